/*
 * Builds the CRSFLAG step's arguments: the Oracle home, the local node, an optional comma-joined
 * node list, a shared-home flag and an optional old home with its own shared flag. A space-joined
 * copy is stored on the job as s_args. The three shorter overloads fill the missing inputs with
 * null or false and pass them to the full version.
 */
package oracle.install.config.crs;

import java.util.ArrayList;
import java.util.List;

import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;

public class InvUpdateHelper
{
    /**
     * Returns null for a null or empty list, and otherwise joins the items with delim. For
     * example, ["a","b"] with ',' gives "a,b", and [""] gives "" rather than null.
     */
    private static String convertToDelimSeparatedString(List<String> list, char delim)
    {
        StringBuilder convertedList = null;

        if (list != null && list.size() > 0)
        {
        	convertedList = new StringBuilder();

            for (String s: list) 
            {
                convertedList.append(s);
                convertedList.append(delim);
            }
           
            // The list is non-empty here, so at least one delimiter was appended for this to
            // remove.
            convertedList.deleteCharAt(convertedList.length() - 1);
        }

        return (convertedList != null ? convertedList.toString() : null);
    }

    public static ConfigAssistantParams constructConfigParams(Configurable configJob, String sOracleHome,
            String localNode)
    {
        return constructConfigParams(configJob, sOracleHome, localNode, null, false, null, false);
    }

    public static ConfigAssistantParams constructConfigParams(Configurable configJob, String sOracleHome,
            String localNode, String sOldOracleHome)
    {
        return constructConfigParams(configJob, sOracleHome, localNode, null, false, sOldOracleHome, false);
    }

    public static ConfigAssistantParams constructConfigParams(Configurable configJob, String sOracleHome,
            String localNode, List<String> nodes, boolean isShared)
    {
        return constructConfigParams(configJob, sOracleHome, localNode, nodes, isShared, null, false);
    }

    public static ConfigAssistantParams constructConfigParams(Configurable configJob, String sOracleHome,
            String localNode, List<String> nodes, boolean isShared, String sOldOracleHome, boolean isOldHomeShared)
    {
        ConfigAssistantParams params = new ConfigAssistantParams("CRSFLAG");
        List<String> arguments = new ArrayList<String>();
        String sArgs = null;

        String nodeslist = convertToDelimSeparatedString(nodes, ',');

        arguments.add("-oraclehome");
        arguments.add(sOracleHome);
        arguments.add("-localhost");
        arguments.add(localNode);
        // -nodes is left out when the list was null or empty, or when it joins to whitespace only.
        if (nodeslist != null && nodeslist.trim().length() > 0)
        {
            arguments.add("-nodes");
            arguments.add(nodeslist);
        }

        if (isShared)
        {
            arguments.add("-cfs");
        }

        // isOldHomeShared has no effect when no old home is given.
        if (sOldOracleHome != null)
        {
            arguments.add("-oldoraclehome");
            arguments.add(sOldOracleHome);
            if (isOldHomeShared)
            {
                arguments.add("-oldoraclehomecfs");
            }
        }

        // arguments always has at least four entries, so sArgs is never null. For example, home H,
        // node n1 and isShared true give "-oraclehome H -localhost n1 -cfs".
        sArgs = convertToDelimSeparatedString(arguments, ' ');
        params.setArguments(arguments);

        configJob.setTransientParameter("oracle.crs", "s_args", sArgs);

        return params;
    }

}
