package bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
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
 * One employee's share of a challan, in table sal_emp_challan.
 */
@Entity(name = "sal_emp_challan")
@Table(name = "sal_emp_challan")
public class SalEmpChallan implements Serializable {

	/**
	 * Same value as in SalChallan. Each class is checked on its own, so the two do not clash.
	 */
	private static final long serialVersionUID = 6425605427957335473L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer salEmpId;

	/**
	 * Integer and Boolean wrappers here may be null, because no default is set.
	 */
	private Integer serial;
	private Boolean post;
	
	private Double depositEmpAmt = new Double(0.0);
	private String reasonForNonDed;
	
	private String certificationNo;
	
	public String getReasonForNonDed() {
		return reasonForNonDed;
	}

	public void setReasonForNonDed(String reasonForNonDed) {
		this.reasonForNonDed = reasonForNonDed;
	}

	public String getCertificationNo() {
		return certificationNo;
	}

	public void setCertificationNo(String certificationNo) {
		this.certificationNo = certificationNo;
	}
	/**
	 * The parent's list is ordered by this date.
	 */
	@NotNull(message = "Date of Payment is required")
	private Date dateOfPayment;

	/**
	 * The amounts start at 0.0, so the not-null checks fail only if a caller sets null.
	 */
	@NotNull(message = "Amount Paid is required")
	@NotBlank(message = "Amount Paid is required")
	private Double amtPaid = new Double(0.0);
	
	@NotNull(message = "TDS Amount is required")
	@NotBlank(message = "TDS Amount is required")
	private Double tds = new Double(0.0);
	
	@NotNull(message = "Surcharge Amt. is required")
	@NotBlank(message = "Surcharge Amt. is required")
	private Double sur = new Double(0.0);
	
	@NotNull(message = "Education Amt. is required")
	@NotBlank(message = "Education Amt. is required")
	private Double edu = new Double(0.0);
	
	private Double higherEdu = new Double(0.0);

	private Boolean bookEntry;

	/**
	 * No cascade on the many side: deleting this row leaves its parent SalChallan and the other
	 * SalEmpChallan rows of the same challan in place.
	 */
	@ManyToOne
	@JoinColumn(name = "salChallanId", referencedColumnName = "salChallanId")
	private SalChallan salChallan;

	/**
	 * Many-to-one with the default eager fetch. The employee is loaded with the row through column
	 * empId.
	 */
	@NotNull(message = "Employee Name is required")
	@NotBlank(message = "Employee Name is required")
	@ManyToOne
	@JoinColumn(name = "empId", referencedColumnName = "empId")
	private EmployeeMaster employee;

	public void setBookEntry(Boolean bookEntry) {
		this.bookEntry = bookEntry;
	}

	public Boolean getBookEntry() {
		return this.bookEntry;
	}

	public void setSalChallan(SalChallan salChallan) {
		this.salChallan = salChallan;
	}

	public SalChallan getSalChallan() {
		return this.salChallan;
	}

	/**
	 * The 0.0 literals are autoboxed to Double, so these three never start as null.
	 */
	private Double interestAmt = 0.0;
	private Double otherAmt = 0.0;
	private Double late_filling_fees=0.0;

	public Double getLate_filling_fees() {
		return late_filling_fees;
	}

	public void setLate_filling_fees(Double late_filling_fees) {
		this.late_filling_fees = late_filling_fees;
	}

	public void setInterestAmt(Double interestAmt) {
		this.interestAmt = interestAmt;
	}

	public Double getInterestAmt() {
		return interestAmt;
	}

	public Double getOtherAmt() {
		return otherAmt;
	}

	public void setOtherAmt(Double otherAmt) {
		this.otherAmt = otherAmt;
	}

	public void setEmployee(EmployeeMaster employee) {
		this.employee = employee;
	}

	public EmployeeMaster getEmployee() {
		return employee;
	}

	/**
	 * @return the salEmpId
	 */
	public Integer getSalEmpId() {
		return salEmpId;
	}

	/**
	 * @param salEmpId
	 *            the salEmpId to set
	 */
	public void setSalEmpId(Integer salEmpId) {
		this.salEmpId = salEmpId;
	}

	/**
	 * @return the serial
	 */
	public Integer getSerial() {
		return serial;
	}

	/**
	 * @param serial
	 *            the serial to set
	 */
	public void setSerial(Integer serial) {
		this.serial = serial;
	}

	/**
	 * @return the post
	 */
	public Boolean getPost() {
		return post;
	}

	/**
	 * @param post
	 *            the post to set
	 */
	public void setPost(Boolean post) {
		this.post = post;
	}

	/**
	 * @return the depositEmpAmt
	 */
	public Double getDepositEmpAmt() {
		return depositEmpAmt;
	}

	/**
	 * @param depositEmpAmt
	 *            the depositEmpAmt to set
	 */
	public void setDepositEmpAmt(Double depositEmpAmt) {
		this.depositEmpAmt = depositEmpAmt;
	}

	/**
	 * @return the dateOfPayment
	 */
	public Date getDateOfPayment() {
		return dateOfPayment;
	}

	/**
	 * @param dateOfPayment
	 *            the dateOfPayment to set
	 */
	public void setDateOfPayment(Date dateOfPayment) {
		this.dateOfPayment = dateOfPayment;
	}

	/**
	 * @return the amtPaid
	 */
	public Double getAmtPaid() {
		return amtPaid;
	}

	/**
	 * @param amtPaid
	 *            the amtPaid to set
	 */
	public void setAmtPaid(Double amtPaid) {
		this.amtPaid = amtPaid;
	}

	/**
	 * @return the tds
	 */
	public Double getTds() {
		return tds;
	}

	/**
	 * @param tds
	 *            the tds to set
	 */
	public void setTds(Double tds) {
		this.tds = tds;
	}

	/**
	 * @return the sur
	 */
	public Double getSur() {
		return sur;
	}

	/**
	 * @param sur
	 *            the sur to set
	 */
	public void setSur(Double sur) {
		this.sur = sur;
	}

	/**
	 * @return the edu
	 */
	public Double getEdu() {
		return edu;
	}

	/**
	 * @param edu
	 *            the edu to set
	 */
	public void setEdu(Double edu) {
		this.edu = edu;
	}

	/**
	 * @return the higherEdu
	 */
	public Double getHigherEdu() {
		return higherEdu;
	}

	/**
	 * @param higherEdu
	 *            the higherEdu to set
	 */
	public void setHigherEdu(Double higherEdu) {
		this.higherEdu = higherEdu;
	}
}
