package oracle.sysman.assistants.util.em;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * Stand-in for the assistant backend library's management reconfiguration of a cluster database
 * whose instances changed: the home's bin/emca -reconfig dbcontrol -cluster -silent
 * -DB_UNIQUE_NAME <name>; its error, if any, is kept.
 */
public class EMConfiguration
{
   private final StepContext m_context;
   private String m_error;

   public EMConfiguration(StepContext context)
   {
      m_context = context;
   }

   public void configureEM()
   {
      CommonAttributes attrs = m_context.getCommonAttributes();
      try
      {
         OracleHome.Result r = new OracleHome(attrs.getOracleHome()).run(attrs.getSID(), "emca", "-reconfig", "dbcontrol",
                                                                         "-cluster", "-silent", "-DB_UNIQUE_NAME",
                                                                         attrs.getDBUniqueName());
         m_error = r.status == 0 ? null : String.join("\n", r.output);
      }
      catch (java.io.IOException e)
      {
         m_error = e.getMessage();
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
         m_error = e.getMessage();
      }
   }

   /** The error of the last configuration, or null. */
   public String getEMConfigError()
   {
      return m_error;
   }
}
