package oracle.assistants.dbua.prereq.xmlbean;

/**
 * When the fix-up of a pre-upgrade check runs, as the fixAtStage attribute of a Check element of
 * the pre-upgrade tool's upgrade.xml says: VALIDATION (while the upgrade assistant checks the
 * database), PRE (right before the upgrade) or POST (after it).
 */
public enum FixAtStageType
{
    /**
     * Each text is the same as its constant's name.
     */
    VALIDATION("VALIDATION"),
    PRE("PRE"),
    POST("POST");

    private final String value;

    FixAtStageType(String value)
    {
        this.value = value;
    }

    /**
     * The text of the stage in upgrade.xml.
     */
    public String value()
    {
        return value;
    }

    /**
     * The stage the text of upgrade.xml names (case as written); IllegalArgumentException for any
     * other text.
     */
    public static FixAtStageType fromValue(String text)
    {
        for (FixAtStageType t : values())
        {
            // The match is exact and case-sensitive, so "pre" is rejected. A null text matches no
            // constant and ends in IllegalArgumentException(null), not NullPointerException.
            if (t.value.equals(text))
            {
                return t;
            }
        }
        throw new IllegalArgumentException(text);
    }
}
