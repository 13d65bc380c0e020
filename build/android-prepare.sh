#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml). Unpacks the AARs Maven resolved (target/aars.txt, Maven's order)
# into target/classes, mends their resources for Debian's aapt 10, links the app's resources with theirs into R and
# target/aapt/resources.ap_ (what Robolectric loads), and copies the sources in the build to target/app-src: all of
# src/main/java but the files build/out-of-build.txt lists.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/classes $T/aars $T/aapt $T/generated-sources/r $T/app-src
mkdir -p $T/classes $T/aars $T/aapt $T/generated-sources/r $T/ids/values

res_dirs=(-S src/main/res)
packages=()
IFS=: read -ra aars < $T/aars.txt || true
for aar in "${aars[@]}"; do
    d=$T/aars/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
    done
    if [ -d "$d/res" ]; then
        # aapt 10 predates <id name="x"/> in values and formats on android: attrs inside a styleable.
        find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i \
            -e 's|<id name="\([^"]*\)"[^>]*/>|<item type="id" name="\1"/>|g' \
            -e 's|<id name="\([^"]*\)"[^>]*>[^<]*</id>|<item type="id" name="\1"/>|g' \
            -e 's|<attr name="android:\([^"]*\)" format="[^"]*"|<attr name="android:\1"|g' \
            -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g'
        res_dirs+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done

# Layouts may use @id/x before any @+id/x: every id named in a layout is declared once, last.
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    find src/main/res $T/aars -path '*/res/layout*/*.xml' -print0 | xargs -0 -r cat \
        | grep -o '@+\?id/[A-Za-z0-9_]*' | sed 's|.*/||' | sort -u \
        | sed 's|.*|    <item type="id" name="&"/>|'
    echo '</resources>'
} > $T/ids/values/ids.xml
res_dirs+=(-S $T/ids)

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I $FRAMEWORK "${res_dirs[@]}" \
    -J $T/generated-sources/r ${extra:+--extra-packages "$extra"} -F $T/aapt/resources.ap_
cp src/main/AndroidManifest.xml $T/aapt/AndroidManifest.xml

cp -r src/main/java $T/app-src
{ grep -v '^\s*\(#\|$\)' build/out-of-build.txt || true; } | while read -r f; do rm -f "$T/app-src/$f"; done
