/*
 * Top-level settings bean for one run of the configuration tool, extending AssistantBaseSettings.
 * It records the operation type, the advanced mode flag, the nested DBConfigSettings and EM
 * settings, listener registration and creation choices, a periodic CVU check flag, variable and
 * custom script collections, and a copySeed flag. Only the operation type setter announces
 * changes, through the inherited propertyChangeSupport, so listeners can react when the chosen
 * operation switches. Every other setter here assigns its field silently.
 */
package oracle.assistants.dbca.bean;

import java.util.List;

import oracle.assistants.common.base.bean.AssistantBaseSettings;
import oracle.assistants.common.base.bean.VariableCollection;
import oracle.assistants.common.bean.CustomScriptCollection;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

@BeanDef("DBConfigToolSettings")
public class DBConfigToolSettings extends AssistantBaseSettings {

	/**
	 * Public so the same key serves both as the getter's annotation and as the property change
	 * event name. Listeners filter events on this string.
	 */
	public static final String PROPERTY_DB_OPERATION_TYPE = "oracle_assistants_dbca_dbOperationType";
	
	private DBOperationType dbOperationType;
	private boolean isAdvancedConfig;
	private DBConfigSettings dbConfigSettings;
	private EMConfigSettings emConfigSettings;
	/**
	 * Null until set and stored by reference. It is separate from createListener and
	 * createListenerSettings, which describe a listener to create.
	 */
	private List<ListenerSettings> listenersToRegister;
	private boolean createListener;
	private ListenerSettings createListenerSettings;
	
	/**
	 * Starts true, while the other booleans in this class start false.
	 */
	private boolean runCvuCheckPeriodically = true;
	
	private VariableCollection variableCollection;
	
	private CustomScriptCollection customScriptCollection;
	private boolean copySeed;
		
	@PropertyDef(PROPERTY_DB_OPERATION_TYPE)
	public DBOperationType getDBOperationType() {
		return dbOperationType;
	}
	
	/**
	 * Fires an event only when the new value differs from the stored one; setting the current
	 * value again, including null over null, fires nothing. For example, moving from type X to Y
	 * fires once with old X and new Y, and a second call with Y fires nothing.
	 */
	public void setDBOperationType(DBOperationType opType) {
		if (dbOperationType != opType) {
			// The old value is captured before assignment because the event needs both values.
			DBOperationType oldType = dbOperationType;
			this.dbOperationType = opType;
			propertyChangeSupport.firePropertyChange(
					PROPERTY_DB_OPERATION_TYPE, 
					oldType, 
					this.dbOperationType);
		}
	}
	
	/**
	 * The annotation key and the field say isAdvancedConfig while the accessors say
	 * AdvancedDBCreateMode, but all of them refer to this one field.
	 */
	@PropertyDef("oracle_assistants_dbca_isAdvancedConfig")
	public boolean isAdvancedDBCreateMode() {   
		return isAdvancedConfig;
	}
	
	public void setAdvancedDBCreateMode(boolean advDBCreateMode) {
		this.isAdvancedConfig = advDBCreateMode;
	}
	
	@PropertyDef("DBConfigSettings")
	public DBConfigSettings getDbConfigSettings() {
		return dbConfigSettings;
	}
	
	public void setDbConfigSettings(DBConfigSettings dbConfigSettings) {
		this.dbConfigSettings = dbConfigSettings;
	}
		
	@PropertyDef("EMConfigSettings")
	public EMConfigSettings getEmConfigSettings() {
		return emConfigSettings;
	}
	
	public void setEmConfigSettings(EMConfigSettings emConfigSettings) {
		this.emConfigSettings = emConfigSettings;
	}
	
	@PropertyDef("oracle_assistants_dbca_listenersToRegister")
	public List<ListenerSettings> getListenersToRegister() {
		return listenersToRegister;
	}
	
	public void setListenersToRegister(List<ListenerSettings> list) {
		this.listenersToRegister = list;
	}
		
	@PropertyDef("oracle_assistants_dbca_createListener")
	public boolean isCreateListener() {
		return createListener;
	}
	
	public void setCreateListener(boolean createListener) {
		this.createListener = createListener;
	}
	
	@PropertyDef("oracle_assistants_dbca_createListenerSettings")
	public ListenerSettings getCreateListenerSettings() {
		return createListenerSettings;
	}
	
	public void setCreateListenerSettings(ListenerSettings settings) {
		this.createListenerSettings = settings;
	}
	
	@PropertyDef("oracle_assistants_dbca_isRunCvuCheckPeriodically")
	public boolean isRunCvuCheckPeriodically() {
		return runCvuCheckPeriodically;
	}
	
	public void setRunCvuCheckPeriodically(boolean runCvuCheckPeriodically) {
		this.runCvuCheckPeriodically = runCvuCheckPeriodically;
	}
	
	
	@PropertyDef("VariableCollection")
	public VariableCollection getVariableCollection() {
		return variableCollection;
	}
	
	public void setVariableCollection(VariableCollection variableCollection) {
		this.variableCollection = variableCollection;
	}
	
	@PropertyDef("CustomScriptCollection")
	public CustomScriptCollection getCustomScriptCollection() {
		return customScriptCollection;
	}
	
	public void setCustomScriptCollection(CustomScriptCollection customScriptCollection) {
		this.customScriptCollection = customScriptCollection;
	}
	
	@PropertyDef("oracle_assistants_dbca_copySeed")
	public boolean isCopySeed() {
		return copySeed;
	}
	
	public void setCopySeed(boolean copySeed) {
		this.copySeed = copySeed;
	}

}
