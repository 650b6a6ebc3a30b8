<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<html><head><title>Log in</title><style>.error{color:red}</style></head><body>
<h2>Log in</h2>
<c:if test="${not empty param.msg}"><p class="error"><c:out value="${param.msg}"/></p></c:if>
<form:form commandName="userMaster" action="TDSLogin.crux" method="post">
<table>
<tr><td>User ID</td><td><form:input path="userId"/> <form:errors path="userId" cssClass="error"/></td></tr>
<tr><td>Password</td><td><form:password path="password"/> <form:errors path="password" cssClass="error"/></td></tr>
</table>
<input type="submit" value="Log in"/>
</form:form>
</body></html>
