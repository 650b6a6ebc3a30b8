/*
 * Maps one deductor company to a table in the tdsmasternew schema. The row holds the company's
 * address and contacts, the details of the person answerable for deductions, government codes and
 * optional second contacts. Six many-to-one links tie it to other rows: two to state_master (state
 * and authState), one each to the deductor type, company type and ministry rows, and one to the
 * owning user. Because @Id sits on a field, JPA reads and writes the fields directly. Each column
 * name therefore defaults to its field name, and the getters and setters play no part in
 * persistence.
 */
package bean;

import java.io.Serializable;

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
 * Deductor (company) in tdsmasternew.company_master, with its address and the address of the
 * person responsible for deduction (auth*). The company export and import walk the declared
 * fields by name in alphabetical order, so every field needs a getter and a setter, the only
 * static field is serialVersionUID, "state" occurs only in StateMaster field names and "date"
 * only in Date field names.
 */
@Entity(name = "company_master")
@Table(name = "company_master", schema = "tdsmasternew")
public class CompanyMaster implements Serializable {

	/**
	 * Changing this value makes Java serialization refuse instances that were written with the old
	 * value.
	 */
	private static final long serialVersionUID = 5205787003519381642L;

	/**
	 * The id is generated on insert, with the strategy left to the provider, so a company that has
	 * not been saved has a null id.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long compId;

	/**
	 * NotNull rejects a missing name and NotBlank an empty or all-space one, and both report the
	 * same message.
	 */
	@NotNull(message = "Company Name is required")
	@NotBlank(message = "Company Name is required")
	private String compName;

	// Checked for length 10 in CompanyMasterController, not here.
	private String panNo;

	/**
	 * TAN, branch and the other identifiers are plain strings, with no length or format check in
	 * this class.
	 */
	private String tanNo;
	private String deductorBranch;

	// Deductor address.
	private String flat;
	private String premises;
	private String road;
	private String area;
	private String city;
	/**
	 * PIN, STD code, phone, fax and mobile are kept as text, so a leading zero such as in an STD
	 * code is not lost.
	 */
	private String pin;

	/**
	 * The deductor's state is stored in column stateId, which refers to stateId in state_master.
	 * authState points at the same target column through a different column of its own.
	 */
	@ManyToOne
	@JoinColumn(name = "stateId", referencedColumnName = "stateId")
	private StateMaster state;

	private String stdCode;
	private String phone;
	private String fax;
	private String mobileNo;
	private String email;
	private String vatTanNo;
	private String ianNo;
	private String workingYear;
	/**
	 * addressChange and govt are Boolean wrappers, so null is a third value besides true and
	 * false. Code that tests one with a plain if throws NullPointerException on unboxing when it
	 * is null.
	 */
	private Boolean addressChange;
	private Boolean govt;

	@ManyToOne
	@JoinColumn(name = "deductorTypeId", referencedColumnName = "deductorTypeId")
	private DeductorTypeMaster deductorType;

	@ManyToOne
	@JoinColumn(name = "compTypeId", referencedColumnName = "compTypeId")
	private CompanyTypeMaster compType;

	/**
	 * Despite its name, this field holds the whole MinistryMaster row, joined on ministryId. The
	 * label itself is ministryName.getMinistryName().
	 */
	@ManyToOne
	@JoinColumn(name = "ministryId", referencedColumnName = "ministryId")
	private MinistryMaster ministryName;

	// Government deductor codes.
	private String PAOCode;
	/**
	 * Names that start with two capitals, such as PAOCode, PAORegistrationNo and
	 * DDORegistrationNo, keep that form as bean properties, because JavaBeans decapitalization
	 * leaves them unchanged. Form paths and expressions must therefore use them exactly as
	 * written.
	 */
	private String PAORegistrationNo;
	private String DDORegistrationNo;

