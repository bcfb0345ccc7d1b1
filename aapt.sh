#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and makes R with Debian's aapt (run by Maven in generate-sources).
set -euo pipefail
t=target
res=() pkgs=()
for dir in aars test-aars; do
  out=$t/classes; [ $dir = test-aars ] && out=$t/test-classes
  mkdir -p $out
  for aar in $t/$dir/*.aar; do
    [ -e "$aar" ] || continue
    x=$t/unpacked/$(basename "$aar" .aar)
    rm -rf "$x"; mkdir -p "$x"; unzip -qo "$aar" -d "$x"
    [ -f "$x/classes.jar" ] && unzip -qo "$x/classes.jar" -d $out -x 'META-INF/*'
    [ $dir = aars ] || continue
    if [ -d "$x/res" ]; then
      sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' "$x"/res/values*/*.xml 2>/dev/null || true
      res+=(-S "$x/res")
    fi
    [ -s "$x/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
  done
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/app.ap_
