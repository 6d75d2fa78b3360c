<h3>编辑数据字典</h3>
<form id="form">
<input name="id" type="hidden" value="${(data.id)!}">
<p>名称 <input name="name" required value="${(data.name)!}"></p>
<p>编码 <input name="code" required value="${(data.code)!}"></p>
<p>值 <input name="value" value="${(data.value)!}"></p>
<button type="submit">保存</button> <a href="list">返回</a>
</form>
