/*
 * Drives a company's employee and deductee master pages through the test server: each test first
 * posts forms and checks the validation messages, then checks the listing rows, edit forms and
 * searches, and finally deletion, where a row inserted straight into the company's tables blocks
 * the delete. The uploads build .xls or .xlsx sheets in memory with workbook, write them to a file
 * and post them with upload. The last test reads the header and bean-property lists from the
 * messages bundle. It then uploads one row that fills every column, so each stored text value can
 * be compared with its cell.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Test;

import harness.TestServer;

/**
 * Employees and deductees of a chosen company: their pages, and their upload from Excel.
 */
public class PartiesTest {

	/**
	 * Handed back to chooseCompany before every test and replaced by its result; companyValue uses
	 * it to reach this company's tables.
	 */
	private static String compId;

	@Before
	public void start() throws Exception {
		TestServer.start();
		// The previous test's id is passed in, or null before the first test, and whatever comes
		// back is kept for this test.
		compId = TestServer.chooseCompany(compId);
	}

	/** A workbook of one sheet whose rows are the comma-separated strings, all cells text; null leaves a blank row. */
	private static byte[] workbook(boolean xlsx, String... rows) throws IOException {
		// The flag picks the old binary format (HSSF) or the XML one (XSSF), so the same rows can
		// test both upload paths.
		try (Workbook book = xlsx ? new XSSFWorkbook() : new HSSFWorkbook(); ByteArrayOutputStream bytes = new ByteArrayOutputStream()) {
			Sheet sheet = book.createSheet();
			// The loop index is the sheet row index, so a null entry leaves a gap: rows {head,
			// "a", null, "b"} fill sheet rows 0, 1 and 3.
			for (int r = 0; r < rows.length; r++) {
				if (rows[r] == null)
					continue;
				Row row = sheet.createRow(r);
				// Cells can't hold commas, and split drops trailing empty strings, so a row ending
				// in commas gets fewer cells.
				String[] cells = rows[r].split(",");
				for (int i = 0; i < cells.length; i++) {
					// Every cell is stored as text, so dates such as 06/15/2012 reach the server
					// as strings, not Excel dates.
					row.createCell(i).setCellValue(cells[i]);
				}
			}
			book.write(bytes);
			return bytes.toByteArray();
		}
	}

	/** Posts a file as the upload page's form does and returns the page the reply redirects to. */
	private static String upload(String path, String type, String fileName, byte[] data) throws Exception {
		// The file is made in the working directory under the given name, so its extension is what
		// the page checks; a later call with the same name overwrites it.
		File file = new File(fileName);
		Files.write(file.toPath(), data);
		// The form field "name" carries the type (EMPLOYEE, RI or NRI), and "fileData" carries the
		// file.
		return TestServer.upload(path, "name", type, "fileData", file);
	}

