<%@ include file="include.jspf" %>
<html><head><title>Register a user</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAjax.js"></script>
<script type="text/javascript">
function checkUserName(name) {
	document.getElementById('userIdTaken').innerHTML = '';
	if (!name) return;
	DWRAjax.checkUniqueUserName(name, function(exists) {
		if (exists) document.getElementById('userIdTaken').innerHTML = 'This User ID is already taken';
	});
}
</script>
</head><body>
<h2>Register a user</h2>
<c:if test="${not empty param.msg}"><p><c:out value="${param.msg}"/></p></c:if>
<form:form commandName="userMaster" action="UserRegistration.crux" method="post">
<table>
<tr><td>User ID</td><td><form:input path="userId" onblur="checkUserName(this.value)"/> <span id="userIdTaken" class="error"></span> <form:errors path="userId" cssClass="error"/></td></tr>
<tr><td>Password</td><td><form:password path="password"/> <form:errors path="password" cssClass="error"/></td></tr>
<tr><td>Retype password</td><td><form:password path="retypePassword"/></td></tr>
<tr><td>User type</td><td><form:select path="userType"><form:option value="user" label="User"/><form:option value="admin" label="Administrator"/></form:select></td></tr>
<tr><td>Company</td><td><form:select path="company"><form:option value="" label="--"/><c:forEach items="${companyMasterList}" var="comp"><c:if test="${comp != null}"><form:option value="${comp.compId}" label="${comp.compName}"/></c:if></c:forEach></form:select></td></tr>
</table>
<input type="submit" value="Register"/>
</form:form>
</body></html>
