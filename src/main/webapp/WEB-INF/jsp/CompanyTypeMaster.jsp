<%@ include file="include.jspf" %>
<html><head><title>Deductee types</title></head><body>
<h2>Deductee types</h2>
<table class="grid">
<tr><th>Type</th><th></th></tr>
<c:forEach items="${companyTypeMasterList}" var="compType">
<tr><td><c:out value="${compType.typeDesc}"/></td>
<td><a href="CompanyTypeMaster.crux?compTypeId=${compType.compTypeId}&page=${pageList.page + 1}">Edit</a> <a href="CompanyTypeMasterDel.crux?compTypeId=${compType.compTypeId}&page=${pageList.page + 1}">Delete</a></td></tr>
</c:forEach>
</table>
<%@ include file="pager.jspf" %>
<h3><c:choose><c:when test="${companyTypeMaster.compTypeId != null}">Edit type</c:when><c:otherwise>New type</c:otherwise></c:choose></h3>
<form:form commandName="companyTypeMaster" action="CompanyTypeMaster.crux?page=${pageList.page + 1}" method="post">
<c:if test="${companyTypeMaster.compTypeId != null}"><form:hidden path="compTypeId"/></c:if>
<table>
<tr><td>Type (C = company)</td><td><form:input path="typeDesc"/> <form:errors path="typeDesc" cssClass="error"/></td></tr>
</table>
<input type="submit" value="Save"/>
</form:form>
</body></html>
