<h3>添加数据字典</h3>
<form id="form">
<p>名称 <input name="name" required></p>
<p>编码 <input name="code" required></p>
<p>值 <input name="value"></p>
<button type="submit">保存</button> <a href="list">返回</a>
</form>
