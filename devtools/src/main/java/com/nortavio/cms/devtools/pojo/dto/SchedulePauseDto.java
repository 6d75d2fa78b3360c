/*
 * JSON body for ScheduleController.pause, giving the job class name to convert and its group.
 */
package com.nortavio.cms.devtools.pojo.dto;

import com.nortavio.core.lang.BaseObject;

import lombok.Data;

/**
 * @description 暂停定时任务
 */
@Data
public class SchedulePauseDto extends BaseObject {

    private String jobClassName;

    private String jobGroup;

}
