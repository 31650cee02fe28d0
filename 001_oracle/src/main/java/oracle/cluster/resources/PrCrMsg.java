/*
 * Provides the base-locale PrCr texts through ListResourceBundle. Entries are keyed by the ID of
 * each PrCrMsgID constant, and each value is a three-string array of message, cause and action.
 * The entries fall into groups. Log output failures cover opening, writing, flushing, formatting
 * and closing, creating or closing a log file, a missing directory and an empty file name. Cluster
 * entity entries cover registration and lookup, with bare entity-type nouns. Resource state
 * entries cover enable, disable, start and stop. Relocation entries cover each combination of
 * source and target node. Further entries cover cluster context, action request, what-if and
 * option errors.
 */
package oracle.cluster.resources;

import java.util.ListResourceBundle;

/**
 * English (base) bundle of the PrCr messages: each entry maps a PrCrMsgID key to the message
 * text, the cause and the action.
 */
public class PrCrMsg extends ListResourceBundle {

  /**
   * ListResourceBundle calls this the first time a key is looked up and copies every pair into its
   * own map; it throws NullPointerException if a key or value is null. Keys must be distinct,
   * because a repeated key leaves only one of its values reachable. A caller using
   * ResourceBundle.getString on these keys gets ClassCastException, since each value is a String
   * array; getObject or getStringArray returns the message, cause and action together.
   */
  public Object[][] getContents() {
    // The same static array is returned each time, with no copy, so callers must treat the table
    // and its inner arrays as read-only. A change made before a bundle loads would show up in
    // every message that bundle later formats.
    return contents;
  }

