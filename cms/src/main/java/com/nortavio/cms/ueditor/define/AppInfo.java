/*
 * Maps the numeric states of the editor's upload and capture results to the text that BaseState
 * sends back as state.
 */
package com.nortavio.cms.ueditor.define;

import java.util.HashMap;
import java.util.Map;

/**
 * 状态码与其说明
 */
public final class AppInfo {

	public static final int SUCCESS = 0;

	// 文件大小超出限制
	public static final int MAX_SIZE = 1;

	// IO错误
	public static final int IO_ERROR = 4;

	// 上传表单解析错误
	public static final int PARSE_REQUEST_ERROR = 6;

	// 未找到上传数据
	public static final int NOTFOUND_UPLOAD_DATA = 7;

	// 不允许的文件类型
	public static final int NOT_ALLOW_FILE_TYPE = 8;

	// 被阻止的远程主机
	public static final int PREVENT_HOST = 201;

	// 远程连接出错
	public static final int CONNECTION_ERROR = 202;

	// 抓取远程图片失败
	public static final int REMOTE_FAIL = 203;

	// 非法请求
	public static final int ILLEGAL = 401;

	/**
	 * A code missing from this map makes getStateInfo return null, and the state field is then
	 * null.
	 */
	private static final Map<Integer, String> INFO = new HashMap<>();

	static {
		INFO.put(SUCCESS, "SUCCESS");
		INFO.put(MAX_SIZE, "文件大小超出限制");
		INFO.put(IO_ERROR, "IO错误");
		INFO.put(PARSE_REQUEST_ERROR, "上传表单解析错误");
		INFO.put(NOTFOUND_UPLOAD_DATA, "未找到上传数据");
		INFO.put(NOT_ALLOW_FILE_TYPE, "不允许的文件类型");
		INFO.put(PREVENT_HOST, "被阻止的远程主机");
		INFO.put(CONNECTION_ERROR, "远程连接出错");
		INFO.put(REMOTE_FAIL, "抓取远程图片失败");
		// The text for ILLEGAL speaks of an invalid callback parameter name.
		INFO.put(ILLEGAL, "Callback参数名不合法");
	}

	/**
	 * No instances; only the constants and the lookup are used.
	 */
	private AppInfo() {
	}

	public static String getStateInfo(int key) {
		return INFO.get(key);
	}
}
