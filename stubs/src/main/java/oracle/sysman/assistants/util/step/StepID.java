package oracle.sysman.assistants.util.step;

/**
 * Stand-in for the assistant backend library's step identifier: a key (also the step's display
 * name key) and the fully qualified class the step factory loads for it.
 */
public class StepID
{
   public static final StepID OMS = new StepID("OMS", "oracle.sysman.assistants.util.step.dboption.OMSOptionStep");
   public static final StepID DV = new StepID("DV", "oracle.sysman.assistants.util.step.dboption.DataVaultOptionStep");
   public static final StepID SAMPLE_SCHEMA =
      new StepID("SAMPLE_SCHEMA", "oracle.sysman.assistants.util.step.dboption.SampleSchemaOptionStep");
   public static final StepID JSERVER = component("JSERVER");
   public static final StepID ORACLE_TEXT = component("ORACLE_TEXT");
   public static final StepID IMEDIA = component("IMEDIA");
   public static final StepID CWMLITE = component("CWMLITE");
   public static final StepID SPATIAL = component("SPATIAL");
   public static final StepID APEX = component("APEX");
   public static final StepID DIR_SERVICE = new StepID("DIR_SERVICE", "oracle.sysman.assistants.util.step.DirServiceStep");
   public static final StepID OLS_OID_CONFIG =
      new StepID("OLS_OID_CONFIG", "oracle.sysman.assistants.util.step.DirServiceStep");
   public static final StepID EM_CONFIG = new StepID("EM_CONFIG", "oracle.sysman.assistants.util.em.EMConfigStep");
   public static final StepID UPDATE_NET_FILES_OPS =
      new StepID("UPDATE_NET_FILES_OPS", "oracle.sysman.assistants.util.step.network.UpdateNetFilesStep");
   public static final StepID LISTENER_CONFIGURATION =
      new StepID("LISTENER_CONFIGURATION", "oracle.sysman.assistants.util.step.network.UpdateNetFilesStep");

   private final String m_key;
   private final String m_className;

   public StepID(String key, String className)
   {
      m_key = key;
      m_className = className;
   }

   /** The step of an option the server records in its registry as a component of its own. */
   private static StepID component(String key)
   {
      return new StepID(key, "oracle.sysman.assistants.util.step.dboption.ComponentOptionStep");
   }

   public String getClassName()
   {
      return m_className;
   }

   public String toString()
   {
      return m_key;
   }
}
