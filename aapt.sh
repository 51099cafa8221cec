#!/usr/bin/env bash
# Run by pom.xml at generate-sources, after the aars are copied into target/aar: unpacks each aar,
# puts its classes into target/classes, and compiles the app's and the aars' resources with Debian's
# aapt into R classes (target/generated-sources/r) and the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
res=(-S src/main/res)
packages=()
mkdir -p target/classes target/generated-sources/r
for aar in target/aar/*.aar; do
    dir="${aar%.aar}"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../$(basename "$aar")")
    if [ -f "$dir/classes.jar" ]; then (cd target/classes && jar xf "../../$dir/classes.jar"); fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_
