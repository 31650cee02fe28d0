/*
 * Declares a fixed set of error codes as enum constants. Each constant carries an ErrorCodeDef
 * annotation with a numeric string id and a WARNING or FATAL severity. The class-level
 * ErrorCodeCategory annotation holds the values all constants share: the type string, the resource
 * bundle class name, and one help id and one hint id. The enum adds no fields or methods, so all
 * it offers about a constant is its name, its ordinal and these annotation values. Declaration
 * order fixes ordinal(), values() and compareTo, so inserting or moving a constant shifts these
 * for every constant after it.
 */
package oracle.install.ivw.crs.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * The category annotation holds what every constant shares: the type string, the fully qualified
 * name of the CRSErrorResID bundle in this same package, and a single help id and hint id. Each
 * per-constant annotation adds only an id and a severity, so a constant moved into another enum
 * would pick up that enum's category values instead.
 */
@ErrorCodeCategory(
   type = "INS",
   resourceBundle = "oracle.install.ivw.crs.resource.CRSErrorResID",
   helpId = "oracle.install.ivw.crs.CRSErrorCode.helpId",
   hintId = "oracle.install.ivw.crs.CRSErrorCode.hintId"
)
public enum CRSErrorCode implements ErrorCode {
   /**
    * Each ErrorCodeDef applies to the declaration that directly follows it, which here is the enum
    * constant, so an annotation must stay directly above the name it describes. This first code,
    * 40102, is a WARNING.
    */
   @ErrorCodeDef(
      id = "40102",
      severity = Severity.WARNING
   )
   INSTALL_CRS_HOME_IN_USER_HOME_WRN,
   /**
    * 40103 is FATAL, while the next code, 40104, named for a software home on OCFS2, is only a
    * WARNING. The two names share the OCFS2 condition and differ in which home they name and in
    * severity.
    */
   @ErrorCodeDef(
      id = "40103",
      severity = Severity.FATAL
   )
   CRS_HOME_ON_OCFS2,
   /**
    * Java derives name() and valueOf() from the identifier, so renaming a constant breaks any
    * lookup by its old name. valueOf throws IllegalArgumentException for an unknown name and
    * NullPointerException for null. The id string in the annotation is kept separately from the
    * name.
    */
   @ErrorCodeDef(
      id = "40104",
      severity = Severity.WARNING
   )
   SOFTWARE_HOME_ON_OCFS2,
   /**
    * 40105 through 40112 continue the location block. 40106 (ACFS), 40108 (tmpfs) and 40112
    * (config on OCFS2) are FATAL, while 40107, named for free space, is a WARNING.
    */
   @ErrorCodeDef(
      id = "40105",
      severity = Severity.FATAL
   )
   INSTALL_CRS_BASE_INVALID_FOR_GI_UPGRADE_ERR,
   @ErrorCodeDef(
      id = "40106",
      severity = Severity.FATAL
   )
   INSTALL_CRS_HOME_SPECIFIED_ON_ACFS,
   /**
    * The name ends in _WARN and the annotation says WARNING. Here the suffix and the severity
    * agree, but further down they sometimes do not, so the severity must be read from the
    * annotation.
    */
   @ErrorCodeDef(
      id = "40107",
      severity = Severity.WARNING
   )
   INSTALL_CRS_HOME_NOT_ENOUGH_FREESPACE_WARN,
   @ErrorCodeDef(
      id = "40108",
      severity = Severity.FATAL
   )
   CRS_HOME_ON_TMPFS,
   /**
    * 40109, 40110 and 40111 are three non-empty base warnings, split by where the base was found:
    * the local host, the cluster nodes, and the new nodes of add-node. The remote-node base check
    * at 40995 is FATAL instead.
    */
   @ErrorCodeDef(
      id = "40109",
      severity = Severity.WARNING
   )
   INSTALL_CRS_LOCALHOST_BASE_NOT_EMPTY,
   @ErrorCodeDef(
      id = "40110",
      severity = Severity.WARNING
   )
   INSTALL_CRS_NODES_BASE_NOT_EMPTY,
   @ErrorCodeDef(
      id = "40111",
      severity = Severity.WARNING
   )
   ADDNODE_CRS_ORACLE_BASE_NOT_EMPTY_IN_NEW_NODES,
   @ErrorCodeDef(
      id = "40112",
      severity = Severity.FATAL
   )
   CRS_CONFIG_ON_OCFS2,
   /**
    * The 404xx block starts here with an already-present code, 40401. No constant here carries the
    * ids 40402, 40403, 40408 or 40411.
    */
   @ErrorCodeDef(
      id = "40401",
      severity = Severity.FATAL
   )
   CRS_ALREADY_PRESENT_ERR,
   /**
    * 40404 and 40405 are a pair whose names differ only by CUR versus OLD. 40409 and 40410 below
    * repeat the pattern in the opposite order, OLD before CUR. All four are FATAL.
    */
   @ErrorCodeDef(
      id = "40404",
      severity = Severity.FATAL
   )
   HA_CUR_GI_ALREADY_PRESENT_ERR,
   @ErrorCodeDef(
      id = "40405",
      severity = Severity.FATAL
   )
   HA_OLD_GI_ALREADY_PRESENT_ERR,
   @ErrorCodeDef(
      id = "40406",
      severity = Severity.FATAL
   )
   CRS_NOT_PRESENT_ERR,
   /**
    * 40407 names HA ASM as already present and is FATAL. Later HA ASM codes appear at 40436 and at
    * 41802 to 41804.
    */
   @ErrorCodeDef(
      id = "40407",
      severity = Severity.FATAL
   )
   INSTALL_CRS_HA_ASM_ALREADY_PRESENT_ERR,
   @ErrorCodeDef(
      id = "40409",
      severity = Severity.FATAL
   )
   LOCAL_OLD_GI_CSS_ALREADY_PRESENT_ERR,
   @ErrorCodeDef(
      id = "40410",
      severity = Severity.FATAL
   )
   LOCAL_CUR_GI_CSS_ALREADY_PRESENT_ERR,
   /**
    * 40412 names a missing IPv4 address for HA and is FATAL. The IPv6 restriction at 40736 is a
    * separate code.
    */
   @ErrorCodeDef(
      id = "40412",
      severity = Severity.FATAL
   )
   INSTALL_HA_IPV4_NOT_PRESENT_ERR,
   /**
    * 40413 is a WARNING between FATAL neighbours. In the same way, 40415 on ASM compatibility is a
    * WARNING, while 40416 on CRS compatibility is FATAL.
    */
   @ErrorCodeDef(
      id = "40413",
      severity = Severity.WARNING
   )
   UPGRADE_CRS_ASM_SHUTDOWN,
   /**
    * 40414 and 40417 both concern OCRLOC. One is named for a file and the other for a registry
    * key, and both are FATAL.
    */
   @ErrorCodeDef(
      id = "40414",
      severity = Severity.FATAL
   )
   OCRLOC_FILE_FOUND,
   @ErrorCodeDef(
      id = "40415",
      severity = Severity.WARNING
   )
   ASM_NOT_COMPATIBLE_TO_UPGRADE,
   @ErrorCodeDef(
      id = "40416",
      severity = Severity.FATAL
   )
   CRS_NOT_COMPATIBLE_TO_UPGRADE,
   @ErrorCodeDef(
      id = "40417",
      severity = Severity.FATAL
   )
   OCRLOC_REGISTRY_KEY_FOUND,
   /**
    * INSTALL_CRS_STACK_NOT_UP_ERR ends in _ERR, yet its severity is WARNING. Anything that reads
    * the severity gets WARNING, so the name suffix cannot be used to classify a code.
    */
   @ErrorCodeDef(
      id = "40418",
      severity = Severity.WARNING
   )
   INSTALL_CRS_STACK_NOT_UP_ERR,
   @ErrorCodeDef(
      id = "40419",
      severity = Severity.FATAL
   )
   INSTALL_ASM_NOT_UPGRADED_ERR,
   /**
    * 40420 and 40421 form an upgrade pair: a user mismatch is FATAL, while being unable to get the
    * CRS user is only a WARNING. 40432 and 40433 repeat the same split for add-node.
    */
   @ErrorCodeDef(
      id = "40420",
      severity = Severity.FATAL
   )
   UPGRADE_GI_USER_MISMATCH_ERR,
   @ErrorCodeDef(
      id = "40421",
      severity = Severity.WARNING
   )
   UPGRADE_GI_UNABLE_TO_GET_CRS_USER_WARN,
   @ErrorCodeDef(
      id = "40422",
      severity = Severity.FATAL
   )
   CRS_ONEOFF_NOT_INSTALLED_TO_UPGRADE,
   /**
    * 40423 to 40425 are all FATAL and are named for OCR or VDSK placement: on OCFS, on raw, and
    * not on ASM. 40429 adds a file system variant for GI upgrade.
    */
   @ErrorCodeDef(
      id = "40423",
      severity = Severity.FATAL
   )
   OCR_VDSK_ON_OCFS,
   @ErrorCodeDef(
      id = "40424",
      severity = Severity.FATAL
   )
   INSTALL_CRS_UPGRADE_OCR_ON_RAW,
   @ErrorCodeDef(
      id = "40425",
      severity = Severity.FATAL
   )
   INSTALL_CRS_UPGRADE_OCR_NOT_ON_ASM,
   /**
    * 40426, named for a CRS option not being selected, is FATAL. It sits among the upgrade codes
    * but has no UPGRADE in its name.
    */
   @ErrorCodeDef(
      id = "40426",
      severity = Severity.FATAL
   )
   INSTALL_CRS_OPTION_NOT_SELECTED,
   /**
    * 40427 and 40431 both name a leaf node as the starting point, one for upgrade and one for
    * add-node. Both are FATAL.
    */
   @ErrorCodeDef(
      id = "40427",
      severity = Severity.FATAL
   )
   INSTALL_CRS_UPGRADE_FROM_LEAF_NODE,
   /**
    * 40428 and 40430 are opposites by name (same version present versus not the same version
    * present) and share FATAL severity.
    */
   @ErrorCodeDef(
      id = "40428",
      severity = Severity.FATAL
   )
   CRS_SAME_VERSION_PRESENT_ERR,
   @ErrorCodeDef(
      id = "40429",
      severity = Severity.FATAL
   )
   UPGRADE_GI_CRS_IN_FS,
   @ErrorCodeDef(
      id = "40430",
      severity = Severity.FATAL
   )
   CRS_NOT_SAME_VERSION_PRESENT_ERR,
   @ErrorCodeDef(
      id = "40431",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ADDNODE_FROM_LEAF_NODE,
   @ErrorCodeDef(
      id = "40432",
      severity = Severity.FATAL
   )
   ADDNODE_GI_USER_MISMATCH_ERR,
   @ErrorCodeDef(
      id = "40433",
      severity = Severity.WARNING
   )
   ADDNODE_GI_UNABLE_TO_GET_CRS_USER_WARN,
   /**
    * 40434 names GI not running in the current home for add-node. 43050 later names the same idea
    * in the CRS_ADD_ family. Both are FATAL.
    */
   @ErrorCodeDef(
      id = "40434",
      severity = Severity.FATAL
   )
   ADDNODE_GI_NOT_RUNNING_IN_CURRENT_HOME,
   @ErrorCodeDef(
      id = "40435",
      severity = Severity.FATAL
   )
   INSTALL_CRS_UPGRADE_ASM_CLIENT_NOT_ALLOWED,
   /**
    * 40436 is a WARNING about ASM shutdown during an HA upgrade. It mirrors 40413, which is also a
    * WARNING, for the non-HA case.
    */
   @ErrorCodeDef(
      id = "40436",
      severity = Severity.WARNING
   )
   INSTALL_CRS_HA_UPGRADE_ASM_SHUTDOWN,
   /**
    * 40437 ends the 404xx run with a domain controller restriction. The next id jumps to 40601.
    */
   @ErrorCodeDef(
      id = "40437",
      severity = Severity.FATAL
   )
   INSTALL_GI_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER,
   /**
    * The 406xx block covers IPMI input. 40601 to 40604 are all FATAL and split the checks into
    * driver not configured, empty username, bad characters in the username, and empty password.
    */
   @ErrorCodeDef(
      id = "40601",
      severity = Severity.FATAL
   )
   INSTALL_CRS_IPMI_DRV_NOT_CFG_ERR,
   @ErrorCodeDef(
      id = "40602",
      severity = Severity.FATAL
   )
   INSTALL_CRS_IPMI_USERNAME_EMPTY_ERR,
   @ErrorCodeDef(
      id = "40603",
      severity = Severity.FATAL
   )
   INSTALL_CRS_IPMI_USERNAME_BADCHAR_ERR,
   @ErrorCodeDef(
      id = "40604",
      severity = Severity.FATAL
   )
   INSTALL_CRS_IPMI_PASSWORD_EMPTY_ERR,
   /**
    * 40605 is the ACTIONABLE counterpart of 40601. Both are FATAL, so the two differ only in name
    * and id.
    */
   @ErrorCodeDef(
      id = "40605",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_IPMI_DRV_NOT_CFG_ERR,
   /**
    * The 407xx block begins here. GNS domain, GNS VIP, cluster name and SCAN name each get
    * separate codes for bad characters, blank input and invalid values, so each failed rule has
    * its own code. No constant carries 40703.
    */
   @ErrorCodeDef(
      id = "40701",
      severity = Severity.FATAL
   )
   INSTALL_CRS_BAD_CHAR_GNS_DOMAIN_ERR,
   @ErrorCodeDef(
      id = "40702",
      severity = Severity.FATAL
   )
   INSTALL_CRS_BLANK_GNS_DOMAIN_ERR,
   @ErrorCodeDef(
      id = "40704",
      severity = Severity.FATAL
   )
   INSTALL_CRS_INVALID_GNS_DOMAIN_ERR,
   @ErrorCodeDef(
      id = "40705",
      severity = Severity.FATAL
   )
   INSTALL_CRS_BAD_CHAR_GNS_VIP_ERR,
   @ErrorCodeDef(
      id = "40706",
      severity = Severity.FATAL
   )
   INSTALL_CRS_BLANK_GNS_VIP_ERR,
   @ErrorCodeDef(
      id = "40707",
      severity = Severity.FATAL
   )
   INSTALL_CRS_INVALID_GNS_VIP_ERR,
   /**
    * 40708 (GNS VIP live) matches 40719 (SCAN VIP live), 40912 (node VIP live) and 43202 (app VIP
    * live). All four are FATAL.
    */
   @ErrorCodeDef(
      id = "40708",
      severity = Severity.FATAL
   )
   INSTALL_CRS_GNS_VIP_LIVE_ERR,
   /**
    * 40709 to 40712 are cluster name codes. Together with 40733 and 42022 further down, the
    * cluster name has separate codes for bad characters, a non-letter first character, blank, too
    * long, a trailing hyphen, and multibyte characters.
    */
   @ErrorCodeDef(
      id = "40709",
      severity = Severity.FATAL
   )
   INSTALL_CRS_BAD_CHAR_CLUSTER_NAME_ERR,
   @ErrorCodeDef(
      id = "40710",
      severity = Severity.FATAL
   )
   INSTALL_CRS_DOESNOT_STARTWITH_ALPHABET_CLUSTER_NAME_ERR,
   @ErrorCodeDef(
      id = "40711",
      severity = Severity.FATAL
   )
   INSTALL_CRS_BLANK_CLUSTER_NAME_ERR,
   @ErrorCodeDef(
      id = "40712",
      severity = Severity.FATAL
   )
   INSTALL_CRS_EXCEED_MAXSIZE_CLUSTER_NAME_ERR,
   /**
    * 40713 is the only WARNING among the 407xx ids, even though its name ends in _ERR. The
    * non-typical length code 40730 is FATAL.
    */
   @ErrorCodeDef(
      id = "40713",
      severity = Severity.WARNING
   )
   INSTALL_CRS_EXCEED_MAXSIZE_SCAN_NAME_TYPICAL_ERR,
   /**
    * 40714 and 40715 differ only by the _TYPICAL suffix, and both are FATAL. This is unlike the
    * length pair 40730 and 40713, where the typical variant is the WARNING.
    */
   @ErrorCodeDef(
      id = "40714",
      severity = Severity.FATAL
   )
   INSTALL_CRS_BAD_CHAR_SCAN_NAME_ERR,
   @ErrorCodeDef(
      id = "40715",
      severity = Severity.FATAL
   )
   INSTALL_CRS_BAD_CHAR_SCAN_NAME_TYPICAL_ERR,
   @ErrorCodeDef(
      id = "40716",
      severity = Severity.FATAL
   )
   INSTALL_CRS_DOESNOT_STARTWITH_ALPHABET_SCAN_NAME_ERR,
   @ErrorCodeDef(
      id = "40717",
      severity = Severity.FATAL
   )
   INSTALL_CRS_BLANK_SCAN_NAME_ERR,
   /**
    * 40718 names the SCAN name domain as invalid. 40726 separately names a SCAN name outside the
    * GNS domain, and 40729 names a SCAN name without FQDN for shared GNS.
    */
   @ErrorCodeDef(
      id = "40718",
      severity = Severity.FATAL
   )
   INSTALL_CRS_INVALID_SCAN_NAME_DOMAIN_ERR,
   @ErrorCodeDef(
      id = "40719",
      severity = Severity.FATAL
   )
   INSTALL_CRS_SCAN_VIP_LIVE_ERR,
   @ErrorCodeDef(
      id = "40720",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NO_IP_FOR_SCAN_NAME_ERR,
   /**
    * 40721 to 40723, with 40728 further down, cover the SCAN port: blank, bad characters, invalid,
    * and not available. All are FATAL.
    */
   @ErrorCodeDef(
      id = "40721",
      severity = Severity.FATAL
   )
   INSTALL_CRS_BLANK_SCAN_PORT_ERR,
   @ErrorCodeDef(
      id = "40722",
      severity = Severity.FATAL
   )
   INSTALL_CRS_BAD_CHAR_SCAN_PORT_ERR,
   @ErrorCodeDef(
      id = "40723",
      severity = Severity.FATAL
   )
   INSTALL_CRS_INVALID_SCAN_PORT_ERR,
   /**
    * 40724 and 40725 both concern matching a local interface subnet to the SCAN VIP, and their
    * names differ only by NO versus FAIL. 40923 later repeats the FAIL form for node information.
    */
   @ErrorCodeDef(
      id = "40724",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NO_LOCAL_INTERFACE_SUBNET_MATCHING_SCAN_VIP,
   @ErrorCodeDef(
      id = "40725",
      severity = Severity.FATAL
   )
   INSTALL_CRS_FAIL_LOCAL_INTERFACE_SUBNET_MATCHING_SCAN_VIP,
   @ErrorCodeDef(
      id = "40726",
      severity = Severity.FATAL
   )
   SCAN_NAME_NOT_IN_GNS_DOMAIN_ERR,
   /**
    * SCAN_NAME_IS_IP (40727), SCAN_NAME_SAME_AS_LOCAL_NODE_FQDN (40731) and
    * SCAN_NAME_IS_SAME_AS_PUB_NODE_NAME (43054) each compare the SCAN name with another value, and
    * all are FATAL. The last sits far away, among the add-node codes.
    */
   @ErrorCodeDef(
      id = "40727",
      severity = Severity.FATAL
   )
   SCAN_NAME_IS_IP,
   @ErrorCodeDef(
      id = "40728",
      severity = Severity.FATAL
   )
   INSTALL_CRS_SCAN_PORT_NOT_AVAILABLE_ERR,
   @ErrorCodeDef(
      id = "40729",
      severity = Severity.FATAL
   )
   NO_FQDN_SCANNAME_FOR_SHARED_GNS,
   @ErrorCodeDef(
      id = "40730",
      severity = Severity.FATAL
   )
   INSTALL_CRS_EXCEED_MAXSIZE_SCAN_NAME,
   @ErrorCodeDef(
      id = "40731",
      severity = Severity.FATAL
   )
   SCAN_NAME_SAME_AS_LOCAL_NODE_FQDN,
   /**
    * 40732 and 40733 are the hyphen-ending rules for the SCAN name hostname and for the cluster
    * name. Both are FATAL.
    */
   @ErrorCodeDef(
      id = "40732",
      severity = Severity.FATAL
   )
   INSTALL_CRS_SCANNAME_HOSTNAME_ENDS_WITH_HYPHEN,
   @ErrorCodeDef(
      id = "40733",
      severity = Severity.FATAL
   )
   INSTALL_CRS_CLUSTERNAME_ENDS_WITH_HYPHEN,
   /**
    * This constant carries id 42099, outside the 407xx range of its neighbours. values() and
    * ordinal() follow declaration order, so they place it among the 407xx codes even though its id
    * sorts after every 420xx code.
    */
   @ErrorCodeDef(
      id = "42099",
      severity = Severity.FATAL
   )
   INSTALL_COMMON_NO_SVCUSERNAME_SPECIFIED,
   @ErrorCodeDef(
      id = "40729",
      severity = Severity.FATAL
   )
   INSTALL_CRS_EMPTY_GNS_CLIENTDATAFILE,
   @ErrorCodeDef(
      id = "40732",
      severity = Severity.FATAL
   )
   INSTALL_CRS_INVALID_GNS_CLIENTDATAFILE,
   @ErrorCodeDef(
      id = "40733",
      severity = Severity.FATAL
   )
   INSTALL_CRS_GNS_NOT_SELECTED,
   /**
    * 40734, 40735, 40738 and 40740 each restrict shared GNS: in general, for a big cluster, for a
    * UNC path, and for a domain cluster. 40959 adds leaf nodes to the list.
    */
   @ErrorCodeDef(
      id = "40734",
      severity = Severity.FATAL
   )
   INSTALL_CRS_SHARED_GNS_NOT_SUPPORTED,
   @ErrorCodeDef(
      id = "40735",
      severity = Severity.FATAL
   )
   INSTALL_CRS_SHARED_GNS_NOT_SUPPORTED_FOR_BIG_CLUSTER,
   /**
    * 40736 pairs DHCP with IPv6, and 42026 later pairs DHCP with a vendor cluster. Both are FATAL.
    */
   @ErrorCodeDef(
      id = "40736",
      severity = Severity.FATAL
   )
   INSTALL_CRS_DHCP_NOT_SUPPORTED_FOR_IPV6,
   @ErrorCodeDef(
      id = "40737",
      severity = Severity.FATAL
   )
   INSTALL_CRS_GNS_DOMAIN_NOT_VALID_FORMAT,
   @ErrorCodeDef(
      id = "40738",
      severity = Severity.FATAL
   )
   INSTALL_CRS_SHARED_GNS_UNC_PATH_NOT_SUPPORTED,
   /**
    * 40739 names a failure to validate the GNS client data file, which is separate from the code
    * for an invalid file. 40741 then compares data files for member clusters.
    */
   @ErrorCodeDef(
      id = "40739",
      severity = Severity.FATAL
   )
   INSTALL_CRS_UNABLE_TO_VALIDATE_GNS_CLIENTDATAFILE,
   @ErrorCodeDef(
      id = "40740",
      severity = Severity.FATAL
   )
   INSTALL_CRS_DOMAIN_CLUSTER_SHARED_GNS_NOT_ALLOWED,
   @ErrorCodeDef(
      id = "40741",
      severity = Severity.FATAL
   )
   INSTALL_CRS_MEMBER_CLUSTER_DIFF_DATA_FILE,
   /**
    * The 409xx block, node information, starts at 40897. 40897 and 40898 are FATAL length checks,
    * while their RANGE variants 40899 and 40900 are WARNINGs.
    */
   @ErrorCodeDef(
      id = "40897",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_INVALID_LENGTH_ERR,
   @ErrorCodeDef(
      id = "40898",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_VIP_INVALID_LENGTH_ERR,
   @ErrorCodeDef(
      id = "40899",
      severity = Severity.WARNING
   )
   INSTALL_CRS_NODE_INFO_RANGE_INVALID_LENGTH_WARN,
   @ErrorCodeDef(
      id = "40900",
      severity = Severity.WARNING
   )
   INSTALL_CRS_NODE_INFO_RANGE_VIP_INVALID_LENGTH_WARN,
   /**
    * 40901 to 40903 check the node table as a whole: an empty table, empty fields, and bad
    * characters. All are FATAL.
    */
   @ErrorCodeDef(
      id = "40901",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_TABLE_EMPTY_ERR,
   @ErrorCodeDef(
      id = "40902",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_EMPTY_FIELDS_ERR,
   @ErrorCodeDef(
      id = "40903",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_BAD_CHAR_ERR,
   /**
    * ORACLE_HOSTNAME_INVALID lacks the INSTALL_CRS_ prefix of its neighbours. The prefix is part
    * of name() only and plays no role in the id or severity.
    */
   @ErrorCodeDef(
      id = "40904",
      severity = Severity.FATAL
   )
   ORACLE_HOSTNAME_INVALID,
   @ErrorCodeDef(
      id = "40905",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INVALID_HOST_ERR,
   /**
    * 40906 (duplicate node) and 40907 (local node not included) are FATAL. 40992 later is the
    * inverse of 40907 and is named for the local node being included.
    */
   @ErrorCodeDef(
      id = "40906",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_DUPLICATE_ERR,
   @ErrorCodeDef(
      id = "40907",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_LOCAL_NOT_INCLUDED_ERR,
   /**
    * 40908, 40910, 40911 and 40912 are the public and VIP checks for a node: invalid public,
    * invalid VIP, public not live, and VIP live.
    */
   @ErrorCodeDef(
      id = "40908",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_PUB_INVALID_ERR,
   /**
    * 40909 and its ACTIONABLE counterpart 40971 are both FATAL, so the pair differs only in prefix
    * and id.
    */
   @ErrorCodeDef(
      id = "40909",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_DIFF_DOMAIN_ERR,
   @ErrorCodeDef(
      id = "40910",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_VIP_INVALID_ERR,
   @ErrorCodeDef(
      id = "40911",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_PUB_NOTLIVE_ERR,
   @ErrorCodeDef(
      id = "40912",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_VIP_LIVE_ERR,
   /**
    * 40913 names user equivalence, and ACTIONABLE_INSTALL_CRS_NODE_USER_EQUIVALENCE_ERR at 40981
    * is its counterpart. Both are FATAL.
    */
   @ErrorCodeDef(
      id = "40913",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_USER_EQUIVALENCE_ERR,
   /**
    * 40914, 40915, 40916 and 40929 have ACTIONABLE counterparts at 40972, 40973, 40974 and 40975,
    * so this run of base codes maps in order onto a run of ACTIONABLE codes.
    */
   @ErrorCodeDef(
      id = "40914",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_REMOTE_92_ERR,
   @ErrorCodeDef(
      id = "40915",
      severity = Severity.FATAL
   )
   INSTALL_CRS_CLUSTERWARE_DETECTED_ON_NODES_ERR,
   @ErrorCodeDef(
      id = "40916",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_LOCAL_CSS_ERR,
   /**
    * 40917 and 40918 have ACTIONABLE counterparts 40967 and 40968, and all four are FATAL. 43201
    * later gives the same in-IP rule for app VIPs.
    */
   @ErrorCodeDef(
      id = "40917",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_PUB_IN_IP_ERR,
   @ErrorCodeDef(
      id = "40918",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_VIP_IN_IP_ERR,
   /**
    * 40919 to 40921 are field-level node information checks: blank hostname, blank VIP, and bad
    * characters in the VIP.
    */
   @ErrorCodeDef(
      id = "40919",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_HOSTNAME_BLANK_ERR,
   @ErrorCodeDef(
      id = "40920",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_VIP_BLANK_ERR,
   @ErrorCodeDef(
      id = "40921",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_VIP_BAD_CHAR_ERR,
   /**
    * 40922 to 40927 concern the SCAN VIP and subnet matching across nodes. 40928 is named for an
    * unknown node validation error and is FATAL like the rest.
    */
   @ErrorCodeDef(
      id = "40922",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_SCAN_VIP_INVALID,
   @ErrorCodeDef(
      id = "40923",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_FAIL_LOCAL_SUBNET_MATCH,
   @ErrorCodeDef(
      id = "40924",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_FAIL_INIT_COMMON_SUBNETS,
   @ErrorCodeDef(
      id = "40925",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_NODES_MISSING_COMMON_SUBNET,
   @ErrorCodeDef(
      id = "40926",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_NODES_NOT_MATCHING_SCAN_VIP_SUBNET,
   /**
    * 40927 has the ACTIONABLE counterpart 40982, at the end of the ACTIONABLE run.
    */
   @ErrorCodeDef(
      id = "40927",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_COMMON_NODES_NAME_MISMATCH,
   @ErrorCodeDef(
      id = "40928",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_UNKNOWN_NODE_VALIDATION_ERROR,
   @ErrorCodeDef(
      id = "40929",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_GSD_ALREADY_RUNNING,
   /**
    * 40930 to 40932 concern the node VIP and are mirrored by ACTIONABLE codes 40977 to 40979, but
    * in a different order. 40977 is unknown host, 40978 unknown error and 40979 SCAN VIP mismatch,
    * while here the mismatch is in the middle. The ACTIONABLE id is therefore not the base id plus
    * a fixed offset.
    */
   @ErrorCodeDef(
      id = "40930",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_HOST,
   @ErrorCodeDef(
      id = "40931",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_NODE_VIP_SCAN_VIP_MISMATCH,
   @ErrorCodeDef(
      id = "40932",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_ERR,
   /**
    * 40933 to 40936 are named for failed operations: node collection, a remote directory
    * operation, a cluster operation, and a command tool operation.
    */
   @ErrorCodeDef(
      id = "40933",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_NODE_COLLECTION_FAILED,
   @ErrorCodeDef(
      id = "40934",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_REMOTE_DIR_OP_FAILED,
   @ErrorCodeDef(
      id = "40935",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_CLUSTER_OP_FAILED,
   @ErrorCodeDef(
      id = "40936",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_CMD_TOOL_OP_FAILED,
   @ErrorCodeDef(
      id = "40937",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INVALID_ERR,
   /**
    * 40938 and 40939 are ALL_..._NOT_... checks on the node set. 40939 has the ACTIONABLE
    * counterpart 40976.
    */
   @ErrorCodeDef(
      id = "40938",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ALL_9IRAC_NODES_NOT_INCLUDED_ERR,
   @ErrorCodeDef(
      id = "40939",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ALL_NODES_NOT_PART_OF_VC_ERR,
   /**
    * 40940 and 40941 share a condition name and differ in suffix and severity: the _ERR form is
    * FATAL and the _WARN form is a WARNING. 40964 is the ACTIONABLE form of the FATAL one.
    */
   @ErrorCodeDef(
      id = "40940",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ALL_NODES_ARE_NOT_IN_SAME_DOMAIN_ERR,
   @ErrorCodeDef(
      id = "40941",
      severity = Severity.WARNING
   )
   INSTALL_CRS_ALL_NODES_ARE_NOT_IN_SAME_DOMAIN_WARN,
   /**
    * 40942 to 40945 concern hub size and bounds. 40944 and 40945 drop the CRS part of the prefix,
    * and together they require the upper and lower bounds to have equal length and the upper bound
    * not to be lower.
    */
   @ErrorCodeDef(
      id = "40942",
      severity = Severity.FATAL
   )
   INSTALL_CRS_INCORRECT_TARGET_HUB_SIZE,
   @ErrorCodeDef(
      id = "40943",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ZERO_HUB_AUTO_NODES,
   @ErrorCodeDef(
      id = "40944",
      severity = Severity.FATAL
   )
   INSTALL_UPPERBOUND_AND_LOWERBOUND_LEN_UNEQUAL,
   @ErrorCodeDef(
      id = "40945",
      severity = Severity.FATAL
   )
   INSTALL_UPPERBOUND_LESSER_THAN_LOWERBOUND,
   /**
    * 40946 to 40952 cover the parts of a node range expression: the VIP suffix, the expression
    * itself, the host prefix, and the range. The VIP suffix, host prefix and range each have a
    * bad-character code and a blank code.
    */
   @ErrorCodeDef(
      id = "40946",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_VIPSUFFIX_BAD_CHAR_ERR,
   @ErrorCodeDef(
      id = "40947",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_VIPSUFFIX_BLANK_ERR,
   @ErrorCodeDef(
      id = "40948",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_INVALID_RANGE_EXPRESSION_ERR,
   @ErrorCodeDef(
      id = "40949",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_HOSTPREFIX_BLANK_ERR,
   @ErrorCodeDef(
      id = "40950",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_HOSTPREFIX_BAD_CHAR_ERR,
   @ErrorCodeDef(
      id = "40951",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_RANGE_BLANK_ERR,
   @ErrorCodeDef(
      id = "40952",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_INFO_RANGE_BAD_CHAR_ERR,
   /**
    * 40953 is FATAL when the local node is a RIM. Later leaf-node and RIM-related rules appear at
    * 40959 to 40961 and at 43002.
    */
   @ErrorCodeDef(
      id = "40953",
      severity = Severity.FATAL
   )
   INSTALL_CRS_LOCALNODE_IS_RIM,
   /**
    * 40954 to 40957 alternate FATAL and WARNING. Failing to resolve to an address is FATAL and a
    * reverse lookup not working is a WARNING, first for the local node and then for a public node.
    */
   @ErrorCodeDef(
      id = "40954",
      severity = Severity.FATAL
   )
   INSTALL_CRS_LOCALNODE_CANNOT_RESOLVE_TO_IPADDR,
   @ErrorCodeDef(
      id = "40955",
      severity = Severity.WARNING
   )
   INSTALL_CRS_REVERSE_LOOKUP_NOT_WORKING_FOR_LOCALNODE,
   @ErrorCodeDef(
      id = "40956",
      severity = Severity.FATAL
   )
   INSTALL_CRS_PUBLIC_NODE_CANNOT_RESOLVE_TO_IPADDR,
   /**
    * 40957 is a WARNING, but its ACTIONABLE counterpart at 40970 is FATAL. An ACTIONABLE code
    * therefore does not inherit its base code's severity, and each is set in its own annotation.
    */
   @ErrorCodeDef(
      id = "40957",
      severity = Severity.WARNING
   )
   INSTALL_CRS_REVERSE_LOOKUP_NOT_WORKING_FOR_PUBLIC_NODE,
   /**
    * 40958 names dual-stack addresses and has the ACTIONABLE counterpart 40965.
    */
   @ErrorCodeDef(
      id = "40958",
      severity = Severity.FATAL
   )
   INSTALL_CRS_DUAL_STACK_ADDRESSES_FOUND,
   @ErrorCodeDef(
      id = "40959",
      severity = Severity.FATAL
   )
   INSTALL_CRS_SHARED_GNS_NOT_SUPPORTED_FOR_LEAF_NODES,
   /**
    * 40960 and 40961 restrict flex cluster leaf nodes: not supported, and GNS required. Both are
    * FATAL.
    */
   @ErrorCodeDef(
      id = "40960",
      severity = Severity.FATAL
   )
   INSTALL_CRS_FLEX_CLUSTER_LEAF_NODES_NOT_SUPPORTED,
   @ErrorCodeDef(
      id = "40961",
      severity = Severity.FATAL
   )
   INSTALL_CRS_FLEX_CLUSTER_LEAF_NODES_GNS_REQUIRED,
   /**
    * 40962 and 40963 concern SSH on the local node: SSH not existing, and its check failing. 44000
    * later also names SSH, for removing bad nodes.
    */
   @ErrorCodeDef(
      id = "40962",
      severity = Severity.FATAL
   )
   INSTALL_CRS_LOCALNODE_SSH_DOES_NOT_EXIST,
   @ErrorCodeDef(
      id = "40963",
      severity = Severity.FATAL
   )
   INSTALL_CRS_LOCALNODE_SSH_CHECK_FAILED,
   /**
    * 40964 to 40982 are ACTIONABLE_ codes, and every one is FATAL. Most repeat a base code's name
    * with the prefix added. The base of 40966 is INSTALL_CRS_NODE_VIP_SAME_AS_SCAN_ERR at 41806.
    */
   @ErrorCodeDef(
      id = "40964",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_ALL_NODES_ARE_NOT_IN_SAME_DOMAIN_ERR,
   @ErrorCodeDef(
      id = "40965",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_DUAL_STACK_ADDRESSES_FOUND,
   @ErrorCodeDef(
      id = "40966",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_NODE_VIP_SAME_AS_SCAN_ERR,
   @ErrorCodeDef(
      id = "40967",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_NODE_PUB_IN_IP_ERR,
   @ErrorCodeDef(
      id = "40968",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_NODE_VIP_IN_IP_ERR,
   @ErrorCodeDef(
      id = "40969",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_PUBLIC_NODE_CANNOT_RESOLVE_TO_IPADDR,
   @ErrorCodeDef(
      id = "40970",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_REVERSE_LOOKUP_NOT_WORKING_FOR_PUBLIC_NODE,
   @ErrorCodeDef(
      id = "40971",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_NODE_DIFF_DOMAIN_ERR,
   @ErrorCodeDef(
      id = "40972",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_NODE_REMOTE_92_ERR,
   @ErrorCodeDef(
      id = "40973",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_CLUSTERWARE_DETECTED_ON_NODES_ERR,
   @ErrorCodeDef(
      id = "40974",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_NODE_LOCAL_CSS_ERR,
   @ErrorCodeDef(
      id = "40975",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_NODE_GSD_ALREADY_RUNNING,
   @ErrorCodeDef(
      id = "40976",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_ALL_NODES_NOT_PART_OF_VC_ERR,
   @ErrorCodeDef(
      id = "40977",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_HOST,
   @ErrorCodeDef(
      id = "40978",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_ERR,
   @ErrorCodeDef(
      id = "40979",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_NODE_INFO_NODE_VIP_SCAN_VIP_MISMATCH,
   @ErrorCodeDef(
      id = "40980",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_NODE_ALIAS_HOSTNAME_ERR,
   @ErrorCodeDef(
      id = "40981",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_NODE_USER_EQUIVALENCE_ERR,
   @ErrorCodeDef(
      id = "40982",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_NODE_INFO_COMMON_NODES_NAME_MISMATCH,
   /**
    * 40983 to 40991, and 40999 and 41000 further down, concern extended clusters: leaf nodes, a
    * site for each node, FG sites and redundancy for the main and backup disk groups, and a
    * minimum AUSIZE.
    */
   @ErrorCodeDef(
      id = "40983",
      severity = Severity.FATAL
   )
   INSTALL_CRS_DISALLOW_LEAF_NODE_EXTENDED_CLUSTER,
   @ErrorCodeDef(
      id = "40984",
      severity = Severity.FATAL
   )
   INSTALL_CRS_SITE_NOT_SPECIFIED_FOR_NODE,
   @ErrorCodeDef(
      id = "40985",
      severity = Severity.FATAL
   )
   INSTALL_CRS_EXTENDED_CLUSTER_INVALID_EXTERNAL_REDUNDANCY,
   @ErrorCodeDef(
      id = "40986",
      severity = Severity.FATAL
   )
   INSTALL_CRS_EXTENDED_CLUSTER_FG_SITE_MISSING,
   @ErrorCodeDef(
      id = "40987",
      severity = Severity.FATAL
   )
   INSTALL_CRS_EXTENDED_CLUSTER_INVALID_REDUNDANCY_BACKUPDG,
   @ErrorCodeDef(
      id = "40988",
      severity = Severity.FATAL
   )
   INSTALL_CRS_EXTENDED_CLUSTER_FG_SITE_MISSING_BACKUPDG,
   @ErrorCodeDef(
      id = "40989",
      severity = Severity.FATAL
   )
   INSTALL_CRS_EXTENDED_CLUSTER_INVALID_REDUNDANCY,
   /**
    * 40990 is named for failure groups in an external redundancy disk group, and 40985 for invalid
    * external redundancy in an extended cluster. Both are FATAL.
    */
   @ErrorCodeDef(
      id = "40990",
      severity = Severity.FATAL
   )
   INSTALL_CRS_FAILURE_GROUPS_IN_EXTERNAL_REDUNDANCY_DISKGROUP,
   @ErrorCodeDef(
      id = "40991",
      severity = Severity.FATAL
   )
   INSTALL_CRS_EXTENDED_REDUNDANCY_MINIMUM_AUSIZE,
   @ErrorCodeDef(
      id = "40992",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_LOCAL_INCLUDED_ERR,
   /**
    * 40993 to 40996 are FATAL remote node checks on the base and the home: not writable, and not
    * empty. They differ in severity from the non-empty base warnings 40109 to 40111 near the top.
    */
   @ErrorCodeDef(
      id = "40993",
      severity = Severity.FATAL
   )
   INSTALL_CRS_REMOTE_NODE_BASE_NOT_WRITABLE,
   @ErrorCodeDef(
      id = "40994",
      severity = Severity.FATAL
   )
   INSTALL_CRS_REMOTE_NODE_HOME_NOT_WRITABLE,
   @ErrorCodeDef(
      id = "40995",
      severity = Severity.FATAL
   )
   INSTALL_CRS_REMOTE_NODE_BASE_NOT_EMPTY,
   @ErrorCodeDef(
      id = "40996",
      severity = Severity.FATAL
   )
   INSTALL_CRS_REMOTE_NODE_HOME_NOT_EMPTY,
   /**
    * 40997 names a leaf node together with client ASM. 41219 later names storage options not
    * supported for leaf nodes.
    */
   @ErrorCodeDef(
      id = "40997",
      severity = Severity.FATAL
   )
   INSTALL_CRS_LEAF_NODE_WITH_ASM_CLIENT,
   /**
    * 40998 concerns a home already registered on remote nodes. 42028 and 42501 are later codes
    * about already-registered homes, and all three are FATAL.
    */
   @ErrorCodeDef(
      id = "40998",
      severity = Severity.FATAL
   )
   INSTALL_CRS_REMOTE_NODES_ALREADY_HAVE_SAME_HOME_REGISTERED,
   @ErrorCodeDef(
      id = "40999",
      severity = Severity.FATAL
   )
   INSTALL_CRS_EXTENDED_CLUSTER_INVALID_HIGH_REDUNDANCY,
   @ErrorCodeDef(
      id = "41000",
      severity = Severity.FATAL
   )
   INSTALL_CRS_EXTENDED_CLUSTER_INVALID_EXTENDED_REDUNDANCY,
   /**
    * The 411xx block covers network interfaces. From 41101 to 41124, only 41103 and 41110 are
    * WARNINGs, and the rest are FATAL.
    */
   @ErrorCodeDef(
      id = "41101",
      severity = Severity.FATAL
   )
   INSTALL_CRS_INCORRECT_INTERFACE_FORMAT_ERR,
   @ErrorCodeDef(
      id = "41102",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NO_PUB_INTERFACE_ERR,
   @ErrorCodeDef(
      id = "41103",
      severity = Severity.WARNING
   )
   INSTALL_CRS_COMBINED_PRIVATE_PUBLIC_INTERFACE_WRN,
   @ErrorCodeDef(
      id = "41104",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ONE_PRIVATE_INTERFACE_ERR,
   /**
    * 41105 and 41108 compare the public network with the SCAN and with the GNS VIP. 43208 later
    * does the same for the app VIP.
    */
   @ErrorCodeDef(
      id = "41105",
      severity = Severity.FATAL
   )
   INSTALL_CRS_PUBLIC_NOT_MATCH_SCAN,
   /**
    * 41106 and 41107 differ only by INLINE. The ACTIONABLE counterpart of 41107 is 41118.
    */
   @ErrorCodeDef(
      id = "41106",
      severity = Severity.FATAL
   )
   INSTALL_CRS_PUBLIC_PRIVATE_NOT_ACROSS_NODES,
   @ErrorCodeDef(
      id = "41107",
      severity = Severity.FATAL
   )
   INSTALL_CRS_INLINE_PUBLIC_PRIVATE_NOT_ACROSS_NODES,
   @ErrorCodeDef(
      id = "41108",
      severity = Severity.FATAL
   )
   INSTALL_CRS_PUBLIC_NOT_MATCH_GNSVIP,
   /**
    * 41109 and 41112 have the ACTIONABLE counterparts 41117 and 41116, in reverse id order: 41116
    * mirrors 41112, and 41117 mirrors 41109.
    */
   @ErrorCodeDef(
      id = "41109",
      severity = Severity.FATAL
   )
   INSTALL_CRS_INTERFACE_WITH_DIFFERENT_NETMASK,
   @ErrorCodeDef(
      id = "41110",
      severity = Severity.WARNING
   )
   INSTALL_CRS_INTERFACE_LIST_TRANSFORMED_TO_DIFFERENT_FORMAT,
   @ErrorCodeDef(
      id = "41111",
      severity = Severity.FATAL
   )
   INSTALL_CRS_MULTIPLE_INTERFACES_CONFIGURED_FOR_PERTICULAR_SUBNET,
   @ErrorCodeDef(
      id = "41112",
      severity = Severity.FATAL
   )
   INSTALL_CRS_INTERFACE_NOT_CONNECTED_ACROSS_NODES,
   /**
    * 41113 and 41114 name private subnet rules: public and private on the same subnet, and private
    * not configured on IPv4. 41115 names a limit on the number of private interfaces.
    */
   @ErrorCodeDef(
      id = "41113",
      severity = Severity.FATAL
   )
   INSTALL_CRS_PUBLIC_PRIVAT_SUBNET_CONFIGURED_ON_SAME_SUBNET,
   @ErrorCodeDef(
      id = "41114",
      severity = Severity.FATAL
   )
   INSTALL_CRS_PRIVATE_SUBNET_NOT_CONFIGURED_ON_IPV4,
   @ErrorCodeDef(
      id = "41115",
      severity = Severity.FATAL
   )
   INSTALL_CRS_MAX_PRIVATE_INTERFACES_LIMIT_ERR,
   @ErrorCodeDef(
      id = "41116",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_INTERFACE_NOT_CONNECTED_ACROSS_NODES,
   @ErrorCodeDef(
      id = "41117",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_INTERFACE_WITH_DIFFERENT_NETMASK,
   @ErrorCodeDef(
      id = "41118",
      severity = Severity.FATAL
   )
   ACTIONABLE_INSTALL_CRS_INLINE_PUBLIC_PRIVATE_NOT_ACROSS_NODES,
   /**
    * 41119 to 41124 concern ASM and private interface types and counts. The run ends with a
    * Windows-specific rule on multiple private interfaces.
    */
   @ErrorCodeDef(
      id = "41119",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NO_ASM_INTERFACE_ERR,
   @ErrorCodeDef(
      id = "41120",
      severity = Severity.FATAL
   )
   INSTALL_CRS_PRIVATE_INTERFACES_MIXED_TYPES,
   @ErrorCodeDef(
      id = "41121",
      severity = Severity.FATAL
   )
   INSTALL_CRS_WRONG_INTERFACE_TYPE_NUMBER,
   @ErrorCodeDef(
      id = "41122",
      severity = Severity.FATAL
   )
   INSTALL_CRS_PRIVATE_AND_ASM_INTERFACES_MIXED_TYPES,
   @ErrorCodeDef(
      id = "41123",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ASM_INTERFACE_IN_CLIENT_ASM,
   @ErrorCodeDef(
      id = "41124",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NO_MULTIPLE_PRIVATE_INTERFACES_FOR_WINDOWS,
   /**
    * 41170 is a WARNING and stands alone between the interface codes and the 412xx storage block.
    */
   @ErrorCodeDef(
      id = "41170",
      severity = Severity.WARNING
   )
   INSTALL_CRS_MGMT_DB_NOT_SELECTED_WARN,
   /**
    * The 412xx block covers storage choices. 41205 to 41221 include the client ASM codes (data
    * file, cluster name, disk groups, and where client ASM is not allowed), all FATAL.
    */
   @ErrorCodeDef(
      id = "41204",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NO_SHARED_PARTITION_ERR,
   @ErrorCodeDef(
      id = "41205",
      severity = Severity.FATAL
   )
   INSTALL_CRS_CLIENT_ASM_DATAFILE_NOT_SPECIFIED,
   @ErrorCodeDef(
      id = "41206",
      severity = Severity.FATAL
   )
   INSTALL_CRS_CLIENT_ASM_DATAFILE_INVALID,
   @ErrorCodeDef(
      id = "41208",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NO_ASM_NETWORK,
   @ErrorCodeDef(
      id = "41210",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ASM_NETWORK_SELECTED,
   @ErrorCodeDef(
      id = "41212",
      severity = Severity.FATAL
   )
   INSTALL_CRS_CLIENT_ASM_CLUSTERNAME_MISMATCH,
   @ErrorCodeDef(
      id = "41213",
      severity = Severity.FATAL
   )
   CRS_STORAGEOPTION_SHARED_NOT_SUPPORTED_ON_WIN,
   @ErrorCodeDef(
      id = "41214",
      severity = Severity.FATAL
   )
   INSTALL_CRS_CLIENT_ASM_DISKGROUP_NOT_SPECIFIED,
   @ErrorCodeDef(
      id = "41215",
      severity = Severity.FATAL
   )
   INSTALL_CRS_CLIENT_ASM_NO_REMOTE_DISKGROUPS,
   @ErrorCodeDef(
      id = "41216",
      severity = Severity.FATAL
   )
   INSTALL_CRS_CLIENT_ASM_DISKGROUP_NOT_MATCHED,
   /**
    * 41217 and 41218 are ASM password rules: the password must start with a letter, and a password
    * that is not allowed.
    */
   @ErrorCodeDef(
      id = "41217",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ASM_PASSWD_DOESNOT_STARTWITH_ALPHABET_ERR,
   @ErrorCodeDef(
      id = "41218",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ASM_PASSWORD_NOT_ALLOWED_ERR,
   @ErrorCodeDef(
      id = "41219",
      severity = Severity.FATAL
   )
   INSTALL_CRS_STORAGE_OPTION_NOT_SUPPORTED_FOR_LEAF_NODES,
   @ErrorCodeDef(
      id = "41220",
      severity = Severity.FATAL
   )
   INSTALL_CRS_CLIENT_ASM_NOT_ALLOWED_IN_GNS_SERVER,
   @ErrorCodeDef(
      id = "41221",
      severity = Severity.FATAL
   )
   INSTALL_CRS_CLIENT_ASM_NOT_ALLOWED_FOR_EXTENDED_CLUSTER,
   /**
    * 41222 repeats the cluster name mismatch of 41212 for member clusters.
    */
   @ErrorCodeDef(
      id = "41222",
      severity = Severity.FATAL
   )
   INSTALL_CRS_MEMBER_CLUSTER_CLUSTERNAME_MISMATCH,
   /**
    * 41223 to 41226 are AFD codes naming where AFD is not supported: in general, for an
    * application cluster, for an IO service, and on NFS.
    */
   @ErrorCodeDef(
      id = "41223",
      severity = Severity.FATAL
   )
   INSTALL_CRS_AFD_NOT_SUPPORTED,
   @ErrorCodeDef(
      id = "41224",
      severity = Severity.FATAL
   )
   INSTALL_CRS_APPLICATION_CLUSTER_AFD_NOT_SUPPORTED,
   @ErrorCodeDef(
      id = "41225",
      severity = Severity.FATAL
   )
   INSTALL_CRS_IO_SERVICE_AFD_NOT_SUPPORTED,
   @ErrorCodeDef(
      id = "41226",
      severity = Severity.FATAL
   )
   INSTALL_CRS_AFD_NOT_SUPPORTED_ON_NFS,
   /**
    * The 413xx OCR block and the 415xx VDSK block line up for their first four codes by last
    * digits: normal and external redundancy at x02 and x03, bad characters at x05, and invalid at
    * x06. After that the ids drift apart.
    */
   @ErrorCodeDef(
      id = "41302",
      severity = Severity.FATAL
   )
   INSTALL_CRS_OCR_NORMAL_REDUNDANCY_ERR,
   @ErrorCodeDef(
      id = "41303",
      severity = Severity.FATAL
   )
   INSTALL_CRS_OCR_EXTERNAL_REDUNDANCY_ERR,
   @ErrorCodeDef(
      id = "41305",
      severity = Severity.FATAL
   )
   INSTALL_CRS_OCR_LOC_BAD_CHAR_ERR,
   @ErrorCodeDef(
      id = "41306",
      severity = Severity.FATAL
   )
   INSTALL_CRS_OCR_LOC_INVALID_ERR,
   /**
    * 41307 is the OCR free-space code, while the VDSK one is at 41515 rather than 41507. 43101
    * later names OCR free space for upgrade.
    */
   @ErrorCodeDef(
      id = "41307",
      severity = Severity.FATAL
   )
   INSTALL_CRS_OCR_NOT_ENOUGH_FREESPACE_ERR,
   @ErrorCodeDef(
      id = "41309",
      severity = Severity.FATAL
   )
   INSTALL_CRS_OCR_LOC_RAW_PARTITION_ERR,
   /**
    * 41310 and its VDSK twin 41508 end in _ERR but are WARNINGs. Both are named for multiple
    * locations on a single partition.
    */
   @ErrorCodeDef(
      id = "41310",
      severity = Severity.WARNING
   )
   INSTALL_CRS_OCR_MULTILOC_ON_SINGLE_PARTITION_ERR,
   @ErrorCodeDef(
      id = "41311",
      severity = Severity.FATAL
   )
   INSTALL_CRS_OCR_LOC_IS_DIR_ERR,
   @ErrorCodeDef(
      id = "41312",
      severity = Severity.FATAL
   )
   INSTALL_CRS_OCR_LOC_CREATION_ERR,
   @ErrorCodeDef(
      id = "41313",
      severity = Severity.FATAL
   )
   INSTALL_CRS_OCR_LOC_DUPLICATE_ERR,
   /**
    * 41314 to 41316 form a warn, error and no-delete triple for an existing OCR location. 41318 to
    * 41320 and 41516 to 41518 repeat it for typical install and for VDSK, and only the first code
    * of each triple is a WARNING.
    */
   @ErrorCodeDef(
      id = "41314",
      severity = Severity.WARNING
   )
   INSTALL_CRS_OCR_LOC_EXISTS_WARN,
   @ErrorCodeDef(
      id = "41315",
      severity = Severity.FATAL
   )
   INSTALL_CRS_OCR_LOC_EXISTS_ERR,
   @ErrorCodeDef(
      id = "41316",
      severity = Severity.FATAL
   )
   INSTALL_CRS_OCR_LOC_EXISTS_NO_DELETE_ERR,
   /**
    * OCR_LOC_NOT_SHARED (41317) and ACTIONABLE_OCR_LOC_PARTIALLY_SHARED (41323) are not a base and
    * ACTIONABLE pair, because their names differ in NOT versus PARTIALLY. The same holds for
    * VDSK_LOC_NOT_SHARED (41519) and 41522.
    */
   @ErrorCodeDef(
      id = "41317",
      severity = Severity.FATAL
   )
   OCR_LOC_NOT_SHARED,
   @ErrorCodeDef(
      id = "41318",
      severity = Severity.WARNING
   )
   INSTALL_CRS_TYPICAL_OCR_VDSK_LOC_EXISTS_WARN,
   @ErrorCodeDef(
      id = "41319",
      severity = Severity.FATAL
   )
   INSTALL_CRS_TYPICAL_OCR_VDSK_LOC_EXISTS_ERR,
   @ErrorCodeDef(
      id = "41320",
      severity = Severity.FATAL
   )
   INSTALL_CRS_TYPICAL_OCR_VDSK_LOC_EXISTS_NO_DELETE,
   @ErrorCodeDef(
      id = "41321",
      severity = Severity.FATAL
   )
   INSTALL_CRS_OCR_FILE_SYSTEM_TYPE_ERR,
   @ErrorCodeDef(
      id = "41322",
      severity = Severity.FATAL
   )
   INSTALL_CRS_GIVEN_OCR_LOCATION_CONTAINS,
   @ErrorCodeDef(
      id = "41323",
      severity = Severity.FATAL
   )
   ACTIONABLE_OCR_LOC_PARTIALLY_SHARED,
   @ErrorCodeDef(
      id = "41502",
      severity = Severity.FATAL
   )
   INSTALL_CRS_VDSK_NORMAL_REDUNDANCY_ERR,
   @ErrorCodeDef(
      id = "41503",
      severity = Severity.FATAL
   )
   INSTALL_CRS_VDSK_EXTERNAL_REDUNDANCY_ERR,
   @ErrorCodeDef(
      id = "41505",
      severity = Severity.FATAL
   )
   INSTALL_CRS_VDSK_LOC_BAD_CHAR_ERR,
   @ErrorCodeDef(
      id = "41506",
      severity = Severity.FATAL
   )
   INSTALL_CRS_VDSK_LOC_INVALID_ERR,
   @ErrorCodeDef(
      id = "41508",
      severity = Severity.WARNING
   )
   INSTALL_CRS_VDSK_MULTILOC_ON_SINGLE_PARTITION_ERR,
   @ErrorCodeDef(
      id = "41509",
      severity = Severity.FATAL
   )
   INSTALL_CRS_VDSK_LOC_DUPLICATE_ERR,
   /**
    * 41510 and 41511 relate a VDSK location to other locations: the OCR location, and a quorum
    * location.
    */
   @ErrorCodeDef(
      id = "41510",
      severity = Severity.FATAL
   )
   INSTALL_CRS_VDSK_LOC_SAME_AS_OCR_ERR,
   @ErrorCodeDef(
      id = "41511",
      severity = Severity.FATAL
   )
   INSTALL_CRS_VDSK_LOC_QUORUM_LOC_ERR,
   @ErrorCodeDef(
      id = "41512",
      severity = Severity.FATAL
   )
   INSTALL_CRS_VDSK_LOC_RAW_PARTITION_ERR,
   @ErrorCodeDef(
      id = "41513",
      severity = Severity.FATAL
   )
   INSTALL_CRS_VDSK_LOC_IS_DIR_ERR,
   @ErrorCodeDef(
      id = "41514",
      severity = Severity.FATAL
   )
   INSTALL_CRS_VDSK_LOC_CREATION_ERR,
   @ErrorCodeDef(
      id = "41515",
      severity = Severity.FATAL
   )
   INSTALL_CRS_VDSK_NOT_ENOUGH_FREESPACE_ERR,
   @ErrorCodeDef(
      id = "41516",
      severity = Severity.WARNING
   )
   INSTALL_CRS_VDSK_LOC_EXISTS_WARN,
   @ErrorCodeDef(
      id = "41517",
      severity = Severity.FATAL
   )
   INSTALL_CRS_VDSK_LOC_EXISTS_ERR,
   @ErrorCodeDef(
      id = "41518",
      severity = Severity.FATAL
   )
   INSTALL_CRS_VDSK_LOC_EXISTS_NO_DELETE_ERR,
   @ErrorCodeDef(
      id = "41519",
      severity = Severity.FATAL
   )
   VDSK_LOC_NOT_SHARED,
   /**
    * VDSK_EXTERNAL_REDUNDANCY_SELECTED is a WARNING, while
    * INSTALL_CRS_VDSK_EXTERNAL_REDUNDANCY_ERR at 41503 is FATAL. Two codes in this area name
    * external redundancy, with different severities.
    */
   @ErrorCodeDef(
      id = "41520",
      severity = Severity.WARNING
   )
   VDSK_EXTERNAL_REDUNDANCY_SELECTED,
   @ErrorCodeDef(
      id = "41521",
      severity = Severity.FATAL
   )
   INSTALL_CRS_VDSK_FILE_SYSTEM_TYPE_ERR,
   @ErrorCodeDef(
      id = "41522",
      severity = Severity.FATAL
   )
   ACTIONABLE_VDSK_LOC_PARTIALLY_SHARED,
   /**
    * The 417xx block covers node selection and upgrade scope. 41705 and 41713 name the same
    * node-down condition, as FATAL and as WARNING respectively.
    */
   @ErrorCodeDef(
      id = "41702",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODESEL_NO_NODES_SPECIFIED_ERR,
   @ErrorCodeDef(
      id = "41703",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODESEL_LOCAL_NODE_MISSING_ERR,
   @ErrorCodeDef(
      id = "41704",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODESEL_NODE_NOT_IN_CLUSTER_ERR,
   @ErrorCodeDef(
      id = "41705",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODESEL_NODE_DOWN_ERR,
   /**
    * 41706 and 41707 name a subset of nodes selected for upgrade and again split into WARNING and
    * FATAL. The warning's name ends in _WARNING rather than _WARN or _WRN.
    */
   @ErrorCodeDef(
      id = "41706",
      severity = Severity.WARNING
   )
   SUBSET_NODES_SELECTED_FOR_UPGRADE_WARNING,
   @ErrorCodeDef(
      id = "41707",
      severity = Severity.FATAL
   )
   INSTALL_CRS_SUBSET_NODES_SELECTED_FOR_UPGRADE_ERR,
   @ErrorCodeDef(
      id = "41708",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ASM_NOT_SELECTED_FOR_UPGRADE_ERR,
   /**
    * 41708 to 41710 concern ASM during upgrade. Only 41710, named not rolling upgradable, is a
    * WARNING, and 41714 is the FLEX code of the same kind, also a WARNING.
    */
   @ErrorCodeDef(
      id = "41709",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ASM_NOT_FOUND_ERR,
   @ErrorCodeDef(
      id = "41710",
      severity = Severity.WARNING
   )
   INSTALL_CRS_ASM_NOT_ROLLING_UPGRADABLE_WARN,
   @ErrorCodeDef(
      id = "41711",
      severity = Severity.WARNING
   )
   ALL_NODES_UPGRADE_ON_WIN,
   @ErrorCodeDef(
      id = "41712",
      severity = Severity.FATAL
   )
   INSTALL_CRS_INTEGRITY_FAILED,
   @ErrorCodeDef(
      id = "41713",
      severity = Severity.WARNING
   )
   INSTALL_CRS_NODESEL_NODE_DOWN_WRN,
   @ErrorCodeDef(
      id = "41714",
      severity = Severity.WARNING
   )
   INSTALL_CRS_FLEX_NOT_ROLLING_UPGRADE_WARN,
   /**
    * 41715 is FATAL and names leaf nodes not down for a non-rolling upgrade.
    */
   @ErrorCodeDef(
      id = "41715",
      severity = Severity.FATAL
   )
   INSTALL_CRS_UPGRADE_NON_ROLLING_LEAF_NODES_NOT_DOWN_ERR,
   /**
    * 41802 to 41804 are HA ASM codes and all are FATAL. 40407 and 40436 near the top also name HA
    * ASM, the latter as a WARNING.
    */
   @ErrorCodeDef(
      id = "41802",
      severity = Severity.FATAL
   )
   INSTALL_CRS_HA_ASM_HOME_FOUND_ERR,
   @ErrorCodeDef(
      id = "41803",
      severity = Severity.FATAL
   )
   INSTALL_CRS_HA_ASM_ENTRY_FOUND_ERR,
   @ErrorCodeDef(
      id = "41804",
      severity = Severity.FATAL
   )
   INSTALL_CRS_HA_UPGRADE_ASM_ERR,
   /**
    * 41806 is the base of ACTIONABLE_INSTALL_CRS_NODE_VIP_SAME_AS_SCAN_ERR at 40966. This is the
    * only pair here in which the ACTIONABLE id is lower than its base.
    */
   @ErrorCodeDef(
      id = "41806",
      severity = Severity.FATAL
   )
   INSTALL_CRS_NODE_VIP_SAME_AS_SCAN_ERR,
   /**
    * 41807 and 41814 to 41818 are all WARNINGs named for checking whether root or Windows root
    * scripts were invoked, split by CRS, HA and upgrade. 43066 later adds add-node.
    */
   @ErrorCodeDef(
      id = "41807",
      severity = Severity.WARNING
   )
   INSTALL_CRS_CHECK_IF_ROOT_SCRIPT_INVOKED,
   /**
    * 41808 to 41813 are WARNINGs on OS group choices. In the same area, 41871 and 41873 are FATAL,
    * while 41872, 41874 and 41875 remain WARNINGs.
    */
   @ErrorCodeDef(
      id = "41808",
      severity = Severity.WARNING
   )
   INSTALL_CRS_ADVANCED_INVALID_SYSASM_GROUP,
   @ErrorCodeDef(
      id = "41809",
      severity = Severity.WARNING
   )
   INSTALL_CRS_ADVANCED_INVALID_DBA_GROUP,
   @ErrorCodeDef(
      id = "41810",
      severity = Severity.WARNING
   )
   INSTALL_CRS_ADVANCED_INVALID_OPER_GROUP,
   @ErrorCodeDef(
      id = "41811",
      severity = Severity.WARNING
   )
   INSTALL_CRS_ADVANCED_SAME_DBA_AND_OPER,
   @ErrorCodeDef(
      id = "41812",
      severity = Severity.WARNING
   )
   INSTALL_CRS_ADVANCED_DBA_OR_OPER_SAME_AS_ASM,
   @ErrorCodeDef(
      id = "41813",
      severity = Severity.WARNING
   )
   INSTALL_CRS_ADVANCED_DBA_AND_OPER_SAME_AS_ASM,
   @ErrorCodeDef(
      id = "41814",
      severity = Severity.WARNING
   )
   INSTALL_HA_CHECK_IF_ROOT_SCRIPT_INVOKED,
   @ErrorCodeDef(
      id = "41815",
      severity = Severity.WARNING
   )
   INSTALL_CRS_UPGRADE_CHECK_IF_ROOT_SCRIPT_INVOKED,
   @ErrorCodeDef(
      id = "41816",
      severity = Severity.WARNING
   )
   INSTALL_CRS_UPGRADE_CHECK_IF_WIN_ROOTCRS_INVOKED,
   @ErrorCodeDef(
      id = "41817",
      severity = Severity.WARNING
   )
   INSTALL_CRS_CHECK_IF_WIN_ROOTCRS_INVOKED,
   @ErrorCodeDef(
      id = "41818",
      severity = Severity.WARNING
   )
   INSTALL_HA_CHECK_IF_WIN_ROOTHAS_INVOKED,
   @ErrorCodeDef(
      id = "41871",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ADVANCED_NONMEMBER_OS_GROUPS,
   @ErrorCodeDef(
      id = "41872",
      severity = Severity.WARNING
   )
   INSTALL_CRS_ADVANCED_INVALID_OS_GROUP,
   @ErrorCodeDef(
      id = "41873",
      severity = Severity.FATAL
   )
   INSTALL_CRS_OSGROUP_BADCHARS_ERR,
   @ErrorCodeDef(
      id = "41874",
      severity = Severity.WARNING
   )
   INSTALL_CRS_ASM_SAME_AS_INVENTORY_GROUP,
   @ErrorCodeDef(
      id = "41875",
      severity = Severity.WARNING
   )
   INSTALL_CRS_ASM_SAME_AS_PRIMARY_GROUP,
   /**
    * 41876 to 41882 cover the listener user: not root, not the install user, must exist, must be
    * provided, and not nobody, all FATAL. Being a member of the OSASM group is a WARNING.
    */
   @ErrorCodeDef(
      id = "41876",
      severity = Severity.FATAL
   )
   INSTALL_CRS_LISTENER_USER_CANNOT_BE_ROOT,
   @ErrorCodeDef(
      id = "41877",
      severity = Severity.FATAL
   )
   INSTALL_CRS_LISTENER_USER_SAME_AS_INSTALL_USER,
   @ErrorCodeDef(
      id = "41878",
      severity = Severity.FATAL
   )
   INSTALL_CRS_LISTENER_USER_DOES_NOT_EXIST,
   @ErrorCodeDef(
      id = "41879",
      severity = Severity.FATAL
   )
   INSTALL_CRS_LISTENER_USER_NOT_PROVIDED,
   @ErrorCodeDef(
      id = "41880",
      severity = Severity.WARNING
   )
   INSTALL_CRS_LISTENER_USER_MEMBER_OF_OSASM_GROUP,
   /**
    * 41881 interrupts the listener run with an upgrade OS group mismatch. 42024 repeats that
    * mismatch under the CRSCONFIG_ prefix.
    */
   @ErrorCodeDef(
      id = "41881",
      severity = Severity.FATAL
   )
   INSTALL_CRS_UPGRADE_OS_GROUP_NOT_MATCH,
   @ErrorCodeDef(
      id = "41882",
      severity = Severity.FATAL
   )
   INSTALL_CRS_LISTENER_USER_CANNOT_BE_NOBODY,
   @ErrorCodeDef(
      id = "41883",
      severity = Severity.FATAL
   )
   INSTALL_CRS_GROUPS_CAN_NOT_BE_NULL,
   /**
    * 41901 and 41902 disallow typical install, named for VENDOR and for COEX.
    */
   @ErrorCodeDef(
      id = "41901",
      severity = Severity.FATAL
   )
   INSTALL_CRS_TYPICAL_INSTALL_DISALLOWED_VENDOR,
   @ErrorCodeDef(
      id = "41902",
      severity = Severity.FATAL
   )
   INSTALL_CRS_TYPICAL_INSTALL_DISALLOWED_COEX,
   /**
    * The 420xx block starts with drive letter and partition codes, all FATAL. The next code after
    * 42006 is 42011.
    */
   @ErrorCodeDef(
      id = "42001",
      severity = Severity.FATAL
   )
   DRIVE_LETTER_ALREADY_ASSIGNED,
   @ErrorCodeDef(
      id = "42002",
      severity = Severity.FATAL
   )
   SOFTWARE_PARTITION_NOT_RECOMMENDED,
   @ErrorCodeDef(
      id = "42003",
      severity = Severity.FATAL
   )
   NO_PARTITION_SELECTED,
   @ErrorCodeDef(
      id = "42004",
      severity = Severity.FATAL
   )
   DRIVE_LETTERS_NOT_AVAILABLE,
   @ErrorCodeDef(
      id = "42005",
      severity = Severity.FATAL
   )
   DRIVE_LETTER_NOT_SELECTED,
   @ErrorCodeDef(
      id = "42006",
      severity = Severity.FATAL
   )
   DRIVE_LETTER_NOT_VALID,
   @ErrorCodeDef(
      id = "42011",
      severity = Severity.FATAL
   )
   ORAINVENTORY_GROUP_NOT_SAME_AS_PRIMARY_GROUP,
   /**
    * 42012 to 42020, 42023 to 42025 and 42027 are CRSCONFIG_ codes. 42021, 42022 and 42026 from
    * other families are interleaved by id, so the prefix does not mark a contiguous id range.
    */
   @ErrorCodeDef(
      id = "42012",
      severity = Severity.FATAL
   )
   CRSCONFIG_HOME_NOT_REGISTERED,
   @ErrorCodeDef(
      id = "42013",
      severity = Severity.FATAL
   )
   CRSCONFIG_USER_INVALID,
   @ErrorCodeDef(
      id = "42014",
      severity = Severity.FATAL
   )
   CRSCONFIG_HA_ALREADY_CONFIGURED,
   @ErrorCodeDef(
      id = "42015",
      severity = Severity.FATAL
   )
   CRSCONFIG_HOME_CRITICAL_FILE_MISSING,
   @ErrorCodeDef(
      id = "42016",
      severity = Severity.FATAL
   )
   CRSCONFIG_REMOTEHOME_NOT_REGISTERED,
   @ErrorCodeDef(
      id = "42017",
      severity = Severity.FATAL
   )
   CRSCONFIG_REMOTEHOME_NOT_MATCHING,
   @ErrorCodeDef(
      id = "42018",
      severity = Severity.FATAL
   )
   CRSCONFIG_ASM_DISKGROUP_NOT_FOUND,
   @ErrorCodeDef(
      id = "42019",
      severity = Severity.FATAL
   )
   CRSCONFIG_SIHA_UPGRADE_INVALID_OPTION,
   @ErrorCodeDef(
      id = "42020",
      severity = Severity.FATAL
   )
   CRSCONFIG_UNABLE_TO_DETECT_INSTALL_USER,
   @ErrorCodeDef(
      id = "42021",
      severity = Severity.FATAL
   )
   INSTALL_CRS_MULTIBYTE_CHARS_IN_SCANNAME_ERR,
   @ErrorCodeDef(
      id = "42022",
      severity = Severity.FATAL
   )
   INSTALL_CRS_MULTIBYTE_CHARS_IN_CLUSTERNAME_ERR,
   @ErrorCodeDef(
      id = "42023",
      severity = Severity.FATAL
   )
   CRSCONFIG_INVALID_CONFIG_OPTION,
   @ErrorCodeDef(
      id = "42024",
      severity = Severity.FATAL
   )
   CRSCONFIG_UPGRADE_OS_GROUP_NOT_MATCH,
   @ErrorCodeDef(
      id = "42025",
      severity = Severity.FATAL
   )
   CRSCONFIG_LOCAL_USER_INVALID,
   @ErrorCodeDef(
      id = "42026",
      severity = Severity.FATAL
   )
   INSTALL_CRS_DHCP_IN_VENDOR_CLUSTER_ERR,
   @ErrorCodeDef(
      id = "42027",
      severity = Severity.FATAL
   )
   CRSCONFIG_ORACLE_BASE_MISMATCH_ERR,
   /**
    * 42028 closes the 420xx block. The GRIDSETUP_ codes start afresh at 42501.
    */
   @ErrorCodeDef(
      id = "42028",
      severity = Severity.FATAL
   )
   INSTALL_SWONLY_ALREADY_REGISTERED,
   /**
    * 42501 to 42507 are GRIDSETUP_ codes. Only 42504 and 42505, named for gold image files, are
    * WARNINGs, while the owner mismatch at 42506 is FATAL.
    */
   @ErrorCodeDef(
      id = "42501",
      severity = Severity.FATAL
   )
   GRIDSETUP_ALREADY_REGISTERED_HOME,
   @ErrorCodeDef(
      id = "42502",
      severity = Severity.FATAL
   )
   GRIDSETUP_WRONG_CMDLINE_HOME,
   @ErrorCodeDef(
      id = "42503",
      severity = Severity.FATAL
   )
   GRIDSETUP_WRONG_RSPFILE_HOME,
   @ErrorCodeDef(
      id = "42504",
      severity = Severity.WARNING
   )
   GRIDSETUP_GOLDIMAGE_FILES_LIST_FILE_MISSING,
   @ErrorCodeDef(
      id = "42505",
      severity = Severity.WARNING
   )
   GRIDSETUP_GOLDIMAGE_FILES_MISSING,
   @ErrorCodeDef(
      id = "42506",
      severity = Severity.FATAL
   )
   GRIDSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH,
   @ErrorCodeDef(
      id = "42507",
      severity = Severity.FATAL
   )
   GRIDSETUP_INVALID_HOME_REGISTERED,
   /**
    * The 430xx block starts with cluster type rules. Leaf nodes and extended clusters are each
    * disallowed with 92RAC and with VC, at 43002/43003 and at 43009/43008.
    */
   @ErrorCodeDef(
      id = "43001",
      severity = Severity.FATAL
   )
   INSTALL_CRS_INVALID_CLUSTERTYPE,
   @ErrorCodeDef(
      id = "43002",
      severity = Severity.FATAL
   )
   INSTALL_CRS_DISALLOW_LEAF_NODE_92RAC,
   @ErrorCodeDef(
      id = "43003",
      severity = Severity.FATAL
   )
   INSTALL_CRS_DISALLOW_LEAF_NODE_VC,
   @ErrorCodeDef(
      id = "43004",
      severity = Severity.FATAL
   )
   INSTALL_CRS_DISALLOW_BIG_CLUSTER_UPGRADE,
   /**
    * 43005 to 43007, 43010 and 43011 cover sites: not specified, an invalid count, an invalid
    * name, a name over the maximum size, and duplicate names.
    */
   @ErrorCodeDef(
      id = "43005",
      severity = Severity.FATAL
   )
   INSTALL_CRS_SITES_NOT_SPECIFIED,
   @ErrorCodeDef(
      id = "43006",
      severity = Severity.FATAL
   )
   INSTALL_CRS_INVALID_NUM_OF_SITES,
   @ErrorCodeDef(
      id = "43007",
      severity = Severity.FATAL
   )
   INSTALL_CRS_INVALID_SITE_NAME,
   @ErrorCodeDef(
      id = "43008",
      severity = Severity.FATAL
   )
   INSTALL_CRS_DISALLOW_EXTENDED_CLUSTER_VC,
   @ErrorCodeDef(
      id = "43009",
      severity = Severity.FATAL
   )
   INSTALL_CRS_DISALLOW_EXTENDED_CLUSTER_92RAC,
   @ErrorCodeDef(
      id = "43010",
      severity = Severity.FATAL
   )
   INSTALL_CRS_SITE_NAME_EXCEED_MAXSIZE_ERR,
   @ErrorCodeDef(
      id = "43011",
      severity = Severity.FATAL
   )
   INSTALL_CRS_SITE_NAME_DUPLICATE_ERR,
   /**
    * 43012 to 43017 name cluster kinds not supported on the platform. Two domain cluster
    * restrictions sit inside the run, at 43015 and 43016.
    */
   @ErrorCodeDef(
      id = "43012",
      severity = Severity.FATAL
   )
   INSTALL_CRS_MEMBERAPP_CLUSTER_NOT_SUPPORTED_PLATFORM_ERR,
   @ErrorCodeDef(
      id = "43013",
      severity = Severity.FATAL
   )
   INSTALL_CRS_EXTENDED_CLUSTER_NOT_SUPPORTED_PLATFORM_ERR,
   @ErrorCodeDef(
      id = "43014",
      severity = Severity.FATAL
   )
   INSTALL_CRS_DOMAIN_CLUSTER_NOT_SUPPORTED_PLATFORM_ERR,
   @ErrorCodeDef(
      id = "43015",
      severity = Severity.FATAL
   )
   INSTALL_CRS_DOMAIN_CLUSTER_LEAF_NODES_NOT_SUPPORTED,
   @ErrorCodeDef(
      id = "43016",
      severity = Severity.FATAL
   )
   INSTALL_CRS_DISALLOW_EXTENDED_DOMAIN_CLUSTER,
   @ErrorCodeDef(
      id = "43017",
      severity = Severity.FATAL
   )
   INSTALL_CRS_MEMBER_CLUSTER_NOT_SUPPORTED_PLATFORM_ERR,
   /**
    * 43021 and 43022 are WARNINGs about upgrade nodes. 43023 to 43026 are FATAL codes for the sudo
    * user and for the batches of automatic root execution, including leaf batches before hub
    * batches.
    */
   @ErrorCodeDef(
      id = "43021",
      severity = Severity.WARNING
   )
   INSTALL_CRS_UPGRADE_NODES_NOT_ALIVE_ON_LAST_BATCH,
   @ErrorCodeDef(
      id = "43022",
      severity = Severity.WARNING
   )
   INSTALL_CRS_UPGRADE_NODES_UNREACHABLE_WARN,
   @ErrorCodeDef(
      id = "43023",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ROOTCONFIG_INVALID_SUDOUSER_ERR,
   @ErrorCodeDef(
      id = "43024",
      severity = Severity.FATAL
   )
   INSTALL_CRS_UPGRADE_AUTO_ROOT_EXECUTION_LAST_BATCH,
   @ErrorCodeDef(
      id = "43025",
      severity = Severity.FATAL
   )
   INSTALL_CRS_UPGRADE_AUTO_ROOT_EXECUTION_BATCH_MULTIPLE_NODE_ROLES,
   @ErrorCodeDef(
      id = "43026",
      severity = Severity.FATAL
   )
   INSTALL_CRS_UPGRADE_AUTO_ROOT_EXECUTION_LEAF_BATCH_BEFORE_HUB_BATCH,
   /**
    * 43027 ends the 4302x run. The next id jumps to 43041, where the add-node codes begin.
    */
   @ErrorCodeDef(
      id = "43027",
      severity = Severity.FATAL
   )
   INSTALL_LOCAL_CRS_STACK_NOT_UP_FOR_INTEGRITY_CHECK,
   /**
    * 43041 to 43059 are all FATAL except 43046 and 43055, the two non-empty location warnings for
    * remote nodes. 43052 is the FATAL form without ADD in its name.
    */
   @ErrorCodeDef(
      id = "43041",
      severity = Severity.FATAL
   )
   CRS_ADD_NODE_CLUSTER_VIRTUAL_IP_NOT_PASSED,
   @ErrorCodeDef(
      id = "43042",
      severity = Severity.FATAL
   )
   CRS_ADD_NODE_ALREADY_PART_OF_CLUSTER,
   @ErrorCodeDef(
      id = "43043",
      severity = Severity.FATAL
   )
   CRS_ADD_NODE_PARAMETERS_MISSING,
   @ErrorCodeDef(
      id = "43044",
      severity = Severity.FATAL
   )
   CRS_ADD_NODE_CANNOT_BE_PERFORMED,
   @ErrorCodeDef(
      id = "43045",
      severity = Severity.FATAL
   )
   CRS_ADD_NODE_NEW_NODE_ROLES_NOT_SPECIFIED,
   @ErrorCodeDef(
      id = "43046",
      severity = Severity.WARNING
   )
   CRS_ADD_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES,
   /**
    * 43047 to 43049 name which node kinds cannot be added to which cluster kind: non-auto to auto,
    * auto to manual, and hub to MXHUBSIZE.
    */
   @ErrorCodeDef(
      id = "43047",
      severity = Severity.FATAL
   )
   CRS_ADD_NON_AUTO_NODE_NOT_ALLOWED_FOR_AUTO_CLUSTER,
   @ErrorCodeDef(
      id = "43048",
      severity = Severity.FATAL
   )
   CRS_ADD_AUTO_NODE_NOT_ALLOWED_FOR_MANUAL_CLUSTER,
   @ErrorCodeDef(
      id = "43049",
      severity = Severity.FATAL
   )
   CRS_ADD_HUB_NODE_NOT_ALLOWED_FOR_MXHUBSIZE_CLUSTER,
   @ErrorCodeDef(
      id = "43050",
      severity = Severity.FATAL
   )
   CRS_ADD_NODE_CLUSTERWARE_NOT_RUNNING_FROM_HOME,
   @ErrorCodeDef(
      id = "43051",
      severity = Severity.FATAL
   )
   CRS_ADD_NODE_VIRTUAL_HOSTNAMES_NOT_SPECIFIED,
   @ErrorCodeDef(
      id = "43052",
      severity = Severity.FATAL
   )
   CRS_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES,
   @ErrorCodeDef(
      id = "43053",
      severity = Severity.FATAL
   )
   CRS_ADD_NODE_LEAF_NODE_NOT_ALLOWED,
   @ErrorCodeDef(
      id = "43054",
      severity = Severity.FATAL
   )
   SCAN_NAME_IS_SAME_AS_PUB_NODE_NAME,
   @ErrorCodeDef(
      id = "43055",
      severity = Severity.WARNING
   )
   CRS_ADD_NODE_ORACLE_HOME_NON_EMPTY_ON_REMOTE_NODES,
   /**
    * 43053, 43056 and 43057 all name leaf nodes as not allowed or not supported in add-node, the
    * last for VC.
    */
   @ErrorCodeDef(
      id = "43056",
      severity = Severity.FATAL
   )
   CRS_ADD_NODE_LEAF_NODE_NOT_SUPPORTED,
   @ErrorCodeDef(
      id = "43057",
      severity = Severity.FATAL
   )
   CRS_ADD_NODE_LEAF_NODE_NOT_SUPPORTED_VC,
   /**
    * 43058 and 43059 are the extended cluster site codes for add-node, named configured and
    * specified respectively.
    */
   @ErrorCodeDef(
      id = "43058",
      severity = Severity.FATAL
   )
   CRS_ADD_NODE_EXT_CLUSTER_SITES_NOT_CONFIGURED,
   @ErrorCodeDef(
      id = "43059",
      severity = Severity.FATAL
   )
   CRS_ADD_NODE_EXT_CLUSTER_SITES_NOT_SPECIFIED,
   @ErrorCodeDef(
      id = "43066",
      severity = Severity.WARNING
   )
   INSTALL_CRS_ADDNODE_CHECK_IF_ROOT_SCRIPT_INVOKED,
   /**
    * CRS_CONFIG_TOOL_FAILED is a WARNING even though its name reports a failure. Its severity
    * comes only from the annotation.
    */
   @ErrorCodeDef(
      id = "43080",
      severity = Severity.WARNING
   )
   CRS_CONFIG_TOOL_FAILED,
   /**
    * The 431xx block begins with space and ownership for upgrade. 43102 to 43106 split owner and
    * domain user mismatches into INSTALL_CRS_ and CRS_ forms, and only the software-only variant
    * 43104 is a WARNING.
    */
   @ErrorCodeDef(
      id = "43100",
      severity = Severity.FATAL
   )
   INSUFFICIENT_SPACE_IN_ASM_DISKS_UPGRADE,
   @ErrorCodeDef(
      id = "43101",
      severity = Severity.FATAL
   )
   INSTALL_CRS_UPGRADE_OCR_NOT_ENOUGH_FREESPACE_ERR,
   @ErrorCodeDef(
      id = "43102",
      severity = Severity.FATAL
   )
   INSTALL_CRS_UPGRADE_OH_USER_MISMATCH_ERR,
   @ErrorCodeDef(
      id = "43103",
      severity = Severity.FATAL
   )
   CRS_UPGRADE_OH_USER_MISMATCH_ERR,
   @ErrorCodeDef(
      id = "43104",
      severity = Severity.WARNING
   )
   INSTALL_CRS_UPGRADE_SWONLY_OH_USER_MISMATCH_WRN,
   @ErrorCodeDef(
      id = "43105",
      severity = Severity.FATAL
   )
   INSTALL_CRS_UPGRADE_DOMAIN_USER_MISMATCH_ERR,
   @ErrorCodeDef(
      id = "43106",
      severity = Severity.FATAL
   )
   CRS_UPGRADE_DOMAIN_USER_MISMATCH_ERR,
   /**
    * 43107 and 43108 name the same two features in opposite order: local GIMR with client ASM, and
    * client ASM with local GIMR.
    */
   @ErrorCodeDef(
      id = "43107",
      severity = Severity.FATAL
   )
   INSTALL_CRS_LOCAL_GIMR_CLIENT_ASM_INCOMPATIBLE,
   @ErrorCodeDef(
      id = "43108",
      severity = Severity.FATAL
   )
   INSTALL_CRS_CLIENT_ASM_LOCAL_GIMR_INCOMPATIBLE,
   /**
    * 43110 to 43114 cover OMS input: host, password and username must not be empty, the port must
    * be valid, and a connection error has its own code.
    */
   @ErrorCodeDef(
      id = "43110",
      severity = Severity.FATAL
   )
   INSTALL_CRS_OMS_HOST_EMPTY,
   @ErrorCodeDef(
      id = "43111",
      severity = Severity.FATAL
   )
   INSTALL_CRS_OMS_PASSWORD_EMPTY,
   @ErrorCodeDef(
      id = "43112",
      severity = Severity.FATAL
   )
   INSTALL_CRS_OMS_USERNAME_EMPTY,
   @ErrorCodeDef(
      id = "43113",
      severity = Severity.FATAL
   )
   INSTALL_CRS_OMS_PORT_INVALID,
   @ErrorCodeDef(
      id = "43114",
      severity = Severity.FATAL
   )
   INSTALL_CRS_OMS_CONNECTION_ERR,
   /**
    * The 432xx block, for the application cluster, repeats VIP checks seen for nodes (in IP, live,
    * unknown host, and a first-letter rule) and then adds storage and naming codes up to 43210.
    */
   @ErrorCodeDef(
      id = "43201",
      severity = Severity.FATAL
   )
   INSTALL_CRS_APP_VIP_IN_IP_ERR,
   @ErrorCodeDef(
      id = "43202",
      severity = Severity.FATAL
   )
   INSTALL_CRS_APP_VIP_LIVE_ERR,
   @ErrorCodeDef(
      id = "43203",
      severity = Severity.FATAL
   )
   INSTALL_CRS_APP_VIP_UNKNOWN_HOST,
   @ErrorCodeDef(
      id = "43204",
      severity = Severity.FATAL
   )
   INSTALL_CRS_APP_VIP_DOESNOT_STARTWITH_ALPHABET_ERR,
   @ErrorCodeDef(
      id = "43205",
      severity = Severity.FATAL
   )
   INSTALL_CRS_APP_STORAGE_ACFS_MOUNT_SIZE_EMPTY,
   @ErrorCodeDef(
      id = "43206",
      severity = Severity.FATAL
   )
   INSTALL_CRS_APP_CLUSTER_STORAGE_LOCAL_OR_NEAR_ASM,
   @ErrorCodeDef(
      id = "43207",
      severity = Severity.FATAL
   )
   INSTALL_CRS_APP_VIP_NOT_CONFIGURED,
   @ErrorCodeDef(
      id = "43208",
      severity = Severity.FATAL
   )
   INSTALL_CRS_APP_PUBLIC_NOT_MATCH_APP_VIP,
   @ErrorCodeDef(
      id = "43209",
      severity = Severity.FATAL
   )
   INSTALL_CRS_APP_SHARED_LOCATION_VALIDATION,
   @ErrorCodeDef(
      id = "43210",
      severity = Severity.FATAL
   )
   INSTALL_CRS_APP_CLUSTER_NAME_EMPTY,
   /**
    * The 433xx block covers member clusters. 43305 and 43306 are WARNINGs about data found in the
    * member cluster data file, while 43307, a service not in that file, is FATAL.
    */
   @ErrorCodeDef(
      id = "43301",
      severity = Severity.FATAL
   )
   INSTALL_CRS_MEMBER_CLUSTER_CREDENTIALS_FILE_EMPTY,
   @ErrorCodeDef(
      id = "43302",
      severity = Severity.FATAL
   )
   INSTALL_CRS_MEMBER_CLUSTER_IO_SERVICE_NOT_SUPPORTED,
   @ErrorCodeDef(
      id = "43303",
      severity = Severity.FATAL
   )
   INSTALL_CRS_MEMBER_CLUSTER_IO_SERVICE_WITHOUT_ASM_SERVICE,
   @ErrorCodeDef(
      id = "43304",
      severity = Severity.FATAL
   )
   INSTALL_CRS_MEMBERAPP_CLUSTER_GNS_SERVICE_NOT_ALLOWED,
   @ErrorCodeDef(
      id = "43305",
      severity = Severity.WARNING
   )
   INSTALL_CRS_MEMBER_CLUSTER_GNS_DATA_IN_MEMBER_CLUSTER_DATA_FILE,
   @ErrorCodeDef(
      id = "43306",
      severity = Severity.WARNING
   )
   INSTALL_CRS_MEMBER_CLUSTER_SERVICE_IN_MEMBER_CLUSTER_DATA_FILE,
   @ErrorCodeDef(
      id = "43307",
      severity = Severity.FATAL
   )
   INSTALL_CRS_MEMBER_CLUSTER_SERVICE_NOT_IN_MEMBER_CLUSTER_DATA_FILE,
   @ErrorCodeDef(
      id = "43308",
      severity = Severity.FATAL
   )
   INSTALL_CRS_MEMBER_CLUSTER_GIMR_SERVICE_NOT_SUPPORTED,
   @ErrorCodeDef(
      id = "43309",
      severity = Severity.FATAL
   )
   INSTALL_CRS_MEMBER_CLUSTER_MANDATORY_SERVICE_NOT_AVAILABLE,
   @ErrorCodeDef(
      id = "43310",
      severity = Severity.FATAL
   )
   INSTALL_CRS_MEMBERAPP_CLUSTER_IO_SERVICE_NOT_ALLOWED,
   /**
    * 43311 to 43313 check the member cluster data file itself: a UNC path, whether it exists, and
    * whether it is valid. 40738 is the UNC rule for shared GNS.
    */
   @ErrorCodeDef(
      id = "43311",
      severity = Severity.FATAL
   )
   INSTALL_CRS_MEMBER_CLUSTER_DATA_FILE_UNC_PATH_NOT_SUPPORTED,
   @ErrorCodeDef(
      id = "43312",
      severity = Severity.FATAL
   )
   INSTALL_CRS_MEMBER_CLUSTER_DATA_FILE_NOT_EXISTS,
   @ErrorCodeDef(
      id = "43313",
      severity = Severity.FATAL
   )
   INSTALL_CRS_MEMBER_CLUSTER_DATA_FILE_NOT_VALID,
   /**
    * 43400 and 43401 are CREATEGOLDIMAGE_ codes for the source home: not valid, and locked.
    */
   @ErrorCodeDef(
      id = "43400",
      severity = Severity.FATAL
   )
   CREATEGOLDIMAGE_CRS_NOT_VALID_SOURCE_HOME,
   @ErrorCodeDef(
      id = "43401",
      severity = Severity.FATAL
   )
   CREATEGOLDIMAGE_CRS_SOURCE_HOME_LOCKED,
   /**
    * The 440xx block opens with 44000 and 44001, two codes for removing bad nodes: one for no SSH
    * and one for unreachable nodes.
    */
   @ErrorCodeDef(
      id = "44000",
      severity = Severity.FATAL
   )
   INSTALL_REMOVE_BAD_NODES_NO_SSH,
   @ErrorCodeDef(
      id = "44001",
      severity = Severity.FATAL
   )
   INSTALL_REMOVE_BAD_NODES_UNREACHABLE,
   /**
    * 44002 is the ACTIONABLE form of CRS_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES at 43052. It
    * lacks the INSTALL_ part that most ACTIONABLE names carry.
    */
   @ErrorCodeDef(
      id = "44002",
      severity = Severity.FATAL
   )
   ACTIONABLE_CRS_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES,
   /**
    * INSTALL_FORCE_UPGRADE is the only WARNING among 44000 to 44014.
    */
   @ErrorCodeDef(
      id = "44003",
      severity = Severity.WARNING
   )
   INSTALL_FORCE_UPGRADE,
   /**
    * 44004 and 44005 are upgrade batch rules: the local node must be in batch one, and a batch
    * number must be present.
    */
   @ErrorCodeDef(
      id = "44004",
      severity = Severity.FATAL
   )
   CRS_UPGRADE_LOCAL_NODE_NOT_BATCH_ONE,
   @ErrorCodeDef(
      id = "44005",
      severity = Severity.FATAL
   )
   CRS_UPGRADE_BATCH_NUM_MISSING,
   @ErrorCodeDef(
      id = "44006",
      severity = Severity.FATAL
   )
   INSTALL_CRS_RHPSERVER_NOT_SUPPORTED_CLUSTERTYPE,
   /**
    * 44007 to 44009 and 44010 to 44012 are parallel triples under CRS_STACK_ and SIHA_STACK_: not
    * active on the local node, upgrade failed on the local node, and an unexpected error in the
    * check.
    */
   @ErrorCodeDef(
      id = "44007",
      severity = Severity.FATAL
   )
   CRS_STACK_NOT_ACTIVE_LOCAL_NODE,
   @ErrorCodeDef(
      id = "44008",
      severity = Severity.FATAL
   )
   CRS_STACK_UPGRADE_FAILED_LOCAL_NODE,
   @ErrorCodeDef(
      id = "44009",
      severity = Severity.FATAL
   )
   CRS_STACK_UPGRADE_CHECK_UNEXPECTED_ERROR,
   @ErrorCodeDef(
      id = "44010",
      severity = Severity.FATAL
   )
   SIHA_STACK_NOT_ACTIVE_LOCAL_NODE,
   @ErrorCodeDef(
      id = "44011",
      severity = Severity.FATAL
   )
   SIHA_STACK_UPGRADE_FAILED_LOCAL_NODE,
   @ErrorCodeDef(
      id = "44012",
      severity = Severity.FATAL
   )
   SIHA_STACK_UPGRADE_CHECK_UNEXPECTED_ERROR,
   /**
    * 44013 and 44014 close the 440xx block with a mandatory GIMR disk group for domain services
    * clusters and an invalid hub and leaf combination.
    */
   @ErrorCodeDef(
      id = "44013",
      severity = Severity.FATAL
   )
   INSTALL_CRS_DOMAIN_SERVICES_CLUSTER_GIMR_DISKGROUP_MANDATORY,
   @ErrorCodeDef(
      id = "44014",
      severity = Severity.FATAL
   )
   INSTALL_CRS_INVALID_COMBINATION_FOR_HUB_AND_LEAF_NODES,
   /**
    * The 450xx block, ASM on NAS, lists mount point codes: not provided, location, bad characters,
    * not writable, not empty, insufficient free space, not shared, not NFS type, and, at 45011,
    * does not exist.
    */
   @ErrorCodeDef(
      id = "45001",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_PROVIDED_ERR,
   @ErrorCodeDef(
      id = "45002",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_LOCATION_ERR,
   @ErrorCodeDef(
      id = "45003",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_BAD_CHAR_ERR,
   @ErrorCodeDef(
      id = "45004",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_WRITEABLE_ERR,
   @ErrorCodeDef(
      id = "45005",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_EMPTY_ERR,
   @ErrorCodeDef(
      id = "45006",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_INSUFFICIENT_FREESPACE_ERR,
   @ErrorCodeDef(
      id = "45007",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_SHARED_ERR,
   @ErrorCodeDef(
      id = "45008",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_NOT_NFS_TYPE_ERR,
   /**
    * 45009 names the OCR and GIMR mount points being the same. 45010 is an RHPSERVER code placed
    * inside this block, beside 44006, which also concerns RHPSERVER.
    */
   @ErrorCodeDef(
      id = "45009",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ASM_ON_NAS_OCR_GIMR_MOUNT_POINT_SAME,
   @ErrorCodeDef(
      id = "45010",
      severity = Severity.FATAL
   )
   INSTALL_CRS_RHPSERVER_SUPPORTED_ONLY_ON_REAL_DISKS,
   @ErrorCodeDef(
      id = "45011",
      severity = Severity.FATAL
   )
   INSTALL_CRS_ASM_ON_NAS_MOUNT_POINT_DOES_NOT_EXISTS,
   /**
    * The 451xx block holds two GRIDPATCH codes, both FATAL.
    */
   @ErrorCodeDef(
      id = "45101",
      severity = Severity.FATAL
   )
   INSTALL_CRS_GRIDPATCH_CRS_NOT_RUNNING,
   /**
    * The last constant ends with a semicolon rather than a comma. Java requires it because the
    * enum body continues with a constructor, so any constant added after this one must take over
    * the semicolon.
    */
   @ErrorCodeDef(
      id = "45102",
      severity = Severity.FATAL
   )
   INSTALL_CRS_GRIDPATCH_NOT_NEW_HOME;

   /**
    * Enum constructors are always private, so the modifier here changes nothing. The constructor
    * takes no arguments, which is why no constant has an argument list, and adding a parameter
    * would force every constant above to pass a value.
    */
   private CRSErrorCode() {
   }
}
