package services;

import dao.DeductorTypeDAO;

import java.beans.PropertyEditorSupport;

import org.springframework.beans.factory.annotation.Autowired;

public class DeductorTypePropEditor extends PropertyEditorSupport {

	@Autowired
	private DeductorTypeDAO deductorTypeDAO;	
	
	
	public void setDeductorTypeDAO(DeductorTypeDAO deductorTypeDAO) {
		System.out.println("DeductorTypePropEditor service to set DeductorTypeDaor///////////////////////////////////////????????????");
		this.deductorTypeDAO = deductorTypeDAO;
	}


	/**
	 * Blank or null text sets null, and the id is parsed as an int. A parse or lookup failure
	 * raises an IllegalArgumentException, so the binding reports an error.
	 */
	@Override
	public void setAsText(String deductorTypeId) {
		System.out.println("DeductorTypePropEditor service to set AS A Text///////////////////////////////////////????????????");
		try {

			if (deductorTypeId != null && deductorTypeId.trim().length() > 0) {

				setValue(deductorTypeDAO.findById(Integer
						.parseInt(deductorTypeId), false, true));
			} else {

				setValue(null);

			}
		} catch (Exception e) {
			throw new IllegalArgumentException("Invalid deductor type id: " + deductorTypeId, e);
		}

	}
}
