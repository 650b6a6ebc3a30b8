<%@ include file="include.jspf" %>
<html><head><title>Form 27D</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAjax.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAutoComplete.js"></script>
<script type="text/javascript">
function checked(name) {
	var ids = [], boxes = document.getElementsByName(name);
	for (var i = 0; i < boxes.length; i++) if (boxes[i].checked) ids.push(boxes[i].value);
	return ids;
}
function loadReceipt(quarter) {
	DWRAutoComplete.getReceiptList('FORM 27D', quarter, function(list) {
		document.getElementById('receiptNo').value = list.length ? list[0].receiptNo : '';
	});
}
function generate() {
	DWRAjax.generateForm27DReport(checked('riMasterId'), checked('nopId'), document.getElementById('quarter').value,
			document.getElementById('reportDate').value, document.getElementById('receiptNo').value, function(path) {
		document.getElementById('file').innerHTML = path ? '<a href="' + path + '">' + path + '</a>' : 'Not generated';
	});
}
</script>
</head><body>
<h2>Form 27D</h2>
<table class="grid">
<tr><th></th><th>Party</th><th>PAN</th></tr>
<c:forEach items="${rinriMasterList}" var="party">
<tr><td><input type="checkbox" name="riMasterId" value="${party.rinriMasterId}"/></td><td><c:out value="${party.custName}"/></td><td><c:out value="${party.panNo}"/></td></tr>
</c:forEach>
</table>
<table class="grid">
<tr><th></th><th>Section</th><th>Nature of payment</th></tr>
<c:forEach items="${natureOfPayments}" var="nop">
<tr><td><input type="checkbox" name="nopId" value="${nop.nopId}"/></td><td><c:out value="${nop.section}"/></td><td><c:out value="${nop.description}"/></td></tr>
</c:forEach>
</table>
<table>
<tr><td>Quarter</td><td><select id="quarter" onchange="loadReceipt(this.value)"><option>Q1</option><option>Q2</option><option>Q3</option><option>Q4</option></select></td></tr>
<tr><td>Receipt no.</td><td><input id="receiptNo" value="<c:out value="${receiptMaster.receiptNo}"/>"/></td></tr>
<tr><td>Date</td><td><input id="reportDate"/></td></tr>
</table>
<input type="button" value="Generate" onclick="generate()"/>
<p id="file"></p>
</body></html>
