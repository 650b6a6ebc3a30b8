/*
 * Maps employeesalperk rows, each tied to one salary row and holding a perk's type, company name,
 * amounts paid, recovered and taxable, plus ownership and population text. Only field values are
 * kept; no amount is derived here.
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
 * With no name given, the entity name is the class name EmployeeSalPerk, and the table is found in
 * the connection's default database.
 */
@Entity
@Table(name = "employeesalperk")
public class EmployeeSalPerk {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;
	/**
	 * Integer, unlike the int employee fields of the deduction and HRA entities, so this one can
	 * be null.
	 */
	private Integer empId;
	
	/**
	 * The join column here is also named employeesalaryid, and with no cascade the salary row must
	 * be saved on its own first.
	 */
	@OneToOne
	@JoinColumn(name = "employeesalaryid", referencedColumnName = "employeesalaryid")
	private EmployeeSalaryBean employeesalaryid;
	private String types;
	private String compname;
	private Double amountpaid;
	private Double amountrecovered;
	private Double taxableamount;
	private String ownedbyemployee;
	/**
	 * population is stored as free text, not as a number.
	 */
	private String population;
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getEmpId() {
		return empId;
	}
	public void setEmpId(Integer empId) {
		this.empId = empId;
	}
	public EmployeeSalaryBean getEmployeesalaryid() {
		return employeesalaryid;
	}
	public void setEmployeesalaryid(EmployeeSalaryBean employeesalaryid) {
		this.employeesalaryid = employeesalaryid;
	}
	public String getTypes() {
		return types;
	}
	public void setTypes(String types) {
		this.types = types;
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
	public Double getAmountrecovered() {
		return amountrecovered;
	}
	public void setAmountrecovered(Double amountrecovered) {
		this.amountrecovered = amountrecovered;
	}
	public Double getTaxableamount() {
		return taxableamount;
	}
	public void setTaxableamount(Double taxableamount) {
		this.taxableamount = taxableamount;
	}
	public String getOwnedbyemployee() {
		return ownedbyemployee;
	}
	public void setOwnedbyemployee(String ownedbyemployee) {
		this.ownedbyemployee = ownedbyemployee;
	}
	public String getPopulation() {
		return population;
	}
	public void setPopulation(String population) {
		this.population = population;
	}
	
	

	
	
}
