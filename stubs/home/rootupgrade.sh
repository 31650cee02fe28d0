#!/bin/sh
# Stand-in for the home's upgrade root script of the cluster stack (rootupgrade.sh, run as root on
# each node to upgrade, the local node first): the node now runs the stack of this home, on the
# cluster stand-in's state (../lib/clusterstate.sh): node/<n>/version becomes the release of this
# home (the oracle.crs version of its inventory/ContentsXML/comps.xml) and node/<n>/home this
# home; with -lastnode the cluster's active version (cluster/version) becomes it too, and the home
# becomes the cluster's home in the central inventory (CRS="true", the old home's flag becomes
# false). -force goes on without unreachable nodes.
#   rootupgrade.sh [-force] [-lastnode]
H=$(cd "$(dirname "$0")" && pwd)
. "$H/lib/clusterstate.sh"
# clusterstate.sh takes the home as the parent of a bin/ script's folder; this script is at the top
H=$(cd "$(dirname "$0")" && pwd)
S=${CLUSTER_STATE_DIR:-$H/state}
VERSION=$(sed -n 's/.*NAME="oracle.crs"[^>]*VER="\([^"]*\)".*/\1/p' "$H/inventory/ContentsXML/comps.xml" 2>/dev/null | head -n 1)
[ -n "$VERSION" ] || { echo "rootupgrade.sh: the release of $H is not known (inventory/ContentsXML/comps.xml)" >&2; exit 1; }
last=
for a in "$@"; do
  case "$a" in
    -lastnode) last=1 ;;
    -force) ;;
    *) echo "usage: rootupgrade.sh [-force] [-lastnode]" >&2; exit 1 ;;
  esac
done
node=${NODE_NAME:-$(cs_local)}
[ -n "$(cs_member "$node")" ] || { echo "CRS-1714: $node is not a node of the cluster"; exit 1; }
mkdir -p "$S/node/$node" "$S/cluster"
echo "$VERSION" > "$S/node/$node/version"
echo "$H" > "$S/node/$node/home"
rm -f "$S/node/$node/css_offline"
echo "The stack of node $node runs version $VERSION from $H."
if [ -n "$last" ]; then
  echo "$VERSION" > "$S/cluster/version"
  inv=$(sed -n 's/^inventory_loc=//p' "$S/oraInst.loc" 2>/dev/null | head -n 1)
  if [ -n "$inv" ] && [ -f "$inv/ContentsXML/inventory.xml" ]; then
    x=$inv/ContentsXML/inventory.xml
    sed -e 's/ CRS="true"/ CRS="false"/' -e "/LOC=\"$(printf '%s' "$H" | sed 's/[\/&.]/\\&/g')\"/{s/ CRS=\"[a-z]*\"//; s/<HOME /<HOME CRS=\"true\" /}" "$x" > "$x.$$" &&
      mv -f "$x.$$" "$x"
  fi
  echo "The cluster's active version is now $VERSION."
fi
exit 0
