#!/usr/bin/env bash
# Once per machine and after any dependency change: aapt2, AAR extraction/install, checks. $MAVEN_ARGS -> mvn.
set -euo pipefail
cd "$(dirname "$0")"; BASE=$PWD; OUT=$BASE/.android-libs
KT_MAX=1.8 KT_MAX_TEST=1.9   # Kotlin metadata kotlinc 1.7 copes with (test jars: 1.9 parses)
read -ra MARGS <<<"${MAVEN_ARGS:-}"; MVN=(mvn -B -q "${MARGS[@]}"); t0=$SECONDS
if ! command -v aapt2 >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq; apt-get install -y -qq aapt android-framework-res >/dev/null
fi
rm -rf "$OUT"; mkdir -p "$OUT"; DEP=org.apache.maven.plugins:maven-dependency-plugin:3.8.1
"${MVN[@]}" -Daar.prepare $DEP:tree -DoutputFile="$OUT/tree.txt"
"${MVN[@]}" -Daar.prepare $DEP:list -DoutputAbsoluteArtifactFilename=true -DoutputScope=true -DoutputFile="$OUT/list.txt"
if ! "${MVN[@]}" -Daar.prepare org.apache.maven.plugins:maven-enforcer-plugin:3.5.0:enforce \
      -Denforcer.rules=requireUpperBoundDeps > "$OUT/upper-bounds.txt" 2>&1; then
  echo "prepare-android: pin these in <dependencyManagement> (<type>aar</type> for AARs):" >&2
  perl -0ne 'for my $blk (split /Require upper bound dependencies error for /) {
      next unless $blk =~ /^(\S+):(\S+):(\S+)\s/; my ($g, $art, $v) = ($1, $2, $3); my %s;
      $s{$1} = 1 while $blk =~ /(?:\+-|<-- )\Q$g:$art\E:([^\s\[]+)/g;
      my @vs = sort { my @x = split /\D+/, $a; my @y = split /\D+/, $b;
        ($x[0] <=> $y[0]) || ($x[1] <=> $y[1]) || (($x[2] // 0) <=> ($y[2] // 0)) } keys %s;
      print "  $g:$art resolved $v, required up to $vs[-1]\n" }' "$OUT/upper-bounds.txt" >&2
  exit 1
fi
declare -A FILE SCOPE; JARS=()   # list.txt: "   g:a:type[:classifier]:v:scope:/path[ -- module x]"
while read -r line; do
  line=${line%% -- *}; path=/${line#*:/}; IFS=: read -ra c <<<"${line%%:/*}"
  case ${c[2]} in aar) FILE[${c[0]}:${c[1]}]=$path; SCOPE[${c[0]}:${c[1]}]=${c[-1]} ;; jar) JARS+=("${c[-1]}:$path") ;; esac
done < <(sed -n 's/^ *\([^ ]*:\(aar\|jar\):[^ ]*\).*/\1/p' "$OUT/list.txt")
inst=$OUT/install-pom.xml; main_deps=""; test_deps=""; : > "$OUT/aapt-libs.txt"; n=0
echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>local.aar</groupId><artifactId>install</artifactId><version>1</version><packaging>pom</packaging><build><plugins><plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-install-plugin</artifactId><version>3.1.4</version><executions>' > "$inst"
# tree order = aapt2 priority (a library before its dependencies)
for ga in $(grep -oE '[A-Za-z0-9_.-]+:[A-Za-z0-9_.-]+:aar:' "$OUT/tree.txt" | sed 's/:aar:$//' | awk '!seen[$0]++'); do
  path=${FILE[$ga]:-}; [ -n "$path" ] || continue
  g=${ga%%:*}; a=${ga#*:}; v=$(basename "$(dirname "$path")"); d=$OUT/libs/$g/$a-$v; mkdir -p "$d"
  unzip -q -o "$path" classes.jar AndroidManifest.xml 'res/*' -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] || { echo "no classes.jar in $path" >&2; exit 1; }
  JARS+=("${SCOPE[$ga]}:$d/classes.jar")
  if [ -d "$d/res" ]; then
    aapt2 compile --dir "$d/res" -o "$d/res.flata"
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | grep -oE 'package="[^"]+"' | head -1 | cut -d'"' -f2)
    echo "$pkg $d/res" >> "$OUT/aapt-libs.txt"
  fi
  n=$((n+1))
  echo "<execution><id>i$n</id><phase>validate</phase><goals><goal>install-file</goal></goals><configuration><file>$d/classes.jar</file><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><classifier>classes</classifier><packaging>jar</packaging><generatePom>false</generatePom></configuration></execution>" >> "$inst"
  dep="<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><classifier>classes</classifier><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  if [ "${SCOPE[$ga]}" = test ]; then test_deps+="$dep"$'\n'; else main_deps+="$dep"$'\n'; fi
done
for agg in aar-classes aar-test-classes; do
  deps=$main_deps; [ $agg = aar-test-classes ] && deps=$test_deps
  printf '%s\n' '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>' \
    "<groupId>local.aar</groupId><artifactId>$agg</artifactId><version>1</version><packaging>pom</packaging>" \
    "<dependencies>$deps</dependencies></project>" > "$OUT/$agg.pom"
  echo "<execution><id>$agg</id><phase>validate</phase><goals><goal>install-file</goal></goals><configuration><file>$OUT/$agg.pom</file><pomFile>$OUT/$agg.pom</pomFile><packaging>pom</packaging></configuration></execution>" >> "$inst"
done
echo '</executions></plugin></plugins></build></project>' >> "$inst"
"${MVN[@]}" -f "$inst" validate
bad=0   # Kotlin metadata: META-INF/*.kotlin_module starts with big-endian ints count, major, minor, patch
for e in "${JARS[@]}"; do
  s=${e%%:*}; j=${e#*:}; max=$KT_MAX; [ "$s" = test ] && max=$KT_MAX_TEST
  case $(basename "$j") in android-all-*) continue ;; esac
  for m in $(unzip -Z1 "$j" 2>/dev/null | grep '^META-INF/.*\.kotlin_module$' || true); do
    v=$(unzip -p "$j" "$m" | od -An -tu4 --endian=big -N16 | awk '{print $2"."$3"."$4}')
    if [ "$(printf '%s\n' "$v" "$max.999" | sort -V | tail -1)" != "$max.999" ]; then
      echo "prepare-android: $(basename "$j") ($s): Kotlin metadata $v > $max" >&2; bad=1
    fi
  done
done
[ $bad = 0 ] || exit 1
echo "prepare-android: $n AARs, ${#JARS[@]} jars checked ($((SECONDS-t0))s)"
