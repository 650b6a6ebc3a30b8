<%@ include file="include.jspf" %>
<html><head><title>Import company data</title></head><body>
<h2>Import company data</h2>
<c:if test="${param.msg == 'yes'}"><p>The company data is being imported.</p></c:if>
<c:choose>
<c:when test="${compExist}">
<p class="error">This company already exists. Overwrite it?</p>
<c:url var="yes" value="ImportDBOverWrite"><c:param name="masterFile" value="${masterFile}"/><c:param name="compFile" value="${compFile}"/><c:param name="overWrite" value="yes"/></c:url>
<c:url var="no" value="ImportDBOverWrite"><c:param name="masterFile" value="${masterFile}"/><c:param name="compFile" value="${compFile}"/><c:param name="overWrite" value="no"/></c:url>
<p><a href="${yes}">Yes, overwrite it</a> | <a href="${no}">No, import it as a new company</a></p>
</c:when>
<c:otherwise>
<form action="ImportDB.crux" method="post" enctype="multipart/form-data">
<table>
<tr><td>Company dump (tds....sql)</td><td><input type="file" name="compFile"/></td></tr>
<tr><td>Company record (tdsmasternew.txt)</td><td><input type="file" name="masterFile"/></td></tr>
</table>
<input type="submit" value="Import"/>
</form>
</c:otherwise>
</c:choose>
</body></html>
