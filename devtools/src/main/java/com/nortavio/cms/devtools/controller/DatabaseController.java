/*
 * Shows the database table overview page and answers its table query. doList takes a JSON
 * DataTableDto wrapping a DatabaseDoListDto filter, lets DatabaseService build the DataTableVo
 * page, and wraps that page in a success Resp.
 */
package com.nortavio.cms.devtools.controller;

import com.nortavio.cms.core.lang.DataTableDto;
import com.nortavio.cms.core.lang.DataTableVo;
import com.nortavio.cms.core.support.BaseController;
import com.nortavio.cms.devtools.pojo.dto.DatabaseDoListDto;
import com.nortavio.cms.devtools.pojo.vo.DatabaseDoListVo;
import com.nortavio.cms.devtools.service.DatabaseService;
import com.nortavio.core.annotation.Auth;
import com.nortavio.core.lang.Resp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @description 数据库
 */
@Controller
@RequestMapping("devtools/database")
public class DatabaseController extends BaseController {

    private final static Logger log = LoggerFactory.getLogger(DatabaseController.class);

    @Autowired
    private DatabaseService databaseService;

    @Auth(text = "数据表一览", parent = "Devtools", type = "MENU", sort = 3)
    @RequestMapping("list")
    public ModelAndView list() {
    	return template("devtools/database/list");
    }

    /**
     * The parent string equals this class's list path in camel case, with devtools/database/list
     * giving DevtoolsDatabaseList.
     */
    @Auth(text = "查询数据表信息", parent = "DevtoolsDatabaseList", sort = 1)
    @RequestMapping("doList")
    @ResponseBody
    public Resp doList(@RequestBody DataTableDto<DatabaseDoListDto> req) {
        DataTableVo<DatabaseDoListVo> vo = databaseService.doList(req);
        return success(vo);
    }
}
