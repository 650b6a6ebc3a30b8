package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

	/** Logs in, creates a company and chooses it with its year; returns the company id. */
	static String chooseNewCompany() throws Exception {
		TestServer.login();
		String name = "Entries " + System.nanoTime();
		TestServer.post("CompanyMaster.crux", "compName", name, "panNo", "AAACE1234A", "tanNo", "DELE12345B", "state", "9",
				"deductorType", "9");
		String compId = TestServer.value("select compId from company_master where compName=?", name);
		Matcher m = Pattern.compile("financialId=(\\d+);").matcher(TestServer.dwr("DWRAutoComplete", "getFinancialYear", "number:" + compId));
		assertTrue(m.find());
		TestServer.post("CompanyChooser.crux", "company", compId, "financialYear", m.group(1));
		return compId;
	}

	/** Creates a resident deductee of company type 1 (company) or 2 (other); returns its id. */
	static String party(String compId, String name, String compType) throws Exception {
		TestServer.post("RINRIMaster.crux", "custName", name, "panNo", "AAAPA1234A", "state", "9", "companyType", compType,
				"type", "RI");
		return query(compId, "select rinriMasterId from rinrimaster where custName=?", name);
	}

	static String query(String compId, String sql, Object... params) throws Exception {
		try (java.sql.Connection c = TestServer.db("tds2012-2013_" + compId); java.sql.PreparedStatement s = c.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				s.setObject(i + 1, params[i]);
			}
			try (java.sql.ResultSet rs = s.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}

	@Test
	public void deductionsAreEnteredListedSearchedEditedAndDeleted() throws Exception {
		String compId = chooseNewCompany();
		String acme = party(compId, "Acme Builders", "1"), ravi = party(compId, "Ravi Kumar", "2");
		// 194C: 2% for a company, 1% for others
		assertTrue(TestServer.dwr("DWRAutoComplete", "findTDSRate", "number:" + acme, "number:5").contains("2.0"));
		assertTrue(TestServer.dwr("DWRAutoComplete", "findTDSRate", "number:" + ravi, "number:5").contains("1.0"));

		String page = TestServer.get("RINRIDeduction.crux?type=RI");
		assertTrue(page, page.contains("Enter deductions"));
		assertTrue(TestServer.dwr("DWRAjax", "addNewRow", "string:natureOfPayment").contains("true"));
		assertTrue(TestServer.dwr("DWRAjax", "addNewRow", "string:natureOfPayment").contains("true"));
		// the third row has no date of payment: it is skipped
		page = TestServer.post("RINRIDeduction.crux?type=RI", "nopId", "5",
				"riDeductionList[0].rinriMaster", acme, "riDeductionList[0].type", "RI", "riDeductionList[0].dateOfPayment", "10/06/2012",
				"riDeductionList[0].creditedAmt", "10000", "riDeductionList[0].tdsRate", "2", "riDeductionList[0].tdsAmt", "200",
				"riDeductionList[1].rinriMaster", ravi, "riDeductionList[1].type", "RI", "riDeductionList[1].dateOfPayment", "05/05/2012",
				"riDeductionList[1].creditedAmt", "30000", "riDeductionList[1].tdsRate", "1", "riDeductionList[1].tdsAmt", "300",
				"riDeductionList[2].rinriMaster", ravi, "riDeductionList[2].type", "RI", "riDeductionList[2].creditedAmt", "999");
		assertEquals("2", query(compId, "select count(*) from deduction_rinri"));
		assertTrue(page, page.indexOf("Ravi Kumar</td>") < page.indexOf("Acme Builders</td>"));
		assertTrue(page, page.contains("<td>10000.0</td><td>2.0</td><td>200.0</td>"));

		// search by party, and without a type (resident by default)
		page = TestServer.get("RINRIDeductionSearch.crux?rinriMaster=" + acme);
		assertTrue(page, page.contains("Acme Builders</td>") && !page.contains("Ravi Kumar</td>"));

		String dedId = query(compId, "select dedId from deduction_rinri where rinriMasterId=?", acme);
		page = TestServer.get("RINRIDeduction.crux?type=RI&dedId=" + dedId);
		assertTrue(page, page.contains("value=\"10000.00\""));
		page = TestServer.post("RINRIDeduction.crux?type=RI", "nopId", "5", "riDeductionList[0].dedId", dedId,
				"riDeductionList[0].rinriMaster", acme, "riDeductionList[0].type", "RI", "riDeductionList[0].dateOfPayment", "10/06/2012",
				"riDeductionList[0].creditedAmt", "12000", "riDeductionList[0].tdsRate", "2", "riDeductionList[0].tdsAmt", "240");
		assertEquals("12000", query(compId, "select creditedAmt from deduction_rinri where dedId=?", dedId));
		assertEquals("2", query(compId, "select count(*) from deduction_rinri"));

		// a row removed from the grid is dropped on save, even if its old fields come back
		TestServer.get("RINRIDeduction.crux?type=RI&dedId=" + dedId);
		assertTrue(TestServer.dwr("DWRAjax", "deleteRow", "number:0", "string:natureOfPayment").contains("true"));
		TestServer.post("RINRIDeduction.crux?type=RI", "nopId", "5", "riDeductionList[0].tdsAmt", "1");
		assertEquals("240", query(compId, "select tdsAmt from deduction_rinri where dedId=?", dedId));

		page = TestServer.get("RINRIDeductionDel.crux?type=RI&dedId=" + dedId);
		assertFalse(page, page.contains("Acme Builders</td>"));
		assertEquals("1", query(compId, "select count(*) from deduction_rinri"));
	}
}
