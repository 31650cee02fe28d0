package oracle.cluster.impl.whatif;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.whatif.WhatIfException;
import oracle.cluster.whatif.WhatIfResult;

/**
 * The actions an evaluated event would take; filled in by the CRS layer.
 */
public class WhatIfResultImpl implements WhatIfResult
{
  private String m_entity;
  private List<String> m_actions = new ArrayList<String>();

  public void setEntity(String entity)
  {
    m_entity = entity;
  }

  /**
   * Each action becomes one line, "action entity on node (detail)"; a null node or a null detail
   * drops that part.
   */
  public void addAction(String action, String entity, String node, String detail)
  {
    m_actions.add(action + " " + entity + (node == null ? "" : " on " + node)
      + (detail == null ? "" : " (" + detail + ")"));
  }

  /**
   * Returns the live list, so changes made through it show up in validate and toString.
   */
  public List<String> getActions()
  {
    return m_actions;
  }

  /**
   * @throws WhatIfException if the event would do nothing (e.g. start a running resource)
   */
  void validate() throws WhatIfException
  {
    // An event that yields no action counts as a failure, reported with the entity set last.
    if (m_actions.isEmpty())
      throw new WhatIfException(PrCrMsgID.WHATIF_FAILED, m_entity);
  }

  public String toString()
  {
    return String.join(System.lineSeparator(), m_actions);
  }
}
