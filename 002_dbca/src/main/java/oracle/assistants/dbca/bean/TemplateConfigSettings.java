package oracle.assistants.dbca.bean;

import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.bean.enums.TemplateMgmtType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The templates of a run: the template a database is created from (the selected one), and for
 * template management the new template's settings, how it is made and where its datafile backup
 * goes.
 */
@BeanDef("TemplateConfigSettings")
public class TemplateConfigSettings extends Bean {

	private TemplateSettings selectedTemplateSettings;
	private TemplateSettings templateCreationSettings;
	/**
	 * Null until chosen. Only CREATE_TEMPLATE_FROM_TEMPLATE skips the page that reads a source
	 * database.
	 */
	private TemplateCreationType templateCreationType;
	private TemplateMgmtType templateMgmtType;
	/**
	 * False until set, so a run saves no template unless the options ask for one.
	 */
	private boolean createTemplate;
	/**
	 * Null until chosen. PostCreateTemplateOptionAction.buildJarFilePath turns a folder into a
	 * .dfb file named after the template, and keeps a path that already names one.
	 */
	private String jarFilePath;
	/**
	 * False until set.
	 */
	private boolean createTemplateWithOFA;

	@PropertyDef("oracle_assistants_dbca_selectedTemplateSettings")
	public TemplateSettings getSelectedTemplateSettings() {
		return selectedTemplateSettings;
	}

	public void setSelectedTemplateSettings(TemplateSettings settings) {
		this.selectedTemplateSettings = settings;
	}

	@PropertyDef("oracle_assistants_dbca_templateCreationSettings")
	public TemplateSettings getTemplateCreationSettings() {
		return templateCreationSettings;
	}

	public void setTemplateCreationSettings(TemplateSettings settings) {
		this.templateCreationSettings = settings;
	}

	@PropertyDef("oracle_assistants_dbca_templateCreationType")
	public TemplateCreationType getTemplateCreationType() {
		return templateCreationType;
	}

	public void setTemplateCreationType(TemplateCreationType type) {
		this.templateCreationType = type;
	}

	@PropertyDef("oracle_assistants_dbca_templateMgmtType")
	public TemplateMgmtType getTemplateMgmtType() {
		return templateMgmtType;
	}

	public void setTemplateMgmtType(TemplateMgmtType type) {
		this.templateMgmtType = type;
	}

	/**
	 * True when the creation options ask to save the database's settings as a template as well.
	 */
	@PropertyDef("oracle_assistants_dbca_isCreateTemplate")
	public boolean isCreateTemplate() {
		return createTemplate;
	}

	public void setCreateTemplate(boolean createTemplate) {
		this.createTemplate = createTemplate;
	}

	/**
	 * The datafile backup (jar) file of a clone template.
	 */
	@PropertyDef("oracle_assistants_dbca_jarFilePath")
	public String getJarFilePath() {
		return jarFilePath;
	}

	public void setJarFilePath(String jarFilePath) {
		this.jarFilePath = jarFilePath;
	}

	@PropertyDef("oracle_assistants_dbca_isCreateTemplateWithOFA")
	public boolean isCreateTemplateWithOFA() {
		return createTemplateWithOFA;
	}

	public void setCreateTemplateWithOFA(boolean withOFA) {
		this.createTemplateWithOFA = withOFA;
	}
}
