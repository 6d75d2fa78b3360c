var table = cms.table(document.getElementById('list'), 'doList', [<#list detailList as d>'[=d.field]', </#list>function (row) {
    var id = encodeURIComponent(row.id);
    return '<a href="detail?id=' + id + '">详情</a> <a href="edit?id=' + id + '">编辑</a> <a href="#" data-id="' + cms.esc(row.id) + '">删除</a>';
}], document.getElementById('query'));
document.getElementById('list').onclick = function (e) {
    var id = e.target.dataset.id;
    if (id) {
        e.preventDefault();
        if (confirm('删除?')) {
            cms.post('delete', {id: id}, table.load);
        }
    }
};
cms.dicts();
