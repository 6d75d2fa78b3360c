<h3>数据表一览</h3>
<form id="query">表名 <input name="tableName"> <button type="submit">查询</button></form>
<table id="list">
<thead><tr><th>表名</th><th>注释</th></tr></thead>
<tbody></tbody>
</table>
