// Helpers of the pages: JSON posts that answer a Resp, forms, paged tables and dictionary selects.
var cms = {
    esc: function (text) {
        var div = document.createElement('div');
        div.textContent = text == null ? '' : text;
        return div.innerHTML;
    },
    // posts data as JSON; done gets the Resp's data, a refusal shows its message
    post: function (url, data, done) {
        fetch(url, {method: 'POST', headers: {'Content-Type': 'application/json'}, body: JSON.stringify(data)})
            .then(function (response) { return response.json(); })
            .then(function (resp) {
                if (resp.code !== '0000') {
                    alert(resp.message);
                    return;
                }
                done(resp.data);
            });
    },
    form: function (form) {
        var data = {};
        new FormData(form).forEach(function (value, key) { data[key] = value; });
        return data;
    },
    // on submit, posts the form to url, then goes back to the list
    submit: function (form, url) {
        form.onsubmit = function (e) {
            e.preventDefault();
            cms.post(url, cms.form(form), function () { location.href = 'list'; });
        };
    },
    // a paged table, filtered by the query form: columns are property names or functions of the row
    // that answer HTML
    table: function (table, url, columns, query) {
        var pager = document.createElement('div'), draw = 0, start = 0, length = 10;
        table.after(pager);
        function load() {
            cms.post(url, {draw: ++draw, start: start, length: length, param: cms.form(query)}, function (vo) {
                table.tBodies[0].innerHTML = vo.data.map(function (row) {
                    return '<tr>' + columns.map(function (column) {
                        return '<td>' + (typeof column === 'function' ? column(row) : cms.esc(row[column])) + '</td>';
                    }).join('') + '</tr>';
                }).join('');
                pager.innerHTML = (vo.recordsTotal ? start + 1 : 0) + ' - ' + (start + vo.data.length) + ' / ' + vo.recordsTotal
                    + ' <button data-step="-1">上一页</button> <button data-step="1">下一页</button>';
                pager.querySelector('[data-step="-1"]').disabled = start === 0;
                pager.querySelector('[data-step="1"]').disabled = start + length >= vo.recordsTotal;
            });
        }
        pager.onclick = function (e) {
            if (e.target.dataset.step) {
                start += e.target.dataset.step * length;
                load();
            }
        };
        query.onsubmit = function (e) {
            e.preventDefault();
            start = 0;
            load();
        };
        load();
        return {load: load};
    },
    // fills each select[data-dict] with the entries of that dictionary and selects its data-value
    dicts: function () {
        document.querySelectorAll('select[data-dict]').forEach(function (select) {
            cms.post('/devtools/dictionary/doList', {start: 0, length: 0, param: {name: select.dataset.dict}}, function (vo) {
                vo.data.forEach(function (entry) {
                    if (entry.name === select.dataset.dict) {
                        select.add(new Option(entry.value, entry.code));
                    }
                });
                select.value = select.dataset.value || '';
            });
        });
    }
};
