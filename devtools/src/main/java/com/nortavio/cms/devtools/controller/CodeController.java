/*
 * Serves the developer tools menu entry, the code generator page and the generator download. The
 * download binds CodeGeneratorDto from request parameters, validates it, asks CodeService for a
 * File, and sends that file back through the inherited download helper.
 */
package com.nortavio.cms.devtools.controller;

import com.nortavio.cms.core.support.BaseController;
import com.nortavio.cms.devtools.pojo.dto.CodeGeneratorDto;
import com.nortavio.cms.devtools.service.CodeService;
import com.nortavio.core.annotation.Auth;

import java.io.File;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * @description 代码生成
 */
@Controller
public class CodeController extends BaseController {

    private final static Logger log = LoggerFactory.getLogger(CodeController.class);

    @Autowired
    private CodeService codeService;
    
    @Auth(text = "开发工具", type = "MENU", sort = 99, icon = "fa fa-cogs")
    @RequestMapping("devtools")
    public String devtools() {
        return redirect("index");
    }

    @Auth(text = "代码生成", parent = "Devtools", type = "MENU", sort = 1)
    @RequestMapping("devtools/code")
    public ModelAndView code() {
        return template("devtools/code");
    }

    @Auth(text = "生成代码下载", parent = "DevtoolsCode", sort = 1)
    @RequestMapping("devtools/code/generator")
    public void generator(@Valid CodeGeneratorDto req, HttpServletResponse response) {
        File file = codeService.generator(req);
        download(response, file, "code_main_" + file.getName());
    }

}
