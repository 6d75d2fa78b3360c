/*
 * A role, known by its name alone.
 */
package com.nortavio.cms.core.lang;

import com.nortavio.core.lang.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 角色
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class Role extends BaseObject {

    private String roleName;
}
