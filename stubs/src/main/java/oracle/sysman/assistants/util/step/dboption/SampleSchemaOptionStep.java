package oracle.sysman.assistants.util.step.dboption;

import oracle.sysman.assistants.util.step.StepID;

/** Stand-in for the assistant backend library's sample schemas option step (demo/schema/mksample.sql). */
public class SampleSchemaOptionStep extends DBOptionStep
{
   public SampleSchemaOptionStep()
   {
      super(StepID.SAMPLE_SCHEMA, "Sample Schemas", "Creating the sample schemas", 100, new String[0], new String[0]);
   }

   public String generateDetectOption()
   {
      return "select count(*) from dba_users where username in ('HR', 'OE', 'PM', 'IX', 'SH', 'BI')";
   }

   protected String installScript()
   {
      return "demo/schema/mksample.sql";
   }
}
