#!/bin/bash
# Unpacks each copied AAR into target/aar/<name>, merges its classes.jar into target/classes and keeps its res/ for aapt:
#   target/aar-res/<name>   the res folder, <id name="x"/> rewritten to <item type="id" name="x"/>
#                           (Debian's aapt predates that tag)
#   target/aar-res.txt      one res folder per line
#   target/aar-packages.txt the packages of the AARs that carry an R.txt, joined by ':'
set -e
target="$1"
mkdir -p "$target/classes"
rm -rf "$target/aar-res"; mkdir -p "$target/aar-res"
: > "$target/aar-res.txt"
packages=()
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  [ -d "$dir" ] || { mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"; }
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"; done
  case "$name" in zxing-lite*|monitor*) continue;; esac   # zxing-lite's res needs camera-scan, not served
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$target/aar-res/$name"
    grep -rl '<id name=' "$target/aar-res/$name" | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
    echo "$target/aar-res/$name" >> "$target/aar-res.txt"
  fi
  if [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
(IFS=:; echo "${packages[*]}") > "$target/aar-packages.txt"
