/*
 * Spring property editor that turns form text into a user master record: non-blank text is
 * trimmed, parsed as a long id and loaded through the DAO, while null or blank text yields null.
 */
package services;

import dao.UserMasterDAO;

import java.beans.PropertyEditorSupport;

import org.springframework.beans.factory.annotation.Autowired;

public class UserMasterPropEditor extends PropertyEditorSupport{
	    @Autowired
	    private UserMasterDAO userMasterDAO;

	    public void setUserMasterDAO(UserMasterDAO userMasterDAO) {
	    	System.out.println("USERMASTERpROEditor service to set user master dao///////////////////////////////////////????????????");
	        this.userMasterDAO = userMasterDAO;
	    }
	    @Override
	    public void setAsText(String userMasterId) {
	    	System.out.println("USERMASTERpROEditor service to set AsTExt method///////////////////////////////////////????????????");
	        if (userMasterId != null && userMasterId.trim().length() > 0) {
	            // A non-numeric id makes Long.parseLong throw a NumberFormatException to the
	            // caller.
	            setValue(userMasterDAO.findById(Long.valueOf(Long.parseLong(userMasterId.trim())), false, true));
	        } else {
	            setValue(null);
	        }
	    }

	}
