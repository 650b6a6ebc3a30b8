/*
 * Maps a remittance nature, a particular with a numeric code, in the tdsmasternew schema, together
 * with the deductions linked to it through nrid. Unlike NatureOfPayment, this side owns the join
 * column, so the list itself sets each deduction's link.
 */
package bean;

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

@Entity
@Table(name ="natureofremittances", schema = "tdsmasternew")
@FilterDefs({
@FilterDef(name="typeFilter", parameters={@ParamDef( name="paramValue", type="string" )})
})
@Filter(name="typeFilter", condition=":paramValue=type")
public class NatureOfRemittances {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long nrid;
	private String particular;
	private Integer code;
	public Long getNrid() {
		return nrid;
	}
	public void setNrid(Long nrid) {
		this.nrid = nrid;
	}
	public String getParticular() {
		return particular;
	}
	public void setParticular(String particular) {
		this.particular = particular;
	}
	public Integer getCode() {
		return code;
	}
	public void setCode(Integer code) {
		this.code = code;
	}
	
	
	
	// Because the join column is writable from this side, flushing this collection sets nrid on
	// each listed deduction. Cascade ALL saves those deductions with this record, and deleting the
	// record deletes them. Lists for up to 10 owners load in one query.
	@Cascade({ CascadeType.ALL })
	@OneToMany(fetch = FetchType.LAZY, cascade=javax.persistence.CascadeType.REMOVE)
	@JoinColumn(name = "nrid", referencedColumnName = "nrid")
	@BatchSize(size = 10) 
	private List<RINRIDeduction> riDeductionList;

	public List<RINRIDeduction> getRiDeductionList() {
		return riDeductionList;
	}
	public void setRiDeductionList(List<RINRIDeduction> riDeductionList) {
		this.riDeductionList = riDeductionList;
	}
	
	// Returns nrid as text, or null before an id is assigned.
	@Override
	public String toString() {
		if (nrid == null)
			return null;
		return String.valueOf(nrid);
	}
}
