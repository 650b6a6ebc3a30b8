<%@ include file="include.jspf" %>
<c:set var="type" value="${empty param.type ? 'RI' : param.type}"/>
<html><head><title>Deductees</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAjax.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAutoComplete.js"></script>
<script type="text/javascript">
function checkPAN(pan) {
	DWRAutoComplete.checkUniquePAN(pan, 'RINRIMaster', '${riMasterBean.rinriMasterId}', '${type}', function(found) {
		document.getElementById('panUsed').textContent = found == '1' ? 'This PAN is already entered' : '';
	});
}
</script>
</head><body>
<h2>Deductees (<c:out value="${type}"/>)</h2>
<form:form commandName="riNriSearch" action="RINRIMasterSearch.crux" method="get">
<input type="hidden" name="type" value="<c:out value="${type}"/>"/>
Name <form:input path="custName"/> PAN <form:input path="panNo"/> <input type="submit" value="Search"/> <a href="RINRIMaster.crux?type=${type}">All</a>
</form:form>
<table class="grid">
<tr><th>Name</th><th>PAN</th><th>Type</th><th>City</th><th>State</th><th></th></tr>
<c:forEach items="${riMasterList}" var="ri">
<tr><td><c:out value="${ri.custName}"/></td><td><c:out value="${ri.panNo}"/></td><td><c:out value="${ri.companyType.typeDesc}"/></td><td><c:out value="${ri.city}"/></td><td><c:out value="${ri.state.stateName}"/></td>
<td><a href="RINRIMaster.crux?rinriMasterId=${ri.rinriMasterId}&page=${pageList.page + 1}&type=${type}">Edit</a> <a href="RINRIMasterDel.crux?rinriMasterId=${ri.rinriMasterId}&page=${pageList.page + 1}&type=${type}">Delete</a></td></tr>
</c:forEach>
</table>
<c:set var="pagerQuery" value="&type=${type}"/>
<%@ include file="pager.jspf" %>
<p><input type="button" value="Export to Excel" onclick="DWRAjax.exportCustomersToExcel({type:'${type}'}, function(url) { location.href = url; })"/> <a href="RIMasterUpload.crux?type=${type}">Upload from Excel</a></p>
<h3><c:choose><c:when test="${riMasterBean.rinriMasterId != null}">Edit deductee</c:when><c:otherwise>New deductee</c:otherwise></c:choose></h3>
<form:form commandName="riMasterBean" action="RINRIMaster.crux?page=${pageList.page + 1}" method="post">
<c:if test="${riMasterBean.rinriMasterId != null}"><form:hidden path="rinriMasterId"/></c:if>
<input type="hidden" name="type" value="<c:out value="${type}"/>"/>
<table>
<tr><td>Name</td><td><form:input path="custName"/> <form:errors path="custName" cssClass="error"/></td></tr>
<tr><td>PAN</td><td><form:input path="panNo" onchange="checkPAN(this.value)"/> <span id="panUsed" class="error"></span> <form:errors path="panNo" cssClass="error"/></td></tr>
<tr><td>Deductee type</td><td><form:select path="companyType"><form:option value="" label="--"/><form:options items="${companyTypeList}" itemValue="compTypeId" itemLabel="typeDesc"/></form:select> <form:errors path="companyType" cssClass="error"/></td></tr>
<tr><td>Contact person</td><td><form:input path="contactPerson"/></td></tr>
<tr><td>Flat</td><td><form:input path="flat"/></td></tr>
<tr><td>Premises</td><td><form:input path="premises"/></td></tr>
<tr><td>Road</td><td><form:input path="road"/></td></tr>
<tr><td>Area</td><td><form:input path="area"/></td></tr>
<tr><td>City</td><td><form:input path="city"/></td></tr>
<tr><td>State</td><td><form:select path="state"><form:option value="" label="--"/><form:options items="${stateList}" itemValue="stateId" itemLabel="stateName"/></form:select> <form:errors path="state" cssClass="error"/></td></tr>
<tr><td>PIN</td><td><form:input path="pin"/></td></tr>
<tr><td>STD code</td><td><form:input path="stdCode"/></td></tr>
<tr><td>Phone</td><td><form:input path="phoneNo"/></td></tr>
<tr><td>E-mail</td><td><form:input path="email"/></td></tr>
<tr><td>Ward</td><td><form:input path="ward"/></td></tr>
<tr><td>VAT TIN</td><td><form:input path="vatTan"/></td></tr>
<tr><td>Surcharge applies</td><td><form:checkbox path="surApply"/></td></tr>
<tr><td>Transporter</td><td><form:checkbox path="isTransporter"/></td></tr>
<tr><td>Valid</td><td><form:checkbox path="isValid"/></td></tr>
</table>
<input type="submit" value="Save"/>
</form:form>
</body></html>
