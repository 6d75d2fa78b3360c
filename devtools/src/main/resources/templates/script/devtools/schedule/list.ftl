<script src="/assets/ctrl/devtools/schedule/list.js"></script>
