/*
 * Handles multipart uploads. UploadHandler turns the request into a FileInfo, CmsService records
 * it as a resource, and the file's size, name, url, extension and original name come back in a
 * successful State.
 */
package com.nortavio.cms.ueditor.upload;

import com.nortavio.cms.core.support.BaseSequenceCode;
import com.nortavio.cms.core.support.CmsService;
import com.nortavio.cms.ueditor.define.AppInfo;
import com.nortavio.cms.ueditor.define.BaseState;
import com.nortavio.cms.ueditor.define.State;
import com.nortavio.web.handler.UploadHandler;
import com.nortavio.web.lang.FileInfo;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BinaryUploader {

	private static final Logger log = LoggerFactory.getLogger(BinaryUploader.class);
	@Autowired
	private CmsService cmsService;

	public final State save(HttpServletRequest request) {
		try {
			FileInfo fileInfo = UploadHandler.execute(request,BaseSequenceCode.SEQ_RESOURCE_UEDITOR,"UEDITOR",true);
			// The resource is recorded before the reply is built, so if this throws, the client
			// gets the error state.
			cmsService.addResource(fileInfo);
			State state = new BaseState(true);
			// If getSize() returns null, the call throws a NullPointerException, and the catch
			// below turns it into a failure state.
			state.putInfo("size", fileInfo.getSize().longValue());
			state.putInfo("title", fileInfo.getFilename());
			state.putInfo("url", fileInfo.getUrl());
			state.putInfo("type", fileInfo.getExtension());
			state.putInfo("original", fileInfo.getOriginal());
			return state;
		} catch (RuntimeException e) {
			log.error(e.getMessage(), e);
			return new BaseState(false, AppInfo.PARSE_REQUEST_ERROR);
		}
	}
}
