/*
 * Lists database tables through /devtools/database/doList with a tableName filter and checks the
 * paged result, which sits in the data field of the JSON reply.
 */
package com.nortavio.cms.devtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.nortavio.cms.CmsTestSupport;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;

class DatabaseTest extends CmsTestSupport {

    @Test
    void listsTheDatabasesTablesFilteredByName() throws Exception {
        MockHttpSession admin = login("admin", "admin");
        mvc.perform(get("/devtools/database/list").session(admin)).andExpect(status().isOk());
        // The filter DICTIONARY matches two tables, the sequence table and T_SYS_DICTIONARY,
        // returned in that order; the latter carries the comment 数据字典.
        JsonNode vo = postJson(admin, "/devtools/database/doList", "{\"start\":0,\"length\":10,\"param\":{\"tableName\":\"DICTIONARY\"}}").get("data");
        assertEquals(2, vo.get("recordsTotal").asInt());
        assertEquals("SEQ_T_SYS_DICTIONARY", vo.get("data").get(0).get("tableName").asText());
        assertEquals("T_SYS_DICTIONARY", vo.get("data").get(1).get("tableName").asText());
        assertEquals("数据字典", vo.get("data").get(1).get("tableComment").asText());
    }
}
