/*
 * Runs the assistant without a GUI, sending messages and progress to a timestamped silent log or
 * to standard output. initialize() picks the message handler and log path, and performOperation()
 * checks the cluster, template and credentials for the current mode before handing itself to
 * executeSteps as the StepProgressor. During the steps, setSteps/progressToNextStep print step
 * labels, and setTotal/progress turn accumulated work units into rising percentages. endProgressor
 * prints 100% or a failure notice. cleanup copies the log to a file named after the database,
 * prints its location and exits the JVM with the chosen status.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.SilentMessageHandler;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.step.StepProgressor;

/**
 * Host that runs operations without a GUI, reporting progress to the
 * silent log and to standard output.
 */
public class SilentHost extends Host implements StepProgressor
{
   /**
    * Log path shared by every instance: it starts as a bare file name, initialize() replaces it
    * with a timestamped path in the logging folder or with null for stdout logging, and cleanup
    * may repoint it to the renamed copy.
    */
   private static String m_tempLogFile = "silent.log";

   /**
    * Step labels that progressToNextStep(boolean) shows in order, indexed by m_currentStep.
    */
   private String[]      m_steps;

   /**
    * Work units expected for the whole run, set through setTotal; progress reports nothing while
    * this is 0.
    */
   private int           m_total          = 0;

   /**
    * Running sum of units passed to progress.
    */
   private int           m_currentTotal   = 0;

   private int           m_currentStep    = 0;

   /**
    * Highest percentage printed so far, so a percentage is printed only when it rises.
    */
   private int           m_currentPercentage = 0;

   /**
    * Installs a SilentMessageHandler with no log file, which serves until initialize() replaces
    * it.
    */
   public SilentHost(String oraHome, CommandLineArguments cmdArgs)
   {
      super(oraHome, cmdArgs);
      MessageHandler m_messageHandler = new SilentMessageHandler(null);
      super.setMessageHandler(m_messageHandler);
   }
   
   public SilentHost(String oraHome, CommandLineArguments cmdArgs, boolean initializeLogging)
   {
      super(oraHome, cmdArgs, initializeLogging);
      MessageHandler m_messageHandler = new SilentMessageHandler(null);
      super.setMessageHandler(m_messageHandler);
   }

   /**
    * Must run before performOperation so messages go to the right place: stdout-only logging drops
    * the log file path, otherwise a timestamped file is created under the logging folder.
    */
   public void initialize()
   {
      OsUtils osUtils = OsUtilsBase.getOsUtils();
      
      if (m_cmdArgs.getLogToStdOut())
      {
         MessageHandler m_messageHandler = new SilentMessageHandler(null);
         super.setMessageHandler(m_messageHandler);
         m_tempLogFile = null;
         Trace.out("SilentHost-> initialize: Log to StdOut");
      }
      else
      {
         // For example, a logging folder of /logs gives /logs plus the separator plus the
         // time-stamped form of silent.log that InstallUtils produces.
         m_tempLogFile = getLoggingFolder() + m_commonAttr.FILE_SEPARATOR + InstallUtils.getTimeStampedLogFileName("silent.log");
         Trace.out("SilentHost-> initialize: m_tempLogFile = " + m_tempLogFile);       
         MessageHandler m_messageHandler = new SilentMessageHandler(m_tempLogFile);
         super.setMessageHandler(m_messageHandler);
      }
   }

