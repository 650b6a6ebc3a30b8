<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>TDS</title></head>
<body>
<h2>TDS returns</h2>
<c:if test="${not empty param.close}"><p>You have logged out.</p></c:if>
<p><a href="TDSLogin.crux">Log in</a> | <a href="Purchase.crux">Buy the product</a> | <a href="RegisterProduct.crux">Register the product</a></p>
</body>
</html>
