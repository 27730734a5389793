#!/bin/sh
# STAND-IN: starts the local backend stand-in for the Adverts app (not the real service) on
# https://127.0.0.1:PORT (default 8089), with roots /new/, /old/ and /touch/.
# Usage: stubs/server/run.sh [port]
# It compiles src/ into build/classes, makes build/server.p12 and build/truststore.p12 with keytool
# on first start, and keeps all data in memory (seed: data/seed.json).
set -e
HERE="$(cd "$(dirname "$0")" && pwd)"
GSON="${GSON_JAR:-$HOME/.m2/repository/com/google/code/gson/gson/2.8.0/gson-2.8.0.jar}"
mkdir -p "$HERE/build/classes"
javac -nowarn -d "$HERE/build/classes" -cp "$GSON" "$HERE"/src/server/*.java
exec java -Dadverts.server.home="$HERE" -cp "$HERE/build/classes:$GSON" server.Server "$@"
