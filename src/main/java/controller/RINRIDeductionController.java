/*
 * Spring MVC controller that lists, edits, saves, searches and deletes deduction records, each
 * split by a "type" request parameter that defaults to RI. Every handler first requires an
 * existing session holding a "user" attribute and otherwise redirects to index.jsp. Before
 * querying, the grid and search handlers switch on a "typeFilter" on the deduction,
 * nature-of-payment and master DAOs, passing "RI" to the master DAO when the type is TCS or VAT.
 * The GET grid puts a NatureOfPayment form object in the model, and the POST handler binds the
 * submitted rows back onto it and saves them. Failures redirect to ShowMessage.crux with a message
 * and a URL to return to.
 */
package controller;

import bean.NatureOfPayment;
import bean.PagedListHolder;
import bean.RINRIDeduction;
import bean.RINRIMaster;

import dao.CountryNameRemittanceDAO;
import dao.NatureOfPaymentDAO;
import dao.NatureOfRemittancesDAO;
import dao.RINRIDAO;
import dao.RINRIDeductionDAO;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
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

import services.CountryNameRemittancePropertyEditor;
import services.NatureOfPaymentPropEditor;
import services.NatureOfRemittancesPropertyEditor;
import services.RINRIPropEditor;

/**
 * Model attributes with these two names are kept in the HTTP session between requests, so the POST
 * handler binds onto the same NatureOfPayment that the GET grid stored.
 */
@Controller
@SessionAttributes( {
		"natureOfPayment", "rinriDeductionListForExcel"
})
public class RINRIDeductionController {

	// Main data source for the deduction grid, its counts, search, delete and pending entries.
	@Autowired
	private RINRIDeductionDAO rinriDeductionDAO;
	// Supplies the customer list; in the grid and search handlers its filter value differs from
	// the others for TCS and VAT.
	@Autowired
	private RINRIDAO rinridao;
	@Autowired
	private NatureOfPaymentDAO natureOfPaymentDAO;
	@Autowired
	private Validator validator;
	@Autowired
	private NatureOfRemittancesDAO natureOfRemittancesDAO;
	@Autowired
	private CountryNameRemittanceDAO countryNameRemittanceDAO;
	// Converts request strings to RINRIMaster values during binding; registered in initBinder.
	@Autowired
	private RINRIPropEditor rinriPropEditor;
	@Autowired
	private NatureOfPaymentPropEditor natureOfPaymentPropEditor;
	
	@Autowired
	private CountryNameRemittancePropertyEditor countryNameRemittancePropertyEditor;

	@Autowired
	private NatureOfRemittancesPropertyEditor natureOfRemittancesPropertyEditor;

	// Setters let each dependency be assigned directly, in addition to field injection.
	public void setRinriDeductionDAO(RINRIDeductionDAO rinriDeductionDAO) {
		this.rinriDeductionDAO = rinriDeductionDAO;
	}

	public void setRinridao(RINRIDAO rinridao) {
		this.rinridao = rinridao;
	}

	public void setNatureOfPaymentDAO(NatureOfPaymentDAO natureOfPaymentDAO) {
		this.natureOfPaymentDAO = natureOfPaymentDAO;
	}

	public void setValidator(Validator validator) {
		this.validator = validator;
	}
	
	public void setNatureOfRemittancesDAO(NatureOfRemittancesDAO natureOfRemittancesDAO) {
		this.natureOfRemittancesDAO = natureOfRemittancesDAO;
	}

	public void setCountryNameRemittanceDAO(CountryNameRemittanceDAO countryNameRemittanceDAO) {
		this.countryNameRemittanceDAO = countryNameRemittanceDAO;
	}
	
	public void setRinriPropEditor(RINRIPropEditor rinriPropEditor) {
		this.rinriPropEditor = rinriPropEditor;
	}

	public void setNatureOfPaymentPropEditor(
			NatureOfPaymentPropEditor natureOfPaymentPropEditor) {
		this.natureOfPaymentPropEditor = natureOfPaymentPropEditor;
	}

	public void setCountryNameRemittancePropertyEditor(
			CountryNameRemittancePropertyEditor countryNameRemittancePropertyEditor) {
		this.countryNameRemittancePropertyEditor = countryNameRemittancePropertyEditor;
	}

	public void setNatureOfRemittancesPropertyEditor(
			NatureOfRemittancesPropertyEditor natureOfRemittancesPropertyEditor) {
		this.natureOfRemittancesPropertyEditor = natureOfRemittancesPropertyEditor;
	}

