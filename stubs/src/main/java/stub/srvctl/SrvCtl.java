package stub.srvctl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.Service;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;

/**
 * Stand-in support for the server-control stand-in (home bin/srvctl): its database verbs, done
 * through the cluster library on the database's resource ora.<db>.db. Its start and stop start
 * and stop the database server stand-in's instance, from the SPFILE and the ORACLE_HOME the
 * resource names.
 *   start|stop database -d|-db <db> [-f] [-o|-startoption|-stopoption <option>]
 *   start|stop instance -d|-db <db> -i|-instance <inst>[,...] | -n|-node <node>[,...] [-f]
 *   enable|disable database -d|-db <db>
 *   modify database -d|-db <db> [-p|-spfile <spfile>] [-o|-oraclehome <home>]
 *   downgrade database -d|-db <db> -o|-oraclehome <home> -t|-targetversion <version>
 *   setenv database -d|-db <db> -T|-env NAME=value
 *   enable service -d|-db <db> -s|-service <service>[,...]
 * A failure prints the library's message (PRCR-..., PRCD-...) and exits 1.
 */
public class SrvCtl
{
   private static final Map<String, String> OPTIONS = new HashMap<String, String>();
   static
   {
      for (String[] o : new String[][] { { "-d", "-db" }, { "-o", "-startoption", "-stopoption", "-oraclehome" },
                                         { "-i", "-instance" }, { "-n", "-node" }, { "-p", "-spfile" },
                                         { "-t", "-targetversion" }, { "-T", "-env" }, { "-s", "-service" } })
         for (String alias : o)
            OPTIONS.put(alias, o[0]);
   }

   public static void main(String[] args)
   {
      Map<String, String> o = new HashMap<String, String>();
      for (int i = 2; i < args.length; i++)
      {
         if (args[i].equals("-f"))
            o.put("-f", "");
         else if (OPTIONS.containsKey(args[i]) && i + 1 < args.length)
            o.put(OPTIONS.get(args[i]), args[++i].trim());
         else
            fail("PRKO-2002 : Invalid command line option: " + args[i]);
      }
      String verb = args[0] + " " + args[1];
      if (o.get("-d") == null || verb.equals("downgrade database") && (o.get("-o") == null || o.get("-t") == null))
         fail("PRKO-2001 : Invalid command line syntax");
      try
      {
         Database db = DatabaseFactory.getInstance().getDatabase(o.get("-d"));
         CRSResourceImpl res = (CRSResourceImpl) db.crsResource();
         Map<String, String> attrs = res.attributeMap();
         boolean force = o.containsKey("-f");
         // the cluster's agent runs the instance from the database's home
         String home = attrs.get(ResourceType.Database.ORACLE_HOME.name());
         if (home != null && !home.isEmpty())
            System.setProperty("ORACLE_HOME", home);
         switch (verb)
         {
            case "start database":
            case "stop database":
               // an option given is this start's or stop's only
               String key = (args[0].equals("start") ? ResourceType.Database.START_OPTION : ResourceType.Database.STOP_OPTION).name();
               if (o.get("-o") != null)
                  res.update(new ResourceAttribute(key, o.get("-o")));
               try
               {
                  if (args[0].equals("start"))
                     db.start();
                  else
                     db.stop(force);
               }
               finally
               {
                  if (o.get("-o") != null)
                     res.update(new ResourceAttribute(key, attrs.getOrDefault(key, "")));
               }
               break;
            case "start instance":
            case "stop instance":
               List<String> names = Arrays.asList(o.getOrDefault("-i", o.getOrDefault("-n", "")).split(","));
               List<DatabaseInstance> chosen = new ArrayList<DatabaseInstance>();
               for (DatabaseInstance i : db.instances())
                  if (names.contains(o.containsKey("-i") ? i.getUserAssignedName() : i.node().getName()))
                     chosen.add(i);
               if (chosen.size() < names.size())
                  fail("PRCD-1121 : The instances " + names + " are not all instances of database " + o.get("-d"));
               for (DatabaseInstance i : chosen)
                  if (args[0].equals("start"))
                     i.start();
                  else
                     i.stop(force);
               break;
            case "enable database":
               res.enable();
               break;
            case "disable database":
               res.disable();
               break;
            case "modify database":
            case "downgrade database":
               if (o.get("-p") != null)
                  res.update(new ResourceAttribute(ResourceType.Database.SPFILE.name(), o.get("-p")));
               if (o.get("-o") != null)
                  res.update(new ResourceAttribute(ResourceType.Database.ORACLE_HOME.name(), o.get("-o")));
               if (o.get("-t") != null)
                  res.update(new ResourceAttribute(ResourceType.ClusterResource.VERSION.name(), o.get("-t")));
               break;
            case "setenv database":
               String[] kv = o.getOrDefault("-T", "").split("=", 2);
               res.setEnv(Map.of(kv[0], kv.length > 1 ? kv[1] : ""));
               break;
            case "enable service":
               List<String> services = Arrays.asList(o.getOrDefault("-s", "").split(","));
               for (Service s : db.services())
                  if (services.contains(s.getName().replaceAll("^ora\\." + o.get("-d") + "\\.|\\.svc$", "")))
                     ((CRSResourceImpl) s.crsResource()).enable();
               break;
            // Any other verb and object, such as status or config, lands here and only prints
            // usage in this stub, whereas the real srvctl also carries out those commands.
            default:
               fail("Usage: srvctl <command> <object> [<options>] (see the header of this stand-in)");
         }
      }
      catch (Exception e)
      {
         fail(e.getMessage());
      }
   }

   private static void fail(String message)
   {
      System.err.println(message);
      System.exit(1);
   }
}
