/*
 * Maintains privilege master records through a paged list with an edit form, saving and deleting.
 * Every handler needs an existing session holding a "user" attribute and otherwise redirects to
 * index.jsp. The init binder sets how dates in submitted forms are parsed. A save is validated
 * first; errors rebuild the list view, while success or a delete redirects back to the list at the
 * same page.
 */
package controller;

import bean.PagedListHolder;
import bean.Privmaster;

import dao.PrivMasterDAO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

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

@Controller
public class PrivMasterController {

	@Autowired
	private PrivMasterDAO privDAO;
	@Autowired
	private Validator validator;
	
	public void setValidator(Validator validator) {
		this.validator = validator;
	}

	
	@InitBinder
	public void initBinder(HttpServletRequest request,DataBinder binder) {
		// Dates must be dd/MM/yyyy; with lenient parsing off, impossible values such as day 31 of
		// February are rejected instead of rolling over into the next month.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		dateFormat.setLenient(false);
		// An empty field binds as null, and any text that is not exactly 10 characters is
		// rejected, so a single-digit day or month without a leading zero fails to bind.
		binder.registerCustomEditor(Date.class, new CustomDateEditor(dateFormat, true, 10));
	}
	
	@RequestMapping(value = "/PrivMaster.crux", method = RequestMethod.GET)
	public String showPrivMasterGrid(@RequestParam(value="page", defaultValue="1") int pageNo,ModelMap map, HttpServletRequest request){
		HttpSession session= request.getSession(false);
		if (session!=null && session.getAttribute("user")!=null){
			List<Privmaster> privMasterList = null;
			int pageSize = 10;
			int nrOfElements = privDAO.getRowCount();
			// Page numbers start at 1, so page 4 with 10 rows per page starts at row offset 30.
			int startRowPos = pageSize*pageNo-pageSize;
			PagedListHolder listHolder=new PagedListHolder();
			listHolder.setNrOfElements(nrOfElements);
			listHolder.setPage(pageNo-1);
			listHolder.setPageSize(pageSize);
			privMasterList = privDAO.findWithLimit(null,startRowPos,pageSize);
			Privmaster privmaster = null;
			String privId = request.getParameter("privId");
			if(privId!=null && privId.trim().length()>0) {
				// Privilege ids are parsed as int, unlike the long ids of other masters; a
				// non-numeric privId throws NumberFormatException out of the handler.
				privmaster = privDAO.findById(Integer.parseInt(privId), false, false);
			}
			else {
				privmaster = new Privmaster();
			}
			map.addAttribute("pageList", listHolder);
			map.addAttribute("privMasterList", privMasterList);
			map.addAttribute("privMaster", privmaster);
			return "PrivMaster";
			}
		else return "redirect:index.jsp";
	}
	
	@RequestMapping(value="/PrivMaster.crux", method=RequestMethod.POST)
	public String savePrivMasterGrid(@RequestParam(value="page", defaultValue="1")int pageNo, @ModelAttribute("privMaster")Privmaster privMaster, BindingResult result, ModelMap map, HttpServletRequest request) {
		HttpSession session= request.getSession(false);
		if (session!=null && session.getAttribute("user")!=null){			
			validator.validate(privMaster,result);
			PagedListHolder listHolder = null;
			List<Privmaster> privMasterList = null;
			// Binding errors from the date editor and the validator's own errors both end up in
			// this result, so either kind keeps the user on the form.
			if (result.hasErrors()) {
				int pageSize = 10;
				int nrOfElements = privDAO.getRowCount();
				int startRowPos = pageSize*pageNo-pageSize;
				listHolder = new PagedListHolder();
				listHolder.setNrOfElements(nrOfElements);
				listHolder.setPage(pageNo-1);
				listHolder.setPageSize(pageSize);
				privMasterList = privDAO.findWithLimit(null, startRowPos, pageSize);
				map.addAttribute("pageList", listHolder);
				map.addAttribute("privMasterList",privMasterList);
				map.addAttribute("privmaster", privMaster);
				return "PrivMaster";
			}
			try {
				// A failed save is reported on a message page that links back to the list at the
				// current page.
				privDAO.makePersistent(privMaster);
			}
			catch (Exception e) {
				e.printStackTrace();
				return "redirect:ShowMessage.crux?redirectUrl=PrivMaster.crux?page="+pageNo+"&message=This Privilege could not be saved";
			}
			
			return "redirect:PrivMaster.crux?page="+pageNo;
		}
		else return "redirect:index.jsp";
	}
	
	@RequestMapping(value = "/PrivMasterDel.crux", method = RequestMethod.GET)
	public String delPrivMasterGrid(@RequestParam(value="page", defaultValue="1") int pageNo, HttpServletRequest request) {
		HttpSession session= request.getSession(false);
		if (session!=null && session.getAttribute("user")!=null){
			String privId = request.getParameter("privId");
			// Without a non-blank privId nothing is deleted and the list is shown again.
			if(privId!=null && privId.trim().length()>0) {
				privDAO.makeTransient(privDAO.findById(Integer.parseInt(privId), false, true));
			}
			return "redirect:PrivMaster.crux?page="+pageNo;
		}
		else return "redirect:index.jsp";
	}
	
}
