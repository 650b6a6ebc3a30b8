/*
 * Maps deductor_type_master in tdsmasternew, where each row holds a category, its code and a
 * validity flag. Queries must use the entity name deductor_type_master, and toString gives only
 * the id.
 */
package bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "deductor_type_master")
@Table(name = "deductor_type_master", schema = "tdsmasternew")
public class DeductorTypeMaster implements Serializable {

	private static final long serialVersionUID = 3058602019692433438L;
	/**
	 * The id is null until the provider assigns one on save.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer deductorTypeId;
	private String category;
	private String categoryCode;
	/**
	 * Boolean allows a third state, null, besides true and false.
	 */
	private Boolean isValid;

	public Integer getDeductorTypeId() {
		return deductorTypeId;
	}

	public void setDeductorTypeId(Integer deductorTypeId) {
		this.deductorTypeId = deductorTypeId;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	@Override
	public String toString() {
		// Returns the id as text, or an empty string before the first save.
		if(deductorTypeId == null) return "";
		// For id 7 this returns "7".
		return String.valueOf(deductorTypeId);
	}
}
