<%@ include file="include.jspf" %>
<html><head><title>Form 27A</title></head><body>
<h2>Form 27A</h2>
<form:form commandName="companyMaster" action="Report27A.crux" method="post">
<table>
<tr><td>Return</td><td><select name="type">
<option value="SAL" ${param.type == 'SAL' ? 'selected' : ''}>24Q</option>
<option value="RI" ${empty param.type || param.type == 'RI' ? 'selected' : ''}>26Q</option>
<option value="NRI" ${param.type == 'NRI' ? 'selected' : ''}>27Q</option>
<option value="TCS" ${param.type == 'TCS' ? 'selected' : ''}>27EQ</option>
</select></td></tr>
<tr><td>Quarter</td><td><select name="quarter"><option>Q1</option><option>Q2</option><option>Q3</option><option>Q4</option></select></td></tr>
</table>
<input type="submit" value="Generate"/>
</form:form>
<c:if test="${param.show == 'yes'}"><p><a href="<c:out value="${param.viewpath}"/>"><c:out value="${param.viewpath}"/></a></p></c:if>
</body></html>
