/*
 * Holds a party record mapped to the rinrimaster table, with name, address parts, contact data,
 * certificate numbering fields and flags, linked lazily to a StateMaster and a CompanyTypeMaster.
 * RINRIDeduction rows point to it through their rinriMasterId column. The same typeFilter as on
 * RINRIDeduction restricts queries by the type column once a session enables it. Party name, PAN
 * number, state and company type carry Spring Modules validation rules, which the validator checks
 * rather than the table.
 */
package bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.FilterDefs;
import org.hibernate.annotations.Filters;
import org.hibernate.annotations.ParamDef;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

/**
 * Uses the same filter name, parameter and condition as RINRIDeduction. Enabling typeFilter with
 * one value in a session therefore narrows queries on both entities to rows of that type.
 */
@Entity(name = "rinrimaster")
@Table(name = "rinrimaster")
@FilterDefs(@FilterDef(name = "typeFilter", parameters = { @ParamDef(name = "paramValue", type = "string") }))
@Filters(@Filter(name = "typeFilter", condition = ":paramValue=type"))
public class RINRIMaster implements Serializable {
	private static final long serialVersionUID = 23213213213213L;
	
	// The id is null until the record is persisted, and toString depends on that.
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Long rinriMasterId;
	private Long custCode;
	
	// Both rules carry the same message, so a null name and a blank name report identical text.
	@NotNull(message = "Party Name is required")
	@NotBlank(message = "Party Name is required")
	private String custName;
	private String flat;
	private String premises;
	private String road;
	private String area;
	private String city;
	private String pin;
	private String email;
	private String vatTan;
	
	@NotNull(message = "Pan Number is required")
	@NotBlank(message = "Pan Number is required")
	private String panNo;
	
	private String phoneNo;
	private String ward;
	private String contactPerson;
	private String address;
	// These flags are Boolean wrappers, so each can be null as well as true or false.
	private Boolean surApply;
	private Boolean isValid;
	private Boolean isTransporter;
	private String type;
	private String stdCode;
	// The number is kept apart from certificateNoPrefix, and this class never combines the two.
	private Integer certificateNo;
	private String certificateNoPrefix;
	private String receiptNo;
	
	// Validation requires a state object to be set. With lazy fetch, a loaded master holds a
	// proxy, so reading fields of the state needs an open session.
	@NotNull(message = "State is required")
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "stateId", referencedColumnName = "stateId")
	private StateMaster state;
	
	// The same lazy loading and required-value rule apply to the company type link.
	@NotNull(message = "Company Type is required")
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "compTypeId", referencedColumnName = "compTypeId")
	private CompanyTypeMaster companyType;
	
	public void setReceiptNo(String receiptNo)
	{
		this.receiptNo = receiptNo;
	}
	
	public String getReceiptNo()
	{
		return receiptNo;
	}
	
	public void setCertificateNoPrefix(String certificateNoPrefix)
	{
		this.certificateNoPrefix = certificateNoPrefix;
	}
	
	public String getCertificateNoPrefix()
	{
		return certificateNoPrefix;
	}
	
	public void setCertificateNo(Integer certificateNo)
	{
		this.certificateNo=certificateNo;
	}
	
	public Integer getCertificateNo()
	{
		return certificateNo;
	}
	
	public void setType(String type)
	{
		this.type = type;
	}
	
	public String getType()
	{
		return type;
	}
	
	public void setRinriMasterId(Long rinriMasterId) {
		this.rinriMasterId = rinriMasterId;
	}
	
	public Long getRinriMasterId() {
		return rinriMasterId;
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

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getVatTan() {
		return vatTan;
	}

	public void setVatTan(String vatTan) {
		this.vatTan = vatTan;
	}

	public String getPanNo() {
		return panNo;
	}

	public void setPanNo(String panNo) {
		this.panNo = panNo;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getWard() {
		return ward;
	}

	public void setWard(String ward) {
		this.ward = ward;
	}

	public String getContactPerson() {
		return contactPerson;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Boolean getSurApply() {
		return surApply;
	}

	public void setSurApply(Boolean surApply) {
		this.surApply = surApply;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	public StateMaster getState() {
		return state;
	}

	public void setState(StateMaster state) {
		this.state = state;
	}

	public void setCompanyType(CompanyTypeMaster companyType) {
		this.companyType = companyType;
	}

	public CompanyTypeMaster getCompanyType() {
		return companyType;
	}

	public Long getCustCode() {
		return custCode;
	}

	public void setCustCode(Long custCode) {
		this.custCode = custCode;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public Boolean getIsTransporter() {
		return isTransporter;
	}

	public void setIsTransporter(Boolean isTransporter) {
		this.isTransporter = isTransporter;
	}
	
	// Returns the id as text, or an empty string before the record has been persisted.
	@Override
	public String toString() {
		if(rinriMasterId == null) return "";
		return String.valueOf(rinriMasterId);		
	}

	public void setStdCode(String stdCode) {
		this.stdCode = stdCode;
	}

	public String getStdCode() {
		return stdCode;
	}

}
