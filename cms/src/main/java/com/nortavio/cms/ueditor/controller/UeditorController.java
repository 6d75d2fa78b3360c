/*
 * Serves the rich-text editor's single endpoint: the whole request goes to ActionEnter, and the
 * JSON text it returns is written back as the response body.
 */
package com.nortavio.cms.ueditor.controller;

import com.nortavio.cms.core.support.BaseController;
import com.nortavio.cms.ueditor.ActionEnter;
import com.nortavio.core.annotation.Auth;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
public class UeditorController  extends BaseController {

	private static final Logger log = LoggerFactory.getLogger(UeditorController.class);
	@Autowired
	private ActionEnter actionEnter;

	@Auth(text="富文本ueditor")
	@RequestMapping(value = "ueditor")
	public void ueditor(HttpServletRequest request, HttpServletResponse response) throws IOException {
		// The content type is set before getWriter is called, because the servlet API ignores
		// encoding changes made after the writer is obtained.
		response.setContentType("application/json");
		String exec = actionEnter.exec(request);
		PrintWriter writer = response.getWriter();
		// At debug level this logs the complete JSON reply.
		log.debug(exec);
		writer.write(exec);
		writer.flush();
		// Closing the writer commits the response, so nothing more can be written after this call.
		writer.close();
	}
}
