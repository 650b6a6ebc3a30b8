/*
 * Lets a logged-in user pick a company and a financial year, then points the application's pooled
 * database connection at that pair's own database. The GET handler fills the model with every
 * financial year, an empty CompanyChooser and the user's companies. The POST handler receives the
 * picks as entities, converted by the editors that initBinder registers, and checks that the user
 * may open the company. It then stores the year, company, chooser and database name in the HTTP
 * session, rewrites the JDBC URL of the pool, and redirects to TDSHome.crux. Both handlers need a
 * session holding "user", or they redirect to index.jsp.
 */
package controller;

import bean.CompanyChooser;
import bean.CompanyMaster;
import bean.FinancialYear;
import bean.UserMaster;

import com.mchange.v2.c3p0.ComboPooledDataSource;

import dao.CompUserDAO;
import dao.CompanyDAO;
import dao.FinancialYearDAO;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.hibernate.connection.ConnectionProvider;
import org.hibernate.engine.SessionFactoryImplementor;
import org.springframework.aop.scope.ScopedObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.orm.hibernate3.LocalDataSourceConnectionProvider;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.validation.BindingResult;
import org.springframework.validation.DataBinder;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

import services.CompanyPropEditor;
import services.FinancialYearPropEditor;

@Controller
public class CompanyChooserController {
	

	@Autowired
	private CompanyDAO companyDAO;
	
	@Autowired
	private CompUserDAO compUserDAO;

	@Autowired
	private FinancialYearDAO financialYearDAO;
	
	@Autowired
	private CompanyPropEditor companyPropEditor;
	
	@Autowired
	private FinancialYearPropEditor financialYearPropEditor;
	
	/**
	 * checkCompanyChooser casts this to ScopedObject and its target to ComboPooledDataSource, so
	 * the injected bean must be a scoped proxy over a c3p0 pool or the POST fails with a
	 * ClassCastException.
	 */
	@Autowired			  
	private DataSource dataSource;
	
	public void setCompanyDAO(CompanyDAO companyDAO) {
		this.companyDAO = companyDAO;
	}
	
	public void setFinancialYear(FinancialYearDAO financialYearDAO) {
		this.financialYearDAO = financialYearDAO;
	}
	
	public void setCompanyPropEditor(CompanyPropEditor companyPropEditor) {
		this.companyPropEditor = companyPropEditor;
	}
	

    public void setFinancialYearDAO(FinancialYearDAO financialYearDAO) {
		this.financialYearDAO = financialYearDAO;
	}

