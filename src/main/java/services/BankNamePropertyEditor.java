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
	 * Blank or null text sets null. A non-numeric id is caught and printed, and the editor's
	 * earlier value stays unchanged.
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
			e.printStackTrace();
		}
	}
}
