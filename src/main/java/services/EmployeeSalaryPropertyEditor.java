/*
 * Converts a submitted id string into the salary record found by EmployeeSalaryDAO, then closes
 * the DAO's session if it is still open and connected.
 */
package services;

import dao.EmployeeSalaryDAO;

import java.beans.PropertyEditorSupport;

import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;

public class EmployeeSalaryPropertyEditor extends PropertyEditorSupport{
	@Autowired
	private EmployeeSalaryDAO employeeSalaryDAO;
	
	
	public void setBankDAO(EmployeeSalaryDAO employeeSalaryDAO) {
		this.employeeSalaryDAO = employeeSalaryDAO;
	}


	@Override
	public void setAsText(String empId) {
		try {

			if (empId != null && empId.trim().length() > 0) {

				setValue(employeeSalaryDAO.findById(Integer.parseInt(empId), false,
						true));
				// The close happens only after a successful lookup; blank input never touches the
				// session.
				Session session = employeeSalaryDAO.getSession();
				if (session != null && session.isOpen() && session.isConnected()) 
					employeeSalaryDAO.getSession().close();
			} else {

				setValue(null);

			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure is printed and then wrapped as an IllegalArgumentException.
			throw new IllegalArgumentException(e);
		}
	}
}
