#!/usr/bin/env bash
# Builds the MIDlet and starts it in the emulator's window (240x320), with the stand-in web server
# (stubs/WebStub.java, serving stubs/web) beside it as the emulator's HTTP proxy.
set -e
cd "$(dirname "$0")"
mvn -q -DskipTests package
port=${STUB_PORT:-8089}
java stubs/WebStub.java "$port" stubs/web &
stub=$!
trap 'kill $stub' EXIT
java -Dhttp.proxyHost=localhost -Dhttp.proxyPort="$port" -jar target/microemulator.jar \
  --resizableDevice 240 320 --quit target/meteo.jar
