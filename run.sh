#!/usr/bin/env bash
# ./run.sh         builds the app and runs its tests (plain Maven, Debian's aapt2, Robolectric)
# ./run.sh start   starts the app: its launcher activity in Robolectric with the servers on this machine,
#                  and saves a picture of the screen (path printed)
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt2 >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res
fi
if [ "${1:-}" = start ]; then
  mvn -B -ntp -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dsurefire.printSummary=false 2>&1 \
    | grep -E "Screen saved|ERROR|FAIL" || true
  exit 0
fi
# -B -ntp instead of -q: keeps surefire's "Tests run: ..." summary in the log
exec mvn -B -ntp test "$@"
