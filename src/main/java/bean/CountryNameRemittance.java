/*
 * Maps the countrynameremittance table in tdsmasternew, pairing a text particular with a numeric
 * country code.
 */
package bean;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "countrynameremittance", schema = "tdsmasternew")
public class CountryNameRemittance {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private long crid;
	private String particular;
	/**
	 * Integer lets countrycode stay null when the column is empty.
	 */
	private Integer countrycode;

	public long getCrid() {
		return crid;
	}

	public void setCrid(long crid) {
		this.crid = crid;
	}

	public String getParticular() {
		return particular;
	}

	public void setParticular(String particular) {
		this.particular = particular;
	}

	public Integer getCountrycode() {
		return countrycode;
	}

	public void setCountrycode(Integer countrycode) {
		this.countrycode = countrycode;
	}

}
