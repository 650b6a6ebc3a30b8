/*
 * Shows and saves CIT/CIB address records. The GET lists addresses ten per page, all of them for a
 * user whose type is "admin" and otherwise only those whose userId is the session's user, then
 * puts the first row of that page into the form, or a blank address when the page is empty. The
 * POST sets the session user on the posted address, saves it and redirects to the GET with the
 * same page number. Both handlers need a session holding a "user" attribute and otherwise return
 * the login redirect.
 */
package controller;

import bean.CITCIBAddress;
import bean.CompanyMaster;
import bean.PagedListHolder;
import bean.UserMaster;

import common.TDSConstants;

import dao.CITCIBAddressDAO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class CITCIBAddressController {

	@Autowired
	private CITCIBAddressDAO cITCIBAddressDAO=null;

	public void setAddressMasterDAO(CITCIBAddressDAO cITCIBAddressDAO) {
		this.cITCIBAddressDAO = cITCIBAddressDAO;
	}
	
	/******  Show CITCIBAddressController GRID ******/
	@RequestMapping(value="/CITCIBAddress.crux", method=RequestMethod.GET)
    public String showAddressMasterGrid(@RequestParam(value="page",defaultValue="1") int pageNo,ModelMap map,HttpServletRequest request)  {
		
		HttpSession session=request.getSession(false);
		 
		if(session != null && session.getAttribute("user") != null){
			 	
			List<CITCIBAddress> cITCIBAddressList = null;
    		UserMaster user = (UserMaster) session.getAttribute("user");
    		
    		int pageSize = 10;
    		// The restriction matches on the userId property equal to the session's UserMaster
    		// object itself.
    		Criterion criteria = Restrictions.eq("userId", user);
    		int nrOfElements = 0;
    		// Page numbers start at 1: page 2 gives 10*2-10 = 10, the eleventh row onward.
    		int startRowPos = (pageSize * pageNo) - pageSize;
    		
    		// Admin needs a non-null userId and a type equal to "admin" ignoring case; any other
    		// user, including one with a null type, takes the filtered branch.
    		if (user.getUserId() != null && user.getUserType() != null && user.getUserType().equalsIgnoreCase("admin")) {
    			// A null order is passed, so rows come in whatever order the DAO uses.
    			cITCIBAddressList = cITCIBAddressDAO.findWithLimit(null, startRowPos,pageSize);
    			nrOfElements = cITCIBAddressDAO.getRowCount();
    		}else{
    			cITCIBAddressList = cITCIBAddressDAO.findWithLimit(null, startRowPos, pageSize, criteria);
    			// The count uses the same restriction as the list, so the page total covers only
    			// the user's own addresses.
    			nrOfElements = cITCIBAddressDAO.getRowCount(criteria);
    		}
    		
    		String userOnEdit = request.getParameter("addressidd")==null?"":request.getParameter("addressidd");
    		
    		PagedListHolder listHolder = new PagedListHolder();
    		listHolder.setNrOfElements(nrOfElements);
    		listHolder.setPage((pageNo - 1));
    		listHolder.setPageSize(pageSize);
    		
			CITCIBAddress cITCIBAddress = null;
			
			try {
				
				// The form edits the first row of the current page, so the page number also picks
				// which address is shown.
				if(cITCIBAddressList != null && cITCIBAddressList.size() > 0){
					cITCIBAddress = cITCIBAddressList.get(0);
				}else{
					cITCIBAddress = new CITCIBAddress();
				}
				
			}catch(Exception e){
				e.printStackTrace();
			}finally{
				
				System.gc();
				
			}
			
			map.addAttribute("cITCIBAddress", cITCIBAddress);
			map.addAttribute("cITCIBAddressList", cITCIBAddressList);
    		map.addAttribute("pageList", listHolder);
 			return "CITCIBAddress";
		}else{
			return TDSConstants.LOGIN_REDIRECT_FULL_URL;
		}
         
    }
	
	/******  Save CITCIBAddressController GRID ******/
    @RequestMapping(value = "/CITCIBAddress.crux", method = RequestMethod.POST)
	public String saveAddress(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,
			@ModelAttribute("cITCIBAddress") CITCIBAddress cITCIBAddress,BindingResult result, 
			ModelMap map, HttpServletRequest request) {
		
    	System.out.println("in user CITCIBAddress.crux--------------save CITCIBAddress.crux-------------------------------------------------------------");
		HttpSession session = request.getSession(false);
		
		if(session != null && session.getAttribute("user") != null){
			
			// the form carries no user: the address belongs to the user who saves it
			cITCIBAddress.setUserId((UserMaster) session.getAttribute("user"));
			// The save runs before the list is counted, so the count below already includes the
			// saved address.
			cITCIBAddressDAO.makePersistent(cITCIBAddress);
			System.out.println("rrreee:: "+cITCIBAddress.getAddressId());
			
			UserMaster user = (UserMaster) session.getAttribute("user");
    		int pageSize = 10;
    		List<CITCIBAddress> cITCIBAddressList = null;
    		Criterion criteria = Restrictions.eq("userId", user);
    		int nrOfElements = 0;
    		int startRowPos = (pageSize * pageNo) - pageSize;
    		// The same admin test as the GET picks between counting all addresses and only the
    		// user's own.
    		if (user.getUserId() != null && user.getUserType() != null && user.getUserType().equalsIgnoreCase("admin")) {
    			cITCIBAddressList = cITCIBAddressDAO.findWithLimit(null, startRowPos,pageSize);
    			nrOfElements = cITCIBAddressDAO.getRowCount();
    		}else{
    			nrOfElements = cITCIBAddressDAO.getRowCount(criteria);
    		}
    		
    		PagedListHolder listHolder = new PagedListHolder();
    		listHolder.setNrOfElements(nrOfElements);
    		listHolder.setPage((pageNo - 1));
    		listHolder.setPageSize(pageSize);
    		
    		List<CompanyMaster> compList = null;
    		List<UserMaster> userMasterList = null;
			
			map.addAttribute("cITCIBAddressList", cITCIBAddressList);
    		map.addAttribute("pageList", listHolder);
			map.addAttribute("cITCIBAddress", cITCIBAddress);
			
			
			// The redirect makes the GET rebuild the page; the model attributes set just above are
			// not what that page renders.
			return "redirect:CITCIBAddress.crux?page="+pageNo;
		}else{
			return TDSConstants.LOGIN_REDIRECT_FULL_URL;
		}
	}
    
}
