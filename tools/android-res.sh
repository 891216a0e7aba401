#!/bin/sh
# Generates R.java (app + every AAR package) and a binary resources apk with
# Debian's aapt v1, puts every AAR's classes.jar on the class path (by
# extracting it into target/classes) and writes Robolectric's test_config.
# Called by exec-maven-plugin in generate-sources:  android-res.sh BASEDIR BUILD_DIR
set -eu
BASE=$1
OUT=$2
APP_PKG=${APP_PKG:-com.aa.keyboard.fontstyle.stylaish.theme}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null 2>&1 || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

RGEN=$OUT/generated-sources/r
rm -rf "$RGEN"
mkdir -p "$RGEN" "$OUT/classes" "$OUT/test-classes/com/android/tools"

set -- -S "$BASE/src/main/res"
PKGS=""
for file in "$OUT"/aar/*.aar; do
  aar=${file%.aar}
  rm -rf "$aar" && mkdir -p "$aar" && (cd "$aar" && jar xf "$file")
  for jar in "$aar/classes.jar" "$aar"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$OUT/classes" && jar xf "$jar" && rm -rf META-INF/MANIFEST.MF)
  done
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    # Patch aapt2-only syntax that aapt v1 rejects (all seen in the pinned AARs):
    #   <id name=".."/>                        lifecycle 2.3.1, savedstate 1.1.0
    #   <attr format=".." name="android:x"/>   constraintlayout 2.0.1
    #   <dimen>30%</dimen>                     material 1.6.0
    #   "@id/x" used before "@+id/x"           material 1.6.0 time picker layouts
    #   -v30+ folders naming API 31 android:*  material 1.6.0 (framework-res is API 29)
    find "$aar/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
      -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' {} +
    find "$aar/res" -path '*/layout*/*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
    find "$aar/res" -maxdepth 1 -type d -regex '.*-v3[0-9]' -exec rm -rf {} +
    set -- "$@" -S "$aar/res"
  fi
  pkg=$(tr '\n' ' ' < "$aar/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && PKGS="$PKGS $pkg"
done
EXTRA=$(echo $PKGS | tr ' ' '\n' | grep -vx "$APP_PKG" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "$@" \
  -I "$FRAMEWORK" \
  --extra-packages "$EXTRA" \
  -J "$RGEN" -F "$OUT/resources.ap_"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
