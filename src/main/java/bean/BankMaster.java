/*
 * Maps a bank to the bank_master table: a generated id, a required name, an optional address and a
 * link to a state. It prints itself as its id. No schema is given, so the table is looked up in
 * the default schema of the connection in use.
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
 * Bank row in the per-company table bank_master, referenced by challans, government deposits,
 * deductions and employees through bankId.
 */
@Entity(name = "bank_master")
@Table(name = "bank_master")
public class BankMaster implements Serializable {

	private static final long serialVersionUID = 1864402937715520164L;

	/**
	 * Under GenerationType.AUTO the persistence provider chooses how ids are made, and a new bean
	 * has a null id.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long bankId;

	@NotNull(message = "Bank Name is required")
	@NotBlank(message = "Bank Name is required")
	private String bankName;

	private String bankAddress;

	@ManyToOne
	@JoinColumn(name = "stateId", referencedColumnName = "stateId")
	private StateMaster state;

	public BankMaster() {
	}

	public Long getBankId() {
		return bankId;
	}

	public void setBankId(Long bankId) {
		this.bankId = bankId;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankAddress() {
		return bankAddress;
	}

	public void setBankAddress(String bankAddress) {
		this.bankAddress = bankAddress;
	}

	public StateMaster getState() {
		return state;
	}

	public void setState(StateMaster state) {
		this.state = state;
	}

	@Override
	public String toString() {
		// Returns the id as text, or an empty string before the first save.
		if(bankId == null) return "";
		return String.valueOf(bankId);
	}
}
