package bean;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Cascade;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

/**
 * Mapped to user_master in the tdsmasternew schema; serialId is the generated key, while userId is
 * the required, non-blank login name.
 */
@Entity(name = "user_master")
@Table(name = "user_master", schema = "tdsmasternew")
public class UserMaster implements Serializable {

	private static final long serialVersionUID = 93937863182071891L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long serialId;

	@NotNull(message = "User ID is required")
	@NotBlank(message = "User ID is required")
	private String userId;

	@NotNull(message = "Password is required")
	@NotBlank(message = "Password is required")
	@Column(name = "pword")
	private String password;

	/**
	 * Transient, so it is never stored; it only carries the second password entry from a form.
	 */
	@Transient
	private String retypePassword;

	/**
	 * Deleting a user leaves its CompanyMaster in place, since other users may share it. The join
	 * matches compId on both sides.
	 */
	@ManyToOne
	@JoinColumn(name="compId", referencedColumnName="compId")
	private CompanyMaster company;

	private String userType;

	/**
	 * Privileges are linked through the userpriv join table, userId to privid; saves of a user
	 * carry on to its Privmaster rows, deletes remove only its userpriv rows, since other users
	 * share the privileges.
	 */
	@Cascade(value = { org.hibernate.annotations.CascadeType.SAVE_UPDATE })
	@OneToMany
	@JoinTable(schema = "tdsmasternew", name = "userpriv", joinColumns = { @JoinColumn(name = "userId") }, inverseJoinColumns = { @JoinColumn(name = "privid") })
	private List<Privmaster> privmasterList;
	
	private Boolean isloggedin;
	
	private Long underUser;

	
	
	/**
	 * @return the underUser
	 */
	public Long getUnderUser() {
		return underUser;
	}

	/**
	 * @param underUser the underUser to set
	 */
	public void setUnderUser(Long underUser) {
		this.underUser = underUser;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getUserType() {
		return userType;
	}
	
	public void setPrivmasterList(List<Privmaster> privmasterList) {
		this.privmasterList = privmasterList;
	}
	
	public List<Privmaster> getPrivmasterList() {
		return privmasterList;
	}

	public void setCompany(CompanyMaster company) {
		this.company = company;
	}

	public CompanyMaster getCompany() {
		return company;
	}

	public Long getSerialId() {
		return serialId;
	}

	public void setSerialId(Long serialId) {
		this.serialId = serialId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getRetypePassword() {
		return retypePassword;
	}

	public void setRetypePassword(String retypePassword) {
		this.retypePassword = retypePassword;
	}

	/**
	 * hashCode follows the identity-based equals, so it stays the same when the generated serialId
	 * is assigned.
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}

	public Boolean getIsloggedin() {
		return isloggedin;
	}

	public void setIsloggedin(Boolean isloggedin) {
		this.isloggedin = isloggedin;
	}
}
