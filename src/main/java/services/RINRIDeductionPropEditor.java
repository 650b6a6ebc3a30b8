package services;

import dao.RINRIDeductionDAO;

import java.beans.PropertyEditorSupport;

import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;

public class RINRIDeductionPropEditor  extends PropertyEditorSupport {
	
	@Autowired
	private RINRIDeductionDAO rinriDeductionDAO;

	public void setRinriDeductionDAO(RINRIDeductionDAO rinriDeductionDAO) {
		this.rinriDeductionDAO = rinriDeductionDAO;
		
	}
	
	@Override
	public void setAsText(String rinriDedId) {
		try {
			
			
			// Blank text clears the value, and ids are parsed as long. Errors are logged and
			// rethrown as an invalid argument. The DAO session is closed after the lookup.
			if(rinriDedId!=null && rinriDedId.trim().length()>0){
				setValue(rinriDeductionDAO.findById(Long.parseLong(rinriDedId), false, true));
				Session session=rinriDeductionDAO.getSession();
				if(session!=null && session.isOpen() && session.isConnected()){
					rinriDeductionDAO.getSession().close();
				}
			}
			else{
				setValue(null);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalArgumentException("Invalid deduction id: " + rinriDedId, e);
		}
		
	}
	
	
	

}
