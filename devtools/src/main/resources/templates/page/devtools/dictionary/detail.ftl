<h3>数据字典详情</h3>
<table>
<tr><th>名称</th><td>${(data.name)!}</td></tr>
<tr><th>编码</th><td>${(data.code)!}</td></tr>
<tr><th>值</th><td>${(data.value)!}</td></tr>
<tr><th>类型</th><td>${(data.type)!}</td></tr>
<tr><th>创建</th><td>${(data.createUser)!} ${(data.createTime?string('yyyy-MM-dd HH:mm:ss'))!}</td></tr>
<tr><th>更新</th><td>${(data.updateUser)!} ${(data.updateTime?string('yyyy-MM-dd HH:mm:ss'))!}</td></tr>
</table>
<a href="list">返回</a>
