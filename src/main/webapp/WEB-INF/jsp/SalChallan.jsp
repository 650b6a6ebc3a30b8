<%@ include file="include.jspf" %>
<html><head><title>Salary challans</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAjax.js"></script>
<script type="text/javascript">
function addRow() {
	DWRAjax.addNewRow('salChalan', function(ok) {
		if (!ok) return;
		var rows = document.getElementById('rows'), n = next++;
		var row = rows.getElementsByTagName('tr')[1].cloneNode(true);
		row.innerHTML = row.innerHTML.replace(/salEmpChallanSet\[\d+\]/g, 'salEmpChallanSet[' + n + ']').replace(/deleteRow\(\d+,/g, 'deleteRow(' + n + ',');
		var inputs = row.getElementsByTagName('input');
		// a new row's amounts start at 0, as the first row's do, so that none is saved empty
		for (var i = 0; i < inputs.length; i++) if (inputs[i].type == 'text') inputs[i].value = /\.(amtPaid|tds|sur|edu|depositEmpAmt)$/.test(inputs[i].name) ? '0' : '';
		rows.appendChild(row);
	});
}
function deleteRow(i, button) {
	DWRAjax.deleteRow(i, 'salChalan', function(ok) {
		if (ok) { var row = button.parentNode.parentNode; row.parentNode.removeChild(row); }
	});
}
function duplicate(id) {
	DWRAjax.getDupcateSalaryChallan(id, function() { window.location = 'SalChallan.crux'; });
}
function toExcel() {
	DWRAjax.generateExcel('govtNonListEmpsalary', 'EMPSAL', function(url) { if (url) window.location = url; });
}
</script>
</head><body>
<h2>Salary challans <c:out value="${financialYear}"/></h2>
<form:form commandName="searchSalChallan" action="SalChallanSearch.crux" method="get">
Challan no. <form:input path="challanNo"/> Branch code <form:input path="branchCode"/>
<input type="submit" value="Search"/> <input type="button" value="Excel" onclick="toExcel()"/>
</form:form>
<table class="grid">
<tr><th>Deposit date</th><th>Challan no.</th><th>Branch code</th><th>Bank</th><th>Quarter</th><th>TDS</th><th>Surcharge</th><th>Cess</th><th>Interest</th><th>Others</th><th>Deposited</th><th></th></tr>
<c:forEach items="${salChallanList}" var="ch">
<tr><td><fmt:formatDate value="${ch.depositDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${ch.challanNo}"/></td><td><c:out value="${ch.branchCode}"/></td><td><c:out value="${ch.bank.bankName}"/></td>
<td><c:out value="${ch.quarter}"/></td><td>${ch.tdsAmt}</td><td>${ch.surAmt}</td><td>${ch.eduAmt}</td><td>${ch.interestAmt}</td><td>${ch.othersAmt}</td><td>${ch.depositAmt}</td>
<td><a href="SalChallan.crux?salChallanId=${ch.salChallanId}&page=${pageList.page + 1}">Edit</a> <a href="SalChallanDel.crux?salChallanId=${ch.salChallanId}&page=${pageList.page + 1}">Delete</a> <a href="javascript:duplicate(${ch.salChallanId})">Duplicate</a></td></tr>
</c:forEach>
</table>
<%@ include file="pager.jspf" %>
<h3><c:choose><c:when test="${salChallan.salChallanId != null}">Edit challan</c:when><c:otherwise>New challan</c:otherwise></c:choose></h3>
<form:form commandName="salChallan" action="SalChallan.crux?page=${pageList.page + 1}" method="post">
<table>
<tr><td>Deposit date</td><td><form:input path="depositDate"/> <form:errors path="depositDate" cssClass="error"/></td></tr>
<tr><td>Challan no.</td><td><form:input path="challanNo"/> <form:errors path="challanNo" cssClass="error"/></td></tr>
<tr><td>BSR (branch) code</td><td><form:input path="branchCode"/> <form:errors path="branchCode" cssClass="error"/></td></tr>
<tr><td>Bank</td><td><form:select path="bank"><form:option value="" label="--"/><form:options items="${bankList}" itemValue="bankId" itemLabel="bankName"/></form:select></td></tr>
<tr><td>Quarter</td><td><form:select path="quarter"><form:option value="Q1"/><form:option value="Q2"/><form:option value="Q3"/><form:option value="Q4"/></form:select></td></tr>
<tr><td>Cheque no.</td><td><form:input path="chequeNo"/></td></tr>
<tr><td>Cheque date</td><td><form:input path="chequeDate"/></td></tr>
<tr><td>Voucher no.</td><td><form:input path="voucherNo"/></td></tr>
<tr><td>Minor head</td><td><form:input path="minor_head_code"/></td></tr>
<tr><td>TDS</td><td><form:input path="tdsAmt"/></td></tr>
<tr><td>Surcharge</td><td><form:input path="surAmt"/></td></tr>
<tr><td>Education cess</td><td><form:input path="eduAmt"/></td></tr>
<tr><td>Higher education cess</td><td><form:input path="higherEduAmt"/></td></tr>
<tr><td>Interest</td><td><form:input path="interestAmt"/></td></tr>
<tr><td>Others</td><td><form:input path="othersAmt"/></td></tr>
<tr><td>Late filing fee</td><td><form:input path="late_filling_fees"/></td></tr>
<tr><td>Total deposited</td><td><form:input path="depositAmt"/></td></tr>
</table>
<table class="grid" id="rows">
<tr><th>Employee</th><th>Date of payment</th><th>Amount paid</th><th>TDS</th><th>Surcharge</th><th>Cess</th><th>Deposited</th><th>Reason for non-deduction</th><th>Certificate no.</th><th></th></tr>
<c:forEach items="${salChallan.salEmpChallanSet}" var="row" varStatus="s">
<c:set var="p" value="salEmpChallanSet[${s.index}]"/><c:set var="rowCount" value="${s.count}"/>
<tr><td><form:select path="${p}.employee"><form:option value="" label="--"/><form:options items="${employeeList}" itemValue="empId" itemLabel="empName"/></form:select></td>
<td><form:input path="${p}.dateOfPayment" size="10"/></td><td><form:input path="${p}.amtPaid" size="8"/></td><td><form:input path="${p}.tds" size="8"/></td>
<td><form:input path="${p}.sur" size="6"/></td><td><form:input path="${p}.edu" size="6"/></td><td><form:input path="${p}.depositEmpAmt" size="8"/></td>
<td><form:input path="${p}.reasonForNonDed" size="4"/></td><td><form:input path="${p}.certificationNo" size="8"/></td>
<td><input type="button" value="Remove" onclick="deleteRow(${s.index}, this)"/></td></tr>
</c:forEach>
</table>
<input type="button" value="Add row" onclick="addRow()"/> <input type="submit" value="Save"/>
</form:form>
<script type="text/javascript">var next = ${empty rowCount ? 0 : rowCount};</script>
</body></html>
