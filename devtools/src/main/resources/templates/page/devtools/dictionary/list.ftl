<h3>数据字典</h3>
<form id="query">
名称 <input name="name"> 编码 <input name="code">
<button type="submit">查询</button> <a href="add">添加</a>
</form>
<table id="list">
<thead><tr><th>名称</th><th>编码</th><th>值</th><th>类型</th><th>操作</th></tr></thead>
<tbody></tbody>
</table>
