<%@ include file="include.jspf" %>
<html><head><title>Assign privileges</title></head><body>
<h2>Assign privileges</h2>
<table class="grid">
<tr><th>User ID</th><th></th></tr>
<c:forEach items="${userMasterList}" var="u">
<tr><td><c:out value="${u.userId}"/></td><td><a href="UserPrivMaster.crux?serialId=${u.serialId}&page=${pageList.page + 1}">Privileges</a></td></tr>
</c:forEach>
</table>
<%@ include file="pager.jspf" %>
<c:if test="${not empty serialId}">
<h3>Privileges of <c:out value="${userId}"/></h3>
<form action="UserPrivMaster.crux?page=${pageList.page + 1}" method="post">
<input type="hidden" name="serailId" value="${serialId}"/>
<c:forEach items="${privList}" var="priv">
<c:set var="checked" value=""/>
<c:forTokens items="${privListString}" delims="," var="id"><c:if test="${id == priv.privId}"><c:set var="checked" value="checked"/></c:if></c:forTokens>
<label><input type="checkbox" name="priv" value="${priv.privId}" ${checked}/> <c:out value="${priv.privName}"/></label><br/>
</c:forEach>
<input type="submit" value="Save"/>
</form>
</c:if>
</body></html>
