package oracle.sysman.assistants.util.step.network;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.crs.CRSResource;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;

/**
 * Stand-in for the assistant backend library's step that gives a database the cluster managed
 * services of its service_names parameter (all but the database's own name): each becomes the
 * cluster's service resource ora.<unique name>.<service>.svc of the database, and is started.
 */
public class ConfigureHAServicesStep extends Step
{
   public ConfigureHAServicesStep(StepID id)
   {
      super(id, "Configuring the database services", 100);
   }

   protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
   {
      CommonAttributes attrs = context.getCommonAttributes();
      String db = attrs.getDBUniqueName();
      List<String> services = new ArrayList<>();
      for (String s : context.getInitParamAttributes().getDBParameter("service_names").getValueInArray())
         if (!s.isEmpty() && !s.equalsIgnoreCase(db) && !s.equalsIgnoreCase(attrs.getGDBName()))
            services.add(s.replaceAll("\\..*", ""));
      if (services.isEmpty())
         return;
      try
      {
         HADatabaseUtils ha = new HADatabaseUtils(db);
         if (!ha.isDataBaseExist())
            throw new StepExecutionException("The cluster does not manage the database " + db);
         List<String> existing = List.of(ha.getServicesNames());
         CRSFactoryImpl crs = CRSFactoryImpl.getInstance();
         for (String s : services)
         {
            if (existing.stream().anyMatch(s::equalsIgnoreCase))
               continue;
            CRSResource r = crs.createResource("ora." + db.toLowerCase() + "." + s.toLowerCase() + ".svc", "ora.service.type",
                                               List.of(new ResourceAttribute("SERVICE_NAME", s),
                                                       new ResourceAttribute("DATABASE", db)));
            r.start();
            progressByPercentage(100 / services.size());
         }
      }
      catch (StepExecutionException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new StepExecutionException("The services of " + db + " could not be configured: " + e.getMessage());
      }
   }

   public String getStepLogFileName()
   {
      return "configureServices.log";
   }
}
