#!/usr/bin/env bash
# Run by Maven in generate-sources, after maven-dependency-plugin has copied the Android libraries
# to target/libs. It unpacks their classes (javac and the JVM cannot read an .aar), compiles their
# resources and the app's with Debian's aapt2, links them against framework-res.apk into
# target/resources.ap_ with R for the app and every library package, and tells Robolectric where
# the resources and the manifest are.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
rm -rf "$t/aar" "$t/flat" "$t/assets" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/flat" "$t/assets" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
unpack() { unzip -qo "$1" -d "$2" -x 'META-INF/*' 2>&1 | { grep -v '^caution: excluded' || true; }; rm -f "$2/module-info.class"; }
packages=() libraries=()
for lib in "$t"/libs/main/* "$t"/libs/test/*; do
  case $lib in */libs/test/*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  name=$(basename "${lib%.*}")
  if [[ $lib == *.jar ]]; then unpack "$lib" "$out"; continue; fi
  dir=$t/aar/$name
  unzip -qo "$lib" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unpack "$jar" "$out"; done
  [ "$out" = "$t/classes" ] || continue
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)")
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$t/assets/"
  [ -d "$dir/res" ] || continue
  # framework-res.apk is API 29: folders for API 30 and up name what it lacks.
  find "$dir/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
  aapt2 compile --dir "$dir/res" -o "$t/flat/$name.zip"
  libraries+=(-R "$t/flat/$name.zip")
done
aapt2 compile --dir src/main/res -o "$t/flat/app.zip"
aapt2 link -o "$t/resources.ap_" -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --java "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" --auto-add-overlay \
  "${libraries[@]}" -R "$t/flat/app.zip" -A "$t/assets"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.melvitro.buzzdirectchat
PROPERTIES