   /**
    * Checks run in a fixed order and any failure sets exit status 1 and returns before
    * executeSteps, so no step runs on a failed check.
    */
   protected void performOperation()
   {

      ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
      if (isOPS())
      {

         ResourceBundle sbundle = BackendResource.getBackendResource().getStringResource();
         // For database creation or script generation on a cluster, node names fall back to the
         // OPS attributes when none were given on the command line, and the OPS configuration is
         // built before validation.
         if (isDBCreationMode() || isModeSet(MODE_GENERATE_SCRIPTS))
         {
            String[] nodeList = m_cmdArgs.getNodeinfo();
            CommonOPSAttributes opsAttrib = m_commonAttr.getOPSAttributes();
            if (nodeList == null)
               nodeList = opsAttrib.getNodeNames();
            Trace.out("NodeList length = " + nodeList.length);
            super.createOPSConfiguration();
            Trace.out("NodeList length = " + nodeList.length);
         }
         else if (isModeSet(MODE_ADD_INSTANCE) || isModeSet(MODE_DELETE_INSTANCE))
         {
            Trace.out("SilentHost->performOperation: add/delete instance");
            CommonOPSAttributes opsAttrib = m_commonAttr.getOPSAttributes();
            // The global name, SID and SYSDBA credentials must be set first, because validate()
            // and the checks after it read them.
            m_commonAttr.setGDBName(m_cmdArgs.m_gdbname);
            super.getDatabaseSid(m_commonAttr.getGlobalDBUniqueName());
            setCredUser(m_cmdArgs.m_sysDBAUserName);
            setCredPw(m_cmdArgs.m_sysDBAPassword);
            // validate the common attributes and OPS attributes
            boolean bret = super.validate();
            if(!bret)
            {
               setExitStatus(1);
               return;
            }
            String localInstanceName = opsAttrib.getLocalInstanceName();
            Trace.out("localInstanceName = " + localInstanceName);
            HADatabaseUtils dbUtils = null;
            try
            {
               dbUtils = new HADatabaseUtils(m_commonAttr.getDBUniqueName());
            }
            catch(SoftwareModuleException e)
            {
               Trace.out(e);
               setExitStatus(1);
               return;
            }
            // The default listener connect string becomes the credential service; without it no
            // JDBC check is possible, so the run stops.
            String credService = dbUtils.getDefaultListenerConnectString(false);
            Trace.out("setting connect service " + credService);
            if(credService == null)
            {
                Trace.out("Cred service was null, operation failed.");
                setExitStatus(1);
                return;
            }
            super.setCredService(credService);
            // Copies the credentials into the common attributes so later steps connect as the same
            // SYSDBA user.
            m_commonAttr.SYSDBA_USER_NAME = this.getCredUser();
            m_commonAttr.setPassword(super.getCredUser(), super.getCredPw());
            // An empty local instance name stops the run with a message built from the operation
            // label, the database unique name and the local node name.
            if(localInstanceName == null || localInstanceName.trim().length()==0)
             {
                String[] args = new String[3];
                if(isModeSet(MODE_ADD_INSTANCE))
                  args[0]= sbundle.getString("ADD_INSTANCE_PROGRESS_MESSAGE");
                else
                if(isModeSet(MODE_DELETE_INSTANCE))
                   args[0]= sbundle.getString("DELETE_INSTANCE_MSG");
                args[1]= m_commonAttr.getDBUniqueName();
                args[2]= opsAttrib.getLocalNodeName();
                getMessageHandler().showMessage(MessageFormat.format(msgBundle.getString("LOCAL_INSTANCE_NULL"), (Object[])args));
                setExitStatus(1);
                return;
             }
            // when deleting an instance, the specified instance must exist and be deletable
            if(isModeSet(MODE_DELETE_INSTANCE))
            {
                boolean bInstanceDeletable = super.isInstanceDeletable(m_cmdArgs.m_instanceName);
                if(!bInstanceDeletable)
                {
                    setExitStatus(1);
                    return;
                }
            }
            // validate the SYSDBA credentials
            boolean bVerify = getVerifier().validateCredentials(getCredUser(), getCredPw(), "SYSDBA", getCredService(), true);
            if(!bVerify)
            {
                Trace.out("Could not make JDBC connection to the database.  Operation failed.");
                setExitStatus(1);
                return;
            }
            if(isModeSet(MODE_ADD_INSTANCE))
            {
               // For add instance, the target node comes from the first -nodeinfo entry; VIPs and
               // daemons on that node must pass before the OPS configuration is created and the
               // new SID is checked.
               setContextOperation(CONTEXT_ADD_INSTANCE);
               opsAttrib.setModifiedNodeName(m_cmdArgs.m_nodeinfo[0]);
               boolean bVIPValid = super.validateVIPs(sbundle.getString("ADD_INSTANCE_PROGRESS_MESSAGE"));
               if(!bVIPValid)
               {
                  Trace.out("VIPs could not be validated, aborting operation.");
                  setExitStatus(1);
                  return;
               }
               boolean bret2 = super.getVerifier().checkDaemons(m_cmdArgs.m_nodeinfo); 
               if(!bret2)
               {
                   Trace.out("Verifier.checkDaemons failed, aborting operation.");
                   setExitStatus(1);
                   return;
               }
               super.createOPSConfiguration();
               String sidError = super.getVerifier().getSIDError(opsAttrib.getModifiedInstanceName());
               if (sidError != null)
               {
                  Trace.out("sidError=" + sidError);
                  getMessageHandler().showMessage(sidError);
                  setExitStatus(1);
                  return;
               }
               
            }
            else if(isModeSet(MODE_DELETE_INSTANCE))
            {

                // For delete instance, the node is looked up from the instance name through
                // HADatabaseUtils, and any of the three lookup failures shows its message and
                // stops the run.
                String[] nodeList = new String[1];
               // find the node on which this instance resides; it will be deleted from that node
                try{
                  HADatabaseUtils hadbUtils = new HADatabaseUtils(getCommonAttributes().getDBUniqueName());
                  nodeList[0] = hadbUtils.getNode(m_cmdArgs.m_instanceName);
                }
                catch(SoftwareModuleException e)
                {
                    Trace.out("Failed to retrieve node name for instance="+m_cmdArgs.m_instanceName);
                    getMessageHandler().showMessage(e.getMessage());
                    setExitStatus(1);
                    return;
                }
                catch(NotExistsException e)
                {
                    Trace.out("Failed to retrieve node name for instance="+m_cmdArgs.m_instanceName);
                    getMessageHandler().showMessage(e.getMessage());
                    setExitStatus(1);
                    return;
                }
                catch(NodeException e)
                {
                    Trace.out("Failed to retrieve node name for instance="+m_cmdArgs.m_instanceName);
                    getMessageHandler().showMessage(e.getMessage());
                    setExitStatus(1);
                    return;
                }
                boolean bret2 = super.getVerifier().checkDaemons(nodeList);
                if(!bret2)
                {
                    Trace.out("Verifier.checkDaemons failed, aborting operation.");
                    setExitStatus(1);
                    return;
                }
                // The node found above and the instance name from the command line become the
                // modified node and instance the later steps act on.
                opsAttrib.setModifiedNodeName(nodeList[0]);
                opsAttrib.setModifiedInstanceName(m_cmdArgs.m_instanceName);
                super.setUpForInstanceMgmt(opsAttrib.getLocalInstanceName());
            }
            Trace.out("The instance/node/local instance to be operated on = " + opsAttrib.getModifiedInstanceName()
                      + "," + opsAttrib.getModifiedNodeName() + ","+ opsAttrib.getLocalInstanceName());
         }
      }
      // Adding an instance needs as much memory as the existing ones: memory_target in bytes is
      // turned into MB, for example 2147483648 / (1024 * 1024) = 2048, and on Linux only it is
      // checked against the new node.
      if(isModeSet(MODE_ADD_INSTANCE))
      {
         CommonOPSAttributes opsAttrib = m_commonAttr.getOPSAttributes();
         super.setUpForAddInstanceMgmt();
         //Check memory availablity for new instance
         InitParamAttributes initParamAttrib = getInitParamAttributes();
         DBParameter param = initParamAttrib.getDBParameter("memory_target");
         long memTarget = (param.getLongValue()) / (1024 * 1024);
         Trace.out("Memory Target value of existing instance(s) " + memTarget);
         String[] nodes = { opsAttrib.getModifiedNodeName() };
         if (OsUtilsBase.isLinux())
         {
            boolean ret = MemoryCalculator.checkUnifiedMemoryAvailableOPS(nodes, memTarget, this);
            if (!ret)
            {
               setExitStatus(1);
               return;
            }
         }
      }
      
      // For creation modes the raw config file is processed and its result is only traced; the
      // validation context is set up before validate() runs.
      if(isDBCreationMode() || isModeSet(MODE_CREATE_PDB))
      {
         // read the raw config file, then initialize the validation context
         boolean bValid = getVerifier().processRawConfigFile();
         Trace.out("processRawConfigFile="+bValid);
         initializeValidationContext();
         Trace.out("after initialize validation context for silent mode");
      }
      /*
       * validate whether the template is correct or not
       */
      
      if (isModeSet(MODE_ADD_INSTANCE) || isModeSet(MODE_GENERATE_SCRIPTS))
      {
         // For add instance or script generation the template is checked; an invalid template stops the run.
         // Only the result of validateTemplate decides this.
         boolean bValid = getVerifier().processRawConfigFile();
         Trace.out("processRawConfigFile="+bValid);
         bValid = getVerifier().validateTemplate();
         Trace.out("validateTemplate="+bValid);
         if (!bValid)
         {
            setExitStatus(1);
            return;
         }
      }
      
      // Add and delete instance skip validate() here; in the cluster branch above they already
      // called super.validate().
      if (!isModeSet(MODE_ADD_INSTANCE) && !isModeSet(MODE_DELETE_INSTANCE) && !validate())
      {
         setExitStatus(1);
      }
      else
      {
         executeSteps(this);
      }
}


