<h3>欢迎, ${(user.nickName)!}</h3>
