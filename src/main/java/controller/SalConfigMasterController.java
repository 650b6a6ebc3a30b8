/*
 * Spring MVC controller that lists, saves and deletes SalConfigMaster records. Each handler first
 * requires an existing HTTP session holding a "user" attribute, and redirects to index.jsp
 * otherwise. The GET handler builds a ten-row page plus the full list, and loads one record for
 * editing when an id is given. The POST handler checks head name uniqueness and runs bean
 * validation, redisplaying the grid on failure or saving through a new Hibernate session and
 * redirecting back to the GET. The delete handler removes a record by id, and the binders set up
 * in initBinder apply to every request binding in this controller.
 */
package controller;

import bean.PagedListHolder;
import bean.SalConfigMaster;

import dao.SalConfigMasterDao;

import java.text.DecimalFormat;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.exception.ConstraintViolationException;
import org.springframework.beans.factory.annotation.Autowired;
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

import services.SalConfigMasterPropertyEditor;

@Controller
public class SalConfigMasterController {

	@Autowired
	private SalConfigMasterDao salConfigMasterDao;
	@Autowired
	SalConfigMasterPropertyEditor salConfigMasterPropertyEditor;
	
	@Autowired
	private Validator validator;

	public void setSalConfigMasterDao(SalConfigMasterDao salConfigMasterDao) {
		this.salConfigMasterDao = salConfigMasterDao;
	}

	public void setSalConfigMasterPropertyEditor(SalConfigMasterPropertyEditor salConfigMasterPropertyEditor) {
		this.salConfigMasterPropertyEditor = salConfigMasterPropertyEditor;
	}

	public void setValidator(Validator validator) {
		this.validator = validator;
	}

	/**
	 * Double fields are parsed with the "0.00" pattern, and the true argument lets an empty value
	 * bind as null instead of failing. Any bean property of type SalConfigMaster is converted from
	 * its request text by the injected editor.
	 */
	@InitBinder
	  public void initBinder(HttpServletRequest request, DataBinder binder) {
	    // this number format will be used to convert into bean Double properties
	    DecimalFormat decimalFormat = new DecimalFormat();
	    decimalFormat.applyPattern("0.00");
	    binder.registerCustomEditor(Double.class, new CustomNumberEditor(Double.class, decimalFormat, true));
	    binder.registerCustomEditor(SalConfigMaster.class, salConfigMasterPropertyEditor);
	  
	 }

	// In this method, First we get the list of SalConfigMasters and populate the model with
	// these values
	@RequestMapping(value = "/SalConfigMaster.crux", method = RequestMethod.GET)
	public String showSalConfigGrid(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,
			ModelMap map, HttpServletRequest request) {
		HttpSession session;
		// Passing false means no session is created, so a visitor without one gets the redirect
		// rather than a fresh empty session.
		session = request.getSession(false);
		if (session != null && session.getAttribute( "user" )!= null) {
			List<SalConfigMaster> salConfigMasterList = null;
			List<SalConfigMaster> allSalConfigMasterList = null;
			int pageSize=10;
			int nrOfElements=salConfigMasterDao.getRowCount();
			// This is a zero-based row offset, so page 3 with size 10 starts at row 20, and page 1
			// starts at row 0.
			int startRowPos=pageSize*pageNo-pageSize;
			PagedListHolder listHolder=new PagedListHolder();
			listHolder.setNrOfElements(nrOfElements);
			// The holder is given pageNo - 1, so request page 1 is stored as page 0.
			listHolder.setPage(pageNo-1);
			listHolder.setPageSize(pageSize);
			salConfigMasterList = salConfigMasterDao.findWithLimit(Order.asc("id"), startRowPos, pageSize);
			// Every record is loaded in addition to the current page, independent of paging.
			allSalConfigMasterList = salConfigMasterDao.findAll();
			SalConfigMaster salConfigMaster = null;
			String id = request.getParameter("id");
			// flag "1" marks editing an existing record, "0" a new one
			if (id != null && id.trim().length() > 0) {
				map.addAttribute("show", "yes");
				map.addAttribute("flag", "1");
				salConfigMaster = salConfigMasterDao.findById(Integer.parseInt(id),
						false, false);
				map.addAttribute("salConfigMaster", salConfigMaster);
				System.out.println("salConfigMastersalConfigMastersalConfigMastesalConfigMastersalConfigMastersalConfigMasterr::: "+salConfigMaster.getParentid());
			} else {
				map.addAttribute("flag", "0");
				salConfigMaster = new SalConfigMaster();
				
				map.addAttribute("salConfigMaster", salConfigMaster);
			}
			
			map.addAttribute("pageList",listHolder);
			map.addAttribute("salConfigMasterList", salConfigMasterList);
			map.addAttribute("allSalConfigMasterList", allSalConfigMasterList);

			return "SalConfigMaster";
		} else {
			return "redirect:index.jsp";

		}

	}

