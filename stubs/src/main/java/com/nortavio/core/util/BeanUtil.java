/*
 * Stand-in for the maker's library com.nortavio.core, which is not available: only the members
 * that this project calls.
 */
package com.nortavio.core.util;

import org.springframework.beans.BeanUtils;

public class BeanUtil {

    /**
     * A new clazz with the properties of source that it shares by name and type; null for null.
     */
    public static <T> T build(Object source, Class<T> clazz) {
        if (source == null) {
            return null;
        }
        T target = BeanUtils.instantiateClass(clazz);
        BeanUtils.copyProperties(source, target);
        return target;
    }
}
