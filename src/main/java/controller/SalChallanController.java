/*
 * Serves the salary challan screen: a paged list of challans, loading one challan for editing,
 * saving the submitted challan with its employee rows, searching by example and deleting by id.
 * Each handler first requires an HTTP session holding a "user" attribute and otherwise redirects
 * to index.jsp. Because "salChallan" is declared a session attribute, the object the GET handler
 * puts in the model is kept between requests and the POST binds the form fields onto it, so an
 * edited challan keeps its identity. The init binder decides how dates, amounts, banks and
 * employees in the form become bean values.
 */
package controller;

import bean.BankMaster;
import bean.CompanyMaster;
import bean.EmployeeMaster;
import bean.FinancialYear;
import bean.PagedListHolder;
import bean.SalChallan;
import bean.SalEmpChallan;

import dao.BankDAO;
import dao.CompanyDAO;
import dao.EmployeeDAO;
import dao.SalChallanDAO;
import dao.SalEmpChallanDAO;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.hibernate.criterion.Order;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.beans.propertyeditors.CustomNumberEditor;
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
import org.springframework.web.bind.annotation.SessionAttributes;

import services.BankNamePropertyEditor;
import services.EmployeePropertyEditor;

@Controller
@SessionAttributes(value={"salChallan"})
public class SalChallanController {
	@Autowired
	private SalChallanDAO salChallanDAO;
	@Autowired
	private SalEmpChallanDAO salEmpChallanDAO;
	@Autowired
	private EmployeeDAO employeeDAO;
	@Autowired
	private BankDAO bankDAO;
	@Autowired
	private CompanyDAO companyDAO;
	@Autowired
	private Validator validator;
	@Autowired
	private BankNamePropertyEditor bankNamePropertyEditor;
	@Autowired
	private EmployeePropertyEditor employeePropertyEditor;
	
