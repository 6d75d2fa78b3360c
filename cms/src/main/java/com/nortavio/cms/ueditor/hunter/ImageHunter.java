/*
 * Fetches remote images for the editor and stores them through Base64Uploader. capture runs
 * captureOne for each source and gathers the results, each tagged with its source, into one
 * MultiState whose own state is success even when some sources fail. captureOne checks in this
 * order: host filter, HTTP 200, extension, declared length, then reads and saves.
 */
package com.nortavio.cms.ueditor.hunter;

import com.nortavio.cms.ueditor.UeditorManager;
import com.nortavio.cms.ueditor.define.Action;
import com.nortavio.cms.ueditor.define.AppInfo;
import com.nortavio.cms.ueditor.define.BaseState;
import com.nortavio.cms.ueditor.define.MultiState;
import com.nortavio.cms.ueditor.define.State;
import com.nortavio.cms.ueditor.upload.Base64Uploader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 抓取远程图片: each source is refused when its host is in the filter, its type is not allowed or
 * it is past the max size; else it is stored like an upload.
 */
@Component
public class ImageHunter {

	@Autowired
	private UeditorManager configManager;

	@Autowired
	private Base64Uploader uploader;

	public State capture(String[] sources, Action action) {
		// No sources at all is a failure, while an empty array gives a successful empty list.
		if (sources == null) {
			return new BaseState(false, AppInfo.NOTFOUND_UPLOAD_DATA);
		}
		MultiState state = new MultiState(true);
		for (String source : sources) {
			State one = captureOne(source, action);
			one.putInfo("source", source);
			state.addState(one);
		}
		return state;
	}

	private State captureOne(String source, Action action) {
		try {
			URL url = new URL(source);
			// Compares the bare host, so the filter must hold host names, not URLs with scheme or
			// port.
			if (configManager.getFilter(action).contains(url.getHost())) {
				return new BaseState(false, AppInfo.PREVENT_HOST);
			}
			URLConnection connection = url.openConnection();
			// A connection that is not HTTP or HTTPS, as for file or ftp urls, is refused, as is
			// any status but 200.
			if (!(connection instanceof HttpURLConnection) || ((HttpURLConnection) connection).getResponseCode() != HttpURLConnection.HTTP_OK) {
				return new BaseState(false, AppInfo.CONNECTION_ERROR);
			}
			String path = url.getPath();
			// The suffix keeps its dot in lower case, e.g. /a/Photo.JPG gives .jpg; a dot in an
			// earlier segment, as in /v1.2/img, gives .2/img, which the allowed list will not
			// hold.
			String suffix = path.contains(".") ? path.substring(path.lastIndexOf('.')).toLowerCase() : "";
			if (!configManager.getAllowFiles(action).contains(suffix)) {
				return new BaseState(false, AppInfo.NOT_ALLOW_FILE_TYPE);
			}
			long max = configManager.getMaxSize(action);
			// Checks the declared length only; an unknown length of -1 passes, which is why the
			// read below is capped too.
			if (connection.getContentLengthLong() > max) {
				return new BaseState(false, AppInfo.MAX_SIZE);
			}
			try (InputStream in = connection.getInputStream()) {
				// Reads at most max + 1 bytes, so an oversized body still exceeds max and save
				// refuses it; the cap below Integer.MAX_VALUE keeps the int cast and the array
				// size valid when max is very large.
				return uploader.save(in.readNBytes((int) Math.min(max + 1, Integer.MAX_VALUE - 8)), suffix, action);
			}
		} catch (IOException e) {
			// Malformed URLs, which are IOExceptions too, and network errors all end as
			// REMOTE_FAIL.
			return new BaseState(false, AppInfo.REMOTE_FAIL);
		}
	}
}
