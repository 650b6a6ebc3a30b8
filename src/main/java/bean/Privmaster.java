/*
 * Maps one privilege, a generated Integer id and a required name, to the privmaster table in
 * tdsmasternew. It has no link fields of its own. Unlike the beans above that print their id, it
 * keeps Object's default toString.
 */
package bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

/**
 * Privilege in tdsmasternew.privmaster. Users reach it through the userpriv join table, and at
 * login each privName becomes a session flag.
 */
@Entity(name = "privmaster")
@Table(name = "privmaster", schema = "tdsmasternew")
public class Privmaster implements Serializable {

	private static final long serialVersionUID = -5902174436120987731L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer privId;

	/**
	 * NotNull and NotBlank together refuse a null, empty or all-space name.
	 */
	@NotNull(message = "Privilege Name is required")
	@NotBlank(message = "Privilege Name is required")
	private String privName;

	public Privmaster() {
	}

	public Integer getPrivId() {
		return privId;
	}

	public void setPrivId(Integer privId) {
		this.privId = privId;
	}

	public String getPrivName() {
		return privName;
	}

	public void setPrivName(String privName) {
		this.privName = privName;
	}
}
