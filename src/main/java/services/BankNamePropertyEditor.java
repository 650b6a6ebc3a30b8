package services;

import dao.BankDAO;

import java.beans.PropertyEditorSupport;

import org.springframework.beans.factory.annotation.Autowired;

public class BankNamePropertyEditor extends PropertyEditorSupport{

	@Autowired
	private BankDAO bankDAO;	
	
	
	public void setBankDAO(BankDAO bankDAO) {
		this.bankDAO = bankDAO;
	}


	/**
	 * Blank or null text sets null. A non-numeric id or a failed lookup raises an
	 * IllegalArgumentException, so the binding reports an error.
	 */
	@Override
	public void setAsText(String bankId) {
		try {

			if (bankId != null && bankId.trim().length() > 0) {

				setValue(bankDAO.findById(Long.parseLong(bankId), false,
						true));
			} else {

				setValue(null);

			}
		} catch (Exception e) {
			throw new IllegalArgumentException("Invalid bank id: " + bankId, e);
		}
	}
}
