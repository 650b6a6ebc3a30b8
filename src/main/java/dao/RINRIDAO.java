/*
 * Queries RINRIMaster records by PAN: checkPAN tests for duplicates before a save, and
 * getCustomerOnPAN fetches one record of a given type with a session the caller supplies.
 */
package dao;

import bean.RINRIMaster;

import dao.generic.GenericHibernateDAO;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

public class RINRIDAO extends GenericHibernateDAO<RINRIMaster, Long>  {

	public RINRIDAO() {
		super(RINRIMaster.class);
	}
	
	@Transactional(readOnly = false)
	public boolean checkPAN(String panNo,String id,String type) {
		String hql = null;
		// Both a null id and an empty id mean a new record.
		boolean withId = id!=null && !id.equals("");
		if(withId){
			hql = " from rinrimaster WHERE panNo=:panNo and type=:type and rinriMasterId<>:id";
		}else{
			hql = " from rinrimaster WHERE panNo=:panNo";
		}
		Query query = null;
		Session session = getSession();
		// Disables the session filter named typeFilter so that the query can see records of every
		// type. The filter stays off for the rest of this session.
		session.disableFilter("typeFilter");
		query = session.createQuery(hql);
		query.setParameter("panNo", panNo);
		if(withId){
			query.setParameter("type", type);
			// A non-numeric id makes Long.valueOf throw NumberFormatException.
			query.setParameter("id", Long.valueOf(id));
		}
		if(query.list().size() > 0)
		{			
			return true;
		}else{
			return false;
		}		
	}
	
	/**
	 * Uses the caller's session and declares no transaction of its own. Returns null when no
	 * record matches, or when the query throws, as it does when several records match.
	 */
	public RINRIMaster getCustomerOnPAN(String panNo,String masterType,Session session ) {
		String      hql = null;
		RINRIMaster rinriMaster = null;
		try{
			Query query = null;
			    hql = " from rinrimaster WHERE panNo=:panNo and type=:type";			
				query = session.createQuery(hql);
				query.setParameter("panNo", panNo);
				query.setParameter("type", masterType);
				rinriMaster= (RINRIMaster)query.uniqueResult();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return rinriMaster;
	}
		
}
