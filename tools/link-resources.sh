#!/bin/bash
# Unpacks the AARs that Maven copied into target/aar, puts their classes on the class path
# (target/classes), links their resources with src/main/res through Debian's aapt (aapt1),
# and tells Robolectric where the linked resources are.
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar-res

unpack_classes() { # aar, destination
  local dir=$T/unpacked/$(basename "$1" .aar)
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$2" 2>/dev/null || true
  done
  true
}

RES_ARGS=()
PACKAGES=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  unpack_classes "$aar" $T/classes
  dir=$T/unpacked/$name
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res=$T/aar-res/$name
    rm -rf "$res"; cp -r "$dir/res" "$res"
    # aapt1 rewrites: ids in values, no format on android: attrs, @id/ in layouts
    find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
    find "$res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    RES_ARGS+=(-S "$res")
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in $T/test-aar/*.aar; do
  [ -f "$aar" ] && unpack_classes "$aar" $T/test-classes
done

EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -I $FRAMEWORK --extra-packages "$EXTRA" -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.excel.viewer.xlsx.reader
PROPS
