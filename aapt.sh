#!/bin/bash
# Turns the AARs Maven resolved into something javac/Robolectric can use:
#  - classes.jar (+ libs/*.jar) of main AARs -> target/classes, of test-only AARs -> target/test-classes
#  - one aapt run over app res + every AAR's res -> final-id R.java for the app and each AAR package,
#    and target/resources.ap_ (binary resources for Robolectric)
#  - com/android/tools/test_config.properties pointing Robolectric at the manifest + resource apk
# Args: <basedir> <build dir> <app package>
set -euo pipefail
B=$1 T=$2 PKG=$3
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$T/aars" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=(-S "$B/src/main/res") pkgs=()
unpack() { # <aar> <classes dir>; prints unpack dir
  local d="$T/aars/$(basename "$1" .aar)"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; unzip -qo "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
    # aapt1 compat: <id name=".."/> shorthand is aapt2-only; <attr name="android:x" format=".."/>
    # inside a styleable would re-define a framework attr
    [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id ([^>]*)>/<item type="id" \1>/g' \
      -e 's/(<attr[^>]*) format="[^"]*"([^>]*name="android:)/\1\2/g' \
      -e 's/(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"/\1/g' {} +
    # aapt1 compat: forward references "@id/x" (x declared later with @+id) -> "@+id/x"
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    touch "$d/.done"
  fi
  echo "$d"
}
main=$(tr ':' '\n' < "$T/aars-main.txt")
for aar in $main; do
  d=$(unpack "$aar" "$T/classes")
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for aar in $(tr ':' '\n' < "$T/aars-all.txt" | grep -vxF "$main" || true); do unpack "$aar" "$T/test-classes" >/dev/null; done

aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" "${res[@]}" -A "$B/src/main/assets" -I "$FW" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
