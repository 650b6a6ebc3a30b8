package bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * State row in tdsmasternew.state_master. The id is the official numeric state code, which is
 * written as is into the e-return text file.
 */
@Entity(name = "state_master")
@Table(name = "state_master", schema = "tdsmasternew")
public class StateMaster implements Serializable {

	private static final long serialVersionUID = -2817380921437015501L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer stateId;

	private String stateName;

	public StateMaster() {
	}

	public Integer getStateId() {
		return stateId;
	}

	public void setStateId(Integer stateId) {
		this.stateId = stateId;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	@Override
	public String toString() {
		// Returns the id as text, or an empty string before the first save.
		if(stateId == null) return "";
		return String.valueOf(stateId);
	}
}
