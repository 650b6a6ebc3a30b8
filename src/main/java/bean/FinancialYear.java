/*
 * Maps financial_year in tdsmasternew, where each row holds a year label, its start and end dates,
 * a validity flag and the owning company. toString shows the label and both dates but leaves out
 * the company and id.
 */
package bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity(name = "financial_year")
@Table(name = "financial_year", schema = "tdsmasternew")
public class FinancialYear implements Serializable {

	private static final long serialVersionUID = -6775275363045230238L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer financialId;
	private String year;
	/**
	 * validFrom and validTo have no Temporal annotation, so their column type is left to the
	 * provider.
	 */
	private Date validFrom;
	private Date validTo;
	private Boolean isValid;

	/**
	 * ManyToOne loads eagerly by JPA default, so the company row is fetched along with each year.
	 */
	@ManyToOne
	@JoinColumn(name = "compId", referencedColumnName = "compId")
	private CompanyMaster company;

	public Integer getFinancialId() {
		return financialId;
	}

	public void setFinancialId(Integer financialId) {
		this.financialId = financialId;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public Date getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}

	public Date getValidTo() {
		return validTo;
	}

	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	public CompanyMaster getCompany() {
		return company;
	}

	public void setCompany(CompanyMaster company) {
		this.company = company;
	}

	@Override
	public String toString() {
		// Null parts print as "null", so an empty instance gives "year: null validFrom:null
		// validTo:null"; dates print through Date.toString.
		return new StringBuilder("year: ").append(year).append(" validFrom:").append(validFrom).append(" validTo:")
				.append(validTo).toString();
	}
}
