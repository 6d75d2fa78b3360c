/*
 * Handles the data dictionary screens: a list page with a JSON query, add and edit forms with
 * their save calls, a detail page, and delete. The page handlers return views, and edit and detail
 * fill theirs with a VO that DictionaryService loads by id. The do* and delete calls take JSON
 * bodies and return an empty success Resp. Each write passes the current user from getUser to the
 * service along with the request.
 */
package com.nortavio.cms.devtools.controller;

import com.nortavio.cms.core.lang.DataTableDto;
import com.nortavio.cms.core.lang.DataTableVo;
import com.nortavio.cms.core.support.BaseController;
import com.nortavio.cms.devtools.pojo.dto.DictionaryDeleteDto;
import com.nortavio.cms.devtools.pojo.dto.DictionaryDoAddDto;
import com.nortavio.cms.devtools.pojo.dto.DictionaryDoEditDto;
import com.nortavio.cms.devtools.pojo.dto.DictionaryDoListDto;
import com.nortavio.cms.devtools.pojo.vo.DictionaryDetailVo;
import com.nortavio.cms.devtools.pojo.vo.DictionaryDoListVo;
import com.nortavio.cms.devtools.pojo.vo.DictionaryEditVo;
import com.nortavio.cms.devtools.service.DictionaryService;
import com.nortavio.core.annotation.Auth;
import com.nortavio.core.lang.Resp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @description 数据字典
 */
@Controller
@RequestMapping("devtools/dictionary")
public class DictionaryController extends BaseController {

    private final static Logger log = LoggerFactory.getLogger(DictionaryController.class);

    @Autowired
    private DictionaryService dictionaryService;
    
    @Auth(text = "数据字典", parent = "Devtools", type = "MENU", sort = 2)
    @RequestMapping("list")
    public ModelAndView list() {
    	return template("devtools/dictionary/list");
    }

    @Auth(text = "数据字典列表", parent = "DevtoolsDictionaryList", sort = 1)
    @RequestMapping("doList")
    @ResponseBody
    public Resp doList(@RequestBody DataTableDto<DictionaryDoListDto> req) {
        DataTableVo<DictionaryDoListVo> vo = dictionaryService.doList(req);
        return success(vo);
    }

    @Auth(text = "添加数据字典", parent = "DevtoolsDictionaryList", type = "PAGE", sort = 2)
    @RequestMapping("add")
    public ModelAndView add() {
    	return page("devtools/dictionary/add");
    }

    /**
     * Its parent, DevtoolsDictionaryAdd, is the add page path in camel case, while the add page
     * itself names the list as its parent.
     */
    @Auth(text = "添加数据字典信息", parent = "DevtoolsDictionaryAdd", sort = 1)
    @RequestMapping("doAdd")
    @ResponseBody
    public Resp doAdd(@RequestBody DictionaryDoAddDto req) {
        // The current user from getUser goes with the request, for the service to use on the
        // write.
        dictionaryService.doAdd(req, getUser());
        return success();
    }

    @Auth(text = "编辑数据字典", parent = "DevtoolsDictionaryList", type = "PAGE", sort = 3)
    @RequestMapping("edit")
    public ModelAndView edit(@RequestParam String id) {
        DictionaryEditVo vo = dictionaryService.edit(id);
        return page("devtools/dictionary/edit", vo);
    }

    @Auth(text = "编辑数据字典信息", parent = "DevtoolsDictionaryEdit", sort = 1)
    @RequestMapping("doEdit")
    @ResponseBody
    public Resp doEdit(@RequestBody DictionaryDoEditDto req) {
        // This follows the same pattern as doAdd: the edited fields and the current user go to the
        // service. Any exception thrown there propagates, and the success reply is not sent.
        dictionaryService.doEdit(req, getUser());
        return success();
    }

    @Auth(text = "数据字典详情", parent = "DevtoolsDictionaryList", type = "PAGE", sort = 4)
    @RequestMapping("detail")
    public ModelAndView detail(@RequestParam String id) {
        DictionaryDetailVo vo = dictionaryService.detail(id);
        return page("devtools/dictionary/detail", vo);
    }

    @Auth(text = "删除数据字典", parent = "DevtoolsDictionaryList", sort = 5)
    @RequestMapping("delete")
    @ResponseBody
    public Resp delete(@RequestBody DictionaryDeleteDto req) {
        // Delete takes a JSON DTO rather than a plain id parameter, and it also passes the current
        // user.
        dictionaryService.delete(req, getUser());
        return success();
    }

}
