#!/usr/bin/env bash
# Android glue for a Maven build without Gradle or the Android SDK.
# Run by exec-maven-plugin at generate-sources (see pom.xml); it
#  1. unpacks every AAR that Maven resolved (lists written by dependency:build-classpath),
#  2. puts each AAR's classes.jar and libs/*.jar on the class path by extracting them into
#     target/classes (main AARs) or target/test-classes (run-time and test-only AARs, e.g. androidx.test:monitor),
#  3. runs aapt: R.java for the app and for every library package, and the resources .ap_
#     (resources.arsc + binary manifest + merged assets) that Robolectric loads,
#  4. writes com/android/tools/test_config.properties, which Robolectric reads from the test class path.
set -euo pipefail

basedir=$1 build=$2 framework=$3 aapt=$4
main_list=$build/aar-main.txt test_list=$build/aar-test.txt
work=$build/aar gen=$build/generated-sources/aapt assets=$build/merged-assets apk=$build/resources.ap_
manifest=$basedir/src/main/AndroidManifest.xml

command -v "$aapt" > /dev/null || { echo "no $aapt: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "no $framework: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$work" "$gen" "$assets"
mkdir -p "$work" "$gen" "$assets" "$build/classes" "$build/test-classes"

res_args=() packages=() n=0
# unpack AAR-LIST-FILE CLASSES-DIR. The list is ':'-separated, in Maven's resolution order (pom
# order, each library before the dependencies first met under it); aapt gives the first -S priority.
unpack() {
  local aar dir pkg
  [ -s "$1" ] || return 0
  IFS=: read -r -a aars < "$1" || true   # the list has no final newline
  for aar in "${aars[@]}"; do
    n=$((n + 1)); dir=$work/$n-$(basename "$aar" .aar)   # numbered: two AARs are both runtime-1.1.1
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"        # META-INF comes along: harmless on a class path
    done
    [ "$2" = "$build/classes" ] || continue             # test AARs: classes only
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
    [ -d "$dir/assets" ] && cp -R -n "$dir/assets/." "$assets/"
    if [ -s "$dir/R.txt" ]; then                        # the library has an R class
      pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
      [[ " ${packages[*]} " == *" $pkg "* ]] || packages+=("$pkg")
    fi
  done
  return 0
}
unpack "$main_list" "$build/classes"
unpack "$test_list" "$build/test-classes"

# The app's own assets win over the libraries' assets.
[ -d "$basedir/src/main/assets" ] && cp -R "$basedir/src/main/assets/." "$assets/"

extra=$(IFS=:; echo "${packages[*]}")
"$aapt" package -f -m --auto-add-overlay \
  -M "$manifest" -I "$framework" \
  -S "$basedir/src/main/res" "${res_args[@]}" \
  -A "$assets" -J "$gen" ${extra:+--extra-packages "$extra"} \
  -F "$apk"

mkdir -p "$build/test-classes/com/android/tools"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
PROPS
