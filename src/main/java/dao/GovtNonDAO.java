/*
 * Reads GovtNon records through Hibernate Criteria queries built on the inherited generic DAO: a
 * list of rows with a nonzero surplus, paged example searches with their matching row count, and
 * totals of totalAmt. Each query opens a read-only transaction and uses the session from
 * getSession. The example search and its count apply the same example settings and the same
 * natureOfPayment filter, so the count matches the full unpaged result.
 */
package dao;

import bean.CompanyMaster;
import bean.GovtNon;
import bean.NatureOfPayment;

import dao.generic.GenericHibernateDAO;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.transaction.annotation.Transactional;

public class GovtNonDAO extends GenericHibernateDAO<GovtNon, Long>  {
	public GovtNonDAO() {
		super(GovtNon.class);
	}
	@Transactional(readOnly = true)
	public List<GovtNon> getSurPlusList(NatureOfPayment natureOfPayment) {
		System.out.println("heloooooooooo   surplusssssssss");
		List<GovtNon> surPlusList= null;	
		Criterion criterion = Restrictions.ne("surPlusAmt",0.0);
		Criterion criterion1 = Restrictions.isNotNull("surPlusAmt"); // surPlusAmt is property name of class which you want to consider
		Criterion criterion2 = Restrictions.eq("natureOfPayment",natureOfPayment);
		surPlusList= findByCriteria(criterion, criterion1,criterion2);
		System.out.println("heloooooooooo   surplusssssssss");
		return surPlusList;
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<GovtNon> findByExample(GovtNon govNon, int startPos, int limit, Order order) {	
		Session session = getSession();
		// Example matching ignores associations, so natureOfPayment must be added as its own
		// restriction below. String properties match anywhere in the value and ignore case, and
		// zero-valued properties are left out of the match.
		Example example = Example.create(govNon).enableLike(MatchMode.ANYWHERE).excludeZeroes().ignoreCase();
		Criteria criteria = session.createCriteria(getPersistentClass());
		criteria.add(example);
		if (govNon.getNatureOfPayment() != null) {
			criteria.add(Restrictions.eq("natureOfPayment", govNon.getNatureOfPayment()));
		}
		// Paging applies only when limit is positive, so a limit of 0 returns every match and
		// startPos is ignored.
		if (limit > 0) {
			criteria.setFirstResult(startPos);
			criteria.setMaxResults(limit);
		}
		if(order != null){
			criteria.addOrder(order);
		}
		return criteria.list();
	}
	@Override
	@Transactional(readOnly = true)
	public int getRowCountByExample(GovtNon govNon) {
		Session session = getSession();
		Example example = Example.create(govNon).enableLike(MatchMode.ANYWHERE).excludeZeroes().ignoreCase();		
		Criteria criteria = session.createCriteria(getPersistentClass());
		if (govNon.getNatureOfPayment() != null) {
			criteria.add(Restrictions.eq("natureOfPayment", govNon.getNatureOfPayment()));
		}
		criteria.add(example);
		criteria.setProjection(Projections.rowCount());
		List results = criteria.list();
		return ((Integer) results.get(0)).intValue();
	}
	
	@Transactional(readOnly = true)
	public int getTotalDeposit(Criterion... criterions) {
		Session session = getSession();
		Criteria criteria = session.createCriteria(getPersistentClass());
		for (Criterion c : criterions) {
			criteria.add(c);
		}
		criteria.setProjection(Projections.sum("totalAmt"));
			
		List results = criteria.list();		
		Object sum = results.get(0);
		// SQL SUM over no rows yields null, so that case returns 0. A fractional total is
		// truncated by intValue, so 1234.75 becomes 1234.
		return sum == null ? 0 : ((Number) sum).intValue();
	}
	@Transactional(readOnly = true)
	public Object[] getControlTotal(CompanyMaster comp,String period,String type) {
		Criterion criterion1 = Restrictions.eq("period", period);
		Criterion criterion2 = Restrictions.eq("type", type);
		ProjectionList proList = Projections.projectionList();
		proList.add(Projections.rowCount());
		proList.add(Projections.sum("totalAmt"));
		List results = findByCriteriaProjection(proList, criterion1 , criterion2);
		return  (Object[]) results.get(0);	
	}
		
	
}
