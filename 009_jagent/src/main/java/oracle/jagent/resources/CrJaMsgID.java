/*
 * Enumerates the CrJa message keys, each holding a code string that toString and getID return,
 * while the public ID field holds the constant's name, which the bundles use as keys; facility is
 * itself a constant whose code "CrJa" getFacility returns for every constant.
 */
package oracle.jagent.resources;

import oracle.ops.mgmt.nls.MessageKey;

/** message IDs for CRS java agent (CRJA) */

public enum CrJaMsgID implements MessageKey
{
    facility("CrJa"),

    RES_JTEST_ERROR("0001"),
    RES_JTEST_PROGRESS("0002"),
    RES_TIMEOUT_ERROR("0010"),
    CVU_STOP_TIMEOUT_ERROR("0015"),

    DUMMY("99999");

    private String m_value;
    public String ID;

    CrJaMsgID(String value)
    {
        m_value = value;
        ID = name();
    }

    @Override
    public String toString()
    {
        return m_value;
    }

    public String getFacility()
    {
        return facility.toString();
    }

    public String getName()
    {
        return name();
    }

    /**
     * For RES_TIMEOUT_ERROR this gives "0010", whereas ID gives "RES_TIMEOUT_ERROR".
     */
    public String getID()
    {
        return m_value;
    }
}
