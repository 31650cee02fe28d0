package oracle.cluster.vm;

/**
 * The registration of the virtual machine manager (resource ora.ovmm).
 */
public interface OVMM
{
  String getOVMMHost() throws OVMMException;

  String getUsername() throws OVMMException;

  void remove() throws OVMMException;
}
