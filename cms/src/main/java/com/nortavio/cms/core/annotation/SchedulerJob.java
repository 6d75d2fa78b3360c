/*
 * Marks a type or method with a job group name and a cron expression, kept until runtime so
 * reflection can read both.
 */
package com.nortavio.cms.core.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @ClassName: SchedulerJob
 * @Description: 定时任务标记
 */

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SchedulerJob {

    // Required job group, as it has no default.
    String group();

    // Required cron expression text, also without a default.
    String cron();
}
