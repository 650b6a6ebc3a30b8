/*
 * Maps the comp_user table in tdsmasternew, where each row links a company to a user and to a
 * second user held in underUser. Both user links join on the UserMaster serialId column, not on
 * its id field.
 */
package bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity(name = "CompUserBean")
@Table(name = "comp_user", schema = "tdsmasternew")
public class CompUserBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * AUTO leaves the choice of key generation to the JPA provider.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	/**
	 * LAZY lets the provider defer loading the related row until first access, so reading it after
	 * the persistence context closes may fail.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "compId", referencedColumnName = "compId")
	private CompanyMaster compId;

	/**
	 * compId and userId hold whole entities despite their names; the table columns store only the
	 * keys.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "userId", referencedColumnName = "serialId")
	private UserMaster userId;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "underUser", referencedColumnName = "serialId")
	private UserMaster underUser;

	public UserMaster getUnderUser() {
		return underUser;
	}

	public void setUnderUser(UserMaster underUser) {
		this.underUser = underUser;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public CompanyMaster getCompId() {
		return compId;
	}

	public void setCompId(CompanyMaster compId) {
		this.compId = compId;
	}

	public UserMaster getUserId() {
		return userId;
	}

	public void setUserId(UserMaster userId) {
		this.userId = userId;
	}

}
