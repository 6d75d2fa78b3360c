/*
 * Holds the tableName filter of a table-listing request; Lombok generates its accessors, equals
 * and hashCode.
 */
package com.nortavio.cms.devtools.pojo.dto;

import com.nortavio.core.lang.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 查询数据表信息
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DatabaseDoListDto extends BaseObject {

    private String tableName;

}
