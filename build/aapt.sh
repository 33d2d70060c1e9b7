#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, compiles the resources with Debian's aapt against the
# Android framework, and fails when a number in the hand-written R classes differs from aapt's.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/aapt-gen $T/generated-sources/aapt
mkdir -p $T/aar $T/classes $T/test-classes $T/aapt $T/generated-sources/aapt $T/aapt-gen/values
res=(); pkgs=()
for f in $T/aars-main/*.aar $T/aars-test/*.aar; do
  n=$(basename "$f" .aar); out=$T/classes
  if [[ $f == $T/aars-test/* ]]; then [ -f "$T/aars-main/$n.aar" ] && continue; out=$T/test-classes; fi
  d=$T/aar/$n; unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $out -x "META-INF/*" || true; done
  [ $out = $T/test-classes ] && continue
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
python3 build/rpin.py pin $T/aapt-gen/values src/main/res $T/aar
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
  -S src/main/res "${res[@]}" -S $T/aapt-gen \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $T/generated-sources/aapt -F $T/aapt/resources.ap_
app=$T/generated-sources/aapt/com/veltenor/fakvevideocall/videocalling/R.java
mv "$app" $T/aapt/R.java
python3 build/rpin.py check $T/aapt/R.java
