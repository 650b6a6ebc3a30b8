/*
 * Holds a list of EmployeeSalaryBean objects, starting empty, with a setter that replaces the list
 * reference.
 */
package bean;

import java.util.LinkedList;
import java.util.List;

public class TestBean {
	private List<EmployeeSalaryBean> employeeSalaryBeanList = new LinkedList<EmployeeSalaryBean>();

	public List<EmployeeSalaryBean> getEmployeeSalaryBeanList() {
		return employeeSalaryBeanList;
	}

	public void setEmployeeSalaryBeanList(List<EmployeeSalaryBean> employeeSalaryBeanList) {
		this.employeeSalaryBeanList = employeeSalaryBeanList;
	}
}
