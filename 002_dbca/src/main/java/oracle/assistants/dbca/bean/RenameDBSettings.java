/*
 * Holds two strings for a database rename: the previous SID and the NID log file location. Each
 * has a one-line getter and setter with its own property key, and both are null until set.
 */
package oracle.assistants.dbca.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef("RenameDBSettings")
public class RenameDBSettings extends Bean {

	private String oldSID;
	private String logFileLoc;
	
	@PropertyDef("oracle_assistants_dbca_renamedbsettings_oldSID")
	public String getOldSID()			{ return oldSID;		}
	public void setOldSID(String sid)	{ this.oldSID = sid;	}
	
	@PropertyDef("oracle_assistants_dbca_renamedbsettings_nidLogFileLoc")
	public String getNIDLogFileLoc()		{ 	return logFileLoc;			}
	public void setNIDLogFileLoc(String loc){	this.logFileLoc = loc;		}
}
