/*
 * Converts a nature-of-remittance id given as text into the object NatureOfRemittancesDAO finds
 * for it, so a bound property receives that object.
 */
package services;

import dao.NatureOfRemittancesDAO;

import java.beans.PropertyEditorSupport;

import org.springframework.beans.factory.annotation.Autowired;

public class NatureOfRemittancesPropertyEditor extends PropertyEditorSupport{
	
	@Autowired
	private NatureOfRemittancesDAO natureOfRemittancesDAO;

	public void setnatureOfRemittancesDAO(
			NatureOfRemittancesDAO natureOfRemittancesDAO) {
		this.natureOfRemittancesDAO = natureOfRemittancesDAO;
	}
	
	@Override
	public void setAsText(String nrid) {
		try {
			System.out.println("natureOfRemittancesDAO Service to set AS A Text///////////////////////////////////////????????????");
			
			// Blank text clears the value. Any error, including a non-numeric id, is reported
			// as an IllegalArgumentException.
			if(nrid!=null && nrid.trim().length()>0){
				// The id is parsed as long, so ids beyond the int range are accepted.
				setValue(natureOfRemittancesDAO.findById(Long.parseLong(nrid), false, true));	
			}
			else{
				setValue(null);
			}
		} catch (Exception e) {
			// Unlike the other editors, this one prints no stack trace; the cause travels only
			// inside the thrown exception.
			throw new IllegalArgumentException("Invalid nature of remittance id: " + nrid, e);
		}
		
	}

}
