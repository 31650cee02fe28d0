package oracle.cluster.vm;

/**
 * What a VM resource is created with: its name and the guest virtual machines it manages.
 */
public class VMArgs
{
  private String   m_name;
  private String[] m_vmInstances;

  public VMArgs(String name, String[] vmInstances)
  {
    m_name = name;
    m_vmInstances = vmInstances;
  }

  public String getName()
  {
    return m_name;
  }

  public String[] getVMInstances()
  {
    return m_vmInstances;
  }
}
