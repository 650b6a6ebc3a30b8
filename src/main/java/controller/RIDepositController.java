/*
 * Spring MVC controller for deposit records (GovtNon) of a chosen type, defaulting to RI, and the
 * deductions tied to them. Each handler first checks for a logged-in session. The grid, search and
 * search-grid handlers then set the same type filter on the nature-of-payment, deposit and
 * customer DAOs before querying, fill the model with a ten-row page of deposits plus lookup lists,
 * and render the RIDeposit view. The POST on RIDeposit.crux searches deductions for the entered
 * nature of payment, period and month, RIDepositSave.crux persists the deposit and updates its
 * deductions, and RIDepositDel.crux removes the deductions and then the deposit. The govtNon model
 * attribute lives in the session between the GET and the POSTs, so form fields bind onto that same
 * object.
 */
package controller;

import bean.BankMaster;
import bean.CompanyChooser;
import bean.CompanyMaster;
import bean.FinancialYear;
import bean.GovtNon;
import bean.NatureOfPayment;
import bean.PagedListHolder;
import bean.RINRIDeduction;
import bean.RINRIMaster;

import dao.BankDAO;
import dao.CountryNameRemittanceDAO;
import dao.GovtNonDAO;
import dao.NatureOfPaymentDAO;
import dao.NatureOfRemittancesDAO;
import dao.RINRIDAO;
import dao.RINRIDeductionDAO;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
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
import services.NatureOfPaymentPropEditor;
import services.RINRIDeductionPropEditor;
import services.RINRIPropEditor;

/**
 * SessionAttributes keeps the model entries govtNon and govtNonListForExcel in the HTTP session.
 * The deposit loaded by the grid GET is therefore the object that later POSTs bind their form
 * fields onto.
 */
@Controller
@SessionAttributes({ "govtNon", "govtNonListForExcel" })
public class RIDepositController {

	@Autowired
	private RINRIDeductionDAO rinriDeductionDAO;

	@Autowired
	private Validator validator;

	@Autowired
	private NatureOfPaymentDAO natureOfPaymentDAO;

	// These property editors are registered in initBinder, so request strings for their entity
	// types are turned into entities during binding.
	@Autowired
	private NatureOfPaymentPropEditor natureOfPaymentPropEditor;

	@Autowired
	private RINRIDeductionPropEditor rinriDeductionPropEditor;

	@Autowired
	private BankDAO bankDAO;

	@Autowired
	private NatureOfRemittancesDAO natureOfRemittancesDAO;

	@Autowired
	private CountryNameRemittanceDAO countryNameRemittanceDAO;

	@Autowired
	private RINRIDAO rinridao;

	@Autowired
	private BankNamePropertyEditor bankNamePropertyEditor;

	@Autowired
	private GovtNonDAO govtNonDAO;

	@Autowired
	private RINRIPropEditor rinriPropEditor;

	// Each setter only replaces the autowired collaborator of the same name.
	public void setRinriDeductionDAO(RINRIDeductionDAO rinriDeductionDAO) {
		this.rinriDeductionDAO = rinriDeductionDAO;
	}

	public void setValidator(Validator validator) {
		this.validator = validator;
	}

	public void setNatureOfPaymentDAO(NatureOfPaymentDAO natureOfPaymentDAO) {
		this.natureOfPaymentDAO = natureOfPaymentDAO;
	}

	public void setNatureOfPaymentPropEditor(
			NatureOfPaymentPropEditor natureOfPaymentPropEditor) {
		this.natureOfPaymentPropEditor = natureOfPaymentPropEditor;
	}

	public void setRinriDeductionPropEditor(
			RINRIDeductionPropEditor rinriDeductionPropEditor) {
		this.rinriDeductionPropEditor = rinriDeductionPropEditor;
	}

	public void setBankDAO(BankDAO bankDAO) {
		this.bankDAO = bankDAO;
	}

	public void setNatureOfRemittancesDAO(
			NatureOfRemittancesDAO natureOfRemittancesDAO) {
		this.natureOfRemittancesDAO = natureOfRemittancesDAO;
	}

