<h3>[=comment]详情</h3>
<table>
<#list detailList as d>
<tr><th>[=d.comment]</th><td>${(data.[=d.field]<#if d.type == "java.util.Date">?string('yyyy-MM-dd')<#elseif d.type == "Integer">?c</#if>)!}</td></tr>
</#list>
<tr><th>创建</th><td>${(data.createUser)!} ${(data.createTime?string('yyyy-MM-dd HH:mm:ss'))!}</td></tr>
<tr><th>更新</th><td>${(data.updateUser)!} ${(data.updateTime?string('yyyy-MM-dd HH:mm:ss'))!}</td></tr>
</table>
<a id="back" href="list">返回</a>
