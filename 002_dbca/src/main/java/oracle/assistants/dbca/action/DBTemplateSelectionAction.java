/*
 * Handles the template selection step. execute rebuilds the selected TemplateSettings from its
 * path. transition loads that template's data into the shared config beans and picks the next
 * route from the template management type. Loading is skipped when the selected template is
 * already the loaded one, either the same object or the same file path. A different template first
 * clears the beans for the current DB operation, then is loaded, recorded as the loaded template,
 * and announced through a property change event.
 */
package oracle.assistants.dbca.action;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.driver.DBConfigDriverHelper;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;

public class DBTemplateSelectionAction extends DefaultAction{

	private static Logger logger = Logger.getLogger(DBTemplateSelectionAction.class.getName());

	/**
	 * Runs the rebuild, which swaps in a new TemplateSettings object.
	 */
	public void execute(FlowContext flowContext){	

		//Rebuild the selected template details from its path
		updateTempalteDetils(flowContext);  
	}


	@Override
	public Route transition(FlowContext flowContext){
		// The template is loaded before the route is chosen, so every route leaves with the
		// template's data in the beans.
		loadTemplate(flowContext);     

		TemplateConfigSettings templateConfigSettings = (TemplateConfigSettings)flowContext.getBean(TemplateConfigSettings.class);

		String route = "success";

		switch(templateConfigSettings.getTemplateMgmtType()){
		// For a clone template, the jar file path is rebuilt from the current path and the
		// template creation settings before going to CREATETEMPLATE. Any type other than
		// CREATE_TEMPLATE or DELETE_TEMPLATE goes to "success".
		case CREATE_TEMPLATE:      
			if(templateConfigSettings.getSelectedTemplateSettings().isClone()){
				templateConfigSettings.
				setJarFilePath(PostCreateTemplateOptionAction.buildJarFilePath(templateConfigSettings.
						getJarFilePath(), 
						templateConfigSettings.getTemplateCreationSettings()));
			}

			route = "CREATETEMPLATE";
			break;
		case DELETE_TEMPLATE:
			route = "DELETETEMPLATE";
			break;
		default:
			break;
		}
		return new Route(route);
	}


	public void updateTempalteDetils(FlowContext flowContext){

		//Construct the template details from the path of the selected template.

		TemplateConfigSettings templateConfigSettings =
				(TemplateConfigSettings)flowContext.getBean(TemplateConfigSettings.class);
		TemplateSettings selectedTemplate = templateConfigSettings.getSelectedTemplateSettings();


		// Does nothing when no template is selected or its path is null or empty.
		if ( selectedTemplate != null && (selectedTemplate.getPath() != null ) &&
				!selectedTemplate.getPath().isEmpty() ) {
			logger.log(Level.INFO, "Template location found in bean. Constructing tempalte details from the template");
			TemplateSettings templateSettings = 
					TemplateUtil.getInstance().constructTemplateObject(new File(selectedTemplate.getPath()));    
			// The new object differs from the one recorded as loaded, so loadTemplate's identity
			// check fails and it falls back to comparing file paths.
			templateConfigSettings.setSelectedTemplateSettings(templateSettings);
		}
	}

	/**
	 * Loads the selected template into the bean.
	 * @param flowContext
	 */
	public void loadTemplate(FlowContext flowContext){
		TemplateConfigSettings templateConfigSettings = 
				(TemplateConfigSettings)flowContext.getBean(TemplateConfigSettings.class);
		ConfigPreferenceSettings configPreferenceSettings = 
				(ConfigPreferenceSettings)flowContext.getBean(ConfigPreferenceSettings.class);
		DBConfigToolSettings dbConfigToolSettings = 
				(DBConfigToolSettings)flowContext.getBean(DBConfigToolSettings.class);

		//Load Template into the bean.
		TemplateSettings selectedTemplate = templateConfigSettings.getSelectedTemplateSettings();

		// A null selection is handled by the overload, which then loads nothing.
		loadTemplate(selectedTemplate, configPreferenceSettings, dbConfigToolSettings);
	}

	/**
	 * Loads the given template into the bean unless it is the one already loaded.
	 * @param selectedTemplateSettings
	 * @param configPreferenceSettings
	 * @param dbConfigToolSettings
	 */
	public void loadTemplate(TemplateSettings selectedTemplateSettings, 
			ConfigPreferenceSettings configPreferenceSettings, 
			DBConfigToolSettings dbConfigToolSettings){

		Application.showStatus((Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE))
				.getString("TEMPLATE_LOAD_STATUS_MESSAGE", "loading template", new Object[0]));

		

		try
		{    
			dbConfigToolSettings.getDbConfigSettings().getTemplateConfigSettings();

			if(selectedTemplateSettings != null && 
					selectedTemplateSettings.getPath() != null &&
					!selectedTemplateSettings.getPath().isEmpty()){

				// With no template loaded yet, the selected one is loaded directly without
				// clearing any beans.
				TemplateSettings oldLoadedTemplate = configPreferenceSettings.getLoadedTemplate();
				if(oldLoadedTemplate!=null){
					// If the same object or a different object with an equal File path is
					// selected, nothing is loaded, and the recorded loaded template stays the
					// earlier object.
					if (oldLoadedTemplate != selectedTemplateSettings) {
						//Clear the bean before loading the bean.Comparing only the path.
						File oldTemplateFile = new File(oldLoadedTemplate.getPath());
						File selectedTemplateFile = new File(selectedTemplateSettings.getPath());

						if (!oldTemplateFile.equals(selectedTemplateFile)) {
							// Clearing runs only when the paths differ, and uses the current DB
							// operation type.
							DBConfigDriverHelper.clearBeanForDBOperation(dbConfigToolSettings.getDBOperationType(), 
									dbConfigToolSettings.getDbConfigSettings());

							logger.log(Level.INFO, "Clearing bean as new template will be loaded");   


							TemplateUtil.getInstance().loadTemplateDataToBean(selectedTemplateSettings,
									dbConfigToolSettings);             
							// Update the previous loaded template object.
							configPreferenceSettings.setLoadedTemplate(selectedTemplateSettings); 
							// The event fires with a null old value and the newly loaded template
							// as the new value.
							AssistantPropertyChangeSupport.getInstance().
							firePropertyChange("oracle.assistants.dbca.newselectedTemplate.loaded", null, selectedTemplateSettings); 
						}
					} 
				}
				else{
					TemplateUtil.getInstance().loadTemplateDataToBean(selectedTemplateSettings,
							dbConfigToolSettings);           
					// Update the previous loaded template object.
					configPreferenceSettings.setLoadedTemplate(selectedTemplateSettings);
					AssistantPropertyChangeSupport.getInstance().firePropertyChange("oracle.assistants.dbca.newselectedTemplate.loaded", null, selectedTemplateSettings);                
				}
			}
		}

		catch(AssistantException e){
			// An AssistantException goes to ExceptionManager and control reaches hideStatus. Any
			// other exception leaves the status message shown.
			ExceptionManager.handle(e);
		}  
		Application.hideStatus();
	}
}
