/*
 * Drives the running application over HTTP through TestServer: each test starts it, logs in as the
 * administrator, posts forms, calls DWR methods and checks both the returned HTML and rows read
 * back with SQL. Every user, company and privilege name ends in a per-test timestamp, so data left
 * by earlier runs never satisfies or spoils a check. logInAs starts TestServer again before its
 * login post, so later requests act as that user until login() is called.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

import harness.TestServer;

/**
 * Registering users, company users and the companies they may open, privileges and their
 * assignment, through the pages and their DWR checks.
 */
public class UsersAndRightsTest {

	/**
	 * JUnit builds a new instance for each test, so each test gets its own suffix.
	 */
	private final long ts = System.currentTimeMillis();

	@Before
	public void start() throws Exception {
		TestServer.start();
		TestServer.login();
	}

	/**
	 * Registers a plain user with the "pw-" password that logInAs also uses. It fails unless the
	 * success message shows, and returns the new serialId as text for later queries and posts.
	 */
	private static String register(String userId) throws Exception {
		String page = TestServer.post("UserRegistration.crux", "userId", userId, "password", "pw-" + userId, "userType", "user", "company", "");
		assertTrue(page, page.contains("User Created Successfully"));
		return TestServer.value("select serialId from user_master where userId=?", userId);
	}

	private static String logInAs(String userId) throws Exception {
		TestServer.start();
		return TestServer.post("TDSLogin.crux", "userId", userId, "password", "pw-" + userId);
	}

	@Test
	public void registeredUsersCanLogIn() throws Exception {
		String first = "reg" + ts, second = "reg2" + ts;
		assertTrue(TestServer.get("UserRegistration.crux").contains("<h2>Register a user</h2>"));
		// The administrator already exists, and checkUniqueUserName answers true for a name in
		// use, as it does for first once registered. checkUserInfo answers "0" before registration
		// and "1" after it.
		assertTrue(TestServer.dwr("DWRAjax", "checkUniqueUserName", "string:admin").contains(",true);"));
		assertTrue(TestServer.dwr("DWRAutoComplete", "checkUserInfo", "string:" + first).contains(",\"0\");"));

		// A blank userId must be refused with the validation message and must leave no row
		// carrying the posted password.
		String page = TestServer.post("UserRegistration.crux", "userId", "", "password", "x");
		assertTrue(page, page.contains("User ID is required"));
		assertNull(TestServer.value("select serialId from user_master where pword='x' and userId=''"));

		register(first);
		register(second);
		assertTrue(TestServer.dwr("DWRAjax", "checkUniqueUserName", "string:" + first).contains(",true);"));
		assertTrue(TestServer.dwr("DWRAutoComplete", "checkUserInfo", "string:" + second).contains(",\"1\");"));

		page = logInAs(second);
		assertTrue(page, page.contains("<h2>Companies</h2>"));
		assertTrue(TestServer.get("TDSHome.crux").contains("Welcome " + second));
	}

