/*
 * Serves the employee salary deduction screens: a paged grid of employees with deposit and tax
 * columns, a search that shows one employee, a per-employee salary detail sheet, saving that
 * sheet, and deleting an employee's salary rows. Each handler first requires an existing HTTP
 * session holding a "user" attribute and otherwise redirects to index.jsp. The grid handlers sum
 * each employee's challan deposits through SalEmpChallanDAO and combine them with the values from
 * EmployeeSalaryDAO.findIncomeTax into parallel string arrays that share the employee list's
 * index. The detail handler creates salary rows from the company salary heads the first time an
 * employee is opened, then redirects to itself so they are shown. The save handler writes edited
 * rows back in one Hibernate transaction.
 */
package controller;

import bean.EmployeeMaster;
import bean.EmployeeSalHraBean;
import bean.EmployeeSalaryBean;
import bean.PagedListHolder;
import bean.SalConfigCompany;
import bean.SalEmpChallan;
import bean.TestBean;

import dao.EmployeeDAO;
import dao.EmployeeSalHraDAO;
import dao.EmployeeSalaryDAO;
import dao.EmployeesaldeductionDao;
import dao.SalConfigCompanyDao;
import dao.SalEmpChallanDAO;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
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

import services.EmployeePropertyEditor;
import services.EmployeeSalaryPropertyEditor;

@Controller
public class SalaryDeductionController {
	/**
	 * Dependencies are injected by Spring; the setters below allow the same fields to be set by
	 * hand.
	 */
	@Autowired
	private EmployeeDAO employeeDAO;
	@Autowired
	private Validator validator;
	@Autowired
	private SalConfigCompanyDao salConfigCompanyDao;
	
	/**
	 * Besides salary queries, this DAO supplies the SessionFactory from which every handler here
	 * opens its own Hibernate sessions.
	 */
	@Autowired EmployeeSalaryDAO employeeSalaryDAO;
	@Autowired EmployeeSalHraDAO employeeSalHraDAO;
	/**
	 * Both property editors are registered in initBinder so request values can bind to
	 * EmployeeSalaryBean and EmployeeMaster fields.
	 */
	@Autowired EmployeeSalaryPropertyEditor employeeSalaryPropertyEditor;
	@Autowired EmployeePropertyEditor employeePropertyEditor;
	
	@Autowired
	EmployeesaldeductionDao employeesaldeductionDao;
	
	public void setEmployeeDAO(EmployeeDAO employeeDAO){
		this.employeeDAO=employeeDAO;
	}
	
	public void setValidator(Validator validator){
		this.validator=validator;
	}
	
	public void setSalConfigCompanyDao(SalConfigCompanyDao salConfigCompanyDao){
		this.salConfigCompanyDao=salConfigCompanyDao;
	}
	
	
	public void setEmployeeSalaryDAO(EmployeeSalaryDAO employeeSalaryDAO) {
		this.employeeSalaryDAO = employeeSalaryDAO;
	}
	public void setEmployeeSalHraDAO(EmployeeSalHraDAO employeeSalHraDAO) {
		this.employeeSalHraDAO = employeeSalHraDAO;
	}
	public void setEmployeeSalaryPropertyEditor(
			EmployeeSalaryPropertyEditor employeeSalaryPropertyEditor) {
		this.employeeSalaryPropertyEditor = employeeSalaryPropertyEditor;
	}

	public EmployeesaldeductionDao getEmployeesaldeductionDao() {
		return employeesaldeductionDao;
	}

	public void setEmployeesaldeductionDao(
			EmployeesaldeductionDao employeesaldeductionDao) {
		this.employeesaldeductionDao = employeesaldeductionDao;
	}

	public void setEmployeePropertyEditor(
			EmployeePropertyEditor employeePropertyEditor) {
		this.employeePropertyEditor = employeePropertyEditor;
	}


	/**
	 * Used by every handler that needs challan deposit sums, either with a caller-supplied session
	 * or on its own.
	 */
	@Autowired
	private SalEmpChallanDAO salEmpChallanDAO;
	
	
	public void setSalEmpChallanDAO(SalEmpChallanDAO salEmpChallanDAO) {
		this.salEmpChallanDAO = salEmpChallanDAO;
	}


