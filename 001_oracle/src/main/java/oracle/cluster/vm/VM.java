package oracle.cluster.vm;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.util.AlreadyRunningException;

/**
 * A VM resource: a group of guest virtual machines the cluster keeps running.
 */
public interface VM extends SoftwareModule
{
  /**
   * @return the names of the guest virtual machines of the resource
   */
  String[] getVMInstances() throws VMException;

  /**
   * Removes the resource; a running one only if forced.
   */
  void remove(boolean force) throws AlreadyRunningException, VMException;
}
