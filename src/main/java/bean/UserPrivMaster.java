/*
 * Maps the userpriv table in the tdsmasternew schema as a row entity. Each row links one
 * UserMaster, through the userid column that references its serialId, to a privilege id. The
 * privilege id is kept as a plain integer, with no relation mapped. The row key userPrivId is
 * generated by the persistence provider.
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

@Entity(name = "userpriv")
@Table(name = "userpriv", schema = "tdsmasternew")
public class UserPrivMaster implements Serializable {

	private static final long serialVersionUID = 6425605427957335473L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer userPrivId;

	/**
	 * Many rows can point at the same user, one per privilege that user holds.
	 */
	@ManyToOne
	@JoinColumn(name = "userid", referencedColumnName = "serialId")
	private UserMaster userid;

	private Integer privid;

	public Integer getUserPrivId() {
		return userPrivId;
	}

	public void setUserPrivId(Integer userPrivId) {
		this.userPrivId = userPrivId;
	}

	public UserMaster getUserid() {
		return userid;
	}

	public void setUserid(UserMaster userid) {
		this.userid = userid;
	}

	public Integer getPrivid() {
		return privid;
	}

	public void setPrivid(Integer privid) {
		this.privid = privid;
	}

}
