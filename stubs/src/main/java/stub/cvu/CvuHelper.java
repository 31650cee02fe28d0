package stub.cvu;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.TreeMap;

import stub.State;

/**
 * Stand-in support for the cluster helper stand-in (home bin/cvuhelper): lists the databases of
 * the cluster's resource state, the properties files of <state>/crs/resource whose TYPE is
 * ora.database.type. A database with HOSTING_MEMBERS is admin managed, with an instance on each of
 * those nodes (named by USR_ORA_INST_NAME@node, else USR_ORA_INST_NAME, else the database name
 * and the node's place in the list); any other is policy managed.
 *   -getDatabases   the unique names
 *   -getDBInfo      the names, homes and instances in the helper's tags
 */
public class CvuHelper
{
   public static void main(String[] args) throws IOException
   {
      TreeMap<String, Properties> dbs = new TreeMap<String, Properties>();
      File[] files = State.file("crs", "resource").listFiles();
      for (File f : (files == null) ? new File[0] : files)
      {
         Properties p = new Properties();
         try (FileInputStream in = new FileInputStream(f))
         {
            p.load(in);
         }
         if ("ora.database.type".equals(p.getProperty("TYPE")))
         {
            String name = p.getProperty("DB_UNIQUE_NAME", "");
            dbs.put(name.isEmpty() ? f.getName().replaceAll("^ora\\.|\\.db$", "") : name, p);
         }
      }
      System.out.println("<STATUS>0</STATUS>");
      if (args.length > 0 && args[0].equals("-getDatabases"))
      {
         for (String name : dbs.keySet())
            System.out.println("<OUTPUT>" + name + "</OUTPUT>");
         return;
      }
      StringBuilder admin = new StringBuilder();
      StringBuilder policy = new StringBuilder();
      for (String name : dbs.keySet())
      {
         Properties p = dbs.get(name);
         String info = name + " " + p.getProperty("ORACLE_HOME", "");
         String hosting = p.getProperty("HOSTING_MEMBERS", "").trim();
         if (hosting.isEmpty())
         {
            policy.append("<DB_INFO>").append(info).append("</DB_INFO>");
            continue;
         }
         StringBuilder instances = new StringBuilder();
         String[] nodes = hosting.split("[ ,]+");
         for (int i = 0; i < nodes.length; i++)
         {
            String inst = p.getProperty("USR_ORA_INST_NAME@" + nodes[i], p.getProperty("USR_ORA_INST_NAME", ""));
            instances.append(i > 0 ? " " : "").append(nodes[i]).append(':')
                     .append(inst.isEmpty() ? name + (i + 1) : inst);
         }
         admin.append("<DB_INFO>").append(info).append(" <NODE_INSTANCE_INFO>").append(instances)
              .append("</NODE_INSTANCE_INFO></DB_INFO>");
      }
      System.out.println("<OUTPUT><ADMIN_DBINFO>" + admin + "</ADMIN_DBINFO><POLICY_DBINFO>" + policy
                         + "</POLICY_DBINFO></OUTPUT>");
   }
}
