/*
 * Tests deductions, pending deductions and challan deposits for deductee types RI, NRI and TCS by
 * posting the entry pages as a browser would, then reading the company database with
 * TestServer.companyValue. Each test calls TestServer.chooseCompany(null) for its company and
 * creates its deductees with party. Several pages keep state in the session between requests. The
 * deduction grid is grown with addNewRow and shrunk with deleteRow, and a challan saves only after
 * a search on RIDeposit.crux, so the order of calls matters. The static helpers form, reply and
 * excel turn rendered HTML, DWR reply scripts and written workbooks into values to assert on;
 * other test classes also use them.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

import harness.TestServer;

/**
 * Deductions, pending deductions and challan deposits of a chosen company, through the pages and
 * their DWR calls.
 */
public class EntriesTest {

	@Before
	public void start() throws Exception {
		TestServer.start();
	}

	/** Creates a resident deductee of company type 1 (company) or 2 (other); returns its id. */
	static String party(String compId, String name, String compType) throws Exception {
		// Every party gets the same PAN; the companyType of 1 or 2 is what the rate lookup uses.
		TestServer.post("RINRIMaster.crux", "custName", name, "panNo", "AAAPA1234A", "state", "9", "companyType", compType,
				"type", "RI");
		// Looks the party up by name, so a name should be used only once per company.
		return TestServer.companyValue(compId, "select rinriMasterId from rinrimaster where custName=?", name);
	}

