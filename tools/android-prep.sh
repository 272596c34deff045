#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:  android-prep.sh <basedir> <target dir>
#  1. explodes target/aar-files/{main,test}/*.aar (copied there by maven-dependency-plugin)
#     into target/aars/<name>/; puts classes.jar + libs/*.jar contents into target/classes
#     (test-only AARs: target/test-classes) so kotlinc, javac and surefire see them;
#  2. copies each AAR's res/ to target/aar-res/<name>/, minus folders only an API-30+ aapt understands;
#  3. runs Debian's aapt (API-29 framework-res) once: R.java for the app package and for every
#     library package (--extra-packages) into target/generated-r, compiled by javac straight into
#     target/classes, and the binary resources APK target/app.ap_ for Robolectric;
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASE=$1
T=$2
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
MAX_API=29   # resource folders qualified -vNN with NN > MAX_API reference attributes framework-res lacks

explode() { # <aar dir> <explode root> <classes dest>
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local d="$2/$(basename "$aar" .aar)"
    if [ -f "$d/.done" ] && [ ! "$aar" -nt "$d/.done" ] && [ -f "$3/.aars-unzipped" ]; then continue; fi
    rm -rf "$d" && mkdir -p "$d"
    unzip -qq -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" || [ $? -eq 11 ]
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$3" || { rc=$?; [ $rc -eq 11 ] || [ $rc -eq 1 ]; }  # 1: an empty classes.jar
    done
    touch "$d/.done"
  done
  touch "$3/.aars-unzipped"
}
# copy-dependencies never deletes: after a change of the locked versions old AARs would linger
for set in main test; do
  now=$(ls "$T/aar-files/$set" 2>/dev/null | sort | md5sum)
  if [ -f "$T/aar-files/.$set.list" ] && [ "$now" != "$(cat "$T/aar-files/.$set.list")" ]; then
    echo "android-prep: the set of AARs changed since the last build: run 'mvn clean' first" >&2; exit 1
  fi
  mkdir -p "$T/aar-files" && echo "$now" > "$T/aar-files/.$set.list"
done
explode "$T/aar-files/main" "$T/aars" "$T/classes"
explode "$T/aar-files/test" "$T/aars-test" "$T/test-classes"

# 2. app resources: this aapt predates the "navigation" resource type, so res/navigation*/ is
#    staged as res/xml*/ (NavInflater reads any XML resource) and R.navigation is re-added below
rm -rf "$T/app-res" "$T/aar-res" && mkdir -p "$T/app-res" "$T/aar-res"
RES_ARGS=()
NAV_NAMES=()
if [ -d "$BASE/src/main/res" ]; then
  for rd in "$BASE"/src/main/res/*/; do
    q=$(basename "$rd")
    case "$q" in
      navigation*) mkdir -p "$T/app-res/xml${q#navigation}"; cp -r "$rd". "$T/app-res/xml${q#navigation}/"
                   for f in "$rd"*.xml; do [ -f "$f" ] && NAV_NAMES+=("$(basename "$f" .xml)"); done ;;
      *) cp -r "$rd" "$T/app-res/" ;;
    esac
  done
  RES_ARGS+=(-S "$T/app-res")
fi
# library resources
PKGS=()
for d in "$T"/aars/*/; do
  n=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    mkdir -p "$T/aar-res/$n"
    for rd in "$d"/res/*/; do
      q=$(basename "$rd")
      v=$(echo "$q" | grep -o -- '-v[0-9]\+' | tr -dc 0-9 || true)
      if [ -n "$v" ] && [ "$v" -gt "$MAX_API" ]; then continue; fi
      cp -r "$rd" "$T/aar-res/$n/"
    done
    RES_ARGS+=(-S "$T/aar-res/$n")
  fi
  # a library needs its own R class if it has resources of its own or of its dependencies (R.txt)
  if [ -n "$pkg" ] && { [ -s "$d/R.txt" ] || [ -d "$d/res" ]; }; then PKGS+=("$pkg"); fi
done
# rewrite AAPT2-only syntax and API-30+ framework attributes (copies only)
python3 "$BASE/tools/res-compat.py" "$T/aapt-missing-android-attrs.txt" "$T/app-res" "$T"/aar-res/*
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)

# 3. aapt: one run for the app package plus every library package
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
rm -rf "$T/generated-r" && mkdir -p "$T/generated-r"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$T/generated-r" --extra-packages "$EXTRA" -F "$T/app.ap_"

# library classes read R.styleable.<S>_android_<attr> for attrs res-compat.py had to drop
# (API 30+, e.g. ColorStateListItem_android_lStar): alias them to the same-named app attr
while read -r S A; do
  { grep -rl "int ${S}_${A} = " "$T/generated-r" || true; } | xargs -r sed -i \
    "s/^\(\s*public static final int ${S}_${A} = \([0-9]*\);\)$/\1 public static final int ${S}_android_${A} = \2;/"
  grep -rq "int ${S}_android_${A} = " "$T/generated-r" || echo "android-prep: WARNING no stand-in for R.styleable.${S}_android_${A}" >&2
done < "$T/aapt-missing-android-attrs.txt"

# R.navigation.<name> = R.xml.<name> in the app's R class
R_JAVA="$T/generated-r/${APP_PKG//.//}/R.java"
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  NAV_CLASS="    public static final class navigation {"
  for n in $(printf '%s\n' "${NAV_NAMES[@]}" | sort -u); do
    NAV_CLASS+=" public static final int $n = R.xml.$n;"
  done
  NAV_CLASS+=" }"
  sed -i '$ d' "$R_JAVA"                     # drop R's closing brace ...
  printf '%s\n}\n' "$NAV_CLASS" >> "$R_JAVA"  # ... and put it back after class navigation
fi

# compile the R classes straight into target/classes (~70 big files: kotlinc should not parse them);
# skipped when aapt produced the same sources as last time
SUM=$(find "$T/generated-r" -name R.java | sort | xargs cat | md5sum | cut -d' ' -f1)
if [ "$SUM" != "$(cat "$T/generated-r.md5" 2>/dev/null)" ] || [ ! -f "$T/classes/${APP_PKG//.//}/R.class" ]; then
  "${JAVA_HOME:+$JAVA_HOME/bin/}javac" -J-Xmx2g -nowarn -encoding UTF-8 --release 17 -d "$T/classes" \
    $(find "$T/generated-r" -name R.java)
  echo "$SUM" > "$T/generated-r.md5"
fi

# 4. Robolectric: binary resources + manifest
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=$APP_PKG
EOF
