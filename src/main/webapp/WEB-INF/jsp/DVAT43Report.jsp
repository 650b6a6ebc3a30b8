<%@ include file="include.jspf" %>
<html><head><title>DVAT 43</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAjax.js"></script>
<script type="text/javascript">
function val(id) { return document.getElementById(id).value; }
function generate() {
	var ids = [], boxes = document.getElementsByName('riMasterId');
	for (var i = 0; i < boxes.length; i++) if (boxes[i].checked) ids.push(boxes[i].value);
	DWRAjax.generateDVAT43Report(ids, val('startDate'), val('endDate'), val('certNoPrefix'), val('certDate'), function(path) {
		document.getElementById('file').innerHTML = path ? '<a href="' + path + '">' + path + '</a>' : 'Not generated';
	});
}
</script>
</head><body>
<h2>DVAT 43 certificates</h2>
<table class="grid">
<tr><th></th><th>Party</th><th>PAN</th><th>VAT TIN</th></tr>
<c:forEach items="${rinriMasterList}" var="party">
<tr><td><input type="checkbox" name="riMasterId" value="${party.rinriMasterId}"/></td><td><c:out value="${party.custName}"/></td><td><c:out value="${party.panNo}"/></td><td><c:out value="${party.vatTan}"/></td></tr>
</c:forEach>
</table>
<table>
<tr><td>From (dd/mm/yyyy)</td><td><input id="startDate"/></td></tr>
<tr><td>To (dd/mm/yyyy)</td><td><input id="endDate"/></td></tr>
<tr><td>Certificate no. prefix</td><td><input id="certNoPrefix"/></td></tr>
<tr><td>Certificate date</td><td><input id="certDate"/></td></tr>
</table>
<input type="button" value="Generate" onclick="generate()"/>
<p id="file"></p>
</body></html>
