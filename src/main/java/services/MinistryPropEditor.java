/*
 * Turns a ministry id given as text into the record MinistryDAO finds for it, or null when the
 * text is blank, and closes the DAO's session after each lookup.
 */
package services;

import dao.MinistryDAO;

import java.beans.PropertyEditorSupport;

import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;

public class MinistryPropEditor extends PropertyEditorSupport{

	@Autowired
	private MinistryDAO ministryDAO;

	public void setMinistryDAO(MinistryDAO ministryDAO) {
		System.out.println("MinistryPropEditor service to set DeductorTypeDaor///////////////////////////////////////????????????");
		this.ministryDAO = ministryDAO;
	}
	
	@Override
	public void setAsText(String ministryId) {
		System.out.println("MinistryPropEditor service to set AS A Text///////////////////////////////////////????????????");
		// A non-numeric id is not caught here, so NumberFormatException leaves setAsText.
		if(ministryId!=null && ministryId.trim().length()>0){
			setValue(ministryDAO.findById(Integer.parseInt(ministryId), false, false));
			// The session is closed only if it is open and connected.
			Session session=ministryDAO.getSession();
			if(session!=null && session.isOpen() && session.isConnected()){
				ministryDAO.getSession().close();
			}
		}
		else{
			setValue(null);
		}
		
	}
}
