/*
 * Handles login, the home page and creating users. The login form is sent to `/TDSLogin.crux` as a
 * POST. There the bound `UserMaster` is validated and checked through `UserMasterDAO`. On a match
 * the user is saved as logged in and stored in the HTTP session under "user", along with one flag
 * per privilege. The other handlers read the session with `getSession(false)` and redirect to
 * `index.jsp` when no "user" is present, so a login has to happen first. User registration lists
 * companies drawn from the logged-in user's records and persists the validated new user.
 */
package controller;

import bean.CompanyMaster;
import bean.Privmaster;
import bean.UserMaster;

import dao.CompanyDAO;
import dao.UserMasterDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.validation.BindingResult;
import org.springframework.validation.DataBinder;
import org.springframework.validation.Validator;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

import services.CompanyPropEditor;

@Controller
public class UserMasterController {

	@Autowired
	private UserMasterDAO userMasterDAO;

	@Autowired
	private CompanyDAO companyDAO;
	
	@Autowired
	private Validator validator;

	@Autowired
	private CompanyPropEditor companyPropEditor;

	public void setUserMasterDAO(UserMasterDAO userMasterDAO) {
		this.userMasterDAO = userMasterDAO;
	}

	public void setCompanyDAO(CompanyDAO companyDAO) {
		this.companyDAO = companyDAO;
	}

	public void setValidator(Validator validator) {
		this.validator = validator;
	}

	public void setCompanyPropEditor(CompanyPropEditor companyPropEditor) {
		this.companyPropEditor = companyPropEditor;
	}

	/**
	 * Every binding in this controller converts request text for `CompanyMaster` properties
	 * through `companyPropEditor`, such as the company chosen on the registration form.
	 */
	@InitBinder
	public void initBinder(HttpServletRequest request, DataBinder binder) {
		binder.registerCustomEditor(CompanyMaster.class, companyPropEditor);
	}

	@RequestMapping(value = "/TDSHome.crux", method = RequestMethod.GET)
	public String showHome(ModelMap map, HttpServletRequest request) {
		System.out
				.println("in user controller_--------------to show tdshome -------------------------------------------------------------");
		// `getSession(false)` never creates a session, so a visitor with no session and a session
		// without "user" are both sent to `index.jsp`.
		HttpSession session = request.getSession(false);
		if (session == null || session.getAttribute("user") == null)
			return "redirect:index.jsp";
		return "TDSHome";
	}

	@RequestMapping(value = "/TDSLogin.crux", method = RequestMethod.GET)
	public String showUserMasterGrid(ModelMap map, HttpServletRequest request) {
		System.out
				.println("in user controller_-- to show user master grid--method-----------------------------------------------------------------------");
		UserMaster userMaster = null;
		userMaster = new UserMaster();
		map.addAttribute("userMaster", userMaster);
		return "TDSLogin";
	}

	/**
	 * Fills a fresh `UserMaster` with the posted `userId` and `password` and shows the login view
	 * again with them. No check is made against the DAO here.
	 */
	@RequestMapping(value = "/TDSLogin1.crux", method = RequestMethod.POST)
	public String someMethod(ModelMap map,
			@RequestParam("userId") String userId,
			@RequestParam("password") String password) {
		UserMaster userMaster = new UserMaster();
		System.out.println("helooooooooooooooo---"+userId+"-----------[hidden]");
		userMaster.setUserId(userId);
		userMaster.setPassword(password);
		map.addAttribute("userMaster", userMaster);
		return "TDSLogin";
	}

	@RequestMapping(value = "/TDSLogin.crux", method = RequestMethod.POST)
	public String registerUser(
			@ModelAttribute("userMaster") UserMaster userMaster,
			BindingResult result, ModelMap map, HttpServletRequest request) {

		HttpSession session = null;
		UserMaster master = null;
		// Validation fills `result` before the error check below. Field errors send the user back
		// to `TDSLogin` with the entered values.
		validator.validate(userMaster, result);
		System.out
				.println("in user controller_---------registered user--method----------------------------------------------------------------");
		request.getParameter("flag");
		if (result.hasErrors()) {
			map.addAttribute("userMaster", userMaster);
			return "TDSLogin";
		} else {
			// `checkUser` returns the matching stored user or null. A null result redirects back
			// to the login form with an error message in `msg`.
			master = userMasterDAO.checkUser(userMaster);
			if (master != null) {
				// The logged-in flag is set and persisted before the user is placed in the
				// session.
				master.setIsloggedin(true);
				userMasterDAO.makePersistent(master);
				// `getSession()` with no argument creates a session when none exists, unlike the
				// guarded handlers.
				session = request.getSession();
				session.setAttribute("user", master);
				// one session flag per privilege name
				if (master.getPrivmasterList() != null
						&& master.getPrivmasterList().size() > 0) {
					// For example, a privilege named "Admin" makes `session.getAttribute("Admin")`
					// return true. A repeated name just sets the same attribute again.
					for (Privmaster privmaster : master.getPrivmasterList()) {
						session.setAttribute(privmaster.getPrivName(), true);
					}
				}

				System.out
						.println("in user controller_----registerered user method when it is checked by usermaseter dao-----------------------------------------------------------------------");
				return "redirect:CompanyMaster.crux";

			} else {

				return "redirect:TDSLogin.crux?msg=Invalid User ID or Password";
			}
		}
	}

	@RequestMapping(value = "/UserRegistration.crux", method = RequestMethod.GET)
	public String showUserLogin(ModelMap map, HttpServletRequest request) {
		HttpSession session = request.getSession(false);// false means return null if tehere is no session

		if (session == null || session.getAttribute("user") == null)
			return "redirect:index.jsp";
		UserMaster userMaster = null;
		userMaster = new UserMaster();
		List<CompanyMaster> companyMasterList = new ArrayList<CompanyMaster>();
		UserMaster user = (UserMaster) session.getAttribute("user");
		// Reloads the user through `checkUser(String)` by its `userId` instead of using the
		// session copy directly.
		user = userMasterDAO.checkUser(user.getUserId());
		// Each record returned for this `userId` adds its company to the dropdown list. Duplicates
		// and null companies are added as they come.
		Iterator<UserMaster> userMasterList = userMasterDAO.checkCompany(user.getUserId());
		while (userMasterList.hasNext()) {
			UserMaster object = userMasterList.next();
			companyMasterList.add(object.getCompany());
		}
		map.addAttribute("userMaster", userMaster);
		map.addAttribute("companyMasterList", companyMasterList);
		return "UserRegistration";
	}

	@RequestMapping(value = "/UserRegistration.crux", method = RequestMethod.POST)
	public String checkUserLogin(
			@ModelAttribute("userMaster") UserMaster userMaster,
			BindingResult result, ModelMap map, HttpServletRequest request) {
		System.out
				.println("in user master controller to check user Login .,.............................................................");
		HttpSession session = request.getSession(false);

		if (session == null || session.getAttribute("user") == null)
			return "redirect:index.jsp";

		validator.validate(userMaster, result);
		if (result.hasErrors()) {
			map.addAttribute("userMaster", userMaster);
			// On validation failure the dropdown is refilled from `companyDAO.findAll()`. That is
			// every company, not the per-user list built by the GET handler.
			map.addAttribute("companyMasterList", companyDAO.findAll());
			return "UserRegistration";
		}

		// The company on the bound user has already been converted by `companyPropEditor`.
		// Redirecting after the save keeps a browser refresh from posting the form again.
		userMasterDAO.makePersistent(userMaster);
		return "redirect:UserRegistration.crux?msg=User Created Successfully";
	}

}
