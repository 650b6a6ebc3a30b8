<%@ include file="include.jspf" %>
<c:set var="type" value="${empty param.type ? 'RI' : param.type}"/>
<html><head><title>Natures of payment</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAutoComplete.js"></script>
<script type="text/javascript">
function findNOP(desc) {
	DWRAutoComplete.getNOPList(desc, '${type}', function(list) {
		var text = '';
		for (var i = 0; i < list.length; i++) {
			text += list[i].section + ' - ' + list[i].description + '\n';
		}
		document.getElementById('found').textContent = text;
	});
}
</script>
</head><body>
<h2>Natures of payment (<c:out value="${type}"/>)</h2>
<table class="grid">
<tr><th>Section</th><th>Section code</th><th>Description</th><th>Valid</th><th></th></tr>
<c:forEach items="${natureOfPaymentMasterList}" var="nop">
<tr><td><c:out value="${nop.section}"/></td><td><c:out value="${nop.sectionCode}"/></td><td><c:out value="${nop.description}"/></td><td>${nop.isValid ? 'Yes' : 'No'}</td>
<td><a href="NatureOfPaymentMaster.crux?nopId=${nop.nopId}&page=${pageList.page + 1}&type=${type}">Edit</a> <a href="NatureOfPaymentMasterDel.crux?nopId=${nop.nopId}&page=${pageList.page + 1}&type=${type}">Delete</a></td></tr>
</c:forEach>
</table>
<c:set var="pagerQuery" value="&type=${type}"/>
<%@ include file="pager.jspf" %>
<p>Find by section code or description: <input type="text" onkeyup="findNOP(this.value)"/></p>
<pre id="found"></pre>
<h3><c:choose><c:when test="${natureOfPayment.nopId != null}">Edit nature of payment</c:when><c:otherwise>New nature of payment</c:otherwise></c:choose></h3>
<form:form commandName="natureOfPayment" action="NatureOfPaymentMaster.crux?page=${pageList.page + 1}" method="post">
<c:if test="${natureOfPayment.nopId != null}"><form:hidden path="nopId"/></c:if>
<input type="hidden" name="type" value="<c:out value="${empty natureOfPayment.type ? type : natureOfPayment.type}"/>"/>
<table>
<tr><td>Section</td><td><form:input path="section"/> <form:errors path="section" cssClass="error"/></td></tr>
<tr><td>Section code</td><td><form:input path="sectionCode"/> <form:errors path="sectionCode" cssClass="error"/></td></tr>
<tr><td>Description</td><td><form:input path="description"/> <form:errors path="description" cssClass="error"/></td></tr>
<tr><td>Sub-category</td><td><form:checkbox path="subCat"/></td></tr>
<tr><td>Valid</td><td><form:checkbox path="isValid"/></td></tr>
</table>
<input type="submit" value="Save"/>
</form:form>
</body></html>
