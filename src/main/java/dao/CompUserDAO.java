/*
 * Reads and deletes the rows that assign companies to a user, keyed by the user's serialId.
 * getCompOfUser and getDelCompOfUser run on a session the caller supplies and leave it open.
 * getUnderUser opens and closes its own session. Results come back as a comma-joined id string, a
 * bulk delete, or the user held in a row's underUser link.
 */
package dao;

import bean.CompUserBean;
import bean.UserMaster;

import dao.generic.GenericHibernateDAO;

import java.util.Iterator;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Handles the Company-User assignments in the System
 * 
 */
@SuppressWarnings("unchecked")
public class CompUserDAO extends GenericHibernateDAO<CompUserBean, Long>{
	
	public CompUserDAO() {
		super(CompUserBean.class);
	}
	

	
	/**
	 * Walks every assignment of the user and appends each company's compId plus a comma, so
	 * companies 4 and 9 give "4,9," with a trailing comma. No rows give the empty string.
	 */
	public String getCompOfUser(UserMaster user, Session session){
		String hql = null;
		String result="";
		// No query is built for admin users
		if(user.getUserId() == null || user.getUserType() == null || !user.getUserType().equalsIgnoreCase("admin")){
			hql = "from CompUserBean where userId = '" +user.getSerialId()+ "' ";		
		}
		System.out.println("hql hql hql ============>>>>>>>>>>     "+ hql);
		Query query = null;
		try{
			query = session.createQuery(hql);
			List<CompUserBean> beans = query.list();
			Iterator<CompUserBean> itr = beans.iterator();
			CompUserBean compUserBean = null;
			while(itr.hasNext()){
				compUserBean = itr.next();
				result = result + compUserBean.getCompId().getCompId() + ",";
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			hql = null;
		}
		System.out.println("result result result result    "+result);
		// Errors are printed and swallowed, so a failed query returns whatever was appended before
		// the failure.
		return result;
	}
	
	/**
	 * Bulk-deletes the user's assignment rows on the caller's session, so whether the delete is
	 * committed rests with the caller's transaction.
	 */
	public void getDelCompOfUser(UserMaster user, Session session){
		String hql = null;
		// No query is built for admin users
		if(user.getUserId() == null || user.getUserType() == null || !user.getUserType().equalsIgnoreCase("admin")){
			hql = "delete from CompUserBean where userId = '" +user.getSerialId()+ "' ";		
		}
		System.out.println("hql hql hql ============>>>>>>>>>>     "+ hql);
		Query query = null;
		try{
			query = session.createQuery(hql);
			query.executeUpdate();
			
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			hql = null;
		}
	}
	/**
	 * Takes the first assignment row of the user and returns its underUser. It returns null when
	 * that link is empty, when the user has no rows (get(0) throws and the exception is caught) or
	 * on any other error.
	 */
	public UserMaster getUnderUser(UserMaster user){
		String hql = null;
		Session session  = this.getSessionFactory().openSession();
		hql = " from CompUserBean where userId = " +user.getSerialId()+ "  ";		
		CompUserBean compUserBean = null;
		System.out.println("hql hql hql ============>>>>>>>>>>     "+ hql);
		try{
			// The parameter is cleared first so every failure path returns null rather than the
			// user passed in.
			user = null;
			compUserBean = (CompUserBean) session.createQuery(hql).list().get(0);
			if(compUserBean!=null && compUserBean.getUnderUser() != null){
				user = compUserBean.getUnderUser();
			}
		}
		catch(Exception e){
			e.printStackTrace();
			
		}finally{
			if(session!=null && session.isOpen()){
				session.close();
			}
			session = null;
			hql = null;
			System.gc();
		}
		return user;
	}

}