  /**
   * The entity nouns carry no placeholder. CRS_ENT_ALREADY_REGISTERED and CRS_ENT_NOT_EXISTS read
   * "The {0} {1}", so the arguments "server pool" and "p1" give "The server pool p1 does not
   * exist". The four relocation entries differ in argument count and meaning.
   * RES_RELOCATE_FAILED_FROM_NODE and RES_RELOCATE_FAILED_NODE both take two arguments, but {1} is
   * the source node in the first and the target node in the second. RES_RELOCATE_FAILED_NODE_NODE
   * given r1, n1 and n2 reads "Failed to relocate resource r1 from node n1 to node n2".
   */
  private static final Object[][] contents =
  {
    { PrCrMsgID.CLOSE_FAILURE.ID,
      new String[] {
        "Failed to close the log output",
        "*Cause: The log handler reported a close error.",
        "*Action: Check the log file and its directory." } },

    { PrCrMsgID.CRS_ENT_ALREADY_REGISTERED.ID,
      new String[] {
        "The {0} {1} is already registered",
        "*Cause: An entity of that type and name exists already.",
        "*Action: Use another name or remove the existing entity first." } },

    { PrCrMsgID.CRS_ENT_CONFIG_POLICY.ID,
      new String[] {
        "configuration policy",
        "*Cause: None.",
        "*Action: None." } },

    { PrCrMsgID.CRS_ENT_CONFIG_POLICY_SET.ID,
      new String[] {
        "configuration policy set",
        "*Cause: None.",
        "*Action: None." } },

    { PrCrMsgID.CRS_ENT_NOT_EXISTS.ID,
      new String[] {
        "The {0} {1} does not exist",
        "*Cause: No entity of that type and name is registered.",
        "*Action: Specify an existing entity." } },

    { PrCrMsgID.CRS_ENT_RESOURCE.ID,
      new String[] {
        "resource",
        "*Cause: None.",
        "*Action: None." } },

    { PrCrMsgID.CRS_ENT_RESOURCE_INSTANCE.ID,
      new String[] {
        "resource instance",
        "*Cause: None.",
        "*Action: None." } },

    { PrCrMsgID.CRS_ENT_RESOURCE_TYPE.ID,
      new String[] {
        "resource type",
        "*Cause: None.",
        "*Action: None." } },

    { PrCrMsgID.CRS_ENT_SERVER.ID,
      new String[] {
        "server",
        "*Cause: None.",
        "*Action: None." } },

    { PrCrMsgID.CRS_ENT_SERVER_CATEGORY.ID,
      new String[] {
        "server category",
        "*Cause: None.",
        "*Action: None." } },

    { PrCrMsgID.CRS_ENT_SERVER_POOL.ID,
      new String[] {
        "server pool",
        "*Cause: None.",
        "*Action: None." } },

    { PrCrMsgID.CRS_ENT_UNKNOWN_TYPESTRING.ID,
      new String[] {
        "unknown entity type {0}",
        "*Cause: The entity type is not known.",
        "*Action: This is an internal error." } },

    { PrCrMsgID.CRS_JNI_CREATE_CTX_FAILED.ID,
      new String[] {
        "Failed to create the cluster context",
        "*Cause: The connection to the cluster stack could not be set up.",
        "*Action: Check that the cluster stack is up and look at the accompanying error message." } },

    { PrCrMsgID.CRS_JNI_RESOURCE_REQUEST_ACTION_FAILED_ON_MULTIPLE_RESOURCES.ID,
      new String[] {
        "Failed to request the action on the resources",
        "*Cause: The action request failed for one or more resources.",
        "*Action: Look at the accompanying error messages." } },

    { PrCrMsgID.DIRECTORY_NOT_EXIST.ID,
      new String[] {
        "Directory {0} does not exist",
        "*Cause: The directory of the log file could not be found.",
        "*Action: Create the directory or choose another log location." } },

    { PrCrMsgID.FILENAME_EMPTY.ID,
      new String[] {
        "The log file name is empty",
        "*Cause: No log file name was given.",
        "*Action: Specify a log file name." } },

    { PrCrMsgID.FILEOUTPUT_CLOSE_FAILED.ID,
      new String[] {
        "Failed to close log file {0}",
        "*Cause: The log file could not be closed.",
        "*Action: Check the permissions of the log file." } },

    { PrCrMsgID.FILEOUTPUT_CREATION_FAILED_ILLEGALARGUMENT.ID,
      new String[] {
        "Failed to create log file {0} because of an invalid argument",
        "*Cause: The file name, size limit or file count was not valid.",
        "*Action: Correct the log file settings." } },

    { PrCrMsgID.FILEOUTPUT_CREATION_FAILED_IOERROR.ID,
      new String[] {
        "Failed to create log file {0}: ",
        "*Cause: An input/output error occurred while opening the file.",
        "*Action: Check the directory and its permissions." } },

    { PrCrMsgID.FILEOUTPUT_CREATION_FAILED_SECURITYERROR.ID,
      new String[] {
        "Failed to create log file {0} because permission was denied",
        "*Cause: The user may not write the file.",
        "*Action: Check the permissions of the log file and its directory." } },

    { PrCrMsgID.FLUSH_FAILURE.ID,
      new String[] {
        "Failed to flush the log output",
        "*Cause: The log handler reported a flush error.",
        "*Action: Check the log file and its file system." } },

    { PrCrMsgID.FORMAT_FAILURE.ID,
      new String[] {
        "Failed to format a log record",
        "*Cause: The log handler reported a format error.",
        "*Action: This is an internal error." } },

    { PrCrMsgID.GENERIC_FAILURE.ID,
      new String[] {
        "The log output failed",
        "*Cause: The log handler reported an error.",
        "*Action: Check the log file and its directory." } },

    { PrCrMsgID.INVALID_CSS_CRITICAL_OPT.ID,
      new String[] {
        "Invalid CSS critical option {0}",
        "*Cause: The option is not one of the supported values.",
        "*Action: Specify a supported value." } },

    { PrCrMsgID.NODE_NOT_CLUSTER_MEMBER.ID,
      new String[] {
        "Node {0} is not a member of the cluster",
        "*Cause: The node named is not one of the cluster nodes.",
        "*Action: Specify a node of the cluster." } },

    { PrCrMsgID.OPEN_FAILURE.ID,
      new String[] {
        "Failed to open the log output",
        "*Cause: The log handler reported an open error.",
        "*Action: Check the log file and its directory." } },

    { PrCrMsgID.RES_ALREADY_DISABLED.ID,
      new String[] {
        "Resource {0} is already disabled",
        "*Cause: The resource was disabled before.",
        "*Action: None." } },

    { PrCrMsgID.RES_ALREADY_ENABLED.ID,
      new String[] {
        "Resource {0} is already enabled",
        "*Cause: The resource was enabled before.",
        "*Action: None." } },

    { PrCrMsgID.RES_ALREADY_RUNNING.ID,
      new String[] {
        "Resource {0} is already running",
        "*Cause: The resource was started before.",
        "*Action: None." } },

    { PrCrMsgID.RES_ALREADY_STOPPED.ID,
      new String[] {
        "Resource {0} is already stopped",
        "*Cause: The resource was stopped before.",
        "*Action: None." } },

    { PrCrMsgID.RES_ATTR_NOT_EXISTS.ID,
      new String[] {
        "Resource attribute {0} does not exist",
        "*Cause: The resource does not have the attribute.",
        "*Action: This is an internal error." } },

    { PrCrMsgID.RES_NOT_RUNNING.ID,
      new String[] {
        "Resource {0} is not running",
        "*Cause: The resource is not started.",
        "*Action: Start the resource first." } },

    { PrCrMsgID.RES_RELOCATE_FAILED.ID,
      new String[] {
        "Failed to relocate resource {0}",
        "*Cause: The relocation failed.",
        "*Action: Look at the accompanying error messages." } },

    { PrCrMsgID.RES_RELOCATE_FAILED_FROM_NODE.ID,
      new String[] {
        "Failed to relocate resource {0} from node {1}",
        "*Cause: The relocation failed.",
        "*Action: Look at the accompanying error messages." } },

    { PrCrMsgID.RES_RELOCATE_FAILED_NODE.ID,
      new String[] {
        "Failed to relocate resource {0} to node {1}",
        "*Cause: The relocation failed.",
        "*Action: Look at the accompanying error messages." } },

    { PrCrMsgID.RES_RELOCATE_FAILED_NODE_NODE.ID,
      new String[] {
        "Failed to relocate resource {0} from node {1} to node {2}",
        "*Cause: The relocation failed.",
        "*Action: Look at the accompanying error messages." } },

    { PrCrMsgID.UNSUPPORTED_RELOCATE_OPTION.ID,
      new String[] {
        "Unsupported relocate option {0}",
        "*Cause: The relocate option is not supported for this resource.",
        "*Action: Specify a supported option." } },

    { PrCrMsgID.WHATIF_FAILED.ID,
      new String[] {
        "The what-if evaluation failed for {0}",
        "*Cause: The cluster stack could not evaluate the request.",
        "*Action: Look at the accompanying error messages." } },

    { PrCrMsgID.WRITE_FAILURE.ID,
      new String[] {
        "Failed to write to the log output",
        "*Cause: The log handler reported a write error.",
        "*Action: Check the space and permissions of the log file system." } }
  };
}
