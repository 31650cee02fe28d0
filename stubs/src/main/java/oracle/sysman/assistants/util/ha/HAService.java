package oracle.sysman.assistants.util.ha;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Stand-in for the assistant backend library's service of a cluster database: its name, the
 * database's instances, which of them offer it (1 preferred, 0 none), its failover policy.
 */
public class HAService
{
   private final Service m_service;

   public HAService(Service service)
   {
      m_service = service;
   }

   public String getName()
   {
      return m_service.getUserAssignedName();
   }

   /** The instances of the service's database. */
   public String[] getDBInstances()
   {
      List<String> names = new ArrayList<>();
      try
      {
         for (DatabaseInstance i : m_service.database().instances())
            names.add(i.getUserAssignedName());
      }
      catch (Exception e)
      {
         Trace.out(e);
         return null;
      }
      return names.toArray(new String[0]);
   }

   /** 1 when the instance offers the service (preferred), else 0. */
   public int getInstanceStatus(String instance)
   {
      try
      {
         for (DatabaseInstance i : m_service.getProviderInstances())
            if (i.getUserAssignedName().equalsIgnoreCase(instance))
               return 1;
      }
      catch (ServiceException e)
      {
         Trace.out(e);
      }
      return 0;
   }

   /** The failover policy: NONE, BASIC or PRECONNECT. */
   public String getTAFString()
   {
      try
      {
         return m_service.getTAF() == null ? "NONE" : m_service.getTAF().toString();
      }
      catch (ServiceException e)
      {
         Trace.out(e);
         return "NONE";
      }
   }
}
