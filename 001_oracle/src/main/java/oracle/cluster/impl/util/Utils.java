package oracle.cluster.impl.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.ManageableEntity;
import oracle.cluster.crs.CRSException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.install.InstallException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.server.Node;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 *
 * This class contains utility functions.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Utils {
    private static final String ACFSUTIL_NAME = "acfsutil";
    private Utils() {
        // util class, should not be instantiated
    }

    /**
     * Returns a string representation of an array of elements of an enum.
     * @param eArray the array of elements
     * @param separator the separator for the elements in the string
     * @return a string rep of an array of enums
     */
    public static String getEnumString(Enum[] eArray, String separator) {
        StringBuilder sb = new StringBuilder();
        // An empty array yields "". The separator goes only between elements.
        if (eArray.length > 0) {
            for (int i = 0; i < eArray.length; i++) {
                if (i > 0) {
                    sb.append(separator + eArray[i].toString());
                } else {
                    sb.append(eArray[i].toString());
                }
            }
        }
        return sb.toString();
    }

    /**
     * Returns a delimited String representation of a String array
     * @param strArr the String array
     * @param delim a delimiter, can be null
     * @return string representation with or without delim
     */
    public static String strArrToString(String[] strArr, String delim) {
        if (strArr == null) {
            return null;
        }

        // A null delim concatenates the elements with no separator, and an empty array yields "".
        StringBuffer result = new StringBuffer();
        if (strArr.length > 0) {
            result.append(strArr[0]);
            for (int i = 1; i < strArr.length; i++) {
	          // the delimiter is optional
                if (null != delim) {
                    result.append(delim);
                }
                result.append(strArr[i]);
            }
        }
        return result.toString();
    }

    /**
     * Converts a List of Strings into comma separted string.
     * @param strList  List String object
     * @return comma separted String
     */
    public static String strListToList(List<String> strList) {
        // The elements are joined with ", ". An empty list yields "", and a null list throws.
        StringBuilder sb = new StringBuilder();
        boolean needSeparator = false;
        for (String str : strList) {
            if (needSeparator) {
                sb.append(", ");
            } else {
                needSeparator = true;
            }
            sb.append(str);
        }

        return sb.toString();
    }

    /**
     * Converts a List of Strings into comma separted string.
     * @param strList  List String object
     * @return comma separted String
     */
    public static String strListToList2(List<String> strList) {
        // This works like strListToList but joins with a bare comma and no space.
        StringBuilder sb = new StringBuilder();
        boolean needSeparator = false;
        for (String str : strList) {
            if (needSeparator) {
                sb.append(",");
            } else {
                needSeparator = true;
            }
            sb.append(str);
        }

        return sb.toString();
    }

    /**
     * Converts reference array of Strings into comma separted String.
     * @param strArr  String array
     * @return comma separted String
     */
    public static String strArrToList(String[] strArr) {

        StringBuilder sb = new StringBuilder();
        boolean needSeparator = false;
        for (String str : strArr) {
            if (needSeparator) {
                sb.append(",");
            } else {
                needSeparator = true;
            }
            sb.append(str);
        }

        return sb.toString();
    }

    public static String[] convertListToStringArray(List<String> strList) {
        String[] strArr = new String[strList.size()];
        strList.toArray(strArr);
        return strArr;
    }

    /**
     * Converts a comma separated string to a list of strings.
     * @param str This should be a comma separated string.
     * @return a list of strings
     */
    public static List<String> convertStringToList(String str) {

        // Whitespace around each comma is dropped, so "a , b,c" gives [a, b, c]. Surrounding
        // whitespace on the whole string is kept, and an empty input gives a one-element list
        // containing "". The copy into an ArrayList makes the result resizable.
        List<String> list =
            new ArrayList<String>(Arrays.asList(str.split("\\s*,\\s*")));

        return list;
    }

    public static String[] convertStringToArray(String str) {

        // This splits the same way as convertStringToList but returns the fixed array directly.
        String[] arr = str.split("\\s*,\\s*");
        return arr;
    }

    // Null for either argument gives null. The separator is inserted based on sb.length(), so an
    // element with an empty name at the front causes the next element to get no separator before
    // it.
    public static <T extends ManageableEntity> String list2String(List<T> list, String separator) {
        if (list != null && separator != null) {

            StringBuilder sb = new StringBuilder();
            Iterator<T> itr = list.iterator();
            while (itr.hasNext()) {
                T elem = itr.next();
                Trace.out("element name = " + elem.getName());
                if (sb.length() == 0) {
                    sb.append(elem.getName());
                } else {
                    sb.append(separator + elem.getName());
                }
            }
            return sb.toString();
        } else {
            return null;
        }
    }

    // This behaves the same as list2String but for Node, whose getName may throw NodeException.
    public static String nodeList2String(List<Node> list, String separator) throws NodeException {
        if (list != null && separator != null) {

            StringBuilder sb = new StringBuilder();
            Iterator<Node> itr = list.iterator();
            while (itr.hasNext()) {
                Node elem = itr.next();
                Trace.out("element name = " + elem.getName());
                if (sb.length() == 0) {
                    sb.append(elem.getName());
                } else {
                    sb.append(separator + elem.getName());
                }
            }
            return sb.toString();
        } else {
            return null;
        }
    }

    /**
     * Gets the known hosts file path for the local node.
     */
    public static String getKnownHostsPath() {
        return (System.getProperty("user.home")
                + System.getProperty("file.separator") + "not supported on windows");
    }

    /**
     * Gets the RSA or DSA file path for the local node.
     */
    public static String getRSADSAPath() {

        ClusterCmd clsCmd = new ClusterCmd();
        try {
            String filePath = System.getProperty("user.home")
                    + System.getProperty("file.separator")
                    + "not supported on windows";
            
            // The lookup returns the first candidate path that exists. A ClusterException is
            // logged and treated as not found, so null is returned.
            if (clsCmd.fileExists(filePath)) {
                return filePath;
            }
            
            filePath = System.getProperty("user.home") + System.getProperty("file.separator") + "not supported on windows";
            if (clsCmd.fileExists(filePath)) {
                return filePath;
            }

        } catch (ClusterException ce) {
            Trace.out("Exception in determining existence of a file on localnode" + ce.getMessage());
        }
        
        return null;
    }

    /**
     * Gets the root user name.
     */
    public static String getRootUserName() {
        return ("not supported on windows");
    }

    /**
     * Gets the name of the current user.
     */
    public static String getCurrentUser() {
        return System.getProperty("user.name");
    }

    public static boolean isPriviledgedPort(int port) {
        boolean priv = false;
        // Ports 0 through 1022 count as privileged here. Negative values return false.
        if (port >= 0 && port < 1023) {
            priv = true;
            Trace.out("Port " + port + " is in privileged port range.");
        }
        return priv;
    }

    /**
     * Returns Location of acfsutil executable binary for current platform
     */
    public static String getACFSUTILPath() throws InstallException {
	
        // The empty-string default is what callers receive when no location is found.
        String binLoc = "";
        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        if (nativeSystem.isUnixSystem()) {
            binLoc = nativeSystem.getOFSUtilLocation();
        } else {
            // look for the executable in the BIN directory of the CRS home
            String oraHomeLoc = null;
            ClusterwareInfo clstInfo = new ClusterwareInfo();
            String acfsutil = getACFSUTILExeName();
            // oraHomeLoc is always null at this point, so the CRS home is always looked up here.
            if (oraHomeLoc == null) {
                oraHomeLoc = clstInfo.getCRSHome(new Version());
            }
            // On non-Unix systems an empty string is returned when the executable is absent from
            // the BIN directory of the CRS home. Callers must treat "" as not found, not as the
            // current directory.
            if (new File(oraHomeLoc + File.separator + "BIN" + File.separator + acfsutil).exists()) {
                binLoc = oraHomeLoc + File.separator + "BIN";
            }
                    
        }

        return binLoc;

    }

    /**
     * Returns name of acfsutil executable for current platform
     */
    public static String getACFSUTILExeName() {
        // The platform-specific executable name comes from the native system layer rather than
        // being fixed.
        return new SystemFactory().CreateSystem().getExeName(ACFSUTIL_NAME);
    }

    /**
     * Checks if input is null.
     * Throws an InvalidArgsException if it is null.
     * @param input The object that will be checked.
     */
    public static void assertInputNotNull(Object input, String argName)
            throws InvalidArgsException {

          if (input == null) {
            Trace.out("Exception thrown because " + argName + " was null.");
            throw new InvalidArgsException(PrCcMsgID.INVALID_PARAM_VALUE, argName);
          }
      }

    /**
     * Checks if input(string) is null or empty.
     * Throws an InvalidArgsException if it is null or empty.
     * @param input The string that will be checked.
     */
    public static void assertInput(String input, String argName)
            throws InvalidArgsException {

        // Whitespace-only strings are rejected in the same way as null or empty ones.
        if (input == null || input.trim().isEmpty()) {
            Trace.out("Exception thrown because " + argName + " was null or empty.");
            throw new InvalidArgsException(PrCcMsgID.INVALID_PARAM_VALUE, argName);
        }
    }

    /**
     * Checks if input(string array) or any of its elements is null or empty.
     * Throws an InvalidArgsException if it is null or empty.
     * @param input The string array that will be checked.
     */
    public static void assertInput(String[] input, String argName)
            throws InvalidArgsException {

        // The array itself must be non-empty, and every element must pass the single-string check.
        // The first bad element throws, reporting the same argName.
        if (input == null || input.length == 0) {
            Trace.out("Exception thrown because " + argName + " was null or empty.");
            throw new InvalidArgsException(PrCcMsgID.INVALID_PARAM_VALUE, argName);
        }
        for (String value : input) {
            Utils.assertInput(value, argName);
        }
    }
    
    /**
     * Get the java stack trace, provided a Throwable
     * @param t a Throwable exception
     * @return a String array containing the stack trace lines (including original message)
     */
    public static String[] getStackTrace(Throwable t) {
        // create a string of the stack trace
        StackTraceElement[] stElem = t.getStackTrace();
        // Slot 0 holds the throwable's message, which may be null, and the frames start at index
        // 1. The array is therefore always one longer than the trace.
        String[] stArr = new String[stElem.length + 1];
        stArr[0] = t.getMessage();
        int i = 1;
        for (StackTraceElement ste : stElem) {
            Trace.out("JAVA STACK: " + ste.toString());
            stArr[i++] = ste.toString();
        }

        return stArr;
    }

    /**
     * Converts List of Node objects(strings) to String array.
     * @param nodeList list of Node objects
     * @return array of Strings
     */
    public static String[] nodeList2StringArr(List<Node> nodeList) throws NodeException {
        
        // Null and empty lists both yield a zero-length array, never null.
        if (nodeList == null || nodeList.isEmpty()) {
            return new String[0];
        }
        
        String[] nodeArr = new String[nodeList.size()];
        
        for (int i = 0; i < nodeArr.length; i++) {
            // Host names are returned rather than node names, so the result can differ from what
            // nodeList2String produces for the same list.
            nodeArr[i] = nodeList.get(i).getHostName(); // use hostnames instead of node names
        }
        
        return nodeArr;
    }

    /**
     * Generates a list of resources formulated as a filter expression
     *
     * @param nodeNames an array of hosts names
     * @return filter expression, can be null for Empty List of nodeNames
     * @throws CRSException if there is a problem with the CRS call
     *
     */
    public static Filter generateServerCategoryExpression(String[] nodeNames) throws CRSException {
        Filter expression = null;
        CRSFactoryImpl crsFact = CRSFactoryImpl.getInstance();

        // No filter is built for an empty selection. Callers must handle a null return, which is
        // distinct from a filter that matches nothing.
        if (nodeNames == null || nodeNames.length == 0) {
            Trace.out("Empty node list, return null Filter");
            return expression;
        } 
        
        Filter aux = null;
        // The filters are chained left to right, so three names give ((n1 OR n2) OR n3). A single
        // name returns its EQ filter with no OR wrapper.
        for (int i = 0; i < nodeNames.length; i++) {
            aux = crsFact.getFilter(Filter.Comparator.EQ,
                    ResourceLiterals.NAME.toString(),
                    nodeNames[i]);
            if (i == 0) {
                expression = aux;
            } else {
                expression = crsFact.getFilter(Filter.Operator.OR, expression, aux);
            }
        }

        // This line is reached only when at least one name was given, so the expression is
        // non-null here.
        Trace.out("Expression: " + expression.toString());
        return expression;
        
    }

    /**
     * Get list of node names from CRS style category expression.
     * @param expression CRS style category expression
     * @return an array of node names
     */
    public static String[] getNodeNamesFromCategoryExpression(String expression) {

        // A null or empty expression yields an empty array rather than null, so callers can
        // iterate over the result without checking.
        if (expression == null || expression.isEmpty()) {
            return new String[0]; //instead of returning null be careful as to what is the requirement
        }
        String regexOrSplit = "(OR)|(\\|\\|)"; // take into account for regex '||'
        String regexEqSplit = "[=]+";          // one or more '=' separate the attribute from the node name
        // Parentheses are stripped before splitting, so "(NAME = n1) OR (NAME = n2)" becomes two
        // segments, "NAME = n1 " and " NAME = n2". The split pattern accepts both the word OR and
        // the "||" operator.
        String[] serverSegment = expression.replaceAll("[\\(\\)]", "").split(regexOrSplit);
        String[] nodeNames = new String[serverSegment.length];

        for (int i = 0; i < nodeNames.length; i++) {
            // Every segment must contain at least one '=' with text after it, because element 1 is
            // read unconditionally. For example, " NAME == n2" splits into " NAME " and " n2",
            // which trims to "n2".
            String[] serverPart = serverSegment[i].split(regexEqSplit);
            nodeNames[i] = serverPart[1].trim();
        }

        return nodeNames;
    }
    
     /**
     * Canonicalize the given file path.
     * 
     * @param path
     * @return
     * @throws IOException 
     */
    public static String canonicalizePath(String path) throws IOException {
        File file = new File(path);
        return file.getCanonicalPath();
    }

    /**
     *
     * @param <K> - Enum type for the Map/key
     * @param map needs to be enum type
     * @return comma separated map like - MEMORY(1)CPU(2)
     */
    public static <K extends Enum> String enumMap2String(Map<K, String> map) {
        // A null or empty map yields null, not "". Entries are concatenated with no separator
        // between them, and their order follows the map's key iteration order.
        if(map != null && !map.isEmpty()) {
            StringBuilder mapStr = new StringBuilder();
            for(Iterator kSet = map.keySet().iterator(); kSet.hasNext(); ) {
                K key = (K)kSet.next();
                mapStr.append(key.toString()).append('(').append(map.get(key)).
                    append(')');
            }
            return mapStr.toString();
        }
        return null;
    }

    /**
     * Determines the version installed in the home.
     * Does a srvctl and if that fails, does an sqlplus version check.
     * 
     * @param home specific Oracle/ASM/CRS home
     * @param compatible - flag indicating whether to using compatible mode of srvctl
     * @return the evaluated version
     * @throws InstallException if the version is not determined 
     */
    public static Version getHomeVer(String home, boolean compatible)
            throws InstallException {
        Version ver = null;
        ClusterwareInfo clwInfo = new ClusterwareInfo();
        try {
            // The compatible flag selects which srvctl query is used. Any InstallException from
            // it, including a SQLPlus failure on the pre-11i path, falls through to the outer
            // catch.
            ver = (compatible) ? clwInfo.getSRVCTLVersion(home)
                    : clwInfo.getSRVCTLVersionNLS(home);
            // for pre-11i versions, use SQLPlus instead
            if (Version.isPre11i(ver)) {
                try {
                    ver = clwInfo.getSQLPLUSVersion(home);
                    Trace.out("Retrieved version from path %s using SQLPlus", home);
                } catch (InstallException e) {
                    Trace.out("Failed to retrieve ver from %s using SQLPlus", home);
                    Trace.out("Error: %s", e.getMessage());
                    throw e;
                }
            }
        } catch (InstallException e) {
            Trace.out("Failed to retrieve version from path %s using srvctl", home);
            Trace.out("Error: %s", e.getMessage());
            try {
                // This is the last fallback. Its exception is the one the caller sees.
                ver = clwInfo.getSQLPLUSVersion(home);
                Trace.out("Retrieved version from path %s using SQLPlus", home);
            } catch (InstallException ie) {
                Trace.out("Failed to retrieve ver from path %s using SQLPlus", home);
                Trace.out("Error: %s", ie.getMessage());
                throw ie;
            }
        }
        return ver;
    }
    
    /**
     * Separates filename from the absolute/relative path
     * 
     * @param path absolute/relative path
     * @return filename
     */
    public static String getFileNameFromPath(String path)
    {        
        Path filePath = Paths.get(path);
        // getFileName returns null for a root-only or empty-name path, so the toString call throws
        // in that case.
        return filePath.getFileName().toString();
    }

    /**
     * Converts given nodename to CSS style nodename (without domain)
     * 
     * @param nodeName node name
     * @return CSS style node name
     */
    public static String convertToCSSNodeName(String nodeName) {
        // The name is lowercased before it is cut at the first dot. For example,
        // "Node1.Example.COM" becomes "node1", and a name with no dot is only lowercased.
        nodeName = nodeName.toLowerCase();
        int indx = nodeName.indexOf('.');
        if (indx > -1) {
            nodeName = nodeName.substring(0, indx);
        }
        return nodeName;
    }

}
