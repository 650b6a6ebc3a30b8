/*
 * Spring MVC controller for party master records, grouped by a type request parameter that
 * defaults to "RI". It offers a paged grid with an optional record loaded for editing, a search by
 * example, a save and a delete. Every handler first requires an existing session holding a "user"
 * attribute and otherwise redirects to index.jsp. Before counting or listing, each grid handler
 * calls applyFilterOn on the shared RINRIDAO so both queries see only the requested type, and
 * pages hold 10 rows. Save and delete end in redirects back to the grid with the same page and
 * type, or to ShowMessage.crux when the database refuses the change.
 */
package controller;

import bean.CompanyMaster;
import bean.CompanyTypeMaster;
import bean.PagedListHolder;
import bean.RINRIMaster;
import bean.StateMaster;

import dao.CompanyDAO;
import dao.CompanyTypeDAO;
import dao.RINRIDAO;
import dao.StateDAO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.hibernate.criterion.Order;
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

import services.CompanyPropEditor;
import services.CompanyTypePropEditor;
import services.StatePropertyEditor;

@Controller
public class RINRIMasterController {

	/**
	 * Shared DAO whose type filter is set by applyFilterOn inside each grid handler, before that
	 * handler counts or lists rows.
	 */
	@Autowired
	private RINRIDAO rinridao;	
	@Autowired
	private StateDAO stateDAO;
	/**
	 * Used only by the save handler; its failures are recorded in the BindingResult and decide
	 * whether the record is persisted.
	 */
	@Autowired
	private Validator validator;
	@Autowired
	private CompanyTypeDAO companyTypeDAO;
	@Autowired
	private CompanyDAO companyDAO;
	/**
	 * This and the next two editors are registered in initBinder so form values become
	 * StateMaster, CompanyTypeMaster and CompanyMaster objects during binding.
	 */
	@Autowired
	private StatePropertyEditor statePropertyEditor;
	@Autowired
	private CompanyTypePropEditor companyTypePropEditor;
	@Autowired
	private CompanyPropEditor companyPropEditor;
	
	public void setRinridao(RINRIDAO rinridao) {
		this.rinridao = rinridao;
	}	
	public void setStateDAO(StateDAO stateDAO) {
		this.stateDAO = stateDAO;
	}	
	public void setValidator(Validator validator) {
		this.validator = validator;
	}
	public void setCompanyTypeDAO(CompanyTypeDAO companyTypeDAO) {
		this.companyTypeDAO = companyTypeDAO;
	}
	public void setCompanyDAO(CompanyDAO companyDAO) {
		this.companyDAO = companyDAO;
	}
	public void setStatePropertyEditor(StatePropertyEditor statePropertyEditor) {
		this.statePropertyEditor = statePropertyEditor;
	}	
	public void setCompanyTypePropEditor(CompanyTypePropEditor companyTypePropEditor) {
		this.companyTypePropEditor = companyTypePropEditor;
	}
	public void setCompanyPropEditor(CompanyPropEditor companyPropEditor) {
		this.companyPropEditor = companyPropEditor;
	}
	
	/**
	 * Has no attribute name, so it applies to the binding of both the search bean and the save
	 * bean in this controller.
	 */
	@InitBinder
	public void initBinder(HttpServletRequest request, DataBinder binder) {
		// Non-lenient parsing rejects values such as a day of 32 instead of rolling them into the
		// next month.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		dateFormat.setLenient(false);
		// true lets an empty field bind as null; 10 makes the editor accept only text of exactly
		// ten characters, the length of dd/MM/yyyy.
		binder.registerCustomEditor(Date.class, new CustomDateEditor(dateFormat,true,10));
		binder.registerCustomEditor(StateMaster.class, this.statePropertyEditor);
		binder.registerCustomEditor(CompanyTypeMaster.class, this.companyTypePropEditor);
		binder.registerCustomEditor(CompanyMaster.class, this.companyPropEditor);
		
	}
	
