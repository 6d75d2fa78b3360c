package com.nortavio.cms.core.support;

import com.github.pagehelper.PageInfo;
import com.nortavio.cms.core.lang.FuncData;
import com.nortavio.cms.core.lang.ResourceData;
import com.nortavio.cms.core.lang.RoleData;
import com.nortavio.cms.core.lang.UserData;
import com.nortavio.core.lang.Privilege;
import com.nortavio.web.lang.FileInfo;

import java.util.List;
import java.util.Set;

/**
 * These are the data operations behind login, authorization, permission setup and editor resource
 * handling.
 */
public interface CmsService {
	
	/**
	 * 初始化权限
	 */
	void initFuns(List<Privilege> privileges);
	
	/**
	 * 获取所有权限
	 */
	List<FuncData> getAllFuns();
	
	/**
	 * 根据用户名获取用户
	 * @param username
	 * @return UserData
	 */
	UserData getUser(String username);
	
	/**
	 * 获取用户角色
	 * @param username
	 * @return List<RoleData>
	 */
	List<RoleData> getRoles(String username);
	
	/**
	 * 获取权限
	 * @param roles
	 * @return List<FuncData>
	 */
	List<FuncData> getFunsByRoles(Set<String> roles);
	
	/**
	 * 获取资源
	 */
	PageInfo<ResourceData> getResource(String keyword, int page, int rows);
	
	/**
	 * 新增资源
	 */
	void addResource(FileInfo fileInfo);
}
