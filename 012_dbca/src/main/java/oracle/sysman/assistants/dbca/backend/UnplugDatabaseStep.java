/*
 * Takes a pluggable database out of the container: executeImpl connects as SYSDBA, closes the PDB,
 * unplugs it into an XML description file, archives its files according to the
 * PluggableDatabaseBean's archive type, then drops it. Type 1 packs the XML and datafiles into a
 * gzipped tar and marks them for deletion at exit, type 2 takes an RMAN backup, and type 3 drops
 * the PDB without removing datafiles. m_pdbFiles and m_describePath are filled in executeImpl and
 * read by createTARArchive, so the helpers depend on the unplug having run first.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.TarUtil;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.rmanEngine.RMANFatalErrorException;
import oracle.sysman.assistants.util.rmanUtil.RMANAttributes;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.rmanUtil.RMANUtil;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.CloneTempfileAttributes;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

public class UnplugDatabaseStep extends Step
{

  /**
   * PROGRESS_UNIT
   * @static
   * @final
   */
  protected static final int PROGRESS_UNIT = 300;

  /**
   * LOG_FILE_NAME
   * @static
   * @final
   */
  private final static String LOG_FILE_NAME = "unplugDatabase.log";

  /**
   * Paths for the tar archive, in order: the unplug XML, then each datafile, then each
   * transportable datafile; the same list is later marked for deletion on exit.
   */
  ArrayList<String> m_pdbFiles =  new ArrayList<String>();
  /**
   * Where the unplug XML is written; set from the template location in executeImpl and replaced
   * when both the metadata location and the metadata name are known.
   */
  String m_describePath = null;
  private Host m_host;
  /**
   * These codes are copied into Vectors in the constructor and handed to the base class as its
   * ignorable and fatal error lists.
   */
  private final String[] IGNORABLE_ERRORS = {"ORA-65020", "ORA-65107"};
  private final String[] FATAL_ERRORS = {"ORA-01034", "ORA-03114", "ORA-04021"};

  /**
   * constructor
   */
  public UnplugDatabaseStep()
  {
    super(DBCAStepID.UNPLUG_DATABASE, DBCAStepID.getString("UNPLUG_DATABASE_NAME"), PROGRESS_UNIT);

    Vector fatal_errors = new Vector();

    for (int i=0; i<FATAL_ERRORS.length; i++)
      fatal_errors.addElement(FATAL_ERRORS[i]);

    super.setFatalErrors(fatal_errors);

    Vector errors = new Vector();

    for (int i=0; i<IGNORABLE_ERRORS.length; i++)
      errors.addElement(IGNORABLE_ERRORS[i]);

    super.setIgnorableErrors(errors);

  }

  /**
   * Unplugs the pluggable database, archives its files if requested and drops it
   *
   * @param context The Step execution context
   * @exception StepExecutionException
   * @exception InterruptedException
   */
  protected void executeImpl(StepContext context)
          throws StepExecutionException, InterruptedException
  {
    Writer output = null;
    try 
    {
      // The step context is cast to Host, so this step must run with a Host context; any other
      // context fails the cast with ClassCastException.
      m_host = (Host)context;
      CommonAttributes comnAtr = m_host.getCommonAttributes();    
      StepSQLInterface engine  = m_host.getStepSQLInterface();
      StepErrorHandler errHandler = m_host.getStepErrorHandler();
      // Logging, the error listener and the error handler are set on the engine before the SYSDBA
      // connect, so the statements below run with them in place.
      engine.setSqlStepLogging(getStepLogFileName());
      errHandler.setErrorListener(this); // add error listener      
      engine.setSQLErrorHandler(errHandler);
      engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
      engine.setEchoOn();
      engine.setSpool(getStepLogFile());
      DatabaseStorageAttributes storageAttr                 = m_host.getDBStorageAtributes();
      PluggableDatabaseBean pdbAttr                   = storageAttr.getPluggableDatabaseBean(); 
      
      // Default XML path is the template location and the PDB name joined with no separator, e.g.
      // PDB1 gives <templateLocation>PDB1.xml.
      m_describePath = m_host.getTemplateManager().getDefaultTemplateLocation()+pdbAttr.m_pdbDBName+".xml";
      BasicStep preStep =  StepFactory.getBasicStep(StepID.DIR_SERVICE);
      // The directory service step runs through callStep before any PDB is closed.
      callStep(preStep,m_host, 10 );
      progressByPercentage(10);
      // archive type 1: tar archive
      if ((pdbAttr.getPDBArchiveType() == 1) 
          && (!m_host.isDbcxMode()) && ((pdbAttr.m_metaDataFileLocation == null) || (pdbAttr.m_metaDataFileName == null))){
        // Reached only for tar archives outside dbcx mode with a missing location or name; each
        // missing part is filled in, e.g. unique name orcl and PDB PDB1 give directory
        // <tarLocation>/orcl_<timestamp> and file orcl_PDB1.xml.
        if (pdbAttr.m_metaDataFileLocation == null)
          pdbAttr.m_metaDataFileLocation = pdbAttr.m_tarFileLocation+CommonAttributes.FILE_SEPARATOR+comnAtr.getDBUniqueName()+"_"+InstallUtils.getTimeStamp();
        if (pdbAttr.m_metaDataFileName == null)
          pdbAttr.m_metaDataFileName=comnAtr.getDBUniqueName()+"_"+pdbAttr.m_pdbDBName+".xml";
        
        // The new directory is registered for deletion before its files, and java.io.File deletes
        // on-exit entries in reverse order of registration, so the directory is removed after the
        // files that createTARArchive registers.
        File metaDataFileLocation = new File(pdbAttr.m_metaDataFileLocation); 
        if(!metaDataFileLocation.exists())
        {
          metaDataFileLocation.mkdir();
          metaDataFileLocation.deleteOnExit();
        }
      }
      // Caller-supplied or just-filled metadata location and name override the template-based
      // default for every archive type.
      if (pdbAttr.m_metaDataFileLocation!=null && pdbAttr.m_metaDataFileName!=null)
      {
        m_describePath = pdbAttr.m_metaDataFileLocation +CommonAttributes.FILE_SEPARATOR+pdbAttr.m_metaDataFileName;
      }
      progressByPercentage(10);
      
      //For unplugging PDBSEED we should set _oracle_script to true
      if(pdbAttr.m_pdbDBName.equalsIgnoreCase("PDB$SEED"))
        engine.executeSql("alter session set \"_oracle_script\"=TRUE;");
      
      // The PDB must be closed before the unplug; when isOPS is true, the close is issued for all
      // instances.
      if(m_host.isOPS())
        engine.executeSql("alter pluggable database "+pdbAttr.m_pdbDBName+" CLOSE IMMEDIATE instances=all;");
      else
        engine.executeSql("alter pluggable database "+pdbAttr.m_pdbDBName+" CLOSE IMMEDIATE;");
      
      engine.executeSql("alter pluggable database "+pdbAttr.m_pdbDBName+" unplug into '"+
                      m_describePath+"'");
      // The XML path goes in first, so it is the first entry in the tar.
      m_pdbFiles.add(m_describePath);
      progressByPercentage(20);
      if (pdbAttr.getPDBArchiveType() == 1)
        createTARArchive(pdbAttr);
      else if (pdbAttr.getPDBArchiveType()==2)
        createBackUp(pdbAttr);
      progressByPercentage(30);
      // archive type 3 keeps the datafiles in place
      if (pdbAttr.getPDBArchiveType()==3){
        // Only type 3 keeps the datafiles on disk; with type 1 or 2 they have already been
        // archived, and with any other type they are removed without an archive.
        engine.executeSql("drop pluggable database "+pdbAttr.m_pdbDBName+";");
      }
      else
      {
        engine.executeSql("drop pluggable database "+pdbAttr.m_pdbDBName+" including datafiles;");
      }
      progressByPercentage(10);
    } 
    catch (IOException e) {
      if (output != null)
        try { output.close(); } catch (IOException ignoreIO) {}
      // IO and fatal SQL failures are rethrown as StepExecutionException carrying only the
      // message.
      throw new StepExecutionException(e.getMessage());
    }
    catch (SQLFatalErrorException e) {
      throw new StepExecutionException(e.getMessage());
    }
  }
  
  /**
   * Writes a tar.gz of every path in m_pdbFiles to <tarLocation>/<name>, with the name defaulting
   * to <pdb>.pdb when blank, e.g. PDB1.pdb; tempfiles are not added to the archive.
   */
  private void createTARArchive(PluggableDatabaseBean pdbAttr) throws StepExecutionException
  {
    boolean isDbcxMode = m_host.isDbcxMode();
    ArrayList<CloneDataFileAttributes> datafileList=pdbAttr.getDatafiles();
    Vector<CloneTempfileAttributes> tempFileList = pdbAttr.m_tempfiles;
    Vector<CloneDataFileAttributes> transDFList = pdbAttr.m_transportableDatafiles;
    String tarDest = pdbAttr.m_tarFileLocation;
    try
    {
      for (CloneDataFileAttributes cdfAttr:datafileList)
        m_pdbFiles.add(cdfAttr.getName());
    
      for (CloneDataFileAttributes cdfAttr:transDFList)
        m_pdbFiles.add(cdfAttr.getName());
    
      TarUtil tarUtil = new TarUtil();
      String[] pathList = new String[m_pdbFiles.size()];
      m_pdbFiles.toArray(pathList);
      String fileName = pdbAttr.m_tarFileName;
      if(fileName==null || (fileName.trim().length()==0))
        fileName = pdbAttr.m_pdbDBName+".pdb";
      tarUtil.createTarGz(pathList,tarDest+CommonAttributes.FILE_SEPARATOR+fileName);
    } catch (IOException e)
    {
      throw new StepExecutionException(e.getMessage());
    }
    // Reached only if the tar was written; each listed file that exists is marked for deletion at
    // JVM exit, except the XML in dbcx mode, which is kept.
    for (String delFil: m_pdbFiles)
    {
      if (!(isDbcxMode && delFil.equals(m_describePath)))
      {
        File file = new File(delFil);
        if (file.exists())
        {
          Trace.out("Marking file to delete on exit");  
          file.deleteOnExit();
        }
      }
    }
  }
  /**
   * Backs up the PDB's datafiles through RMAN to <tarLocation>/<name>, with the name defaulting to
   * <pdb>.dfb when blank and variables in the path replaced first.
   */
  private void createBackUp(PluggableDatabaseBean pdbAttr) throws StepExecutionException{
    RMANConnectionInfo info =   m_host.getRMANConnectionInfo();
    RMANUtil util;
    try {
      RMANAttributes attribs = new RMANAttributes();
      String bkpFileLoc =pdbAttr.m_tarFileLocation;
      String fileName = pdbAttr.m_tarFileName;
      if(fileName==null || (fileName.trim().length()==0))
        fileName = pdbAttr.m_pdbDBName+".dfb";
      String backupFormat =m_host.getCommonAttributes().replaceVariables(bkpFileLoc+CommonAttributes.FILE_SEPARATOR+fileName);         
      // Above 1024 datafiles, RMAN's %s token is appended, e.g. .../PDB1.dfb%s, so each backup set
      // gets a distinct piece name.
      if (pdbAttr.getDatafiles().size() > 1024){
        Trace.out("Number of Datafiles : "+pdbAttr.getDatafiles().size());
        backupFormat += "%s";
      }
        
      Trace.out(" filename to compress PDB to "+backupFormat);
      attribs.setFormat(backupFormat);
      attribs.setPDBName(pdbAttr.m_pdbDBName);
      Trace.out(" filename to compress database to backupset: "+backupFormat);
      // The RMAN utility is built from the host's connection info and these attributes and then
      // runs the backup; variable and RMAN failures become StepExecutionException.
      util = RMANUtil.getRMANUtil(info,attribs);
      util.backUpPDBDataFiles();
    } catch (VariableNotFoundException e) {
      throw new StepExecutionException(e.getMessage());
    } catch (VariableFormatException e) {
      throw new StepExecutionException(e.getMessage());
    } catch (RMANFatalErrorException e) {
      throw new StepExecutionException(e.getMessage());
    }
  }
  /**
   * 
   * @return the step log file name
   */
  @Override
  public String getStepLogFileName()
  {
    return LOG_FILE_NAME;
  }


}
