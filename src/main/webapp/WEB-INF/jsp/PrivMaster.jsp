<%@ include file="include.jspf" %>
<html><head><title>Privileges</title></head><body>
<h2>Privileges</h2>
<table class="grid">
<tr><th>Privilege</th><th></th></tr>
<c:forEach items="${privMasterList}" var="priv">
<tr><td><c:out value="${priv.privName}"/></td>
<td><a href="PrivMaster.crux?privId=${priv.privId}&page=${pageList.page + 1}">Edit</a> <a href="PrivMasterDel.crux?privId=${priv.privId}&page=${pageList.page + 1}">Delete</a></td></tr>
</c:forEach>
</table>
<%@ include file="pager.jspf" %>
<h3><c:choose><c:when test="${privMaster.privId != null}">Edit privilege</c:when><c:otherwise>New privilege</c:otherwise></c:choose></h3>
<form:form commandName="privMaster" action="PrivMaster.crux?page=${pageList.page + 1}" method="post">
<c:if test="${privMaster.privId != null}"><form:hidden path="privId"/></c:if>
<table>
<tr><td>Name</td><td><form:input path="privName"/> <form:errors path="privName" cssClass="error"/></td></tr>
</table>
<input type="submit" value="Save"/>
</form:form>
</body></html>
