package com.nortavio.cms.core.support;

/**
 * 序号Generator
 */
public class BaseSequenceCode {

	/**
	 * SEQ_RESOURCE_UEDITOR
	 */
	public static final String SEQ_RESOURCE_UEDITOR = "SEQ_RESOURCE_UEDITOR";
}
