/*
 * Maps employeesalary rows, each a named salary head for one employee with an amount, a total, an
 * add flag and integer level and position fields. The deduction, HRA and perk entities point at a
 * row through its generated employeesalaryid.
 */
package bean;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity(name = "EmployeeSalaryBean")
@Table(name = "employeesalary")
public class EmployeeSalaryBean {
	
	/**
	 * employeesalaryid is the primary key; the id field below is an ordinary column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer employeesalaryid;
	private Integer id;
	/**
	 * Joins one-to-one to the employee on the EmployeeMaster empId column.
	 */
	@OneToOne
	@JoinColumn(name = "empid", referencedColumnName = "empId")
	private EmployeeMaster empid;
	private String headname;
	/**
	 * parentid and afterhead are plain integers, not mapped relations, so no related row is loaded
	 * through them.
	 */
	private Integer parentid;
	private Double amount;
	private Double total;
	/**
	 * Boolean allows null besides true and false.
	 */
	private Boolean isadd;
	private Integer levels;
	private Integer afterhead;
	
	public Integer getEmployeesalaryid() {
		return employeesalaryid;
	}
	public void setEmployeesalaryid(Integer employeesalaryid) {
		this.employeesalaryid = employeesalaryid;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public EmployeeMaster getEmpid() {
		return empid;
	}
	public void setEmpid(EmployeeMaster empid) {
		this.empid = empid;
	}
	public String getHeadname() {
		return headname;
	}
	public void setHeadname(String headname) {
		this.headname = headname;
	}
	public Integer getParentid() {
		return parentid;
	}
	public void setParentid(Integer parentid) {
		this.parentid = parentid;
	}
	public Double getAmount() {
		return amount;
	}
	public void setAmount(Double amount) {
		this.amount = amount;
	}
	public Double getTotal() {
		return total;
	}
	public void setTotal(Double total) {
		this.total = total;
	}
	public Boolean getIsadd() {
		return isadd;
	}
	public void setIsadd(Boolean isadd) {
		this.isadd = isadd;
	}
	public Integer getLevels() {
		return levels;
	}
	public void setLevels(Integer levels) {
		this.levels = levels;
	}
	public Integer getAfterhead() {
		return afterhead;
	}
	public void setAfterhead(Integer afterhead) {
		this.afterhead = afterhead;
	}
	
	
	}
