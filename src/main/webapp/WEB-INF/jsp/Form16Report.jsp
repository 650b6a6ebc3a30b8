<%@ include file="include.jspf" %>
<html><head><title>Form 16</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAjax.js"></script>
<script type="text/javascript">
function generate() {
	var empIds = [], boxes = document.getElementsByName('empId');
	for (var i = 0; i < boxes.length; i++) if (boxes[i].checked) empIds.push(boxes[i].value);
	var receipt = [];
	for (var q = 1; q <= 4; q++) receipt.push(document.getElementById('receipt' + q).value);
	DWRAjax.generateForm16Report(empIds, receipt, function(path) {
		document.getElementById('file').innerHTML = path ? '<a href="' + path + '">' + path + '</a>' : 'Not generated';
	});
}
</script>
</head><body>
<h2>Form 16</h2>
<table class="grid">
<tr><th></th><th>Employee</th><th>PAN</th><th>Designation</th></tr>
<c:forEach items="${employeeList}" var="emp">
<tr><td><input type="checkbox" name="empId" value="${emp.empId}"/></td><td><c:out value="${emp.empName}"/></td><td><c:out value="${emp.panNo}"/></td><td><c:out value="${emp.designation}"/></td></tr>
</c:forEach>
</table>
<table>
<tr><td>Receipt no. Q1</td><td><input id="receipt1" value="<c:out value="${receiptMaster1.receiptNo}"/>"/></td></tr>
<tr><td>Receipt no. Q2</td><td><input id="receipt2" value="<c:out value="${receiptMaster2.receiptNo}"/>"/></td></tr>
<tr><td>Receipt no. Q3</td><td><input id="receipt3" value="<c:out value="${receiptMaster3.receiptNo}"/>"/></td></tr>
<tr><td>Receipt no. Q4</td><td><input id="receipt4" value="<c:out value="${receiptMaster4.receiptNo}"/>"/></td></tr>
</table>
<input type="button" value="Generate" onclick="generate()"/>
<p id="file"></p>
</body></html>
