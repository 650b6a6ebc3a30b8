<%@ include file="include.jspf" %>
<html><head><title>Return receipt numbers</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAutoComplete.js"></script>
<script type="text/javascript">
function findReceipt() {
	DWRAutoComplete.getReceiptList(document.getElementById('findForm').value, document.getElementById('findQuarter').value, function(list) {
		document.getElementById('found').textContent = list.length > 0 ? list[0].receiptNo : 'None';
	});
}
</script>
</head><body>
<h2>Return receipt numbers</h2>
<p class="error"><c:out value="${msg}"/></p>
<table class="grid">
<tr><th>Receipt no.</th><th>Form</th><th>Quarter</th><th></th></tr>
<c:forEach items="${receiptMasterList}" var="receipt">
<tr><td><c:out value="${receipt.receiptNo}"/></td><td><c:out value="${receipt.formType}"/></td><td><c:out value="${receipt.quarterType}"/></td>
<td><a href="ReceiptMaster.crux?receiptId=${receipt.receiptId}&page=${pageList.page + 1}">Edit</a> <a href="ReceiptMasterDel.crux?receiptId=${receipt.receiptId}&page=${pageList.page + 1}">Delete</a></td></tr>
</c:forEach>
</table>
<%@ include file="pager.jspf" %>
<p>Find: <select id="findForm"><c:forEach items="${formArray}" var="f"><option><c:out value="${f}"/></option></c:forEach></select>
<select id="findQuarter"><option>Q1</option><option>Q2</option><option>Q3</option><option>Q4</option></select>
<input type="button" value="Find" onclick="findReceipt()"/> <span id="found"></span></p>
<h3><c:choose><c:when test="${receiptMaster.receiptId != null}">Edit receipt</c:when><c:otherwise>New receipt</c:otherwise></c:choose></h3>
<form:form commandName="receiptMaster" action="ReceiptMaster.crux?page=${pageList.page + 1}" method="post">
<c:if test="${receiptMaster.receiptId != null}"><form:hidden path="receiptId"/></c:if>
<table>
<tr><td>Form</td><td><form:select path="formType" items="${formArray}"/></td></tr>
<tr><td>Quarter</td><td><form:select path="quarterType"><form:option value="Q1"/><form:option value="Q2"/><form:option value="Q3"/><form:option value="Q4"/></form:select></td></tr>
<tr><td>Receipt no.</td><td><form:input path="receiptNo"/> <form:errors path="receiptNo" cssClass="error"/></td></tr>
</table>
<input type="submit" value="Save"/>
</form:form>
</body></html>
