package com.nortavio.cms.core.util;

import com.nortavio.core.lang.LoginUser;

import javax.servlet.http.HttpServletRequest;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.session.Session;
import org.apache.shiro.subject.Subject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 安全框架工具类
 */
public class SecurityUtil {
	private static final Logger log = LoggerFactory.getLogger(SecurityUtil.class);
	
	/**
	 * Obtain the currently accessible {@link org.apache.shiro.mgt.SecurityManager SecurityManager} instance used to create Subject instances.
	 * @return the currently accessible {@link org.apache.shiro.mgt.SecurityManager SecurityManager} instance, or null if it cannot be acquired
	 */
	public static org.apache.shiro.mgt.SecurityManager getSecurityManager() {
		// Each accessor catches every Throwable, including a missing SecurityManager. It logs the
		// request URI and returns null, so callers must handle null.
		try {
			return SecurityUtils.getSecurityManager();
		} catch (Throwable e) {
			log.info("RequestURI:{}", getRequestURI());
			log.info(e.getMessage());
			return null;
		}
	}
	
	/**
	 * Returns the currently accessible <tt>Subject</tt> available to the calling code depending on runtime environment.
	 * @return the currently accessible <tt>Subject</tt>, or null if it cannot be acquired
	 */
	public static Subject getSubject() {
		try {
			return SecurityUtils.getSubject();
		} catch (Throwable e) {
			log.info("RequestURI:{}", getRequestURI());
			log.info(e.getMessage());
			return null;
		}
	}
	
	/**
	 * Returns the currently accessible <tt>Session</tt> available to the calling code depending on runtime environment.
	 * @return the currently accessible <tt>Session</tt>, or null if it cannot be acquired
	 */
	public static Session getSession() {
		try {
			return SecurityUtils.getSubject().getSession();
		} catch (Throwable e) {
			log.info("RequestURI:{}", getRequestURI());
			log.info(e.getMessage());
			return null;
		}
	}
	
	/**
	 * This also returns null when the principal is absent or not a LoginUser, because the
	 * ClassCastException is caught.
	 */
	public static LoginUser getPrincipal() {
		try {
			return (LoginUser) SecurityUtils.getSubject().getPrincipal();
		} catch (Throwable e) {
			log.info("RequestURI:{}", getRequestURI());
			log.info(e.getMessage());
			return null;
		}
	}
	
	/**
	 * This returns an empty string outside a servlet request thread, such as during a scheduled
	 * job, so the log calls above never fail on it.
	 */
	private static String getRequestURI() {
		ServletRequestAttributes requestAttributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
		if (requestAttributes == null) {
			return "";
		}
		HttpServletRequest request = requestAttributes.getRequest();
		if (request != null) {
			return request.getRequestURI();
		}
		return "";
	}
}
