/*
 * Queries TCSTDS records by building criteria and handing them to the base class's paged, counting
 * and plain finders.
 */
package dao;

import bean.CompanyTypeMaster;
import bean.NatureOfPayment;
import bean.TCSTDS;

import dao.generic.GenericHibernateDAO;

import java.util.Date;
import java.util.List;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
import org.springframework.transaction.annotation.Transactional;

public class TCSTDSDAO extends GenericHibernateDAO<TCSTDS,Long>{

	public TCSTDSDAO() {
		super(TCSTDS.class);
	}
	
	/**
	 * A rule counts as old when its endDate is unset or earlier than now. getOldRulesRowCount
	 * builds the same test, so both must change together to keep each page and the total count in
	 * step.
	 */
	@Transactional(readOnly=true)
	public List<TCSTDS> getOldRulesList(int startPos, int limit){
		Date date = new Date();
		Criterion criterion = org.hibernate.criterion.Restrictions.or(org.hibernate.criterion.Restrictions.isNull("endDate"), org.hibernate.criterion.Restrictions.lt("endDate", date));	 
		return findWithLimit(null, startPos, limit, criterion);
	}
	
	@Transactional(readOnly=true)
	public int getOldRulesRowCount(){
		Date date = new Date();
		Criterion criterion = org.hibernate.criterion.Restrictions.or(org.hibernate.criterion.Restrictions.isNull("endDate"), org.hibernate.criterion.Restrictions.lt("endDate", date));
		return getRowCount(criterion);
	}
	/**
	 * Returns the records whose companyTypeMaster and natureOfPayment equal the given ones. Both
	 * criteria are handed to findByCriteria.
	 */
	@Transactional(readOnly=true)
	public List<TCSTDS> getTDSRate(CompanyTypeMaster companyTypeMaster, NatureOfPayment natureOfPayment){
		Criterion criterion1 = org.hibernate.criterion.Restrictions.eq("companyTypeMaster", companyTypeMaster);	 
		Criterion criterion2 = org.hibernate.criterion.Restrictions.eq("natureOfPayment", natureOfPayment);
		return findByCriteria(criterion1, criterion2);
	}

}
