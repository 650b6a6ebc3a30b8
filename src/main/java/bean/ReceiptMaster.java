/*
 * Stores a receipt number record in the receipt_master table, with a generated Integer id, a
 * required receipt number, a validity flag and form and quarter type strings. Unlike the two RINRI
 * entities, it is not Serializable and declares no type filter.
 */
package bean;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

@Entity(name="receipt_master")
@Table(name="receipt_master")

public class ReceiptMaster 
{
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer receiptId;
	/**
	 * Validation rejects a null or blank number with the same message in both cases. The table
	 * mapping adds no constraint of its own.
	 */
	@NotNull(message="Receipt No. cannot be left blank")
	@NotBlank(message="Receipt No. cannot be left blank")
	private String receiptNo;
	private Boolean isValid;
	private String formType;
	private String quarterType;
	
	public String getFormType() {
		return formType;
	}
	public void setFormType(String formType) {
		this.formType = formType;
	}
	public String getQuarterType() {
		return quarterType;
	}
	public void setQuarterType(String quarterType) {
		this.quarterType = quarterType;
	}
	public Integer getReceiptId() {
		return receiptId;
	}
	public void setReceiptId(Integer receiptId) {
		this.receiptId = receiptId;
	}
	public String getReceiptNo() {
		return receiptNo;
	}
	public void setReceiptNo(String receiptNo) {
		this.receiptNo = receiptNo;
	}
	public Boolean getIsValid() {
		return isValid;
	}
	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}
}
