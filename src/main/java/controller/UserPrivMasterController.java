/*
 * Manages which privileges each non-admin user holds. The GET handler shows non-admin users ten
 * per page, with every privilege. When a `serialId` is given, it also shows that user's current
 * privilege string. The POST handler deletes the user's existing privileges and saves one
 * `UserPrivMaster` per checked "priv" value. Both handlers open their own Hibernate session and
 * close it in `finally`, and both require "user" in the HTTP session. `@SessionAttributes` keeps
 * any "userMaster" model attribute in the HTTP session between requests.
 */
package controller;

import bean.PagedListHolder;
import bean.Privmaster;
import bean.UserMaster;
import bean.UserPrivMaster;

import dao.CompanyDAO;
import dao.PrivMasterDAO;
import dao.UserMasterDAO;
import dao.UserPrivDAO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.validation.DataBinder;
import org.springframework.validation.Validator;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.SessionAttributes;

import services.PrivMasterPropEditor;
import services.UserMasterPropEditor;

@SessionAttributes({ "userMaster" })
@Controller
public class UserPrivMasterController {

	@Autowired
	private UserPrivDAO userPrivDAO;

	@Autowired
	private UserMasterDAO userDAO;

	@Autowired
	private PrivMasterDAO privDAO;

	@Autowired
	private CompanyDAO companyDAO;

	@Autowired
	private UserMasterPropEditor userMasterPropEditor;

	@Autowired
	private PrivMasterPropEditor privMasterPropEditor;

	@Autowired
	private Validator validator;

	public void setUserPrivDAO(UserPrivDAO userPrivDAO) {
		this.userPrivDAO = userPrivDAO;
	}

	public void setUserDAO(UserMasterDAO userDAO) {
		this.userDAO = userDAO;
	}

	public void setPrivDAO(PrivMasterDAO privDAO) {
		this.privDAO = privDAO;
	}

	public void setCompanyDAO(CompanyDAO companyDAO) {
		this.companyDAO = companyDAO;
	}

	public void setUserMasterPropEditor(
			UserMasterPropEditor userMasterPropEditor) {
		this.userMasterPropEditor = userMasterPropEditor;
	}

	public void setPrivMasterPropEditor(
			PrivMasterPropEditor privMasterPropEditor) {
		this.privMasterPropEditor = privMasterPropEditor;
	}

	public void setValidator(Validator validator) {
		this.validator = validator;
	}

	// Dates bind in dd/MM/yyyy form. `UserMaster` and `Privmaster` properties convert through
	// their injected editors.
	@InitBinder
	public void initBinder(HttpServletRequest request, DataBinder binder) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		// With lenient parsing off, an out-of-range day such as 32 is rejected instead of rolling
		// into the next month.
		dateFormat.setLenient(false);
		// `true` binds empty text as null. `10` demands exactly ten characters, so single-digit
		// day or month forms fail to bind.
		binder.registerCustomEditor(Date.class, new CustomDateEditor(
				dateFormat, true, 10));
		binder.registerCustomEditor(UserMaster.class, userMasterPropEditor);
		binder.registerCustomEditor(Privmaster.class, privMasterPropEditor);
	}

	@RequestMapping(value = "/UserPrivMaster.crux", method = RequestMethod.GET)
	public String showUserPrivMasterGrid(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,
			ModelMap map, HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session == null || session.getAttribute("user") == null)
			return "redirect:index.jsp";
		Session sess = null;
		try {
			List<UserMaster> userMasterList = null;
			int pageSize = 10;
			// The same criterion feeds both the row count and the page query, so the pager total
			// matches the rows listed.
			Criterion criterion = Restrictions.ne("userType", "admin");
			int nrOfElements = userDAO.getRowCount(criterion);
			// Gives the zero-based first row: page 1 starts at 0, and page 3 starts at 10*3-10 =
			// 20, covering rows 20 to 29.
			int startRowPos = ((pageSize * pageNo) - pageSize);
			PagedListHolder listHolder = new PagedListHolder();
			listHolder.setNrOfElements(nrOfElements);
			// `PagedListHolder` counts pages from zero, hence `pageNo - 1`.
			listHolder.setPage(pageNo - 1);
			listHolder.setPageSize(pageSize);
			String privListString = null;
			userMasterList = userDAO.findWithLimit(null, startRowPos, pageSize,
					criterion);
			UserMaster userMaster = null;
			String serialId = request.getParameter("serialId");
			List<Privmaster> privmasters = privDAO.findAll();
			System.out.println(" serialId:;" + serialId);
			map.addAttribute("pageList", listHolder);
			map.addAttribute("userMasterList", userMasterList);
			map.addAttribute("privList", privmasters);

			// This session is passed only to `getPrivOfUser`, and the `finally` block below closes
			// it.
			sess = userPrivDAO.getSessionFactory().openSession();
			// A blank or missing `serialId` adds no per-user attributes. The fresh `UserMaster`
			// built in that case is not put in the model.
			if (serialId != null && serialId.trim().length() > 0) {
				userMaster = userDAO.findById(
						Long.valueOf(Long.parseLong(serialId)), false, false);
				privListString = userPrivDAO.getPrivOfUser(userMaster, sess);
				map.addAttribute("privListString", privListString);
				map.addAttribute("userId", userMaster.getUserId());
				map.addAttribute("serialId", userMaster.getSerialId());
			} else
				userMaster = new UserMaster();
		} catch (Exception e) {
			e.printStackTrace();
			return "UserPrivMaster";
		} finally {
			// Runs on success and on failure, so the opened session is closed either way.
			if (sess != null && sess.isOpen())
				sess.close();
			sess = null;
			System.gc();
		}
		return "UserPrivMaster";
	}

	@RequestMapping(value = "/UserPrivMaster.crux", method = RequestMethod.POST)
	public String saveUserPrivmasterGrid(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,
			HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session == null || session.getAttribute("user") == null)
			return "redirect:index.jsp";

		Session sess = userPrivDAO.getSessionFactory().openSession();
		UserPrivMaster userPrivMaster = null;
		UserMaster userMaster = null;
		try {
			// `privIds` holds the values of the checked "priv" boxes. The user id comes from the
			// "serailId" parameter and defaults to "0" when absent.
			String[] privIds = request.getParameterValues("priv");
			String serialId = request.getParameter("serailId") == null ? "0"
					: request.getParameter("serailId");
			userMaster = userDAO.findById(Long.valueOf(Long
					.parseLong(serialId)));
			// Nothing is deleted or saved unless a user with that id exists.
			if (userMaster != null) {
				// existing privileges are replaced by the submitted ones
				userPrivDAO.delUserPriv(serialId, sess);
				System.out.println("serialId serialId serialId    " + serialId);
				for (int i = 0; i < privIds.length; i++) {
					System.out.println("privIds   -->>>   " + privIds[i]);
					userPrivMaster = new UserPrivMaster();
					userPrivMaster.setUserid(userMaster);
					// Each value must parse as an int. A non-numeric value throws inside the loop,
					// the catch below handles it, and the remaining values are not saved.
					userPrivMaster.setPrivid(Integer.parseInt(privIds[i]));
					System.out
							.println("userPrivMaster userPrivMaster userPrivMaster userPrivMaster    "
									+ userPrivMaster.getUserPrivId());
					sess.save(userPrivMaster);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (sess != null && sess.isOpen())
				sess.close();
			sess = null;
			System.gc();
		}
		// Redirects to the grid page the request came from, using the posted `page` value or 1.
		return "redirect:UserPrivMaster.crux?page=" + pageNo;
	}
}
