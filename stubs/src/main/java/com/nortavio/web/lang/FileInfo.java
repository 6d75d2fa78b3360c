/*
 * Stand-in for the maker's library com.nortavio.web, which is not available: only the members
 * that this project calls.
 */
package com.nortavio.web.lang;

import lombok.Data;

/**
 * A stored upload.
 */
@Data
public class FileInfo {

    private String id;

    private String module;

    /** the stored name: the id and the extension */
    private String filename;

    /** the name the client sent */
    private String original;

    /** with its dot, lower case, e.g. ".png" */
    private String extension;

    private String contentType;

    private Long size;

    private String url;
}
