/*
 * Customizes the Quartz SchedulerFactoryBean that Spring Boot builds: it puts the application
 * context into the scheduler context under the key ScheduleManager defines, and sets auto-startup
 * and startup delay from properties.
 */
package com.nortavio.cms.core.config;

import com.nortavio.cms.core.quartz.ScheduleManager;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.quartz.SchedulerFactoryBeanCustomizer;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.quartz.SchedulerFactoryBean;

/**
 * @ClassName: SchedulerConfig
 * @Description: 定时任务配置
 */

@Configuration
public class SchedulerConfig implements SchedulerFactoryBeanCustomizer {


    /**
     * Boolean.parseBoolean turns any value other than a case-insensitive "true" into false.
     */
    @Value("${spring.quartz.auto.startup:true}")
    private String autoStartup;

    /**
     * Integer.parseInt makes a non-numeric value throw NumberFormatException during customization;
     * the delay is in seconds.
     */
    @Value("${spring.quartz.startup.delay:5}")
    private String delay;

    /**
     * @Description: 向项目中注入applicationContext入口
     * @param: schedulerFactoryBean
     * @return: void
     **/
    @Override
    public void customize(SchedulerFactoryBean schedulerFactoryBean) {
        schedulerFactoryBean.setApplicationContextSchedulerContextKey(ScheduleManager.SPRING_APPLICATION_CONTEXT);

        schedulerFactoryBean.setAutoStartup(Boolean.parseBoolean(this.autoStartup));
        schedulerFactoryBean.setStartupDelay(Integer.parseInt(this.delay));
    }
}
