#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here.
#   android.sh unpack <android-libs dir>       unzip each copied AAR, patch its resources for Debian's aapt,
#                                              and put its classes into <dir>/target/classes
#   android.sh aapt <app dir> <build dir>       make R.java (beside the copied sources) and resources.ap_ from the app's manifest, res and
#                                              assets and every AAR's res; write Robolectric's test_config
#   android.sh apk <app dir> <build dir> <name> the app as a signed APK <build dir>/<name>: its runtime class path
#                                              (<build dir>/apk/classpath.txt) dexed with D8 (<build dir>/apk/r8.jar)
#                                              against android-all, added to resources.ap_, aligned and signed with
#                                              a key made here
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
  # Test assets (e.g. the settings of test runs) join the app's in the resource APK that Robolectric reads;
  # <build dir>/assets holds assets made by the build (the agent's companion APKs).
  assets=()
  for a in "$app/src/main/assets" "$out/assets" "$app/src/test/assets"; do [ -d "$a" ] && assets+=(-A "$a"); done
  mkdir -p "$out/src-main" "$out/test-classes/com/android/tools"
  aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M "$app/src/main/AndroidManifest.xml" -S "$app/src/main/res" "${res[@]}" "${assets[@]}" \
    -J "$out/src-main" -F "$out/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$app/src/main/AndroidManifest.xml" | head -1)
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
    "$app/src/main/AndroidManifest.xml" "$out/resources.ap_" "$pkg" \
    > "$out/test-classes/com/android/tools/test_config.properties" ;;
apk)
  app="$2"; out="$3"; apk="$3/$4"; work="$3/apk"
  # Made again only when the classes, the app's manifest and res, the libraries or this script changed.
  stamp=$( (md5sum < "$0"; cd "$out/classes" && find . -type f | sort | xargs md5sum; cd "$app/src/main" && find . -type f | sort | xargs md5sum
    ls "$libs/aars"; cat "$work/classpath.txt") | md5sum)
  [ -f "$apk" ] && [ "$stamp" = "$(cat "$work/stamp" 2>/dev/null)" ] && exit 0
  rm -rf "$work/in" "$work/dex"; mkdir -p "$work/in" "$work/dex"
  # One tree of classes in class-path order, the first copy of a class winning as on the JVM. A companion carries
  # its own classes, AndroidX and Kotlin's standard library; the agent's other libraries, which android-libs
  # passes on to all three apps, stay out.
  for p in "$out/classes" $(tr ':' ' ' < "$work/classpath.txt"); do
    if [ "$p" = "$libs/classes" ]; then
      for d in "$libs"/aar/*/; do
        grep -q 'package="androidx\.' "$d/AndroidManifest.xml" && ! grep -q 'package="androidx\.test' "$d/AndroidManifest.xml" || continue
        for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -q -n "$j" -d "$work/in"; done
      done
    elif [ -d "$p" ]; then cp -rn "$p/." "$work/in/"
    elif [[ "$p" == */androidx/* || "$p" == */org/jetbrains/kotlin/* || "$p" == */com/google/guava/* ]]; then
      unzip -q -n "$p" -d "$work/in"
    fi
  done
  rm -rf "$work/in/META-INF"; find "$work/in" -name module-info.class -delete
  jar cf "$work/in.jar" -C "$work/in" .
  java -Xmx1g -cp "$work/r8.jar" com.android.tools.r8.D8 --release --min-api 21 --lib "$(cat "$work/android.txt")" \
    --lib "$(dirname "$(dirname "$(readlink -f "$(command -v java)")")")" \
    --output "$work/dex" "$work/in.jar" > "$work/d8.log" 2>&1 || { cat "$work/d8.log"; exit 1; }
  cp "$out/resources.ap_" "$work/unsigned.apk"
  (cd "$work/dex" && aapt add -f "$work/unsigned.apk" classes*.dex >/dev/null)
  zipalign -f 4 "$work/unsigned.apk" "$work/aligned.apk"
  [ -f "$work/key.jks" ] || keytool -genkeypair -keystore "$work/key.jks" -storepass ralravel -keypass ralravel \
    -alias ralravel -keyalg RSA -keysize 2048 -validity 10000 -dname "CN=RalraVel build key" >/dev/null 2>&1
  apksigner sign --ks "$work/key.jks" --ks-pass pass:ralravel --out "$apk" "$work/aligned.apk"
  echo "$stamp" > "$work/stamp" ;;
esac
