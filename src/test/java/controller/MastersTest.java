/*
 * Tests a company's master pages by posting them as a browser would. Each page first gets bad
 * input, then valid rows are created, edited, refused deletion while in use, and deleted. Row ids
 * come from the links in the rendered lists (id), and pageOf picks the list page that holds a
 * given row so the edited row shows in the reply. Masters shared across companies use timestamped
 * names and are read with TestServer.value. Company data is read with TestServer.companyValue on
 * the one company every test shares.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

import harness.TestServer;
import jxl.Workbook;

/**
 * The masters of a chosen company through their pages: banks, deductee types, natures of payment,
 * rates, the CIT address, return receipt numbers, and the master lists exported to Excel.
 */
public class MastersTest {

	/**
	 * Static, so the company survives JUnit making a new instance per test. The first test passes
	 * null, and later tests reuse the saved id.
	 */
	private static String compId;

	@Before
	public void start() throws Exception {
		TestServer.start();
		compId = TestServer.chooseCompany(compId);
	}

	/** The id in the first link "...idName=N" after the given text. */
	static String id(String page, String text, String idName) {
		// Reads lazily across lines from the quoted text to the nearest idName=digits after it,
		// which is that row's own link.
		Matcher m = Pattern.compile(Pattern.quote(text) + ".*?" + idName + "=(\\d+)", Pattern.DOTALL).matcher(page);
		assertTrue(page, m.find());
		return m.group(1);
	}

	/** The page (10 rows each) of a master list in id order that shows the row counted last by the query. */
	static String pageOf(String countQuery, Object... params) throws Exception {
		// With ten rows a page, a count of 23 gives (23-1)/10+1 = 3; 10 gives 1 and 11 gives 2.
		return String.valueOf((Integer.parseInt(TestServer.value(countQuery, params)) - 1) / 10 + 1);
	}

	@Test
	public void banks() throws Exception {
		String page = TestServer.post("BankMaster.crux", "bankName", "", "bankAddress", "Nowhere");
		// An empty name is refused with the message.
		assertTrue(page, page.contains("Bank Name is required"));
		TestServer.post("BankMaster.crux", "bankName", "Alpha Bank", "bankAddress", "Delhi", "state", "9");
		page = TestServer.post("BankMaster.crux", "bankName", "Beta Bank", "bankAddress", "Mumbai", "state", "19");
		// Both ids are read from the list that the second post returns.
		String alpha = id(page, "Alpha Bank", "bankId"), beta = id(page, "Beta Bank", "bankId");
		assertTrue(TestServer.get("BankMaster.crux?bankId=" + beta).contains("value=\"Beta Bank\""));
		page = TestServer.post("BankMaster.crux", "bankId", beta, "bankName", "Beta Bank Ltd", "bankAddress", "Pune", "state", "19");
		// The edited row shows its state by name.
		assertTrue(page, page.contains("<td>Beta Bank Ltd</td><td>Pune</td><td>MAHARASHTRA</td>"));

		// An employee using Alpha Bank puts it in use.
		TestServer.post("EmployeeMaster.crux", "empName", "Banked", "panNo", "ABCPB1234C", "bank", alpha);
		page = TestServer.get("BankMasterDel.crux?bankId=" + alpha);
		assertTrue(page, page.contains("This Bank can't be deleted"));
		page = TestServer.get("BankMasterDel.crux?bankId=" + beta);
		// Beta Bank is deleted and the refreshed list still has Alpha.
		assertTrue(page, page.contains("Alpha Bank") && !page.contains("Beta Bank"));
	}

