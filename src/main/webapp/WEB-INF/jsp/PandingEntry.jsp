<%@ include file="include.jspf" %>
<c:set var="type" value="${empty param.type ? 'RI' : param.type}"/>
<html><head><title>Pending deductions</title></head><body>
<h2>Deductions not yet deposited (${type})</h2>
<table class="grid">
<tr><th>Date of payment</th><th>Party</th><th>Section</th><th>Amount credited</th><th>TDS</th><th>Surcharge</th><th>Cess</th><th></th></tr>
<c:forEach items="${rinriDeduction}" var="ded">
<tr><td><fmt:formatDate value="${ded.dateOfPayment}" pattern="dd/MM/yyyy"/></td><td><c:out value="${ded.rinriMaster.custName}"/></td>
<td><c:out value="${ded.natureOfPayment.sectionCode}"/></td><td>${ded.creditedAmt}</td><td>${ded.tdsAmt}</td><td>${ded.schAmount}</td><td>${ded.educationCessAmt}</td>
<td><a href="RINRIDeduction.crux?dedId=${ded.dedId}&type=${type}">Edit</a></td></tr>
</c:forEach>
</table>
<c:set var="pagerQuery" value="&type=${type}"/>
<%@ include file="pager.jspf" %>
<p><a href="RIDeposit.crux?type=${type}">Deposit them with a challan</a></p>
</body></html>
