/*
 * Ties permissions to request handlers marked @Auth. Once the application has started, run walks
 * every mapped handler, builds a Privilege for each path of an @Auth handler and hands the list to
 * CmsService.initFuns to store. The class also registers itself as an MVC interceptor; preHandle
 * derives the same name from the matched path pattern and answers 403 unless the Shiro subject
 * holds it. Both steps go through funcName, so a stored function and its checked permission agree
 * as long as the mapping path stays the same.
 */
package com.nortavio.cms.core.support;

import com.nortavio.cms.core.util.SecurityUtil;
import com.nortavio.core.annotation.Auth;
import com.nortavio.core.lang.Privilege;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.HandlerMapping;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;
import org.springframework.web.servlet.mvc.method.RequestMappingInfo;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 * 权限: at start every @Auth handler becomes a function named by its path in camel case
 * (devtools/dictionary/list gives DevtoolsDictionaryList); a request to one needs that permission.
 */
@Component
public class AuthInterceptor implements HandlerInterceptor, WebMvcConfigurer, ApplicationRunner {

    @Autowired
    private ApplicationContext context;

    @Autowired
    private CmsService cmsService;

    @Override
    public void run(ApplicationArguments args) {
        List<Privilege> privileges = new ArrayList<>();
        context.getBean(RequestMappingHandlerMapping.class).getHandlerMethods().forEach((info, method) -> {
            Auth auth = method.getMethodAnnotation(Auth.class);
            if (auth == null) {
                return;
            }
            // A handler mapped to several paths gives one function per path, each with the same
            // @Auth text, parent, type, sort and icon.
            for (String path : info.getPatternValues()) {
                Privilege privilege = new Privilege();
                privilege.setName(funcName(path));
                // The stored url drops the leading slash, e.g. /devtools/dictionary/list is stored
                // as devtools/dictionary/list.
                privilege.setUrl(path.substring(1));
                privilege.setText(auth.text());
                privilege.setParent(auth.parent());
                privilege.setType(auth.type());
                privilege.setSort(auth.sort());
                privilege.setIcon(auth.icon());
                privileges.add(privilege);
            }
        });
        // Runs after the context is fully started, so the handler mapping already holds every
        // controller.
        cmsService.initFuns(privileges);
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        registry.addInterceptor(this);
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        // Handlers without @Auth, and handlers that are not controller methods, such as static
        // resources, pass here; the Shiro filter has already demanded a login for them.
        if (!(handler instanceof HandlerMethod) || !((HandlerMethod) handler).hasMethodAnnotation(Auth.class)) {
            return true;
        }
        // Uses the matched pattern, not the raw URI, so a path with a template such as {id} gives
        // the same name as at startup.
        String path = (String) request.getAttribute(HandlerMapping.BEST_MATCHING_PATTERN_ATTRIBUTE);
        if (SecurityUtil.getSubject().isPermitted(funcName(path))) {
            return true;
        }
        response.sendError(HttpServletResponse.SC_FORBIDDEN);
        return false;
    }

    /**
     * Capitalises the first letter of each non-empty segment and joins them; empty segments from
     * leading or doubled slashes are skipped, e.g. /a//bc gives ABc.
     */
    private static String funcName(String path) {
        StringBuilder name = new StringBuilder();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return name.toString();
    }
}
