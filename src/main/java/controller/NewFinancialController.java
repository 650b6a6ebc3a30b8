/*
 * Creates a new financial year for a company: a GET shows the form and a POST builds a
 * per-company, per-year database. The POST reads the year range and company id, loads the company
 * through its own Hibernate session and asks CompanyDAO to create the database. Only when that
 * returns a positive result is a dump file restored into it and a FinancialYear row saved; master
 * data is then imported only if requested. Any exception redirects to a message page, and the
 * session is always closed.
 */
package controller;

import bean.CompanyMaster;
import bean.FinancialYear;

import common.DatabaseDump;

import dao.CompanyDAO;
import dao.FinancialYearDAO;

import java.util.Calendar;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class NewFinancialController {
	@Autowired
	private FinancialYearDAO financialYearDAO;
	@Autowired
	private CompanyDAO companyDAO;
	
	@RequestMapping(value = "/NewFinancial.crux", method = RequestMethod.GET)
	public String showHome(ModelMap map, HttpServletRequest request) {
		HttpSession session= request.getSession(false);
		if (session!=null && session.getAttribute("user")!=null){
			return "NewFinancial";
		}

		else return "redirect:index.jsp";

	}
	public void setFinancialYearDAO(FinancialYearDAO financialYearDAO) {
		this.financialYearDAO = financialYearDAO;
	}

	public void setCompanyDAO(CompanyDAO companyDAO) {
		this.companyDAO = companyDAO;
	}
	
	@RequestMapping(value = "/NewFinancial.crux", method = RequestMethod.POST)
	public String getFinYrDetails(ModelMap map, HttpServletRequest request) {
		HttpSession session= request.getSession(false);
		if (session!=null && session.getAttribute("user")!=null){

			// Missing parameters fall back to defaults: no import, company id "0", and a fixed
			// year range.
			String dataImport = request.getParameter("dataImport")==null?"n":request.getParameter("dataImport");
			String cList = request.getParameter("compList")==null?"0":request.getParameter("compList");
			System.out.println(cList);
			String finYr = request.getParameter("finYr")==null?"2011-2012":request.getParameter("finYr");
			System.out.println("finYrfinYrfinYrfinYrfinYrfinYr  111--   "+finYr);
			// The year must be two digit groups joined by a hyphen; any other value just shows the
			// form again without creating anything.
			if (!finYr.matches("\\d+-\\d+")) {
				return "NewFinancial";
			}
			Calendar cal = Calendar.getInstance();
			System.out.println("FFFFFFF:: "+dataImport);
			// financial year runs from 1 April to 31 March
			cal.set(Integer.parseInt(finYr.split("-")[0]),03, 1);
			Date from = cal.getTime();
			
			cal.set(Integer.parseInt(finYr.split("-")[1]),2, 31);
			String preDatabaseName="";
			FinancialYear financialYear = null;
			Date to = cal.getTime();
			Session sess = null;
			CompanyMaster companyMaster = null;
			int res = 0;
			try {
				sess= financialYearDAO.getSessionFactory().openSession();
				companyMaster = (CompanyMaster) sess.get(CompanyMaster.class, Long.parseLong(cList));
				System.out.println("cListcListcList:: "+cList);
				if (companyMaster!=null) {
					String dumpFile = "D:\\TDS\\dumpfile\\tds20102011new.sql";
					// The name joins "tds", the year range, "_" and the company id, so every
					// company and year gets its own database.
					String databaseName = "tds"+finYr+"_"+companyMaster.getCompId();
					System.out.println("databaseName : "+databaseName);
					res = companyDAO.createDataBase(databaseName, sess);
					// A result of 0 or less means no database was created, so no restore, no
					// FinancialYear row and no import follow.
					if (res>0) {
						new DatabaseDump().restoreDataBaseDump(dumpFile, "localhost", databaseName);
						financialYear = new FinancialYear();
						financialYear.setCompany(companyMaster);
						financialYear.setValidFrom(from);
						financialYear.setValidTo(to);
						financialYear.setYear(finYr);
						financialYear.setIsValid(true);
						sess.save(financialYear);
					}
					// The import flag matches "y" in either case.
					if (res>0 && dataImport.equalsIgnoreCase("y")) {
						companyDAO.importMasters(databaseName, finYr, companyMaster.getCompId(),sess);
					}
				}
			}
			catch (Exception e) {
				e.printStackTrace();
				return "redirect:ShowMessage.crux?redirectUrl=NewFinancial.crux&message=Financial year "+finYr+" could not be created";
			}
			finally {
				// Closing in finally releases the session on success and on error alike.
				if (sess!=null && sess.isOpen()) {
					sess.close();
				}
				sess = null;
				System.gc();
			}
			System.out.println("DI:: "+dataImport);
			return "NewFinancial";
		}

		else return "redirect:index.jsp";

	}
}
