package oracle.install.commons.system.process;

/** Stand-in for the installer framework's description of a process to launch: its process builder. */
public class ProcessLaunchInfo
{
   private final ProcessBuilder builder;

   public ProcessLaunchInfo(ProcessBuilder builder)
   {
      this.builder = builder;
   }

   public ProcessBuilder getProcessBuilder()
   {
      return builder;
   }
}
