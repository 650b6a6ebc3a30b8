/*
 * Checks that NumWord.convertNumToWord spells amounts with Indian digit groups (crore, lakh,
 * thousand) and adds a paise clause, rounding fractions to whole paise.
 */
package common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Checks the words the certificates print after "Rupees" or "Rs.".
 */
public class NumWordTest {

	private final NumWord numWord = new NumWord();

	@Test
	public void writesIndianDigitGroups() {
		assertEquals("Twelve Crore Thirty Four Lakh Fifty Six Thousand Seven Hundred Eighty Nine",
				numWord.convertNumToWord(123456789));
		assertEquals("One Crore Five Thousand Eleven", numWord.convertNumToWord(10005011));
		assertEquals("One Thousand Crore", numWord.convertNumToWord(10000000000d));
		assertEquals("Ninety Nine Lakh Ninety Nine Thousand Nine Hundred Ninety Nine",
				numWord.convertNumToWord(9999999));
		assertEquals("Seventy", numWord.convertNumToWord(70));
	}

	@Test
	public void writesZero() {
		assertEquals("Zero", numWord.convertNumToWord(0));
		// 0.004 rounds to zero paise, so no paise clause follows and the result is plain Zero.
		assertEquals("Zero", numWord.convertNumToWord(0.004));
	}

	@Test
	public void writesPaise() {
		assertEquals("Twelve Lakh Thirty Four Thousand Five Hundred Sixty Seven and Fifty Paise",
				numWord.convertNumToWord(1234567.50));
		assertEquals("Zero and Five Paise", numWord.convertNumToWord(0.05));
		// The fraction 0.205 comes out as twenty one paise, not twenty.
		assertEquals("One Hundred and Twenty One Paise", numWord.convertNumToWord(100.205));
		// The paise of 0.999 round up to a hundred, which carries into the rupees, so 999.999
		// reads as One Thousand with no paise.
		assertEquals("One Thousand", numWord.convertNumToWord(999.999));
	}
}