   public void cleanup()
   {
      cleanup(true);
   }

   /**
    * Copies the log to <dbname>.log, made unique by OsUtils, before printing its location, so the
    * path shown is the final one; with exitApplication false the JVM keeps running.
    */
   public void cleanup(boolean exitApplication)
   {
      // call super to do cleanup
      super.cleanup();

      // rename log file
      OsUtils utils = OsUtilsBase.getOsUtils();

      String dbname = m_commonAttr.getDBName();
      if ((dbname != null) && (!dbname.equals("")))
      {
         String logfile = getLoggingFolder() + m_commonAttr.FILE_SEPARATOR + dbname + ".log";
         logfile = utils.getUniqueFileName(logfile);
         // The temporary log is deleted and replaced only after a successful copy, so a failed
         // copy leaves the original log in place and reports that path.
         if (m_tempLogFile != null && utils.copyFile(m_tempLogFile, logfile))
         {
            utils.deleteFile(m_tempLogFile);
            m_tempLogFile = logfile;
         }
      }

      if (m_tempLogFile != null)
      {
         ResourceBundle rbundle = BackendResource.getBackendResource().getMessageResource();
         String[] values = new String[1];
         File f = new File(m_tempLogFile);
         if ((f != null) && (f.exists()))
         {
            values[0] = m_tempLogFile;
            Trace.traceToStdOut(MessageFormat.format(rbundle.getString("SILENT_LOG_FILE"),
                                                     (Object[]) values)
                                + "\n");
         }
      }
     // If exitWithWarnStatus is set, exit with the message handler's exit status
    if (exitApplication)
    {
       // With the warn-status flag the exit code comes from the message handler, otherwise from
       // the host's own exit status.
       if(this.getCommandLineArguments().m_exitWithWarnStatus)
       {
         System.exit(getMessageHandler().getExitStatus());
       }
       else
       {
         System.exit(getExitStatus());
       }
    }

   }

