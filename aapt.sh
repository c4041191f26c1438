#!/usr/bin/env bash
# Links the app's resources with Debian's aapt (API 29 framework-res), as the Android Gradle
# plugin would: unpacks every AAR of target/aar, puts its classes on the class path
# (target/classes), writes R.java for the app and each library package, and the resource apk
# that Robolectric loads (target/resources.ap_).
set -euo pipefail
BASEDIR=${BASEDIR:-$(dirname "$0")}
TARGET=${TARGET:-$BASEDIR/target}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
X=$TARGET/aar-x
R=$TARGET/generated-sources/r
mkdir -p "$X" "$R" "$TARGET/classes"
res=() assets=() packages=()
for aar in "$TARGET"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$X/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$TARGET/classes"
    done
    touch "$dir"
  fi
  [ -d "$dir/assets" ] && assets+=(-A "$dir/assets")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
[ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets" "${assets[@]}")
rm -rf "$R"; mkdir -p "$R"
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  -S "$BASEDIR/src/main/res" "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$R" -F "$TARGET/resources.ap_"
# The tree keeps a first-commit androidx/cardview/R.java that is left out of compilation;
# the compiler's exclude pattern would drop aapt's copy too, so it moves to another folder.
if [ -f "$R/androidx/cardview/R.java" ]; then
  mkdir -p "$R/androidx.cardview"; mv "$R/androidx/cardview/R.java" "$R/androidx.cardview/R.java"
fi
