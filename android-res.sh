#!/usr/bin/env bash
# Android resources and AAR classes without AGP. Called by exec-maven-plugin in generate-sources:
#   bash android-res.sh <project basedir> <project build directory> <app package>
# Needs Debian's aapt + android-framework-res, unzip, python3.
# 1. explodes the AARs that maven-dependency-plugin copied to target/aar-files/{main,all} and
#    puts their classes.jar (+ libs/*.jar) contents into target/classes (compile/runtime AARs)
#    or target/test-classes (test-only AARs, e.g. androidx.test:monitor), so javac, kotlinc and
#    surefire see them without any class-path plumbing;
# 2. copies the app's res and the libraries' res, rewrites the few aapt2-only constructs aapt v1
#    rejects (fix-res.py), and runs aapt v1 against the API-29 framework-res.apk, writing
#    R.java for the app and for every library package (target/generated-sources/aapt) and the
#    binary resource APK target/resources.ap_ that Robolectric loads
#    (src/test/resources-filtered/com/android/tools/test_config.properties points at it).
set -euo pipefail
BASEDIR=$1
TARGET=$2
APP_PACKAGE=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
AARS=$TARGET/aar-files
EXPLODED=$TARGET/aar-exploded
GEN=$TARGET/generated-sources/aapt

command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$EXPLODED" "$GEN" "$TARGET/app-res" "$TARGET/main-src"
mkdir -p "$EXPLODED" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

# app first: with several -S, aapt v1 lets the first definition win
cp -r "$BASEDIR/src/main/res" "$TARGET/app-res"
res_dirs=("$TARGET/app-res")
packages=()
for aar in "$AARS"/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$EXPLODED/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$AARS/main/$name.aar" ]; then dest=$TARGET/classes; else dest=$TARGET/test-classes; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
  done
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    res_dirs+=("$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# attrs that Debian's API-29 framework-res.apk defines ("spec resource 0x... android:attr/NAME: ...")
"$AAPT" dump resources "$FRAMEWORK" | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' \
  | sort -u > "$TARGET/framework-attrs.txt"
python3 "$BASEDIR/fix-res.py" res "$TARGET/framework-attrs.txt" "${res_dirs[@]}"

# AGP takes the package from build.gradle's namespace; aapt v1 and Robolectric need it in the manifest
python3 "$BASEDIR/fix-res.py" manifest "$APP_PACKAGE" "$BASEDIR/src/main/AndroidManifest.xml" "$TARGET/AndroidManifest.xml"

s_args=()
for d in "${res_dirs[@]}"; do s_args+=(-S "$d"); done
a_args=()
if [ -d "$BASEDIR/src/main/assets" ]; then a_args=(-A "$BASEDIR/src/main/assets"); fi

# --max-res-version 29: skip values-v31/color-v31/... (they use API 31+ attrs and colors that
# the API-29 framework-res.apk lacks); base resources are used at run time instead.
"$AAPT" package -f -m --auto-add-overlay --max-res-version 29 \
  -M "$TARGET/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${s_args[@]}" "${a_args[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$GEN" \
  -F "$TARGET/resources.ap_" 2>&1 \
  | { grep -v '^max res [0-9]*, skipping' || true; }