   public void setOperationName(String name)
   {
      // unused
   }

   public void setOperationMessage(String name)
   {
      // unused
   }

   public void setSteps(String[] steps)
   {
      m_steps = steps;
   }

   public void setProgressItems(Vector progressItems)
   {
      // unused
   }

   public void setTotal(int total)
   {
      m_total = total;
   }

   public void progressToNextStep(String progressItem, String status)
   {
      // unused
   }

   /**
    * Each call shows the next label and advances the index; once every label has been shown, or if
    * none were set, further calls do nothing.
    */
   public void progressToNextStep(boolean bVal)
   {
      if ((m_steps != null) && (m_steps.length > 0) && (m_currentStep < m_steps.length))
      {
         getMessageHandler().showMessage(m_steps[m_currentStep]);
         Trace.traceToStdOut(m_steps[m_currentStep] + "\n");
         m_currentStep++;
      }

   }

   public void startProgressor()
   {
      // unused
   }

   /**
    * A message handler exit status of 1 prints the failure text instead of 100%, so a failed run
    * never reports completion.
    */
   public void endProgressor()
   {
    
      String[] values = new String[1];
      values[0] = "100%";
      if (getMessageHandler().getExitStatus()==1)
      {
          values[0] = BackendResource.getBackendResource().getMessageResource().getString("OPERATION_FAILED");
          Trace.traceToStdOut(values[0] + "\n");
          getMessageHandler().showMessage("DBCA_PROGRESS : " + values[0]);
      }    
      else
      {
          Trace.traceToStdOut(MessageFormat.format(BackendResource.getBackendResource().getMessageResource().getString("PERCENT_PROGRESS"),
                                                   (Object[]) values) + "\n");
          MessageHandler messageHandle = getMessageHandler();
          if(messageHandle instanceof SilentMessageHandler)
          {
              ResourceBundle utilResourcebundle = UtilResource.getUtilResource().getStringResource();
              String m_subTitle = utilResourcebundle.getString("INFO_SUBTITLE");
              SilentMessageHandler silentMessageHandler = (SilentMessageHandler)messageHandle;
              silentMessageHandler.showMessage("DBCA_PROGRESS : 100%",m_subTitle,
                                                                     0,
                                                                     1,
                                                                     0,
                                                                     false);
          }    
          else
          {
              getMessageHandler().showMessage("DBCA_PROGRESS : 100%");
          }   
      }
          
       

   }