	public void setCountryNameRemittanceDAO(
			CountryNameRemittanceDAO countryNameRemittanceDAO) {
		this.countryNameRemittanceDAO = countryNameRemittanceDAO;
	}

	public void setRinridao(RINRIDAO rinridao) {
		this.rinridao = rinridao;
	}

	public void setBankNamePropertyEditor(
			BankNamePropertyEditor bankNamePropertyEditor) {
		this.bankNamePropertyEditor = bankNamePropertyEditor;
	}

	public void setGovtNonDAO(GovtNonDAO govtNonDAO) {
		this.govtNonDAO = govtNonDAO;
	}

	public void setRinriPropEditor(RINRIPropEditor rinriPropEditor) {
		this.rinriPropEditor = rinriPropEditor;
	}

	// Runs before binding in this controller. Dates must be strict dd/MM/yyyy and exactly ten
	// characters long, so a two-digit day and month with a four-digit year binds, while a
	// single-digit day or an impossible day of the month is rejected. An empty field binds as
	// null.
	@InitBinder
	public void initBinder(HttpServletRequest request, DataBinder binder) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		dateFormat.setLenient(false);
		binder.registerCustomEditor(Date.class, new CustomDateEditor(
				dateFormat, true, 10));

		// Doubles are parsed through the 0.00 pattern, and empty input becomes null rather than a
		// binding error.
		DecimalFormat decimalFormat = new DecimalFormat();
		decimalFormat.applyPattern("0.00");
		binder.registerCustomEditor(Double.class, new CustomNumberEditor(
				Double.class, decimalFormat, true));

