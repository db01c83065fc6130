#!/bin/bash
# Debian's aapt (v1) makes R for the app and every AAR package, with constant ids, and the resource
# table Robolectric loads (target/resources.ap_).
#   aapt.sh <app dir> <output java dir>
set -e
app="$1"; gen="$2"; root="$app/.."
aars="$root/aars/target"
res_args=(-S "$root/src/main/res")
while read -r dir; do [ -n "$dir" ] && res_args+=(-S "$dir"); done < "$aars/aar-res.txt"
extra=$(cat "$aars/aar-packages.txt")
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -J "$gen" -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$app/target/resources.ap_" \
  ${extra:+--extra-packages "$extra"}
