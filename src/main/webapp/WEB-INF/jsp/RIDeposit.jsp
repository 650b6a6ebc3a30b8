<%@ include file="include.jspf" %>
<c:set var="type" value="${empty param.type ? 'RI' : param.type}"/>
<html><head><title>Challans</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAjax.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAutoComplete.js"></script>
<script type="text/javascript">
function details(id) {
	DWRAjax.getChallanDetail(id, function(g) {
		document.getElementById('details').innerHTML = 'Challan ' + g.scrollNo + ', branch ' + g.branchCode + (g.bank ? ', ' + g.bank.bankName : '')
			+ ': TDS ' + g.tdsAmt + ', surcharge ' + g.surAmt + ', cess ' + g.eduAmt + ', interest ' + g.interestAmt + ', others ' + g.othersAmt + ', total ' + g.totalAmt;
	});
}
function checkScroll() {
	DWRAutoComplete.checkScrollNo(document.getElementById('scrollNo').value, '${type}', document.getElementById('depositDate').value, function(found) {
		if (found == '1') alert('A deduction was already deposited with this scroll number on this date');
	});
}
function toExcel() {
	DWRAjax.generateExcel('govtNonListForExcel', '${type}', function(url) { if (url) window.location = url; });
}
</script>
</head><body>
<h2>Challans (${type}) of ${financialYear}</h2>
<form:form commandName="depositSearch" action="RIDepositSearch.crux" method="get">
<input type="hidden" name="type" value="${type}"/>
Challan no. <form:input path="scrollNo"/> Branch code <form:input path="branchCode"/>
<input type="submit" value="Search"/> <input type="button" value="Excel" onclick="toExcel()"/>
</form:form>
<table class="grid">
<tr><th>Deposit date</th><th>Nature of payment</th><th>Challan no.</th><th>Branch code</th><th>Bank</th><th>TDS</th><th>Surcharge</th><th>Cess</th><th>Interest</th><th>Others</th><th>Late fee</th><th>Total</th><th></th></tr>
<c:forEach items="${govtNonList}" var="g">
<tr><td><fmt:formatDate value="${g.depositDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${g.natureOfPayment.description}"/></td><td><c:out value="${g.scrollNo}"/></td>
<td><c:out value="${g.branchCode}"/></td><td><c:out value="${g.bank.bankName}"/></td><td>${g.tdsAmt}</td><td>${g.surAmt}</td><td>${g.eduAmt}</td><td>${g.interestAmt}</td><td>${g.othersAmt}</td><td>${g.late_filling_fees}</td><td>${g.totalAmt}</td>
<td><a href="javascript:details(${g.govtNonId})">Details</a> <a href="RIDeposit.crux?govtNonId=${g.govtNonId}&type=${type}&page=${pageList.page + 1}">Edit</a> <a href="RIDepositDel.crux?govtNonId=${g.govtNonId}&type=${type}&page=${pageList.page + 1}">Delete</a></td></tr>
</c:forEach>
</table>
<p id="details"></p>
<c:set var="pagerQuery" value="&type=${type}"/>
<%@ include file="pager.jspf" %>
<h3>Find deductions to deposit</h3>
<form:form commandName="govtNon" action="RIDeposit.crux?type=${type}" method="post">
<c:set var="nop" value="${empty param.natureOfPayment ? govtNon.natureOfPayment.nopId : param.natureOfPayment}"/>
Nature of payment <select name="natureOfPayment"><c:forEach items="${natureOfPaymentList}" var="n"><option value="${n.nopId}" ${n.nopId == nop ? 'selected' : ''}><c:out value="${n.description}"/></option></c:forEach></select>
Quarter <form:select path="period"><form:option value="" label="--"/><form:option value="Q1"/><form:option value="Q2"/><form:option value="Q3"/><form:option value="Q4"/></form:select>
Month <select name="month"><option value="0">--</option><c:forEach begin="1" end="12" var="m"><option value="${m}" ${govtNon.month == m ? 'selected' : ''}>${m}</option></c:forEach></select>
<input type="submit" value="Find"/>
</form:form>
<c:if test="${not empty surPlusExcessList}"><p>Challans with surplus: <c:forEach items="${surPlusExcessList}" var="s"><c:out value="${s.scrollNo}"/> (${s.surPlusAmt}) </c:forEach></p></c:if>
<h3>Challan</h3>
<form:form commandName="govtNon" action="RIDepositSave.crux?type=${type}&page=${pageList.page + 1}" method="post">
<table class="grid">
<tr><th>Deposit</th><th>Date of payment</th><th>Party</th><th>Section</th><th>Amount credited</th><th>TDS</th><th>Surcharge</th><th>Cess</th></tr>
<c:forEach items="${govtNon.rinriDeductionList}" var="ded" varStatus="s">
<tr><td><input type="checkbox" name="rinriDeductionList[${s.index}].checkForDeposit" value="true" ${ded.govtNon != null ? 'checked' : ''}/></td>
<td><fmt:formatDate value="${ded.dateOfPayment}" pattern="dd/MM/yyyy"/></td><td><c:out value="${ded.rinriMaster.custName}"/></td><td><c:out value="${ded.natureOfPayment.sectionCode}"/></td>
<td>${ded.creditedAmt}</td><td>${ded.tdsAmt}</td><td>${ded.schAmount}</td><td>${ded.educationCessAmt}</td></tr>
</c:forEach>
</table>
<table>
<tr><td>Deposit date</td><td><form:input path="depositDate" id="depositDate"/></td></tr>
<tr><td>Challan (scroll) no.</td><td><form:input path="scrollNo" id="scrollNo" onchange="checkScroll()"/></td></tr>
<tr><td>BSR (branch) code</td><td><form:input path="branchCode"/></td></tr>
<tr><td>Bank</td><td><form:select path="bank"><form:option value="" label="--"/><form:options items="${bankList}" itemValue="bankId" itemLabel="bankName"/></form:select></td></tr>
<tr><td>Cheque no.</td><td><form:input path="chequeNo"/></td></tr>
<tr><td>Cheque date</td><td><form:input path="chequeDate"/></td></tr>
<tr><td>Voucher no.</td><td><form:input path="voucherNo"/></td></tr>
<tr><td>Minor head</td><td><form:input path="minor_head_code"/></td></tr>
<tr><td>TDS</td><td><form:input path="tdsAmt"/></td></tr>
<tr><td>Surcharge</td><td><form:input path="surAmt"/></td></tr>
<tr><td>Education cess</td><td><form:input path="eduAmt"/></td></tr>
<tr><td>Interest</td><td><form:input path="interestAmt"/></td></tr>
<tr><td>Others</td><td><form:input path="othersAmt"/></td></tr>
<tr><td>Late filing fee</td><td><form:input path="late_filling_fees"/></td></tr>
<tr><td>Total</td><td><form:input path="totalAmt"/></td></tr>
<tr><td>Surplus</td><td><form:input path="surPlusAmt"/></td></tr>
<c:if test="${govt}"><tr><td>Book entry</td><td><form:checkbox path="bookEntry"/></td></tr></c:if>
</table>
<input type="submit" value="Save challan"/>
</form:form>
</body></html>
