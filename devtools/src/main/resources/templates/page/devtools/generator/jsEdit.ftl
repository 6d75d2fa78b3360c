cms.submit(document.getElementById('form'), 'doEdit');
cms.dicts();