	@Test
	public void deducteeTypes() throws Exception {
		String page = TestServer.post("CompanyTypeMaster.crux", "typeDesc", "");
		assertTrue(page, page.contains("Type is required"));
		// Timestamped because this table is read through TestServer.value, not the company
		// database.
		String one = "T1-" + System.currentTimeMillis(), two = "T2-" + System.currentTimeMillis();
		TestServer.post("CompanyTypeMaster.crux", "typeDesc", one);
		TestServer.post("CompanyTypeMaster.crux", "typeDesc", two);
		String oneId = TestServer.value("select compTypeId from company_type where typeDesc=?", one);
		String twoId = TestServer.value("select compTypeId from company_type where typeDesc=?", two);
		// Posts to the page holding the second type so the edited name shows in the reply.
		String onPage = "?page=" + pageOf("select count(*) from company_type where compTypeId<=?", twoId);
		page = TestServer.post("CompanyTypeMaster.crux" + onPage, "compTypeId", twoId, "typeDesc", two + "x");
		assertTrue(page, page.contains(two + "x"));

		// A deductee using the first type blocks its deletion.
		TestServer.post("RINRIMaster.crux", "custName", "Typed", "panNo", "ABCPT1234C", "companyType", oneId, "state", "9", "type", "RI");
		page = TestServer.get("CompanyTypeMasterDel.crux?compTypeId=" + oneId);
		assertTrue(page, page.contains("This Company Type can't be deleted"));
		TestServer.get("CompanyTypeMasterDel.crux?compTypeId=" + twoId);
		assertEquals(null, TestServer.value("select typeDesc from company_type where compTypeId=?", twoId));

		// Once its deductee is gone, the first type can be deleted.
		TestServer.get("RINRIMasterDel.crux?rinriMasterId=" + id(TestServer.get("RINRIMaster.crux"), "Typed", "rinriMasterId"));
		TestServer.get("CompanyTypeMasterDel.crux?compTypeId=" + oneId);
		assertEquals(null, TestServer.value("select typeDesc from company_type where compTypeId=?", oneId));
	}

	@Test
	public void naturesOfPayment() throws Exception {
		String page = TestServer.post("NatureOfPaymentMaster.crux", "section", "194X", "sectionCode", "94X", "description", "", "type", "NRI");
		assertTrue(page, page.contains("Description is required"));
		String word = "Nop" + System.currentTimeMillis();
		TestServer.post("NatureOfPaymentMaster.crux", "section", "194X", "sectionCode", "94X", "description", word + " one", "type", "NRI");
		TestServer.post("NatureOfPaymentMaster.crux", "section", "194Y", "sectionCode", "94Y", "description", word + " two", "type", "NRI");
		String one = TestServer.value("select nopId from nature_of_payment where description=?", word + " one");
		String two = TestServer.value("select nopId from nature_of_payment where description=?", word + " two");
		// A deduction in the company database now uses the second nature of payment.
		TestServer.companyValue(compId, "insert into deduction_rinri (nopId, type) values (?, 'NRI')", two);
		// Counts only NRI natures, because the list is paged per type.
		String onPage = "&page=" + pageOf("select count(*) from nature_of_payment where nopId<=? and type=?", two, "NRI");
		page = TestServer.get("NatureOfPaymentMaster.crux?type=NRI&nopId=" + two + onPage);
		// The edit page shows the list and the form for the chosen nature together.
		assertTrue(page, page.contains(word + " one") && page.contains("value=\"" + word + " two\""));
		page = TestServer.post("NatureOfPaymentMaster.crux?" + onPage, "nopId", two, "section", "194Z", "sectionCode", "94Z", "description", word + " two", "type", "NRI");
		assertTrue(page, page.contains("<td>194Z</td><td>94Z</td><td>" + word + " two</td>"));
		// Editing the nature keeps the deduction that refers to it.
		assertEquals("1", TestServer.companyValue(compId, "select count(*) from deduction_rinri where nopId=?", two));
		// The RI list doesn't show NRI natures.
		assertFalse(TestServer.get("NatureOfPaymentMaster.crux?type=RI" + onPage).contains(word));

		String found = TestServer.dwr("DWRAutoComplete", "getNOPList", "string:" + word, "string:NRI");
		assertTrue(found, found.contains(word + " one") && found.contains(word + " two"));
		// The autocomplete also filters by type.
		assertFalse(found, TestServer.dwr("DWRAutoComplete", "getNOPList", "string:" + word, "string:RI").contains(word));

		TestServer.get("NatureOfPaymentMasterDel.crux?type=NRI&nopId=" + one);
		page = TestServer.get("NatureOfPaymentMasterDel.crux?type=NRI&nopId=" + two + onPage);
		// After both deletes, the list has neither nature.
		assertFalse(page, page.contains(word));
	}

