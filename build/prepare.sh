#!/usr/bin/env bash
# Unpacks the libraries that Maven copied to target/libs into target/classes and compiles the
# resources of the app and of every AAR with Debian's aapt v1 (see shared NOTES).
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar $T/aapt/ids/values $T/generated-sources/r $T/test-libs

unpack() { unzip -qqo "$1" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' '*module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]; }

for jar in $T/libs/*.jar; do unpack "$jar" $T/classes; done
res=() packages=()
for aar in $T/libs/*.aar; do
    dir=$T/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unpack "$jar" $T/classes; done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
for aar in $T/test-libs-aar/*.aar; do
    [ -f "$aar" ] && unzip -qo -p "$aar" classes.jar > $T/aar/test.jar && unpack $T/aar/test.jar $T/test-libs
done

# aapt v1 rejects some forms that newer library resources use.
find $T/aar -path '*/res/values*' -name '*.xml' -exec sed -i -E \
    -e 's|<id name="([^"]+)"\s*/>|<item type="id" name="\1"/>|g' \
    -e 's|(<attr name="android:[^"]+") format="[^"]*"|\1|g' \
    -e 's|<attr format="[^"]*" (name="android:)|<attr \1|g' \
    -e 's|<dimen name="([^"]+)">([0-9.]+%)</dimen>|<item name="\1" type="dimen">\2</item>|g' {} +
# Ids that library layouts reference before declaring them.
{
    echo '<resources>'
    cat $T/aar/*/R.txt | awk '$2 == "id" {print "<item type=\"id\" name=\"" $3 "\"/>"}' | sort -u
    echo '</resources>'
} > $T/aapt/ids/values/ids.xml

# Framework resources newer than Debian's framework-res (API 29), pinned to their real ids.
mkdir -p $T/aapt/extra/res/values
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $T/aapt/extra/AndroidManifest.xml
cp build/framework-extra.xml $T/aapt/extra/res/values/public.xml
aapt package -f -x -M $T/aapt/extra/AndroidManifest.xml -S $T/aapt/extra/res -I $FRAMEWORK -F $T/aapt/extra.apk >/dev/null

{ aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -S $T/aapt/ids \
    -I $FRAMEWORK -I $T/aapt/extra.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J $T/generated-sources/r -F $T/resources.ap_ 2>&1 1>&3 | { grep -v '^ResourceType W' || true; } >&2; } 3>&1
# The R classes of these two packages are kept in src/main/java.
rm -f $T/generated-sources/r/sk/ixneto/servicebook/R.java $T/generated-sources/r/coil3/core/R.java
