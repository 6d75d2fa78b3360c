/*
 * Lombok data holder bundling privilege, Role and Menu lists with plain string auth entries;
 * equals and hashCode leave out BaseObject's fields.
 */
package com.nortavio.cms.core.lang;

import com.nortavio.core.lang.BaseObject;
import com.nortavio.core.lang.Privilege;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @ClassName: AuthModel
 * @Description: 权限DTO
 */

@Data
@EqualsAndHashCode(callSuper = false)
public class AuthModel extends BaseObject {

    private List<Privilege> privileges;

    private List<Role> roles;

    private List<Menu> menus;

    private List<String> auths;
}
