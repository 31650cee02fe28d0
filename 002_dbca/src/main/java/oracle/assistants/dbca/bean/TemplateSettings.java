package oracle.assistants.dbca.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * A template as the assistant knows it: its name, file, description and kind. It is filled from
 * the template file's header (the template information transform) or from the user's choice of a
 * new template's name and place.
 */
@BeanDef("TemplateSettings")
public class TemplateSettings extends Bean {

	private String name;
	private String path;
	private String description;
	/**
	 * All flags are false until set from the template's header or by the user.
	 */
	private boolean clone;
	private boolean CDBTemplate;
	private boolean onlineBackupTemplate;

	@PropertyDef("oracle_assistants_dbca_template_name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The full path of the template file; it may hold variables such as {ORACLE_HOME}.
	 */
	@PropertyDef("oracle_assistants_dbca_template_path")
	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	@PropertyDef("oracle_assistants_dbca_template_description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * True for a template that carries a datafile backup (a seed or clone template).
	 */
	@PropertyDef("oracle_assistants_dbca_template_isClone")
	public boolean isClone() {
		return clone;
	}

	public void setClone(boolean clone) {
		this.clone = clone;
	}

	@PropertyDef("oracle_assistants_dbca_template_isCDBTemplate")
	public boolean isCDBTemplate() {
		return CDBTemplate;
	}

	public void setCDBTemplate(boolean cdbTemplate) {
		this.CDBTemplate = cdbTemplate;
	}

	/**
	 * True when the template's datafile backup was taken while its database was open.
	 */
	@PropertyDef("oracle_assistants_dbca_template_isOnlineBackupTemplate")
	public boolean isOnlineBackupTemplate() {
		return onlineBackupTemplate;
	}

	public void setOnlineBackupTemplate(boolean onlineBackupTemplate) {
		this.onlineBackupTemplate = onlineBackupTemplate;
	}

	/**
	 * Shows a template by its name. Returns null for a template without a name.
	 */
	public String toString() {
		return name;
	}
}
