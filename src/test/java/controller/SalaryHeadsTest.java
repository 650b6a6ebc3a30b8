/*
 * Tests the shared salary-head master and a chosen company's own head list. The first test creates
 * a parent and a child head, hits the duplicate-name check and edits the child on its listing
 * page. It then shows that the parent can't be deleted while the child points at it. The second
 * test inserts three company heads straight into the company database, then checks how the page
 * ticks them and how a post replaces the ticked set.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Before;
import org.junit.Test;

import harness.TestServer;

/**
 * The salary-head master and the heads a chosen company uses.
 */
public class SalaryHeadsTest {

	/**
	 * Passed back to chooseCompany before each test and replaced by its result.
	 */
	private static String compId;

	@Before
	public void start() throws Exception {
		TestServer.start();
		compId = TestServer.chooseCompany(compId);
	}

	@Test
	public void salaryHeads() throws Exception {
		String page = TestServer.post("SalConfigMaster.crux", "headname", "", "levels", "2", "flag", "0");
		assertTrue(page, page.contains("headname is required"));
		String parent = "Allowances " + System.currentTimeMillis(), child = "Toy allowance " + System.currentTimeMillis();
		TestServer.post("SalConfigMaster.crux", "headname", parent, "headalias", "ALW", "levels", "2", "flag", "0");
		String parentId = TestServer.value("select id from sal_config_master where headname=?", parent);
		TestServer.post("SalConfigMaster.crux", "headname", child, "headalias", "TOY", "levels", "3", "parentid", parentId, "clickable", "true", "flag", "0");
		String childId = TestServer.value("select id from sal_config_master where headname=?", child);
		// The number of heads with ids up to the child's becomes the listing page that holds the
		// child, so later requests stay on that page.
		String onPage = "?page=" + MastersTest.pageOf("select count(*) from sal_config_master where id<=?", childId);
		page = TestServer.post("SalConfigMaster.crux" + onPage, "headname", parent, "levels", "2", "flag", "0");
		assertTrue(page, page.contains("Headname already exist."));

		page = TestServer.get("SalConfigMaster.crux" + onPage + "&id=" + childId);
		// The edit form preselects the child's parent in the dropdown.
		assertTrue(page, page.contains("value=\"" + child + "\"") && page.contains("<option value=\"" + parentId + "\" selected>"));
		page = TestServer.post("SalConfigMaster.crux" + onPage, "id", childId, "headname", child, "headalias", "TOYS", "levels", "3",
				"parentid", parentId, "afterhead", parentId, "flag", "1");
		// The listing row shows the id, name, new alias, parent, after-head and level.
		assertTrue(page, page.contains("<td>" + childId + "</td><td>" + child + "</td><td>TOYS</td><td>" + parent + "</td><td>" + parent + "</td><td>3</td>"));

		// The parent can't be deleted while the child refers to it, and the back-link keeps the
		// page.
		page = TestServer.get("SalConfigMasterDel.crux" + onPage + "&id=" + parentId);
		assertTrue(page, page.contains("This Salary Head can't be deleted") && page.contains("href=\"SalConfigMaster.crux" + onPage + "\""));
		// The child is deleted first, which lets the parent go; the count confirms both are gone.
		TestServer.get("SalConfigMasterDel.crux?id=" + childId);
		TestServer.get("SalConfigMasterDel.crux?id=" + parentId);
		assertEquals("0", TestServer.value("select count(*) from sal_config_master where id in (?, ?)", parentId, childId));
	}

	@Test
	public void companySalaryHeads() throws Exception {
		int[] ids = new int[3];
		// The company's own database name is built from the year and the chosen id.
		try (Connection c = TestServer.db("tds2012-2013_" + compId);
				PreparedStatement s = c.prepareStatement("insert into salary_config_company (headname, levels, clickable, ischecked, parentid) values (?, ?, ?, ?, ?)",
						Statement.RETURN_GENERATED_KEYS)) {
			// Columns are headname, levels, clickable, ischecked and parentid; -1 stands for the
			// first row's generated id.
			Object[][] rows = { { "Test allowances", 2, false, true, null }, { "Tea allowance", 3, true, false, -1 }, { "Fuel allowance", 3, true, true, -1 } };
			for (int i = 0; i < rows.length; i++) {
				for (int j = 0; j < 5; j++) {
					// If the parent gets id 41, both children are saved with parentid 41. The
					// parent must come first, since ids[0] is only known after its insert.
					s.setObject(j + 1, rows[i][j] != null && rows[i][j].equals(-1) ? ids[0] : rows[i][j]);
				}
				s.executeUpdate();
				// The key is read after each insert and stored under that row's index.
				try (ResultSet keys = s.getGeneratedKeys()) {
					keys.next();
					ids[i] = keys.getInt(1);
				}
			}
		}
		String page = TestServer.get("SalConfigCompany.crux");
		// The unticked head is shown without checked, and the ticked one with it.
		assertTrue(page, page.contains("Test allowances") && page.contains("name=\"salConfig\" value=\"" + ids[1] + "\"/>")
				&& page.contains("name=\"salConfig\" value=\"" + ids[2] + "\" checked/>"));
		// Posting only one id ticks that head and unticks the other, so the post replaces the
		// whole ticked set.
		page = TestServer.post("SalConfigCompany.crux", "salConfig", String.valueOf(ids[1]));
		assertTrue(page, page.contains("name=\"salConfig\" value=\"" + ids[1] + "\" checked/>") && page.contains("name=\"salConfig\" value=\"" + ids[2] + "\"/>"));
		// Reopening the page shows the change was saved.
		assertFalse(page, TestServer.get("SalConfigCompany.crux").contains("value=\"" + ids[2] + "\" checked"));
	}
}
