/*
 * Drives the running web application through TestServer posts, gets, DWR calls and uploads, then
 * checks the effects in the master database (TestServer.value) and in a company's per-year
 * database (the local sql helper). A company's year database is named "tds" plus the year plus "_"
 * plus its compId, so tests build those names from the id that company() returns. Each test starts
 * and logs in through start() and makes its own companies, with names carrying ts so repeated runs
 * against the same databases don't find each other's rows. Work the application leaves running
 * after replying (dumps, imports) is polled with waitFor until its result shows.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

import harness.TestServer;

/**
 * Company edit and delete, new financial years, export and import of a company's databases, log
 * out with its dump, and the maintenance programs, through the pages and programs as they run.
 */
public class CompanyYearsAndDataTest {

	/**
	 * JUnit builds a new instance for each test method, so every test gets its own stamp to append
	 * to the names it creates.
	 */
	private final long ts = System.currentTimeMillis();

	@Before
	public void start() throws Exception {
		TestServer.start();
		TestServer.login();
	}

	/** Creates a company (with its 2012-2013 database) on the company page; returns its id. */
	static String company(String name) throws Exception {
		// Turns the name's hash into eight digits between P and Z, giving a ten-character PAN that
		// differs between companies. For example, a hash of 123 gives "P00000123Z".
		String pan = String.format("P%08dZ", Math.abs(name.hashCode()) % 100000000);
		// State and deductor type are both 9; the edit test later checks that these two values
		// survive a round trip through the edit form.
		TestServer.post("CompanyMaster.crux", "compName", name, "panNo", pan, "tanNo", "DELA12345B", "state", "9", "deductorType", "9");
		// Finds the new row by name, which only works while names are unique; ts keeps them
		// unique.
		return TestServer.value("select compId from company_master where compName=?", name);
	}

