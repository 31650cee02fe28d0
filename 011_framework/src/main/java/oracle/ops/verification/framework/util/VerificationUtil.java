package oracle.ops.verification.framework.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.util.GenericUtil;
import oracle.cluster.verification.util.XmlFilePathException;

/**
 * Helpers of the verification: the tagged output of the remote helper exectask, string lists,
 * the facts of the cluster stack (its home, versions, nodes) and of this platform.
 * <p>
 * exectask answers with &lt;CV_ERES&gt; (0: it ran the request), &lt;CV_VRES&gt; (the outcome
 * of the check, 0 success), &lt;CV_VAL&gt; (the value found) and &lt;CV_ERR&gt; (error text).
 */
public class VerificationUtil implements VerificationConstants
{
    /**
     * Base name; getCmd4RemExec turns it into the platform's executable name.
     */
    private static final String EXECTASK = "exectask";

    /**
     * Process-wide state. s_localNode and s_destLoc are cached once found.
     */
    private static String[] s_nodeList = null;
    private static boolean s_localNodeOperation = false;
    private static String s_destLoc = null;
    private static String s_localNode = null;

    // ---- tagged output ----

    public static String fetchVerificationValue(String output)
    {
        String value = fetchTextByTags(output, "<CV_VAL>", "</CV_VAL>");
        // Untrimmed, unlike the other tags, so white space in the value is kept. A missing tag
        // gives "".
        return (value == null) ? "" : value;
    }

    public static String fetchVerificationResult(String output)
    {
        String value = fetchTextByTags(output, "<CV_VRES>", "</CV_VRES>");
        return (value == null) ? "" : value.trim();
    }

    /**
     * Whether the helper itself ran the request: it says so and answers no error text.
     */
    public static boolean fetchExecResult(String output)
    {
        String value = fetchTextByTags(output, "<CV_ERES>", "</CV_ERES>");
        // Needs both "0" and an empty CV_ERR. Error text with CV_ERES 0 still counts as not run.
        return value != null && value.trim().equals("0") && fetchErrorText(output).isEmpty();
    }

    public static String fetchErrorText(String output)
    {
        String value = fetchTextByTags(output, "<CV_ERR>", "</CV_ERR>");
        return (value == null) ? "" : value.trim();
    }

    /**
     * The text between the first open tag and the close tag after it, null if there is none.
     */
    public static String fetchTextByTags(String s, String openTag, String closeTag)
    {
        // "<a>x</a><a>y</a>" gives "x".
        String[] texts = fetchTextByTagsRepeat(s, openTag, closeTag);
        return (texts.length == 0) ? null : texts[0];
    }

    public static String[] fetchTextByTagsRepeat(String s, String openTag, String closeTag)
    {
        List<String> texts = new ArrayList<String>();
        int from = 0;
        int start;
        // The search resumes after each close tag, so tags do not nest: "<a>1<a>2</a></a>" gives
        // "1<a>2". A null s gives an empty array.
        while (s != null && (start = s.indexOf(openTag, from)) != -1)
        {
            int end = s.indexOf(closeTag, start + openTag.length());
            // An open tag without a close tag ends the search, and anything after it is lost.
            if (end == -1)
                break;
            texts.add(s.substring(start + openTag.length(), end));
            from = end + closeTag.length();
        }
        return texts.toArray(new String[texts.size()]);
    }

    public static Vector<String> tagHashFilter(String s, String tag)
    {
        return GenericUtil.getAllStrByTags(s, tag);
    }

    // ---- strings and lists ----

    public static boolean isStringGood(String s)
    {
        // null, "" and all-white-space strings are not good.
        return s != null && s.trim().length() > 0;
    }

    /**
     * The strings joined with commas ("node1,node2").
     */
    public static String strArr2List(String[] arr)
    {
        return strArr2List(arr, ",");
    }

    public static String strArr2List(String[] arr, String separator)
    {
        // A null array gives "", and null elements print as "null".
        return (arr == null) ? "" : String.join(separator, arr);
    }

    /**
     * The lines joined with line separators.
     */
    public static String strArr2String(String[] arr)
    {
        return strArr2String(arr, LSEP);
    }

    public static String strArr2String(String[] arr, String separator)
    {
        return strArr2List(arr, separator);
    }

    public static String strList2List(List<String> list)
    {
        return (list == null) ? "" : String.join(",", list);
    }

    /**
     * The words of s, split at white space.
     */
    public static String[] string2strArr(String s)
    {
        return string2strArr(s, " \t\r\n");
    }

    /**
     * The non-empty parts of s between any of the separator characters.
     */
    public static String[] string2strArr(String s, String separators)
    {
        if (s == null)
            return new String[0];
        StringTokenizer st = new StringTokenizer(s, separators);
        // Runs of separators count as one, so no part is empty; "a..b" gives "a" and "b".
        String[] parts = new String[st.countTokens()];
        for (int i = 0; i < parts.length; i++)
            parts[i] = st.nextToken();
        return parts;
    }

