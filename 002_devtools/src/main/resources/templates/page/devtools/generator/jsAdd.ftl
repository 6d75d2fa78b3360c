document.getElementById('form').onsubmit = function (e) {
    e.preventDefault();
    cms.post('doAdd', cms.form(this), function () { location.href = 'list'; });
};
cms.dicts();
