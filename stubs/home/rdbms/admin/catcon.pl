# Stand-in for the database's script runner catcon.pl (shell, run by the perl stand-in):
# catcon.pl [-u user[/pwd]] -l <dir> [-c 'C1 C2'] [-n N] [-e] [-g] -b <base> [-f]
#           [--] ( --x<statement> | <script> [--p<arg> ...] )
# runs the statement, or the script with its arguments, through the sqlplus stand-in in each
# container given (default: all containers of the database named by ORACLE_SID), a session of its
# own in each (as the -u user, its password read from standard input when -u gives none), and
# writes the output to <dir>/<base>0.log. A container's run fails when its session ends in an error
# (sqlplus exits non-zero) or prints one (an ORA- or SP2- error, as when it cannot enter the
# container or find the script): it then says so on the standard error and exits 1, after running
# the other containers.
H=$(cd "$(dirname "$0")/../.." && pwd)
conn="/ as sysdba"; dir=.; base=catcon; cons=
while [ $# -gt 0 ]; do
   case "$1" in
      -u) case "$2" in */*) conn="$2 as sysdba";; *) read -r pw; conn="$2/$pw as sysdba";; esac; shift 2;;
      -l) dir=$2; shift 2;;
      -b) base=$2; shift 2;;
      -c) cons=$(echo "$2" | tr -d "'\""); shift 2;;
      -n) shift 2;;
      --) shift; break;;
      -*) shift;;
      *) break;;
   esac
done
sql=; args=
for a; do
   case "$a" in
      --x*) sql="${a#--x}";;
      --p*) args="$args ${a#--p}";;
      *) sql="@$a";;
   esac
done
[ -n "$sql" ] || { echo "catcon.pl: no statement or script given" >&2; exit 1; }
sqlplus() { "$H/bin/sqlplus" -l -s "$conn"; }
if [ -z "$cons" ]; then
   cons=$(printf 'set heading off feedback off pagesize 0\nselect name from v$containers order by con_id;\n' | sqlplus)
fi
: > "$dir/${base}0.log"
failed=
for c in $cons; do
   out=$(printf 'set feedback off termout on\nprompt ==== container %s ====\nalter session set container=%s;\n%s%s\n' \
      "$c" "$c" "$sql" "$args" | sqlplus 2>&1) && ! printf '%s\n' "$out" | grep -Eq '^(ORA|SP2)-[0-9]+' || failed="$failed $c"
   printf '%s\n' "$out" >> "$dir/${base}0.log"
done
[ -z "$failed" ] || { echo "catcon.pl: unexpected error: the run failed in container(s)$failed (see $dir/${base}0.log)" >&2; exit 1; }
exit 0
