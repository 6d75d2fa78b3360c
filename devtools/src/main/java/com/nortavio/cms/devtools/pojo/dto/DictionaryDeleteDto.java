/*
 * Holds the id of the dictionary entry to delete, with accessors and equality generated by Lombok.
 */
package com.nortavio.cms.devtools.pojo.dto;

import com.nortavio.core.lang.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 删除数据字典
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DictionaryDeleteDto extends BaseObject {

    private String id;

}
