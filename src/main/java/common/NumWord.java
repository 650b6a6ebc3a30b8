package common;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Writes a rupee amount in words with Indian grouping (thousand, lakh, crore), for the
 * certificates and challans. Callers put "Rupees" or "Rs." before the words themselves.
 */
public class NumWord {

	private static final long HUNDRED = 100L;
	private static final long THOUSAND = 1000L;
	private static final long LAKH = 100000L;
	private static final long CRORE = 10000000L;

	private static final String[] UNITS = { "", "One", "Two", "Three", "Four", "Five", "Six",
			"Seven", "Eight", "Nine", "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen",
			"Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen" };

	private static final String[] TENS = { "", "", "Twenty", "Thirty", "Forty", "Fifty",
			"Sixty", "Seventy", "Eighty", "Ninety" };

	public NumWord() {
	}

	/**
	 * Returns the amount in words, rounded half up to whole paise, e.g. 1234567.50 gives
	 * "Twelve Lakh Thirty Four Thousand Five Hundred Sixty Seven and Fifty Paise". Zero gives
	 * "Zero", and less than a rupee gives "Zero and ... Paise"; no paise part is written when the
	 * paise are nil. A negative amount begins with "Minus". Above 99 crore the count of crores is
	 * itself written in words ("One Thousand Crore").
	 */
	public String convertNumToWord(double amount) {
		// Through the decimal text of the double, so that 0.29 or 1.005 round as they read.
		BigDecimal paiseTotal = BigDecimal.valueOf(Math.abs(amount))
				.setScale(2, RoundingMode.HALF_UP).movePointRight(2);
		long totalPaise = paiseTotal.longValueExact();
		long rupees = totalPaise / HUNDRED;
		int paise = (int) (totalPaise % HUNDRED);

		StringBuilder words = new StringBuilder();
		if (totalPaise != 0 && amount < 0) {
			words.append("Minus ");
		}
		words.append(rupees == 0 ? "Zero" : inWords(rupees));
		if (paise != 0) {
			words.append(" and ").append(inWords(paise)).append(" Paise");
		}
		return words.toString();
	}

	/** Words for a positive whole number; crore counts above ninety nine recurse. */
	private String inWords(long number) {
		StringBuilder words = new StringBuilder();
		if (number >= CRORE) {
			append(words, inWords(number / CRORE) + " Crore");
			number %= CRORE;
		}
		if (number >= LAKH) {
			append(words, belowHundred((int) (number / LAKH)) + " Lakh");
			number %= LAKH;
		}
		if (number >= THOUSAND) {
			append(words, belowHundred((int) (number / THOUSAND)) + " Thousand");
			number %= THOUSAND;
		}
		if (number >= HUNDRED) {
			append(words, UNITS[(int) (number / HUNDRED)] + " Hundred");
			number %= HUNDRED;
		}
		if (number > 0) {
			append(words, belowHundred((int) number));
		}
		return words.toString();
	}

	/** Words for 1 to 99. */
	private String belowHundred(int number) {
		if (number < UNITS.length) {
			return UNITS[number];
		}
		String tens = TENS[number / 10];
		return number % 10 == 0 ? tens : tens + " " + UNITS[number % 10];
	}

	private void append(StringBuilder words, String part) {
		if (words.length() > 0) {
			words.append(' ');
		}
		words.append(part);
	}
}
