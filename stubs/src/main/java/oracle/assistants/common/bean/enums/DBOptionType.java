package oracle.assistants.common.bean.enums;

import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.dboption.DBOptionStep;

/**
 * Stand-in for the assistant library's DBOptionType: the database options a user can choose, each
 * tied to the backend step that configures it.
 */
public enum DBOptionType
{
   DV(StepID.DV), OMS(StepID.OMS), SAMPLE_SCHEMA(StepID.SAMPLE_SCHEMA), JSERVER(StepID.JSERVER), ORACLE_TEXT(StepID.ORACLE_TEXT),
   IMEDIA(StepID.IMEDIA), CWMLITE(StepID.CWMLITE), SPATIAL(StepID.SPATIAL), APEX(StepID.APEX);

   private final StepID stepID;

   DBOptionType(StepID stepID)
   {
      this.stepID = stepID;
   }

   /** The backend step that configures this option. */
   public DBOptionStep getOptionStep()
   {
      return (DBOptionStep) StepFactory.getBasicStep(stepID);
   }

   /** The option configured by the given step, or null when no option is. */
   public static DBOptionType getDBOptionType(StepID stepID)
   {
      for (DBOptionType t : values())
      {
         if (t.stepID.equals(stepID))
         {
            return t;
         }
      }
      return null;
   }
}
