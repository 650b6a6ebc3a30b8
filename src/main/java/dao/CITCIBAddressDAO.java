/*
 * Fetches the single CIT/CIB address record through a Hibernate session that it opens and closes
 * itself, returning null when no row exists or the query fails.
 */
package dao;

import bean.CITCIBAddress;

import dao.generic.GenericHibernateDAO;

import org.hibernate.Session;

/**
 * Handles the CIT/CIB Address Details in the System
 * 
 */
public class CITCIBAddressDAO extends GenericHibernateDAO<CITCIBAddress, Integer>{
	
	public CITCIBAddressDAO() {
		super(CITCIBAddress.class);
	}
	
	public CITCIBAddress getAddress(){
		CITCIBAddress citcibAddress = null;
		Session  session  = this.getSessionFactory().openSession();
		try{
			// setMaxResults(1) caps the query at one row, so uniqueResult returns the first row
			// instead of throwing when the table holds several.
			citcibAddress= (CITCIBAddress) session.createQuery("from cit_cib_address").setMaxResults(1).uniqueResult();
		}
		catch(Exception e){
			e.printStackTrace();
		}
		finally{
			
			if(session != null)
				session.close();
	
		}
		return citcibAddress;
	}

}
