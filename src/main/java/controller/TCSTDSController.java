/*
 * Lists, edits, saves and deletes TCSTDS rate records, and shows a separate old-rules list. Each
 * handler first checks the session for a "user" attribute and redirects to index.jsp if it is
 * missing. The grid handlers pass the type to the shared DAO through applyFilterOn. They then
 * count rows and fetch a ten-row page, in that order. initBinder registers editors so that form
 * fields bind into dates, NatureOfPayment and CompanyTypeMaster objects. A save or delete ends
 * with a redirect back to the grid for the same page and type.
 */
package controller;

import bean.CompanyTypeMaster;
import bean.NatureOfPayment;
import bean.PagedListHolder;
import bean.TCSTDS;

import dao.CompanyTypeDAO;
import dao.NatureOfPaymentDAO;
import dao.TCSTDSDAO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.hibernate.criterion.Order;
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

import services.CompanyTypePropEditor;
import services.NatureOfPaymentPropEditor;

@Controller
public class TCSTDSController {

	@Autowired
	private TCSTDSDAO tcstdsDao;
	@Autowired
	private Validator validator;
	@Autowired
	private NatureOfPaymentDAO natureOfPaymetDAO;
	@Autowired
	private CompanyTypeDAO companyTypeDAO;
	@Autowired
	private NatureOfPaymentPropEditor natureOfPaymentPropEditor;
	@Autowired
	private CompanyTypePropEditor companyTypePropertyEditor;
	

	public void setTcstdsDao(TCSTDSDAO tcstdsDao) {
		this.tcstdsDao = tcstdsDao;
	}

	public void setValidator(Validator validator) {
		this.validator = validator;
	}
	
	public void setNatureOfPaymetDAO(NatureOfPaymentDAO natureOfPaymetDAO) {
		this.natureOfPaymetDAO = natureOfPaymetDAO;
	}

	public void setCompanyTypeDAO(CompanyTypeDAO companyTypeDAO) {
		this.companyTypeDAO = companyTypeDAO;
	}
	
	public void setNatureOfPaymentPropEditor(
			NatureOfPaymentPropEditor natureOfPaymentPropEditor) {
		this.natureOfPaymentPropEditor = natureOfPaymentPropEditor;
	}
	
	public void setCompanyTypePropertyEditor(
			CompanyTypePropEditor companyTypePropertyEditor) {
		this.companyTypePropertyEditor = companyTypePropertyEditor;
	}

