/*
 * Handles logout. When the session holds both a company and a financial year, it first writes a
 * database dump named "tds" + year + "_" + company id into a fixed D:\TDS\Updatedumpfile folder on
 * Windows. It then invalidates the session and redirects to index.jsp.
 */
package controller;

import bean.CompanyMaster;
import bean.FinancialYear;

import dao.CompanyDAO;
import dao.UserMasterDAO;

import java.io.File;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping("/Logout.crux")
public class LogoutController{
	
	@Autowired
	private UserMasterDAO userMasterDAO;
	
	@Autowired
	private CompanyDAO companyDAO;

	
	
	public void setUserMasterDAO(UserMasterDAO userMasterDAO) {
		this.userMasterDAO = userMasterDAO;
	}

	public void setCompanyDAO(CompanyDAO companyDAO) {
		this.companyDAO = companyDAO;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String Logout(HttpServletRequest request)
	{
		HttpSession session=request.getSession(false);
		
		 CompanyMaster company=null;
			FinancialYear finyr=null;
			 // Logout also works without a session: company and year stay null, so the dump step
			 // is skipped.
			 company = session != null ? (CompanyMaster)session.getAttribute("company") : null;
			 File file =null;
			 finyr = session != null ? (FinancialYear)session.getAttribute("financialYear") : null;
			 String dbfile="D:\\TDS\\Updatedumpfile";
			 file=new File(dbfile);
			 
			 System.out.println("company    "+company);
			 System.out.println("finyrfinyr    "+finyr);
			 if(company !=null && finyr!=null)
			 {
				 System.out.println("inside if for Makingdump on Logout");
				 if (!file.exists()) {
					 file.mkdirs();
					}
					String databaseName="tds"+finyr.getYear()+"_"+company.getCompId();
						dbfile=dbfile+"\\"+databaseName+".sql";
				 // If the dump fails, the error is only printed and logout carries on.
				 try{				 
					 userMasterDAO.generateDataBaseDump(dbfile,databaseName);
				 }
				 catch(Exception e)
				 {
					 e.printStackTrace();
				 }
				 
				 
			 }
			
		if (session != null) 
			session.invalidate();
	
			// Passes the incoming "close" parameter to index.jsp. If it is absent, string
			// concatenation sends "close=null".
			return "redirect:index.jsp?close="+request.getParameter("close");
		
	}
	
}
