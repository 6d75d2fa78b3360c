cms.submit(document.getElementById('form'), 'doAdd');
