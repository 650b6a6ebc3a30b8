<%@ include file="include.jspf" %>
<html><head><title>Banks</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAjax.js"></script>
</head><body>
<h2>Banks</h2>
<table class="grid">
<tr><th>Name</th><th>Address</th><th>State</th><th></th></tr>
<c:forEach items="${bankMasterList}" var="bank">
<tr><td><c:out value="${bank.bankName}"/></td><td><c:out value="${bank.bankAddress}"/></td><td><c:out value="${bank.state.stateName}"/></td>
<td><a href="BankMaster.crux?bankId=${bank.bankId}&page=${pageList.page + 1}">Edit</a> <a href="BankMasterDel.crux?bankId=${bank.bankId}&page=${pageList.page + 1}">Delete</a></td></tr>
</c:forEach>
</table>
<%@ include file="pager.jspf" %>
<p><input type="button" value="Export to Excel" onclick="DWRAjax.exportBanksToExcel({}, function(url) { location.href = url; })"/></p>
<h3><c:choose><c:when test="${bankMaster.bankId != null}">Edit bank</c:when><c:otherwise>New bank</c:otherwise></c:choose></h3>
<form:form commandName="bankMaster" action="BankMaster.crux?page=${pageList.page + 1}" method="post">
<c:if test="${bankMaster.bankId != null}"><form:hidden path="bankId"/></c:if>
<table>
<tr><td>Name</td><td><form:input path="bankName"/> <form:errors path="bankName" cssClass="error"/></td></tr>
<tr><td>Address</td><td><form:input path="bankAddress"/> <form:errors path="bankAddress" cssClass="error"/></td></tr>
<tr><td>State</td><td><form:select path="state"><form:option value="" label="--"/><form:options items="${stateList}" itemValue="stateId" itemLabel="stateName"/></form:select> <form:errors path="state" cssClass="error"/></td></tr>
</table>
<input type="submit" value="Save"/>
</form:form>
</body></html>
