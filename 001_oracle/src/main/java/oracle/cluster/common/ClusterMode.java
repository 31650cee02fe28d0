/*
 * Maps the flex cluster mode to its text and back; toString returns that text, and getEnumMember
 * compares it ignoring case, so "flex" yields FLEX.
 */
package oracle.cluster.common;

import oracle.ops.mgmt.trace.Trace;

/**
 * ClusterMode specifies the flex cluster mode.
 */

public enum ClusterMode {
  FLEX("FLEX"), 
  STANDARD("STANDARD"); 

  private String m_mode;

  ClusterMode(String mode)
  {
    this.m_mode = mode;
  }

  String getMode()
  {
    return m_mode;
  }

  public String toString()
  {
    return m_mode;
  }
  
  /**
   * Text matching no mode, null included, is traced and then thrown as
   * EnumConstantNotPresentException.
   */
  public static ClusterMode getEnumMember(String value) throws EnumConstantNotPresentException {
    for (ClusterMode v : values()) {
      if (v.getMode().equalsIgnoreCase(value)) {
        return v;
      }
    }
    Trace.out("Invalid Cluster Mode [" + value + "]");
    //throw an exception
    throw new EnumConstantNotPresentException(ClusterMode.class, value);
  }

}
