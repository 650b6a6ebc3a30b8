/*
 * Tests salary challans and each employee's salary and tax sheet, each test in a company from
 * chooseCompany(null). Challans are posted as flat name/value arrays, with rows added and removed
 * through DWR. They are then copied, exported to Excel (read back with EntriesTest.excel) and
 * deleted. For the sheet, opening it creates the employee's head rows. The DWR save calls then
 * fill the schedules of given heads, addressed through esid. array, months and beans build DWR
 * parameter text. At the end the sheet's inputs are scraped from the page, the totals are set, and
 * the form is posted back.
 */
package controller;

import static controller.EntriesTest.excel;
import static controller.EntriesTest.reply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

import harness.TestServer;

/**
 * Salary challans, and the employees' salary and tax sheets with their schedules, of a chosen
 * company.
 */
public class SalaryTest {

	@Before
	public void start() throws Exception {
		TestServer.start();
	}

	/**
	 * Only the name and PAN are posted, so every employee this makes has PAN ABCPE1234F; the id is
	 * looked up by name.
	 */
	static String employee(String compId, String name) throws Exception {
		TestServer.post("EmployeeMaster.crux", "empName", name, "panNo", "ABCPE1234F");
		return TestServer.companyValue(compId, "select empId from employee_master where empName=?", name);
	}

