package oracle.sysman.assistants.util;

/** Stand-in for the assistant backend library's maker of a home's instance entries (the oratab on Unix). */
public final class InstanceEntryManager
{
   private InstanceEntryManager()
   {
   }

   public static InstanceEntryManipulator getInstanceEntryManipulator(String home)
   {
      return new Oratab(home);
   }
}
