<%@ include file="include.jspf" %>
<c:set var="type" value="${empty param.type ? 'RI' : param.type}"/>
<html><head><title>TDS/TCS rates</title></head><body>
<h2>TDS/TCS rates (<c:out value="${type}"/>)</h2>
<table class="grid">
<tr><th>Section</th><th>Deductee type</th><th>Rate</th><th>Surcharge</th><th>Edu. cess</th><th>Higher edu. cess</th><th>From</th><th>To</th><th></th></tr>
<c:forEach items="${TCSTDSMasterList}" var="rate">
<tr><td><c:out value="${rate.natureOfPayment.section}"/></td><td><c:out value="${rate.companyTypeMaster.typeDesc}"/></td><td>${rate.tcstdsRate}</td><td>${rate.surcharge}</td><td>${rate.educationCess}</td><td>${rate.higherEducationCess}</td>
<td><fmt:formatDate value="${rate.startDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${rate.endDate}" pattern="dd/MM/yyyy"/></td>
<td><a href="TCSTDSMaster.crux?tcstdsId=${rate.tcstdsId}&page=${pageList.page + 1}&type=${type}">Edit</a> <a href="TCSTDSMasterDel.crux?tcstdsId=${rate.tcstdsId}&page=${pageList.page + 1}&type=${type}">Delete</a></td></tr>
</c:forEach>
</table>
<c:set var="pagerQuery" value="&type=${type}"/>
<%@ include file="pager.jspf" %>
<p><a href="TCSTDSOldRules.crux?type=${type}">Old rules</a></p>
<h3><c:choose><c:when test="${tcstdsMaster.tcstdsId != null}">Edit rate</c:when><c:otherwise>New rate</c:otherwise></c:choose></h3>
<%-- The chosen nature of payment is a proxy whose session its editor has closed: the page reads the posted id,
 and "natureOfPayment*" shows that field's errors without formatting its value. --%>
<form:form commandName="tcstdsMaster" action="TCSTDSMaster.crux?page=${pageList.page + 1}" method="post">
<c:if test="${tcstdsMaster.tcstdsId != null}"><form:hidden path="tcstdsId"/></c:if>
<input type="hidden" name="type" value="<c:out value="${type}"/>"/>
<table>
<tr><td>Nature of payment</td><td><select name="natureOfPayment"><option value="">--</option><c:forEach items="${nopPaymentList}" var="nop"><c:if test="${nop.type == type}"><option value="${nop.nopId}"<c:if test="${nop.nopId == (empty param.natureOfPayment ? tcstdsMaster.natureOfPayment.nopId : param.natureOfPayment)}"> selected</c:if>><c:out value="${nop.section} - ${nop.description}"/></option></c:if></c:forEach></select> <form:errors path="natureOfPayment*" cssClass="error"/></td></tr>
<tr><td>Deductee type</td><td><select name="companyTypeMaster"><option value="">--</option><c:forEach items="${companyTypeList}" var="ct"><option value="${ct.compTypeId}"<c:if test="${ct.compTypeId == (empty param.companyTypeMaster ? tcstdsMaster.companyTypeMaster.compTypeId : param.companyTypeMaster)}"> selected</c:if>><c:out value="${ct.typeDesc}"/></option></c:forEach></select> <form:errors path="companyTypeMaster" cssClass="error"/></td></tr>
<tr><td>Code</td><td><form:input path="code"/> <form:errors path="code" cssClass="error"/></td></tr>
<tr><td>Rate</td><td><form:input path="tcstdsRate"/> <form:errors path="tcstdsRate" cssClass="error"/></td></tr>
<tr><td>Surcharge</td><td><form:input path="surcharge"/> <form:errors path="surcharge" cssClass="error"/></td></tr>
<tr><td>Education cess</td><td><form:input path="educationCess"/> <form:errors path="educationCess" cssClass="error"/></td></tr>
<tr><td>Higher education cess</td><td><form:input path="higherEducationCess"/> <form:errors path="higherEducationCess" cssClass="error"/></td></tr>
<tr><td>Start date (dd/mm/yyyy)</td><td><form:input path="startDate"/> <form:errors path="startDate" cssClass="error"/></td></tr>
<tr><td>End date (dd/mm/yyyy)</td><td><form:input path="endDate"/> <form:errors path="endDate" cssClass="error"/></td></tr>
<tr><td>Apply</td><td><form:checkbox path="apply"/></td></tr>
<tr><td>Valid</td><td><form:checkbox path="isValid"/></td></tr>
</table>
<input type="submit" value="Save"/>
</form:form>
</body></html>
