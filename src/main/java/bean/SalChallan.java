/*
 * Maps one row of the sal_challan table: deposit and cheque dates, a branch code, cheque, challan
 * and voucher numbers, several amount fields, and a list of SalEmpChallan rows joined on
 * salChallanId. Hibernate reads and writes the persistent fields. The springmodules validation
 * annotations supply the messages reported when required values are missing. The child list is
 * saved, updated and deleted together with this row through its cascade settings. clone gives a
 * field-by-field copy that shares the child list and the bank with the original.
 */
package bean;

import java.io.Serializable;
import java.util.ArrayList;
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
import javax.persistence.OrderBy;
import javax.persistence.Table;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.CascadeType;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

@Entity(name = "sal_challan")
@Table(name = "sal_challan")
public class SalChallan implements Serializable, Cloneable {

	private static final long serialVersionUID = 6425605427957335473L;

	/**
	 * Generated by Hibernate with the AUTO strategy on first save, so it is null on a new instance
	 * until then; the child rows store this value in their salChallanId column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer salChallanId;

	/**
	 * Required by validation, whereas chequeDate carries no check and may stay null.
	 */
	@NotNull(message = "Deposite Date is required")
	private Date depositDate;

	private Date chequeDate;

	/**
	 * Both checks apply, so null, empty and blank values are each rejected with the same message.
	 */
	@NotNull(message = "Branch Code is required")
	@NotBlank(message = "Branch Code is required")
	private String branchCode;

	private String chequeNo;

	/**
	 * Starts as an empty string and has only NotNull, not NotBlank, so unlike branchCode only an
	 * explicit null fails validation.
	 */
	@NotNull(message = "Challan No. is required")
	private String challanNo = "";

	/**
	 * Each amount starts at 0.0 on a new instance rather than null, but the setters accept null,
	 * so code reading these values cannot count on a non-null result.
	 */
	private Double depositAmt = new Double(0.0);
	private Double tdsAmt = new Double(0.0);
	private Double surAmt = new Double(0.0);
	private Double eduAmt = new Double(0.0);
	private Double higherEduAmt = new Double(0.0);
	private Double interestAmt = new Double(0.0);
	private Double othersAmt = new Double(0.0);
	private Double late_filling_fees=new Double(0.0);
	
	
	/**
	 * Declared transient, so neither JPA nor Java serialization stores it, and nothing here
	 * computes it from the other amounts. It is 0.0 on a new or reloaded instance and null after
	 * Java deserialization, because field initializers do not run then.
	 */
	private transient Double totalAmt = new Double(0.0);

	private Character bookentry;

	private String type;

	private String quarter;
	private String voucherNo;
	
	private String minor_head_code;
	
	
	
	public String getMinor_head_code()
	{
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
	private String section_Code;
	
	public String getSection_Code() {
		return section_Code;
	}

	public void setSection_Code(String section_Code) {
		this.section_Code = section_Code;
	}

	/**
	 * The Hibernate ALL cascade plus the JPA REMOVE cascade make saving, updating or deleting this
	 * challan apply to every row in the list. The list loads lazily on first access, which needs
	 * an open session. Rows come back sorted by dateOfPayment ascending.
	 */
	@Cascade(org.hibernate.annotations.CascadeType.ALL)
	@OneToMany(fetch = FetchType.LAZY, cascade = javax.persistence.CascadeType.REMOVE)
	@JoinColumn(name = "salChallanId", referencedColumnName = "salChallanId")
	@OrderBy("dateOfPayment")
	private List<SalEmpChallan> salEmpChallanSet = new ArrayList<SalEmpChallan>();

	/**
	 * Loaded eagerly by the JPA default for ManyToOne; with no cascade, the BankMaster row is not
	 * saved along with this challan.
	 */
	@ManyToOne
	@JoinColumn(name = "bankId", referencedColumnName = "bankId")
	private BankMaster bank;

	public List<SalEmpChallan> getSalEmpChallanSet() {
		return salEmpChallanSet;
	}

	/**
	 * Stores the given list reference as is, so afterwards the caller and this entity share one
	 * list object.
	 */
	public void setSalEmpChallanSet(List<SalEmpChallan> salEmpChallanSet) {
		this.salEmpChallanSet = salEmpChallanSet;
	}

	public void setBank(BankMaster bank) {
		this.bank = bank;
	}

	public BankMaster getBank() {
		return this.bank;
	}

	/**
	 * @return the salChallanId
	 */
	public Integer getSalChallanId() {
		return salChallanId;
	}

	/**
	 * @param salChallanId
	 *            the salChallanId to set
	 */
	public void setSalChallanId(Integer salChallanId) {
		this.salChallanId = salChallanId;
	}

	/**
	 * @return the depositDate
	 */
	public Date getDepositDate() {
		return depositDate;
	}

	/**
	 * @param depositDate
	 *            the depositDate to set
	 */
	public void setDepositDate(Date depositDate) {
		this.depositDate = depositDate;
	}

	/**
	 * @return the chequeDate
	 */
	public Date getChequeDate() {
		return chequeDate;
	}

	/**
	 * @param chequeDate
	 *            the chequeDate to set
	 */
	public void setChequeDate(Date chequeDate) {
		this.chequeDate = chequeDate;
	}

	/**
	 * @return the branchCode
	 */
	public String getBranchCode() {
		return branchCode;
	}

	/**
	 * @param branchCode
	 *            the branchCode to set
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * @return the chequeNo
	 */
	public String getChequeNo() {
		return chequeNo;
	}

	/**
	 * @param chequeNo
	 *            the chequeNo to set
	 */
	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}

