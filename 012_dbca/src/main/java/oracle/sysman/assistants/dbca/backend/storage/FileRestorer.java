package oracle.sysman.assistants.dbca.backend.storage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * Base class for the restorers that prepare destination directories before a PDB is plugged in; it
 * tracks the directories it created so they can be removed on cancel.
 */
public abstract class FileRestorer {
  
  
  private  List<String>             m_restoredDirectoryList  = new ArrayList<String>();
  /**
   * restoreFiles 
   * @throws FileRestoreException
   */
  public abstract void restoreFiles() throws FileRestoreException;
  
  /**
   * Variables in the path are resolved first. ASM paths starting with "+" always return true, and
   * SQL errors from them are only traced.
   */
  public boolean createDestFolder(Host host, String destFolder) throws VariableFormatException, VariableNotFoundException
  {
    boolean isSuccess = true;
    destFolder = host.getCommonAttributes().replaceVariables(destFolder);
    
    //Create the destination directory within DBCA
    
    //if filelocation starts with '+', check initdb.ora for OMF parameter.
    //If OMF is present, we don't need to create any folders on ASM diskgroup.
    //If OMF is not present, we need to create physical location on ASM DG.
    if (destFolder!=null && destFolder.startsWith("+"))
    {
      try
      {
        if((host.getInitParamAttributes() != null) && !host.getInitParamAttributes().isOMFMode())
        {   
          ASMUtils.getASMUtils().createDirOnDiskGroup(destFolder);
        }
      }
      catch (SQLFatalErrorException e)
      {
        // ignore, only trace it
        Trace.out("SQLFatalErrorException occured while creating directory:"+destFolder);
      }
      catch (InterruptedException e)
      {
        // ignore, only trace it
        Trace.out("InterruptedException occured while creating directory:"+destFolder);
      }
      
      return true;
    }
    
    //create the folder through step sql engine
    if(host.getCurrentMode() == Host.MODE_GENERATE_SCRIPTS)  
    {
      // In MODE_GENERATE_SCRIPTS the directory is made through the SQL engine's host command, and the result is
      // not checked, so isSuccess stays true.
      try
      {
        String mkdirOption = OsUtilsBase.isUnix() ? "-p " : "";
        String mkdirCmd ="host mkdir "+ mkdirOption+ destFolder;
        host.getStepSQLInterface().executeSql(mkdirCmd);
      }
      catch (InterruptedException e) {
        Trace.out(e.getMessage());
      }
      catch (SQLFatalErrorException e) {
        Trace.out(e.getMessage());
      }
    }
    else if (destFolder!=null && destFolder.trim().length()>0) {
      File destFolder_f = new File(destFolder);
      if (!destFolder_f.isDirectory())
      {
        // Walks up the path to find the topmost missing ancestor, for example "/a" when only "/"
        // exists for "/a/b/c", so cancel can remove the whole new tree.
        String directoryToDelete = null;
        File parent = destFolder_f.getParentFile();
        while(parent != null && !parent.isDirectory())
        {
          directoryToDelete = parent.getAbsolutePath(); 
          parent = parent.getParentFile();
        }
        
        Trace.out("Creating Destination file directory=" + destFolder);
        isSuccess = destFolder_f.mkdirs();
        Trace.out("Destination folder " + destFolder + " creation status = " + isSuccess);
        
        //The variable directoryToDelete contains the top most parent directory that is created while creating
        //the file. Lets store this directory. This can be used while cleaning up any restored directory in 
        //case user cancelled the DBCA during the restore process. 
        //Restored dir's are to be accessed using getRestoredDirectoryList()
        if (directoryToDelete!=null && !getRestoredDirectoryList().contains(directoryToDelete))
        {
          Trace.out("Adding " + directoryToDelete + " for deletion during cancel");
          getRestoredDirectoryList().add(directoryToDelete);
        }
      }
    }
    
    
    
    return isSuccess;
  }

  
  /**
   * Cleanup the directories that are created by DBCA.
   */
  public void cleanupRestoredDirectories(){
    
    for(String directoryPath: getRestoredDirectoryList()){
      File directoryToBeDeleted = new File(directoryPath);
      // File.delete removes only empty directories, so a directory that still holds files is left
      // in place.
      directoryToBeDeleted.delete();
    }
    
    return;
  }

  /**
   * @param restoredDirectoryList the restored directory list
   */
  public void setRestoredDirectoryList(List<String> restoredDirectoryList)
  {
    this.m_restoredDirectoryList = restoredDirectoryList;
  }

  /**
   * @return the restored directory list
   */
  public List<String> getRestoredDirectoryList()
  {
    return m_restoredDirectoryList;
  }
}
