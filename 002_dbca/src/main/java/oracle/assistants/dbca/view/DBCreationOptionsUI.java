/*
 * Flow view that connects DBCreationOptionsPane to the settings beans held in the FlowContext. On
 * INIT it registers storage-location property-change listeners and fills the pane from
 * DBConfigSettings and TemplateConfigSettings, supplying default template name and location. On
 * LOAD it enables or disables template saving, reloads custom script paths and init parameters,
 * and locks or unlocks the compatible parameter depending on whether the selected template is a
 * clone. processInput writes the pane's state back into the beans. getView and localize hand the
 * pane to the framework.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.CustomScriptCollection;
import oracle.assistants.common.bean.CustomScriptSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.common.view.DefaultInitParamUpdateInterpretorImpl;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.driver.DBConfigDriver;
import oracle.assistants.dbca.driver.StorageSettingsMapper;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.UIPropertyDef;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.sysman.assistants.dbca.backend.Host;

@ViewDef(id = "DBCreationOptionsUI")
@UIPropertyDef(showValidationStatusPanel = false)
public class DBCreationOptionsUI  implements View {

  /**
   * One pane instance is created in the constructor and reused across every event, so its state
   * persists between visits.
   */
  private DBCreationOptionsPane dbCreationOptionsPane;

  public DBCreationOptionsUI() {
    dbCreationOptionsPane = new DBCreationOptionsPane();
  }

  /**
   * All four beans are fetched before the switch, whatever the event type. Event types other than
   * INIT and LOAD match no case and do nothing.
   */
  public void onEvent(FlowContext flowContext, EventType eventType) {
    DBConfigSettings dbConfigSettings =
      (DBConfigSettings)flowContext.getBean(DBConfigSettings.class);
    DBConfigToolSettings dbConfigToolSettings =
      (DBConfigToolSettings)flowContext.getBean(DBConfigToolSettings.class);
    CustomScriptCollection customScriptsCollection =
      (CustomScriptCollection)flowContext.getBean(CustomScriptCollection.class);
    TemplateConfigSettings templateConfigSettings =
      (TemplateConfigSettings)flowContext.getBean(TemplateConfigSettings.class);

    switch (eventType) {
    case INIT:
      /**
       * Register the APC listeners for storage location changes so that
       * the settings are refreshed from this page.
       */
        AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.storageLocationsUpdated",
            new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    // Nothing to refresh here.
                }});
         // The event's new value is cast to Host and mapped into dbConfigToolSettings through
         // mapToOldBean. Any other value type would fail the cast.
         AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.customStorageLocation.loaded",
             new PropertyChangeListener() {
                 public void propertyChange(PropertyChangeEvent evt) {
                     StorageSettingsMapper storageSettingsMapper = 
                       new StorageSettingsMapper();
                     Host host = (Host)evt.getNewValue();
                     storageSettingsMapper.mapToOldBean(dbConfigToolSettings,
                                                        host);
                         }});
        // Maps the updated Host into the beans with mapBeans, then rewrites the control_files init
        // parameter from the resulting control file settings.
        AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.customStorageLocation.updated",
            new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    StorageSettingsMapper storageSettingsMapper =
                        new StorageSettingsMapper();
                    Host host = (Host)evt.getNewValue();
                    storageSettingsMapper.mapBeans(dbConfigToolSettings, host);
                    //Refresh Control_files initParam
                    DBSettings dbSettings =
                        dbConfigToolSettings.getDbConfigSettings().getDbSettings();
                    String controlFileStringForInitParam =
                     StorageSettingsHelper.getControlFilesStringForInitParam(dbSettings.getStorageSettings().getControlfileSettings());
                    // The parameter is changed only when the helper yields a string and
                    // control_files already exists in the collection. Its current include flag is
                    // passed back unchanged.
                    if (controlFileStringForInitParam != null) {
                      InitParamSettings controlFileParam = dbSettings.getInitParamCollection().getInitParam("control_files");
                      if(controlFileParam != null){controlFileParam.setValueAndInclude(controlFileStringForInitParam,controlFileParam.isInclude());}
                    }
                }});

      dbCreationOptionsPane.setCreateDBOption(dbConfigSettings.isCreateDB());
      // This has no effect if the template checkbox is disabled at this point.
      dbCreationOptionsPane.setGenerateTemplateOption(templateConfigSettings.isCreateTemplate());

      TemplatePropertiesPane templatePropertiesPane =
        dbCreationOptionsPane.getTemplatePropertiesPane();
      TemplateSettings templateSettings =
        templateConfigSettings.getTemplateCreationSettings();
      // Stored template values win. Otherwise the name becomes "dbca_template_" plus the session
      // timestamp and the location becomes the default template directory. A stored path
      // contributes only its parent directory plus a separator, so "dir/t.dbc" gives "dir/"
      // followed by File.separator.
      if (templateSettings != null) {
        if (null != templateSettings.getName()) {
          templatePropertiesPane.setTemplateName(templateSettings.getName());
        } else {
          templatePropertiesPane.setTemplateName("dbca_template_" + 
                         DBConfigDriver.getInstance().getSessionTimeStamp());
        }
        if (null != templateSettings.getPath() && !(templateSettings.getPath().trim().isEmpty())) {
          File location = new File(templateSettings.getPath());
          templatePropertiesPane.setTemplateLocation(location.getParent()+File.separator);
        } else {
          templatePropertiesPane.setTemplateLocation(TemplateUtil.getInstance().getDefaultTemplateDirectory()+File.separator);
        }
        if (null != templateSettings.getDescription()) {
          templatePropertiesPane.setDescription(templateSettings.getDescription());
        }
      } else {
        templatePropertiesPane.setTemplateName("dbca_template_"+
                     DBConfigDriver.getInstance().getSessionTimeStamp());
        templatePropertiesPane.setTemplateLocation(TemplateUtil.getInstance().getDefaultTemplateDirectory()+File.separator);                                    
      }

      dbCreationOptionsPane.setGenerateScriptOption(dbConfigSettings.isGenerateScript());
                  
      String generateScriptsDest = dbConfigSettings.getGenarateScriptLocation();                  

      // A null or empty stored location leaves the pane's destination field untouched.
      if (generateScriptsDest != null && !generateScriptsDest.isEmpty()) {
        dbCreationOptionsPane.setGenerateScriptsDest(generateScriptsDest);
      }
      // The check reads the bean flags rather than the pane, so it applies only when all three
      // stored options are false.
      if ( !dbConfigSettings.isCreateDB() && 
            !templateConfigSettings.isCreateTemplate() && 
            !dbConfigSettings.isGenerateScript()
            ) {

        //Create database by default if other options are not selected.
      dbCreationOptionsPane.setCreateDBOption(true);
      }
      break;

    case LOAD:
        // Template generation is disabled only when the selected template is a clone and the
        // configuration type is not SI. A missing selected template counts as not a clone.
        if(templateConfigSettings.getSelectedTemplateSettings() != null &&
           templateConfigSettings.getSelectedTemplateSettings().isClone() && 
      dbConfigSettings.getDbSettings().getDbConfigType()!=DBConfigType.SI){
          dbCreationOptionsPane.enableTemplateGenerationOption(false);
        }else{
          dbCreationOptionsPane.enableTemplateGenerationOption(true);
        }
        

        // When scripts are not set to execute, the pane is shown an empty list, not the paths
        // stored in the bean.
        if(customScriptsCollection.isExecute()){
          dbCreationOptionsPane.setCustomScriptDestinations(getCustomScriptsDest(customScriptsCollection.getCustomScripts()));
        }else{
	dbCreationOptionsPane.setCustomScriptDestinations(new ArrayList<String>());
}
        dbCreationOptionsPane.setInitParamsMap(dbConfigSettings.getDbSettings().getInitParamCollection().getInitParams());
                                       
        // A null selected template counts as not a clone. For a clone, "compatible" is added to
        // the singleton interpreter's non-updatable parameters. Otherwise it is removed, so each
        // LOAD resets the lock to match the current template.
        TemplateSettings selectedTemplateSettings = templateConfigSettings.getSelectedTemplateSettings();
        boolean isCloneTemplate = false;
        if (null != selectedTemplateSettings) {
          isCloneTemplate = selectedTemplateSettings.isClone();
        }
        List<String> nonUpdateableInitParam = new ArrayList<String>();
        nonUpdateableInitParam.add("compatible");
        if (isCloneTemplate) {
          DefaultInitParamUpdateInterpretorImpl.getInstance().addNonUpdatableInitParams(nonUpdateableInitParam);
        }
        else{
          DefaultInitParamUpdateInterpretorImpl.getInstance().removeNonUpdatableInitParams(nonUpdateableInitParam);
        }
      break;
            
    }
  }
    
