<h3>添加[=comment]</h3>
<form id="form">
<#list detailList as d>
<#if d.pageType == "select">
<p>[=d.comment] <select name="[=d.field]" data-dict="[=d.dictName!]"></select></p>
<#elseif d.pageType == "textarea">
<p>[=d.comment] <textarea name="[=d.field]"></textarea></p>
<#else>
<p>[=d.comment] <input name="[=d.field]" type="[=d.pageType]"></p>
</#if>
</#list>
<button type="submit">保存</button> <a href="list">返回</a>
</form>
