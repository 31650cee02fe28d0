package oracle.cluster.impl.crs.cops;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.whatif.WhatIfResultImpl;

/**
 * A what-if request: the operation, the entities it concerns and the attributes that go with it;
 * CRSNative.performWhatIf fills in its result.
 */
public class WhatIf
{
  public enum Operation
  {
    /**
     * Several operations share an action word ("add" for RES_ADD, SRVPOOL_ADD and SRVR_ADD), so
     * the action alone does not tell the entity kind.
     */
    RES_ADD("add"),
    RES_MOD("modify"),
    RES_START("start"),
    RES_STOP("stop"),
    RES_RELOCATE("relocate"),
    RES_FAIL("fail"),
    SRVPOOL_ADD("add"),
    SRVPOOL_MOD("modify"),
    SRVPOOL_REMOVE("remove"),
    SRVR_ADD("add"),
    SRVR_RELOCATE("relocate"),
    SRVR_REMOVE("remove"),
    ACTPOLICY_SET("set");

    private String m_action;

    Operation(String action)
    {
      m_action = action;
    }

    /** @return the action word the result reports */
    public String getAction()
    {
      return m_action;
    }
  }

  private String m_first;
  private Operation m_op;
  private String m_second;
  private boolean m_explain;
  private List<ResourceAttribute> m_attrs;
  private WhatIfResultImpl m_result;
  private List<ResourceAttribute> m_overAttrs;

  /**
   * @param first the entity the operation is on
   * @param op the operation
   * @param second the second entity (a node, a target pool...), may be null
   * @param explain whether the result's actions carry the resulting state
   * @param attrs attributes set by the operation
   * @param result the result to fill in
   * @param overAttrs attributes overriding the entity's for the evaluation
   */
  public WhatIf(String first, Operation op, String second, boolean explain,
    List<ResourceAttribute> attrs, WhatIfResultImpl result, List<ResourceAttribute> overAttrs)
  {
    m_first = first;
    m_op = op;
    m_second = second;
    m_explain = explain;
    m_attrs = attrs;
    m_result = result;
    m_overAttrs = overAttrs;
    // The result's entity is set here, so result must not be null.
    m_result.setEntity(first);
  }

  String getFirstEntity()
  {
    return m_first;
  }

  String getSecondEntity()
  {
    return m_second;
  }

  Operation getOperation()
  {
    return m_op;
  }

  boolean isExplain()
  {
    return m_explain;
  }

  /** @return the operation's attributes, then the overriding ones */
  List<ResourceAttribute> getAttributes()
  {
    // A new list on each call, so changing it does not change the request. Null lists are skipped
    // and both null give an empty list. Overriding attributes come last.
    List<ResourceAttribute> all = new ArrayList<ResourceAttribute>();
    if (m_attrs != null)
      all.addAll(m_attrs);
    if (m_overAttrs != null)
      all.addAll(m_overAttrs);
    return all;
  }

  WhatIfResultImpl getResult()
  {
    return m_result;
  }
}