	@Test
	public void salaryChallansAreSavedListedEditedCopiedAndDeleted() throws Exception {
		String compId = TestServer.chooseCompany(null);
		String asha = employee(compId, "Asha Rao"), vikram = employee(compId, "Vikram Sen");
		TestServer.post("BankMaster.crux", "bankName", "Canara Bank", "state", "9");
		String bank = TestServer.companyValue(compId, "select bankId from bank_master");

		String page = TestServer.get("SalChallan.crux");
		assertTrue(page, page.contains("New challan"));
		// A second employee row is added through DWR before a two-row challan is posted.
		assertTrue(TestServer.dwr("DWRAjax", "addNewRow", "string:salChalan").contains("true"));
		// Names and values alternate, so index 5 is the branch code's value.
		String[] challan = { "depositDate", "07/05/2012", "challanNo", "00017", "branchCode", "0240001", "bank", bank, "quarter", "Q1",
				"tdsAmt", "1500", "eduAmt", "45", "depositAmt", "1545",
				"salEmpChallanSet[0].employee", asha, "salEmpChallanSet[0].dateOfPayment", "30/04/2012", "salEmpChallanSet[0].amtPaid", "50000",
				"salEmpChallanSet[0].tds", "1000", "salEmpChallanSet[0].edu", "30", "salEmpChallanSet[0].depositEmpAmt", "1030",
				"salEmpChallanSet[1].employee", vikram, "salEmpChallanSet[1].dateOfPayment", "30/04/2012", "salEmpChallanSet[1].amtPaid", "30000",
				"salEmpChallanSet[1].tds", "500", "salEmpChallanSet[1].edu", "15", "salEmpChallanSet[1].depositEmpAmt", "515" };
		// no branch code: refused with the message
		challan[5] = "";
		// A blank branch code is refused, and no challan is saved.
		page = TestServer.post("SalChallan.crux", challan);
		assertTrue(page, page.contains("Branch Code is required"));
		assertEquals("0", TestServer.companyValue(compId, "select count(*) from sal_challan"));
		challan[5] = "0240001";
		page = TestServer.post("SalChallan.crux", challan);
		// The listing row shows the challan number, branch code and bank name.
		assertTrue(page, page.contains("<td>00017</td><td>0240001</td><td>Canara Bank</td>"));
		String id = TestServer.companyValue(compId, "select salChallanId from sal_challan");
		// The employee rows add up to the challan's deposit: 1030 + 515 = 1545.
		assertEquals("1545", TestServer.companyValue(compId, "select sum(depositEmpAmt) from sal_emp_challan where salChallanId=?", id));

		// The search matches part of the number, so "0001" finds 00017.
		assertTrue(TestServer.get("SalChallanSearch.crux?challanNo=0001").contains("<td>00017</td>"));
		assertFalse(TestServer.get("SalChallanSearch.crux?challanNo=999").contains("<td>00017</td>"));

		// edit: Vikram's row is removed from the challan, Asha's amount changed
		page = TestServer.get("SalChallan.crux?salChallanId=" + id);
		// Amounts come back with two decimals, as 1030.00.
		assertTrue(page, page.contains("Edit challan") && page.contains("value=\"1030.00\""));
		// posted back unchanged, the form keeps the challan's bank and its employee rows
		TestServer.post("SalChallan.crux", EntriesTest.form(page, "SalChallan.crux"));
		// Both the bank and the two employee rows survive the unchanged repost.
		assertEquals(bank, TestServer.companyValue(compId, "select bankId from sal_challan where salChallanId=?", id));
		assertEquals("2", TestServer.companyValue(compId, "select count(*) from sal_emp_challan where salChallanId=?", id));
		page = TestServer.get("SalChallan.crux?salChallanId=" + id);
		// The row order on the edit page isn't fixed: if 515.00 appears before 1030.00, the second
		// employee is row 0.
		int vikramRow = page.indexOf("value=\"515.00\"") < page.indexOf("value=\"1030.00\"") ? 0 : 1;
		assertTrue(TestServer.dwr("DWRAjax", "deleteRow", "number:" + vikramRow, "string:salChalan").contains("true"));
		// Only the totals and the remaining row's tax and deposit are posted; 1 - vikramRow is
		// that row's index.
		TestServer.post("SalChallan.crux", "tdsAmt", "1000", "eduAmt", "30", "depositAmt", "1030",
				"salEmpChallanSet[" + (1 - vikramRow) + "].tds", "1000", "salEmpChallanSet[" + (1 - vikramRow) + "].depositEmpAmt", "1030");
		assertEquals("1030", TestServer.companyValue(compId, "select sum(depositEmpAmt) from sal_emp_challan where salChallanId=?", id));
		assertEquals(null, TestServer.companyValue(compId, "select salChallanId from sal_emp_challan where empId=?", vikram));

		// The copy's reply contains 1, and the copied challan doubles the deposited sum: 2 × 1030
		// = 2060.
		assertTrue(reply(TestServer.dwr("DWRAjax", "getDupcateSalaryChallan", "number:" + id)).contains("1"));
		assertEquals("2", TestServer.companyValue(compId, "select count(*) from sal_challan"));
		assertEquals("2060", TestServer.companyValue(compId, "select sum(depositEmpAmt) from sal_emp_challan where salChallanId is not null"));

		TestServer.get("SalChallan.crux");
		// generateExcel replies with a URL, and excel reads the file back with its cells joined by
		// "|".
		String url = reply(TestServer.dwr("DWRAjax", "generateExcel", "string:govtNonListEmpsalary", "string:EMPSAL"));
		assertTrue(url, excel(url).contains("|00017|0240001|"));

		// Deleting the original leaves only the copy and its 1030.
		page = TestServer.get("SalChallanDel.crux?salChallanId=" + id);
		assertEquals("1", TestServer.companyValue(compId, "select count(*) from sal_challan"));
		assertEquals("1030", TestServer.companyValue(compId, "select sum(depositEmpAmt) from sal_emp_challan where salChallanId is not null"));
	}

	/** A DWR array of one type, e.g. array("number", 1, 2). */
	static String array(String type, Object... values) {
		// The prefix is 7 characters long, so a greater length means an element is already there
		// and needs a comma.
		StringBuilder a = new StringBuilder("Array:[");
		for (Object v : values) {
			// array("number", 1, null) gives Array:[number:1,null:null].
			a.append(a.length() > 7 ? "," : "").append(v == null ? "null:null" : type + ":" + v);
		}
		return a.append(']').toString();
	}

	/** Twelve equal monthly values. */
	static String months(Object v) {
		// A String picks the DWR string type and anything else the number type: months(20000)
		// gives twelve number:20000.
		return array(v instanceof String ? "string" : "number", v, v, v, v, v, v, v, v, v, v, v, v);
	}

