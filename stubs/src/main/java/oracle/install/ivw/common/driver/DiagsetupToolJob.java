package oracle.install.ivw.common.driver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.util.CommandRunner;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;

/**
 * Stand-in for the installer framework's job that sets up the diagnostic destination of a home:
 * runs {@code <home>/bin/diagsetup basedir=<base> oraclehome=<home> [localnode=<node>]
 * [nodelist=<n1,n2>] [optional arguments]}; the job fails when the tool does.
 */
public class DiagsetupToolJob extends Job implements Callable<Void>
{
   private final String oracleHome;
   private final String oracleBase;
   private final String localNode;
   private final List<String> nodes;
   private String optionalArgs;

   public DiagsetupToolJob(String oracleHome, String oracleBase, String localNode, List<String> nodes)
   {
      super("diagsetup", Application.getInstance().getString(
               ResourceURL.resURL(CommonDialogLabelResID.class.getName(), "diagsetupJob.description"),
               "Set up the diagnostic destination"));
      this.oracleHome = oracleHome;
      this.oracleBase = oracleBase;
      this.localNode = localNode;
      this.nodes = nodes;
   }

   public Void call() throws Exception
   {
      setStatus(Status.INPROGRESS);
      List<String> cmd = new ArrayList<String>();
      cmd.add(oracleHome + File.separator + "bin" + File.separator + "diagsetup");
      cmd.add("basedir=" + oracleBase);
      cmd.add("oraclehome=" + oracleHome);
      if (localNode != null)
      {
         cmd.add("localnode=" + localNode);
      }
      if (nodes != null && !nodes.isEmpty())
      {
         cmd.add("nodelist=" + String.join(",", nodes));
      }
      if (optionalArgs != null && !optionalArgs.trim().isEmpty())
      {
         for (String arg : optionalArgs.trim().split("\\s+"))
         {
            cmd.add(arg);
         }
      }
      CommandRunner.run(cmd, null);
      setStatus(Status.SUCCEEDED);
      return null;
   }

   /** More arguments for the tool, separated by blanks (e.g. "skipcreate=true"). */
   public void setOptionalArgs(String optionalArgs)
   {
      this.optionalArgs = optionalArgs;
   }
}
