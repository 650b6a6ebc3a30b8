/*
 * Lists, creates, edits and deletes companies, showing admins every company and other users only
 * their linked ones. GET builds a ten-row page, the form backing object and the state,
 * deductor-type and ministry lists. POST validates the company and requires a 10-character PAN.
 * For a new company it also saves a fixed financial year, creates and restores that company's
 * database, and links the company to the current user. Delete checks the same user-company link
 * before removing. Every handler needs a session holding "user", or it redirects to index.jsp.
 */
package controller;

import bean.CompUserBean;
import bean.CompanyChooser;
import bean.CompanyMaster;
import bean.DeductorTypeMaster;
import bean.FinancialYear;
import bean.MinistryMaster;
import bean.PagedListHolder;
import bean.StateMaster;
import bean.UserMaster;

import common.DatabaseDump;

import dao.CompUserDAO;
import dao.CompanyDAO;
import dao.DeductorTypeDAO;
import dao.FinancialYearDAO;
import dao.MinistryDAO;
import dao.StateDAO;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
import org.hibernate.exception.ConstraintViolationException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.propertyeditors.CustomDateEditor;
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

import services.DeductorTypePropEditor;
import services.MinistryPropEditor;
import services.StatePropertyEditor;
import services.UserMasterPropEditor;

@Controller
public class CompanyMasterController {
	
	@Autowired
	private CompanyDAO companyDAO;

	@Autowired
	private StateDAO stateDAO;

	@Autowired
	private Validator validator;
	
	@Autowired
	private DeductorTypeDAO  deductorTypeDAO;
	
	@Autowired
	private MinistryDAO ministryDAO;

	@Autowired
	private FinancialYearDAO financialYearDAO;
	
	@Autowired
	private StatePropertyEditor statePropertyEditor;

	@Autowired
	private MinistryPropEditor ministryPropEditor;
	
	@Autowired
	private UserMasterPropEditor userMasterPropEditor;
	
	@Autowired
	private DeductorTypePropEditor deductorTypePropEditor;
	
	@Autowired
	private CompUserDAO compUserDAO;
	
	public void setCompanyDAO(CompanyDAO companyDAO) {
		this.companyDAO = companyDAO;
	}

	public void setStateDAO(StateDAO stateDAO) {
		this.stateDAO = stateDAO;
	}

	public void setValidator(Validator validator) {
		this.validator = validator;
	}
	
	public void setDeductorTypeDAO(DeductorTypeDAO deductorTypeDAO) {
		this.deductorTypeDAO = deductorTypeDAO;
	}

	public void setMinistryDAO(MinistryDAO ministryDAO) {
		this.ministryDAO = ministryDAO;
	}

	public void setFinancialYearDAO(FinancialYearDAO financialYearDAO) {
		this.financialYearDAO = financialYearDAO;
	}

	public void setStatePropertyEditor(StatePropertyEditor statePropertyEditor) {
		this.statePropertyEditor = statePropertyEditor;
	}

	public void setMinistryPropEditor(MinistryPropEditor ministryPropEditor) {
		this.ministryPropEditor = ministryPropEditor;
	}

	public void setUserMasterPropEditor(UserMasterPropEditor userMasterPropEditor) {
		this.userMasterPropEditor = userMasterPropEditor;
	}

	public void setDeductorTypePropEditor(DeductorTypePropEditor deductorTypePropEditor) {
		this.deductorTypePropEditor = deductorTypePropEditor;
	}
	
	public void setCompUserDAO(CompUserDAO compUserDAO) {
		this.compUserDAO = compUserDAO;
	}

	/**
	 * The editors registered here turn submitted id values into StateMaster, DeductorTypeMaster,
	 * MinistryMaster and UserMaster objects while binding CompanyMaster. Dates must be exactly 10
	 * characters in non-lenient dd/MM/yyyy form.
	 */
	@InitBinder   
	 public void initBinder(HttpServletRequest request, DataBinder binder) {
  	    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
  	    dateFormat.setLenient(false);
  	    binder.registerCustomEditor(Date.class, new CustomDateEditor(dateFormat, true, 10)); 
  	    binder.registerCustomEditor(StateMaster.class, statePropertyEditor);
  	    binder.registerCustomEditor(DeductorTypeMaster.class, deductorTypePropEditor);
  	    binder.registerCustomEditor(MinistryMaster.class, ministryPropEditor);
  	    binder.registerCustomEditor(UserMaster.class, userMasterPropEditor);
  	}
	
