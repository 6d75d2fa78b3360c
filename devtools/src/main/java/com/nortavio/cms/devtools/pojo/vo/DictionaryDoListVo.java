/*
 * One row of the dictionary listing: the entry's id, name, code, value and type, with Lombok
 * accessors and equality over these fields.
 */
package com.nortavio.cms.devtools.pojo.vo;

import com.nortavio.core.lang.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 数据字典列表
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DictionaryDoListVo extends BaseObject {

    private String id;

    private String name;

    private String code;

    private String value;

    private Integer type;

}
