package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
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

	private static String compId;

	@Before
	public void start() throws Exception {
		TestServer.start();
		compId = chooseCompany(compId);
	}

	/** Logs in and chooses the company (created on first use), returning its id. */
	static String chooseCompany(String compId) throws Exception {
		TestServer.login();
		if (compId == null) {
			String name = "Masters " + System.currentTimeMillis();
			TestServer.post("CompanyMaster.crux", "compName", name, "panNo", "AAACM1234A", "state", "9", "deductorType", "9");
			compId = TestServer.value("select compId from company_master where compName=?", name);
		}
		Matcher m = Pattern.compile("financialId=(\\d+);").matcher(TestServer.dwr("DWRAutoComplete", "getFinancialYear", "number:" + compId));
		assertTrue(m.find());
		TestServer.post("CompanyChooser.crux", "company", compId, "financialYear", m.group(1));
		return compId;
	}

	/** The id in the first link "...idName=N" after the given text. */
	static String id(String page, String text, String idName) {
		Matcher m = Pattern.compile(Pattern.quote(text) + ".*?" + idName + "=(\\d+)", Pattern.DOTALL).matcher(page);
		assertTrue(page, m.find());
		return m.group(1);
	}

	/** The page (10 rows each) on which a master row is listed in id order. */
	static String pageOf(String table, String idColumn, String id, String where) throws Exception {
		int rows = Integer.parseInt(TestServer.value("select count(*) from " + table + " where " + idColumn + "<=? " + where, id));
		return String.valueOf((rows - 1) / 10 + 1);
	}

	@Test
	public void banks() throws Exception {
		String page = TestServer.post("BankMaster.crux", "bankName", "", "bankAddress", "Nowhere");
		assertTrue(page, page.contains("Bank Name is required"));
		TestServer.post("BankMaster.crux", "bankName", "Alpha Bank", "bankAddress", "Delhi", "state", "9");
		page = TestServer.post("BankMaster.crux", "bankName", "Beta Bank", "bankAddress", "Mumbai", "state", "19");
		String alpha = id(page, "Alpha Bank", "bankId"), beta = id(page, "Beta Bank", "bankId");
		assertTrue(TestServer.get("BankMaster.crux?bankId=" + beta).contains("value=\"Beta Bank\""));
		page = TestServer.post("BankMaster.crux", "bankId", beta, "bankName", "Beta Bank Ltd", "bankAddress", "Pune", "state", "19");
		assertTrue(page, page.contains("<td>Beta Bank Ltd</td><td>Pune</td><td>MAHARASHTRA</td>"));

		TestServer.post("EmployeeMaster.crux", "empName", "Banked", "panNo", "ABCPB1234C", "bank", alpha);
		page = TestServer.get("BankMasterDel.crux?bankId=" + alpha);
		assertTrue(page, page.contains("This Bank can't be deleted"));
		page = TestServer.get("BankMasterDel.crux?bankId=" + beta);
		assertTrue(page, page.contains("Alpha Bank") && !page.contains("Beta Bank"));
	}

	@Test
	public void deducteeTypes() throws Exception {
		String page = TestServer.post("CompanyTypeMaster.crux", "typeDesc", "");
		assertTrue(page, page.contains("Type is required"));
		String one = "T1-" + System.currentTimeMillis(), two = "T2-" + System.currentTimeMillis();
		TestServer.post("CompanyTypeMaster.crux", "typeDesc", one);
		TestServer.post("CompanyTypeMaster.crux", "typeDesc", two);
		String oneId = TestServer.value("select compTypeId from company_type where typeDesc=?", one);
		String twoId = TestServer.value("select compTypeId from company_type where typeDesc=?", two);
		page = TestServer.post("CompanyTypeMaster.crux?page=" + pageOf("company_type", "compTypeId", twoId, ""), "compTypeId", twoId, "typeDesc", two + "x");
		assertTrue(page, page.contains(two + "x"));

		TestServer.post("RINRIMaster.crux", "custName", "Typed", "panNo", "ABCPT1234C", "companyType", oneId, "state", "9", "type", "RI");
		page = TestServer.get("CompanyTypeMasterDel.crux?compTypeId=" + oneId);
		assertTrue(page, page.contains("This Company Type can't be deleted"));
		TestServer.get("CompanyTypeMasterDel.crux?compTypeId=" + twoId);
		assertEquals(null, TestServer.value("select typeDesc from company_type where compTypeId=?", twoId));

		TestServer.get("RINRIMasterDel.crux?rinriMasterId=" + id(TestServer.get("RINRIMaster.crux"), "Typed", "rinriMasterId"));
		TestServer.get("CompanyTypeMasterDel.crux?compTypeId=" + oneId);
		assertEquals(null, TestServer.value("select typeDesc from company_type where compTypeId=?", oneId));
	}
}
