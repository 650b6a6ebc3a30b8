/*
 * Serves browser calls made through DWR for a tax-deduction reporting web application. Most public
 * methods first fetch the current HTTP session through WebContextFactory and read the values
 * stored there under "user", "company", "financialYear" and "companyChooser", or a list attribute.
 * They then pass those values to an injected DAO or report service and return a file path or URL,
 * a status flag, or null. The page must store these session attributes before it calls a method.
 * Most report methods give back null, or the string "false", when no user is logged in. PDFs are
 * written under tdsreports/<first word of company name>_<compId>/<year> inside the web
 * application, text files and backups go to fixed folders on the D: drive, and spreadsheets go to
 * /Excels. Several methods set or reset Hibernate filters on DAOs before they query, so the filter
 * call has to come first.
 */
package common;

import bean.BankMaster;
import bean.CompanyChooser;
import bean.CompanyMaster;
import bean.CompanyTypeMaster;
import bean.DeductorTypeMaster;
import bean.EmployeeMaster;
import bean.FinancialYear;
import bean.GovtNon;
import bean.MinistryMaster;
import bean.NatureOfPayment;
import bean.RINRIDeduction;
import bean.RINRIMaster;
import bean.SalChallan;
import bean.SalConfigCompany;
import bean.SalConfigMaster;
import bean.SalEmpChallan;
import bean.StateMaster;
import bean.UserMaster;

import com.lowagie.text.DocumentException;

import dao.BankDAO;
import dao.CompanyDAO;
import dao.EmployeeDAO;
import dao.EmployeeSalaryDAO;
import dao.FinancialYearDAO;
import dao.GovtNonDAO;
import dao.RINRIDAO;
import dao.RINRIDeductionDAO;
import dao.SalChallanDAO;
import dao.SalConfigCompanyDao;
import dao.SalConfigMasterDao;
import dao.SalEmpChallanDAO;
import dao.UserMasterDAO;

import java.beans.PropertyDescriptor;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import jxl.write.WriteException;

import org.directwebremoting.WebContext;
import org.directwebremoting.WebContextFactory;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

import services.DVATReportService;
import services.GenerateExcelService;
import services.Report12BAService;
import services.Report16AService;
import services.Report16Service;
import services.Report27APdf;
import services.Report27DService;
import services.Report281Service;
import services.ReportEmpSalService;
import services.TDSReturnPDF;
import services.TxtFileService;

public class DWRAjax {

	
	@Autowired
	private GovtNonDAO govtNonDAO;

	@Autowired
	private ReportEmpSalService reportEmpSalService;

	@Autowired
	private TxtFileService txtFileService;

	@Autowired
	private UserMasterDAO userMasterDAO;

	@Autowired
	private EmployeeSalaryDAO employeeSalaryDAO;

	@Autowired
	private CompanyDAO companyDAO;

	@Autowired
	private SalChallanDAO salChallanDAO;

	@Autowired
	private SalEmpChallanDAO salEmpChallanDAO;

	@Autowired
	private RINRIDeductionDAO rinriDeductionDAO;

	@Autowired
	private DVATReportService dvatReportService;
	
	@Autowired
	private Report16Service report16Service;
	
	@Autowired
	private Report16AService report16aService;
	
	@Autowired
	private Report12BAService report12baService;
	
	@Autowired
	private Report27DService report27dService;

	@Autowired
	private FinancialYearDAO financialYearDAO;

	@Autowired
	private GenerateExcelService generateExcelService;

	/**
	 * PDF generator used by generatePDFReport. generateReport27A does not use it and creates its
	 * own Report27APdf instead.
	 */
	@Autowired
	TDSReturnPDF report;

	public void setGovtNonDAO(GovtNonDAO govtNonDAO) {
		this.govtNonDAO = govtNonDAO;
	}

	public GovtNonDAO getGovtNonDAO() {
		return govtNonDAO;
	}

	public void setReportEmpSalService(
			ReportEmpSalService reportEmpSalService) {
		this.reportEmpSalService = reportEmpSalService;
	}

	public void setTxtFileService(TxtFileService txtFileService) {
		this.txtFileService = txtFileService;
	}

	public void setUserMasterDAO(UserMasterDAO userMasterDAO) {
		this.userMasterDAO = userMasterDAO;
	}

	public void setEmployeeSalaryDAO(EmployeeSalaryDAO employeeSalaryDAO) {
		this.employeeSalaryDAO = employeeSalaryDAO;
	}

	public void setCompanyDAO(CompanyDAO companyDAO) {
		this.companyDAO = companyDAO;
	}

	public void setSalChallanDAO(SalChallanDAO salChallanDAO) {
		this.salChallanDAO = salChallanDAO;
	}

	public void setSalEmpChallanDAO(SalEmpChallanDAO salEmpChallanDAO) {
		this.salEmpChallanDAO = salEmpChallanDAO;
	}

	public void setRinriDeductionDAO(RINRIDeductionDAO rinriDeductionDAO) {
		this.rinriDeductionDAO = rinriDeductionDAO;
	}
	
	public void setDvatReportService(
			DVATReportService dvatReportService) {
		this.dvatReportService = dvatReportService;
	}
	
	public void setReport16Service(
			Report16Service report16Service) {
		this.report16Service = report16Service;
	}
	
	public void setReport16aService(
			Report16AService report16aService) {
		this.report16aService = report16aService;
	}
	
	public void setReport12baService(
			Report12BAService report12baService) {
		this.report12baService = report12baService;
	}
	
	public void setReport27dService(
			Report27DService report27dService) {
		this.report27dService = report27dService;
	}

	public void setFinancialYearDAO(FinancialYearDAO financialYearDAO) {
		this.financialYearDAO = financialYearDAO;
	}

	public void setGenerateExcelService(
			GenerateExcelService generateExcelService) {
		this.generateExcelService = generateExcelService;
	}

	/**
	 * Loads one GovtNon by id through govtNonDAO and returns it unchanged. Unlike the report
	 * methods it makes no session or login check, and the DAO decides what happens for an unknown
	 * id.
	 */
	public GovtNon getChallanDetail(Long govtId) {

		System.out.println("ajax govtId : " + govtId);

		GovtNon govtNon = govtNonDAO.findById(govtId, false,false);

		return govtNon;
	}

	/**
	 * Besides its own lookups, this DAO has its filters reset with null arguments at the start of
	 * every export method that queries by example.
	 */
	@Autowired
	private RINRIDAO rinridao;
	
	@Autowired
	private EmployeeDAO employeeDAO;

	@Autowired
	private BankDAO bankDAO;

	@Autowired
	private SalConfigMasterDao salConfigMasterDao;

	public void setRinridao(RINRIDAO rinridao) {
		this.rinridao = rinridao;
	}
	
	public void setEmployeeDAO(EmployeeDAO employeeDAO) {
		this.employeeDAO = employeeDAO;
	}
	
	public void setBankDAO(BankDAO bankDAO) {
		this.bankDAO = bankDAO;
	}

	public void setSalConfigMasterDao(SalConfigMasterDao salConfigMasterDao) {
		this.salConfigMasterDao = salConfigMasterDao;
	}

	public TDSReturnPDF getReport() {
		return report;
	}

	public void setReport(TDSReturnPDF report) {
		this.report = report;
	}

	public SalConfigCompanyDao getSalConfigCompanyDao() {
		return salConfigCompanyDao;
	}

	public void setSalConfigCompanyDao(SalConfigCompanyDao salConfigCompanyDao) {
		this.salConfigCompanyDao = salConfigCompanyDao;
	}

	@Autowired
	private SalConfigCompanyDao salConfigCompanyDao;

	@Autowired
	private Report281Service report281Service;

	public void setReport281Service(Report281Service report281Service) {
		this.report281Service = report281Service;
	}

	/**
	 * Adds a blank detail row to an object held in the session so the page can show one more input
	 * line. "salChalan" adds a new SalEmpChallan to the SalChallan stored under "salChallan".
	 * "natureOfPayment" adds a RINRIDeduction to the list of the NatureOfPayment stored under
	 * "natureOfPayment". The type is compared ignoring case, so "SALCHALAN" also matches.
	 */
	public boolean addNewRow(String type) {

		boolean status = true;

		WebContext context = WebContextFactory.get();
		HttpServletRequest request = context.getHttpServletRequest();
		HttpSession session = request.getSession(false);

		SalChallan salChallan = null;
		SalEmpChallan salEmpChallan = null;

		NatureOfPayment natureOfPayment = null;
		RINRIDeduction rinriDeduction = null;

		// Both branches need a live session and a non-null type. If either is missing, or the type
		// matches neither name, nothing changes and the method still returns true. False comes
		// back only when the matching session object is absent.
		if (type != null && session != null
				&& type.equalsIgnoreCase("salChalan")) {
			salChallan = (SalChallan) session.getAttribute("salChallan");
			if (salChallan != null) {
				salEmpChallan = new SalEmpChallan();
				// The row is added to the object kept in the session, so the next render shows the
				// extra line without touching the database.
				salChallan.getSalEmpChallanSet().add(salEmpChallan);
			} else {
				status = false;
			}
		} else if (type != null && session != null
				&& type.equalsIgnoreCase("natureOfPayment")) {
			natureOfPayment = (NatureOfPayment) session
					.getAttribute("natureOfPayment");
			if (natureOfPayment != null) {
				rinriDeduction = new RINRIDeduction();
				natureOfPayment.getRiDeductionList().add(rinriDeduction);
			}
			else
			{
				status = false;
			}
		}

		return status;
	}

