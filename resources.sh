#!/bin/bash
# Build step run by the pom (generate-sources): unpacks each AAR and apklib listed in
# target/libraries.properties, puts the AARs' classes on the class path (target/classes), takes
# PageIndicator and CirclePageIndicator from the apklib's sources, and has Debian's aapt make R and
# the resources apk from src/main and every library's res/. Robolectric finds them through
# com/android/tools/test_config.properties.
set -e
t=$PWD/target gen=$PWD/target/generated-sources/r
rm -rf "$t/libraries" "$gen"
mkdir -p "$t/libraries" "$gen/com/viewpagerindicator" "$t/classes" "$t/test-classes/com/android/tools"
res=(-S src/main/res) packages=com.viewpagerindicator n=0
for library in $(sed -n 's/^[^=]*=//p' "$t/libraries.properties"); do
    d=$t/libraries/$((n++))
    unzip -qo "$library" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes"
    [ -d "$d/res" ] && res+=(-S "$d/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
    [ "$package" = com.viewpagerindicator ] || packages+=:$package
    [ -d "$d/src" ] && cp "$d"/src/com/viewpagerindicator/{PageIndicator,CirclePageIndicator}.java "$gen/com/viewpagerindicator/"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
    -J "$gen" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=galreto.cdac.com.nutrition_family
PROPERTIES
