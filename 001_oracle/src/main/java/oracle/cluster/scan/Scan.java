package oracle.cluster.scan;

import java.util.List;

/**
 * A single client access name of the cluster, with the listeners behind it.
 */
public interface Scan
{
  /**
   * Reading the name can fail, hence ScanException, unlike getNetworkNumber.
   */
  String getScanName() throws ScanException;

  /** @return the network the name's addresses are on */
  int getNetworkNumber();

  /** @return the SCAN listeners, by their ordinal number */
  List<ScanListener> listeners() throws ScanException;
}