	/**
	 * @return the challanNo
	 */
	public String getChallanNo() {
		return challanNo;
	}

	/**
	 * @param challanNo
	 *            the challanNo to set
	 */
	public void setChallanNo(String challanNo) {
		this.challanNo = challanNo;
	}

	/**
	 * @return the depositAmt
	 */
	public Double getDepositAmt() {
		return depositAmt;
	}

	/**
	 * @param depositAmt
	 *            the depositAmt to set
	 */
	public void setDepositAmt(Double depositAmt) {
		this.depositAmt = depositAmt;
	}

	/**
	 * @return the tdsAmt
	 */
	public Double getTdsAmt() {
		return tdsAmt;
	}

	/**
	 * @param tdsAmt
	 *            the tdsAmt to set
	 */
	public void setTdsAmt(Double tdsAmt) {
		this.tdsAmt = tdsAmt;
	}

	/**
	 * @return the surAmt
	 */
	public Double getSurAmt() {
		return surAmt;
	}

	/**
	 * @param surAmt
	 *            the surAmt to set
	 */
	public void setSurAmt(Double surAmt) {
		this.surAmt = surAmt;
	}

	/**
	 * @return the eduAmt
	 */
	public Double getEduAmt() {
		return eduAmt;
	}

	/**
	 * @param eduAmt
	 *            the eduAmt to set
	 */
	public void setEduAmt(Double eduAmt) {
		this.eduAmt = eduAmt;
	}

	/**
	 * @return the higherEduAmt
	 */
	public Double getHigherEduAmt() {
		return higherEduAmt;
	}

	/**
	 * @param higherEduAmt
	 *            the higherEduAmt to set
	 */
	public void setHigherEduAmt(Double higherEduAmt) {
		this.higherEduAmt = higherEduAmt;
	}

	public Double getInterestAmt() {
		return interestAmt;
	}

	public void setInterestAmt(Double interestAmt) {
		this.interestAmt = interestAmt;
	}

	public Double getOthersAmt() {
		return othersAmt;
	}

	public void setOthersAmt(Double othersAmt) {
		this.othersAmt = othersAmt;
	}

	public Character getBookentry() {
		return bookentry;
	}

	public void setBookentry(Character bookentry) {
		this.bookentry = bookentry;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Double getTotalAmt() {
		return totalAmt;
	}

	public void setTotalAmt(Double totalAmt) {
		this.totalAmt = totalAmt;
	}

	public void setQuarter(String quarter) {
		this.quarter = quarter;
	}

	public String getQuarter() {
		return quarter;
	}

	public String getVoucherNo() {
		return voucherNo;
	}

	public void setVoucherNo(String voucherNo) {
		this.voucherNo = voucherNo;
	}

	/**
	 * Object.clone copies field values only. The copy shares salEmpChallanSet, bank and the Date
	 * objects with this instance and carries the same salChallanId.
	 */
	@Override
	public SalChallan clone() {
		try {
			return (SalChallan) super.clone();
		} catch (CloneNotSupportedException e) {
			// Because the class implements Cloneable, Object.clone does not throw here; if it did,
			// the stack trace would be printed and this instance itself returned instead of a
			// copy.
			e.printStackTrace();
		}
		return this;
	}
}
