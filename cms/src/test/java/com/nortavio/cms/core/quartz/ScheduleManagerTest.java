/*
 * Checks ScheduleManager against the running Quartz scheduler: that a @SchedulerJob bean is
 * scheduled at start and fires, that a job goes through add, modify, pause, resume and remove with
 * its trigger state following, and that convert maps class names to job classes.
 */
package com.nortavio.cms.core.quartz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.nortavio.cms.CmsTestSupport;

import org.junit.jupiter.api.Test;
import org.quartz.CronTrigger;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.Scheduler;
import org.quartz.Trigger;
import org.quartz.TriggerKey;
import org.springframework.beans.factory.annotation.Autowired;

class ScheduleManagerTest extends CmsTestSupport {

    @Autowired
    private ScheduleManager manager;

    @Autowired
    private Scheduler scheduler;

    /**
     * A job that does nothing, added by hand under group idle; it is public and static so it can
     * be built without an enclosing test instance.
     */
    public static class IdleJob implements Job {
        @Override
        public void execute(JobExecutionContext context) {
        }
    }

    @Test
    void schedulerJobBeanIsRegisteredAtStartAndRuns() throws Exception {
        assertTrue(manager.checkExists(CountingJob.class, "test"));
        // Waits up to 150 × 100 ms, 15 seconds, for the every-second job to run once.
        for (int i = 0; i < 150 && CountingJob.RUNS.get() == 0; i++) {
            Thread.sleep(100);
        }
        assertTrue(CountingJob.RUNS.get() > 0);
    }

    @Test
    void addModifyPauseResumeRemove() throws Exception {
        // Clears a job left by an earlier run so the add below does not fail as a duplicate.
        if (manager.checkExists(IdleJob.class, "idle")) {
            manager.removeJob(IdleJob.class, "idle");
        }
        // The trigger key is the job class name in the given group, as the assertions below expect
        // of ScheduleManager.
        TriggerKey key = TriggerKey.triggerKey(IdleJob.class.getName(), "idle");
        // The cron's year lies far ahead, so the job never fires during the test.
        manager.addJob(IdleJob.class, "idle", "0 0 0 1 1 ? 2099");
        // Adding the same job twice must throw.
        assertThrows(RuntimeException.class, () -> manager.addJob(IdleJob.class, "idle", "0 0 0 1 1 ? 2099"));
        manager.modifyJob(IdleJob.class, "idle", "0 0 0 1 2 ? 2099");
        assertEquals("0 0 0 1 2 ? 2099", ((CronTrigger) scheduler.getTrigger(key)).getCronExpression());
        manager.pauseJob(IdleJob.class, "idle");
        assertEquals(Trigger.TriggerState.PAUSED, scheduler.getTriggerState(key));
        manager.resumeJob(IdleJob.class, "idle");
        assertEquals(Trigger.TriggerState.NORMAL, scheduler.getTriggerState(key));
        manager.removeJob(IdleJob.class, "idle");
        assertFalse(manager.checkExists(IdleJob.class, "idle"));
        // Modifying a removed job must throw rather than create it again.
        assertThrows(RuntimeException.class, () -> manager.modifyJob(IdleJob.class, "idle", "0 0 0 1 2 ? 2099"));
    }

    @Test
    void convertFindsJobClassesAndRefusesUnknownNames() {
        assertEquals(CountingJob.class, manager.convert(CountingJob.class.getName()));
        // An unknown class name must throw instead of returning null.
        assertThrows(RuntimeException.class, () -> manager.convert("no.such.Job"));
    }
}
