/*
 * Maps each action name the editor sends to a constant with a numeric type code, which here
 * matches declaration order from 0 to 7. Both lookups scan values() linearly.
 */
package com.nortavio.cms.ueditor.define;

public enum Action {
	// 获取配置
	CONFIG("config", 0),
	// 上传图片
	UPLOAD_IMAGE("uploadimage", 1),
	// 上传涂鸦
	UPLOAD_SCRAWL("uploadscrawl", 2),
	// 上传视频
	UPLOAD_VIDEO("uploadvideo", 3),
	// 上传文件
	UPLOAD_FILE("uploadfile", 4),
	// 捕获图片
	CATCH_IMAGE("catchimage", 5),
	// 列出文件
	LIST_FILE("listfile", 6),
	// 列出图片
	LIST_IMAGE("listimage", 7);

	private final String action;
	private final int type;

	Action(String action, int type) {
		this.action = action;
		this.type = type;
	}

	public String getAction() {
		return action;
	}

	public int getType() {
		return type;
	}

	/**
	 * An exact, case-sensitive name match returns the code. An unknown or null name throws a
	 * RuntimeException instead of returning a default.
	 */
	public static int getType(String action) {
		Action[] actions = values();
		for (Action a : actions) {
			if (a.getAction().equals(action)) {
				return a.getType();
			}
		}
		throw new RuntimeException("未找到:" + action);
	}

	/**
	 * This is the same scan as getType(String), but it returns the constant itself.
	 */
	public static Action convert(String action) {
		Action[] actions = values();
		for (Action a : actions) {
			if (a.getAction().equals(action)) {
				return a;
			}
		}
		throw new RuntimeException("未找到:" + action);
	}
}
