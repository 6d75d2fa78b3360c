/*
 * Connects Shiro login and permission checks to CmsService. Authentication looks the user up by
 * username, rejects unknown or status-1 accounts, records the password-change flag in the Shiro
 * session and hands Shiro a LoginUser principal with the stored password for credential matching.
 * Authorization later reads that LoginUser back, loads its role names, then loads the function
 * names for those roles and returns them as permission strings.
 */
package com.nortavio.cms.core.support;

import com.nortavio.cms.core.lang.FuncData;
import com.nortavio.cms.core.lang.RoleData;
import com.nortavio.cms.core.lang.UserData;
import com.nortavio.cms.core.util.SecurityUtil;
import com.nortavio.core.lang.LoginUser;
import com.nortavio.core.support.MessageSourceAccessor;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.DisabledAccountException;
import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.apache.shiro.authc.UnknownAccountException;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.authz.AuthorizationInfo;
import org.apache.shiro.authz.SimpleAuthorizationInfo;
import org.apache.shiro.realm.AuthorizingRealm;
import org.apache.shiro.subject.PrincipalCollection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * SHIRO权限
 */
public class AuthShiroRealm extends AuthorizingRealm {
	
	private static final Logger log = LoggerFactory.getLogger(AuthShiroRealm.class);
	
	@Autowired
	protected MessageSourceAccessor msa;
	
	@Autowired
	private CmsService cmsService;
	
	/**
	 * 登录认证
	 */
	@Override
	protected AuthenticationInfo doGetAuthenticationInfo(AuthenticationToken authcToken) throws AuthenticationException {
		// The cast assumes a username/password login; any other token type fails with
		// ClassCastException.
		UsernamePasswordToken token = (UsernamePasswordToken)authcToken;
		
		// 查询用户信息
		UserData user = cmsService.getUser(token.getUsername());
		if (null == user) {
			throw new UnknownAccountException("用户不存在");
		}
		// A null status counts as active; only the value 1 blocks login.
		if (user.getStatus() != null && user.getStatus() == 1) {
			throw new DisabledAccountException("用户被锁定");
		}
		
		// This runs before Shiro compares passwords, so the flag is in the session even when this
		// attempt's password does not match.
		SecurityUtil.getSession().setAttribute("pwdChangeFlag", user.getPwdChange());
		
		LoginUser loginUser = new LoginUser();
		loginUser.setUserId(user.getId());
		loginUser.setUsername(user.getUsername());
		loginUser.setNickName(user.getNickname());
		
		// The stored password is the credential that Shiro's matcher checks the submitted password
		// against; the LoginUser becomes the subject's principal, which SecurityUtil.getPrincipal
		// later returns.
		return new SimpleAuthenticationInfo(loginUser, user.getPassword(), getName());
	}
	
	/**
	 * 授权查询回调函数
	 */
	@Override
	protected AuthorizationInfo doGetAuthorizationInfo(PrincipalCollection principals) {
		LoginUser user = SecurityUtil.getPrincipal();
		
		List<RoleData> roleList = cmsService.getRoles(user.getUsername());
		SimpleAuthorizationInfo info = new SimpleAuthorizationInfo();
		
		Set<String> roles = new HashSet<String>();
		for (RoleData role : roleList) {
			roles.add(role.getRoleName());
		}
		info.setRoles(roles);
		
		List<FuncData> funList = cmsService.getFunsByRoles(roles);
		Set<String> funs = new HashSet<String>();
		for (FuncData fun : funList) {
			funs.add(fun.getFuncName());
		}
		info.setStringPermissions(funs);
		return info;
	}

}
