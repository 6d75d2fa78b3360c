<script src="/assets/ctrl/[=moduleName]/[=pageName]/add.js"></script>
