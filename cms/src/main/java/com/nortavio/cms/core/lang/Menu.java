/*
 * Node of the menu tree that BaseController builds from MENU functions; children start empty so
 * nodes can be appended under a parent.
 */
package com.nortavio.cms.core.lang;

import com.nortavio.core.lang.BaseObject;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 菜单
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class Menu extends BaseObject {

    private String text;

    private String url;

    private String icon;

    private List<Menu> children = new ArrayList<>();
}
