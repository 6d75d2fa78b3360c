/*
 * Wraps the injected Quartz Scheduler with operations keyed by job class: each job and its trigger
 * take the class's full name as their name and the caller's group as their group, so a class is
 * scheduled at most once per group. addJob must run first; the other methods then address the same
 * keys. Any exception is rethrown wrapped in an unchecked RuntimeException.
 */
package com.nortavio.cms.core.quartz;

import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @ClassName: ScheduleManager
 * @Description: 定时任务管理
 */

@Component
public class ScheduleManager {

    // applicationContext key
    public static final String SPRING_APPLICATION_CONTEXT = "applicationContext";

    @Autowired
    private Scheduler scheduler;

    /**
     * @Description: 开启一个指定任务
     * @param: clazz
     * @param: jobGroupName
     * @param: cronExpression
     * @return: void
     **/
    public <T> void addJob(Class<? extends Job> clazz, String jobGroupName, String cronExpression) {
        try {
            // Job and trigger share the class-name/group identity; adding the same class and group
            // twice fails with ObjectAlreadyExistsException, wrapped below.
            JobDetail jobDetail = JobBuilder.newJob(clazz).withIdentity(clazz.getName(), jobGroupName).build();
            // An invalid cron expression throws here, before anything is registered.
            CronScheduleBuilder cronScheduleBuilder = CronScheduleBuilder.cronSchedule(cronExpression);
            CronTrigger cronTrigger = TriggerBuilder.newTrigger().withIdentity(clazz.getName(), jobGroupName).withSchedule(cronScheduleBuilder).build();
            scheduler.scheduleJob(jobDetail, cronTrigger);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @Description: 修改定时任务执行时间
     * @param: clazz
     * @param: jobGroupName
     * @param: cronExpression
     * @return: void
     **/
    public void modifyJob(Class<? extends Job> clazz, String jobGroupName, String cronExpression) {
        try {
            TriggerKey triggerKey = TriggerKey.triggerKey(clazz.getName(), jobGroupName);
            CronScheduleBuilder cronScheduleBuilder = CronScheduleBuilder.cronSchedule(cronExpression);
            // getTrigger returns null when no trigger has this key, so the next line then throws
            // NullPointerException, wrapped below.
            CronTrigger cronTrigger = (CronTrigger) scheduler.getTrigger(triggerKey);
            // Building from the existing trigger keeps its key and settings and swaps only the
            // cron schedule.
            cronTrigger = cronTrigger.getTriggerBuilder().withIdentity(triggerKey).withSchedule(cronScheduleBuilder).build();
            scheduler.rescheduleJob(triggerKey, cronTrigger);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * @Description: 移除一个已存在的任务
     * @param: clazz
     * @param: jobGroupName
     * @return: void
     **/
    public void removeJob(Class<? extends Job> clazz, String jobGroupName) {
        try {
            scheduler.pauseTrigger(TriggerKey.triggerKey(clazz.getName(), jobGroupName));
            // unscheduleJob and deleteJob return false for a missing key; those results are
            // discarded.
            scheduler.unscheduleJob(TriggerKey.triggerKey(clazz.getName(), jobGroupName));
            scheduler.deleteJob(JobKey.jobKey(clazz.getName(), jobGroupName));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @Description: 启用一个任务
     * 注意：这里是启用并不是开启。
     * @param: clazz
     * @param: jobGroupName
     * @return: void
     **/
    public void resumeJob(Class<? extends Job> clazz, String jobGroupName) {
        try {
            // Resumes every trigger of the job, so it fires again on its cron schedule.
            scheduler.resumeJob(JobKey.jobKey(clazz.getName(), jobGroupName));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @Description: 暂停一个任务
     * 注意：这里是暂停并不是关闭。
     * @param: clazz
     * @param: jobGroupName
     * @return: void
     **/
    public void pauseJob(Class<? extends Job> clazz, String jobGroupName) {
        try {
            // Pauses all triggers of the job while keeping it registered; resumeJob undoes this.
            scheduler.pauseJob(JobKey.jobKey(clazz.getName(), jobGroupName));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @Description: 判断指定任务是否存在
     * @param: clazz
     * @param: jobGroupName
     * @return: boolean
     **/
    public boolean checkExists(Class<? extends Job> clazz, String jobGroupName) {
        try {
            return scheduler.checkExists(JobKey.jobKey(clazz.getName(), jobGroupName));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @Description: 根据Job的名字返回Job
     * @param: jobClassName
     * @return: Class
     **/
    public Class<? extends Job> convert(String jobClassName) {
        try {
            // The generic cast is not checked at runtime, so a class that does not implement Job
            // comes back without error; an unknown name gives ClassNotFoundException, wrapped.
            return (Class<? extends Job>) Class.forName(jobClassName);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
