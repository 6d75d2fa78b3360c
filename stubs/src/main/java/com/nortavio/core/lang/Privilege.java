/*
 * Stand-in for the maker's library com.nortavio.core, which is not available: only the members
 * that this project calls.
 */
package com.nortavio.core.lang;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One @Auth entry: its function name, the handler's path and the annotation's values.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class Privilege extends BaseObject {

    private String name;

    private String url;

    private String text;

    private String parent;

    private String type;

    private Integer sort;

    private String icon;
}