	// Runs before request data is bound for this controller's handlers, so each form field is
	// converted with the editors registered here.
	@InitBinder
	public void initBinder(HttpServletRequest request, DataBinder binder) {
		// For date types	
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");	
		// Strict parsing rejects out-of-range parts, such as day 32, instead of rolling them into
		// the next month.
		dateFormat.setLenient(false);	
		// Two-decimal pattern for Double fields, so a value of 5 is displayed as "5.00".
		DecimalFormat decimalFormat=new java.text.DecimalFormat();
		decimalFormat.applyPattern("0.00");
		// true passed to CustomDateEditor constructor means convert empty String to null
		binder.registerCustomEditor(Double.class,new CustomNumberEditor(Double.class,decimalFormat,	true));	
		// The length 10 means only full dd/MM/yyyy text binds; a date written with a one-digit day
		// or month is shorter and is rejected.
		binder.registerCustomEditor(Date.class, new CustomDateEditor(dateFormat,	true, 10));
		// Nested references arrive as strings in the form and are turned into entities by these
		// editors.
		binder.registerCustomEditor(RINRIMaster.class, rinriPropEditor);
		binder.registerCustomEditor(NatureOfPayment.class,
				natureOfPaymentPropEditor);
	}

	// Shows one page of deductions for the type, plus the form used to add a new deduction or edit
	// one chosen by dedId.
	@RequestMapping(value = { "/RINRIDeduction.crux" }, method = RequestMethod.GET)
	public String showRIDeductionGrid(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,
			@RequestParam(value = "type", defaultValue = "RI") String type,
			ModelMap map, HttpServletRequest request) {
		// Any exception below, including a bad dedId, ends in the message redirect of the catch
		// block.
		try {
			System.out.println("VATTTTT");
			// getSession(false) never creates a session, so a visitor without one is sent to
			// index.jsp.
			HttpSession session = request.getSession(false);
			if (session != null && session.getAttribute("user") != null) {
				List<RINRIDeduction> rinriDeductionList = new LinkedList<RINRIDeduction>();
				List<RINRIDeduction> rinriDeductionListForExcel = new LinkedList<RINRIDeduction>();
				NatureOfPayment natureOfPayment = null;
				RINRIDeduction rinriDeduction = null;
				// type1 stays empty unless the type is TCS or VAT; in that case it becomes "RI",
				// so those pages list RI master records as customers.
				String type1="";
				if(type.equalsIgnoreCase("TCS") || type.equalsIgnoreCase("VAT")) {
					type1="RI";
				}
				String[] filterName={"typeFilter"};
				String[] paramName={"paramValue"};
				String[] paramValue={type};
				String[] paramValue1={type1};
				// The filters are applied before the row count and the page query that follow.
				rinriDeductionDAO.applyFilterOn(filterName,paramName,paramValue);
				natureOfPaymentDAO.applyFilterOn(filterName,paramName,paramValue);
				if(type.equalsIgnoreCase("TCS") || type.equalsIgnoreCase("VAT")) {
					rinridao.applyFilterOn(filterName,paramName,paramValue1);
				}else {
					rinridao.applyFilterOn(filterName,paramName,paramValue);
				}
				int pageSize = 10;
				// Zero-based offset of the first row: page 1 gives 0, and page 3 with 10 rows per
				// page gives 20.
				int startRowPos = (pageSize * pageNo) - pageSize;
				int nrOfElements = rinriDeductionDAO.getRowCount();
				
				System.out.println("inside get555555555555555555 and type====   "+type);
				PagedListHolder listHolder = new PagedListHolder();
				listHolder.setNrOfElements(nrOfElements);
				// By default, jump to the first page
				listHolder.setPage(pageNo - 1); // In PagedListHolder page
				// starts from 0
				listHolder.setPageSize(10);
				System.out.println("StsrtDate--"+startRowPos+"==="+pageSize+"orderby date--"+Order.asc("dateOfPayment"));
				// Only the current page of 10 rows, in ascending dateOfPayment order.
				rinriDeductionList = rinriDeductionDAO.findWithLimit(Order.asc("dateOfPayment"), startRowPos, pageSize);
				// Every row for the type, unpaged, stored for the spreadsheet export and kept in
				// the session.
				rinriDeductionListForExcel = rinriDeductionDAO.findAll();

				// An optional dedId switches the form into edit mode for that one deduction.
				String dedId = request.getParameter("dedId");
				System.out.println("DEDIDDDDDDDDDDDDD::::::::::" + dedId);
				List<RINRIDeduction> riDeductions = new ArrayList<RINRIDeduction>();

				if (dedId != null && dedId.trim().length() > 0) {
					// A non-numeric dedId makes parseLong throw, which ends in the catch block.
					rinriDeduction = rinriDeductionDAO.findById(Long.parseLong(dedId), false, false);
					// The deduction's nature of payment is reloaded, then its list is replaced by
					// just this deduction, so the form edits exactly one row.
					natureOfPayment = natureOfPaymentDAO.findById(
							rinriDeduction.getNatureOfPayment().getNopId(), false, false);
					riDeductions.add(rinriDeduction);
				}
				else {
					// Without dedId the form starts with a blank nature of payment and one empty
					// deduction row for entry.
					natureOfPayment = new NatureOfPayment();	
					riDeductions.add(new RINRIDeduction());
				}
				natureOfPayment.setRiDeductionList(riDeductions);
				
				map.addAttribute("pageList", listHolder);
				map.addAttribute("rinriDeductionList", rinriDeductionList);
				map.addAttribute("deductionSearch", new RINRIDeduction());
				map.addAttribute("riNOPList", natureOfPaymentDAO.findAll());
				map.addAttribute("custList", rinridao.findAll());
				map.addAttribute("countrynameremittanceList", countryNameRemittanceDAO.findAll());	
				map.addAttribute("natureOfRemittancesList", natureOfRemittancesDAO.findAll());
				// Stored in the session because of @SessionAttributes, and read back by the POST
				// handler.
				map.addAttribute("natureOfPayment", natureOfPayment);
				map.addAttribute("rinriDeductionListForExcel",rinriDeductionListForExcel);

				return "RINRIDeduction";
			} else {
				return "redirect:index.jsp";
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The %26 keeps "&type=" inside the redirectUrl value instead of becoming a separate
			// parameter of ShowMessage.crux.
			return "redirect:ShowMessage.crux?redirectUrl=RINRIDeduction.crux?page="+pageNo+"%26type="+type+"&message=This deduction could not be shown";
		}
	}

	// Saves the rows posted from the grid form, bound onto the session's NatureOfPayment, then
	// redirects.
	@RequestMapping(value = { "/RINRIDeduction.crux" }, method = RequestMethod.POST)
	public String saveRIDeductionGrid(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,
			@RequestParam(value = "type", defaultValue = "RI") String type,
			@ModelAttribute("natureOfPayment") NatureOfPayment natureOfPayment,
			BindingResult result, ModelMap map, HttpServletRequest request) {

		HttpSession session = request.getSession(false);
		if (session != null && session.getAttribute("user") != null) {
			try {
				// Persists the deduction list carried by the bound NatureOfPayment.
				rinriDeductionDAO.saveRIDeductionList(natureOfPayment);
			} catch (Exception e) {
				e.printStackTrace();
				return "redirect:ShowMessage.crux?redirectUrl=RINRIDeduction.crux?type="+type+"&message=These deductions could not be saved";
			}
			// Redirecting after the save makes a browser refresh reload the grid instead of
			// posting again; the page number is dropped, so the grid reopens at page 1.
			return "redirect:RINRIDeduction.crux?type="+type;
		} else {
			return "redirect:index.jsp";

		}
	}

	// Filters the grid by the fields filled in on the search form, which is bound from the query
	// string as an example deduction.
	@RequestMapping(value = { "/RINRIDeductionSearch.crux" }, method = RequestMethod.GET)
	public String searchRIDeductionGrid(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,
			@RequestParam(value = "type", defaultValue = "RI") String type,
			@ModelAttribute("deductionSearch") RINRIDeduction deductionSearch,
			ModelMap map, HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session != null && session.getAttribute("user") != null) {

			List<RINRIDeduction> rinriDeductionList = null;
			List<RINRIDeduction> rinriDeductionListForExcel = null;

			NatureOfPayment natureOfPayment = null;
			String type1="";
			if(type.equalsIgnoreCase("TCS") || type.equalsIgnoreCase("VAT")) {
				type1="RI";
			}
			String[] filterName={"typeFilter"};
			String[] paramName={"paramValue"};
			String[] paramValue={type};
			String[] paramValue1={type1};
			rinriDeductionDAO.applyFilterOn(filterName,paramName,paramValue);
			natureOfPaymentDAO.applyFilterOn(filterName,paramName,paramValue);
			if(type.equalsIgnoreCase("TCS") || type.equalsIgnoreCase("VAT")) {
				rinridao.applyFilterOn(filterName,paramName,paramValue1);
			}else {
				rinridao.applyFilterOn(filterName,paramName,paramValue);
			}
			int size = 10;
			int startRowPos = (size * pageNo) - size;

			// The total count of matches drives the pager and also sets the size of the export
			// query below.
			int len = rinriDeductionDAO.getRowCountByExample(deductionSearch);
			PagedListHolder listHolder = new PagedListHolder();
			listHolder.setNrOfElements(len);
			// By default, jump to the first page
			listHolder.setPage(pageNo - 1); // In PagedListHolder page
			// starts from 0
			listHolder.setPageSize(10);

			// One page of 10 matches, sorted by dateOfPayment.
			rinriDeductionList = rinriDeductionDAO.findByExample(deductionSearch,
					startRowPos, size, Order.asc("dateOfPayment"));
			// An offset of 0 and a limit equal to the match count fetch every match for the
			// export.
			rinriDeductionListForExcel = rinriDeductionDAO.findByExample(deductionSearch,0,len, Order.asc("dateOfPayment"));
			List<RINRIDeduction> riDeductions = new ArrayList<RINRIDeduction>();
			// The search page always gets a blank form with one empty row, since no dedId is read
			// here.
			natureOfPayment = new NatureOfPayment();

			riDeductions.add(new RINRIDeduction());
			natureOfPayment.setRiDeductionList(riDeductions);

			map.addAttribute("pageList", listHolder);
			map.addAttribute("rinriDeductionList", rinriDeductionList);
			map.addAttribute("deductionSearch", deductionSearch);
			map.addAttribute("riNOPList", natureOfPaymentDAO.findAll());
			map.addAttribute("custList", rinridao.findAll());
			map.addAttribute("natureOfPayment", natureOfPayment);
			map.addAttribute("rinriDeductionListForExcel",rinriDeductionListForExcel);

			return "RINRIDeduction";
		} else {
			return "redirect:index.jsp";

		}

	}

