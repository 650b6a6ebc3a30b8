<%@ include file="include.jspf" %>
<html><head><title>Company users</title></head><body>
<h2>Company users</h2>
<table class="grid">
<tr><th>User ID</th><th>Type</th><th></th></tr>
<c:forEach items="${userMasterList}" var="u">
<tr><td><c:out value="${u.userId}"/></td><td><c:out value="${u.userType}"/></td>
<td><a href="User.crux?userOnEdit=${u.serialId}&page=${pageList.page + 1}">Edit</a></td></tr>
</c:forEach>
</table>
<%@ include file="pager.jspf" %>
<h3><c:choose><c:when test="${userMaster.serialId != null}">Edit user</c:when><c:otherwise>New user</c:otherwise></c:choose></h3>
<form:form commandName="userMaster" action="User.crux" method="post">
<c:if test="${userMaster.serialId != null}"><form:hidden path="serialId"/></c:if>
<table>
<tr><td>User ID</td><td><form:input path="userId"/> <form:errors path="userId" cssClass="error"/></td></tr>
<tr><td>Password</td><td><form:password path="password" showPassword="true"/> <form:errors path="password" cssClass="error"/></td></tr>
<tr><td>Companies</td><td>
<c:forEach items="${compList}" var="comp">
<c:set var="checked" value=""/>
<c:forTokens items="${compListString}" delims="," var="id"><c:if test="${id == comp.compId}"><c:set var="checked" value="checked"/></c:if></c:forTokens>
<label><input type="checkbox" name="company" value="${comp.compId}" ${checked}/> <c:out value="${comp.compName}"/></label><br/>
</c:forEach>
</td></tr>
</table>
<input type="submit" value="Save"/>
</form:form>
</body></html>
