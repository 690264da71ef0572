#!/usr/bin/env bash
# Makes the source tree that the build compiles: src/main/java plus stubs/ (the stand-ins for
# libraries that no registry serves).
set -euo pipefail
BASEDIR="$1"; OUT="$2"
cd "$BASEDIR"
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r src/main/java/. "$OUT/"
[ -d stubs ] && cp -r stubs/. "$OUT/"
echo "sources: src/main/java and stubs/ in $OUT"
