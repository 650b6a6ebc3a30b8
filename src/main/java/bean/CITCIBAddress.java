package bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Address of the CIT (TDS) printed on Forms 16, 16A and 27D, kept in the per-company table
 * cit_cib_address; userId is the user who entered it.
 */
@Entity(name = "cit_cib_address")
@Table(name = "cit_cib_address")
public class CITCIBAddress implements Serializable {

	private static final long serialVersionUID = 3390117450278813096L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer addressId;

	private String address;

	@ManyToOne
	@JoinColumn(name = "userId", referencedColumnName = "serialId")
	private UserMaster userId;

	public CITCIBAddress() {
	}

	public Integer getAddressId() {
		return addressId;
	}

	public void setAddressId(Integer addressId) {
		this.addressId = addressId;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public UserMaster getUserId() {
		return userId;
	}

	public void setUserId(UserMaster userId) {
		this.userId = userId;
	}
}
