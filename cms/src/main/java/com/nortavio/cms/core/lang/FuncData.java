/*
 * One function row: its name, display text, parent function name, type (MENU for menu entries),
 * sort order, icon and url.
 */
package com.nortavio.cms.core.lang;

import com.nortavio.core.lang.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 功能
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FuncData extends BaseObject {

    private String funcName;

    private String text;

    private String parent;

    private String type;

    private Integer sort;

    private String icon;

    private String url;
}
