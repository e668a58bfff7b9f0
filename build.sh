set -e
npm ci
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp
C=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/src target/classes/com/android/tools
cp -r src/main/java/. $C/java/. target/src
S=;P=
for a in $(tr : '\n' <target/cp|grep aar$);do d=target/${a##*/};unzip -qo $a -d $d;unzip -qo $d/classes.jar -d target/classes
[ -d $d/res ]&&S="$S -S $d/res";P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml|cut -c10-);done
sed -i 's/<id name/<item type="id" name/' target/*.aar/res/values/*.xml
aapt package -f -m -M src/main/AndroidManifest.xml -I $(tr : '\n' <target/cp|grep android-all) -S $C/res $S --auto-add-overlay -A src/main/assets -A $C/assets --custom-package com.getcapacitor.android --extra-packages ${P#:} -J target/src -F target/r.apk
echo android_resource_apk=target/r.apk >target/classes/com/android/tools/test_config.properties
mvn test