	@Test
	public void companyUserOpensOnlyHisCompanies() throws Exception {
		String a = CompanyYearsAndDataTest.company("CuA " + ts), b = CompanyYearsAndDataTest.company("CuB " + ts),
				c = CompanyYearsAndDataTest.company("CuC " + ts);
		String user = "sub" + ts;
		// The two repeated company parameters must produce one comp_user row each, for a company
		// user recorded with underUser 1.
		TestServer.post("User.crux", "userId", user, "password", "pw-" + user, "company", a, "company", b);
		String serialId = TestServer.value("select serialId from user_master where userId=? and userType='CompUser' and underUser=1", user);
		assertEquals("2", TestServer.value("select count(*) from comp_user where userId=? and compId in (?,?)", serialId, a, b));

		String page = TestServer.get("User.crux?userOnEdit=" + serialId);
		assertTrue(page, page.contains("value=\"" + a + "\" checked/>") && page.contains("value=\"" + b + "\" checked/>"));
		assertTrue(page, page.contains("value=\"" + c + "\" />"));

		// Posting serialId edits the existing user instead of adding one. Replacing its companies
		// with b and c must leave the privilege row given just before intact.
		TestServer.post("UserPrivMaster.crux", "serailId", serialId, "priv", "1");
		TestServer.post("User.crux", "serialId", serialId, "userId", user, "password", "pw-" + user, "company", b, "company", c);
		assertEquals("1", TestServer.value("select count(*) from user_master where userId=?", user));
		assertEquals("1", TestServer.value("select count(*) from userpriv where userid=?", serialId));

		// Logged in as that user, the company list shows b and c only. Choosing a with one of a's
		// own financial years must not reach the home page.
		page = logInAs(user);
		assertTrue(page, page.contains("CuB " + ts) && page.contains("CuC " + ts));
		assertFalse(page, page.contains("CuA " + ts));
		// nor can he choose it
		assertFalse(TestServer.get("CompanyChooser.crux").contains("CuA " + ts));
		Matcher year = Pattern.compile("financialId=(\\d+);").matcher(TestServer.dwr("DWRAutoComplete", "getFinancialYear", "number:" + a));
		assertTrue(year.find());
		assertFalse(TestServer.post("CompanyChooser.crux", "company", a, "financialYear", year.group(1)).contains("Welcome"));
		// he sees the receipts of the company he chose
		TestServer.companyValue(b, "insert into receipt_master (formType, quarterType, receiptNo, isValid) values ('FORM 16', 'Q1', ?, true)", "R" + ts);
		// The receipt was written straight into b's database, so seeing it shows the receipt page
		// reads the chosen company's data.
		TestServer.choose(b);
		assertTrue(TestServer.get("ReceiptMaster.crux").contains("R" + ts));
		// and the address he saves
		TestServer.post("CITCIBAddress.crux", "address", "Address " + ts);
		assertTrue(TestServer.get("CITCIBAddress.crux").contains("Address " + ts));
	}

	@Test
	public void privilegesAreAddedRenamedAndDeleted() throws Exception {
		assertTrue(TestServer.get("PrivMaster.crux").contains(">masters<"));
		// A blank privilege name is refused. Posting with a privId renames that row, and a plain
		// GET of PrivMasterDel deletes it.
		String page = TestServer.post("PrivMaster.crux", "privName", "");
		assertTrue(page, page.contains("Privilege Name is required"));

		TestServer.post("PrivMaster.crux", "privName", "p1-" + ts);
		TestServer.post("PrivMaster.crux", "privName", "p2-" + ts);
		String p1 = TestServer.value("select privId from privmaster where privName=?", "p1-" + ts);
		String p2 = TestServer.value("select privId from privmaster where privName=?", "p2-" + ts);
		assertTrue(TestServer.get("PrivMaster.crux?privId=" + p1).contains("value=\"p1-" + ts + "\""));

		TestServer.post("PrivMaster.crux", "privId", p1, "privName", "p1x-" + ts);
		assertEquals("p1x-" + ts, TestServer.value("select privName from privmaster where privId=?", p1));

		TestServer.get("PrivMasterDel.crux?privId=" + p1);
		TestServer.get("PrivMasterDel.crux?privId=" + p2);
		assertEquals("0", TestServer.value("select count(*) from privmaster where privId in (?,?)", p1, p2));
	}

	@Test
	public void assignedPrivilegesShowTheirMenus() throws Exception {
		String user = "priv" + ts;
		String serialId = register(user);
		assertTrue(TestServer.get("UserPrivMaster.crux?serialId=" + serialId).contains("Privileges of " + user));
		// 1 = masters, 3 = salary, 4 = returns
		TestServer.post("UserPrivMaster.crux", "serailId", serialId, "priv", "1", "priv", "3");
		// Saved privileges come back as checked boxes, and the home page shows one menu heading
		// for each privilege the user holds.
		assertTrue(TestServer.get("UserPrivMaster.crux?serialId=" + serialId).contains("value=\"3\" checked/>"));

		logInAs(user);
		String home = TestServer.get("TDSHome.crux");
		assertTrue(home, home.contains("<h3>Masters</h3>") && home.contains("<h3>Salary</h3>"));
		assertFalse(home, home.contains("<h3>Returns</h3>"));

		TestServer.login();
		// Posting again replaces the whole set rather than adding to it, so Masters disappears
		// once only privilege 4 is given.
		TestServer.post("UserPrivMaster.crux", "serailId", serialId, "priv", "4");
		logInAs(user);
		home = TestServer.get("TDSHome.crux");
		assertTrue(home, home.contains("<h3>Returns</h3>"));
		assertFalse(home, home.contains("<h3>Masters</h3>"));
	}
}