	@InitBinder
	public void initBinder(HttpServletRequest request, DataBinder binder) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		// With lenient parsing off, an impossible day or month is rejected instead of rolling into
		// the next month.
		dateFormat.setLenient(false);
		DecimalFormat decimalFormat = new DecimalFormat();
		decimalFormat.applyPattern("0.00");
		// Blank date input binds as null, and only strings exactly 10 characters long, the full
		// dd/MM/yyyy form, are parsed.
		binder.registerCustomEditor(Date.class, new CustomDateEditor(dateFormat,true,10));
		binder.registerCustomEditor(EmployeeMaster.class, employeePropertyEditor);
		binder.registerCustomEditor(EmployeeSalaryBean.class, employeeSalaryPropertyEditor);
	}	
	
	
	@RequestMapping(value="/EmployeeSalaryDeduction.crux",method=RequestMethod.GET)
	public String showEmployeeMasterGrid(@RequestParam(value="page", defaultValue="1")int pageNo,ModelMap map,HttpServletRequest request){	
		// getSession(false) returns null instead of creating a session, so a visitor without one
		// fails the login check.
		HttpSession session = request.getSession(false);
		
		if(session!=null && session.getAttribute("user")!=null){
		Session sess=null;
		try {
			
			// One session serves all deposit queries on the page and is closed in the finally
			// block.
			sess=employeeSalaryDAO.getSessionFactory().openSession();
			List<EmployeeMaster> employeeMasterList=null;
			List<EmployeeMaster> employeeMasterTotalList=null;
			List<SalEmpChallan> salEmpChallanList=null;
			
			
			int pageSize = 10;
			int nrOfElements=employeeDAO.getRowCount();
			// Converts the one-based page number to a row offset; page 3 gives 30 - 10 = 20, so
			// rows 21 to 30 are fetched.
			int startRowPos = (pageSize*pageNo)-pageSize;
			PagedListHolder listHolder = new PagedListHolder();
			listHolder.setNrOfElements(nrOfElements);
			// PagedListHolder counts pages from zero, hence pageNo - 1.
			listHolder.setPage(pageNo-1);
			listHolder.setPageSize(pageSize);
			
			employeeMasterList=employeeDAO.findWithLimit(Order.asc("empName"), startRowPos, pageSize);
			// The full name-sorted list goes to the view alongside the current page.
			employeeMasterTotalList=employeeDAO.findByCriteria(Order.asc("empName"));
			
			Iterator<EmployeeMaster> iterator=employeeMasterList.iterator();
			EmployeeMaster employeeMaster=null;
			
			String[] sb=new String[employeeMasterList.size()];
			
			System.out.println("size of sb"+employeeMasterList.size());
			int i=0;
			String empTaxable[]=new String[employeeMasterList.size()];
			String empIncome[]=new String[employeeMasterList.size()];
			String empTaxDue[]=new String[employeeMasterList.size()];
			String empLessDeduction[]=new String[employeeMasterList.size()];
			String empPayble[]=new String[employeeMasterList.size()];
			
			Double depositAmt=0.0;
			Double[] incomeTax=new Double[4];
			String[] empLessDed=new String[employeeMasterList.size()];
			while(iterator.hasNext()){
				
				employeeMaster=iterator.next();
				employeeMaster.getEmpId();
				
				// Only deposits tied to a challan (non-null salChallanId) are summed.
				String hql1="select sum(depositEmpAmt) from sal_emp_challan where empId="+employeeMaster.getEmpId()+" and salChallanId is not null";
				System.out.println("hql1hql1hql1:: "+hql1);
				
				depositAmt=salEmpChallanDAO.getDepositAmt(hql1, sess);
				// The sum comes back null when the employee has no matching rows, so it is shown
				// as 0.0.
				if(depositAmt==null){
					depositAmt=0.0;
				}
				sb[i]=depositAmt.toString();
				
				// Indices 0 to 4 of the result are read below as taxable amount, income, tax due
				// and two further deduction amounts.
				incomeTax=employeeSalaryDAO.findIncomeTax(employeeMaster.getEmpId());
	
				// If any of the five values is null, all five are reset to zero, so a row never
				// mixes real figures with zeros.
				if(incomeTax[0]==null || incomeTax[1]==null || incomeTax[2]==null || incomeTax[3]==null || incomeTax[4]==null){
				incomeTax[0]=0.0;
				incomeTax[1]=0.0;
				incomeTax[2]=0.0;
				incomeTax[3]=0.0;
				incomeTax[4]=0.0;
				}

				empTaxable[i]=""+incomeTax[0];
				empIncome[i]=""+incomeTax[1];
				empTaxDue[i]=""+incomeTax[2];
				
				// Less deduction is the sum of the two deduction values and the deposit; 1000 +
				// 200 + 300 gives 1500. BigDecimal.valueOf with toPlainString prints 1.0E7 as
				// 10000000 instead of in exponent form.
				empLessDed[i]=""+BigDecimal.valueOf(incomeTax[3]+incomeTax[4]+depositAmt).toPlainString();
				
				// Payable is tax due minus the less deduction; tax due 2000 with deductions 1500
				// gives 500, and it turns negative when deductions exceed the tax due.
				empPayble[i]=""+BigDecimal.valueOf(incomeTax[2]-(incomeTax[3]+incomeTax[4]+depositAmt)).toPlainString();
				System.out.println("Salary:; "+BigDecimal.valueOf(incomeTax[3]+incomeTax[4]+depositAmt).toPlainString());
				
				i++;
				
			}
			
			System.out.println("empLessDedempLessDedempLessDedempLessDedempLessDed:: "+empLessDed);
			EmployeeMaster emp=new EmployeeMaster();
			
			// Every array is indexed like employeeMasterList, so entry i of each belongs to the
			// i-th employee on the page.
			map.addAttribute("empTaxable",empTaxable);
			map.addAttribute("empIncome",empIncome);
			map.addAttribute("empTaxDue",empTaxDue);
			
			map.addAttribute("empLessDed",empLessDed);
			map.addAttribute("empPayble",empPayble);
			
			map.addAttribute("sb",sb);
			
			map.addAttribute("pageList",listHolder);
			// An empty EmployeeMaster is the form object that the search form binds to on
			// employeeSearch.crux.
			map.addAttribute("employeeMaster",emp);
			map.addAttribute("employeeMasterList",employeeMasterList);
			map.addAttribute("employeeMasterTotalList",employeeMasterTotalList);
			}catch(Exception e) {
				e.printStackTrace();
		}finally{
			if(sess!=null){
				sess.close();
			}
		}
		return "EmployeeSalaryDeduction";
	}
	
	else
	{
	return "redirect:index.jsp";
	}
		
		
	}
	
	@RequestMapping(value="/employeeSearch.crux",method=RequestMethod.GET)
	public String searchEmployeeMasterGrid(@RequestParam(value="page", defaultValue="1")int pageNo,@ModelAttribute("employeeMaster") EmployeeMaster empMaster,BindingResult result,ModelMap map,HttpServletRequest request){	
		HttpSession session = request.getSession(false);
		
		if(session!=null && session.getAttribute("user")!=null){
		
		Session sess=null;
		try {
			
			sess=employeeSalaryDAO.getSessionFactory().openSession();
			List<EmployeeMaster> employeeMasterList=new LinkedList<>();
			List<EmployeeMaster> employeeMasterTotalList=null;
			List<SalEmpChallan> salEmpChallanList=null;
			
			System.out.println("employeeMasteremployeeMasteremployeeMaster::: "+empMaster);
			
			int pageSize = 10;
			// The element count is fixed at 1, so the pager always reports a single page.
			int nrOfElements=1;
			int startRowPos = (pageSize*pageNo)-pageSize;
			PagedListHolder listHolder = new PagedListHolder();
			listHolder.setNrOfElements(nrOfElements);
			listHolder.setPage(pageNo-1);
			listHolder.setPageSize(pageSize);
			
			// The bound object carries only the id; it is replaced by the stored entity, and the
			// list then holds exactly that one employee.
			empMaster=employeeDAO.findById(empMaster.getEmpId());
			employeeMasterList.add(empMaster);
			employeeMasterTotalList=employeeDAO.findByCriteria(Order.asc("empName"));
			
			Iterator<EmployeeMaster> iterator=employeeMasterList.iterator();
			EmployeeMaster employeeMaster=null;
			String[] sb=new String[employeeMasterList.size()];
			
			int i=0;
			String empTaxable[]=new String[employeeMasterList.size()];
			String empIncome[]=new String[employeeMasterList.size()];
			String empTaxDue[]=new String[employeeMasterList.size()];
			String empLessDeduction[]=new String[employeeMasterList.size()];
			String empPayble[]=new String[employeeMasterList.size()];
			
			Double depositAmt=0.0;
			Double[] incomeTax=new Double[4];
			String[] empLessDed=new String[employeeMasterList.size()];
			while(iterator.hasNext()){
				
				employeeMaster=iterator.next();
				employeeMaster.getEmpId();
				
				
				// Same challan deposit sum as in the paged grid, scoped to the searched employee.
				String hql1="select sum(depositEmpAmt) from sal_emp_challan where empId="+employeeMaster.getEmpId()+" and salChallanId is not null";
				
				depositAmt=salEmpChallanDAO.getDepositAmt(hql1, sess);
				
				if(depositAmt==null){
					depositAmt=0.0;
				}
				sb[i]=depositAmt.toString();
				
				
				incomeTax=employeeSalaryDAO.findIncomeTax(employeeMaster.getEmpId());
				
		
				// Same all-or-nothing zeroing as the paged grid when any tax value is missing.
				if(incomeTax[0]==null || incomeTax[1]==null || incomeTax[2]==null || incomeTax[3]==null || incomeTax[4]==null){
					incomeTax[0]=0.0;
					incomeTax[1]=0.0;
					incomeTax[2]=0.0;
					incomeTax[3]=0.0;
					incomeTax[4]=0.0;
				}
	
				empTaxable[i]=""+incomeTax[0];
				empIncome[i]=""+incomeTax[1];
				empTaxDue[i]=""+incomeTax[2];
				
				empLessDed[i]=""+BigDecimal.valueOf(incomeTax[3]+incomeTax[4]+depositAmt).toPlainString();
				
				empPayble[i]=""+BigDecimal.valueOf(incomeTax[2]-(incomeTax[3]+incomeTax[4]+depositAmt)).toPlainString();
				System.out.println("Salary:; "+incomeTax[3]+incomeTax[4]+depositAmt);
				
				i++;
				
			}
			
			System.out.println("empLessDedempLessDedempLessDedempLessDedempLessDed:: "+empLessDed);
			EmployeeMaster emp=new EmployeeMaster();
			
			map.addAttribute("empTaxable",empTaxable);
			map.addAttribute("empIncome",empIncome);
			map.addAttribute("empTaxDue",empTaxDue);
			map.addAttribute("empLessDed",empLessDed);
			map.addAttribute("empPayble",empPayble);
			
			
			
			
			map.addAttribute("sb",sb);
			
			map.addAttribute("pageList",listHolder);
			// The form object is reset so the search form starts empty after a search.
			map.addAttribute("employeeMaster",emp);
			map.addAttribute("employeeMasterList",employeeMasterList);
			map.addAttribute("employeeMasterTotalList",employeeMasterTotalList);
			
			}catch(Exception e) {
				e.printStackTrace();
		}finally{
			if(sess!=null){
				sess.close();
			}
		}
		return "EmployeeSalaryDeduction";
		
	}
	else
	{
	return "redirect:index.jsp";
	}
	}
	
	
	
	
	@RequestMapping(value="/EmployeeSalaryDetailList.crux",method=RequestMethod.GET)
	public String showSalConfigCompanyGrid(@RequestParam(value="page", defaultValue="1")int pageNo,ModelMap map,HttpServletRequest request){	
		HttpSession session = request.getSession(false);
		Session sess = null;
		String returnString = "";
		if(session!=null && session.getAttribute("user")!=null){
		try {
			
		List<SalConfigCompany> totalList = new LinkedList<SalConfigCompany>();
		List<EmployeeSalaryBean> totalListInEdit = new LinkedList<EmployeeSalaryBean>();
		List<EmployeeSalHraBean> employeeSalHraBeanList = new LinkedList<EmployeeSalHraBean>();
		
		// A missing empName becomes an empty string and a missing empId becomes "0"; a blank empId
		// is also turned into "0" below, so Long.parseLong never sees an empty string.
		String empName=request.getParameter("empName")==null?"":request.getParameter("empName");
		String empId=request.getParameter("empId")==null?"0":request.getParameter("empId");
		
		TestBean testBean=new TestBean();
		
		if(empId.equals("")){
			empId="0";
		}		
		// The four sums land in depositAmt[0] to [3]: deposit, tds, sur and edu, each null when
		// nothing matches.
		String hql1="select sum(depositEmpAmt),sum(tds),sum(sur),sum(edu) from sal_emp_challan where empId="+Long.parseLong(empId)+" and salChallanId is not null";
		System.out.println("******************************************************** "+hql1);
		
		Double[] depositAmt=salEmpChallanDAO.getDepositAmtByempId(hql1);
		
		totalListInEdit = employeeSalaryDAO.getSalaryDetailList(Long.parseLong(empId));
		EmployeeMaster em = employeeDAO.findById(Long.valueOf(Long.parseLong(empId)),false,true);
		
		Double totalLessTaxDeposited=0.0;
		
		// The three sums [1], [2] and [3] are added with nulls counted as zero; 500 + 50 + 15
		// gives 565.
		totalLessTaxDeposited=totalLessTaxDeposited+(depositAmt[1]==null?0.0:depositAmt[1]);
		totalLessTaxDeposited=totalLessTaxDeposited+(depositAmt[2]==null?0.0:depositAmt[2]);
		totalLessTaxDeposited=totalLessTaxDeposited+(depositAmt[3]==null?0.0:depositAmt[3]);
		
		
		// No saved salary rows means this is the employee's first visit to the sheet.
		if(totalListInEdit==null || totalListInEdit.size() <= 0){
		
			// No salary rows saved for this employee yet: create them from the company heads, then reload
					totalList = salConfigCompanyDao.getSalConfigListByCompanyWise(true);		
					Iterator<SalConfigCompany> salIter=totalList.iterator();
					EmployeeSalaryBean esb=null;
					SalConfigCompany salConfigCompany=null;
					
					
					// The session and transaction are opened only on this path; the finally block
					// rolls back if commit was never reached.
					sess = employeeSalaryDAO.getSessionFactory().openSession();
					Transaction trans = sess.beginTransaction();
					trans.begin();
					
					while(salIter.hasNext())
					{
						salConfigCompany=salIter.next();
						esb=new EmployeeSalaryBean();
						// Each new salary row reuses the id of the company head it is copied from.
						esb.setId(salConfigCompany.getId());
						esb.setEmpid(em);
						
						// Only the parent head's id is copied, not the parent object; a head
						// without a parent gives a null parent id.
						if(salConfigCompany.getParentid() == null)
						{
							esb.setParentid(null);
						}
						else
						{
							esb.setParentid(salConfigCompany.getParentid().getId());
						}
						// Heads 137, 138 and 139 start with the sums depositAmt[1], [2] and [3];
						// every other head starts at zero.
						if(salConfigCompany!=null && salConfigCompany.getId()==137)
						{
							esb.setAmount((depositAmt[1]==null?0.0:depositAmt[1]));
						}
						else if(salConfigCompany!=null && salConfigCompany.getId()==138)
						{
							esb.setAmount(depositAmt[2]==null?0.0:depositAmt[2]);
						}				
						else if(salConfigCompany!=null && salConfigCompany.getId()==139)
						{
							esb.setAmount(depositAmt[3]==null?0.0:depositAmt[3]);
						}
						else
						{
							esb.setAmount(0D);
						}
						
						// Head 145 alone gets the combined total computed above; every other row's
						// total starts at zero.
						if(salConfigCompany!=null && salConfigCompany.getId()==145)
						{
							esb.setTotal(totalLessTaxDeposited);
						}
						else
						{
							esb.setTotal(0D);
						}
						
				
						esb.setIsadd(salConfigCompany.getIsadd());
						esb.setHeadname(salConfigCompany.getHeadname());
						esb.setLevels(salConfigCompany.getLevels());
						// Reads the after-head's id, so a head whose after-head is null throws
						// here, which rolls back the transaction and redirects to the grid.
						esb.setAfterhead(salConfigCompany.getAfterhead().getId());
										
						sess.save(esb);
						
					
						// Flushing after each save sends each insert to the database right away
						// instead of all at commit.
						if(sess!=null && sess.isOpen())
						{
							sess.flush();
						}
						
					}
					trans.commit();
					// After commit the request redirects to this same URL, where the saved rows
					// now take the display branch.
					returnString = "redirect:EmployeeSalaryDetailList.crux?empName="+empName+"&empId="+empId;
		}else{
		// Display path: the existing rows, the other allowances and the deposit figures go to the
		// model.
		employeeSalHraBeanList=employeeSalHraDAO.getAllAnyOtherAllowances(empId);
		map.addAttribute("employeeSalHraBeanList",employeeSalHraBeanList);
		map.addAttribute("salConfigCompanyList", totalListInEdit);
		map.addAttribute("flag","EmployeeSalaryBean");
		
		if(depositAmt!=null){
				// Each amount is either the Double 0.0 when null or a plain-notation string, so
				// the view receives mixed types.
				map.addAttribute("depositAmt",depositAmt[0]==null?0.0:BigDecimal.valueOf(depositAmt[0]).toPlainString());
	
		map.addAttribute("tdsAmount",depositAmt[1]==null?0.0:BigDecimal.valueOf(depositAmt[1]).toPlainString());
		
		map.addAttribute("surAmount",depositAmt[2]==null?0.0:BigDecimal.valueOf(depositAmt[2]).toPlainString());
	
		map.addAttribute("eduAmount",depositAmt[3]==null?0.0:BigDecimal.valueOf(depositAmt[3]).toPlainString());
		}
		map.addAttribute("testBean", testBean);
			
			map.addAttribute("Emaster", em);
			map.addAttribute("empName", empName);
			map.addAttribute("empId", empId);	
		
			
			returnString =  "EmployeeSalaryDeductionList";
		}
	}catch(Exception e) {
		e.printStackTrace();
		returnString = "redirect:EmployeeSalaryDeduction.crux";
		}
		finally{
			if(sess!=null){
				if(sess.getTransaction().isActive()){
					sess.getTransaction().rollback();
				}
				sess.close();
			}
			// Runs after the session is closed, whichever branch was taken.
			System.gc();
		}
	return returnString;
	}
	else
	{
	return "redirect:index.jsp";
	}
	}
	
	
	//This is the save Method
	@RequestMapping(value="/SaveEmployeeSalaryDetailList.crux",method=RequestMethod.POST)
	public String saveSalConfigCompanyGrid(@RequestParam(value="page", defaultValue="1")int pageNo,@ModelAttribute("testBean") TestBean testBean,ModelMap map,HttpServletRequest request)
	{
		// Saves the rows bound into testBean for the employee in the empid parameter; the whole
		// loop shares one transaction and is committed once.
		HttpSession session = request.getSession(false);
		
		if(session!=null && session.getAttribute("user")!=null){
				
				//hibernate session
				SessionFactory sessFactory = employeeSalaryDAO.getSessionFactory();
				Session sess = sessFactory.openSession();
				// The transaction starts before the try block; an exception inside the try rolls
				// it back in the catch.
				Transaction trans = sess.beginTransaction();
		
				Session sesss = null;
				try {
					// This second session is used only for the deposit sum query, away from the
					// session that holds the pending saves.
					sesss = employeeSalaryDAO.getSessionFactory().openSession();
					
					// A missing empid becomes "0".
					String empid = request.getParameter("empid") == null ? "0" : request.getParameter("empid");
				
					
					Iterator<EmployeeSalaryBean> esbIterator = null;
					
					if (testBean.getEmployeeSalaryBeanList() != null) {
						
						esbIterator = testBean.getEmployeeSalaryBeanList().iterator();
					}
					
					// Loaded once so rows that lack an employee can be given one in the loop.
					EmployeeMaster em=(EmployeeMaster)sess.get(EmployeeMaster.class, Long.valueOf(Long.parseLong(empid)));
					
					if(sess!=null && sess.isOpen())
					{
						sess.flush();
					}
					
					// Same challan deposit sum as the grid, evaluated only when a new row for head
					// 145 is found.
					String hql1="select sum(depositEmpAmt) from sal_emp_challan where empId="+Long.parseLong(empid)+" and salChallanId is not null";
					Double depositAmt=0.0;
					
					trans.begin();
					while (esbIterator.hasNext())
					{				
						EmployeeSalaryBean esb = esbIterator.next();

						
						// A row with no employeesalaryid is treated as new: null amount and total
						// become zero before it is saved.
						if(esb!=null && esb.getEmployeesalaryid() == null)
						{
									
								if(esb.getAmount()==null)
								{
									esb.setAmount(0D);
								}
								
								if(esb.getTotal()==null)
								{
									esb.setTotal(0D);
								}
								
								// getId() is unboxed for the comparison with an int literal, so
								// the numeric value is compared rather than the reference.
								if (esb.getId() == 145)
								{
									depositAmt=salEmpChallanDAO.getDepositAmt(hql1,sesss);
									esb.setTotal(depositAmt);
								}
								
								sess.saveOrUpdate(esb);
								
						}
						else if (esb != null && esb.getId() != null && (esb.getLevels() == 3 || esb.getLevels() == 4))
						{
							
							if(esb.getEmpid() == null)
							{
								esb.setEmpid(em);
							}
										
									sess.saveOrUpdate(esb);
								
						}
						// For a row just passed to saveOrUpdate, the session tracks the object, so
						// the flush below also writes the new total; a row skipped by both
						// branches keeps the change only in memory.
						if (esb.getId() == 144)
						{
							System.out.println("ajajjaajajajajajajajajajajajajajjajjajajaja------");
							esb.setTotal(esb.getAmount());
						}
						
							if(sess!=null && sess.isOpen())
							{
								sess.flush();
							}
					}
								
					// Commits every row of the request together; the catch rolls them all back if
					// any step fails.
					trans.commit();
					return "redirect:EmployeeSalaryDeduction.crux";
					
				} catch (Exception e) {
					trans.rollback();
					e.printStackTrace();
					return "redirect:EmployeeSalaryDeduction.crux";
				} 
				finally
				{
					// Both sessions are closed whether the save succeeded or not.
					if(sess !=null)
					{
						sess.close();
					}
					
					if(sesss != null)
					{
						sesss.close();
					}
					
					System.gc();
					
				}
			}
			else
			{
			return "redirect:index.jsp";
			}
			
	}
	
	
	@RequestMapping(value="/deleteEmployeeSalaryDeduction.crux",method=RequestMethod.GET)
	public String deleteSalConfigCompanyGrid(@RequestParam(value="page", defaultValue="1")int pageNo,HttpServletRequest request)
	{
		HttpSession session = request.getSession(false);
		if(session!=null && session.getAttribute("user")!=null){
		//hibernate session
		SessionFactory sessFactory = employeeSalaryDAO.getSessionFactory();
		Session sess = sessFactory.openSession();
		
		String empid=request.getParameter("empid")==null?"0":request.getParameter("empid");
		
		try {
			
			// A blank empid becomes "0" so parsing does not throw on an empty string.
			if(empid.equals("")){
				empid="0";
			}
			
			EmployeeMaster em = employeeDAO.findById(Long.valueOf(Long.parseLong(empid)),false,true);
				
			employeeSalaryDAO.delEmpSalary(em);
					
			
		} catch (Exception e) {
			e.printStackTrace();
			return "redirect:EmployeeSalaryDeduction.crux";
		} finally
		{
			
			if(sess != null)
			{
				sess.close();
			}
		}
		return "redirect:EmployeeSalaryDeduction.crux";
	}
	else
	{
	return "redirect:index.jsp";
	}
	}
	}
