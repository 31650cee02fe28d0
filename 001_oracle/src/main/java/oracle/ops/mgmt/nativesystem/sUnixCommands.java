package oracle.ops.mgmt.nativesystem;

import java.io.File;

import oracle.cluster.deployment.ractrans.FileDescriptor;

/**
 * Unix constants support class.
 * <p>
 * This interface provides constant strings for Unix path name and arguments.
 * <p>
 *
 */
public interface sUnixCommands {
    // to know which shell to use
    static final String SH = "/usr/bin/sh";
    /**
     * Absolute paths are used throughout so commands do not depend on the caller's PATH.
     */
    static final String KSH = "/usr/bin/ksh";
    
    /**
     * Path name to the Unix ssh command
     */
    static final String SSH_CMD = "/usr/local/bin/ssh";
    /**
     * scp sits next to ssh under /usr/local/bin.
     */
    static final String SCP_CMD = "/usr/local/bin/scp";

    /**
     * Each option string has spaces on both sides, so it can be joined directly between other
     * arguments.
     */
    static final String NO_FALLBACK_TO_RSH = " -o FallBackToRsh=no ";
    /**
     * Password authentication off together with zero password prompts makes ssh fail at once
     * instead of waiting for a password when key login is not set up.
     */
    static final String NO_PW_AUTHENTICATION = " -o PasswordAuthentication=no ";
    /**
     * Connections to hosts whose key is not already known are refused instead of accepted.
     */
    static final String STRICT_HOST_KEY_CHECKING = " -o StrictHostKeyChecking=yes ";
    static final String NUM_PW_PROMPTS = " -o NumberOfPasswordPrompts=0 ";
    // Detects whether Tectia ssh is in use
    static final boolean isTectiaSsh =
        (System.getProperty("SRVM_USE_TECTIASSH") != null) ||
        ((new File("/etc/ssh2/ssh-tectia")).exists() &&
         (new File("/etc/ssh2/ssh-tectia")).isDirectory()) ||
        (FileDescriptor.isLink("/usr/local/bin/ssh") &&
         (new File("/opt/tectia")).exists() &&
         (new File("/opt/tectia")).isDirectory());
    /**
     * Path name to the Unix rsh command
     */
    static final String RSH_CMD = "/usr/bin/rsh";

    /**
     * Path name to the Unix rcp command
     */
    static final String RCP_CMD = "/usr/bin/rcp";
    
    // Commands with popular switch are here.
    static final String CP = "/usr/bin/cp -p";     // -p preserves mode, time of
                                                   // modification and time of access

    static final String CHOWN = "/bin/chown";

    /**
     * -f replaces existing targets without a prompt, so no command blocks waiting for a yes or no.
     */
    static final String MV = "/usr/bin/mv -f";
    static final String RM = "/usr/bin/rm -f";
    static final String MKDIR = "/usr/bin/mkdir -p";
    /**
     * Ends in a space; the mode value must be appended straight after it.
     */
    static final String MKDIR_PM = "/bin/mkdir -p -m ";
    
    static final String RM_CMD = "/bin/rm";
    /**
     * Meant as a separate argument next to RM_CMD, unlike RMDIRRECURSE, which is one string.
     */
    static final String DEL_RECURSE_FORCE_OPTION = "-rf";
    static final String RMDIRRECURSE = "/bin/rm -rf";
    
    /**
     * -p also removes the emptied parent directories.
     */
    static final String RMDIRP = "/usr/bin/rmdir -p -s";
    static final String RMDIR = "/usr/bin/rmdir";
    // symbolic link creation
    static final String LN = "/usr/bin/ln -fs";
    static final String CAT = "/usr/bin/cat";
    static final String DF = "/usr/bin/df -k";

    static final String TRUE = "/usr/bin/true";
    static final String CHMOD = "/usr/bin/chmod";
    static final String ID_CMD = "/usr/bin/id";
    static final String LIBRARY_PATH = "LD_LIBRARY_PATH";
    /**
     * Input and output are paired: -o with -a keeps access times when writing the archive, -idmuc
     * extracts, creates directories, keeps modification times and overwrites without asking.
     */
    static final String CPIO_OAC = "/usr/bin/cpio -oac";
    static final String CPIO_IDMUC = "/usr/bin/cpio -idmuc";
    /**
     * Changing directory in a child process does not change this Java process's working directory.
     */
    static final String CD = "/usr/bin/cd";
    static final String ROOT_DIR = "/";
    static final String HOSTNAME_CMD = "/usr/bin/hostname";
    static final String SUN_CLUSTER_INFO_UTL = "/usr/cluster/bin/scha_cluster_get";
    static final String SUN_PRIVATELINK_NAME_OPT = " -O PRIVATELINK_HOSTNAME_NODE ";
    //private link info utility, and it option for Oracle's CFS
    static final String ORCL_CLUSTER_INFO_UTL = "/opt/ORCLcluster/bin/clspvtname";
    static final String ORCL_PRIVATELINK_NAME_OPT = " -n ";
    
    /**
     * IPv4 and IPv6 use the same binary; the trailing space lets the host name be appended
     * directly.
     */
    static final String PING_CMD = "/usr/sbin/ping ";
    static final String PING6_CMD = "/usr/sbin/ping ";
    /**
     * Sends one packet; the wait value must follow -w.
     */
    static final String PING_ARGS = " -n 1 -w ";

    static final String TAR_CMD = "/usr/bin/tar";
    /**
     * Single-letter tar flags without a dash are meant to be joined into one key argument.
     */
    static final String TAR_ARGS_CF = "cf";
    static final String TAR_ARGS_XF = "xf";
    static final String TAR_ARG_X = "X";
    static final String TAR_ARG_I = "-I";
    static final String TAR_ARG_P = "p";
    static final String TAR_ARG_H = "h";

    // pipe separator for composed commands
    static final String CMD_PIPE = "|";
    static final String XARGS_CMD = "/usr/bin/xargs";
    static final String LS = "/bin/ls";
    static final String LS_1A_OPT = " -1A ";

    static final String TMP_DIR = "/tmp";

    // sort with unique entries only
    static final String SORT_CMD = "/bin/sort";
    /**
     * Spaces on both sides let it be placed between the command and its input.
     */
    static final String SORT_OPT = " -u ";

    // run the command via "su <user> -c <cmd>"
    static final String SU_CMD = "/bin/su";
    /**
     * Everything after -c is passed to su as one command string for the target user's shell.
     */
    static final String SU_ARGS_C = "-c";
    
    static final String UMASK = "umask";
    /**
     * -S prints the mask in symbolic form rather than octal.
     */
    static final String UMASK_S_FLAG = "umask -S";
    static final String CHGRP = "/bin/chgrp";

    // default location of the ofs utilities
    static final String OFSUTIL_DEFAULT_LOC="/sbin/";

    /**
     * -a lists all interfaces, including those that are down.
     */
    static final String IFCONFIG_CMD = "/sbin/ifconfig -a";

    /**
     * On Unix these are markers only, not real paths or keys.
     */
    static final String RESOLV_CONF_PATHNAME         = "UNIX-only";
    static final String RESOLV_CONF_HOST_IDENTIFIER  = "UNIX-only";
    static final String RESOLV_CONF_DOMAINS_IDENTIFIER = "UNIX-only";
}
