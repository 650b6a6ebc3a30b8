/*
 * Maps a payment nature row in the nature_of_payment table: a section, section code, description
 * and two flags, plus the lazily loaded deductions filed under it. Required text fields are
 * enforced only when a Spring Modules validator runs on the bean. Queries can be narrowed by type
 * once typeFilter is enabled on the session. toString turns the object into its id as text.
 */
package bean;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.CascadeType;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.FilterDefs;
import org.hibernate.annotations.ParamDef;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

/**
 * HQL must call this entity nature_of_payment. The schema attribute qualifies the table with
 * tdsmasternew, whatever schema the connection defaults to.
 */
@Entity(name ="nature_of_payment")
@Table(name ="nature_of_payment", schema = "tdsmasternew")
@FilterDefs({
// Enabling typeFilter with a paramValue keeps only rows whose type column equals that value; while
// it is disabled, all rows are returned.
@FilterDef(name="typeFilter", parameters={@ParamDef( name="paramValue", type="string" )})
})
@Filter(name="typeFilter", condition=":paramValue=type")
public class NatureOfPayment implements Serializable {
	private static final long serialVersionUID = 4622314210376830811L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long nopId;

	@NotNull(message="Section is required")
	@NotBlank(message="Section is required")
	private String section;
	@NotNull(message="Section Code is required")
	@NotBlank(message="Section Code is required")
	private String sectionCode;
	
	@NotNull(message="Description is required")
	@NotBlank(message="Description is required")
	private String description;
	// These are wrapper Booleans, so either flag may be null as well as true or false.
	private Boolean subCat;
	private Boolean isValid;
	
	private String type;

	public void setSectionCode(String sectionCode) {
		this.sectionCode = sectionCode;
	}

	public String getSectionCode() {
		return sectionCode;
	}
	
	// Saving or deleting a payment nature cascades to every deduction in this list. This side
	// never writes nopId (the deduction's own natureOfPayment does), so saving a payment nature
	// without its list leaves its deductions linked. BatchSize loads the lists of up to 10 owners
	// in one query.
	@Cascade({ CascadeType.ALL })
	@OneToMany(fetch = FetchType.LAZY, cascade=javax.persistence.CascadeType.REMOVE)
	@JoinColumn(name = "nopId", referencedColumnName = "nopId", insertable = false, updatable = false)
	@BatchSize(size = 10) 
	private List<RINRIDeduction> riDeductionList;

	public void setRiDeductionList(List<RINRIDeduction> riDeductionList) {
		this.riDeductionList = riDeductionList;
	}

	public List<RINRIDeduction> getRiDeductionList() {
		return riDeductionList;
	}
	
	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
	
	public Long getNopId() {
		return nopId;
	}

	public void setNopId(Long nopId) {
		this.nopId = nopId;
	}

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Boolean getSubCat() {
		return subCat;
	}

	public void setSubCat(Boolean subCat) {
		this.subCat = subCat;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	// Returns the id in decimal, for example "42" for nopId 42. While the entity has no id yet, it
	// returns null rather than a string.
	@Override
	public String toString() {
		if (nopId == null)
			return null;
		return String.valueOf(nopId);
	}
}
