package oracle.install.driver.oui;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.util.LogManager;
import oracle.install.ivw.common.bean.OracleNodeScalerBean;

/**
 * Stand-in for the installer framework's add-node driver: extends a home to new nodes. On load it
 * sets the installer properties the session needs ({@link #setAdditionalOUIProperties}) and, when
 * the installer's own log is used, logs to {@code <inventory>/logs/addNodeActions<time>.log}.
 */
public abstract class OUINodeScalerDriver<B extends OracleNodeScalerBean> extends OUIInstallDriver<B>
{
   private static final Pattern IP = Pattern.compile("[0-9.]+|[0-9a-fA-F:]+:[0-9a-fA-F:.]*");

   public void setSetupBean(B setupBean)
   {
      this.setupBean = setupBean;
   }

   @Override
   public void load() throws SetupDriverException
   {
      setAdditionalOUIProperties(System.getProperties());
      String inventory = InventoryInfo.getInstance().getDefaultInventoryLoc();
      if (isOUILogUsed() && inventory != null)
      {
         LogManager.getInstance().setDefaultLogFile(new File(inventory, "logs" + File.separator + "addNodeActions"
            + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ssa").format(new Date()) + ".log"));
      }
   }

   /** Takes the add-node settings given on the command line ({@code ORACLE_BASE=...}). */
   public void processCommandLine(String... args)
   {
      for (String arg : args)
      {
         if (arg.startsWith("ORACLE_BASE=") && setupBean != null)
         {
            setupBean.setOracleBase(arg.substring("ORACLE_BASE=".length()));
         }
      }
   }

   /** Prints how to call the add-node operation. */
   public void showUsage()
   {
      System.out.println(SetupJob.text("addnode.usage",
         "Usage: addnode [-silent] [-responseFile <file>] \"CLUSTER_NEW_NODES={<node>,...}\" "
         + "[\"CLUSTER_NEW_VIRTUAL_HOSTNAMES={<vip>,...}\"] [ORACLE_BASE=<base>]"));
   }

   /** The names without their domain; addresses and empty entries stay as they are. */
   public String[] transformToNonFQDN(String[] names)
   {
      if (names == null)
      {
         return null;
      }
      String[] result = new String[names.length];
      for (int i = 0; i < names.length; i++)
      {
         String n = names[i] == null ? null : names[i].trim();
         result[i] = n == null || n.isEmpty() || IP.matcher(n).matches() || n.indexOf('.') < 0 ? n : n.substring(0, n.indexOf('.'));
      }
      return result;
   }

   /** Sets installer properties for the add-node session; this one sets none. */
   public void setAdditionalOUIProperties(java.util.Properties properties)
   {
      // the framework needs no more properties of its own
   }

   /** Whether the add-node session writes the installer's own log. */
   protected boolean isOUILogUsed()
   {
      return true;
   }
}
