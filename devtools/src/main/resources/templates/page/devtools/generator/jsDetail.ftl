document.getElementById('back').onclick = function (e) {
    e.preventDefault();
    history.back();
};
