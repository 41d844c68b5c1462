#!/usr/bin/env bash
# sources.sh BASEDIR TARGET (generate-sources): TARGET/src-main = src/main/java less the paths that left-out.txt
# names (a file, or a folder ending in /), plus stubs/java; symlinks, so both compilers see the same set.
set -euo pipefail
BASE=$1 OUT=$2/src-main; rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASE"
{ find src/main/java -type f \( -name '*.java' -o -name '*.kt' \) | sort
  echo '--'; sed -e 's/#.*//' -e 's/[[:space:]].*//' left-out.txt | grep -v '^$'; } |
perl -e 'my (@f, %out, @dirs); my $list = 0;
  while (<STDIN>) { chomp; if ($_ eq "--") { $list = 1; next }
    if (!$list) { push @f, $_ } elsif (m{/$}) { push @dirs, $_ } else { $out{$_} = 1 } }
  F: for my $f (@f) { next if $out{$f}; for my $d (@dirs) { next F if index($f, $d) == 0 } print "$f\n" }' |
while read -r f; do rel=${f#src/main/java/}; mkdir -p "$OUT/$(dirname "$rel")"; ln -s "$BASE/$f" "$OUT/$rel"; done
if [ -d stubs/java ]; then cp -as "$BASE/stubs/java/." "$OUT/"; fi
echo "sources.sh: $(find "$OUT" -type l | wc -l) source files in the build"
