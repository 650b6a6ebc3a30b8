/*
 * DAO for MinistryMaster with an Integer id, using only the inherited generic operations.
 */
package dao;

import bean.MinistryMaster;

import dao.generic.GenericHibernateDAO;

public class MinistryDAO extends GenericHibernateDAO<MinistryMaster, Integer>  {

	public MinistryDAO() {
		super(MinistryMaster.class);
	}
	
     

	
}
