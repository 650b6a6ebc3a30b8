/*
 * Manages a user's privilege rows in the caller's session: it deletes all of them, or lists their
 * ids as one string.
 */
package dao;

import bean.UserMaster;
import bean.UserPrivMaster;

import dao.generic.GenericHibernateDAO;

import java.util.Iterator;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class UserPrivDAO extends GenericHibernateDAO<UserPrivMaster,Integer>
{

	public UserPrivDAO() {
		super(UserPrivMaster.class);
	}
 

		/**
		 * Deletes all the privileges available for that particular user
		 * */
		public void delUserPriv(String serialId, Session session) {
			String hql = null;
			hql = new StringBuilder("delete from userpriv").append(" where ").append("userid")
			.append(" = :userid").toString();
 			try {
 				// Bulk-deletes by the user's serial id in a single statement. Failures are
 				// rethrown unchecked, unlike in getPrivOfUser, which only prints them.
 				session.createQuery(hql).setString("userid", serialId).executeUpdate();
 				hql = null;
 			}catch (Exception e) {
				e.printStackTrace();
				hql = null;
				throw new RuntimeException(e);
			}
		}

		
		/**
		 * Builds the privilege ids in query order, each followed by a comma, so privileges 3 and 7
		 * give "3,7,". A user with no privileges, or a failed query, yields the empty string.
		 */
		public String getPrivOfUser(UserMaster user, Session session) {
			String hql = null,result="";
			hql = new StringBuilder("from userpriv").append(" where ").append("userId")
					.append(" = :userId").toString();
			System.out.println("hql hql hql ============>>>>>>>>>>     " +hql);
			List<UserPrivMaster> beans = null;
			Iterator<UserPrivMaster> itr = null;
			Query query = null;
			try{
				query =  session.createQuery(hql);
				query.setString("userId", String.valueOf(user.getSerialId()));
				beans = query.list();
				itr =  beans.iterator();
				UserPrivMaster userPrivMaster = null;
				while(itr.hasNext()){
					userPrivMaster = itr.next();
					result += userPrivMaster.getPrivid()+",";
				}
				hql = null;
			}catch (Exception e) {
				e.printStackTrace();
				hql = null;
			}
			System.out.println("result result result result    " +result);
			return result;
		}
		
		
}
