/*
 * JSON body for ScheduleController.resume, carrying the same class name and group as pause.
 */
package com.nortavio.cms.devtools.pojo.dto;

import com.nortavio.core.lang.BaseObject;

import lombok.Data;

/**
 * @description 恢复定时任务
 */
@Data
public class ScheduleResumeDto extends BaseObject {

    private String jobClassName;

    private String jobGroup;

}
