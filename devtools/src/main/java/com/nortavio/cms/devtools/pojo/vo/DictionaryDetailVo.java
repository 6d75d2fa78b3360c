/*
 * The full view of one dictionary entry: its id, name, code, value and type, plus the users and
 * times of creation and last update. Lombok generates accessors, and equals and hashCode compare
 * only these fields, ignoring BaseObject.
 */
package com.nortavio.cms.devtools.pojo.vo;

import com.nortavio.core.lang.BaseObject;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 数据字典详情
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DictionaryDetailVo extends BaseObject {

    private String id;

    private String name;

    private String code;

    private String value;

    private Integer type;

    private String createUser;

    private Date createTime;

    private String updateUser;

    private Date updateTime;

}
