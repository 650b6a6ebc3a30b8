/*
 * Spring MVC controller for receipt records: a paged grid with an optional receipt loaded for
 * editing, a save that rejects duplicates, and a delete. Each handler requires a session holding a
 * "user" attribute, read as a UserMaster, and otherwise redirects to index.jsp. The grid and the
 * failed-save page are built the same way: 10 rows per page, offset 10*page-10, with the total
 * from getRowCount. After a save or delete the browser is redirected back to the grid, or to
 * ShowMessage.crux with a message.
 */
package controller;

import bean.PagedListHolder;
import bean.ReceiptMaster;
import bean.UserMaster;

import dao.ReceiptMasterDAO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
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
public class ReceiptController {

	@Autowired
	private ReceiptMasterDAO receiptMasterDAO=null;
	
	@Autowired
	private Validator validator;

	public void setReceiptMasterDAO(ReceiptMasterDAO receiptMasterDAO) {
		this.receiptMasterDAO = receiptMasterDAO;
	}

	public void setValidator(Validator validator) {
		this.validator = validator;
	}
	/**
	 * Fixed list of form names added to the model as formArray by both the grid and the failed
	 * save.
	 */
	private static final String[] formArray={"FORM 16A RI","FORM 16A NRI","FORM 16","FORM 27D"};
	
	/**
	 * GET grid, also the redirect target after a save or delete.
	 */
	@RequestMapping(value="/ReceiptMaster.crux",method=RequestMethod.GET)
	public String showReceiptMasterGrid(@RequestParam(value ="page",defaultValue="1")int pageNo,
			ModelMap map,
			HttpServletRequest request){		
		System.out.println("In receipt master controller//////////////////////////////////////////////////////// " );
		HttpSession session = request.getSession(false);
			if(session!=null && session.getAttribute("user")!=null ){
			List<ReceiptMaster> receiptMasterList=null;
			UserMaster user=(UserMaster) session.getAttribute("user");
			int pageSize=10;
			Criterion criteria = Restrictions.eq("userId", user);
			int nrOfElements=0;
			// Page 2 gives 10*2-10 = 10, the first row of the second page.
			int startRowPos = pageSize * pageNo - pageSize;
			String receiptId=request.getParameter("receiptId");
			ReceiptMaster receiptMaster=new ReceiptMaster();
					
			// An admin is a user whose userType equals "admin" ignoring case; for either kind of
			// user the page comes from findWithLimit with a null order and the total from
			// getRowCount.
			if(user.getUserId()!=null && user.getUserType()!=null && user.getUserType() .equalsIgnoreCase("admin")){
				receiptMasterList=receiptMasterDAO.findWithLimit(null, startRowPos, pageSize);
				nrOfElements=receiptMasterDAO.getRowCount();
			}else{
				receiptMasterList=receiptMasterDAO.findWithLimit(null, startRowPos, pageSize);
				nrOfElements=receiptMasterDAO.getRowCount();
			}
			// A present id loads that receipt into the edit form; a non-numeric id throws, and
			// this handler has no catch.
			if(receiptId!=null && receiptId.trim().length()>0){
				receiptMaster=receiptMasterDAO.findById(Integer.parseInt(receiptId),false,false);
			}else{
				receiptMaster=new ReceiptMaster();
			
			}
			
					
		
			PagedListHolder listHolder = new PagedListHolder();
			listHolder.setNrOfElements(nrOfElements);
			// The holder receives pageNo-1, so page 1 becomes 0.
			listHolder.setPage(pageNo-1);
			listHolder.setPageSize(pageSize);
			
			System.out.println("receiptMasterList receiptMasterList receiptMasterList receiptMasterList receiptMasterList     "+(receiptMasterList==null?0:receiptMasterList.size()));
			
			map.addAttribute("receiptMasterList", receiptMasterList);
			map.addAttribute("receiptMaster", receiptMaster);
			map.addAttribute("pageList", listHolder);
			map.addAttribute("formArray", formArray);
			return "ReceiptMaster";
			}else{
				return "redirect:index.jsp";
			}
		
	}
	