	public void setSalChallanDAO(SalChallanDAO salChallanDAO) {
		this.salChallanDAO = salChallanDAO;
	}
	public void setSalEmpChallanDAO(SalEmpChallanDAO salEmpChallanDAO) {
		this.salEmpChallanDAO = salEmpChallanDAO;
	}
	public void setBankDAO(BankDAO bankDAO) {
		this.bankDAO = bankDAO;
	}
	public void setCompanyDAO(CompanyDAO companyDAO) {
		this.companyDAO = companyDAO;
	}
	public void setValidator(Validator validator) {
		this.validator = validator;
	}
	public void setBankNamePropertyEditor(
			BankNamePropertyEditor bankNamePropertyEditor) {
		this.bankNamePropertyEditor = bankNamePropertyEditor;
	}
	public void setEmployeePropertyEditor(
			EmployeePropertyEditor employeePropertyEditor) {
		this.employeePropertyEditor = employeePropertyEditor;
	}
	@InitBinder
	public void initBinder(HttpServletRequest request, DataBinder binder) {
		// Dates must be exactly dd/MM/yyyy. Non-lenient parsing rejects impossible days, and the
		// editor also requires a length of 10, so values without leading zeros fail. An empty
		// field binds as null.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		dateFormat.setLenient(false);
		
		// Double fields are parsed and formatted with the pattern 0.00, and an empty field binds
		// as null rather than 0.
		DecimalFormat decimalFormat = new DecimalFormat();
		decimalFormat.applyPattern("0.00");

		binder.registerCustomEditor(Double.class,
				new CustomNumberEditor(Double.class, decimalFormat,true));
		
		binder.registerCustomEditor(Date.class, new CustomDateEditor(dateFormat, true, 10));
		// Bank and employee fields arrive as form strings and are turned into entities by the
		// injected property editors.
		binder.registerCustomEditor(BankMaster.class, bankNamePropertyEditor);
		binder.registerCustomEditor(EmployeeMaster.class, employeePropertyEditor);
	}
	@RequestMapping(value = "/SalChallan.crux", method = RequestMethod.GET)
	public String showSalChallanGrid(@RequestParam(value = "page", defaultValue = "1") int pageNo,@RequestParam(value = "type", defaultValue = "RI") String type,ModelMap map,HttpServletRequest request) {
		HttpSession session =  null;
		session = request.getSession(false);
		if (session != null && session.getAttribute("user") != null) {
			// Page numbers are 1-based in the URL but 0-based in PagedListHolder. For page 3,
			// startRowPos is 10*3-10 = 20, so rows 20 to 29, ordered by deposit date, are shown.
			int pageSize = 10;
			int nrOfElements = salChallanDAO.getRowCount();
			int startRowPos = 10 * pageNo - 10;
			PagedListHolder listHolder = new PagedListHolder();
			listHolder.setNrOfElements(nrOfElements);
			listHolder.setPage(pageNo - 1);
			listHolder.setPageSize(10);
			List<SalChallan> salChallanList = null;
			List<SalChallan> salChallanListAll = null;
			// The full unpaged list is stored in the session as salChallanList, while only the
			// current page goes into the model.
			salChallanListAll = salChallanDAO.findAll();
			salChallanList = salChallanDAO.findWithLimit(Order.asc("depositDate"), startRowPos, 10);
			SalChallan salChallan = null;
			String salChallanId = request.getParameter("salChallanId");
			CompanyMaster companyMaster = (CompanyMaster) session.getAttribute("company");
			FinancialYear financialYear = (FinancialYear) session.getAttribute("financialYear");
			// A given salChallanId loads that challan for editing, and a non-numeric value throws
			// NumberFormatException. Otherwise a new challan starts with one empty employee row.
			if (salChallanId != null && salChallanId.trim().length() > 0) {
				salChallan = salChallanDAO.findById(Integer.parseInt(salChallanId),false,false);
			} else {
				salChallan = new SalChallan();
				salChallan.getSalEmpChallanSet().add(new SalEmpChallan());
			}
			// The session must hold both company and financialYear, because their getGovt() and
			// getYear() values are read here without null checks.
			map.addAttribute("govt", companyMaster.getGovt());
			map.addAttribute("financialYear", financialYear.getYear());
			map.addAttribute("pageList", listHolder);
			map.addAttribute("salChallanList", salChallanList);
			map.addAttribute("bankList", bankDAO.findAll());
			map.addAttribute("companyList", companyDAO.findAll());
			map.addAttribute("salChallan", salChallan);
			map.addAttribute("employeeList", employeeDAO.findAll());
			map.addAttribute("searchSalChallan", new SalChallan());
			session.setAttribute("salChallanList", salChallanListAll);
			return "SalChallan";
		}
		else{
			return "redirect:index.jsp";
		}
	}
	
