/*
 * Base of the integration tests: starts the whole application with MockMvc and a JdbcTemplate on
 * its database. user seeds a user, a role of the same name and that role's functions; login posts
 * the form into a fresh session, which keeps the Shiro login for later requests; postJson sends a
 * JSON body in that session and parses the reply. Tests call user before login, since login needs
 * the row.
 */
package com.nortavio.cms;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.shiro.crypto.hash.Sha256Hash;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The whole program on the test database cms_test, with its Shiro filter, driven through MockMvc.
 */
@SpringBootTest
@AutoConfigureMockMvc
public abstract class CmsTestSupport {

    protected static final ObjectMapper JSON = new ObjectMapper();

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    /**
     * A user with password pw, who must change it, and a role of the same name holding funcs.
     */
    protected void user(String name, int status, String... funcs) {
        // INSERT IGNORE lets reruns pass over rows already there, but then keeps the earlier
        // status and password; the password goes in as hex SHA-256 to match the realm's matcher.
        jdbc.update("INSERT IGNORE INTO T_SYS_USER VALUES (?, ?, ?, ?, ?, 1)", name, name, name, new Sha256Hash("pw").toHex(), status);
        jdbc.update("INSERT IGNORE INTO T_SYS_ROLE VALUES (?, ?)", name, name);
        jdbc.update("INSERT IGNORE INTO T_SYS_USER_ROLE VALUES (?, ?)", name, name);
        for (String func : funcs) {
            // funcs are function names as AuthInterceptor derives them, e.g.
            // DevtoolsDictionaryList.
            jdbc.update("INSERT IGNORE INTO T_SYS_ROLE_FUNC VALUES (?, ?)", name, func);
        }
    }

    protected MockHttpSession login(String username, String password) throws Exception {
        MockHttpSession session = new MockHttpSession();
        // The result is not checked; a failed login leaves the session unauthenticated, which only
        // later requests show.
        mvc.perform(post("/login").session(session).param("username", username).param("password", password));
        return session;
    }

    protected JsonNode postJson(MockHttpSession session, String url, String body) throws Exception {
        // The reply must be JSON; an HTML page, such as the login form after a redirect, makes
        // readTree throw.
        return JSON.readTree(mvc.perform(post(url).session(session).contentType(MediaType.APPLICATION_JSON).content(body))
                .andReturn().getResponse().getContentAsString());
    }
}
