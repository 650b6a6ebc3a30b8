<%@ include file="include.jspf" %>
<html><head><title>New financial year</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAutoComplete.js"></script>
<script type="text/javascript">
function loadCompanies(finYr) {
	var list = document.getElementById('compList');
	list.options.length = 0;
	if (!finYr) return;
	DWRAutoComplete.getAllCompaniesListByFinYr(finYr, function(text) {
		var rows = text.split('###');
		for (var i = 0; i < rows.length; i++) {
			if (rows[i]) list.options[list.options.length] = new Option(rows[i].split('***')[1], rows[i].split('***')[0]);
		}
	});
}
</script>
</head><body>
<h2>New financial year</h2>
<form action="NewFinancial.crux" method="post">
<table>
<tr><td>Financial year (e.g. 2013-2014)</td><td><input name="finYr" value="<c:out value="${param.finYr}"/>" onchange="loadCompanies(this.value)"/></td></tr>
<tr><td>Company (those without that year)</td><td><select name="compList" id="compList"></select></td></tr>
<tr><td>Copy banks, employees and deductees from the year before</td><td><input type="checkbox" name="dataImport" value="y"/></td></tr>
</table>
<input type="submit" value="Create"/>
</form>
</body></html>
