/*
 * Form fields for the code generator download, checked when CodeController.generator applies
 * @Valid. Each of the five @NotBlank strings rejects null, empty or whitespace-only values with
 * its message.
 */
package com.nortavio.cms.devtools.pojo.dto;

import com.nortavio.core.lang.BaseObject;

import java.util.List;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

/**
 * @description 代码生成器 DTO
 */
@Data
public class CodeGeneratorDto extends BaseObject {

	@NotBlank(message = "包名不能为空")
    private String packageName;

	@NotBlank(message = "模块名不能为空")
	private String moduleName;

	@NotBlank(message = "数据库表中文名不能为空")
    private String tableComment;

	@NotBlank(message = "数据库表名不能为空")
    private String tableName;

    @NotBlank(message = "数据表前缀不能为空")
    private String tablePrefix;

    /**
     * The six field lists carry no constraint, so they may be absent or have differing lengths.
     */
    private List<String> fieldCodes;

    private List<String> fieldTypes;

    private List<String> fieldLengths;

    private List<String> pageTypes;

    private List<String> dictionaryNames;

    private List<String> fieldComments;

}