	@Test
	public void employees() throws Exception {
		// An empty PAN is refused before anything is saved.
		String page = TestServer.post("EmployeeMaster.crux", "empName", "Asha Rao", "panNo", "");
		assertTrue(page, page.contains("Pan Number is required"));
		// A joining date at the start of April 2013 is refused with the financial-year message.
		page = TestServer.post("EmployeeMaster.crux", "empName", "Asha Rao", "panNo", "ABCPR1111A", "DOJ", "01/04/2013");
		assertTrue(page, page.contains("Date of joining must fall before the end of the financial year"));
		TestServer.post("EmployeeMaster.crux", "empName", "Asha Rao", "panNo", "ABCPR1111A", "DOJ", "15/06/2012", "sex", "F", "state", "9");
		page = TestServer.post("EmployeeMaster.crux", "empName", "Vikram Das", "panNo", "ABCPD2222B", "DOJ", "01/05/2012", "sex", "M", "state", "19");
		// The listing row holds the name, the PAN, an empty designation, the joining date in
		// dd/MM/yyyy and the state's name.
		assertTrue(page, page.contains("<td>Asha Rao</td><td>ABCPR1111A</td><td></td><td>15/06/2012</td><td>DELHI</td>") && page.contains("Vikram Das"));
		// Both ids are read from the listing by the empId parameter that the row's links carry.
		String asha = MastersTest.id(page, "Asha Rao", "empId"), vikram = MastersTest.id(page, "Vikram Das", "empId");
		// The edit form gives the joining date back in the same dd/MM/yyyy form that was posted.
		assertTrue(TestServer.get("EmployeeMaster.crux?empId=" + vikram).contains("value=\"01/05/2012\""));
		// Posting with an empId updates that employee, so the designation now fills the third
		// cell.
		page = TestServer.post("EmployeeMaster.crux", "empId", vikram, "empName", "Vikram Das", "panNo", "ABCPD2222B", "designation", "Manager",
				"DOJ", "01/05/2012", "sex", "M", "state", "19");
		assertTrue(page, page.contains("<td>Vikram Das</td><td>ABCPD2222B</td><td>Manager</td>"));
		// The lower-case "vik" still finds the second employee, so the search ignores case and
		// matches part of the name.
		page = TestServer.get("EmployeeMasterSearch.crux?empName=vik&panNo=");
		assertTrue(page, page.contains("Vikram Das") && !page.contains("Asha Rao"));
		// The DWR uniqueness check answers "1" for a PAN already on an employee.
		assertTrue(TestServer.dwr("DWRAutoComplete", "checkUniquePAN", "string:ABCPD2222B", "string:EmployeeMaster", "string:", "string:").contains("\"1\""));

		// An employeesalary row pointing at the first employee is what makes the delete below
		// refuse.
		TestServer.companyValue(compId, "insert into employeesalary (empid, headname) values (?, 'Basic')", asha);
		page = TestServer.get("EmployeeMasterDel.crux?empId=" + asha);
		assertTrue(page, page.contains("This Employee can't be deleted"));
		// A delete that succeeds returns the listing without that employee.
		page = TestServer.get("EmployeeMasterDel.crux?empId=" + vikram);
		assertTrue(page, page.contains("Asha Rao") && !page.contains("Vikram Das"));
	}

	@Test
	public void deductees() throws Exception {
		// A blank party name is refused.
		String page = TestServer.post("RINRIMaster.crux", "custName", "", "panNo", "AAACK1111K", "companyType", "1", "state", "9", "type", "RI");
		assertTrue(page, page.contains("Party Name is required"));
		TestServer.post("RINRIMaster.crux", "custName", "Kiran Traders", "panNo", "AAACK1111K", "companyType", "1", "state", "9", "city", "Delhi", "type", "RI");
		TestServer.post("RINRIMaster.crux", "custName", "Lata Stores", "panNo", "ABCPL2222L", "companyType", "2", "state", "19", "type", "RI");
		// The type parameter keeps RI and NRI parties in separate lists: company type 1 shows as
		// C, the missing city leaves an empty cell, and state 99 shows as OTHERS.
		page = TestServer.post("RINRIMaster.crux", "custName", "Overseas Ltd", "panNo", "AAACO3333O", "companyType", "1", "state", "99", "type", "NRI");
		assertTrue(page, page.contains("<td>Overseas Ltd</td><td>AAACO3333O</td><td>C</td><td></td><td>OTHERS</td>") && !page.contains("Kiran"));
		page = TestServer.get("RINRIMaster.crux?type=RI");
		assertTrue(page, page.contains("<td>Kiran Traders</td><td>AAACK1111K</td><td>C</td><td>Delhi</td><td>DELHI</td>") && page.contains("Lata Stores")
				&& !page.contains("Overseas"));
		// Ids come from the RI listing by the rinriMasterId parameter.
		String kiran = MastersTest.id(page, "Kiran Traders", "rinriMasterId"), lata = MastersTest.id(page, "Lata Stores", "rinriMasterId");
		page = TestServer.get("RINRIMaster.crux?type=RI&rinriMasterId=" + lata);
		assertTrue(page, page.contains("value=\"Lata Stores\""));
		// Posting with the id updates the party: company type 2 now shows as NC, and the new city
		// appears.
		page = TestServer.post("RINRIMaster.crux", "rinriMasterId", lata, "custName", "Lata General Stores", "panNo", "ABCPL2222L", "companyType", "2",
				"state", "19", "city", "Pune", "type", "RI");
		assertTrue(page, page.contains("<td>Lata General Stores</td><td>ABCPL2222L</td><td>NC</td><td>Pune</td><td>MAHARASHTRA</td>"));
		page = TestServer.get("RINRIMasterSearch.crux?type=RI&custName=lata&panNo=");
		assertTrue(page, page.contains("Lata General Stores") && !page.contains("Kiran"));
		assertFalse(TestServer.get("RINRIMasterSearch.crux?type=NRI&custName=lata&panNo=").contains("Lata"));

		// A deduction_rinri row for this party blocks its deletion.
		TestServer.companyValue(compId, "insert into deduction_rinri (rinriMasterId, type) values (?, 'RI')", kiran);
		page = TestServer.get("RINRIMasterDel.crux?type=RI&rinriMasterId=" + kiran);
		// The refusal page links back to page 1 of the RI list, with the ampersand written as
		// &amp;.
		assertTrue(page, page.contains("Party Kiran Traders can't be deleted") && page.contains("href=\"RINRIMaster.crux?page=1&amp;type=RI\""));
		page = TestServer.get("RINRIMasterDel.crux?type=RI&rinriMasterId=" + lata);
		assertTrue(page, page.contains("Kiran Traders") && !page.contains("Lata"));
	}

