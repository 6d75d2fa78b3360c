<style>
th { text-align: left; }
</style>
