#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar/{main,test}, puts their classes on the class
# paths, patches their resources for Debian's aapt, and runs aapt over the app's and the libraries'
# resources: R.java for each package named, and target/resources.ap_ for Robolectric.
# Usage: android.sh TARGET_DIR R_PACKAGES(colon list)
set -euo pipefail
target=$1
packages=$2
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
unpacked=$target/aar-unpacked
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

for scope in main test; do
  classes=$target/classes
  [ "$scope" = test ] && classes=$target/test-classes
  for aar in "$target/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    # An AAR copied for the test scope too is already on the main class path.
    [ "$scope" = test ] && [ -e "$target/aar/main/$name.aar" ] && continue
    if [ ! -e "$dir/.done" ] || [ ! -e "$classes/.aar-$name" ]; then
      rm -rf "$dir"
      mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -e "$jar" ] || continue
        unzip -qo "$jar" -x 'META-INF/*' -d "$classes"
        # Kotlin finds the libraries' top-level functions through their module files.
        unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true
      done
      touch "$dir/.done" "$classes/.aar-$name"
      # Patches Debian's aapt (API 29) needs; made on the unpacked copy only.
      if [ -d "$dir/res" ]; then
        find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i \
          -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' \
          -e 's|android:lStar=|app:lStar=|g' \
          -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
          -e 's|<attr format="[a-z|]*" name="\(android:[A-Za-z]*\)"/>|<attr name="\1"/>|g' \
          -e 's|="@id/|="@+id/|g'
        rm -rf "$dir"/res/values-v31 "$dir"/res/color-v31
      fi
    fi
  done
done

# The libraries with resources: their res folders and their R packages.
libres=()
libpackages=()
for dir in "$unpacked"/*/; do
  [ -e "$dir/.done" ] || continue
  name=$(basename "$dir")
  [ -e "$target/aar/main/$name.aar" ] || [ -e "$target/aar/test/$name.aar" ] || continue
  [ -d "$dir/res" ] && libres+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    libpackages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$packages
for p in "${libpackages[@]}"; do extra="$extra:$p"; done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${libres[@]}" \
  "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
echo "android_resource_apk=$target/resources.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
