/*
 * Stand-in for the maker's library com.nortavio.core, which is not available: only the members
 * that this project calls.
 */
package com.nortavio.core.lang;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class Resp extends BaseObject {

    private String code;

    private String message;

    private Object data;
}
