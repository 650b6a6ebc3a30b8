/*
 * Checks each report the program generates for one company by calling the server over DWR or HTTP
 * and reading the text files and PDFs it writes. The first setup creates the company through its
 * master form, then inserts masters, challans, deductions and salary sheets straight into the
 * company's own database with the JDBC helpers below. The later tests reuse that data through
 * static fields. Each test compares the Q1 output against the inserted amounts and checks that a
 * period without entries yields a report with the header but no deductee rows.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import harness.TestServer;

/**
 * The returns, certificates and statements, generated through DWR on one company
 * whose 2012-2013 entries are made here with JDBC: two resident parties and one non-resident with
 * challans and deductions in Q1 (26Q, 27Q, 27EQ, DVAT), two employees with their salary sheets
 * and a Q1 salary challan. Q2 has no entries.
 */
public class ReportsTest {

	/**
	 * Filled by the first setup and read by every later test in the same run.
	 */
	private static String compId, company, db;
	private static long partyA, partyB, empA, empB;
	/**
	 * Counter for the element names of DWR arrays; it is static and only grows, so no two arrays
	 * built in one run share a name.
	 */
	private static int ref;

	@Before
	public void start() throws Exception {
		TestServer.start();
		TestServer.login();
		// @Before runs before every test, but the company and its entries are created only once
		// per JVM; later tests only log in and select it.
		if (compId == null) {
			company = "Rptco" + System.currentTimeMillis() + " Traders";
			TestServer.post("CompanyMaster.crux", "compName", company, "panNo", "AAACR1234F", "tanNo", "DELR12345F",
					"flat", "12", "premises", "Hans Bhawan", "road", "Ring Road", "area", "ITO", "city", "New Delhi",
					"state", "9", "pin", "110002", "stdCode", "011", "phone", "23370000", "email", "tds@rptco.in",
					"vatTanNo", "07123456789", "deductorType", "9", "authName", "Meera Rao", "authFname", "Ravi Rao",
					"authDesignation", "Director", "authFlat", "4", "authCity", "New Delhi", "authState", "9",
					"authPin", "110001", "authEmail", "meera@rptco.in", "_govt", "on", "_addressChange", "on",
					"_authAddressChange", "on");
			// The generated name carries a timestamp, so the lookup by name finds just this
			// company; its entries live in a database named after the year and this id.
			compId = TestServer.value("select compId from company_master where compName=?", company);
			db = "tds2012-2013_" + compId;
			entries();
		}
		// Selected before every test, since the reports work on the company chosen in the current
		// login.
		TestServer.choose(compId);
	}

