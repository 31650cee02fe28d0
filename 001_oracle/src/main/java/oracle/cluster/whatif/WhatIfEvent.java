package oracle.cluster.whatif;

import java.util.List;

import oracle.cluster.impl.crs.ResourceAttribute;

/**
 * An event whose effect on the cluster is to be evaluated without letting it happen.
 */
public interface WhatIfEvent
{
  /** @return the operation, a constant of the event kind's operation enum */
  Enum<?> getOperation();

  /** @return the entity the event is on */
  String getFirstEntityName();

  /** @return the second entity (a node, a pool...), or null */
  String getSecondEntityName();

  /** @return the attributes the event sets */
  List<ResourceAttribute> getAttributeList();

  /** @return attributes overriding the entity's own for the evaluation */
  List<ResourceAttribute> getOverAttributeList();
}
