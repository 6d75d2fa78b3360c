/*
 * Stand-in for the maker's library com.nortavio.web, which is not available: only the members
 * that this project calls.
 */
package com.nortavio.web.handler;

import com.nortavio.core.support.AbstractService;
import com.nortavio.web.lang.FileInfo;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import org.springframework.web.util.WebUtils;

/**
 * Stores the request's first multipart file as {cms.upload.dir}/upload/{module}/{id}{extension},
 * the id taken from the named sequence, served at /upload/{module}/{id}{extension}.
 * flag: true when the file is required, so a request without one throws; false returns null then.
 */
@Component
public class UploadHandler {

    private static JdbcTemplate jdbcTemplate;

    private static String uploadDir;

    @Autowired
    public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
        UploadHandler.jdbcTemplate = jdbcTemplate;
    }

    @Value("${cms.upload.dir}")
    public void setUploadDir(String uploadDir) {
        UploadHandler.uploadDir = uploadDir;
    }

    public static FileInfo execute(HttpServletRequest request, String seqName, String module, boolean flag) {
        MultipartHttpServletRequest multipart = WebUtils.getNativeRequest(request, MultipartHttpServletRequest.class);
        MultipartFile file = multipart == null ? null : multipart.getFileMap().values().stream().findFirst().orElse(null);
        if (file == null || file.isEmpty()) {
            if (flag) {
                throw new IllegalArgumentException("no file uploaded");
            }
            return null;
        }
        String original = file.getOriginalFilename() == null ? "" : file.getOriginalFilename();
        String extension = original.contains(".") ? original.substring(original.lastIndexOf('.')).toLowerCase() : "";
        if (!extension.matches("\\.\\w+")) {
            extension = "";
        }
        FileInfo info = new FileInfo();
        info.setId(AbstractService.nextval(jdbcTemplate, seqName));
        info.setModule(module);
        info.setFilename(info.getId() + extension);
        info.setOriginal(original);
        info.setExtension(extension);
        info.setContentType(file.getContentType());
        info.setSize(file.getSize());
        String path = "upload/" + module.toLowerCase() + "/" + info.getFilename();
        File target = new File(uploadDir, path);
        try {
            target.getParentFile().mkdirs();
            file.transferTo(target.getAbsoluteFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        info.setUrl("/" + path);
        return info;
    }
}
