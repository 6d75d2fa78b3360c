cms.table(document.getElementById('list'), 'doList', ['tableName', 'tableComment'], document.getElementById('query'));
