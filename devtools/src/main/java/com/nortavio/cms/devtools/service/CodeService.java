package com.nortavio.cms.devtools.service;

import com.nortavio.cms.devtools.pojo.dto.CodeGeneratorDto;

import java.io.File;

/**
 * Generates code from the request and returns it as one file for download.
 */
public interface CodeService {
    /**
    * 生成代码文件
    *
    * @param dto 请求参数
    * @return File 下载压缩文件
    */
    File generator(CodeGeneratorDto dto);
}
