<%@ include file="include.jspf" %>
<html><head><title>Quarterly return</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAjax.js"></script>
<script type="text/javascript">
function val(id) { return document.getElementById(id).value; }
function show(html) { document.getElementById('file').innerHTML = html; }
function link(path) { show(path ? '<a href="' + path + '">' + path + '</a>' : 'Not generated'); }
function textFile() { DWRAjax.generateTXTReport(val('type'), val('quarter'), val('slctDate'), function(path) { show(path ? 'Text file saved on the server as ' + path : 'Not generated'); }); }
function pdf() { DWRAjax.generatePDFReport(val('type'), val('quarter'), val('slctDate'), link); }
function form27A() { DWRAjax.generateReport27A(val('type'), val('quarter'), val('slctDate'), link); }
</script>
</head><body>
<h2>Quarterly return</h2>
<table>
<tr><td>Return</td><td><select id="type">
<option value="SAL" ${param.type == 'SAL' ? 'selected' : ''}>24Q</option>
<option value="RI" ${empty param.type || param.type == 'RI' ? 'selected' : ''}>26Q</option>
<option value="NRI" ${param.type == 'NRI' ? 'selected' : ''}>27Q</option>
<option value="TCS" ${param.type == 'TCS' ? 'selected' : ''}>27EQ</option>
</select></td></tr>
<tr><td>Quarter</td><td><select id="quarter"><option>Q1</option><option>Q2</option><option>Q3</option><option>Q4</option></select></td></tr>
<tr><td>Date (dd/mm/yyyy)</td><td><input id="slctDate"/></td></tr>
</table>
<input type="button" value="Text file" onclick="textFile()"/>
<input type="button" value="PDF" onclick="pdf()"/>
<input type="button" value="Form 27A" onclick="form27A()"/>
<input type="button" value="Open file validation utility" onclick="DWRAjax.openFVU()"/>
<p id="file"></p>
</body></html>
