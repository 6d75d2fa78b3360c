<h3>[=comment]</h3>
<form id="query">
<#list detailList as d>
<#if d.pageType == "select">
[=d.comment] <select name="[=d.field]" data-dict="[=d.dictName!]"><option value=""></option></select>
<#else>
[=d.comment] <input name="[=d.field]" type="<#if d.pageType == "textarea">text<#else>[=d.pageType]</#if>">
</#if>
</#list>
<button type="submit">查询</button> <a href="add">添加</a>
</form>
<table id="list">
<thead><tr><#list detailList as d><th>[=d.comment]</th></#list><th>操作</th></tr></thead>
<tbody></tbody>
</table>
