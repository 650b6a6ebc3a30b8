/*
 * Holds one deduction entry, mapped by JPA to the deduction_rinri table and linked by many-to-one
 * foreign keys to a RINRIMaster and to lookup rows for country, nature of remittance, nature of
 * payment, bank, company type and GovtNon. The mapping annotations sit on fields, so Hibernate
 * reads and writes the fields directly, and the getters and setters serve only application code.
 * Queries can be narrowed by the Hibernate filter typeFilter, which compares its string parameter
 * with the type column. Every Double field starts at zero, so a newly built entry holds 0 rather
 * than null in its amounts and rates.
 */
package bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.FilterDefs;
import org.hibernate.annotations.Filters;
import org.hibernate.annotations.ParamDef;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

/**
 * The filter is declared and attached here but stays off until a session enables typeFilter and
 * sets paramValue. After that, queries on this entity add the condition paramValue = type. For
 * example, 'X' keeps only rows whose type column is 'X'.
 */
@Entity(name = "deduction_rinri")
@Table(name = "deduction_rinri")
@FilterDefs(@FilterDef(name = "typeFilter", parameters = { @ParamDef(name = "paramValue", type = "string") }))
@Filters(@Filter(name = "typeFilter", condition = ":paramValue=type"))
public class RINRIDeduction implements Serializable {
	// A fixed value keeps serialized instances readable after the class is recompiled, as long as
	// the field layout stays compatible.
	private static final long serialVersionUID = 8967310557738998321L;
	
	// AUTO lets the persistence provider choose the generation strategy. The id stays null until
	// the entity is persisted, and toString depends on that.
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long dedId;
	
	private String reasonForNonDed;
	private String certificationNo;
	private String apptdsRate;
	
	// The crid column of deduction_rinri holds the crid key of the referenced row. A many-to-one
	// without a fetch setting loads eagerly, so loading a deduction also reads this row.
	@ManyToOne
	@JoinColumn(name = "crid", referencedColumnName = "crid")
	private CountryNameRemittance countryRemittance;
	
	@ManyToOne
	@JoinColumn(name = "nrid", referencedColumnName = "nrid")
	private NatureOfRemittances natureRemittances;
	
	@ManyToOne
	@JoinColumn(name = "nopId", referencedColumnName = "nopId")
	private NatureOfPayment natureOfPayment;

	// The rinriMasterId column ties the entry to its party record. Several deductions may
	// reference the same RINRIMaster.
	@ManyToOne
	@JoinColumn(name = "rinriMasterId", referencedColumnName = "rinriMasterId")
	private RINRIMaster rinriMaster;

	// This is the only lazy link in the class. Hibernate returns a proxy, and the bank row is read
	// on first access, which needs the session still open. Every other many-to-one link here loads
	// eagerly by default.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "bankId", referencedColumnName = "bankId")
	private BankMaster bankMaster;

	@ManyToOne
	@JoinColumn(name = "compTypeId", referencedColumnName = "compTypeId")
	private CompanyTypeMaster companyTypeMaster;

	// These flags are Boolean wrappers, so they can be null when unset or when the column is null,
	// not just true or false.
	private Boolean nopSub;
	private Boolean type1;
	private Date frm16Date;
	private Date period_1;
	private Date dateOfDeduction;
	private Date period_2;
	// Spring Modules bean validation checks this rule, not the table mapping. An entry without a
	// payment date fails validation with this message, while the other dates may stay null.
	@NotNull(message = "Date of Payment is reqired")
	private Date dateOfPayment;
	private Date depositDate;

	public CountryNameRemittance getCountryRemittance() {
		return countryRemittance;
	}

	public void setCountryRemittance(CountryNameRemittance countryRemittance) {
		this.countryRemittance = countryRemittance;
	}

	public NatureOfRemittances getNatureRemittances() {
		return natureRemittances;
	}

	public void setNatureRemittances(NatureOfRemittances natureRemittances) {
		this.natureRemittances = natureRemittances;
	}

	public String getApptdsRate() {
		return this.apptdsRate;
	}

	public void setApptdsRate(String apptdsRate) {
		this.apptdsRate = apptdsRate;
	}

	public String getCertificationNo() {
		return this.certificationNo;
	}

	public void setCertificationNo(String certificationNo) {
		this.certificationNo = certificationNo;
	}

	public void setReasonForNonDed(String reasonForNonDed) {
		this.reasonForNonDed = reasonForNonDed;
	}

	public String getReasonForNonDed() {
		return reasonForNonDed;
	}

