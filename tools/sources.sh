#!/usr/bin/env bash
# Copies src/main/java and stubs/ into one source root for kotlinc and javac,
# leaving out the files listed in build-excluded.txt (those that don't compile yet).
# usage: sources.sh BASEDIR OUT
set -euo pipefail
BASE=$1
OUT=$2
rm -rf "$OUT"
mkdir -p "$OUT"
for root in src/main/java stubs; do
  [ -d "$BASE/$root" ] || continue
  (cd "$BASE/$root" && find . -name '*.java' -o -name '*.kt') | while read -r f; do
    if ! grep -qxF "$root/${f#./}" "$BASE/build-excluded.txt" 2>/dev/null; then
      mkdir -p "$OUT/$(dirname "$f")"
      cp "$BASE/$root/$f" "$OUT/$f"
    fi
  done
done
