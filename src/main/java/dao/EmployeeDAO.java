/*
 * Employee lookups by PAN: a uniqueness check on the current session, and a fetch by PAN on a
 * session the caller supplies.
 */
package dao;

import bean.EmployeeMaster;

import dao.generic.GenericHibernateDAO;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Handles all Employee's Details in the System
 * 
 */
public class EmployeeDAO extends GenericHibernateDAO<EmployeeMaster, Long>{
	
	public EmployeeDAO() {
		super(EmployeeMaster.class);
	}
	
	/**
	 * Returns true when an employee already holds this PAN. A non-blank excludeId is trimmed,
	 * parsed as an empId and left out, so an employee being edited does not clash with itself.
	 */
	@Transactional(readOnly = false)
	public boolean checkPAN(String panNo,String excludeId)
	{
		String hql  = null;
		boolean exclude = excludeId!=null && !excludeId.equals("");
		if(exclude)
		{
		   hql = " from employee_master WHERE panNo=:panNo and empId<>:empId";
		}
		else
		   hql = " from employee_master WHERE panNo=:panNo";
		Query query=null;
		Session session  = this.getSession();
		query=session.createQuery(hql);
		query.setString("panNo",panNo);
		if(exclude)
			query.setLong("empId",Long.parseLong(excludeId.trim()));
		if(query.list().size() > 0){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * Returns the single employee with this PAN, or null when none exists. When more than one row
	 * matches, uniqueResult throws and the catch also yields null.
	 */
	public EmployeeMaster getEmployeeOnPAN(String panNo,Session session){
		String hql  = null;
		EmployeeMaster employeeMaster = null;
		try
		{
		   hql = " from employee_master WHERE panNo=:panNo";
		   Query query=null;
			query=session.createQuery(hql);
			query.setString("panNo",panNo);
			employeeMaster = (EmployeeMaster) query.uniqueResult();
		}catch(Exception e){
			e.printStackTrace();
		}
		return employeeMaster;
	}

	
}
