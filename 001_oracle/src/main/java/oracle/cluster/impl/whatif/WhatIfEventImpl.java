/*
 * Keeps the operation, up to two entity names and two attribute lists for a what-if event;
 * subclasses fill the lists through the getters, which return the live lists.
 */
package oracle.cluster.impl.whatif;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.whatif.WhatIfEvent;
import oracle.cluster.impl.crs.ResourceAttribute;

/**
 * What all what-if events hold: the operation, the entities and the attributes.
 */
class WhatIfEventImpl implements WhatIfEvent
{
  /**
   * Typed as any enum, so resource and server operations share this field.
   */
  private Enum<?> m_op;
  private String m_first;
  /**
   * May be null, e.g. for events that name only one entity.
   */
  private String m_second;
  private List<ResourceAttribute> m_attrs = new ArrayList<ResourceAttribute>();
  private List<ResourceAttribute> m_overAttrs = new ArrayList<ResourceAttribute>();

  WhatIfEventImpl(Enum<?> op, String first, String second)
  {
    m_op = op;
    m_first = first;
    m_second = second;
  }

  /** @return the name of the resource behind a software module */
  static String resourceName(SoftwareModule module)
    throws NotExistsException, CRSException, SoftwareModuleException
  {
    // Errors from looking up the module's CRS resource pass through unchanged.
    return module.crsResource().getName();
  }

  public Enum<?> getOperation()
  {
    return m_op;
  }

  public String getFirstEntityName()
  {
    return m_first;
  }

  public String getSecondEntityName()
  {
    return m_second;
  }

  public List<ResourceAttribute> getAttributeList()
  {
    return m_attrs;
  }

  public List<ResourceAttribute> getOverAttributeList()
  {
    return m_overAttrs;
  }
}
