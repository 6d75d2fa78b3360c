<script src="/assets/ctrl/devtools/dictionary/list.js"></script>
