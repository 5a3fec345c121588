#!/bin/bash
# Called by Maven (generate-sources): unpacks the libraries that the pom copied to target/libs,
# compiles the app's and the libraries' resources with Debian's aapt into target/resources.ap_,
# writes the libraries' R classes, and makes the stand-in server's key (argument: its password).
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf $t/aar $t/generated-sources/aapt
mkdir -p $t/aar $t/generated-sources/aapt $t/classes $t/test-classes

recursos=() paquetes=()
for aar in $t/libs/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
  [ -d "$d/res" ] && recursos+=(-S "$d/res")
  paquetes+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for jar in $t/libs/*.jar; do unzip -qo "$jar" -d $t/classes; done
for aar in $t/libs-test/*.aar; do
  unzip -qo "$aar" classes.jar -d $t/aar/prueba && unzip -qo $t/aar/prueba/classes.jar -d $t/test-classes
done
rm -rf $t/classes/META-INF $t/test-classes/META-INF

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${recursos[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/aapt -F $t/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${paquetes[*]}")"
# The app keeps its committed R.java; res/values/public.xml gives its resources the same numbers.
rm -f $t/generated-sources/aapt/com/example/loagoservicios/R.java

[ -f $t/suplente.p12 ] || keytool -genkeypair -alias suplente -keyalg RSA -keysize 2048 -validity 3650 \
  -dname CN=api.example -ext SAN=dns:api.example,dns:servicios.example,dns:plataforma.example \
  -storetype PKCS12 -keystore $t/suplente.p12 -storepass "$1" -keypass "$1"
