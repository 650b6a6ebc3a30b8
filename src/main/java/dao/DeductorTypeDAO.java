package dao;

import bean.DeductorTypeMaster;

import dao.generic.GenericHibernateDAO;

/**
 * Handles all Deductor Type's Details in the System
 * 
 */
public class DeductorTypeDAO extends GenericHibernateDAO<DeductorTypeMaster, Integer>{
	
	public DeductorTypeDAO() {
		super(DeductorTypeMaster.class);
	}

}
