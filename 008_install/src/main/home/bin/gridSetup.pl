#!/usr/bin/perl
# The grid setup wizard of this home for Perl callers: runs the home's gridSetup.sh with the
# same arguments (the installer takes a home with this file as a cluster stack home, e.g. as the
# source of a gold image).
use File::Basename;
use File::Spec;
my $home = File::Spec->rel2abs(File::Spec->catdir(dirname($0), File::Spec->updir()));
exec(File::Spec->catfile($home, "gridSetup.sh"), @ARGV) or die "Cannot run $home/gridSetup.sh: $!\n";
