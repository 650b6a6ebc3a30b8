/*
 * Lists and saves SalConfigCompany entries for a logged-in session. The GET handler fills a paging
 * holder of ten per page from the DAO row count, loads the entries through getSalConfigList and
 * then closes the DAO's Hibernate session. The POST handler passes all submitted salConfig values
 * to saveValue and renders the view again with the refreshed list.
 */
package controller;

import bean.PagedListHolder;
import bean.SalConfigCompany;

import dao.SalConfigCompanyDao;

import java.util.LinkedList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.hibernate.Session;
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
public class SalConfigCompanyController {
	@Autowired
	private SalConfigCompanyDao salConfigCompanyDao;
	@Autowired
	private Validator validator;

	public void setSalConfigCompanyDao(SalConfigCompanyDao salConfigCompanyDao) {
		this.salConfigCompanyDao = salConfigCompanyDao;
	}
	public void setValidator(Validator validator) {
		this.validator = validator;
	}


	@RequestMapping(value = "/SalConfigCompany.crux", method = RequestMethod.GET)
	public String showSalConfigCompanyGrid(@RequestParam(value = "page", defaultValue = "1") int pageNo, ModelMap map,HttpServletRequest request) {
		HttpSession session = null;
		session = request.getSession(false);
		if (session != null && session.getAttribute("user") != null) {
			try {
				List<SalConfigCompany> totalList = new LinkedList<SalConfigCompany>();
				int pageSize = 10;
				int nrOfElements = salConfigCompanyDao.getRowCount();
				// For page 2, startRowPos is 10*2-10 = 10. The holder's page is zero-based, so
				// page 2 maps to index 1.
				int startRowPos = 10 * pageNo - 10;
				Session sess = null;
				PagedListHolder listHolder = new PagedListHolder();
				listHolder.setNrOfElements(nrOfElements);
				listHolder.setPage(pageNo - 1);
				listHolder.setPageSize(10);
				totalList = salConfigCompanyDao.getSalConfigList();
				// The Hibernate session from the DAO is closed only after the list has been read.
				sess = salConfigCompanyDao.getSession();
				sess.close();
				map.addAttribute("pageList", listHolder);
				map.addAttribute("salConfigCompanyList", totalList);
				map.addAttribute("salConfigCompany", new SalConfigCompany());
			} catch (Exception e) {
				e.printStackTrace();
				return "redirect:ShowMessage.crux?redirectUrl=TDSHome.crux&message=The salary heads could not be loaded";
			}

			return "SalConfigCompany";
		}
		else{
			return "redirect:index.jsp";
		}
	}


	@RequestMapping(value = "/SalConfigCompany.crux", method = RequestMethod.POST)
	public String saveSalConfigCompanyGrid(@RequestParam(value = "page", defaultValue = "1") int pageNo, @ModelAttribute("salConfigCompany") SalConfigCompany salConfigCompany, BindingResult result, ModelMap map,HttpServletRequest request) {
		HttpSession session = null;
		session = request.getSession(false);
		if (session != null && session.getAttribute("user") != null) {
			String arr[] = request.getParameterValues("salConfig");
			System.out.println(arr);
			List<SalConfigCompany> salConfigList = null;
			try {
				// saveValue is skipped when no salConfig parameter was sent, so an empty
				// submission only reloads the list.
				if(arr!=null && arr.length>0){
					salConfigCompanyDao.saveValue(arr);
				}
				salConfigList = salConfigCompanyDao.findAll();
				map.addAttribute("salConfigCompanyList", salConfigList);
				// The show=yes attribute is added only on this successful POST path, so the view
				// receives it only after a save.
				map.addAttribute("show", "yes");
			} catch (Exception e) {
				// On failure the browser is redirected to the GET handler, so the list is reloaded
				// without the show flag.
				e.printStackTrace();
			return "redirect:SalConfigCompany.crux";
			}
			return "SalConfigCompany";
		}
		else{
			return "redirect:index.jsp";
		}
	}
}
