/*
 * DAO for NatureOfRemittances with a Long id, using only the inherited generic operations.
 */
package dao;

import bean.NatureOfRemittances;

import dao.generic.GenericHibernateDAO;

public class NatureOfRemittancesDAO extends GenericHibernateDAO<NatureOfRemittances, Long>  {

	public NatureOfRemittancesDAO() {
		super(NatureOfRemittances.class);
	}
	  

}
