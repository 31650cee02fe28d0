package oracle.ops.verification.framework.param;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The command line of a verification: "comp|task|cmd &lt;name&gt; [&lt;argument&gt;...]
 * [-&lt;option&gt; [&lt;value&gt;]]...". An option takes the next word as its value unless that
 * starts with "-".
 */
public class ParamManager
{
    /**
     * One shared instance. A second parse appends its arguments to those of the first and
     * overwrites repeated options.
     */
    private static final ParamManager s_instance = new ParamManager();

    private String m_mode = null;
    private String m_name = null;
    private final List<String> m_arguments = new ArrayList<String>();
    private final Map<String, String> m_options = new HashMap<String, String>();

    public static ParamManager getInstance()
    {
        return s_instance;
    }

    /**
     * Whether this run is the pre-install run from the installation media.
     */
    public static boolean isRuncluvfy()
    {
        return "runcluvfy".equals(System.getProperty("RUNNING.MODE"));
    }

    /**
     * Reads the command line; false when it lacks the mode or the name.
     */
    public boolean parse(String[] args)
    {
        // Mode and name must both be present and not look like options; for example, "comp -n"
        // fails.
        if (args.length < 2 || args[0].startsWith("-") || args[1].startsWith("-"))
            return false;
        m_mode = args[0];
        m_name = args[1];
        int i = 2;
        // Arguments are the words after the name, up to the first word starting with "-".
        while (i < args.length && !args[i].startsWith("-"))
            m_arguments.add(args[i++]);
        while (i < args.length)
        {
            String option = args[i++];
            String value = "";
            // A word starting with "-" is taken as the next option. For example, "-n -x" gives -n
            // an empty value.
            if (i < args.length && !args[i].startsWith("-"))
                value = args[i++];
            // A repeated option keeps its last value. An option without a value is stored as
            // empty, so hasOption is true while getOption is null.
            m_options.put(option, value);
        }
        return true;
    }

    public String getMode()
    {
        return m_mode;
    }

    public String getName()
    {
        return m_name;
    }

    public String[] getArguments()
    {
        return m_arguments.toArray(new String[m_arguments.size()]);
    }

    public java.util.Set<String> getOptionNames()
    {
        return m_options.keySet();
    }

    public boolean hasOption(String option)
    {
        return m_options.containsKey(option);
    }

    /**
     * The value of option, null when it is not given or has none.
     */
    public String getOption(String option)
    {
        String value = m_options.get(option);
        return (value == null || value.isEmpty()) ? null : value;
    }

    /**
     * The nodes of "-n node1,node2", null when not given.
     */
    public String[] getNodeList()
    {
        String nodes = getOption("-n");
        // Names are not trimmed. For example, "a, b" gives " b", and a trailing comma adds no
        // empty name.
        return (nodes == null) ? null : nodes.split(",");
    }

    public boolean checkArgGnsPreCrsinst()
    {
        // Only the option's presence counts; a value after it is ignored.
        return hasOption("-pre_crsinst");
    }

    public boolean isGNSClientDataSpecified()
    {
        return getOption("-clientdata") != null;
    }

    public boolean isGNSDomainSpecified()
    {
        return getOption("-domain") != null;
    }

    /**
     * How root privileges are had ("-method root|sudo"), null when not given.
     */
    public String getRootMethod()
    {
        return getOption("-method");
    }

    /**
     * The networks of "-networks if/subnet:type,...", null when not given.
     */
    public String getNetworks()
    {
        return getOption("-networks");
    }
}