	public void setDataSource(ComboPooledDataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * Dates must be exactly 10 characters in dd/MM/yyyy, and non-lenient parsing rejects
	 * impossible dates such as 31/02/2012; an empty field binds as null.
	 */
	@InitBinder   
	 public void initBinder(HttpServletRequest request, DataBinder binder) {
		 System.out.println("in company chooser ...............................");
  	    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
  	    dateFormat.setLenient(false);
  	    binder.registerCustomEditor(Date.class, new CustomDateEditor(dateFormat, true, 10)); 
  	   
  	  binder.registerCustomEditor(CompanyMaster.class, companyPropEditor); 
  	binder.registerCustomEditor(FinancialYear.class, financialYearPropEditor); 
  	    
  	}
	
	@RequestMapping(value="/CompanyChooser.crux",method=RequestMethod.GET)
	public String showCompanyChooser(@RequestParam(value="page",defaultValue="1") int pageNo,ModelMap map,HttpServletRequest request){
		System.out.println("in companyChooser controller/ to show showcompanychooser () get method/////////////////////////////////////////////////////// ");
		// getSession(false) never creates a session, so a visitor who has not logged in gets null
		// here rather than a fresh, empty session.
		HttpSession session = request.getSession(false);
		if(session == null || session.getAttribute("user")==null ){
			return "redirect:index.jsp";
		}
		CompanyChooser companyChooser = null;
		
			   companyChooser = new CompanyChooser();
			 	map.addAttribute("financialYearList", financialYearDAO.findAll());
			   map.addAttribute("companyChooser", companyChooser);
			   // The list is whatever getCompaniesOfUser returns for the session user, run on the
			   // DAO's current Hibernate session.
			   map.addAttribute("companyMasterList", companyDAO.getCompaniesOfUser((UserMaster) session.getAttribute("user"), companyDAO.getSession()));
		     
		   return "CompanyChooser";
	}
	

	@RequestMapping(value="/CompanyChooser.crux",method=RequestMethod.POST)
	public String checkCompanyChooser(@RequestParam(value="page",defaultValue="1") int pageNo,@ModelAttribute("companyChooser") CompanyChooser companyChooser,BindingResult result, ModelMap map,HttpServletRequest request) {
		System.out.println("in companyChooser controller/ to show showcompanychooser () post method/////////////////////////////////////////////////////// ");
		HttpSession session = request.getSession(false);
		if(session == null || session.getAttribute("user")==null ){
			return "redirect:index.jsp";
		} else {
		 
		 CompanyMaster company = companyChooser.getCompany();
		// Either pick missing, for example when its editor could not resolve the submitted value,
		// sends the user back to the chooser form without an error message.
		if(company == null || companyChooser.getFinancialYear() == null){
			return "redirect:CompanyChooser.crux";
		}
		// a company user opens only the companies he is linked to
		UserMaster user = (UserMaster) session.getAttribute("user");
		// A null user type counts as non-admin. Admins skip the lookup; everyone else needs at
		// least one CompUser row matching both this user and this company.
		if((user.getUserType() == null || !user.getUserType().equalsIgnoreCase("admin"))
				&& compUserDAO.getRowCount(Restrictions.and(Restrictions.eq("userId", user), Restrictions.eq("compId", company))) == 0){
			return "redirect:CompanyChooser.crux";
		}
		try{
			System.out.println("in companyChooser controller/ to show showcompanychooser () post method to choose finaecial year method/////////////////////////////////////////////////////// ");
		
			System.out.println("companyChooser.getFinancialYear() : "+companyChooser.getFinancialYear().getFinancialId());
			System.out.println(companyChooser.getFinancialYear().getValidFrom()+":::::::::::::::::::::::companyDate:::::::::::::::::::::::"+companyChooser.getFinancialYear().getValidTo());

		// Later requests read "financialYear" and "company" from the session, so these must be set
		// before redirecting to TDSHome.crux.
		session.setAttribute("financialYear",companyChooser.getFinancialYear());
		session.setAttribute("company", company);
		session.setAttribute("companyChooser", companyChooser);
		}catch(Exception e){
			e.printStackTrace();
		}
		 		// The name joins "tds", the year text and the company id. For example, year
		 		// "2012-2013" and compId 5 give "tds2012-2013_5".
		 		String databaseName= "tds"+companyChooser.getFinancialYear().getYear()+"_"+company.getCompId();
		 		session.setAttribute("databaseName", databaseName);
		 		// point this database's pool at the chosen company's database
		 		((ComboPooledDataSource) ((ScopedObject) dataSource).getTargetObject()).setJdbcUrl("jdbc:mysql://localhost/"+databaseName );
		 
		
		return "redirect:TDSHome.crux";
		} 
	
	}
	
	
	/**
	 * Returns the DataSource behind a Hibernate SessionFactory only when its connection provider
	 * is Spring's LocalDataSourceConnectionProvider; any other factory or provider yields null.
	 */
	public static DataSource getDataSource(SessionFactory sessionFactory ) {
	    if (sessionFactory instanceof SessionFactoryImplementor) {
	        SessionFactoryImplementor sfi = (SessionFactoryImplementor) sessionFactory;
	        ConnectionProvider cp = sfi.getConnectionProvider();
	        if (cp instanceof LocalDataSourceConnectionProvider) {
	            LocalDataSourceConnectionProvider lcp = (LocalDataSourceConnectionProvider) cp;
	            return lcp.getDataSource();
	        }
	    }
	    return null;
	}
}
