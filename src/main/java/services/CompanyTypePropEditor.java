/*
 * Converts a submitted id string into the company type found by CompanyTypeDAO, parsing the id as
 * an int.
 */
package services;

import dao.CompanyTypeDAO;

import java.beans.PropertyEditorSupport;

import org.springframework.beans.factory.annotation.Autowired;

public class CompanyTypePropEditor extends PropertyEditorSupport {

	@Autowired
	private CompanyTypeDAO companyTypeDAO;	
	
	public void setDeductorTypeDAO(CompanyTypeDAO companyTypeDAO) {
		this.companyTypeDAO = companyTypeDAO;	
	}


	@Override
	public void setAsText(String compTypeId) {
		// Blank or null text binds null; non-numeric text throws a NumberFormatException to the
		// caller.
		if (compTypeId != null && compTypeId.trim().length() > 0) {

			setValue(companyTypeDAO.findById(Integer
					.parseInt(compTypeId), false, true));
		} else {

			setValue(null);

		}
	}
}