	@Test
	public void uploadEmployees() throws Exception {
		// A .txt name is refused by its extension, whatever the bytes hold.
		String page = upload("UserMasterUpload.crux", "EMPLOYEE", "staff.txt", "Name,Pan No".getBytes(StandardCharsets.UTF_8));
		assertTrue(page, page.contains("Only xls or xlsx files are allowed."));
		String head = "Name,Pan No,Designation,Sex,Date of Joining,State";
		// Dates in the sheet are MM/dd/yyyy. The third row repeats the first PAN and is not
		// inserted, so the count is 2.
		page = upload("UserMasterUpload.crux", "EMPLOYEE", "staff.xls", workbook(false, head, "Ravi Kumar,ABCPK1111A,Clerk,M,06/15/2012,DELHI",
				"Sita Devi,ABCPD2222D,Accountant,F,07/01/2012,GOA", "Ravi Again,ABCPK1111A,Clerk,M,06/15/2012,DELHI"));
		assertTrue(page, page.contains("Data Uploaded Successfully. 2 Record(s) inserted."));
		// The null leaves an empty sheet row between the two people; it is skipped, and both rows
		// still count.
		page = upload("UserMasterUpload.crux", "EMPLOYEE", "staff.xlsx", workbook(true, head, "Mohan Lal,ABCPL3333L,Driver,M,08/01/2012,GOA",
				null, "Gita Sen,ABCPS4444S,Typist,F,09/01/2012,DELHI"));
		assertTrue(page, page.contains("Data Uploaded Successfully. 2 Record(s) inserted."));
		page = TestServer.get("EmployeeMaster.crux");
		// The uploaded 06/15/2012 is listed as 15/06/2012, and the duplicate-PAN row is absent.
		assertTrue(page, page.contains("<td>Ravi Kumar</td><td>ABCPK1111A</td><td>Clerk</td><td>15/06/2012</td><td>DELHI</td>")
				&& page.contains("<td>Sita Devi</td>") && page.contains("<td>Mohan Lal</td>") && page.contains("<td>Gita Sen</td>") && !page.contains("Ravi Again"));
	}