	/** A DWR array of beans, each given as its members ("name:string:PPF,gross:number:5"). */
	static String beans(String... beans) {
		// refs lists the references inside the array; lines defines each bean as a separate c0-e
		// parameter.
		StringBuilder refs = new StringBuilder(), lines = new StringBuilder();
		for (int i = 0; i < beans.length; i++) {
			refs.append(i > 0 ? "," : "").append("reference:c0-e").append(i);
			lines.append("\nc0-e").append(i).append("=Object_Object:{").append(beans[i]).append('}');
		}
		// beans("a:string:x") gives Array:[reference:c0-e0] followed by a new line and
		// c0-e0=Object_Object:{a:string:x}.
		return "Array:[" + refs + "]" + lines;
	}

	@Test
	public void salarySheetSchedulesAndTaxSummary() throws Exception {
		String compId = TestServer.chooseCompany(null);
		String emp = employee(compId, "Asha Rao"), other = employee(compId, "Vikram Sen");
		// A challan for the first employee carries 1000 of tax, 30 of cess and 1030 deposited.
		TestServer.get("SalChallan.crux");
		TestServer.post("SalChallan.crux", "depositDate", "07/05/2012", "challanNo", "00017", "branchCode", "0240001", "quarter", "Q1",
				"salEmpChallanSet[0].employee", emp, "salEmpChallanSet[0].dateOfPayment", "30/04/2012", "salEmpChallanSet[0].tds", "1000",
				"salEmpChallanSet[0].edu", "30", "salEmpChallanSet[0].depositEmpAmt", "1030");

		// the first opening makes the employee's rows from the company's heads, with the deposits
		String page = TestServer.get("EmployeeSalaryDetailList.crux?empName=Asha%20Rao&empId=" + emp);
		assertTrue(page, page.contains("Basic salary (including grade pay)") && page.contains("Deposited by challans: 1030.0"));
		// Opening the sheet made one employeesalary row per head the company has ticked.
		assertEquals(TestServer.companyValue(compId, "select count(*) from salary_config_company where ischecked=1"),
				TestServer.companyValue(compId, "select count(*) from employeesalary where empid=?", emp));
		// The challan's 1000 of tax and 1030 deposited are copied into the employee's heads.
		assertEquals("1000", head(compId, emp, 137, "amount"));
		assertEquals("1030", head(compId, emp, 145, "total"));

		String empId = "number:" + emp, months = array("string", "April", "May", "June", "July", "August", "September", "October",
				"November", "December", "January", "February", "March");
		// 20000 a month gives 240000 a year for one head, and 5000 a month gives 60000 for
		// another; calculateBasicAndDA adds them to 300000.
		TestServer.dwr("DWRAutoComplete", "saveMonthlyDeductionSalary", esid(compId, emp, 3), months(20000), "null:null", months,
				"number:240000", "null:null", "string:Total", empId);
		TestServer.dwr("DWRAutoComplete", "saveMonthlyDeductionSalary", esid(compId, emp, 4), months(5000), "null:null", months,
				"number:60000", "null:null", "string:Total", empId);
		assertEquals("240000", head(compId, emp, 3, "amount"));
		// The edit reply lists the monthly amounts separated by @@@.
		assertTrue(TestServer.dwr("DWRAutoComplete", "editMonthlyDeductionSalary", esid(compId, emp, 3), empId).contains("20000.0@@@"));
		assertEquals("300000.0", reply(TestServer.dwr("DWRAutoComplete", "calculateBasicAndDA", empId, "string:Total")));

		// HRA 8000 a month, rent 10000 in a metro: exempt 7500 (rent less a tenth of basic and DA)
		TestServer.dwr("DWRAutoComplete", "saveHRAMonthlySalary", esid(compId, emp, 35), months(8000), months(7500), months(10000),
				months(500), array("boolean", true, true, true, true, true, true, true, true, true, true, true, true), "number:96000",
				"number:90000", "number:120000", "number:6000", empId, "null:null", "null:null", months, "string:Total");
		// The year's HRA is 12 × 8000 = 96000 and the exempt part is 12 × 7500 = 90000, leaving
		// 6000 in the head.
		assertEquals("6000", head(compId, emp, 35, "amount"));
		assertTrue(TestServer.dwr("DWRAutoComplete", "editMontylyHouseRentAllowanceSalary", esid(compId, emp, 35), empId)
				.contains("8000.0@@@7500.0@@@10000.0@@@500.0@@@true@@@"));
		// 1600 and 800 a month give 19200 and 9600 a year; the taxable 9600 is stored.
		TestServer.dwr("DWRAutoComplete", "saveMontylyHraSalary", esid(compId, emp, 36), months(1600), months(800), "number:19200",
				"number:9600", "number:9600", empId, "null:null", "null:null", "null:null", months, "string:Total", "string:Taxable");
		assertEquals("9600", head(compId, emp, 36, "amount"));
		assertTrue(TestServer.dwr("DWRAutoComplete", "editMontylyHraSalary", esid(compId, emp, 36), empId).contains("1600.0@@@800.0@@@"));

		// a named other allowance; the same name again is refused
		assertEquals("false", reply(TestServer.dwr("DWRAutoComplete", "isAllowanceExist", "string:Special", empId, "boolean:false", "number:0")));
		// The save replies with the year's total, 12 × 1000 = 12000, and months("Special") names
		// the allowance in every month.
		assertEquals("12000.0", reply(TestServer.dwr("DWRAutoComplete", "saveAllOtherAllowanceMonthlySalary", esid(compId, emp, 65),
				months(1000), months(0), "number:12000", "number:0", "number:12000", empId, "null:null", "null:null", "null:null", months,
				"string:Total", "string:Taxable", months("Special"))));
		// Once saved, the same allowance name is reported as existing.
		assertEquals("true", reply(TestServer.dwr("DWRAutoComplete", "isAllowanceExist", "string:Special", empId, "boolean:false", "number:0")));
		String options = TestServer.dwr("DWRAutoComplete", "getAllAnyOtherAllowances", "string:" + emp);
		assertTrue(options, options.contains(">Special</option>"));
		assertTrue(TestServer.dwr("DWRAutoComplete", "editMonthlyAnyOtherAllowanceSalary", esid(compId, emp, 65), empId, "string:Special")
				.contains("***12000.0***"));

		// 2400 and 400 a month give 28800 and 4800; the taxable 24000 is stored.
		TestServer.dwr("DWRAutoComplete", "saveMontylyPerksSalary", esid(compId, emp, 69), months(2400), months(400), "number:28800",
				"number:4800", "number:24000", empId, "null:null", "null:null", "null:null", months, "string:Total", "string:Taxable");
		assertEquals("24000", head(compId, emp, 69, "amount"));
		// The two closing strings are stored and returned with %20 read as spaces.
		TestServer.dwr("DWRAutoComplete", "saveMontylyRFASalary", esid(compId, emp, 68), months(5000), months(1000), "number:60000",
				"number:12000", "number:48000", empId, "null:null", "null:null", "null:null", months, "string:Total", "string:Taxable",
				"string:Employer", "string:Above%2025%20lakh");
		assertTrue(TestServer.dwr("DWRAutoComplete", "editMontylyRFASalary", esid(compId, emp, 68), empId).contains("***Employer###Above 25 lakh"));

		// Chapter VI-A: two 80C items, one taken off again, and a mediclaim
		TestServer.dwr("DWRAutoComplete", "saveSalary", beans("name:string:PPF,types:string:80C,gross:number:50000,qualifying:number:50000,deductible:number:50000",
				"name:string:LIC,types:string:80C,gross:number:30000,qualifying:number:30000,deductible:number:30000"), esid(compId, emp, 103),
				"number:80000", empId);
		// The head holds the posted 80000, the sum of 50000 and 30000.
		assertEquals("80000", head(compId, emp, 103, "amount"));
		String lic = TestServer.companyValue(compId, "select id from employeesaldeduction where name='LIC'");
		TestServer.dwr("DWRAutoComplete", "delSalDeduction", "number:" + lic);
		// substring(7) strips "number:" so the id goes as a string.
		String items = TestServer.dwr("DWRAutoComplete", "Edit80CSalary", "string:" + esid(compId, emp, 103).substring(7), empId);
		assertTrue(items, items.contains("\"PPF\"") && !items.contains("\"LIC\""));
		TestServer.dwr("DWRAutoComplete", "saveSalary", beans("name:string:Mediclaim,types:string:DEDUCTION,gross:number:15000,qualifying:number:15000,deductible:number:15000"),
				esid(compId, emp, 105), "number:15000", empId);
		assertTrue(TestServer.dwr("DWRAutoComplete", "EditSalary", "string:" + esid(compId, emp, 105).substring(7), empId)
				.contains("Mediclaim#@#15000.0#@#15000.0#@#15000.0#@#"));

		TestServer.dwr("DWRAutoComplete", "saveEmpPreTax", beans("employerName:string:Old%20Co,grossIncome:number:100000,totalTax:number:5000"),
				esid(compId, emp, 144), "number:5000", empId);
		assertEquals("5000", head(compId, emp, 144, "amount"));
		assertTrue(TestServer.dwr("DWRAutoComplete", "EditPreEmpTax", "string:" + esid(compId, emp, 144).substring(7), empId)
				.contains("Old Co#@#null#@#100000.0#@#5000.0#@#"));

		// salary: basic and DA, allowances paid less exempt, taxable HRA
		assertEquals("327600.0", reply(TestServer.dwr("DWRAutoComplete", "getTotalOfSalaryDetails", empId, "string:Total")));
		// Tax on 400000 is 10 % of the 200000 above 200000, that is 20000.
		assertEquals("20000.0", reply(TestServer.dwr("DWRAutoComplete", "CalculateTotalTax", "string:400000", empId)));

		// the sheet as the browser posts it, with the totals typed in
		page = TestServer.get("EmployeeSalaryDetailList.crux?empName=Asha%20Rao&empId=" + emp);
		List<String> form = new ArrayList<>();
		// Matches only employeeSalaryBeanList inputs whose name comes before the value in the same
		// tag, and adds each as a name and value pair.
		Matcher input = Pattern.compile("name=\"(employeeSalaryBeanList\\[\\d+\\]\\.\\w+)\"[^>]*?value=\"([^\"]*)\"").matcher(page);
		while (input.find()) {
			form.add(input.group(1));
			form.add(input.group(2));
		}
		set(form, page, 126, "400000");
		set(form, page, 127, "20000");
		set(form, page, 134, "20600");
		// The posted totals are 400000 income, 20000 tax and 20600 payable.
		page = TestServer.post("SaveEmployeeSalaryDetailList.crux?empid=" + emp, form.toArray(new String[0]));
		assertEquals("400000", head(compId, emp, 126, "total"));
		assertEquals("5000", head(compId, emp, 144, "total"));
		// total income, tax on it, tax payable, deposited, less tax paid by the employer, the previous employer and deposits
		assertTrue(page, page.contains("<td>400000.0</td><td>20000.0</td><td>20600.0</td>\n<td>1030.0</td><td>6030.0</td><td>14570.0</td>"));
		// The other employee is listed with 0.0.
		assertTrue(page, page.contains("<td>Vikram Sen</td><td>ABCPE1234F</td><td>0.0</td>"));
		page = TestServer.get("employeeSearch.crux?empId=" + emp);
		assertTrue(page, page.contains("<td>Asha Rao</td>") && !page.contains("<td>Vikram Sen</td>"));
		String url = reply(TestServer.dwr("DWRAjax", "exportEmployeeSalaryListToExcel"));
		// The export repeats the same figures, with an empty cell between the PAN and the income.
		assertTrue(excel(url), excel(url).contains("Asha Rao|ABCPE1234F||400000.0|20000.0|20600.0|6030.0|14570.0|"));

		// Deleting clears the employee's head rows and the schedule rows in employeesalhra.
		TestServer.get("deleteEmployeeSalaryDeduction.crux?empid=" + emp);
		assertEquals("0", TestServer.companyValue(compId, "select count(*) from employeesalary where empid=?", emp));
		assertEquals("0", TestServer.companyValue(compId, "select count(*) from employeesalhra"));
	}

