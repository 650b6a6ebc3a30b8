<%@ include file="include.jspf" %>
<html><head><title><c:out value="${title}"/></title></head><body>
<h2><c:out value="${title}"/></h2>
<p>${msg}</p>
<form:form commandName="uploadItem" action="${action}" method="post" enctype="multipart/form-data">
<input type="hidden" name="name" value="<c:out value="${type}"/>"/>
<table>
<tr><td>Excel file (.xls or .xlsx)</td><td><input type="file" name="fileData"/></td></tr>
</table>
<input type="submit" value="Upload"/>
</form:form>
<p><c:choose><c:when test="${type == 'EMPLOYEE'}"><a href="EmployeeMaster.crux">Employees</a></c:when><c:otherwise><a href="RINRIMaster.crux?type=<c:out value="${type}"/>">Deductees</a></c:otherwise></c:choose></p>
</body></html>
