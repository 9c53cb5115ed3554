#!/usr/bin/env bash
# Android resources for the Robolectric tests, with Debian's aapt2 (package 'aapt', which ships
# both aapt and aapt2) against /usr/share/android-framework-res/framework-res.apk (API 29).
#
# Called by Maven (antrun, phase generate-sources) after dependency:copy-dependencies has put every
# AAR into <build>/aar-files:      aapt-package.sh <basedir> <build-dir>
#
#  1. unzip each AAR into <build>/aar/<name>/ ; its classes.jar (and libs/*.jar) into <build>/classes,
#     which is on the classpath of kotlinc, javac and surefire
#  2. aapt2 compile each AAR's res/ and the app's src/main/res
#  3. aapt2 link (libraries first, app last: with -R the last definition wins) -> <build>/aapt/resources.ap_
#     ids are pinned with --stable-ids built from the hand-kept R.java files under src/main/java
#     (a first link pass with --emit-ids gives the real names behind R field names like Theme_App)
#  4. R.java for every AAR package -> <build>/generated-sources/aapt: only the symbols listed in that
#     AAR's R.txt, with the values of the linked table (what the Android Gradle plugin does); no R.java
#     for a package that keeps a hand-written one, and every id in a hand-written one is checked
#  5. <build>/test-classes/com/android/tools/test_config.properties for Robolectric
#  Test-scope AARs (<build>/aar-files-test, e.g. androidx.test:monitor) only get their classes.jar
#  unpacked into <build>/test-classes.
set -euo pipefail
BASE=$1 OUT=$2
FW=${3:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
AAR=$OUT/aar GEN=$OUT/generated-sources/aapt WORK=$OUT/aapt
APK=$WORK/resources.ap_

command -v aapt2 >/dev/null && command -v unzip >/dev/null && [ -f "$FW" ] || {
  echo "aapt-package.sh: needs Debian packages: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

# target/classes and target/test-classes are rebuilt from scratch: no stale library classes after a version change
rm -rf "$GEN" "$WORK" "$AAR" "$OUT/aar-test" "$OUT/classes" "$OUT/test-classes"; mkdir -p "$GEN" "$WORK/flat" "$AAR" "$OUT/classes" "$OUT/test-classes"

# 1. unpack
unpack() { # <aar> <dir> <classes-dir>
  mkdir -p "$2"
  unzip -q -o "$1" -d "$2" 'classes.jar' 'libs/*.jar' 'res/*' 'assets/*' AndroidManifest.xml R.txt 2>/dev/null || [ $? = 11 ]
  for j in "$2"/classes.jar "$2"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d "$3" -x 'META-INF/MANIFEST.MF' 'META-INF/*.version' 2>/dev/null || [ $? = 11 ]
  done
}
for f in "$OUT"/aar-files/*.aar; do unpack "$f" "$AAR/$(basename "$f" .aar)" "$OUT/classes"; done
for f in "$OUT"/aar-files-test/*.aar; do
  [ -f "$OUT/aar-files/$(basename "$f")" ] || unpack "$f" "$OUT/aar-test/$(basename "$f" .aar)" "$OUT/test-classes"
done

# 2. compile (2 at a time)
find "$AAR" -mindepth 2 -maxdepth 2 -name res -type d -print0 |
  xargs -0 -r -P2 -I{} sh -c 'aapt2 compile --dir "$1" -o "$2/flat/$(basename "$(dirname "$1")").flata"' _ {} "$WORK"
link_in=()
for f in "$WORK"/flat/*.flata; do link_in+=(-R "$f"); done
if [ -d "$BASE/src/main/res" ]; then
  aapt2 compile --dir "$BASE/src/main/res" -o "$WORK/app.flata"
  link_in+=(-R "$WORK/app.flata")
fi
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

manifest_pkg() { tr '\n' ' ' < "$1" | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2; }
app_pkg=$(manifest_pkg "$MANIFEST")

link() {
  aapt2 link -o "$APK" --manifest "$MANIFEST" -I "$FW" --auto-add-overlay --no-version-vectors \
    "${assets[@]}" "${link_in[@]}" "$@"
}

# hand-kept ids: "<type> <field> <0xid>" for every int (not styleable) in every R.java under src/main/java
find "$BASE/src/main/java" -name R.java -print0 | xargs -0 -r awk '
  /class [A-Za-z_]+ *\{/ { match($0,/class [A-Za-z_]+/); type=substr($0,RSTART+6,RLENGTH-6); next }
  (/static final int [A-Za-z0-9_]+ *= *[0-9x]/ || /^[ \t]*[A-Za-z0-9_]+ *= *[0-9x]+;/) && type!="styleable" {
    line=$0; sub(/.*static final int /,"",line); sub(/^[ \t]*/,"",line); split(line,kv,/ *= */); v=kv[2]; sub(/;.*/,"",v)
    if (v !~ /^0x/) v=sprintf("0x%08x", v+0)
    print type, kv[1], tolower(v), FILENAME }' | sort -u -k1,3 > "$WORK/handkept-ids.txt"

