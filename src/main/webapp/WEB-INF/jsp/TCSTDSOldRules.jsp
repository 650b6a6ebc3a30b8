<%@ include file="include.jspf" %>
<c:set var="type" value="${empty param.type ? 'RI' : param.type}"/>
<html><head><title>Old TDS/TCS rates</title></head><body>
<h2>Old TDS/TCS rates (<c:out value="${type}"/>)</h2>
<table class="grid">
<tr><th>Section</th><th>Deductee type</th><th>Rate</th><th>Surcharge</th><th>Edu. cess</th><th>Higher edu. cess</th><th>From</th><th>To</th></tr>
<c:forEach items="${TCSTDSMasterList}" var="rate">
<tr><td><c:out value="${rate.natureOfPayment.section}"/></td><td><c:out value="${rate.companyTypeMaster.typeDesc}"/></td><td>${rate.tcstdsRate}</td><td>${rate.surcharge}</td><td>${rate.educationCess}</td><td>${rate.higherEducationCess}</td>
<td><fmt:formatDate value="${rate.startDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${rate.endDate}" pattern="dd/MM/yyyy"/></td></tr>
</c:forEach>
</table>
<c:set var="pagerQuery" value="&type=${type}"/>
<%@ include file="pager.jspf" %>
<p><a href="TCSTDSMaster.crux?type=${type}">Current rates</a></p>
</body></html>
