/*
 * Translates each UEditor action into its settings from UeditorConfig: form field name, size
 * limit, save path format, fixed file name, allowed extensions, domain filter, listing directory
 * and count. Every lookup is a switch on the action, with a fallback for actions it does not
 * cover: an empty string, 0, false or an empty list. Numeric settings are stored as strings and
 * parsed on each call.
 */
package com.nortavio.cms.ueditor;

import com.nortavio.cms.ueditor.config.UeditorConfig;
import com.nortavio.cms.ueditor.define.Action;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public final class UeditorManager {
	
	private static final Logger log = LoggerFactory.getLogger(UeditorManager.class);

    @Autowired
    private UeditorConfig ueditorConfig;

    /**
     * Fixed base names that getFilename returns for scrawl uploads and captured remote images.
     */
    private final static String SCRAWL_FILE_NAME = "scrawl";
    private final static String REMOTE_FILE_NAME = "remote";

    /**
     * ActionEnter returns this as-is for the CONFIG action.
     */
    public String getAllConfig() {
		return ueditorConfig.toJson();
	}

	public String getFieldName(Action action) {

        switch (action) {
            case UPLOAD_FILE:
                return ueditorConfig.getFileFieldName();
            case UPLOAD_IMAGE:
                return ueditorConfig.getImageFieldName();
            case UPLOAD_VIDEO:
            	return ueditorConfig.getVideoFieldName();
            case UPLOAD_SCRAWL:
            	return ueditorConfig.getScrawlFieldName();
            case CATCH_IMAGE:
            	// The [] suffix matches how array values arrive as request parameters; with a
            	// catcher field of source, the name read is source[].
            	return ueditorConfig.getCatcherFieldName() + "[]";
        }
        
        return "";
    }

    public boolean isBase64(Action action) {
        switch (action) {
            case UPLOAD_SCRAWL:
                // Scrawl is the only action reported as base64.
                return true;
        }
        return false;
    }

    public long getMaxSize (Action action) {
        switch (action) {
            case UPLOAD_FILE:
                // Parsed from the configured string on every call; a non-numeric value throws
                // NumberFormatException, and other actions get 0.
                return Long.parseLong(ueditorConfig.getFileMaxSize());
            case UPLOAD_IMAGE:
                return Long.parseLong(ueditorConfig.getImageMaxSize());
            case UPLOAD_VIDEO:
                return Long.parseLong(ueditorConfig.getVideoMaxSize());
            case UPLOAD_SCRAWL:
                return Long.parseLong(ueditorConfig.getScrawlMaxSize());
            case CATCH_IMAGE:
                return Long.parseLong(ueditorConfig.getCatcherMaxSize());
        }
        return 0;
    }

    public String getSavePath (Action action) {

        switch (action) {
            case UPLOAD_FILE:
                return ueditorConfig.getFilePathFormat();
            case UPLOAD_IMAGE:
                return ueditorConfig.getImagePathFormat();
            case UPLOAD_VIDEO:
                return ueditorConfig.getVideoPathFormat();
            case UPLOAD_SCRAWL:
                return ueditorConfig.getScrawlPathFormat();
            case CATCH_IMAGE:
                return ueditorConfig.getCatcherPathFormat();
        }
        return "";
    }

    public String getFilename (Action action) {
        switch (action) {
            case UPLOAD_SCRAWL:
                return SCRAWL_FILE_NAME;
            case CATCH_IMAGE:
                return REMOTE_FILE_NAME;
        }
        return "";
    }

    public List<String> getAllowFiles (Action action) {
        switch (action) {
            case UPLOAD_FILE:
            	// Arrays.asList gives a fixed-size list over the configured array, so callers
            	// cannot add or remove entries; scrawl uploads and CONFIG get an empty list.
            	return  Arrays.asList(ueditorConfig.getFileAllowFiles());
            case UPLOAD_IMAGE:
                return Arrays.asList(ueditorConfig.getImageAllowFiles());
            case UPLOAD_VIDEO:
            	return Arrays.asList(ueditorConfig.getVideoAllowFiles());
            case CATCH_IMAGE:
            	return Arrays.asList(ueditorConfig.getCatcherAllowFiles());
            case LIST_IMAGE:
                return Arrays.asList(ueditorConfig.getImageManagerAllowFiles());
            case LIST_FILE:
            	return Arrays.asList(ueditorConfig.getFileManagerAllowFiles());
        }
        return Collections.emptyList();

    }

    public List<String> getFilter (Action action) {
        switch (action) {
            case CATCH_IMAGE:
            	// Only remote-image capture has a domain filter; every other action gets an empty
            	// list.
            	return Arrays.asList(ueditorConfig.getCatcherLocalDomain());
        }

        return Collections.emptyList();
    }

    public String getDir(Action action) {
        switch (action) {
            case LIST_IMAGE:
                // Configured list path for image listings; actions other than the two listings get
                // an empty string.
                return ueditorConfig.getImageManagerListPath();
            case LIST_FILE:
            	return ueditorConfig.getFileManagerListPath();
        }
        return "";
    }

    public int getCount(Action action) {
        switch (action) {
            case LIST_IMAGE:
                // Configured list size, parsed on each call like getMaxSize; actions other than
                // the two listings get 0.
                return Integer.parseInt(ueditorConfig.getImageManagerListSize());
            case LIST_FILE:
            	return Integer.parseInt(ueditorConfig.getFileManagerListSize());
        }
        return 0;
    }

}
