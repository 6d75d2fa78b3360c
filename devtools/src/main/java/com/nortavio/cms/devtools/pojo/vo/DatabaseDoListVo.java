/*
 * One row of the table listing: a table's name and comment, with Lombok accessors and field-based
 * equality.
 */
package com.nortavio.cms.devtools.pojo.vo;

import com.nortavio.core.lang.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 数据表信息
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DatabaseDoListVo extends BaseObject {

    private String tableName;

    private String tableComment;

}