	@Test
	public void deductionsAreEnteredListedSearchedEditedAndDeleted() throws Exception {
		String compId = TestServer.chooseCompany(null);
		String acme = party(compId, "Acme Builders", "1"), ravi = party(compId, "Ravi Kumar", "2");
		// 194C: 2% for a company, 1% for others
		assertTrue(TestServer.dwr("DWRAutoComplete", "findTDSRate", "number:" + acme, "number:5").contains("2.0"));
		assertTrue(TestServer.dwr("DWRAutoComplete", "findTDSRate", "number:" + ravi, "number:5").contains("1.0"));

		// Finds RI deductees whose name starts with the typed text; Ravi doesn't match "Ac".
		String found = TestServer.dwr("DWRAutoComplete", "getCustomerList", "string:Ac", "string:RI");
		assertTrue(found, found.contains("\"Acme Builders\"") && !found.contains("Ravi"));
		// A fragment of the section code finds the nature by its description.
		assertTrue(TestServer.dwr("DWRAutoComplete", "getNOPList", "string:94C", "string:RI").contains("\"Payment to contractors\""));
		assertTrue(TestServer.get("RINRIDeduction.crux?type=NRI").contains(">Interest payment</option>"));
		String page = TestServer.get("RINRIDeduction.crux?type=RI");
		assertTrue(page, page.contains("Enter deductions"));
		// Two addNewRow calls give the session's grid three rows, matching the three rows posted
		// next.
		assertTrue(TestServer.dwr("DWRAjax", "addNewRow", "string:natureOfPayment").contains("true"));
		assertTrue(TestServer.dwr("DWRAjax", "addNewRow", "string:natureOfPayment").contains("true"));
		// the third row has no date of payment: it is skipped
		page = TestServer.post("RINRIDeduction.crux?type=RI", "nopId", "5",
				"riDeductionList[0].rinriMaster", acme, "riDeductionList[0].type", "RI", "riDeductionList[0].dateOfPayment", "10/06/2012",
				"riDeductionList[0].creditedAmt", "10000", "riDeductionList[0].tdsRate", "2", "riDeductionList[0].tdsAmt", "200",
				"riDeductionList[1].rinriMaster", ravi, "riDeductionList[1].type", "RI", "riDeductionList[1].dateOfPayment", "05/05/2012",
				"riDeductionList[1].creditedAmt", "30000", "riDeductionList[1].tdsRate", "1", "riDeductionList[1].tdsAmt", "300",
				"riDeductionList[2].rinriMaster", ravi, "riDeductionList[2].type", "RI", "riDeductionList[2].creditedAmt", "999");
		// The row without a payment date was dropped, leaving two deductions.
		assertEquals("2", TestServer.companyValue(compId, "select count(*) from deduction_rinri"));
		// The list is in payment-date order, so the earlier Ravi row comes before Acme's.
		assertTrue(page, page.indexOf("Ravi Kumar</td>") < page.indexOf("Acme Builders</td>"));
		assertTrue(page, page.contains("<td>10000.0</td><td>2.0</td><td>200.0</td>"));
		// reply() strips the DWR script down to the quoted URL of the workbook just written.
		String url = reply(TestServer.dwr("DWRAjax", "generateExcel", "string:rinriDeductionListForExcel", "string:RI"));
		assertTrue(url, url.contains("/Excels/deduction") && excel(url).contains("|94C|10/06/2012|Acme Builders|10/06/2012|2.0|10000.0|200.0|"));

		// search by party, and without a type (resident by default)
		page = TestServer.get("RINRIDeductionSearch.crux?rinriMaster=" + acme);
		// Filtering by party works with no type parameter.
		assertTrue(page, page.contains("Acme Builders</td>") && !page.contains("Ravi Kumar</td>"));

		String dedId = TestServer.companyValue(compId, "select dedId from deduction_rinri where rinriMasterId=?", acme);
		page = TestServer.get("RINRIDeduction.crux?type=RI&dedId=" + dedId);
		// The edit form shows amounts with two decimals, while the list shows them as doubles.
		assertTrue(page, page.contains("value=\"10000.00\""));
		// Posting a row that carries its dedId updates that deduction; the count stays at two.
		page = TestServer.post("RINRIDeduction.crux?type=RI", "nopId", "5", "riDeductionList[0].dedId", dedId,
				"riDeductionList[0].rinriMaster", acme, "riDeductionList[0].type", "RI", "riDeductionList[0].dateOfPayment", "10/06/2012",
				"riDeductionList[0].creditedAmt", "12000", "riDeductionList[0].tdsRate", "2", "riDeductionList[0].tdsAmt", "240");
		assertEquals("12000", TestServer.companyValue(compId, "select creditedAmt from deduction_rinri where dedId=?", dedId));
		assertEquals("2", TestServer.companyValue(compId, "select count(*) from deduction_rinri"));

		// a row removed from the grid is dropped on save, even if its old fields come back
		TestServer.get("RINRIDeduction.crux?type=RI&dedId=" + dedId);
		// Removes the only grid row from the session. The post after it sends a field for row 0
		// anyway, and the stored tdsAmt stays 240.
		assertTrue(TestServer.dwr("DWRAjax", "deleteRow", "number:0", "string:natureOfPayment").contains("true"));
		TestServer.post("RINRIDeduction.crux?type=RI", "nopId", "5", "riDeductionList[0].tdsAmt", "1");
		assertEquals("240", TestServer.companyValue(compId, "select tdsAmt from deduction_rinri where dedId=?", dedId));

		// The delete reply is the refreshed list.
		page = TestServer.get("RINRIDeductionDel.crux?type=RI&dedId=" + dedId);
		assertFalse(page, page.contains("Acme Builders</td>"));
		assertEquals("1", TestServer.companyValue(compId, "select count(*) from deduction_rinri"));
	}

