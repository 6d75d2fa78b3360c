var query = document.getElementById('query');
var table = cms.table(document.getElementById('list'), 'doList', ['tableName', 'tableComment'], function () { return cms.form(query); });
query.onsubmit = function (e) {
    e.preventDefault();
    table.reload();
};
