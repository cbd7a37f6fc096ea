#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs, copies the compiled sources and runs aapt.
#  - each target/aars/*.aar: classes.jar and libs/*.jar into target/classes, res/ into target/aar-res/<name>
#    with the three rewrites that the old aapt needs;
#  - src/main/java into target/app-src, less the first-commit files listed in build/left-out.txt;
#  - aapt: R.java for com.prirevio.hy and the other packages whose R the code imports, the resource
#    package target/resources.ap_ and the test config that Robolectric reads.
set -euo pipefail
shopt -s globstar nullglob
cd "$(dirname "$0")/.."
T=target
# target/classes starts anew each build (AAR classes only), so no class of a file left out survives there
rm -rf $T/classes $T/kotlin-classes
mkdir -p $T/classes $T/aar $T/aar-res $T/generated-sources/r $T/test-config/com/android/tools

packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      rm -rf "$T/aar-res/$name" && cp -r "$dir/res" "$T/aar-res/$name"
      find "$T/aar-res/$name" -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
        s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
        s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g;
        s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g;
        s#"\@id/#"\@+id/#g'
    fi
    touch "$dir/.done"
  fi
  [ -f "$dir/classes.jar" ] && unzip -qqo "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
  # Kotlin finds the top-level functions of the -ktx libraries (viewModelScope, lifecycleScope, ...) through these
  [ -f "$dir/classes.jar" ] && { unzip -qqo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }
  for jar in "$dir"/libs/*.jar; do unzip -qqo "$jar" -d $T/classes -x 'META-INF/*'; done
  if [ -d "$T/aar-res/$name" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

rm -rf $T/app-src && cp -r src/main/java $T/app-src
while IFS= read -r line; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -z "$line" ] && continue
  for f in $T/app-src/$line; do rm -rf "$f"; done
done < build/left-out.txt

extra=(com.prirevio.im com.netease.nim.uikit com.netease.nim.demo "${packages[@]}")
res_args=(-S src/main/res)
for d in $T/aar-res/*/; do res_args+=(-S "$d"); done
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay -F $T/resources.ap_ -J $T/generated-sources/r \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
  "${res_args[@]}" --extra-packages "$(IFS=:; echo "${extra[*]}")"

root=$(pwd)
{
  echo "android_resource_apk=$root/$T/resources.ap_"
  echo "android_merged_manifest=$root/src/main/AndroidManifest.xml"
  echo "android_custom_package=com.prirevio.hy"
  if [ -d src/main/assets ]; then echo "android_merged_assets=$root/src/main/assets"; fi
} > $T/test-config/com/android/tools/test_config.properties
