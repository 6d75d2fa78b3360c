/*
 * Holds the name and code filters for listing dictionary entries; Lombok supplies accessors, and
 * equals and hashCode over these two fields.
 */
package com.nortavio.cms.devtools.pojo.dto;

import com.nortavio.core.lang.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 数据字典列表
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DictionaryDoListDto extends BaseObject {

    private String name;

    private String code;

}
