// Local stand-in for the app's hosted Parse backend and its remote config file:
// parse-server at /parse and the static folder config/ at /config, on 127.0.0.1:1337.
process.env.PARSE_SERVER_LOGS_FOLDER = 'null';
const path = require('path');
const express = require('express');
const { ParseServer } = require('parse-server');
const FSFilesAdapter = require('@parse/fs-files-adapter');

const url = 'http://127.0.0.1:1337/parse';
const parse = new ParseServer({
  appId: 'cricketscore',
  clientKey: 'cricketscore-client-key',
  masterKey: 'cricketscore-master-key',
  databaseURI: 'postgres://cricket:cricket@127.0.0.1:5432/cricketscore',
  serverURL: url,
  publicServerURL: url,
  filesAdapter: new FSFilesAdapter(),
  logsFolder: null,
});

parse.start().then(() => {
  const app = express();
  app.use('/parse', parse.app);
  app.use('/config', express.static(path.join(__dirname, 'config')));
  app.listen(1337, '127.0.0.1');
});
