/*
 * Maps one previousemptaxinfo row: an employee's figures from an earlier employer, namely employer
 * name, gross income and total tax, tied one-to-one to a salary record.
 */
package bean;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name="previousemptaxinfo")
public class PreviousEmpTaxInfo {
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Integer petid;
	
	/**
	 * Cascade ALL means saving this record saves the linked salary bean, and deleting it deletes
	 * that salary row too. The employeeSalId column refers to the salary table's employeesalaryid.
	 */
	@OneToOne(cascade=CascadeType.ALL)
	@JoinColumn(name="employeeSalId", referencedColumnName="employeesalaryid")
	private EmployeeSalaryBean employeeSalId;
	private String employerName;
	private Double employeetanno;
	private Double grossIncome;
	private Double totalTax;
	/**
	 * This is a primitive int, so it reads 0 when unset rather than null.
	 */
	private int EmpId;

	
	
	public EmployeeSalaryBean getEmployeeSalId() {
		return employeeSalId;
	}
	public void setEmployeeSalId(EmployeeSalaryBean employeeSalId) {
		this.employeeSalId = employeeSalId;
	}
	public int getEmpId() {
		return EmpId;
	}
	public void setEmpId(int empId) {
		this.EmpId = empId;
	}
	
	public Integer getPetid() {
		return petid;
	}
	public void setPetid(Integer petid) {
		this.petid = petid;
	}
	public String getEmployerName() {
		return employerName;
	}
	public void setEmployerName(String employerName) {
		this.employerName = employerName;
	}
	public Double getEmployeetanno() {
		return employeetanno;
	}
	public void setEmployeetanno(Double employeetanno) {
		this.employeetanno = employeetanno;
	}
	public Double getGrossIncome() {
		return grossIncome;
	}
	public void setGrossIncome(Double grossIncome) {
		this.grossIncome = grossIncome;
	}
	public Double getTotalTax() {
		return totalTax;
	}
	public void setTotalTax(Double totalTax) {
		this.totalTax = totalTax;
	}
}
