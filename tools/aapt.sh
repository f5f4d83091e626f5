#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes into
# target/classes, links app + library resources with Debian's aapt 1 and moves the linked package
# from 0x7f to 0x7b (the ids the code uses): target/resources.ap_ + R.java files.
# $1: the java launcher that runs tools/RepackageResIds.java.
set -euo pipefail
cd "$(dirname "$0")/.."
JAVA=${1:-java}
T=target; AARS=$T/aars; GEN=$T/generated-sources/r
mkdir -p $T/classes $T/test-classes $T/aapt $GEN
for aar in $T/test-aars/*.aar; do   # Robolectric's own AAR deps (androidx.test:monitor ...)
  [ "$aar" -nt $T/test-classes/.$(basename "$aar") ] || continue
  unzip -q -o -d $T/test-classes "$aar" classes.jar && unzip -q -o $T/test-classes/classes.jar -d $T/test-classes
  rm $T/test-classes/classes.jar; touch $T/test-classes/.$(basename "$aar")
done
res=(-S src/main/res); pkgs=()
for aar in $AARS/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
    # aapt 1 dialect: no <id> shorthand, no format= on redeclared android: attrs
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"/>#<attr name="\1"/>#g' {} + 2>/dev/null || true
  fi
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] && pkgs+=("$pkg")   # library has resources -> its code uses <pkg>.R
done
# aapt 1 rejects forward @id/ references: pre-declare every library id (taken from the AARs' R.txt)
mkdir -p $T/gen-res/values
{ echo '<resources>'; cat $AARS/*/R.txt | awk '$2=="id"{print $3}' | sort -u | sed 's#.*#<item type="id" name="&"/>#'; echo '</resources>'; } > $T/gen-res/values/ids.xml
res=("${res[@]:0:2}" -S $T/gen-res "${res[@]:2}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" -J $GEN -F $T/aapt/resources-7f.ap_
# Library R classes: empty subclasses of the app's R classes (the JVM resolves static fields
# through superclasses), instead of --extra-packages, which would emit a 2 MB copy per library.
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
appR=$GEN/${app//.//}/R.java
sed -i 's/public static final class /public static class /' $appR
kinds=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' $appR)
for pkg in "${pkgs[@]}"; do
  mkdir -p $GEN/${pkg//.//}
  { echo "package $pkg;"; echo "public final class R {"
    for k in $kinds; do echo "  public static class $k extends $app.R.$k {}"; done; echo "}"; } > $GEN/${pkg//.//}/R.java
done
"$JAVA" tools/RepackageResIds.java $T/aapt/resources-7f.ap_ $T/resources.ap_ 0x7b $GEN
