/*
 * Looks up the state record for an id given as text through StateDAO when a property is bound.
 */
package services;

import dao.StateDAO;

import java.beans.PropertyEditorSupport;

import org.springframework.beans.factory.annotation.Autowired;

public class StatePropertyEditor extends PropertyEditorSupport {
	@Autowired
	private StateDAO stateDAO;

	public void setStateDAO(StateDAO stateDAO) {
		System.out.println("StatepROEditor service to set State dao///////////////////////////////////////????????????");
		this.stateDAO = stateDAO;
	}

	@Override
	public void setAsText(String stateId) {
		System.out.println("StatepROEditor service to set AS A Text///////////////////////////////////////????////////");
		// Null or blank text leaves the editor's previous value unchanged, because setValue is not
		// called then.
		if(stateId!=null && stateId.trim().length()>0){
			setValue(stateDAO.findById(Integer.parseInt(stateId), false, true));
		}
	}

}
