<%@ include file="include.jspf" %>
<html><head><title>Salary heads</title>
<script type="text/javascript" src="dwr/engine.js"></script>
<script type="text/javascript" src="dwr/interface/DWRAjax.js"></script>
</head><body>
<h2>Salary heads</h2>
<p class="error"><c:out value="${msg}"/></p>
<table class="grid">
<tr><th>Id</th><th>Head</th><th>Alias</th><th>Parent</th><th>After</th><th>Level</th><th>Form</th><th></th></tr>
<c:forEach items="${salConfigMasterList}" var="head">
<tr><td>${head.id}</td><td><c:out value="${head.headname}"/></td><td><c:out value="${head.headalias}"/></td><td><c:out value="${head.parentid.headname}"/></td><td><c:out value="${head.afterhead.headname}"/></td><td>${head.levels}</td><td><c:out value="${head.formtoopen}"/></td>
<td><a href="SalConfigMaster.crux?id=${head.id}&page=${pageList.page + 1}">Edit</a> <a href="SalConfigMasterDel.crux?id=${head.id}&page=${pageList.page + 1}">Delete</a></td></tr>
</c:forEach>
</table>
<%@ include file="pager.jspf" %>
<p><input type="button" value="Export to Excel" onclick="DWRAjax.exportSalConfigMastersToExcel({}, function(url) { location.href = url; })"/></p>
<h3><c:choose><c:when test="${salConfigMaster.id != null}">Edit head</c:when><c:otherwise>New head</c:otherwise></c:choose></h3>
<form:form commandName="salConfigMaster" action="SalConfigMaster.crux?page=${pageList.page + 1}" method="post">
<c:if test="${salConfigMaster.id != null}"><form:hidden path="id"/></c:if>
<input type="hidden" name="flag" value="<c:out value="${empty flag ? param.flag : flag}"/>"/>
<table>
<tr><td>Head</td><td><form:input path="headname"/> <form:errors path="headname" cssClass="error"/></td></tr>
<tr><td>Alias</td><td><form:input path="headalias"/></td></tr>
<tr><td>Parent head</td><td><select name="parentid"><option value="">--</option><c:forEach items="${allSalConfigMasterList}" var="h"><option value="${h.id}"<c:if test="${h.id == salConfigMaster.parentid.id}"> selected</c:if>><c:out value="${h.headname}"/></option></c:forEach></select></td></tr>
<tr><td>After head</td><td><select name="afterhead"><option value="">--</option><c:forEach items="${allSalConfigMasterList}" var="h"><option value="${h.id}"<c:if test="${h.id == salConfigMaster.afterhead.id}"> selected</c:if>><c:out value="${h.headname}"/></option></c:forEach></select></td></tr>
<tr><td>Level</td><td><form:input path="levels"/> <form:errors path="levels" cssClass="error"/></td></tr>
<tr><td>Form to open</td><td><form:input path="formtoopen"/></td></tr>
<tr><td>Clickable</td><td><form:checkbox path="clickable"/></td></tr>
<tr><td>Editable</td><td><form:checkbox path="editable"/></td></tr>
<tr><td>Added (not deducted)</td><td><form:checkbox path="isadd"/></td></tr>
<tr><td>Monthly</td><td><form:checkbox path="monthauto"/></td></tr>
<tr><td>All taxable</td><td><form:checkbox path="alltaxable"/></td></tr>
<tr><td>Add or less</td><td><form:checkbox path="addorless"/></td></tr>
<tr><td>Show balance</td><td><form:checkbox path="showbalance"/></td></tr>
<tr><td>Check state</td><td><form:checkbox path="chkstate"/></td></tr>
<tr><td>Set off</td><td><form:checkbox path="setoff"/></td></tr>
<tr><td>Carry forward</td><td><form:checkbox path="carryforward"/></td></tr>
<tr><td>Checked</td><td><form:checkbox path="ischecked"/></td></tr>
</table>
<input type="submit" value="Save"/>
</form:form>
</body></html>
