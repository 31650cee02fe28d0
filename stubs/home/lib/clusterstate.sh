# Stand-in support (sourced by the cluster stand-in tools olsnodes, crsctl, oifcfg, acfsutil,
# cvuhelper, exectask and by remotenode.sh): reads the cluster's state kept as plain files under
# the state directory S=${CLUSTER_STATE_DIR:-<home>/state}.
#   nodes                  one node name per line; node number = line number
#                          (absent: a one-node cluster of `hostname -s`)
#   node/<name>/down       marker: the node does not answer
#   node/<name>/css_offline marker: the node answers but its CSS is not running
#   node/<name>/private    private interconnect name     (default <name>-priv)
#   node/<name>/vip        node VIP name                 (default <name>-vip)
#   node/<name>/version    software version of the node  (default: the active version)
#   node/<name>/home       the home the node's stack runs from (written by the root scripts)
#   node/<name>/ipmidevice path of the node's IPMI device (absent: the node has none)
#   node/<name>/interfaces the node's IPv4 interfaces, "<name> <address>/<prefix>" per line
#                          (absent: this machine's interfaces)
#   node/<name>/ipmiadmin, ipmipasswd  the node's IPMI administrator and password
#   cluster/name           cluster name                  (default <first node>-cluster)
#   cluster/version        active version                (default 12.2.0.1.0)
#   cluster/local_only     "true": CSS runs local-only (no cluster)
#   cluster/votedisks      "<path> [<disk group>]" per line (default: <state>/cluster/vdisk1)
#   cluster/ocr            OCR locations, one per line (default: <state>/ocr, the registry tree)
#   cluster/acfs           ACFS mount points: "<mount point> [<volume device> [<disk group>]]"
#   ocr/<key path>/.value  the registry (keys SYSTEM.a.b = directories SYSTEM/a/b)
# The local node is $NODE_NAME (set by the remote-node stand-in), else `hostname -s` when it is
# a cluster node, else the first node.
H=$(cd "$(dirname "$0")/.." && pwd)
S=${CLUSTER_STATE_DIR:-$H/state}

cs_nodes() {
  if [ -s "$S/nodes" ]; then grep -v '^[[:space:]]*$' "$S/nodes"; else hostname -s; fi
}

# node name as the cluster spells it (case-insensitive match), empty if not a member
cs_member() {
  cs_nodes | awk -v n="$1" 'tolower($0) == tolower(n) { print; exit }'
}

cs_number() {
  cs_nodes | awk -v n="$1" 'tolower($0) == tolower(n) { print NR; exit }'
}

cs_local() {
  if [ -n "$NODE_NAME" ]; then m=$(cs_member "$NODE_NAME"); [ -n "$m" ] && { echo "$m"; return; }; fi
  m=$(cs_member "$(hostname -s)")
  if [ -n "$m" ]; then echo "$m"; else cs_nodes | head -n 1; fi
}

# cs_fact <node> <fact> <default>: first line of node/<node>/<fact>, else the default
cs_fact() {
  if [ -s "$S/node/$1/$2" ]; then head -n 1 "$S/node/$1/$2"; else echo "$3"; fi
}

cs_setting() {
  if [ -s "$S/cluster/$1" ]; then head -n 1 "$S/cluster/$1"; else echo "$2"; fi
}

cs_active() {
  [ -e "$S/node/$1/down" ] || [ -e "$S/node/$1/css_offline" ] && return 1
  return 0
}

cs_active_version() { cs_setting version 12.2.0.1.0; }

cs_cluster_name() { cs_setting name "$(cs_nodes | head -n 1)-cluster"; }

# "name address/prefix" per IPv4 interface of the local node but loopback: node/<node>/interfaces,
# else this machine's
cs_addrs() {
  f=$S/node/$(cs_local)/interfaces
  if [ -s "$f" ]; then grep -v '^[[:space:]]*$' "$f"; return; fi
  ip -o -4 addr show 2>/dev/null | awk '$2 != "lo" { print $2, $4 }'
}

# the local node's interfaces as `oifcfg iflist` lists them: "name  subnet", with priv set
# "  PRIVATE|PUBLIC" (by the address), with nmask set too "  netmask"
cs_iflist() {
  cs_addrs | while read -r name cidr; do
    a=${cidr%/*} p=${cidr#*/}
    set -- $(echo "$a" | tr . ' ')
    ip=$(( ($1 << 24) | ($2 << 16) | ($3 << 8) | $4 ))
    mask=$(( (0xffffffff << (32 - p)) & 0xffffffff ))
    net=$(( ip & mask ))
    subnet="$(( net >> 24 & 255 )).$(( net >> 16 & 255 )).$(( net >> 8 & 255 )).$(( net & 255 ))"
    line="$name  $subnet"
    if [ -n "$priv" ]; then
      case "$subnet" in
        10.*|192.168.*|172.1[6-9].*|172.2[0-9].*|172.3[01].*) line="$line  PRIVATE" ;;
        *) line="$line  PUBLIC" ;;
      esac
      [ -n "$nmask" ] && line="$line  $(( mask >> 24 & 255 )).$(( mask >> 16 & 255 )).$(( mask >> 8 & 255 )).$(( mask & 255 ))"
    fi
    echo "$line"
  done
}
