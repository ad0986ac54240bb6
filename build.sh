#!/bin/bash
# Makes R with aapt, then runs `mvn test` with these arguments.
set -e
command -v aapt || (apt-get update && apt-get install -y aapt android-framework-res)
rm -rf target
T=target/aar
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=$T
for a in $T/*.aar; do unzip -qo $a -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d target/classes; done
sed -i 's/<id /<item type="id" /' $T/*/res/values/*.xml
aapt p -fm -M src/main/AndroidManifest.xml -S src/main/res $(printf -- '-S %s ' $T/*/res) -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
  --extra-packages $(grep -hPo 'package="\K[^"]+' $T/*/AndroidManifest.xml | paste -sd:) -J $T -F target/app.apk
javac -nowarn -d target/classes $(find $T -name R.java)
mvn -ntp test "$@"
