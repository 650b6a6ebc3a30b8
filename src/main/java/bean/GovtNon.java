/*
 * Maps one row of the govt_non_rinri table: a deposit identified by scroll number and branch code,
 * with its amount breakdown, dates, cheque details and links to a bank, a payment nature and its
 * deductions. Because @Id sits on a field, Hibernate reads and writes the fields directly, while
 * callers use the getters and setters; only month is not stored. The required-field checks run
 * only when a Spring Modules bean validator is applied to the object. Type-based narrowing of
 * queries happens only once typeFilter is enabled on the session.
 */
package bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.FilterDefs;
import org.hibernate.annotations.Filters;
import org.hibernate.annotations.ParamDef;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

/**
 * HQL queries must refer to this entity by the name govt_non_rinri, not by the class name.
 */
@Entity(name ="govt_non_rinri")
@Table(name ="govt_non_rinri")
@FilterDefs({
// While a session has typeFilter enabled with a paramValue, queries on this entity return only
// rows whose type column equals that value. With the filter off, every row comes back.
@FilterDef(name="typeFilter", parameters={@ParamDef( name="paramValue", type="string" )})
})
@Filters( {
@Filter(name="typeFilter", condition=":paramValue=type"),
})
public class GovtNon implements Serializable {

	private static final long serialVersionUID = -7663647755630387551L;

	private @Id @GeneratedValue(strategy = GenerationType.AUTO) Long govtNonId;

	// Both checks are kept: NotNull rejects a missing scroll number, and NotBlank rejects one that
	// is empty or only whitespace.
	@NotNull(message = "Scroll No is required")
	@NotBlank(message = "Scroll No is required")
	private String scrollNo;

	private String minor_head_code;

	public String getMinor_head_code() {
		return minor_head_code;
	}

	public void setMinor_head_code(String minor_head_code) {
		this.minor_head_code = minor_head_code;
	}

	public Double getLate_filling_fees() {
		return late_filling_fees;
	}

	public void setLate_filling_fees(Double late_filling_fees) {
		this.late_filling_fees = late_filling_fees;
	}

	// Amounts start at zero, so a new deposit has no null parts, but the setters still accept
	// null. totalAmt is stored as given; nothing in this class adds the other amounts into it.
	private Double depositAmt = 0.0D;
	private Double tdsAmt = 0.0D;
	private Double surAmt = 0.0D;
	private Double eduAmt = 0.0D;
	private Double interestAmt = 0.0D;
	private Double othersAmt = 0.0D;
	private Double totalAmt = 0.0D;
	private Double late_filling_fees = 0.0D;
	private Date depositDate;
	private Date chequeDate;
	private String typeC;

	@NotNull(message = "Branch Code is required")
	@NotBlank(message = "Branch Code is required")
	private String branchCode;
	private String chequeNo;
	private String type;
	private String voucherNo;
	// This is a primitive, so unlike the other amounts it can never be null and reads 0.0 when
	// unset.
	private double surPlusAmt = 0.0D;
	private String period;

	// Not mapped to a column, so month reads null again after the record is saved and reloaded.
	@Transient
	private Integer month;

	private Boolean bookEntry;

	// JPA loads a ManyToOne eagerly by default, and no cascade is declared. The referenced bank
	// must therefore already be persisted before this record is saved.
	@ManyToOne
	@JoinColumn(name = "bankId", referencedColumnName = "bankId")
	private BankMaster bank;

	@ManyToOne
	@JoinColumn(name = "nopId", referencedColumnName = "nopId")
	private NatureOfPayment natureOfPayment;

	public void setSurPlusAmt(double surPlusAmt) {
		this.surPlusAmt = surPlusAmt;
	}

	public double getSurPlusAmt() {
		return this.surPlusAmt;
	}

	public void setVoucherNo(String voucherNo) {
		this.voucherNo = voucherNo;
	}

	public String getVoucherNo() {
		return this.voucherNo;
	}

	public void setMonth(Integer month) {
		this.month = month;
	}

	public Integer getMonth() {
		return this.month;
	}

	public String getPeriod() {
		return this.period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public Long getGovtNonId() {
		return this.govtNonId;
	}

	public void setGovtNonId(Long govtNonId) {
		this.govtNonId = govtNonId;
	}

	public String getScrollNo() {
		return this.scrollNo;
	}

	public void setScrollNo(String scrollNo) {
		this.scrollNo = scrollNo;
	}

	public Double getDepositAmt() {
		return this.depositAmt;
	}

	public void setDepositAmt(Double depositAmt) {
		this.depositAmt = depositAmt;
	}

	public Double getTdsAmt() {
		return this.tdsAmt;
	}

	public void setTdsAmt(Double tdsAmt) {
		this.tdsAmt = tdsAmt;
	}

	public Double getSurAmt() {
		return this.surAmt;
	}

	public void setSurAmt(Double surAmt) {
		this.surAmt = surAmt;
	}

	public Double getEduAmt() {
		return this.eduAmt;
	}

	public void setEduAmt(Double eduAmt) {
		this.eduAmt = eduAmt;
	}

	public Double getInterestAmt() {
		return this.interestAmt;
	}

	public void setInterestAmt(Double interestAmt) {
		this.interestAmt = interestAmt;
	}

	public Double getOthersAmt() {
		return this.othersAmt;
	}

	public void setOthersAmt(Double othersAmt) {
		this.othersAmt = othersAmt;
	}

	public Double getTotalAmt() {
		return this.totalAmt;
	}

	public void setTotalAmt(Double totalAmt) {
		this.totalAmt = totalAmt;
	}

	public Date getDepositDate() {
		return this.depositDate;
	}

	public void setDepositDate(Date depositDate) {
		this.depositDate = depositDate;
	}

	public Date getChequeDate() {
		return this.chequeDate;
	}

	public void setChequeDate(Date chequeDate) {
		this.chequeDate = chequeDate;
	}

	public String getTypeC() {
		return this.typeC;
	}

	public void setTypeC(String typeC) {
		this.typeC = typeC;
	}

	public String getBranchCode() {
		return this.branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public String getChequeNo() {
		return this.chequeNo;
	}

	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Boolean getBookEntry() {
		return this.bookEntry;
	}

	public void setBookEntry(Boolean bookEntry) {
		this.bookEntry = bookEntry;
	}
	
	// This list is read-only from this side: govtNonId on deduction rows is never written through
	// it, and no cascade is declared. Linking a deduction therefore means setting its own
	// reference. The list is lazy, so it must first be touched while the session that loaded this
	// record is still open.
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "govtNonId", referencedColumnName = "govtNonId", updatable = false, insertable = false)
	private List<RINRIDeduction> rinriDeductionList;

	public BankMaster getBank() {
		return this.bank;
	}

	public void setBank(BankMaster bank) {
		this.bank = bank;
	}

	public NatureOfPayment getNatureOfPayment() {
		return this.natureOfPayment;
	}

	public void setNatureOfPayment(NatureOfPayment natureOfPayment) {
		this.natureOfPayment = natureOfPayment;
	}

	public void setRinriDeductionList(List<RINRIDeduction> rinriDeductionList) {
		this.rinriDeductionList = rinriDeductionList;
	}

	public List<RINRIDeduction> getRinriDeductionList() {
		return this.rinriDeductionList;
	}
}