	/**
	 * Save: binds the form into receiptMaster, validates it and checks for a duplicate before
	 * persisting.
	 */
	@RequestMapping(value = "/ReceiptMaster.crux", method = RequestMethod.POST)
	public String saveReceipt(@RequestParam(value="page",defaultValue="1")int pageNo,
								  @ModelAttribute("receiptMaster")ReceiptMaster receiptMaster,
								  BindingResult result,
								  ModelMap map,
								  HttpServletRequest request){
		
		System.out.println("in user Receipt.crux--------------save Receipt.crux -------------------------------------------------------------");
		HttpSession session = request.getSession(false);
		// Read before the session check; on the failure path the number is trimmed, so a null
		// number throws there and ends in the catch's ShowMessage redirect.
		String receiptNo=receiptMaster.getReceiptNo();
		String formType=receiptMaster.getFormType();
		String quarterType=receiptMaster.getQuarterType();
			if(session!=null && session.getAttribute("user")!=null){
				try{
			
					validator.validate(receiptMaster, result);
					// Passes form type, quarter type, number and the receipt's own id; a true
					// result blocks the save just like a validation error.
					boolean checkDuplicateRecord=receiptMasterDAO.checkDuplicateReceipt(formType, quarterType,receiptNo,receiptMaster.getReceiptId());
			
			// Either problem renders the page directly with the bound receipt, so the entered
			// values reach the form.
			if(result.hasErrors()|| checkDuplicateRecord){
				System.out.println("hasssssssssssssssssssssssssssssssssssERRORRRRRRRRRRRRRRRRR");
			  PagedListHolder listHolder = new PagedListHolder();
			  List<ReceiptMaster> receiptMasterList=null ;
				UserMaster user=(UserMaster) session.getAttribute("user");
				int pageSize=10;
				Criterion criteria = Restrictions.eq("userId", user);
				int nrOfElements=0;
				int startRowPos = pageSize * pageNo - pageSize;
		
				System.out.println(receiptNo.trim().length() +" ::invalid receiptNo : "+receiptNo);
				receiptNo=receiptMaster.getReceiptNo();
				// The duplicate message is added only when a receipt number was entered; with a
				// blank number no msg is set even if the check reported a duplicate.
				if(receiptNo.trim().length() !=0){
					  if(checkDuplicateRecord){
						  map.addAttribute("msg", "Duplicate entry. Only one entry per Form Type and Quarter Type.");
					  }
				
				}
				if(user.getUserId()!=null && user.getUserType()!=null && user.getUserType() .equalsIgnoreCase("admin")){
					receiptMasterList=receiptMasterDAO.findWithLimit(null, startRowPos, pageSize);
					nrOfElements=receiptMasterDAO.getRowCount();
				}else{
					receiptMasterList=receiptMasterDAO.findWithLimit(null, startRowPos, pageSize);
					nrOfElements=receiptMasterDAO.getRowCount();
				}
				listHolder.setNrOfElements(nrOfElements);
				listHolder.setPage(pageNo-1);
				listHolder.setPageSize(pageSize);
				
				map.addAttribute("receiptMaster", receiptMaster);
				map.addAttribute("pageList", listHolder);
				map.addAttribute("receiptMasterList", receiptMasterList);
				map.addAttribute("formArray", formArray);
				return "ReceiptMaster";
			}
			else{
				System.out.println(receiptNo+" : "+formType+" : "+quarterType+" : "+checkDuplicateRecord);
				// checkDuplicateRecord is always false here, since a true value took the branch
				// above; the record is marked valid before it is persisted.
				if(!checkDuplicateRecord){
				receiptMaster.setIsValid(true);
				receiptMasterDAO.makePersistent(receiptMaster);
				}
			}
			
				}catch(Exception e){
					e.printStackTrace();
					// Any exception from validation, the duplicate check, the grid rebuild or
					// persisting ends here with a generic message.
					return "redirect:ShowMessage.crux?redirectUrl=ReceiptMaster.crux?page="+pageNo+"&message="+"This receipt could not be saved";
				}
				// No page parameter is sent, so the grid opens at its default page 1.
				return "redirect:ReceiptMaster.crux";
			}else{
				return "redirect:index.jsp";
			}
	}
	
	/**
	 * Delete: removes the receipt named by receiptId when one is given, then returns to the same
	 * grid page.
	 */
	@RequestMapping(value="/ReceiptMasterDel.crux",method=RequestMethod.GET)
	public String deleteReceiptMasterGrid(@RequestParam(value ="page",defaultValue="1")int pageNo,
			HttpServletRequest request){	
		System.out.println("in ReceiptMaster controller/ to to deleteComany master grid () get method/////////////////////////////////////////////////////// " );
		HttpSession session = request.getSession(false);
			if(session!=null && session.getAttribute("user")!=null ){
				String receiptId=request.getParameter("receiptId");
			
				if(receiptId!=null && receiptId.trim().length()>0){
					try{
						// Loads and removes in one statement; only ConstraintViolationException
						// becomes a message, so other failures, such as a non-numeric id, leave
						// the method.
						receiptMasterDAO.makeTransient(receiptMasterDAO.findById(Integer.parseInt(receiptId), false, true));
					}catch(ConstraintViolationException e){
						return "redirect:ShowMessage.crux?redirectUrl=ReceiptMaster.crux?page="+pageNo+"&message="+"This receipt can't be deleted <br> because it is in use";
					}
					
				}
		
				return "redirect:ReceiptMaster.crux?page="+pageNo;
			
			}else{
				return "redirect:index.jsp";
			}
			
		
	}

	

}
