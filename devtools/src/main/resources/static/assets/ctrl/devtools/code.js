document.getElementById('add').onclick = function () {
    var body = document.getElementById('fields').tBodies[0];
    var row = body.rows[0].cloneNode(true);
    row.querySelectorAll('input').forEach(function (input) { input.value = input.defaultValue; });
    body.appendChild(row);
};
