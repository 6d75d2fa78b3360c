/*
 * Holds one row of a scheduled-job listing: the job's name, group and class, plus its trigger's
 * name, group, cron expression, timezone, state and start, previous and next fire times, all
 * stored as strings.
 */
package com.nortavio.cms.devtools.pojo.vo;

import com.nortavio.core.lang.BaseObject;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, toString, equals and hashCode. With callSuper = false, equality
 * compares only the fields declared here and ignores any state inherited from BaseObject.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ScheduleDoListVo extends BaseObject {

    /**
     * JOB名称
     */
    private String jobName;
    /**
     * JOB组名
     */
    private String jobGroup;
    /**
     * JOB实现类
     */
    private String jobClassName;
    /**
     * 任务创建时间
     */
    private String startTime;
    /**
     * 上次触发时间
     */
    private String prevFireTime;
    /**
     * 下次触发时间
     */
    private String nextFireTime;
    /**
     * 任务状态
     */
    private String triggerState;
    /**
     * 触发器名称
     */
    private String triggerName;
    /**
     * 触发器组
     */
    private String triggerGroup;
    /**
     * 表达式
     */
    private String cronExpression;
    /**
     * 时区
     */
    private String timezone;
}
