package dao;

import bean.BankMaster;

import dao.generic.GenericHibernateDAO;

/**
 * Handles all Bank's Details in the System
 * 
 */
public class BankDAO extends GenericHibernateDAO<BankMaster, Long>{
	
	public BankDAO() {
		super(BankMaster.class);
	}

}
