<%@ include file="include.jspf" %>
<html><head><title>Export company data</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAjax.js"></script>
<script type="text/javascript">
function exportDB() {
	document.getElementById('result').innerHTML = 'Exporting...';
	DWRAjax.exportDB(function(file) {
		document.getElementById('result').innerHTML = file ? 'Exported to ' + file : 'Not exported';
	});
}
</script>
</head><body>
<h2>Export company data</h2>
<p>Exports every financial year of the chosen company<c:if test="${not empty sessionScope.company}"> (<c:out value="${sessionScope.company.compName}"/>)</c:if> with its company record (tdsmasternew.txt).</p>
<input type="button" value="Export" onclick="exportDB()"/>
<p id="result"></p>
</body></html>
