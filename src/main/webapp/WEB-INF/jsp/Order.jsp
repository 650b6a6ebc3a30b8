<%@ include file="include.jspf" %>
<html><head><title>Orders</title></head><body>
<h2>Orders</h2>
<table class="grid">
<tr><th>Order no.</th><th>Customer</th><th>E-mail</th><th>Product</th><th>Ordered</th><th>Payment</th><th>Bank</th><th>Cheque no.</th><th>Cheque date</th><th>Authenticated</th><th></th></tr>
<c:forEach items="${orderList}" var="o">
<tr><td>${o.orderno}</td><td><c:out value="${o.customerid.name}"/></td><td><c:out value="${o.customerid.email}"/></td><td><c:out value="${o.producttype}"/></td>
<td><fmt:formatDate value="${o.orderdate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${o.modeofpayment}"/></td><td><c:out value="${o.bankname}"/> <c:out value="${o.bankbranch}"/></td>
<td><c:out value="${o.chequeno}"/></td><td><fmt:formatDate value="${o.chequedate}" pattern="dd/MM/yyyy"/></td>
<td><c:out value="${o.isauth}"/> <fmt:formatDate value="${o.authtime}" pattern="dd/MM/yyyy"/></td>
<td><c:if test="${o.isauth != 'yes'}"><a href="AuthenticateOrder.crux?orderId=${o.orderno}&page=${pageList.page + 1}">Authenticate</a></c:if></td></tr>
</c:forEach>
</table>
<%@ include file="pager.jspf" %>
<c:if test="${show == 'yes'}">
<h3>Authenticate order ${order.orderno}</h3>
<form:form commandName="order" action="AuthenticateOrder.crux?page=${pageList.page + 1}" method="post">
<form:hidden path="orderno"/><form:hidden path="customerid.customerid"/><form:hidden path="producttype"/>
<p><c:out value="${order.customerid.name}"/> (<c:out value="${order.customerid.email}"/>), <c:out value="${order.producttype}"/> user:
the payment is received; mail the customer a product key.</p>
<input type="submit" value="Authenticate and mail the key"/>
</form:form>
</c:if>
</body></html>
