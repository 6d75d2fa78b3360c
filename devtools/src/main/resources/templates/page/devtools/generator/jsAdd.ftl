cms.submit(document.getElementById('form'), 'doAdd');
cms.dicts();