	/** Masters and entries of the company, straight into its database. */
	private static void entries() throws Exception {
		try (Connection c = TestServer.db(db)) {
			long bank = insert(c, "bank_master", "bankName", "State Bank of India", "bankAddress", "Parliament Street", "stateId", 9);
			partyA = party(c, "RI", "Arun Builders", "AAACA1111A", 1);
			partyB = party(c, "RI", "Bina Sharma", "ABCPS2222B", 2);
			long partyC = party(c, "NRI", "Carl Weber", "AAAPW3333C", 2);
			// The challan total 3500 is the sum of the two deductions it covers, 2000 and 1500.
			long ri = challan(c, bank, "RI", 5, 3500, "00011");
			deduction(c, ri, "RI", 5, partyA, 1, 100000, 2, 2000);
			deduction(c, ri, "RI", 5, partyB, 2, 150000, 1, 1500);
			deduction(c, challan(c, bank, "NRI", 9, 60000, "00012"), "NRI", 9, partyC, 2, 200000, 30, 60000);
			// 900 here is 500 plus 400 from the two deductions below; the VAT challan's 5600 is
			// likewise 3200 plus 2400.
			long tcs = challan(c, bank, "TCS", 13, 900, "00013");
			deduction(c, tcs, "TCS", 13, partyA, 1, 50000, 1, 500);
			deduction(c, tcs, "TCS", 13, partyB, 2, 40000, 1, 400);
			long vat = challan(c, bank, "VAT", 14, 5600, "00014");
			deduction(c, vat, "VAT", 14, partyA, 1, 80000, 4, 3200);
			deduction(c, vat, "VAT", 14, partyB, 2, 60000, 4, 2400);

			empA = insert(c, "employee_master", "empName", "Deepa Nair", "panNo", "AAAPN4444D", "designation", "Manager",
					"sex", "F", "DOJ", "2010-01-01", "isSeniorCitizen", false, "isSuperSeniorCitizen", false, "isValid", true);
			empB = insert(c, "employee_master", "empName", "Eshan Gupta", "panNo", "AAAPG5555E", "designation", "Accountant",
					"sex", "M", "DOJ", "2011-06-01", "isSeniorCitizen", false, "isSuperSeniorCitizen", false, "isValid", true);
			salary(c, empA, 600000, 15000);
			salary(c, empB, 360000, 2000);
			// The perk row is tied to the first employee's salary-sheet row for head 68, so it is
			// read after salary() has filled the sheet.
			Object perk = sql(c, "select employeesalaryid from employeesalary where empid=? and id=68", empA);
			insert(c, "employeesalperk", "empId", empA, "types", "total", "amountpaid", 120000, "amountrecovered", 20000,
					"taxableamount", 100000, "employeesalaryid", perk);
			// 17000 is the sum of the two employees' tax, 15000 and 2000, inserted on this challan
			// below.
			long sal = insert(c, "sal_challan", "challanNo", "00021", "branchCode", "0510308", "bankId", bank, "depositDate",
					"2012-07-05", "tdsAmt", 17000, "depositAmt", 17000, "quarter", "Q1", "type", "SAL", "bookentry", "N",
					"section_Code", "92B", "chequeNo", "445566");
			insert(c, "sal_emp_challan", "salChallanId", sal, "empId", empA, "amtPaid", 150000, "tds", 15000, "depositEmpAmt",
					15000, "dateOfPayment", "2012-06-30", "bookEntry", false, "serial", 1);
			insert(c, "sal_emp_challan", "salChallanId", sal, "empId", empB, "amtPaid", 90000, "tds", 2000, "depositEmpAmt",
					2000, "dateOfPayment", "2012-06-30", "bookEntry", false, "serial", 2);
			// Receipt numbers the certificate screens offer: one per quarter for Form 16, and one
			// Q1 number each for the other two forms.
			for (String[] r : new String[][] { { "FORM 16", "Q1", "RCPT16Q1" }, { "FORM 16", "Q2", "RCPT16Q2" },
					{ "FORM 16", "Q3", "RCPT16Q3" }, { "FORM 16", "Q4", "RCPT16Q4" }, { "FORM 16A RI", "Q1", "RCPT16AQ1" },
					{ "FORM 27D", "Q1", "RCPT27DQ1" } }) {
				insert(c, "receipt_master", "formType", r[0], "quarterType", r[1], "receiptNo", r[2], "isValid", true);
			}
			// The entry screens save 0.0 for every amount left empty.
			try (PreparedStatement s = c.prepareStatement("select table_name, column_name from information_schema.columns"
					+ " where table_schema=? and data_type='double'")) {
				s.setString(1, db);
				try (ResultSet rs = s.executeQuery()) {
					while (rs.next()) {
						sql(c, "update " + rs.getString(1) + " set " + rs.getString(2) + "=0 where " + rs.getString(2) + " is null");
					}
				}
			}
		}
	}

	/**
	 * The VAT TAN is "0799" plus PAN characters 5 to 8; for AAACA1111A that gives 07991111, which
	 * the DVAT 48 test looks for.
	 */
	private static long party(Connection c, String type, String name, String pan, int compType) throws Exception {
		return insert(c, "rinrimaster", "type", type, "custName", name, "panNo", pan, "compTypeId", compType, "stateId", 9,
				"flat", "7", "premises", "Shanti Kunj", "road", "Mall Road", "area", "Civil Lines", "city", "Delhi", "pin",
				"110054", "vatTan", "0799" + pan.substring(5, 9), "isValid", true);
	}

	private static long challan(Connection c, long bank, String type, int nop, double tax, String scroll) throws Exception {
		return insert(c, "govt_non_rinri", "type", type, "period", "Q1", "nopId", nop, "bankId", bank, "scrollNo", scroll,
				"branchCode", "0510308", "depositDate", "2012-07-06", "chequeNo", "778899", "tdsAmt", tax, "depositAmt", tax,
				"totalAmt", tax, "surPlusAmt", 0, "bookEntry", false);
	}

