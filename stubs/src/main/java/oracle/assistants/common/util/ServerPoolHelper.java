package oracle.assistants.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.ServerPoolSettings;
import oracle.assistants.common.bean.enums.ServerPoolType;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.NotExistsException;

/**
 * Stand-in for the assistant library's ServerPoolHelper: the server pools of the cluster a
 * database can use (not the built-in Free and Generic pools), as 001's ServerFactory has them.
 * Pools of the leaf servers' category are parallel-query pools.
 */
public final class ServerPoolHelper
{
   private static final Logger LOG = Logger.getLogger(ServerPoolHelper.class.getName());
   private static final Set<String> BUILT_IN = Set.of("Free", "Generic");

   private ServerPoolHelper()
   {
   }

   /** The pools; none when the cluster cannot list them (logged). */
   public static List<ServerPoolSettings> getServerPoolSettingsList(boolean includeParallelQueryPools)
   {
      List<ServerPoolSettings> list = new ArrayList<>();
      try
      {
         for (ServerPool pool : ServerFactory.getInstance().getServerPools())
         {
            String name = pool.getUserAssignedName();
            boolean pq = String.valueOf(pool.getCategory()).toLowerCase().contains("leaf");
            if (BUILT_IN.contains(name) || (pq && !includeParallelQueryPools))
            {
               continue;
            }
            ServerPoolSettings s = new ServerPoolSettings();
            s.setName(name);
            s.setCardinality(pool.getMaxSize());
            s.setType(pq ? ServerPoolType.PARALLEL_QUERY : ServerPoolType.NORMAL);
            list.add(s);
         }
      }
      catch (ServerException | ServerGroupException | NotExistsException e)
      {
         LOG.log(Level.WARNING, "server pools not read", e);
      }
      return list;
   }
}
