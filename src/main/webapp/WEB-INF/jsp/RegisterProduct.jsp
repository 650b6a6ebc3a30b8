<%@ include file="include.jspf" %>
<html><head><title>Register the product</title></head><body>
<h2>Register the product</h2>
<form:form commandName="customer" action="RegisterProduct.crux" method="post">
<input type="hidden" name="productid.productid" value="${customer.productid.productid}"/>
<table>
<tr><td>User name</td><td><input name="username"/></td></tr>
<tr><td>Password</td><td><input type="password" name="pass"/></td></tr>
<tr><td>Product key</td><td><input name="key1" size="5"/>-<input name="key2" size="5"/>-<input name="key3" size="5"/>-<input name="key4" size="5"/></td></tr>
</table>
<input type="submit" value="Register"/>
</form:form>
</body></html>
