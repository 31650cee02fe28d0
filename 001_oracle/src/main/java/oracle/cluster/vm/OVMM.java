package oracle.cluster.vm;

/**
 * The registration of the virtual machine manager (resource ora.ovmm).
 */
public interface OVMM
{
}