	@RequestMapping(value="/CompanyMaster.crux",method=RequestMethod.GET)
	public String showBankMasterGrid(@RequestParam(value="page",defaultValue="1") int pageNo,ModelMap map,HttpServletRequest request){
		System.out.println("in company master controller//////////////////////////////////////////////////////// ");
		HttpSession session = request.getSession(false);
		if(session == null || session.getAttribute("user")==null ){
			return "redirect:index.jsp";
		}
		System.out.println("Sesiommmmmmmmmmmmmmmmmmmmmm----" + session);
		List<CompanyMaster> companyMasterList = null;
		UserMaster user = (UserMaster) session.getAttribute("user");
		int pageSize = 10;
		Criterion criteria = Restrictions.eq("userId", user);
		int nrOfElements = 0;
		// Pages are 1-based in the request but 0-based in PagedListHolder. For example, page=3
		// gives startRowPos (10*3)-10 = 20 and listHolder page 2.
		int startRowPos =  (pageSize*pageNo) - pageSize;
		// This Hibernate session is opened only for getCompaniesOfUser and is closed right after
		// the branch.
		Session sess = companyDAO.getSessionFactory().openSession();
		// Admin needs a non-null userId and a type equal to "admin" in any case. Only the admin
		// query uses startRowPos; the non-admin list comes whole from getCompaniesOfUser, and its
		// count is the user's CompUser rows.
		if(user.getUserId() != null && user.getUserType() != null && user.getUserType().equalsIgnoreCase("admin")){
			companyMasterList = companyDAO.findWithLimit(null, startRowPos, pageSize);
			nrOfElements = companyDAO.getRowCount();
		}else{
			companyMasterList = companyDAO.getCompaniesOfUser(user,sess);
			nrOfElements = compUserDAO.getRowCount(criteria);
		}
		sess.close();
		PagedListHolder listHolder = new PagedListHolder();
		listHolder.setNrOfElements(nrOfElements);
		listHolder.setPage(pageNo - 1);
		listHolder.setPageSize(pageSize);
		
		System.out.println("companyMasterList companyMasterList companyMasterList companyMasterList companyMasterList     "+companyMasterList.size());
		
		CompanyMaster companyMaster = null;
		// A non-empty compId loads that company into the form for editing; otherwise the form
		// starts from a blank CompanyMaster.
		String compId = request.getParameter("compId");
		if(compId != null && compId.trim().length()>0){
			companyMaster = companyDAO.findById(Long.parseLong(compId), false, false);
		}else{
			companyMaster = new CompanyMaster();
		}
		map.addAttribute("companyChooser", new CompanyChooser());
		map.addAttribute("pageList", listHolder);
		map.addAttribute("companyMasterList", companyMasterList);
		map.addAttribute("companyMaster", companyMaster);
		map.addAttribute("stateList", stateDAO.findAll());
		map.addAttribute("deductorTypeList", deductorTypeDAO.findAll());
		map.addAttribute("ministryList", ministryDAO.findAll());
		
		return "CompanyMaster";
	}

