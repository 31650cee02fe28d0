/*
 * A ListResourceBundle whose fixed table gives English text, by key, for the job names, setup
 * phases, root script prompts, the closing configuration-tools message and the addnode usage line.
 */
package oracle.install.driver.oui;

import java.util.ListResourceBundle;

/** Stand-in for the installer framework's driver strings: job names, phases and root script prompts. */
public class DriverResID extends ListResourceBundle
{
   @Override
   protected Object[][] getContents()
   {
      return new Object[][]
      {
         { "rootScriptJob.text", "Execute Root Scripts" },
         { "RootScriptExecutionJob.txt", "Running root scripts using specified configuration method" },
         { "gridsetupwizard.configure.local.node.text", "Configure Local Node" },
         { "gridsetupwizard.setupJob.install.copy.text", "Prepare" },
         { "gridsetupwizard.ADDNODE_JOB_DESCRIPTION", "Configure Remote Nodes" },
         { "gridsetupwizard.ADDNODE_INSTANTIATE_FILES_DESC", "Prepare" },
         { "gridsetupwizard.ADDNODE_COPY_FILES_DESC", "Copy files" },
         { "gridsetupwizard.ADDNODE_SAVE_CLUSTER_INVENTORY_DESC", "Setup" },
         { "setupJob.install", "Install product" },
         { "setupJob.clone", "Set up the home" },
         { "setupJob.addnode", "Add nodes" },
         { "setupJob.phase.copy", "Copy files" },
         { "setupJob.phase.link", "Link binaries" },
         { "setupJob.phase.setup", "Set up the home" },
         { "setupJob.phase.inventory", "Update the inventory" },
         { "configJob.description", "Run configuration assistants" },
         { "prepareConfigJob.description", "Prepare the configuration assistants" },
         { "rootScriptJob.prompt", "The following configuration scripts need to be executed as the \"root\" user in each new cluster node." },
         { "rootScriptJob.steps", "To execute the configuration scripts:\n  1. Open a terminal window\n  2. Log in as \"root\"\n  3. Run the scripts\n  4. Return to this window and confirm" },
         { "rootScriptJob.order", "Run the scripts on the local node first. The scripts can then run on the other nodes one after another." },
         { "finish.configTools.text", "To complete the configuration, run as the installing user:\n {0} -executeConfigTools -responseFile {1} -silent" },
         { "addnode.usage", "Usage: addnode [-silent] [-responseFile <file>] \"CLUSTER_NEW_NODES={<node>,...}\" [\"CLUSTER_NEW_VIRTUAL_HOSTNAMES={<vip>,...}\"] [ORACLE_BASE=<base>]" }
      };
   }
}
