package oracle.ops.verification.util;

import java.util.Arrays;
import java.util.Vector;

import oracle.ops.verification.framework.util.VerificationUtil;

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
        // Callers pass a bare name such as STATUS. The brackets and the closing slash are added
        // here, so a tag given with brackets is never found.
        return new Vector<String>(Arrays.asList(
            VerificationUtil.fetchTextByTagsRepeat(s, "<" + tag + ">", "</" + tag + ">")));
    }

    /**
     * The text of the first &lt;key&gt;...&lt;/key&gt; element of s.
     * @throws ParsingException s has no such element
     */
    public static String getValueByKey(String s, String key) throws ParsingException
    {
        Vector<String> values = getAllStrByTags(s, key);
        // An empty result means the key is absent. The message quotes the whole text so the log
        // shows what the helper really wrote.
        if (values.isEmpty())
            throw new ParsingException("No value for " + key + " in \"" + s + "\"");
        // Later elements with the same key are ignored.
        return values.firstElement();
    }
}
