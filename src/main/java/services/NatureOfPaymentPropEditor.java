package services;

import dao.NatureOfPaymentDAO;

import java.beans.PropertyEditorSupport;

import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;

public class NatureOfPaymentPropEditor extends PropertyEditorSupport{
	
	@Autowired
	private NatureOfPaymentDAO natureOfPaymentDAO;

	public void setNatureOfPaymentDAO(NatureOfPaymentDAO natureOfPaymentDAO) {
		this.natureOfPaymentDAO = natureOfPaymentDAO;
	}
	@Override
	public void setAsText(String nopId) {
		try {
			
			
			// Blank text clears the value, and ids are parsed as long. Errors are logged and
			// reported as an invalid value. The DAO session is closed after the lookup.
			if(nopId!=null && nopId.trim().length()>0){
				setValue(natureOfPaymentDAO.findById(Long.parseLong(nopId), false, true));
				Session session=natureOfPaymentDAO.getSession();
				if(session!=null && session.isOpen() && session.isConnected()){
					natureOfPaymentDAO.getSession().close();
				}
			}
			else{
				setValue(null);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalArgumentException("Invalid nature of payment id: " + nopId, e);
		}
		
	}
	
	
	

}
