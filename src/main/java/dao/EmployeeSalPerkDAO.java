/*
 * Looks up an employee's perk rows whose types is "total", building the criteria here and passing
 * the caller's session to the inherited findByCriteriaWithNewSession.
 */
package dao;

import bean.EmployeeSalPerk;

import dao.generic.GenericHibernateDAO;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
import org.springframework.transaction.annotation.Transactional;

public class EmployeeSalPerkDAO extends GenericHibernateDAO<EmployeeSalPerk, Integer>
{

	@SuppressWarnings("deprecation")
	public EmployeeSalPerkDAO() {
		super(EmployeeSalPerk.class);
	}
	@Transactional(readOnly=false)
	public List<EmployeeSalPerk> getAmountPaid(String empId,Session sess) {
		System.out.println("empId --------------   "+empId +"sesssssssssss          "+sess);
		  
		List<EmployeeSalPerk> perkConfig = null;
		Criterion criteria = null;
		
		// Integer.parseInt throws NumberFormatException on a null or non-numeric empId, so no
		// query runs in that case; "total" is matched exactly as written, in lowercase.
		criteria = Restrictions.and(Restrictions.eq("empId",
				Integer.parseInt(empId)), Restrictions.eq("types",
						"total"));
		
		perkConfig = findByCriteriaWithNewSession(sess, criteria);
		return perkConfig;
	}
	 
}
