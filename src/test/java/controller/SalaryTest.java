package controller;

import static controller.EntriesTest.chooseNewCompany;
import static controller.EntriesTest.excel;
import static controller.EntriesTest.query;
import static controller.EntriesTest.reply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

	static String employee(String compId, String name) throws Exception {
		TestServer.post("EmployeeMaster.crux", "empName", name, "panNo", "ABCPE1234F");
		return query(compId, "select empId from employee_master where empName=?", name);
	}

	@Test
	public void salaryChallansAreSavedListedEditedCopiedAndDeleted() throws Exception {
		String compId = chooseNewCompany();
		String asha = employee(compId, "Asha Rao"), vikram = employee(compId, "Vikram Sen");
		TestServer.post("BankMaster.crux", "bankName", "Canara Bank", "state", "9");
		String bank = query(compId, "select bankId from bank_master");

		String page = TestServer.get("SalChallan.crux");
		assertTrue(page, page.contains("New challan"));
		assertTrue(TestServer.dwr("DWRAjax", "addNewRow", "string:salChalan").contains("true"));
		String[] challan = { "depositDate", "07/05/2012", "challanNo", "00017", "branchCode", "0240001", "bank", bank, "quarter", "Q1",
				"tdsAmt", "1500", "eduAmt", "45", "depositAmt", "1545",
				"salEmpChallanSet[0].employee", asha, "salEmpChallanSet[0].dateOfPayment", "30/04/2012", "salEmpChallanSet[0].amtPaid", "50000",
				"salEmpChallanSet[0].tds", "1000", "salEmpChallanSet[0].edu", "30", "salEmpChallanSet[0].depositEmpAmt", "1030",
				"salEmpChallanSet[1].employee", vikram, "salEmpChallanSet[1].dateOfPayment", "30/04/2012", "salEmpChallanSet[1].amtPaid", "30000",
				"salEmpChallanSet[1].tds", "500", "salEmpChallanSet[1].edu", "15", "salEmpChallanSet[1].depositEmpAmt", "515" };
		// no branch code: refused with the message
		challan[5] = "";
		page = TestServer.post("SalChallan.crux", challan);
		assertTrue(page, page.contains("Branch Code is required"));
		assertEquals("0", query(compId, "select count(*) from sal_challan"));
		challan[5] = "0240001";
		page = TestServer.post("SalChallan.crux", challan);
		assertTrue(page, page.contains("<td>00017</td><td>0240001</td><td>Canara Bank</td>"));
		String id = query(compId, "select salChallanId from sal_challan");
		assertEquals("1545", query(compId, "select sum(depositEmpAmt) from sal_emp_challan where salChallanId=?", id));

		assertTrue(TestServer.get("SalChallanSearch.crux?challanNo=0001").contains("<td>00017</td>"));
		assertFalse(TestServer.get("SalChallanSearch.crux?challanNo=999").contains("<td>00017</td>"));

		// edit: Vikram's row is removed from the challan, Asha's amount changed
		page = TestServer.get("SalChallan.crux?salChallanId=" + id);
		assertTrue(page, page.contains("Edit challan") && page.contains("value=\"1030.00\""));
		int vikramRow = page.indexOf("value=\"515.00\"") < page.indexOf("value=\"1030.00\"") ? 0 : 1;
		assertTrue(TestServer.dwr("DWRAjax", "deleteRow", "number:" + vikramRow, "string:salChalan").contains("true"));
		TestServer.post("SalChallan.crux", "tdsAmt", "1000", "eduAmt", "30", "depositAmt", "1030",
				"salEmpChallanSet[" + (1 - vikramRow) + "].tds", "1000", "salEmpChallanSet[" + (1 - vikramRow) + "].depositEmpAmt", "1030");
		assertEquals("1030", query(compId, "select sum(depositEmpAmt) from sal_emp_challan where salChallanId=?", id));
		assertEquals(null, query(compId, "select salChallanId from sal_emp_challan where empId=?", vikram));

		assertTrue(reply(TestServer.dwr("DWRAjax", "getDupcateSalaryChallan", "number:" + id)).contains("1"));
		assertEquals("2", query(compId, "select count(*) from sal_challan"));
		assertEquals("2060", query(compId, "select sum(depositEmpAmt) from sal_emp_challan where salChallanId is not null"));

		TestServer.get("SalChallan.crux");
		String url = reply(TestServer.dwr("DWRAjax", "generateExcel", "string:govtNonListEmpsalary", "string:EMPSAL"));
		assertTrue(url, excel(url).contains("|00017|0240001|"));

		page = TestServer.get("SalChallanDel.crux?salChallanId=" + id);
		assertEquals("1", query(compId, "select count(*) from sal_challan"));
		assertEquals("1030", query(compId, "select sum(depositEmpAmt) from sal_emp_challan where salChallanId is not null"));
	}
}
