/*
 * Converts a submitted id string into the remittance country record found by
 * CountryNameRemittanceDAO, for form data binding; blank input binds null.
 */
package services;

import dao.CountryNameRemittanceDAO;

import java.beans.PropertyEditorSupport;

import org.springframework.beans.factory.annotation.Autowired;

public class CountryNameRemittancePropertyEditor extends PropertyEditorSupport {	
	@Autowired
	private CountryNameRemittanceDAO countryNameRemittanceDAO;	
	
	
	public void setCountryNameRemittanceDAO (CountryNameRemittanceDAO countryNameRemittanceDAO) {
		this.countryNameRemittanceDAO = countryNameRemittanceDAO;
	}


	@Override
	public void setAsText(String crid) {
		// Every exception, including one from non-numeric text, is rethrown as an
		// IllegalArgumentException.
		try{
			System.out.println("countryNameRemittanceDAO Service to set AS A Text///////////////////////////////////////????????????");
			if (crid != null && crid.trim().length() > 0) {
	
				// The id is parsed as a long, so "91" looks up 91L; the same two boolean flags are
				// passed as in the other editors.
				setValue(countryNameRemittanceDAO.findById(Long.parseLong(crid),
						false, true));
			} else {
	
				setValue(null);
	
			}
		}catch (Exception e) {
			// The original exception is kept as the cause, so the binding error still shows why
			// the parse or lookup failed.
			throw new IllegalArgumentException("Invalid country id: " + crid, e);
			
		}

	}
}
