#!/usr/bin/env bash
# Run by the pom (generate-sources) after maven-dependency-plugin has copied the AARs to
# $AAR_DIR/main and $AAR_DIR/test: aapt links src/main/res with every AAR's res/ into R.java (app and
# library packages) and target/resources.ap_; the AARs' classes go to target/classes or
# target/test-classes; test_config.properties tells Robolectric where all of it is.
set -euo pipefail

: "${AAPT:=aapt}"
: "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
: "${BUILD_DIR:?}" "${AAR_DIR:?}" "${SRC_MAIN:?}"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

gen="$BUILD_DIR/generated-sources/r"
apk="$BUILD_DIR/resources.ap_"
rm -rf "$gen"; mkdir -p "$gen" "$BUILD_DIR/classes" "$BUILD_DIR/test-classes"

# unzip each AAR (classes.jar, res/, R.txt, AndroidManifest.xml, libs/) once
for aar in "$AAR_DIR"/main/*.aar "$AAR_DIR"/test/*.aar; do
  [ -f "$aar" ] || continue
  d=${aar%.aar}
  [ "$d" -nt "$aar" ] || { rm -rf "$d"; unzip -qo "$aar" -d "$d"; }
done

res_args=(-S "$SRC_MAIN/res")   # first -S wins on conflicts: the app's own resources
pkgs=()
for d in "$AAR_DIR"/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

asset_args=()
[ -d "$SRC_MAIN/assets" ] && asset_args=(-A "$SRC_MAIN/assets")

"$AAPT" package -f -m --auto-add-overlay \
  -M "$SRC_MAIN/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${asset_args[@]}" \
  -J "$gen" \
  --extra-packages "$extra" \
  -F "$apk"

# AAR classes: main ones next to the app's classes, test-only ones next to the test classes
unpack_classes() { # $1 = AAR dir, $2 = destination
  local jar
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  return 0
}
for d in "$AAR_DIR"/main/*/; do unpack_classes "${d%/}" "$BUILD_DIR/classes"; done
if [ -d "$AAR_DIR/test" ]; then
  for d in "$AAR_DIR"/test/*/; do unpack_classes "${d%/}" "$BUILD_DIR/test-classes"; done
fi

cfg="$BUILD_DIR/test-classes/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$SRC_MAIN/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$SRC_MAIN/AndroidManifest.xml" | head -n1)
EOF
echo "android-res.sh: $(( ${#res_args[@]} / 2 )) res dirs linked; R classes for the app and ${#pkgs[@]} library packages; $apk"
