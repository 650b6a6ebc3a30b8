/*
 * Serves read-only tax report pages. Each handler checks for a logged-in user in an existing
 * session and redirects to index.jsp if there is none; otherwise it loads master data through the
 * DAOs into the model and returns a view with the same name. Several handlers set a DAO filter
 * from three index-aligned arrays (filter name, parameter name, value) before querying, so the
 * filter must be applied before the find call it is meant to affect. Receipt records are fetched
 * by a form label and a quarter code.
 */
package controller;

import bean.EmployeeMaster;
import bean.NatureOfPayment;
import bean.RINRIDeduction;
import bean.RINRIMaster;
import bean.ReceiptMaster;

import dao.EmployeeDAO;
import dao.NatureOfPaymentDAO;
import dao.RINRIDAO;
import dao.RINRIDeductionDAO;
import dao.ReceiptMasterDAO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.validation.DataBinder;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class DVATReportController {
	@Autowired
	private ReceiptMasterDAO receiptMasterDAO;
	@Autowired
	private RINRIDAO rinridao;
	@Autowired
	private RINRIDeductionDAO rinriDeductionDAO;
	@Autowired
	private NatureOfPaymentDAO natureOfPaymentDAO;
	@Autowired
	private EmployeeDAO employeeDAO;


	public void setReceiptMasterDAO(ReceiptMasterDAO receiptMasterDAO) {
		this.receiptMasterDAO = receiptMasterDAO;
	}



	public void setRinridao(RINRIDAO rinridao) {
		this.rinridao = rinridao;
	}

	public RINRIDAO getRinridao() {
		return rinridao;
	}

	public void setRinriDeductionDAO(RINRIDeductionDAO rinriDeductionDAO) {
		this.rinriDeductionDAO = rinriDeductionDAO;
	}

	public void setNatureOfPaymentDAO(NatureOfPaymentDAO natureOfPaymentDAO) {
		this.natureOfPaymentDAO = natureOfPaymentDAO;
	}


	public void setEmployeeDAO(EmployeeDAO employeeDAO) {
		this.employeeDAO = employeeDAO;
	}

	/**
	 * Registers a strict dd/MM/yyyy editor for Date fields. With leniency off, impossible days are
	 * rejected rather than rolled over, and an empty value binds as null. Text whose length is not
	 * exactly ten characters is refused, so a single-digit day or month must be zero-padded.
	 */
	@InitBinder
    public void initBinder(HttpServletRequest request, DataBinder binder) {
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
			dateFormat.setLenient(false);
			binder.registerCustomEditor(Date.class, new CustomDateEditor(dateFormat, true, 10));
	}
	
	@RequestMapping(value = "/DVAT43Report.crux", method = RequestMethod.GET)
	public String dvat43Report(@RequestParam(value="type",defaultValue = "VAT") String type,ModelMap map,HttpServletRequest request) {
		// getSession(false) avoids creating a session for anonymous visitors; each handler below
		// uses the same guard.
		HttpSession session = request.getSession(false);
		if (session == null || session.getAttribute("user") == null) {
			return "redirect:index.jsp";
		}
		// The filter value is always RI here, so the type parameter, which defaults to VAT, does
		// not change the result.
		String[] filterName = {"typeFilter"};
		String[] paramName = {"paramValue"};
		String[] paramValue = {"RI"};
		rinridao.applyFilterOn(filterName, paramName, paramValue);

		// Customers come back sorted by custName, ascending.
		List<RINRIMaster> rinriMasterList=rinridao.findByCriteria(org.hibernate.criterion.Order.asc("custName"));
		map.addAttribute("rinriMasterList", rinriMasterList);

		return "DVAT43Report";
	}	

	@RequestMapping(value = "/Form16AReport.crux", method = RequestMethod.GET)
	public String form16aReport(@RequestParam(value="type",defaultValue="RI")String type, ModelMap map,HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session == null || session.getAttribute("user") == null) {
			return "redirect:index.jsp";
		}
		String[] filterName = {"typeFilter"};
		String[] paramName = {"paramValue"};
		// Here the requested type (RI by default) drives both the filter and the receipt label;
		// for type NRI the receipt is looked up as FORM 16A NRI for quarter Q1.
		String[] paramValue = {type};

		String[] types = {"RI", "NRI"};
		// Limits the nature-of-payment list to rows whose type is RI or NRI, on top of the filter
		// set on that DAO below.
		Criterion criterion = Restrictions.in("type", types);
		// Each DAO is given the filter just before its own query, and the same arrays are reused
		// for both.
		rinridao.applyFilterOn(filterName, paramName, paramValue);
		List<RINRIMaster> rinriMasterList=rinridao.findByCriteria(org.hibernate.criterion.Order.asc("custName"));
		natureOfPaymentDAO.applyFilterOn(filterName, paramName, paramValue);
		List<NatureOfPayment>natureOfPayments =natureOfPaymentDAO.findByCriteria(org.hibernate.criterion.Order.asc("description"),criterion);
		ReceiptMaster receiptMaster = receiptMasterDAO.getReceipt("FORM 16A "+type, "Q1");

		System.out.println("receiptMasterreceiptMaster:: "+type);
		map.addAttribute("receiptMaster", receiptMaster);
		map.addAttribute("natureOfPayments",natureOfPayments);
		map.addAttribute("rinriMasterList", rinriMasterList);
		return "Form16AReport";
	}

	@RequestMapping(value = "/Form12BAReport.crux", method = RequestMethod.GET)
	public String form12baReport(ModelMap map,HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session == null || session.getAttribute("user") == null) {
			return "redirect:index.jsp";
		}
		// Employees sorted by name, plus the FORM 16 receipt for each of the four quarters,
		// exposed as receiptMaster1 to receiptMaster4 so the view can address Q1 to Q4 directly.
		List<EmployeeMaster> employeeList = employeeDAO.findByCriteria(org.hibernate.criterion.Order.asc("empName"));
		ReceiptMaster receiptMaster1 = receiptMasterDAO.getReceipt("FORM 16", "Q1");
		ReceiptMaster receiptMaster2 = receiptMasterDAO.getReceipt("FORM 16", "Q2");
		ReceiptMaster receiptMaster3 = receiptMasterDAO.getReceipt("FORM 16", "Q3");
		ReceiptMaster receiptMaster4 = receiptMasterDAO.getReceipt("FORM 16", "Q4");
		map.addAttribute("receiptMaster1", receiptMaster1);
		map.addAttribute("receiptMaster2", receiptMaster2);
		map.addAttribute("receiptMaster3", receiptMaster3);
		map.addAttribute("receiptMaster4", receiptMaster4);
		map.addAttribute("employeeList", employeeList);
		return "Form12BAReport";
	}

	@RequestMapping(value = "/Form27DReport.crux", method = RequestMethod.GET)
	public String form27dReport(@RequestParam(value="type",defaultValue="TCS")String type,ModelMap map,HttpServletRequest request) {
		System.out.println("PRINTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT"+type);
		HttpSession session = request.getSession(false);
		if (session == null || session.getAttribute("user") == null) {
			return "redirect:index.jsp";
		}
		Restrictions.eq("type", type);
		// From here on the query uses TCS whatever type was requested, so the parameter only
		// reaches the log line above.
		type = "TCS";
		String[] filterName = {"typeFilter"};
		String[] paramName = {"paramValue"};
		String[] paramValue = {"TCS"};
		System.out.println("type in dvat report controller ++++++++++"+type);
		// Only this handler catches failures, such as a null list on the size call. They become a
		// redirect to the message page, which links back to this report instead of giving an error
		// response.
		try {
			rinriDeductionDAO.applyFilterOn(filterName, paramName, paramValue);
			List<RINRIDeduction> rinriMasterList = rinriDeductionDAO.getListByType(type);
			System.out.println("rinriMasterListrinriMasterList********************************** "+rinriMasterList.size());
			natureOfPaymentDAO.applyFilterOn(filterName, paramName, paramValue);			
			List<NatureOfPayment> natureOfPayments = natureOfPaymentDAO.getNatureByType();
			ReceiptMaster receiptMaster = receiptMasterDAO.getReceipt("FORM 27D", "Q1");

			map.addAttribute("receiptMaster", receiptMaster);
			map.addAttribute("natureOfPayments", natureOfPayments);
			map.addAttribute("rinriMasterList", rinriMasterList);
		} catch(Exception e) {
			e.printStackTrace();
			return "redirect:ShowMessage.crux?redirectUrl=Form27DReport.crux&message=Form 27D report could not be loaded";
		}
		return "Form27DReport";
	}

	@RequestMapping(value = "/DVAT48Report.crux", method = RequestMethod.GET)
	public String dvat48Report(@RequestParam(value="type",defaultValue = "RI")String type, ModelMap map,HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session == null || session.getAttribute("user") == null) {
			return "redirect:index.jsp";
		}
		// Only the login check runs; this handler puts no data in the model.
		return "DVAT48Report";
	}
	@RequestMapping(value = "Form16Report.crux", method = RequestMethod.GET)
	public String getForm16Report(ModelMap map,HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session == null || session.getAttribute("user") == null) {
			return "redirect:index.jsp";
		}
		// Loads the same employees and four quarterly FORM 16 receipts as the Form 12BA page,
		// under the same model names, so both views get data of the same shape.
		List<EmployeeMaster> employeeList = employeeDAO.findByCriteria(org.hibernate.criterion.Order.asc("empName"));
		ReceiptMaster receiptMaster1 = receiptMasterDAO.getReceipt("FORM 16", "Q1");
		ReceiptMaster receiptMaster2 = receiptMasterDAO.getReceipt("FORM 16", "Q2");
		ReceiptMaster receiptMaster3 = receiptMasterDAO.getReceipt("FORM 16", "Q3");
		ReceiptMaster receiptMaster4 = receiptMasterDAO.getReceipt("FORM 16", "Q4");
		map.addAttribute("receiptMaster1", receiptMaster1);
		map.addAttribute("receiptMaster2", receiptMaster2);
		map.addAttribute("receiptMaster3", receiptMaster3);
		map.addAttribute("receiptMaster4", receiptMaster4);
		map.addAttribute("employeeList", employeeList);
		return "Form16Report";
	}

	@RequestMapping(value="Form281Report.crux",method=RequestMethod.GET)
	public String getForm281Report(ModelMap map,HttpServletRequest request){
		HttpSession session=request.getSession(false) ;
		if (session == null || session.getAttribute("user") == null) {
			return "redirect:index.jsp";
		}
		// Loads every nature of payment; this handler sets no filter and no sort order.
		List<NatureOfPayment> natureOfPaymentsList=natureOfPaymentDAO.getAllNatureOfPayment();
		System.out.println("naturePaymentsListnaturePaymentsList---"+natureOfPaymentsList.size());
		map.addAttribute("natureOfPaymentsList",natureOfPaymentsList);
		return "Form281Report";
	}
}
