#!/bin/sh
# AAR + resource step, run by Maven (maven-antrun-plugin <exec>) in generate-sources.
#   $1 = project base dir, $2 = build dir (target),
#   $3 = optional ':'-separated extra packages that also get an R class (the project's own)
# 1. unzips every AAR that maven-dependency-plugin copied to target/aar (main) and
#    target/aar-test (test scope) and puts the classes of its classes.jar (and libs/*.jar)
#    into target/classes resp. target/test-classes, where javac, kotlinc and surefire see them;
# 2. compiles src/main/res + every AAR's res/ + src/main/AndroidManifest.xml with Debian's aapt
#    into target/app.ap_ (Robolectric's android_resource_apk);
#    and writes target/test-classes/com/android/tools/test_config.properties pointing at it;
# 3. writes R.java for every AAR package and each package in $3 into
#    target/generated-sources/aapt (the first commit's R.java files stay out of the build).
set -eu
exec </dev/null
base=$1; out=$2; own=${3:-}
fw=/usr/share/android-framework-res/framework-res.apk
gen=$out/generated-sources/aapt

aapt1_compat() {  # AAR resources are written for aapt2 and API 31+; rewrite what aapt1 + API 29 reject:
  # <id name=../> -> <item type="id" ../>; no format= on android: attrs in styleables;
  # android:lStar (API 31, not in Debian's API 29 framework-res) -> local attr android_lStar, so
  # the styleable index field keeps its name (R.styleable.ColorStateListItem_android_lStar)
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
  # aapt1 wants ids that a layout names before it declares them as @+id
  find "$1/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}
explode() {   # explode <dir with *.aar> <classes dir>
  [ -d "$1" ] || return 0
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    n=$(basename "$a" .aar); d=$1/$n; stamp=$2/META-INF/aar/$n
    if [ ! -f "$stamp" ] || [ "$a" -nt "$stamp" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -q -o "$a" -d "$d"
      aapt1_compat "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
      done
      rm -rf "$2/META-INF/MANIFEST.MF" "$2/module-info.class" "$2/META-INF/versions"
      mkdir -p "$2/META-INF/aar"; touch "$stamp"
    fi
  done
}
explode "$out/aar" "$out/classes"
explode "$out/aar-test" "$out/test-classes"

# --- resources -------------------------------------------------------------------------
res=""                               # first -S wins over later ones: the app's res/ goes first
if [ -d "$base/src/main/res" ]; then res="-S $base/src/main/res"; fi
pkgs=${own:+:$own}
for d in "$out"/aar/*; do
  [ -d "$d" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res="$res -S $d/res"; fi
  if [ -s "$d/R.txt" ]; then                      # only libraries with resources need an R
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
assets=""
if [ -d "$base/src/main/assets" ]; then assets="-A $base/src/main/assets"; fi
rm -rf "$gen"; mkdir -p "$gen"
# shellcheck disable=SC2086
aapt package -f --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" $res $assets \
  -I "$fw" -F "$out/app.ap_" -m -J "$gen" ${pkgs:+--extra-packages "${pkgs#:}"}
# tell Robolectric where the binary resources are (binary mode reads the manifest from the .ap_)
mkdir -p "$out/test-classes/com/android/tools"
echo "android_resource_apk=$out/app.ap_" > "$out/test-classes/com/android/tools/test_config.properties"
exit 0
