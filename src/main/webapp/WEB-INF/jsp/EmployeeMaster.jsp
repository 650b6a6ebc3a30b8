<%@ include file="include.jspf" %>
<html><head><title>Employees</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAjax.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAutoComplete.js"></script>
<script type="text/javascript">
function checkPAN(pan) {
	DWRAutoComplete.checkUniquePAN(pan, 'EmployeeMaster', '${employeeMaster.empId}', '', function(found) {
		document.getElementById('panUsed').textContent = found == '1' ? 'This PAN is already entered' : '';
	});
}
</script>
</head><body>
<h2>Employees</h2>
<form:form commandName="empMasterSearch" action="EmployeeMasterSearch.crux" method="get">
Name <form:input path="empName"/> PAN <form:input path="panNo"/> <input type="submit" value="Search"/> <a href="EmployeeMaster.crux">All</a>
</form:form>
<table class="grid">
<tr><th>Name</th><th>PAN</th><th>Designation</th><th>Joined</th><th>State</th><th></th></tr>
<c:forEach items="${employeeMasterList}" var="emp">
<tr><td><c:out value="${emp.empName}"/></td><td><c:out value="${emp.panNo}"/></td><td><c:out value="${emp.designation}"/></td><td><fmt:formatDate value="${emp.DOJ}" pattern="dd/MM/yyyy"/></td><td><c:out value="${emp.state.stateName}"/></td>
<td><a href="EmployeeMaster.crux?empId=${emp.empId}&page=${pageList.page + 1}">Edit</a> <a href="EmployeeMasterDel.crux?empId=${emp.empId}&page=${pageList.page + 1}">Delete</a></td></tr>
</c:forEach>
</table>
<%@ include file="pager.jspf" %>
<p><input type="button" value="Export to Excel" onclick="DWRAjax.exportEmployeesToExcel({}, function(url) { location.href = url; })"/> <a href="UserMasterUpload.crux">Upload from Excel</a></p>
<h3><c:choose><c:when test="${employeeMaster.empId != null}">Edit employee</c:when><c:otherwise>New employee</c:otherwise></c:choose></h3>
<form:form commandName="employeeMaster" action="EmployeeMaster.crux?page=${pageList.page + 1}" method="post">
<c:if test="${employeeMaster.empId != null}"><form:hidden path="empId"/></c:if>
<table>
<tr><td>Name</td><td><form:input path="empName"/> <form:errors path="empName" cssClass="error"/></td></tr>
<tr><td>PAN</td><td><form:input path="panNo" onchange="checkPAN(this.value)"/> <span id="panUsed" class="error"></span> <form:errors path="panNo" cssClass="error"/></td></tr>
<tr><td>Father's name</td><td><form:input path="fatherName"/></td></tr>
<tr><td>Designation</td><td><form:input path="designation"/></td></tr>
<tr><td>Sex</td><td><form:select path="sex"><form:option value="M" label="Male"/><form:option value="F" label="Female"/></form:select></td></tr>
<tr><td>Date of joining (dd/mm/yyyy)</td><td><form:input path="DOJ"/> <form:errors path="DOJ" cssClass="error"/></td></tr>
<tr><td>Date of leaving (dd/mm/yyyy)</td><td><form:input path="DOL"/> <form:errors path="DOL" cssClass="error"/></td></tr>
<tr><td>Senior citizen</td><td><form:checkbox path="isSeniorCitizen"/></td></tr>
<tr><td>Very senior citizen</td><td><form:checkbox path="isSuperSeniorCitizen"/></td></tr>
<tr><td>Flat</td><td><form:input path="flat"/></td></tr>
<tr><td>Premises</td><td><form:input path="premises"/></td></tr>
<tr><td>Road</td><td><form:input path="road"/></td></tr>
<tr><td>Area</td><td><form:input path="area"/></td></tr>
<tr><td>City</td><td><form:input path="city"/></td></tr>
<tr><td>State</td><td><form:select path="state"><form:option value="" label="--"/><form:options items="${stateList}" itemValue="stateId" itemLabel="stateName"/></form:select></td></tr>
<tr><td>PIN</td><td><form:input path="pin"/></td></tr>
<tr><td>STD code</td><td><form:input path="stdCode"/></td></tr>
<tr><td>Ward</td><td><form:input path="ward"/></td></tr>
<tr><td>Bank</td><td><form:select path="bank"><form:option value="" label="--"/><form:options items="${bankList}" itemValue="bankId" itemLabel="bankName"/></form:select></td></tr>
<tr><td>Bank address</td><td><form:input path="bankAddress"/></td></tr>
<tr><td>Account no.</td><td><form:input path="accountNo"/></td></tr>
<tr><td>Account type</td><td><form:input path="accountType"/></td></tr>
<tr><td>MICR</td><td><form:input path="MICR"/></td></tr>
<tr><td>Valid</td><td><form:checkbox path="isValid"/></td></tr>
</table>
<input type="submit" value="Save"/>
</form:form>
</body></html>
