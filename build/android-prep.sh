#!/usr/bin/env bash
# Android build step for a plain-Maven build (no Android SDK, no Gradle).
# Called by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin has copied
# every AAR into target/aar/main (compile scope) and target/aar/test (test-only, e.g. androidx.test).
#  1. explodes each AAR into a folder of its own (Maven's archivers cannot read .aar);
#  2. extracts classes.jar and libs/*.jar of each AAR into target/classes (test AARs into
#     target/test-classes): that is how the AAR classes reach javac's and Surefire's class path;
#  3. runs Debian's aapt: R.java for the app package and for every AAR that ships resources
#     (their own code reads e.g. android.support.v7.appcompat.R), and a resource APK
#     (resources.arsc + binary XML) for Robolectric's binary resource mode;
#  4. writes com/android/tools/test_config.properties, which tells Robolectric where they are.
# Usage: android-prep.sh BASEDIR BUILD_DIR APP_PACKAGE JAVA_HOME
set -euo pipefail

basedir=$1
build=$2
app_package=$3
java_home=$4

jar="$java_home/bin/jar"
[ -x "$jar" ] || jar=jar
aapt=${AAPT:-aapt}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$aapt" >/dev/null || { echo "android-prep: '$aapt' not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "android-prep: $framework not found: apt-get install android-framework-res" >&2; exit 1; }

manifest="$basedir/src/main/AndroidManifest.xml"
res="$basedir/src/main/res"
assets="$basedir/src/main/assets"
classes="$build/classes"
test_classes="$build/test-classes"
gen="$build/generated-sources/r"
apk="$build/android/resources.ap_"

explode() { # explode DIR_OF_AARS CLASSES_DIR
  local f d j
  [ -d "$1" ] || return 0
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d="${f%.aar}"
    rm -rf "$d" && mkdir -p "$d"
    (cd "$d" && "$jar" xf "$f")
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$2" && "$jar" xf "$j")
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
explode "$build/aar/main" "$classes"
explode "$build/aar/test" "$test_classes"

# App resources first: with several -S, aapt lets the first definition of a resource win.
res_args=()
[ -d "$res" ] && res_args+=(-S "$res")
packages=()
for d in "$build"/aar/main/*/; do
  d="${d%/}"
  [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ] || continue
  res_args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && [ "$p" != "$app_package" ] && packages+=("$p")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

rm -rf "$gen" && mkdir -p "$gen" "$(dirname "$apk")"
opt_args=()
[ -d "$assets" ] && opt_args+=(-A "$assets")
[ -n "$extra" ] && opt_args+=(--extra-packages "$extra")
"$aapt" package -f -m --auto-add-overlay \
  -M "$manifest" "${res_args[@]}" "${opt_args[@]}" \
  -I "$framework" \
  -J "$gen" \
  -F "$apk"

# Robolectric 4.18.1 (DefaultManifestFactory) reads only these three keys.
mkdir -p "$test_classes/com/android/tools"
cat > "$test_classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$app_package
PROPS
echo "android-prep: R classes for $app_package and ${extra//:/, }; resource APK $apk"
