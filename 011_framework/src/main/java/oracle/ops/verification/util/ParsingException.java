package oracle.ops.verification.util;

/**
 * The output of a helper does not have the expected form.
 */
public class ParsingException extends Exception
{
    /**
     * The message names the missing key and quotes the text that was searched.
     */
    public ParsingException(String message)
    {
        super(message);
    }
}
