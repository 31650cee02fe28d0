/*
 * Message keys for the facility's catalogs. Each constant carries a code string, while its public
 * ID field holds the constant name that the NKMsg bundles use as row keys. toString and getID both
 * return the code, so NdFnceCA's missing-message text shows the code. getFacility returns the
 * facility constant's value, NK.
 */
package oracle.nodeKillCA.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * ID list for NodeKill facility
 */
public enum NKMsgID implements MessageKey
{
  facility("NK"),
  
  //
  // Usage Information
  //
  USAGE_HEAD("0001"),
  USAGE_HELP("0002"),
  USAGE_CREDENTIALS("0003"),
  USAGE_CHECKBMC("0004"),
  USAGE_NODELIST("0005"),
  
  //
  // Message partial strings
  //
  OP_SETCRED("0010"),
  OP_CHECK("0011"),
  
  //
  // Job messages
  //
  PROG_CRED("0012"),
  PROG_CHECK("0013"),
  PROG_SUCC("0014"),
  PROG_FAIL("0015"),
  
  //
  // Error messages
  //
  MISSING_USER("0020"),
  MISSING_NODES("0021"),
  BAD_OP("0022"),
  NO_PASSWD("0023"),
  IOEXCEPTION("0024"),
  OP_FAILED("0025"),
  
  //
  // DO NOT USE THIS FIELD
  //
  DUMMY("99999");
  
  private String m_value;
  public String ID;
  
  private NKMsgID(final String id)
  {
    m_value = id;
    ID = this.name();
  }
  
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
    return this.name();
  }
  
  public String getID()
  {
    return this.m_value;
  }
}
