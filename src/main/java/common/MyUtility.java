/*
 * Gathers static helpers for date formatting and parsing, random numbers, PAN format checks,
 * folder handling and lenient string-to-number and string-to-boolean conversion. Dates use
 * day-first patterns, and each call builds its own SimpleDateFormat, so no formatter is shared
 * between threads. The parsers treat null and the text "null" (in any case) as no date. A parse
 * error is printed and returns null instead of throwing.
 */
package common;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class MyUtility {

	/**
	 * The default for current-time text and for stringToDate, for example "dd/MM/yyyy HH:mm" gives
	 * day, month, year, then 24-hour time.
	 */
	private static final String DATE_TIME_FORMAT = "dd/MM/yyyy HH:mm";
	/**
	 * The compact pattern used by parsElectronicCopyDate, eight digits with no separators.
	 */
	private static final String ELECTRONIC_COPY_DATE_FORMAT = "ddMMyyyy";
	private static final String DATE_FORMAT = "dd/MM/yyyy";

	public static String getCurrentDateTime() {

		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_FORMAT);
		return sdf.format(date);

	}

	public static String getCurrentDate(String dateFormat) {

		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		return sdf.format(date);

	}

	public static String getCurrentDate() {
		
		return getCurrentDate(DATE_TIME_FORMAT);

	}

	/**
	 * A null date gives null instead of throwing.
	 */
	public static String formatDate(Date date, String dateFormat) {

		if (date == null) {
			return null;
		}
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		return sdf.format(date);
	}
	
	
	public static String formatDate(Date date) {

		return formatDate(date, DATE_FORMAT);	
	}

	public static Date stringToDate(String date) {
		
		return stringToDate(date, DATE_TIME_FORMAT);
	}

	public static Date parsElectronicCopyDate(String date) {
		
		return parsElectronicCopyDate(date, ELECTRONIC_COPY_DATE_FORMAT);
	}
	
	/**
	 * The parse is lenient by default, so an out-of-range day or month rolls into the next month
	 * or year instead of failing.
	 */
	public static Date parsElectronicCopyDate(String date, String dateFormat) {
		if (date != null && !date.equalsIgnoreCase("null")) {
			SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
			Date dt = null;
			try {
				dt = sdf.parse(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return dt;
		}
		return null;
	}

	/**
	 * Same contract as parsElectronicCopyDate, with tracing output. A parse failure leaves dt
	 * null, which is printed and returned.
	 */
	public static Date stringToDate(String date, String dateFormat) {
		System.out.println("dateeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee+++++++++++++++" + date);
		if (date != null && !date.equalsIgnoreCase("null")) {
			System.out.println("fdatew faormate *********               " + dateFormat);
			SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
			Date dt = null;
			try {
				dt = sdf.parse(date);
				System.out.println("dateeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee********** " + dt.getDate());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			System.out.println("DDDDDDDDDDD33333333333*********DDDDDDDDDDDDDDDDDDd :: " + dt);

			return dt;
		}
		return null;
	}

	public static String getCurrentTime() {

		Date date = new Date();
		String dateFormat = "HH:mm";
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		return sdf.format(date);
	}

	/**
	 * Returns a value from 0 to 999999999 inclusive, from a new Random each call.
	 */
	public static final int generateRandomNo() {
		Random randomGenerator = new Random();
		final int randomInt = randomGenerator.nextInt(1000000000);
		return randomInt;
	}

	/**
	 * Despite its name, this only returns a random value from 0 to 999999999 and sends nothing.
	 */
	public static final int sendMail() {
		Random randomGenerator = new Random();
		final int randomInt = randomGenerator.nextInt(1000000000);
		return randomInt;
	}

	/**
	 * matches needs the whole string to fit: five uppercase letters, four digits, then one
	 * uppercase letter, for example "QWERT4444L" passes. A null argument throws
	 * NullPointerException.
	 */
	public static boolean isValidPanNo(String panNo) {
		String regex = "[A-Z]{5}\\d{4}[A-Z]{1}";

		boolean isValid =true;

		if (panNo.matches(regex)) {
			isValid = true;
		} else if (!panNo.matches(regex)) {
			isValid = false;
		}
		return isValid;
	}

	/**
	 * Removes every "/", so "a/b/c" becomes "abc".
	 */
	public static String getFormatDate(String dateFormat) {

		return dateFormat.replace("/", "");
	}

	public static void main(String[] args) {

		String panNo = "QWERT4444L";
		System.out.println(MyUtility.isValidPanNo(panNo));
		System.out.println(MyUtility.getFormatDate("10/10/2010"));
	}
	
	/**
	 * mkdirs also creates missing parent folders; its result is not checked.
	 */
	public static void createFolder(String filePath) {

		File file = new File(filePath);
		if (!file.exists()) {			
			file.mkdirs();
		}		
	}
	
	/**
	 * listFiles returns null when the path is not a readable directory, so nothing happens then.
	 * Deletion is not recursive, so subdirectories that are not empty stay.
	 */
	public static void deleteAllFileFromDir(String dirPath) {
		
		File directory = new File(dirPath);
		File[] files = directory.listFiles();
		if (files == null)
			return;
		for (File file: files) 
		    file.delete();		
	}
	
	
	/**
	 * Null, blank or unparsable text gives 0.0 rather than null. Surrounding spaces are accepted,
	 * so " 3.5 " gives 3.5.
	 */
	public static Double asDouble(String strNumber) {
		if (strNumber != null && strNumber.trim().length() > 0) {
			try {
				return Double.valueOf(strNumber);
			} catch (NumberFormatException e) {
			}
		}
		return 0.00;
	}
	
	/**
	 * Only "Y" or "y" yields true; every other value, null included, yields false.
	 */
	public static Boolean asBoolean(String strText) {
		
		if (strText != null && strText.equalsIgnoreCase("Y")) {
			return true;
		}
		return false;
		
	}

}// End Of MyUtility
