/*
 * DAO for Privmaster with an Integer id, using only the inherited generic operations.
 */
package dao;

import bean.Privmaster;

import dao.generic.GenericHibernateDAO;

public class PrivMasterDAO extends GenericHibernateDAO<Privmaster, Integer>  {

	public PrivMasterDAO() {
		super(Privmaster.class);
	}
	      

	
}
