<script src="/assets/ctrl/devtools/code.js"></script>
