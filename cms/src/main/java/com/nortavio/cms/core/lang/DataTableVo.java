/*
 * Response of a paged table: the echoed draw counter, the total and filtered row counts, and the
 * rows of the page.
 */
package com.nortavio.cms.core.lang;

import com.nortavio.core.lang.BaseObject;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 表格响应
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DataTableVo<T> extends BaseObject {

    private Integer draw;

    private long recordsTotal;

    private long recordsFiltered;

    private List<T> data;
}
