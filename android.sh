#!/bin/bash
# Run by Maven (pom.xml, generate-sources). The Android libraries are AARs whose POMs Maven can't
# resolve, so the exact artifacts of android-libs.txt are copied without transitives, their
# classes unpacked into target/classes (test ones into target/test-classes), every resource
# packaged by aapt into target/app.ap_, and Robolectric pointed at it.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
mkdir -p "$T/libs" "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/gen"
{
  echo '<project><modelVersion>4.0.0</modelVersion><groupId>libs</groupId><artifactId>libs</artifactId><version>1</version>'
  echo '<build><plugins><plugin><artifactId>maven-dependency-plugin</artifactId><version>3.8.1</version><configuration><artifactItems>'
  while read -r scope coords; do
    IFS=: read -r g names v type <<< "$coords"
    for a in ${names//,/ }; do
      echo "<artifactItem><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$type</type><outputDirectory>$T/libs/$scope</outputDirectory></artifactItem>"
    done
  done < android-libs.txt
  echo '</artifactItems></configuration></plugin></plugins></build></project>'
} > "$T/libs/pom.xml"
mvn -q -B -f "$T/libs/pom.xml" dependency:copy

res=() pkgs=()
for f in "$T"/libs/main/* "$T"/libs/test/*; do
  out=$T/classes; [[ $f == */test/* ]] && out=$T/test-classes
  if [[ $f == *.aar ]]; then
    d=$T/aar/$(basename "$f" .aar); rm -rf "$d"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
    if [[ $out == "$T/classes" ]]; then
      [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
      if [ -d "$d/res" ]; then
        # aapt rejects <id name=…/> and knows no android:lStar (API 31).
        find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' {} +
        res+=(-S "$d/res")
      fi
    fi
  else
    unzip -qo "$f" -d "$out"
  fi
done

aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F "$T/app.ap_" -m -J "$T/gen" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# The app's R.java is committed (res/values/public.xml pins its ids); the libraries' R are compiled.
app=$T/gen/com/gavin/demo/limfong/R.java
gen=$(tr -d ' ' < "$app")
for id in $(grep -o '[A-Za-z_]* = 0x[0-9a-f]*' src/main/java/com/gavin/demo/limfong/R.java | tr -d ' '); do
  [[ $gen == *"int$id;"* ]] || { echo "R.java: $id does not match $app"; exit 1; }
done
find "$T/gen" -name R.java ! -path "$app" -print0 | xargs -0 javac -nowarn -d "$T/classes"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/app.ap_
android_custom_package=com.gavin.demo.limfong
PROPS
