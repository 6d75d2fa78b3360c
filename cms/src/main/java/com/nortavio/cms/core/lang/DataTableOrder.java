/*
 * Table sort condition of a column number and a direction string, with Lombok accessors and both
 * constructors; equality ignores BaseObject's fields.
 */
package com.nortavio.cms.core.lang;

import com.nortavio.core.lang.BaseObject;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * @ClassName: DataTableOrder
 * @Description: 表格排序条件
 */

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class DataTableOrder extends BaseObject {

    private Integer column;

    private String dir;
}
