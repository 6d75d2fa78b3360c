<!DOCTYPE html>
<html>
<head>
<meta charset="utf-8">
<title>登录</title>
</head>
<body>
<h3>登录</h3>
<form method="post" action="/login">
<p>用户名 <input name="username" required></p>
<p>密码 <input name="password" type="password" required></p>
<p id="message">${message!}</p>
<button type="submit">登录</button>
</form>
</body>
</html>
