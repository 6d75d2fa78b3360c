<script src="/assets/ctrl/devtools/dictionary/edit.js"></script>
