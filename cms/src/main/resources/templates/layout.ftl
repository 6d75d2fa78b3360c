<!DOCTYPE html>
<html>
<head>
<meta charset="utf-8">
<title>CMS</title>
<style>
table { border-collapse: collapse; margin: 8px 0; }
th, td { border: 1px solid #ccc; padding: 4px 8px; }
nav { padding: 8px; background: #eee; }
nav a { margin-right: 12px; }
</style>
<#include "style/${view}.ftl" ignore_missing=true>
</head>
<body>
<#if menus??>
<nav>
<#list menus as menu>
<a href="/${menu.url}"><b>${menu.text}</b></a>
<#list menu.children as child><a href="/${child.url}">${child.text}</a></#list>
</#list>
<span>${(user.nickName)!}</span>
</nav>
</#if>
<#include "page/${view}.ftl">
<script src="/assets/cms.js"></script>
<#include "script/${view}.ftl" ignore_missing=true>
</body>
</html>
