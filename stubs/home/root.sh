#!/bin/sh
# Stand-in for the home's root script of the cluster stack (root.sh, run as root on each node
# after the installer has set up the home, the local node first): configures the stack of this
# home on the node it runs on ($NODE_NAME, set by the remote-shell stand-in, else the local node
# of the cluster stand-in) and starts it, on the cluster stand-in's state (../lib/clusterstate.sh):
#  - the node joins the cluster (<state>/nodes) and its stack runs (node/<n>/css_offline removed)
#    from this home (node/<n>/home);
#    its VIP name is recorded (node/<n>/vip) and its resource ora.<n>.vip runs on it;
#  - the first node configured sets up the cluster: its name (cluster/name), class, version, the
#    networks' roles (oifcfg setif), the registry and voting files in the ASM disk group or the
#    shared files given, and the resources: ora.net1.network, one ora.scan<i>.vip and
#    ora.LISTENER_SCAN<i>.lsnr per SCAN address (<state>/hosts), ora.asm and ora.<DG>.dg for ASM;
#  - the home becomes the cluster's home in the central inventory (CRS="true").
# A standalone server's home (the session's oracle_install_crs_HAConfig=true, HA_CONFIG=true in
# crsconfig_params) configures the single-server stack instead: CSS runs local-only
# (cluster/local_only), the node's stack runs with ora.cssd and ora.evmd, and the home becomes
# the stack's home in the central inventory. A home installed for the software only (the
# session's oracle_install_crs_SWOnly=true and no crsconfig_params) is not configured: the script
# says how to configure it (gridSetup.sh).
# A node being added (named in crs/install/crsconfig_addparams, which the add-node step writes)
# joins with the VIP, role (cluster/roles) and site (node/<n>/site) given there.
# The parameters come from crs/install/crsconfig_params of the home when the configuration wizard
# wrote it, else from the install session's variables in
# inventory/globalvariables/oracle.crs/globalvariables.xml. What it does goes to
# <base>/crsdata/<node>/crsconfig/rootcrs_<node>_<time>.log as well. SILENT= is set by the
# installer (true: no questions).
SILENT=false
H=$(cd "$(dirname "$0")" && pwd)
. "$H/lib/clusterstate.sh"
# clusterstate.sh takes the home as the parent of a bin/ script's folder; this script is at the top
H=$(cd "$(dirname "$0")" && pwd)
S=${CLUSTER_STATE_DIR:-$H/state}
PARAMS=$H/crs/install/crsconfig_params
GLOBALS=$H/inventory/globalvariables/oracle.crs/globalvariables.xml

# param <crsconfig_params key> <session variable>: the value, empty when neither names it
param() {
  if [ -s "$PARAMS" ] && grep -q "^$1=" "$PARAMS"; then
    sed -n "s/^$1=//p" "$PARAMS" | head -n 1
  elif [ -s "$GLOBALS" ]; then
    sed -n "s/.*NAME=\"$2\"[^>]*VAL=\"\([^\"]*\)\".*/\1/p" "$GLOBALS" | head -n 1 |
      sed 's/&quot;/"/g; s/&lt;/</g; s/&gt;/>/g; s/&amp;/\&/g'
  fi
}

fail() {
  say "CRS-2101: root.sh failed on node $node: $1"
  exit 1
}

node=$(cs_local)
if [ -n "$NODE_NAME" ]; then node=$NODE_NAME; fi
base=$(param ORACLE_BASE ORACLE_BASE)
log=
if [ -n "$base" ]; then
  log=$base/crsdata/$node/crsconfig/rootcrs_${node}_$(date +%Y-%m-%d_%H-%M-%S).log
  mkdir -p "$(dirname "$log")"
fi
say() {
  echo "$1"
  [ -n "$log" ] && echo "$1" >> "$log"
}

