/*
 * Exercises the dictionary screens: adding, listing, editing, viewing and deleting entries, the
 * refusal for system entries, and paging. list posts draw, start, length and a param filter and
 * returns the data field of the reply. page fetches a rendered HTML page. Both use the admin
 * session opened before each test.
 */
package com.nortavio.cms.devtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.nortavio.cms.CmsTestSupport;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;

class DictionaryTest extends CmsTestSupport {

    private MockHttpSession admin;

    @BeforeEach
    void login() throws Exception {
        admin = login("admin", "admin");
    }

    private JsonNode list(String param, int start, int length) throws Exception {
        return postJson(admin, "/devtools/dictionary/doList",
                "{\"draw\":7,\"start\":" + start + ",\"length\":" + length + ",\"param\":" + param + "}").get("data");
    }

    private String page(String url) throws Exception {
        return mvc.perform(get(url).session(admin)).andReturn().getResponse().getContentAsString();
    }

    @Test
    void addListEditDetailAndDelete() throws Exception {
        // The nanoTime suffix keeps entries from earlier runs or other tests out of this filter.
        String name = "color" + System.nanoTime();
        String filter = "{\"name\":\"" + name + "\"}";
        assertEquals("0000", postJson(admin, "/devtools/dictionary/doAdd", "{\"name\":\"" + name + "\",\"code\":\"r\",\"value\":\"red\"}").get("code").asText());
        postJson(admin, "/devtools/dictionary/doAdd", "{\"name\":\"" + name + "\",\"code\":\"g\",\"value\":\"green\"}");
        JsonNode rows = list(filter, 0, 10).get("data");
        assertEquals(2, rows.size());
        // Entries added here are listed with type 1.
        assertEquals(1, rows.get(0).get("type").asInt());

        // Adding the same name and code again gives E8001, with a message that names both values.
        JsonNode duplicate = postJson(admin, "/devtools/dictionary/doAdd", "{\"name\":\"" + name + "\",\"code\":\"r\",\"value\":\"x\"}");
        assertEquals("E8001", duplicate.get("code").asText());
        assertEquals("数据字典名称[" + name + "]编码[r]已存在", duplicate.get("message").asText());

        // The second row is the first entry added, code r and value red, as the edit page check
        // confirms.
        String id = rows.get(1).get("id").asText();
        assertTrue(page("/devtools/dictionary/edit?id=" + id).contains("value=\"red\""));
        // Only id and value are sent; the detail page still shows code r, so the code survives
        // this edit.
        postJson(admin, "/devtools/dictionary/doEdit", "{\"id\":\"" + id + "\",\"value\":\"crimson\"}");
        String detail = page("/devtools/dictionary/detail?id=" + id);
        assertTrue(detail.contains("<td>crimson</td>") && detail.contains("<td>r</td>"));

        assertEquals("0000", postJson(admin, "/devtools/dictionary/delete", "{\"id\":\"" + id + "\"}").get("code").asText());
        rows = list(filter, 0, 10).get("data");
        assertEquals(1, rows.size());
        assertEquals("g", rows.get(0).get("code").asText());
    }

    @Test
    void systemEntriesAreRefusedForEditAndDelete() throws Exception {
        // id 1 is a system entry: both edit and delete give E8002, and its detail page still shows
        // 正常.
        JsonNode edit = postJson(admin, "/devtools/dictionary/doEdit", "{\"id\":\"1\",\"value\":\"x\"}");
        assertEquals("E8002", edit.get("code").asText());
        assertEquals("系统数据字典不能修改或删除", edit.get("message").asText());
        assertEquals("E8002", postJson(admin, "/devtools/dictionary/delete", "{\"id\":\"1\"}").get("code").asText());
        assertTrue(page("/devtools/dictionary/detail?id=1").contains("<td>正常</td>"));
    }

    @Test
    void startAndLengthGiveThePage() throws Exception {
        // USER_STATUS has two entries; start 1 with length 1 returns only the second, whose value
        // is 锁定, and the draw value 7 is echoed back.
        JsonNode vo = list("{\"name\":\"USER_STATUS\"}", 1, 1);
        assertEquals(7, vo.get("draw").asInt());
        assertEquals(2, vo.get("recordsTotal").asInt());
        assertEquals(1, vo.get("data").size());
        assertEquals("锁定", vo.get("data").get(0).get("value").asText());
    }
}
