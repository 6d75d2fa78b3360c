/*
 * Stores editor uploads as files below cms.upload.dir and reports them as State results. The
 * string save decodes MIME Base64 and stores the bytes as .png; the byte save checks the action's
 * max size, expands the action's save path pattern, writes the file and answers its size, title,
 * url, type and original name. ImageHunter also calls the byte save for captured images.
 */
package com.nortavio.cms.ueditor.upload;

import com.nortavio.cms.ueditor.UeditorManager;
import com.nortavio.cms.ueditor.define.Action;
import com.nortavio.cms.ueditor.define.AppInfo;
import com.nortavio.cms.ueditor.define.BaseState;
import com.nortavio.cms.ueditor.define.State;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Base64上传, and the saving of data below the upload folder at the action's save path
 */
@Component
public class Base64Uploader {

	private static final String SUFFIX = ".png";

	/**
	 * Matches {rand:n} and captures the digit count n.
	 */
	private static final Pattern RAND = Pattern.compile("\\{rand:(\\d+)}");

	@Autowired
	private UeditorManager configManager;

	@Value("${cms.upload.dir}")
	private String uploadDir;

	public State save(String content, Action action) {
		if (content == null) {
			return new BaseState(false, AppInfo.NOTFOUND_UPLOAD_DATA);
		}
		try {
			// The MIME decoder skips line breaks and other characters outside the Base64 alphabet,
			// so wrapped input decodes; the suffix is .png whatever the image format.
			return save(Base64.getMimeDecoder().decode(content), SUFFIX, action);
		} catch (IllegalArgumentException e) {
			// Broken Base64, such as bad padding, answers PARSE_REQUEST_ERROR.
			return new BaseState(false, AppInfo.PARSE_REQUEST_ERROR);
		}
	}

	/**
	 * Refuses data past the action's max size, else stores it and answers its url.
	 */
	public State save(byte[] data, String suffix, Action action) {
		if (data.length > configManager.getMaxSize(action)) {
			return new BaseState(false, AppInfo.MAX_SIZE);
		}
		// E.g. a save path of image/{rand:3} with suffix .jpg gives upload/image/482.jpg, written
		// below uploadDir and answered as url /upload/image/482.jpg.
		String path = "upload/" + parse(configManager.getSavePath(action)) + suffix;
		File file = new File(uploadDir, path);
		try {
			// Creates missing folders on first use; a file of the same name is overwritten, which
			// {time} and {rand} make unlikely.
			Files.createDirectories(file.getParentFile().toPath());
			Files.write(file.toPath(), data);
		} catch (IOException e) {
			return new BaseState(false, AppInfo.IO_ERROR);
		}
		State state = new BaseState(true);
		state.putInfo("size", data.length);
		state.putInfo("title", file.getName());
		state.putInfo("url", "/" + path);
		state.putInfo("type", suffix);
		// original is the action's configured filename plus the suffix, not a name sent by the
		// client.
		state.putInfo("original", configManager.getFilename(action) + suffix);
		return state;
	}

	// {yyyy}{mm}{dd} the date, {time} the milliseconds, {rand:n} n random digits
	private static String parse(String format) {
		// One Date serves every part, so the date folders and {time} agree.
		Date now = new Date();
		String path = format.replace("{yyyy}", new SimpleDateFormat("yyyy").format(now))
				.replace("{mm}", new SimpleDateFormat("MM").format(now))
				.replace("{dd}", new SimpleDateFormat("dd").format(now))
				.replace("{time}", String.valueOf(now.getTime()));
		Matcher matcher = RAND.matcher(path);
		StringBuffer result = new StringBuffer();
		while (matcher.find()) {
			StringBuilder rand = new StringBuilder();
			// {rand:0} gives nothing; a digit count too large for an int throws
			// NumberFormatException.
			for (int i = Integer.parseInt(matcher.group(1)); i > 0; i--) {
				rand.append(ThreadLocalRandom.current().nextInt(10));
			}
			// Digits only, so the replacement holds no $ or backslash for appendReplacement to
			// interpret.
			matcher.appendReplacement(result, rand.toString());
		}
		return matcher.appendTail(result).toString();
	}
}