cluster=$(param CLUSTER_NAME oracle_install_crs_ClusterName)
scan=$(param SCAN_NAME oracle_install_crs_SCANName)
port=$(param SCAN_PORT oracle_install_crs_SCANPortNumber)
class=$(param CLUSTER_CLASS oracle_install_crs_ClusterClass)
vips=$(param CRS_NODEVIPS oracle_install_crs_NodeVips)
nets=$(param NETWORKS oracle_install_crs_FinalInterfaceList)
storage=$(param CRS_STORAGE_OPTION oracle_install_crs_StorageOption)
dg=$(param ASM_DISK_GROUP oracle_install_asm_DiskGroupName)
ocr=$(param OCR_LOCATIONS oracle_install_crs_OCRDeviceList)
vdisks=$(param VOTING_DISKS oracle_install_crs_VotingDiskList)
ha=$(param HA_CONFIG oracle_install_crs_HAConfig)
if [ ! -s "$PARAMS" ] && [ "$(param SW_ONLY oracle_install_crs_SWOnly)" = true ]; then
  say "Performing root user operation for the home $H on node $node."
  say "To configure cluster stack for a Cluster or cluster stack for a Stand-Alone Server execute the following command as $(stat -c %U "$H") user:"
  say "$H/gridSetup.sh"
  exit 0
fi
[ -n "$cluster" ] || [ "$ha" = true ] || fail "the cluster name is not given"
[ -n "$port" ] && [ "$port" -gt 0 ] 2>/dev/null || port=1521

say "Performing root user operation for the home $H on node $node."
say "Using configuration parameter file: $([ -s "$PARAMS" ] && echo "$PARAMS" || echo "$GLOBALS")"

# a resource of the cluster stand-in: res <name> <type> [attribute=value ...]
res() {
  name=$1; type=$2; shift 2
  mkdir -p "$S/crs/resource"
  f=$S/crs/resource/$name
  { echo "NAME=$name"; echo "TYPE=$type"; for a in "$@"; do echo "$a"; done; } > "$f.$$"
  if [ -f "$f" ]; then grep '@' "$f" >> "$f.$$"; fi
  mv -f "$f.$$" "$f"
}

# online <resource> <node>: the resource runs on the node
online() {
  f=$S/crs/resource/$1
  grep -v "^STATE@$2=\|^TARGET@$2=\|^LAST_SERVER=" "$f" > "$f.$$"
  { echo "STATE@$2=ONLINE"; echo "TARGET@$2=ONLINE"; echo "LAST_SERVER=$2"; } >> "$f.$$"
  mv -f "$f.$$" "$f"
}

# the home is the stack's home in the central inventory
crs_home() {
  ptr=$S/oraInst.loc
  inv=$(sed -n 's/^inventory_loc=//p' "$ptr" 2>/dev/null | head -n 1)
  if [ -n "$inv" ] && [ -f "$inv/ContentsXML/inventory.xml" ]; then
    x=$inv/ContentsXML/inventory.xml
    sed -e "/LOC=\"$(printf '%s' "$H" | sed 's/[\/&.]/\\&/g')\"/{s/ CRS=\"[a-z]*\"//; s/<HOME /<HOME CRS=\"true\" /}" "$x" > "$x.$$" && mv -f "$x.$$" "$x"
  fi
}

mkdir -p "$S/cluster" "$S/node/$node"
# the node's stack runs from this home (as the node names it when the home is on its own disk)
echo "${H#$S/node/$node/fs}" > "$S/node/$node/home"
if [ "$ha" = true ]; then
  say "Configuring the standalone server stack on node $node."
  echo true > "$S/cluster/local_only"
  echo "$node" > "$S/cluster/configured"
  [ -n "$(cs_member "$node")" ] || echo "$node" >> "$S/nodes"
  rm -f "$S/node/$node/css_offline"
  res ora.cssd ora.cssd.type
  res ora.evmd ora.evm.type
  online ora.cssd "$node"
  online ora.evmd "$node"
  say "CRS-4123: High Availability Services has been started."
  crs_home
  say "Configuration of the standalone server stack on node $node succeeded."
  exit 0
