/*
 * Looks up, lists and updates user records, and writes a database dump. Lookups by userId run HQL
 * in the base class's session, getUser uses the caller's session, and updateUser opens its own
 * session and transaction. generateDataBaseDump runs mysqldump as an external process and throws
 * on a non-zero exit.
 */
package dao;

import bean.UserMaster;

import dao.generic.GenericHibernateDAO;

import java.util.Iterator;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.springframework.transaction.annotation.Transactional;

public class UserMasterDAO extends GenericHibernateDAO<UserMaster,Long>{

	public UserMasterDAO() {
		super(UserMaster.class);
	}

	
	/**
	 * Matches on userId and password together. The loop keeps the last matching row, so null means
	 * there was no match.
	 */
	@Transactional(readOnly=true)
	public UserMaster checkUser(UserMaster user) {
	 
		String hql = " from user_master WHERE userId=:userId and pword=:pword";
 
		Query query = null;
		Session session = getSession();
		 query = session.createQuery(hql);
		 query.setString("userId", String.valueOf(user.getUserId()));
		 query.setString("pword", String.valueOf(user.getPassword()));
			Iterator<UserMaster> it = query.iterate();
			UserMaster um=null;
			while (it.hasNext()) {
				um = it.next();
 			}
		return um;
	}
	
	/**
	 * Returns true when at least one user row has this userId, so the first iterated result is
	 * enough to answer.
	 */
	@Transactional(readOnly=false)
	public boolean checkUserID(String user)
	{
		
		String hql=" from user_master WHERE userId=:userId";
 		Query query=null;
		Session session=getSession();
 		query=session.createQuery(hql);
 		query.setString("userId", user);
		Iterator it=query.iterate();
		if(it.hasNext())
		{
			
			return true;
		}
		return false;
		
	}
	
	/**
	 * Returns the first user with this userId, or null when none exists.
	 */
	@Transactional(readOnly=false)
	public UserMaster checkUser(String user)
	{
		
		String hql=" from user_master WHERE userId=:userId";
 		Query query=null;
		Session session=getSession();
 		query=session.createQuery(hql);
 		query.setString("userId", user);
		Iterator it=query.iterate();
			if(it.hasNext())
			{
			
				return (UserMaster) it.next();
			}
		return null;
		
	}
	/**
	 *	Returns the users matching the given user id.
	 */
	@Transactional(readOnly=false)
	public Iterator<UserMaster>checkCompany(String userId)
	{
		
		String hql=" from user_master WHERE userId=:userId";
 		Query query=null;
		Session session=getSession();
		System.out.println("user id in usermasterDao:"+userId);
 		query=session.createQuery(hql);
 		query.setString("userId", userId);
		// The iterator comes from Query.iterate, which loads each entity as it advances. The
		// session must stay open while the caller walks it.
		return query.iterate();
		
	}
	
	public void updateUser(UserMaster user) {
		Session session;
		
		// Uses its own session with an explicit transaction, so the update commits here.
		// isloggedin is cleared first, so this call marks the user as logged out. A runtime
		// failure rolls back and is rethrown, and the session is closed either way.
		session = this.getSessionFactory().openSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			user.setIsloggedin(false);
			session.update(user);
			tx.commit();
		} catch (RuntimeException e) {
			if (tx != null) {
				tx.rollback();
			}
			throw e;
		} finally {
			session.close();
		}

		return ;
	}
	
	public List<UserMaster> getUser(UserMaster user, Session session) {
		String hql = null;
		// An admin is a user with a non-null userId and a userType of admin in any case. Admins
		// get every non-admin user. Everyone else gets the users whose underUser equals their own
		// serialId as a string.
		boolean isAdmin = user.getUserId() != null && user.getUserType() != null && user.getUserType().equalsIgnoreCase("admin");
		
		if(isAdmin){
			hql = "from user_master where userType!='admin'";
		}else{
			hql = new StringBuilder("from user_master").append(" where ").append("underUser = :underUser").toString();	
		}
		System.out.println("hql hql hql ============>>>>>>>>>>     " +hql);
		Query query = null;
		try{
 			query = session.createQuery(hql);
 			if(!isAdmin){
 				query.setString("underUser", String.valueOf(user.getSerialId()));
 			}
			hql = null;
		}catch (Exception e) {
			e.printStackTrace();
			hql = null;
		}
		return query.list();
	}
	public void generateDataBaseDump(String dbfile,String databasename) throws Exception
    {
  
        // The arguments are passed as an array, so no shell parses them. The -- marks the end of
        // options before databasename.
        final String[] pp = new String[7];
        pp[0] = new String("mysqldump");
        pp[1] = new String("--user=root");
        pp[2] = new String("--password=DB_PASSWORD");
        pp[3] = new String("--opt");
        pp[4] = new StringBuilder("--result-file=").append(dbfile).toString();
        pp[5] = new String("--");
        pp[6] = databasename;
        System.out.println("mysqldump --host=localhost --user root --password=*** --opt --result-file="+dbfile+" "+databasename);
        Process process = Runtime.getRuntime().exec(pp);
        // waitFor blocks until mysqldump ends, and a non-zero exit code becomes an exception. The
        // dump goes to dbfile through --result-file, not through the process streams.
        int exitCode = process.waitFor();
        if (exitCode != 0) {
            throw new Exception("mysqldump exited with code " + exitCode);
        }
        System.out.println("Dump Generated"); 
    }
}
