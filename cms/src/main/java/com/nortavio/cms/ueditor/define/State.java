/*
 * Result of one editor action: a success flag plus named fields, rendered as JSON.
 */
package com.nortavio.cms.ueditor.define;

public interface State {

	public boolean isSuccess();

	public void putInfo(String name, String val);

	public void putInfo(String name, long val);

	public String toJSONString();
}
