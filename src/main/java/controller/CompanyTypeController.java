/*
 * Lists, creates, edits and deletes company types on a ten-row paged grid, with each handler
 * requiring a session holding "user". Saving runs the injected Validator and re-renders the grid
 * with the errors, or persists and redirects back to the same page.
 */
package controller;

import bean.CompanyTypeMaster;
import bean.PagedListHolder;

import dao.CompanyTypeDAO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.hibernate.exception.ConstraintViolationException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.validation.BindingResult;
import org.springframework.validation.Validator;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class CompanyTypeController {
	
	@Autowired
	private CompanyTypeDAO companyTypeDAO;

	@Autowired
	private Validator validator;
	
	public void setCompanyTypeDAO(CompanyTypeDAO companyTypeDAO) {
		this.companyTypeDAO = companyTypeDAO;
	}

	public void setValidator(Validator validator) {
		this.validator = validator;
	}

	@RequestMapping(value="/CompanyTypeMaster.crux",method=RequestMethod.GET)
	public String showCompMasterGrid(@RequestParam(value="page",defaultValue="1") int pageNo,ModelMap map,HttpServletRequest request){
		HttpSession session = request.getSession(false);
		if(session == null || session.getAttribute("user")==null ){
			return "redirect:index.jsp";
		}
		List<CompanyTypeMaster> companyTypeMasterList = null;
		int pageSize = 10;
		int nrOfElements = companyTypeDAO.getRowCount();
		// The request page is 1-based: page=2 gives startRowPos 10 for the query and page index 1
		// for PagedListHolder.
		int startRowPos =  (pageSize*pageNo) - pageSize;
		PagedListHolder listHolder = new PagedListHolder();
		listHolder.setNrOfElements(nrOfElements);
		listHolder.setPage(pageNo - 1);
		listHolder.setPageSize(pageSize);
		companyTypeMasterList = companyTypeDAO.findWithLimit(null, startRowPos, pageSize);
		
		CompanyTypeMaster companyTypeMaster = null;
		String action = request.getParameter("action");
		String compTypeId = request.getParameter("compTypeId");
		// A non-empty compTypeId loads that type for editing; a non-numeric value makes
		// Integer.parseInt throw. Without it the form gets a new CompanyTypeMaster.
		if(compTypeId != null && compTypeId.trim().length()>0){
			companyTypeMaster = companyTypeDAO.findById(Integer.parseInt(compTypeId), false, false);
		}else{
			companyTypeMaster = new CompanyTypeMaster();
		}
		map.addAttribute("pageList", listHolder);
		map.addAttribute("companyTypeMasterList", companyTypeMasterList);
		map.addAttribute("companyTypeMaster", companyTypeMaster);
		
		return "CompanyTypeMaster";
	}

	@RequestMapping(value="/CompanyTypeMaster.crux",method=RequestMethod.POST)
	public String saveCompMasterGrid(@RequestParam(value="page",defaultValue="1") int pageNo,@ModelAttribute("companyTypeMaster") CompanyTypeMaster companyTypeMaster,BindingResult result, ModelMap map,HttpServletRequest request){
		HttpSession session = request.getSession(false);
		if(session == null || session.getAttribute("user")==null ){
			return "redirect:index.jsp";
		}
		// On errors the page is rebuilt and "show" = "yes" is added. Because companyTypeMaster is
		// a model attribute, the view still gets the submitted values with their errors.
		validator.validate(companyTypeMaster, result);
		PagedListHolder listHolder = null;
		List<CompanyTypeMaster> companyTypeMasterList = null;
		if(result.hasErrors()){
			int pageSize = 10;
			int nrOfElements = companyTypeDAO.getRowCount();
			int startRowPos =  (pageSize*pageNo) - pageSize;
			listHolder = new PagedListHolder();
			listHolder.setNrOfElements(nrOfElements);
			listHolder.setPage(pageNo - 1);
			listHolder.setPageSize(pageSize);
			companyTypeMasterList = companyTypeDAO.findWithLimit(null, startRowPos, pageSize);
			map.addAttribute("pageList", listHolder);
			map.addAttribute("companyTypeMasterList", companyTypeMasterList);
			map.addAttribute("show", "yes");
			return "CompanyTypeMaster";
		}
		try{
			companyTypeDAO.makePersistent(companyTypeMaster);
		}catch(Exception e){
			e.printStackTrace();
			return "redirect:ShowMessage.crux?redirectUrl=CompanyTypeMaster.crux?page="+pageNo+"&message=This Company Type could not be saved";
		}
		return "redirect:CompanyTypeMaster.crux?page="+pageNo;
	}

	/**
	 * Deletes the company type named by compTypeId, if one is given, and returns to the same page.
	 * A ConstraintViolationException, raised while the type is still referenced, is reported as
	 * "in use".
	 */
	@RequestMapping(value="/CompanyTypeMasterDel.crux"  ,method=RequestMethod.GET)
	public String deleteCompMasterGrid(@RequestParam(value="page",defaultValue="1") int pageNo,ModelMap map,HttpServletRequest request){
		HttpSession session = request.getSession(false);
		if(session == null || session.getAttribute("user")==null ){
			return "redirect:index.jsp";
		}
		CompanyTypeMaster companyTypeMaster = null;
		String compTypeId = request.getParameter("compTypeId");
		if(compTypeId != null && compTypeId.trim().length()>0){
			try{
				companyTypeMaster = companyTypeDAO.findById(Integer.parseInt(compTypeId), false, false);
				companyTypeDAO.makeTransient(companyTypeMaster);
			}catch (ConstraintViolationException e){
				return "redirect:ShowMessage.crux?redirectUrl=CompanyTypeMaster.crux?page="+pageNo+"&message=This Company Type can't be deleted <br> because it is in use";
			}
		}
		return "redirect:CompanyTypeMaster.crux?page="+pageNo;
	}
}
