/*
 * A DBCA step that registers a new database with Oracle Net listeners and creates a static
 * listener for it, driven by the settings bean supplied through the step context. executeImpl runs
 * two independent phases in order: registering the database with each listener in
 * getListenersToRegister, then creating and starting one listener from getCreateListenerSettings.
 * Registration adds tnsnames.ora and listener.ora entries and restarts each listener whose SID
 * entry was added, and its NetAPIException failures are only logged. Failures while creating the
 * static listener become StepExecutionException and end the step.
 */
package oracle.assistants.dbca.driver.backend;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.MachineInfo;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.util.NetworkConfigHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.util.Application;
import oracle.net.config.AddressListConfig;
import oracle.net.config.Listener;
import oracle.net.config.ListenerException;
import oracle.net.config.SOExceptionConfig;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

/**
 * This step configures the static and dynamically created listeners for database
 * 
 */
public class ListenerConfigStep extends Step
{
  /**
   * Progress weight passed to the Step constructor for this step.
   */
  protected static final int PROGRESS_UNIT = 100;

  /** This is the name of the log file used by this step */
  private static final String LOG_FILE_NAME = "ListenerConfigStep.log";

  /** Main Bean containing all the info required to perform the DBCA operation */
  private DBConfigToolSettings dbConfigToolSettings;

  private static Logger logger = Logger.getLogger(ListenerConfigStep.class.getName());

  /**
   * Constructor
   */
  public ListenerConfigStep()
  {
    // The display name comes from the DBCA string resources under the key LISTENER_CONFIG, with a
    // fixed English fallback.
    super(DBCAStepID.LISTENER_CONFIG, Application.getInstance()
                                                 .getResource(DBCAConstants.STRING_RESOURCE)
                                                 .getString("LISTENER_CONFIG", "Listener config step"), PROGRESS_UNIT);
  }

  /*
   * (non-Javadoc)
   * @see
   * oracle.sysman.assistants.util.step.Step#executeImpl(oracle.sysman.assistants.util.step.StepContext)
   */
  protected void executeImpl(StepContext stepContext) throws StepExecutionException, InterruptedException
  {
    // Get the bean containing all the info required for this invocation
    dbConfigToolSettings = (DBConfigToolSettings) ((Host) stepContext).getNewSetupBean();
    // The cast above requires the step context to be a Host; the bean is kept in the field and
    // also passed to the helpers below.
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();

    // Get the db settings
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    List<ListenerSettings> listenersToRegister = dbConfigToolSettings.getListenersToRegister();

    // Registration is skipped when the list is null or empty, which also guarantees
    // registerListener a non-empty list.
    if (listenersToRegister != null && listenersToRegister.size() > 0) {
      // register the listener
      registerListener(dbSettings,dbConfigToolSettings);
    }
    
    ListenerSettings listenerSettings = dbConfigToolSettings.getCreateListenerSettings();
    
    // Without create settings only a warning is logged and the step still completes.
    if(listenerSettings !=null){
      createStaticListener(dbSettings, dbConfigToolSettings);
    }else{
      logger.log(Level.WARNING, "Listener settings object is null. So skipping creating listener");
    }
  }

  /**
   * Returns the name of the log file to which the details from this step should be logged
   * @return Step log file name
   */
  public String getStepLogFileName()
  {
    return LOG_FILE_NAME;
  }

