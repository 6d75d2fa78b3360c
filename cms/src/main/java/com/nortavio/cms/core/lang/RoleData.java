/*
 * A role of a user, by name, as CmsDao.getRoles returns it.
 */
package com.nortavio.cms.core.lang;

import com.nortavio.core.lang.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户角色
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class RoleData extends BaseObject {

    private String roleName;
}
