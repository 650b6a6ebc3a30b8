<%@ include file="include.jspf" %>
<html><head><title>Challan 281</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAjax.js"></script>
<script type="text/javascript">
function val(id) { return document.getElementById(id).value; }
function generate() {
	var receipt = [val('tax'), val('surcharge'), val('cess'), val('interest'), val('penalty'), val('chequeNo'), val('drawnOn')];
	DWRAjax.generateForm281Report([], receipt, val('taxdeductsource'), val('formDate'), val('checkvalue'), val('fcode'), function(path) {
		document.getElementById('file').innerHTML = path ? '<a href="' + path + '">' + path + '</a>' : 'Not generated';
	});
}
</script>
</head><body>
<h2>Challan ITNS 281</h2>
<table>
<tr><td>Tax deducted/collected from</td><td><select id="taxdeductsource"><option>(0020) Company Deductees</option><option>(0021) Non-Company Deductees</option></select></td></tr>
<tr><td>Type of payment</td><td><select id="checkvalue"><option>(200) TDS/TCS Payable by Taxpayer</option><option>(400) TDS/TCS Regular Assessment (Raised by I.T. Deptt.)</option></select></td></tr>
<tr><td>Nature of payment</td><td><select id="fcode"><c:forEach items="${natureOfPaymentsList}" var="nop"><option value="<c:out value="${nop.sectionCode}"/>"><c:out value="${nop.section} ${nop.description}"/></option></c:forEach></select></td></tr>
<tr><td>Date</td><td><input id="formDate"/></td></tr>
<tr><td>Income tax</td><td><input id="tax"/></td></tr>
<tr><td>Surcharge</td><td><input id="surcharge"/></td></tr>
<tr><td>Education cess</td><td><input id="cess"/></td></tr>
<tr><td>Interest</td><td><input id="interest"/></td></tr>
<tr><td>Penalty</td><td><input id="penalty"/></td></tr>
<tr><td>Cheque no.</td><td><input id="chequeNo"/></td></tr>
<tr><td>Drawn on</td><td><input id="drawnOn"/></td></tr>
</table>
<input type="button" value="Generate" onclick="generate()"/>
<p id="file"></p>
</body></html>
