/*
 * Queries FinancialYear records through HQL: by company id on the base class's session, or, for a
 * given year, for the companies that have no row for that year, on a caller-supplied session.
 * Neither method closes the session it uses.
 */
package dao;

import bean.FinancialYear;

import dao.generic.GenericHibernateDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

public class FinancialYearDAO extends GenericHibernateDAO<FinancialYear, Integer> {

	public FinancialYearDAO() {
		super(FinancialYear.class);
	}

	@Transactional(readOnly=false)
	public List<FinancialYear> getFinancialYearByCompId(long compId) {
		// compId is a long concatenated into the HQL, so only its digits appear in the query text.
		String hql = " from financial_year WHERE compId="+compId;
		Query query = null;
		Session session = getSession();
		query = session.createQuery(hql);
		return query.list();
	}

	public List<FinancialYear> getFinancialYearByYear(String year, Session session) {
		// The subquery collects the companies that already have the given year; the outer query
		// returns rows for all other companies, grouped by compId.
		String hql=" from financial_year where compId not in (select company.compId from financial_year where year=:year )group by compId";
		System.out.println(hql);
		Query query = null;
		
		try{
			query = session.createQuery(hql);
			query.setString("year", year);
		}catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		List<FinancialYear> list = query.list();
		System.out.println(list.size());
		return list;
		
	}


}
