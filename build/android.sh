#!/bin/bash
# Called by Maven (exec-maven-plugin, phase generate-sources), after maven-dependency-plugin
# copied every AAR of the build (all scopes) to target/aar-files/.
#  1. unpacks each AAR to target/aar/<name>/, its classes.jar + libs/*.jar into target/aar-classes,
#     and makes target/classes a fresh copy of that (so every AAR's classes are on the compile and
#     test class paths; the app's own classes, compiled later, win over a library class of the same name);
#  2. runs aapt (1) over src/main/res + each AAR's res/ ->
#       target/aapt/app.ap_            resources.arsc + compiled xml (Robolectric's resource apk)
#       target/generated-sources/aapt  R.java for the app package and every library package
#                                      (library R cut to the library's R.txt by build/filter-r.pl)
#     and for each package of APP_R (the packages the project's code reads R from)
# usage: android.sh <basedir> <build dir> <framework apk for aapt -I> [APP_R, colon-separated]
set -euo pipefail
BASE=$1; T=$2; FW=$3; APP_R=${4:-}
X() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2" ${3:+"$3"}; else (mkdir -p "$2" && cd "$2" && jar xf "$1" ${3:+"$3"}); fi; }

# ---- 1. AARs (unpacked once; their classes gathered in target/aar-classes)
AAR=$T/aar; AC=$T/aar-classes; CLS=$T/classes; mkdir -p "$AAR" "$AC"
for f in "$T"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  name=$(basename "$f" .aar); d=$AAR/$name
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; X "$f" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && X "$j" "$AC"; done
    touch "$d/.done"
  fi
done
rm -f "$AC/META-INF/MANIFEST.MF"
# target/classes starts each build as exactly the AAR classes: no stale app classes from an
# earlier build (kapt would see old Hilt aggregation classes there and skip the component)
rm -rf "$CLS"; cp -a "$AC" "$CLS"

# ---- 2. aapt
# a Robolectric android-all jar given as framework: wrap its resources.arsc in an apk for aapt -I
if [[ $FW == *.jar ]]; then
  apk=$T/fw/$(basename "$FW" .jar).apk
  if [ ! -f "$apk" ]; then
    rm -rf "$T/fw/arsc"; X "$FW" "$T/fw/arsc" resources.arsc; X "$FW" "$T/fw/arsc" AndroidManifest.xml
    (cd "$T/fw/arsc" && jar cfM "$apk" AndroidManifest.xml resources.arsc)
  fi
  FW=$apk
fi
OUT=$T/aapt; GEN=$T/generated-sources/aapt
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT/res" "$GEN"
app_pkg=$(grep -m1 -oE 'package="[^"]+"' "$BASE/src/main/AndroidManifest.xml" | cut -d'"' -f2)
S=(-S "$BASE/src/main/res")
PKGS=()
for d in "$AAR"/*/; do
  d=${d%/}; name=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -m1 -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$OUT/res/$name"
    S+=(-S "$OUT/res/$name")
  fi
  # a library's classes refer to its own R class whenever its R.txt lists anything
  if [ -s "$d/R.txt" ] && [ "$pkg" != "$app_pkg" ]; then PKGS+=("$pkg"); fi
done

# fix-ups of the library res/ copies for what aapt 1 cannot take
if [ -f "$BASE/build/fixups.sh" ]; then bash "$BASE/build/fixups.sh" "$OUT/res" "$FW"; fi

extra=$(printf '%s\n' "${PKGS[@]}" ${APP_R//:/ } | sort -u | paste -sd: -)
A=(); [ -d "$BASE/src/main/assets" ] && A=(-A "$BASE/src/main/assets")
set +e
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${S[@]}" "${A[@]}" \
  -J "$GEN" --extra-packages "$extra" \
  --min-sdk-version 24 --target-sdk-version 35 \
  -F "$OUT/app.ap_" > "$OUT/aapt.log" 2>&1
rc=$?
set -e
grep -vE 'max res .*skipping|^\s*$' "$OUT/aapt.log" | head -60 || true
[ $rc -eq 0 ] && [ -f "$OUT/app.ap_" ] || { echo "aapt failed ($rc), see $OUT/aapt.log" >&2; exit 1; }
# each library's R class cut down to what its R.txt lists (aapt 1 writes every resource into each)
declare -A RTXT
for d in "$AAR"/*/; do
  [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -m1 -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  [ "$pkg" != "$app_pkg" ] && RTXT[$pkg]+="$d/R.txt "
done
for pkg in "${!RTXT[@]}"; do
  f=$GEN/${pkg//.//}/R.java
  [ -f "$f" ] && perl "$BASE/build/filter-r.pl" "$f" ${RTXT[$pkg]}
done
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, $(( ${#S[@]} / 2 )) res dirs, $(stat -c %s "$OUT/app.ap_") bytes in app.ap_"
