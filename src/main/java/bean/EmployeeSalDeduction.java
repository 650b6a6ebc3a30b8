/*
 * Maps one row of employeesaldeduction, tied one-to-one to a salary row by its employeesalaryid
 * and holding a name, a type, gross, qualifying and deductible amounts, a relaxation flag and an
 * employee number. No schema is set, so the table is found in the connection's default database,
 * and no amount is derived here.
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

/**
 * Queries must use the entity name Employeesaldeduction.
 */
@Table(name = "employeesaldeduction")
@Entity(name = "Employeesaldeduction")
public class EmployeeSalDeduction {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;
	/**
	 * CascadeType.ALL carries persist, merge, remove and refresh from this row to its salary row,
	 * so deleting a deduction also deletes the linked salary entry.
	 */
	@OneToOne(cascade = CascadeType.ALL)
	@JoinColumn(name = "employeeSalId", referencedColumnName = "employeesalaryid")
	private EmployeeSalaryBean employeeSalId;
	private String name;
	private String types;
	private Double gross;
	private Double qualifying;
	private Double deductible;
	private Boolean relaxation;
	/**
	 * A primitive int starts at 0 and cannot hold a NULL column value; the mapped column is named
	 * EmpId.
	 */
	private int EmpId;
	public int getEmpId() {
		return EmpId;
	}
	public void setEmpId(int empId) {
		EmpId = empId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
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
	public String getTypes() {
		return types;
	}
	public void setTypes(String types) {
		this.types = types;
	}
	public Double getGross() {
		return gross;
	}
	public void setGross(Double gross) {
		this.gross = gross;
	}
	public Double getQualifying() {
		return qualifying;
	}
	public void setQualifying(Double qualifying) {
		this.qualifying = qualifying;
	}
	public Double getDeductible() {
		return deductible;
	}
	public void setDeductible(Double deductible) {
		this.deductible = deductible;
	}
	public Boolean getRelaxation() {
		return relaxation;
	}
	public void setRelaxation(Boolean relaxation) {
		this.relaxation = relaxation;
	}

}
