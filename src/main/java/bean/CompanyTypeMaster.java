/*
 * Maps a deductee company type from the master schema. The id is generated by the persistence
 * provider. The validation annotations reject typeDesc both when it is null and when it is blank.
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
 * Deductee company type in tdsmasternew.company_type. A typeDesc of "C" marks a company; any
 * other value is a non-company deductee.
 */
@Entity(name = "company_type")
@Table(name = "company_type", schema = "tdsmasternew")
public class CompanyTypeMaster implements Serializable {

	private static final long serialVersionUID = 4519263014479851123L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer compTypeId;

	@NotNull(message = "Type is required")
	@NotBlank(message = "Type is required")
	private String typeDesc;

	public CompanyTypeMaster() {
	}

	public Integer getCompTypeId() {
		return compTypeId;
	}

	public void setCompTypeId(Integer compTypeId) {
		this.compTypeId = compTypeId;
	}

	public String getTypeDesc() {
		return typeDesc;
	}

	public void setTypeDesc(String typeDesc) {
		this.typeDesc = typeDesc;
	}

	/**
	 * Gives the id as text, so 7 becomes "7". While the id is still null it gives an empty string,
	 * so an instance that was never saved prints as "" rather than "null".
	 */
	@Override
	public String toString() {
		if(compTypeId == null) return "";
		return String.valueOf(compTypeId);
	}
}
