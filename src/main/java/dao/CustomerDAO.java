/*
 * Customer data access on the current session. One method sets a customer's product id with a bulk
 * HQL update, and the other finds a customer by user name and password.
 */
package dao;

import bean.Customer;

import dao.generic.GenericHibernateDAO;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Handles all Customer's Details in the System while assigning a Product Id
 * 
 */
public class CustomerDAO extends GenericHibernateDAO<Customer, Long>{
	
	public CustomerDAO() {
		super(Customer.class);
	}

	
	/*
	 * Sets the product id of the given customer
	 */
	
	@Transactional(readOnly = false)
	public void assignProductIdToCustomer(Long customerId,Long ProductId){
		// Both ids must be non-null for setLong. Unlike checkCustomer, failures are rethrown
		// wrapped in RuntimeException, so a surrounding Spring transaction sees the error and
		// rolls back by default.
		try{
		System.out.println("customerId"+customerId);
		System.out.println("Product Id"+ProductId);
		
		String hql = "update customer set productid=:productid where customerid=:customerid";
		Query query=null;
		Session session  = this.getSession();
		query=session.createQuery(hql);
		query.setLong("productid",ProductId);
		query.setLong("customerid",customerId);
		query.executeUpdate();
		
		}
		catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	/* Returns the customer matching the given user name and password, or null
	 * 
	 */
	
	@Transactional(readOnly = false)
	public Customer checkCustomer(String userId,String pass){
		// Errors are printed and swallowed here, so a failure gives the same null as no match.
		Customer customer = null;
		try{
		String hql = " from customer WHERE username=:username and pass=:pass"; 
		System.out.println("QQQQQQQQQEry  "+hql);
		Query query = null;
		Session session  = this.getSession();
		query=session.createQuery(hql);
		query.setString("username",userId);
		query.setString("pass",pass);
		// uniqueResult throws when several rows match, and the catch turns that into null.
		customer = (Customer) query.uniqueResult();
		if(customer!=null)
			{
				// Rechecks the loaded row against both inputs, ignoring case, and returns null
				// when either stored field is null or differs.
				if(customer.getUsername()!= null && customer.getUsername().equalsIgnoreCase(userId) && customer.getPass()!=null && customer.getPass().equalsIgnoreCase(pass))
						{
							System.out.println(customer.getCustomerid());
							return customer;
						}
				else
					return null;		
			}
		else
		 return null;
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}

}
