package dao;

import bean.CountryNameRemittance;

import dao.generic.GenericHibernateDAO;

/**
 * Handles all Remittance Country Name Details in the System
 * 
 */
public class CountryNameRemittanceDAO extends GenericHibernateDAO<CountryNameRemittance, Long>{
	
	public CountryNameRemittanceDAO() {
		super(CountryNameRemittance.class);
	}

}
