# Stand-in for the database's parallel upgrade driver catctl.pl (shell, run by the perl stand-in):
# catctl.pl [-u user] [-T] [-R] [-n N] [-N n] [-i prefix] [-c 'C1 C2'] [-e] [-a] -d <dir> -l <logdir>
#           catupgrd.sql
# runs the upgrade script <dir>/catupgrd.sql in each container given (default: the database named
# by ORACLE_SID itself), a sqlplus session of its own in each, as user (its password on standard
# input) or "/ as sysdba", with the release of this home (the oracle.server version of its
# inventory/ContentsXML/comps.xml) as its argument. The output of a container goes to
# <logdir>/catupgrd<prefix><container>0.log (the container in lower case, PDB$SEED as pdb_seed;
# the database's own, without -c: <logdir>/catupgrd<prefix>0.log); a
# container whose session fails or prints an ORA- or SP2- error makes it exit 1, after the others.
# -T, -R, -n, -N, -e and -a change nothing here.
H=$(cd "$(dirname "$0")/../.." && pwd)
conn="/ as sysdba"; user=; dir=; logdir=.; prefix=; cons=
while [ $# -gt 0 ]; do
   case "$1" in
      -u) user=$2; shift 2;;
      -d) dir=$2; shift 2;;
      -l) logdir=$2; shift 2;;
      -i) prefix=$2; shift 2;;
      -c) cons=$(echo "$2" | tr -d "'\""); shift 2;;
      -n|-N) shift 2;;
      -*) shift;;
      *) script=$1; shift;;
   esac
done
[ -n "$script" ] || { echo "catctl.pl: no upgrade script given" >&2; exit 1; }
[ -n "$dir" ] || dir="$H/rdbms/admin"
[ -f "$dir/$script" ] || { echo "catctl.pl: $dir/$script not found" >&2; exit 1; }
version=$(sed -n 's/.*NAME="oracle.server"[^>]*VER="\([^"]*\)".*/\1/p' "$H/inventory/ContentsXML/comps.xml" 2>/dev/null | head -1)
[ -n "$version" ] || { echo "catctl.pl: the release of $H is not known (inventory/ContentsXML/comps.xml)" >&2; exit 1; }
if [ -n "$user" ]; then
   read -r password
   conn="$user/$password as sysdba"
fi
sqlplus() { "$H/bin/sqlplus" -l -s "$conn"; }
if [ -z "$cons" ]; then
   own=y
   cons=$(printf 'set heading off feedback off pagesize 0\nselect sys_context('"'"'USERENV'"'"', '"'"'CON_NAME'"'"') from dual;\n' | sqlplus)
fi
echo "catctl.pl: upgrading $cons to $version with $dir/$script"
failed=
for c in $cons; do
   log="$logdir/catupgrd${prefix}$([ -n "$own" ] || echo "$c" | tr 'A-Z$' 'a-z_')0.log"
   printf 'set feedback off termout on\nprompt ==== container %s ====\nalter session set container=%s;\n@%s %s\n' \
      "$c" "$c" "$dir/$script" "$version" | sqlplus > "$log" 2>&1 && ! grep -Eq '^(ORA|SP2)-[0-9]+' "$log" \
      && echo "catctl.pl: $c done, log $log" || { echo "catctl.pl: $c failed, log $log" >&2; failed=1; }
done
[ -z "$failed" ] || exit 1
exit 0
