/*
 * Converts a submitted company id string into the company looked up through CompanyDAO, for form
 * data binding.
 */
package services;

import dao.CompanyDAO;

import java.beans.PropertyEditorSupport;

import org.springframework.beans.factory.annotation.Autowired;

public class CompanyPropEditor extends PropertyEditorSupport {

	@Autowired
	private CompanyDAO companyDAO;	
	
	public void setCompanyDAO(CompanyDAO companyDAO) {
		this.companyDAO = companyDAO;
	}


	@Override
	public void setAsText(String compId) {
		// Blank or null text binds null; non-numeric text throws an uncaught
		// NumberFormatException.
		if (compId != null && compId.trim().length() > 0) {
			setValue(companyDAO.findById(Long.parseLong(compId), false, true));
		} else {

			setValue(null);

		}
	}
	
}