	// Person responsible for deduction and that person's address.
	private String authName;
	private String authFname;
	private String authDesignation;
	private String authFlat;
	private String authPremises;
	private String authRoad;
	private String authArea;
	private String authCity;
	private String authPin;

	/**
	 * The answerable person's state is stored in column authStateId, which also refers to
	 * state_master.stateId, so it can differ from the deductor's state.
	 */
	@ManyToOne
	@JoinColumn(name = "authStateId", referencedColumnName = "stateId")
	private StateMaster authState;

	private String authStdCode;
	private String authPhone;
	private String authEmail;
	private Boolean authAddressChange;

	// Optional second contact details, written to the e-return only when set.
	private String alternateStdCode;
	private String alternatePhone;
	private String alternateEmail;
	private String alternateAuthStdCode;
	private String alternateAuthPhone;
	private String alternateAuthEmail;

	/**
	 * The owning user is stored in column serialId of this table, which refers to the serialId
	 * column of UserMaster's table.
	 */
	@ManyToOne
	@JoinColumn(name = "serialId", referencedColumnName = "serialId")
	private UserMaster userMaster;

	/**
	 * JPA needs a no-argument constructor to build instances when it loads rows.
	 */
	public CompanyMaster() {
	}

	public Long getCompId() {
		return compId;
	}

	public void setCompId(Long compId) {
		this.compId = compId;
	}

	public String getCompName() {
		return compName;
	}

	public void setCompName(String compName) {
		this.compName = compName;
	}

	public String getPanNo() {
		return panNo;
	}

	public void setPanNo(String panNo) {
		this.panNo = panNo;
	}

	public String getTanNo() {
		return tanNo;
	}

	public void setTanNo(String tanNo) {
		this.tanNo = tanNo;
	}

	public String getDeductorBranch() {
		return deductorBranch;
	}