	@Test
	public void challanDepositsTakeTheirDeductionsOffThePendingList() throws Exception {
		String compId = TestServer.chooseCompany(null);
		String acme = party(compId, "Acme Builders", "1"), ravi = party(compId, "Ravi Kumar", "2");
		// Looks the bank up in the company database, since the challan post needs its id.
		TestServer.post("BankMaster.crux", "bankName", "State Bank", "state", "9");
		String bank = TestServer.companyValue(compId, "select bankId from bank_master where bankName='State Bank'");
		TestServer.get("RINRIDeduction.crux?type=RI");
		TestServer.dwr("DWRAjax", "addNewRow", "string:natureOfPayment");
		// Acme's row carries a scroll number and deposit date but is still pending, as the next
		// check shows; only a saved challan takes a row off the list.
		TestServer.post("RINRIDeduction.crux?type=RI", "nopId", "5",
				"riDeductionList[0].rinriMaster", acme, "riDeductionList[0].type", "RI", "riDeductionList[0].dateOfPayment", "10/06/2012",
				"riDeductionList[0].creditedAmt", "10000", "riDeductionList[0].tdsAmt", "200", "riDeductionList[0].scrollNo", "S77",
				"riDeductionList[0].depositDate", "07/07/2012", "riDeductionList[0].reasonForNonDed", "",
				"riDeductionList[1].rinriMaster", ravi, "riDeductionList[1].reasonForNonDed", "", "riDeductionList[1].type", "RI", "riDeductionList[1].dateOfPayment", "05/05/2012",
				"riDeductionList[1].creditedAmt", "30000", "riDeductionList[1].tdsAmt", "300");
		String page = TestServer.get("PandingEntry.crux?type=RI");
		assertTrue(page, page.contains("Acme Builders</td>") && page.contains("Ravi Kumar</td>"));
		// checkScrollNo gives "1" for a scroll number already used on that deposit date and "0"
		// for one that isn't.
		assertEquals("\"1\"", reply(TestServer.dwr("DWRAutoComplete", "checkScrollNo", "string:S77", "string:RI", "string:07/07/2012")));
		assertEquals("\"0\"", reply(TestServer.dwr("DWRAutoComplete", "checkScrollNo", "string:S78", "string:RI", "string:07/07/2012")));

		// saving a challan before finding its deductions saves nothing
		TestServer.get("RIDeposit.crux?type=RI");
		// No search on RIDeposit.crux has run in this session, so the save has no deductions and
		// stores no challan.
		TestServer.post("RIDepositSave.crux?type=RI", "scrollNo", "00123", "branchCode", "0510308");
		assertEquals("0", TestServer.companyValue(compId, "select count(*) from govt_non_rinri"));

		// This search by nature, quarter Q1 and month 0 loads both pending deductions into the
		// session for the save.
		page = TestServer.post("RIDeposit.crux?type=RI", "natureOfPayment", "5", "period", "Q1", "month", "0");
		assertTrue(page, page.contains("Acme Builders</td>") && page.contains("Ravi Kumar</td>"));
		// The order of the search rows isn't fixed by the test data, so Acme's index is read off
		// the page. If Ravi is listed first, Acme is row 1.
		int acmeRow = page.indexOf("Ravi Kumar</td>") < page.indexOf("Acme Builders</td>") ? 1 : 0;
		page = TestServer.post("RIDepositSave.crux?type=RI&page=1", "rinriDeductionList[" + acmeRow + "].checkForDeposit", "true",
				"depositDate", "07/07/2012", "scrollNo", "00123", "branchCode", "0510308", "bank", bank, "tdsAmt", "200", "totalAmt", "200");
		// The reply lists the challan with its branch, bank name and amount.
		assertTrue(page, page.contains("<td>0510308</td><td>State Bank</td><td>200.0</td>"));
		String govtNonId = TestServer.companyValue(compId, "select govtNonId from govt_non_rinri");
		// The deduction now points at the new challan.
		assertEquals(govtNonId, TestServer.companyValue(compId, "select govtNonId from deduction_rinri where rinriMasterId=?", acme));
		page = TestServer.get("PandingEntry.crux?type=RI");
		assertTrue(page, !page.contains("Acme Builders</td>") && page.contains("Ravi Kumar</td>"));
		assertTrue(TestServer.dwr("DWRAjax", "getChallanDetail", "number:" + govtNonId).contains("scrollNo:\"00123\""));
		// A scroll-number search matches a leading part ("0012" finds "00123") but not unrelated
		// digits.
		assertTrue(TestServer.get("RIDepositSearch.crux?type=RI&scrollNo=0012").contains("<td>00123</td>"));
		assertFalse(TestServer.get("RIDepositSearch.crux?type=RI&scrollNo=999").contains("<td>00123</td>"));

		// edit the challan, keeping its deduction
		page = TestServer.get("RIDeposit.crux?type=RI&govtNonId=" + govtNonId);
		// Opening a challan for edit lists its deduction already ticked, so it is row 0 of the
		// save below.
		assertTrue(page, page.contains("value=\"true\" checked") && page.contains("Acme Builders</td>"));
		page = TestServer.post("RIDepositSave.crux?type=RI&page=1", "rinriDeductionList[0].checkForDeposit", "true", "tdsAmt", "250",
				"totalAmt", "250");
		assertTrue(page, page.contains("<td>0510308</td><td>State Bank</td><td>250.0</td>"));
		// The edit keeps the same challan id and the deduction stays linked.
		assertEquals(govtNonId, TestServer.companyValue(compId, "select govtNonId from deduction_rinri where rinriMasterId=?", acme));

		String url = reply(TestServer.dwr("DWRAjax", "generateExcel", "string:govtNonListForExcel", "string:RI"));
		// Cells are joined by "|", so these fragments pin the challan's scroll, branch and amount,
		// and the party on its deduction row.
		assertTrue(url, excel(url).contains("00123|0510308|250.0|") && excel(url).contains("|Acme Builders|"));

		page = TestServer.get("RIDepositDel.crux?type=RI&govtNonId=" + govtNonId);
		assertFalse(page, page.contains("<td>00123</td>"));
		// Deleting the challan removes it and puts Acme back on the pending list.
		assertEquals("0", TestServer.companyValue(compId, "select count(*) from govt_non_rinri"));
		assertTrue(TestServer.get("PandingEntry.crux?type=RI").contains("Acme Builders</td>"));
	}

