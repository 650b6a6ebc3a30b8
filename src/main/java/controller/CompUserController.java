/*
 * Manages company users. The GET counts the users the session user may see, admin counting every
 * non-admin and others only users recorded under them, and fills the form with the user named by
 * userOnEdit along with that user's linked companies. The POST validates, stops a non-admin from
 * editing a user who is not under them, saves the posted user as a "CompUser" under the session
 * user, then replaces its company links inside one transaction. Each handler opens its own
 * Hibernate session from companyDAO's factory and closes it in finally. Each link is a
 * CompUserBean row tying the user, a company and the session user.
 */
package controller;

import bean.CompUserBean;
import bean.CompanyMaster;
import bean.PagedListHolder;
import bean.UserMaster;

import common.TDSConstants;

import dao.CompUserDAO;
import dao.CompanyDAO;
import dao.UserMasterDAO;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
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

@Controller
public class CompUserController {

	@Autowired
	private CompanyDAO companyDAO;

	@Autowired
	private Validator validator;

	@Autowired
	private UserMasterDAO userMasterDAO;

	@Autowired
	private CompUserDAO compUserDAO;

	public void setCompanyDAO(CompanyDAO companyDAO) {
		this.companyDAO = companyDAO;
	}

	public void setValidator(Validator validator) {
		this.validator = validator;
	}

	public void setUserMasterDAO(UserMasterDAO userMasterDAO) {
		this.userMasterDAO = userMasterDAO;
	}

	public void setCompUserDAO(CompUserDAO compUserDAO) {
		this.compUserDAO = compUserDAO;
	}

	// The form's "company" boxes name the user's comp_user rows (read below), not UserMaster.company.
	@InitBinder
	public void initBinder(HttpServletRequest request, DataBinder binder) {
		binder.setDisallowedFields("company");
	}

	/******  Show Company User GRID ******/
	
	@RequestMapping(value = "/User.crux", method = RequestMethod.GET)
	public String showCompUser(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,ModelMap map,HttpServletRequest request){
		// false stops a new session being made, so a visitor without one gets null and is sent to
		// login.
		HttpSession session=request.getSession(false);
		 
		if(session != null && session.getAttribute("user") != null){
			 	
			UserMaster user = (UserMaster) session.getAttribute("user");
			UserMaster userMaster = null;
			Session sess = companyDAO.getSessionFactory().openSession();
			List<CompanyMaster> compList = null;
			List<UserMaster> userMasterList = null;
			String compListString=null;
			String userOnEdit= request.getParameter("userOnEdit")==null?"":request.getParameter("userOnEdit");
			
    		int pageSize = 10;
    		Criterion criterion =null;
    		int nrOfElements = 0;
    		// A session user with a null type makes equalsIgnoreCase throw NullPointerException
    		// here, before the try block.
    		if(user.getUserType().equalsIgnoreCase("admin")){
    			criterion = Restrictions.ne("userType", "admin");
    			// The count only sizes the pager; the listed users come from getUser further down.
    			nrOfElements = userMasterDAO.getRowCount(criterion);
    		}else{
    			criterion = Restrictions.eq("underUser", user.getSerialId());
    			nrOfElements = userMasterDAO.getRowCount(criterion);
    			
    		}
    		
    		
    		int startRowPos = (pageSize * pageNo) - pageSize;
    		PagedListHolder listHolder = new PagedListHolder();
    		listHolder.setNrOfElements(nrOfElements);
    		listHolder.setPage((pageNo - 1));
    		listHolder.setPageSize(pageSize);
    		map.addAttribute("pageList", listHolder);
			
			try {
				// A userOnEdit that is not a whole number throws inside the try, gets printed, and
				// leaves userMaster null in the model.
				if(userOnEdit != null && !userOnEdit.equals("")){
					userMaster = userMasterDAO.findById(Long.valueOf(Long.parseLong(userOnEdit)),true,false);
					compListString = compUserDAO.getCompOfUser(userMaster,sess);
					System.out.println("compList compList compList compList "+compListString);
				}else{
					userMaster = new UserMaster();
				}
				// The company and user lists come from the session user; if an earlier step in the
				// try throws, they stay null.
				compList = companyDAO.getCompaniesOfUser(user,sess);
				userMasterList = userMasterDAO.getUser(user, sess);
			}catch(Exception e){
				e.printStackTrace();
			}finally{
				// The session is closed here whether the loads succeeded or not.
				if(sess != null && sess.isOpen()){
					sess.close();
				}
				sess = null;
				System.gc();
			}
			map.addAttribute("userMaster", userMaster);
			map.addAttribute("compList", compList);
			map.addAttribute("userMasterList", userMasterList);
			map.addAttribute("compListString", compListString);
			System.out.println("compList compList compList compList "+compListString);
	        return "CompUser";
		}else{
			return TDSConstants.LOGIN_REDIRECT_FULL_URL;
		}
         
    }
	