    public static String errDescCol2errMsgStr(Collection<ErrorDescription> errDescs)
    {
        StringBuilder sb = new StringBuilder();
        for (ErrorDescription ed : errDescs)
            sb.append(sb.length() > 0 ? LSEP : "").append(ed.getErrorMessage());
        return sb.toString();
    }

    // ---- messages and log ----

    public static MessageBundle getMessageBundle(String facility)
    {
        return MessageBundle.getMessageBundle(facility);
    }

    public static void traceAndLog(String format, Object... args)
    {
        // Without args the text is used as is, so a '%' in a plain message cannot break the
        // formatting.
        String msg = (args.length == 0) ? format : String.format(format, args);
        Trace.out(msg);
        VerificationLogData.log(msg);
    }

    public static void traceAndLogError(String format, Object... args)
    {
        // The prefix is part of the format, so args still fill its placeholders.
        traceAndLog("ERROR: " + format, args);
    }

    // ---- nodes ----

    public static void setNodelist(String[] nodes)
    {
        s_nodeList = nodes;
    }

    /**
     * The nodes the verification runs on, as given on the command line or set by a component.
     */
    public static String[] getNodelist()
    {
        return s_nodeList;
    }

    /**
     * Whether the verification runs on the local node only: its commands then run without the
     * remote shell.
     */
    public static void setLocalNodeOperation(boolean local)
    {
        s_localNodeOperation = local;
    }

    /**
     * The node name to run a command of node with: the local node itself in a local node
     * operation, else node, reached through the remote shell.
     */
    public static String getExecNode(String node)
    {
        // Names compare without case. A null node throws NullPointerException.
        if (s_localNodeOperation && node.equalsIgnoreCase(getLocalNode()))
            return NativeSystem.LOCAL_NODE;
        return node;
    }

    /**
     * The host name of this machine, without its domain.
     */
    public static String getLocalHost() throws UnknownHostException
    {
        // "node1.example.com" gives "node1". A name starting with a dot stays whole, because only
        // dot > 0 cuts.
        String host = InetAddress.getLocalHost().getHostName();
        int dot = host.indexOf('.');
        return (dot > 0) ? host.substring(0, dot) : host;
    }

    public static String getLocalHostName()
    {
        try
        {
            return getLocalHost();
        }
        catch (UnknownHostException e)
        {
            Trace.out(e);
            return "localhost";
        }
    }

    /**
     * The name the cluster knows this node by (olsnodes -l), else the host name.
     */
    public static synchronized String getLocalNode()
    {
        // Only the cluster's answer is cached. The host-name fallback is looked up again on each
        // call, so a cluster that becomes readable later is still used.
        if (s_localNode != null)
            return s_localNode;
        ClusterInfo ci = getClusterInfo();
        if (ci != null)
        {
            try
            {
                s_localNode = ci.getLocalNodeName();
                return s_localNode;
            }
            catch (Exception e)
            {
                Trace.out("Cannot get the local node name from the cluster: " + e.getMessage());
            }
        }
        return getLocalHostName();
    }

    public static String getLocalNodename() throws NodelistNotFoundException
    {
        String node = getLocalNode();
        // getLocalNode never returns null here, but an empty or blank name is still refused.
        if (!isStringGood(node))
            throw new NodelistNotFoundException(getMessageBundle("Prvf").getMessage("9703", true));
        return node;
    }

    /**
     * The nodes of the cluster, as the cluster stack lists them.
     */
    public static String[] getStaticNodelist() throws NodelistNotFoundException
    {
        ClusterInfo ci = getClusterInfo();
        String reason = "";
        if (ci != null)
        {
            try
            {
                String[] nodes = ci.getNodeNames();
                // A null or empty list counts as not found, just as an exception does; the
                // exception only adds its message.
                if (nodes != null && nodes.length > 0)
                    return nodes;
            }
            catch (Exception e)
            {
                reason = LSEP + e.getMessage();
            }
        }
        throw new NodelistNotFoundException(getMessageBundle("Prvf").getMessage("9703", true) + reason);
    }

    // ---- the cluster stack ----

    /**
     * The home of the cluster stack (absolute): ORACLE_HOME when it holds the stack's tools, else
     * null.
     */
    public static String getCRSHome()
    {
        String home = NativeSystem.getHome();
        // ORACLE_HOME counts only when bin holds crsctl, under the platform's executable name, as
        // a file on this node.
        if (home == null || !new File(home, "bin" + FSEP + getNativeSystem().getExeName("crsctl")).isFile())
            return null;
        return new File(home).getAbsolutePath();
    }