	public void setDeductorBranch(String deductorBranch) {
		this.deductorBranch = deductorBranch;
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

	/**
	 * Returns the loaded StateMaster. Its toString gives the state id as text, or "" while that id
	 * is null.
	 */
	public StateMaster getState() {
		return state;
	}

	public void setState(StateMaster state) {
		this.state = state;
	}

	public String getStdCode() {
		return stdCode;
	}

	public void setStdCode(String stdCode) {
		this.stdCode = stdCode;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getVatTanNo() {
		return vatTanNo;
	}

	public void setVatTanNo(String vatTanNo) {
		this.vatTanNo = vatTanNo;
	}

	public String getIanNo() {
		return ianNo;
	}

	public void setIanNo(String ianNo) {
		this.ianNo = ianNo;
	}

	public String getWorkingYear() {
		return workingYear;
	}

	public void setWorkingYear(String workingYear) {
		this.workingYear = workingYear;
	}

	/**
	 * For a Boolean wrapper, JavaBeans only recognizes the get prefix, so this getter gives the
	 * property addressChange. The same holds for authAddressChange and govt.
	 */
	public Boolean getAddressChange() {
		return addressChange;
	}

	public void setAddressChange(Boolean addressChange) {
		this.addressChange = addressChange;
	}

	public Boolean getGovt() {
		return govt;
	}

	public void setGovt(Boolean govt) {
		this.govt = govt;
	}

	public DeductorTypeMaster getDeductorType() {
		return deductorType;
	}

	public void setDeductorType(DeductorTypeMaster deductorType) {
		this.deductorType = deductorType;
	}

	public CompanyTypeMaster getCompType() {
		return compType;
	}

	public void setCompType(CompanyTypeMaster compType) {
		this.compType = compType;
	}

	public MinistryMaster getMinistryName() {
		return ministryName;
	}

	public void setMinistryName(MinistryMaster ministryName) {
		this.ministryName = ministryName;
	}

	public String getPAOCode() {
		return PAOCode;
	}

	public void setPAOCode(String PAOCode) {
		this.PAOCode = PAOCode;
	}

	public String getPAORegistrationNo() {
		return PAORegistrationNo;
	}

	public void setPAORegistrationNo(String PAORegistrationNo) {
		this.PAORegistrationNo = PAORegistrationNo;
	}

	public String getDDORegistrationNo() {
		return DDORegistrationNo;
	}

	public void setDDORegistrationNo(String DDORegistrationNo) {
		this.DDORegistrationNo = DDORegistrationNo;
	}

	public String getAuthName() {
		return authName;
	}

	public void setAuthName(String authName) {
		this.authName = authName;
	}

	public String getAuthFname() {
		return authFname;
	}

	public void setAuthFname(String authFname) {
		this.authFname = authFname;
	}

	public String getAuthDesignation() {
		return authDesignation;
	}

	public void setAuthDesignation(String authDesignation) {
		this.authDesignation = authDesignation;
	}

	public String getAuthFlat() {
		return authFlat;
	}

	public void setAuthFlat(String authFlat) {
		this.authFlat = authFlat;
	}

	public String getAuthPremises() {
		return authPremises;
	}

	public void setAuthPremises(String authPremises) {
		this.authPremises = authPremises;
	}

	public String getAuthRoad() {
		return authRoad;
	}

	public void setAuthRoad(String authRoad) {
		this.authRoad = authRoad;
	}

	public String getAuthArea() {
		return authArea;
	}

	public void setAuthArea(String authArea) {
		this.authArea = authArea;
	}

	public String getAuthCity() {
		return authCity;
	}

	public void setAuthCity(String authCity) {
		this.authCity = authCity;
	}

	public String getAuthPin() {
		return authPin;
	}

	public void setAuthPin(String authPin) {
		this.authPin = authPin;
	}

	public StateMaster getAuthState() {
		return authState;
	}

	public void setAuthState(StateMaster authState) {
		this.authState = authState;
	}

	public String getAuthStdCode() {
		return authStdCode;
	}

	public void setAuthStdCode(String authStdCode) {
		this.authStdCode = authStdCode;
	}

	public String getAuthPhone() {
		return authPhone;
	}

	public void setAuthPhone(String authPhone) {
		this.authPhone = authPhone;
	}

	public String getAuthEmail() {
		return authEmail;
	}

	public void setAuthEmail(String authEmail) {
		this.authEmail = authEmail;
	}

	public Boolean getAuthAddressChange() {
		return authAddressChange;
	}

	public void setAuthAddressChange(Boolean authAddressChange) {
		this.authAddressChange = authAddressChange;
	}

	public String getAlternateStdCode() {
		return alternateStdCode;
	}

	public void setAlternateStdCode(String alternateStdCode) {
		this.alternateStdCode = alternateStdCode;
	}

	public String getAlternatePhone() {
		return alternatePhone;
	}

	public void setAlternatePhone(String alternatePhone) {
		this.alternatePhone = alternatePhone;
	}

	public String getAlternateEmail() {
		return alternateEmail;
	}

	public void setAlternateEmail(String alternateEmail) {
		this.alternateEmail = alternateEmail;
	}

	public String getAlternateAuthStdCode() {
		return alternateAuthStdCode;
	}

	public void setAlternateAuthStdCode(String alternateAuthStdCode) {
		this.alternateAuthStdCode = alternateAuthStdCode;
	}

	public String getAlternateAuthPhone() {
		return alternateAuthPhone;
	}

	public void setAlternateAuthPhone(String alternateAuthPhone) {
		this.alternateAuthPhone = alternateAuthPhone;
	}

	public String getAlternateAuthEmail() {
		return alternateAuthEmail;
	}

	public void setAlternateAuthEmail(String alternateAuthEmail) {
		this.alternateAuthEmail = alternateAuthEmail;
	}

	public UserMaster getUserMaster() {
		return userMaster;
	}

	public void setUserMaster(UserMaster userMaster) {
		this.userMaster = userMaster;
	}
}
