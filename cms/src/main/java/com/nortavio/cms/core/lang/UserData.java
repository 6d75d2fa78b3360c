/*
 * The user row that CmsDao.getUser returns for login: id, username, nickname, stored password
 * hash, status and a password-change mark.
 */
package com.nortavio.cms.core.lang;

import com.nortavio.core.lang.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 登录用户
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class UserData extends BaseObject {

    private String id;

    private String username;

    private String nickname;

    private String password;

    private Integer status;

    private Integer pwdChange;
}
