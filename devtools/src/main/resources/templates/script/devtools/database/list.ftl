<script src="/assets/ctrl/devtools/database/list.js"></script>
