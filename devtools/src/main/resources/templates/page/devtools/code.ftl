<h3>代码生成</h3>
<form method="post" action="/devtools/code/generator">
<p>包名 <input name="packageName" required value="com.nortavio.cms"> 模块名 <input name="moduleName" required></p>
<p>表中文名 <input name="tableComment" required> 表名 <input name="tableName" required> 表前缀 <input name="tablePrefix" required value="T"></p>
<table id="fields">
<thead><tr><th>字段</th><th>类型</th><th>长度</th><th>页面类型</th><th>字典名</th><th>注释</th></tr></thead>
<tbody>
<tr>
<td><input name="fieldCodes" required></td>
<td><select name="fieldTypes"><option>VARCHAR</option><option>INT</option><option>DATETIME</option></select></td>
<td><input name="fieldLengths" type="number" required value="64"></td>
<td><select name="pageTypes"><option>text</option><option>number</option><option>date</option><option>select</option><option>textarea</option></select></td>
<td><input name="dictionaryNames"></td>
<td><input name="fieldComments" required></td>
</tr>
</tbody>
</table>
<button type="button" id="add">添加字段</button> <button type="submit">生成代码</button>
</form>
