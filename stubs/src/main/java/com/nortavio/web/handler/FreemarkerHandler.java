/*
 * Stand-in for the maker's library com.nortavio.web, which is not available: only the members
 * that this project calls.
 */
package com.nortavio.web.handler;

import freemarker.template.Configuration;

import java.io.File;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FreemarkerHandler {

    private static final Configuration CONFIG = new Configuration(Configuration.VERSION_2_3_31);

    static {
        CONFIG.setClassForTemplateLoading(FreemarkerHandler.class, "/templates/");
        CONFIG.setDefaultEncoding("UTF-8");
        CONFIG.setInterpolationSyntax(Configuration.SQUARE_BRACKET_INTERPOLATION_SYNTAX);
    }

    /**
     * Templates interpolate with [=expression], so that ${...} and #{...} are written as they stand.
     * Renders the template, a path below templates/ on the class path, with the model into outFile.
     */
    public static void print(String template, Object model, String outFile) {
        File file = new File(outFile);
        try {
            Files.createDirectories(file.getParentFile().toPath());
            try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
                CONFIG.getTemplate(template).process(model, writer);
            }
        } catch (Exception e) {
            throw new IllegalStateException(template, e);
        }
    }
}