    /**
     * The home of the cluster stack on node, null (with the error in result) when node does
     * not have it.
     */
    public static String getCRSHome(String node, Result result)
    {
        String home = getCRSHome();
        if (home == null)
        {
            result.addErrorInfo(getMessageBundle("Prvf").getMessage("5301", true));
            return null;
        }
        // The node is taken to use the same home path as this node.
        String crsctl = home + FSEP + "bin" + FSEP + getNativeSystem().getExeName("crsctl");
        try
        {
            if (getNativeSystem().pathExists(getExecNode(node), crsctl, NativeSystem.PATH_FILE))
                return home;
            result.addErrorInfo(getMessageBundle("Prvf").getMessage("9704", true, new String[] {node}));
        }
        catch (Exception e)
        {
            result.addErrorInfo(getMessageBundle("Prvf").getMessage("9701", true,
                                                                 new String[] {node, e.getMessage()}));
        }
        return null;
    }

    private static ClusterInfo getClusterInfo()
    {
        // A new ClusterInfo is built on every call; nothing is cached.
        String home = getCRSHome();
        if (home == null)
            return null;
        try
        {
            return new ClusterInfo(home);
        }
        catch (Exception e)
        {
            Trace.out("No cluster information in home " + home + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * Whether the cluster stack is configured as a cluster.
     */
    public static boolean isCRSConfigured()
    {
        ClusterInfo ci = getClusterInfo();
        try
        {
            // A local-only stack counts as high availability, not as a cluster. An empty node list
            // counts as not configured.
            return ci != null && !ci.isLocalOnly() && ci.getNodeNames().length > 0;
        }
        catch (Exception e)
        {
            Trace.out("Cluster not configured: " + e.getMessage());
            return false;
        }
    }

    /**
     * Whether the cluster stack is configured for a single node (high availability only).
     */
    public static boolean isHAConfigured()
    {
        ClusterInfo ci = getClusterInfo();
        try
        {
            return ci != null && ci.isLocalOnly();
        }
        catch (Exception e)
        {
            Trace.out("High availability not configured: " + e.getMessage());
            return false;
        }
    }

    public static String getHAHome()
    {
        return isHAConfigured() ? getCRSHome() : null;
    }

    public static String getSIHAReleaseVersion()
    {
        ClusterInfo ci = getClusterInfo();
        try
        {
            return (ci == null) ? null : ci.getSIHAReleaseVersionString();
        }
        catch (Exception e)
        {
            Trace.out(e);
            return null;
        }
    }

    public static String getCRSActiveVersion()
    {
        ClusterInfo ci = getClusterInfo();
        try
        {
            return (ci == null) ? null : ci.getCRSActiveVersionString();
        }
        catch (Exception e)
        {
            Trace.out(e);
            return null;
        }
    }

    public static Version getCRSActiveVersionObj()
    {
        String version = getCRSActiveVersion();
        try
        {
            return (version == null) ? null : Version.getVersion(version);
        }
        catch (Exception e)
        {
            Trace.out("Active version " + version + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * The nodes of nodes that are members of the cluster and have its stack's home; the others
     * get an error in resultSet. Null when no node has it.
     */
    public static String[] getNodesWithCRSInstall(String[] nodes, ResultSet resultSet)
    {
        MessageBundle msgBundle = getMessageBundle("Prvf");
        List<String> members = new ArrayList<String>();
        try
        {
            // Members are lower-cased, so node names match in any case. When the list cannot be
            // found, members stays empty and every node fails below.
            for (String member : getStaticNodelist())
                members.add(member.toLowerCase());
        }
        catch (NodelistNotFoundException e)
        {
            Trace.out(e.getMessage());
        }
        List<String> installed = new ArrayList<String>();
        for (String node : nodes)
        {
            // This Result only collects getCRSHome's error, which is dropped; every failing node
            // gets the same message.
            Result result = new Result(node);
            if (members.contains(node.toLowerCase()) && getCRSHome(node, result) != null)
            {
                installed.add(node);
                continue;
            }
            String msg = msgBundle.getMessage("9704", true, new String[] {node});
            resultSet.addResult(node, 2);
            resultSet.addErrorDescription(node, new ErrorDescription(msg));
        }
        // null, not an empty array, when no node has the home.
        if (installed.isEmpty())
            return null;
        return installed.toArray(new String[installed.size()]);
    }

    // ---- platform ----

    public static boolean isPlatformLinux()
    {
        return System.getProperty("os.name").startsWith("Linux");
    }

    public static boolean isPlatformWindows()
    {
        return System.getProperty("os.name").startsWith("Windows");
    }

    /**
     * Whether the dotted version a is before b ("11.2" is before "12", "12.2" is not).
     */
    public static boolean isVersionPre(String a, String b)
    {
        String[] pa = string2strArr(a, ".");
        String[] pb = string2strArr(b, ".");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++)
        {
            // A missing part counts as 0, so "12" and "12.0" are equal and neither is before the
            // other. A part that is not a number throws NumberFormatException.
            int va = (i < pa.length) ? Integer.parseInt(pa[i]) : 0;
            int vb = (i < pb.length) ? Integer.parseInt(pb[i]) : 0;
            if (va != vb)
                return va < vb;
        }
        return false;
    }

    /**
     * Whether the cluster runs on an engineered system, as the cluster helper tells.
     */
    public static boolean isEngineeredSystem()
    {
        // A helper failure (null) gives false.
        return "true".equalsIgnoreCase(CVUHelperUtil.getHelperValue(CVUHelperUtil.IS_ENGINEERED_SYSTEM));
    }

    /**
     * Whether the package cvuqdisk, which the disk checks need, is installed on all the nodes
     * that answer; the nodes without it get status 4 and a message in resultSet, those that do
     * not answer their failure (status 2).
     */
    public static boolean isCVUQDiskAvailable(String[] nodes, ResultSet resultSet, Task task)
    {
        VerificationCommand[] cmds = new VerificationCommand[nodes.length];
        for (int i = 0; i < nodes.length; i++)
            cmds[i] = new VerificationCommand(nodes[i], new String[] {"-getpkginfo", "cvuqdisk"}, null);
        // Each command's outcome is read from the command itself afterwards; the ResultSet passed
        // here is not read again.
        new GlobalHandler().submit(cmds, 0, new ResultSet());
        List<String> missing = new ArrayList<String>();
        for (VerificationCommand cmd : cmds)
        {
            String out = strArr2String(cmd.getCommandResult().getResultString());
            // Installed means the command ran (status 1) and CV_VRES is "0".
            if (cmd.getResult().getStatus() == 1 && fetchVerificationResult(out).equals("0"))
                resultSet.addResult(cmd.getNodeName(), 1);
            else if (!cmd.getCommandResult().getStatus())
                resultSet.addResult(cmd.getNodeName(), cmd.getResult());
            else
                missing.add(cmd.getNodeName());
        }
        if (missing.isEmpty())
            return true;
        String msg = getMessageBundle("Prvg").getMessage("11979", true,
                         new String[] {task.getDefaultElementName(), strList2List(missing)});
        // All nodes without the package share one message.
        resultSet.addResult(missing, 4);
        resultSet.addErrorDescription(missing, new ErrorDescription(msg));
        return false;
    }

    /**
     * The name of this machine's operating system distribution and release ("debian12"), from
     * /etc/os-release; the operating system name where there is none.
     */
    public static String getUniqueDistributionID()
    {
        Properties release = new Properties();
        try (FileInputStream in = new FileInputStream("/etc/os-release"))
        {
            release.load(in);
        }
        catch (IOException e)
        {
            // Without the file, the operating system name loses its spaces: "Windows 10" gives
            // "Windows10".
            return System.getProperty("os.name").replace(" ", "");
        }
        // Properties keeps the quotes, so they are stripped: ID="debian" and VERSION_ID="12" give
        // "debian12". Missing keys give "".
        String id = release.getProperty("ID", "").replace("\"", "");
        String version = release.getProperty("VERSION_ID", "").replace("\"", "");
        return id + version;
    }

    // ---- the verification tool's files ----

    /**
     * The directory of the remote execution kit in the home (exectask and its files).
     */
    public static String getCVUSubDirPath()
    {
        return new File(NativeSystem.getHome(), "cv" + FSEP + "remenv").getAbsolutePath();
    }

    public static String getCmd4RemExec()
    {
        return getNativeSystem().getExeName(EXECTASK);
    }

    /**
     * The work directory of the verification on the nodes (ending with a separator), made on
     * this node when first asked for.
     */
    public static synchronized String getDestLoc()
    {
        if (s_destLoc == null)
        {
            // The name holds the tool version and user, so different users and versions get
            // different directories.
            File dir = new File(System.getProperty("java.io.tmpdir"),
                                "CVU_" + Version.getCurrentVersion() + "_" + System.getProperty("user.name"));
            dir.mkdirs();
            // Ends with a separator, so callers can append file names directly.
            s_destLoc = dir.getPath() + FSEP;
        }
        return s_destLoc;
    }

    /**
     * The description of the software components of the home, for the software check.
     */
    public static String getCompSoftwareConfigXmlPath() throws XmlFilePathException
    {
        String home = NativeSystem.getHome();
        if (home == null)
            throw new XmlFilePathException(getMessageBundle("Prvf").getMessage("5301", true));
        // The file is not checked for existence here.
        return home + FSEP + "cv" + FSEP + "cvdata" + FSEP + "software-config.xml";
    }

    private static NativeSystem getNativeSystem()
    {
        return new SystemFactory().CreateSystem();
    }
}
