/*
 * Stand-in for the maker's library com.nortavio.core, which is not available: only the members
 * that this project calls.
 */
package com.nortavio.core.enums;

import java.text.SimpleDateFormat;

public enum DateFormat {

    YYYYMMDDHHMISSMS("yyyyMMddHHmmssSSS");

    private final String pattern;

    DateFormat(String pattern) {
        this.pattern = pattern;
    }

    /**
     * A new format each call, as SimpleDateFormat is not thread safe.
     */
    public SimpleDateFormat instance() {
        return new SimpleDateFormat(pattern);
    }
}
