/*
 * Looks up NatureOfPayment records: a short list for prefix search on description, the records of
 * type TCS, and all records through an HQL query.
 */
package dao;

import bean.NatureOfPayment;

import dao.generic.GenericHibernateDAO;

import java.util.List;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.transaction.annotation.Transactional;

public class NatureOfPaymentDAO extends GenericHibernateDAO<NatureOfPayment, Long>  {

	public NatureOfPaymentDAO() {
		super(NatureOfPayment.class);
	}
	
	@Transactional(readOnly = true)
	public List<NatureOfPayment> getNOPListByDesc(String description) {
		// MatchMode.START turns the term into a prefix match, so "Sal" matches any description
		// that begins with "Sal".
		Criterion criterion1 = Restrictions.like("description", description, MatchMode.START);
		// Passes ascending description order and the arguments 0 and 10 to the inherited
		// findWithLimit.
		return findWithLimit(Order.asc("description"), 0, 10, criterion1);
	}
	
	@Transactional(readOnly = true)
	public List<NatureOfPayment> getNatureByType() {
		// The type is fixed, so this method only ever returns records whose type is TCS.
		String type="TCS";
		Criterion criterion1 = Restrictions.eq("type", type);
		System.out.println("ty in nature of paymebt ::::::::::::::::::pe"+type);
		return findByCriteria(criterion1);
	}
	
	@Transactional(readOnly = true)
	public List<NatureOfPayment> getAllNatureOfPayment() {
		List<NatureOfPayment> list=null;
		// The HQL query names the entity nature_of_payment and applies no condition, so it returns
		// every record.
		list=getSession().createQuery("from nature_of_payment").list();
		return list;
	}
	

     

	
}
