package oracle.cluster.helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * The CRS resources behind the software modules of the deployment packages (HA VIPs, exports,
 * mounts, CHA, OC4J, VMs, admin helpers): each kind has a resource type of its own, registered
 * on first use on top of one of the base types.
 */
public class ModuleResource
{
   /**
    * These base types are the ones a module type is registered on top of.
    */
   public static final String CLUSTER_BASE = ResourceType.ClusterResource.NAME.toString();
   public static final String LOCAL_BASE = ResourceType.LocalResource.NAME.toString();

   private static final String NAME = ResourceLiterals.NAME.name();

   /**
    * Registers resource resName of type typeName (registering the type, on baseType, when the
    * cluster lacks it) with the given attributes.
    */
   public static CRSResourceImpl create(String resName, String typeName, String baseType,
                                        Map<String, String> attrs)
      throws AlreadyExistsException, CRSException
   {
      CRSFactoryImpl f = CRSFactoryImpl.getInstance();
      // The lock serialises the type check and registration within this JVM. Other processes are
      // covered by the catch below.
      synchronized (ModuleResource.class)
      {
         if (!f.getEntity(CRSEntity.Type.ResourceType, typeName).isRegistered())
         {
            if (!f.getEntity(CRSEntity.Type.ResourceType, baseType).isRegistered())
            {
               // Registers the base types first, because a type cannot be created on a missing
               // base.
               f.createResourceTypes();
            }
            try
            {
               f.createResourceType(typeName, baseType, new ArrayList<ResourceAttribute>());
            }
            catch (AlreadyExistsException e)
            {
               // registered by another process meanwhile
            }
         }
      }
      List<ResourceAttribute> list = new ArrayList<ResourceAttribute>();
      for (Map.Entry<String, String> e : attrs.entrySet())
      {
         list.add(f.create(e.getKey(), e.getValue()));
      }
      // Created outside the lock. A second resource with the same name gives
      // AlreadyExistsException.
      return (CRSResourceImpl) f.createResource(resName, typeName, list);
   }

   /**
    * @return the registered resource resName
    */
   public static CRSResourceImpl get(String resName) throws NotExistsException, CRSException
   {
      CRSFactoryImpl f = CRSFactoryImpl.getInstance();
      // Looks the resource up by its NAME attribute.
      return (CRSResourceImpl) f.get(f.create(NAME, resName));
   }

   /**
    * @return the names of the registered resources of type typeName
    */
   public static List<String> names(String typeName) throws CRSException
   {
      CRSFactoryImpl f = CRSFactoryImpl.getInstance();
      Filter typeFilter = f.getFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), typeName);
      List<String> names = new ArrayList<String>();
      // Only the NAME attribute is fetched for each matching resource.
      for (Map<String, String> attrs :
              f.searchEntities(CRSEntity.Type.Resource, true, typeFilter, NAME).values())
      {
         names.add(attrs.get(NAME));
      }
      return names;
   }

   /**
    * @return the value of attribute name of the resource, "" when it has none
    */
   public static String attr(CRSResourceImpl res, String name) throws CRSException
   {
      String value = res.attributeMap().get(name);
      // A missing attribute and an empty one cannot be told apart.
      return (value == null) ? "" : value;
   }

   public static void set(CRSResourceImpl res, String name, String value) throws CRSException
   {
      res.update(new ResourceAttribute(name, value));
   }

   /**
    * @return the cluster node of that name
    */
   public static Node node(String name) throws CRSException
   {
      try
      {
         // Both node failures are turned into CRSException, so callers handle a single type.
         return ServerFactory.getInstance().getNode(name, true);
      }
      catch (NodeException e)
      {
         throw new CRSException(e);
      }
      catch (ServerException e)
      {
         throw new CRSException(e);
      }
   }

   /**
    * @return the names of the nodes the resource runs on
    */
   public static List<String> runningNodes(CRSResource res) throws CRSException
   {
      List<String> names = new ArrayList<String>();
      // The order of the names follows fetchRunningNodes.
      for (Node n : res.fetchRunningNodes())
      {
         names.add(nodeName(n));
      }
      return names;
   }

   public static String nodeName(Node node) throws CRSException
   {
      try
      {
         return node.getName();
      }
      catch (NodeException e)
      {
         throw new CRSException(e);
      }
   }
}
