<%@ include file="include.jspf" %>
<html><head><title>DVAT 48</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAjax.js"></script>
<script type="text/javascript">
function val(id) { return document.getElementById(id).value; }
function generate() {
	DWRAjax.generateDVAT48Report(val('certDate'), val('fromDate'), val('toDate'), function(path) {
		document.getElementById('file').innerHTML = path ? '<a href="' + path + '">' + path + '</a>' : 'Not generated';
	});
}
</script>
</head><body>
<h2>DVAT 48 return</h2>
<table>
<tr><td>From (dd/mm/yyyy)</td><td><input id="fromDate"/></td></tr>
<tr><td>To (dd/mm/yyyy)</td><td><input id="toDate"/></td></tr>
<tr><td>Date</td><td><input id="certDate"/></td></tr>
</table>
<input type="button" value="Generate" onclick="generate()"/>
<p id="file"></p>
</body></html>
