/*
 * A Spring MVC controller for employee master records, with a paged list, a search by example,
 * save and delete. Every handler first looks for an existing HTTP session that holds a "user"
 * attribute, and redirects to index.jsp if there is none. The list and search handlers fill the
 * same EmployeeMaster view with several attributes: the pager, the page of rows, an edit-form bean
 * (loaded by empId, or blank) and the state, bank and company lists. Save and delete finish with a
 * redirect back to the list at the same page number. The converters registered in initBinder turn
 * form text into dates, states and banks before any handler runs.
 */
package controller;

import bean.BankMaster;
import bean.EmployeeMaster;
import bean.FinancialYear;
import bean.PagedListHolder;
import bean.StateMaster;

import dao.BankDAO;
import dao.CompanyDAO;
import dao.EmployeeDAO;
import dao.StateDAO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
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

import services.BankNamePropertyEditor;
import services.StatePropertyEditor;

@Controller

public class EmployeeMasterController {

	@Autowired
	private EmployeeDAO employeeDAO;
	
	@Autowired
	private BankDAO bankDAO;
	
	@Autowired
	private StateDAO stateDAO;
	
	@Autowired
	private CompanyDAO companyDAO;
	
	
	/**
	 * Runs the bean checks on a posted employee before saveEmployeeMasterGrid adds its own
	 * financial-year rule for the joining date.
	 */
	@Autowired
	private Validator validator;
	
	/**
	 * Registered in initBinder for StateMaster, so a submitted state value is bound as an entity
	 * rather than as plain text.
	 */
	@Autowired
	private StatePropertyEditor statePropertyEditor;
	
	@Autowired
	private BankNamePropertyEditor bankNamePropertyEditor;

	
	
	/**
	 * These setters allow each dependency to be wired directly, as an alternative to field
	 * injection.
	 */
	public void setEmployeeDAO(EmployeeDAO employeeDAO) {
		this.employeeDAO = employeeDAO;
	}

	public void setBankDAO(BankDAO bankDAO) {
		this.bankDAO = bankDAO;
	}

	public void setStateDAO(StateDAO stateDAO) {
		this.stateDAO = stateDAO;
	}


	public void setCompanyDAO(CompanyDAO companyDAO) {
		this.companyDAO = companyDAO;
	}

	public void setValidator(Validator validator) {
		this.validator = validator;
	}

	public void setStatePropertyEditor(StatePropertyEditor statePropertyEditor) {
		this.statePropertyEditor = statePropertyEditor;
	}

	public void setBankNamePropertyEditor(BankNamePropertyEditor bankNamePropertyEditor) {
		this.bankNamePropertyEditor = bankNamePropertyEditor;
	}

