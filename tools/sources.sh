#!/usr/bin/env bash
# Copies src/main/java and stubs/ into one source root for kotlinc and javac.
# usage: sources.sh BASEDIR OUT
set -euo pipefail
BASE=$1
OUT=$2
rm -rf "$OUT"
mkdir -p "$OUT"
for root in src/main/java stubs; do
  [ -d "$BASE/$root" ] || continue
  (cd "$BASE/$root" && find . -name '*.java' -o -name '*.kt') | while read -r f; do
    mkdir -p "$OUT/$(dirname "$f")"
    cp "$BASE/$root/$f" "$OUT/$f"
  done
done
