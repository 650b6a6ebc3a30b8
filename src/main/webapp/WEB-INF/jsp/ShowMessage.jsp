<%@ include file="include.jspf" %>
<html><head><title>Message</title></head><body>
<p class="error">${param.message}</p>
<p><a href="<c:out value="${param.redirectUrl}"/>">Back</a></p>
</body></html>
