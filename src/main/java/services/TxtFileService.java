/*
 * Builds a caret-separated text statement for one company and quarter and writes it to a file. The
 * file holds a file header line, a batch header line, and then challan (CD) records, each followed
 * by its deductee (DD) records. For salary statements in Q4 it also holds one SD record per
 * employee, with S16 and C6A sub-records. generateTxtReport loads the company, applies a type
 * filter to the two non-salary DAOs, picks the SAL builders or the generic builders by type, and
 * writes their strings in order. Records after the headers start with CRLF and a running line
 * number from 3. getSalChallanDetail stores its next free number in salLineNo, and getSalaryDetail
 * continues from it, so the challan detail must be built first.
 */
package services;

import bean.CompanyMaster;
import bean.EmployeeMaster;
import bean.EmployeeSalaryBean;
import bean.FinancialYear;
import bean.GovtNon;
import bean.RINRIDeduction;
import bean.RINRIMaster;
import bean.SalChallan;
import bean.SalEmpChallan;

import common.MyUtility;

import dao.CompanyDAO;
import dao.EmployeeSalaryDAO;
import dao.GovtNonDAO;
import dao.RINRIDeductionDAO;
import dao.SalChallanDAO;
import dao.SalEmpChallanDAO;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Projection;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;

public class TxtFileService {
	
	/**
	 * Filtered by type in generateTxtReport; supplies the non-salary challans, their count and
	 * their summed totalAmt, all selected by the period property.
	 */
	@Autowired
	private GovtNonDAO govtNonDAO;
	
	/**
	 * Also filtered by type; its session factory and per-challan queries feed the deduction totals
	 * and deductee rows of getChallanDetail.
	 */
	@Autowired
	private RINRIDeductionDAO rinriDeductionDAO;
	
	@Autowired
	private CompanyDAO companyDAO;
	
	/**
	 * Queried by the quarter property for the salary challan count, the deposit sum and the
	 * challan list; no type filter is applied to it.
	 */
	@Autowired
	private SalChallanDAO salChallanDAO;
	
	/**
	 * Supplies per-challan employee rows and amount totals, and the per-employee deposited sum
	 * used in the SD records.
	 */
	@Autowired
	private SalEmpChallanDAO salEmpChallanDAO;
	
	/**
	 * Source of employees, their salary rows, their deduction lists, and the Q4 employee count and
	 * gross income total.
	 */
	@Autowired
	private EmployeeSalaryDAO employeeSalaryDAO;
	
	
	
