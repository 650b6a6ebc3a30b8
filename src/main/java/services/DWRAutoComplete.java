/*
 * Backs browser forms called through DWR with lookups, checks and salary-detail storage.
 * Autocomplete lookups return short lists of payment natures, employees and customers, and
 * uniqueness checks turn a DAO boolean into "1" or "0". The save methods open their own Hibernate
 * session from a DAO's session factory and write child rows linked to an EmployeeSalaryBean. They
 * then overwrite that parent's amount with a total, in the same transaction or in a following one.
 * The edit methods read those rows back and pack them into strings delimited by #@#, @@@, *** and
 * ### for the page to split. The injected DAOs are the only shared state, and CalculateTotalTax
 * also needs a "financialYear" attribute in the HTTP session.
 */
package services;

import bean.CompanyTypeMaster;
import bean.CountryNameRemittance;
import bean.EmployeeMaster;
import bean.EmployeeSalDeduction;
import bean.EmployeeSalHraBean;
import bean.EmployeeSalPerk;
import bean.EmployeeSalaryBean;
import bean.FinancialYear;
import bean.NatureOfPayment;
import bean.NatureOfRemittances;
import bean.PreviousEmpTaxInfo;
import bean.RINRIMaster;
import bean.ReceiptMaster;
import bean.TCSTDS;

import dao.CompanyDAO;
import dao.CountryNameRemittanceDAO;
import dao.EmployeeDAO;
import dao.EmployeeSalHraDAO;
import dao.EmployeeSalPerkDAO;
import dao.EmployeeSalaryDAO;
import dao.EmployeesaldeductionDao;
import dao.FinancialYearDAO;
import dao.NatureOfPaymentDAO;
import dao.NatureOfRemittancesDAO;
import dao.PreviousEmpTaxInfoDao;
import dao.RINRIDAO;
import dao.RINRIDeductionDAO;
import dao.ReceiptMasterDAO;
import dao.SalConfigCompanyDao;
import dao.TCSTDSDAO;
import dao.UserMasterDAO;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.directwebremoting.WebContext;
import org.directwebremoting.WebContextFactory;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.util.HtmlUtils;

/**
 * Several methods read the current DWR WebContext, so they assume they run inside a DWR request.
 * The fields hold only DAO references, and every method works on locals and DAO calls.
 */
public class DWRAutoComplete {
	@Autowired
	private NatureOfPaymentDAO natureOfPaymentDAO;
	@Autowired
	private CompanyDAO companyDAO;
	@Autowired
	private RINRIDAO rinridao;
	@Autowired
	private TCSTDSDAO tcstdsDao;
	@Autowired
	private SalConfigCompanyDao salConfigCompanyDao;
	@Autowired
	private RINRIDeductionDAO rinriDeductionDAO;

	@Autowired
	private UserMasterDAO userMasterDAO;
	
	@Autowired
	private EmployeeDAO employeeDAO;

	@Autowired
	private FinancialYearDAO financialYearDAO;
	
	/**
	 * Loads the parent EmployeeSalaryBean. The save methods overwrite its amount with the total
	 * they have just written.
	 */
	@Autowired
	private EmployeeSalaryDAO employeeSalaryDAO;
	
	@Autowired
	private EmployeeSalPerkDAO employeeSalPerkDAO;
	
	/**
	 * Also supplies the session factory that saveEmpPreTax and saveSalary open their sessions
	 * from, including for the PreviousEmpTaxInfo rows.
	 */
	@Autowired
	private EmployeesaldeductionDao employeesaldeductionDao;
	
	@Autowired
	private PreviousEmpTaxInfoDao previousEmpTaxInfoDao;
	
	/**
	 * Used both for queries and as the session-factory source for saveSalaryHra and all the
	 * monthly save methods, including the ones that write EmployeeSalPerk rows.
	 */
	@Autowired
	private EmployeeSalHraDAO employeeSalHraDAO;
	
	@Autowired
	private ReceiptMasterDAO receiptMasterDAO;
	
	@Autowired
	private NatureOfRemittancesDAO natureOfRemittancesDAO;
	
	@Autowired
	private CountryNameRemittanceDAO countryNameRemittanceDAO;
	

	/**
	 * @param natureOfPaymentDAO
	 *            the NatureOfPaymentDAO to set
	 */
	public void setNatureOfPaymentDAO(NatureOfPaymentDAO natureOfPaymentDAO) {
		this.natureOfPaymentDAO = natureOfPaymentDAO;
	}

	/**
	 * @param companyDAO
	 *            the CompanyDAO to set
	 */
	public void setCompanyDAO(CompanyDAO companyDAO) {
		this.companyDAO = companyDAO;
	}

	public void setRinridao(RINRIDAO rinridao) {
		this.rinridao = rinridao;
	}

	/**
	 * @param tcstdsDao
	 *            the TCSTDSDAO to set
	 */
	public void setTcstdsDao(TCSTDSDAO tcstdsDao) {
		this.tcstdsDao = tcstdsDao;
	}

	/**
	 * @param salConfigCompanyDao
	 *            the SalConfigCompanyDao to set
	 */
	public void setSalConfigCompanyDao(SalConfigCompanyDao salConfigCompanyDao) {
		this.salConfigCompanyDao = salConfigCompanyDao;
	}

	/**
	 * @param rinriDeductionDAO
	 *            the RINRIDeductionDAO to set
	 */
	public void setRinriDeductionDAO(RINRIDeductionDAO rinriDeductionDAO) {
		this.rinriDeductionDAO = rinriDeductionDAO;
	}

	public void setUserMasterDAO(UserMasterDAO userMasterDAO) {
		this.userMasterDAO = userMasterDAO;
	}

	/**
	 * @param employeeDAO
	 *            the EmployeeDAO to set
	 */
	public void setEmployeeDAO(EmployeeDAO employeeDAO) {
		this.employeeDAO = employeeDAO;
	}

	public void setFinancialYearDAO(FinancialYearDAO financialYearDAO) {
		this.financialYearDAO = financialYearDAO;
	}
	
	public void setEmployeeSalaryDAO(EmployeeSalaryDAO employeeSalaryDAO) {
		this.employeeSalaryDAO = employeeSalaryDAO;
	}
	
	public void setEmployeeSalPerkDAO(EmployeeSalPerkDAO employeeSalPerkDAO) {
		this.employeeSalPerkDAO = employeeSalPerkDAO;
	}
	
	public void setEmployeesaldeductionDao(EmployeesaldeductionDao employeesaldeductionDao) {
		this.employeesaldeductionDao = employeesaldeductionDao;
	}
	
	public void setPreviousEmpTaxInfoDao(PreviousEmpTaxInfoDao previousEmpTaxInfoDao) {
		this.previousEmpTaxInfoDao = previousEmpTaxInfoDao;
	}
	
	public void setEmployeeSalHraDAO(EmployeeSalHraDAO employeeSalHraDAO) {
		this.employeeSalHraDAO = employeeSalHraDAO;
	}
	
	public void setReceiptMasterDAO(ReceiptMasterDAO receiptMasterDAO) {
		this.receiptMasterDAO = receiptMasterDAO;
	}
	
	public void setNatureOfRemittancesDAO(NatureOfRemittancesDAO natureOfRemittancesDAO) {
		this.natureOfRemittancesDAO = natureOfRemittancesDAO;
	}
	
	public void setCountryNameRemittanceDAO(CountryNameRemittanceDAO countryNameRemittanceDAO) {
		this.countryNameRemittanceDAO = countryNameRemittanceDAO;
	}

	/*
	 * @function checkUniquePAN Description: Check Unique PAN NO
	 * 
	 * @return String
	 */
	public String checkUniquePAN(String pan, String val, String id, String type) {
		WebContext context = null;
		HttpServletRequest request = null;
		HttpSession session = null;
		boolean flag = false;
		try {
			context = WebContextFactory.get();
			request = context.getHttpServletRequest();
			session = request.getSession();
			// val picks which DAO check to run, ignoring case; the RINRIMaster check also receives
			// type. Any other value leaves flag false, so the answer is "0". A null val throws
			// inside the try and also ends as "0".
			if (val.equalsIgnoreCase("RINRIMaster")) {
				flag = rinridao.checkPAN(pan, id, type);
			} else if (val.equalsIgnoreCase("CompanyMaster")) {
				flag = companyDAO.checkPAN(pan, id);
			} else if (val.equalsIgnoreCase("EmployeeMaster")) {
				flag = employeeDAO.checkPAN(pan, id);
			}
			// The DAO's boolean goes back to the browser as a string: true becomes "1" and false
			// becomes "0".
			if (flag == false)
				return "0";
			else
				return "1";
		} catch (Exception e) {
			// Any exception is printed and answered with "0", the same string as a false check, so
			// the page cannot tell an error from a negative result.
			e.printStackTrace();
			return "0";
		}
	}

	/**
	 * Feeds an autocomplete box. desc must be a prefix of either the section code or the
	 * description, because MatchMode.START makes each test LIKE 'desc%', and type must match
	 * exactly. Results are ordered by description and bounded by the 0 and 10 passed to
	 * findWithLimit. For desc "19", a section code "194C" matches but "319" does not.
	 */
	public List<NatureOfPayment> getNOPList(String desc, String type) {
		System.out.println("desc: " + desc + " : " + type);
		List<NatureOfPayment> nopList = null;

		Criterion criterion = Restrictions.or(Restrictions.like("sectionCode",
				desc, MatchMode.START), Restrictions.like("description", desc,
				MatchMode.START));
		Criterion criterion2 = Restrictions.eq("type", type);
		nopList = natureOfPaymentDAO.findWithLimit(Order.asc("description"), 0,
				10, criterion, criterion2);
		natureOfPaymentDAO.applyFilterOn(null, null, null);
		System.out.println("size : " + nopList.size());
		return nopList;
	}