	@Test
	public void pageEnteredDeductionsComeOutInForm27DAndTheDepositList() throws Exception {
		String compId = TestServer.chooseCompany(null);
		String acme = party(compId, "Acme Builders", "1");
		TestServer.post("RINRIMaster.crux", "custName", "Carl Weber", "panNo", "AAAPW3333C", "state", "9", "companyType", "2", "type", "NRI");
		String carl = TestServer.companyValue(compId, "select rinriMasterId from rinrimaster where custName='Carl Weber'");
		// one row of each type posted as the page renders it, book entry and grossing-up left alone
		String[][] rows = { { "TCS", "13", acme, "1", "500", "00013", "riDeductionList[0].totalAmt", "50000" },
				{ "NRI", "9", carl, "30", "60000", "00012", "riDeductionList[0].apptdsRate", "15" } };
		// Each row holds the type, nature id, party, rate, tax amount, scroll number, and one
		// extra field with its value. For NRI, 30% of the 200000 credited gives the 60000 posted.
		for (String[] r : rows) {
			// form() copies every field as the entry page renders it, so fields the test doesn't
			// type keep their page values.
			TestServer.post("RINRIDeduction.crux?type=" + r[0], form(TestServer.get("RINRIDeduction.crux?type=" + r[0]), "RINRIDeduction.crux",
					"nopId", r[1], "riDeductionList[0].rinriMaster", r[2], "riDeductionList[0].dateOfPayment", "15/05/2012",
					"riDeductionList[0].creditedAmt", "200000", "riDeductionList[0].tdsRate", r[3], "riDeductionList[0].tdsAmt", r[4], r[6], r[7]));
			// The deposit page is opened first to set the session type, then searched, then saved
			// with the single found row ticked.
			TestServer.get("RIDeposit.crux?type=" + r[0]);
			TestServer.post("RIDeposit.crux?type=" + r[0], "natureOfPayment", r[1], "period", "Q1", "month", "0");
			TestServer.post("RIDepositSave.crux?type=" + r[0] + "&page=1", "rinriDeductionList[0].checkForDeposit", "true", "depositDate",
					"06/07/2012", "scrollNo", r[5], "branchCode", "0510308", "tdsAmt", r[4], "totalAmt", r[4]);
		}
		// Builds the Form 27D report for Acme, nature 13 and Q1, and reads its PDF text.
		String text = common.ReportsTest.pdf(common.ReportsTest.report("generateForm27DReport", SalaryTest.array("string", acme),
				SalaryTest.array("string", 13), "string:Q1", "string:12/07/2012", "string:"));
		assertTrue(text, text.contains("Acme Builders") && text.contains("00013"));
		// generateExcel reads the NRI deposit list from the session that this page visit fills.
		TestServer.get("RIDeposit.crux?type=NRI");
		String url = reply(TestServer.dwr("DWRAjax", "generateExcel", "string:govtNonListForExcel", "string:NRI"));
		assertTrue(excel(url), excel(url).contains("|15/05/2012|Carl Weber||30.0|false|200000.0|60000.0||"));

		// deleting the deposited deduction leaves its challan
		TestServer.get("RINRIDeductionDel.crux?type=NRI&dedId=" + TestServer.companyValue(compId, "select dedId from deduction_rinri where type='NRI'"));
		// Deleting a deposited deduction leaves one deduction and both challans.
		assertEquals("1", TestServer.companyValue(compId, "select count(*) from deduction_rinri"));
		assertEquals("2", TestServer.companyValue(compId, "select count(*) from govt_non_rinri"));
	}

