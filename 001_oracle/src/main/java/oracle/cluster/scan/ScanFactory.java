/*
 * Keeps one lazily created factory and builds SCAN objects from the cluster's SCAN VIP resources.
 * getScans searches through the CRS factory for resources whose TYPE equals the SCAN VIP type. It
 * then reads each resource's network number and SCAN name and keeps one ScanImpl for each distinct
 * pair. A CRSException from the search comes back wrapped in a ScanException.
 */
package oracle.cluster.scan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.scan.ScanImpl;

/**
 * ScanFactory is a singleton that hands out the cluster's SCANs: one a SCAN name and network
 * of the SCAN VIP resources (ora.scan<n>.vip).
 */
public class ScanFactory
{
  private static ScanFactory s_instance;

  private ScanFactory()
  {
  }

  public static synchronized ScanFactory getInstance() throws SoftwareModuleException
  {
    if (s_instance == null)
      s_instance = new ScanFactory();
    return s_instance;
  }

  /**
   * @return the SCANs, by network number
   */
  public List<Scan> getScans() throws ScanException
  {
    try
    {
      CRSFactoryImpl f = CRSFactoryImpl.getInstance();
      Filter vips = f.getFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(),
        ResourceType.ScanVIP.NAME.toString());
      Map<String, Scan> scans = new TreeMap<String, Scan>();
      for (Map<String, String> vip : f.searchEntities(CRSEntity.Type.Resource, false, vips).values())
      {
        // A missing or non-numeric NETNUM makes parseInt throw NumberFormatException, which this
        // catch does not handle.
        int net = Integer.parseInt(vip.get(ResourceType.ScanVIP.NETNUM.name()));
        String name = vip.get(ResourceType.ScanVIP.SCAN_NAME.name());
        // Zero-padding makes the TreeMap order by network first. Network 2 gives "00002 s1", which
        // sorts before network 10's "00010 s1". VIPs of the same SCAN share a key, and putIfAbsent
        // keeps only the first one seen.
        scans.putIfAbsent(String.format("%05d %s", net, name), new ScanImpl(name, net));
      }
      return new ArrayList<Scan>(scans.values());
    }
    catch (CRSException e)
    {
      throw new ScanException(e);
    }
  }
}
