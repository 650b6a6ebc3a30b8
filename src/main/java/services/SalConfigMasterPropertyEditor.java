package services;

import dao.SalConfigMasterDao;

import java.beans.PropertyEditorSupport;

import org.springframework.beans.factory.annotation.Autowired;

public class SalConfigMasterPropertyEditor extends PropertyEditorSupport {
	@Autowired
	private SalConfigMasterDao salConfigMasterDao;

	public void setSalConfigMasterDao(SalConfigMasterDao salConfigMasterDao) {
		this.salConfigMasterDao = salConfigMasterDao;
	}

	@Override
	public void setAsText(String salId) {
		try {
			System.out.println("salIdsalIdsalIdsalIdsalIdsalIdsalIdsalIdsalIdsalIdsalIdsalIdsalIdsalIdsalId::::::::: "+salId);
			// Blank text clears the value and ids are parsed as int. Errors, such as a non-numeric
			// id, are logged and reported to the caller as an IllegalArgumentException.
			if(salId!=null && salId.trim().length()>0){
				setValue(salConfigMasterDao.findById(Integer.parseInt(salId), false, true));

			}else{
				setValue(null);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalArgumentException("Could not convert salary config id: " + salId, e);
		}
	}

}
