/*
 * Maps a row of tcstds holding a rate, surcharge and cess figures that apply from a start date,
 * linked to a NatureOfPayment row and a CompanyTypeMaster row. A Hibernate filter named typeFilter
 * can narrow every query on this entity to rows whose type column matches a given string.
 * Validation requires the rate, surcharge, education cess, start date and both links.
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

import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.FilterDefs;
import org.hibernate.annotations.ParamDef;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

/**
 * The filter is off by default. Once a session enables typeFilter and sets paramValue to some
 * value v, queries on this entity gain the condition v = type, so rows with a different or null
 * type are left out.
 */
@Entity(name = "tcstds")
@Table(name = "tcstds")
@FilterDefs({ @FilterDef(name = "typeFilter", parameters = { @ParamDef(name = "paramValue", type = "string") }) })
@Filter(name = "typeFilter", condition = ":paramValue=type")
public class TCSTDS implements Serializable {

	private static final long serialVersionUID = 4918596704445128278L;

	// Long key generated with the AUTO strategy on first save; null on a new instance.
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long tcstdsId;

	@NotNull(message = "TCS Rate is required")
	private Double tcstdsRate;

	@NotNull(message = "Surcharge is required")
	private Double surcharge;

	@NotNull(message = "Edu. Cess. is required")
	private Double educationCess;

	// Optional, unlike the rate, surcharge and education cess above, so it may be null.
	private Double higherEducationCess;

	private String code;

	// Required by validation, while endDate may stay null.
	@NotNull(message = "Start Date is required")
	private Date startDate;
	private Date endDate;
	// Boolean wrappers, so null is possible and is distinct from false.
	private Boolean apply;
	private Boolean isValid;

	// Both links load eagerly by the JPA default and are not cascaded; the joined rows are matched
	// on nopId and compTypeId respectively.
	@NotNull(message = "Nature Of Payment is required")
	@ManyToOne
	@JoinColumn(name = "nopId", referencedColumnName = "nopId")
	private NatureOfPayment natureOfPayment;

	@NotNull(message = "Company type is required")
	@ManyToOne
	@JoinColumn(name = "compTypeId", referencedColumnName = "compTypeId")
	private CompanyTypeMaster companyTypeMaster;

	// The column that typeFilter compares against paramValue, so this value decides which filtered
	// queries return the row.
	private String type;
	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	/**
	 * @param tcstdsId
	 *            the tcstdsId to set
	 */
	public void setTcstdsId(Long tcstdsId) {
		this.tcstdsId = tcstdsId;
	}

	/**
	 * @return the tcstdsId
	 */
	public Long getTcstdsId() {
		return tcstdsId;
	}

	public void setTcstdsRate(Double tcstdsRate) {
		this.tcstdsRate = tcstdsRate;
	}

	public Double getTcstdsRate() {
		return tcstdsRate;
	}

	/**
	 * @return the surcharge
	 */
	public Double getSurcharge() {
		return surcharge;
	}

	/**
	 * @param surcharge
	 *            the surcharge to set
	 */
	public void setSurcharge(Double surcharge) {
		this.surcharge = surcharge;
	}

	/**
	 * @return the educationCess
	 */
	public Double getEducationCess() {
		return educationCess;
	}

	/**
	 * @param educationCess
	 *            the educationCess to set
	 */
	public void setEducationCess(Double educationCess) {
		this.educationCess = educationCess;
	}

	/**
	 * @return the higherEducationCess
	 */
	public Double getHigherEducationCess() {
		return higherEducationCess;
	}

	/**
	 * @param higherEducationCess
	 *            the higherEducationCess to set
	 */
	public void setHigherEducationCess(Double higherEducationCess) {
		this.higherEducationCess = higherEducationCess;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param code
	 *            the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @return the startDate
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate
	 *            the startDate to set
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the endDate
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate
	 *            the endDate to set
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the apply
	 */
	public Boolean getApply() {
		return apply;
	}

	/**
	 * @param apply
	 *            the apply to set
	 */
	public void setApply(Boolean apply) {
		this.apply = apply;
	}

	/**
	 * @return the isValid
	 */
	public Boolean getIsValid() {
		return isValid;
	}

	/**
	 * @param isValid
	 *            the isValid to set
	 */
	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	// Takes the NatureOfPayment entity itself, despite the parameter name, and stores that
	// reference.
	public void setNatureOfPayment(NatureOfPayment npID) {
		this.natureOfPayment = npID;
	}

	public NatureOfPayment getNatureOfPayment() {
		return this.natureOfPayment;
	}

	public CompanyTypeMaster getCompanyTypeMaster() {
		return companyTypeMaster;
	}

	public void setCompanyTypeMaster(CompanyTypeMaster companyTypeMaster) {
		this.companyTypeMaster = companyTypeMaster;
	}
}
