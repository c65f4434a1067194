#!/usr/bin/env bash
# Run by Maven with every AAR: unpacks their classes and links all resources with aapt.
set -e
rm -rf target/aar target/gen
mkdir -p target/aar target/gen
res=() packages=()
for aar in "$@"; do
    d=target/aar/$(basename "$aar")
    unzip -qo "$aar" -d "$d"
    unzip -qo "$d/classes.jar" -d target/classes
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"); fi
done
# aapt v1 rejects <id name=…/> and redeclared android: attrs with a format
find target/aar -path '*/res/values*' -type f -exec sed -i -E \
    's#<id name=#<item type="id" name=#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J target/gen -F target/classma.ap_
