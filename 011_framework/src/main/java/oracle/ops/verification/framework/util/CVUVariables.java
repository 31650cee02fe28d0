package oracle.ops.verification.framework.util;

import java.util.Hashtable;

/**
 * The variables of a verification run: values the command line and the components set for
 * the checks that follow.
 */
public class CVUVariables
{
    /**
     * Shared by the whole process. Hashtable locks each call, but not a get followed by a set.
     */
    private static final Hashtable<String, String> s_values = new Hashtable<String, String>();

    public static String getValue(String name)
    {
        return s_values.get(name);
    }

    public static void setValue(String name, String value)
    {
        // Hashtable rejects null values, so null removes the name instead.
        if (value == null)
            s_values.remove(name);
        else
            s_values.put(name, value);
    }
}