	@RequestMapping(value = "/SalChallan.crux", method = RequestMethod.POST)
	public String showSalChallanGrid(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,@RequestParam(value = "type", defaultValue = "RI") String type,@ModelAttribute("salChallan") SalChallan salChallan,
			BindingResult result, ModelMap map,HttpServletRequest request) {
		HttpSession session = null;
		session = request.getSession(false);
		if (session != null && session.getAttribute("user") != null) {
			// Validation writes into the same BindingResult that data binding used. On errors the
			// model is rebuilt, but salChallan is not added again, because Spring already holds
			// the bound object in the model together with its field errors.
			validator.validate(salChallan, result);
			PagedListHolder listHolder  = null;
			List<SalChallan> salChallanList = null;
			if (result.hasErrors()) {
				HashSet<SalEmpChallan> salEmpChallanSet = new HashSet<SalEmpChallan>();
				CompanyMaster companyMaster = (CompanyMaster) session.getAttribute("company");
				FinancialYear financialYear = (FinancialYear) session.getAttribute("financialYear");
				int pageSize = 10;
				int nrOfElements = salChallanDAO.getRowCount();
				int startRowPos = 10 * pageNo - 10;
				 listHolder = new PagedListHolder();
					listHolder.setNrOfElements(nrOfElements);
					listHolder.setPage(pageNo - 1);
					listHolder.setPageSize(10);
				salChallanList = salChallanDAO.findWithLimit(Order.asc("depositDate"), startRowPos, 10);
				map.addAttribute("govt", companyMaster.getGovt());
				map.addAttribute("financialYear", financialYear.getYear());
				map.addAttribute("pageList", listHolder);
				map.addAttribute("salChallanList", salChallanList);
				map.addAttribute("bankList", bankDAO.findAll());
				map.addAttribute("companyList", companyDAO.findAll());
				map.addAttribute("employeeList", employeeDAO.findAll());
				map.addAttribute("searchSalChallan", new SalChallan());
				return "SalChallan";
			}
			// Rows whose employee did not bind, such as the blank row added for a new challan, are
			// removed before saving. They are removed through the iterator, because removing from
			// the set directly while looping would throw ConcurrentModificationException.
			try {
				Iterator<SalEmpChallan> iterator = salChallan
						.getSalEmpChallanSet().iterator();
				SalEmpChallan empChallan = null;
				while (iterator.hasNext()) {
					empChallan = iterator.next();
					if (empChallan.getEmployee() == null) {
						iterator.remove();
					}
				}
				// Any exception, including one from the row cleanup, sends the user to the message
				// page with a link back to this screen and type.
				salChallanDAO.makePersistent(salChallan);
			} catch (Exception e) {
				e.printStackTrace();
				return "redirect:ShowMessage.crux?redirectUrl=SalChallan.crux?type="+type+"&message=This challan could not be saved";
			}
			
			// Redirecting after a successful save makes the browser reload the list with a GET.
			return "redirect:SalChallan.crux?type="+type;
		}
		else{
			return "redirect:index.jsp";
		}
	}
	@RequestMapping(value = "/SalChallanSearch.crux", method = RequestMethod.GET)
	public String searchSalChallanGrid(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,@RequestParam(value = "type", defaultValue = "RI") String type,
			@ModelAttribute("searchSalChallan") SalChallan searchSalChallan,
			ModelMap map,HttpServletRequest request) {
		HttpSession session = null;
		session = request.getSession(false);
		if (session != null && session.getAttribute("user") != null) {
			// Search results use a page size of 2, so page 2 starts at row 2*2-2 = 2. The row
			// count and the rows are both queried with the same example object.
			int pageSize = 2;
			int nrOfElements = salChallanDAO
					.getRowCountByExample(searchSalChallan);
			int startRowPos = 2 * pageNo - 2;
			PagedListHolder listHolder = new PagedListHolder();
			listHolder.setNrOfElements(nrOfElements);
			listHolder.setPage(pageNo - 1);
			listHolder.setPageSize(2);
			List<SalChallan> salChallanList = null;
			salChallanList = salChallanDAO.findByExample(searchSalChallan,
					startRowPos, 2, Order.asc("depositDate"));
			SalChallan salChallan = null;
			// The edit form is reset to a new challan with one blank employee row, which also
			// replaces the salChallan held in the session.
			salChallan = new SalChallan();
			salChallan.getSalEmpChallanSet().add(new SalEmpChallan());
			map.addAttribute("pageList", listHolder);
			map.addAttribute("salChallanList", salChallanList);
			map.addAttribute("bankList", bankDAO.findAll());
			map.addAttribute("companyList", companyDAO.findAll());
			map.addAttribute("salChallan", salChallan);
			map.addAttribute("employeeList", employeeDAO.findAll());
			return "SalChallan";
		}
		else{
			return "redirect:index.jsp";
		}
	}
	@RequestMapping(value = "/SalChallanDel.crux", method = RequestMethod.GET)
	public String delEmployeeMasterGrid(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,@RequestParam(value = "type", defaultValue = "RI") String type,HttpServletRequest request) {
		HttpSession session = null;
		session = request.getSession(false);
		if (session != null && session.getAttribute("user") != null) {
			String salChallanId = request.getParameter("salChallanId");
			if (salChallanId != null && salChallanId.trim().length() > 0) {
				// Nothing is deleted when salChallanId is missing or blank. The redirect keeps the
				// caller's page and type.
				salChallanDAO.makeTransient(salChallanDAO.findById(
						Integer.parseInt(salChallanId), false, true));
			}
			return "redirect:SalChallan.crux?page=" + pageNo+"&type="+type;
		}
		else{
			return "redirect:index.jsp";
		}
	}
}