fi
first=
if [ ! -s "$S/cluster/configured" ]; then
  first=1
  say "Configuring the cluster $cluster from node $node."
  echo "$cluster" > "$S/cluster/name"
  [ -n "$class" ] && echo "$class" > "$S/cluster/class"
  echo "$node" > "$S/cluster/configured"
  # the networks' roles, entries "<name>"/<subnet>:<role>, an interface's roles set together
  for n in $(echo "$nets" | tr -d '"' | tr ',' '\n' | awk -F: '$1 in r { r[$1] = r[$1] "," $2; next } { k[++c] = $1; r[$1] = $2 }
                                                              END { for (i = 1; i <= c; i++) print k[i] ":" r[k[i]] }'); do
    "$H/bin/oifcfg" setif -global "$n" >/dev/null 2>&1 || say "Could not register the network $n"
  done
  if [ "$storage" = 4 ]; then
    echo "$ocr" | tr ',' '\n' | grep -v '^$' > "$S/cluster/ocr"
    echo "$vdisks" | tr ',' '\n' | grep -v '^$' > "$S/cluster/votedisks"
    for f in $(cat "$S/cluster/ocr" "$S/cluster/votedisks"); do mkdir -p "$(dirname "$f")"; : > "$f"; done
  elif [ -n "$dg" ]; then
    echo "+$dg" > "$S/cluster/ocr"
    echo "+$dg/$cluster/vdisk1 $dg" > "$S/cluster/votedisks"
    res ora.asm ora.asm.type
    res "ora.$dg.dg" ora.diskgroup.type "USR_ORA_DG_NAME=$dg"
  fi
  res ora.net1.network ora.network.type "NETNUM=1"
  i=0
  addrs=$(awk -v s="$scan" '{ for (k = 2; k <= NF; k++) if ($k == s) print $1 }' "$S/hosts" 2>/dev/null)
  [ -n "$addrs" ] || addrs=$scan
  for a in $addrs; do
    i=$((i + 1))
    res "ora.scan$i.vip" ora.scan_vip.type "NETNUM=1" "SCAN_NAME=$scan" "USR_ORA_VIP=$a"
    res "ora.LISTENER_SCAN$i.lsnr" ora.scan_listener.type "NETNUM=1" "ENDPOINTS=TCP:$port"
  done
  say "The cluster $cluster has $i SCAN address(es) for $scan."
fi

# this node joins the cluster and its stack starts
cs_member "$node" >/dev/null
if [ -z "$(cs_member "$node")" ]; then echo "$node" >> "$S/nodes"; fi
# the node's VIP: CRS_NODEVIPS lists "<vip>/<mask>/<interfaces>" in the order of NODE_NAME_LIST
i=$(param NODE_NAME_LIST oracle_install_crs_CommaSeparatedNodes | tr ',' '\n' | awk -v n="$node" 'tolower($0) == tolower(n) { print NR; exit }')
vip=$(echo "$vips" | tr -d "\"'" | awk -F, -v i="$i" 'i { split($i, v, "/"); print v[1] }')
# a node added to the cluster: its VIP, role and site from crs/install/crsconfig_addparams
ADDPARAMS=$H/crs/install/crsconfig_addparams
addparam() { [ -s "$ADDPARAMS" ] && sed -n "s/^$1=//p" "$ADDPARAMS" | head -n 1 | grep -v '^%'; }
i=$(addparam NEW_NODES | tr ',' '\n' | awk -v n="$node" 'tolower($0) == tolower(n) { print NR; exit }')
if [ -n "$i" ]; then
  v=$(addparam NEW_NODEVIPS | cut -d, -f"$i")
  [ -n "$v" ] && [ "$v" != "#empty#" ] && vip=$v
  r=$(addparam NEW_NODE_ROLES | cut -d, -f"$i")
  [ -n "$r" ] && [ "$r" != HUB ] && echo "$node $r" >> "$S/cluster/roles"
  site=$(addparam NEW_NODE_SITES | cut -d, -f"$i")
  [ -n "$site" ] && echo "$site" > "$S/node/$node/site"
  say "Node $node is added to the cluster $(cs_cluster_name)."
fi
[ -n "$vip" ] || vip=$node-vip
echo "$vip" > "$S/node/$node/vip"
rm -f "$S/node/$node/css_offline"
res "ora.$node.vip" ora.cluster_vip_net1.type "NETNUM=1" "USR_ORA_VIP=$vip" "HOSTING_MEMBERS=$node"
online "ora.$node.vip" "$node"
online ora.net1.network "$node"
if [ -f "$S/crs/resource/ora.asm" ]; then
  online ora.asm "$node"
  [ -n "$dg" ] && online "ora.$dg.dg" "$node"
fi
if [ -n "$first" ]; then
  for f in "$S"/crs/resource/ora.scan*.vip "$S"/crs/resource/ora.LISTENER_SCAN*.lsnr; do
    [ -f "$f" ] && online "$(basename "$f")" "$node"
  done
fi
say "CRS-4123: High Availability Services has been started on $node."

crs_home
say "Configuration of the cluster stack on node $node succeeded."
exit 0
