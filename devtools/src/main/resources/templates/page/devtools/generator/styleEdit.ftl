<style>
#form p { margin: 8px 0; }
</style>
