/*
 * Names a server category and looks up its servers from CRS on each call to servers(), turning CRS
 * and not-found failures into ServerCategoryException; it keeps nothing but the name.
 */
package oracle.cluster.impl.server;

import java.util.List;

import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSServerCategoryEntity;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerCategory;
import oracle.cluster.server.ServerCategoryException;
import oracle.cluster.util.NotExistsException;

/**
 * A registered server category.
 */
public class ServerCategoryImpl implements ServerCategory
{
  private String m_name;

  ServerCategoryImpl(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public List<Server> servers() throws ServerCategoryException
  {
    try
    {
      return CRSServerCategoryEntity.serversByCategory(m_name);
    }
    catch (CRSException | NotExistsException e)
    {
      throw new ServerCategoryException(e);
    }
  }

  public String toString()
  {
    return m_name;
  }
}