	@Test
	public void uploadDeductees() throws Exception {
		// Without a Company column the whole file is refused.
		String page = upload("RIMasterUpload.crux", "NRI", "parties.xlsx", workbook(true, "Name,Pan No,State", "Far Co,AAACF1111F,OTHERS"));
		assertTrue(page, page.contains("'Company' header is missing"));
		String head = "Name,Pan No,Company,State,E-mail,Phone";
		page = upload("RIMasterUpload.crux", "NRI", "parties.xlsx", workbook(true, head, "Far Co,AAACF1111F,C,OTHERS,far@example.com,111",
				"Far Person,ABCPF2222F,NC,OTHERS,person@example.com,222", "No Type,ABCPN3333N,X,OTHERS,none@example.com,333",
				"No State,ABCPS6666S,NC,NOWHERE,ns@example.com,666"));
		// The reply page's heading names the type that was uploaded.
		assertTrue(page, page.contains("Data Uploaded Successfully. 3 Record(s) inserted.") && page.contains("Upload NRI Master File"));
		page = upload("RIMasterUpload.crux", "RI", "parties.xls", workbook(false, head, "Near Co,AAACN4444N,C,DELHI,near@example.com,444",
				"Near Person,ABCPN5555N,NC,GOA,np@example.com,555"));
		assertTrue(page, page.contains("Data Uploaded Successfully. 2 Record(s) inserted."));
		page = TestServer.get("RINRIMaster.crux?type=NRI");
		// The NRI list holds both NRI rows, with an empty city cell, and none of the rejected or
		// RI rows.
		assertTrue(page, page.contains("<td>Far Co</td><td>AAACF1111F</td><td>C</td><td></td><td>OTHERS</td>") && page.contains("<td>Far Person</td>")
				&& !page.contains("No Type") && !page.contains("Near"));
		// An unknown state doesn't reject the row; it is stored with isValid 0.
		assertEquals("0", TestServer.companyValue(compId, "select isValid from rinrimaster where panNo=?", "ABCPS6666S"));
		page = TestServer.get("RINRIMaster.crux?type=RI");
		assertTrue(page, page.contains("<td>Near Co</td><td>AAACN4444N</td><td>C</td><td></td><td>DELHI</td>") && page.contains("<td>Near Person</td>"));
	}

	/** Every text column the shipped upload layouts name is stored as the sheet holds it. */
	@Test
	public void uploadLayoutsNameOnlyColumnsThatAreKept() throws Exception {
		ResourceBundle layout = ResourceBundle.getBundle("messages");
		// The PAN changes per run: millis ending 4321 gives ABCPW4321W, but a remainder of 42
		// gives the shorter ABCPW42W.
		String pan = "ABCPW" + System.currentTimeMillis() % 10000 + "W";
		// These columns get values the checks accept; every other header gets "Kept i", so its
		// stored value can be matched exactly.
		Map<String, String> cells = new HashMap<>();
		cells.put("Pan No", pan);
		cells.put("Sex", "M");
		cells.put("Date of Joining", "06/15/2012");
		cells.put("State", "DELHI");
		cells.put("Company", "C");
		// Each entry is the bundle prefix, the upload page, the upload type and the table the rows
		// land in.
		for (String[] upload : new String[][] { { "employee", "UserMasterUpload.crux", "EMPLOYEE", "employee_master" },
				{ "customer", "RIMasterUpload.crux", "RI", "rinrimaster" } }) {
			// Headers and bean properties are paired by index, so fields[i] is the column that
			// heads[i] fills.
			String[] heads = layout.getString(upload[0] + ".xls.head").split(","), fields = layout.getString(upload[0] + ".xls.bean.properties").split(",");
			String[] row = new String[heads.length];
			for (int i = 0; i < heads.length; i++) {
				// A header at index 2 that is missing from the map gets "Kept 2".
				row[i] = cells.getOrDefault(heads[i], "Kept " + i);
			}
			String page = upload(upload[1], upload[2], "layout.xls", workbook(false, String.join(",", heads), String.join(",", row)));
			assertTrue(page, page.contains("Data Uploaded Successfully. 1 Record(s) inserted."));
			for (int i = 0; i < heads.length; i++) {
				if (!cells.containsKey(heads[i])) {
					// The header named in the message points at the failing column; the field name
					// is placed into the SQL, and the PAN is bound.
					assertEquals(heads[i], row[i], TestServer.companyValue(compId, "select " + fields[i] + " from " + upload[3] + " where panNo=?", pan));
				}
			}
		}
	}
}
