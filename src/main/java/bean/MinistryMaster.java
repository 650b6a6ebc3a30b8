package bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Ministry row in tdsmasternew.ministry_master, chosen for a government deductor on the company
 * page; ministryName is the label shown in the drop-down.
 */
@Entity(name = "ministry_master")
@Table(name = "ministry_master", schema = "tdsmasternew")
public class MinistryMaster implements Serializable {

	private static final long serialVersionUID = 7735612098834411702L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer ministryId;

	private String ministryName;

	public MinistryMaster() {
	}

	public Integer getMinistryId() {
		return ministryId;
	}

	public void setMinistryId(Integer ministryId) {
		this.ministryId = ministryId;
	}

	public String getMinistryName() {
		return ministryName;
	}

	public void setMinistryName(String ministryName) {
		this.ministryName = ministryName;
	}

	@Override
	public String toString() {
		// Returns the id as text, or an empty string before the first save.
		if(ministryId == null) return "";
		return String.valueOf(ministryId);
	}
}