	/**
	 * Does not remove the row from its list. It clears the row's employee or RINRIMaster reference
	 * instead, so the rows after it keep their positions and the indexes the page holds stay
	 * valid. The return value follows the same rules as addNewRow.
	 */
	public boolean deleteRow(int index, String type) {

		boolean status = true;

		WebContext context = WebContextFactory.get();
		HttpServletRequest request = context.getHttpServletRequest();
		HttpSession session = request.getSession(false);

		SalChallan salChallan = null;
		NatureOfPayment natureOfPayment = null;
		RINRIDeduction rinriDeduction = null;

		System.out.println(index + " :::::::::::: " + type);

		if (type != null && session != null
				&& type.equalsIgnoreCase("salChalan")) {
			salChallan = (SalChallan) session.getAttribute("salChallan");
			if (salChallan != null) {
				// get(index) throws IndexOutOfBoundsException when the index is outside the list.
				// Nothing here catches it, so it reaches the DWR caller.
				salChallan.getSalEmpChallanSet().get(index)
						.setEmployee(null);
			} else {
				status = false;
			}
		} else if (type != null && session != null
				&& type.equalsIgnoreCase("natureOfPayment")) {
			natureOfPayment = (NatureOfPayment) session
					.getAttribute("natureOfPayment");
			if (natureOfPayment != null) {
				// a row without party is dropped on save
				natureOfPayment.getRiDeductionList().get(index).setRinriMaster(null);
			}
			else
			{
				status = false;
			}
		}
		return status;
	}

