/*
 * Service behind login, permissions, menus and the resource library, mostly passing through to
 * CmsDao. initFuns stores each privilege through saveFun; getFunsByRoles skips the query for no
 * roles; getResource pages its query through the base service's startPage; addResource maps
 * uploaded file info to a ResourceData and picks its type from the content type or the editor's
 * allowed extensions.
 */
package com.nortavio.cms.core.support.impl;

import com.github.pagehelper.PageInfo;
import com.nortavio.cms.core.dao.CmsDao;
import com.nortavio.cms.core.lang.FuncData;
import com.nortavio.cms.core.lang.ResourceData;
import com.nortavio.cms.core.lang.RoleData;
import com.nortavio.cms.core.lang.UserData;
import com.nortavio.cms.core.support.BaseService;
import com.nortavio.cms.core.support.CmsService;
import com.nortavio.cms.ueditor.UeditorManager;
import com.nortavio.cms.ueditor.define.Action;
import com.nortavio.core.lang.Privilege;
import com.nortavio.core.util.BeanUtil;
import com.nortavio.web.lang.FileInfo;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CmsServiceImpl extends BaseService implements CmsService {

    @Autowired
    private CmsDao cmsDao;

    @Autowired
    private UeditorManager configManager;

    @Override
    public void initFuns(List<Privilege> privileges) {
        for (Privilege privilege : privileges) {
            // One upsert per privilege, so a restart updates the text, parent and order of
            // functions it already knows instead of adding copies.
            cmsDao.saveFun(privilege);
        }
    }

    @Override
    public List<FuncData> getAllFuns() {
        return cmsDao.getAllFuns();
    }

    @Override
    public UserData getUser(String username) {
        return cmsDao.getUser(username);
    }

    @Override
    public List<RoleData> getRoles(String username) {
        return cmsDao.getRoles(username);
    }

    @Override
    public List<FuncData> getFunsByRoles(Set<String> roles) {
        // An empty role set returns an empty list without a query.
        return roles.isEmpty() ? Collections.emptyList() : cmsDao.getFunsByRoles(roles);
    }

    @Override
    public PageInfo<ResourceData> getResource(String keyword, int page, int rows) {
        // startPage has to come just before the query it pages; PageInfo then carries the page
        // rows and the total count.
        startPage(page, rows);
        return new PageInfo<>(cmsDao.getResource(keyword));
    }

    /**
     * The type is the word that FileManager lists by: image, video or file.
     */
    @Override
    public void addResource(FileInfo fileInfo) {
        ResourceData resource = BeanUtil.build(fileInfo, ResourceData.class);
        // Image is checked first, so a file that matches both the image and video rules counts as
        // an image; e.g. content type image/png gives image, and an unknown content type with a
        // video extension gives video.
        if (isType(fileInfo, "image", Action.UPLOAD_IMAGE)) {
            resource.setType("image");
        } else if (isType(fileInfo, "video", Action.UPLOAD_VIDEO)) {
            resource.setType("video");
        } else {
            resource.setType("file");
        }
        cmsDao.addResource(resource);
    }

    private boolean isType(FileInfo fileInfo, String type, Action action) {
        // String.valueOf turns a missing content type into the text null, which starts with
        // neither prefix, so the extension decides.
        return String.valueOf(fileInfo.getContentType()).startsWith(type + "/")
                || configManager.getAllowFiles(action).contains(fileInfo.getExtension());
    }
}
