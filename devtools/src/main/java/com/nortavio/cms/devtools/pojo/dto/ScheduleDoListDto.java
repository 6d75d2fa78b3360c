/*
 * Holds the jobName filter for listing scheduled jobs; Lombok supplies accessors and equality over
 * this one field.
 */
package com.nortavio.cms.devtools.pojo.dto;

import com.nortavio.core.lang.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 定时任务列表
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ScheduleDoListDto extends BaseObject {

    private String jobName;

}