	@Test
	public void taxOnTotalIncomeAtTheYearsRatesForTheEmployee() throws Exception {
		String compId = TestServer.chooseCompany(null);
		String man = employee(compId, "Ravi Kumar");
		// The flag marks the employee as a very senior citizen.
		TestServer.post("EmployeeMaster.crux", "empName", "Uma Devi", "panNo", "ABCPD1234F", "sex", "F", "isSuperSeniorCitizen", "true");
		String verySenior = TestServer.companyValue(compId, "select empId from employee_master where empName=?", "Uma Devi");
		// 2012-2013: 10 % from 200000 to 500000, 20 % to 1000000; nil up to 500000 for a very senior citizen
		assertEquals("107000.0", reply(TestServer.dwr("DWRAutoComplete", "CalculateTotalTax", "string:885000", "number:" + man)));
		assertEquals("77000.0", reply(TestServer.dwr("DWRAutoComplete", "CalculateTotalTax", "string:885000", "number:" + verySenior)));
	}

	@Test
	public void deletedOtherAllowanceAndClearedSchedulesLeaveNothingInTheirHeads() throws Exception {
		String compId = TestServer.chooseCompany(null);
		String emp = employee(compId, "Asha Rao"), empId = "number:" + emp;
		// Opening the sheet first creates the head rows that esid looks up.
		TestServer.get("EmployeeSalaryDetailList.crux?empName=Asha%20Rao&empId=" + emp);
		String names = array("string", "April", "May", "June", "July", "August", "September", "October", "November", "December",
				"January", "February", "March");
		for (Object[] a : new Object[][] { { "Special", 250 }, { "Field", 625 } }) {
			// The year's total for each allowance is 12 × 250 = 3000 and 12 × 625 = 7500.
			String total = "number:" + 12 * (Integer) a[1];
			TestServer.dwr("DWRAutoComplete", "saveAllOtherAllowanceMonthlySalary", esid(compId, emp, 65), months(a[1]), months(0), total,
					"number:0", total, empId, "null:null", "null:null", "null:null", names, "string:Total", "string:Taxable", months(a[0]));
		}
		String special = TestServer.companyValue(compId, "select id from employeesalhra where compname='Special' and types='April'");
		// Deleting one allowance removes all of its monthly rows and replies with what is left,
		// the other allowance's 7500.
		assertEquals("7500.0", reply(TestServer.dwr("DWRAutoComplete", "deleteAnyOtherAllowance", "number:" + special, empId)));
		assertEquals("0", TestServer.companyValue(compId, "select count(*) from employeesalhra where compname='Special'"));

		TestServer.dwr("DWRAutoComplete", "saveSalary", beans("name:string:PPF,types:string:80C,gross:number:50000,qualifying:number:50000,deductible:number:50000"),
				esid(compId, emp, 103), "number:50000", empId);
		TestServer.dwr("DWRAutoComplete", "saveEmpPreTax", beans("employerName:string:Old%20Co,grossIncome:number:100000,totalTax:number:5000"),
				esid(compId, emp, 144), "number:5000", empId);
		// Saving empty arrays with 0 brings both heads back to 0.
		TestServer.dwr("DWRAutoComplete", "saveSalary", "Array:[]", esid(compId, emp, 103), "number:0", empId);
		TestServer.dwr("DWRAutoComplete", "saveEmpPreTax", "Array:[]", esid(compId, emp, 144), "number:0", empId);
		assertEquals("0", head(compId, emp, 103, "amount"));
		assertEquals("0", head(compId, emp, 144, "amount"));
	}

	static String esid(String compId, String emp, int head) throws Exception {
		// A head the employee has no row for gives number:null.
		return "number:" + TestServer.companyValue(compId, "select employeesalaryid from employeesalary where empid=? and id=?", emp, head);
	}

	static String head(String compId, String emp, int head, String column) throws Exception {
		// The column is placed straight into the SQL, so only fixed column names are passed.
		return TestServer.companyValue(compId, "select " + column + " from employeesalary where empid=? and id=?", emp, head);
	}

	/** Sets the total of a head in the posted sheet. */
	static void set(List<String> form, String page, int head, String total) {
		// Finds the bean's index from the total input whose id is total plus the head number, with
		// the name coming just before it.
		Matcher m = Pattern.compile("name=\"(employeeSalaryBeanList\\[\\d+\\])\\.total\" id=\"total" + head + "\"").matcher(page);
		assertTrue(m.find());
		// The value follows its name in the list: a name at index 10 has its value at 11.
		form.set(form.indexOf(m.group(1) + ".total") + 1, total);
	}
}
