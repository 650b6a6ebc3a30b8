<%@ include file="include.jspf" %>
<html><head><title>Buy the product</title></head><body>
<h2>Buy the product (<c:out value="${sessionScope.producttype}"/> user)</h2>
<form:form commandName="customer" action="Customer.crux" method="post">
<table>
<tr><td>Name</td><td><form:input path="name"/> <form:errors path="name" cssClass="error"/></td></tr>
<tr><td>E-mail</td><td><form:input path="email"/> <form:errors path="email" cssClass="error"/></td></tr>
<tr><td>User name</td><td><form:input path="username"/> <form:errors path="username" cssClass="error"/></td></tr>
<tr><td>Password</td><td><form:password path="pass"/> <form:errors path="pass" cssClass="error"/></td></tr>
<tr><td>Payment</td><td><select name="paymenttype"><option>Cheque</option><option>Demand draft</option></select></td></tr>
<tr><td>Bank</td><td><input name="bankname" value="<c:out value="${param.bankname}"/>"/></td></tr>
<tr><td>Branch</td><td><input name="bankbranch" value="<c:out value="${param.bankbranch}"/>"/></td></tr>
<tr><td>Cheque/draft no.</td><td><input name="chequeno" value="<c:out value="${param.chequeno}"/>"/></td></tr>
<tr><td>Cheque/draft date (dd/mm/yyyy)</td><td><input name="chequedate" value="<c:out value="${param.chequedate}"/>"/></td></tr>
</table>
<input type="submit" value="Place the order"/>
</form:form>
</body></html>
