/*
 * Converts a financial-year id given as text into the record FinancialYearDAO finds for it, so a
 * bound property receives that record rather than the raw string.
 */
package services;

import dao.FinancialYearDAO;

import java.beans.PropertyEditorSupport;

import org.springframework.beans.factory.annotation.Autowired;

public class FinancialYearPropEditor extends PropertyEditorSupport{
	
	/**
	 * setAsText needs this set before any non-blank id arrives; otherwise the NullPointerException
	 * is caught and reported as an invalid id.
	 */
	@Autowired
	private FinancialYearDAO financialYearDAO;

	public void setFinancialYearDAO(FinancialYearDAO financialYearDAO) {
		this.financialYearDAO = financialYearDAO;
	}
	@Override
	public void setAsText(String finYearId) {
		System.out.println("finYearId : "+finYearId);
		try {
			// Blank text clears the value. A non-numeric id is logged and rejected with an
			// IllegalArgumentException.
			if(finYearId!=null && finYearId.trim().length()>0){
				setValue(financialYearDAO.findById(Integer.parseInt(finYearId), false, true));			
			}
			else{
				setValue(null);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalArgumentException("Invalid financial year id: " + finYearId, e);
		}
		
	}
	
	
	

}
