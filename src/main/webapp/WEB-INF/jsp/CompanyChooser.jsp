<%@ include file="include.jspf" %>
<html><head><title>Choose company</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAutoComplete.js"></script>
<script type="text/javascript">
function loadYears(compId) {
	var years = document.getElementById('financialYear');
	years.options.length = 0;
	if (!compId) return;
	DWRAutoComplete.getFinancialYear(compId, function(list) {
		for (var i = 0; i < list.length; i++) {
			years.options[i] = new Option(list[i].year, list[i].financialId == null ? '' : list[i].financialId);
		}
	});
}
</script>
</head><body>
<h2>Choose company and financial year</h2>
<form:form commandName="companyChooser" action="CompanyChooser.crux" method="post">
<table>
<tr><td>Company</td><td><form:select path="company" onchange="loadYears(this.value)"><form:option value="" label="Select Company"/><form:options items="${companyMasterList}" itemValue="compId" itemLabel="compName"/></form:select></td></tr>
<tr><td>Financial year</td><td><form:select path="financialYear" id="financialYear"></form:select></td></tr>
</table>
<input type="submit" value="Open"/>
</form:form>
</body></html>
