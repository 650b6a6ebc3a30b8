/*
 * Looks up a company type by its exact description on a session the caller supplies.
 */
package dao;

import bean.CompanyTypeMaster;

import dao.generic.GenericHibernateDAO;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Handles all Company Type's Details in the System
 * 
 */
public class CompanyTypeDAO extends GenericHibernateDAO<CompanyTypeMaster, Integer>{
	
	public CompanyTypeDAO() {
		super(CompanyTypeMaster.class);
	}
	
	/**
	 * Returns the first type whose typeDesc matches, or null when none does, since get(0) on an
	 * empty list throws and the catch leaves the result unset.
	 */
	public CompanyTypeMaster getCompany(String typeDesc,Session session){
		String hql  = null;
		CompanyTypeMaster companyTypeMaster = null;
		try{
			Query query=null;
		    hql = " from company_type WHERE typeDesc=:typeDesc";
		    System.out.println("HQLLLLLLLLLLLL :"+hql);
			query=session.createQuery(hql);
			query.setString("typeDesc",typeDesc);
			companyTypeMaster = (CompanyTypeMaster) query.list().get(0);
			}
		catch(Exception e){
			e.printStackTrace();
		}
		return companyTypeMaster;
	}

}
