/*
 * Handles the master screen for nature-of-payment records: a paged, type-filtered list, an edit
 * form, saving and deleting. Each handler first requires an existing HTTP session holding a "user"
 * attribute and otherwise redirects to index.jsp. The list and the failed-save path both set the
 * DAO's type filter before counting and fetching rows, so the count and the page agree. A
 * successful save and every delete redirect back to the GET list with the page and type in the
 * query string.
 */
package controller;

import bean.NatureOfPayment;
import bean.PagedListHolder;

import dao.NatureOfPaymentDAO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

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
public class NatureOfPaymentController {

	@Autowired
	private NatureOfPaymentDAO natureOfPaymentDAO;
	@Autowired
	private Validator validator;
	
	public void setNatureOfPaymentDAO(NatureOfPaymentDAO natureOfPaymentDAO) {
		this.natureOfPaymentDAO = natureOfPaymentDAO;
	}
	
	public void setValidator(Validator validator) {
		this.validator = validator;
	}
	
	@RequestMapping(value = "/NatureOfPaymentMaster.crux", method = RequestMethod.GET)
	public String showNRINOPMasterGrid(@RequestParam(value = "page", defaultValue = "1") int pageNo, ModelMap map, HttpServletRequest request) {
		// getSession(false) never creates a session, so a visitor who has not logged in is sent to
		// the start page instead.
		HttpSession session = request.getSession(false);
		if (session!=null && session.getAttribute("user")!=null){
			List<NatureOfPayment> natureOfPaymentMasterList = null;
			NatureOfPayment riNatureOfPayment = null;
			// With no non-blank "type" parameter the list shows type "RI".
			String type = "RI";
			if(request.getParameter("type")!=null && request.getParameter("type").trim().length()!=0) {
				type = request.getParameter("type");
			}
			int pageSize = 10;
			String filterName[] = {"typeFilter", };
			String paramName[] = {"paramValue", };
			String paramValue[] = {type, };
			// The filter is set on the DAO before getRowCount and findWithLimit, so both the total
			// and the fetched rows are limited to this type.
			natureOfPaymentDAO.applyFilterOn(filterName, paramName, paramValue);
			int nrOfElements = natureOfPaymentDAO.getRowCount();
			// Pages are numbered from 1 here, so page 3 with 10 rows per page starts at row offset
			// 20.
			int startRowPos = pageSize*pageNo-pageSize;
			natureOfPaymentMasterList = natureOfPaymentDAO.findWithLimit(null, startRowPos, pageSize);
			PagedListHolder listHolder=new PagedListHolder();
			listHolder.setNrOfElements(nrOfElements);
			// PagedListHolder counts pages from 0, hence pageNo-1.
			listHolder.setPage(pageNo-1);
			listHolder.setPageSize(pageSize);
			String nopId = request.getParameter("nopId");
			// A non-blank nopId loads that record into the form; a non-numeric value makes
			// Long.parseLong throw out of the handler.
			if(nopId!=null && nopId.trim().length()>0) {
				riNatureOfPayment = natureOfPaymentDAO.findById(Long.parseLong(nopId), false, false);
			}
			else {
				// Without an id the form is bound to an empty bean for a new entry.
				riNatureOfPayment = new NatureOfPayment();
			}
			map.addAttribute("pageList", listHolder);
			map.addAttribute("natureOfPaymentMasterList", natureOfPaymentMasterList);
			map.addAttribute("natureOfPayment",riNatureOfPayment);
			return "NatureOfPaymentMaster";
		}
		
		else return "redirect:index.jsp";
	}
	
	@RequestMapping(value = "/NatureOfPaymentMaster.crux", method = RequestMethod.POST)
	public String saveNRINOPGrid(@RequestParam(value = "page", defaultValue = "1") int pageNo,
			@ModelAttribute("natureOfPayment") NatureOfPayment natureOfPayment, BindingResult result, ModelMap map, HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session!=null && session.getAttribute("user")!=null){
			validator.validate(natureOfPayment, result);
			PagedListHolder listHolder = null;
			List<NatureOfPayment> natureOfPaymentMasterList = null;
			// On validation errors the same view is rebuilt; the submitted bean and its errors
			// remain in the model through @ModelAttribute, so the form keeps its input.
			if(result.hasErrors()) {
				int pageSize = 10;
				// The list is filtered by the submitted record's type, not by a request parameter.
				natureOfPaymentDAO.applyFilterOn(new String[]{"typeFilter"}, new String[]{"paramValue"}, new String[]{natureOfPayment.getType()});
				int nrOfElements = natureOfPaymentDAO.getRowCount();
				int startRowPos = pageSize*pageNo-pageSize;
				System.out.println(startRowPos+" : "+pageSize);
				listHolder = new PagedListHolder();
				listHolder.setNrOfElements(nrOfElements);
				listHolder.setPage(pageNo-1);
				listHolder.setPageSize(pageSize);
				natureOfPaymentMasterList = natureOfPaymentDAO.findWithLimit(null, startRowPos, pageSize);
				map.addAttribute("pageList", listHolder);
				map.addAttribute("natureOfPaymentMasterList", natureOfPaymentMasterList);
				return "NatureOfPaymentMaster";
			}
			natureOfPaymentDAO.makePersistent(natureOfPayment);
			// Redirecting after a successful save keeps a browser refresh from posting again and
			// reopens the list at the same page and type.
			return "redirect:NatureOfPaymentMaster.crux?page="+pageNo+"&type="+natureOfPayment.getType();
		}
		else return "redirect:index.jsp";
	}
	
	@RequestMapping(value = "/NatureOfPaymentMasterDel.crux", method = RequestMethod.GET)
	public String delCompMasterGrid(@RequestParam(value = "nopId", defaultValue = "0") long nopId,
			@RequestParam(value = "page", defaultValue = "1") int pageNo,@RequestParam(value = "type", defaultValue = "RI") String type, HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session!=null && session.getAttribute("user")!=null){
			NatureOfPayment riNatureOfPayment = null;
			
			// A missing nopId defaults to 0, and that id is looked up and passed to makeTransient
			// unchanged.
			riNatureOfPayment = natureOfPaymentDAO.findById(nopId, false, false);
			natureOfPaymentDAO.makeTransient(riNatureOfPayment);
			return "redirect:NatureOfPaymentMaster.crux?page="+pageNo+"&type="+type;
		}
		
		else return "redirect:index.jsp";
	}

}
