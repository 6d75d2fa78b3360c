/*
 * Dispatches UEditor backend requests by the action parameter: config returns the settings JSON,
 * upload actions go to Uploader, remote-image capture goes to ImageHunter and listing goes to
 * FileManager, each yielding a State serialised to JSON. When a callback parameter is present, the
 * name is validated and the JSON is wrapped as a JSONP call.
 */
package com.nortavio.cms.ueditor;

import com.nortavio.cms.ueditor.define.Action;
import com.nortavio.cms.ueditor.define.AppInfo;
import com.nortavio.cms.ueditor.define.BaseState;
import com.nortavio.cms.ueditor.define.State;
import com.nortavio.cms.ueditor.hunter.FileManager;
import com.nortavio.cms.ueditor.hunter.ImageHunter;
import com.nortavio.cms.ueditor.upload.Uploader;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ActionEnter {
	
	private static final Logger log = LoggerFactory.getLogger(ActionEnter.class);
	
    /**
     * Accepts names that start with a letter or underscore followed by word characters; e.g. cb_1
     * passes while 1cb or a.b fails.
     */
    private static final String REGEX_NAME = "^[a-zA-Z_]+[\\w0-9_]*$";

    @Autowired
    private UeditorManager configManager;

    @Autowired
    private Uploader uploader;

    @Autowired
    private ImageHunter imageHunter;

    @Autowired
    private FileManager fileManager;
    
    public String exec(HttpServletRequest request) {
        Action action = Action.convert(request.getParameter("action"));

        String callbackName = request.getParameter("callback");

        if (callbackName != null) {

            if (!validCallbackName(callbackName)) {
                // An invalid name returns the ILLEGAL state as plain JSON, unwrapped and without
                // running the action.
                return new BaseState(false, AppInfo.ILLEGAL).toJSONString();
            }
            // For example, callback=cb gives cb({...});
            return callbackName + "(" + invoke(request, action) + ");";
        } else {
            return invoke(request, action);
        }

    }

    private String invoke(HttpServletRequest request, Action action) {
        State state = null;

        switch (action) {
            case CONFIG:
                return configManager.getAllConfig();
            case UPLOAD_IMAGE:
            case UPLOAD_SCRAWL:
            case UPLOAD_VIDEO:
            case UPLOAD_FILE:
                state = uploader.doExec(request, action);
                break;
            case CATCH_IMAGE:
                // The field name for CATCH_IMAGE ends in [], so this reads every value posted
                // under the array-style name.
                String[] list = request.getParameterValues(configManager.getFieldName(action));
                state = imageHunter.capture(list, action);
                break;
            case LIST_IMAGE:
            case LIST_FILE:
                int start = getStartIndex(request);
                int size = getListSize(request);
                state = fileManager.listFile(start, size, action);
                break;

            default:
            	break;
        }
        return state.toJSONString();
    }

    private int getStartIndex (HttpServletRequest request) {
        String start = request.getParameter("start");
        try {
            // A missing start gives null, which parseInt rejects like any non-number, so the
            // listing starts at 0; negative values pass through.
            return Integer.parseInt(start);
        } catch (Exception e) {
            return 0;
        }
    }

    private int getListSize (HttpServletRequest request) {
        String size = request.getParameter("size");
        try {
            return Integer.parseInt(size);
        } catch (Exception e) {
            // A missing or non-numeric size falls back to 20 entries.
            return 20;
        }
    }

    private boolean validCallbackName (String name) {
        if (name.matches(REGEX_NAME)) {
            return true;
        }
        return false;
    }

}
