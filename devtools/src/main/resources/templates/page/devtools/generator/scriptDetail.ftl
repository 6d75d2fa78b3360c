<script src="/assets/ctrl/[=moduleName]/[=pageName]/detail.js"></script>