	/**
	 * GET grid, also the redirect target after a save or delete; it can preload the record named
	 * by rinriMasterId into the edit form.
	 */
	@RequestMapping(value="/RINRIMaster.crux",method = RequestMethod.GET)
	public String showRINRIMasterGrid( @RequestParam(value ="page",defaultValue="1")int pageNo,
										   @RequestParam(value = "type",defaultValue="RI")String type,
										   ModelMap map,
										   HttpServletRequest request ){
		// false creates no new session, so a request without one gets null here and is redirected.
		HttpSession session = request.getSession(false);
		
	
			if(session!=null && session.getAttribute("user")!=null){
				try{
				
					List<RINRIMaster> riMasterList = null;
					int pageSize=10;
					// Offset of the first row on the page: page 3 gives 10*3-10 = 20.
					int startRowPos = pageSize * pageNo - pageSize;
					// restrict the following queries to the requested party type
					String[] filterName = new String[]{"typeFilter"};
					String[] paramName = new String[]{"paramValue"};
					String[] paramValue = new String[]{type};
					rinridao.applyFilterOn(filterName, paramName, paramValue);
					// Counted after the filter is applied so the pager total matches the filtered
					// rows.
					int nrOfElements=rinridao.getRowCount();
					
					PagedListHolder listHolder = new PagedListHolder();
					listHolder.setNrOfElements(nrOfElements);
					// The holder receives pageNo-1, so page 1 becomes 0.
					listHolder.setPage(pageNo-1);
					listHolder.setPageSize(pageSize);
					
					
					// Rows come sorted by custName, which fixes which rows fall on each page.
					riMasterList = rinridao.findWithLimit(Order.asc("custName"), startRowPos, pageSize);
					
					RINRIMaster riMaster = null;
					String riId = request.getParameter("rinriMasterId");
					// A blank or absent id leaves an empty bean so the form opens for a new
					// record; a non-numeric id throws and ends in the catch below.
					if(riId!=null && riId.trim().length()>0){
						riMaster = rinridao.findById(Long.parseLong(riId), false,false);
					}else{
						riMaster = new RINRIMaster();
					}
					
					
					map.addAttribute("pageList",listHolder);
					map.addAttribute("riMasterList",riMasterList);
					map.addAttribute("riMasterBean",riMaster);
					// A fresh search bean keeps the search form empty on the plain grid.
					map.addAttribute("riNriSearch",new RINRIMaster());
					map.addAttribute("stateList",stateDAO.findAll());
					map.addAttribute("companyTypeList",companyTypeDAO.findAll());
					
					
				}catch(Exception e){
					// Failures are only printed; the view still renders, without any model
					// attributes that were to be added after the failing step.
					e.printStackTrace();
				}
				return "RINRIMaster";
			}else{
				return "redirect:index.jsp";
			}
		
	}
	
	/**
	 * Search: binds the search form into rinriMaster and pages through the rows that match it as
	 * an example, within the type filter.
	 */
	@RequestMapping(value="/RINRIMasterSearch.crux",method = RequestMethod.GET)
	public String searchRINRIMasterGrid(@RequestParam(value ="page",defaultValue="1")int pageNo,
										   @RequestParam(value = "type",defaultValue="RI")String type,
										   @ModelAttribute("riNriSearch")RINRIMaster rinriMaster,
										   BindingResult result,
										   ModelMap map,
										   HttpServletRequest request ){
		HttpSession session = request.getSession(false);
		
		
			if(session!=null && session.getAttribute("user")!=null){
				try{
					
					List<RINRIMaster> riMasterList = null;
					
					int pageSize=10;
					int startRowPos = pageSize * pageNo - pageSize;
					String[] filterName = new String[]{"typeFilter"};
					String[] paramName = new String[]{"paramValue"};
					String[] paramValue = new String[]{type};	
					System.out.println("here type========================================"+type);
					System.out.println("here========================================================================"+paramValue);
					rinridao.applyFilterOn(filterName, paramName, paramValue);
					// Count and fetch both take the same example bean, so the pager total and the
					// listed rows agree.
					int nrOfElements=rinridao.getRowCountByExample(rinriMaster);
					PagedListHolder listHolder = new PagedListHolder();
					listHolder.setNrOfElements(nrOfElements);
					listHolder.setPage(pageNo-1);
					listHolder.setPageSize(pageSize);
					// Same offset rule as the grid: page 2 starts at row 10.
					riMasterList = rinridao.findByExample(rinriMaster, startRowPos, pageSize,null);
					
					RINRIMaster riMaster = new RINRIMaster();
									
					map.addAttribute("pageList",listHolder);
					map.addAttribute("riMasterList",riMasterList);
					map.addAttribute("riMasterBean",riMaster);
					// The bound search bean goes back under riNriSearch so the form still shows
					// the entered criteria, while riMasterBean stays blank.
					map.addAttribute("riNriSearch",rinriMaster);
					map.addAttribute("stateList",stateDAO.findAll());
					map.addAttribute("companyTypeList",companyTypeDAO.findAll());
					
					
				}catch(Exception e){
					e.printStackTrace();
				}
				return "RINRIMaster";
			}else{
				return "redirect:index.jsp";
			}
		
	}
	