	/**
	 * Matches empName as a prefix of either the employee name or the PAN, so one box serves both
	 * searches. For example, "ABC" finds a PAN starting ABC as well as a name starting ABC.
	 * Results are ordered by name and bounded by the 0 and 10 window passed to findWithLimit.
	 */
	public List<EmployeeMaster> getEmployeeList(String empName) {
		System.out.println("empName " + empName);
		List<EmployeeMaster> empList = null;

		Criterion criterion = Restrictions.or(Restrictions.like("empName",
				empName, MatchMode.START), Restrictions.like("panNo", empName,
				MatchMode.START));
		empList = employeeDAO.findWithLimit(Order.asc("empName"), 0, 10,
				criterion);
		natureOfPaymentDAO.applyFilterOn(null, null, null);
		System.out.println("size : " + empList.size());
		return empList;
	}

	/**
	 * The deductee's company type and the nature of payment together select TCSTDS rows, and only
	 * the first row's rate is used. With no matching row, or on any exception during the lookups,
	 * the method returns 0, so a zero rate can mean either outcome.
	 */
	public double findTDSRate(Long rinriId, Long nopId) {
		double tcstdsRate = 0;

		try {
			CompanyTypeMaster companyTypeMaster = rinridao.findById(rinriId,
					false, false).getCompanyType();
			NatureOfPayment natureOfPayment = natureOfPaymentDAO.findById(
					nopId, false, false);

			List<TCSTDS> tcstdsList = tcstdsDao.getTDSRate(companyTypeMaster,
					natureOfPayment);
			Iterator<TCSTDS> tIterator = tcstdsList.iterator();
			// This is an if, not a while: later rows are ignored, so the DAO's ordering decides
			// which rate is returned.
			if (tIterator.hasNext()) {
				TCSTDS tcstds = tIterator.next();
				tcstdsRate = tcstds.getTcstdsRate();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tcstdsRate;
	}

	/**
	 * Builds the financial-year dropdown for a company. The DAO's years come back with a
	 * placeholder inserted at index 0, whose null id and "Select Financial Year" label give the
	 * page a prompt that maps to no year.
	 */
	public List<FinancialYear> getFinancialYear(long compId) {
		List<FinancialYear> financialYears = null;
		FinancialYear financialYear = null;
		try {
			financialYears = financialYearDAO.getFinancialYearByCompId(compId);
			financialYear = new FinancialYear();
			financialYear.setFinancialId(null);
			financialYear.setYear("Select Financial Year");
			// add(0, ...) needs a mutable list from the DAO. If it throws, the exception is
			// printed and the list is returned without the placeholder. If the DAO call itself
			// fails, null is returned.
			financialYears.add(0, financialYear);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return financialYears;
	}

	/**
	 * Searches RINRIMaster rows. A TCS or VAT caller is searched as type "RI", so those screens
	 * see the same customer set, while any other non-null type is used as given in the equality
	 * filter. custName is matched as a prefix of the customer name or the PAN, and results are
	 * ordered by name within the 0 and 10 window.
	 */
	public List<RINRIMaster> getCustomerList(String custName, String type) {
		if (type != null
				&& (type.equalsIgnoreCase("TCS") || type
						.equalsIgnoreCase("VAT")))
			type = "RI";
		List<RINRIMaster> customerList = null;

		Criterion criterion = Restrictions.or(Restrictions.like("custName",
				custName, MatchMode.START), Restrictions.like("panNo",
				custName, MatchMode.START));
		Criterion criterion2 = Restrictions.eq("type", type);
		// The identical applyFilterOn(null, null, null) call is made on both sides of the query,
		// so whatever it sets on the DAO is in force while the query runs and again afterwards.
		rinridao.applyFilterOn(null, null, null);
		customerList = rinridao.findWithLimit(Order.asc("custName"), 0, 10,
				criterion,criterion2);
		rinridao.applyFilterOn(null, null, null);
		return customerList;
	}

	/**
	 * Passes the scroll number, type and raw deposit-date string to checkScroll and returns its
	 * boolean as "1" or "0". An exception also yields "0".
	 */
	public String checkScrollNo(String dis, String type, String depositDate) {
		WebContext context = null;
		HttpServletRequest request = null;
		HttpSession session = null;
		boolean flag = false;
		try {
			context = WebContextFactory.get();
			request = context.getHttpServletRequest();
			session = request.getSession();
			flag = rinriDeductionDAO.checkScroll(dis, type, depositDate);
			if (flag == false)
				return "0";
			else
				return "1";
		} catch (Exception e) {
			e.printStackTrace();
			return "0";
		}
	}

	/**
	 * Follows the same "1"/"0" contract as checkScrollNo, using userMasterDAO.checkUserID on the
	 * given string.
	 */
	public String checkUserInfo(String dis) {
		WebContext context = null;
		HttpServletRequest request = null;
		HttpSession session = null;
		boolean flag = false;
		try {
			context = WebContextFactory.get();
			request = context.getHttpServletRequest();
			session = request.getSession();
			flag = userMasterDAO.checkUserID(dis);
			if (flag == false)
				return "0";
			else
				return "1";
		} catch (Exception e) {
			e.printStackTrace();
			return "0";
		}
	}

	/**
	 * Saves the previous-employer tax rows in a single transaction, then writes total onto the
	 * linked salary record. Each row is tied to the record found by employeesalaryid (none when it
	 * is null) and stamped with empId before saveOrUpdate, so rows with an id are updated and rows
	 * without one are inserted. A failure is rolled back and rethrown as a RuntimeException, so
	 * the DWR caller sees the error.
	 */
	public void saveEmpPreTax(PreviousEmpTaxInfo[] previousEmpTaxInfo, Integer employeesalaryid, Double total, int empId) {

		// The session comes from the deduction DAO's factory and belongs to this call alone; the
		// finally block closes it whatever happens.
		Session sess = employeesaldeductionDao.getSessionFactory().openSession();
		Transaction trans = sess.beginTransaction();
		EmployeeSalaryBean esb = null;
		try {
			trans.begin();
			if(employeesalaryid != null){
			esb = employeeSalaryDAO.findById(employeesalaryid, false, false);
			
			}
			
			for (int i = 0; i < previousEmpTaxInfo.length; i++) {
				previousEmpTaxInfo[i].setEmployeeSalId(esb);
				previousEmpTaxInfo[i].setEmpId(empId );
                sess.saveOrUpdate(previousEmpTaxInfo[i]);							
				
            }
			 // Flushing here sends the row writes first, so a constraint failure on a row surfaces
			 // before the parent's amount changes. Either way, the single commit below makes the
			 // rows and the amount succeed or fail together.
			 sess.flush();
			// With no salary record, meaning employeesalaryid is null, only the rows are saved and
			// total is ignored.
			if (esb!=null) {				
				esb.setAmount(total);
				sess.update(esb);
				sess.flush();
            }
			trans.commit();

		} catch (Exception e) {
			e.printStackTrace();
			if (trans != null) {
				trans.rollback();
			}
			throw new RuntimeException(e);

		} finally {
			if (sess != null) {
				sess.close();
			}
			System.gc();
		}

	}
	
	/**
	 * Follows the same flow as saveEmpPreTax for EmployeeSalDeduction rows. Each row is tied to
	 * the salary record and empId and saved or updated, then the record's amount is set to
	 * deductible, all in one transaction that is rolled back and rethrown on failure. An empty
	 * array still updates the amount when a salary record is found.
	 */
	public void saveSalary(EmployeeSalDeduction[] employeeSalDeductions, Integer employeesalaryid, Double deductible, int empId) {
				
		Session sess = employeesaldeductionDao.getSessionFactory().openSession();
		Transaction trans = sess.beginTransaction();
		EmployeeSalaryBean esb = null;
		try {
			trans.begin();
			if(employeesalaryid != null){
			esb = employeeSalaryDAO.findById(employeesalaryid, false, false);
			
			}
			
			for (int i = 0; i < employeeSalDeductions.length; i++) {
				employeeSalDeductions[i].setEmployeeSalId(esb);
				employeeSalDeductions[i].setEmpId(empId );
                sess.saveOrUpdate(employeeSalDeductions[i]);							
				
            }
			 sess.flush();
			if (esb!=null) {				
				esb.setAmount(deductible);
				sess.update(esb);
				sess.flush();
            }
			trans.commit();

		} catch (Exception e) {
			e.printStackTrace();
			if (trans != null) {
				trans.rollback();
			}
			throw new RuntimeException(e);

		} finally {
			if (sess != null) {
				sess.close();
			}
			System.gc();
		}

	}
	
	/**
	 * A null id does nothing. Any exception from the DAO is printed and swallowed, so the page
	 * gets no signal when the delete fails.
	 */
	public void delSalDeduction(Integer id ){
		System.out.println("id************************* " + id);
		
		try{
			if(id != null){
				employeesaldeductionDao.deleteSalDed(id);
			}
			
			
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Returns one employee's deductions as text for the edit screen. Each row becomes
	 * name#@#gross#@#qualifying#@#deductible#@#id followed by @@@, for example
	 * "A#@#100.0#@#50.0#@#50.0#@#3@@@". Null fields print as "null" through string concatenation.
	 * No rows, or any exception, yields "".
	 */
	public String EditSalary(String employeesalaryid, int hiddenEmpId){
		List<EmployeeSalDeduction> employeeSalDeductionList = null;
		String returnString = "";
        try{
    		System.out.println(" ytyytytytyttytytytyttytytytytytytyttytytytytyttyty  "+employeesalaryid);
    		System.out.println(" ytyytytytyttytytytyttytytytytytytyttytytytytyttyty  "+employeesalaryid);
    		Integer employeesalaryidInt = null;
    		// A null or empty employeesalaryid makes the query below select rows whose
    		// employeeSalId is null instead of matching an id. A non-numeric id makes parseInt
    		// throw, and the method then returns "".
    		if(employeesalaryid != null && !employeesalaryid.equalsIgnoreCase("")){
    			employeesalaryidInt = Integer.parseInt(employeesalaryid);
    		}
    		Criterion criteria = employeesalaryidInt == null ? Restrictions.isNull("employeeSalId") : Restrictions.eq("employeeSalId.employeesalaryid", employeesalaryidInt);
    		Criterion criteria1 = Restrictions.eq("EmpId", hiddenEmpId);
    		employeeSalDeductionList = employeesaldeductionDao.findByCriteria(criteria, criteria1);
        	Iterator<EmployeeSalDeduction> itr = employeeSalDeductionList.iterator();
            int i=0;
            while(itr.hasNext()){
        		EmployeeSalDeduction employeeSalDeduction = itr.next();
        		returnString = returnString+(employeeSalDeduction.getName()) + "#@#" + (employeeSalDeduction.getGross()) + "#@#" + (employeeSalDeduction.getQualifying()) + "#@#" + (employeeSalDeduction.getDeductible()) + "#@#" + (employeeSalDeduction.getId()) + "@@@";
        		System.out.println("Emplyee sal id  "+employeeSalDeduction.getEmployeeSalId());
				System.out.println("Emplyee sal Name  "+employeeSalDeduction.getName());
				i++;
            }
            return returnString;
        }catch(Exception e){
        	e.printStackTrace();
        }
        return returnString;
	}
	
	/**
	 * Runs the same lookup as EditSalary over PreviousEmpTaxInfo rows. Each row is encoded as
	 * employerName#@#employeetanno#@#grossIncome#@#totalTax#@#petid followed by @@@. Errors or no
	 * rows give "".
	 */
	public String EditPreEmpTax(String employeesalaryid, int hiddenEmpId){
		List<PreviousEmpTaxInfo> previousEmpTaxInfoList = null;
		String returnString = "";
        try{
    		System.out.println(" ytyytytytyttytytytyttytytytytytytyttytytytytyttyty  "+employeesalaryid);
    		System.out.println(" ytyytytytyttytytytyttytytytytytytyttytytytytyttyty  "+employeesalaryid);
    		Integer employeesalaryidInt = null;
    		if(employeesalaryid != null && !employeesalaryid.equalsIgnoreCase("")){
    			employeesalaryidInt = Integer.parseInt(employeesalaryid);
    		}
    		Criterion criteria = employeesalaryidInt == null ? Restrictions.isNull("employeeSalId") : Restrictions.eq("employeeSalId.employeesalaryid", employeesalaryidInt);	
    		Criterion criteria1 = Restrictions.eq("EmpId", hiddenEmpId);
    		previousEmpTaxInfoList = previousEmpTaxInfoDao.findByCriteria(criteria, criteria1);
        	Iterator<PreviousEmpTaxInfo> itr = previousEmpTaxInfoList.iterator();
            int i=0;
            while(itr.hasNext()){
            	PreviousEmpTaxInfo previousEmpTaxInfo = itr.next();
            	System.out.println("````````````       "+previousEmpTaxInfo.getEmployerName());
            	System.out.println("--------    "+previousEmpTaxInfo.getPetid());
        		returnString = returnString+(previousEmpTaxInfo.getEmployerName()) + "#@#" + (previousEmpTaxInfo.getEmployeetanno()) + "#@#" + (previousEmpTaxInfo.getGrossIncome()) + "#@#" + (previousEmpTaxInfo.getTotalTax()) + "#@#" + (previousEmpTaxInfo.getPetid()) + "@@@";
        		System.out.println("Emplyee sal id  "+previousEmpTaxInfo.getEmployeeSalId());
				System.out.println("Emplyee sal Name  "+previousEmpTaxInfo.getEmployerName());
				i++;
            }
            return returnString;
        }catch(Exception e){
        	e.printStackTrace();
        }
        return returnString;
	}
	
	/**
	 * Runs the same query as EditSalary but hands the entity list to DWR instead of a delimited
	 * string. On a parse or DAO error it returns null rather than an empty list.
	 */
	public List<EmployeeSalDeduction> Edit80CSalary(String employeesalaryid, int hiddenEmpId){
		List<EmployeeSalDeduction> employeeSalDeductionList = null;
        try{
    		Integer employeesalaryidInt = null;
    		if(employeesalaryid != null && !employeesalaryid.equalsIgnoreCase("")){
    			employeesalaryidInt = Integer.parseInt(employeesalaryid);
    		}
    		Criterion criteria = employeesalaryidInt == null ? Restrictions.isNull("employeeSalId") : Restrictions.eq("employeeSalId.employeesalaryid", employeesalaryidInt);	
    		Criterion criteria1 = Restrictions.eq("EmpId", hiddenEmpId);
    		employeeSalDeductionList = employeesaldeductionDao.findByCriteria(criteria, criteria1);
            return employeeSalDeductionList;
        }catch(Exception e){
        	e.printStackTrace();
        }
        return employeeSalDeductionList;
	}
	
	/**
	 * Reads allowance rows in one of three layouts chosen by id. For 35, each row is
	 * ismetrochecked#@#excemptedamount#@#taxableamount#@#hrapaid#@#rentpaid#@#id. For 65, the
	 * query is narrowed to the row whose id is empSalHraId and encoded as
	 * compname#@#amountpaid#@#excemptedamount#@#taxableamount#@#id. Any other id gives
	 * amountpaid#@#excemptedamount#@#taxableamount#@#id. Every row ends with @@@, and an exception
	 * returns whatever was built before it.
	 */
	public String EditSalaryHra(String employeesalaryid, int hiddenEmpId,int id,int empSalHraId){
		List<EmployeeSalHraBean> employeeSalhralList = null;
		String returnString = "";
		try{
    		System.out.println(" ytyytytytyttytytytyttytytytytytytyttytytytytyttyty  "+employeesalaryid);
    		System.out.println(" ytyytytytyttytytytyttytytytytytytyttytytytytyttyty  "+employeesalaryid);
    		if(id==35){
    		Integer employeesalaryidInt = null;
    		if(employeesalaryid != null && !employeesalaryid.equalsIgnoreCase("")){
    			employeesalaryidInt = Integer.parseInt(employeesalaryid);
    		}
    		Criterion criteria = Restrictions.eq("employeeSalId.employeesalaryid", employeesalaryidInt);	
    		Criterion criteria1 = Restrictions.eq("EmpId", hiddenEmpId);
    		employeeSalhralList = employeeSalHraDAO.findByCriteria(criteria, criteria1);
        	Iterator<EmployeeSalHraBean> itr = employeeSalhralList.iterator();
            int i=0;
            while(itr.hasNext()){
            	EmployeeSalHraBean employeeSalHraBean = itr.next();
        		returnString = returnString+(employeeSalHraBean.getIsmetrochecked()) + "#@#" + (employeeSalHraBean.getExcemptedamount()) + "#@#" + (employeeSalHraBean.getTaxableamount()) + "#@#" + (employeeSalHraBean.getHrapaid()) + "#@#" + (employeeSalHraBean.getRentpaid())+"#@#"+(employeeSalHraBean.getId())+ "@@@";
        		System.out.println("Emplyee sal id  "+employeeSalHraBean.getEmployeeSalId());
				System.out.println("Emplyee sal Name  "+employeeSalHraBean.getHrapaid());
				i++;
            }
            return returnString;
    		}
        	// This is a separate if rather than an else-if, but the 35 branch has already
        	// returned, so exactly one of the three layouts runs.
        	if(id==65){
        		Integer employeesalaryidInt = null;
        		if(employeesalaryid != null && !employeesalaryid.equalsIgnoreCase("")){
        			employeesalaryidInt = Integer.parseInt(employeesalaryid);
        		}
        		Criterion criteria = Restrictions.eq("employeeSalId.employeesalaryid", employeesalaryidInt);	
        		Criterion criteria1 = Restrictions.eq("EmpId", hiddenEmpId);
        		// Adding the row id means only the single allowance row being edited is returned
        		// in this layout.
        		Criterion criteria2 = Restrictions.eq("id", empSalHraId);
        		employeeSalhralList = employeeSalHraDAO.findByCriteria(criteria, criteria1,criteria2);
            	Iterator<EmployeeSalHraBean> itr = employeeSalhralList.iterator();
                int i=0;
                while(itr.hasNext()){
                	EmployeeSalHraBean employeeSalHraBean = itr.next();
            		returnString = returnString+(employeeSalHraBean.getCompname()) + "#@#" + (employeeSalHraBean.getAmountpaid()) + "#@#" + (employeeSalHraBean.getExcemptedamount()) + "#@#" + (employeeSalHraBean.getTaxableamount()) + "#@#" + (employeeSalHraBean.getId())+ "@@@";
            		System.out.println("Emplyee salname "+employeeSalHraBean.getCompname());
            		System.out.println("Emplyee sal id  "+employeeSalHraBean.getEmployeeSalId());
    				System.out.println("Emplyee sal Name  "+employeeSalHraBean.getHrapaid());
    				i++;
                }
                return returnString;

            	
        	}
            
            else{
        		Integer employeesalaryidInt = null;
        		if(employeesalaryid != null && !employeesalaryid.equalsIgnoreCase("")){
        			employeesalaryidInt = Integer.parseInt(employeesalaryid);
        		}
        		Criterion criteria = Restrictions.eq("employeeSalId.employeesalaryid", employeesalaryidInt);	
        		Criterion criteria1 = Restrictions.eq("EmpId", hiddenEmpId);
        		employeeSalhralList = employeeSalHraDAO.findByCriteria(criteria, criteria1);
            	Iterator<EmployeeSalHraBean> itr = employeeSalhralList.iterator();
                int i=0;
                while(itr.hasNext()){
                	EmployeeSalHraBean employeeSalHraBean = itr.next();
            		returnString = returnString+(employeeSalHraBean.getAmountpaid()) + "#@#" + (employeeSalHraBean.getExcemptedamount()) + "#@#" + (employeeSalHraBean.getTaxableamount()) + "#@#"+(employeeSalHraBean.getId())+ "@@@";
            		System.out.println("Emplyee sal id  "+employeeSalHraBean.getEmployeeSalId());
    				System.out.println("Emplyee sal Name  "+employeeSalHraBean.getHrapaid());
    				i++;
                }
                return returnString;
        		
            	
            }
            
        }catch(Exception e){
        	e.printStackTrace();
        }
        return returnString;
	}
	
	
	/**
	 * Passes compName, empId, isEdit and id straight to the DAO and returns its Boolean unchanged.
	 */
	public Boolean isAllowanceExist(String compName,int empId,Boolean isEdit,int id){
		Boolean isExist=false;
		isExist= employeeSalHraDAO.isAllowancesExist(compName,empId,isEdit,id);
		return isExist;
	}
	
	/**
	 * The sum is read after the delete, so it already excludes the removed row. A null sum is
	 * mapped to 0.0 so the page always receives a number.
	 */
	public Double deleteAnyOtherAllowance(int id,int empId){
		Double sum=0.0;
		employeeSalHraDAO.deleteAnyOtherAllowance(id,empId);
		sum= employeeSalHraDAO.getSumOfAnyOtherAllowances(empId);
		if(sum==null){
			sum=0.0;
		}
		return sum;
	}
	
	/**
	 * Builds the option elements of a dropdown. The row id becomes the value and the HTML-escaped
	 * compname becomes the label, so id 7 and name "A&B" give <option value='7'>A&amp;B</option>.
	 * No rows give an empty string, and no placeholder option is added.
	 */
	public String getAllAnyOtherAllowances(String hiddenEmpId){
		String result="";
		List<EmployeeSalHraBean> list=null;
		Iterator<EmployeeSalHraBean> iter=null;
		list=employeeSalHraDAO.getAllAnyOtherAllowances(hiddenEmpId);
		iter=list.iterator();
		while(iter.hasNext()){
			EmployeeSalHraBean esb=iter.next();
			result+="<option value='"+esb.getId()+"'>";
			result+=HtmlUtils.htmlEscape(esb.getCompname());
			result+="</option>";
		}
		return result;
	}
	
	/**
	 * Saves one HRA or other-allowance row and returns a total. An empty or null id inserts a new
	 * row; otherwise the row with that id is updated. For dbId 35, the row gets the HRA figures
	 * and type "Total". For any other dbId it also gets otherAllowanceName as compname, and after
	 * commit the employee's sum of other allowances is read into sum. When a salary record exists,
	 * its amount is then set to sum in a second transaction. Errors are rolled back and only
	 * printed.
	 */
	public Double saveSalaryHra(String id, int hiddenEmpId,
			Double hrapaid, Double rentpaid, Boolean metro,
			Integer employeesalaryid, int dbId,Double amountPaid,Double excemptedAmount,
			Double taxableAmount,String otherAllowanceName) {
		Session  sess  =  employeeSalHraDAO.getSessionFactory().openSession();
  		Transaction trans  =  sess.beginTransaction();
  		EmployeeSalaryBean esb=null;
  		Double sum=0.0;
  		try {
  			trans.begin();
  			if (employeesalaryid!=null) {
				esb = employeeSalaryDAO.findById(employeesalaryid, true, false);
				
			}
  			EmployeeSalHraBean employeeSalHraBean=new EmployeeSalHraBean();
  			// Only the other branch recomputes sum, so a call with dbId 35 returns 0.0.
  			if(dbId==35){
  			System.out.println("::::::in save salary hra when id=35::::::::::::::::::::::::::::::::::***************:::::::::");
  			if (id!=null && !id.equals("")) {
  				employeeSalHraBean.setId(Integer.parseInt(id));
			}
  			else{
  				id=null;
  			}
  			
				employeeSalHraBean.setEmployeeSalId(esb);
			
  			employeeSalHraBean.setEmpId(hiddenEmpId);
  			employeeSalHraBean.setAmountpaid(amountPaid);
  	  		employeeSalHraBean.setExcemptedamount(excemptedAmount);
  	  		employeeSalHraBean.setTaxableamount(taxableAmount );
  	  		employeeSalHraBean.setHrapaid(hrapaid);
  	  		employeeSalHraBean.setRentpaid(rentpaid );
  	  		employeeSalHraBean.setIsmetrochecked(metro);
  	  		employeeSalHraBean.setTypes("Total");
  	  		sess.saveOrUpdate(employeeSalHraBean);
  			sess.flush();
  			trans.commit();
  			
  			
  			}
  			else{
  			if (id!=null && !id.equals("")) {
  				employeeSalHraBean.setId(Integer.parseInt(id));
  			}
  			else{
  				id=null;
  			}
  			
				employeeSalHraBean.setEmployeeSalId(esb);
			
  			// This reload replaces the link set two lines above, so the row stores the record from
  			// the second findById.
  			if(employeesalaryid!=null)
  			  employeeSalHraBean.setEmployeeSalId(employeeSalaryDAO.findById(employeesalaryid, true, false));
  			else
  			  employeeSalHraBean.setEmployeeSalId(null);
  			employeeSalHraBean.setEmpId(hiddenEmpId);
  			employeeSalHraBean.setCompname(otherAllowanceName);
  			employeeSalHraBean.setAmountpaid(amountPaid);
  	  		employeeSalHraBean.setExcemptedamount(excemptedAmount);
  	  		employeeSalHraBean.setTaxableamount(taxableAmount );
  	  		employeeSalHraBean.setHrapaid(hrapaid);
  	  		employeeSalHraBean.setRentpaid(rentpaid );
  	  		employeeSalHraBean.setIsmetrochecked(metro);
  	  		sess.saveOrUpdate(employeeSalHraBean);
  			sess.flush();
  			trans.commit();
  			// The sum is read after the first commit, so the row just saved is counted. The parent
  			// update then runs in a new transaction on the same session.
  			sum= employeeSalHraDAO.getSumOfAnyOtherAllowances(hiddenEmpId);
  			}
  			// The row is already committed at this point, so a failure in this second transaction
  			// can only roll back the parent amount.
  			if (esb!=null) {
  				trans = sess.beginTransaction();
  				esb.setAmount(sum);
  				sess.saveOrUpdate(esb);
  				sess.flush();
  				trans.commit();
			}
  			
  		}
  		catch (Exception e) {
			e.printStackTrace();
			if (trans!=null) {
				trans.rollback();
			}
		}
  		finally {
			if (sess!=null) {
				sess.close();
			}
			System.gc();
		}
		return sum;
		}
	
	public double CalculateTotalTax(String taxableIncome, int hiddenEmpId)
	{
		// Income tax at the slab rates of the chosen financial year (2010-11 to 2013-14; a later year
		// takes the latest) for the employee's category, less the rebate u/s 87A from 2013-14.
		double income = Double.parseDouble(taxableIncome);
		// Requires a FinancialYear under "financialYear" in the current HTTP session and a numeric
		// taxableIncome. A non-numeric income or a missing attribute throws out of the method,
		// since nothing here catches.
		FinancialYear financialYear = (FinancialYear) WebContextFactory.get().getSession().getAttribute("financialYear");
		// Reads the first four characters of the year label as the start year and clamps it to
		// 2010..2013. For example, "2015-16" gives 2015 and is taxed as 2013, and "2008-09" is
		// taxed as 2010.
		int year = Math.min(Math.max(Integer.parseInt(financialYear.getYear().substring(0, 4)), 2010), 2013);
		// hiddenEmpId is widened to Long for findById. The employee record must exist, because its
		// fields are read right after.
		EmployeeMaster em = employeeDAO.findById(Long.valueOf(hiddenEmpId), false, false);
		// Boolean.TRUE.equals treats a null flag as false.
		boolean senior = Boolean.TRUE.equals(em.getIsSeniorCitizen()), verySenior = Boolean.TRUE.equals(em.getIsSuperSeniorCitizen());
		// The first matching case sets nil, which overrides the 160000 / 180000 / 200000 default
		// for 2010 / 2011 / later. A super senior from 2011 gets 500000. Any senior, or a super
		// senior in 2010, gets 240000 in 2010 and 250000 later. Sex "F" before 2012 gets 190000.
		// So a woman who is also a senior gets the senior amount.
		double nil = year == 2010 ? 160000 : year == 2011 ? 180000 : 200000;
		if (verySenior && year > 2010)
			nil = 500000;
		else if (senior || verySenior)
			nil = year == 2010 ? 240000 : 250000;
		else if ("F".equalsIgnoreCase(em.getSex()) && year < 2012)
			nil = 190000;
		// Upper end of the 20% band: 800000 before 2012, 1000000 from 2012.
		double top = year < 2012 ? 800000 : 1000000;
		// Three bands apply: 10% between nil and 500000, 20% from the larger of 500000 and nil up
		// to top, and 30% above top. Example for 2012, sex not "F", not senior, income 600000: nil
		// is 200000, so (500000-200000)*0.1 = 30000 plus (600000-500000)*0.2 = 20000, a total of
		// 50000. A 2013 super senior with 700000 gets 0 from the first band and 200000*0.2 = 40000
		// from the second.
		double tax = Math.max(0, Math.min(income, 500000) - nil) * 0.1 + Math.max(0, Math.min(income, top) - Math.max(500000, nil)) * 0.2
				+ Math.max(0, income - top) * 0.3;
		// From 2013, an income of at most 500000 has up to 2000 taken off, never going below zero.
		// Income 450000 with nil 200000 gives 25000 - 2000 = 23000, while 210000 gives 1000, which
		// becomes 0.
		if (year >= 2013 && income <= 500000)
			tax = Math.max(0, tax - 2000);
		return tax;
	}
	
	/**
	 * Writes a month-by-month breakdown for one salary record in one transaction. It saves one row
	 * per entry of ap, then a total row and a taxable row, and finally sets the salary record's
	 * amount to totalMTaxable. ap, ea and types are parallel arrays, and so is hraId when
	 * updating, so each needs at least ap.length entries. A failure rolls back every row and the
	 * amount but is only printed, so the caller is not told.
	 */
	public void saveMontylyHraSalary(Integer employeesalaryid, Double[] ap, Double[] ea, Double totalAmountPaid,Double totalExcemptedAmount,Double totalMTaxable,Integer empId , Integer[] hraId,Integer totalHraId,Integer taxableHraId, String[] types,String amountPaidTypes,String excemptedTypes){
		System.out.println("saveMontylyHraSalarysaveMontylyHraSalarysaveMontylyHraSalarysaveMontylyHraSalarysaveMontylyHraSalary : "+employeesalaryid);
		
		Session  sess  =  employeeSalHraDAO.getSessionFactory().openSession();
  		Transaction trans  =  sess.beginTransaction();
  		EmployeeSalaryBean esb=null;
  		Boolean isUpdate = false;
  		EmployeeSalHraBean employeeSalHraBean = null;
  		try {
  			trans.begin();
  			if (employeesalaryid!=null) {
				esb = employeeSalaryDAO.findById(employeesalaryid, false, false);
				
			}
			// A non-null totalHraId switches the whole call into update mode: each month row takes
			// its id from hraId, the total row from totalHraId and the taxable row from
			// taxableHraId. With it null, every row is a new insert, so two calls without ids
			// leave two sets of rows.
			if(totalHraId!=null)
  				isUpdate = true;
  			
  			for(int i=0;i<ap.length;i++){
  				employeeSalHraBean = new EmployeeSalHraBean();
  				if(isUpdate == true)
  					employeeSalHraBean.setId(hraId[i]);
  				employeeSalHraBean.setEmpId(empId);
  				employeeSalHraBean.setEmployeeSalId(esb);
  				employeeSalHraBean.setAmountpaid(ap[i]);
  				employeeSalHraBean.setExcemptedamount(ea[i]);
  				employeeSalHraBean.setTypes(types[i]);
  				sess.saveOrUpdate(employeeSalHraBean);
  				sess.flush();
  			}
  			
  			System.gc();
  			employeeSalHraBean = new EmployeeSalHraBean();
			if(isUpdate == true)
				employeeSalHraBean.setId(totalHraId);
			employeeSalHraBean.setEmpId(empId);
			employeeSalHraBean.setEmployeeSalId(esb);
			employeeSalHraBean.setAmountpaid(totalAmountPaid);
			employeeSalHraBean.setExcemptedamount(totalExcemptedAmount);
			// The total row stores amountpaid and excemptedamount under the amountPaidTypes label.
			// The next row stores only taxableamount, under the excemptedTypes label.
			employeeSalHraBean.setTypes(amountPaidTypes);
			sess.saveOrUpdate(employeeSalHraBean);
			sess.flush();
			
			employeeSalHraBean = new EmployeeSalHraBean();
			if(isUpdate == true)
				employeeSalHraBean.setId(taxableHraId);
			employeeSalHraBean.setEmpId(empId);
			employeeSalHraBean.setEmployeeSalId(esb);
			employeeSalHraBean.setTaxableamount(totalMTaxable);
			employeeSalHraBean.setTypes(excemptedTypes);
			sess.saveOrUpdate(employeeSalHraBean);
			sess.flush();		
			if (esb!=null) {
  				esb.setAmount(totalMTaxable);
  				sess.saveOrUpdate(esb);
  				sess.flush();
			}
			trans.commit();
			
			
		}catch (Exception e) {
  			if (trans!=null) {
  				trans.rollback();
			}
  			e.printStackTrace();
		}finally {
			if (sess!=null) {
				sess.close();
			}
			System.gc();
		}
	}
	
	/**
	 * HRA variant of saveMontylyHraSalary. Each month row takes HRA paid, rent paid, taxable
	 * amount, exempted amount, metro flag and type from parallel arrays indexed like ap. There is
	 * a single total row holding all four totals and no separate taxable row. The salary record's
	 * amount becomes totalTaxableAmount, and update mode again depends only on totalHraId being
	 * non-null.
	 */
	public void saveHRAMonthlySalary(Integer employeesalaryid, Double[] ap, Double[] ea, Double[]rp, Double[]tp,Boolean[] metro, Double totalHraAmount, Double totalExcemptedAmount, Double totalRentPaidAmount, Double totalTaxableAmount, Integer empId , Integer[] hraId,Integer totalHraId , String[] types,String amountPaidTypes){
		System.out.println("saveMontylyHraSalarysaveMontylyHraSalarysaveMontylyHraSalarysaveMontylyHraSalarysaveMontylyHraSalary : "+employeesalaryid);
		
		Session  sess  =  employeeSalHraDAO.getSessionFactory().openSession();
  		Transaction trans  =  sess.beginTransaction();
  		EmployeeSalaryBean esb=null;
  		Boolean isUpdate = false;
  		EmployeeSalHraBean employeeSalHraBean = null;
  		try {
  			System.out.println("totalHraIdtotalHraIdtotalHraId:: "+totalHraId);
  			trans.begin();
  			if (employeesalaryid!=null) {
				esb = employeeSalaryDAO.findById(employeesalaryid, false, false);
				
			}
			if(totalHraId!=null)
  				isUpdate = true;
  			
  			for(int i=0;i<ap.length;i++){
  				employeeSalHraBean = new EmployeeSalHraBean();
  				if(isUpdate == true)
  					employeeSalHraBean.setId(hraId[i]);
  				employeeSalHraBean.setEmpId(empId);
  				employeeSalHraBean.setEmployeeSalId(esb);
  				employeeSalHraBean.setHrapaid(ap[i]);
  				employeeSalHraBean.setRentpaid(rp[i]);
  				employeeSalHraBean.setTaxableamount(tp[i]);
  				employeeSalHraBean.setExcemptedamount(ea[i]);
  				employeeSalHraBean.setIsmetrochecked(metro[i]);
  				employeeSalHraBean.setTypes(types[i]);
  				sess.saveOrUpdate(employeeSalHraBean);
  				sess.flush();
  			}
  			
  			System.gc();
  			employeeSalHraBean = new EmployeeSalHraBean();
			if(isUpdate == true)
				employeeSalHraBean.setId(totalHraId);
			employeeSalHraBean.setEmpId(empId);
			employeeSalHraBean.setEmployeeSalId(esb);
			employeeSalHraBean.setHrapaid(totalHraAmount);
			employeeSalHraBean.setExcemptedamount(totalExcemptedAmount);
			employeeSalHraBean.setRentpaid(totalRentPaidAmount);
			employeeSalHraBean.setTaxableamount(totalTaxableAmount);
			employeeSalHraBean.setTypes(amountPaidTypes);
			sess.saveOrUpdate(employeeSalHraBean);
			sess.flush();
			
			
			if (esb!=null) {
  				esb.setAmount(totalTaxableAmount);
  				sess.saveOrUpdate(esb);
  				sess.flush();
			}
			trans.commit();
			
			
		}catch (Exception e) {
  			if (trans!=null) {
  				trans.rollback();
			}
  			e.printStackTrace();
		}finally {
			if (sess!=null) {
				sess.close();
			}
			System.gc();
		}
	}
	
	
	/**
	 * Perquisite variant that writes EmployeeSalPerk rows through a session from
	 * employeeSalHraDAO's factory. ea fills amountrecovered, the total row holds the paid and
	 * recovered totals under amountPaidTypes, and the taxable row holds totalMTaxable under
	 * taxableTypes. The salary record's amount becomes totalMTaxable, all in one transaction whose
	 * failure is rolled back and printed.
	 */
	public void saveMontylyPerksSalary(Integer employeesalaryid, Double[] ap, Double[] ea, Double totalAmountPaid, Double totalAmountRecovered, Double totalMTaxable,Integer empId , Integer[] hraId,Integer totalHraId,Integer taxableHraId, String[] types, String amountPaidTypes, String taxableTypes){
		System.out.println("saveMontylyPerksSalarysaveMontylyPerksSalarysaveMontylyPerksSalarysaveMontylyPerksSalary : "+employeesalaryid);
		
		Session  sess  =  employeeSalHraDAO.getSessionFactory().openSession();
  		Transaction trans  =  sess.beginTransaction();
  		EmployeeSalaryBean esb=null;
  		Boolean isUpdate = false;
  		EmployeeSalPerk employeeSalPerk = null;
  		try {
  			trans.begin();
  			if (employeesalaryid!=null) {
				esb = employeeSalaryDAO.findById(employeesalaryid, false, false);
				
			}
			// totalHraId here is the id of the perk total row, and its presence alone decides
			// between insert and update for every row.
			if(totalHraId!=null)
  				isUpdate = true;
  			
  			for(int i=0;i<ap.length;i++){
  				employeeSalPerk = new EmployeeSalPerk();
  				if(isUpdate == true)
  					employeeSalPerk.setId(hraId[i]);
  				employeeSalPerk.setEmpId(empId);
  				employeeSalPerk.setEmployeesalaryid(esb);
  				employeeSalPerk.setAmountpaid(ap[i]);
  				employeeSalPerk.setAmountrecovered(ea[i]);
  				employeeSalPerk.setTypes(types[i]);
  				sess.saveOrUpdate(employeeSalPerk);
  				sess.flush();
  			}
  			
  			System.gc();
  			employeeSalPerk = new EmployeeSalPerk();
			if(isUpdate == true)
				employeeSalPerk.setId(totalHraId);
			employeeSalPerk.setEmpId(empId);
			employeeSalPerk.setEmployeesalaryid(esb);
			employeeSalPerk.setAmountpaid(totalAmountPaid);
			employeeSalPerk.setAmountrecovered(totalAmountRecovered);
			employeeSalPerk.setTypes(amountPaidTypes);
			sess.saveOrUpdate(employeeSalPerk);
			sess.flush();
			
			employeeSalPerk = new EmployeeSalPerk();
			if(isUpdate == true)
				employeeSalPerk.setId(taxableHraId);
			employeeSalPerk.setEmpId(empId);
			employeeSalPerk.setEmployeesalaryid(esb);
			employeeSalPerk.setTaxableamount(totalMTaxable);
			employeeSalPerk.setTypes(taxableTypes);
			sess.saveOrUpdate(employeeSalPerk);
			sess.flush();		
			if (esb!=null) {
  				esb.setAmount(totalMTaxable);
  				sess.saveOrUpdate(esb);
  				sess.flush();
			}
			trans.commit();
			
			
		}catch (Exception e) {
  			if (trans!=null) {
  				trans.rollback();
			}
  			e.printStackTrace();
		}finally {
			if (sess!=null) {
				sess.close();
			}
			System.gc();
		}
	}
	
	/**
	 * Works like saveMontylyPerksSalary, except that accOwn and population are copied onto every
	 * row it writes, month rows and both total rows alike. That is why editMontylyRFASalary can
	 * read them back from whichever row comes first.
	 */
	public void saveMontylyRFASalary(Integer employeesalaryid, Double[] ap, Double[] ea, Double totalAmountPaid, Double totalAmountRecovered, Double totalMTaxable,Integer empId , Integer[] hraId,Integer totalHraId,Integer taxableHraId, String[] types, String amountPaidTypes, String taxableTypes,String accOwn,String population){
		System.out.println("saveMontylyPerksSalarysaveMontylyPerksSalarysaveMontylyPerksSalarysaveMontylyPerksSalary : "+employeesalaryid);
		
		Session  sess  =  employeeSalHraDAO.getSessionFactory().openSession();
  		Transaction trans  =  sess.beginTransaction();
  		EmployeeSalaryBean esb=null;
  		Boolean isUpdate = false;
  		EmployeeSalPerk employeeSalPerk = null;
  		try {
  			trans.begin();
  			if (employeesalaryid!=null) {
				esb = employeeSalaryDAO.findById(employeesalaryid, false, false);
				
			}
			if(totalHraId!=null)
  				isUpdate = true;
  			
  			for(int i=0;i<ap.length;i++){
  				employeeSalPerk = new EmployeeSalPerk();
  				if(isUpdate == true)
  					employeeSalPerk.setId(hraId[i]);
  				employeeSalPerk.setEmpId(empId);
  				employeeSalPerk.setEmployeesalaryid(esb);
  				employeeSalPerk.setAmountpaid(ap[i]);
  				employeeSalPerk.setAmountrecovered(ea[i]);
  				employeeSalPerk.setTypes(types[i]);
  				employeeSalPerk.setOwnedbyemployee(accOwn);
				employeeSalPerk.setPopulation(population);
  				sess.saveOrUpdate(employeeSalPerk);
  				sess.flush();
  			}
  			
  			System.gc();
  			employeeSalPerk = new EmployeeSalPerk();
			if(isUpdate == true)
				employeeSalPerk.setId(totalHraId);
			employeeSalPerk.setEmpId(empId);
			employeeSalPerk.setEmployeesalaryid(esb);
			employeeSalPerk.setAmountpaid(totalAmountPaid);
			employeeSalPerk.setAmountrecovered(totalAmountRecovered);
			employeeSalPerk.setTypes(amountPaidTypes);
			employeeSalPerk.setOwnedbyemployee(accOwn);
			employeeSalPerk.setPopulation(population);
			sess.saveOrUpdate(employeeSalPerk);
			sess.flush();
			
			employeeSalPerk = new EmployeeSalPerk();
			if(isUpdate == true)
				employeeSalPerk.setId(taxableHraId);
			employeeSalPerk.setEmpId(empId);
			employeeSalPerk.setEmployeesalaryid(esb);
			employeeSalPerk.setTaxableamount(totalMTaxable);
			employeeSalPerk.setTypes(taxableTypes);
			employeeSalPerk.setOwnedbyemployee(accOwn);
			employeeSalPerk.setPopulation(population);
			sess.saveOrUpdate(employeeSalPerk);
			sess.flush();		
			
			if (esb!=null) {
  				esb.setAmount(totalMTaxable);
  				sess.saveOrUpdate(esb);
  				sess.flush();
			}
			trans.commit();
			
			
		}catch (Exception e) {
  			if (trans!=null) {
  				trans.rollback();
			}
  			e.printStackTrace();
		}finally {
			if (sess!=null) {
				sess.close();
			}
			System.gc();
		}
	}

	/**
	 * Saves monthly rows for one named other allowance. Each row takes its amount, exempted
	 * amount, type and name from parallel arrays, and the total and taxable rows both take
	 * names[0], so names needs at least one entry even when ap is empty. After commit, the
	 * employee's sum of all other allowances is read and, when a salary record exists, written to
	 * it in a second transaction. That sum is returned, or 0.0 if anything failed before it was
	 * read.
	 */
	public Double saveAllOtherAllowanceMonthlySalary(
			Integer employeesalaryid, Double[] ap, Double[] ea,
			Double totalAmountPaid, Double totalExcemptedAmount,
			Double totalMTaxable, Integer empId, Integer[] hraId,
			Integer totalHraId, Integer taxableHraId, String[] types,
			String amountPaidTypes, String excemptedTypes,String[] names) {
		System.out.println("saveMontylyHraSalarysaveMontylyHraSalarysaveMontylyHraSalarysaveMontylyHraSalarysaveMontylyHraSalary : "+employeesalaryid);
		
		Session  sess  =  employeeSalHraDAO.getSessionFactory().openSession();
  		Transaction trans  =  sess.beginTransaction();
  		EmployeeSalaryBean esb=null;
  		Boolean isUpdate = false;
  		EmployeeSalHraBean employeeSalHraBean = null;
  		Double sum=0.0;
  		try {
  			trans.begin();
  			if (employeesalaryid!=null) {
				esb = employeeSalaryDAO.findById(employeesalaryid, false, false);
				
			}
  			System.out.println("sumsumsumsumsum:::: "+sum);
			if(totalHraId!=null)
  				isUpdate = true;
  			
  			for(int i=0;i<ap.length;i++){
  				employeeSalHraBean = new EmployeeSalHraBean();
  				if(isUpdate == true)
  					employeeSalHraBean.setId(hraId[i]);
  				employeeSalHraBean.setEmpId(empId);
  				employeeSalHraBean.setEmployeeSalId(esb);
  				employeeSalHraBean.setAmountpaid(ap[i]);
  				employeeSalHraBean.setExcemptedamount(ea[i]);
  				employeeSalHraBean.setTypes(types[i]);
  				employeeSalHraBean.setCompname(names[i]);
  				sess.saveOrUpdate(employeeSalHraBean);
  				sess.flush();
  			}
  			
  			System.gc();
  			employeeSalHraBean = new EmployeeSalHraBean();
			if(isUpdate == true)
				employeeSalHraBean.setId(totalHraId);
			employeeSalHraBean.setEmpId(empId);
			employeeSalHraBean.setEmployeeSalId(esb);
			employeeSalHraBean.setAmountpaid(totalAmountPaid);
			employeeSalHraBean.setExcemptedamount(totalExcemptedAmount);
			employeeSalHraBean.setTypes(amountPaidTypes);
			employeeSalHraBean.setCompname(names[0]);
			sess.saveOrUpdate(employeeSalHraBean);
			sess.flush();
			
			employeeSalHraBean = new EmployeeSalHraBean();
			System.out.println("taxableHraIdtaxableHraIdtaxableHraId:: "+taxableHraId);
			System.out.println("totalMTaxabletotalMTaxabletotalMTaxable:: "+totalMTaxable);
			if(isUpdate == true)
				employeeSalHraBean.setId(taxableHraId);
			employeeSalHraBean.setEmpId(empId);
			employeeSalHraBean.setEmployeeSalId(esb);
			employeeSalHraBean.setTaxableamount(totalMTaxable);
			employeeSalHraBean.setTypes(excemptedTypes);
			sess.saveOrUpdate(employeeSalHraBean);
			// setCompname runs after saveOrUpdate but before flush. The instance is already
			// attached to the session, so Hibernate's dirty check still writes the name with this
			// flush.
			employeeSalHraBean.setCompname(names[0]);
			sess.flush();		
			
			trans.commit();
			
			// The sum is read after the commit, so the rows saved above are included in it.
			sum= employeeSalHraDAO.getSumOfAnyOtherAllowances(empId);
  			
			
			if (esb!=null) {
  				trans = sess.beginTransaction();
  				esb.setAmount(sum);
  				sess.saveOrUpdate(esb);
  				sess.flush();
  				trans.commit();
			}
			System.out.println("sumsumsumsumsum:::: "+sum);
			return sum;
			
		}catch (Exception e) {
  			if (trans!=null) {
  				trans.rollback();
			}
  			e.printStackTrace();
		}finally {
			if (sess!=null) {
				sess.close();
			}
			System.gc();
		}
		return sum;
	}

	public String editMontylyHraSalary(String employeesalaryid,
			Integer hiddenEmpId) {
		String returnString = "";
		List<EmployeeSalHraBean> employeeSalhralList = null;
		Integer employeesalaryidInt = null;
		try{
    		if(employeesalaryid != null && !employeesalaryid.equalsIgnoreCase("")){
    			employeesalaryidInt = Integer.parseInt(employeesalaryid);
    		}
    		Criterion criteria = Restrictions.eq("employeeSalId.employeesalaryid", employeesalaryidInt);	
    		Criterion criteria1 = Restrictions.eq("EmpId", hiddenEmpId);
    		employeeSalhralList = employeeSalHraDAO.findByCriteria(criteria, criteria1);
        	Iterator<EmployeeSalHraBean> itr = employeeSalhralList.iterator();
            while(itr.hasNext()){
            	EmployeeSalHraBean employeeSalHraBean = itr.next();
            	if(employeeSalHraBean.getAmountpaid() == null)
            		returnString = returnString + "#@@@";
            	else
            		returnString = returnString+(employeeSalHraBean.getAmountpaid()) + "@@@";
            	if(employeeSalHraBean.getExcemptedamount() == null)
            		returnString = returnString + "#@@@";
            	else
            		returnString = returnString + (employeeSalHraBean.getExcemptedamount()) + "@@@";
				returnString = returnString+employeeSalHraBean.getId()+"@@@";
            }
            returnString = returnString+"***";
            return returnString;
           
        }catch(Exception e){
        	e.printStackTrace();
        }finally{
			System.gc();
		}
        return returnString;
	}

	/**
	 * Each row is written as hrapaid, excemptedamount, rentpaid, taxableamount and ismetrochecked,
	 * each followed by @@@ and with "#" for null, then id and @@@. Each row is closed with ***,
	 * not the list as a whole. No rows or an early error give "", and the Boolean flag prints as
	 * "true" or "false".
	 */
	public String editMontylyHouseRentAllowanceSalary(String employeesalaryid, Integer hiddenEmpId) {
		String returnString = "";
		List<EmployeeSalHraBean> employeeSalhralList = null;
		Integer employeesalaryidInt = null;
		try{
    		if(employeesalaryid != null && !employeesalaryid.equalsIgnoreCase("")){
    			employeesalaryidInt = Integer.parseInt(employeesalaryid);
    		}
    		Criterion criteria = Restrictions.eq("employeeSalId.employeesalaryid", employeesalaryidInt);	
    		Criterion criteria1 = Restrictions.eq("EmpId", hiddenEmpId);
    		employeeSalhralList = employeeSalHraDAO.findByCriteria(criteria, criteria1);
        	Iterator<EmployeeSalHraBean> itr = employeeSalhralList.iterator();
            while(itr.hasNext()){
            	EmployeeSalHraBean employeeSalHraBean = itr.next();
            	if(employeeSalHraBean.getHrapaid() == null)
            		returnString = returnString + "#@@@";
            	else
            		returnString = returnString+(employeeSalHraBean.getHrapaid()) + "@@@";
            	if(employeeSalHraBean.getExcemptedamount() == null)
            		returnString = returnString + "#@@@";
            	else
            		returnString = returnString + (employeeSalHraBean.getExcemptedamount()) + "@@@";
            	if(employeeSalHraBean.getRentpaid() == null)
            		returnString = returnString + "#@@@";
            	else
            		returnString = returnString+(employeeSalHraBean.getRentpaid()) + "@@@";
            	if(employeeSalHraBean.getTaxableamount() == null)
            		returnString = returnString + "#@@@";
            	else
            		returnString = returnString+(employeeSalHraBean.getTaxableamount()) + "@@@";
            	if(employeeSalHraBean.getIsmetrochecked() == null)
            		returnString = returnString + "#@@@";
            	else
            		returnString = returnString+(employeeSalHraBean.getIsmetrochecked()) + "@@@";
				returnString = returnString+employeeSalHraBean.getId()+"@@@";
				returnString = returnString+"***";
            }
            
        }catch(Exception e){
        	e.printStackTrace();
        }finally{
			System.gc();
		}
        System.out.println("returnStringreturnString:: "+returnString);
        return returnString;
	}

	public String editMontylyPerkSalary(String employeesalaryid,
			Integer hiddenEmpId) {
		String returnString = "";
		List<EmployeeSalPerk> employeeSalperklList = null;
		Integer employeesalaryidInt = null;
		try{
    		if(employeesalaryid != null && !employeesalaryid.equalsIgnoreCase("")){
    			employeesalaryidInt = Integer.parseInt(employeesalaryid);
    		}
    		Criterion criteria = Restrictions.eq("employeesalaryid.employeesalaryid", employeesalaryidInt);	
    		Criterion criteria1 = Restrictions.eq("empId", hiddenEmpId);
    		employeeSalperklList = employeeSalPerkDAO.findByCriteria(criteria, criteria1);
        	Iterator<EmployeeSalPerk> itr = employeeSalperklList.iterator();
            while(itr.hasNext()){
            	EmployeeSalPerk employeeSalPerk = itr.next();
            	if(employeeSalPerk.getAmountpaid() == null)
            		returnString = returnString + "#@@@";
            	else
            		returnString = returnString+(employeeSalPerk.getAmountpaid()) + "@@@";
            	if(employeeSalPerk.getAmountrecovered() == null)
            		returnString = returnString + "#@@@";
            	else
            		returnString = returnString + (employeeSalPerk.getAmountrecovered()) + "@@@";
				returnString = returnString+employeeSalPerk.getId()+"@@@";
				returnString = returnString+employeeSalPerk.getTypes()+"@@@";
            }
            returnString = returnString+"***";
            return returnString;
           
        }catch(Exception e){
        	e.printStackTrace();
        }finally{
			System.gc();
		}
        return returnString;
	}

	/**
	 * Uses the same row encoding as editMontylyPerkSalary. After the *** it appends
	 * ownedbyemployee###population from the first row. With no rows the result is just "***",
	 * since returnString2 stays empty.
	 */
	public String editMontylyRFASalary(
			String employeesalaryid, Integer hiddenEmpId) {
		String returnString = "";
		String returnString2 = "";
		List<EmployeeSalPerk> employeeSalperklList = null;
		Integer employeesalaryidInt = null;
		boolean  isFirst =true;
		try{
    		if(employeesalaryid != null && !employeesalaryid.equalsIgnoreCase("")){
    			employeesalaryidInt = Integer.parseInt(employeesalaryid);
    		}
    		Criterion criteria = Restrictions.eq("employeesalaryid.employeesalaryid", employeesalaryidInt);	
    		Criterion criteria1 = Restrictions.eq("empId", hiddenEmpId);
    		employeeSalperklList = employeeSalPerkDAO.findByCriteria(criteria, criteria1);
        	Iterator<EmployeeSalPerk> itr = employeeSalperklList.iterator();
            while(itr.hasNext()){
            	EmployeeSalPerk employeeSalPerk = itr.next();
            	if(employeeSalPerk.getAmountpaid() == null)
            		returnString = returnString + "#@@@";
            	else
            		returnString = returnString+(employeeSalPerk.getAmountpaid()) + "@@@";
            	if(employeeSalPerk.getAmountrecovered() == null)
            		returnString = returnString + "#@@@";
            	else
            		returnString = returnString + (employeeSalPerk.getAmountrecovered()) + "@@@";
				returnString = returnString+employeeSalPerk.getId()+"@@@";
				returnString = returnString+employeeSalPerk.getTypes()+"@@@";
				// ownership and population are taken from the first record only
				if(isFirst){
				 isFirst = false;
				 returnString2 = returnString2+employeeSalPerk.getOwnedbyemployee()+"###"+employeeSalPerk.getPopulation();
				}
            }
            returnString = returnString+"***"+returnString2;
            return returnString;
           
        }catch(Exception e){
        	e.printStackTrace();
        }finally{
			System.gc();
		}
        return returnString;
	}

	public String editMonthlyAnyOtherAllowanceSalary(String employeesalaryid,
			Integer hiddenEmpId,String compName) {
		String returnString = "";
		List<EmployeeSalHraBean> employeeSalhralList = null;
		Integer employeesalaryidInt = null;
		Double taxableAmount = 0.00;
		Integer taxableId = 0;
		try{
    		if(employeesalaryid != null && !employeesalaryid.equalsIgnoreCase("")){
    			employeesalaryidInt = Integer.parseInt(employeesalaryid);
    		}
    		Criterion criteria = Restrictions.eq("employeeSalId.employeesalaryid", employeesalaryidInt);	
    		Criterion criteria1 = Restrictions.eq("EmpId", hiddenEmpId);
    		Criterion criteria2 = Restrictions.eq("compname", compName);
    		employeeSalhralList = employeeSalHraDAO.findByCriteria(criteria, criteria1,criteria2);
        	Iterator<EmployeeSalHraBean> itr = employeeSalhralList.iterator();
            while(itr.hasNext()){
            	EmployeeSalHraBean employeeSalHraBean = itr.next();
            	// The && chain is evaluated left to right, so getTypes() is read only after the
            	// three amount tests have passed.
            	if(employeeSalHraBean.getAmountpaid() == null && employeeSalHraBean.getExcemptedamount() == null && employeeSalHraBean.getTaxableamount() != null &&  employeeSalHraBean.getTypes().equalsIgnoreCase("Taxable")){
					taxableAmount = employeeSalHraBean.getTaxableamount();
					taxableId =  employeeSalHraBean.getId();
            	}
            	else{
            		if(employeeSalHraBean.getAmountpaid() == null)
                		returnString = returnString + "#@@@";
                	else
                		returnString = returnString+(employeeSalHraBean.getAmountpaid()) + "@@@";
                	if(employeeSalHraBean.getExcemptedamount() == null)
                		returnString = returnString + "#@@@";
                	else
                		returnString = returnString + (employeeSalHraBean.getExcemptedamount()) + "@@@";
    				returnString = returnString+employeeSalHraBean.getId()+"@@@";
    				returnString = returnString+employeeSalHraBean.getCompname()+"@@@";
            	}
            }
            returnString = returnString+"***"+taxableAmount+"***"+taxableId;
            System.out.println("returnString:: "+returnString);
            return returnString;
           
        }catch(Exception e){
        	e.printStackTrace();
        }finally{
			System.gc();
		}
        return returnString;
	}

	/**
	 * Saves monthly deduction amounts as EmployeeSalHraBean rows carrying only taxableamount and a
	 * type, plus one total row. The salary record's amount is set to amountTotal, all in one
	 * transaction. amount, amountId and amountTypes are parallel arrays, and a non-null
	 * amountTotalId switches every row to update by id. Errors are rolled back and only printed.
	 */
	public void saveMonthlyDeductionSalary(Integer employeesalaryid,
			Double[] amount, Integer[] amountId, String[] amountTypes,
			Double amountTotal, Integer amountTotalId,
			String amountTotalType, Integer empId) {
		Session  sess  =  employeeSalHraDAO.getSessionFactory().openSession();
  		Transaction trans  =  sess.beginTransaction();
  		EmployeeSalaryBean esb=null;
  		Boolean isUpdate = false;
  		EmployeeSalHraBean employeeSalHraBean = null;
  		try {
  			trans.begin();
  			if (employeesalaryid!=null) {
				esb = employeeSalaryDAO.findById(employeesalaryid, false, false);
				
			}
  			
			if(amountTotalId!=null)
  				isUpdate = true;
  			
  			for(int i=0;i<amount.length;i++){
  				employeeSalHraBean = new EmployeeSalHraBean();
  				if(isUpdate == true)
  					employeeSalHraBean.setId(amountId[i]);
  				employeeSalHraBean.setEmpId(empId);
  				employeeSalHraBean.setEmployeeSalId(esb);
  				employeeSalHraBean.setTypes(amountTypes[i]);
  				employeeSalHraBean.setTaxableamount(amount[i]);
  				sess.saveOrUpdate(employeeSalHraBean);
  				sess.flush();
  			}
  			
  			System.gc();
  			employeeSalHraBean = new EmployeeSalHraBean();
			if(isUpdate == true)
				employeeSalHraBean.setId(amountTotalId);
			employeeSalHraBean.setEmpId(empId);
			employeeSalHraBean.setEmployeeSalId(esb);
			employeeSalHraBean.setTypes(amountTotalType);
			employeeSalHraBean.setTaxableamount(amountTotal);
			sess.saveOrUpdate(employeeSalHraBean);
			sess.flush();
			
			if (esb!=null) {
  				esb.setAmount(amountTotal);
  				sess.saveOrUpdate(esb);
  				sess.flush();
			}
			trans.commit();
			
			
		}catch (Exception e) {
  			if (trans!=null) {
  				trans.rollback();
			}
  			e.printStackTrace();
		}finally {
			if (sess!=null) {
				sess.close();
			}
			System.gc();
		}
	}
	
	public String editMonthlyDeductionSalary(Integer employeesalaryid,Integer hiddenEmpId) {
		String returnString = "";
		List<EmployeeSalHraBean> employeeSalhralList = null;
		try{
    		Criterion criteria = Restrictions.eq("employeeSalId.employeesalaryid", employeesalaryid);	
    		Criterion criteria1 = Restrictions.eq("EmpId", hiddenEmpId);
    		employeeSalhralList = employeeSalHraDAO.findByCriteria(criteria, criteria1);
        	Iterator<EmployeeSalHraBean> itr = employeeSalhralList.iterator();
            while(itr.hasNext()){
            	EmployeeSalHraBean employeeSalHraBean = itr.next();
            	returnString = returnString+(employeeSalHraBean.getTaxableamount()) + "@@@";
            	returnString = returnString+employeeSalHraBean.getId()+"***";
            	
            }
            
        }catch(Exception e){
        	e.printStackTrace();
        }finally{
			System.gc();
		}
        System.out.println("returnStringreturnStringreturnString:: "+returnString);
        return returnString;
	}
	
	

	/**
	 * Lists companies that have a financial year with the given label, as compId***compName### per
	 * year, for example "4***A###7***B###". It opens its own session and hands it to the DAO, and
	 * closes it only after the loop has read each year's company, so associations fetched through
	 * it are still reachable. A company with several matching year rows appears once per row.
	 */
	public String getAllCompaniesListByFinYr(String finYear) {
		String result = "";
		Session session = financialYearDAO.getSessionFactory().openSession();
		List<FinancialYear> financialYears = financialYearDAO.getFinancialYearByYear(finYear, session);
		System.out.println("financialYearsfinancialYears:: "+financialYears.size());
		for (FinancialYear financialYear : financialYears) {
			result += financialYear.getCompany().getCompId() + "***" + financialYear.getCompany().getCompName() + "###";
		}
		if(session != null && session.isOpen()){
			session.close();
		}
		return result;
	}

	/**
	 * Returns the DAO's total for the employee and type unchanged. Unlike deleteAnyOtherAllowance,
	 * a null from the DAO reaches the caller as null.
	 */
	public Double getTotalOfSalaryDetails(Integer empId,String type) 
	{
		Double salary=0.00;
		salary= employeeSalHraDAO.getTotalSalaryDetail(empId,type);
		return salary;
		
	}
	/**
	 * Returns employeeSalHraDAO.calculateBasicAndDA's result unchanged, so the 0.00 initial value
	 * is always replaced, by null if the DAO returns null.
	 */
	public Double calculateBasicAndDA(Integer empId,String type) {
		System.out.println("calculateBasicAndDA");
		Double salary=0.00;
		salary= employeeSalHraDAO.calculateBasicAndDA(empId,type);
		return salary;
	}

	/**
	 * Returns every receipt whose formType and quarterType both equal the given values.
	 * Restrictions.and joins the two tests into one criterion, and no row limit is applied.
	 */
	public List<ReceiptMaster> getReceiptList(String formType,
			String quarterType) {
		System.out.println("formType " + formType + "  quarterType " + quarterType);
		List<ReceiptMaster> receiptList = null;
		Criterion criterion1 = Restrictions.eq("formType", formType);
		Criterion criterion2 = Restrictions.eq("quarterType", quarterType);
		Criterion criterion = Restrictions.and(criterion1, criterion2);
		System.out.println("criterioncriterioncriterioncriterion " + criterion);
		receiptList = receiptMasterDAO.findByCriteria(criterion);
		System.out.println("size : " + receiptList.size());
		return receiptList;
	}
	
	/**
	 * Loads all natures of remittance and puts a placeholder with nrid 0 and label "Select
	 * Remittance" first, so the dropdown opens on a prompt whose id is 0. findAll must return a
	 * mutable list for add(0, ...).
	 */
	public List<NatureOfRemittances> getNatureremittance() {
		System.out.println("formType " );
		List<NatureOfRemittances> natureRemitenceList = null;
		List<NatureOfRemittances> natureRemitenceList1 = null;
		NatureOfRemittances e1=new NatureOfRemittances();
		long id=0;
		e1.setNrid(id);
		e1.setParticular("Select Remittance");
		natureRemitenceList = natureOfRemittancesDAO.findAll();
		natureRemitenceList.add(0,e1);
		System.out.println("sizeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee : " + natureRemitenceList.size());
		return natureRemitenceList;
	}
	
	/**
	 * Works the same way for countries: the placeholder has crid 0 and label "Select Country", and
	 * findAll's list must accept add(0, ...).
	 */
	public List<CountryNameRemittance> getCountryRemitance() {
		System.out.println("formType " );
		List<CountryNameRemittance> countryNameRemittanceList = null;
		List<CountryNameRemittance> countryNameRemittanceList1 = null;
		CountryNameRemittance e1=new CountryNameRemittance();
		long id=0;
		e1.setCrid(id);
		e1.setParticular("Select Country");
		countryNameRemittanceList = countryNameRemittanceDAO.findAll();
		countryNameRemittanceList.add(0, e1);
		System.out.println("sizeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee : " + countryNameRemittanceList.size());
		return countryNameRemittanceList;
	}

}