	/**
	 * Runs one statement on the named database. It returns the first column of the first row, or
	 * null when the statement returns no result set or the result is empty.
	 */
	static String sql(String db, String query) throws Exception {
		try (Connection c = TestServer.db(db); Statement s = c.createStatement()) {
			// execute gives false for inserts, deletes and alters, which all return null here.
			if (!s.execute(query)) {
				return null;
			}
			ResultSet rs = s.getResultSet();
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/** Waits for what the code's unwaited mysql/mysqldump runs leave (a missing table counts as not yet). */
	static void waitFor(Callable<Boolean> done) throws Exception {
		// Polls up to 100 times, 200 ms apart, which is about twenty seconds of sleeping.
		for (int i = 0; i < 100; i++) {
			// Any exception counts as not done yet, such as a dump file that doesn't exist yet or
			// a table the import hasn't created.
			try {
				if (done.call()) {
					return;
				}
			} catch (Exception notYet) {
			}
			Thread.sleep(200);
		}
		// This last call is outside the try, so a false result fails the assertion and an
		// exception fails the test.
		assertTrue(done.call());
	}

	@Test
	public void editCompanyCheckPanAndKeepCompanyInUse() throws Exception {
		String id = company("Edit " + ts), other = company("Other " + ts);
		String pan = TestServer.value("select panNo from company_master where compId=?", id);
		// The reply is "1" when the PAN belongs to a record other than the one passed in (here the
		// other company), and "0" when it belongs to that record itself.
		assertTrue(TestServer.dwr("DWRAutoComplete", "checkUniquePAN", "string:" + pan, "string:CompanyMaster", "string:" + other, "string:").contains("\"1\""));
		assertTrue(TestServer.dwr("DWRAutoComplete", "checkUniquePAN", "string:" + pan, "string:CompanyMaster", "string:" + id, "string:").contains("\"0\""));

		String page = TestServer.get("CompanyMaster.crux?compId=" + id);
		assertTrue(page, page.contains("value=\"Edit " + ts + "\""));
		// the edit form posted back as the browser builds it keeps the saved selects
		TestServer.post("CompanyMaster.crux", EntriesTest.form(page, "CompanyMaster.crux", "compName", "Edited " + ts));
		// The reply is ignored; the check goes straight to the saved row.
		assertEquals("Edited " + ts, TestServer.value("select compName from company_master where compId=?", id));
		// Both selects came back as 9, so the edit page rendered the saved state and deductor type
		// as selected.
		assertEquals("9 9", TestServer.value("select concat(stateId, ' ', deductorTypeId) from company_master where compId=?", id));

		// Assigning a user to the company is what puts it in use.
		TestServer.post("UserRegistration.crux", "userId", "in" + ts, "password", "pw", "userType", "user", "company", id);
		page = TestServer.get("CompanyMasterDel.crux?compId=" + id);
		assertTrue(page, page.contains("This Company can't be deleted <br> because it is in use"));
		assertEquals(id, TestServer.value("select compId from company_master where compId=?", id));
	}

	@Test
	public void newFinancialYearCopiesMastersWhenAsked() throws Exception {
		String copied = company("Year " + ts), fresh = company("Fresh " + ts);
		for (String id : new String[] { copied, fresh }) {
			// Each company gets a bank and an employee in its first-year database, so the test can
			// see whether they are copied.
			sql("tds2012-2013_" + id, "insert into bank_master (bankName) values ('Bank " + id + "')");
			sql("tds2012-2013_" + id, "insert into employee_master (empName, panNo) values ('Emp " + id + "', 'ABCDE1234F')");
		}
		// Before the new year exists, both companies appear in the "id***name###" list for it.
		assertTrue(TestServer.dwr("DWRAutoComplete", "getAllCompaniesListByFinYr", "string:2013-2014").contains(copied + "***Year " + ts + "###"));

		assertTrue(TestServer.get("NewFinancial.crux").contains("<h2>New financial year</h2>"));
		// A year written with a slash is refused: the form is shown again and no financial_year
		// row is added.
		String page = TestServer.post("NewFinancial.crux", "finYr", "2013/2014", "compList", copied, "dataImport", "y");
		assertTrue(page, page.contains("<h2>New financial year</h2>"));
		assertEquals("0", TestServer.value("select count(*) from financial_year where compId=? and year='2013/2014'", copied));

		// Only the first company asks for its masters to be copied (dataImport y); the second gets
		// an empty new-year database.
		TestServer.post("NewFinancial.crux", "finYr", "2013-2014", "compList", copied, "dataImport", "y");
		TestServer.post("NewFinancial.crux", "finYr", "2013-2014", "compList", fresh);
		assertEquals("Bank " + copied, sql("tds2013-2014_" + copied, "select bankName from bank_master"));
		assertEquals("Emp " + copied, sql("tds2013-2014_" + copied, "select empName from employee_master"));
		assertEquals("0", sql("tds2013-2014_" + fresh, "select count(*) from bank_master"));
		// The master table is read across databases from the company's new database. Two rows are
		// expected: the year made with the company and the one just added.
		assertEquals("2", sql("tds2013-2014_" + fresh, "select count(*) from tdsmasternew.financial_year where compId=" + fresh));
		// Once a company has the year, it drops out of that year's list.
		assertFalse(TestServer.dwr("DWRAutoComplete", "getAllCompaniesListByFinYr", "string:2013-2014").contains(copied + "***"));
	}

	@Test
	public void exportedCompanyComesBackOnImport() throws Exception {
		String name = "Export " + ts, id = company(name), db = "tds2012-2013_" + id;
		assertTrue(TestServer.get("ExportDB.crux").contains("<h2>Export company data</h2>"));
		sql(db, "insert into bank_master (bankName) values ('Kept " + ts + "')");
		TestServer.choose(id);
		// The DWR reply names the dump file being written.
		assertTrue(TestServer.dwr("DWRAjax", "exportDB").contains(db + ".sql"));
		File dump = new File("D:\\TDS\\backup\\" + db + ".sql"), master = new File("D:\\TDS\\backup/tdsmasternew.txt");
		// mysqldump writes "-- Dump completed" at the end of its output, so its presence means the
		// dump is whole.
		waitFor(() -> new String(Files.readAllBytes(dump.toPath()), StandardCharsets.UTF_8).contains("-- Dump completed"));
		// The master-data file starts with the company's id and name, separated by carets.
		assertTrue(new String(Files.readAllBytes(master.toPath()), StandardCharsets.UTF_8).startsWith(id + "^" + name + "^"));

		File big = new File("tdsbig.sql");
		// A file one byte over ten million zero bytes is posted; the reply is the upload form
		// again, with no import.
		Files.write(big.toPath(), new byte[10000001]);
		assertTrue(TestServer.upload("ImportDB.crux", big.getName(), big, master.getName(), master).contains("enctype=\"multipart/form-data\""));

		// Emptying two tables lets the test see the overwrite import bring their rows back.
		sql(db, "delete from bank_master");
		sql(db, "delete from tcstds");
		String page = TestServer.upload("ImportDB.crux", dump.getName(), dump, master.getName(), master);
		assertTrue(page, page.contains("This company already exists"));
		// Entities are unescaped before the overwrite links are read. The first find() gets the
		// link that replaces the existing company.
		Matcher links = Pattern.compile("href=\"(ImportDBOverWrite[^\"]*)\"").matcher(page.replace("&amp;", "&"));
		assertTrue(links.find());
		assertTrue(TestServer.get(links.group(1)).contains("The company data is being imported."));
		// The import runs on after the page replies, so the test waits for tcstds to have rows
		// again.
		waitFor(() -> !"0".equals(sql(db, "select count(*) from tcstds")));
		assertEquals("Kept " + ts, sql(db, "select bankName from bank_master"));

		// A company is created and deleted before the second link is followed; the import that
		// follows must then give a compId different from the exported one.
		String gone = company("Gone " + ts);
		TestServer.get("CompanyMasterDel.crux?compId=" + gone);
		assertEquals(null, TestServer.value("select compId from company_master where compId=?", gone));
		// The second overwrite link imports the dump as a new company rather than over the old
		// one.
		assertTrue(links.find());
		TestServer.get(links.group(1));
		String newId = TestServer.value("select max(compId) from company_master where compName=?", name);
		assertFalse(id.equals(newId));
		// The hyphen in the year database name needs backquotes in MySQL. The query runs from the
		// master database and names the new database in full.
		waitFor(() -> ("Kept " + ts).equals(sql("tdsmasternew", "select max(bankName) from `tds2012-2013_" + newId + "`.bank_master")));
	}

	@Test
	public void logoutDumpsTheCompanyAndEndsTheSession() throws Exception {
		String id = company("Logout " + ts);
		TestServer.choose(id);
		// close=yes makes logout also dump the chosen company's database.
		String page = TestServer.get("Logout.crux?close=yes");
		assertTrue(page, page.contains("You have logged out."));
		// After logout the home page only offers the login link.
		assertTrue(TestServer.get("TDSHome.crux").contains("TDSLogin.crux"));
		File dump = new File("D:\\TDS\\Updatedumpfile\\tds2012-2013_" + id + ".sql");
		waitFor(() -> dump.exists() && new String(Files.readAllBytes(dump.toPath()), StandardCharsets.UTF_8).contains("-- Dump completed"));
	}

	@Test
	public void sessionEndClosesItsSessionFactory() throws Exception {
		// Reads Hibernate's static map of registered session factories, to count the factories
		// that are open.
		Field f = Class.forName("org.hibernate.impl.SessionFactoryObjectFactory").getDeclaredField("INSTANCES");
		f.setAccessible(true);
		Map<?, ?> factories = (Map<?, ?>) f.get(null);
		int before = factories.size();
		// A page in the current session opens no new factory.
		TestServer.get("CompanyMaster.crux");
		assertEquals(before, factories.size());
		// A new start and login add one factory for the new session. The earlier session's factory
		// is already counted in before.
		TestServer.start();
		TestServer.login();
		assertEquals(before + 1, factories.size());
		TestServer.get("Logout.crux");
		// Logout closes and unregisters that session's factory.
		assertEquals(before, factories.size());
		TestServer.login();
		// The company page still works after a fresh login, so closing a factory doesn't break
		// later sessions.
		assertTrue(TestServer.get("CompanyMaster.crux").contains("<h2>Companies</h2>"));
	}

	@Test
	public void checkDbPrintsTheFirstUser() throws Exception {
		// The output has "admin" on its own line after the login in start().
		assertTrue(TestServer.get("CheckDb").contains("\nadmin\n"));
		TestServer.start();
		// After TestServer.start() with no login, "admin" is absent from that output.
		assertFalse(TestServer.get("CheckDb").contains("\nadmin\n"));
	}

	@Test
	public void updateTableAddsTheColumnWhereItIsMissing() throws Exception {
		String db = "tds2012-2013_" + company("Update " + ts);
		sql(db, "alter table rinrimaster drop column receiptNo");
		// UpdateTable sits in the default package, which Java code in a named package cannot
		// import, so its main is called by reflection.
		Class.forName("UpdateTable").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		assertEquals("receiptNo", sql(db, "show columns from rinrimaster like 'receiptNo'"));
	}

	@Test
	public void databaseDumpRestoresAFile() throws Exception {
		String db = "tds2012-2013_" + company("Restore " + ts);
		File file = new File("restore" + ts + ".sql");
		// The script switches to the company's database before inserting, so the restore writes
		// there.
		Files.write(file.toPath(), ("use `" + db + "`;\ninsert into bank_master (bankName) values ('Restored');\n").getBytes(StandardCharsets.UTF_8));
		InputStream in = System.in;
		try {
			// DatabaseDump.main reads its answers from standard input: menu choice 1, the script
			// path, then the host.
			System.setIn(new ByteArrayInputStream(("1\n" + file.getAbsolutePath() + "\nlocalhost\n").getBytes(StandardCharsets.UTF_8)));
			common.DatabaseDump.main(new String[0]);
		} finally {
			// Standard input is put back even on failure, so later code doesn't read leftover
			// answers.
			System.setIn(in);
		}
		assertEquals("Restored", sql(db, "select bankName from bank_master"));
	}
}
