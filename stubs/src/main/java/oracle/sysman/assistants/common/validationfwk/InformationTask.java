package oracle.sysman.assistants.common.validationfwk;

import oracle.sysman.assistants.common.cfgdata.ConfigContext;

/**
 * Stand-in for the validation framework's information task: given a request's context, it returns
 * information as XML text, with a description of what it gives.
 */
public abstract class InformationTask
{
   public abstract String extractInformation(ConfigContext context);

   public abstract String getInfoDescription();
}
