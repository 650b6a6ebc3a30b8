package services;

import bean.EmployeeMaster;

import dao.EmployeeDAO;

import java.beans.PropertyEditorSupport;

import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;

public class EmployeePropertyEditor extends PropertyEditorSupport{
	@Autowired
	private EmployeeDAO employeeDAO;
	
	
	public void setBankDAO(EmployeeDAO bankDAO) {
		this.employeeDAO = bankDAO;
	}


	@Override
	public void setAsText(String empId) {
		Session sess = null;
		try {
			// The session is opened here from the DAO's factory, apart from any DAO session. It is
			// closed in the finally block below on every path.
			sess = employeeDAO.getSessionFactory().openSession();
			if (empId != null && empId.trim().length() > 0) {
System.out.println("empId--------------------->"+empId);
				// The employee is loaded directly through this session with a long key, not
				// through a DAO finder.
				setValue(sess.get(EmployeeMaster.class, Long.parseLong(empId)));
				sess.flush();
				if(sess!=null){
					if(sess.isOpen() && sess.isConnected()){
						sess.close();
					}
				}
			} else {
				setValue(null);
			}
		} catch (NumberFormatException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (sess != null && sess.isOpen()) {
				sess.close();
			}
		}
	}
}
