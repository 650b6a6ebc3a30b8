/*
 * Maps one licence key to the product table in tdsmasternew, with a generated id, the key text and
 * a customer number.
 */
package bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Licence key in tdsmasternew.product. customerid is a plain number that stays null until the key
 * is handed to a customer.
 */
@Entity(name = "product")
@Table(name = "product", schema = "tdsmasternew")
public class Product implements Serializable {

	private static final long serialVersionUID = -3016626158424920913L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long productid;

	private String productkey;

	/**
	 * This is a plain Long column, not a relationship, so no Customer is loaded with the product
	 * and this mapping declares no foreign key.
	 */
	private Long customerid;

	public Product() {
	}

	public Long getProductid() {
		return productid;
	}

	public void setProductid(Long productid) {
		this.productid = productid;
	}

	public String getProductkey() {
		return productkey;
	}

	public void setProductkey(String productkey) {
		this.productkey = productkey;
	}

	public Long getCustomerid() {
		return customerid;
	}

	public void setCustomerid(Long customerid) {
		this.customerid = customerid;
	}
}
