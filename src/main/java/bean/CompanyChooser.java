/*
 * Holds the company and financial year picked together on a form and is not an entity. Both fields
 * carry NotNull rules, and each rule's message is reported when validation finds that field unset.
 */
package bean;

import java.io.Serializable;

import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

public class CompanyChooser implements Serializable {

	private static final long serialVersionUID = 4918596702845128278L;
	@NotNull(message = "Company Name is required")
	private CompanyMaster company;
	@NotNull(message = "Financial Year is required")
	private FinancialYear financialYear;

	public FinancialYear getFinancialYear() {
		return financialYear;
	}

	public void setFinancialYear(FinancialYear financialYear) {
		this.financialYear = financialYear;
	}

	public void setCompany(CompanyMaster company) {
		this.company = company;
	}

	public CompanyMaster getCompany() {
		return company;
	}

}
