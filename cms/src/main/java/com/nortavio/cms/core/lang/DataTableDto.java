package com.nortavio.cms.core.lang;

import com.nortavio.core.lang.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 表格请求: the draw counter, the row offset start, the page length and the filter
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DataTableDto<T> extends BaseObject {

    private Integer draw;

    private int start;

    private int length;

    private T param;
}
