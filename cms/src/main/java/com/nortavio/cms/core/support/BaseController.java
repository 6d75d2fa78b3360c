/*
 * Base of the page controllers: builds views, redirects, downloads and JSON replies, and turns a
 * ClientException into a Resp with its code and message. Every view goes through layout with the
 * inner view's name and the logged-in user; template also adds the menu tree built from the
 * functions the current Shiro subject holds. The InitBinder and ExceptionHandler methods apply to
 * requests handled by each subclass.
 */
package com.nortavio.cms.core.support;

import com.nortavio.cms.core.consts.SystemCode;
import com.nortavio.cms.core.lang.FuncData;
import com.nortavio.cms.core.lang.Menu;
import com.nortavio.cms.core.util.SecurityUtil;
import com.nortavio.core.exception.ClientException;
import com.nortavio.core.lang.LoginUser;
import com.nortavio.core.lang.Resp;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.shiro.subject.Subject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.propertyeditors.CustomCollectionEditor;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Controller基类: views are rendered by layout.ftl, which holds style/, page/ and script/{view}.ftl
 */
public abstract class BaseController {

    /**
     * Function type that marks menu entries; functions of any other type never reach the menu.
     */
    private static final String MENU = "MENU";

    @Autowired
    private CmsService cmsService;

    /**
     * 布局内页面, with the menu that the user holds
     */
    protected ModelAndView template(String view) {
        // Each call reads all functions and checks them against the subject, so every templated
        // page pays for one permission lookup.
        return page(view).addObject("menus", menus());
    }

    /**
     * 单独页面
     */
    protected ModelAndView page(String view) {
        return new ModelAndView("layout").addObject("view", view).addObject("user", getUser());
    }

    /**
     * The model goes under data, beside view and user.
     */
    protected ModelAndView page(String view, Object model) {
        return page(view).addObject("data", model);
    }

    protected String redirect(String path) {
        // The path is taken from the root, e.g. index gives redirect:/index.
        return "redirect:/" + path;
    }

    protected void download(HttpServletResponse response, File file, String name) {
        response.setContentType("application/octet-stream");
        response.setHeader("Content-Disposition", "attachment; filename=\"" + name + "\"");
        // The length is read before copying, so the file must not change while it downloads.
        response.setContentLengthLong(file.length());
        try {
            Files.copy(file.toPath(), response.getOutputStream());
        } catch (IOException e) {
            // IO failures, such as a client hanging up, surface unchecked so callers need no
            // throws clause.
            throw new UncheckedIOException(e);
        }
    }

    protected Resp success() {
        // Success with a null data field.
        return success(null);
    }

    protected Resp success(Object data) {
        Resp resp = new Resp();
        // Replies built here always carry the success code; ClientException replies carry the
        // exception's own code.
        resp.setCode(SystemCode.SUCCESS);
        resp.setData(data);
        return resp;
    }

    protected LoginUser getUser() {
        // Principal of the current Shiro subject, as the realm stored it at login.
        return SecurityUtil.getPrincipal();
    }

    /**
     * A list bound from a single request value keeps it whole, blank or holding commas.
     */
    @InitBinder
    public void initBinder(WebDataBinder binder) {
        binder.registerCustomEditor(List.class, new CustomCollectionEditor(List.class));
    }

    @ExceptionHandler(ClientException.class)
    @ResponseBody
    public Resp clientException(ClientException e) {
        Resp resp = new Resp();
        // Code and message come from the exception, and data stays unset.
        resp.setCode(e.getCode());
        resp.setMessage(e.getMessage());
        return resp;
    }

    /**
     * MENU functions that the user holds, under their parents, in sort order; one whose parent is
     * not a menu stands at the top.
     */
    private List<Menu> menus() {
        Subject subject = SecurityUtil.getSubject();
        Map<String, Menu> menus = new LinkedHashMap<>();
        List<FuncData> all = new ArrayList<>(cmsService.getAllFuns());
        // Filters a copy, so the list from the service is left as it was.
        all.removeIf(f -> !MENU.equals(f.getType()));
        // one check for all of them, so that the realm reads the user's permissions once
        boolean[] held = subject.isPermitted(all.stream().map(FuncData::getFuncName).toArray(String[]::new));
        List<FuncData> funs = new ArrayList<>();
        // isPermitted answers in the order of the names given, so held[i] belongs to all.get(i).
        for (int i = 0; i < all.size(); i++) {
            if (held[i]) {
                funs.add(all.get(i));
            }
        }
        // Sorting before building the tree orders both the top level and each child list, since
        // children are appended in this order; every MENU function needs a sort value, as
        // Comparator.comparing cannot order nulls.
        funs.sort(Comparator.comparing(FuncData::getSort));
        for (FuncData f : funs) {
            Menu menu = new Menu();
            menu.setText(f.getText());
            menu.setUrl(f.getUrl());
            menu.setIcon(f.getIcon());
            // Keyed by function name so the second pass can find parents; all nodes exist before
            // any is linked, so a parent may sort after its child.
            menus.put(f.getFuncName(), menu);
        }
        List<Menu> top = new ArrayList<>();
        for (FuncData f : funs) {
            // E.g. with A (no parent) and B (parent A) both held, B goes under A; if A is not
            // held, B stands at the top.
            Menu parent = menus.get(f.getParent());
            (parent == null ? top : parent.getChildren()).add(menus.get(f.getFuncName()));
        }
        return top;
    }
}
