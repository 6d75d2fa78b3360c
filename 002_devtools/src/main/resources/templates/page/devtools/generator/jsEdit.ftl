document.getElementById('form').onsubmit = function (e) {
    e.preventDefault();
    cms.post('doEdit', cms.form(this), function () { location.href = 'list'; });
};
cms.dicts();
