/*
 * MyBatis mapper that login, permission checks, menus and the resource library read and write
 * through CmsServiceImpl.
 */
package com.nortavio.cms.core.dao;

import com.nortavio.cms.core.lang.FuncData;
import com.nortavio.cms.core.lang.ResourceData;
import com.nortavio.cms.core.lang.RoleData;
import com.nortavio.cms.core.lang.UserData;
import com.nortavio.core.lang.Privilege;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 用户、角色、功能与资源
 */
@Mapper
public interface CmsDao {

    UserData getUser(String username);

    List<RoleData> getRoles(String username);

    /**
     * CmsServiceImpl skips this call when the role set is empty.
     */
    List<FuncData> getFunsByRoles(@Param("roles") Set<String> roles);

    List<FuncData> getAllFuns();

    /**
     * Inserts the function, or updates the one of that name.
     */
    void saveFun(Privilege privilege);

    /**
     * CmsServiceImpl passes its keyword here, and the page set up by startPage applies to this
     * query.
     */
    List<ResourceData> getResource(String type);

    void addResource(ResourceData resource);
}
