#!/usr/bin/env bash
# The start: builds, starts the backend stand-in (stubs/server) and the app from its launcher under
# Robolectric, and reads commands from standard input (see README.md).
#   ./run-app.sh                  interactive
#   printf 'list\nclick 同意\nquit\n' | ./run-app.sh
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Dstub.port="${STUB_PORT:-0}" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  com.cq1080.dfedu.tools.Drive
