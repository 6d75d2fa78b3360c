var table = cms.table(document.getElementById('list'), 'doList', ['jobName', 'jobGroup', 'cronExpression', 'triggerState',
    'startTime', 'prevFireTime', 'nextFireTime', function (row) {
        var job = ' data-class="' + cms.esc(row.jobClassName) + '" data-group="' + cms.esc(row.jobGroup) + '">';
        return '<button data-action="pause"' + job + '暂停</button> <button data-action="resume"' + job + '恢复</button>';
    }], document.getElementById('query'));
document.getElementById('list').onclick = function (e) {
    var data = e.target.dataset;
    if (data.action) {
        cms.post(data.action, {jobClassName: data.class, jobGroup: data.group}, table.load);
    }
};
