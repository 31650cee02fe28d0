# Stand-in support (sourced by the remote-node stand-ins bin/ssh and bin/scp): every node of
# the cluster stand-in is this machine. A node answers if it is a cluster node (the `nodes`
# file of the state, see clusterstate.sh) not marked down (node/<name>/down), or one of this
# machine's own names (localhost, `hostname -s`, `hostname`). Anything else does not answer.
. "$(dirname "$0")/../lib/clusterstate.sh"

# rn_reach <host>: prints the node name for host ([user@]host), or says why it does not answer
# (on stderr, as ssh does) and fails
rn_reach() {
  h=${1#*@}
  n=$(cs_member "$h")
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
