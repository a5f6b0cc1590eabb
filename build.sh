#!/bin/sh
# Compiles the app and packs its resources under R.java's ids.
set -e
v=14-robolectric-10818077
mvn -q -B dependency:get -Dartifact=org.robolectric:android-all:$v
jar=~/.m2/repository/org/robolectric/android-all/$v/android-all-$v.jar
javac -cp $jar -d target/classes $(find src -name '*.java')
mkdir -p target/res/values
awk -F'[ ;]+' 'BEGIN{print "<resources>"} /class [a-z]+ /{t=$6} / int /{if(t=="id")print "<item type=\"id\" name=\""$5"\"/>"; print "<public type=\""t"\" name=\""$5"\" id=\""$7"\"/>"} END{print "</resources>"}' $(find src -name R.java) >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res --auto-add-overlay -A src/main/assets -I $jar -F target/app.ap_