	/**
	 * The two NRI-only ids are set just for the non-resident deduction and left null for every
	 * other type.
	 */
	private static void deduction(Connection c, long challan, String type, int nop, long party, int compType, double paid,
			double rate, double tax) throws Exception {
		insert(c, "deduction_rinri", "type", type, "govtNonId", challan, "nopId", nop, "rinriMasterId", party, "compTypeId",
				compType, "dateOfPayment", "2012-05-15", "dateOfDeduction", "2012-05-15", "depositDate", "2012-07-06",
				"totalAmt", paid, "creditedAmt", paid, "tdsRate", rate, "tdsAmt", tax, "depositAmt", tax, "bookEntry", false,
				"nrid", type.equals("NRI") ? 5 : null, "crid", type.equals("NRI") ? 2 : null);
	}

	/** The employee's salary sheet: every head of the company, with basic pay, totals and tax. */
	private static void salary(Connection c, long emp, double basic, double tax) throws Exception {
		// Copies every head of the company's salary configuration into this employee's sheet with
		// zero amount and total, so the updates below only touch the heads they list.
		sql(c, "insert into employeesalary (id, empid, headname, levels, parentid, afterhead, isadd, amount, total)"
				+ " select id, ?, headname, levels, parentid, afterhead, isadd, 0, 0 from salary_config_company", emp);
		// Cess is 3 percent of the tax: 15000 gives 450, so the head holding tax plus cess gets
		// 15450.
		double cess = tax * 0.03;
		Object[][] amounts = { { 3, basic, 0 }, { 33, 0, basic }, { 86, 0, basic }, { 91, 0, basic }, { 100, 0, basic },
				{ 126, 0, basic }, { 127, 0, tax }, { 129, 0, cess }, { 134, 0, tax + cess }, { 137, tax, 0 },
				{ 145, 0, tax }, { 146, 0, cess } };
		// Each row holds a head id, its amount and its total; heads not listed keep the zeros set
		// above.
		for (Object[] a : amounts) {
			sql(c, "update employeesalary set amount=?, total=? where empid=? and id=?", a[1], a[2], emp, a[0]);
		}
	}

	/** Inserts a row from column/value pairs and returns its generated id. */
	private static long insert(Connection c, String table, Object... pairs) throws Exception {
		// For pairs ("a", 1, "b", 2) this builds "insert into t (a,b) values (?,?)" with values
		// {1, 2}.
		StringBuilder cols = new StringBuilder(), marks = new StringBuilder();
		Object[] values = new Object[pairs.length / 2];
		for (int i = 0; i < pairs.length; i += 2) {
			cols.append(i == 0 ? "" : ",").append(pairs[i]);
			marks.append(i == 0 ? "?" : ",?");
			values[i / 2] = pairs[i + 1];
		}
		return ((Number) sql(c, "insert into " + table + " (" + cols + ") values (" + marks + ")", values)).longValue();
	}

	/** Runs a statement; gives the first cell of a query's result, or the key an insert generated. */
	private static Object sql(Connection c, String sql, Object... params) throws Exception {
		// Every statement asks for generated keys, so insert() can return the new row's id through
		// this one helper.
		try (PreparedStatement s = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
			for (int i = 0; i < params.length; i++) {
				s.setObject(i + 1, params[i]);
			}
			// execute() is true only for a query, whose first cell is returned; for an insert the
			// generated key is read, and an update yields an empty key set and so null.
			try (ResultSet rs = s.execute() ? s.getResultSet() : s.getGeneratedKeys()) {
				return rs.next() ? rs.getObject(1) : null;
			}
		}
	}

	private static String s(String value) throws IOException {
		// DWR's string marshalling: URLEncoder writes a space as "+", which is changed to %20, so
		// "Q 1" becomes string:Q%201.
		return "string:" + URLEncoder.encode(value, "UTF-8").replace("+", "%20");
	}

	/** A string array as engine.js sends it: the elements go on lines of their own. */
	private static String array(Object... values) throws IOException {
		StringBuilder refs = new StringBuilder(), lines = new StringBuilder();
		for (Object v : values) {
			// With ref at 0, array("a", "b") gives Array:[reference:c0-e1,reference:c0-e2]
			// followed by the lines c0-e1=string:a and c0-e2=string:b.
			String name = "c0-e" + (++ref);
			refs.append(refs.length() == 0 ? "" : ",").append("reference:").append(name);
			lines.append('\n').append(name).append('=').append(s(String.valueOf(v)));
		}
		return "Array:[" + refs + "]" + lines;
	}

