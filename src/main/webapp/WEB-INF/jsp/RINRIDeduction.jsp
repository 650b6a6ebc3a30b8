<%@ include file="include.jspf" %>
<c:set var="type" value="${empty param.type ? 'RI' : param.type}"/>
<html><head><title>Deductions</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAjax.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAutoComplete.js"></script>
<script type="text/javascript">
var type = '${type}';
function fill(select, list, id, label) {
	select.options.length = 0;
	for (var i = 0; i < list.length; i++) select.options[i] = new Option(list[i][label], list[i][id]);
}
function findParty(text) {
	DWRAutoComplete.getCustomerList(text, type, function(list) {
		var s = document.getElementsByTagName('select');
		for (var i = 0; i < s.length; i++) if (s[i].className == 'party') fill(s[i], list, 'rinriMasterId', 'custName');
	});
}
function findSection(text) {
	DWRAutoComplete.getNOPList(text, type, function(list) { fill(document.getElementById('nopId'), list, 'nopId', 'description'); });
}
function findRate(i) {
	var party = document.getElementById('party' + i).value, nop = document.getElementById('nopId').value;
	if (!party || !nop) return;
	DWRAutoComplete.findTDSRate(party, nop, function(rate) {
		document.getElementById('rate' + i).value = rate;
		document.getElementById('tds' + i).value = (document.getElementById('credited' + i).value * rate / 100).toFixed(2);
	});
}
function addRow() {
	DWRAjax.addNewRow('natureOfPayment', function(ok) {
		if (!ok) return;
		var rows = document.getElementById('rows'), n = next++;
		var row = rows.getElementsByTagName('tr')[1].cloneNode(true);
		row.innerHTML = row.innerHTML.replace(/riDeductionList\[\d+\]/g, 'riDeductionList[' + n + ']')
			.replace(/(party|rate|tds|credited)\d+/g, '$1' + n).replace(/findRate\(\d+\)/g, 'findRate(' + n + ')')
			.replace(/deleteRow\(\d+,/g, 'deleteRow(' + n + ',');
		var inputs = row.getElementsByTagName('input');
		// a new row's amounts start at 0, as the first row's do, so that none is saved empty
		for (var i = 0; i < inputs.length; i++) if (inputs[i].type == 'text' || inputs[i].name.indexOf('dedId') > 0)
			inputs[i].value = /\.(\w*Amt|schAmount|tdsRate|totalPurchaseValue)$/.test(inputs[i].name) ? '0' : '';
		rows.appendChild(row);
	});
}
function deleteRow(i, button) {
	DWRAjax.deleteRow(i, 'natureOfPayment', function(ok) {
		if (ok) { var row = button.parentNode.parentNode; row.parentNode.removeChild(row); }
	});
}
function remittances() {
	var nr = document.getElementsByTagName('select');
	for (var i = 0; i < nr.length; i++) {
		if (nr[i].className == 'nrid' && nr[i].options.length == 0) DWRAutoComplete.getNatureremittance(function(list) {
			for (var j = 0; j < nr.length; j++) if (nr[j].className == 'nrid') fill(nr[j], list.slice(1), 'nrid', 'particular');
		});
		if (nr[i].className == 'crid' && nr[i].options.length == 0) DWRAutoComplete.getCountryRemitance(function(list) {
			for (var j = 0; j < nr.length; j++) if (nr[j].className == 'crid') fill(nr[j], list.slice(1), 'crid', 'particular');
		});
	}
}
function toExcel() {
	DWRAjax.generateExcel('rinriDeductionListForExcel', type, function(url) { if (url) window.location = url; });
}
</script>
</head><body onload="remittances()">
<h2>Deductions (${type})</h2>
<form:form commandName="deductionSearch" action="RINRIDeductionSearch.crux" method="get">
<input type="hidden" name="type" value="${type}"/>
Section <select name="natureOfPayment"><option value="">--</option><c:forEach items="${riNOPList}" var="nop"><option value="${nop.nopId}" ${param.natureOfPayment == nop.nopId ? 'selected' : ''}><c:out value="${nop.description}"/></option></c:forEach></select>
Party <select name="rinriMaster"><option value="">--</option><c:forEach items="${custList}" var="cust"><option value="${cust.rinriMasterId}" ${param.rinriMaster == cust.rinriMasterId ? 'selected' : ''}><c:out value="${cust.custName}"/></option></c:forEach></select>
<input type="submit" value="Search"/> <input type="button" value="Excel" onclick="toExcel()"/>
</form:form>
<table class="grid">
<tr><th>Date of payment</th><th>Party</th><th>Section</th><th>Amount credited</th><th>Rate</th><th>TDS</th><th>Surcharge</th><th>Cess</th><th>Challan</th><th></th></tr>
<c:forEach items="${rinriDeductionList}" var="ded">
<tr><td><fmt:formatDate value="${ded.dateOfPayment}" pattern="dd/MM/yyyy"/></td><td><c:out value="${ded.rinriMaster.custName}"/></td>
<td><c:out value="${ded.natureOfPayment.sectionCode}"/></td><td>${ded.creditedAmt}</td><td>${ded.tdsRate}</td><td>${ded.tdsAmt}</td><td>${ded.schAmount}</td><td>${ded.educationCessAmt}</td>
<td><c:choose><c:when test="${ded.govtNon == null}">pending</c:when><c:otherwise><c:out value="${ded.govtNon.scrollNo}"/></c:otherwise></c:choose></td>
<td><a href="RINRIDeduction.crux?dedId=${ded.dedId}&type=${type}&page=${pageList.page + 1}">Edit</a> <a href="RINRIDeductionDel.crux?dedId=${ded.dedId}&type=${type}&page=${pageList.page + 1}">Delete</a></td></tr>
</c:forEach>
</table>
<c:set var="pagerQuery" value="&type=${type}"/>
<%@ include file="pager.jspf" %>
<h3>Enter deductions</h3>
<form:form commandName="natureOfPayment" action="RINRIDeduction.crux?type=${type}" method="post">
<p>Section <form:select path="nopId" id="nopId"><form:options items="${riNOPList}" itemValue="nopId" itemLabel="description"/></form:select>
find <input type="text" size="6" onkeyup="findSection(this.value)"/>; find party <input type="text" size="8" onkeyup="findParty(this.value)"/></p>
<table class="grid" id="rows">
<tr><th>Party</th><th>Date of payment</th><th>Date of deduction</th><th>Amount credited</th><th>Rate</th><th>TDS</th><th>Surcharge</th><th>Cess</th><th>Reason for non-deduction</th><th>Certificate no.</th><th>Scroll no.</th><th>Deposit date</th>
<c:if test="${type == 'NRI'}"><th>Nature of remittance</th><th>Country</th><th>Grossed up</th><th>DTAA rate</th></c:if>
<c:if test="${type == 'TCS'}"><th>Book entry</th></c:if><c:if test="${type == 'TCS' || type == 'VAT'}"><th>Total amount</th><th>${type == 'VAT' ? 'Gross value of contract' : 'Value of purchase'}</th></c:if><th></th></tr>
<c:forEach items="${natureOfPayment.riDeductionList}" var="row" varStatus="s">
<c:set var="p" value="riDeductionList[${s.index}]"/><c:set var="rowCount" value="${s.count}"/>
<tr><td><form:hidden path="${p}.dedId"/><input type="hidden" name="${p}.type" value="${type}"/>
<form:select path="${p}.rinriMaster" id="party${s.index}" cssClass="party" onchange="findRate(${s.index})"><form:options items="${custList}" itemValue="rinriMasterId" itemLabel="custName"/></form:select></td>
<td><form:input path="${p}.dateOfPayment" size="10"/></td><td><form:input path="${p}.dateOfDeduction" size="10"/></td>
<td><form:input path="${p}.creditedAmt" id="credited${s.index}" size="8" onchange="findRate(${s.index})"/></td>
<td><form:input path="${p}.tdsRate" id="rate${s.index}" size="4"/></td><td><form:input path="${p}.tdsAmt" id="tds${s.index}" size="8"/></td>
<td><form:input path="${p}.schAmount" size="6"/></td><td><form:input path="${p}.educationCessAmt" size="6"/></td>
<td><form:input path="${p}.reasonForNonDed" size="4"/></td><td><form:input path="${p}.certificationNo" size="8"/></td>
<td><form:input path="${p}.scrollNo" size="6"/></td><td><form:input path="${p}.depositDate" size="10"/></td>
<c:if test="${type == 'NRI'}">
<td><select name="${p}.natureRemittances.nrid" class="nrid"><c:forEach items="${natureOfRemittancesList}" var="nr"><option value="${nr.nrid}" ${nr.nrid == row.natureRemittances.nrid ? 'selected' : ''}><c:out value="${nr.particular}"/></option></c:forEach></select></td>
<td><select name="${p}.countryRemittance.crid" class="crid"><c:forEach items="${countrynameremittanceList}" var="cr"><option value="${cr.crid}" ${cr.crid == row.countryRemittance.crid ? 'selected' : ''}><c:out value="${cr.particular}"/></option></c:forEach></select></td>
<td><form:select path="${p}.grossyn"><form:option value="false" label="No"/><form:option value="true" label="Yes"/></form:select></td><td><form:input path="${p}.apptdsRate" size="4"/></td>
</c:if>
<c:if test="${type == 'TCS'}"><td><form:select path="${p}.bookEntry"><form:option value="false" label="No"/><form:option value="true" label="Yes"/></form:select></td></c:if>
<c:if test="${type == 'TCS' || type == 'VAT'}"><td><form:input path="${p}.totalAmt" size="8"/></td><td><form:input path="${p}.totalPurchaseValue" size="8"/></td></c:if>
<td><input type="button" value="Remove" onclick="deleteRow(${s.index}, this)"/></td></tr>
</c:forEach>
</table>
<input type="button" value="Add row" onclick="addRow()"/> <input type="submit" value="Save"/>
</form:form>
<script type="text/javascript">var next = ${empty rowCount ? 0 : rowCount};</script>
</body></html>
