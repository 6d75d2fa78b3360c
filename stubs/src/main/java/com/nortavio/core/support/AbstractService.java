/*
 * Stand-in for the maker's library com.nortavio.core, which is not available: only the members
 * that this project calls.
 */
package com.nortavio.core.support;

import com.github.pagehelper.PageHelper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public abstract class AbstractService {

    @Autowired
    protected MessageSourceAccessor msa;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Pages the next query: page is 1-based.
     */
    protected void startPage(int page, int rows) {
        PageHelper.startPage(page, rows);
    }

    /**
     * The next value of the named database sequence.
     */
    protected String nextseq(String name) {
        return nextval(jdbcTemplate, name);
    }

    public static String nextval(JdbcTemplate jdbcTemplate, String name) {
        // a sequence name is an identifier and can't be a parameter
        if (!name.matches("\\w+")) {
            throw new IllegalArgumentException(name);
        }
        return jdbcTemplate.queryForObject("SELECT NEXTVAL(" + name + ")", String.class);
    }
}
