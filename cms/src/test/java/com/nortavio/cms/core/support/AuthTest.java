/*
 * Checks login, the reasons a login is refused, and the role check on handlers, all through
 * MockMvc against the application that CmsTestSupport sets up. The tests use its mvc, jdbc, user
 * and login helpers. Each test creates its users first and then sends requests, carrying a
 * MockHttpSession so that a login holds for the requests that follow.
 */
package com.nortavio.cms.core.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.nortavio.cms.CmsTestSupport;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;

class AuthTest extends CmsTestSupport {

    @Test
    void loginLandsOnIndexAndKeepsPwdChangeFlag() throws Exception {
        user("writer", 0);
        MockHttpSession session = new MockHttpSession();
        mvc.perform(post("/login").session(session).param("username", "writer").param("password", "pw"))
                .andExpect(redirectedUrl("/index"));
        // After a successful login the session holds pwdChangeFlag set to 1, and the same session
        // must still be able to open /index.
        assertEquals(1, session.getAttribute("pwdChangeFlag"));
        mvc.perform(get("/index").session(session)).andExpect(status().isOk());
    }

    @Test
    void loginRefusals() throws Exception {
        // A user created with 1 as the second argument is the one refused below as locked.
        user("locked", 1);
        refused("nobody", "pw", "用户不存在");
        refused("locked", "pw", "用户被锁定");
        // The admin account exists with another password, so "wrong" reaches the password check
        // rather than the missing-user one.
        refused("admin", "wrong", "密码错误");
    }

    /**
     * A refusal renders the login page with status 200 rather than redirecting, and its reason is
     * in the model attribute message.
     */
    private void refused(String username, String password, String message) throws Exception {
        mvc.perform(post("/login").param("username", username).param("password", password))
                .andExpect(status().isOk()).andExpect(model().attribute("message", message));
    }

    @Test
    void withoutLoginRedirectsToLoginPage() throws Exception {
        // With no session, even the editor config action redirects to /login, while /login itself
        // opens.
        mvc.perform(get("/ueditor").param("action", "config")).andExpect(redirectedUrl("/login"));
        mvc.perform(get("/login")).andExpect(status().isOk());
    }

    @Test
    void authHandlersBecomeFunctionsThatTheRoleMustHold() throws Exception {
        // The T_SYS_FUNC row for Ueditor holds the URL ueditor, so the handler mapped at /ueditor
        // was registered as a function.
        assertEquals("ueditor", jdbc.queryForObject("SELECT URL FROM T_SYS_FUNC WHERE FUNC_NAME = 'Ueditor'", String.class));
        user("editor", 0, "Ueditor");
        user("viewer", 0, "Index");
        mvc.perform(get("/ueditor").param("action", "config").session(login("editor", "pw"))).andExpect(status().isOk());
        // viewer is logged in but lacks Ueditor, so the reply is 403 rather than a redirect to
        // /login.
        mvc.perform(get("/ueditor").param("action", "config").session(login("viewer", "pw"))).andExpect(status().isForbidden());
    }
}