	// In this method, We save the SalConfigMaster in DB and populate the model with List of
	// SalConfigMasters
	@RequestMapping(value = "/SalConfigMaster.crux", method = RequestMethod.POST)
	public String saveSalConfigMasterGrid(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,
			@ModelAttribute("salConfigMaster") SalConfigMaster salConfigMaster,
			BindingResult result, ModelMap map, HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		// A missing flag becomes "", so neither uniqueness check below runs and isHeadNameExist
		// stays false.
		String flag=request.getParameter("flag")==null?"":request.getParameter("flag");
		if (session != null && session.getAttribute("user") != null) {
		try {
			PagedListHolder listHolder=null;
			List<SalConfigMaster> salConfigMasterList = null;
			List<SalConfigMaster> allSalConfigMasterList = null;
			Boolean isHeadNameExist=false;
			System.out.println("salConfigMaster.getId()salConfigMaster.getId()salConfigMaster.getId()salConfigMaster.getId()salConfigMaster.getId()salConfigMaster.getId()salConfigMaster.getId()salConfigMaster.getId()salConfigMaster.getId()***:: "+salConfigMaster.getParentid());
			// On edit, the record's own id is passed along with the name. On a new save, only the
			// name is checked.
			if(flag.equals("1")){
				isHeadNameExist=salConfigMasterDao.isHeadNameExist(salConfigMaster.getHeadname(), salConfigMaster.getId());
			}
			if(flag.equals("0")){
				isHeadNameExist=salConfigMasterDao.isHeadNameExistInSave(salConfigMaster.getHeadname());
			}
			if (isHeadNameExist) {
				map.addAttribute("msg", "Headname already exist.");
			}
			
			// Validation still runs after a duplicate name is found, so field errors and the
			// duplicate message can appear together.
			validator.validate(salConfigMaster, result);
			if (result.hasErrors() || isHeadNameExist) {
				int pageSize = 10;
				int nrOfElements = salConfigMasterDao.getRowCount();
				int startRowPos = pageSize * pageNo - pageSize;
				listHolder = new PagedListHolder();
				listHolder.setNrOfElements(nrOfElements);
				listHolder.setPage(pageNo - 1);
				listHolder.setPageSize(pageSize);

				allSalConfigMasterList = salConfigMasterDao.findAll();
				// Unlike the GET handler, no ordering is passed here when the page is rebuilt for
				// redisplay.
				salConfigMasterList = salConfigMasterDao.findWithLimit(null,
						startRowPos, pageSize);
				map.addAttribute("pageList", listHolder);
				map.addAttribute("salConfigMasterList", salConfigMasterList);
				map.addAttribute("allSalConfigMasterList", allSalConfigMasterList);

				map.addAttribute("show", "yes");

				return "SalConfigMaster";
			}
			
			// The session is closed in finally even when saveOrUpdate or flush throws. The
			// exception then reaches the outer catch.
			Session sess = salConfigMasterDao.getSessionFactory().openSession();
			try {
				sess.saveOrUpdate(salConfigMaster);
				sess.flush();
			} finally {
				sess.close();
			}
		}catch (Exception e) {
			e.printStackTrace();
			return "redirect:ShowMessage.crux?redirectUrl=SalConfigMaster.crux?page="
					+ pageNo
					+ "&message=This Salary Head could not be saved";
		}

		// Redirecting after a successful POST sends the browser to the GET grid, so a page refresh
		// does not resubmit the form.
		return "redirect:SalConfigMaster.crux?page=" + pageNo;
		}else{
			return "redirect:index.jsp";

		}
	}

	@RequestMapping(value = "/SalConfigMasterDel.crux", method = RequestMethod.GET)
	public String delSalConfigMasterGrid(
			@RequestParam(value = "page", defaultValue = "1") int pageNo,
			HttpServletRequest request) {
		HttpSession session =request.getSession(false);
		if (session != null && session.getAttribute( "user" )!= null) {
			String salId = request.getParameter("id");
			try {
				// A missing or blank id deletes nothing and falls through to the normal redirect.
				if (salId != null && salId.trim().length() > 0) {
					SalConfigMaster sal = salConfigMasterDao.findById(
							Integer.parseInt(salId), false, true);
					salConfigMasterDao.makeTransient(sal);
				}
			} catch (ConstraintViolationException e) {
				return "redirect:ShowMessage.crux?redirectUrl=SalConfigMaster.crux?page="
						+ pageNo
						+ "&message=This Salary Head can't be deleted <br> because it is in use";
			}
			return "redirect:SalConfigMaster.crux?page=" + pageNo;
		} else {
			return "redirect:index.jsp";

		}
	}

}
