package oracle.cluster.crs;

import oracle.cluster.server.Node;
import oracle.cluster.util.NotRunningException;

/**
 * A resource that can be moved from the node it runs on to another node.
 */
public interface Relocatable
{
  /**
   * srcNode and tgtNode narrow where the resource moves from and to; forms without them leave that
   * open.
   */
  void relocate() throws NotRunningException, RelocateException;

  void relocate(Node srcNode) throws NotRunningException, RelocateException;

  void relocateTo(Node tgtNode) throws NotRunningException, RelocateException;

  void relocate(Node srcNode, Node tgtNode) throws NotRunningException, RelocateException;
}