	/**
	 * Runs before binding on every request this controller handles, so all its handlers share
	 * these converters.
	 */
	@InitBinder
	public void initBinder(HttpServletRequest request, DataBinder binder) {

		// The exact length of 10 passed to the editor below goes with this pattern, so days and
		// months need leading zeros, and a shorter entry fails binding.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		// With strict parsing, out-of-range values such as day 31 in a 30-day month fail instead
		// of rolling over into the next month.
		dateFormat.setLenient(false);

		// true passed to CustomDateEditor constructor means convert empty String
		// to null
		binder.registerCustomEditor(Date.class, new CustomDateEditor(dateFormat, true, 10));
		// The injected editors turn form fields of type StateMaster or BankMaster from their
		// submitted text into entity objects.
		binder.registerCustomEditor(StateMaster.class,	statePropertyEditor);
		binder.registerCustomEditor(BankMaster.class,	bankNamePropertyEditor);
		

	}

	
	/**
	 * Builds one page of all employees for the grid. If an empId is given, it also preloads that
	 * employee into the edit form.
	 */
	@RequestMapping (value = "/EmployeeMaster.crux",method=RequestMethod.GET)
		public String showEmployeeMasterGrid(@RequestParam(value = "page", defaultValue = "1") int pageNo,  ModelMap map,HttpServletRequest request)
		{
			System.out.println("in employee master controller to show employee master grid of get  method .....................");
				//Grid Part==================================================================================== 
				
				HttpSession session=request.getSession(false);
				 // getSession(false) never creates a session, so a visitor who is not logged in is
				 // sent to the login page.
				 if(session == null || session.getAttribute("user") == null)
					 return "redirect:index.jsp";
				
				List<EmployeeMaster> employeeMasterList=null;		                               
                int pageSize=10;
                int nrOfElements=employeeDAO.getRowCount();
                // Converts the 1-based page number to a row offset. For example, page 3 with 10
                // rows per page starts at row 20, and page 1 starts at row 0.
                int startRowPos=((pageSize*pageNo)-pageSize);
                PagedListHolder listHolder = new PagedListHolder();
                listHolder.setNrOfElements(nrOfElements);
                // The pager counts pages from zero, so page 3 in the request is stored as page 2.
                listHolder.setPage(pageNo - 1);
                listHolder.setPageSize(pageSize);
                // Rows on each page are sorted by empName in ascending order.
                employeeMasterList=employeeDAO.findWithLimit(Order.asc("empName"),startRowPos, pageSize);
                //end Grid Part==================================================================================  
                EmployeeMaster employeeMaster=null;
				String empId=request.getParameter("empId");
				// A missing or blank empId gives an empty EmployeeMaster, so the form opens ready
				// for a new record.
				if(empId != null && empId.trim().length()>0)
					employeeMaster=employeeDAO.findById(Long.parseLong(empId),false,false);
				else
					employeeMaster=new EmployeeMaster();
		        EmployeeMaster empMasterSearch=new EmployeeMaster();
		        
		        Iterator<EmployeeMaster> it=employeeMasterList.iterator();
		        
		        // This loop only prints each name to the console and does not change the list.
		        while (it.hasNext()) {
        			System.out.println("Emp:: "+it.next().getEmpName());
				}
				map.addAttribute("pageList", listHolder);
				map.addAttribute("empMasterSearch",empMasterSearch);
				map.addAttribute("employeeMasterList",employeeMasterList);		
				map.addAttribute("employeeMaster",employeeMaster);
				map.addAttribute("stateList",stateDAO.findAll());
				map.addAttribute("bankList",bankDAO.findAll());
				map.addAttribute("companyList",companyDAO.findAll());
				// Also keeps the current page of rows in the session under "employeeMasterList",
				// next to the model copy.
				session.setAttribute("employeeMasterList", employeeMasterList);	
				return "EmployeeMaster";
		
	}
		
	/**
	 * Same view as the list, but the rows and the total count both come from the example bean
	 * bound from the search fields.
	 */
	@RequestMapping (value = "/EmployeeMasterSearch.crux",method=RequestMethod.GET)
		public String searchEmployeeMasterGrid(@RequestParam(value = "page", defaultValue = "1") int pageNo,
				@ModelAttribute("empMasterSearch")EmployeeMaster empMaster,BindingResult result, ModelMap map,HttpServletRequest request)
		{
		HttpSession session=request.getSession(false);
		 if(session == null || session.getAttribute("user") == null)
			 return "redirect:index.jsp";

			try {
				
					System.out.println("search::: "+ empMaster);	
					List<EmployeeMaster> employeeMasterList=null;		    
	                
	                int pageSize=10;
	                // The count uses the same example as the query, so the number of pages matches
	                // the filtered results, not the whole table.
	                int nrOfElements=employeeDAO.getRowCountByExample(empMaster);
	                int startRowPos=((pageSize*pageNo)-pageSize);
	                PagedListHolder listHolder = new PagedListHolder();
	                listHolder.setNrOfElements(nrOfElements);
	                listHolder.setPage(pageNo - 1);
	                listHolder.setPageSize(pageSize);
                
	                
	                employeeMasterList=employeeDAO.findByExample(empMaster,startRowPos,pageSize, Order.asc("empName"));
	                
	                EmployeeMaster employeeMaster=null;
	  				String empId=request.getParameter("empId");
	  				if(empId != null && empId.trim().length()>0)
	  					employeeMaster=employeeDAO.findById(Long.parseLong(empId),false,false);
	  				else
	  					employeeMaster=new EmployeeMaster();
	  				
	  				map.addAttribute("pageList", listHolder);
	  				// Puts the bound search bean back into the model, so the search fields keep
	  				// their values across pages.
	  				map.addAttribute("empMasterSearch",empMaster);
	  				map.addAttribute("employeeMasterList",employeeMasterList);		
	  				map.addAttribute("employeeMaster",employeeMaster);
	  				map.addAttribute("stateList",stateDAO.findAll());
	  				map.addAttribute("bankList",bankDAO.findAll());
	  				map.addAttribute("companyList",companyDAO.findAll());
				
			} catch (Exception e) {
				// Failures are only printed. The view is still returned with whatever attributes
				// were added before the exception.
				e.printStackTrace();
			}
			return "EmployeeMaster";

		
	}

