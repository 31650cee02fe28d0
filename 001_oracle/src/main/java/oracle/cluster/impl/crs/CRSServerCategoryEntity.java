/*
 * Represents a CRS server category. It can register a category with a name and an activecssrole
 * value, and it can list the servers in a category. create fills the ServerCategory attribute
 * template and registers it through the inherited register, which turns native status 211 into
 * AlreadyExistsException. serversByCategory asks CRSNative for the NAME attribute of each server
 * in a category. It maps each name through ServerFactory to a Node and then to a Server.
 * Composite-operation, node and server failures are rethrown as CRSException.
 */
package oracle.cluster.impl.crs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.cops.CRSCompositeOperationException;
import oracle.cluster.impl.crs.cops.CRSNative;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class CRSServerCategoryEntity extends CRSEntity
{

  /**
   * @param name
   * @throws CRSException
   */
  CRSServerCategoryEntity(String name) throws CRSException
  {
    // The two-argument CRSEntity constructor selects the CRS operations mode and creates a
    // CRSContext.
    super(Type.ServerCategory, name);
  }

  CRSServerCategoryEntity create(String activecssrole, Filter expression) throws AlreadyExistsException, CRSException
  {
    List<ResourceAttribute> attrList = ResourceType.getAttributes(ResourceType.ServerCategory.class);
    for(ResourceAttribute attr : attrList)
    {
      // Names are matched case-insensitively, and every other template attribute keeps the value
      // the template gave it.
      if(attr.getName().equalsIgnoreCase(ResourceType.ServerCategory.NAME.name()))
            attr.setValue(entityName());
      if (attr.getName().equalsIgnoreCase(ResourceType.ServerCategory.ACTIVE_CSS_ROLE.name()))
            attr.setValue(activecssrole);
      
    }
    // With force false, registering a category that already exists fails. The expression is passed
    // on as the registration filter.
    this.register(attrList, expression, false /* force */ );
    return this;
  }
  
  /**
   * Method to find what servers exist in a server category
   * @param category-- the category of the servers
   * @return the List of server objects
   * @throws CRSException
   * @throws NotExistsException 
   */
  public static List<Server> serversByCategory(String category) throws CRSException, NotExistsException  {
    try {
    String[] attrNames = { ResourceLiterals.NAME.toString() };
    Map<String, Map<String, String>> resMap = CRSNative.getServersByCategory(attrNames, category);
    List<Server> slist = new ArrayList<Server>();
    // resMap may be null, so its size is traced only when the map is present.
    Trace.out("Size of resMap is ="+(resMap == null ? "null" : String.valueOf(resMap.size())));
    // A null or empty map yields an empty list rather than an exception.
    if(resMap != null && resMap.size() > 0)
    {
      ServerFactory sf = ServerFactory.getInstance();
      for (String riID : resMap.keySet()) {
        Map<String, String> attrMap = resMap.get(riID);
        Trace.out("Size of attrMap is "+attrMap.size());
        String nodeName = null;
        for (String attrID : attrMap.keySet()) {
          Trace.out("<name,value>="+attrID + " " + attrMap.get(attrID));
          // Only the NAME attribute produces a server; every other attribute is just traced.
          if (attrID.equals(ResourceLiterals.NAME.toString()))
          {
            nodeName = attrMap.get(attrID);
            Node node = sf.getNode(nodeName);
            slist.add(sf.getServer(node));
          }
        } // for attrID
        // Each map entry must carry NAME. An entry without it aborts the whole call, and servers
        // already collected are discarded.
        if (nodeName == null)
        {
          throw new CRSException(PrCrMsgID.RES_ATTR_NOT_EXISTS, ResourceLiterals.NAME.toString());
        }
      } // for riID

    }  
    return slist;
    }
   catch (CRSCompositeOperationException e) {
     // Each of the three failure types is wrapped unchanged as the cause of a CRSException.
     throw new CRSException(e);
    }
    catch (NodeException e) {
      throw new CRSException(e);
    }
    catch (ServerException e) {
      throw new CRSException(e);
    }
  }

}
