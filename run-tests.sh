#!/usr/bin/env bash
# The test command: prepares the AARs and aapt2 (prepare-android.sh), builds and runs the tests;
# prints Surefire's summary and a line "N passed, N failed, N skipped".
set -euo pipefail
cd "$(dirname "$0")"; read -ra MARGS <<<"${MAVEN_ARGS:-}"
bash prepare-android.sh
set +e; mvn -B -ntp "${MARGS[@]}" test 2>&1 | grep -vE '^\[INFO\] (Copying|Installing)'; rc=${PIPESTATUS[0]}; set -e
perl -ne 'next unless /<testsuite\b/; my %a = /\b(tests|failures|errors|skipped)="(\d+)"/g;
  $t += $a{tests}; $f += $a{failures} + $a{errors}; $s += $a{skipped};
  END { printf "%d passed, %d failed, %d skipped\n", $t - $f - $s, $f, $s }' target/surefire-reports/TEST-*.xml 2>/dev/null || true
exit $rc
