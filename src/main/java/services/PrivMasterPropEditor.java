/*
 * Maps a privilege id given as text to the record PrivMasterDAO finds, or to null when the text is
 * blank.
 */
package services;

import dao.PrivMasterDAO;

import java.beans.PropertyEditorSupport;

import org.springframework.beans.factory.annotation.Autowired;

public class PrivMasterPropEditor extends PropertyEditorSupport{
	
	@Autowired
	private PrivMasterDAO privMasterDAO;

	public void setUserMasterDAO(PrivMasterDAO privMasterDAO) {
		this.privMasterDAO = privMasterDAO;
	}
	@Override
	public void setAsText(String privId) {
		System.out.println("ldsjflk "+privId);
		// A non-numeric id is not caught here, so NumberFormatException reaches the caller.
		if(privId!=null && privId.trim().length()>0){
			setValue(privMasterDAO.findById(Integer.parseInt(privId), false, true));			
		}
		else{
			setValue(null);
		}
	}
	
	
	

}
