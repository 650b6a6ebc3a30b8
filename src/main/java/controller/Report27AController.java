/*
 * Generates a Form 27A PDF for the company held in the session and redirects the browser to view
 * it. The GET handler only puts an empty CompanyMaster in the model for the Report27A view. The
 * POST handler reloads the company, builds a file name from type and quarter under the tdsreports
 * folder, sets a type filter on four DAOs, fetches two sets of control totals and hands them to
 * Report27APdf. A path check keeps the output file inside the report folder, and a generation
 * failure goes to the ShowMessage page.
 */
package controller;

import bean.CompanyChooser;
import bean.CompanyMaster;
import bean.GovtNon;

import com.lowagie.text.DocumentException;

import dao.CompanyDAO;
import dao.GovtNonDAO;
import dao.RINRIDeductionDAO;
import dao.SalChallanDAO;
import dao.SalEmpChallanDAO;

import java.io.File;
import java.io.IOException;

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

import services.CompanyPropEditor;
import services.Report27APdf;

@Controller
public class Report27AController {
	@Autowired
	private CompanyDAO companyDAO;
	@Autowired
	private Validator validator;
	@Autowired
	private CompanyPropEditor companyPropEditor;
	@Autowired
	private GovtNonDAO govtNonDAO;
	@Autowired
	private RINRIDeductionDAO rinriDeductionDAO;
	@Autowired
	private SalChallanDAO salChallanDAO;
	@Autowired
	private SalEmpChallanDAO salEmpChallanDAO;
	
	public void setCompanyDAO(CompanyDAO companyDAO) {
		this.companyDAO = companyDAO;
	}
	public void setValidator(Validator validator) {
		this.validator = validator;
	}
	public void setCompanyPropEditor(CompanyPropEditor companyPropEditor) {
		this.companyPropEditor = companyPropEditor;
	}
	public void setGovtNonDAO(GovtNonDAO govtNonDAO) {
		this.govtNonDAO = govtNonDAO;
	}
	public void setRinriDeductionDAO(RINRIDeductionDAO rinriDeductionDAO) {
		this.rinriDeductionDAO = rinriDeductionDAO;
	}
	public void setSalChallanDAO(SalChallanDAO salChallanDAO) {
		this.salChallanDAO = salChallanDAO;
	}
	
	public void setSalEmpChallanDAO(SalEmpChallanDAO salEmpChallanDAO) {
		this.salEmpChallanDAO = salEmpChallanDAO;
	}
	@RequestMapping(value="/Report27A.crux",method= RequestMethod.GET)
	public String showUserMasterGrid(ModelMap map,HttpServletRequest request) {
		CompanyMaster companyMaster = null;
		companyMaster = new CompanyMaster();
		map.addAttribute("companyMaster", companyMaster);
		return "Report27A";
	}
	@RequestMapping(value="/Report27A.crux",method= RequestMethod.POST)
	public String generateReport(@ModelAttribute("userMaster") CompanyMaster companyMaster, BindingResult result,@RequestParam(value = "type", defaultValue = "RI") String type,ModelMap map,HttpServletRequest request) {
		HttpSession session = null;
		session = request.getSession(true);
		CompanyMaster comp = (CompanyMaster) session.getAttribute("company");
		CompanyChooser companyChooser=null;
		companyChooser = (CompanyChooser) session.getAttribute("companyChooser");
		comp = companyDAO.findById(comp.getCompId(), false, false);
		String quarter = request.getParameter("quarter");
		String path = request.getContextPath();
		String basePath = request.getScheme() + "://"+ request.getServerName() + ":" + request.getServerPort() + path+ "/";
		// The output folder is the real path of /tdsreports/ in the web application. It is
		// created, with any missing parent folders, the first time it is needed.
		basePath = request.getRealPath("/tdsreports/");
		File f = new File(basePath);
		if(!f.exists()){
			f.mkdirs();
		}
		// The file name is type-quarter-companyId.pdf: type SAL, quarter Q2 and company 7 give
		// .../SAL-Q2-7.pdf. The same name is rebuilt in the viewpath of the final redirect, so
		// both must change together.
		String filepath = basePath+"/"+type+"-"+quarter+"-"+comp.getCompId()+".pdf";
		// Both quarter and type come from the request, so a value containing ../ could resolve
		// outside the folder. In that case nothing is written and the user is sent back to the
		// form.
		if(!isInsideFolder(f, new File(filepath))){
			map.addAttribute("companyMaster",companyMaster);
			return "redirect:Report27A.crux";
		}
		Object obj[] = null;
		Object object[] = null;
		System.out.println("type : +++++++++++++++++++++ "+type);
		String[] filterName = {"typeFilter"};
		String[] paramName = {"paramValue"};
		String[] paramValue = {type};
		// Each DAO gets the same filter, typeFilter, with paramValue set to the requested type.
		// This happens before any getControlTotal call below, so the filter is in place when the
		// totals are read.
		salChallanDAO.applyFilterOn(filterName, paramName, paramValue);
		salEmpChallanDAO.applyFilterOn(filterName, paramName, paramValue);
		rinriDeductionDAO.applyFilterOn(filterName, paramName, paramValue);
		govtNonDAO.applyFilterOn(filterName, paramName, paramValue);
		// For SAL, the totals come from the two salary challan DAOs; for every other type,
		// including the default RI, they come from govtNonDAO and rinriDeductionDAO.
		if(type.equalsIgnoreCase("SAL")){
			obj = salChallanDAO.getControlTotal(comp,quarter,type);
			object = salEmpChallanDAO.getControlTotal(quarter,type);
		}
		else{
			System.out.println("type : +++++++++++++++++++++ "+type);
			obj = govtNonDAO.getControlTotal(comp,quarter,type);
			GovtNon govtNon=null;
			object = rinriDeductionDAO.getControlTotal(govtNon,quarter,type);
		}
		Report27APdf report = new Report27APdf();
		try {
			// The empty string and the session's companyChooser are passed straight to the PDF
			// writer. A DocumentException ends in a message page, while any other exception
			// propagates to the caller.
			report.generate27AReport(comp, filepath, quarter, type, obj, object,"",companyChooser);
		} catch (DocumentException e) {
			e.printStackTrace();
			return "redirect:ShowMessage.crux?redirectUrl=Report27A.crux&message=Form 27A could not be generated";
		}
		map.addAttribute("companyMaster",companyMaster);
		// After a successful write, show=yes, the type and the relative viewpath of the new PDF
		// are passed to the Report27A page.
		return "redirect:Report27A.crux?show=yes&type="+type+"&viewpath=tdsreports/"+type+"-"+quarter+"-"+comp.getCompId()+".pdf";
	}
	/**
	 * Compares canonical paths, which resolve .. segments and symbolic links. The target must
	 * start with the folder path plus a separator, so /tdsreports2/a.pdf does not count as inside
	 * /tdsreports. Any IOException is treated as outside the folder.
	 */
	private static boolean isInsideFolder(File folder, File file) {
		try {
			String base = folder.getCanonicalPath();
			String target = file.getCanonicalPath();
			return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}
}
