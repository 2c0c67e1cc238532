#!/usr/bin/env bash
# Run by the pom (generate-sources): unpacks the AARs that maven-dependency-plugin copied into
# target/aar-files/<scope>/, puts their classes on the class paths (test-scope ones on the test class
# path only), runs Debian's aapt to make com.dradania.R, the libraries' R classes and the resource apk,
# and points Robolectric at the manifest and that apk.
set -e
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
rm -rf $T/aar
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=() pkgs=com.microblink.library
for f in $T/aar-files/*/*.aar; do
  scope=$(basename "$(dirname "$f")")
  d=$T/aar/$scope/$(basename "$f" .aar)
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  out=$T/classes
  [ "$scope" = test ] && out=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $out -x 'META-INF/*'; fi
  done
  [ "$scope" = test ] && continue
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$p" ]; then pkgs="$pkgs:$p"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" -A src/main/assets \
  -S src/main/res -S stubs/res "${res[@]}" --extra-packages "$pkgs" -J $T/generated-sources/r -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.dradania\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
