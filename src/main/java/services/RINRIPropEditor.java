package services;

import dao.RINRIDAO;

import java.beans.PropertyEditorSupport;

import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;

public class RINRIPropEditor extends PropertyEditorSupport{
	
	@Autowired
	private RINRIDAO rinridao;

	public void setRinridao(RINRIDAO rinridao) {
		this.rinridao = rinridao;
	}

	@Override
	public void setAsText(String riId) {
		try {
			// Blank text clears the value, and the session is closed after the lookup. Errors,
			// such as a non-numeric id, are logged and rejected as an invalid value.
			if(riId!=null && riId.trim().length()>0){
				setValue(rinridao.findById(Long.parseLong(riId), false, true));
				Session session=rinridao.getSession();
				if(session!=null && session.isOpen() && session.isConnected()){
					session.close();
				}
			}
			else{
				setValue(null);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalArgumentException("Invalid resident id: " + riId, e);
		}

	}	
}
