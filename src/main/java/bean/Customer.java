/*
 * Maps a customer to a table in the tdsmasternew schema: a generated id, a required name, email,
 * username and password, an expiry date and a link to one product row. The product is joined
 * through column productid to Product's productid. The four required fields are checked by the
 * validation annotations, and nothing in the persistence mapping forbids null.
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

import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

/**
 * Licence customer in tdsmasternew.customer; username and pass also become the login of the
 * user_master row created with it, and productid points at the registered product.
 */
@Entity(name = "customer")
@Table(name = "customer", schema = "tdsmasternew")
public class Customer implements Serializable {

	private static final long serialVersionUID = 6082411375069924470L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long customerid;

	@NotNull(message = "Name is required")
	@NotBlank(message = "Name is required")
	private String name;

	@NotNull(message = "Email is required")
	@NotBlank(message = "Email is required")
	private String email;

	@NotNull(message = "User Name is required")
	@NotBlank(message = "User Name is required")
	private String username;

	@NotNull(message = "Password is required")
	@NotBlank(message = "Password is required")
	private String pass;

	/**
	 * validtill may be null. getValidtill returns the stored Date object itself, so changing that
	 * object changes this entity.
	 */
	private Date validtill;

	/**
	 * This field holds the Product entity, not its number; the number is productid.getProductid().
	 * Product keeps its own customerid column, and nothing in these beans keeps the two links in
	 * step.
	 */
	@ManyToOne
	@JoinColumn(name = "productid", referencedColumnName = "productid")
	private Product productid;

	public Customer() {
	}

	public Long getCustomerid() {
		return customerid;
	}

	public void setCustomerid(Long customerid) {
		this.customerid = customerid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPass() {
		return pass;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}

	public Date getValidtill() {
		return validtill;
	}

	public void setValidtill(Date validtill) {
		this.validtill = validtill;
	}

	public Product getProductid() {
		return productid;
	}

	public void setProductid(Product productid) {
		this.productid = productid;
	}
}
