#!/bin/sh
# The setup wizard of the cluster stack (oracle.install.ivw.crs.driver.CRSConfigWizard of
# 008_install) for this home, which is its ORACLE_HOME.
#   gridSetup.sh [-silent -responseFile <file>] [options]   (gridSetup.sh -help lists them)
#   gridSetup.sh -executeConfigTools -responseFile <file> -silent
# Host names resolve through the cluster stand-in's <state>/hosts when the state has one.
H=$(cd "$(dirname "$0")" && pwd)
ORACLE_HOME=$H; export ORACLE_HOME
S=${CLUSTER_STATE_DIR:-$H/state}
exec java --add-exports java.base/sun.net.util=ALL-UNNAMED -DORACLE_HOME="$H" \
  ${CLUSTER_STATE_DIR:+-Dcluster.state.dir="$CLUSTER_STATE_DIR"} \
  $([ -f "$S/hosts" ] && echo "-Djdk.net.hosts.file=$S/hosts") \
  -cp "${STUB_CP:-$H/../classes:$H/../lib/*}" oracle.install.ivw.crs.driver.CRSConfigWizard "$@"
