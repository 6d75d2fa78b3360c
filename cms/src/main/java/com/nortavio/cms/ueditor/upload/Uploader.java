/*
 * Sends an upload action to the Base64 or binary uploader, according to UeditorManager's
 * configuration for that action.
 */
package com.nortavio.cms.ueditor.upload;

import com.nortavio.cms.ueditor.UeditorManager;
import com.nortavio.cms.ueditor.define.Action;
import com.nortavio.cms.ueditor.define.State;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class Uploader {
	private static final Logger log = LoggerFactory.getLogger(Uploader.class);

	// 上传配置
	@Autowired
	private UeditorManager configManager;

	// Base64上传请求
	@Autowired
	private Base64Uploader base64Uploader;

	// 二进制上传请求
	@Autowired
	private BinaryUploader binaryUploader;

	public final State doExec(HttpServletRequest request, Action action) {

		// The field name is used only in the Base64 branch, because the binary uploader reads the
		// whole request itself.
		String fieldName = configManager.getFieldName(action);

		State state = null;

		// The Base64 uploader gets just the parameter value (null if absent) and the action. The
		// binary path gets the request and not the action.
		if (configManager.isBase64(action)) {
			state = base64Uploader.save(request.getParameter(fieldName), action);
		} else {
			state = binaryUploader.save(request);
		}

		return state;
	}
}
