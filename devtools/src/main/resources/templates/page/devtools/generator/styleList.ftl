<style>
#list td { white-space: nowrap; }
</style>
