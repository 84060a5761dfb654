#!/bin/sh
# Builds the stand-in native libraries (stubs/native) with the machine's gcc into target/native:
# libencrypt.so and libnative-lib.so, the two names the app loads. Run by Maven (antrun).
#   $1 = project base dir, $2 = build dir (target)
set -eu
base=$1; out=$2/native
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$out"
for lib in encrypt native-lib; do
  if [ ! -f "$out/lib$lib.so" ] || [ "$base/stubs/native/encrypt.c" -nt "$out/lib$lib.so" ]; then
    gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" \
      -o "$out/lib$lib.so" "$base/stubs/native/encrypt.c"
  fi
done