	/**
	 * Setters overwrite whatever the field injection put there, so a DAO can be replaced after
	 * construction.
	 */
	public void setGovtNonDAO(GovtNonDAO govtNonDAO) {
		this.govtNonDAO = govtNonDAO;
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

	public void setEmployeeSalaryDAO(EmployeeSalaryDAO employeeSalaryDAO) {
		this.employeeSalaryDAO = employeeSalaryDAO;
	}

	/**
	 * Two-decimal money format without grouping: 1234.5 prints as 1234.50, 0 as 0.00, and 0.5 as
	 * 0.50 because the #0 keeps one integer digit.
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("#0.00");
	/**
	 * Four-decimal format used only for the deductee rate field in getChallanDetail; 0.1 prints as
	 * 0.1000.
	 */
	private DecimalFormat decimalFormat4Pre = new DecimalFormat("#0.0000");
	/**
	 * Every record date is day, month and four-digit year with no separators, so 31 March 2024
	 * becomes 31032024; the formatter object is reused across all builders.
	 */
	private DateFormat dateFormat = new SimpleDateFormat("ddMMyyyy");	
	
	
	/**
	 * Only one thread at a time runs this method on an instance, so salLineNo and the formatters
	 * are not used by two reports at once through it. The report goes to filePath; the method
	 * itself returns nothing useful.
	 */
	public synchronized String generateTxtReport(String type, Long compId,
			FinancialYear financialYear, String quarter, String slctDate, String filePath) {

		// The company supplies TAN, PAN, address, contact and responsible-person fields to both
		// header builders.
		CompanyMaster company = companyDAO.findById(compId, false, false);
		
		// A single filter named typeFilter with parameter paramValue set to the report type is
		// applied to the govtNon and rinriDeduction DAOs, which the non-salary builders query
		// later.
		String[] filterName = new String[]{"typeFilter"};
		String[] paramName = new String[]{"paramValue"};
		String[] paramValue = new String[]{type};
		
		//apply filter
		try {
			govtNonDAO.applyFilterOn(filterName, paramName, paramValue);			
			rinriDeductionDAO.applyFilterOn(filterName, paramName, paramValue);
		} catch (Exception e1) {
			// A failure to apply the filter is only printed; generation continues with whatever
			// filter state the DAOs already hold.
			e1.printStackTrace();
		}
		
		File file = new File(filePath);
		Writer writer = null;
		try {
			// FileWriter truncates any existing file at filePath and writes in the platform
			// default charset.
			writer = new BufferedWriter(new FileWriter(file));
			//	write headers
			String fileHeader = null;
			String batchHeader = null;
			String challDetail = null;
			String salDetail = null;
			// SAL in any letter case takes the salary builders; every other type, including RI,
			// NRI and TCS, takes the generic builders, which choose the form code from the type.
			if(type.equalsIgnoreCase("SAL")) {
				fileHeader = getSalFileHeader(type, company,slctDate);
				batchHeader = getSalBatchHeader(type, company, financialYear, quarter);
				// Must run before getSalaryDetail: it leaves the next free line number in
				// salLineNo, and the SD records continue numbering from there.
				challDetail = getSalChallanDetail(company, quarter, type,financialYear);
				// The quarter is compared case-sensitively here and again at the write below; for
				// any other quarter salDetail stays null.
				if(quarter.equals("Q4")) {
					salDetail = getSalaryDetail(company, quarter, type,financialYear);
				}
			} else {
				System.out.println("In headerrrrrrrrrrrrrrrrr helloo");
				fileHeader = getFileHeader(type, company,slctDate);
				batchHeader = getBatchHeader(type, company, financialYear, quarter);
				challDetail = getChallanDetail(quarter, type);
			}
			
			writer.write(fileHeader);
			writer.write("\r\n"+batchHeader);
			writer.write(challDetail);
			System.out.println("writerwriterwriterwriter:: "+salDetail);
			// Same condition as the build above, so salDetail is never null when it reaches write.
			if(quarter.equals("Q4") && type.equalsIgnoreCase("SAL")) {
				writer.write(salDetail);
			}
			
			
		} catch (IOException e) {
			// An I/O failure is rethrown unchecked after finally has flushed and closed the
			// writer; a failure during that close is only printed.
			e.printStackTrace();
			throw new RuntimeException(e);
		}finally {
			if(writer != null) {
				try {
					writer.flush();
					writer.close();
					
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// The output is the file, and this method returns null on every path that does not throw.
		return null;
	}
	
	//24q sal detail  
	
	public String getSalFileHeader(String type, CompanyMaster company, String slctDate) {
		
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("1");
		buffer.append("^");
		buffer.append("FH");
		buffer.append("^");
		buffer.append("SL1");
		buffer.append("^");
		buffer.append("R");
		buffer.append("^");
		// A non-empty slctDate is reformatted through MyUtility.getFormatDate; a null or empty
		// value falls back to today's date as ddMMyyyy.
		if(slctDate != null && !slctDate.equalsIgnoreCase("")) {
			buffer.append(MyUtility.getFormatDate(slctDate));
			
		}else {
			buffer.append(MyUtility.getCurrentDate("ddMMyyyy"));
		}
		buffer.append("^");
		buffer.append("1");
		buffer.append("^");
		buffer.append("D");
		buffer.append("^");
		// A null TAN writes an empty field; appending a null String to a StringBuffer would write
		// the text null instead.
		buffer.append(company.getTanNo() == null ? "" : company.getTanNo().toUpperCase());
		buffer.append("^");
		buffer.append("1");
		buffer.append("^");
		buffer.append("PSSeTDS");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");

		return buffer.toString();
	}

	
	public String getSalBatchHeader(String type, CompanyMaster company, FinancialYear financialYear, String quarter) {
		
		StringBuffer buffer = new StringBuffer();
		Criterion challnCriterion = null;
		int rowCount = 0;

		// Joins the first four characters of getYear() with characters 7 and 8. If getYear() were
		// 2023-2024, this gives 202324, and the field written before it, financeYear+101, gives
		// 202425. getYear() must be at least nine characters long and yield digits, or this
		// throws.
		int financeYear = Integer.parseInt(""+financialYear.getYear().substring(0, 4)+financialYear.getYear().substring(7, 9));
		System.out.println("financeYearfinanceYearfinanceYearfinanceYearfinanceYearfinanceYearfinanceYear:: "+financeYear);
		
		challnCriterion = Restrictions.eq("quarter", quarter);
		
		Object[] result = new Object[2];		
		
		buffer.append("2");
		buffer.append("^");
		buffer.append("BH");
		buffer.append("^");
		buffer.append("1");
		buffer.append("^");
		
		// A quarter with no salary challans still reports 1, which agrees with the single nil CD
		// record that getSalChallanDetail writes in that case.
		rowCount = salChallanDAO.getRowCount(challnCriterion);
		if(rowCount == 0) {
			rowCount = 1;
		}
		buffer.append(rowCount);
		buffer.append("^");
		buffer.append("24Q");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append(company.getTanNo() == null ? "" : company.getTanNo().toUpperCase());
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append(company.getPanNo() == null ? "" : company.getPanNo().toUpperCase());
		buffer.append("^");
		// The two values written here are the packed year plus 101 and the packed year itself, in
		// that order.
		buffer.append(financeYear+101);
		buffer.append("^");
		buffer.append(financeYear);
		buffer.append("^");
		buffer.append(quarter);
		buffer.append("^");
		buffer.append(company.getCompName());
		buffer.append("^");
		buffer.append(company.getDeductorBranch());
		buffer.append("^");
		buffer.append(company.getFlat());
		buffer.append("^");
		buffer.append(company.getPremises());
		buffer.append("^");
		buffer.append(company.getRoad());
		buffer.append("^");
		buffer.append(company.getArea());
		buffer.append("^");
		buffer.append(company.getCity());
		buffer.append("^");	
		// getState() and, further down, getAuthState() are dereferenced without a null check, so
		// both must be set on the company.
		buffer.append(company.getState().getStateId());
		buffer.append("^");
		buffer.append(company.getPin());
		buffer.append("^");
		buffer.append(company.getEmail() == null ? "" : company.getEmail().toLowerCase());
		buffer.append("^");
		buffer.append(company.getStdCode());
		buffer.append("^");
		buffer.append(company.getPhone());
		buffer.append("^");
		// A null address-change flag counts as N; the responsible person's flag below follows the
		// same rule.
		buffer.append(company.getAddressChange() == null ? "N" : company.getAddressChange() ? "Y" : "N");
		buffer.append("^");
		// A null deductor type writes an empty category here; the non-salary getBatchHeader reads
		// the category without this guard.
		buffer.append((company.getDeductorType() == null)? "" : company.getDeductorType().getCategoryCode());
		buffer.append("^");
		buffer.append(company.getAuthName());
		buffer.append("^");
		buffer.append(company.getAuthDesignation());
		buffer.append("^");
		buffer.append(company.getAuthFlat());
		buffer.append("^");
		buffer.append(company.getAuthPremises());
		buffer.append("^");
		buffer.append(company.getAuthRoad());
		buffer.append("^");
		buffer.append(company.getAuthArea());
		buffer.append("^");
		buffer.append(company.getAuthCity());
		buffer.append("^");
		buffer.append(company.getAuthState().getStateId());
		buffer.append("^");
		buffer.append(company.getAuthPin());
		buffer.append("^");
		buffer.append(company.getAuthEmail() != null ? company.getAuthEmail().toLowerCase() : "");
		buffer.append("^");
		buffer.append(company.getMobileNo());
		buffer.append("^");
		buffer.append(company.getAuthStdCode());
		buffer.append("^");
		buffer.append(company.getAuthPhone());
		buffer.append("^");
		buffer.append(company.getAuthAddressChange() == null ? "N" : company.getAuthAddressChange() ? "Y" : "N");
		buffer.append("^");
		
		// One query returns the deposit sum and the row count as a single Object[]. Only the sum
		// at index 0 is written, and a null sum, as when no challans match, writes 0.00.
		ProjectionList projectionList = Projections.projectionList();
		Projection projection = Projections.sum("depositAmt");
		Projection projection1 = Projections.rowCount();
		projectionList.add(projection);
		projectionList.add(projection1);
		
		Criterion criterion = Restrictions.eq("quarter", quarter);
		
		List list2 = salChallanDAO.findByCriteriaProjection(projectionList, criterion);
		
		Object[] object = (Object[]) list2.get(0);
		buffer.append(decimalFormat.format(object[0] == null ? 0D : (Double) object[0]));// gross Tax amt
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		
		// For Q4 the employee count (index 0, a Long) and the salary income total (index 1, a
		// Double) come from countAndGetGrossTotalIncome; nulls write 0 and 0.00. Every other
		// quarter writes 0 and 0.00 directly.
		if(quarter.equalsIgnoreCase("Q4")) {
			result = employeeSalaryDAO.countAndGetGrossTotalIncome();
			buffer.append(result[0] == null ? 0L : (Long)result[0]); // total employee 
			buffer.append("");
			buffer.append("^");
			buffer.append(result[1] == null ? "0.00" : decimalFormat.format((Double)result[1])); // total income under head "salary"
			buffer.append("^");
		} else {
			buffer.append(0+"");
			buffer.append("");
			buffer.append("^");
			buffer.append("0.00");
			buffer.append("^");
		}
		
		buffer.append("N");
		buffer.append("^");
		buffer.append(""); // pre deposit challan no
		buffer.append("^");
		buffer.append(""); // pre deposit claimed amt
		buffer.append("^");
		// The state code is written only for category codes S, E, H or N in any letter case; a
		// code of C, for example, leaves the field empty.
		if(company.getDeductorType() != null && company.getDeductorType().getCategoryCode()!=null 
				&& (company.getDeductorType().getCategoryCode().equalsIgnoreCase("S") || company.getDeductorType().getCategoryCode().equalsIgnoreCase("E") 
						|| company.getDeductorType().getCategoryCode().equalsIgnoreCase("H") || company.getDeductorType().getCategoryCode().equalsIgnoreCase("N")))  {
			buffer.append(company.getState().getStateId());
		}else{
			buffer.append("");
		}
		buffer.append("^");
		
		// PAO code, DDO registration No. & Fax from company object
		buffer.append(company.getPAOCode());
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append(company.getPAORegistrationNo());
		buffer.append("^");
		buffer.append(company.getDDORegistrationNo());
		buffer.append("^");
		// Each optional contact field from here on writes an empty field when null instead of the
		// text null.
		if(company.getFax() !=null) {
			buffer.append(company.getFax());
		}else {
			buffer.append("");
		}
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		if(company.getAlternateStdCode() !=null) {
			buffer.append(company.getAlternateStdCode());
		}else {
			buffer.append("");
		}
		buffer.append("^");
		if(company.getAlternatePhone() !=null) {
			buffer.append(company.getAlternatePhone());
		}else {
			buffer.append("");
		}
		buffer.append("^");
		if(company.getAlternateEmail() !=null) {
			buffer.append(company.getAlternateEmail());
		}else {
			buffer.append("");
		}
		buffer.append("^");
		if(company.getAlternateAuthStdCode() !=null) {
			buffer.append(company.getAlternateAuthStdCode());
		}else {
			buffer.append("");
		}
		buffer.append("^");
		if(company.getAlternateAuthPhone() !=null) {
			buffer.append(company.getAlternateAuthPhone());
		}else {
			buffer.append("");
		}
		buffer.append("^");
		if(company.getAlternateAuthEmail() !=null) {
			buffer.append(company.getAlternateAuthEmail());
		}else {
			buffer.append("");
		}
		buffer.append("^");
		if(company.getIanNo() !=null) {
			buffer.append(company.getIanNo());
		}else {
			buffer.append("");
		}
		buffer.append("^");
		// The record ends with an empty field and no trailing caret.
		buffer.append("");
		
		return buffer.toString();
	}
	
	/**
	 * Next free line number after the salary challan records. getSalChallanDetail writes it and
	 * getSalaryDetail reads it as its starting line; it stays 0 until the challan detail has run
	 * once on this instance.
	 */
	int salLineNo = 0;
	/**
	 * Builds one SD record per employee, each followed by S16 rows for the deductions under 87 and
	 * grouped C6A rows for the deductions under 102. Line numbers continue from salLineNo, and
	 * serial numbers count employees from 1.
	 */
	public String getSalaryDetail(CompanyMaster company, String quarter, String type, FinancialYear financialYear) {
		StringBuffer buffer = new StringBuffer();
		// Copies salLineNo into a local; the field is not advanced by this method, so a second
		// call starts from the same number.
		int lineNo = salLineNo;
		// Opens its own session and always closes it in finally. Any exception is printed and
		// rethrown.
		Session sess = employeeSalaryDAO.getSessionFactory().openSession();
		// Every DAO call in this method shares this one session, which finally closes.
		List<EmployeeMaster> listOfEmployees = employeeSalaryDAO.getAllEmployees(sess);
		System.out.println(financialYear+" ::::listOfEmployeeslistOfEmployeeslistOfEmployeeslistOfEmployeeslistOfEmployeeslistOfEmployees::");
		
		Iterator<EmployeeMaster> iter = listOfEmployees.iterator();
		int serialNo = 0;
		EmployeeMaster em = null;
		List<EmployeeSalaryBean> total = null;
		List<EmployeeSalaryBean> totalDed = null;
		Iterator<EmployeeSalaryBean> iterateTotal = null;
		Iterator<EmployeeSalaryBean> iterateDedTotal = null;
		// lessDedCount, lessDedUnderCount and count are reset for each employee. The three
		// deduction buckets are reset after their C6A rows, and taxDue changes only when a row
		// with id 134 appears.
		Long lessDedCount = 0L;
		Integer lessDedUnderCount = 0;
		Double ded80CCE = 0D;
		Double ded80CCF = 0D;
		Double dedOthers = 0D;
		int count = 0;
		Double totalCess = 0D;
		Double amountDeposited = 0D;
		Double taxDue = 0D; // tax
		try {
			while(iter.hasNext()) {
				em = iter.next();
				count = 0;
				lessDedCount = 0L;
				lessDedUnderCount = 0;
				// A null list entry is skipped without using a serial number or a line number.
				if(em != null) {
					// total deposited for an employee
					amountDeposited = salEmpChallanDAO.getDepositAmt("select sum(depositEmpAmt) from sal_emp_challan where empId="+em.getEmpId()+" and salChallanId is not null",sess);
					// Each SD record opens a new line with the next line number. Its serial number
					// is the employee's position among the non-null entries.
					buffer.append("\r\n"+lineNo++);
					buffer.append("^");
					buffer.append("SD");
					buffer.append("^");
					buffer.append("1");
					buffer.append("^");
					serialNo++;
					buffer.append(serialNo);
					buffer.append("^");
					buffer.append("A");
					buffer.append("^");
					buffer.append("");
					buffer.append("^");
					buffer.append(em.getPanNo());
					buffer.append("^");
					buffer.append("");
					buffer.append("^");
					buffer.append(em.getEmpName());
					buffer.append("^");
					// Category letter is S for a senior citizen, otherwise G when the sex is M in
					// any case, otherwise W; getIsSeniorCitizen() and getSex() must both be
					// non-null.
					if(em.getIsSeniorCitizen()) {
						buffer.append("S");
					}else if (em.getSex().equalsIgnoreCase("M")) {
						buffer.append("G");
					}else {
						buffer.append("W");
					}
					buffer.append("^");
					// Period start is the later of the joining date and the financial-year start.
					// With a year starting 1 April 2023, a joiner of 1 July 2023 gets 01072023,
					// and anyone who joined earlier gets 01042023.
					if(em.getDOJ().getTime() < financialYear.getValidFrom().getTime()) {
						buffer.append(dateFormat.format(financialYear.getValidFrom()));
					}else {
						buffer.append(dateFormat.format(em.getDOJ()));
					}
					buffer.append("^");
					// Period end is the leaving date when one is set, else the financial-year end;
					// the leaving date is not compared with the year end.
					if(em.getDOL() !=null) {
						buffer.append(dateFormat.format(em.getDOL()));
					}else {
						buffer.append(dateFormat.format(financialYear.getValidTo()));
					}
					
					buffer.append("^");
					// Salary rows arrive as EmployeeSalaryBean items told apart by getId(). Most
					// write their total as one field, and the ids handled below get special
					// fields. The field order in the SD record follows the order of this list.
					total = employeeSalaryDAO.getTotal(em,sess);
					iterateTotal = total.iterator();
					totalCess = 0D;
					while(iterateTotal.hasNext()) {
						EmployeeSalaryBean esb = iterateTotal.next();
						// Row 90 writes an empty field, then a count and its total. When the total
						// is non-zero, the count is the number of deductions under 87, which also
						// decides whether S16 rows follow.
						if(esb != null && esb.getId() == 90) {
							buffer.append("^");
							if(esb.getTotal() == 0) {
								buffer.append(0);
								buffer.append("^");
								buffer.append(decimalFormat.format(esb.getTotal()));
								buffer.append("^");
								continue;
							}else {
								lessDedCount = employeeSalaryDAO.countDeduction(em, 87,sess);
								buffer.append(lessDedCount);
								buffer.append("^");
								buffer.append(decimalFormat.format(esb.getTotal()));
								buffer.append("^");
								continue;
							}
							
						}else if(esb != null && esb.getId() == 125) {
							buffer.append("^");
							if(esb.getTotal() == 0) {
								buffer.append(0);
								buffer.append("^");
								buffer.append(decimalFormat.format(esb.getTotal()));
								buffer.append("^");
								continue;
							}else {
								lessDedUnderCount = employeeSalaryDAO.countDeductionUnder(em, 102,sess);
								buffer.append(lessDedUnderCount);
								buffer.append("^");
								buffer.append(decimalFormat.format(esb.getTotal()));
								buffer.append("^");
								continue;
							}
						}else if(esb != null && (esb.getId() == 129 || esb.getId() == 130)) {
							++count;
							totalCess += esb.getTotal();
							if(count > 1) {
								buffer.append(decimalFormat.format(totalCess));
								buffer.append("^");
							}
							continue;
						}
						
						// taxDue keeps row 134's total for the 146 field. It carries over between
						// employees, so row 146 uses this employee's value only when 134 comes
						// before it in the list.
						if(esb.getId() == 134) { // balance payable
							taxDue = esb.getTotal();
						}
						// Row 145 is replaced by the employee's deposited sum, and row 146 by
						// taxDue minus that sum; taxDue 12000 with deposits 10000 gives 2000.00.
						if(esb.getId() == 145) {// 11d challan amt
							buffer.append(decimalFormat.format(amountDeposited));
						}else if(esb.getId() == 146) { // 12 a Excess Deposit
							buffer.append(decimalFormat.format(taxDue - amountDeposited));
						}else {
							buffer.append(decimalFormat.format(esb.getTotal()));
						}
						buffer.append("^");
					}
					
					// Closes the salary fields with an empty field followed by two blank fields.
					buffer.append("^");
					buffer.append("");//monetary benefit
					buffer.append("^");
					buffer.append("");//monetary benefit amt
					buffer.append("^");
					
					// Writes one S16 row per deduction under 87. Rows are numbered from 1 within
					// this employee and carry the employee's serial number; ids 88 and 89 get
					// section labels, and others get an empty label.
					if(lessDedCount > 0) {
						totalDed = employeeSalaryDAO.getDeductionList(em, 87,sess);
						System.out.println("totalDedtotalDedtotalDed::::2:::::::: "+totalDed.size());
						iterateDedTotal = totalDed.iterator();
						int dedCounter = 0;
						while(iterateDedTotal.hasNext()) {
							EmployeeSalaryBean esb = iterateDedTotal.next();
							buffer.append("\r\n"+lineNo++);
							buffer.append("^");
							buffer.append("S16");
							buffer.append("^");
							buffer.append("1");
							buffer.append("^");
							buffer.append(serialNo);
							buffer.append("^");
							++dedCounter;
							buffer.append(dedCounter);
							buffer.append("^");
							if(esb != null	&& esb.getId() == 88) {
								buffer.append("16(ii)");
							}else if(esb != null && esb.getId() == 89) {
								buffer.append("16(iii)");
							}else {
								buffer.append("");
							}
							buffer.append("^");
							buffer.append(decimalFormat.format(esb.getAmount()));
							buffer.append("^");
							// Requests a garbage collection after each S16 row; the JVM is free to
							// ignore the request.
							System.gc();
						}
					}
					
					// Deductions under 102 are summed into up to three C6A rows: ids 103, 104 and
					// 113 go to 80CCE, id 114 to 80CCF, and everything else to OTHERS. For
					// example, 103 = 50000 and 104 = 20000 give one 80CCE row of 70000.00. Only
					// buckets above zero get a row, numbered 1, 2, 3 in that order among those
					// written.
					if(lessDedUnderCount > 0) {
						totalDed = employeeSalaryDAO.getDeductionList(em, 102,sess);
						System.out.println("totalDedtotalDedtotalDed:::::3::::::: "+totalDed.size());
						iterateDedTotal = totalDed.iterator();
						int dedCounter = 0;
						while(iterateDedTotal.hasNext()) {
							EmployeeSalaryBean esb = iterateDedTotal.next();
							if(esb != null	&& (esb.getId() == 103 || esb.getId() == 104 || esb.getId() == 113)) {
								ded80CCE += esb.getAmount();
							}else if(esb != null && esb.getId() == 114) {
								// 80CCF takes the last id-114 amount seen rather than a sum.
								ded80CCF = esb.getAmount();
							}else {
								dedOthers += esb.getAmount();
							}
							System.out.println("dedOthersdedOthers---"+dedOthers);
						}
						if(ded80CCE > 0) {
							buffer.append("\r\n"+lineNo++);
							buffer.append("^");
							buffer.append("C6A");
							buffer.append("^");
							buffer.append("1");
							buffer.append("^");
							buffer.append(serialNo);
							buffer.append("^");
							
							++dedCounter;
							
							buffer.append(dedCounter);
							buffer.append("^");
							
							buffer.append("80CCE");
							
							buffer.append("^");
							
							buffer.append(decimalFormat.format(ded80CCE));
							buffer.append("^");
						}
						if(ded80CCF > 0) {
							buffer.append("\r\n"+lineNo++);
							buffer.append("^");
							buffer.append("C6A");
							buffer.append("^");
							buffer.append("1");
							buffer.append("^");
							buffer.append(serialNo);
							buffer.append("^");
							
							++dedCounter;
							
							buffer.append(dedCounter);
							buffer.append("^");
							
							buffer.append("80CCF");
							
							buffer.append("^");
							
							buffer.append(decimalFormat.format(ded80CCF));
							buffer.append("^");
						}
						if(dedOthers > 0) {
							buffer.append("\r\n"+lineNo++);
							buffer.append("^");
							buffer.append("C6A");
							buffer.append("^");
							buffer.append("1");
							buffer.append("^");
							buffer.append(serialNo);
							buffer.append("^");
							
							++dedCounter;
							
							buffer.append(dedCounter);
							buffer.append("^");
							
							buffer.append("OTHERS");
							
							buffer.append("^");
							
							buffer.append(decimalFormat.format(dedOthers));
							buffer.append("^");
						}
						
						// The buckets change only inside this block, so resetting them here leaves
						// them at zero for the next employee.
						ded80CCE = 0D;
						ded80CCF = 0D;
						dedOthers = 0D;
					}
				}
			}
		} catch (Exception e) {
			// Any failure aborts the whole salary detail and is rethrown unchecked; finally closes
			// the session and requests a garbage collection.
			e.printStackTrace();
			throw new RuntimeException(e);
		}finally {
			if(sess != null && sess.isOpen()) {
				sess.close();
			}
			System.gc();
		}
		
		
		return buffer.toString();
	}
	

	/**
	 * Builds one CD record per salary challan of the quarter, each followed by DD records for its
	 * employees, or a single nil CD record when the quarter has no challan. Lines start at 3, and
	 * the next free number is saved in salLineNo.
	 */
	public String getSalChallanDetail(CompanyMaster company, String quarter, String type, FinancialYear financialYear) {
		StringBuffer buffer = new StringBuffer();
		
		System.out.println("getSalChallanDetailgetSalChallanDetailgetSalChallanDetailgetSalChallanDetail");
		
		Criterion criterion = Restrictions.eq("quarter", quarter);
		// Challans come back in the DAO's order, and that order fixes their serial numbers.
		List<SalChallan> challanList = salChallanDAO.findByCriteria(criterion);
		Iterator<SalChallan> challanIterator = challanList.iterator();
		int lineNo = 3;
		// 01 is plain decimal 1; serial numbers run 1, 2, 3 across challans and also tag each
		// challan's DD rows.
		int challanSerialNo = 01;
		int deducteeCount = 0;
		SalChallan salChallan = null;
		List dedecteeData = null;
		Object[] deductionData = null;
		double totalDeductionAmt = 0;
		double dedTdsAmt = 0;
		double dedSurAmt = 0;
		double dedEduAmt = 0;
		double dedOtherAmt = 0;
		double lateFee = 0D;
		double dedInterestAmt = 0;
		System.out.println("size ::::::::::::::::::::::::::::::::::::::::: "+challanList.size());
		int ddRecordNo = 1;
		Object[] ddObj = null;
		EmployeeMaster employee = null;
		SalEmpChallan salempchallan = null;
		boolean isChallanExist = false;
		int deductionDataListSize = 0;
		String reasonforNonDeduction = "";
		String certificate_no = "";
		
		// Own session for the DD queries, closed in finally. An exception is printed and
		// rethrown.
		Session session = salEmpChallanDAO.getSessionFactory().openSession();
		try {

			while(challanIterator.hasNext()) {
				isChallanExist = true;
				salChallan = challanIterator.next();
				System.out.println("dedecteeDatadedecteeData  helooooooooooooooooooooooooo ");
				// dedecteeData holds one Object[] per employee on the challan. Index 0 is the
				// EmployeeMaster, indices 1 to 3 are amounts, 6 is an amount, 7 a date, and 8 an
				// Integer written as it is. Its size becomes the deductee count on the CD record.
				dedecteeData = salEmpChallanDAO.getSalEmpByChallan(salChallan, session);
				System.out.println("dedecteeDatadedecteeData   "+dedecteeData);
				// The amount query runs once for its size and again for its first row. With no
				// row, deductionData is null and every CD deduction total stays 0.
				deductionDataListSize = salEmpChallanDAO.getSalAmtByChallan(salChallan, session).size();
				if(deductionDataListSize > 0) {
					deductionData = (Object[]) salEmpChallanDAO.getSalAmtByChallan(salChallan, session).get(0);
				}else {
					deductionData = null;
				}
				deducteeCount = dedecteeData.size();
				buffer.append(("\r\n"+lineNo++));
				buffer.append("^");
				buffer.append("CD");
				buffer.append("^");
				buffer.append("1");
				buffer.append("^");
				buffer.append(challanSerialNo);	
				buffer.append("^");
				buffer.append(deducteeCount);
				
				buffer.append("^");
				// Every existing challan is written with N here; Y appears only in the nil record
				// further down.
				buffer.append("N");
				buffer.append("^");
				
				buffer.append("");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append(salChallan.getChallanNo());
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append(salChallan.getVoucherNo() == null ? "" : salChallan.getVoucherNo());
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append(salChallan.getBranchCode());
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				// The deposit date must be non-null; it is also repeated on each DD row of this
				// challan.
				buffer.append(dateFormat.format(salChallan.getDepositDate()));
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				
				String govtCategoryCode = "ASDEGHLN";
				buffer.append(""); // pass empty for non-governmental challan
				buffer.append("^");
				// Challan amounts are rounded up before formatting, so 1234.20 becomes 1235.00
				// while 1234.00 stays 1234.00.
				buffer.append(decimalFormat.format(Math.ceil(salChallan.getTdsAmt())));
				buffer.append("^");
				buffer.append(decimalFormat.format(Math.ceil(salChallan.getSurAmt())));
				buffer.append("^");
				buffer.append(decimalFormat.format(Math.ceil(salChallan.getEduAmt())));
				buffer.append("^");
				buffer.append(decimalFormat.format(Math.ceil(salChallan.getInterestAmt())));
				buffer.append("^");
				buffer.append(decimalFormat.format(Math.ceil(salChallan.getOthersAmt())));
				buffer.append("^");
				buffer.append(decimalFormat.format(Math.ceil(salChallan.getDepositAmt())));
				buffer.append("^");
				buffer.append("");
				buffer.append("^");

				//***************************** CD section
				dedTdsAmt = 0;
				dedSurAmt = 0;
				dedEduAmt = 0;
				totalDeductionAmt = 0;
				dedOtherAmt = 0;
				dedInterestAmt = 0;
				lateFee = 0D;
				// Indices 1 to 6 of the amount row are read into tds, surcharge, education,
				// interest, others and late fee, in that order; each null counts as 0.
				if(deductionData != null) {
					dedTdsAmt = deductionData[1] == null ? 0 : (Double) deductionData[1];
					dedSurAmt = deductionData[2] == null ? 0 : (Double) deductionData[2];
					dedEduAmt = deductionData[3] == null ? 0 : (Double) deductionData[3];
					dedInterestAmt = deductionData[4] == null ? 0 : (Double) deductionData[4];
					dedOtherAmt = deductionData[5] == null ? 0 : (Double) deductionData[5];
					lateFee = deductionData[6] == null ? 0D : (Double) deductionData[6];
					System.out.println("lateFeelateFeelateFeelateFee  ------------------------------------------     "+lateFee);

				}
				
				// Worked case: tds 1000, surcharge 0, education 40, interest 10, others 0 and late
				// fee 5 give a first field of 1055.00 and a tax subtotal of 1040.00.
				totalDeductionAmt = dedTdsAmt + dedSurAmt + dedEduAmt;
				System.out.println(dedTdsAmt+" : "+dedSurAmt+" : "+dedEduAmt+" : ");
				System.out.println("System.out.println(totalDeductionAmt) 22 ; : "+totalDeductionAmt);

				buffer.append(decimalFormat.format(totalDeductionAmt+dedOtherAmt+dedInterestAmt+lateFee));
				buffer.append("^");
				buffer.append(decimalFormat.format(dedTdsAmt));
				buffer.append("^");
				buffer.append(decimalFormat.format(dedSurAmt));
				buffer.append("^");
				buffer.append(decimalFormat.format(dedEduAmt));
				buffer.append("^");
				buffer.append(decimalFormat.format(totalDeductionAmt));
				buffer.append("^");
				buffer.append(decimalFormat.format(dedInterestAmt));
				buffer.append("^");
				buffer.append(decimalFormat.format(dedOtherAmt));
				buffer.append("^");

				buffer.append("");
				buffer.append("^");
				
				// This field is N when the challan number is non-empty and Y otherwise; the minor
				// head code further on is likewise written only when a challan number is present.
				if(salChallan.getChallanNo() != null && salChallan.getChallanNo().length() > 0) {
					buffer.append("N");
				}else {
					buffer.append("Y");
				}
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				// The late filing fee is rounded up like the other challan amounts.
				buffer.append(decimalFormat.format(Math.ceil(salChallan.getLate_filling_fees())));
				buffer.append("^");
				if(salChallan.getChallanNo() != null && salChallan.getChallanNo().length() > 0 && salChallan.getMinor_head_code() != null) {
					buffer.append(salChallan.getMinor_head_code());
				}else {
					buffer.append("");
				}
				buffer.append("^");
				buffer.append("");//remarks
				//******************************DD section
				List<SalEmpChallan> ls = salChallan.getSalEmpChallanSet();
				Iterator iterator = dedecteeData.iterator();
				Iterator itrs = ls.iterator();
				int partyRecordNo = 1;
				
				while(iterator.hasNext() && itrs.hasNext()) {
					ddObj = (Object[]) iterator.next();
					SalEmpChallan salech = (SalEmpChallan) itrs.next();
					
					System.out.println("salechsalechsalech     "+salech.getCertificationNo());
					employee = (EmployeeMaster) ddObj[0];
					
					buffer.append("\r\n"+lineNo++);
					buffer.append("^");
					buffer.append("DD");
					buffer.append("^");
					buffer.append("1"); // deductor of deductee code indicator
					buffer.append("^");
					buffer.append(challanSerialNo); // challan serial No
					buffer.append("^");
					buffer.append(partyRecordNo++); // record no (across each chq)
					buffer.append("^");
					buffer.append("O"); // deductee type
					buffer.append("^");
					buffer.append((Integer)ddObj[8]);
					buffer.append("^");
					buffer.append("");//payment grp data not available
					buffer.append("^");
					buffer.append("");// payment ind data not available
					buffer.append("^");
					
					buffer.append(employee.getPanNo());
					buffer.append("^");
					buffer.append(""); // deductee ref no
					buffer.append("^");
					buffer.append(""); // employ refrence no
					buffer.append("^");
					buffer.append(employee.getEmpName());
					buffer.append("^");
					
					dedTdsAmt = 0;
					dedSurAmt = 0;
					dedEduAmt = 0;
					totalDeductionAmt = 0;
					
					System.out.println("System.out.println(totalDeductionAmt); : "+totalDeductionAmt);
					
					// Per-employee amounts treat null as 0. Their sum is written as the total tax
					// and again after an empty field.
					dedTdsAmt = ddObj[1] == null ? 0 : (Double) ddObj[1];// calculated tds or not deducted tds 
					dedSurAmt = ddObj[2] == null ? 0 : (Double) ddObj[2];// calculated surcharge or not deducted surcharge
					dedEduAmt = ddObj[3] == null ? 0 : (Double) ddObj[3];
					
					totalDeductionAmt = dedTdsAmt + dedSurAmt + dedEduAmt;

					System.out.println(dedTdsAmt+" : "+dedSurAmt+" : "+dedEduAmt+" : ");
					
					System.out.println("System.out.println(totalDeductionAmt) 1 ; : "+totalDeductionAmt);
					
					buffer.append(decimalFormat.format(dedTdsAmt));//calculated tds  // tds amount
					buffer.append("^");
					buffer.append(decimalFormat.format(dedSurAmt));//calculated surcharge
					buffer.append("^");
					buffer.append(decimalFormat.format(dedEduAmt));
					buffer.append("^");
					buffer.append(decimalFormat.format(totalDeductionAmt));// calculated total tax , tds
					buffer.append("^");
					buffer.append(""); // less deducted tds
					buffer.append("^");
					buffer.append(decimalFormat.format(totalDeductionAmt));
					buffer.append("^");
					buffer.append("");// interest
					buffer.append("^");
					buffer.append("");// others
					buffer.append("^");
					// Index 6 is formatted with null as 0.00; index 7 must be a date and is
					// written twice, once for each date field.
					buffer.append(decimalFormat.format(ddObj[6] == null ? 0D : (Double)ddObj[6]));
					buffer.append("^");
					buffer.append(dateFormat.format(ddObj[7]));// ded date
					buffer.append("^");
					buffer.append(dateFormat.format(ddObj[7]));// ded date
					buffer.append("^");
					buffer.append(dateFormat.format(salChallan.getDepositDate()));
					buffer.append("^");
					buffer.append(""); // amt not liq surcharge deducted ;
					buffer.append("^");
					buffer.append(""); // amt not liq ecess deducted;
					buffer.append("^");
					buffer.append(""); // amt not liq Higyer sur deductee;
					buffer.append("^");
					
					// Optional per-employee values from SalEmpChallan write an empty field when
					// null.
					if(salech.getReasonForNonDed() != null) {
						buffer.append(salech.getReasonForNonDed());
					}else {
						buffer.append("");
					}
					buffer.append("^");
					buffer.append(""); // derivative trans
					buffer.append("^");
					buffer.append(""); // declaration 197
					buffer.append("^");
					if(salChallan.getSection_Code() != null) {
						buffer.append(salChallan.getSection_Code());
					}else {
						buffer.append(""); // section code
					}
					buffer.append("^");
					if(salech.getCertificationNo() != null) {
						buffer.append(salech.getCertificationNo());
					}else {
						buffer.append("");// certificate no
					}
					buffer.append("^");
					
					buffer.append(""); //Reason Code for not deducting or Lower deducting tax
					buffer.append("^");
					buffer.append(""); //Transferred from financial year/Assessment year 
					buffer.append("^");
					buffer.append(""); //Transferred from Name of the branch of the TAN/ PAN where credit for such TDS had already been claimed
					buffer.append("^");
					buffer.append(""); //Transferred from PAN / TAN (as applicable) of the Deductor /Collector from whom tax deduction/collection has been transferred
					buffer.append("^");
					buffer.append("");
				}
				// The serial number increments after each challan's DD rows, so the nil record
				// below uses 1 when no challan was found.
				challanSerialNo++;
			}
			
			// no challan for the quarter: write a nil challan dated at quarter end
			if(!isChallanExist) {
				String quarterDate = "";
				String finYr = "";
				// The year is the text before the first hyphen of the date's string form. With
				// validFrom printing as 2023-04-01, Q1 gives 30062023, Q2 gives 30092023 and Q3
				// gives 31122023. Q4 reads validTo instead, so 2024-03-31 gives 31032024, and any
				// other quarter leaves the date empty.
				finYr = financialYear.getValidFrom().toString();
				System.out.println("finYrfinYrfinYr:: "+finYr);
				if(quarter.equalsIgnoreCase("Q1")) {
					quarterDate = "3006"+finYr.split("-")[0];
				}else if(quarter.equalsIgnoreCase("Q2")) {
					quarterDate = "3009"+finYr.split("-")[0];
				}else if(quarter.equalsIgnoreCase("Q3")) {
					quarterDate = "3112"+finYr.split("-")[0];
				}else if(quarter.equalsIgnoreCase("Q4")) {
					finYr = financialYear.getValidTo().toString();
					quarterDate = "3103"+finYr.split("-")[0];
				}
				System.out.println("quarterDatequarterDatequarterDate:: "+quarterDate);
				buffer.append(("\r\n"+lineNo++));
				buffer.append("^");
				buffer.append("CD");
				buffer.append("^");
				buffer.append("1");
				buffer.append("^");
				buffer.append(challanSerialNo);
				buffer.append("^");
				// deducteeCount is still 0 here because no challan was read.
				buffer.append(deducteeCount);
				buffer.append("^");
				// The nil flag Y marks this record, and every amount field below is written as
				// 0.00.
				buffer.append("Y");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append(quarterDate);
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				String govtCategoryCode = "ASDEGHLN";
				buffer.append("^");
				buffer.append("0.00");
				buffer.append("^");
				buffer.append("0.00");
				buffer.append("^");
				buffer.append("0.00");
				buffer.append("^");
				buffer.append("0.00");
				buffer.append("^");
				buffer.append("0.00");
				buffer.append("^");
				buffer.append("0.00");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append("0.00");
				buffer.append("^");
				buffer.append("0.00");
				buffer.append("^");
				buffer.append("0.00");
				buffer.append("^");
				buffer.append("0.00");
				buffer.append("^");
				buffer.append("0.00");
				buffer.append("^");
				buffer.append("0.00");
				buffer.append("^");
				buffer.append("0.00");
				buffer.append("^");
				// Two carets in a row leave an empty field before the closing Y.
				buffer.append("^");
				buffer.append("Y");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append("");
			}
			salLineNo = lineNo;

		}catch (Exception e) {
			// Failures are printed and rethrown unchecked; the session closes in finally either
			// way.
			e.printStackTrace();
			throw new RuntimeException(e);
		}finally {
			if(session != null && session.isOpen()){
				session.close();
			}
		}

		return buffer.toString();
	}
	
	public String getFileHeader(String type, CompanyMaster company, String slctDate) {

		StringBuffer buffer = new StringBuffer();
		//HEADER                                                                                                                                                                                                         
		buffer.append("1");
		buffer.append("^");
		buffer.append("FH"); // record type
		buffer.append("^");
		if(type.equalsIgnoreCase("TCS")) {
			buffer.append("TC1");
		}else {
			buffer.append("NS1");
		}
		buffer.append("^");
		buffer.append("R"); // batch type
		buffer.append("^");
		if(slctDate != null && !slctDate.equalsIgnoreCase("")) {
			buffer.append(MyUtility.getFormatDate(slctDate));
		}else {
			buffer.append(MyUtility.getCurrentDate("ddMMyyyy"));
		}
		buffer.append("^");
		buffer.append("1"); // no of batch
		buffer.append("^");
		buffer.append("D"); // prod
		buffer.append("^");
		buffer.append(company.getTanNo() == null ? "" : company.getTanNo().toUpperCase());
		buffer.append("^");
		buffer.append("1"); // file sequence no
		buffer.append("^");
		buffer.append("PSSeTDS"); // software
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		
		return buffer.toString();
	}
	
	
	public String getBatchHeader(String type, CompanyMaster company, FinancialYear financialYear, String quarter) {
		
		StringBuffer buffer = new StringBuffer();
		System.out.println(financialYear.getYear()+" : "+financialYear.getYear().substring(7, 9));
		// Uses the same year packing as the salary batch header, so getYear() must again be at
		// least nine characters long.
		int financeYear = Integer.parseInt(""+financialYear.getYear().substring(0, 4)+financialYear.getYear().substring(7, 9));
				
		// The challan count is the number of govtNon rows whose period equals quarter under the
		// type filter; unlike the salary header, a count of 0 is written as 0.
		Criterion challnCriterion = Restrictions.eq("period", quarter);
		
		buffer.append("2");
		buffer.append("^");
		buffer.append("BH");
		buffer.append("^");
		buffer.append("1"); // deductor or collector code indicator
		buffer.append("^");
		buffer.append(govtNonDAO.getRowCount(challnCriterion)); // total number of challan
		buffer.append("^");
		// Form code by type, ignoring case: RI gives 26Q, NRI gives 27Q and TCS gives 27EQ; any
		// other type leaves the field empty.
		if(type.equalsIgnoreCase("RI")) {
			buffer.append("26Q");
		}
		else if(type.equalsIgnoreCase("NRI")) {
			buffer.append("27Q");
		}
		else if(type.equalsIgnoreCase("TCS")) {
			buffer.append("27EQ");
		}
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append(""); // correction statement
		buffer.append("^");
		buffer.append(company.getTanNo() == null ? "" : company.getTanNo().toUpperCase());
		buffer.append("^");
		buffer.append(""); // prv tan
		buffer.append("^");
		buffer.append(company.getPanNo() == null ? "" : company.getPanNo().toUpperCase());
		buffer.append("^");
		buffer.append(financeYear+101);
		buffer.append("^");
		buffer.append(financeYear);
		buffer.append("^");
		buffer.append(quarter);
		buffer.append("^");
		buffer.append(company.getCompName());
		buffer.append("^");
		buffer.append(company.getDeductorBranch());
		buffer.append("^");
		buffer.append(company.getFlat());
		buffer.append("^");
		buffer.append(company.getPremises());
		buffer.append("^");
		buffer.append(company.getRoad());
		buffer.append("^");
		buffer.append(company.getArea());
		buffer.append("^");
		buffer.append(company.getCity());
		buffer.append("^");	
		buffer.append(company.getState().getStateId());
		buffer.append("^");
		buffer.append(company.getPin());
		buffer.append("^");
		buffer.append(company.getEmail() == null ? "" : company.getEmail().toLowerCase());
		buffer.append("^");
		buffer.append(company.getStdCode());
		buffer.append("^");
		buffer.append(company.getPhone());
		buffer.append("^");
		buffer.append(company.getAddressChange() == null ? "N" : company.getAddressChange() ? "Y" : "N");
		buffer.append("^");
		// getDeductorType() is dereferenced without a null check here, so it must be set for
		// non-salary statements.
		buffer.append(company.getDeductorType().getCategoryCode());
		buffer.append("^");
		buffer.append(company.getAuthName());
		buffer.append("^");
		buffer.append(company.getAuthDesignation());
		buffer.append("^");
		buffer.append(company.getAuthFlat());
		buffer.append("^");
		buffer.append(company.getAuthPremises());
		buffer.append("^");
		buffer.append(company.getAuthRoad());
		buffer.append("^");
		buffer.append(company.getAuthArea());
		buffer.append("^");
		buffer.append(company.getAuthCity());
		buffer.append("^");
		buffer.append(company.getAuthState().getStateId());
		buffer.append("^");
		buffer.append(company.getAuthPin());
		buffer.append("^");
		// A null responsible-person email writes an empty field; otherwise the email is written in
		// lower case.
		buffer.append(company.getAuthEmail() == null ? "" : company.getAuthEmail() != null ? company.getAuthEmail().toLowerCase(): "");
		buffer.append("^");
		buffer.append(company.getMobileNo());
		buffer.append("^");
		buffer.append(company.getAuthStdCode());
		buffer.append("^");
		buffer.append(company.getAuthPhone());
		buffer.append("^");
		buffer.append(company.getAuthAddressChange() == null ? "N" : company.getAuthAddressChange() ? "Y" : "N");
		buffer.append("^");
		
		// A single sum projection yields the Double itself as list element 0 rather than an
		// Object[]. A null sum, as with no matching rows, writes 0.00.
		ProjectionList projectionList = Projections.projectionList();
		Projection projection = Projections.sum("totalAmt");
		projectionList.add(projection);
		
		Criterion criterion = Restrictions.eq("period", quarter);
		List list1 = govtNonDAO.findByCriteriaProjection(projectionList, criterion);
		System.out.println("size : "+list1.size()+" : "+decimalFormat.format((list1.get(0) == null ? 0D : (Double) list1.get(0)))+" : "+quarter);
		buffer.append(decimalFormat.format((list1.get(0) == null ? 0D : (Double) list1.get(0)))); //  Gross Amount
		buffer.append("^");
		// Same layout as the salary header, except that the employee count and salary income
		// fields are left empty.
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("N");
		buffer.append("^");
		buffer.append(""); // pre deposit challan no
		buffer.append("^");
		buffer.append(""); // pre deposit claimed amt
		buffer.append("^");
		
		// The same S, E, H, N rule decides whether the state code is written.
		if(company.getDeductorType() != null && company.getDeductorType().getCategoryCode()!=null 
				&& (company.getDeductorType().getCategoryCode().equalsIgnoreCase("S") || company.getDeductorType().getCategoryCode().equalsIgnoreCase("E") 
						|| company.getDeductorType().getCategoryCode().equalsIgnoreCase("H") || company.getDeductorType().getCategoryCode().equalsIgnoreCase("N"))) {
			buffer.append(company.getState().getStateId());
		}else{
			buffer.append("");
		}
		
		buffer.append("^");
		
		// PAO code, DDO registration No. & Fax from company object
		buffer.append(company.getPAOCode());
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append(company.getPAORegistrationNo());
		buffer.append("^");
		buffer.append(company.getDDORegistrationNo());
		buffer.append("^");
		if(company.getFax() !=null) {
			buffer.append(company.getFax());
		}else {
			buffer.append("");
		}
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		buffer.append("");
		buffer.append("^");
		if(company.getAlternateStdCode() !=null) {
			buffer.append(company.getAlternateStdCode());
		}else {
			buffer.append("");
		}
		buffer.append("^");
		if(company.getAlternatePhone() !=null) {
			buffer.append(company.getAlternatePhone());
		}else {
			buffer.append("");
		}
		buffer.append("^");
		if(company.getAlternateEmail() !=null) {
			buffer.append(company.getAlternateEmail());
		}else {
			buffer.append("");
		}
		buffer.append("^");
		if(company.getAlternateAuthStdCode() !=null) {
			buffer.append(company.getAlternateAuthStdCode());
		}else {
			buffer.append("");
		}
		buffer.append("^");
		if(company.getAlternateAuthPhone() !=null) {
			buffer.append(company.getAlternateAuthPhone());
		}else {
			buffer.append("");
		}
		buffer.append("^");
		if(company.getAlternateAuthEmail() !=null) {
			buffer.append(company.getAlternateAuthEmail());
		}else {
			buffer.append("");
		}
		buffer.append("^");
		if(company.getIanNo() !=null) {
			buffer.append(company.getIanNo());
		}else {
			buffer.append("");
		}
		buffer.append("^");
		buffer.append("");
		
		return buffer.toString();
	}
	
	/**
	 * Non-salary counterpart of getSalChallanDetail: one CD per govtNon challan of the period,
	 * with DD rows per deductee and type-specific DD fields. It writes no nil record for an empty
	 * period and does not touch salLineNo; lines start at 3.
	 */
	public String getChallanDetail(String quarter, String type) {
		StringBuffer buffer = new StringBuffer();
		
		Criterion criterion = Restrictions.eq("period", quarter);
		
		List<GovtNon> challanList = govtNonDAO.findByCriteria(criterion);
		System.out.println("size ::::::::::::::::::::::::::::::::::::::::: *****************************************************");
		Iterator<GovtNon> challanIterator = challanList.iterator();
		int lineNo = 3;
		int challanSerialNo = 01;
		int deducteeCount = 0;
		GovtNon govtNon = null;
		List dedecteeData = null;
		Object[] deductionData = null;
		double totalDeductionAmt = 0;
		double dedTdsAmt = 0;
		double dedSurAmt = 0;
		double dedEduAmt = 0;
		double dedOtherAmt = 0;
		double dedInterestAmt = 0;
		double lateFee = 0D;
		System.out.println("size ::::::::::::::::::::::::::::::::::::::::: "+challanList.size());
		int ddRecordNo = 1;
		Object[] ddObj = null;
		RINRIMaster rinriMaster = null;
		int deductionDataListSize = 0;
		int bufferCounter = 0;
		// Own session for the deduction queries, closed in finally. An exception is printed and rethrown.
		Session session = rinriDeductionDAO.getSessionFactory().openSession();
		try {
			while(challanIterator.hasNext()) {
				// Counts challans since the last flush; the flush and clear run at the end of the
				// loop body.
				bufferCounter ++;
				govtNon = challanIterator.next();
				// Deductee rows are Object[] whose index 1 is the RINRIMaster; amounts, the rate,
				// dates and flags sit at other indices read below.
				dedecteeData = rinriDeductionDAO.getDeductionPartyByChallan(govtNon, session);
				// With no amount row, deductionData stays null and every CD deduction total stays
				// 0.
				deductionDataListSize = rinriDeductionDAO.getDeductionAmtByChallan(govtNon, session).size();
				if(deductionDataListSize > 0) {
					deductionData = (Object[]) rinriDeductionDAO.getDeductionAmtByChallan(govtNon, session).get(0);
				}else {
					deductionData = null;
				}
				deducteeCount = dedecteeData.size();
				buffer.append(("\r\n"+lineNo++));
				buffer.append("^");
				buffer.append("CD");
				buffer.append("^");
				buffer.append("1");
				buffer.append("^");
				buffer.append(challanSerialNo);	
				buffer.append("^");
				buffer.append(deducteeCount);
				buffer.append("^");

				// nil statement
				if(govtNon != null && govtNon.getTotalAmt() != 0D) {
					buffer.append("N");
				}else {
					buffer.append("Y");
				}
				buffer.append("^");

				buffer.append("");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append(govtNon.getScrollNo());
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append(govtNon.getVoucherNo());
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append(govtNon.getBranchCode());
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				// getDepositDate() must be non-null, since both the debug print and the date field
				// read it.
				System.out.println(govtNon.getTotalAmt()+" :: Dateeeeeeeeeeeeeeeee1 :: "+govtNon.getDepositDate().toString().split("-")[0]);
				buffer.append(dateFormat.format(govtNon.getDepositDate()));
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append("");
				buffer.append("^");
				buffer.append(""); // pass empty for non-governmental challan
				buffer.append("^");
				buffer.append(decimalFormat.format(Math.ceil(govtNon.getTdsAmt())));
				buffer.append("^");
				buffer.append(decimalFormat.format(Math.ceil(govtNon.getSurAmt())));
				buffer.append("^");
				buffer.append(decimalFormat.format(Math.ceil(govtNon.getEduAmt())));
				buffer.append("^");
				buffer.append(decimalFormat.format(Math.ceil(govtNon.getInterestAmt())));
				buffer.append("^");
				buffer.append(decimalFormat.format(Math.ceil(govtNon.getOthersAmt())));
				buffer.append("^");
				buffer.append(decimalFormat.format(Math.ceil(govtNon.getTotalAmt())));
				buffer.append("^");
				buffer.append("");
				buffer.append("^");

				//***************************** CD section
				dedTdsAmt = 0;
				dedSurAmt = 0;
				dedEduAmt = 0;
				totalDeductionAmt = 0;
				dedOtherAmt = 0;
				lateFee = 0D;
				dedInterestAmt = 0;
				
				if(deductionData != null) {
					System.out.println("deductionData[11]deductionData[11]deductionData[11]    "+deductionData[11]);
					// Indices 2, 3, 4, 9, 10 and 11 of the amount row feed tds, surcharge,
					// education, others, interest and late fee; each null counts as 0.
					dedTdsAmt = deductionData[2] == null ? 0 : (Double) deductionData[2];
					dedSurAmt = deductionData[3] == null ? 0 : (Double) deductionData[3];
					dedEduAmt = deductionData[4] == null ? 0 : (Double) deductionData[4];
					dedOtherAmt = deductionData[9] == null ? 0 : (Double) deductionData[9];
					dedInterestAmt = deductionData[10] == null ? 0 : (Double) deductionData[10];
					lateFee = deductionData[11] == null ? 0 : (Double) deductionData[11];
					
				}
				
				
				totalDeductionAmt = dedTdsAmt + dedSurAmt + dedEduAmt;
				System.out.println(dedTdsAmt+" : "+dedSurAmt+" : "+dedEduAmt+" : ");
				System.out.println("System.out.println(totalDeductionAmt) 22 ; : "+totalDeductionAmt);
				
				// Same arithmetic as the salary CD: the first field is tds plus surcharge plus
				// education, plus others, interest and late fee, and the fifth field is the
				// three-part subtotal.
				buffer.append(decimalFormat.format(totalDeductionAmt+dedOtherAmt+dedInterestAmt+lateFee));
				buffer.append("^");
				buffer.append(decimalFormat.format(dedTdsAmt));
				buffer.append("^");
				buffer.append(decimalFormat.format(dedSurAmt));
				buffer.append("^");
				buffer.append(decimalFormat.format(dedEduAmt));
				buffer.append("^");
				buffer.append(decimalFormat.format(totalDeductionAmt));
				buffer.append("^");
				buffer.append(decimalFormat.format(dedInterestAmt));
				buffer.append("^");
				buffer.append(decimalFormat.format(dedOtherAmt));
				buffer.append("^");

				System.out.println("govtNon.getScrollNo().length()govtNon.getScrollNo().length():: "+(govtNon.getScrollNo() == null ? 0 : govtNon.getScrollNo().length()));
				System.out.println("govtNon.getScrollNo():: "+(govtNon.getScrollNo() != null && govtNon.getScrollNo().length() > 0));
				// An extra caret leaves an empty field before the flag, which is N when the scroll
				// number is non-empty and Y otherwise.
				buffer.append("^");
				if(govtNon.getScrollNo() != null && govtNon.getScrollNo().length() > 0) {
					buffer.append("N");
				}else {
					buffer.append("Y");
				}
				buffer.append("^");
				buffer.append("");//remarks
				buffer.append("^");
				
				List<RINRIDeduction> rinrided = govtNon.getRinriDeductionList();
				// A null late fee writes an empty field rather than 0.00.
				if(govtNon.getLate_filling_fees() !=null) {
					buffer.append(decimalFormat.format(Math.ceil(govtNon.getLate_filling_fees())));
				}else {
					buffer.append("");
				}
				buffer.append("^");
				if(govtNon.getScrollNo() != null && govtNon.getScrollNo().length() > 0 && govtNon.getMinor_head_code() != null) {
					buffer.append(govtNon.getMinor_head_code());
				}else {
					buffer.append("");
				}
				buffer.append("^");
				buffer.append("");
				//******************************DD section
				Iterator iterator = dedecteeData.iterator();
				Iterator itrd = rinrided.iterator();

				int partyRecordNo = 1;
				while(iterator.hasNext() && itrd.hasNext()) {
					ddObj = (Object[]) iterator.next();
					RINRIDeduction rinrid = (RINRIDeduction) itrd.next();
					rinriMaster = (RINRIMaster) ddObj[1];
					buffer.append("\r\n"+lineNo++);
					buffer.append("^");
					buffer.append("DD");
					buffer.append("^");
					buffer.append("1"); // deductor of deductee code indicator
					buffer.append("^");
					buffer.append(challanSerialNo); // challan serial No
					buffer.append("^");
					buffer.append(partyRecordNo++); // record no (across each chq)
					buffer.append("^");
					buffer.append("O"); // deductee type
					buffer.append("^");
					buffer.append("");//payment grp data not available
					buffer.append("^");
					// Writes 1 when the deductee's company type description is C in any case, and
					// 2 otherwise, including when there is no company type.
					buffer.append((rinriMaster.getCompanyType() != null && rinriMaster.getCompanyType().getTypeDesc().equalsIgnoreCase("C")) ? "1" : "2");
					buffer.append("^");
					buffer.append("");// payment ind data not available
					buffer.append("^");
					buffer.append(rinriMaster.getPanNo());
					buffer.append("^");
					buffer.append(""); // deductee ref no
					buffer.append("^");
					buffer.append(""); // employ refrence no
					buffer.append("^");
					buffer.append(rinriMaster.getCustName());
					buffer.append("^");

					dedTdsAmt = 0;
					dedSurAmt = 0;
					dedEduAmt = 0;
					totalDeductionAmt = 0;
					System.out.println("javaaaaaaaaaaaaaaaaaaaaaaaa---------------; : "+ddObj[15]);
					
					// Indices 3 to 5 hold the deductee's three amounts, with null as 0; their sum
					// is written twice, around an empty field.
					dedTdsAmt = ddObj[3] == null ? 0 : (Double) ddObj[3];
					dedSurAmt = ddObj[4] == null ? 0 : (Double) ddObj[4]; 
					dedEduAmt = ddObj[5] == null ? 0 : (Double) ddObj[5];
					
					totalDeductionAmt = dedTdsAmt + dedSurAmt + dedEduAmt;
					buffer.append(decimalFormat.format(dedTdsAmt));//calculated tds 
					buffer.append("^");
					buffer.append(decimalFormat.format(dedSurAmt));//calculated surcharge
					buffer.append("^");
					buffer.append(decimalFormat.format(dedEduAmt));
					buffer.append("^");
					buffer.append(decimalFormat.format(totalDeductionAmt));// calculated total tax , tds
					buffer.append("^");
					buffer.append(""); // less deducted tds
					buffer.append("^");
					buffer.append(decimalFormat.format(totalDeductionAmt));
					buffer.append("^");	
					buffer.append("");
					buffer.append("^");
					// Index 9 is written only for TCS and must then hold a number; other types
					// leave the field empty.
					if(type.equalsIgnoreCase("TCS")) {
						buffer.append(decimalFormat.format(ddObj[9]));
					}else {
						buffer.append("");
					}
					buffer.append("^");
					buffer.append(decimalFormat.format(ddObj[6] == null ? 0D : (Double)ddObj[6]));
					buffer.append("^");
					// Index 10 is the first date. Index 11 is written only for challans with a
					// non-zero total, so nil challans leave that field empty.
					buffer.append(dateFormat.format(ddObj[10]));// ded date
					buffer.append("^");
					if(govtNon != null && govtNon.getTotalAmt() != 0D) {
						buffer.append(dateFormat.format(ddObj[11]));
					}
					buffer.append("^");
					buffer.append(""); // DD not liq
					buffer.append("^");
					// Index 2 is written with four decimals, 0.1 as 0.1000, and must be non-null.
					buffer.append(decimalFormat4Pre.format(((Double)ddObj[2]))); // rate for higher ded
					buffer.append("^");
					// NRI rows add the index-14 flag (Y only when true), the applicable rate, the
					// nature-of-remittance code and the country code; RI and TCS leave these
					// fields empty.
					if(type.equalsIgnoreCase("NRI")) {
						buffer.append(((ddObj[14] != null  && (Boolean) ddObj[14]) ? "Y" : "N")); // 197
					}else {
						buffer.append("");
					}
					buffer.append("^");
					buffer.append("");
					buffer.append("^");
					buffer.append(""); // amt not deducted
					buffer.append("^");
					if(rinrid.getReasonForNonDed() != null) {
						buffer.append(rinrid.getReasonForNonDed());
					}else {
						buffer.append("");
					}
					buffer.append("^");
					buffer.append(""); // amt not liq surcharge deducted ;
					buffer.append("^");
					buffer.append(""); // amt not liq eduCess deducted;
					buffer.append("^");
					// The section comes from the challan's nature of payment, which must be set; a
					// null section writes an empty field.
					if(govtNon.getNatureOfPayment().getSection() != null) {
						buffer.append(govtNon.getNatureOfPayment().getSection());
					}else {
						buffer.append("");
					}
					buffer.append("^");
					System.out.println("inrid.getCertificationNo()inrid.getCertificationNo()inrid.getCertificationNo()  "+rinrid.getCertificationNo());
					if(rinrid.getCertificationNo() != null) {
						buffer.append(rinrid.getCertificationNo());
					}else {
						buffer.append("");// certificate no
					}
					buffer.append("^");
					if(type.equalsIgnoreCase("NRI")) {
						buffer.append(rinrid.getApptdsRate());
					}else {
						buffer.append("");
					}
					buffer.append("^");
					if(type.equalsIgnoreCase("NRI")) {
						buffer.append(rinrid.getNatureRemittances().getCode());
					}else {
						buffer.append("");
					}
					buffer.append("^");
					buffer.append("");// ded deductee code
					buffer.append("^");
					if(type.equalsIgnoreCase("NRI")) {
						buffer.append(rinrid.getCountryRemittance().getCountrycode());
					}else {
						buffer.append("");
					}
					buffer.append("^");
					// The record ends with an empty field and no trailing caret.
					buffer.append("");
					buffer.append("");
				}
				challanSerialNo++;
				// Every 50 challans the session is flushed and cleared, which drops the entities
				// loaded so far from its first-level cache during long periods.
				if(session != null && bufferCounter == 50) {
					session.flush();
					session.clear();
					bufferCounter = 0;
				}

			}

		}catch (Exception e) {
			// Failures are printed and rethrown unchecked; the session is closed in finally.
			e.printStackTrace();
			throw new RuntimeException(e);
		}finally {
			if(session != null && session.isOpen()){
				session.close();
			}
		}

		return buffer.toString();
	}

}