	/******  Save User Details ******/
	
	@RequestMapping(value = "/User.crux", method = RequestMethod.POST)
	public String saveCompUser(@ModelAttribute("userMaster") UserMaster userMaster, BindingResult result, ModelMap map,HttpServletRequest request){
		
		HttpSession session=request.getSession(false);
		// The login check comes before validation, so showCompUser below always finds a user in
		// the session.
		if(session == null || session.getAttribute("user") == null){
			return TDSConstants.LOGIN_REDIRECT_FULL_URL;
		}
		validator.validate(userMaster, result);
		if(result.hasErrors()){
			// the page's lists as the GET fills them, then the posted user with its errors
			showCompUser(1, map, request);
			map.addAllAttributes(result.getModel());
			return "CompUser";
		}
		// The session is opened only after validation passes, so an invalid post opens none.
		Session sess = companyDAO.getSessionFactory().openSession();
		List<CompanyMaster> compList = null;
		
		String[] compIds = request.getParameterValues("company");
		UserMaster user = (UserMaster) session.getAttribute("user");
		// A non-admin editing an existing user needs a row with that serialId and underUser equal
		// to their own serialId; a count of 0 closes the session and returns to the grid without
		// saving. A new user with a null serialId skips the check.
		if(userMaster.getSerialId() != null && !user.getUserType().equalsIgnoreCase("admin")
				&& userMasterDAO.getRowCount(Restrictions.and(Restrictions.idEq(userMaster.getSerialId()),
						Restrictions.eq("underUser", user.getSerialId()))) == 0){
			sess.close();
			return "redirect:User.crux";
		}
		// Type, login flag and owner are set here whatever the form sent, so every user saved here
		// is a "CompUser" under the session user.
		userMaster.setUserType("CompUser");
		userMaster.setIsloggedin(false);
		System.out.println("Testiiiiiiiiiiiiiiiiiiii    "+userMaster.getSerialId());
		userMaster.setUnderUser(user.getSerialId());
		if(userMaster.getSerialId() != null){
			// the form carries no privileges: the stored ones stay
			UserMaster stored = userMasterDAO.findById(userMaster.getSerialId());
			userMaster.setPrivmasterList(stored.getPrivmasterList());
			// Evicting the loaded copy leaves the DAO's session holding no other instance with
			// this serialId when the posted user is persisted.
			userMasterDAO.getSession().evict(stored);
		}
		// The user is saved through userMasterDAO, apart from the transaction below, so a rollback
		// there undoes only link changes.
		userMasterDAO.makePersistent(userMaster);
		// the old links go only with the new ones: one transaction on sess
		Transaction trans = sess.beginTransaction();
		try{
			
			if(userMaster != null && userMaster.getSerialId() != null){
				// Old links are removed only for a user with a serialId.
				compUserDAO.getDelCompOfUser(userMaster, sess);
			}
			
			CompUserBean compUserBean = new CompUserBean();
			compUserBean.setUserId(userMaster);
			compList = companyDAO.getCompList(compIds);
			Iterator<CompanyMaster> itr = compList.iterator();
			CompanyMaster companyMaster = null;
			while(itr.hasNext()){
				companyMaster = itr.next();
				// One row per company found for the posted ids, e.g. ids 4 and 7 give two rows,
				// each with the saved user, that company and the session user as underUser.
				compUserBean = new CompUserBean();
				compUserBean.setUserId(userMaster);
				compUserBean.setCompId(companyMaster);
				compUserBean.setUnderUser(user);
				compUserDAO.makePersistent(compUserBean, sess);
			}
			trans.commit();
		}catch(Exception e){
			e.printStackTrace();
			// After the rollback the user goes to ShowMessage.crux; the finally block still closes
			// the session.
			trans.rollback();
			return "redirect:ShowMessage.crux?redirectUrl=User.crux&message=The companies of this user could not be saved";
		}finally{
			if(sess != null && sess.isOpen()){
				sess.close();
			}
			sess = null;
			System.gc();
		}
		
		// The redirect shows the grid again from page 1.
		return "redirect:User.crux";
	}
	
}
