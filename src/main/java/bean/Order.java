/*
 * Maps one licence order to a table in tdsmasternew. It holds a generated order number, the
 * ordering customer as a many-to-one link on column customerid, the product type and order date,
 * the payment details (mode, bank, branch, cheque number and date), and isauth with authtime.
 * isauth is text rather than a Boolean, so its values are whatever strings callers store.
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

/**
 * Licence order in tdsmasternew.`order`; the table name is quoted because ORDER is a reserved
 * word. isauth and authtime are filled when the order is authenticated.
 */
@Entity(name = "order")
@Table(name = "`order`", schema = "tdsmasternew")
public class Order implements Serializable {

	private static final long serialVersionUID = -1143377520987342205L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long orderno;

	/**
	 * This field holds the Customer entity, not its number. No cascade is set, so that customer
	 * must already be saved.
	 */
	@ManyToOne
	@JoinColumn(name = "customerid", referencedColumnName = "customerid")
	private Customer customerid;

	private String producttype;
	/**
	 * orderdate, chequedate and authtime are java.util.Date fields whose getters return the stored
	 * object itself, so changing a returned date changes the order.
	 */
	private Date orderdate;
	private String modeofpayment;
	private String bankname;
	private String bankbranch;
	private String chequeno;
	private Date chequedate;
	private String isauth;
	private Date authtime;

	public Order() {
	}

	public Long getOrderno() {
		return orderno;
	}

	public void setOrderno(Long orderno) {
		this.orderno = orderno;
	}

	public Customer getCustomerid() {
		return customerid;
	}

	public void setCustomerid(Customer customerid) {
		this.customerid = customerid;
	}

	public String getProducttype() {
		return producttype;
	}

	public void setProducttype(String producttype) {
		this.producttype = producttype;
	}

	public Date getOrderdate() {
		return orderdate;
	}

	public void setOrderdate(Date orderdate) {
		this.orderdate = orderdate;
	}

	public String getModeofpayment() {
		return modeofpayment;
	}

	public void setModeofpayment(String modeofpayment) {
		this.modeofpayment = modeofpayment;
	}

	public String getBankname() {
		return bankname;
	}

	public void setBankname(String bankname) {
		this.bankname = bankname;
	}

	public String getBankbranch() {
		return bankbranch;
	}

	public void setBankbranch(String bankbranch) {
		this.bankbranch = bankbranch;
	}

	public String getChequeno() {
		return chequeno;
	}

	public void setChequeno(String chequeno) {
		this.chequeno = chequeno;
	}

	public Date getChequedate() {
		return chequedate;
	}

	public void setChequedate(Date chequedate) {
		this.chequedate = chequedate;
	}

	public String getIsauth() {
		return isauth;
	}

	public void setIsauth(String isauth) {
		this.isauth = isauth;
	}

	public Date getAuthtime() {
		return authtime;
	}

	public void setAuthtime(Date authtime) {
		this.authtime = authtime;
	}
}
