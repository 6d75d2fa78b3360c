<script src="/assets/ctrl/[=moduleName]/[=pageName]/edit.js"></script>
