#!/bin/bash
# Unpacks the AARs (classes.jar and libs/*.jar into target/classes) and links the app's resources with
# theirs through Debian's aapt2 (run by the pom at generate-sources).
# The committed R.java files keep their ids (--stable-ids made from them) and get no second R; the other
# packages (the manifest's, the AARs', and the app's packages that have none) get theirs from aapt2.
set -euo pipefail
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
T=target
PKG=com.belvodex.main
rm -rf $T/res-flat $T/generated-sources/r && mkdir -p $T/res-flat $T/generated-sources/r $T/test-classes/com/android/tools

for f in $T/aar-files/*.aar; do
  aar=$T/aars/$(basename $f .aar)
  [ -f $aar/.unpacked ] && continue
  mkdir -p $aar $T/classes && (cd $aar && jar xf ../../../$f)
  # linked against API 29: leave out the resources kept for newer APIs, which name what that framework lacks
  rm -rf $aar/res/*-v3[0-9]*
  # and a styleable's android:lStar (API 31) becomes an attr of the app's own, so that its R field stays
  [ -f $aar/res/values/values.xml ] && sed -i 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' $aar/res/values/values.xml
  # this aapt2 predates <macro> resources: put each macro's value where it is used
  grep -rlq "<macro " $aar/res 2>/dev/null && perl -0777 -i -pe 'BEGIN { open my $v, "<", "'$aar'/res/values/values.xml"; local $/; my $t = <$v>; $m{$1} = $2 while $t =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g }
    s/\s*<macro name="[^"]+">[^<]*<\/macro>//g; 1 while s/\@macro\/([\w.]+)/$m{$1}/g' $(grep -rl "macro" $aar/res)
  # of META-INF only the Kotlin module maps stay: without them Kotlin can't see the jars' top-level functions
  for j in $aar/classes.jar $aar/libs/*.jar; do [ -f $j ] && (cd $T/classes && jar xf ../../$j && if [ -d META-INF ]; then find META-INF -type f ! -name '*.kotlin_module' -delete; fi); done
  touch $aar/.unpacked
done

# the AARs built before AndroidX (ARouter, material-dialogs) name support-library classes: point them at
# AndroidX's, as the Android build's jetifier does (androidx core's own android/support/v4 AIDL stays)
jetify=$(grep -rl --include=*.class "android/support/" $T/classes | grep -v "^$T/classes/android/support/" || true)
[ -n "$jetify" ] && java tools/Jetify.java $jetify

# ARouter's compiler names the support library's Fragment; point it at androidx's (a class-file string
# constant, length-prefixed), as the Android build's jetifier does; the pom installs the result as 1.5.2-androidx
apt=$T/apt/arouter-compiler-androidx.jar
if [ ! -f $apt ]; then
  rm -rf $T/apt/x && mkdir -p $T/apt/x && (cd $T/apt/x && jar xf ../arouter-compiler-1.5.2.jar)
  find $T/apt/x -name '*.class' -exec perl -0777 -pi -e 's/\x01\x00\x1fandroid\.support\.v4\.app\.Fragment/\x01\x00\x1eandroidx.fragment.app.Fragment/g' {} +
  (cd $T/apt/x && jar cfM ../arouter-compiler-androidx.jar .)
fi

# ARouter's API names the support library's Fragment and ActivityCompat (fragment routes, starting activities):
# point them at androidx's, as the Android build's jetifier does (class-file string constants, length-prefixed)
perl -0777 -pi -e 's/\x01\x00\x1fandroid\/support\/v4\/app\/Fragment/\x01\x00\x1eandroidx\/fragment\/app\/Fragment/g;
  s/\x01\x00\x25android\/support\/v4\/app\/ActivityCompat/\x01\x00\x20androidx\/core\/app\/ActivityCompat/g' $T/classes/com/alibaba/android/arouter/launcher/_ARouter.class

# base's R first: where two committed R files give one id two names, the one base names keeps it
# (an R that sets its fields in a static block gives them there)
committed="src/main/java/com/ralnetix/base/R.java $(find src/main/java -name R.java ! -path '*/ralnetix/base/*')"
sed -E 's/(public static final int [A-Za-z_0-9]+)=/\1 = /' $committed | awk -v pkg=$PKG '/static final class /{type=$5} /public static final int [A-Za-z_0-9]+ = /{ if (type != "styleable") { v=$7; sub(";", "", v); if (v !~ /^0x/) v=sprintf("0x%08x", v); if (!seen[v]++) printf "%s:%s/%s = %s\n", pkg, type, $5, v } }
  /^[ \t]+[A-Za-z_0-9]+ = [0-9]+;/ { if (type != "styleable") { v=$3; sub(";", "", v); v=sprintf("0x%08x", v); if (!seen[v]++) printf "%s:%s/%s = %s\n", pkg, type, $1, v } }' > $T/stable-ids.txt
# a styleable's attrs that only a library defines (material's itemSpacing, ...) appear in no R.attr: take their ids
# from the styleable arrays (Name = {ids}, Name_attr = index)
awk -v pkg=$PKG '/static final class /{type=$5}
  type == "styleable" && /public static final int\[\] / { a=$5; l=$0; sub(/.*\{/, "", l); sub(/\}.*/, "", l); n[a]=split(l, ids, /, */); for (i=1; i<=n[a]; i++) id[a, i-1]=ids[i] }
  type == "styleable" && /public static final int [A-Za-z_0-9]+ = [0-9]+;/ { e=$5; k=$7; sub(";", "", k); best=""; for (a in n) if (index(e, a "_") == 1 && length(a) > length(best)) best=a
    if (best != "") { at=substr(e, length(best)+2); v=id[best, k]; if (at !~ /^android_/ && v+0 >= 2130706432) printf "%s:attr/%s = 0x%08x\n", pkg, at, v } }' $committed >> $T/stable-ids.txt
awk '{ split($1, r, ":"); if (!name[r[2]]++ && !id[$3]++) print }' $T/stable-ids.txt > $T/stable-ids.tmp && mv $T/stable-ids.tmp $T/stable-ids.txt

libs=(); packages=(com.example.firebase com.fs.libapplovin)
for aar in $T/aars/*/; do
  name=$(basename $aar)
  if [ -d $aar/res ] && [ -n "$(ls -A $aar/res)" ]; then
    $AAPT2 compile --dir $aar/res -o $T/res-flat/$name.zip
    libs+=(-R $T/res-flat/$name.zip)
  fi
  packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $aar/AndroidManifest.xml | head -1))
done
$AAPT2 compile --dir src/main/res -o $T/res-flat/app.zip
$AAPT2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml -o $T/app.apk --auto-add-overlay \
  --stable-ids $T/stable-ids.txt --java $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" "${libs[@]}" -R $T/res-flat/app.zip

for r in $committed; do rm -f $T/generated-sources/r/${r#src/main/java/}; done
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$PKG
PROPS
