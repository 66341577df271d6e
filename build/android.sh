#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here.
#   android.sh unpack <android-libs dir>       unzip each copied AAR, patch its resources for Debian's aapt,
#                                              and put its classes into <dir>/target/classes
#   android.sh aapt <app dir> <build dir>       make R.java (beside the copied sources) and resources.ap_ from the app's manifest, res and
#                                              assets and every AAR's res; write Robolectric's test_config
set -euo pipefail
libs="$(cd "$(dirname "$0")/../android-libs" && pwd)/target"
case "$1" in
unpack)
  cd "$libs"
  mkdir -p aar classes
  for a in aars/*.aar; do
    name=$(basename "$a" .aar)
    out="aar/$name"
    [ -d "$out" ] && [ "$out" -nt "$a" ] && continue
    rm -rf "$out"; mkdir -p "$out"; unzip -q -o "$a" -d "$out"
    [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d classes
    for j in "$out"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d classes; done
    if [ -d "$out/res" ]; then
      # Three aapt2-isms that Debian's aapt rejects.
      find "$out/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
        -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g'
      find "$out/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's/="@id\//="@+id\//g'
    fi
  done ;;
aapt)
  app="$2"; out="$3"
  res=(); pkgs=()
  for d in "$libs"/aar/*/; do
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  done
  # Test assets (e.g. the settings of test runs) join the app's in the resource APK that Robolectric reads.
  assets=()
  for a in "$app/src/main/assets" "$app/src/test/assets"; do [ -d "$a" ] && assets+=(-A "$a"); done
  mkdir -p "$out/src-main" "$out/test-classes/com/android/tools"
  aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M "$app/src/main/AndroidManifest.xml" -S "$app/src/main/res" "${res[@]}" "${assets[@]}" \
    -J "$out/src-main" -F "$out/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$app/src/main/AndroidManifest.xml" | head -1)
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
    "$app/src/main/AndroidManifest.xml" "$out/resources.ap_" "$pkg" \
    > "$out/test-classes/com/android/tools/test_config.properties" ;;
esac