	// The zero initialisers apply only to objects created with new. When Hibernate loads a row it
	// writes column values straight into the fields, so a null column still gives null here.
	private Double educationCessAmt = new Double(0);
	private Double educationCessRate = new Double(0);
	private Double tdsRate = new Double(0);
	private Double bankAmt = new Double(0);
	private Double balAmt = new Double(0);
	private Double depositAmt = new Double(0);
	private Double totalAmt = new Double(0);
	private Double schRate = new Double(0);
	private Double higherEduCessRate = new Double(0);
	private Double higherEduCessAmt = new Double(0);
	private Double tdsAmt = new Double(0);
	private Double inCash = new Double(0);
	private Double schAmount = new Double(0);

	private Double fixed = new Double(0);
	private Double batchNo = new Double(0);
	private Double creditedAmt = new Double(0);
	private Double totalPurchaseValue = new Double(0);

	private Integer month1;
	private Integer vouchNo;

	private Boolean bookEntry;
	private Boolean grossyn;

	private String scrollNo;
	private String bankBranchCode;
	private String entryNo;
	// The field name is capitalised, unlike its getter and setter (getLetterNo and setLetterNo).
	// With field access the mapping uses the field name as written, while bean-property code sees
	// letterNo.
	private String LetterNo;
	private String type;
	private String tdsMonth;

	// This link has no fetch setting, so it loads eagerly like the other links except bankMaster.
	@ManyToOne
	@JoinColumn(name = "govtNonId", referencedColumnName = "govtNonId")
	private GovtNon govtNon;

	// Transient, so it is never written to or read from the table. After a load it is null and
	// holds only what code sets on this object.
	@Transient
	private Boolean checkForDeposit;
	private Double interestAmt = 0.0;
	private Double otherAmt = 0.0;
	
	// Uses the same zero start as the other amounts, here through an autoboxed 0.0 literal.
	private Double late_filling_fees = 0.0;
	
	public Double getLate_filling_fees() {
		return late_filling_fees;
	}

	public void setLate_filling_fees(Double lateFillingFees) {
		this.late_filling_fees = lateFillingFees;
	}

	public Double getOtherAmt() {
		return otherAmt;
	}

	public void setOtherAmt(Double otherAmt) {
		this.otherAmt = otherAmt;
	}

	public Double getInterestAmt() {
		return interestAmt;
	}

	public void setInterestAmt(Double interestAmt) {
		this.interestAmt = interestAmt;
	}

	public void setCheckForDeposit(Boolean checkForDeposit) {
		this.checkForDeposit = checkForDeposit;
	}

	public Boolean getCheckForDeposit() {
		return checkForDeposit;
	}

	public void setGovtNon(GovtNon govtNon) {
		this.govtNon = govtNon;
	}

	public GovtNon getGovtNon() {
		return govtNon;
	}

	public void setDedId(Long dedId) {
		this.dedId = dedId;
	}

	public Long getDedId() {
		return dedId;
	}

	public void setNatureOfPayment(NatureOfPayment natureOfPayment) {
		this.natureOfPayment = natureOfPayment;
	}

	public NatureOfPayment getNatureOfPayment() {
		return this.natureOfPayment;
	}

	public void setRinriMaster(RINRIMaster rinriMaster) {
		this.rinriMaster = rinriMaster;
	}

	public RINRIMaster getRinriMaster() {
		return rinriMaster;
	}

	public BankMaster getBankMaster() {
		return bankMaster;
	}

	public void setBankMaster(BankMaster bankMaster) {
		this.bankMaster = bankMaster;
	}

	public CompanyTypeMaster getCompanyTypeMaster() {
		return companyTypeMaster;
	}

	public void setCompanyTypeMaster(CompanyTypeMaster companyTypeMaster) {
		this.companyTypeMaster = companyTypeMaster;
	}

	public Boolean getNopSub() {
		return nopSub;
	}

	public void setNopSub(Boolean nopSub) {
		this.nopSub = nopSub;
	}

	public Boolean getType1() {
		return type1;
	}

	public void setType1(Boolean type1) {
		this.type1 = type1;
	}

	public Date getFrm16Date() {
		return frm16Date;
	}

	public void setFrm16Date(Date frm16Date) {
		this.frm16Date = frm16Date;
	}

	public Date getPeriod_1() {
		return period_1;
	}

	public void setPeriod_1(Date period_1) {
		this.period_1 = period_1;
	}

	public Date getDateOfDeduction() {
		return dateOfDeduction;
	}

	public void setDateOfDeduction(Date dateOfDeduction) {
		this.dateOfDeduction = dateOfDeduction;
	}

	public Date getPeriod_2() {
		return period_2;

	}

	public void setPeriod_2(Date period_2) {
		this.period_2 = period_2;
	}

	public Date getDateOfPayment() {
		return dateOfPayment;
	}

	public void setDateOfPayment(Date dateOfPayment) {
		this.dateOfPayment = dateOfPayment;
	}

