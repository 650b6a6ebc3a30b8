<%@ include file="include.jspf" %>
<html><head><title>Home</title></head><body>
<h2>Welcome <c:out value="${sessionScope.user.userId}"/></h2>
<c:if test="${sessionScope.users}">
<h3>Users and companies</h3>
<ul>
<li><a href="UserRegistration.crux">Register a user</a></li>
<li><a href="User.crux">Company users</a></li>
<li><a href="PrivMaster.crux">Privileges</a></li>
<li><a href="UserPrivMaster.crux">Assign privileges</a></li>
<li><a href="CompanyMaster.crux">Companies</a></li>
<li><a href="CompanyChooser.crux">Choose company and year</a></li>
<li><a href="NewFinancial.crux">New financial year</a></li>
<li><a href="ExportDB.crux">Export company data</a></li>
<li><a href="ImportDB.crux">Import company data</a></li>
<li><a href="AuthenticateOrder.crux">Authenticate orders</a></li>
</ul>
</c:if>
<c:if test="${sessionScope.masters}">
<h3>Masters</h3>
<ul>
<li><a href="BankMaster.crux">Banks</a></li>
<li><a href="CompanyTypeMaster.crux">Deductee types</a></li>
<li>Natures of payment: <a href="NatureOfPaymentMaster.crux?type=RI">RI</a> <a href="NatureOfPaymentMaster.crux?type=NRI">NRI</a> <a href="NatureOfPaymentMaster.crux?type=TCS">TCS</a> <a href="NatureOfPaymentMaster.crux?type=VAT">VAT</a></li>
<li>TDS/TCS rates: <a href="TCSTDSMaster.crux?type=RI">RI</a> <a href="TCSTDSMaster.crux?type=NRI">NRI</a> <a href="TCSTDSMaster.crux?type=TCS">TCS</a> <a href="TCSTDSMaster.crux?type=VAT">VAT</a>; <a href="TCSTDSOldRules.crux">old rules</a></li>
<li><a href="CITCIBAddress.crux">CIT (TDS) address</a></li>
<li><a href="ReceiptMaster.crux">Return receipt numbers</a></li>
<li><a href="EmployeeMaster.crux">Employees</a> (<a href="UserMasterUpload.crux">upload</a>)</li>
<li>Deductees: <a href="RINRIMaster.crux?type=RI">resident</a> (<a href="RIMasterUpload.crux?type=RI">upload</a>), <a href="RINRIMaster.crux?type=NRI">non-resident</a> (<a href="RIMasterUpload.crux?type=NRI">upload</a>)</li>
<li><a href="SalConfigMaster.crux">Salary heads</a>; <a href="SalConfigCompany.crux">the company's salary heads</a></li>
</ul>
</c:if>
<c:if test="${sessionScope.transactions}">
<h3>Deductions and challans</h3>
<ul>
<li>Deductions: <a href="RINRIDeduction.crux?type=RI">RI</a> <a href="RINRIDeduction.crux?type=NRI">NRI</a> <a href="RINRIDeduction.crux?type=TCS">TCS</a> <a href="RINRIDeduction.crux?type=VAT">VAT</a></li>
<li>Pending deductions: <a href="PandingEntry.crux?type=RI">RI</a> <a href="PandingEntry.crux?type=NRI">NRI</a> <a href="PandingEntry.crux?type=TCS">TCS</a></li>
<li>Challans: <a href="RIDeposit.crux?type=RI">RI</a> <a href="RIDeposit.crux?type=NRI">NRI</a> <a href="RIDeposit.crux?type=TCS">TCS</a> <a href="RIDeposit.crux?type=VAT">VAT</a></li>
</ul>
</c:if>
<c:if test="${sessionScope.salary}">
<h3>Salary</h3>
<ul>
<li><a href="SalChallan.crux">Salary challans</a></li>
<li><a href="EmployeeSalaryDeduction.crux">Employee salary and tax</a></li>
</ul>
</c:if>
<c:if test="${sessionScope.returns}">
<h3>Returns</h3>
<ul>
<li>Quarterly return: <a href="TxtFile.crux?type=SAL">24Q</a> <a href="TxtFile.crux?type=RI">26Q</a> <a href="TxtFile.crux?type=NRI">27Q</a> <a href="TxtFile.crux?type=TCS">27EQ</a></li>
<li><a href="Report27A.crux">Form 27A</a></li>
</ul>
</c:if>
<c:if test="${sessionScope.certificates}">
<h3>Certificates and statements</h3>
<ul>
<li><a href="Form16Report.crux">Form 16</a></li>
<li><a href="Form12BAReport.crux">Form 12BA</a></li>
<li>Form 16A: <a href="Form16AReport.crux?type=RI">RI</a> <a href="Form16AReport.crux?type=NRI">NRI</a></li>
<li><a href="Form27DReport.crux">Form 27D</a></li>
<li><a href="Form281Report.crux">Challan 281</a></li>
<li><a href="DVAT43Report.crux">DVAT 43</a>, <a href="DVAT48Report.crux">DVAT 48</a></li>
</ul>
</c:if>
</body></html>