	// No method is given in the mapping, so any HTTP method on this path deletes the deduction
	// named by dedId.
	@RequestMapping(value = { "/RINRIDeductionDel.crux" })
	public String delRINRIDeduction(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,
			@RequestParam(value = "type", defaultValue = "RI") String type,
			HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session != null && session.getAttribute("user") != null) {
			String dedId = request.getParameter("dedId");

			// With a missing or blank dedId nothing is deleted and the grid is shown again.
			if (dedId != null && dedId.trim().length() > 0) {
				try {
					System.out.println("inside delete " + dedId);
					RINRIDeduction deduction = rinriDeductionDAO.findById(Long.parseLong(dedId), false, true);
					System.out.println("ded " + deduction);
					// The loaded deduction is passed to makeTransient; any failure in loading or
					// removing it leads to the message redirect.
					rinriDeductionDAO.makeTransient(deduction);
				} catch (Exception e) {
					e.printStackTrace();
					return "redirect:ShowMessage.crux?redirectUrl=RINRIDeduction.crux?type="+type+"&message=This deduction can't be deleted";
				}
			}
			return "redirect:RINRIDeduction.crux?type="+type;
		} else {
			return "redirect:index.jsp";
		}
	}
	
	// Lists pending deduction entries for the type, 20 per page.
	@RequestMapping(value= {"/PandingEntry.crux"},method=RequestMethod.GET)
	public String showRIMasterGrid(@RequestParam(value = "page", defaultValue = "1") int pageNo,
			@RequestParam(value = "type", defaultValue = "RI") String type,ModelMap map,HttpServletRequest request) {
		
		HttpSession session = request.getSession(false);
		if (session != null && session.getAttribute("user") != null)
		{
			try {
				List<RINRIDeduction> rinriDeduction = null;
				
				String[] filterName={"typeFilter"};
				String[] paramName={"paramValue"};
				String[] paramValue={type};
				// Only the deduction DAO is filtered here, since no other DAO is queried.
				rinriDeductionDAO.applyFilterOn(filterName,paramName,paramValue);
				
				int size = 20;
				int len = rinriDeductionDAO.getPendingRowCount();
				// With 20 rows per page, page 2 starts at row 20.
				int startRowPos = (size * pageNo) - size;
				PagedListHolder listHolder = new PagedListHolder();
				listHolder.setNrOfElements(len);
				listHolder.setPage(pageNo - 1);
				listHolder.setPageSize(20);
				rinriDeduction = rinriDeductionDAO.getPendingEntry(startRowPos, size);
				map.addAttribute("rinriDeduction", rinriDeduction);
				map.addAttribute("pageList",listHolder);
				return "PandingEntry";
			}
			
			catch (Throwable t) { 
				System.out.println(t.getMessage()); 
				t.printStackTrace(); 
				return "redirect:ShowMessage.crux?redirectUrl=PandingEntry.crux?type="+type+"&message=Pending entries could not be loaded";
			}
		}
		else {
			return "redirect:index.jsp";
		}
	}
}
