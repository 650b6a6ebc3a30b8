<%@ include file="include.jspf" %>
<html><head><title>Thank you</title></head><body>
<c:choose>
<c:when test="${msg == 'message'}"><h2>Thank you for your order</h2><p>A confirmation has been mailed to you. Once your payment is checked you will be mailed the product key and a link to register it.</p></c:when>
<c:when test="${msg == 'success'}"><h2>Thank you</h2><p>Your product is registered.</p></c:when>
<c:otherwise><p class="error">The user name, password or product key is wrong.</p><p><a href="javascript:history.back()">Back</a></p></c:otherwise>
</c:choose>
</body></html>
