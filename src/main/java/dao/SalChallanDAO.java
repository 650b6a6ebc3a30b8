/*
 * Totals salary challans for one quarter through a projection query.
 */
package dao;

import bean.CompanyMaster;
import bean.SalChallan;

import dao.generic.GenericHibernateDAO;

import java.util.List;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.transaction.annotation.Transactional;

public class SalChallanDAO extends GenericHibernateDAO<SalChallan, Integer> 
{
	public SalChallanDAO(){
		super(SalChallan.class);
	}
	
	/**
	 * Returns one row holding the number of challans whose quarter equals period and the sum of
	 * their depositAmt; the sum is null when none match.
	 */
	@Transactional(readOnly=true)
	public Object[] getControlTotal(CompanyMaster comp, String period, String type){
		Criterion criterion1=Restrictions.eq("quarter", period);
		ProjectionList proList=Projections.projectionList();
		proList.add(Projections.rowCount());
		proList.add(Projections.sum("depositAmt"));
		List results = findByCriteriaProjection(proList, criterion1);
		Object[] object=(Object[]) results.get(0);
		Integer rowcount= (Integer)object[0];
		Double totalAmt=(Double) object[1];
		System.out.println("rowcount; : "+rowcount+type+comp.getCompId());
		System.out.println("totalAmt; : "+totalAmt);
		System.out.println("results.size() ::::::::::::::::::::::: "+results.size());
		return (Object[]) results.get(0);
	}
}
