/*
 * Drives /ueditor the way the editor calls it: each request carries an action parameter, and the
 * reply is JSON whose state is SUCCESS or a Chinese error message. Every request goes out in the
 * admin session that is opened before each test. send returns the body text, action parses that
 * text into a tree, upload sends a multipart file under the field upfile, and served fetches a
 * returned url as bytes. Comparing those bytes proves that the stored content matches what was
 * uploaded.
 */
package com.nortavio.cms.ueditor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.nortavio.cms.CmsTestSupport;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Base64;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class UeditorTest extends CmsTestSupport {

    /**
     * The two arrays have different lengths and contents, so each served file can be matched to
     * its own upload.
     */
    private static final byte[] IMAGE_A = {1, 2, 3};

    private static final byte[] IMAGE_B = {4, 5, 6, 7};

    private MockHttpSession admin;

    @BeforeEach
    void login() throws Exception {
        admin = login("admin", "admin");
    }

    private String send(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.session(admin)).andReturn().getResponse().getContentAsString();
    }

    private JsonNode action(MockHttpServletRequestBuilder request) throws Exception {
        return JSON.readTree(send(request));
    }

    private JsonNode upload(String action, String name, String type, byte[] data) throws Exception {
        return action(multipart("/ueditor").file(new MockMultipartFile("upfile", name, type, data)).param("action", action));
    }

    private byte[] served(String url) throws Exception {
        return mvc.perform(get(url).session(admin)).andReturn().getResponse().getContentAsByteArray();
    }

    @Test
    void configAsJsonAndJsonp() throws Exception {
        // Without a callback the config comes back as plain JSON; with callback cb_1 it is wrapped
        // as cb_1(...); and a callback that starts with a digit is refused with a state message.
        assertEquals("uploadimage", action(get("/ueditor").param("action", "config")).get("imageActionName").asText());
        String jsonp = send(get("/ueditor").param("action", "config").param("callback", "cb_1"));
        assertTrue(jsonp.startsWith("cb_1({\"imageActionName\"") && jsonp.endsWith("});"));
        assertEquals("Callback参数名不合法", action(get("/ueditor").param("action", "config").param("callback", "1cb")).get("state").asText());
    }

    @Test
    void uploadsAreStoredServedAndListedByType() throws Exception {
        // The table is emptied so that the listing totals below count only this test's uploads.
        jdbc.update("DELETE FROM T_SYS_RESOURCE");
        JsonNode a = upload("uploadimage", "a.png", "image/png", IMAGE_A);
        // This upload is declared as application/octet-stream but is still listed among the images
        // below, so the listing goes by the action used and not by the declared content type.
        JsonNode b = upload("uploadimage", "b.jpg", "application/octet-stream", IMAGE_B);
        JsonNode file = upload("uploadfile", "c.txt", "text/plain", "text".getBytes());
        JsonNode video = upload("uploadvideo", "d.mp4", "video/mp4", IMAGE_A);
        assertEquals("SUCCESS", a.get("state").asText());
        assertEquals("a.png", a.get("original").asText());
        assertEquals(".png", a.get("type").asText());
        assertEquals(3, a.get("size").asInt());
        assertEquals("SUCCESS", video.get("state").asText());
        assertArrayEquals(IMAGE_A, served(a.get("url").asText()));
        assertArrayEquals(IMAGE_B, served(b.get("url").asText()));

        // The two images are a and b. start 1 with size 1 skips one image and returns b, so total
        // still reports 2 while the list holds a single item.
        JsonNode images = action(get("/ueditor").param("action", "listimage").param("start", "1").param("size", "1"));
        assertEquals(2, images.get("total").asInt());
        assertEquals(1, images.get("list").size());
        assertEquals(b.get("url").asText(), images.get("list").get(0).get("url").asText());
        // listfile counts only the uploadfile item: the images and the video upload are not part
        // of its total of 1.
        JsonNode files = action(get("/ueditor").param("action", "listfile"));
        assertEquals(1, files.get("total").asInt());
        assertEquals(file.get("url").asText(), files.get("list").get(0).get("url").asText());
    }

    @Test
    void uploadWithoutFileIsRefused() throws Exception {
        // A plain form post with no multipart file is refused as a form that could not be parsed.
        assertEquals("上传表单解析错误", action(post("/ueditor").param("action", "uploadfile")).get("state").asText());
    }

    @Test
    void scrawlIsStoredUntilPastItsMaxSize() throws Exception {
        // 2048000 bytes is the largest scrawl expected to succeed, and one byte more is refused
        // further down. Setting the first byte means the served copy is checked against content
        // that is not all zeros.
        byte[] max = new byte[2048000];
        max[0] = 1;
        // A scrawl arrives as Base64 text in the form field upfile, not as a multipart file.
        JsonNode scrawl = action(post("/ueditor").param("action", "uploadscrawl").param("upfile", Base64.getEncoder().encodeToString(max)));
        assertEquals("SUCCESS", scrawl.get("state").asText());
        // The stored path is /upload/image/, then an eight-digit folder, then a nineteen-digit
        // name ending in .png.
        assertTrue(scrawl.get("url").asText().matches("/upload/image/\\d{8}/\\d{19}\\.png"));
        assertArrayEquals(max, served(scrawl.get("url").asText()));
        // The limit applies to the decoded size: 2048001 bytes, one more than the accepted case,
        // gives the size error.
        String big = Base64.getEncoder().encodeToString(new byte[2048001]);
        assertEquals("文件大小超出限制", action(post("/ueditor").param("action", "uploadscrawl").param("upfile", big)).get("state").asText());
    }

    @Test
    void catchImageFetchesAllowedSourcesOnly() throws Exception {
        // Port 0 lets the system pick a free port. Paths starting with /big answer with 2048001
        // bytes, and every other path answers with IMAGE_A.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().startsWith("/big") ? new byte[2048001] : IMAGE_A;
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://localhost:" + server.getAddress().getPort();
            // Four sources, one per outcome. The results come back in the same order as the
            // sources were sent, which is why the list is read by position.
            JsonNode list = action(post("/ueditor").param("action", "catchimage").param("source[]",
                    base + "/a.png", base + "/a.exe", base + "/big.png", "http://blocked.example/a.png")).get("list");
            assertEquals("SUCCESS", list.get(0).get("state").asText());
            assertEquals(base + "/a.png", list.get(0).get("source").asText());
            assertArrayEquals(IMAGE_A, served(list.get(0).get("url").asText()));
            assertEquals("不允许的文件类型", list.get(1).get("state").asText());
            assertEquals("文件大小超出限制", list.get(2).get("state").asText());
            // blocked.example is refused by host, with its own state message.
            assertEquals("被阻止的远程主机", list.get(3).get("state").asText());
        } finally {
            // Stopping the server in finally releases the port even when an assertion above fails.
            server.stop(0);
        }
    }
}
