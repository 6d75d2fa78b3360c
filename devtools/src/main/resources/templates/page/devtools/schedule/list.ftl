<h3>定时任务</h3>
<form id="query">任务名 <input name="jobName"> <button type="submit">查询</button></form>
<table id="list">
<thead><tr><th>任务</th><th>组</th><th>表达式</th><th>状态</th><th>开始</th><th>上次触发</th><th>下次触发</th><th>操作</th></tr></thead>
<tbody></tbody>
</table>
