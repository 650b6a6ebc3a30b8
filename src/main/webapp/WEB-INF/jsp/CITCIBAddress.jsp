<%@ include file="include.jspf" %>
<html><head><title>CIT (TDS) address</title></head><body>
<h2>CIT (TDS) address</h2>
<table class="grid">
<tr><th>Address</th></tr>
<c:forEach items="${cITCIBAddressList}" var="address">
<tr><td><c:out value="${address.address}"/></td></tr>
</c:forEach>
</table>
<%@ include file="pager.jspf" %>
<form:form commandName="cITCIBAddress" action="CITCIBAddress.crux?page=${pageList.page + 1}" method="post">
<c:if test="${cITCIBAddress.addressId != null}"><form:hidden path="addressId"/></c:if>
<table>
<tr><td>Address printed on Forms 16, 16A and 27D</td><td><form:textarea path="address" rows="3" cols="60"/></td></tr>
</table>
<input type="submit" value="Save"/>
</form:form>
</body></html>
