/*
 * Posts a code-generation form for one table and checks the downloaded zip from end to end: the
 * file count, one rendered template line, and that the thirteen generated Java sources compile
 * against the test class path. It also checks that the generated MySQL script creates the table
 * and its sequence. form builds the request from parallel arrays, where position i of each array
 * describes the same column.
 */
package com.nortavio.cms.devtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.nortavio.cms.CmsTestSupport;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class CodeTest extends CmsTestSupport {

    /**
     * Three columns: item_name as VARCHAR(64), price as INT(11) and sold_at as DATETIME with
     * length 0. The empty dictionary names bind no column to a dictionary, and every array must
     * hold exactly three values.
     */
    private MockHttpServletRequestBuilder form(String moduleName) {
        return post("/devtools/code/generator").param("packageName", "com.nortavio.cms").param("moduleName", moduleName)
                .param("tableComment", "商品").param("tableName", "goods_item").param("tablePrefix", "T")
                .param("fieldCodes", "item_name", "price", "sold_at").param("fieldTypes", "VARCHAR", "INT", "DATETIME")
                .param("fieldLengths", "64", "11", "0").param("pageTypes", "text", "number", "date")
                .param("dictionaryNames", "", "", "").param("fieldComments", "名称", "价格", "售出");
    }

    @Test
    void generatesTheModuleThatCompilesAndLoads(@org.junit.jupiter.api.io.TempDir Path dir) throws Exception {
        MockHttpSession admin = login("admin", "admin");
        mvc.perform(get("/devtools/code").session(admin)).andExpect(status().isOk());
        MockHttpServletResponse response = mvc.perform(form("shop").session(admin)).andReturn().getResponse();
        // The attachment name is code_main_ followed by seventeen digits and .zip.
        assertTrue(response.getHeader("Content-Disposition").matches("attachment; filename=\"code_main_\\d{17}\\.zip\""));

        Map<String, String> files = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(response.getContentAsByteArray()))) {
            // Each entry is read in full and stored as a UTF-8 string, keyed by its path inside
            // the archive.
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                files.put(entry.getName(), new String(zip.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        assertEquals(31, files.size());
        // price is an INT column, so the edit template prints it with ?c, FreeMarker's computer
        // format, which keeps a number such as 1000 free of grouping separators.
        assertTrue(files.get("resources/templates/page/shop/goodsItem/edit.ftl").contains("value=\"${(data.price?c)!}\""));

        List<String> sources = new ArrayList<>();
        for (Map.Entry<String, String> file : files.entrySet()) {
            if (file.getKey().endsWith(".java")) {
                // Sources are written under the temporary folder at their archive paths, so javac
                // sees an ordinary source tree.
                Path source = dir.resolve(file.getKey());
                Files.createDirectories(source.getParent());
                Files.writeString(source, file.getValue());
                sources.add(source.toString());
            }
        }
        assertEquals(13, sources.size());
        // Compiling against the test's own class path lets the generated code link to the
        // project's classes; the class files go to dir/classes.
        List<String> args = new ArrayList<>(List.of("-d", dir.resolve("classes").toString(), "-cp", System.getProperty("java.class.path")));
        args.addAll(sources);
        // run returns 0 on success; the null streams fall back to standard input, output and
        // error.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));

        // The table and sequence are dropped first, so the generated script can create them even
        // if an earlier run left them behind.
        jdbc.execute("DROP TABLE IF EXISTS T_GOODS_ITEM");
        jdbc.execute("DROP SEQUENCE IF EXISTS SEQ_T_GOODS_ITEM");
        // The script is split on ";" and blank pieces are skipped, because jdbc.execute runs one
        // statement per call.
        for (String sql : files.get("sql/mysql/T_GOODS_ITEM.sql").split(";")) {
            if (!sql.isBlank()) {
                jdbc.execute(sql);
            }
        }
        // The generated sequence starts at 1000.
        assertEquals("1000", jdbc.queryForObject("SELECT NEXTVAL(SEQ_T_GOODS_ITEM)", String.class));
        // 9 columns: the three from the form plus six more that the generated script adds.
        assertEquals(9, jdbc.queryForList("SHOW COLUMNS FROM T_GOODS_ITEM").size());
    }

    @Test
    void blankRequiredFieldIsRefused() throws Exception {
        // A moduleName of a single space counts as blank, so the request is refused with 400.
        mvc.perform(form(" ").session(login("admin", "admin"))).andExpect(status().isBadRequest());
    }
}
