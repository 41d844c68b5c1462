#!/usr/bin/perl
# r2ids.pl PKG SRC_ROOT > src/main/stable-ids.txt: aapt2 stable ids from every R.java / R$<type>.java
# (styleable skipped). PKG = the manifest package. Exit 1 on conflicts.
use strict; use warnings; use File::Find;
my ($pkg, $root) = @ARGV; my (%byname, %byid, $conf);
find(sub {
  return unless /^R(\$(\w+))?\.java$/; my $ftype = $2; my $type = $ftype;
  open my $fh, '<', $_ or die "$File::Find::name: $!";
  while (<$fh>) {
    $type = $1 if !$ftype && /class\s+(\w+)\s*\{/ && $1 ne 'R';
    next unless $type && $type ne 'styleable';
    while (/int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/g) {
      my ($k, $raw) = ("$type/$1", $2); my $v = sprintf("0x%08x", $raw =~ /^0x/i ? hex($raw) : $raw);
      if (($byname{$k} // $v) ne $v || ($byid{$v} // $k) ne $k) { print STDERR "conflict: $k $v\n"; $conf++ }
      $byname{$k} = $v; $byid{$v} = $k;
    }
  }
}, $root);
for (sort { $byname{$a} cmp $byname{$b} } keys %byname) {
  my ($t, $n) = split m{/}; $n =~ s/_/./g if $t eq 'style';   # wrong for a style named with '_'
  print "$pkg:$t/$n = $byname{$_}\n";
}
exit($conf ? 1 : 0);
