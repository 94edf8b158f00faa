#!/bin/bash
# Local stand-in for the app's hosted Parse backend and its remote config file.
# Usage (as root): backend.sh start|stop. PostgreSQL 15 plus parse-server on 127.0.0.1:1337.
set -e
cd "$(dirname "$0")"
mkdir -p run
pid=run/server.pid

stop_server() {
  if [ -f $pid ]; then
    kill "$(cat $pid)" 2>/dev/null || true
    while kill -0 "$(cat $pid)" 2>/dev/null; do sleep 0.2; done
    rm -f $pid
  fi
}

case "$1" in
start)
  pg_ctlcluster 15 main status >/dev/null 2>&1 || pg_ctlcluster 15 main start
  # The sample data is loaded when the database lacks it or its images are not in this tree's files/.
  img=$(su postgres -c "psql -tA -d cricketscore -c 'SELECT \"TeamImg\" FROM \"TeamTable\" LIMIT 1'" 2>/dev/null || true)
  if [ -n "$img" ] && [ -f "files/$img" ]; then fresh=false; else fresh=true; stop_server; rm -rf files; fi
  su postgres -c "psql -q -v ON_ERROR_STOP=1 -v u=cricket -v db=cricketscore -v fresh=$fresh" <<'SQL'
\if :fresh
DROP DATABASE IF EXISTS :"db" WITH (FORCE);
\endif
SELECT NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = :'u') AS nou \gset
\if :nou
CREATE ROLE :"u" LOGIN PASSWORD :'u';
\endif
\if :fresh
CREATE DATABASE :"db" OWNER :"u";
\endif
SQL
  [ -d node_modules ] || npm ci --no-audit --no-fund
  if ! { [ -f $pid ] && kill -0 "$(cat $pid)" 2>/dev/null; }; then
    nohup node server.js >run/server.log 2>&1 </dev/null &
    echo $! >$pid
  fi
  for i in $(seq 60); do
    curl -sf http://127.0.0.1:1337/parse/health >/dev/null && break
    kill -0 "$(cat $pid)" 2>/dev/null || { cat run/server.log; exit 1; }
    sleep 1
  done
  curl -sf http://127.0.0.1:1337/parse/health >/dev/null
  if $fresh; then node load.js; fi
  ;;
stop)
  stop_server
  if pg_ctlcluster 15 main status >/dev/null 2>&1; then pg_ctlcluster 15 main stop; fi
  ;;
*) echo "usage: $0 start|stop" >&2; exit 2 ;;
esac
