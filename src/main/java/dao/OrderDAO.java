/*
 * Marks an order as authenticated through a bulk HQL update inside a read-write transaction.
 */
package dao;

import bean.Order;

import dao.generic.GenericHibernateDAO;

import java.util.Date;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

public class OrderDAO extends GenericHibernateDAO<Order, Long>  {

	public OrderDAO() {
		super(Order.class);
	}
	
	@Transactional(readOnly = false)
	public void assignAuthenticateToOrder(Long orderNo) {
		// A bulk update goes straight to the database, so Order objects already loaded in this
		// session keep their old isauth and authtime values.
		String hql = "UPDATE order SET isauth=:isauth, authtime=:authtime WHERE orderno=:orderno";
		Query query = null;
		Session session = getSession();
		query = session.createQuery(hql);
		query.setString("isauth","yes");
		// The authentication time is taken from the server clock when the update runs.
		query.setTimestamp("authtime",new Date());
		query.setLong("orderno", orderNo);				
		query.executeUpdate();		
	}
	
}
