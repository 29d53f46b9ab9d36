set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/d
cd target
npm pack -q @capacitor/android@6.2.1
tar xzf *.tgz
c=package/capacitor/src/main
for a in d/*.aar; do
x=${a%.aar}
unzip -qo $a -d $x
unzip -qo $x/classes.jar -d classes
[ -d $x/res ] && S="$S -S $x/res"
P=$P:$(grep -o 'package="[^"]*' $x/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id name/<item type="id" name/' d/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S $c/res $S -A ../src/main/assets -A $c/assets -I d/android-all-*.jar -F res.apk -J $c/java --custom-package com.getcapacitor.android --extra-packages $P
javac -d classes -cp "d/*:classes" $(find $c/java -name '*.java')
cd ..
mvn test "$@"
