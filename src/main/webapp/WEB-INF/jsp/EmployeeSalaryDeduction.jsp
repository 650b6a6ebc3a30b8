<%@ include file="include.jspf" %>
<html><head><title>Employee salary and tax</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAjax.js"></script>
<script type="text/javascript">
function toExcel() {
	DWRAjax.exportEmployeeSalaryListToExcel(function(url) { if (url) window.location = url; });
}
function statement(empId, empName) {
	DWRAjax.generateEmpSalReport(empId, empName, function(path) {
		document.getElementById('file').innerHTML = path ? '<a href="' + path + '">' + path + '</a>' : 'Not generated';
	});
}
</script>
</head><body>
<h2>Employee salary and tax</h2>
<form:form commandName="employeeMaster" action="employeeSearch.crux" method="get">
Employee <form:select path="empId"><form:options items="${employeeMasterTotalList}" itemValue="empId" itemLabel="empName"/></form:select>
<input type="submit" value="Search"/> <a href="EmployeeSalaryDeduction.crux">All</a> <input type="button" value="Excel" onclick="toExcel()"/>
</form:form>
<table class="grid">
<tr><th>Employee</th><th>PAN</th><th>Total income</th><th>Tax on total income</th><th>Tax payable</th><th>Deposited</th><th>Less (tax paid, previous employer, deposited)</th><th>Balance payable</th><th></th></tr>
<c:forEach items="${employeeMasterList}" var="emp" varStatus="s">
<tr><td><c:out value="${emp.empName}"/></td><td><c:out value="${emp.panNo}"/></td><td>${empTaxable[s.index]}</td><td>${empIncome[s.index]}</td><td>${empTaxDue[s.index]}</td>
<td>${sb[s.index]}</td><td>${empLessDed[s.index]}</td><td>${empPayble[s.index]}</td>
<td><c:url var="sheet" value="EmployeeSalaryDetailList.crux"><c:param name="empName" value="${emp.empName}"/><c:param name="empId" value="${emp.empId}"/></c:url><a href="${sheet}">Salary sheet</a>
<a href="deleteEmployeeSalaryDeduction.crux?empid=${emp.empId}">Delete sheet</a>
<input type="button" value="Statement" onclick="statement('${emp.empId}', '<c:out value="${emp.empName}"/>')"/></td></tr>
</c:forEach>
</table>
<%@ include file="pager.jspf" %>
<p id="file"></p>
</body></html>
