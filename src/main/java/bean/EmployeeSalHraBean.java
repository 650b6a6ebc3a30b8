/*
 * Maps employeesalhra rows, each tied one-to-one to a salary row and holding HRA paid, rent paid,
 * a metro flag and company-wise amounts paid, exempted and taxable. Values are only stored;
 * nothing here computes the exempted or taxable amounts.
 */
package bean;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * Queries refer to the entity name EmployeeSalHra, not to the class name.
 */
@Table(name = "employeesalhra")
@Entity(name = "EmployeeSalHra")
public class EmployeeSalHraBean {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;
	
	
	
	/**
	 * No cascade is set, so the linked salary row must already be persistent when this row is
	 * saved or flushed.
	 */
	@OneToOne
	@JoinColumn(name = "employeeSalId", referencedColumnName = "employeesalaryid")
	private EmployeeSalaryBean employeeSalId;
	/**
	 * A primitive int reads 0 until set and cannot load a NULL column.
	 */
	private int EmpId;
	private String types;
	private Double hrapaid;
	private Double rentpaid;
	/**
	 * Boolean allows null besides checked and unchecked.
	 */
	private Boolean ismetrochecked;
	
	private String compname;
	private Double amountpaid;
	private Double excemptedamount;
	private Double taxableamount;
	public int getEmpId() {
		return EmpId;
	}
	public void setEmpId(int empId) {
		EmpId = empId;
	}
	public String getCompname() {
		return compname;
	}
	public void setCompname(String compname) {
		this.compname = compname;
	}
	public Double getAmountpaid() {
		return amountpaid;
	}
	public void setAmountpaid(Double amountpaid) {
		this.amountpaid = amountpaid;
	}
	public Double getExcemptedamount() {
		return excemptedamount;
	}
	public void setExcemptedamount(Double excemptedamount) {
		this.excemptedamount = excemptedamount;
	}
	public Double getTaxableamount() {
		return taxableamount;
	}
	public void setTaxableamount(Double taxableamount) {
		this.taxableamount = taxableamount;
	}
	public String getTypes() {
		return types;
	}
	public void setTypes(String types) {
		this.types = types;
	}
	public Boolean getIsmetrochecked() {
		return ismetrochecked;
	}
	public void setIsmetrochecked(Boolean ismetrochecked) {
		this.ismetrochecked = ismetrochecked;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public EmployeeSalaryBean getEmployeeSalId() {
		return employeeSalId;
	}
	public void setEmployeeSalId(EmployeeSalaryBean employeeSalId) {
		this.employeeSalId = employeeSalId;
	}
	public Double getHrapaid() {
		return hrapaid;
	}
	public void setHrapaid(Double hrapaid) {
		this.hrapaid = hrapaid;
	}
	public Double getRentpaid() {
		return rentpaid;
	}
	public void setRentpaid(Double rentpaid) {
		this.rentpaid = rentpaid;
	}

	
}
