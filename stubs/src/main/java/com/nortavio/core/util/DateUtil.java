/*
 * Stand-in for the maker's library com.nortavio.core, which is not available: only the members
 * that this project calls.
 */
package com.nortavio.core.util;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

public class DateUtil {

    public static String toString(Timestamp time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time);
    }
}
