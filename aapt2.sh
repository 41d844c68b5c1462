#!/usr/bin/env bash
# aapt2.sh BASEDIR TARGET APP_PKG [EXTRA_PKG,...] (generate-sources): R.java per package, resources apk,
# Robolectric's test_config.properties.
set -euo pipefail
BASE=$1 TARGET=$2 PKG=$3 EXTRA_APP=${4:-}; LIBS=$BASE/.android-libs/aapt-libs.txt
[ -f "$LIBS" ] || { echo "aapt2.sh: run prepare-android.sh first" >&2; exit 1; }
GEN=$TARGET/generated-sources/aapt; CFG=$TARGET/generated-test-resources/aapt/com/android/tools
APK=$TARGET/resources.ap_; rm -rf "$GEN" "$TARGET/aapt2"; mkdir -p "$GEN" "$CFG" "$TARGET/aapt2"
IFS=, read -ra pkgs <<<"$EXTRA_APP"; flats=()
while read -r p d; do flats=("$d.flata" "${flats[@]}"); pkgs+=("$p"); done < "$LIBS"   # lowest priority first
aapt2 compile --dir "$BASE/src/main/res" -o "$TARGET/aapt2/app.flata"
link=("${flats[0]}"); for f in "${flats[@]:1}" "$TARGET/aapt2/app.flata"; do link+=(-R "$f"); done   # later -R wins
opt=(); [ -d "$BASE/src/main/assets" ] && opt+=(-A "$BASE/src/main/assets")
[ -f "$BASE/src/main/stable-ids.txt" ] && opt+=(--stable-ids "$BASE/src/main/stable-ids.txt")
aapt2 link -o "$APK" -I /usr/share/android-framework-res/framework-res.apk --manifest "$BASE/src/main/AndroidManifest.xml" \
  --auto-add-overlay --no-version-vectors "${link[@]}" "${opt[@]}" --java "$GEN" --output-text-symbols "$TARGET/R.txt"
# every other package's R = the app's R renamed (like --extra-packages, minus 80% javadoc)
APP_R=$GEN/${PKG//.//}/R.java; perl -0pi -e 's{/\*.*?\*/}{}gs' "$APP_R"
for p in $(printf '%s\n' "${pkgs[@]}" | grep -vx -e "$PKG" -e '' | awk '!seen[$0]++'); do
  mkdir -p "$GEN/${p//.//}"; sed "s/^package $PKG;/package $p;/" "$APP_R" > "$GEN/${p//.//}/R.java"
done
printf '%s\n' "android_merged_manifest=$BASE/src/main/AndroidManifest.xml" "android_resource_apk=$APK" \
  "android_custom_package=$PKG" > "$CFG/test_config.properties"