		// Form values for the four entity types are converted by the injected editors, so they
		// reach GovtNon as objects rather than strings.
		binder.registerCustomEditor(NatureOfPayment.class,
				natureOfPaymentPropEditor);
		binder.registerCustomEditor(RINRIDeduction.class,
				rinriDeductionPropEditor);
		binder.registerCustomEditor(BankMaster.class, bankNamePropertyEditor);
		binder.registerCustomEditor(RINRIMaster.class, rinriPropEditor);
	}

	// Renders one page of the deposit grid. With a govtNonId parameter it loads that deposit into
	// the form for editing; otherwise the form starts from a new GovtNon. Any exception sends the
	// user to the message page, which links back to the same page and type.
	@RequestMapping(value = "/RIDeposit.crux", method = RequestMethod.GET)
	public String saveRIDeductionGrid(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,
			@RequestParam(value = "type", defaultValue = "RI") String type,
			ModelMap map, HttpServletRequest request) {
		// getSession(false) never creates a session, so an absent session, or one without a user
		// attribute, is sent to the start page.
		HttpSession session = request.getSession(false);
		if (session == null || session.getAttribute("user") == null)
			return "redirect:index.jsp";
		System.out
				.println("RIDeposit.cruxRIDeposit.cruxRIDeposit.cruxRIDeposit.cruxRIDeposit.cruxRIDeposit.cruxRIDeposit.crux:::RIDeposit.cruxRIDeposit.crux");
		GovtNon govtNon = null;
		List<GovtNon> govtNonList = null;
		List<GovtNon> govtNonListForExcel = null;

		int pageSize = 10;
		// Rows are offset by whole pages: page 3 with ten rows starts at row 20, and page 1 starts
		// at row 0.
		int startRowPos = pageSize * pageNo - pageSize;
		try {
			String[] filterName = { "typeFilter" };
			String[] paramName = { "paramValue" };
			String[] paramValue = { type };

			// The same filter name and the request's type value are set on all three DAOs before
			// the counts and lookups below that go through them.
			natureOfPaymentDAO.applyFilterOn(filterName, paramName, paramValue);
			govtNonDAO.applyFilterOn(filterName, paramName, paramValue);
			rinridao.applyFilterOn(filterName, paramName, paramValue);

			// The holder gets the total deposit count, the page as pageNo minus 1 (0 for the first
			// page), and the page size.
			int nrOfElements = govtNonDAO.getRowCount();
			PagedListHolder listHolder = new PagedListHolder();
			listHolder.setNrOfElements(nrOfElements);
			listHolder.setPage(pageNo - 1);
			listHolder.setPageSize(pageSize);

			govtNonList = govtNonDAO.findWithLimit(Order.asc("depositDate"),
					startRowPos, pageSize);
			// The unpaged list of all deposits goes into the model as govtNonListForExcel and is
			// kept in the session by the class annotation.
			govtNonListForExcel = govtNonDAO.findAll();

			String govtNonId = request.getParameter("govtNonId");
			// A blank or missing govtNonId gives an empty deposit. A non-numeric one throws
			// NumberFormatException and ends on the message page.
			if (govtNonId != null && govtNonId.trim().length() > 0) {
				govtNon = govtNonDAO.findById(Long.parseLong(govtNonId), false,
						false);
			} else {
				govtNon = new GovtNon();
			}

			// The session must also hold financialYear and company; their year and govt values are
			// put in the model for the view.
			FinancialYear financialYear = (FinancialYear) session
					.getAttribute("financialYear");
			CompanyMaster companyMaster = (CompanyMaster) session
					.getAttribute("company");
			System.out.println("GOVT::::::::::::::::::::::: "
					+ companyMaster.getGovt());
			map.addAttribute("govt", companyMaster.getGovt());
			map.addAttribute("financialYear", financialYear.getYear());
			map.addAttribute("pageList", listHolder);
			map.addAttribute("natureOfPaymentList",
					natureOfPaymentDAO.findAll());
			map.addAttribute("govtNonList", govtNonList);
			map.addAttribute("bankList", bankDAO.findAll());
			map.addAttribute("countrynameremittanceList",
					countryNameRemittanceDAO.findAll());
			map.addAttribute("natureOfRemittancesList",
					natureOfRemittancesDAO.findAll());
			map.addAttribute("govtNon", govtNon);
			// depositSearch is a separate empty object, so the search form never shares fields
			// with the edit form bound to govtNon.
			map.addAttribute("depositSearch", new GovtNon());
			map.addAttribute("custList", rinridao.findAll());
			map.addAttribute("govtNonListForExcel", govtNonListForExcel);
		} catch (Exception e) {
			e.printStackTrace();
			// %26 encodes the ampersand, so type stays part of redirectUrl instead of becoming a
			// separate parameter of ShowMessage.crux.
			return "redirect:ShowMessage.crux?redirectUrl=RIDeposit.crux?page="+pageNo+"%26type="+type+"&message=This deposit could not be shown";
		}
		return "RIDeposit";
	}

	// Treats a submit of the deposit form as a deduction search. The nature of payment, period and
	// month bound onto the session govtNon choose the deductions, together with the companyChooser
	// from the session.
	@RequestMapping(value = "/RIDeposit.crux", method = RequestMethod.POST)
	public String searchRIDeposit(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,
			@RequestParam(value = "type", defaultValue = "RI") String type,
			@ModelAttribute("govtNon") GovtNon govtNon, BindingResult result,
			ModelMap map, HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session == null || session.getAttribute("user") == null)
			return "redirect:index.jsp";
		System.out
				.println("searchRIDepositsearchRIDepositsearchRIDepositsearchRIDepositsearchRIDepositsearchRIDepositsearchRIDepositsearchRIDepositsearchRIDepositsearchRIDepositsearchRIDepositsearchRIDepositsearchRIDepositsearchRIDeposit");
		try {
			CompanyChooser companyChooser = null;
			companyChooser = (CompanyChooser) session
					.getAttribute("companyChooser");

			String[] filterName = { "typeFilter" };
			String[] paramName = { "paramValue" };
			String[] paramValue = { type };

			natureOfPaymentDAO.applyFilterOn(filterName, paramName, paramValue);
			govtNonDAO.applyFilterOn(filterName, paramName, paramValue);
			rinridao.applyFilterOn(filterName, paramName, paramValue);

			NatureOfPayment natureOfPayment = govtNon.getNatureOfPayment();
			String period = govtNon.getPeriod();
			int month = govtNon.getMonth();

			List<RINRIDeduction> rinriDeductionList = rinriDeductionDAO
					.searchDeposit(natureOfPayment, period, month,
							companyChooser);
			System.out
					.println("rinriDeductionListrinriDeductionListrinriDeductionList: "
							+ rinriDeductionList.size());
			// The bound object is replaced by a new one that keeps only the three search fields
			// and the found deductions. Any other values typed into the form are dropped, and the
			// view shows a fresh deposit prefilled with those fields.
			govtNon = new GovtNon();
			govtNon.setPeriod(period);
			govtNon.setNatureOfPayment(natureOfPayment);
			govtNon.setMonth(month);
			govtNon.setRinriDeductionList(rinriDeductionList);

			List<GovtNon> govtNonList = null;
			int pageSize = 10;
			int startRowPos = pageSize * pageNo - pageSize;
			int nrOfElements = govtNonDAO.getRowCount();
			PagedListHolder listHolder = new PagedListHolder();
			listHolder.setNrOfElements(nrOfElements);
			listHolder.setPage(pageNo - 1);
			listHolder.setPageSize(pageSize);

			govtNonList = govtNonDAO.findWithLimit(Order.asc("depositDate"),
					startRowPos, pageSize);
			// Surplus rows are fetched for the same nature of payment and given to the view as
			// surPlusExcessList. Unlike the GET, this handler adds no Excel list or remittance
			// lookups.
			List<GovtNon> surPlusExcessList = govtNonDAO
					.getSurPlusList(natureOfPayment);
			System.out
					.println("surPlusExcessList-----------------> "
							+ surPlusExcessList);
			FinancialYear financialYear = (FinancialYear) session
					.getAttribute("financialYear");
			CompanyMaster companyMaster = (CompanyMaster) session
					.getAttribute("company");
			System.out.println("GOVT::::::::::::::::::::::: "
					+ companyMaster.getGovt());
			map.addAttribute("govt", companyMaster.getGovt());
			map.addAttribute("financialYear", financialYear.getYear());
			map.addAttribute("pageList", listHolder);
			map.addAttribute("govtNonList", govtNonList);
			map.addAttribute("natureOfPaymentList",
					natureOfPaymentDAO.findAll());
			map.addAttribute("bankList", bankDAO.findAll());
			map.addAttribute("surPlusExcessList", surPlusExcessList);
			map.addAttribute("govtNon", govtNon);
			map.addAttribute("depositSearch", new GovtNon());
			map.addAttribute("custList", rinridao.findAll());
		} catch (Exception e) {
			e.printStackTrace();
			return "redirect:ShowMessage.crux?redirectUrl=RIDeposit.crux?page="+pageNo+"%26type="+type+"&message=Deductions for this deposit could not be found";
		}
		return "RIDeposit";
	}

	// Filters the grid by the fields bound into depositSearch from the query string, counting and
	// paging the matches with the same example. Nothing here is caught, so a DAO exception
	// propagates out of the handler instead of reaching the message page.
	@RequestMapping(value = "/RIDepositSearch.crux", method = RequestMethod.GET)
	public String searchRIDeductionGrid(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,
			@RequestParam(value = "type", defaultValue = "RI") String type,
			@ModelAttribute("depositSearch") GovtNon depositSearch,
			ModelMap map, HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session == null || session.getAttribute("user") == null)
			return "redirect:index.jsp";
		System.out
				.println("RIDepositSearch.cruxRIDepositSearch.crux  RIDepositSearch.cruxRIDepositSearch.crux");
		GovtNon govtNon = null;
		List<GovtNon> govtNonList = null;
		List<GovtNon> govtNonListForExcel = null;

		int pageSize = 10;
		int startRowPos = pageSize * pageNo - pageSize;
		String[] filterName = { "typeFilter" };
		String[] paramName = { "paramValue" };
		String[] paramValue = { type };

		natureOfPaymentDAO.applyFilterOn(filterName, paramName, paramValue);
		govtNonDAO.applyFilterOn(filterName, paramName, paramValue);
		rinridao.applyFilterOn(filterName, paramName, paramValue);

		int nrOfElements = govtNonDAO.getRowCountByExample(depositSearch);

		PagedListHolder listHolder = new PagedListHolder();
		listHolder.setNrOfElements(nrOfElements);
		listHolder.setPage(pageNo - 1);
		listHolder.setPageSize(pageSize);

		govtNonList = govtNonDAO.findByExample(depositSearch, startRowPos,
				pageSize, Order.asc("depositDate"));
		// The Excel list asks for rows from 0 up to the match count, so it holds every match in
		// one list.
		govtNonListForExcel = govtNonDAO.findByExample(depositSearch, 0,
				nrOfElements, Order.asc("depositDate"));

		// The edit form is reset to an empty deposit. depositSearch stays in the model as the
		// bound argument, so the search fields keep their values.
		govtNon = new GovtNon();
		System.out.println("depositSearch : +++++++++ " + depositSearch.getEduAmt());

		map.addAttribute("pageList", listHolder);
		map.addAttribute("natureOfPaymentList", natureOfPaymentDAO.findAll());
		map.addAttribute("govtNonList", govtNonList);
		map.addAttribute("bankList", bankDAO.findAll());
		map.addAttribute("govtNon", govtNon);
		map.addAttribute("custList", rinridao.findAll());
		map.addAttribute("govtNonListForExcel", govtNonListForExcel);
		System.out.println("depositSearch : 0 +++++++++ " + depositSearch.getEduAmt());
		return "RIDeposit";
	}

	// Saves the deposit bound onto the session govtNon. The type filter is not applied here; type
	// is only passed to the deduction update and the redirect.
	@RequestMapping(value = "/RIDepositSave.crux", method = RequestMethod.POST)
	public String saveRIDeposit(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,
			@RequestParam(value = "type", defaultValue = "RI") String type,
			@ModelAttribute("govtNon") GovtNon govtNon, BindingResult result,
			ModelMap map, HttpServletRequest request) {
		System.out
				.println("RIDepositSave.cruxRIDepositSave.crux RIDepositSave.cruxRIDepositSave.cruxRIDepositSave.crux"
						+ govtNon);
		HttpSession session = request.getSession(false);
		if (session == null || session.getAttribute("user") == null)
			return "redirect:index.jsp";

		try {
			System.out.println("heloooooooooo                    "
					+ govtNon.getRinriDeductionList());
			CompanyMaster companyMaster = (CompanyMaster) session
					.getAttribute("company");

			// Fails before persisting when no deduction list was bound
			govtNon.getRinriDeductionList().iterator();

			System.out.println("govtNon " + govtNon);

			// The deposit is persisted first, and the deductions are updated afterwards using the
			// same object, the session company and the type. An exception in either step redirects
			// to the message page.
			govtNonDAO.makePersistent(govtNon);

			NatureOfPayment natureOfPayment = govtNon.getNatureOfPayment();

			rinriDeductionDAO.updateDeductionByDeposit(govtNon, companyMaster,
					natureOfPayment, type);
		} catch (Exception e) {
			e.printStackTrace();
			return "redirect:ShowMessage.crux?redirectUrl=RIDeposit.crux?page="+pageNo+"%26type="+type+"&message=This deposit could not be saved";
		}

		// Redirects back to the grid on the same page and type after the POST, so reloading the
		// result page does not resubmit the save.
		return "redirect:RIDeposit.crux?page=" + pageNo + "&type=" + type;
	}

	// Deletes the deposit named by govtNonId. A missing or blank id deletes nothing and just
	// returns to the grid. A non-numeric id throws, since nothing here is caught.
	@RequestMapping(value = "/RIDepositDel.crux", method = RequestMethod.GET)
	public String delRIDepositGrid(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,
			@RequestParam(value = "type", defaultValue = "RI") String type,
			HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session == null || session.getAttribute("user") == null)
			return "redirect:index.jsp";
		System.out.println("InterNational.......");
		String govtNonId = request.getParameter("govtNonId");
		GovtNon govtNon = null;
		System.out.println("govtNonId:::::::::::::::::::::::::::::: "
				+ govtNonId);

		if (govtNonId != null && govtNonId.trim().length() > 0) {
			govtNon = govtNonDAO.findById(Long.parseLong(govtNonId),
					false, true);
			// Deductions tied to the deposit are removed before the deposit itself is made
			// transient.
			rinriDeductionDAO.removeDepositChallanDeductions(govtNon);
			govtNonDAO.makeTransient(govtNon);
		}

		return "redirect:RIDeposit.crux?page=" + pageNo + "&type=" + type;
	}
}
