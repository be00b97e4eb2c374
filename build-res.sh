#!/bin/bash
# Unpacks the AARs in target/aar, their classes into target/classes, then links all res and assets
# with Debian's aapt: R classes into target/r, the apk that Robolectric loads into target/app.apk.
set -e
cd target
cap=../node_modules/@capacitor/android/capacitor/src/main
res=()
packages=()
for aar in aar/*.aar; do
  dir=${aar%.aar}
  unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
  [ -d "$dir/res" ] || continue
  # aapt v1 reads neither the <id> tag nor android:lStar (API 31)
  values=$dir/res/values/values.xml
  [ ! -f "$values" ] || sed -i 's/<id name=/<item type="id" name=/g; s/"android:lStar"/"android_lStar" format="float"/g' "$values"
  res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res -S $cap/res "${res[@]}" \
  -A ../src/main/assets -A $cap/assets -J r -F app.apk \
  --custom-package com.getcapacitor.android --extra-packages "$(IFS=:; echo "${packages[*]}")"
