/*
 * Maps the cluster type to its text and back; the text equals each constant's name, and
 * getEnumMember ignores case, so "Application" yields APPLICATION.
 */
package oracle.cluster.common;

import oracle.ops.mgmt.trace.Trace;

/**
 * ClusterType specifies the cluster type.
 */

public enum ClusterType {
  FLEX("FLEX"), 
  APPLICATION("APPLICATION"); 

  private String m_type;

  ClusterType(String type)
  {
    this.m_type = type;
  }

  String getType()
  {
    return m_type;
  }

  public String toString()
  {
    return m_type;
  }
  
  /**
   * Unmatched text, null included, is traced and then thrown as EnumConstantNotPresentException.
   */
  public static ClusterType getEnumMember(String value) throws EnumConstantNotPresentException {
    for (ClusterType v : values()) {
      if (v.getType().equalsIgnoreCase(value)) {
        return v;
      }
    }
    Trace.out("Invalid Cluster Type [" + value + "]");
    //throw an exception
    throw new EnumConstantNotPresentException(ClusterType.class, value);
  }

}
