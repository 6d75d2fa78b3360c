/*
 * Stand-in for the maker's library com.nortavio.core, which is not available: only the members
 * that this project calls.
 */
package com.nortavio.core.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a handler as a function: its name is its mapped path in camel case.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Auth {

    String text();

    String parent() default "";

    String type() default "FUNC";

    int sort() default 0;

    String icon() default "";
}
