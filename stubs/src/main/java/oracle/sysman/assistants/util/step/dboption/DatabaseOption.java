package oracle.sysman.assistants.util.step.dboption;

import oracle.sysman.assistants.util.step.StepID;

/**
 * Stand-in for the assistant backend library's database option: its step's identifier and name,
 * the options it needs (dependents) and those that need it (dependees). The option steps
 * (DBOptionStep) are the options.
 */
public interface DatabaseOption
{
   StepID getID();

   String getName();

   StepID[] getDependents();

   StepID[] getDependees();
}
