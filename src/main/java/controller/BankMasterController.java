/*
 * Maintains bank records: a GET on BankMaster.crux lists banks ten per page sorted by bank name
 * and fills the form with one bank if bankId is given; a POST validates and saves the posted bank;
 * a GET on BankMasterDel.crux deletes one. Each handler first needs a session holding a "user"
 * attribute and otherwise returns the login redirect. The binder turns form dates with the shared
 * pattern and state fields through the injected editor. After saving or deleting, the handlers
 * redirect to the same page number, reporting failures through ShowMessage.crux.
 */
package controller;

import bean.BankMaster;
import bean.PagedListHolder;
import bean.StateMaster;

import common.TDSConstants;

import dao.BankDAO;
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

import services.StatePropertyEditor;

@Controller
public class BankMasterController {
 
    @Autowired
    private BankDAO bankDAO;

    @Autowired
    private StateDAO stateDAO;
    
    @Autowired
    private Validator validator;
    
    @Autowired
    private StatePropertyEditor statePropertyEditor;
    
 
    public void setBankDAO(BankDAO bankDAO) {
        this.bankDAO = bankDAO;
    }

	public void setStateDAO(StateDAO stateDAO) {
		this.stateDAO = stateDAO;
	}

	public void setValidator(Validator validator) {
		this.validator = validator;
	}

	public void setStatePropertyEditor(StatePropertyEditor statePropertyEditor) {
		this.statePropertyEditor = statePropertyEditor;
	}

	/**
	 * Strict parsing rejects an out-of-range day or month instead of rolling it over; true turns
	 * empty text into null, and 10 makes text of any other length fail.
	 */
	@InitBinder
	public void initBinder(HttpServletRequest request, DataBinder binder) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(TDSConstants.TDS_DATE_FORMAT);
	    dateFormat.setLenient(false);
		binder.registerCustomEditor(Date.class, new CustomDateEditor(dateFormat, true, 10));
		binder.registerCustomEditor(StateMaster.class, statePropertyEditor);
	}
    
	/******  Show Bank GRID ******/
    @RequestMapping(value="/BankMaster.crux", method=RequestMethod.GET)
    public String showBankMasterGrid(@RequestParam(value="page",defaultValue="1") int pageNo,ModelMap map,HttpServletRequest request)  {
    	// false stops a new session being made, so a visitor without one gets null and is sent to
    	// login.
    	HttpSession session=request.getSession(false);
		if(session != null && session.getAttribute("user") != null){
			
    		List<BankMaster> bankMasterList = null;
    		
    		int pageSize = 10;
    		int nrOfElements = bankDAO.getRowCount();
    		// Page numbers start at 1 here: page 3 gives 10*3-10 = 20, i.e. rows 20 to 29, while
    		// the holder below takes the zero-based page 2.
    		int startRowPos = (pageSize * pageNo) - pageSize;
    		PagedListHolder listHolder = new PagedListHolder();
    		listHolder.setNrOfElements(nrOfElements);
    		listHolder.setPage((pageNo - 1));
    		listHolder.setPageSize(pageSize);
    		 	
    		bankMasterList = bankDAO.findWithLimit(Order.asc("bankName"), startRowPos,pageSize);
    		
    		
    		BankMaster bankMaster = null;
    		
    		
    		// With a bankId the form is filled for editing, otherwise it starts blank; text that
    		// is not a whole number makes parseLong throw NumberFormatException.
    		String bankId = request.getParameter("bankId");
    		if (bankId != null && bankId.trim().length() > 0) {
    			bankMaster = bankDAO.findById(Long.valueOf(Long.parseLong(bankId)),false,false);
    		} else {
    			bankMaster = new BankMaster();
    		}
    		
    		map.addAttribute("pageList", listHolder);
    		map.addAttribute("bankMasterList", bankMasterList);
    		    		
    		map.addAttribute("bankMaster", bankMaster);
    		// Every state is listed for the form's state choice, whose value the binder's state
    		// editor converts.
    		map.addAttribute("stateList",stateDAO.findAll());
    		return "BankMaster";
		}else{
			return TDSConstants.LOGIN_REDIRECT_FULL_URL;
		}
         
    }
    
    /******  Save Bank GRID ******/
	@RequestMapping(value = "/BankMaster.crux", method = RequestMethod.POST)
	public String saveBankMasterGrid(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,
			@ModelAttribute("bankMaster") BankMaster bankMaster,BindingResult result, 
			ModelMap map, HttpServletRequest request) {
		
		HttpSession session = request.getSession(false);
		
		if(session != null && session.getAttribute("user") != null){
			// Validation runs before any list is built, so the grid is loaded only when the page
			// is shown again with errors.
			validator.validate(bankMaster, result);
			
			PagedListHolder listHolder = null;
			List<BankMaster> bankMasterList = null;
			
			// The view is returned directly, not redirected, so the BindingResult errors stay with
			// the posted bank; the grid is rebuilt the same way the GET builds it and "show" is
			// set to "yes" for the page.
			if(result.hasErrors()){
				int pageSize = 10;
	    		int nrOfElements = bankDAO.getRowCount();
	    		int startRowPos = (pageSize * pageNo) - pageSize;
	    		listHolder = new PagedListHolder();
	    		listHolder.setNrOfElements(nrOfElements);
	    		listHolder.setPage((pageNo - 1));
	    		listHolder.setPageSize(pageSize);
	    		bankMasterList = bankDAO.findWithLimit(Order.asc("bankName"), startRowPos,pageSize);
	    		map.addAttribute("pageList", listHolder);
	    		map.addAttribute("bankMasterList", bankMasterList);
	    		map.addAttribute("stateList",stateDAO.findAll());
	    		map.addAttribute("show","yes");
				return "BankMaster";
			}
			try {
				// Any exception from the save is printed and the user is sent to ShowMessage.crux
				// instead of the grid.
				bankDAO.makePersistent(bankMaster);
			} catch (Exception e) {
				e.printStackTrace();
				// The URL is not encoded, so "&message" becomes a second parameter of
				// ShowMessage.crux while redirectUrl holds only "BankMaster.crux?page=N".
				return "redirect:ShowMessage.crux?redirectUrl=BankMaster.crux?page="+pageNo+"&message=This Bank can't be saved";
			}
			// Redirecting after the save means a browser reload repeats the GET, not the POST.
			return "redirect:BankMaster.crux?page="+pageNo;
		}else{
			return TDSConstants.LOGIN_REDIRECT_FULL_URL;
		}
	}
    
    
    
    /******  Delete Bank Master GRID ******/
	@RequestMapping(value = "/BankMasterDel.crux", method = RequestMethod.GET)
	public String delBankMasterGrid(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,
			HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if(session != null && session.getAttribute("user") != null){
			String bankId = request.getParameter("bankId");
			// A missing or blank bankId deletes nothing and just goes back to the grid.
			if (bankId != null && bankId.trim().length() > 0) {
				try {
					// The bank is loaded, then removed; only ConstraintViolationException is
					// turned into the "in use" message, and other exceptions leave this method.
					bankDAO.makeTransient(bankDAO.findById(Long.valueOf(Long.parseLong(bankId)),false,true));
				} catch (ConstraintViolationException e) {
					return "redirect:ShowMessage.crux?redirectUrl=BankMaster.crux?page="+pageNo+"&message=This Bank can't be deleted <br> because it is in use";
				}
			}
			return "redirect:BankMaster.crux?page="+pageNo;
		}else{
			return TDSConstants.LOGIN_REDIRECT_FULL_URL;
		}
	}
    
  
}