	@Test
	public void rates() throws Exception {
		String page = TestServer.post("TCSTDSMaster.crux", "natureOfPayment", "10", "companyTypeMaster", "1", "tcstdsRate", "21.5",
				"surcharge", "2", "educationCess", "2", "startDate", "", "type", "NRI");
		// A missing start date is refused.
		assertTrue(page, page.contains("Start Date is required"));
		// Two rate periods for the same nature and deductee type; the later one's end date is far
		// off.
		TestServer.post("TCSTDSMaster.crux", "natureOfPayment", "10", "companyTypeMaster", "1", "code", "94E", "tcstdsRate", "21.5",
				"surcharge", "2", "educationCess", "2", "startDate", "01/04/2010", "endDate", "31/03/2011", "type", "NRI");
		page = TestServer.post("TCSTDSMaster.crux", "natureOfPayment", "10", "companyTypeMaster", "1", "code", "94E", "tcstdsRate", "22.5",
				"surcharge", "2", "educationCess", "2", "startDate", "01/04/2011", "endDate", "31/03/2099", "type", "NRI");
		// The list shows both periods, with an empty cell between the cess and the start date.
		assertTrue(page, page.contains("<td>21.5</td>") && page.contains("<td>22.5</td><td>2.0</td><td>2.0</td><td></td>\n<td>01/04/2011</td><td>31/03/2099</td>"));
		// The later period's id comes from the first link after its rate cell.
		String newer = id(page, "<td>22.5</td>", "tcstdsId");
		assertTrue(TestServer.get("TCSTDSMaster.crux?type=NRI&tcstdsId=" + newer).contains("value=\"01/04/2011\""));
		page = TestServer.post("TCSTDSMaster.crux", "tcstdsId", newer, "natureOfPayment", "10", "companyTypeMaster", "1", "code", "94E",
				"tcstdsRate", "23.5", "surcharge", "2", "educationCess", "2", "startDate", "01/04/2011", "endDate", "31/03/2099", "type", "NRI");
		// The edit replaces the rate in the list rather than adding a row.
		assertTrue(page, page.contains("<td>23.5</td>") && !page.contains("<td>22.5</td>"));
		assertFalse(page, TestServer.get("TCSTDSMaster.crux?type=RI").contains("<td>23.5</td>"));

		page = TestServer.get("TCSTDSOldRules.crux?type=NRI");
		// The old-rules page lists only the period that has ended.
		assertTrue(page, page.contains("<td>21.5</td>") && !page.contains("<td>23.5</td>"));

		TestServer.post("RINRIMaster.crux", "custName", "Rated Co", "panNo", "AAACR1234C", "companyType", "1", "state", "9", "type", "NRI");
		TestServer.post("RINRIMaster.crux", "custName", "Rated Person", "panNo", "ABCPR1234C", "companyType", "2", "state", "9", "type", "NRI");
		page = TestServer.get("RINRIMaster.crux?type=NRI");
		// Nature 9 gives 40 for the company-type deductee and 30 for the other. These rates come
		// from existing rows, not the nature 10 rows added above.
		assertTrue(TestServer.dwr("DWRAutoComplete", "findTDSRate", "number:" + id(page, "Rated Co", "rinriMasterId"), "number:9").contains("40"));
		assertTrue(TestServer.dwr("DWRAutoComplete", "findTDSRate", "number:" + id(page, "Rated Person", "rinriMasterId"), "number:9").contains("30"));

		page = TestServer.get("TCSTDSMasterDel.crux?type=NRI&tcstdsId=" + newer);
		assertFalse(page, page.contains("<td>23.5</td>"));
	}

	@Test
	public void citAddress() throws Exception {
		String page = TestServer.get("CITCIBAddress.crux");
		// The CIT address form carries its row id in a hidden field.
		Matcher m = Pattern.compile("name=\"addressId\" type=\"hidden\" value=\"(\\d+)").matcher(page);
		assertTrue(page, m.find());
		String addressId = m.group(1);
		page = TestServer.post("CITCIBAddress.crux", "addressId", addressId, "address", "CIT (TDS), Mumbai");
		// The address shows in both the list and the form's textarea.
		assertTrue(page, page.contains("<td>CIT (TDS), Mumbai</td>") && page.contains(">CIT (TDS), Mumbai</textarea>"));
		page = TestServer.post("CITCIBAddress.crux", "addressId", addressId, "address", "CIT (TDS), Chennai");
		// Posting with the same id replaces the single address.
		assertTrue(page, page.contains("<td>CIT (TDS), Chennai</td>") && !page.contains("Mumbai"));
	}