# 3a. pass 1: real resource names (R field names turn '.' into '_')
link --emit-ids "$WORK/emitted-ids.txt" > "$WORK/link1.log" 2>&1 || { cat "$WORK/link1.log" >&2; exit 1; }
# 3b. stable ids for the hand-kept ones
awk -v pkg="$app_pkg" '
  FNR==NR { split($1,a,":"); split(a[2],tn,"/"); m=tn[2]; gsub(/[.:-]/,"_",m); real[tn[1]" "m]=tn[2]; next }
  { k=$1" "$2; if (k in real) print pkg":"$1"/"real[k]" = "$3
    else { unused++ } }
  END { if (unused) printf "aapt-package.sh: %d hand-kept R names define no resource (nothing uses them)\n", unused > "/dev/stderr" }' "$WORK/emitted-ids.txt" "$WORK/handkept-ids.txt" > "$WORK/stable-ids.txt"
# 3c. pass 2: the real link
link --stable-ids "$WORK/stable-ids.txt" --java "$GEN" \
     --output-text-symbols "$WORK/R.txt" > "$WORK/link2.log" 2>&1 || { cat "$WORK/link2.log" >&2; exit 1; }

# 4a. library R classes: an AAR with a non-empty R.txt has code that reads <its package>.R
for d in "$AAR"/*/; do [ ! -s "$d/R.txt" ] || echo "$(manifest_pkg "$d/AndroidManifest.xml") $d/R.txt"; done |
  sort | awk '{ f[$1]=f[$1]" "$2 } END { for (p in f) print p f[p] }' > "$WORK/lib-packages.txt"
while read -r pkg files; do
  mkdir -p "$GEN/${pkg//.//}"
  # shellcheck disable=SC2086
  sort -u -k2,3 $files | awk -v pkg="$pkg" -v app="$WORK/R.txt" '
    BEGIN { while ((getline l < app) > 0) { split(l, w, " "); k=w[2]" "w[3]; v=l; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k]=v }
            printf "package %s;\n\npublic final class R {\n  private R() {}\n", pkg }
    { k=$2" "$3
      if (!(k in val)) { missing++; next }
      if ($2 != type) { if (type != "") print "  }"; type=$2; printf "  public static final class %s {\n", type }
      if ($1 == "int[]") printf "    public static final int[] %s = %s;\n", $3, val[k]
      else printf "    public static final int %s = %s;\n", $3, val[k] }
    END { if (type != "") print "  }"; print "}"
          if (missing) printf "aapt-package.sh: %s: %d R.txt symbols not in the linked table\n", pkg, missing > "/dev/stderr" }' \
    > "$GEN/${pkg//.//}/R.java"
done < "$WORK/lib-packages.txt"

# 4. packages with a hand-written R.java keep theirs; check every hand-kept id made it into the table
while IFS= read -r -d '' rj; do rm -f "$GEN/${rj#"$BASE/src/main/java/"}"; done \
  < <(find "$BASE/src/main/java" -name R.java -print0)
awk 'FNR==NR { if ($1=="int") id[$2" "$3]=$4; next }
     ($1" "$2) in id && id[$1" "$2] != $3 { printf "%s: R.%s.%s = %s but aapt2 gave %s\n", $4, $1, $2, $3, id[$1" "$2]; bad=1 }
     END { exit bad }' "$WORK/R.txt" "$WORK/handkept-ids.txt" >&2

# 5. Robolectric 4.18's DefaultManifestFactory reads android_merged_manifest, android_resource_apk
#    and android_custom_package (optional) from this file on the test classpath; assets come from the apk
cfg=$OUT/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$cfg")"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$MANIFEST" "$APK" > "$cfg"
echo "aapt-package.sh: $(wc -l < "$WORK/stable-ids.txt") pinned ids, R.java for $(wc -l < "$WORK/lib-packages.txt") AAR packages, $APK"
