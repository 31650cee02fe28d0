/*
 * Holds three values of a duplicate database operation as a bean whose getters are bound to
 * property names by @PropertyDef. The values are the primary's connection string, the duplicate's
 * connection string and a standby flag. Each setter only stores its argument, so nothing is
 * checked or defaulted here.
 */
package oracle.assistants.dbca.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Settings of a duplicate database: how the primary is reached, how the duplicate is reached, and
 * whether the duplicate becomes a standby.
 */
@BeanDef("DuplicateDBSettings")
public class DuplicateDBSettings extends Bean {

	private String primaryDBConnString;
	private String duplicateDBConnString;
	/**
	 * Starts false, so the duplicate is not made a standby unless the setter is called with true.
	 */
	private boolean createAsStandby;

	@PropertyDef("oracle_assistants_dbca_primaryDBConnectionString")
	public String getPrimaryDBConnString() {
		return primaryDBConnString;
	}

	public void setPrimaryDBConnString(String connString) {
		this.primaryDBConnString = connString;
	}

	@PropertyDef("oracle_assistants_dbca_duplicateDBConnectionString")
	public String getDuplicateDBConnString() {
		return duplicateDBConnString;
	}

	public void setDuplicateDBConnString(String connString) {
		this.duplicateDBConnString = connString;
	}

	@PropertyDef("oracle_assistants_dbca_createAsStandby")
	public boolean isCreateAsStandby() {
		return createAsStandby;
	}

	public void setCreateAsStandby(boolean createAsStandby) {
		this.createAsStandby = createAsStandby;
	}
}
