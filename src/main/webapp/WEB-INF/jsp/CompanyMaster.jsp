<%@ include file="include.jspf" %>
<html><head><title>Companies</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAjax.js"></script>
</head><body>
<h2>Companies</h2>
<table class="grid">
<tr><th>Name</th><th>PAN</th><th>TAN</th><th></th></tr>
<c:forEach items="${companyMasterList}" var="comp">
<tr><td><c:out value="${comp.compName}"/></td><td><c:out value="${comp.panNo}"/></td><td><c:out value="${comp.tanNo}"/></td>
<td><a href="CompanyMaster.crux?compId=${comp.compId}&page=${pageList.page + 1}">Edit</a> <a href="CompanyMasterDel.crux?compId=${comp.compId}&page=${pageList.page + 1}">Delete</a></td></tr>
</c:forEach>
</table>
<%@ include file="pager.jspf" %>
<p><input type="button" value="Export to Excel" onclick="DWRAjax.exportCompanyListToExcel({}, function(url) { location.href = url; })"/></p>
<h3><c:choose><c:when test="${companyMaster.compId != null}">Edit company</c:when><c:otherwise>New company</c:otherwise></c:choose></h3>
<form:form commandName="companyMaster" action="CompanyMaster.crux?page=${pageList.page + 1}" method="post">
<c:if test="${companyMaster.compId != null}"><form:hidden path="compId"/></c:if>
<table>
<tr><td>Name</td><td><form:input path="compName"/> <form:errors path="compName" cssClass="error"/></td></tr>
<tr><td>PAN</td><td><form:input path="panNo"/> <form:errors path="panNo" cssClass="error"/></td></tr>
<tr><td>TAN</td><td><form:input path="tanNo"/> <form:errors path="tanNo" cssClass="error"/></td></tr>
<tr><td>Branch</td><td><form:input path="deductorBranch"/> <form:errors path="deductorBranch" cssClass="error"/></td></tr>
<tr><td>Flat</td><td><form:input path="flat"/> <form:errors path="flat" cssClass="error"/></td></tr>
<tr><td>Premises</td><td><form:input path="premises"/> <form:errors path="premises" cssClass="error"/></td></tr>
<tr><td>Road</td><td><form:input path="road"/> <form:errors path="road" cssClass="error"/></td></tr>
<tr><td>Area</td><td><form:input path="area"/> <form:errors path="area" cssClass="error"/></td></tr>
<tr><td>City</td><td><form:input path="city"/> <form:errors path="city" cssClass="error"/></td></tr>
<tr><td>State</td><td><form:select path="state"><form:option value="" label="--"/><form:options items="${stateList}" itemValue="stateId" itemLabel="stateName"/></form:select> <form:errors path="state" cssClass="error"/></td></tr>
<tr><td>PIN</td><td><form:input path="pin"/> <form:errors path="pin" cssClass="error"/></td></tr>
<tr><td>STD code</td><td><form:input path="stdCode"/> <form:errors path="stdCode" cssClass="error"/></td></tr>
<tr><td>Phone</td><td><form:input path="phone"/> <form:errors path="phone" cssClass="error"/></td></tr>
<tr><td>Fax</td><td><form:input path="fax"/> <form:errors path="fax" cssClass="error"/></td></tr>
<tr><td>Mobile</td><td><form:input path="mobileNo"/> <form:errors path="mobileNo" cssClass="error"/></td></tr>
<tr><td>E-mail</td><td><form:input path="email"/> <form:errors path="email" cssClass="error"/></td></tr>
<tr><td>VAT TIN</td><td><form:input path="vatTanNo"/> <form:errors path="vatTanNo" cssClass="error"/></td></tr>
<tr><td>IAN</td><td><form:input path="ianNo"/> <form:errors path="ianNo" cssClass="error"/></td></tr>
<tr><td>Working year</td><td><form:input path="workingYear"/> <form:errors path="workingYear" cssClass="error"/></td></tr>
<tr><td>Address changed</td><td><form:checkbox path="addressChange"/> <form:errors path="addressChange" cssClass="error"/></td></tr>
<tr><td>Government deductor</td><td><form:checkbox path="govt"/> <form:errors path="govt" cssClass="error"/></td></tr>
<tr><td>Deductor type</td><td><form:select path="deductorType"><form:option value="" label="--"/><form:options items="${deductorTypeList}" itemValue="deductorTypeId" itemLabel="category"/></form:select> <form:errors path="deductorType" cssClass="error"/></td></tr>
<tr><td>Ministry</td><td><form:select path="ministryName"><form:option value="" label="--"/><form:options items="${ministryList}" itemValue="ministryId" itemLabel="ministryName"/></form:select> <form:errors path="ministryName" cssClass="error"/></td></tr>
<tr><td>PAO code</td><td><form:input path="PAOCode"/> <form:errors path="PAOCode" cssClass="error"/></td></tr>
<tr><td>PAO registration no.</td><td><form:input path="PAORegistrationNo"/> <form:errors path="PAORegistrationNo" cssClass="error"/></td></tr>
<tr><td>DDO registration no.</td><td><form:input path="DDORegistrationNo"/> <form:errors path="DDORegistrationNo" cssClass="error"/></td></tr>
<tr><td>Responsible person</td><td><form:input path="authName"/> <form:errors path="authName" cssClass="error"/></td></tr>
<tr><td>Father's name</td><td><form:input path="authFname"/> <form:errors path="authFname" cssClass="error"/></td></tr>
<tr><td>Designation</td><td><form:input path="authDesignation"/> <form:errors path="authDesignation" cssClass="error"/></td></tr>
<tr><td>Flat</td><td><form:input path="authFlat"/> <form:errors path="authFlat" cssClass="error"/></td></tr>
<tr><td>Premises</td><td><form:input path="authPremises"/> <form:errors path="authPremises" cssClass="error"/></td></tr>
<tr><td>Road</td><td><form:input path="authRoad"/> <form:errors path="authRoad" cssClass="error"/></td></tr>
<tr><td>Area</td><td><form:input path="authArea"/> <form:errors path="authArea" cssClass="error"/></td></tr>
<tr><td>City</td><td><form:input path="authCity"/> <form:errors path="authCity" cssClass="error"/></td></tr>
<tr><td>State</td><td><form:select path="authState"><form:option value="" label="--"/><form:options items="${stateList}" itemValue="stateId" itemLabel="stateName"/></form:select> <form:errors path="authState" cssClass="error"/></td></tr>
<tr><td>PIN</td><td><form:input path="authPin"/> <form:errors path="authPin" cssClass="error"/></td></tr>
<tr><td>STD code</td><td><form:input path="authStdCode"/> <form:errors path="authStdCode" cssClass="error"/></td></tr>
<tr><td>Phone</td><td><form:input path="authPhone"/> <form:errors path="authPhone" cssClass="error"/></td></tr>
<tr><td>E-mail</td><td><form:input path="authEmail"/> <form:errors path="authEmail" cssClass="error"/></td></tr>
<tr><td>Address changed</td><td><form:checkbox path="authAddressChange"/> <form:errors path="authAddressChange" cssClass="error"/></td></tr>
<tr><td>Alternate STD code</td><td><form:input path="alternateStdCode"/> <form:errors path="alternateStdCode" cssClass="error"/></td></tr>
<tr><td>Alternate phone</td><td><form:input path="alternatePhone"/> <form:errors path="alternatePhone" cssClass="error"/></td></tr>
<tr><td>Alternate e-mail</td><td><form:input path="alternateEmail"/> <form:errors path="alternateEmail" cssClass="error"/></td></tr>
<tr><td>Responsible person's alternate STD code</td><td><form:input path="alternateAuthStdCode"/> <form:errors path="alternateAuthStdCode" cssClass="error"/></td></tr>
<tr><td>Responsible person's alternate phone</td><td><form:input path="alternateAuthPhone"/> <form:errors path="alternateAuthPhone" cssClass="error"/></td></tr>
<tr><td>Responsible person's alternate e-mail</td><td><form:input path="alternateAuthEmail"/> <form:errors path="alternateAuthEmail" cssClass="error"/></td></tr>
</table>
<input type="submit" value="Save"/>
</form:form>
</body></html>
