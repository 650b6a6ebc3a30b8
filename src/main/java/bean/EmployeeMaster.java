/*
 * Maps one employee to employee_master in the connection's default schema: a required name and
 * PAN, personal details, joining and leaving dates, senior-citizen flags, an address and bank
 * account details. The state and the bank are many-to-one links joined on stateId and bankId, the
 * bank being the BankMaster row mapped above. The mapping sits on fields, so by default each
 * column name follows its field name, DOJ, DOL and MICR included.
 */
package bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

/**
 * Employee row in the per-company table employee_master. DOJ, DOL and MICR keep their upper-case
 * names, so the bean properties are DOJ, DOL and MICR as well.
 */
@Entity(name = "employee_master")
@Table(name = "employee_master")
public class EmployeeMaster implements Serializable {

	private static final long serialVersionUID = -4380713546026359171L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long empId;

	@NotNull(message = "Employee Name is required")
	@NotBlank(message = "Employee Name is required")
	private String empName;

	/**
	 * PAN only has to be non-null and non-blank here; its length and pattern are not checked.
	 */
	@NotNull(message = "Pan Number is required")
	@NotBlank(message = "Pan Number is required")
	private String panNo;

	private String fatherName;
	private String designation;
	private String sex;

	// Date of joining and date of leaving.
	private Date DOJ;
	/**
	 * Either date may be null, and nothing in this class keeps DOL on or after DOJ.
	 */
	private Date DOL;

	/**
	 * These are three independent nullable Boolean flags, so nothing here stops both citizen flags
	 * from being true, or from being null.
	 */
	private Boolean isSeniorCitizen;
	private Boolean isSuperSeniorCitizen;
	private Boolean isValid;

	private String flat;
	private String premises;
	private String road;
	private String area;
	private String city;
	private String pin;
	private String stdCode;
	private String ward;

	@ManyToOne
	@JoinColumn(name = "stateId", referencedColumnName = "stateId")
	private StateMaster state;

	/**
	 * The employee's bank is joined on bankId to BankMaster. bankAddress below is separate text
	 * kept on the employee and is not read from the bank row.
	 */
	@ManyToOne
	@JoinColumn(name = "bankId", referencedColumnName = "bankId")
	private BankMaster bank;

	private String bankAddress;
	private String accountNo;
	private String accountType;
	private String MICR;

	public EmployeeMaster() {
	}

	public Long getEmpId() {
		return empId;
	}

	public void setEmpId(Long empId) {
		this.empId = empId;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public String getPanNo() {
		return panNo;
	}

	public void setPanNo(String panNo) {
		this.panNo = panNo;
	}

	public String getFatherName() {
		return fatherName;
	}

	public void setFatherName(String fatherName) {
		this.fatherName = fatherName;
	}

	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	/**
	 * JavaBeans keeps names that start with two capitals unchanged, so the property is DOJ, not
	 * dOJ, and the same holds for DOL and MICR. The getter returns the stored Date object itself,
	 * not a copy.
	 */
	public Date getDOJ() {
		return DOJ;
	}

	public void setDOJ(Date DOJ) {
		this.DOJ = DOJ;
	}

	public Date getDOL() {
		return DOL;
	}

	public void setDOL(Date DOL) {
		this.DOL = DOL;
	}

	/**
	 * Only the get prefix counts for a Boolean wrapper, so this getter gives the property
	 * isSeniorCitizen, with the is kept in the name.
	 */
	public Boolean getIsSeniorCitizen() {
		return isSeniorCitizen;
	}

	public void setIsSeniorCitizen(Boolean isSeniorCitizen) {
		this.isSeniorCitizen = isSeniorCitizen;
	}

	public Boolean getIsSuperSeniorCitizen() {
		return isSuperSeniorCitizen;
	}

	public void setIsSuperSeniorCitizen(Boolean isSuperSeniorCitizen) {
		this.isSuperSeniorCitizen = isSuperSeniorCitizen;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	public String getFlat() {
		return flat;
	}

	public void setFlat(String flat) {
		this.flat = flat;
	}

	public String getPremises() {
		return premises;
	}

	public void setPremises(String premises) {
		this.premises = premises;
	}

	public String getRoad() {
		return road;
	}

	public void setRoad(String road) {
		this.road = road;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public String getStdCode() {
		return stdCode;
	}

	public void setStdCode(String stdCode) {
		this.stdCode = stdCode;
	}

	public String getWard() {
		return ward;
	}

	public void setWard(String ward) {
		this.ward = ward;
	}

	public StateMaster getState() {
		return state;
	}

	public void setState(StateMaster state) {
		this.state = state;
	}

	public BankMaster getBank() {
		return bank;
	}

	public void setBank(BankMaster bank) {
		this.bank = bank;
	}

	public String getBankAddress() {
		return bankAddress;
	}

	public void setBankAddress(String bankAddress) {
		this.bankAddress = bankAddress;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getMICR() {
		return MICR;
	}

	public void setMICR(String MICR) {
		this.MICR = MICR;
	}

	@Override
	public String toString() {
		// Returns the id as text, or an empty string before the first save.
		if(empId == null) return "";
		// String.valueOf turns an empId of 42 into "42".
		return String.valueOf(empId);
	}
}
