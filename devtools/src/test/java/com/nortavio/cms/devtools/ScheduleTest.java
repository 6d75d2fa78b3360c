/*
 * Lists the scheduled job run by CountingJob, then pauses and resumes it through the devtools
 * schedule endpoints. row filters the list by the job class name, requires exactly one match and
 * returns that row. JOB names the job by class name and the group test for pause and resume.
 */
package com.nortavio.cms.devtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.nortavio.cms.CmsTestSupport;
import com.nortavio.cms.core.quartz.CountingJob;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;

class ScheduleTest extends CmsTestSupport {

    private static final String JOB = "{\"jobClassName\":\"" + CountingJob.class.getName() + "\",\"jobGroup\":\"test\"}";

    private JsonNode row(MockHttpSession session) throws Exception {
        String param = "{\"jobName\":\"" + CountingJob.class.getName() + "\"}";
        JsonNode vo = postJson(session, "/devtools/schedule/doList", "{\"start\":0,\"length\":10,\"param\":" + param + "}").get("data");
        assertEquals(1, vo.get("recordsTotal").asInt());
        return vo.get("data").get(0);
    }

    @Test
    void listPauseAndResume() throws Exception {
        MockHttpSession admin = login("admin", "admin");
        mvc.perform(get("/devtools/schedule/list").session(admin)).andExpect(status().isOk());
        JsonNode row = row(admin);
        // The cron fires every second, and fire and start times are shown as yyyy-MM-dd HH:mm:ss.
        assertEquals("* * * * * ?", row.get("cronExpression").asText());
        assertTrue(row.get("nextFireTime").asText().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(row.get("startTime").asText().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        assertEquals("0000", postJson(admin, "/devtools/schedule/pause", JOB).get("code").asText());
        assertEquals("PAUSED", row(admin).get("triggerState").asText());
        postJson(admin, "/devtools/schedule/resume", JOB);
        // After resume the trigger may already have been acquired for its next firing, so either
        // state is accepted.
        assertTrue(row(admin).get("triggerState").asText().matches("WAITING|ACQUIRED"));

        // An unknown job class makes the call throw rather than return an error code.
        assertThrows(Exception.class, () -> postJson(admin, "/devtools/schedule/pause", "{\"jobClassName\":\"no.Such\",\"jobGroup\":\"test\"}"));
    }
}