	/**
	 * Validates and saves a posted employee. With errors it shows the form again; on success it
	 * redirects back to the list.
	 */
	@RequestMapping (value = "/EmployeeMaster.crux",method=RequestMethod.POST)
		public String saveEmployeeMasterGrid(@RequestParam(value = "page", defaultValue = "1") int pageNo,
				@ModelAttribute("employeeMaster")EmployeeMaster employeeMaster,BindingResult result, ModelMap map,HttpServletRequest request)
		{
		System.out.println("in employee master controller to save employee master grid of post method .....................");
			HttpSession session=request.getSession(false);
			 if(session == null || session.getAttribute("user") == null)
				 return "redirect:index.jsp";
			try {
				validator.validate(employeeMaster, result);
				PagedListHolder listHolder = null;
				List<EmployeeMaster> employeeMasterList=null;
				
				// Date of joining must lie before the end of the financial year
				Date doj= employeeMaster.getDOJ();
				if(doj!=null)
				{
					FinancialYear financialYear =null;
					// Reads the financial year kept in the session and compares the date of
					// joining with its validTo date.
					financialYear =(FinancialYear)session.getAttribute("financialYear");
					Date toDate=financialYear.getValidTo();
					// The date of joining must be strictly earlier than validTo, so a date equal
					// to the year's end is also rejected under DOJ.invalid.
					if(!doj.before(toDate))
					{
							result.rejectValue("DOJ", "DOJ.invalid");
					}
				}	
				
				// With errors, the view is rendered directly so the BindingResult messages and the
				// posted employeeMaster bean reach the form.
				if(result.hasErrors())
				{
					int pageSize=10;		                               
	                int nrOfElements=employeeDAO.getRowCount();
	                int startRowPos=((pageSize*pageNo)-pageSize);
	                listHolder = new PagedListHolder();
	                listHolder.setNrOfElements(nrOfElements);
	                listHolder.setPage(pageNo - 1);
	                listHolder.setPageSize(pageSize);
	                // Unlike the GET list, this reload passes no sort order to findWithLimit.
	                employeeMasterList=employeeDAO.findWithLimit(null,startRowPos, pageSize);
	                EmployeeMaster empMasterSearch=new EmployeeMaster();	
	                System.out.println("empMasterSearchempMasterSearch:: "+empMasterSearch);
	            	
	                map.addAttribute("empMasterSearch",empMasterSearch);
					map.addAttribute("pageList", listHolder);
					map.addAttribute("employeeMasterList",employeeMasterList);
					map.addAttribute("stateList",stateDAO.findAll());
					map.addAttribute("bankList",bankDAO.findAll());
					map.addAttribute("companyList",companyDAO.findAll());
					// The "show" flag set to "yes" goes to the view along with the failed form.
					map.addAttribute("show", "yes");
					return "EmployeeMaster";
				}
				// Saves the bean only after both the validator and the date rule have passed.
				employeeDAO.makePersistent(employeeMaster);
				
				
				
			} catch (Exception e) {
				e.printStackTrace();
				// Any exception goes to the message page, whose redirectUrl points back to the
				// list at the same page.
				return "redirect:ShowMessage.crux?redirectUrl=EmployeeMaster.crux?page="+pageNo+"&message=This Employee can't be saved";
			}
			return "redirect:EmployeeMaster.crux?page="+pageNo;

		
	}
		
	/**
	 * Deletes the employee named by empId, then returns to the list at the same page. A blank or
	 * missing empId deletes nothing.
	 */
	@RequestMapping (value = "/EmployeeMasterDel.crux",method=RequestMethod.GET)
		public String delEmployeeMasterGrid(@RequestParam(value = "page", defaultValue = "1") int pageNo, HttpServletRequest request)
		{
			try {
				HttpSession session=request.getSession(false);
				 if(session == null || session.getAttribute("user") == null)
					 return "redirect:index.jsp";
				
				String empId=request.getParameter("empId");
				System.out.println("In employee master del grid:::::::::::::::::::::and emp id"+empId);
				if(empId != null && empId.trim().length()>0)
					employeeDAO.makeTransient(employeeDAO.findById(Long.parseLong(empId),false,true));
				
			} catch(ConstraintViolationException e) {
				// A constraint violation is reported as the employee still being in use, so the
				// row is not deleted.
				return "redirect:ShowMessage.crux?redirectUrl=EmployeeMaster.crux?page="+pageNo+"&message=This Employee can't be deleted <br> because it is in use";
			}catch (Exception e) {
				// Other failures are only printed, and the user is redirected to the list as if
				// the delete had worked.
				e.printStackTrace();
			}
			return "redirect:EmployeeMaster.crux?page="+pageNo;

		
	}
	
		
}
