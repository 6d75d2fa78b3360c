<h3>编辑[=comment]</h3>
<form id="form">
<input name="id" type="hidden" value="${(data.id)!}">
<#list detailList as d>
<#assign value>${(data.[=d.field]<#if d.type == "java.util.Date">?string('yyyy-MM-dd')<#elseif d.type == "Integer">?c</#if>)!}</#assign>
<#if d.pageType == "select">
<p>[=d.comment] <select name="[=d.field]" data-dict="[=d.dictName!]" data-value="[=value]"></select></p>
<#elseif d.pageType == "textarea">
<p>[=d.comment] <textarea name="[=d.field]">[=value]</textarea></p>
<#else>
<p>[=d.comment] <input name="[=d.field]" type="[=d.pageType]" value="[=value]"></p>
</#if>
</#list>
<button type="submit">保存</button> <a href="list">返回</a>
</form>
