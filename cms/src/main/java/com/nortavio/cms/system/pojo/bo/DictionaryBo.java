package com.nortavio.cms.system.pojo.bo;

import com.nortavio.core.lang.BaseObject;
import com.nortavio.core.lang.LoginUser;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 数据字典: an entry of the dictionary called name, whose code stands for value; type 0 entries
 * belong to the system
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DictionaryBo extends BaseObject {

    private String id;

    private String name;

    private String code;

    private String value;

    private Integer type;

    private Integer deleteFlag;

    private String createUser;

    private Date createTime;

    private String updateUser;

    private Date updateTime;

    public void init(LoginUser user) {
        update(user);
        this.createUser = this.updateUser;
        this.createTime = this.updateTime;
        this.deleteFlag = 0;
    }

    public void update(LoginUser user) {
        this.updateUser = user.getUserId();
        this.updateTime = new Date();
    }
}
