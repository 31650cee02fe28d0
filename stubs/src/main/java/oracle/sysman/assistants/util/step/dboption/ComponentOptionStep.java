package oracle.sysman.assistants.util.step.dboption;

import java.util.Map;

import oracle.sysman.assistants.util.step.StepID;

/**
 * Stand-in for the assistant backend library's steps of the options the server records in its
 * registry as a component of their own (Java, Text, Multimedia, OLAP, Spatial, Application
 * Express): each installs its component with its script of the home, and an option is configured
 * in a database whose registry has its component.
 */
public class ComponentOptionStep extends DBOptionStep
{
   /** Per option: its component in the registry, its name, its install script. */
   private static final Map<String, String[]> COMPONENTS = Map.of(
      "JSERVER", new String[] { "JAVAVM", "Java Virtual Machine", "rdbms/admin/initjvm.sql" },
      "ORACLE_TEXT", new String[] { "CONTEXT", "Text", "rdbms/admin/catctx.sql" },
      "IMEDIA", new String[] { "ORDIM", "Multimedia", "rdbms/admin/ordinst.sql" },
      "CWMLITE", new String[] { "APS", "OLAP Analytic Workspace", "rdbms/admin/olap.sql" },
      "SPATIAL", new String[] { "SDO", "Spatial", "rdbms/admin/mdinst.sql" },
      "APEX", new String[] { "APEX", "Application Express", "rdbms/admin/catapx.sql" });

   private final String[] m_component;

   public ComponentOptionStep(StepID id)
   {
      this(id, COMPONENTS.get(id.toString()));
   }

   private ComponentOptionStep(StepID id, String[] component)
   {
      super(id, component[1], "Configuring " + component[1], 100, new String[0], new String[0]);
      m_component = component;
   }

   public String generateDetectOption()
   {
      return "select count(*) from dba_registry where comp_id = '" + m_component[0] + "'";
   }

   protected String installScript()
   {
      return m_component[2];
   }
}