	@RequestMapping(value="/CompanyMaster.crux",method=RequestMethod.POST)
	public String saveBankMasterGrid(@RequestParam(value="page",defaultValue="1") int pageNo,@ModelAttribute("companyMaster") CompanyMaster companyMaster,BindingResult result, ModelMap map,HttpServletRequest request){

		System.out.println("in company master controller/ of post method/////////////////////////////////////////////////////// ");
		HttpSession session = request.getSession(false);
		if(session == null || session.getAttribute("user")==null ){
			return "redirect:index.jsp";
		}else{
		try{
		validator.validate(companyMaster, result);
		PagedListHolder listHolder = null;
		List<CompanyMaster> companyMasterList = null;
		
		//pan validation
		
		String panNo = companyMaster.getPanNo();
		
		// The PAN is checked only by length after trimming, so a 9-character value is rejected and
		// a 10-character value padded with spaces passes.
		if(panNo == null || panNo.trim().length() != 10){
			result.rejectValue("panNo", "panNo.invalid");
			System.out.println("invalid pan : "+panNo);
		}
		
		//pan field ends
		
		if(!result.hasErrors()){
			
			 Calendar cal = Calendar.getInstance();
			
				int year = cal.get(Calendar.YEAR);
				int month = cal.get(Calendar.MONTH);
				 String finYr = null;
				 int fromYr = 0;
				 int  toYr = 0;
				// the financial year is fixed to 1 April 2012 - 31 March 2013
				finYr = "2012-2013";
				 // Calendar months are zero-based, so month 3 is April and month 2 is March.
				 // set(year, month, day) keeps the current time of day in both dates.
				 cal.set(2012, 3, 1);
				 Date from = cal.getTime();
			         
				  cal.set(2013, 2, 31);
				 Date to = cal.getTime();
				 System.out.println("TTTTTTTTTTTTT:::::::::::: "+to);
				finYr.replace("-", "_");
				
			// The company is saved first, so the financial year, database name and CompUser link
			// below can use it and its id.
			companyDAO.makePersistent(companyMaster);
			
			System.out.println(":::: "+request.getParameter("compId"));
			
			// Only a request with no compId parameter at all counts as a new company; a submitted
			// edit form carrying compId skips this whole setup.
			if(request.getParameter("compId") == null){
				System.out.println("in company master controller save bank master grid in post if compid is null////////////////////////////////////$$$$$$$$$$$$$");
				FinancialYear financialYear = new FinancialYear();
			
				financialYear.setCompany(companyMaster);
				financialYear.setValidFrom(from);
				financialYear.setValidTo(to);
				financialYear.setYear(finYr);
				financialYear.setIsValid(true);
				financialYearDAO.makePersistent(financialYear);
				String dumpFile = "D:\\TDS\\dumpfile\\tds20102011new.sql";
			 	 // The database name is "tds", then finYr, then "_", then the saved company's id,
			 	 // matching the name CompanyChooserController builds from the financial year's
			 	 // year text.
			 	 String databaseName= "tds"+finYr+"_"+companyMaster.getCompId();
				System.out.println("databaseName : "+databaseName);
			 	 companyDAO.createDataBase(databaseName);
			 	 DatabaseDump dump = new DatabaseDump();
			 	  dump.restoreDataBaseDump(dumpFile,"localhost",databaseName);
			 	 
			 	 UserMaster user = (UserMaster) session.getAttribute("user");
			 	 CompUserBean compUserBean = new CompUserBean();
			 	 compUserBean.setUserId(user);
			 	 compUserBean.setCompId(companyMaster);
			 	// The link's underUser is whatever getUnderUser returns for the current user, or
			 	// the user itself when that is null.
			 	UserMaster userMaster = compUserDAO.getUnderUser(user);
			 	 if(userMaster == null){
			 		compUserBean.setUnderUser(user);
			 	 }else{
			 		compUserBean.setUnderUser(userMaster);
			 	 }
			 	 
			 	 compUserDAO.makePersistent(compUserBean);
			}
			session.setAttribute("company", companyMaster);
		}else{
			// On validation errors the list and paging are rebuilt as in the GET handler, and
			// "show" = "yes" is added so the view can display the errors.
			int pageSize = 10;
			UserMaster user = (UserMaster) session.getAttribute("user");
			int nrOfElements = (user.getUserId() != null && user.getUserType() != null && user.getUserType().equalsIgnoreCase("admin")) ? companyDAO.getRowCount() : compUserDAO.getRowCount(Restrictions.eq("userId", user));
			int startRowPos =  (pageSize*pageNo) - pageSize;
			listHolder = new PagedListHolder();
			listHolder.setNrOfElements(nrOfElements);
			listHolder.setPage(pageNo - 1);
			listHolder.setPageSize(pageSize);
			Session sess = companyDAO.getSessionFactory().openSession();
			if(user.getUserId() != null && user.getUserType() != null && user.getUserType().equalsIgnoreCase("admin")){
				companyMasterList = companyDAO.findWithLimit(null, startRowPos, pageSize);
			}else{
				companyMasterList = companyDAO.getCompaniesOfUser(user,sess);
			}
			sess.close();
			map.addAttribute("companyChooser", new CompanyChooser());
			map.addAttribute("pageList", listHolder);
			map.addAttribute("companyMasterList", companyMasterList);
			map.addAttribute("stateList", stateDAO.findAll());
			map.addAttribute("deductorTypeList", deductorTypeDAO.findAll());
			map.addAttribute("ministryList", ministryDAO.findAll());
			map.addAttribute("show", "yes");
			return "CompanyMaster";
		}
	}catch(Exception e){
		e.printStackTrace();
		// Any exception while saving or setting up the database ends up on the message page, with
		// a link back to the same grid page.
		return "redirect:ShowMessage.crux?redirectUrl=CompanyMaster.crux?page="+pageNo+"&message=This Company could not be saved";
	}
	return "redirect:CompanyMaster.crux?page="+pageNo;
	}
	}
	
	
	

	/**
	 * Deletion needs the same admin-or-linked rule as choosing a company. A non-admin without a
	 * CompUser row for this company is sent back to the grid without notice.
	 */
	@RequestMapping(value="/CompanyMasterDel.crux"  ,method=RequestMethod.GET)
	public String deleteCompMasterGrid(@RequestParam(value="page",defaultValue="1") int pageNo,HttpServletRequest request){
		System.out.println("in companyMaster controller/ to to deleteComany master grid () get method/////////////////////////////////////////////////////// ");
		HttpSession session = request.getSession(false);
		if(session == null || session.getAttribute("user")==null ){
			return "redirect:index.jsp";
		}else{
			String compId = request.getParameter("compId");
			if(compId != null && compId.trim().length()>0){
				try{
					UserMaster user = (UserMaster) session.getAttribute("user");
					CompanyMaster company = companyDAO.findById(Long.parseLong(compId), false, true);
					boolean admin = user.getUserType() != null && user.getUserType().equalsIgnoreCase("admin");
					if(!admin && compUserDAO.getRowCount(Restrictions.and(Restrictions.eq("userId", user), Restrictions.eq("compId", company))) == 0){
						return "redirect:CompanyMaster.crux?page="+pageNo;
					}
					companyDAO.makeTransient(company);
				}catch (ConstraintViolationException e){
					// A ConstraintViolationException, raised while rows elsewhere still reference
					// the company, is reported as "in use". Other exceptions are not caught here.
					return "redirect:ShowMessage.crux?redirectUrl=CompanyMaster.crux?page="+pageNo+"&message=This Company can't be deleted <br> because it is in use";
				}
			}
			return "redirect:CompanyMaster.crux?page="+pageNo;
		}
	}
}
