/*
 * Hands out product keys. getNewKey finds a product that has no customer, assignCustomerToProduct
 * writes the customer id onto a product, and checkKeyWithUser tests whether a customer holds a
 * given key.
 */
package dao;

import bean.Product;

import dao.generic.GenericHibernateDAO;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

public class ProductDAO extends GenericHibernateDAO<Product, Long>  {

	public ProductDAO() {
		super(Product.class);
	}
	
	@Transactional(readOnly = true)
	public Product getNewKey() {
		String hql = null;
		hql = " from product where customerid is null order by productid limit 1";
		Query query = null;
		Session session = getSession();
		query = session.createQuery("from product where customerid is null order by productid ");
		// Limiting the query to one row keeps uniqueResult from failing when several products have
		// no customer.
		query.setMaxResults(1);
		return (Product) query.uniqueResult();
	}
	
	@Transactional(readOnly = false)
	public void assignCustomerToProduct(Long customerId, Long productId) {
		// A bulk HQL update, so a Product already loaded in this session does not see the new
		// customerid.
		String hql = "UPDATE product SET customerid=:customerid WHERE productid=:productid";
		Query query = null;
		Session session = getSession();
		query = session.createQuery(hql);
		query.setLong("customerid",customerId);
		query.setLong("productid", productId);				
		query.executeUpdate();		
	}
	
	@Transactional(readOnly = false)
	public boolean checkKeyWithUser(Long customerId, String productKey) {
		try {
			String hql = " from product WHERE customerid=:customerid and productkey=:productkey";
			System.out.println("Hql checkKey with user "+hql);
			Query query = null;
			Session session = getSession();
			query = session.createQuery(hql);
			query.setParameter("customerid", customerId);
			query.setParameter("productkey", productKey);
			Product product = (Product) query.uniqueResult();
			System.out.println("Product "+product);
			if(product == null)
			{
				return false;
			}
			else
			{
				System.out.println("true");
				return true;
			}
		} 
		catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
	}
	
     

	
}
