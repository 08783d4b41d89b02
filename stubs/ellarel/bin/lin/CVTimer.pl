#!/usr/bin/perl
# Stand-in for CVTimer.pl, the CAD system's timing script (not part of this project; it computes
# no delays). TimeAnalyzer runs it as: xilperl <path>/CVTimer.pl <WORKINGDIR> <design name>
# Input : <WORKINGDIR>/tagui.out, the request ChipViewer writes ("key: value" lines).
# Output: <WORKINGDIR>/tagui.rpt naming the points asked for, or <WORKINGDIR>/tmperr.err when
#         the request cannot be read. ChipViewer shows the file read-only, then deletes it.
my ($dir, $design) = @ARGV;
my %req;
if (open(my $in, '<', "$dir/tagui.out")) {
  while (<$in>) { chomp; my ($k, $v) = split /:\s*/, $_, 2; $req{$k} = $v; }
}
my $from = $req{fromPads} // $req{fromMacrocells};
my $to   = $req{toPads} // $req{toMacrocells};
unless (defined $from && defined $to) {
  open(my $e, '>', "$dir/tmperr.err") or die "$dir/tmperr.err: $!\n";
  print $e "CVTimer: cannot read a from/to request from $dir/tagui.out\n";
  exit 1;
}
open(my $out, '>', "$dir/tagui.rpt") or die "$dir/tagui.rpt: $!\n";
print $out "Timing report for design $design, speed grade $req{speedGrade}\n";
print $out "Analysis: $req{analysisType}\n";
print $out "From: ", (defined $req{fromPads} ? "pad" : "macrocell"), " $from\n";
print $out "To:   ", (defined $req{toPads} ? "pad" : "macrocell"), " $to\n";
print $out "(stand-in timing script: no path delays are computed)\n";