	@Test
	public void receipts() throws Exception {
		String page = TestServer.post("ReceiptMaster.crux", "formType", "FORM 16", "quarterType", "Q1", "receiptNo", "");
		// A blank receipt number is refused.
		assertTrue(page, page.contains("Receipt No. cannot be left blank"));
		TestServer.post("ReceiptMaster.crux", "formType", "FORM 16", "quarterType", "Q1", "receiptNo", "R-100");
		page = TestServer.post("ReceiptMaster.crux", "formType", "FORM 16A RI", "quarterType", "Q2", "receiptNo", "R-200");
		assertTrue(page, page.contains("<td>R-100</td><td>FORM 16</td><td>Q1</td>") && page.contains("<td>R-200</td>"));
		page = TestServer.post("ReceiptMaster.crux", "formType", "FORM 16", "quarterType", "Q1", "receiptNo", "R-101");
		// A second receipt for the same form type and quarter is refused as a duplicate and isn't
		// listed.
		assertTrue(page, page.contains("Duplicate entry") && !page.contains("<td>R-101</td>"));

		String second = id(page, "<td>R-200</td>", "receiptId");
		page = TestServer.post("ReceiptMaster.crux", "receiptId", second, "formType", "FORM 16A RI", "quarterType", "Q3", "receiptNo", "R-300");
		assertTrue(page, page.contains("<td>R-300</td><td>FORM 16A RI</td><td>Q3</td>") && !page.contains("R-200"));
		// getReceiptList finds the edited receipt by its new form type and quarter.
		assertTrue(TestServer.dwr("DWRAutoComplete", "getReceiptList", "string:FORM 16A RI", "string:Q3").contains("R-300"));

		page = TestServer.get("ReceiptMasterDel.crux?receiptId=" + id(page, "<td>R-100</td>", "receiptId"));
		assertFalse(page, page.contains("R-100"));
	}

	@Test
	public void mastersToExcel() throws Exception {
		String stamp = String.valueOf(System.currentTimeMillis());
		TestServer.post("BankMaster.crux", "bankName", "Export Bank " + stamp, "state", "9");
		TestServer.post("EmployeeMaster.crux", "empName", "Export Employee " + stamp, "panNo", "ABCPE1234C", "state", "9");
		TestServer.post("RINRIMaster.crux", "custName", "Export Party " + stamp, "panNo", "AAACE1234C", "companyType", "1", "state", "9", "type", "RI");
		TestServer.post("SalConfigMaster.crux", "headname", "Export Head " + stamp, "levels", "1", "flag", "0");
		// Each row holds the DWR method, its argument object, the end of the file name, and a
		// value that must appear on the file's first sheet.
		String[][] exports = { { "exportBanksToExcel", "{}", "Banks.xls", "Export Bank " + stamp },
				{ "exportEmployeesToExcel", "{}", "Employees.xls", "Export Employee " + stamp },
				{ "exportCustomersToExcel", "{type:string:RI}", "Deductees.xls", "Export Party " + stamp },
				{ "exportCompanyListToExcel", "{}", "Companies.xls", TestServer.value("select compName from company_master where compId=?", compId) },
				{ "exportSalConfigMastersToExcel", "{}", "SalaryHeads.xls", "Export Head " + stamp } };
		for (String[] export : exports) {
			String reply = TestServer.dwr("DWRAjax", export[0], "Object_Object:" + export[1]);
			Matcher url = Pattern.compile("\"http://[^/]+/(exportxls/[^/\"]*" + Pattern.quote(export[2]) + ")\"").matcher(reply);
			assertTrue(reply, url.find());
			// The file must be served over HTTP without an error page, and it is also read from
			// disk.
			assertFalse(TestServer.get(url.group(1)).contains("HTTP ERROR"));
			Workbook book = Workbook.getWorkbook(TestServer.webappFile(url.group(1)));
			assertTrue(export[2], book.getSheet(0).findCell(export[3]) != null);
			book.close();
		}
		// Deletes the salary head made for this check.
		TestServer.get("SalConfigMasterDel.crux?id=" + TestServer.value("select id from sal_config_master where headname=?", "Export Head " + stamp));
	}
}
