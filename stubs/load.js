// Local stand-in for the app's hosted Parse backend: loads data/data.json through Parse's REST API.
// Every class is created (even empty ones); rows go in one by one, in file order; a value "x.png"
// becomes a File uploaded from data/images/. backend.sh runs it on a new, empty database.
const fs = require('fs');
const api = 'http://127.0.0.1:1337/parse';
const h = { 'X-Parse-Application-Id': 'cricketscore', 'X-Parse-Master-Key': 'cricketscore-master-key' };

async function post(path, body, type = 'application/json') {
  const res = await fetch(api + path, {
    method: 'POST',
    headers: { ...h, 'Content-Type': type },
    body: type === 'application/json' ? JSON.stringify(body) : body,
  });
  const json = await res.json();
  if (!res.ok) throw new Error(path + ': ' + JSON.stringify(json));
  return json;
}

async function main() {
  const data = JSON.parse(fs.readFileSync(__dirname + '/data/data.json', 'utf8'));
  const files = {};
  for (const [cls, rows] of Object.entries(data)) {
    await post('/schemas/' + cls, { className: cls });
    for (const row of rows) {
      for (const [k, v] of Object.entries(row)) {
        if (typeof v !== 'string' || !/^\w+\.png$/.test(v)) continue;
        if (!files[v]) {
          const f = await post('/files/' + v, fs.readFileSync(__dirname + '/data/images/' + v), 'image/png');
          files[v] = { __type: 'File', name: f.name, url: f.url };
        }
        row[k] = files[v];
      }
      await post('/classes/' + cls, row);
    }
    console.log(cls + ': ' + rows.length + ' rows');
  }
}

main().catch((e) => { console.error(e.message); process.exit(1); });
