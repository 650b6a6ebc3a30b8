/*
 * Returns the TxtFile view when the session holds a "user" attribute, and otherwise redirects to
 * index.jsp. Spring injects TxtFileService through the field or through the setter.
 */
package controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

import services.TxtFileService;

@Controller
public class TxtFileController {

	@Autowired
	private TxtFileService txtFileService;

	public void setTxtFileService(TxtFileService txtFileService) {
		this.txtFileService = txtFileService;
	}

	/**
	 * type defaults to RI and quarter to Q1 when absent. getSession(false) creates no session for
	 * a visitor who lacks one.
	 */
	@RequestMapping(value = "/TxtFile.crux", method = RequestMethod.GET)
	public String generateTxt(
			@RequestParam(value = "type", defaultValue = "RI") String type,
			@RequestParam(value = "quarter", defaultValue = "Q1") String quarter,
			ModelMap map, HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session != null && session.getAttribute("user") != null) {
			return "TxtFile";
		} else {
			return "redirect:index.jsp";
		}
	}

}
