package oracle.cluster.vm;

/**
 * What a VM resource is created with: its name and the guest virtual machines it manages.
 */
public class VMArgs
{
  private String   m_name;
  private String[] m_vmInstances;

  public String getName()
  {
    return m_name;
  }

  public String[] getVMInstances()
  {
    // The held array itself is returned, so a caller's changes show here.
    return m_vmInstances;
  }
}
