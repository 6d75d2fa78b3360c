package com.nortavio.cms.core.quartz;

import com.nortavio.cms.core.annotation.SchedulerJob;

import java.util.concurrent.atomic.AtomicInteger;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.springframework.stereotype.Component;

/**
 * A scheduled job of the tests: counts its runs, every second.
 */
@Component
@SchedulerJob(group = "test", cron = "* * * * * ?")
public class CountingJob implements Job {

    public static final AtomicInteger RUNS = new AtomicInteger();

    @Override
    public void execute(JobExecutionContext context) {
        RUNS.incrementAndGet();
    }
}
