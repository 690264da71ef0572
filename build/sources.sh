#!/usr/bin/env bash
# Makes the source tree that the build compiles: src/main/java less the files that the pom's
# source.excludes names (one path or glob a line, relative to src/main/java; * crosses folders),
# plus stubs/ (the stand-ins for libraries that no registry serves).
set -euo pipefail
BASEDIR="$1"; OUT="$2"; EXCLUDES="${3:-}"
cd "$BASEDIR"
rm -rf "$OUT"; mkdir -p "$OUT"
mapfile -t patterns < <(printf '%s\n' "$EXCLUDES" | sed -e 's/^[[:space:]]*//' -e 's/[[:space:]]*$//' | grep -v '^$' || true)
kept=0; left=0
while IFS= read -r -d '' f; do
  rel="${f#src/main/java/}"
  for pat in "${patterns[@]}"; do
    # shellcheck disable=SC2053
    if [[ "$rel" == $pat ]]; then left=$((left + 1)); continue 2; fi
  done
  mkdir -p "$OUT/$(dirname "$rel")"; cp "$f" "$OUT/$rel"; kept=$((kept + 1))
done < <(find src/main/java -type f \( -name '*.kt' -o -name '*.java' \) -print0)
[ -d stubs ] && cp -r stubs/. "$OUT/"
echo "sources: $kept files compiled, $left left out by source.excludes"
