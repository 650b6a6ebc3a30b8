/*
 * Tests logging in, creating a company and choosing it with a financial year, each after a fresh
 * TestServer.start(). Results are checked on the pages, in the master database through
 * TestServer.value, and in the new company database through a direct JDBC connection.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.CookieHandler;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

import harness.TestServer;

/**
 * Logging in, creating a company with its database, and choosing it, through the pages.
 */
public class LoginAndCompanyTest {

	@Before
	public void start() throws Exception {
		TestServer.start();
	}

	@Test
	public void wrongPasswordShowsTheMessage() throws Exception {
		String page = TestServer.post("TDSLogin.crux", "userId", "admin", "password", "wrong");
		assertTrue(page, page.contains("Invalid User ID or Password"));
		assertTrue(TestServer.get("TDSHome.crux").contains("TDSLogin.crux"));
	}

	@Test
	public void createAndChooseCompany() throws Exception {
		String page = TestServer.post("TDSLogin.crux", "userId", "admin", "password", "admin");
		assertTrue(page, page.contains("<h2>Companies</h2>"));

		String name = "Acme " + System.currentTimeMillis();
		page = TestServer.post("CompanyMaster.crux", "compName", name, "panNo", "AAACA1234A", "tanNo", "DELA12345B",
				"state", "9", "deductorType", "9");
		String compId = TestServer.value("select compId from company_master where compName=?", name);
		assertTrue(page, TestServer.get("CompanyChooser.crux").contains(">" + name + "</option>"));

		// Creating a company also creates its year database, with its tables such as
		// deduction_rinri.
		try (Connection c = TestServer.db("tds2012-2013_" + compId); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("show tables like 'deduction_rinri'")) {
			assertTrue(rs.next());
		}

		String years = TestServer.dwr("DWRAutoComplete", "getFinancialYear", "number:" + compId);
		// The first financialId in the DWR reply picks the year to choose.
		Matcher m = Pattern.compile("financialId=(\\d+);").matcher(years);
		assertTrue(years, m.find());
		page = TestServer.post("CompanyChooser.crux", "company", compId, "financialYear", m.group(1));
		assertTrue(page, page.contains("Welcome admin"));
		assertTrue(page, page.contains(name));
	}

	@Test
	public void twoBrowsersKeepTheirOwnCompanies() throws Exception {
		String first = TestServer.chooseCompany(null);
		// Saves the first browser's cookies before start() opens a second session, then puts them
		// back. The bank must then land in the first company's database.
		CookieHandler firstBrowser = CookieHandler.getDefault();
		TestServer.start();
		TestServer.chooseCompany(null);
		CookieHandler.setDefault(firstBrowser);
		String bank = "Bank " + System.nanoTime();
		TestServer.post("BankMaster.crux", "bankName", bank, "state", "9");
		assertEquals("1", TestServer.companyValue(first, "select count(*) from bank_master where bankName=?", bank));
	}

	@Test
	public void shortPanIsRefused() throws Exception {
		TestServer.login();
		String page = TestServer.post("CompanyMaster.crux", "compName", "Short Pan", "panNo", "ABC");
		assertTrue(page, page.contains("PAN must have 10 characters"));
		assertFalse(page, page.contains(">Short Pan<"));
	}
}