   public void setActivityLogFile(String logFile)
   {
      // unused
   }

   public void setAlertLogFile(String logFile)
   {
      // unused
   }

   /**
    * Units add up and a percentage is computed with integer division: with m_total 200, calls of 3
    * and 5 give 8, so 8*100/200 = 4%. Nothing prints once the sum reaches m_total, so 100% comes
    * only from endProgressor.
    */
   public void progress(int unit)
   {
      m_currentTotal += unit;
      if ((m_total > 0) && (m_currentTotal > 0) && (m_currentTotal < m_total))
      {
          int currentPercentage = (m_currentTotal*100/m_total);
          // Printing only on a rise prevents repeated lines when small units leave the integer
          // percentage unchanged.
          if(m_currentPercentage < currentPercentage)
          {   
              m_currentPercentage = currentPercentage;
              ResourceBundle rbundle = BackendResource.getBackendResource().getMessageResource();
              String[] values = new String[1];            
              values[0] = currentPercentage + "%";
              Trace.traceToStdOut(MessageFormat.format(rbundle.getString("PERCENT_PROGRESS"),
                                                       (Object[]) values)
                                  + "\n");
              // Recomputes the same value as currentPercentage in the DBCA_PROGRESS form that the
              // message handler records.
              String progressMessage = "DBCA_PROGRESS : " + (m_currentTotal * 100 / m_total) + "%";
              MessageHandler messageHandle = getMessageHandler();
              // A SilentMessageHandler receives the info subtitle and its extra display arguments;
              // any other handler gets the plain progress text.
              if(messageHandle instanceof SilentMessageHandler)
              {
                  ResourceBundle utilResourcebundle = UtilResource.getUtilResource().getStringResource();
                  String m_subTitle = utilResourcebundle.getString("INFO_SUBTITLE");
                  SilentMessageHandler silentMessageHandler = (SilentMessageHandler)messageHandle;
                  silentMessageHandler.showMessage(progressMessage,m_subTitle,
                                                                         0,
                                                                         1,
                                                                         0,
                                                                         false);
              }    
              else
              {
                  getMessageHandler().showMessage(progressMessage);   
              }   
         }
      }
   }
   
   public MessageHandler getMessageHandler()
   {
      return super.getMessageHandler();
   }

   public void setProgressDone(boolean progressDone)
   {
     // unused
   }
}