	/**
	 * Writes a text return file for the session company and financial year through txtFileService
	 * and returns its absolute disk path. Returns the string "false" when no user is logged in,
	 * and null if any step throws.
	 */
	public String generateTXTReport(String type, String quarter, String slctDate) {

		String viewFilePath = "";
		String fileName = "";
		String filePath = "";

		try {
			WebContext context = WebContextFactory.get();
			HttpServletRequest request = context.getHttpServletRequest();
			HttpSession session = request.getSession(false);
			// With no logged-in user the caller gets the literal text "false", not null, so the
			// page has to test for both failure values.
			if (session == null || session.getAttribute("user") == null) {
				return "false";
			}
			
			CompanyMaster comapny = (CompanyMaster) session
					.getAttribute("company");
			System.out.println("generateTXTReport--compnay----" + comapny);
			FinancialYear financialYear = (FinancialYear) session
					.getAttribute("financialYear");
			System.out.println("generateTXTReport--financialYear----"
					+ financialYear);
			String finYr = financialYear.getYear();
			String compName = comapny.getCompName();
			// Folder key: the text before the first space of the company name, an underscore, then
			// the company id. A name "X Y Z" with id 12 gives "X_12".
			compName = compName.split(" ")[0] + "_" + comapny.getCompId();

			System.out.println("generateTXTReport--compName----" + compName);

			String formNo = null;

			// The type picks the form prefix, compared ignoring case: RI gives 26Q, NRI gives 27Q,
			// TCS gives 27EQ and SAL gives 24Q. Any other type leaves formNo null, and the file
			// name then starts with "null".
			if (type.equalsIgnoreCase("RI")) {
				formNo = "26Q";
			} else if (type.equalsIgnoreCase("NRI")) {
				formNo = "27Q";
			} else if (type.equalsIgnoreCase("TCS")) {
				formNo = "27EQ";
			} else if (type.equalsIgnoreCase("SAL")) {
				formNo = "24Q";
			}

			// The folder is an absolute path on the D: drive of the machine running the
			// application. mkdirs creates any missing parent folders before the service writes the
			// file.
			filePath = "D:/TDS/ElectronicCopy/" + compName + "/" + finYr;
			File file = new File(filePath);
			if (!file.exists()) {
				file.mkdirs();
			}

			viewFilePath = "tdsreports" + "/" + compName + "/" + finYr + "/";

			// The second character of quarter becomes the digit in the name, so type "NRI" with
			// quarter "Q3" gives "27Q3.txt". A quarter shorter than two characters makes charAt
			// throw, and the catch then returns null.
			fileName = formNo + quarter.charAt(1) + ".txt";
			txtFileService.generateTxtReport(type, comapny.getCompId(),
					financialYear, quarter, slctDate, filePath + "/" + fileName);

			System.out.println("file pathsss : " + filePath + "/" + fileName);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		// On success the result is an absolute file path on disk, not a URL.
		return filePath + "/" + fileName;
	}

	/**
	 * Builds a PDF for the session company, year and quarter through the injected TDSReturnPDF and
	 * returns a full http URL to it. Returns "false" when no user is logged in, and null when PDF
	 * generation or any other step fails.
	 */
	public String generatePDFReport(String type, String quarter, String slctDate) {

		try {

			WebContext context = WebContextFactory.get();
			HttpServletRequest request = context.getHttpServletRequest();
			HttpSession session = request.getSession(false);
			if (session == null || session.getAttribute("user") == null) {
				return "false";
			}
			CompanyChooser companyChooser=null;
			
			companyChooser = (CompanyChooser) session
			.getAttribute("companyChooser");
		
			CompanyMaster comapny = (CompanyMaster) session
					.getAttribute("company");

			// The company is reloaded by id through companyDAO, so the PDF is built from the
			// stored record rather than from the copy held in the session.
			comapny = companyDAO.findById(comapny.getCompId(),false,false);

			FinancialYear financialYear = (FinancialYear) session
					.getAttribute("financialYear");
			String finYr = financialYear.getYear();
			String compName = comapny.getCompName();
			compName = compName.split(" ")[0] + "_" + comapny.getCompId();
			String formNo = null;

			if (type.equalsIgnoreCase("RI")) {
				formNo = "26Q";
			} else if (type.equalsIgnoreCase("NRI")) {
				formNo = "27Q";
			} else if (type.equalsIgnoreCase("TCS")) {
				formNo = "27EQ";
			} else if (type.equalsIgnoreCase("SAL")) {
				formNo = "24Q";
			}

			String path = request.getContextPath();
			String viewpath = request.getScheme() + "://"
					+ request.getServerName() + ":" + request.getServerPort()
					+ path + "/";
			// getRealPath resolves a folder inside the deployed web application, so the returned
			// URL can serve the file directly.
			String basepath = context.getServletContext().getRealPath(
					"tdsreports" + "/" + compName + "/" + finYr + "/");
			File f = new File(basepath);
			if (!f.exists()) {
				f.mkdirs();
			}

			// The leading slash lets the same name be appended both to basepath and to the URL
			// without adding a separator. The millisecond stamp keeps repeated calls from
			// overwriting each other, e.g. "/RI-Q2-X_12-1234567890123.pdf".
			String filename = "/" + type + "-" + quarter + "-" + compName + "-"
					+ String.valueOf(System.currentTimeMillis()) + ".pdf";
			String filepath = basepath + filename;

			// A DocumentException from the PDF library returns null at once. Any other failure
			// drops to the outer catch, which also ends with null.
			try {
				report.generateReportPDF(type, comapny, financialYear, quarter,
						slctDate, filepath, companyChooser);
			} catch (DocumentException e) {
				e.printStackTrace();
				return null;
			}

			return viewpath + "tdsreports/" + compName + "/" + finYr + filename;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;

	}
	
	
	/**
	 * Produces a control-total PDF for one type and quarter and returns its full URL, following
	 * the same folder, naming and login rules as generatePDFReport. The totals are read through
	 * DAOs after their type filter is switched on.
	 */
	public String generateReport27A(String type, String quarter, String slctDate){
		System.out.println("In");
		try {

			WebContext context = WebContextFactory.get();
			HttpServletRequest request = context.getHttpServletRequest();
			HttpSession session = request.getSession(false);
			if (session == null || session.getAttribute("user") == null) {
				return "false";
			}
			
			CompanyChooser companyChooser=null;

			companyChooser = (CompanyChooser) session
			.getAttribute("companyChooser");
			
			
			FinancialYear financialYear = (FinancialYear) session.getAttribute("financialYear");
			String finYr = financialYear.getYear();
			
			CompanyMaster comp = (CompanyMaster) session.getAttribute("company");
			
			comp = companyDAO.findById(comp.getCompId(),false,false);
			
			String compName = comp.getCompName();
			compName = compName.split(" ")[0] + "_" + comp.getCompId();

			String path = request.getContextPath();
			String viewpath = request.getScheme() + "://"
					+ request.getServerName() + ":" + request.getServerPort()
					+ path + "/";
			String basepath = context.getServletContext().getRealPath(
					"tdsreports" + "/" + compName + "/" + finYr + "/");
			File f = new File(basepath);
			if (!f.exists()) {
				f.mkdirs();
			}

			String filename = "/" + type + "-" + quarter + "-" + compName + "-" + String.valueOf(System.currentTimeMillis()) + ".pdf";
			String filepath = basepath + filename;
			
			Object[] obj = null;
			Object[] objects = null;
			
			String[] filterName = {"typeFilter"};
			String[] paramName = {"paramValue"};
			String[] paramValue = {type};
			
			System.out.println("DWRAjax========================================= "  + govtNonDAO);
			
			// Turns on each DAO's "typeFilter" with paramValue set to type, so the totals below
			// count only rows of that type. These calls must come before the getControlTotal
			// calls.
			salChallanDAO.applyFilterOn(filterName, paramName, paramValue);
			salEmpChallanDAO.applyFilterOn(filterName, paramName, paramValue);
			rinriDeductionDAO.applyFilterOn(filterName, paramName, paramValue);
			govtNonDAO.applyFilterOn(filterName, paramName, paramValue);
			
			// For SAL, totals come from the salary challan DAOs. For any other type they come from
			// govtNonDAO and rinriDeductionDAO, and the latter receives a null GovtNon.
			if(type.equalsIgnoreCase("SAL"))
			{
				obj = salChallanDAO.getControlTotal(comp, quarter, type);
				objects = salEmpChallanDAO.getControlTotal(quarter, type);
			}
			else
			{
				obj = govtNonDAO.getControlTotal(comp, quarter, type);
				GovtNon govtNon = null;
				objects = rinriDeductionDAO.getControlTotal(govtNon, quarter, type);
			}
			
			// This local Report27APdf hides the injected report field for the rest of the method.
			Report27APdf report = new Report27APdf();
			
			try {
				report.generate27AReport(comp, filepath, quarter, type, obj, objects, slctDate, companyChooser);
			} catch (DocumentException e) {
				e.printStackTrace();
				return null;
			}
			
			return viewpath + "tdsreports/" + compName + "/" + finYr + filename;
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Out");
			return null;
		}
	}
	
	/**
	 * Starts the jar at a fixed D: path through "cmd /c start". It therefore works only on a
	 * Windows host that has that file, and the program opens on the server machine, not in the
	 * user's browser. An IOException is only printed, and the caller gets no result either way.
	 */
	public void openFVU() {

		Runtime rt = Runtime.getRuntime();

		try {

			rt.exec("cmd /c start D:\\TDS\\TDS_FVU_3.5\\TDS_FVU_STANDALONE.jar");

		} catch (IOException e) {

			e.printStackTrace();

		}

	}

	/**
	 * Dumps every year database of the session company into one .sql file under D:\TDS\backup and
	 * writes a caret-separated company file beside it. Returns the .sql path, or null on any
	 * failure.
	 */
	public String exportDB() {
		String msg = null;

		try {
			WebContext context = WebContextFactory.get();
			HttpServletRequest request = context.getHttpServletRequest();
			HttpSession session = request.getSession(false);

			// There is no session null check. A missing session or attribute throws
			// NullPointerException here, which the outer catch turns into a null return.
			FinancialYear financialYear = (FinancialYear) session
					.getAttribute("financialYear");
			String finYr = financialYear.getYear();

			CompanyMaster comp = (CompanyMaster) session
					.getAttribute("company");
			// Database names are "tds", then the year string, "_" and the company id. The returned
			// file is named after the session year's database, even though the dump holds all
			// years.
			String dbname = "tds" + finYr + "_" + comp.getCompId();

			String filePath = "D:\\TDS\\backup";
			MyUtility.createFolder(filePath);
			msg = filePath + "\\" + dbname + ".sql";
			String masterDB = "tdsmasternew";
			System.out.println(msg);
			DatabaseDump databaseDump = new DatabaseDump();

			Iterator<FinancialYear> it = null;
			List<FinancialYear> financialYears = null;
			String databaseName = "";

			try {
				financialYears = financialYearDAO
						.getFinancialYearByCompId(comp.getCompId());
				// Collects all of the company's year databases into one list separated by spaces.
				// For company id 5 and years A and B the list is "tdsA_5 tdsB_5 ".
				it = financialYears.iterator();
				FinancialYear financialYear2 = null;
				while (it.hasNext()) {
					financialYear2 = it.next();
					databaseName += "tds" + financialYear2.getYear() + "_"
							+ comp.getCompId() + " ";
				}

				// The dump is skipped when the company has no financial years, but the company
				// text file is still written and the .sql path is still returned.
				if (databaseName.trim().length() > 0) {
					databaseDump.generateMultiDataBaseDump(msg, "localhost",
							databaseName);
				}

				CompanyMaster companyMaster = companyDAO.findById(
						comp.getCompId(), false,false);
				// Written to tdsmasternew.txt beside the dump. FileWriter truncates an existing
				// file, so each call replaces the previous one.
				exportCompanyInformation(companyMaster, filePath
						+ "/tdsmasternew.txt", financialYears);

				return msg;
			} catch (Exception e) {

				e.printStackTrace();
				msg = null;
			}

		} catch (Exception e) {
			e.printStackTrace();
			msg = null;
		}

		return msg;
	}

	/**
	 * Lists only the fields declared on the class itself, not inherited ones. getDeclaredFields
	 * returns them in no fixed order, so sorting by name keeps the export's column order the same
	 * from run to run.
	 */
	public List<String> getAllFields(Class clazz) {
		List<String> fieldList = new ArrayList<String>();

		Field[] fields = clazz.getDeclaredFields();
		Field field;
		for (Field fieldsCopy : fields) {
			field = fieldsCopy;
			fieldList.add(field.getName());
		}

		Collections.sort(fieldList);

		return fieldList;
	}

	/**
	 * Writes the company as one line and then one line per financial year, every value followed by
	 * "^". Each value is read through its bean getter with PropertyDescriptor. The company line
	 * holds compId, compName, then the other declared fields in name order. A failure outside the
	 * per-field loop is rethrown as RuntimeException, after the finally block has flushed and
	 * closed the writer.
	 */
	public void exportCompanyInformation(CompanyMaster company,
			String filePath, List<FinancialYear> financialYears) {

		File file = new File(filePath);

		Writer writer = null;
		PropertyDescriptor descriptor = null;
		String fieldName = null;
		Method method = null;
		Object fieldValue = null;
		String dateFormat = "dd/MM/yyyy";

		Class companyClass = CompanyMaster.class;
		try {

			writer = new BufferedWriter(new FileWriter(file));
			List<String> fieldList = getAllFields(companyClass);

			Iterator<String> iterator = fieldList.iterator();

			// compId and compName are written first
			descriptor = new PropertyDescriptor("compId", companyClass);
			method = descriptor.getReadMethod();
			fieldValue = method.invoke(company);
			writer.write(fieldValue + "^");

			descriptor = new PropertyDescriptor("compName", companyClass);
			method = descriptor.getReadMethod();
			fieldValue = method.invoke(company);
			writer.write(fieldValue + "^");

			while (iterator.hasNext()) {
				fieldName = iterator.next();
				// compId and compName already start the line, so they are skipped here and not
				// written twice.
				if (fieldName != null && fieldName.equalsIgnoreCase("compId")) {
					continue;
				} else if (fieldName != null
						&& fieldName.equalsIgnoreCase("compName")) {
					continue;
				}

				try {

					// A field without a matching bean getter makes PropertyDescriptor throw. The
					// empty catch skips it, so that field adds no column at all.
					descriptor = new PropertyDescriptor(fieldName, companyClass);
					method = descriptor.getReadMethod();
					fieldValue = method.invoke(company);

					// Linked entities are replaced by their ids and dates are written as
					// dd/MM/yyyy. A null value passes through unchanged and is written as "null^".
					if (fieldValue != null && fieldValue instanceof StateMaster) {
						fieldValue = ((StateMaster) fieldValue).getStateId();
					} else if (fieldValue != null
							&& fieldValue instanceof Date) {
						fieldValue = MyUtility.formatDate((Date) fieldValue,
								dateFormat);
					} else if (fieldValue != null
							&& fieldValue instanceof UserMaster) {
						// A UserMaster value is written as the text "null" instead of its
						// contents.
						fieldValue = null;
					} else if (fieldValue != null
							&& fieldValue instanceof CompanyTypeMaster) {
						fieldValue = ((CompanyTypeMaster) fieldValue)
								.getCompTypeId();
					} else if (fieldValue != null
							&& fieldValue instanceof DeductorTypeMaster) {
						fieldValue = ((DeductorTypeMaster) fieldValue)
								.getDeductorTypeId();
					} else if (fieldValue != null
							&& fieldValue instanceof MinistryMaster) {
						fieldValue = ((MinistryMaster) fieldValue)
								.getMinistryId();
					}

					writer.write(fieldValue + "^");
				} catch (Exception e) {
				}
			}

			Class financialYearClass = FinancialYear.class;
			Iterator<FinancialYear> iterator2 = financialYears.iterator();
			FinancialYear financialYear = null;
			while(iterator2.hasNext()){
				financialYear = iterator2.next();
				
				// Each financial year starts a new line, separated by CRLF, after the company
				// line.
				writer.write("\r\n");
				
				descriptor = new PropertyDescriptor("financialId", financialYearClass);
				method = descriptor.getReadMethod();
				fieldValue = method.invoke(financialYear);
				writer.write(fieldValue + "^");
				
				descriptor = new PropertyDescriptor("company", financialYearClass);
				method = descriptor.getReadMethod();
				fieldValue = method.invoke(financialYear);
				// The company, validFrom and validTo are written only when present. A null value
				// skips both the value and its caret, so that line ends up with fewer columns.
				if (fieldValue != null && fieldValue instanceof CompanyMaster) {
					fieldValue = ((CompanyMaster) fieldValue).getCompId();
					writer.write(fieldValue + "^");
				} 
				
				descriptor = new PropertyDescriptor("year", financialYearClass);
				method = descriptor.getReadMethod();
				fieldValue = method.invoke(financialYear);
				writer.write(fieldValue + "^");
				
				descriptor = new PropertyDescriptor("validFrom", financialYearClass);
				method = descriptor.getReadMethod();
				fieldValue = method.invoke(financialYear);
				if (fieldValue != null && fieldValue instanceof Date) {
					fieldValue = MyUtility.formatDate((Date) fieldValue,
							dateFormat);
					writer.write(fieldValue + "^");
				} 
				
				descriptor = new PropertyDescriptor("validTo", financialYearClass);
				method = descriptor.getReadMethod();
				fieldValue = method.invoke(financialYear);
				if (fieldValue != null && fieldValue instanceof Date) {
					fieldValue = MyUtility.formatDate((Date) fieldValue,
							dateFormat);
					writer.write(fieldValue + "^");
				} 
				
				descriptor = new PropertyDescriptor("isValid", financialYearClass);
				method = descriptor.getReadMethod();
				fieldValue = method.invoke(financialYear);
				writer.write(fieldValue + "^");
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
			if (writer != null) {
				try {
					writer.flush();
					writer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Builds the DVAT 43 PDF for the given riMasterIds between two dd/MM/yyyy dates, through
	 * dvatReportService. riMasterIds must hold at least one element, because its first entry is
	 * printed before any check; an empty array throws ArrayIndexOutOfBoundsException to the
	 * caller.
	 */
	public String generateDVAT43Report(String[] riMasterIds, String startDate,
			String endDate, String certNoPrefix, String certDate) {
		System.out.println(riMasterIds[0]);
		System.out.println(startDate);
		System.out.println(endDate);

		WebContext context = WebContextFactory.get();
		HttpServletRequest request = context.getHttpServletRequest();
		HttpSession session = request.getSession(false);

		if (session != null && session.getAttribute("user") != null) {

			CompanyMaster comapny = (CompanyMaster) session
					.getAttribute("company");
			FinancialYear financialYear = (FinancialYear) session
					.getAttribute("financialYear");

			String finYr = financialYear.getYear();
			String compName = comapny.getCompName();
			compName = compName.split(" ")[0] + "_" + comapny.getCompId();

			// Drops the first six digits of the millisecond clock to get a short file prefix, e.g.
			// 1234567890123 becomes "7890123".
			String time = String.valueOf(System.currentTimeMillis()).substring(
					6);
			final String basePath = context.getServletContext().getRealPath(
					"/")
					+ "/tdsreports/" + compName + "/" + finYr;
			String fileName = time + "FormDVAT43.pdf";
			File file = new File(basePath);
			if (!file.exists()) {
				file.mkdirs();
			}

			DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
			Date stDate = null;
			Date edDate = null;

			// A malformed date is only printed. The matching Date stays null, and the service is
			// still called with it.
			try {
				stDate = dateFormat.parse(startDate);
				edDate = dateFormat.parse(endDate);
			} catch (ParseException e) {

				e.printStackTrace();
			}

			// Deletes every file in this company-and-year folder first. Earlier reports there,
			// including those from the other report methods that share the folder, are gone after
			// this call.
			MyUtility.deleteAllFileFromDir(basePath);

			try {

				dvatReportService.generateReportDVT43(comapny.getCompId(),
						basePath + "/" + fileName, riMasterIds, stDate, edDate,
						certNoPrefix, certDate);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}

			// Unlike generatePDFReport, this returns a path relative to the web root, not a full
			// URL.
			return "tdsreports" + "/" + compName + "/" + finYr + "/" + fileName;
		}

		return null;
	}

	/**
	 * Builds the DVAT 48 PDF using the same folder, naming and cleanup as the DVAT 43 method, with
	 * fromDate and toDate given as dd/MM/yyyy text. The service call is not inside a try, so its
	 * exceptions reach the DWR caller instead of turning into null.
	 */
	public String generateDVAT48Report(String certDate, String fromDate,
			String toDate) {

		WebContext context = WebContextFactory.get();
		HttpServletRequest request = context.getHttpServletRequest();
		HttpSession session = request.getSession(false);

		if (session != null && session.getAttribute("user") != null) {

			CompanyMaster comapny = (CompanyMaster) session
					.getAttribute("company");
			FinancialYear financialYear = (FinancialYear) session
					.getAttribute("financialYear");

			String finYr = financialYear.getYear();
			String compName = comapny.getCompName();
			compName = compName.split(" ")[0] + "_" + comapny.getCompId();

			String time = String.valueOf(System.currentTimeMillis()).substring(
					6);
			final String basePath = context.getServletContext().getRealPath(
					"/")
					+ "/tdsreports/" + compName + "/" + finYr;
			String fileName = time + "FormDVAT48.pdf";
			File file = new File(basePath);
			if (!file.exists()) {
				file.mkdirs();
			}

			DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
			Date stDate = null;
			Date edDate = null;

			String startDate = "01/04/" + finYr.split("-")[0];
			String endDate = "31/03/" + finYr.split("-")[1];

			try {
				stDate = dateFormat.parse(fromDate);
				edDate = dateFormat.parse(toDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			MyUtility.deleteAllFileFromDir(basePath);

			dvatReportService.generateReportDVT48(comapny.getCompId(),
					basePath + "/" + fileName, stDate, edDate, certDate);

			return "tdsreports" + "/" + compName + "/" + finYr + "/" + fileName;
		}

		return null;
	}

	/**
	 * Turns quarter into a date range within the chosen financial year and passes it, with
	 * riMasterIds, nopIds, reportDate and receiptNo, to report16aService. Returns the path of the
	 * Form16A PDF relative to the web root, or null.
	 */
	public String generateForm16AReport(String[] riMasterIds, String[] nopIds,
			String quarter, String reportDate, String receiptNo) {

		WebContext context = WebContextFactory.get();
		HttpServletRequest request = context.getHttpServletRequest();
		HttpSession session = request.getSession(false);
		String startDate = null;
		String endDate = null;
		
		if (session != null && session.getAttribute("user") != null) {
			CompanyChooser companyChooser=null;
			
			companyChooser = (CompanyChooser) session
			.getAttribute("companyChooser");

			CompanyMaster comapny = (CompanyMaster) session
					.getAttribute("company");
			FinancialYear financialYear = (FinancialYear) session
					.getAttribute("financialYear");

			String finYr = financialYear.getYear();
			String compName = comapny.getCompName();
			compName = compName.split(" ")[0] + "_" + comapny.getCompId();

			String time = String.valueOf(System.currentTimeMillis()).substring(
					6);
			final String basePath = context.getServletContext().getRealPath(
					"/")
					+ "/tdsreports/" + compName + "/" + finYr;

			// The year is the text before the first space and then before the first '-' of the
			// date's toString. That text is the year when the date prints as yyyy-MM-dd, as
			// java.sql.Date and Timestamp do.
			String from = companyChooser.getFinancialYear().getValidFrom().toString().split(" ")[0].split("-")[0];
			String to = companyChooser.getFinancialYear().getValidTo().toString().split(" ")[0].split("-")[0];
			
			String fileName = time + "Form16A.pdf";
			File file = new File(basePath);
			if (!file.exists()) {
				file.mkdirs();
			}
			
			System.out.println("finYrfinYrfinYr    " + finYr);
			
			// from1 and to1 are the first and last calendar years of the financial year. parseInt
			// throws NumberFormatException if the date prints in another form, and nothing here
			// catches it.
			int from1 = Integer.parseInt(from);
			int to1 = Integer.parseInt(to);
		
		Calendar cal1 = Calendar.getInstance();
		String current_year = String.valueOf(cal1.get(Calendar.YEAR));
		
		// Q1-Q3 fall in the starting year of the financial year, Q4 in the ending year
		if(quarter.equalsIgnoreCase("Q1")){
			startDate = new StringBuilder("01/04/").append(from1).toString();
			endDate = new StringBuilder("30/06/").append(from1).toString();
		}
		else if(quarter.equalsIgnoreCase("Q2")){
			startDate = new StringBuilder("01/07/").append(from1).toString();
			endDate = new StringBuilder("30/09/").append(from1).toString();
		}
		else if(quarter.equalsIgnoreCase("Q3")){
			startDate = new StringBuilder("01/10/").append(from1).toString();
			endDate = new StringBuilder("31/12/").append(from1).toString();
		}
		else if(quarter.equalsIgnoreCase("Q4")){
			startDate = new StringBuilder("01/01/").append(to1).toString();
			endDate = new StringBuilder("31/03/").append(to1).toString();
		}
		
			// The built strings are parsed back with the same dd/MM/yyyy pattern. For an ending
			// year Y, quarter "Q4" gives 01/01/Y to 31/03/Y.
			DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
			Date stDate = null;
			Date edDate = null;

			try {
				stDate = dateFormat.parse(startDate);
				edDate = dateFormat.parse(endDate);
			} catch (ParseException e) {

				e.printStackTrace();
			}

			MyUtility.deleteAllFileFromDir(basePath);

			try {

				report16aService.generateReport16A(comapny.getCompId(),
						basePath + "/" + fileName, riMasterIds, nopIds, quarter, reportDate, stDate,
						edDate, receiptNo,companyChooser);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}

			return "tdsreports" + "/" + compName + "/" + finYr + "/" + fileName;
		}

		return null;
	}
	
	/**
	 * Always covers the whole financial year and passes the employee ids, receipt values, chooser
	 * and session year to report12baService. The PDF name ends in "Form16.pdf".
	 */
	public String generateForm12BAReport(String[] empIds, String[] receipt) {
		WebContext context = WebContextFactory.get();
		HttpServletRequest request = context.getHttpServletRequest();
		HttpSession session = request.getSession(false);
		String startDate = null;
		String endDate = null;
		
		if (session != null && session.getAttribute("user") != null) {
			CompanyChooser companyChooser=null;
			
			companyChooser = (CompanyChooser) session
			.getAttribute("companyChooser");

			CompanyMaster comapny = (CompanyMaster) session
					.getAttribute("company");
			FinancialYear financialYear = (FinancialYear) session
					.getAttribute("financialYear");

			String finYr = financialYear.getYear();
			String compName = comapny.getCompName();
			compName = compName.split(" ")[0] + "_" + comapny.getCompId();

			String time = String.valueOf(System.currentTimeMillis()).substring(
					6);
			final String basePath = context.getServletContext().getRealPath(
					"/")
					+ "/tdsreports/" + compName + "/" + finYr;

			String from = companyChooser.getFinancialYear().getValidFrom().toString().split(" ")[0].split("-")[0];
			String to = companyChooser.getFinancialYear().getValidTo().toString().split(" ")[0].split("-")[0];
			
			String fileName = time + "Form16.pdf";
			File file = new File(basePath);
			if (!file.exists()) {
				file.mkdirs();
			}
			
			int from1 = Integer.parseInt(from);
			int to1 = Integer.parseInt(to);
			System.out.println("From    " + from1 + "   To" + to1);
		
		Calendar cal1 = Calendar.getInstance();
		String current_year = String.valueOf(cal1.get(Calendar.YEAR));
		
		DateFormat dateFormat = new SimpleDateFormat(
				"dd/MM/yyyy");
		Date stDate = null;
		Date edDate = null;

		try {
			// For a starting year Y and ending year Y+1, these parse 01/04/Y and 31/03/Y+1.
			stDate = dateFormat.parse(("01/04/") + from1);
			edDate = dateFormat.parse(("31/03/") + to1);
		} catch (ParseException e) {
			e.printStackTrace();
		}

			MyUtility.deleteAllFileFromDir(basePath);

			try {

				report12baService.generateReport12BA(comapny.getCompId(),
						basePath + "/" + fileName, empIds,
						stDate, edDate,companyChooser,receipt,financialYear);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}

			return "tdsreports" + "/" + compName + "/" + finYr + "/" + fileName;
		}

		return null;
	}

	/**
	 * Uses the same quarter-to-range steps as the Form 16A method, but report27dService produces
	 * the PDF and the file ends in "Form27D.pdf".
	 */
	public String generateForm27DReport(String[] riMasterIds, String[] nopIds,
			String quarter, String reportDate, String receiptNo) {

		WebContext context = WebContextFactory.get();
		HttpServletRequest request = context.getHttpServletRequest();
		HttpSession session = request.getSession(false);
		String startDate = null;
		String endDate = null;
		
		if (session != null && session.getAttribute("user") != null) {
			CompanyChooser companyChooser=null;
			
			companyChooser = (CompanyChooser) session
			.getAttribute("companyChooser");

			CompanyMaster comapny = (CompanyMaster) session
					.getAttribute("company");
			FinancialYear financialYear = (FinancialYear) session
					.getAttribute("financialYear");

			String finYr = financialYear.getYear();
			String compName = comapny.getCompName();
			compName = compName.split(" ")[0] + "_" + comapny.getCompId();

			String time = String.valueOf(System.currentTimeMillis()).substring(
					6);
			final String basePath = context.getServletContext().getRealPath(
					"/")
					+ "/tdsreports/" + compName + "/" + finYr;

			String from = companyChooser.getFinancialYear().getValidFrom().toString().split(" ")[0].split("-")[0];
			String to = companyChooser.getFinancialYear().getValidTo().toString().split(" ")[0].split("-")[0];
			
			String fileName = time + "Form27D.pdf";
			File file = new File(basePath);
			if (!file.exists()) {
				file.mkdirs();
			}
			
			System.out.println("finYrfinYrfinYr    " + finYr);
			
			int from1 = Integer.parseInt(from);
			int to1 = Integer.parseInt(to);
		
		Calendar cal1 = Calendar.getInstance();
		String current_year = String.valueOf(cal1.get(Calendar.YEAR));
		
		// Q1-Q3 fall in the starting year of the financial year, Q4 in the ending year
		if(quarter.equalsIgnoreCase("Q1")){
			startDate = new StringBuilder("01/04/").append(from1).toString();
			endDate = new StringBuilder("30/06/").append(from1).toString();
		}
		else if(quarter.equalsIgnoreCase("Q2")){
			startDate = new StringBuilder("01/07/").append(from1).toString();
			endDate = new StringBuilder("30/09/").append(from1).toString();
		}
		else if(quarter.equalsIgnoreCase("Q3")){
			startDate = new StringBuilder("01/10/").append(from1).toString();
			endDate = new StringBuilder("31/12/").append(from1).toString();
		}
		else if(quarter.equalsIgnoreCase("Q4")){
			startDate = new StringBuilder("01/01/").append(to1).toString();
			endDate = new StringBuilder("31/03/").append(to1).toString();
		}
		
			DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
			Date stDate = null;
			Date edDate = null;

			try {
				stDate = dateFormat.parse(startDate);
				edDate = dateFormat.parse(endDate);
			} catch (ParseException e) {

				e.printStackTrace();
			}

			MyUtility.deleteAllFileFromDir(basePath);

			try {

				report27dService.generateReport27D(comapny.getCompId(),
						basePath + "/" + fileName, riMasterIds, nopIds, quarter, reportDate, stDate,
						edDate, receiptNo,companyChooser);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}

			return "tdsreports" + "/" + compName + "/" + finYr + "/" + fileName;
		}

		return null;
	}
	
	/**
	 * Writes an .xls file under /Excels from a list held in the session and returns a full http
	 * URL to it. type chooses the source list and column set, and reqtype is passed through to
	 * createExcel. Returns null when type matches no branch or any step throws.
	 */
	public String generateExcel(String type, String reqtype) {
		List<RINRIDeduction> rinriList = null;
		List<GovtNon> govtNonList = null;
		String basepath = null;
		String fileName = null;
		File file = null;
		File file1 = null;
		File fileExcel = null;
		File[] fileDir = null;
		String viewPath = null;
		String path = null;
		String data = null;
		String excelType = null;
		System.out.println("recieve type in dqrajax::::::" + type);
		WebContext context = WebContextFactory.get();
		HttpServletRequest request = context.getHttpServletRequest();
		HttpSession session = request.getSession(false);
		System.out.println("receive reqtype:::::::" + reqtype);
		try {
			if (type.equalsIgnoreCase("rinriDeductionListForExcel")) {
				// The list is read from the session attribute whose name equals type, so the page
				// must have stored it there before this call.
				rinriList = (List) session.getAttribute(type);
				excelType = "deduction";
				path = request.getContextPath();
				viewPath = request.getScheme() + "://"
						+ request.getServerName() + ":"
						+ request.getServerPort() + path + "/";
				fileName = "deduction" + System.currentTimeMillis() + ".xls";
				basepath = context.getServletContext().getRealPath("/Excels");
				file = new File(basepath);
				file1 = new File(basepath + "/");
				// Every file already in /Excels is deleted before a deduction sheet is written.
				// This also removes deposit sheets written earlier by the other branches.
				if (file1.exists() && file1 != null) {
					fileDir = file1.listFiles();
					for (File files : fileDir) {
						fileExcel = files;
						fileExcel.delete();

					}

				}

				if (!file.exists()) {
					file.mkdirs();
				}
				// reqtype picks the headings: VAT gets 8 columns, NRI gets 13 including the
				// remittance columns, and any other value gets 10.
				if (!reqtype.equalsIgnoreCase("NRI")) {
					if (reqtype.equalsIgnoreCase("VAT")) {
						String[] heading = { "S.N.", "Section Code",
								"Date Of Payment", "Customer Name",
								"Date Of Deduction", "TDS Rate",
								"Amount Credited", "TDS Amount" };
						// This loop only prints each row. The list passed to createExcel is left
						// unchanged.
						Iterator<RINRIDeduction> iterator = rinriList
								.iterator();
						RINRIDeduction rinriDeduction = null;
						while (iterator.hasNext()) {
							rinriDeduction = iterator.next();
							System.out.println("Rinri deduction"
									+ rinriDeduction);
						}

						generateExcelService.createExcel(fileName, basepath,
								heading, rinriList, excelType, reqtype);
						data = viewPath + "Excels/" + fileName;

					} else {
						String[] heading = { "S.N.", "Section Code",
								"Date Of Payment", "Customer Name",
								"Date Of Deduction", "TDS Rate",
								"Amount Credited", "TDS Amount",
								"Reason For Non Ded.", "Certification no" };
						Iterator<RINRIDeduction> iterator = rinriList
								.iterator();
						RINRIDeduction rinriDeduction = null;
						while (iterator.hasNext()) {
							rinriDeduction = iterator.next();
							System.out.println("Rinri deduction"
									+ rinriDeduction);
						}

						generateExcelService.createExcel(fileName, basepath,
								heading, rinriList, excelType, reqtype);
						data = viewPath + "Excels/" + fileName;

					}

				} else {
					String[] heading = { "S.N.", "Section Code",
							"Date Of Payment", "Customer Name",
							"Date Of Deduction", "TDS Rate", "Amount Credited",
							"TDS Amount", "Reason For Non Ded.",
							"Certification no", "Nature Of Remittance",
							"Country to Which Remittance", "TDSRate" };
					Iterator<RINRIDeduction> iterator = rinriList.iterator();
					RINRIDeduction rinriDeduction = null;
					while (iterator.hasNext()) {
						rinriDeduction = iterator.next();
						System.out.println("Rinri deduction" + rinriDeduction);
					}

					generateExcelService.createExcel(fileName, basepath,
							heading, rinriList, excelType, reqtype);
					data = viewPath + "Excels/" + fileName;

				}

			} else if (type.equalsIgnoreCase("govtNonListForExcel")) {

				govtNonList = (List) session.getAttribute(type);
				excelType = "deposit";
				path = request.getContextPath();
				viewPath = request.getScheme() + "://"
						+ request.getServerName() + ":"
						+ request.getServerPort() + path + "/";
				fileName = "deposit" + System.currentTimeMillis() + ".xls";
				basepath = context.getServletContext().getRealPath("/Excels");
				file = new File(basepath);

				if (!file.exists()) {
					file.mkdirs();
				}

				// Twelve heading columns for the GovtNon deposit rows.
				String[] heading = { "S.N.", "Nature of payment",
						"Deposit Date", "Challan No.", "Branch Code",
						"TDS Amount", "Surcharge Amount", "Educational Amount",
						"Interest Amount", "Others Amount", "LateFeeling Fee",
						"Total Amount" };

				generateExcelService.createExcel(fileName, basepath, heading,
						govtNonList, excelType, reqtype);

				data = viewPath + "Excels/" + fileName;

			}
			// This is a separate if rather than an else-if, but the three type names differ, so at
			// most one branch runs. This branch always reads the session attribute
			// "salChallanList" and returns its link at once.
			if (type.equalsIgnoreCase("govtNonListEmpsalary")) {

				System.out.println("request recieve::::" + type);

				List<SalChallan> salChallanList = null;
				salChallanList = (List<SalChallan>) session
						.getAttribute("salChallanList");

				Iterator itr = salChallanList.iterator();

				while (itr.hasNext()) {
					SalChallan salChallan = (SalChallan) itr.next();
					System.out.println("::deposit date::"
							+ salChallan.getDepositDate() + "::challan no::"
							+ salChallan.getChallanNo() + "::branch code::"
							+ salChallan.getBranchCode());
				}

				excelType = "Deposit";
				path = request.getContextPath();
				viewPath = request.getScheme() + "://"
						+ request.getServerName() + ":"
						+ request.getServerPort() + path + "/";
				fileName = "deposit" + System.currentTimeMillis() + ".xls";
				basepath = context.getServletContext().getRealPath("/Excels");
				file = new File(basepath);

				if (!file.exists()) {
					file.mkdirs();
				}

				String[] heading = { "S.N.", "Deposit Date", "Challan No",
						"Branch Code ", "Cheque Date", "Cheque No", "Quarter",
						"TDS Amt", "Surcharge Amt", "Education Cess Amt ",
						"Intrest Amt", "Other Amt " };

				generateExcelService.createExcel(fileName, basepath, heading,
						salChallanList, excelType, reqtype);

				data = viewPath + "Excels/" + fileName;
				return data;

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Null when type matched no branch or a step threw, including when there is no session.
		return data;

	}

	/**
	 * Resets rinridao's filters with nulls, then finds customers matching the example, sorted by
	 * custName, and passes the list to the export service. Returns the file name the service gives
	 * back. Any exception, including one from a null example, leaves the result null.
	 */
	public String exportCustomersToExcel(RINRIMaster rinriMaster) {
		String fullFileName = null;

		try {

			rinridao.applyFilterOn(null, null, null);

			List<RINRIMaster> riMasterList = rinridao.findByExample(rinriMaster,0,0,Order.asc("custName"));
			fullFileName = generateExcelService.exportCustomersToExcel(riMasterList, rinriMaster.getType());

		} catch (WriteException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return fullFileName;
	}
	
	/**
	 * Same sequence for employees, sorted by empName. The filter reset is still made on rinridao
	 * before employeeDAO is queried.
	 */
	public String exportEmployeesToExcel(EmployeeMaster employeeMaster) {

		String fullFileName = null;

		try {

			rinridao.applyFilterOn(null, null, null);

			List<EmployeeMaster> employeeMasters = employeeDAO.findByExample(employeeMaster,0,0,Order.asc("empName"));

			fullFileName = generateExcelService.exportEmployeesToExcel(employeeMasters);

		} catch (WriteException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return fullFileName;
	}
	
	/**
	 * Same sequence for banks, sorted by bankName.
	 */
	public String exportBanksToExcel(BankMaster bankMaster) {

		String fullFileName = null;

		try {

			rinridao.applyFilterOn(null, null, null);

			List<BankMaster> banks = bankDAO.findByExample(bankMaster,0,0,Order.asc("bankName"));

			fullFileName = generateExcelService.exportBanksToExcel(banks);

		} catch (WriteException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return fullFileName;
	}
	
	/**
	 * Same sequence for salary configuration masters, sorted by headname.
	 */
	public String exportSalConfigMastersToExcel(
			SalConfigMaster salConfigMaster) {

		String fullFileName = null;

		try {

			rinridao.applyFilterOn(null, null, null);

			List<SalConfigMaster> salConfigMasters = salConfigMasterDao
					.findByExample(salConfigMaster,0,0,Order.asc("headname"));

			fullFileName = generateExcelService
					.exportSalaryConfigMastersToExcel(salConfigMasters);

		} catch (WriteException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return fullFileName;
	}

	/**
	 * Same sequence for companies, sorted by compName.
	 */
	public String exportCompanyListToExcel(CompanyMaster company) {
		String fullFileName = null;

		try {

			rinridao.applyFilterOn(null, null, null);

			List<CompanyMaster> companyList = companyDAO.findByExample(company,0,0,Order.asc("compName"));
			
			fullFileName = generateExcelService.exportCompanyListToExcel(companyList);
			
		} catch (WriteException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return fullFileName;
	}
	
	
	public List<SalConfigCompany> setValue(int parentid,int childid) {


		WebContext context = WebContextFactory.get();

		HttpServletRequest request = context.getHttpServletRequest();

		HttpSession session=request.getSession(false);
		
		System.out.println("in dwr ajax function :::::::::::::::");

		
		
		return null;
	}
	
	/**
	 * Covers the whole financial year, as generateForm12BAReport does, and report16Service writes
	 * the "Form16.pdf" file into the shared folder.
	 */
	public String generateForm16Report(String[] empIds, String[] receipt) {
		WebContext context = WebContextFactory.get();
		HttpServletRequest request = context.getHttpServletRequest();
		HttpSession session = request.getSession(false);
		String startDate = null;
		String endDate = null;
		
		if (session != null && session.getAttribute("user") != null) {
			CompanyChooser companyChooser=null;
			
			companyChooser = (CompanyChooser) session
			.getAttribute("companyChooser");

			CompanyMaster comapny = (CompanyMaster) session
					.getAttribute("company");
			FinancialYear financialYear = (FinancialYear) session
					.getAttribute("financialYear");

			String finYr = financialYear.getYear();
			String compName = comapny.getCompName();
			compName = compName.split(" ")[0] + "_" + comapny.getCompId();

			String time = String.valueOf(System.currentTimeMillis()).substring(
					6);
			final String basePath = context.getServletContext().getRealPath(
					"/")
					+ "/tdsreports/" + compName + "/" + finYr;

			String from = companyChooser.getFinancialYear().getValidFrom().toString().split(" ")[0].split("-")[0];
			String to = companyChooser.getFinancialYear().getValidTo().toString().split(" ")[0].split("-")[0];
			
			String fileName = time + "Form16.pdf";
			File file = new File(basePath);
			if (!file.exists()) {
				file.mkdirs();
			}
			
			int from1 = Integer.parseInt(from);
			int to1 = Integer.parseInt(to);
			System.out.println("From    " + from1 + "   To" + to1);
		
		Calendar cal1 = Calendar.getInstance();
		String current_year = String.valueOf(cal1.get(Calendar.YEAR));
		
		DateFormat dateFormat = new SimpleDateFormat(
				"dd/MM/yyyy");
		Date stDate = null;
		Date edDate = null;

		try {
			stDate = dateFormat.parse(("01/04/") + from1);
			edDate = dateFormat.parse(("31/03/") + to1);
		} catch (ParseException e) {
			e.printStackTrace();
		}

			MyUtility.deleteAllFileFromDir(basePath);

			try {

				report16Service.generateReport16(comapny.getCompId(),
						basePath + "/" + fileName, empIds,
						stDate, edDate,companyChooser,receipt,financialYear);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}

			return "tdsreports" + "/" + compName + "/" + finYr + "/" + fileName;
		}

		return null;
	}

	/**
	 * Builds one spreadsheet row per employee, sorted by name, from parallel arrays that share the
	 * index i: taxable, income, tax due, less-deduction, deposit total and payable. Deposit totals
	 * come from plain SQL on the database named "tds<year>_<compId>"; the other figures come from
	 * employeeSalaryDAO.findIncomeTax. Returns the file name from the service, or null when no
	 * user is logged in or a step fails.
	 */
	public String exportEmployeeSalaryListToExcel() {

		String fullFileName = null;
		String[] empTaxable = null;
		String[] empIncome = null;
		String[] empTaxDue = null;
		String[] empLessDeduction = null;
		String[] empPayble = null;
		String[] empDepositAmounts = null;

		WebContext context = WebContextFactory.get();
		HttpServletRequest request = context.getHttpServletRequest();
		HttpSession session = request.getSession(false);
		String startDate = null;
		String endDate = null;

		if (session != null && session.getAttribute("user") != null) {
			CompanyChooser companyChooser = null;
			
			companyChooser = (CompanyChooser) session
			.getAttribute("companyChooser");
		
			CompanyMaster comapny = (CompanyMaster) session
					.getAttribute("company");
			FinancialYear financialYear = (FinancialYear) session
					.getAttribute("financialYear");
			String finYr = financialYear.getYear();
			String compName = comapny.getCompName();
			compName = compName.split(" ")[0] + "_" + comapny.getCompId();
			
			System.out.println("finYr   "+finYr+"   Company id  "+comapny.getCompId());
			DBConnect dbConect = new DBConnect();
			// The JDBC connection is opened outside the try, so a failure here reaches the caller.
			// Once the try has started, the finally block closes it.
			Connection con=dbConect.getConnection("tds"+finYr + "_" + comapny.getCompId());
			try
			{
			
			List<EmployeeMaster> employeeMasterList = null;
			List<SalEmpChallan> salEmpChallanList = null;

			employeeMasterList = employeeDAO
					.findByCriteria(Order.asc("empName"));

			Iterator<EmployeeMaster> iterator = employeeMasterList.iterator();
			EmployeeMaster employeeMaster = null;

			// Every array is sized to the employee count, so each index lines up with the same
			// employee in employeeMasterList.
			empDepositAmounts = new String[employeeMasterList.size()];
			System.out.println("size of sb" + employeeMasterList.size());
			int i = 0;
			empTaxable = new String[employeeMasterList.size()];
			empIncome = new String[employeeMasterList.size()];
			empTaxDue = new String[employeeMasterList.size()];
			empLessDeduction = new String[employeeMasterList.size()];
			empPayble = new String[employeeMasterList.size()];
			
			Double depositAmt = 0.0;

			Double[] incomeTax = new Double[4];

			String hql1 = null;
			String[] empLessDed = new String[employeeMasterList.size()];
			
			Statement stmt=con.createStatement();
			ResultSet rs=null;
			
			while (iterator.hasNext()) {

				employeeMaster = iterator.next();
				// Adds up deposited amounts only for rows already linked to a salary challan.
				hql1 = "select sum(depositEmpAmt)as total from sal_emp_challan where empId="+employeeMaster.getEmpId()+" and salChallanId is not null";
				rs=stmt.executeQuery(hql1);
				// A SUM query returns one row even when no rows match, with a NULL total. That
				// case becomes "0.00" and 0.0.
				if(rs.next())
				{
					depositAmt=Double.parseDouble(rs.getString("total")==null?"0.00":rs.getString("total"));
					 empDepositAmounts[i] = rs.getString("total")==null?"0.00":rs.getString("total");
				}
				else{
					empDepositAmounts[i] = "0.00";
					depositAmt=0.0;
				}

				incomeTax = employeeSalaryDAO.findIncomeTax(employeeMaster
						.getEmpId());
				// If any of the five figures is null, all five are set to zero, so the arithmetic
				// below never unboxes a null.
				if(incomeTax[0]==null||incomeTax[1]==null||incomeTax[2]==null||incomeTax[3]==null||incomeTax[4]==null)
				{
					incomeTax[0] =0.0;
					incomeTax[1] =0.0;
					incomeTax[2] =0.0;
					incomeTax[3] =0.0;
					incomeTax[4] =0.0;
				}
				

				empTaxable[i] = incomeTax[0]+"";
				empIncome[i] = incomeTax[1]+"";
				empTaxDue[i] = incomeTax[2]+"";

				// Less-deduction is figure 3 plus figure 4 plus deposits, and payable is tax due
				// minus that. For example, tax due 1000, figures 200 and 50, and deposits 300 give
				// 550.0 and 450.0. toPlainString keeps large sums out of exponent form, so 1.0E7
				// prints as 10000000.
				empLessDed[i] = BigDecimal.valueOf(incomeTax[3]+incomeTax[4]+depositAmt).toPlainString();
				
				empPayble[i] = BigDecimal.valueOf(incomeTax[2]- (incomeTax[3] + incomeTax[4] + depositAmt)).toPlainString();
				System.out.println("mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmm   " + empPayble[i]);

				i++;

			}

			System.out
					.println("Prior calling service funtionnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnn");
			fullFileName = generateExcelService.exportSalaryListToExcel(
					employeeMasterList, empTaxable, empIncome, empTaxDue,
					empLessDed, empDepositAmounts, empPayble);
			System.out.println("fullFileNamefullFileName fullFileName fullFileName fullFileName fullFileName  "+fullFileName);
		} catch (WriteException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {

			// Runs on success and failure alike: the connection is closed and the array references
			// are cleared.
			empDepositAmounts = null;
			try {
				if(con!=null)
				{
					con.close();
				}
				
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			empTaxable = null;
			empIncome = null;
			empTaxDue = null;
			empLessDeduction = null;
			empPayble = null;
			System.gc();
		}

		return fullFileName;
		}

		return null;
	}

	/**
	 * Covers the whole financial year for one employee and passes empId and empName to
	 * reportEmpSalService, which writes the "EmployeeSalary.pdf" file into the shared folder.
	 */
	public String generateEmpSalReport(String empId, String empName) {
		WebContext context = WebContextFactory.get();
		HttpServletRequest request = context.getHttpServletRequest();
		HttpSession session = request.getSession(false);
		String startDate = null;
		String endDate = null;
		
		if (session != null && session.getAttribute("user") != null) {
			CompanyChooser companyChooser=null;
			
			companyChooser = (CompanyChooser) session
			.getAttribute("companyChooser");

			CompanyMaster comapny = (CompanyMaster) session
					.getAttribute("company");
			FinancialYear financialYear = (FinancialYear) session
					.getAttribute("financialYear");

			String finYr = financialYear.getYear();
			String compName = comapny.getCompName();
			compName = compName.split(" ")[0] + "_" + comapny.getCompId();

			String time = String.valueOf(System.currentTimeMillis()).substring(
					6);
			final String basePath = context.getServletContext().getRealPath(
					"/")
					+ "/tdsreports/" + compName + "/" + finYr;

			String from = companyChooser.getFinancialYear().getValidFrom().toString().split(" ")[0].split("-")[0];
			String to = companyChooser.getFinancialYear().getValidTo().toString().split(" ")[0].split("-")[0];
			
			String fileName = time + "EmployeeSalary.pdf";
			File file = new File(basePath);
			if (!file.exists()) {
				file.mkdirs();
			}
			
			int from1 = Integer.parseInt(from);
			int to1 = Integer.parseInt(to);
			System.out.println("From    " + from1 + "   To" + to1);
		
		Calendar cal1 = Calendar.getInstance();
		String current_year = String.valueOf(cal1.get(Calendar.YEAR));
		
		DateFormat dateFormat = new SimpleDateFormat(
				"dd/MM/yyyy");
		Date stDate = null;
		Date edDate = null;

		try {
			stDate = dateFormat.parse(("01/04/") + from1);
			edDate = dateFormat.parse(("31/03/") + to1);
		} catch (ParseException e) {
			e.printStackTrace();
		}

			MyUtility.deleteAllFileFromDir(basePath);

			try {

				reportEmpSalService.generateEmployeeSalaryReport(comapny.getCompId(),
						basePath + "/" + fileName, empId,
						stDate, edDate,companyChooser,empName,financialYear);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}

			return "tdsreports" + "/" + compName + "/" + finYr + "/" + fileName;
		}

		return null;
	}

	/**
	 * Returns userMasterDAO.checkUserID unchanged, so that DAO decides what true and false mean.
	 * No session or login check is made.
	 */
	public boolean checkUniqueUserName(String userName) {
		System.out.println("Calling checkUnique Username ");
		return userMasterDAO.checkUserID(userName);
	}

	/**
	 * Covers the whole financial year and passes the company, receipt values, taxdeductsource,
	 * formDate, checkvalue and fcode to report281Service, which writes the "Form281.pdf" file.
	 */
	public String generateForm281Report(String[] empIds, String[] receipt,String taxdeductsource,String formDate,String checkvalue,String fcode) {
		
		System.out.println("inside generateForm281Report");
		WebContext context = WebContextFactory.get();
		HttpServletRequest request = context.getHttpServletRequest();
		HttpSession session = request.getSession(false);
		String startDate = null;
		String endDate = null;
		
		if (session != null && session.getAttribute("user") != null) {
			CompanyChooser companyChooser=null;
			
			companyChooser = (CompanyChooser) session
			.getAttribute("companyChooser");

			CompanyMaster comapny = (CompanyMaster) session
					.getAttribute("company");
			FinancialYear financialYear = (FinancialYear) session
					.getAttribute("financialYear");

			String finYr = financialYear.getYear();
			String compName = comapny.getCompName();
			compName = compName.split(" ")[0] + "_" + comapny.getCompId();

			String time = String.valueOf(System.currentTimeMillis()).substring(
					6);
			final String basePath = context.getServletContext().getRealPath(
					"/")
					+ "/tdsreports/" + compName + "/" + finYr;

			String from = companyChooser.getFinancialYear().getValidFrom().toString().split(" ")[0].split("-")[0];
			String to = companyChooser.getFinancialYear().getValidTo().toString().split(" ")[0].split("-")[0];
			
			String fileName = time + "Form281.pdf";
			File file = new File(basePath);
			if (!file.exists()) {
				file.mkdirs();
			}
			
			int from1 = Integer.parseInt(from);
			int to1 = Integer.parseInt(to);
			System.out.println("From    " + from1 + "   To" + to1);
		
		Calendar cal1 = Calendar.getInstance();
		String current_year = String.valueOf(cal1.get(Calendar.YEAR));
		
		DateFormat dateFormat = new SimpleDateFormat(
				"dd/MM/yyyy");
		Date stDate = null;
		Date edDate = null;

		try {
			stDate = dateFormat.parse(("01/04/") + from1);
			edDate = dateFormat.parse(("31/03/") + to1);
		} catch (ParseException e) {
			e.printStackTrace();
		}

			MyUtility.deleteAllFileFromDir(basePath);

			try {

				report281Service.generateReport281(comapny.getCompId(),
						basePath + "/" + fileName, comapny,
						stDate, edDate,companyChooser,receipt,taxdeductsource,financialYear,formDate,checkvalue,fcode);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			return "tdsreports" + "/" + compName + "/" + finYr + "/" + fileName;
		}
		return null;
	
	}

	
	/**
	 * Copies a salary challan and all its SalEmpChallan rows as new records within one
	 * transaction. Returns 0 if anything fails and 1 otherwise.
	 */
	public Integer getDupcateSalaryChallan(Integer salChallaId)
	  {
		 System.out.println("salChallaIdsalChallaIdsalChallaId:: "+salChallaId);
		 SalChallan salChallan = null;

		 SalChallan duplicateSalChallan= null;
		 SalEmpChallan salEmpChallan =null;

		 Session session = null;
		 Transaction transaction = null;

		 salChallan = salChallanDAO.findById(salChallaId);

			 ListIterator<SalEmpChallan> salIterator = null;
			 List<SalEmpChallan> challans = null;
			 
			 try {
				 if(salChallan != null){
					 // A separate Hibernate session with its own transaction, so the copy and all
					 // of its rows commit or roll back together.
					 session	= salChallanDAO.getSessionFactory().openSession();
					 transaction = session.beginTransaction();
					 transaction.begin();
					 challans=new LinkedList<SalEmpChallan>();
					 duplicateSalChallan=salChallan.clone();
					
					 System.out.println("ssssssssss:::::::::: "+duplicateSalChallan.getSalEmpChallanSet());
					 // The iterator walks the original's rows. The duplicate is then given the new
					 // empty list, which fills as each copy is made, so the original and the copy
					 // never share a list.
					 salIterator = salChallan.getSalEmpChallanSet().listIterator();
					 salChallanDAO.flush();
					 // Clearing the id makes save insert a new challan with a new id.
					 duplicateSalChallan.setSalChallanId(null);
					 duplicateSalChallan.setSalEmpChallanSet(challans);
					 salChallanDAO.flush();
					 // The new challan is saved before its rows, so it is already persistent when
					 // the rows that point to it are saved.
					 session.save(duplicateSalChallan);
					 
					 while(salIterator.hasNext()){
						 salEmpChallan = new SalEmpChallan();
						 // copyProperties copies the bean properties of the original row. The id
						 // is then cleared so the row is inserted fresh, and the row is pointed at
						 // the duplicate.
						 BeanUtils.copyProperties(salIterator.next(), salEmpChallan);
						 salEmpChallan.setSalEmpId(null);
						 salEmpChallan.setSalChallan(duplicateSalChallan);
						 challans.add(salEmpChallan);
						 // Saved through the same session, so the row belongs to this transaction.
						 salEmpChallanDAO.makePersistent(salEmpChallan,session);

					 }
					 System.out.println("salChallansalChallan:: "+duplicateSalChallan.getSalChallanId());
					 
					 transaction.commit();
				 }
			 } catch (Exception e) {
				 // On failure the transaction is rolled back and 0 is returned. The finally block
				 // still flushes and closes the session.
				 if(transaction != null)
				 {
					 transaction.rollback();
				 }
				 e.printStackTrace();
				 return 0;
			 }finally{
				 if(session != null){
					 session.flush();
					 session.close();
				 }
		 }
		 // 1 is also returned when no challan exists for the id, because that case does nothing
		 // and throws nothing.
		 return 1;
	 }

}
