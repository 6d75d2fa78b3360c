/*
 * Builds the editor's file-listing reply from resources stored through CmsService. A start offset
 * and page size become a page query, and each resource URL becomes one entry in a MultiState.
 */
package com.nortavio.cms.ueditor.hunter;

import com.github.pagehelper.PageInfo;
import com.nortavio.cms.core.lang.ResourceData;
import com.nortavio.cms.core.support.CmsService;
import com.nortavio.cms.ueditor.define.Action;
import com.nortavio.cms.ueditor.define.BaseState;
import com.nortavio.cms.ueditor.define.MultiState;
import com.nortavio.cms.ueditor.define.State;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 资源管理
 */
@Component
public class FileManager {

	private static final Logger log = LoggerFactory.getLogger(FileManager.class);

	@Autowired
	private CmsService cmsService;
	public State listFile(int start, int size, Action action) {

		// Only the image and video actions change the type. LIST_FILE, UPLOAD_FILE, UPLOAD_SCRAWL
		// and CONFIG all query "file".
		String type = "file";
		switch (action){
			case UPLOAD_IMAGE:
				type = "image";
				break;
			case UPLOAD_VIDEO:
				type = "video";
				break;
			case CATCH_IMAGE:
				type = "image";
				break;
			case LIST_IMAGE:
				type = "image";
				break;
		}
		// Turns the offset into a 1-based page number: start 40 with size 20 gives page 3, and
		// start 0 gives page 1. A size of 0 throws ArithmeticException.
		PageInfo<ResourceData> pageInfo = cmsService.getResource(type,start / size + 1,size);
		//遍历资源生成文件列表
		MultiState state =   new MultiState(true);
		// Each resource becomes a successful sub-state that carries only its url.
		for (ResourceData bo:pageInfo.getList()){
			BaseState fileState = new BaseState(true);
			fileState.putInfo("url", bo.getUrl());
			state.addState(fileState);
		}
		// start echoes the requested offset, while total is the overall count from PageInfo rather
		// than the number of entries on this page.
		state.putInfo("start", start);
		state.putInfo("total", pageInfo.getTotal());
		return state;
	}
}
