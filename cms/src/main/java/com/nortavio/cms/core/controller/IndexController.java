/*
 * Shows the login form, turns a posted username and password into a Shiro login, and renders the
 * index page inside the layout with the user's menu. A good login redirects to index; a failed one
 * renders the login view again with a message in the model.
 */
package com.nortavio.cms.core.controller;

import com.nortavio.cms.core.support.BaseController;
import com.nortavio.cms.core.util.SecurityUtil;

import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.IncorrectCredentialsException;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 登录与首页
 */
@Controller
public class IndexController extends BaseController {

    @GetMapping("login")
    public String login() {
        return "login";
    }

    /**
     * A refused login shows the realm's message; a wrong password shows its own.
     */
    @PostMapping("login")
    public ModelAndView doLogin(String username, String password) {
        try {
            // The Shiro filter leaves /login open, so this runs before any login; the realm bean
            // checks the password through its SHA-256 matcher.
            SecurityUtil.getSubject().login(new UsernamePasswordToken(username, password));
            return new ModelAndView(redirect("index"));
        } catch (IncorrectCredentialsException e) {
            return new ModelAndView("login").addObject("message", "密码错误");
        } catch (AuthenticationException e) {
            // IncorrectCredentialsException is a subclass of AuthenticationException, so this
            // broader catch has to stay second.
            return new ModelAndView("login").addObject("message", e.getMessage());
        }
    }

    @RequestMapping("index")
    public ModelAndView index() {
        return template("index");
    }
}
