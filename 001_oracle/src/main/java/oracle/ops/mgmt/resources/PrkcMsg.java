/*
 * The base English bundle of the Prkc messages, found by ResourceBundle lookup when no
 * locale-specific bundle of the same base name matches. Each key is a message number held as a
 * string. Each value is a three-element String array: the message text, the "*Cause:" line and the
 * "*Action:" line. Texts may hold numbered placeholders such as {0} and {1}, which the caller's
 * arguments fill.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * English (base) bundle of the Prkc messages, keyed by message number; each entry holds the
 * message text, the cause and the action.
 */
public class PrkcMsg extends ListResourceBundle {

  /**
   * ListResourceBundle calls this to build its lookup table on first use. It returns the one
   * static table shared by every instance.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * The numbers are not contiguous; for example, 1013 and 1014 are absent. Looking up an absent
   * key through getObject throws MissingResourceException. A placeholder's number, not its
   * position, picks its argument: message 1124 names {1} before {0}. Some entries, such as 1088
   * and 1098, share the same texts under different numbers. The "\\" in 1116 and 1117 is a single
   * backslash in the message text.
   */
  private static final Object[][] contents =
  {
    { "1000",
      new String[] {
        "Failed to determine the active nodes of the cluster",
        "*Cause: The list of active cluster nodes could not be obtained.",
        "*Action: Check that the cluster stack is up on all nodes." } },

    { "1001",
      new String[] {
        "Interrupted while submitting commands to the nodes",
        "*Cause: The thread was interrupted while handing the commands to the worker threads.",
        "*Action: Retry the operation." } },

    { "1002",
      new String[] {
        "The remote operation failed on one or more nodes",
        "*Cause: A command run on a remote node did not succeed.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1003",
      new String[] {
        "Interrupted while waiting for the commands to complete",
        "*Cause: The thread was interrupted while waiting for the worker threads.",
        "*Action: Retry the operation." } },

    { "1004",
      new String[] {
        "Failed to copy the file to the nodes",
        "*Cause: The copy command failed on one or more nodes.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1005",
      new String[] {
        "Failed to remove the file from the nodes",
        "*Cause: The remove command failed on one or more nodes.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1006",
      new String[] {
        "Failed to move the files on the node",
        "*Cause: The move command failed.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1007",
      new String[] {
        "Failed to create the directory on the nodes",
        "*Cause: The create command failed on one or more nodes.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1008",
      new String[] {
        "Failed to remove the directory from the nodes",
        "*Cause: The remove command failed on one or more nodes.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1009",
      new String[] {
        "Failed to start the service on the nodes",
        "*Cause: The start command failed on one or more nodes.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1010",
      new String[] {
        "Failed to stop the service on the nodes",
        "*Cause: The stop command failed on one or more nodes.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1011",
      new String[] {
        "Failed to delete the service on the nodes",
        "*Cause: The delete command failed on one or more nodes.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1012",
      new String[] {
        "Failed to create the service on the nodes",
        "*Cause: The create command failed on one or more nodes.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1015",
      new String[] {
        "Failed to link the files on the node",
        "*Cause: The link command failed.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1016",
      new String[] {
        "Failed to retrieve the value of environment variable {0}: {1}",
        "*Cause: The environment could not be read.",
        "*Action: Look at the error message." } },

    { "1026",
      new String[] {
        "The exclude list file {0} cannot be read",
        "*Cause: The file does not exist or may not be read.",
        "*Action: Specify a readable exclude list file." } },

    { "1027",
      new String[] {
        "The path {0} does not exist or is not accessible on nodes {1}",
        "*Cause: The path check failed on the nodes named.",
        "*Action: Check the path on the nodes named." } },

    { "1028",
      new String[] {
        "The path {0} is not writable on nodes {1}",
        "*Cause: The path may not be written by the user on the nodes named.",
        "*Action: Check the permissions of the path on the nodes named." } },

    { "1029",
      new String[] {
        "Failed to retrieve the modification time of {0} on node {1}: {2}",
        "*Cause: The file could not be examined.",
        "*Action: Check the path on the node." } },

    { "1030",
      new String[] {
        "Node {0} is not accessible: {1}",
        "*Cause: The remote shell to the node failed.",
        "*Action: Check that the node is up and that the remote shell is set up for the user." } },

    { "1031",
      new String[] {
        "Failed to retrieve the free space of {0} on node {1}",
        "*Cause: The free space query failed.",
        "*Action: Check the path on the node." } },

    { "1032",
      new String[] {
        "Directory {0} does not exist",
        "*Cause: The path is not an existing directory.",
        "*Action: Specify an existing directory." } },

    { "1034",
      new String[] {
        "The cluster did not return a node name for the local host {0}",
        "*Cause: The local host is not known as a node of the cluster.",
        "*Action: Check the cluster configuration of the local host." } },

    { "1035",
      new String[] {
        "Failed to retrieve the node names of the cluster",
        "*Cause: The node listing tool returned no nodes.",
        "*Action: Check that the cluster stack is up." } },

    { "1036",
      new String[] {
        "The cluster home is null or empty",
        "*Cause: No cluster home was given.",
        "*Action: Specify the cluster home." } },

    { "1037",
      new String[] {
        "Cluster home {0} does not exist",
        "*Cause: The cluster home is not an existing directory.",
        "*Action: Specify the correct cluster home." } },

    { "1038",
      new String[] {
        "Failed to copy the files {0} to node {1}",
        "*Cause: The archive copy failed.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1039",
      new String[] {
        "The executable {0} does not exist",
        "*Cause: The cluster tool could not be found in the cluster home.",
        "*Action: Check the cluster home." } },

    { "1045",
      new String[] {
        "The node name is null or empty",
        "*Cause: No node name was given.",
        "*Action: Specify a node name." } },

    { "1046",
      new String[] {
        "The file list path is null",
        "*Cause: No file list was given.",
        "*Action: Specify the file that lists the files." } },

    { "1047",
      new String[] {
        "The directory list path is null",
        "*Cause: No directory list was given.",
        "*Action: Specify the file that lists the directories." } },

    { "1049",
      new String[] {
        "No cluster ready service name is known for version {0}; the current version is {1}",
        "*Cause: The version is not supported.",
        "*Action: Specify a supported version." } },

    { "1050",
      new String[] {
        "No event manager service name is known for version {0}; the current version is {1}",
        "*Cause: The version is not supported.",
        "*Action: Specify a supported version." } },

    { "1051",
      new String[] {
        "No values were given for registry key {0}",
        "*Cause: The value list was null or empty.",
        "*Action: Specify the values." } },

    { "1054",
      new String[] {
        "Failed to check the directory on node {0}: {1}",
        "*Cause: The node could not be reached.",
        "*Action: Check that the node is up and reachable." } },

    { "1055",
      new String[] {
        "The path name is null or empty",
        "*Cause: No path was given.",
        "*Action: Specify a path." } },

    { "1056",
      new String[] {
        "Failed to retrieve the host name of node {0}",
        "*Cause: The node has no known host name.",
        "*Action: Check the cluster configuration of the node." } },

    { "1061",
      new String[] {
        "Failed to list the contents of directory {0}",
        "*Cause: The directory could not be read.",
        "*Action: Check the directory and its permissions." } },

    { "1062",
      new String[] {
        "The node list is null or empty",
        "*Cause: No nodes were given.",
        "*Action: Specify one or more node names." } },

    { "1064",
      new String[] {
        "The node list {0} has {1} nodes, more than the {2} nodes of the cluster",
        "*Cause: Some of the nodes named are not part of the cluster.",
        "*Action: Specify only nodes of the cluster." } },

    { "1065",
      new String[] {
        "The nodes {0} are not part of the cluster",
        "*Cause: The nodes named are not members of the cluster.",
        "*Action: Specify only nodes of the cluster." } },

    { "1066",
      new String[] {
        "Failed to retrieve the node number of node {0}",
        "*Cause: The node listing tool did not report a number for the node.",
        "*Action: Check the cluster configuration of the node." } },

    { "1067",
      new String[] {
        "The file name is null or empty",
        "*Cause: No file name was given.",
        "*Action: Specify a file name." } },

    { "1071",
      new String[] {
        "Nodes {0} did not respond within {1} seconds: {2}",
        "*Cause: The nodes named could not be reached.",
        "*Action: Check that the nodes are up and reachable." } },

    { "1072",
      new String[] {
        "Node {0} is not part of the result",
        "*Cause: No result exists for the node named.",
        "*Action: Specify one of the nodes of the operation." } },

    { "1073",
      new String[] {
        "Failed to transfer directory {0} to nodes {1}: {2}",
        "*Cause: The transfer failed on the nodes named.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1074",
      new String[] {
        "{0}: {1}",
        "*Cause: None.",
        "*Action: None." } },

    { "1075",
      new String[] {
        "User equivalence is not set up for nodes {0}: {1}",
        "*Cause: The remote shell to the nodes named asked for a password or failed.",
        "*Action: Set up user equivalence for the nodes named." } },

    { "1076",
      new String[] {
        "The home is null or empty",
        "*Cause: No home was given.",
        "*Action: Specify the home." } },

    { "1077",
      new String[] {
        "The list file {0} names paths not under the home: {1}",
        "*Cause: Every path in the list must be relative to the home.",
        "*Action: Correct the list file." } },

    { "1078",
      new String[] {
        "Failed to transfer the directories listed in {0} to nodes {1}: {2}",
        "*Cause: The transfer failed on the nodes named.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1079",
      new String[] {
        "The file {0} is not under the source directory",
        "*Cause: The file must lie below the directory being transferred.",
        "*Action: Specify a file below the directory." } },

    { "1080",
      new String[] {
        "Failed to transfer file {0} to nodes {1}: {2}",
        "*Cause: The transfer failed on the nodes named.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1082",
      new String[] {
        "Failed to create the directories listed in {0} on nodes {1}: {2}",
        "*Cause: The create command failed on the nodes named.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1083",
      new String[] {
        "Failed to remove the directories listed in {0} from nodes {1}: {2}",
        "*Cause: The remove command failed on the nodes named.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1084",
      new String[] {
        "Failed to create path {0} on nodes {1}: {2}",
        "*Cause: The create command failed on the nodes named.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1085",
      new String[] {
        "The private name can only be retrieved for the local node, not for node {0}",
        "*Cause: A node other than the local node was named.",
        "*Action: Run the operation on the node itself." } },

    { "1087",
      new String[] {
        "Failed to retrieve the virtual IP of node {0}",
        "*Cause: The node listing tool did not report a virtual IP for the node.",
        "*Action: Check the virtual IP configuration of the node." } },

    { "1088",
      new String[] {
        "Failed to process the list file {0} for nodes {1}",
        "*Cause: The list file could not be read or written.",
        "*Action: Check the list file." } },

    { "1089",
      new String[] {
        "The list file {0} is empty or cannot be read",
        "*Cause: No files were listed.",
        "*Action: Correct the list file." } },

    { "1090",
      new String[] {
        "Failed to update the environment on nodes {0}: {1}",
        "*Cause: The update failed on the nodes named.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1091",
      new String[] {
        "The listed files or directories cannot be transferred on this platform",
        "*Cause: The operation is not supported here.",
        "*Action: None." } },

    { "1092",
      new String[] {
        "Failed to retrieve the voting disk locations: {0}",
        "*Cause: The cluster control tool printed no voting disks.",
        "*Action: Check that the cluster stack is up." } },

    { "1094",
      new String[] {
        "Failed to retrieve the active version of the cluster: {0}",
        "*Cause: The cluster control tool did not print the active version.",
        "*Action: Check that the cluster stack is up." } },

    { "1095",
      new String[] {
        "Failed to register the control on nodes {0}: {1}",
        "*Cause: The registration failed on the nodes named.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1096",
      new String[] {
        "Failed to reboot nodes {0}: {1}",
        "*Cause: The reboot request failed on the nodes named.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1097",
      new String[] {
        "{0} is not a control or library file",
        "*Cause: The file name must end with .ocx or .dll.",
        "*Action: Specify a control or library file." } },

    { "1098",
      new String[] {
        "Failed to process the list file {0} for nodes {1}",
        "*Cause: The list file could not be read or written.",
        "*Action: Check the list file." } },

    { "1099",
      new String[] {
        "No nodes were given for the port check",
        "*Cause: The node list was null or empty.",
        "*Action: Specify one or more node names." } },

    { "1100",
      new String[] {
        "Port {0} is already in use",
        "*Cause: Another program listens on the port.",
        "*Action: Choose another port or stop the program that uses it." } },

    { "1101",
      new String[] {
        "Port {0} is already in use on one or more nodes",
        "*Cause: Another program listens on the port on the nodes named.",
        "*Action: Choose another port or stop the program that uses it." } },

    { "1102",
      new String[] {
        "The cluster synchronization service on node {0} is not running in local-only mode",
        "*Cause: The service is configured for a cluster.",
        "*Action: Run the operation on a node configured for local-only mode." } },

    { "1103",
      new String[] {
        "Failed to check the cluster synchronization service on nodes {0}: {1}",
        "*Cause: The status check failed on the nodes named.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1106",
      new String[] {
        "Failed to remove file {0} on node {1}: {2}",
        "*Cause: The remove command failed.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1107",
      new String[] {
        "Failed to create the link {0} to {1} on node {2}: {3}",
        "*Cause: The link command failed.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1108",
      new String[] {
        "Failed to copy file {0} on node {1} to {2} on node {3}: {4}",
        "*Cause: The copy command failed.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1109",
      new String[] {
        "Failed to move {0} to {1} on node {2}: {3}",
        "*Cause: The move command failed.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1110",
      new String[] {
        "Failed to create directory {0} on node {1}: {2}",
        "*Cause: The create command failed.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1111",
      new String[] {
        "Failed to remove directory {0} on node {1}: {2}",
        "*Cause: The remove command failed.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1112",
      new String[] {
        "Failed to list directory {0} on node {1}: {2}",
        "*Cause: The list command failed.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1113",
      new String[] {
        "Directory {0} does not exist on node {1}",
        "*Cause: The directory could not be found on the node.",
        "*Action: Specify an existing directory." } },

    { "1116",
      new String[] {
        "Failed to create registry key {0}\\{1} on node {2}: {3}",
        "*Cause: The registry update failed.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1117",
      new String[] {
        "Failed to delete registry key {0}\\{1} on node {2}: {3}",
        "*Cause: The registry update failed.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1118",
      new String[] {
        "Failed to check registry key {0} on node {1}: {2}",
        "*Cause: The registry query failed.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1119",
      new String[] {
        "Failed to set registry value {0} in {1} on node {2}: {3}",
        "*Cause: The registry update failed.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1120",
      new String[] {
        "Failed to read registry value {0} in {1} on node {2}: {3}",
        "*Cause: The registry query failed.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1121",
      new String[] {
        "Failed to delete registry value {0} in {1} on node {2}: {3}",
        "*Cause: The registry update failed.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1122",
      new String[] {
        "The service name is null or empty",
        "*Cause: No service name was given.",
        "*Action: Specify a service name." } },

    { "1123",
      new String[] {
        "Failed to create service {0} on node {1}: {2}",
        "*Cause: The service could not be created.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1124",
      new String[] {
        "Failed to add dependencies {1} to service {0} on node {2}: {3}",
        "*Cause: The service could not be updated.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1125",
      new String[] {
        "Failed to start service {0} on node {1}: {2}",
        "*Cause: The service could not be started.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1126",
      new String[] {
        "Failed to stop service {0} on node {1}: {2}",
        "*Cause: The service could not be stopped.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1127",
      new String[] {
        "Failed to delete service {0} on node {1}: {2}",
        "*Cause: The service could not be deleted.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1128",
      new String[] {
        "Invalid interface type {0}",
        "*Cause: The interface type is not one of the supported types.",
        "*Action: Specify a supported interface type." } },

    { "1129",
      new String[] {
        "Invalid IP type {0}",
        "*Cause: The IP type is not one of the supported types.",
        "*Action: Specify a supported IP type." } },

    { "1130",
      new String[] {
        "The version is null",
        "*Cause: No version was given.",
        "*Action: Specify a version." } },

    { "1131",
      new String[] {
        "Failed to set the permissions of {0} on nodes {1}: {2}",
        "*Cause: The permission change failed on the nodes named.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1132",
      new String[] {
        "Failed to set the permissions of {0} and its contents on nodes {1}: {2}",
        "*Cause: The permission change failed on the nodes named.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1133",
      new String[] {
        "No dependencies were given for service {0}",
        "*Cause: The dependency list was null or empty.",
        "*Action: Specify the dependencies." } },

    { "1134",
      new String[] {
        "Failed to remove dependencies {1} from service {0} on node {2}: {3}",
        "*Cause: The service could not be updated.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1135",
      new String[] {
        "Invalid registry key {0}",
        "*Cause: The key must name a path with a backslash.",
        "*Action: Specify a full registry key." } },

    { "1136",
      new String[] {
        "Database {0} is not configured in the cluster",
        "*Cause: No database of that name is registered.",
        "*Action: Specify a configured database." } },

    { "1137",
      new String[] {
        "Version {0} is not a known release",
        "*Cause: The version does not match any supported release.",
        "*Action: Specify a supported release." } },

    { "1138",
      new String[] {
        "Failed to check service {0} on node {1}: {2}",
        "*Cause: The service query failed.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1142",
      new String[] {
        "The user name is null or empty",
        "*Cause: No user name was given.",
        "*Action: Specify a user name." } },

    { "1143",
      new String[] {
        "The domain name is null or empty",
        "*Cause: No domain name was given.",
        "*Action: Specify a domain name." } },

    { "1144",
      new String[] {
        "File {0} does not exist",
        "*Cause: The file could not be found.",
        "*Action: Specify an existing file." } },

    { "1146",
      new String[] {
        "Invalid permissions",
        "*Cause: The permissions must be given as an octal mode.",
        "*Action: Specify the permissions as an octal mode such as 755." } },

    { "1150",
      new String[] {
        "Failed to retrieve the free drive letters on nodes {0}: {1}",
        "*Cause: The query failed on the nodes named.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1151",
      new String[] {
        "{0} does not exist",
        "*Cause: The path could not be found.",
        "*Action: Specify an existing path." } },

    { "1152",
      new String[] {
        "{0} is not a directory",
        "*Cause: The path is not a directory.",
        "*Action: Specify a directory." } },

    { "1153",
      new String[] {
        "Failed to retrieve the destination location on node {0}",
        "*Cause: The node could not be reached.",
        "*Action: Check that the node is up and reachable." } },

    { "1156",
      new String[] {
        "Failed to validate raw device {0}: {1}",
        "*Cause: The device check failed.",
        "*Action: Check the device." } },

    { "1157",
      new String[] {
        "Failed to validate raw device {0}",
        "*Cause: The device check raised an error.",
        "*Action: Look at the accompanying error message." } },

    { "1158",
      new String[] {
        "Failed to validate device {0}: {1}",
        "*Cause: The device check failed.",
        "*Action: Check the device." } },

    { "1159",
      new String[] {
        "Failed to validate device {0}",
        "*Cause: The device check raised an error.",
        "*Action: Look at the accompanying error message." } },

    { "1160",
      new String[] {
        "Failed to read environment variable {0} on nodes {1}: {2}",
        "*Cause: The query failed on the nodes named.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1161",
      new String[] {
        "Failed to retrieve the domain of nodes {0}",
        "*Cause: The query failed on the nodes named.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1162",
      new String[] {
        "{0} is not a regular file",
        "*Cause: The path names a directory or special file.",
        "*Action: Specify a regular file." } },

    { "1163",
      new String[] {
        "Failed to determine the storage type of the cluster registry: {0}",
        "*Cause: The storage check raised an error.",
        "*Action: Look at the error message." } },

    { "1166",
      new String[] {
        "Failed to determine whether the path is shared: {0}",
        "*Cause: The check raised an error.",
        "*Action: Look at the error message." } },

    { "1167",
      new String[] {
        "Failed to resolve path {0} on nodes {1}: {2}",
        "*Cause: The path could not be resolved on the nodes named.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1175",
      new String[] {
        "Failed to transfer directory {0}",
        "*Cause: The transfer raised an error.",
        "*Action: Look at the accompanying error message." } },

    { "1176",
      new String[] {
        "Failed to list directory {0} on nodes {1}",
        "*Cause: The list command failed on the nodes named.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1177",
      new String[] {
        "The version {0} is not in a valid format",
        "*Cause: A version must have up to five numeric parts separated by dots.",
        "*Action: Specify a version such as 12.2.0.1.0." } },

    { "1178",
      new String[] {
        "Failed to run command {0}: {1}",
        "*Cause: The command could not be started.",
        "*Action: Check the command and its permissions." } },

    { "1181",
      new String[] {
        "User equivalence is not set up for the nodes",
        "*Cause: The remote shell to the nodes asked for a password or failed.",
        "*Action: Set up user equivalence for the nodes." } },

    { "1182",
      new String[] {
        "The nodes did not respond",
        "*Cause: The nodes could not be reached.",
        "*Action: Check that the nodes are up and reachable." } },

    { "1190",
      new String[] {
        "Failed to change the mode on nodes {0}",
        "*Cause: The mode change failed on one or more nodes.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } }
  };
}