  /**
   * Method to create static listener
   * @param dbSettings DBSettings object
   * @param dbConfigToolSettings DBConfigToolSettings object
   * @throws StepExecutionException
   */
  private void createStaticListener(DBSettings dbSettings, DBConfigToolSettings dbConfigToolSettings)throws StepExecutionException
  {
    ListenerSettings listenerSettings = dbConfigToolSettings.getCreateListenerSettings();
    NetworkUtils netConfig =
      NetworkInfo.getInstance(DBCAHome.getInstance().getHome()).getNetworkUtils();
    // The shared NetworkUtils from NetworkInfo is used first; a new one is built for the DBCA home
    // only when that is null, and a NetAPIException there is printed and leaves netConfig null.
    if(netConfig == null){
      try {
        netConfig = new NetworkUtils(DBCAHome.getInstance().getHome());
      } catch (NetAPIException e) {
        e.printStackTrace();
      }
    }
    String listenerName = listenerSettings.getListenerName();
    int listenerPort = listenerSettings.getListenerPort();
    
    try{
      // Nothing is created unless the name is non-empty and the port is positive; otherwise a
      // warning is logged and the method returns without error.
      if(listenerName!=null && !listenerName.isEmpty() && listenerPort>0){
        logger.log(Level.INFO, "Creating listener with name:"+listenerName+" port:"+listenerPort);
      Listener listener =
        new Listener(netConfig.getNetConfig(), listenerName);
      String hostname = MachineInfo.getInstance() .getHostNameWithDomain();
      // For port 1521 the endpoint becomes
      // (ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=<host>)(PORT=1521))), with the host name
      // including its domain.
      String addrtext1 =
          "(ADDRESS=" + "(PROTOCOL=TCP)" + "(HOST=" + hostname + ")" +
          "(PORT=" + listenerPort + "))";
        String atext = "(ADDRESS_LIST=" + addrtext1 + ")";
  
        AddressListConfig addrList = new AddressListConfig(atext, null);
        Vector endpoints = new Vector();
        endpoints.addElement(addrList);
        listener.setEndpoints(endpoints);
        // One SID_DESC naming the database SID is added, and the listener definition is saved
        // before the listener is started.
        listener.addSidDesc("(SID_DESC=(SID_NAME="+dbSettings.getSid()+"))", true);
        listener.save(netConfig.getNetConfig(), true);
        OsUtils osUtils = OsUtilsBase.getOsUtils();
           // On Windows, when the listener home needs a service user password and
           // ORACLE_HOME_USER_PASSWORD is set, that password is passed to the start; in every
           // other case the listener starts without it.
           if( OsUtilsBase.isWindows() && 
               osUtils.isServiceUserPasswordRequired(listenerSettings.getListenerHome()) &&
               dbSettings.getPassword(PasswordType.ORACLE_HOME_USER_PASSWORD) !=null){
             NetworkConfigHelper.getInstance().startListener(listenerSettings, 
                   new String[] {dbSettings.getPassword(PasswordType.ORACLE_HOME_USER_PASSWORD)});             
           } else {
             NetworkConfigHelper.getInstance().startListener(listenerSettings);           
           } 
           logger.log(Level.INFO, "Static listener created.");
      }else{
        logger.log(Level.WARNING, "Either listener name or listener port is not specified");
      }
    } catch (ListenerException e) {
      logger.log(Level.WARNING, "Couldn't create listener.");
      // Both creation failures are rethrown as StepExecutionException carrying the localized
      // message, which fails the step.
      throw new StepExecutionException(e.getLocalizedMessage());
    } catch (SOExceptionConfig e) {
      logger.log(Level.WARNING, "Couldn't create listener.", e);
      throw new StepExecutionException(e.getLocalizedMessage());
    }
  }

  protected void registerListener(DBSettings dbSettings, DBConfigToolSettings dbConfigToolSettings)
  {
    // get the parameter setting for listener parameter from DB settings.
    InitParamSettings initParamSettings = dbSettings.getInitParamCollection().getInitParam("local_listener");
    
    List<ListenerSettings> listenersToRegister = dbConfigToolSettings.getListenersToRegister();
    NetworkUtils netConfig =
      NetworkInfo.getInstance(DBCAHome.getInstance().getHome()).getNetworkUtils();
    if(netConfig == null){
      try {
        netConfig = new NetworkUtils(DBCAHome.getInstance().getHome());
      } catch (NetAPIException e) {
        e.printStackTrace();
      }
    }
    
    // Nothing is registered unless local_listener is present and marked for inclusion; its value
    // becomes the local listener entry.
    if(initParamSettings !=null && initParamSettings.isInclude()){
      String m_local_listener = initParamSettings.getValue();
      try{
          // Converts each ListenerSettings into its backend Listener object for the NetworkUtils
          // calls below.
          ArrayList<oracle.net.ca.cx.backend.Listener> listeners = new ArrayList<oracle.net.ca.cx.backend.Listener>(listenersToRegister.size());
          for(ListenerSettings listenerSettings:listenersToRegister){
            listeners.add(listenerSettings.getLsnrObject());
          }
        // The || short-circuits: if addLocalListenerEntry returns true, addTNSEntry is not called
        // and updateTNS is true; if it returns false, updateTNS is the negation of addTNSEntry's
        // result, so the warning fires only when the local entry returned false and addTNSEntry
        // returned true.
        boolean updateTNS =
          netConfig.addLocalListenerEntry(listeners,
                                          m_local_listener) ||
          !netConfig.addTNSEntry(listeners, dbSettings.getDBUniqueName(),
                                 dbSettings.getGdbName(), null, true);
        if (!updateTNS) {
          logger.log(Level.WARNING, "adding locallistener entry in tnsnames.ora failed. It may be  because of no address found on database.");
        }
        Iterator lsnrsIter = listenersToRegister.iterator();
        while (lsnrsIter.hasNext()){
          ListenerSettings lsnr =
            (ListenerSettings)lsnrsIter.next();
          // Each listener gets the SID added in listener.ora; a true result stops and restarts
          // that listener so it runs with the new entry, while a false result only logs a warning.
          boolean updateListerEntry = netConfig.addSidToListener(lsnr.getListenerName(), dbSettings.getGdbName(), 
                                                                 DBCAHome.getInstance().getHome(), dbSettings.getSid());
          if(updateListerEntry){
            NetworkConfigHelper.getInstance().stopListener(lsnr);         
            NetworkConfigHelper.getInstance().startListener(lsnr);           
          } else {
            logger.log(Level.WARNING, "adding sid entry in listener.ora failed.");
          }
        }
      } catch (NetAPIException e) {
        // A NetAPIException ends processing of the remaining listeners and is only logged, so
        // registration problems never fail the step.
        logger.log(Level.WARNING, "Exception while adding local listener entry " + e); 
      }
    }    
  }

}
