#!/usr/bin/env bash
# Build step that Maven runs before compiling: puts each AAR's classes on the classpath (the app's
# in target/classes, Robolectric's in target/test-classes), then makes R for the app and every AAR
# that has resources, and the resources APK that Robolectric reads, with Debian's aapt.
set -eu
cd "$(dirname "$0")/target"
rm -rf aar-x
mkdir -p aar-x classes test-classes generated-sources/r
res=() packages=()
for aar in aar/*.aar test-aar/*.aar; do
  dir=aar-x/$(basename "$aar" .aar)
  unzip -q "$aar" -d "$dir"
  case "$aar" in test-aar/*) out=test-classes ;; *) out=classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J generated-sources/r -F resources.ap_
