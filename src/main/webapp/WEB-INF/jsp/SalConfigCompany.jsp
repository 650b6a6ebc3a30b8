<%@ include file="include.jspf" %>
<html><head><title>The company's salary heads</title></head><body>
<h2>The company's salary heads</h2>
<c:if test="${show == 'yes'}"><p>Saved.</p></c:if>
<form:form commandName="salConfigCompany" action="SalConfigCompany.crux" method="post">
<table class="grid">
<tr><th>Head</th><th>Alias</th><th>Level</th><th>Used</th></tr>
<c:forEach items="${salConfigCompanyList}" var="head">
<tr><td style="padding-left:${head.levels}em"><c:out value="${head.headname}"/></td><td><c:out value="${head.headalias}"/></td><td>${head.levels}</td>
<td><c:choose><c:when test="${head.levels == 3 && head.clickable}"><input type="checkbox" name="salConfig" value="${head.id}"<c:if test="${head.ischecked}"> checked</c:if>/></c:when><c:otherwise>${head.ischecked ? 'Yes' : ''}</c:otherwise></c:choose></td></tr>
</c:forEach>
</table>
<input type="submit" value="Save"/>
</form:form>
</body></html>
