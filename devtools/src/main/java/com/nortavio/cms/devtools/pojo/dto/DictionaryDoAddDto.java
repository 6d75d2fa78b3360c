/*
 * Holds the name, code and value of a new dictionary entry; Lombok builds accessors and equality
 * over these three fields.
 */
package com.nortavio.cms.devtools.pojo.dto;

import com.nortavio.core.lang.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 添加数据字典
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DictionaryDoAddDto extends BaseObject {

    private String name;

    private String code;

    private String value;

}
