/*
 * DAO for PreviousEmpTaxInfo with an Integer id, using only the inherited generic operations.
 */
package dao;

import bean.PreviousEmpTaxInfo;

import dao.generic.GenericHibernateDAO;

public class PreviousEmpTaxInfoDao extends GenericHibernateDAO<PreviousEmpTaxInfo, Integer>  
{
	public PreviousEmpTaxInfoDao() 
	{
		super(PreviousEmpTaxInfo.class);
	}
}
