<script src="/assets/ctrl/devtools/dictionary/add.js"></script>
