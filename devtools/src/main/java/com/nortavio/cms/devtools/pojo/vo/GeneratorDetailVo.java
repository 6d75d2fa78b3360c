/*
 * Describes one column for code generation: a field name and type, the database field name and
 * type, a length, a page type, a dictionary name and a comment, all held as strings with Lombok
 * accessors.
 */
package com.nortavio.cms.devtools.pojo.vo;

import com.nortavio.core.lang.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 代码生成字段信息
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class GeneratorDetailVo extends BaseObject {

    private String field;

    private String dbField;

    private String type;

    private String dbType;

    private String length;

    private String pageType;

    private String dictName;

    private String comment;

}
