package oracle.sysman.assistants.util.step.dboption;

import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Stand-in for the assistant backend library's Database Vault option step: installs it
 * (catmac.sql), configures it with its owner and account manager (made as users when asked) and
 * enforces it (DBMS_MACADM); it needs Label Security.
 */
public class DataVaultOptionStep extends DBOptionStep
{
   public DataVaultOptionStep()
   {
      super(StepID.DV, "Database Vault", "Configuring Database Vault", 100, new String[0], new String[0]);
   }

   public StepID[] getDependents()
   {
      return new StepID[] { StepID.OMS };
   }

   public String generateDetectOption()
   {
      return "select count(*) from dba_registry where comp_id = 'DV'";
   }

   protected String installScript()
   {
      return "rdbms/admin/catmac.sql";
   }

   /** Configures Database Vault with the attributes' owner and account manager. */
   public static void configureDV(CommonAttributes attrs, StepSQLInterface engine, boolean createOwner, boolean createMgr)
      throws SQLFatalErrorException, InterruptedException
   {
      String owner = attrs.getDVOwnerName();
      String mgr = attrs.getDVAcctMgrName();
      if (createOwner)
         createUser(engine, owner, attrs.getPassword(owner));
      if (createMgr && mgr != null)
         createUser(engine, mgr, attrs.getDVAcctMgrPassword());
      engine.executeSql("BEGIN DVSYS.CONFIGURE_DV(dvowner_uname => '" + owner + "', dvacctmgr_uname => '"
                        + (mgr == null ? owner : mgr) + "'); END;");
   }

   private static void createUser(StepSQLInterface engine, String user, String password)
      throws SQLFatalErrorException, InterruptedException
   {
      engine.executeSql("CREATE USER " + user + " IDENTIFIED BY \"" + password + "\"");
      engine.executeSql("GRANT CREATE SESSION TO " + user);
   }

   /**
    * Enables (enforce) or disables Database Vault, logged on as its owner; it takes effect when the
    * database restarts.
    */
   public static void enforceDV(CommonAttributes attrs, StepSQLInterface engine, boolean enforce)
      throws SQLFatalErrorException, InterruptedException
   {
      engine.connect(attrs.getDVOwnerName(), attrs.getPassword(attrs.getDVOwnerName()), "");
      engine.executeSql("BEGIN DVSYS.DBMS_MACADM." + (enforce ? "ENABLE_DV" : "DISABLE_DV") + "; END;");
   }
}
