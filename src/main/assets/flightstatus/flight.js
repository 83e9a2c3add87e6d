// Shared by the flight status pages: calls to the app go through prompt() as {obj:'jsInterface', func, args}.
function callApp(func, args) {
  prompt(JSON.stringify({ obj: 'jsInterface', func: func, args: args || [] }));
}

function parse(json) {
  try { return JSON.parse(json); } catch (e) { return null; }
}

function el(tag, text, cls) {
  var e = document.createElement(tag);
  if (text != null) e.textContent = text;
  if (cls) e.className = cls;
  return e;
}

function button(text, onclick, cls) {
  var b = el('button', text, cls);
  b.onclick = onclick;
  return b;
}

// A flight card: number, airline, date, route with times, status and gate.
function flightCard(f, onAirport) {
  var card = el('div', null, 'card');
  card.appendChild(el('div', f.pflycode + '  ' + (f.pairline || '') + '  ' + f.pdate1));
  var route = el('div', null, 'route');
  [[f.pcity1, f.pairport1, f.ptime1], [f.pcity2, f.pairport2, f.ptime2]].forEach(function (end, i) {
    var side = el('div');
    var name = el(onAirport ? 'a' : 'span', (end[0] || end[1]) + ' ' + end[2]);
    if (onAirport) { name.href = '#'; name.onclick = function () { onAirport(end[1]); return false; }; }
    side.appendChild(name);
    route.appendChild(side);
    if (i == 0) route.appendChild(el('span', '→'));
  });
  card.appendChild(route);
  var line = el('div');
  line.appendChild(el('span', f.pstatus || '', 'status'));
  line.appendChild(el('span', f.pgate ? '  登机口 ' + f.pgate : '', 'muted'));
  card.appendChild(line);
  return card;
}
