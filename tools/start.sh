#!/usr/bin/env bash
# The start command: the API server stand-in on a port of this machine, then the app under
# Robolectric as a device starts it (the Application, then the launcher activity of the manifest).
# Screenshots of what it shows go to target/start/*.png; their texts are printed.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=StartTest -Dsurefire.failIfNoSpecifiedTests=false
ls target/start