	/**
	 * The fields a browser posts from the page's form whose action starts with the given one, as
	 * rendered (a select gives its last selected or else its first option, a checkbox only when ticked),
	 * with the given name/value pairs typed in; as name, value, name, value, ...
	 */
	static String[] form(String page, String action, String... typed) {
		// Takes the first form whose action begins with the given text, across lines, up to its
		// first closing tag.
		Matcher f = Pattern.compile("(?s)<form[^>]*action=\"" + Pattern.quote(action) + ".*?</form>").matcher(page);
		assertTrue(page, f.find());
		// Insertion order follows the page. A repeated field name keeps its last value, and typed
		// pairs replace rendered ones.
		Map<String, String> form = new LinkedHashMap<>();
		// Group 1 holds an input's attributes, group 2 a select's attributes, and group 3 the
		// select's option markup.
		Matcher m = Pattern.compile("(?s)<input ([^>]*)>|<select ([^>]*)>(.*?)</select>").matcher(f.group());
		while (m.find()) {
			String tag = m.group(1) != null ? m.group(1) : m.group(2), value = attribute(tag, "value");
			if (m.group(3) != null) {
				Matcher o = Pattern.compile("<option value=\"([^\"]*)\"[^>]*selected").matcher(m.group(3));
				// A select falls back to the value of its first option. Each selected option found
				// after that overrides it, so the last one wins.
				value = attribute(m.group(3), "value");
				while (o.find()) {
					value = o.group(1);
				}
			}
			// Fields without a name or a value are skipped, and so are checkboxes whose tag lacks
			// "checked", as a browser would leave them out.
			if (attribute(tag, "name") != null && value != null && (!tag.contains("checkbox") || tag.contains("checked"))) {
				form.put(attribute(tag, "name"), value);
			}
		}
		// typed must hold name/value pairs; an odd length fails on the missing value.
		for (int i = 0; i < typed.length; i += 2) {
			form.put(typed[i], typed[i + 1]);
		}
		List<String> pairs = new ArrayList<>();
		// Flattens the map back to name, value, name, value for TestServer.post.
		form.forEach((name, value) -> pairs.addAll(Arrays.asList(name, value)));
		return pairs.toArray(new String[0]);
	}

	private static String attribute(String tag, String name) {
		// The word boundary stops a search for "value" from matching inside a longer attribute
		// name that ends in it. Only the first match counts.
		Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(tag);
		return m.find() ? m.group(1) : null;
	}

	/** The value a DWR call returned, as the reply script gives it. */
	static String reply(String script) {
		// The callback's third argument is taken as written: a string keeps its quotes, as in
		// "\"1\"".
		Matcher m = Pattern.compile("_remoteHandleCallback\\('\\d+','\\d+',(.*)\\);").matcher(script);
		assertTrue(script, m.find());
		return m.group(1);
	}

	/** The cell texts of the first sheet of an Excel file the program wrote, given its URL. */
	static String excel(String url) throws Exception {
		// Removes an optional opening quote, the scheme and host, and the closing quote, leaving a
		// path under the web application.
		String path = url.replaceAll("^\"?https?://[^/]+/|\"$", "");
		jxl.Workbook book = jxl.Workbook.getWorkbook(TestServer.webappFile(path));
		StringBuilder text = new StringBuilder();
		jxl.Sheet sheet = book.getSheet(0);
		for (int r = 0; r < sheet.getRows(); r++) {
			for (jxl.Cell cell : sheet.getRow(r)) {
				// Each cell is followed by "|", so a row reads like "a|b|c|" and a newline ends
				// it.
				text.append(cell.getContents()).append('|');
			}
			text.append('\n');
		}
		// Closes the workbook before returning.
		book.close();
		return text.toString();
	}
}
