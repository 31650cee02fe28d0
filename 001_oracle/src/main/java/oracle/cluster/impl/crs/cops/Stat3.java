package oracle.cluster.impl.crs.cops;

/**
 * Status holder of a call into the CRS layer; failures are thrown as exceptions instead.
 */
public class Stat3
{
}
