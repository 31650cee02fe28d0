package oracle.ops.verification.util;

import java.util.Vector;

/**
 * Parsing of the tagged output of the verification helpers: a value is written as
 * &lt;KEY&gt;value&lt;/KEY&gt;.
 */
public class GenericUtil
{
    /**
     * The texts of all the &lt;tag&gt;...&lt;/tag&gt; elements of s, in order.
     */
    public static Vector<String> getAllStrByTags(String s, String tag)
    {
        Vector<String> values = new Vector<String>();
        String open = "<" + tag + ">";
        String close = "</" + tag + ">";
        int from = 0;
        int start;
        while (s != null && (start = s.indexOf(open, from)) != -1)
        {
            int end = s.indexOf(close, start + open.length());
            if (end == -1)
                break;
            values.add(s.substring(start + open.length(), end));
            from = end + close.length();
        }
        return values;
    }

    /**
     * The text of the first &lt;key&gt;...&lt;/key&gt; element of s.
     * @throws ParsingException s has no such element
     */
    public static String getValueByKey(String s, String key) throws ParsingException
    {
        Vector<String> values = getAllStrByTags(s, key);
        if (values.isEmpty())
            throw new ParsingException("No value for " + key + " in \"" + s + "\"");
        return values.firstElement();
    }
}
