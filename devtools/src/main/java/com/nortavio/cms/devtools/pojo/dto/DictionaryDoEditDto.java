/*
 * Holds the id of the dictionary entry to edit along with its new name, code and value; Lombok
 * supplies accessors and field-based equality.
 */
package com.nortavio.cms.devtools.pojo.dto;

import com.nortavio.core.lang.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 编辑数据字典
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DictionaryDoEditDto extends BaseObject {

    private String id;

    private String name;

    private String code;

    private String value;

}
