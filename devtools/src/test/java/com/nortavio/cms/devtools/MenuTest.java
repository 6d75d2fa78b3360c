/*
 * Checks the devtools menu rendered on /index. For admin it checks the entries and their order.
 * For a user whose role holds only some functions, it checks that both the menu and access follow
 * those functions.
 */
package com.nortavio.cms.devtools;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.nortavio.cms.CmsTestSupport;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;

class MenuTest extends CmsTestSupport {

    private String index(MockHttpSession session) throws Exception {
        return mvc.perform(get("/index").session(session)).andReturn().getResponse().getContentAsString();
    }

    @Test
    void adminSeesTheDevtoolsMenuInSortOrder() throws Exception {
        MockHttpSession admin = login("admin", "admin");
        // (?s) lets .* span lines. The four links must follow the 开发工具 heading in this order, with
        // only whitespace before the first one.
        assertTrue(index(admin).matches("(?s).*<a href=\"/devtools\"><b>开发工具</b></a>\\s*<a href=\"/devtools/code\">代码生成</a>"
                + "<a href=\"/devtools/dictionary/list\">数据字典</a><a href=\"/devtools/database/list\">数据表一览</a>"
                + "<a href=\"/devtools/schedule/list\">定时任务</a>.*"));
        // The /devtools parent entry has no page of its own and redirects to /index.
        mvc.perform(get("/devtools").session(admin)).andExpect(redirectedUrl("/index"));
    }

    @Test
    void menuAndAccessFollowTheUsersRole() throws Exception {
        // coder holds only Devtools and DevtoolsCode: the code link shows and opens, while the
        // dictionary link is hidden and its page gives 403.
        user("coder", 0, "Devtools", "DevtoolsCode");
        MockHttpSession coder = login("coder", "pw");
        String index = index(coder);
        assertTrue(index.contains("/devtools/code"));
        assertFalse(index.contains("/devtools/dictionary/list"));
        mvc.perform(get("/devtools/code").session(coder)).andExpect(status().isOk());
        mvc.perform(get("/devtools/dictionary/list").session(coder)).andExpect(status().isForbidden());
    }
}
