/*
 * Lists the SCAN listeners that serve one network. It asks CRS for resources of the SCAN listener
 * type whose network number matches, loads each by name and wraps it in ScanListenerImpl. The
 * listeners come back ordered by ordinal, and the name and network number are fixed at
 * construction.
 */
package oracle.cluster.impl.scan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.scan.Scan;
import oracle.cluster.scan.ScanException;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.util.NotExistsException;

/**
 * A SCAN: its name, its network and the SCAN listener resources on that network.
 */
public class ScanImpl implements Scan
{
  private String m_name;
  private int m_netNum;

  public ScanImpl(String name, int netNum)
  {
    m_name = name;
    m_netNum = netNum;
  }

  public String getScanName()
  {
    return m_name;
  }

  public int getNetworkNumber()
  {
    return m_netNum;
  }

  public List<ScanListener> listeners() throws ScanException
  {
    try
    {
      CRSFactoryImpl f = CRSFactoryImpl.getInstance();
      Filter filter = f.getFilter(Filter.Operator.AND,
        f.getFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.ScanListener.NAME.toString()),
        f.getFilter(Filter.Comparator.EQ, ResourceType.ScanListener.NETNUM.name(), String.valueOf(m_netNum)));
      // The TreeMap keyed by ordinal sorts the list in ascending order, so ordinals 3, 1 and 2
      // come back as 1, 2 and 3; of two listeners with the same ordinal, only the last one put
      // remains.
      Map<Integer, ScanListener> lsnrs = new TreeMap<Integer, ScanListener>();
      for (String name : f.searchEntities(CRSEntity.Type.Resource, false, filter,
             ResourceLiterals.NAME.name()).keySet())
      {
        CRSResourceImpl res = (CRSResourceImpl) f.get(f.create(ResourceLiterals.NAME.name(), name));
        ScanListenerImpl l = new ScanListenerImpl(res);
        lsnrs.put(l.getOrdinalNum(), l);
      }
      return new ArrayList<ScanListener>(lsnrs.values());
    }
    catch (CRSException | NotExistsException e)
    {
      // A failure of the search or of fetching a resource by name surfaces as one ScanException.
      throw new ScanException(e);
    }
  }

  public String toString()
  {
    return m_name;
  }
}
