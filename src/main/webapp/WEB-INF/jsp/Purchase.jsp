<%@ include file="include.jspf" %>
<html><head><title>Buy the product</title></head><body>
<h2>Buy the product</h2>
<ul>
<li><a href="Customer.crux?productId=single">Single user</a></li>
<li><a href="Customer.crux?productId=multiple">Multi user</a></li>
</ul>
<p>Bought already? <a href="RegisterProduct.crux">Register the product</a> with the key you were mailed.</p>
</body></html>
