package oracle.sysman.assistants.util.step;

import java.util.Vector;

/**
 * Stand-in for the assistant backend library's progress display: the runner of the steps tells it
 * the steps and the total units, the steps report the units they have done.
 */
public interface StepProgressor
{
   void setOperationName(String name);

   void setOperationMessage(String message);

   void setSteps(String[] steps);

   void setProgressItems(Vector progressItems);

   void setTotal(int total);

   void progressToNextStep(String progressItem, String status);

   void progressToNextStep(boolean value);

   void startProgressor();

   void endProgressor();

   void setActivityLogFile(String logFile);

   void setAlertLogFile(String logFile);

   /** Units done since the last call. */
   void progress(int unit);

   void setProgressDone(boolean progressDone);
}
