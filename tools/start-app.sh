#!/usr/bin/env bash
# Starts the app as Android would: its application class, then the MAIN/LAUNCHER activity, then the
# activities that one opens, under Robolectric (src/test/.../AppStart.kt), against the replacement
# backend (stubs/backend) running as its own process. Pictures of the screens go to target/screens.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile
CP="target/classes:$(mvn -q -B dependency:build-classpath -Dmdep.outputFile=/dev/stdout)"
rm -f target/backend.url target/screens/*.png
java -cp "$CP" backend.MainKt > target/backend.url &
BACKEND=$!
trap 'kill $BACKEND' EXIT
until [ -s target/backend.url ]; do sleep 0.2; done
mvn -q -B surefire:test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
    -Dstart.args="-Dlepartners.baseUrl=$(head -1 target/backend.url)"
ls target/screens
