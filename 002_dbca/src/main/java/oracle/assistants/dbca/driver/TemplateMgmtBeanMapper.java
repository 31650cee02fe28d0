/*
 * Copies template-management choices from the tool's settings beans into the shared Host
 * singleton, its template manager, common attributes and clone attributes. mapBeans chooses a
 * branch from the management type and, for creation, from the creation type. Each branch first
 * sets a Host mode, then resolves template paths through variable substitution and derives the
 * template's display name from its file name. Creating from a database goes through
 * setPropsForCreateTemplateFromDB, which calls setGDBName and setTemplateLoc. Creating from a
 * template runs CommonBeanMapper first and then overrides some of what it set. All results live on
 * Host, where the later steps read them.
 */
package oracle.assistants.dbca.driver;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.HAManagedDBInfo;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.cluster.database.DatabaseType;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.dbca.backend.CloneAttributes;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.storage.CloneDatabaseBean;

/**
 * Stateless apart from the logger; every value it produces is written onto Host.getInstance().
 */
public class TemplateMgmtBeanMapper implements BeanMapper{

    private static Logger logger = Logger.getLogger(TemplateMgmtBeanMapper.class.getName());

    /**
     * Only CREATE_TEMPLATE and DELETE_TEMPLATE are handled; for any other management type no Host
     * state is touched. Within CREATE_TEMPLATE, a creation type other than the three checked also
     * leaves Host unchanged.
     */
    @Override
    public void mapBeans(DBConfigToolSettings dbConfigToolSettings) {

        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
        // templateCreationSettings describes the template being written, and
        // selectedTemplateSettings describes the source template being read or deleted; the
        // copySeed path below reassigns the latter to the former.
        TemplateSettings templateCreationSettings =  templateConfigSettings.getTemplateCreationSettings();
        TemplateSettings selectedTemplateSettings =  templateConfigSettings.getSelectedTemplateSettings();
        String name;
        // Host is a process-wide singleton, so these settings stay in effect for the later backend
        // steps.
        Host host = Host.getInstance();

        switch (templateConfigSettings.getTemplateMgmtType()) {

            case CREATE_TEMPLATE: {

                // Clone-from-database, structure-only and template-from-template templates each set their
                // own mode, and the later steps read these Host modes.
                if (TemplateCreationType.CREATE_CLONE_TEMPLATE_FROM_DB == templateConfigSettings.getTemplateCreationType()) {
                    host.setModes(Host.MODE_CLONE_TEMPLATE_FROM_DB);

                    // Sets the source database name, SID, credentials, RAC flag and template name
                    // before the template file is resolved below.
                    setPropsForCreateTemplateFromDB(dbConfigSettings, dbSettings.getSysDBAUserName(),
                            dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

                    File selectedTmpltFile = null;
                    try {
                        selectedTmpltFile = new File(VariableCollectionUtil.getInstance().replaceVariables(
                                templateCreationSettings.getPath()));
                    } catch (AssistantException assistantException) {
                        ExceptionManager.handle(assistantException);
                    }
                    // Keeps the directory with a trailing separator; for example "/t/My_Clone.dbc"
                    // yields "/t/".
                    host.getTemplateManager().setDefaultTemplateLocation(selectedTmpltFile.getParent() + File.separator);

                    // Drops everything from the first dot and turns underscores into spaces:
                    // "My_Clone.dbc" becomes "My Clone", and "a.b.dbc" becomes "a". A name with no
                    // dot is kept whole before the underscore replacement.
                    name = selectedTmpltFile.getName();
                    if (name.indexOf('.') != -1) {
                        name = name.substring(0, name.indexOf('.'));
                    }

                    name = name.replaceAll("_", " ");
                    host.getTemplateManager().setCurrentTemplate(name, templateCreationSettings.isClone());
                } else if (TemplateCreationType.CREATE_STRUCT_ONLY_TEMPLATE_FROM_DB == templateConfigSettings.getTemplateCreationType()) {

                    // This branch follows the same steps as the clone branch but sets the
                    // structure-only mode. setPropsForCreateTemplateFromDB then skips the jar
                    // location and the wallet password for this mode.
                    host.setModes(Host.MODE_STRUCTURE_TEMPLATE_FROM_DB);

                    setPropsForCreateTemplateFromDB(dbConfigSettings, dbSettings.getSysDBAUserName(),
                            dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

                    File selectedTmpltFile = null;
                    try {
                        selectedTmpltFile = new File(VariableCollectionUtil.getInstance().replaceVariables(
                                templateCreationSettings.getPath()));
                    } catch (AssistantException assistantException) {
                        ExceptionManager.handle(assistantException);
                    }
                    host.getTemplateManager().setDefaultTemplateLocation(selectedTmpltFile.getParent() + File.separator);

                    name = selectedTmpltFile.getName();
                    if (name.indexOf('.') != -1) {
                        name = name.substring(0, name.indexOf('.'));
                    }

                    name = name.replaceAll("_", " ");
                    host.getTemplateManager().setCurrentTemplate(name, templateCreationSettings.isClone());                }
                else if (TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE == templateConfigSettings.getTemplateCreationType()) {

                    host.setModes(Host.MODE_TEMPLATE_FROM_TEMPLATE);

                    // The common mapping runs first, so the CDB flag, jar file and modes set after
                    // this line take precedence over whatever it produced.
                    CommonBeanMapper commonBeanMapper = new CommonBeanMapper();
                    commonBeanMapper.mapBeans(dbConfigToolSettings);

                    // a structure-only source has no datafile backup: the common mapping's flag stays
                    if (dbSettings.getStorageSettings().getCloneDatafileSettings() != null) {
                        host.getCommonAttributes().setIsCDB(dbSettings.getStorageSettings().getCloneDatafileSettings().isCdb());
                    }
                    // The same silent-plus-copySeed test is made again further down, where it
                    // forces the clone flag.
                    CommandLineArgumentHandler cliArgHandler = CommandLineArgumentHandler.getInstance();
                    // In silent copySeed mode the jar file and template location are not taken
                    // from settings; the mode is switched to MODE_COPY_SEED and the template being created is
                    // used as the source template instead.
                    if (!(cliArgHandler.isArgumentPassed("silent") && cliArgHandler.isArgumentPassed("copySeed"))) {
                        // Outside of silent copySeed mode the jar file comes from the clone datafile settings
                        StorageSettings storageSettings = dbSettings.getStorageSettings();
                        if (storageSettings != null && storageSettings.getCloneDatafileSettings() != null) {
                            String jarFile = null;
                            try {
                                jarFile = VariableCollectionUtil.getInstance().replaceVariables(storageSettings.getCloneDatafileSettings().getJarFile());
                            } catch (AssistantException assistantException) {
                                ExceptionManager.handle(assistantException);
                            }

                            // The jar name is replaced only by a non-empty substituted value;
                            // otherwise the template manager keeps its previous jar name.
                            if (jarFile != null && !jarFile.isEmpty()) {
                                host.getTemplateManager().setJarFileName(jarFile);
                            }
                        }

                        // setTemplateLoc returns at once when the jar path is null, so the clone
                        // attributes keep their earlier values in that case.
                        setTemplateLoc(templateConfigSettings.getJarFilePath());
                    } else {
                        // The later MODE_COPY_SEED call comes after the template-from-template
                        // mode, so copySeed work runs under the copy-seed mode.
                        host.setModes(Host.MODE_COPY_SEED);
                        // From here on, the source template path, online-backup flag and clone
                        // flag are all read from the template being created.
                        selectedTemplateSettings = templateCreationSettings;
                        // The copy of the seed takes the seed's datafile backup (kept in the
                        // storage settings from the -sourceSeed template).
                        StorageSettings seedStorage = dbSettings.getStorageSettings();
                        if (seedStorage != null && seedStorage.getCloneDatafileSettings() != null
                            && seedStorage.getCloneDatafileSettings().getJarFile() != null) {
                            try {
                                host.getTemplateManager().setJarFileName(VariableCollectionUtil.getInstance()
                                    .replaceVariables(seedStorage.getCloneDatafileSettings().getJarFile()));
                            } catch (AssistantException assistantException) {
                                ExceptionManager.handle(assistantException);
                            }
                        }
                    }

                    File selectedTmpltFile = null;
                    try {
                        selectedTmpltFile = new File(VariableCollectionUtil.getInstance().replaceVariables(
                                selectedTemplateSettings.getPath()));
                    } catch (AssistantException assistantException) {
                        ExceptionManager.handle(assistantException);
                    }
                    host.getTemplateManager().setDefaultTemplateLocation(selectedTmpltFile.getParent() + File.separator);
                    // Tells the template manager whether the source template holds an online
                    // backup, taking the flag from the source settings.
                    host.getTemplateManager().setOnlineBackupTemplate(selectedTemplateSettings.isOnlineBackupTemplate());

                    name = selectedTmpltFile.getName();
                    if (name.indexOf('.') != -1) {
                        name = name.substring(0, name.indexOf('.'));
                    }

                    name = name.replaceAll("_", " ");
                    // The clone flag comes from the source template settings; in copySeed mode the
                    // next block then forces it to true.
                    host.getTemplateManager().setCurrentTemplate(name, selectedTemplateSettings.isClone());

                    if (cliArgHandler.isArgumentPassed("silent") && cliArgHandler.isArgumentPassed("copySeed")) {
                        // This runs after setCurrentTemplate because it changes the template
                        // object that setCurrentTemplate just selected.
                        host.getTemplateManager().getCurrentTemplate().setClone(true);
                    }

                    File templateCreationFile = null;
                    try {
                        templateCreationFile = new File(VariableCollectionUtil.getInstance().replaceVariables(
                                templateCreationSettings.getPath()));
                    } catch (AssistantException assistantException) {
                        ExceptionManager.handle(assistantException);
                    }

                    // The output directory is the parent of the creation path, without the
                    // trailing separator used for the default template location.
                    host.setTemplateDirectory(templateCreationFile.getParent());
                    host.setTemplateName(templateCreationSettings.getName());
                    host.setTemplateDesc(templateCreationSettings.getDescription());
                }

                break;
            }

            // Unlike the create branches, the path is used without variable substitution.
            case DELETE_TEMPLATE: {

                host.setModes(Host.MODE_DELETE_TEMPLATE);
                File selectedTmpltFile = new File(selectedTemplateSettings.getPath());
                host.getTemplateManager().setDefaultTemplateLocation(selectedTmpltFile.getParent() + File.separator);

                name = selectedTmpltFile.getName();
                if (name.indexOf('.') != -1) {
                    name = name.substring(0, name.indexOf('.'));
                }

                name = name.replaceAll("_", " ");
                host.getTemplateManager().setCurrentTemplate(name, selectedTemplateSettings.isClone());

                // Loads the selected template's contents into Host, so the delete step acts on a
                // fully read template.
                host.getTemplateManager().loadCurrentTemplate(host);
                break;
            }
        }
    }


    /**
     * Fills Host with what a template built from a live database needs. setGDBName runs first so
     * that the names and credentials are in place, then the RAC flag is derived. The jar location
     * and wallet password are set for every creation type except structure-only, and the OFA flag
     * is always set.
     */
    private void setPropsForCreateTemplateFromDB(DBConfigSettings dbConfigSettings, String sysDbaUserName, String sysDbaUserPwd) {

        Host host = Host.getInstance();
        TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
        TemplateSettings templateCreationSettings = templateConfigSettings.getTemplateCreationSettings();

        setGDBName(dbConfigSettings.getDbSettings(), sysDbaUserName, sysDbaUserPwd);
        DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(),
                dbConfigSettings.getDbSettings().getSourceDB(), sysDbaUserName, sysDbaUserPwd);
        // Any database type other than SIDB is treated as RAC, and the flag is written both on
        // Host and on its common attributes.
        boolean isRAC = (dbInfo.getDatabaseType() != DatabaseType.SIDB);
        host.setOPS(isRAC);
        host.getCommonAttributes().setOPS(isRAC);

        // For a single-instance source, an included db_name init parameter is blanked to an empty
        // string. An absent or excluded db_name is left alone.
        if(!isRAC){
            /*Resetting the db_name for single instance database*/
            DBParameter dbNnameInitParam = host.getInitParamAttributes().getDBParameter("db_name");
            if(dbNnameInitParam != null && dbNnameInitParam.isInclude()){
                dbNnameInitParam.setValue("");
                logger.log(Level.INFO,"Unsetting the value for db_name init param");
            }
        }


        host.setTemplateName(templateCreationSettings.getName());
        host.setTemplateDesc(templateCreationSettings.getDescription());

        if(TemplateCreationType.CREATE_STRUCT_ONLY_TEMPLATE_FROM_DB != templateConfigSettings.getTemplateCreationType()){
            setTemplateLoc(templateConfigSettings.getJarFilePath());

            // The wallet password is passed on only when it is non-empty, so a null or blank
            // password leaves Host's previous value in place.
            String walletPwd = dbConfigSettings.getDbSettings().getPassword(PasswordType.WALLET_PASSWORD);
            if(walletPwd != null && !walletPwd.isEmpty()){
                host.setWalletPassword(walletPwd);
            }
        }

        // Set OFA in Template
        host.setOFAInTemplate(templateConfigSettings.isCreateTemplateWithOFA());

    }

    /**
     * Records the source database identity and SYSDBA credentials on Host. The global name is the
     * source database name when the DBInfo is HA-managed, and otherwise the configured gdbName.
     * The SID always comes from DBInfo. The credential service uses gdbName in both cases.
     */
    private void setGDBName(DBSettings dbSettings, String sysDbaUserName, String sysDbaUserPwd) {
        Host host = Host.getInstance();
        CloneDatabaseBean cdbattr = host.getDBStorageAtributes().getCloneDatabaseBean();
        DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(),
                sysDbaUserName,sysDbaUserPwd);
        CommonAttributes commonAttr = host.getCommonAttributes();

        String sid = dbInfo.getSID();
        if (dbInfo instanceof HAManagedDBInfo) {
            commonAttr.setGDBName(dbSettings.getSourceDB());
        } else {
            commonAttr.setGDBName(dbSettings.getGdbName());
        }
        commonAttr.setSID(sid);
        cdbattr.setSourceDBName(dbSettings.getSourceDB());
        // The clone bean's public credential fields are set directly; the same user and password
        // also go to Host's credential fields below.
        cdbattr.m_sysUserName = sysDbaUserName;
        cdbattr.m_sysPassword = sysDbaUserPwd;
        host.setCredService(dbSettings.getGdbName());
        host.setCredUser(sysDbaUserName);
        host.setCredPw(sysDbaUserPwd);
    }

    /**
     * Splits a jar path into directory and file name and writes both onto the clone attributes and
     * the clone database bean. For example, "/backup/seed.dfb" gives "/backup/" and "seed.dfb". A
     * null path changes nothing, not even m_bReplace.
     */
    private void setTemplateLoc(String templateLoc) {
        if(null == templateLoc){
            return;
        }
        Host host = Host.getInstance();
        CloneAttributes attr = host.getCloneAttributes();
        CloneDatabaseBean cloneDBBean = host.getDBStorageAtributes().getCloneDatabaseBean();
        attr.m_bReplace = false;
        File tmpltLocFile = new File(templateLoc);

        attr.m_jarFileLocation = tmpltLocFile.getParent() + File.separator;
        cloneDBBean.setJarFileLocation(tmpltLocFile.getParent() + File.separator);

        attr.m_jarFileName = tmpltLocFile.getName();
        cloneDBBean.setJarFileName(tmpltLocFile.getName());
    }
}
