package oracle.assistants.dbca.action;

import oracle.assistants.common.base.bean.VariableCollection;
import oracle.assistants.common.base.bean.VariableSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;

/**
 * The action of the pluggable database identification page: it keeps the variable PDB_NAME (used
 * in file locations such as {ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}/{PDB_NAME}) at the name of the
 * pluggable database being worked on. A new pluggable database with a new administrator gets the
 * administrator PDBADMIN unless one is named, and its password (generated with
 * -autoGeneratePasswords, else asked for) when none is given.
 */
public class PDBIdentificationAction extends DefaultAction
{
  public static final String PDB_NAME_VARIABLE = "PDB_NAME";
  public static final String DEFAULT_PDB_ADMIN_USER = "PDBADMIN";

  @Override
  public void execute(FlowContext flowContext)
  {
    // Runs on every execution, before the administrator checks, so file locations follow the
    // current pluggable database's name.
    updatePdbNameVariable(flowContext);
    PDBConfigSettings pdbConfig = flowContext.getBean(DBConfigSettings.class).getPDBConfigSettings();
    if (pdbConfig != null && pdbConfig.isCreatePDB() && pdbConfig.isCreateNewPDBAdminUser())
    {
      // A null or empty administrator name both get PDBADMIN.
      if (pdbConfig.getPdbAdminUser() == null || pdbConfig.getPdbAdminUser().isEmpty())
      {
        pdbConfig.setPdbAdminUser(DEFAULT_PDB_ADMIN_USER);
      }
      DBCAPasswordsHelper.checkAndPromptPDBAdminPassword(flowContext.getBean(DBConfigToolSettings.class));
    }
  }

  /**
   * Leaves the variables untouched when there is no current pluggable database, the database has
   * no name, or the tool has no variable collection. Otherwise it adds PDB_NAME when missing and
   * sets it to the name.
   */
  public void updatePdbNameVariable(FlowContext flowContext)
  {
    DBConfigToolSettings toolSettings = flowContext.getBean(DBConfigToolSettings.class);
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    PDBSettings pdb = PDBInfoHelper.getInstance().getCurrentPDB(dbConfigSettings.getDbSettings().getPdbSettings());
    VariableCollection variables = toolSettings.getVariableCollection();
    if (pdb == null || pdb.getPdbName() == null || variables == null)
    {
      return;
    }
    VariableSettings variable = variables.getVariable(PDB_NAME_VARIABLE);
    if (variable == null)
    {
      variable = new VariableSettings();
      variable.setName(PDB_NAME_VARIABLE);
      variables.addVariable(variable);
    }
    variable.setValue(pdb.getPdbName());
  }
}