/**
 * Collects trimmed paths and skips entries whose path is null. A null or empty input gives an
 * empty list.
 */
private List<String> getCustomScriptsDest(List<CustomScriptSettings> customScriptsSettings){
    List<String> paths = new ArrayList<String>();
    if(customScriptsSettings!=null && customScriptsSettings.size()>0){
      for(CustomScriptSettings customScript: customScriptsSettings){
        if(customScript.getPath()!=null){
          paths.add(customScript.getPath().trim());
        }
      }
    }
    
    return  paths;
  }

  /**
   * Custom scripts are rebuilt only when Create Database is selected, otherwise the bean's scripts
   * and execute flag stay as they were. Template creation settings are replaced by a new object
   * only when template saving is active. The script location and the init-parameter map are
   * written back every time.
   */
  public void processInput(FlowContext flowContext) throws UncheckedValidationException {
    DBConfigSettings dbConfigSettings =
      (DBConfigSettings)flowContext.getBean(DBConfigSettings.class);
    CustomScriptCollection customScriptsCollection =
      (CustomScriptCollection)flowContext.getBean(CustomScriptCollection.class);
    TemplateConfigSettings templateConfigSettings =
      (TemplateConfigSettings)flowContext.getBean(TemplateConfigSettings.class);
    
    dbConfigSettings.setCreateDB(dbCreationOptionsPane.isCreateDBOptionSelected());
    if(dbCreationOptionsPane.isCreateDBOptionSelected()){
            
    updateCustomScripts(customScriptsCollection);
      
    }

    templateConfigSettings.setCreateTemplate(dbCreationOptionsPane.isGenerateTemplateOptionSelected());
    if(dbCreationOptionsPane.isGenerateTemplateOptionSelected()){
      TemplatePropertiesPane templatePropertiesPane =
        dbCreationOptionsPane.getTemplatePropertiesPane();
      TemplateSettings templateCreationSettings = new TemplateSettings();
      templateCreationSettings.setName(templatePropertiesPane.getTemplateName());
      // The stored path is derived by TemplateUtil from the location and name entered in the pane,
      // not taken from the location field alone.
      templateCreationSettings.setPath(TemplateUtil.getInstance().updateTemplateFileName(templatePropertiesPane.getTemplateLocation(),templatePropertiesPane.getTemplateName()));
      templateCreationSettings.setDescription(templatePropertiesPane.getDescription());
      templateConfigSettings.setTemplateCreationSettings(templateCreationSettings);
    }

    dbConfigSettings.setGenerateScript(dbCreationOptionsPane.isGenerateScriptsOptionSelected());
    dbConfigSettings.setGenarateScriptLocation(dbCreationOptionsPane.getGenerateScriptsDest());

    dbConfigSettings.getDbSettings().getInitParamCollection().setInitParams(dbCreationOptionsPane.getInitParamMap());
  }

    /**
     * Rebuilds the bean's script list in the pane's order. Each existing CustomScriptSettings with
     * an exactly matching path is reused, and any other path gets a new object holding only that
     * path. Example: bean A,B with pane B,C gives [existing B, new C]. A null or empty pane list
     * sets execute false but leaves the bean's list as is.
     */
    private void updateCustomScripts(CustomScriptCollection customScriptsCollection) {
        List<String> customScripts = dbCreationOptionsPane.getCustomScriptDestination();
        List<CustomScriptSettings> customScriptsFromBean = 
          customScriptsCollection.getCustomScripts();
        List<CustomScriptSettings> newCustomScripts = 
          new ArrayList<CustomScriptSettings>();

        if (customScripts != null && customScripts.size() > 0) {
            Map<String, CustomScriptSettings> listOfScriptPath = 
              new LinkedHashMap<String, CustomScriptSettings>();

            if (customScriptsFromBean != null && 
                customScriptsFromBean.size() > 0) {

                for (CustomScriptSettings mapOfCustomScripts : 
                     customScriptsFromBean) {
                    // If the bean holds two entries with the same path, the later one overwrites
                    // the earlier in this map, and that later entry is the one reused.
                    listOfScriptPath.put(mapOfCustomScripts.getPath(), 
                                         mapOfCustomScripts);
                }
            }

            for (String script : customScripts) {
                // Matching is exact string equality against the bean's paths as stored.
                if (listOfScriptPath.keySet().contains(script)) {
                    newCustomScripts.add(listOfScriptPath.get(script));
                } else {

                    CustomScriptSettings newScript = 
                        new CustomScriptSettings();
                    newScript.setPath(script);
                    newCustomScripts.add(newScript);
                }
            }

            customScriptsCollection.setExecute(true);
            customScriptsCollection.setCustomScripts(newCustomScripts);
        } else {
            customScriptsCollection.setExecute(false);
        }


    }
    /**
     * This method is overridden to provide the rendering UI context.
     * @return Swing UI component.
     */
    public Component getView() {
        return dbCreationOptionsPane;
    }

    /**
     * Localizes the user interface elements of this view.
     * @param flowContext
     */
    public void localize(final FlowContext flowContext) {
        dbCreationOptionsPane.localize();        
    }
}
