<%@ include file="include.jspf" %>
<html><head><title>Salary and tax sheet</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAutoComplete.js"></script>
<script type="text/javascript">
var empId = ${empId};
var MONTHS = ['April','May','June','July','August','September','October','November','December','January','February','March'];
var COLS = {MONTHLY: ['Amount'], ALLOWANCE: ['Paid', 'Exempt'], OTHER: ['Paid', 'Exempt'], HRA: ['HRA received', 'Rent paid', 'Metro city'],
	PERK: ['Value', 'Recovered'], RFA: ['Value', 'Recovered'], '80C': ['Name', 'Gross', 'Qualifying', 'Deductible'],
	DEDUCTION: ['Name', 'Gross', 'Qualifying', 'Deductible'], PREV: ['Employer', 'TAN', 'Gross income', 'Tax deducted']};
var sch = {};
function el(id) { return document.getElementById(id); }
function val(v) { return v == null || v == '#' || v == 'null' ? '' : v; }
function n(v) { return v == '' || isNaN(v) ? 0 : parseFloat(v); }
function cell(r, c) { return el('c' + r + '_' + c); }
function column(c, rows) { var a = []; for (var r = 0; r < rows; r++) a.push(n(cell(r, c).value)); return a; }
function sum(a) { var t = 0; for (var i = 0; i < a.length; i++) t += a[i]; return t; }
function openSchedule(kind, esid, head, title) {
	sch = {kind: kind, esid: esid, head: head, ids: [], lines: kind == '80C' || kind == 'DEDUCTION' || kind == 'PREV'};
	sch.rows = sch.lines ? 5 : 12;
	var html = '<tr><th></th>', cols = COLS[kind];
	for (var c = 0; c < cols.length; c++) html += '<th>' + cols[c] + '</th>';
	for (var r = 0; r < sch.rows; r++) {
		html += '<tr><td>' + (sch.lines ? r + 1 : MONTHS[r]) + '</td>';
		for (var c = 0; c < cols.length; c++) html += '<td><input id="c' + r + '_' + c + '" ' + (cols[c] == 'Metro city' ? 'type="checkbox"' : 'size="10"') + '/></td>';
		if (kind == '80C' || kind == 'DEDUCTION') html += '<td><input type="button" value="Delete" onclick="deleteLine(' + r + ')"/></td>';
		html += '</tr>';
	}
	el('schedTable').innerHTML = html;
	el('schedTitle').innerHTML = title;
	el('otherExtra').style.display = kind == 'OTHER' ? '' : 'none';
	el('rfaExtra').style.display = kind == 'RFA' ? '' : 'none';
	el('schedule').style.display = '';
	load();
}
function rows(text, size) {
	var t = text.split('@@@'), a = [];
	for (var i = 0; i + size <= t.length; i += size) a.push(t.slice(i, i + size));
	return a;
}
function fill(list, cols, idCol) {
	for (var r = 0; r < list.length && r < sch.rows; r++) {
		for (var c = 0; c < cols.length; c++) {
			if (cell(r, c).type == 'checkbox') cell(r, c).checked = list[r][cols[c]] == 'true'; else cell(r, c).value = val(list[r][cols[c]]);
		}
		sch.ids[r] = list[r][idCol];
	}
}
function load() {
	var esid = sch.esid;
	if (sch.kind == 'MONTHLY') DWRAutoComplete.editMonthlyDeductionSalary(esid, empId, function(s) {
		var list = s.split('***'); list.pop();
		for (var i = 0; i < list.length; i++) list[i] = list[i].split('@@@');
		fill(list.slice(0, 12), [0], 1); if (list.length > 12) sch.totalId = list[12][1];
	});
	if (sch.kind == 'ALLOWANCE') DWRAutoComplete.editMontylyHraSalary(esid, empId, function(s) {
		var list = rows(s.split('***')[0], 3);
		fill(list.slice(0, 12), [0, 1], 2); if (list.length > 13) { sch.totalId = list[12][2]; sch.taxableId = list[13][2]; }
	});
	if (sch.kind == 'HRA') {
		DWRAutoComplete.calculateBasicAndDA(empId, 'Total', function(bd) { sch.basicAndDA = bd; el('schedNote').innerHTML = 'Basic + DA: ' + bd; });
		DWRAutoComplete.editMontylyHouseRentAllowanceSalary(esid, empId, function(s) {
			var list = s.split('***'); list.pop();
			for (var i = 0; i < list.length; i++) list[i] = list[i].split('@@@');
			fill(list.slice(0, 12), [0, 2, 4], 5); if (list.length > 12) sch.totalId = list[12][5];
		});
	}
	if (sch.kind == 'PERK' || sch.kind == 'RFA') {
		var done = function(s) {
			var parts = s.split('***'), list = rows(parts[0], 4);
			fill(list.slice(0, 12), [0, 1], 2); if (list.length > 13) { sch.totalId = list[12][2]; sch.taxableId = list[13][2]; }
			if (parts[1]) { el('accOwn').value = parts[1].split('###')[0]; el('population').value = parts[1].split('###')[1]; }
		};
		if (sch.kind == 'PERK') DWRAutoComplete.editMontylyPerkSalary(esid, empId, done); else DWRAutoComplete.editMontylyRFASalary(esid, empId, done);
	}
	if (sch.kind == 'OTHER') DWRAutoComplete.getAllAnyOtherAllowances(empId, function(options) {
		el('allowances').innerHTML = '<option value="">New allowance</option>' + options;
	});
	if (sch.kind == '80C') DWRAutoComplete.Edit80CSalary(esid, empId, function(list) {
		fill(list, ['name', 'gross', 'qualifying', 'deductible'], 'id');
	});
	if (sch.kind == 'DEDUCTION' || sch.kind == 'PREV') {
		var lines = function(s) {
			var list = s.split('@@@'); list.pop();
			for (var i = 0; i < list.length; i++) list[i] = list[i].split('#@#');
			fill(list, [0, 1, 2, 3], 4);
		};
		if (sch.kind == 'DEDUCTION') DWRAutoComplete.EditSalary(esid, empId, lines); else DWRAutoComplete.EditPreEmpTax(esid, empId, lines);
	}
}
function pickAllowance(rowId) {
	sch.ids = []; sch.totalId = null; sch.taxableId = null; sch.aprilId = rowId;
	if (!rowId) { el('allowanceName').value = ''; return; }
	DWRAutoComplete.EditSalaryHra(sch.esid, empId, 65, rowId, function(s) {
		var name = s.split('#@#')[0];
		el('allowanceName').value = name;
		DWRAutoComplete.editMonthlyAnyOtherAllowanceSalary(sch.esid, empId, name, function(t) {
			var parts = t.split('***'), list = rows(parts[0], 4);
			fill(list.slice(0, 12), [0, 1], 2); if (list.length > 12) sch.totalId = list[12][2];
			sch.taxableId = parts[2];
		});
	});
}
function deleteAllowance() {
	if (sch.aprilId) DWRAutoComplete.deleteAnyOtherAllowance(sch.aprilId, empId, function(total) { setAmount(total); openSchedule('OTHER', sch.esid, sch.head, el('schedTitle').innerHTML); });
}
function deleteLine(r) {
	if (sch.ids[r]) DWRAutoComplete.delSalDeduction(sch.ids[r], function() { for (var c = 0; c < 4; c++) cell(r, c).value = ''; sch.ids[r] = null; });
}
function setAmount(v) { el('amount' + sch.head).value = v; }
function months(v) { var a = []; for (var i = 0; i < 12; i++) a.push(v); return a; }
function saveSchedule() {
	var k = sch.kind, esid = sch.esid, ids = sch.ids.length ? sch.ids : null;
	if (k == 'MONTHLY') {
		var a = column(0, 12), t = sum(a);
		DWRAutoComplete.saveMonthlyDeductionSalary(esid, a, ids, MONTHS, t, sch.totalId || null, 'Total', empId, function() { setAmount(t); });
	} else if (k == 'ALLOWANCE' || k == 'PERK' || k == 'RFA' || k == 'OTHER') {
		var ap = column(0, 12), ea = column(1, 12), tp = sum(ap), te = sum(ea), taxable = tp - te;
		if (k == 'ALLOWANCE') DWRAutoComplete.saveMontylyHraSalary(esid, ap, ea, tp, te, taxable, empId, ids, sch.totalId || null, sch.taxableId || null, MONTHS, 'Total', 'Taxable', function() { setAmount(taxable); });
		if (k == 'PERK') DWRAutoComplete.saveMontylyPerksSalary(esid, ap, ea, tp, te, taxable, empId, ids, sch.totalId || null, sch.taxableId || null, MONTHS, 'Total', 'Taxable', function() { setAmount(taxable); });
		if (k == 'RFA') DWRAutoComplete.saveMontylyRFASalary(esid, ap, ea, tp, te, taxable, empId, ids, sch.totalId || null, sch.taxableId || null, MONTHS, 'Total', 'Taxable', el('accOwn').value, el('population').value, function() { setAmount(taxable); });
		if (k == 'OTHER') {
			var name = el('allowanceName').value;
			DWRAutoComplete.isAllowanceExist(name, empId, sch.aprilId ? true : false, sch.aprilId || 0, function(exists) {
				if (exists) { alert('An allowance of this name already exists'); return; }
				DWRAutoComplete.saveAllOtherAllowanceMonthlySalary(esid, ap, ea, tp, te, taxable, empId, ids, sch.totalId || null, sch.taxableId || null, MONTHS, 'Total', 'Taxable', months(name), setAmount);
			});
		}
	} else if (k == 'HRA') {
		var ap = column(0, 12), rp = column(1, 12), metro = [], ea = [], tp = [], bd = (sch.basicAndDA || 0) / 12;
		for (var r = 0; r < 12; r++) {
			metro.push(cell(r, 2).checked);
			ea.push(rp[r] > 0 ? Math.max(0, Math.min(ap[r], rp[r] - bd / 10, bd * (metro[r] ? 0.5 : 0.4))) : 0);
			tp.push(ap[r] - ea[r]);
		}
		var taxable = sum(tp);
		DWRAutoComplete.saveHRAMonthlySalary(esid, ap, ea, rp, tp, metro, sum(ap), sum(ea), sum(rp), taxable, empId, ids, sch.totalId || null, MONTHS, 'Total', function() { setAmount(taxable); });
	} else if (k == 'PREV') {
		var list = [], t = 0;
		for (var r = 0; r < 5; r++) if (cell(r, 0).value) {
			list.push({petid: sch.ids[r] || null, employerName: cell(r, 0).value, employeetanno: n(cell(r, 1).value), grossIncome: n(cell(r, 2).value), totalTax: n(cell(r, 3).value)});
			t += n(cell(r, 3).value);
		}
		DWRAutoComplete.saveEmpPreTax(list, esid, t, empId, function() { setAmount(t); });
	} else {
		var list = [], t = 0;
		for (var r = 0; r < 5; r++) if (cell(r, 0).value) {
			list.push({id: sch.ids[r] || null, name: cell(r, 0).value, types: k, gross: n(cell(r, 1).value), qualifying: n(cell(r, 2).value), deductible: n(cell(r, 3).value)});
			t += n(cell(r, 3).value);
		}
		DWRAutoComplete.saveSalary(list, esid, t, empId, function() { setAmount(t); });
	}
}
function head(i, f) { var e = document.getElementsByName('employeeSalaryBeanList[' + i + '].' + f); return e.length ? e[0].value : null; }
// The heads in their order: a group's total (level 4 under a level-2 group) adds up its amounts; a total under a
// section (level 1) is the running balance of the group totals above it, each added or deducted as its head says
// (isadd), with the amounts of a group that has no total line. A section total that follows another (tax, surcharge
// and cess after the total income) is typed or filled by "Tax on total income" and starts the next balance afresh.
function groupTotals() {
	var heads = [], level = {}, sums = {}, totalOf = {}, balance = 0;
	for (var i = 0; head(i, 'id') != null; i++) {
		var h = {id: head(i, 'id'), parent: head(i, 'parentid'), sign: head(i, 'isadd') == 'true' ? 1 : -1, levels: head(i, 'levels')};
		heads.push(h); level[h.id] = h.levels;
		if (h.levels == 3) sums[h.parent] = (sums[h.parent] || 0) + n(el('amount' + h.id).value);
		if (h.levels == 4) totalOf[h.parent] = true;
	}
	for (var i = 0; i < heads.length; i++) {
		var h = heads[i], prev = heads[i - 1] || {}, t = el('total' + h.id);
		if (h.levels == 3 && !totalOf[h.parent]) balance += h.sign * n(el('amount' + h.id).value);
		if (h.levels != 4) continue;
		if (level[h.parent] == 2) {
			t.value = Math.round((sums[h.parent] || 0) * 100) / 100;
			balance += h.sign * n(t.value);
		} else if (prev.levels == 4 && level[prev.parent] == 1) {
			balance = (prev.typed ? balance : 0) + h.sign * n(t.value);
			h.typed = true;
		} else t.value = Math.round(balance * 100) / 100;
	}
}
function salaryTotal() {
	DWRAutoComplete.getTotalOfSalaryDetails(empId, 'Total', function(t) { el('salaryTotal').innerHTML = t; });
}
function tax() {
	groupTotals();
	DWRAutoComplete.CalculateTotalTax(el('total126') ? el('total126').value : '0', empId, function(t) {
		// education cess 2 % and secondary and higher education cess 1 % of the tax and surcharge
		var s = t + n(el('total128').value);
		el('total127').value = t; el('total129').value = Math.round(s * 2) / 100; el('total130').value = Math.round(s) / 100;
		groupTotals();
	});
}
</script>
</head><body>
<h2>Salary and tax sheet: <c:out value="${empName}"/> <c:out value="${Emaster.panNo}"/></h2>
<p>Deposited by challans: <c:out value="${depositAmt}"/> (tax <c:out value="${tdsAmount}"/>, surcharge <c:out value="${surAmount}"/>, cess <c:out value="${eduAmount}"/>)</p>
<form:form commandName="testBean" action="SaveEmployeeSalaryDetailList.crux?empid=${empId}" method="post">
<table class="grid">
<tr><th>Head</th><th>Amount</th><th>Total</th><th></th></tr>
<c:forEach items="${salConfigCompanyList}" var="row" varStatus="s">
<c:set var="p" value="employeeSalaryBeanList[${s.index}]"/>
<tr><td><c:if test="${row.levels <= 2}"><b></c:if><c:out value="${row.headname}"/><c:if test="${row.levels <= 2}"></b></c:if>
<input type="hidden" name="${p}.employeesalaryid" value="${row.employeesalaryid}"/><input type="hidden" name="${p}.id" value="${row.id}"/>
<input type="hidden" name="${p}.parentid" value="${row.parentid}"/><input type="hidden" name="${p}.headname" value="<c:out value="${row.headname}"/>"/>
<input type="hidden" name="${p}.isadd" value="${row.isadd}"/><input type="hidden" name="${p}.levels" value="${row.levels}"/><input type="hidden" name="${p}.afterhead" value="${row.afterhead}"/></td>
<td><c:choose><c:when test="${row.levels == 3}"><input name="${p}.amount" id="amount${row.id}" class="amount" data-parent="${row.parentid}" value="${row.amount}" size="10"/></c:when>
<c:otherwise><input type="hidden" name="${p}.amount" value="${row.amount}"/></c:otherwise></c:choose></td>
<td><c:choose><c:when test="${row.levels == 4}"><input name="${p}.total" id="total${row.id}" class="total" data-parent="${row.parentid}" value="${row.total}" size="10"/></c:when>
<c:otherwise><input type="hidden" name="${p}.total" value="${row.total}"/></c:otherwise></c:choose></td>
<td><c:if test="${row.levels == 3}"><c:set var="kind" value=""/>
<c:choose><c:when test="${row.id == 35}"><c:set var="kind" value="HRA"/></c:when><c:when test="${row.id == 65}"><c:set var="kind" value="OTHER"/></c:when>
<c:when test="${row.id == 68}"><c:set var="kind" value="RFA"/></c:when><c:when test="${row.id == 103}"><c:set var="kind" value="80C"/></c:when>
<c:when test="${row.id == 144}"><c:set var="kind" value="PREV"/></c:when><c:when test="${row.parentid == 34}"><c:set var="kind" value="ALLOWANCE"/></c:when>
<c:when test="${row.parentid == 67}"><c:set var="kind" value="PERK"/></c:when><c:when test="${row.parentid == 102}"><c:set var="kind" value="DEDUCTION"/></c:when>
<c:when test="${row.parentid == 2 || row.parentid == 87}"><c:set var="kind" value="MONTHLY"/></c:when></c:choose>
<c:if test="${not empty kind}"><input type="button" value="Schedule" onclick="openSchedule('${kind}', ${row.employeesalaryid}, ${row.id}, this.parentNode.parentNode.cells[0].textContent)"/></c:if></c:if></td></tr>
</c:forEach>
</table>
<p><input type="button" value="Add up groups" onclick="groupTotals()"/> <input type="button" value="Salary total" onclick="salaryTotal()"/> <span id="salaryTotal"></span>
<input type="button" value="Tax on total income" onclick="tax()"/> <input type="submit" value="Save"/></p>
</form:form>
<div id="schedule" style="display:none">
<h3 id="schedTitle"></h3>
<p id="schedNote"></p>
<p id="otherExtra">Allowance <select id="allowances" onchange="pickAllowance(this.value)"></select> name <input id="allowanceName"/> <input type="button" value="Delete" onclick="deleteAllowance()"/></p>
<p id="rfaExtra">Accommodation owned by <input id="accOwn"/> population of the city <input id="population"/></p>
<table class="grid" id="schedTable"></table>
<input type="button" value="Save schedule" onclick="saveSchedule()"/> <input type="button" value="Close" onclick="el('schedule').style.display = 'none'"/>
</div>
</body></html>
