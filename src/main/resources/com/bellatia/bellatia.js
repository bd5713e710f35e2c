/* Bellatia client script: keeps the page in step with its server-side twin over a websocket. */
var bellatia = (function () {
  'use strict';

  var ws = null;
  var queue = [];                   // messages made before the socket opened
  var lastSent = new WeakMap();     // element -> last value sent or initialised
  var pending = new WeakMap();      // element -> value|state already sent by an input/Enter/click event
  var sortState = new WeakMap();    // table -> {col, asc}
  var NOT_TEXT = ['checkbox', 'radio', 'file', 'range', 'color', 'button', 'submit', 'reset', 'image', 'hidden'];

  function send(msg) {
    if (ws && ws.readyState === 1) ws.send(JSON.stringify(msg));
    else if (!ws || ws.readyState === 0) queue.push(msg);   // dropped once the socket is closed
  }

  function byId(id) { return id == null ? null : document.getElementById(String(id)); }

  function isField(el) {
    return !!el && !!el.id && /^(INPUT|SELECT|TEXTAREA)$/.test(el.tagName);
  }

  function type(el) { return (el.type || '').toLowerCase(); }

  // --- values --------------------------------------------------------------

  function fileInfo(input) {
    var files = Array.prototype.slice.call(input.files || []);
    return {
      value: files.map(function (f) { return f.name; }).join(','),
      state: files.map(function (f) { return f.name + '|' + f.size + '|' + f.type; }).join(',')
    };
  }

  // {value, state} as the server wants them for change and init
  function valueOf(el) {
    var t = type(el);
    if (el.tagName === 'SELECT') {
      var vals = Array.prototype.filter.call(el.options, function (o) { return o.selected; })
        .map(function (o) { return o.value; });
      return { value: vals.join(','), state: String(el.selectedIndex) };
    }
    if (t === 'checkbox' || t === 'radio') return { value: el.value, state: String(!!el.checked) };
    if (t === 'file') return fileInfo(el);
    return { value: el.value, state: '' };
  }

  function sendChange(el) {
    var v = valueOf(el);
    if (el.dataset.ignorevaluenonchanges === 'true' && lastSent.get(el) === v.value) return false;
    lastSent.set(el, v.value);
    send({ event: 'change', id: el.id, value: v.value, state: v.state });
    return true;
  }

  function key(el) { var v = valueOf(el); return v.value + '|' + v.state; }

  function isTextLike(el) {
    return el.tagName === 'TEXTAREA' || (el.tagName === 'INPUT' && NOT_TEXT.indexOf(type(el)) < 0);
  }

  // --- forms and files -------------------------------------------------------

  function formParams(form, submitter) {
    var params = {}, data;
    try { data = new FormData(form, submitter || null); } catch (e) { data = new FormData(form); }
    data.forEach(function (v, k) {
      var s = (typeof File !== 'undefined' && v instanceof File) ? v.name : String(v);
      (params[k] = params[k] || []).push(s);
    });
    return params;
  }

  function sendSubmit(form, submitter) {
    if (form && form.tagName === 'FORM' && form.id) send({ event: 'submit', id: form.id, params: formParams(form, submitter) });
  }

  var form = {
    onFormSubmit: function (f, event) {
      if (event) event.preventDefault();
      sendSubmit(f, event && event.submitter);
      return false;
    }
  };

  var files = {
    filesSelected: function (input) { if (isField(input)) sendChange(input); },
    uploadFiles: function (id) { files.filesSelected(byId(id)); }
  };

  // --- popups ----------------------------------------------------------------

  function showPopup(id, where, x, offsetX, y, offsetY) {
    var el = byId(id);
    if (!el) return;
    el.style.display = 'block';
    el.style.position = 'fixed';
    var w = el.offsetWidth, h = el.offsetHeight;
    var vw = window.innerWidth, vh = window.innerHeight;
    // beside the point on one axis, centred on it on the other
    var left = x + offsetX, top = y - h / 2;
    if (where === 'left') left = x - offsetX - w;
    else if (where === 'above' || where === 'below') {
      left = x - w / 2;
      top = where === 'above' ? y - offsetY - h : y + offsetY;
    } else if (where === 'pagecenter') { left = (vw - w) / 2; top = (vh - h) / 2; }
    // keep it on screen where it fits
    left = Math.max(0, Math.min(left, vw - w));
    top = Math.max(0, Math.min(top, vh - h));
    el.style.left = left + 'px';
    el.style.top = top + 'px';
  }

  // --- sortable tables -------------------------------------------------------

  function sortKey(cell) {
    if (!cell) return '';
    var d = cell.getAttribute('data-sortdata');
    return d != null ? d : cell.textContent.trim();
  }

  function isNum(s) { return s.trim() !== '' && isFinite(Number(s)); }

  function compareKeys(a, b) {
    if (isNum(a) && isNum(b)) return Number(a) - Number(b);
    return a.localeCompare(b, undefined, { numeric: true });
  }

  function sortTable(table, col) {
    var st = sortState.get(table);
    var asc = !(st && st.col === col && st.asc);
    sortState.set(table, { col: col, asc: asc });
    Array.prototype.forEach.call(table.tBodies, function (tb) {
      var rows = Array.prototype.slice.call(tb.rows);
      // rows of th cells only are headers: they stay on top
      var isHead = function (r) { return Array.prototype.every.call(r.cells, function (c) { return c.tagName === 'TH'; }); };
      var body = rows.filter(function (r) { return !isHead(r); });
      body.sort(function (r1, r2) {
        var c = compareKeys(sortKey(r1.cells[col]), sortKey(r2.cells[col]));
        return asc ? c : -c;
      });
      rows.filter(isHead).concat(body).forEach(function (r) { tb.appendChild(r); });
    });
  }

  // --- focus -----------------------------------------------------------------

  var FOCUSABLE = 'a[href],button,input,select,textarea,[tabindex],[contenteditable]';

  function focusNext(el) {
    var all = Array.prototype.filter.call(document.querySelectorAll(FOCUSABLE), function (e) {
      return e === el || (!e.disabled && e.type !== 'hidden' && e.tabIndex >= 0 &&
        e.getClientRects().length > 0);
    });
    var i = all.indexOf(el);
    var next = all[(i + 1) % all.length];
    if (next && next !== el) next.focus();
  }

  function keyMatches(want, e) {
    return /^\d+$/.test(want) ? e.keyCode === Number(want) : e.key === want;
  }

  // --- server commands -------------------------------------------------------

  function parse(html) {
    if (/^\s*<body[\s>]/i.test(html)) {
      return new DOMParser().parseFromString(html, 'text/html').body;
    }
    var t = document.createElement('template');
    t.innerHTML = html;
    return t.content.firstElementChild;
  }

  // a replaced element must not take the user's focus (and caret) with it
  function keepFocus(el, replace) {
    var a = document.activeElement, range = null;
    if (!a || !a.id || a === el.ownerDocument.body || !el.contains(a)) return replace();
    try { range = [a.selectionStart, a.selectionEnd, a.value]; } catch (e) { /* no selection */ }
    replace();
    var n = byId(a.id);
    if (!n || n === a || !n.focus) return;
    n.focus({ preventScroll: true });
    if (range && range[0] != null && n.value === range[2]) {
      try { n.setSelectionRange(range[0], range[1]); } catch (e) { /* not a text field */ }
    }
  }

  var commands = {
    update: function (m) {
      var el = byId(m.id), node = parse(m.html);
      if (el && node) keepFocus(el, function () { el.replaceWith(node); });
    },
    add: function (m) {
      var p = byId(m.parent), node = parse(m.html);
      if (p && node) p.insertBefore(node, p.children[m.index] || null);
    },
    remove: function (m) { var el = byId(m.id); if (el) el.remove(); },
    attr: function (m) {
      var el = byId(m.id);
      if (!el) return;
      var on = m.value != null;
      if (on) el.setAttribute(m.name, m.value); else el.removeAttribute(m.name);
      if (m.name === 'value') {
        // inputs whose value is their attribute (checkbox, button...) follow it already
        // a select's value attribute is not its selection: that comes with the options' markup
        if (/^(INPUT|TEXTAREA)$/.test(el.tagName) && !/^(checkbox|radio|hidden|button|submit|reset|image)$/.test(type(el))) {
          try { el.value = on ? m.value : ''; } catch (e) { /* a file input takes only '' */ }
        }
      } else if (m.name === 'checked' || m.name === 'selected' || m.name === 'disabled') el[m.name] = on;
    },
    style: function (m) {
      var el = byId(m.id);
      if (!el) return;
      if (m.style) el.setAttribute('style', m.style); else el.removeAttribute('style');
    },
    js: function (m) {
      try { (0, eval)(m.script); } catch (e) { if (window.console) console.error('bellatia js:', e); }
    },
    submit: function (m) { sendSubmit(byId(m.id)); },
    focusselect: function (m) {
      var el = byId(m.id);
      if (el) { el.focus(); if (el.select) el.select(); }
    },
    focusvalue: function (m) {
      var el = byId(m.id);
      if (el) { el.focus(); el.value = m.value == null ? '' : m.value; }
    },
    dead: function () { location.reload(); }
  };

  function handle(text) {
    if (text === 'bellatia.ping') return;
    var m;
    try { m = JSON.parse(text); } catch (e) { return; }
    if (m && Object.prototype.hasOwnProperty.call(commands, m.cmd)) commands[m.cmd](m);
  }

  // --- DOM events (all delegated to document) --------------------------------

  function onClick(e) {
    var el = e.target instanceof Element ? e.target.closest('[id]') : null;
    // a ticked box is already toggled here: its change goes first, so click listeners see it
    if (isField(el) && /^(checkbox|radio)$/.test(type(el)) && sendChange(el)) pending.set(el, key(el));
    if (el) send({ event: 'click', id: el.id });
    var cell = e.target instanceof Element ? e.target.closest('th,thead td') : null;
    var table = cell && cell.closest('table');
    if (table && table.hasAttribute('sortable')) sortTable(table, cell.cellIndex);
  }

  function onChange(e) {
    var el = e.target;
    if (!isField(el)) return;
    // BellatiaFileInput reports through its own onchange handler
    if (type(el) === 'file' && /bellatia\.files\./.test(el.getAttribute('onchange') || '')) return;
    if (pending.get(el) !== key(el)) sendChange(el);
    pending.delete(el);
    if (el.dataset.bellatiaInput === 'true' && isTextLike(el)) {
      send({ event: 'complete', id: el.id, value: el.value });
    }
  }

  function onInput(e) {
    var el = e.target;
    if (isField(el) && el.dataset.bellatiaLive === 'true' && sendChange(el)) {
      pending.set(el, key(el));
    }
  }

  function onKeyDown(e) {
    var el = e.target;
    if (!(el instanceof Element)) return;
    var tab = el.dataset && el.dataset.tabonkeypressed;
    if (tab && keyMatches(tab, e)) {
      e.preventDefault();
      focusNext(el);
    }
    if (isField(el) && el.dataset.changeonenter === 'true' && e.key === 'Enter' && !e.isComposing &&
        !(el.tagName === 'TEXTAREA' && e.shiftKey)) {
      if (el.tagName === 'TEXTAREA') e.preventDefault();
      if (sendChange(el)) pending.set(el, key(el));
    }
  }

  function swapImage(e, attrs) {
    var img = e.target;
    if (!(img instanceof Element) || img.tagName !== 'IMG') return;
    for (var i = 0; i < attrs.length; i++) {
      var src = img.getAttribute(attrs[i]);
      if (src) { img.src = src; return; }
    }
  }

  document.addEventListener('click', onClick, true);
  document.addEventListener('change', onChange, true);
  document.addEventListener('input', onInput, true);
  document.addEventListener('keydown', onKeyDown, true);
  document.addEventListener('mouseover', function (e) { swapImage(e, ['data-oversrc']); });
  document.addEventListener('mouseout', function (e) { swapImage(e, ['data-normalsrc']); });
  document.addEventListener('mousedown', function (e) { swapImage(e, ['data-presssrc']); });
  document.addEventListener('mouseup', function (e) { swapImage(e, ['data-oversrc', 'data-normalsrc']); });

  // --- connection ------------------------------------------------------------

  function open(path) {
    ws = new WebSocket((location.protocol === 'https:' ? 'wss://' : 'ws://') + location.host + path);
    ws.onopen = function () {
      Array.prototype.forEach.call(document.querySelectorAll('input[id],select[id],textarea[id]'), function (el) {
        var v = valueOf(el);
        lastSent.set(el, v.value);
        ws.send(JSON.stringify({ event: 'init', id: el.id, value: v.value, state: v.state }));
      });
      var q = queue;
      queue = [];
      q.forEach(send);
    };
    ws.onmessage = function (ev) { if (typeof ev.data === 'string') handle(ev.data); };
  }

  function start(path) {
    if (document.readyState === 'loading') {
      document.addEventListener('DOMContentLoaded', function () { open(path); });
    } else {
      open(path);
    }
  }

  return {
    start: start, form: form, files: files, showPopup: showPopup,
    // exposed for tests and for pages' own scripts
    handle: handle, valueOf: valueOf, compareKeys: compareKeys, sortTable: sortTable
  };
})();

function showPopup(id, where, x, offsetX, y, offsetY) { bellatia.showPopup(id, where, x, offsetX, y, offsetY); }

// The plain Form's submit: the browser's own submission to the form's action (no onsubmit, as
// HTMLFormElement.submit does); the prototype call still works when a field is named "submit".
function submitForm(id) {
  var f = document.getElementById(id);
  if (f) HTMLFormElement.prototype.submit.call(f);
}