	public Date getDepositDate() {
		return depositDate;
	}

	public void setDepositDate(Date depositDate) {
		this.depositDate = depositDate;
	}

	public Double getEducationCessAmt() {
		return educationCessAmt;
	}

	public void setEducationCessAmt(Double educationCessAmt) {
		this.educationCessAmt = educationCessAmt;
	}

	public Double getTdsRate() {
		return tdsRate;
	}

	public void setTdsRate(Double tdsRate) {
		this.tdsRate = tdsRate;
	}

	public Double getBankAmt() {
		return bankAmt;
	}

	public void setBankAmt(Double bankAmt) {
		this.bankAmt = bankAmt;
	}

	public Double getBalAmt() {
		return balAmt;
	}

	public void setBalAmt(Double balAmt) {
		this.balAmt = balAmt;
	}

	public Double getDepositAmt() {
		return depositAmt;
	}

	public void setDepositAmt(Double depositAmt) {
		this.depositAmt = depositAmt;
	}

	public Double getTotalAmt() {
		return totalAmt;
	}

	public void setTotalAmt(Double totalAmt) {
		this.totalAmt = totalAmt;
	}

	public Double getSchRate() {
		return schRate;
	}

	public void setSchRate(Double schRate) {
		this.schRate = schRate;
	}

	public Double getHigherEduCessRate() {
		return higherEduCessRate;
	}

	public void setHigherEduCessRate(Double higherEduCessRate) {
		this.higherEduCessRate = higherEduCessRate;
	}

	public Double getTdsAmt() {
		return tdsAmt;
	}

	public void setTdsAmt(Double tdsAmt) {
		this.tdsAmt = tdsAmt;
	}

	public Double getInCash() {
		return inCash;
	}

	public void setInCash(Double inCash) {
		this.inCash = inCash;
	}

	public Double getSchAmount() {
		return schAmount;
	}

	public void setSchAmount(Double schAmount) {
		this.schAmount = schAmount;
	}

	public Double getFixed() {
		return fixed;
	}

	public void setFixed(Double fixed) {
		this.fixed = fixed;
	}

	public Double getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(Double batchNo) {
		this.batchNo = batchNo;
	}

	public Double getCreditedAmt() {
		return creditedAmt;
	}

	public void setCreditedAmt(Double creditedAmt) {
		this.creditedAmt = creditedAmt;
	}

	public Integer getMonth1() {
		return month1;
	}

	public void setMonth1(Integer month1) {
		this.month1 = month1;
	}

	public Integer getVouchNo() {
		return vouchNo;
	}

	public void setVouchNo(Integer vouchNo) {
		this.vouchNo = vouchNo;
	}

	public Boolean getBookEntry() {
		return bookEntry;
	}

	public void setBookEntry(Boolean bookEntry) {
		this.bookEntry = bookEntry;
	}

	public Boolean getGrossyn() {
		return grossyn;
	}

	public void setGrossyn(Boolean grossyn) {
		this.grossyn = grossyn;
	}

	public String getScrollNo() {
		return scrollNo;
	}

	public void setScrollNo(String scrollNo) {
		this.scrollNo = scrollNo;
	}

	public String getBankBranchCode() {
		return bankBranchCode;
	}

	public void setBankBranchCode(String bankBranchCode) {
		this.bankBranchCode = bankBranchCode;
	}

	public String getEntryNo() {
		return entryNo;
	}

	public void setEntryNo(String entryNo) {
		this.entryNo = entryNo;
	}

	public String getLetterNo() {
		return LetterNo;
	}

	// Assigns the capitalised field without this., because the parameter name differs from the
	// field in letter case.
	public void setLetterNo(String letterNo) {
		LetterNo = letterNo;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTdsMonth() {
		return tdsMonth;
	}

	public void setTdsMonth(String tdsMonth) {
		this.tdsMonth = tdsMonth;
	}

	public Double getTotalPurchaseValue() {
		return totalPurchaseValue;
	}

	public void setTotalPurchaseValue(Double totalPurchaseValue) {
		this.totalPurchaseValue = totalPurchaseValue;
	}

	public Double getEducationCessRate() {
		return educationCessRate;
	}

	public void setEducationCessRate(Double educationCessRate) {
		this.educationCessRate = educationCessRate;
	}

	public Double getHigherEduCessAmt() {
		return higherEduCessAmt;
	}

	public void setHigherEduCessAmt(Double higherEduCessAmt) {
		this.higherEduCessAmt = higherEduCessAmt;
	}

	// Returns the id as text, or an empty string for an entry not yet persisted. For example,
	// dedId 42 gives "42".
	@Override
	public String toString() {
		if (dedId == null) {
			return "";
		}
		return String.valueOf(dedId);
	}

}
