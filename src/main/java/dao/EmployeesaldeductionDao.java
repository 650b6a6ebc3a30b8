/*
 * Reads and deletes EmployeeSalDeduction rows, each linked to a salary row through
 * employeeSalId.employeesalaryid. The class holds its own injected SessionFactory and overrides
 * the base getter and setter to expose it. EmployeeSalaryDAO.get80cccDeduction calls
 * get80cccAmount; reads go through the base findByCriteria, and deletion uses a bulk HQL delete on
 * a session opened and closed here.
 */
package dao;

import bean.EmployeeSalDeduction;

import dao.generic.GenericHibernateDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

public class EmployeesaldeductionDao extends GenericHibernateDAO<EmployeeSalDeduction,Integer>{

	@Autowired
	private SessionFactory sessionFactory;

	public EmployeesaldeductionDao(){
		super(EmployeeSalDeduction.class);
	}

	@Override
	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	@Override
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	public void saveSalary(String name,Double deductible,Double qualifying,Double gross){
		System.out.println(name+"  "+deductible+"  "+qualifying+" in dao "+gross);
		String sql="insert from EmployeeSalaryBean where empid=:empid";

	}

	@Transactional(readOnly=true)
	public List<EmployeeSalDeduction> getDeduction80c(String empId,Integer ded80cId){
		List<EmployeeSalDeduction> salConfig=null;
		Criterion criteria=null;
		Criterion criteria1=null;
		Criterion criteria2=null;
		criteria = Restrictions.eq("EmpId", Integer.parseInt(empId));
		criteria1= Restrictions.eq("employeeSalId.employeesalaryid",ded80cId);
		criteria2= Restrictions.ne("name","null");
		salConfig=findByCriteria(criteria,criteria1,criteria2);
		return salConfig;
	}

	@Transactional(readOnly=true)
	public EmployeeSalDeduction get80cccAmount(Integer empSalId){
		List<EmployeeSalDeduction> salDed=null;
		Criterion criteria=null;
		System.out.println("empSalIdempSalId    "+empSalId);
		criteria= Restrictions.eq("employeeSalId.employeesalaryid",empSalId);
		salDed=findByCriteria(criteria);
		System.out.println("alDed.size()alDed.size()alDed.size()      "+salDed.size());
		if(salDed!=null && salDed.size()>0 &&salDed.get(0)!=null){
			salDed.get(0).getName();
			System.out.println(salDed.get(0).getName()+"salDed.get(0).getName()salDed.get(0)salDed.get(0).getName()salDed.get(0).getName()salDed.get(0).getName().getName()salDed.get(0).getName()  "+salDed.get(0));
			return salDed.get(0);
		}else{
			return null;
		}
	}


	/**
	 * Errors are printed and rethrown to the caller as unchecked exceptions.
	 */
	public void deleteSalDed(Integer id){
		String sql="delete from Employeesaldeduction where id=:id";
		// No transaction is begun here; the bulk delete runs on a fresh session that the finally
		// block always closes.
		Session session=sessionFactory.openSession();
		try{
			Query query=session.createQuery(sql);
			query.setInteger("id", id);
			query.executeUpdate();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		finally
		{
			if(session!=null)
				session.close();
			sql=null;
			System.gc();

		}
	}
}