	/**
	 * Save: binds the edit form into riMaster, validates and persists it; on validation errors the
	 * page is rendered directly instead of redirected, so the bound values and field errors reach
	 * the form.
	 */
	@RequestMapping(value="/RINRIMaster.crux",method = RequestMethod.POST)
	public String saveRINRIMasterGrid(@RequestParam(value ="page",defaultValue="1")int pageNo,
										  @RequestParam(value ="type",defaultValue="RI")String type,
										  @ModelAttribute("riMasterBean")RINRIMaster riMaster,
										  BindingResult result,
										  ModelMap map,
										  HttpServletRequest request
									 ){
		HttpSession session = request.getSession(false);
		
			if(session!=null && session.getAttribute("user")!=null){
				try{
		
		validator.validate(riMaster, result);
	
		PagedListHolder listHolder =null;
				
		
		
		
		List<RINRIMaster> riMasterList = null;
		if(result.hasErrors()){
			
			System.out.println(result.getFieldErrors().get(0).getField());
			System.out.println(result.getFieldErrors().get(0).getDefaultMessage());
		
			
			int pageSize=10;
			// Same type filter as the GET grid, so the re-rendered grid lists the same rows.
			rinridao.applyFilterOn(new String[]{"typeFilter"}, new String[]{"paramValue"}, new String[]{type});
			int nrOfElements=rinridao.getRowCount();
			int startRowPos = pageSize * pageNo - pageSize;
			 listHolder = new PagedListHolder();
			listHolder.setNrOfElements(nrOfElements);
			listHolder.setPage(pageNo-1);
			listHolder.setPageSize(pageSize);
			riMasterList = rinridao.findWithLimit(Order.asc("custName"), startRowPos, pageSize);
			
			map.addAttribute("pageList",listHolder);
			map.addAttribute("riMasterList",riMasterList);
			map.addAttribute("stateList",stateDAO.findAll());
			map.addAttribute("riNriSearch",new RINRIMaster());
			map.addAttribute("companyTypeList",companyTypeDAO.findAll());
			// Flag for the view that is set only on this failure path.
			map.addAttribute("show", "yes");
			return "RINRIMaster";
		}else{		
				try{
					// On success control falls through to the redirect at the end, so a browser
					// refresh repeats the GET grid rather than the POST.
					rinridao.makePersistent(riMaster);
				}catch(Exception e){
					e.printStackTrace();
					// Same encoded ShowMessage redirect as in delete, naming the party in the
					// message.
					return "redirect:ShowMessage.crux?redirectUrl=RINRIMaster.crux?page="+pageNo+"%26type="+type+"&message="+"Party "+riMaster.getCustName()+" can't be saved";
				}
			}
				}catch(Exception e){
					// Other failures, such as in the grid rebuild, are only printed and still end
					// in the redirect to the grid.
					e.printStackTrace();
				}
				return "redirect:RINRIMaster.crux?page="+pageNo+"&type="+type;
			}else{
				return "redirect:index.jsp";
			}
		
	}
	
	/**
	 * Delete: loads the record named by rinriMasterId and removes it; without an id nothing is
	 * deleted and the grid is shown again.
	 */
	@RequestMapping(value="/RINRIMasterDel.crux",method = RequestMethod.GET)
	public String deleteRINRIMasterGrid(@RequestParam(value ="page",defaultValue="1")int pageNo,
										@RequestParam(value="type",defaultValue="RI")String type,
										HttpServletRequest request){
		
		HttpSession session = request.getSession(false);
		
		
			if(session!=null && session.getAttribute("user")!=null){
		String riId = request.getParameter("rinriMasterId");
		RINRIMaster rinriMaster = null;
		if(riId!=null && riId.trim().length()>0){
			try{
				// Only ConstraintViolationException is caught, so other exceptions, such as a
				// non-numeric id, leave the method.
				rinriMaster = rinridao.findById(Long.parseLong(riId), false, true);
				
				// If removal fails, rinriMaster is already loaded, so its name can go into the
				// message below.
				rinridao.makeTransient(rinriMaster);
				
			}catch(ConstraintViolationException e){
				// %26 keeps the type parameter inside redirectUrl
				return "redirect:ShowMessage.crux?redirectUrl=RINRIMaster.crux?page="+pageNo+"%26type="+type+"&message="+"Party "+rinriMaster.getCustName() +" can't be deleted <br> because it is in use";
			}
			
		}
		return "redirect:RINRIMaster.crux?page="+pageNo+"&type="+type;
			}else{
				return "redirect:index.jsp";
			}
	}

}
