<script src="/assets/ctrl/[=moduleName]/[=pageName]/list.js"></script>
