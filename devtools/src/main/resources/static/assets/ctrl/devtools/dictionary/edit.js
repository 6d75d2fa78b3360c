cms.submit(document.getElementById('form'), 'doEdit');
