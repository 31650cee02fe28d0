# Stand-in support (sourced by the remote-node stand-ins bin/ssh and bin/scp): every node of
# the cluster stand-in is this machine. A node answers if it is a cluster node (the `nodes`
# file of the state, see clusterstate.sh) or a machine the state knows that is not in the
# cluster yet (a folder node/<name>, e.g. a node to add), not marked down (node/<name>/down), or
# one of this machine's own names (localhost, `hostname -s`, `hostname`). Anything else does not
# answer.
# A node has its own disk for the directories listed in node/<name>/localdirs (one a line, e.g.
# its home): on that node a path under such a directory is <state>/node/<name>/fs<path>, so what
# is copied there is that node's own and the installer's other nodes do not see it.
. "$(dirname "$0")/../lib/clusterstate.sh"

# rn_map <node> <text>: the text with the node's own directories (node/<node>/localdirs) where
# they are on that node
rn_map() {
  if [ ! -s "$S/node/$1/localdirs" ]; then printf '%s' "$2"; return; fi
  printf '%s' "$2" | awk -v root="$S/node/$1/fs" -v list="$S/node/$1/localdirs" '
    BEGIN { while ((getline d < list) > 0) if (d != "") dirs[++n] = d; RS = "\001" }
    { s = $0
      for (k = 1; k <= n; k++) {
        d = dirs[k]; out = ""
        while ((i = index(s, d)) > 0) {
          pre = substr(s, 1, i - 1); next1 = substr(s, i + length(d), 1)
          if (next1 !~ /[A-Za-z0-9_.-]/ && substr(pre, length(pre) - length(root) + 1) != root) out = out pre root d
          else out = out pre d
          s = substr(s, i + length(d))
        }
        s = out s
      }
      printf "%s", s }'
}

# rn_reach <host>: prints the node name for host ([user@]host), or says why it does not answer
# (on stderr, as ssh does) and fails
rn_reach() {
  h=${1#*@}
  n=$(cs_member "$h")
  [ -n "$n" ] || [ ! -d "$S/node/$h" ] || n=$h
  if [ -n "$n" ]; then
    if [ -e "$S/node/$n/down" ]; then
      echo "ssh: connect to host $h port 22: No route to host" >&2
      return 1
    fi
    echo "$n"
  elif [ "$h" = localhost ] || [ "$h" = "$(hostname -s)" ] || [ "$h" = "$(hostname)" ]; then
    echo "$h"
  else
    echo "ssh: Could not resolve hostname $h: Name or service not known" >&2
    return 1
  fi
}