	/**
	 * Dates bind in dd/MM/yyyy with lenient parsing off, so an impossible day or month fails
	 * binding instead of rolling over into the next month. The true argument lets an empty field
	 * bind as null. The 10 makes the text match exactly ten characters, so a day written without
	 * its leading zero is rejected. The two lookup editors turn submitted values into the related
	 * master objects before validation runs.
	 */
	@InitBinder
	public void initBinder(HttpServletRequest request, DataBinder binder) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		dateFormat.setLenient(false);
		binder.registerCustomEditor(Date.class, new CustomDateEditor(
				dateFormat, true, 10));
		binder.registerCustomEditor(NatureOfPayment.class, natureOfPaymentPropEditor);
		binder.registerCustomEditor(CompanyTypeMaster.class, companyTypePropertyEditor);
	}

	/**
	 * Renders the grid page together with the edit form; page defaults to 1 and type to RI when
	 * absent.
	 */
	@RequestMapping(value = "/TCSTDSMaster.crux", method = RequestMethod.GET)
	public String showTCSMasterGrid(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,
			@RequestParam(value = "type", defaultValue = "RI") String type,
			ModelMap map, HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session != null && session.getAttribute("user") != null) {
			List<TCSTDS> tcstdsList = null;

			int pageSize = 10;
			String filterName[] = { "typeFilter" };
			String paramName[] = { "paramValue" };
			String paramValue[] = { type };
			this.tcstdsDao.applyFilterOn(filterName, paramName, paramValue);
			int nrOfElements = tcstdsDao.getRowCount();
			// The start row is zero-based: page 3 with a page size of 10 gives 3*10-10 = 20, so
			// rows 20 to 29 are fetched.
			int startRowPos = pageNo * pageSize - pageSize;

			PagedListHolder listHolder = new PagedListHolder();
			listHolder.setNrOfElements(nrOfElements);
			// The holder stores the page as pageNo - 1, a zero-based index that lines up with
			// startRowPos.
			listHolder.setPage(pageNo - 1);
			listHolder.setPageSize(pageSize);

			// Rows come back sorted by startDate ascending, limited to one page.
			tcstdsList = tcstdsDao.findWithLimit(Order.asc("startDate"),
					startRowPos, pageSize);
			TCSTDS tcstds = null;
			// A non-blank tcstdsId loads that record into the form for editing; otherwise the form
			// gets an empty TCSTDS for a new entry. A non-numeric id makes Long.parseLong throw
			// NumberFormatException, which this method does not catch.
			String tcsId = request.getParameter("tcstdsId");
			if (tcsId != null && tcsId.trim().length() > 0)
				tcstds = tcstdsDao.findById(Long.parseLong(tcsId),
						false, false);
			else
				tcstds = new TCSTDS();
			map.addAttribute("pageList", listHolder);
			map.addAttribute("TCSTDSMasterList", tcstdsList);
			map.addAttribute("tcstdsMaster", tcstds);
			// The nature-of-payment and company-type lists fill the form's selection fields, which
			// the registered editors convert back on submit.
			map.addAttribute("nopPaymentList", natureOfPaymetDAO.findAll());
			map.addAttribute("companyTypeList", companyTypeDAO.findAll());
			return "TCSTDSMaster";
		} else
			return "redirect:index.jsp";
	}

	/**
	 * The form arrives already bound into tcsTds through the editors from initBinder, and the
	 * validator adds its errors to result. On errors the grid is rebuilt exactly as the GET
	 * handler builds it. The same view is returned with show=yes, and the rejected tcsTds stays in
	 * the model under tcstdsMaster. On success the record is persisted and the browser is
	 * redirected, so a refresh does not resubmit.
	 */
	@RequestMapping(value = "/TCSTDSMaster.crux", method = RequestMethod.POST)
	public String saveTDSMasterGrid(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,
			@RequestParam(value = "type", defaultValue = "RI") String type,
			@ModelAttribute(value = "tcstdsMaster") TCSTDS tcsTds,
			BindingResult result, ModelMap map, HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session != null && session.getAttribute("user") != null) {
			try {
				validator.validate(tcsTds, result);
				PagedListHolder listHolder = null;
				List<TCSTDS> TCSTDSMasterList = null;
				if (result.hasErrors()) {
					int pageSize = 10;
					this.tcstdsDao.applyFilterOn(new String[] { "typeFilter" }, new String[] { "paramValue" }, new String[] { type });
					int nrOfElements = tcstdsDao.getRowCount();
					int startRowPos = pageNo * pageSize - pageSize;
					listHolder = new PagedListHolder();
					listHolder.setNrOfElements(nrOfElements);
					listHolder.setPage(pageNo - 1);
					listHolder.setPageSize(pageSize);
					TCSTDSMasterList = tcstdsDao.findWithLimit(
							Order.asc("startDate"), startRowPos, pageSize);

					map.addAttribute("pageList", listHolder);
					map.addAttribute("TCSTDSMasterList", TCSTDSMasterList);
					map.addAttribute("nopPaymentList", natureOfPaymetDAO.findAll());
					map.addAttribute("companyTypeList", companyTypeDAO.findAll());
					map.addAttribute("show", "yes");
					return "TCSTDSMaster";
				} else {
					this.tcstdsDao.makePersistent(tcsTds);
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Any exception from validation or persistence leads here. The %26 encodes the &
				// inside the nested redirectUrl, so type stays part of that URL instead of
				// becoming a separate ShowMessage parameter.
				return "redirect:ShowMessage.crux?redirectUrl=TCSTDSMaster.crux?page="+pageNo+"%26type="+type+"&message=This rate could not be saved";
			}
			return "redirect:TCSTDSMaster.crux?page=" + pageNo + "&type="
					+ type;
		} else
			return "redirect:index.jsp";

	}

	/**
	 * Applies the same type filter but counts and fetches through the old-rules queries. No sort
	 * order is passed, and no form object or selection lists are added.
	 */
	@RequestMapping(value = "/TCSTDSOldRules.crux", method = RequestMethod.GET)
	public String showTCSOLDRulesGrid(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,
			@RequestParam(value = "type", defaultValue = "RI") String type,
			ModelMap map, HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session != null && session.getAttribute("user") != null) {
			List<TCSTDS> tcstdsList = null;

			int pageSize = 10;
			String filterName[] = { "typeFilter" };
			String paramName[] = { "paramValue" };
			String paramValue[] = { type };
			this.tcstdsDao.applyFilterOn(filterName, paramName, paramValue);
			int nrOfElements = tcstdsDao.getOldRulesRowCount();
			int startRowPos = pageNo * pageSize - pageSize;

			PagedListHolder listHolder = new PagedListHolder();
			listHolder.setNrOfElements(nrOfElements);
			listHolder.setPage(pageNo - 1);
			listHolder.setPageSize(pageSize);

			tcstdsList = tcstdsDao.getOldRulesList(startRowPos, pageSize);
			
			map.addAttribute("pageList", listHolder);
			map.addAttribute("TCSTDSMasterList", tcstdsList);
			return "TCSTDSOldRules";
		} else
			return "redirect:index.jsp";

	}
	

	/**
	 * Deletes the record named by tcstdsId and then redirects to the grid. A missing or blank id
	 * deletes nothing and still redirects.
	 */
	@RequestMapping(value = "/TCSTDSMasterDel.crux", method = RequestMethod.GET)
	public String delTDSMasterGrid(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,
			@RequestParam(value = "type", defaultValue = "RI") String type,
			HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session != null && session.getAttribute("user") != null) {
			String tcsId = request.getParameter("tcstdsId");
			if (tcsId != null && tcsId.trim().length() > 0)
				this.tcstdsDao.makeTransient(tcstdsDao.findById(
						Long.parseLong(tcsId), false, true));

			return "redirect:TCSTDSMaster.crux?page=" + pageNo + "&type="
					+ type;
		} else
			return "redirect:index.jsp";

	}
}
