package oracle.assistants.common.lib.asm;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.asm.DiskGroup;
import oracle.install.commons.base.util.OracleService;
import oracle.install.commons.base.util.OracleServiceRegistry;

/**
 * Stand-in for the assistant library's ASMInfo: the storage instance (+ASM) of this machine, found
 * in the oratab the way the installer's registry finds it, and its disk groups as it reports them.
 */
public final class ASMInfo
{
   private static final Logger LOG = Logger.getLogger(ASMInfo.class.getName());
   private static final Pattern ASM_SID = Pattern.compile("\\+ASM\\d*");
   private static final ASMInfo INSTANCE = new ASMInfo();

   private ASMInfo()
   {
   }

   public static ASMInfo getInstance()
   {
      return INSTANCE;
   }

   private static OracleService asmService()
   {
      return OracleServiceRegistry.getInstance().findServiceById(ASM_SID);
   }

   public boolean isASMConfigured()
   {
      return asmService() != null;
   }

   /** The home of the storage instance, or null when there is none. */
   public String getASMHome()
   {
      OracleService s = asmService();
      return s == null ? null : s.getOracleHome().getPath();
   }

   /** Whether the storage instance of this machine is up. */
   public boolean isLocalASMInstancePresent()
   {
      return isASMConfigured() && asmInfo().isDBRunning();
   }

   private DBInfo asmInfo()
   {
      return DBInfoFactory.getDBInfo(getASMHome(), "+ASM", null, null);
   }

   /**
    * The disk groups the storage instance serves, with their free space; none when it is down or
    * does not answer.
    */
   public List<DiskGroup> getDiskGroups()
   {
      List<DiskGroup> groups = new ArrayList<>();
      try
      {
         if (isLocalASMInstancePresent())
         {
            for (String row : asmInfo().executeQuery("select name || '|' || free_mb from v$asm_diskgroup"))
            {
               String[] f = row.split("\\|", 2);
               groups.add(new DiskGroup(f[0], Long.parseLong(f[1].isEmpty() ? "0" : f[1])));
            }
         }
      }
      catch (AssistantException e)
      {
         LOG.log(Level.WARNING, "disk groups not read", e);
      }
      return groups;
   }
}