	/** Calls a DWRAjax report method and returns the path or URL it answers with. */
	public static String report(String method, String... params) throws IOException {
		String reply = TestServer.dwr("DWRAjax", method, params);
		// Picks the quoted value out of the callback for the first call of the batch; on no match
		// the test fails showing the whole reply.
		Matcher m = Pattern.compile("_remoteHandleCallback\\('0','0',\"(.*)\"\\);").matcher(reply);
		assertTrue(reply, m.find());
		// The reply escapes forward slashes, which are restored so the path can be opened.
		return m.group(1).replace("\\/", "/");
	}

	/** The text of a PDF the program wrote under its web root, given the path or URL it returned. */
	public static String pdf(String path) throws IOException {
		// Strips the scheme and host, so a returned URL and a plain relative path lead to the same
		// file under the web root.
		File file = TestServer.webappFile(path.replaceFirst("^https?://[^/]+/", ""));
		PdfReader reader = new PdfReader(file.getPath());
		StringBuilder text = new StringBuilder();
		PdfTextExtractor extractor = new PdfTextExtractor(reader);
		for (int page = 1; page <= reader.getNumberOfPages(); page++) {
			text.append(extractor.getTextFromPage(page)).append('\n');
		}
		reader.close();
		// Runs of whitespace become single spaces, so an expected phrase still matches when the
		// PDF breaks it over lines or pages.
		return text.toString().replaceAll("\\s+", " ");
	}

	private static String text(String path) throws IOException {
		return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
	}

	private static void assertHas(String text, String... parts) {
		for (String part : parts) {
			assertTrue(part + " missing from:\n" + text, text.contains(part));
		}
	}

	@Test
	public void quarterlyReturnTextFiles() throws Exception {
		// The page for type NRI preselects the 27Q form.
		assertHas(TestServer.get("TxtFile.crux?type=NRI"), "<option value=\"NRI\" selected>27Q</option>");
		String[][] returns = { { "RI", "26Q", "AAACA1111A", "ABCPS2222B", "100000.00", "1500.00" },
				{ "NRI", "27Q", "AAAPW3333C", "200000.00", "60000.00" }, { "TCS", "27EQ", "AAACA1111A", "ABCPS2222B", "40000.00" },
				{ "SAL", "24Q", "AAAPN4444D", "AAAPG5555E", "150000.00", "2000.00" } };
		for (String[] r : returns) {
			String path = report("generateTXTReport", s(r[0]), s("Q1"), s("10/07/2012"));
			// The file is named after the form and quarter, so RI in Q1 gives 26Q1.txt.
			assertTrue(path, path.endsWith("/2012-2013/" + r[1] + "1.txt"));
			assertHas(text(path), "^FH^", "10072012", "DELR12345F", company);
			assertHas(text(path), Arrays.copyOfRange(r, 2, r.length));
		}
		// The Q4 salary return also holds the salary detail records, with the annual figures from
		// the sheets.
		assertHas(text(report("generateTXTReport", s("SAL"), s("Q4"), s(""))), "^SD^", "Deepa Nair", "600000.00", "Eshan Gupta");
		// Q2 has no entries, so its return keeps the company header but lists no deductee.
		String empty = text(report("generateTXTReport", s("RI"), s("Q2"), s("")));
		assertHas(empty, "DELR12345F");
		assertFalse(empty, empty.contains("AAACA1111A"));
	}

	@Test
	public void returnPdfs() throws Exception {
		String text = pdf(report("generatePDFReport", s("RI"), s("Q1"), s("10/07/2012")));
		// The total row adds the two payments, 100000 and 150000, to 250000, with the 3500 of tax.
		assertHas(text, "Arun Builders", "Bina Sharma", "AAACA1111A", "100000.00", "150000.00", "(DD/MM/YYYY)",
				"06-07-2012 00011 No", "Total 250000.00 3500.00 0.00 0.00 3500.00 3500.00 Verification");
		assertHas(pdf(report("generatePDFReport", s("NRI"), s("Q1"), s(""))), "Form No.27Q", company, "06-07-2012 00012 No");
		assertHas(pdf(report("generatePDFReport", s("TCS"), s("Q1"), s(""))), "Arun Builders", "Bina Sharma", "400.00");
		assertHas(pdf(report("generatePDFReport", s("SAL"), s("Q1"), s(""))), "Deepa Nair", "Eshan Gupta", "15000.00",
				"15000.00 30/06/2012 05/07/2012");
		text = pdf(report("generatePDFReport", s("RI"), s("Q2"), s("")));
		assertHas(text, company);
		assertFalse(text, text.contains("Arun Builders"));
	}

