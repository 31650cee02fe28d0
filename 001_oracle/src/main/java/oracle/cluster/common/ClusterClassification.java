/*
 * Maps each cluster classification to its stored text and back; that text need not equal the
 * constant name, so "domainservices" in any case yields DOMAIN_CLUSTER, while "DOMAIN_CLUSTER"
 * matches nothing.
 */
package oracle.cluster.common;

import oracle.ops.mgmt.trace.Trace;

/**
 * Enum type that represents different types of cluster that exist.
 */

public enum ClusterClassification {

  DOMAIN_CLUSTER("DOMAINSERVICES"),
  MEMBER_CLUSTER("MEMBER"),
  STANDALONE_CLUSTER("STANDALONE");
  
  private String m_classification;
  
  ClusterClassification(String classification)
  {
    this.m_classification = classification;
  }
  
  String getClassification()
  {
    return m_classification;
  }
  
  public String toString()
  {
    return m_classification;
  }

  
  /**
   * Unmatched text is traced and then thrown; null also falls through, because equalsIgnoreCase is
   * false for null.
   */
  public static ClusterClassification getEnumMember(String value) throws EnumConstantNotPresentException {
    for (ClusterClassification v : values()) {
      if (v.getClassification().equalsIgnoreCase(value)) {
        return v;
      }
    }
    Trace.out("Invalid Cluster Classification [" + value + "]");
    //throw an exception
    throw new EnumConstantNotPresentException(ClusterClassification.class, value);
  }
  
}