	@Test
	public void form27A() throws Exception {
		assertHas(pdf(report("generateReport27A", s("RI"), s("Q1"), s("10/07/2012"))), company, "DELR12345F", "3500.00");
		// Posting the form answers with a page that links the generated PDF instead of a DWR
		// reply.
		String page = TestServer.post("Report27A.crux", "type", "SAL", "quarter", "Q1");
		Matcher m = Pattern.compile("href=\"(tdsreports/SAL-Q1-\\d+\\.pdf)\"").matcher(page);
		assertTrue(page, m.find());
		// 17000 is the salary challan's deposit for Q1.
		assertHas(pdf(m.group(1)), company, "17000.00");
		assertHas(pdf(report("generateReport27A", s("RI"), s("Q2"), s(""))), company);
	}

	/** The utility is a jar the shell starts; here one whose main class leaves a mark. */
	@Test
	public void openFileValidationUtility() throws Exception {
		File mark = new File("fvu-started");
		// Removes the mark of an earlier run, so only a start during this test can pass it.
		mark.delete();
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, Fvu.class.getName());
		String main = "common/ReportsTest$Fvu.class";
		// Overwrites the jar at the fixed path that openFVU starts, so the program launches this
		// one-class jar instead.
		try (JarOutputStream jar = new JarOutputStream(new FileOutputStream("D:\\TDS\\TDS_FVU_3.5\\TDS_FVU_STANDALONE.jar"), manifest)) {
			jar.putNextEntry(new JarEntry(main));
			// The class bytes are read from the directory holding the test classes, so this only
			// works when they are not packed in a jar.
			jar.write(Files.readAllBytes(Paths.get(Fvu.class.getProtectionDomain().getCodeSource().getLocation().toURI()).resolve(main)));
		}
		TestServer.dwr("DWRAjax", "openFVU");
		// Waits up to about ten seconds for the started process to create the mark.
		for (int i = 0; i < 100 && !mark.exists(); i++) {
			Thread.sleep(100);
		}
		assertTrue(mark.exists());
	}

	/**
	 * Main class of the jar built above; it only creates the mark file in its working directory.
	 */
	public static class Fvu {
		public static void main(String[] args) throws IOException {
			new File("fvu-started").createNewFile();
		}
	}

	@Test
	public void form16() throws Exception {
		assertHas(TestServer.get("Form16Report.crux"), "Deepa Nair", "value=\"RCPT16Q3\"");
		// Both arguments are DWR arrays: the employee ids and one receipt number for each of the
		// four quarters.
		String text = pdf(report("generateForm16Report", array(empA, empB), array("RCPT16Q1", "RCPT16Q2", "RCPT16Q3", "RCPT16Q4")));
		// The amounts in words come from NumWord, so these phrases also check its output within
		// the certificate.
		assertHas(text, "Deepa Nair", "Eshan Gupta", "AAAPN4444D", "AAAPG5555E", "600000.00", "360000.00",
				"Tax On Total Income 15000.00", "Rs. 15000.00 [Fifteen Thousand]", "Rs. 2000.00 [Two Thousand]");
	}

	@Test
	public void form12BA() throws Exception {
		assertHas(TestServer.get("Form12BAReport.crux"), "Eshan Gupta");
		String text = pdf(report("generateForm12BAReport", array(empA, empB), array("RCPT16Q1", "RCPT16Q2", "RCPT16Q3", "RCPT16Q4")));
		// The perk row's paid, recovered and taxable amounts (120000, 20000, 100000) appear as
		// stored, with one decimal place.
		assertHas(text, "Deepa Nair", "Eshan Gupta", "Accommodation 120000.0 20000.0 100000.0");
	}

	@Test
	public void form16A() throws Exception {
		assertHas(TestServer.get("Form16AReport.crux?type=RI"), "Bina Sharma", "value=\"RCPT16AQ1\"");
		// Party ids, then the single nature-of-payment id the RI challan and deductions were saved
		// with.
		String text = pdf(report("generateForm16AReport", array(partyA, partyB), array(5), s("Q1"), s("12/07/2012"), s("RCPT16AQ1")));
		assertHas(text, "Arun Builders", "Bina Sharma", "100000.00", "1500.00", "Q1 RCPT16AQ1 2000.00 2000.00", "12/07/2012",
				"Rupees One Thousand Five Hundred");
		// Generating the certificate stores its receipt number on each party's row.
		assertEquals("RCPT16AQ1", TestServer.value("select receiptNo from `" + db + "`.rinrimaster where rinriMasterId=?", partyB));
		// No deduction falls in Q2, so the party appears without the Q1 amount.
		text = pdf(report("generateForm16AReport", array(partyA), array(5), s("Q2"), s("12/10/2012"), s("")));
		assertHas(text, "Arun Builders");
		assertFalse(text, text.contains("100000.00"));
	}

	@Test
	public void form27D() throws Exception {
		assertHas(TestServer.get("Form27DReport.crux"), "Arun Builders", "value=\"RCPT27DQ1\"");
		// Nature-of-payment 13 picks the TCS deductions, 50000 and 40000 paid with 500 and 400
		// collected.
		String text = pdf(report("generateForm27DReport", array(partyA, partyB), array(13), s("Q1"), s("12/07/2012"), s("RCPT27DQ1")));
		assertHas(text, "Arun Builders", "Bina Sharma", "50000.00", "400.00", "RCPT27DQ1");
	}

	@Test
	public void challan281() throws Exception {
		assertHas(TestServer.get("Form281Report.crux"), "94C");
		// The printed total 3645.00 is the sum of the amounts 3500, 0, 105 and 40 passed in the
		// second array.
		String text = pdf(report("generateForm281Report", array(), array("3500", "0", "105", "40", "", "778899", "State Bank of India"),
				s("(0020) Company Deductees"), s("06/07/2012"), s("(200) TDS/TCS Payable by Taxpayer"), s("94C")));
		assertHas(text, company, "DELR12345F", "ITO,New Delhi,DELHI,110002", "3645.00", "778899", "94C", "Three Thousand Six Hundred Forty Five");
		// Text of an object's default toString must not show up in place of the state's name in
		// the address.
		assertFalse(text, text.contains("bean.StateMaster"));
	}

	@Test
	public void employeeSalaryStatement() throws Exception {
		String text = pdf(report("generateEmpSalReport", s(String.valueOf(empA)), s("Deepa Nair")));
		assertHas(text, "Deepa Nair", "600000.00", "15000.00");
	}

	@Test
	public void dvat43() throws Exception {
		assertHas(TestServer.get("DVAT43Report.crux"), "Bina Sharma");
		// Party ids, the period bounds, the certificate number prefix and the date of issue.
		String text = pdf(report("generateDVAT43Report", array(partyA, partyB), s("01/04/2012"), s("30/06/2012"), s("DV/"), s("15/07/2012")));
		assertHas(text, "Arun Builders", "Bina Sharma", "80000.00 4.00 3200.00 00014", "Rs. 2400.00 (Rupees Two Thousand Four Hundred)");
		// The prefix given for the certificates is saved on each party's row.
		assertEquals("DV/", TestServer.value("select certificateNoPrefix from `" + db + "`.rinrimaster where rinriMasterId=?", partyB));
		// The next quarter has no VAT deductions, so the Q1 amount must not appear.
		text = pdf(report("generateDVAT43Report", array(partyA), s("01/07/2012"), s("30/09/2012"), s("DV/"), s("15/10/2012")));
		assertFalse(text, text.contains("80000.00"));
	}

	@Test
	public void dvat48() throws Exception {
		assertHas(TestServer.get("DVAT48Report.crux"), "DVAT 48");
		String text = pdf(report("generateDVAT48Report", s("15/07/2012"), s("01/04/2012"), s("30/06/2012")));
		// 07991111 is the VAT TAN that party() derived from the first party's PAN.
		assertHas(text, company, "Arun Builders", "07991111", "80000.00 15/05/2012 3200.00", "Bina Sharma", "2400.00");
		text = pdf(report("generateDVAT48Report", s("15/10/2012"), s("01/07/2012"), s("30/09/2012")));
		// For the following quarter no deductee has VAT entries, so none is listed.
		assertFalse(text, text.contains("Arun Builders"));
	}
}
