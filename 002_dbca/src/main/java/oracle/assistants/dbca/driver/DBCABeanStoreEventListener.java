/*
 * Completes one DBConfigToolSettings object each time a bean store has filled it, working from the
 * stores' raw values rather than from bean properties. getInstance keeps a single listener per
 * settings object and makes sure every nested bean exists before any store reads into it. update
 * sends an XML store that carries the template storage property to templateRead, and every other
 * store to argumentsRead; either way it then refreshes the name variables. templateRead turns the
 * DOM of the Storage and Backup elements, through readStorage, into a StorageSettings merged into
 * the settings' own storage bean. argumentsRead treats empty strings as absent, splits comma
 * lists, and keeps the stores read before the operation type was known so that their values can be
 * laid under later stores.
 */
package oracle.assistants.dbca.driver;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.bean.VariableCollection;
import oracle.assistants.common.base.bean.VariableSettings;
import oracle.assistants.common.bean.CustomScriptCollection;
import oracle.assistants.common.bean.CustomScriptSettings;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.ServerPoolSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.InstanceMgmtType;
import oracle.assistants.common.bean.enums.MemoryMgmtType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PDBSourceType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.ServerPoolOption;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.CloneTempfileSettings;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.StructOnlyDatafileSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.DuplicateDBSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.RenameDBSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.bean.enums.PDBFileLocationType;
import oracle.assistants.dbca.bean.enums.PDBUnplugDestType;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.bean.enums.TemplateMgmtType;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.bean.BeanStore;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.bean.xml.XmlBeanStore;
import oracle.install.commons.util.ApplicationEvent;
import oracle.install.commons.util.ApplicationListener;

/**
 * Finishes the assistant's settings from its bean stores, beyond the values the stores set through
 * the beans' properties. When it is made, the settings get every nested bean the stores fill (the
 * stores fill the properties of beans that exist). When a store has filled the settings:
 * <ul>
 * <li>a template's store (the template file through the template transform): the storage of the
 * template (tablespaces with their files, control files, redo log groups, the datafile backup)
 * into the StorageSettings, a copy of it as the template's storage, and the template as the one
 * loaded;</li>
 * <li>the command line or the response file: the values that need more than one property (the
 * passwords, the cluster nodes and pools, the recovery area, memory, options, scripts, listeners,
 * management, directory service, the pluggable database and instance operations, the template to
 * create), taken from the store's raw properties of the same names as the arguments.</li>
 * </ul>
 * Then a new database without a unique name gets its name as unique name, and the variables
 * DB_NAME, DB_UNIQUE_NAME, SID and GDB_NAME take the database's names.
 */
public class DBCABeanStoreEventListener implements ApplicationListener
{
    private static final Logger logger = Logger.getLogger(DBCABeanStoreEventListener.class.getName());

    /** The name of the bean store of template files. */
    public static final String TEMPLATE_STORE = "tmplt_file_bean_store";
    /** The raw property the template transform puts the template's storage (its Storage element) in. */
    public static final String TEMPLATE_STORAGE_PROPERTY = "oracle_assistants_dbca_template_storage";
    /** The raw property the template transform puts the template's datafile backup (its Backup element) in. */
    public static final String TEMPLATE_BACKUP_PROPERTY = "oracle_assistants_dbca_template_backup";
    /** The raw property the template transform puts whether the template is of a container database in. */
    public static final String TEMPLATE_CDB_PROPERTY = "oracle_assistants_dbca_template_cdb";

    /**
     * The one listener kept. getInstance replaces it when called with a different settings object,
     * and with it the remembered earlier store is dropped.
     */
    private static DBCABeanStoreEventListener s_instance;

    /**
     * The settings object whose events are handled. update compares an event's data with it by
     * identity, so an equal but distinct object is ignored.
     */
    private final DBConfigToolSettings m_settings;
    /** The stores read before the operation was known (a response file without operationType). */
    private BeanStore m_earlierStore;

    /**
     * Private so that listeners are made only through getInstance. The nested beans are created
     * before the listener can receive any event.
     */
    private DBCABeanStoreEventListener(DBConfigToolSettings settings)
    {
        m_settings = settings;
        completeSettings(settings);
    }

    /** The listener of the settings (made again for other settings). */
    public static synchronized DBCABeanStoreEventListener getInstance(DBConfigToolSettings settings)
    {
        // An identity comparison: a second settings object, even one with equal contents, gets a
        // fresh listener whose m_earlierStore starts empty.
        if (s_instance == null || s_instance.m_settings != settings)
        {
            s_instance = new DBCABeanStoreEventListener(settings);
        }
        // a later run of the same program (the XML requests) gives the same settings fresh beans
        completeSettings(settings);
        // completeSettings runs on every call, also just after the constructor has run it; the
        // repeated run finds every bean set and changes nothing.
        return s_instance;
    }

    /** Gives the settings every nested bean the stores fill. */
    private static void completeSettings(DBConfigToolSettings settings)
    {
        // Each bean is made only when it is null, so values already read into an existing bean
        // survive. DBConfigSettings has to exist before its own children are checked, which is why
        // it comes first.
        if (settings.getDbConfigSettings() == null)
        {
            settings.setDbConfigSettings(new DBConfigSettings());
        }
        DBConfigSettings db = settings.getDbConfigSettings();
        if (db.getDbSettings() == null)
        {
            db.setDbSettings(new DBSettings());
        }
        if (db.getConfigPreferenceSettings() == null)
        {
            db.setConfigPreferenceSettings(new ConfigPreferenceSettings());
        }
        if (db.getTemplateConfigSettings() == null)
        {
            db.setTemplateConfigSettings(new TemplateConfigSettings());
        }
        if (db.getPDBConfigSettings() == null)
        {
            db.setPDBConfigSettings(new PDBConfigSettings());
        }
        if (db.getInstanceMgmtSettings() == null)
        {
            db.setInstanceMgmtSettings(new InstanceMgmtSettings());
        }
        if (db.getDuplicateDBSettings() == null)
        {
            db.setDuplicateDBSettings(new DuplicateDBSettings());
        }
        if (db.getRenameDBSettings() == null)
        {
            db.setRenameDBSettings(new RenameDBSettings());
        }
        // These four beans hang directly off the tool settings, not off DBConfigSettings.
        if (settings.getEmConfigSettings() == null)
        {
            settings.setEmConfigSettings(new EMConfigSettings());
        }
        if (settings.getCreateListenerSettings() == null)
        {
            settings.setCreateListenerSettings(new ListenerSettings());
        }
        if (settings.getCustomScriptCollection() == null)
        {
            settings.setCustomScriptCollection(new CustomScriptCollection());
        }
        if (settings.getVariableCollection() == null)
        {
            settings.setVariableCollection(new VariableCollection());
        }
    }

    /**
     * Only BEAN_READ events whose source is a BeanStore and whose data is this listener's own
     * settings object are handled; every other event returns at once.
     */
    @Override
    public void update(ApplicationEvent event)
    {
        if (event.getType() != ApplicationEvent.Type.BEAN_READ || event.getData() != m_settings
            || !(event.getSource() instanceof BeanStore))
        {
            return;
        }
        BeanStore store = (BeanStore) event.getSource();
        try
        {
            // A template store is recognised by the raw storage property the template transform
            // adds, not by its name; an XML response file without that property takes the argument
            // path.
            if (store instanceof XmlBeanStore && property(store, TEMPLATE_STORAGE_PROPERTY) != null)
            {
                templateRead((XmlBeanStore) store);
            }
            else
            {
                argumentsRead(store);
            }
            // Runs after either kind of store so that the name variables follow whatever names the
            // store has just set.
            updateNameVariables();
        }
        catch (RuntimeException e)
        {
            // A RuntimeException, for example a NumberFormatException from a non-numeric port,
            // size or cardinality, is logged and dropped. The steps after the failing one are
            // skipped for this store, while values set before it stay in the settings.
            logger.log(Level.WARNING, "Cannot finish the settings from the bean store " + store.getBeanStoreName(), e);
        }
    }

    // ------------------------------------------------------------------ template

    private void templateRead(XmlBeanStore store)
    {
        DBConfigSettings db = m_settings.getDbConfigSettings();
        DBSettings dbSettings = db.getDbSettings();
        // The raw properties wrap the Storage and Backup elements, hence the child lookups below.
        // A missing backup property makes child return null, and the template is then read as a
        // structure template.
        Element storage = property(store, TEMPLATE_STORAGE_PROPERTY);
        Element backup = property(store, TEMPLATE_BACKUP_PROPERTY);
        StorageSettings settings = readStorage(child(storage, "Storage"), child(backup, "Backup"));
        Element cdb = property(store, TEMPLATE_CDB_PROPERTY);
        if (settings.getCloneDatafileSettings() != null)
        {
            // The container flag is true only for the exact text true after trimming; an absent
            // property or any other text gives false.
            settings.getCloneDatafileSettings().setCdb(cdb != null && "true".equals(cdb.getTextContent().trim()));
        }
        else
        {
            // A structure template read after a seed (copy of the seed under a new template) keeps
            // the seed's datafile backup: the settings read from one store stay unless the next
            // store sets them.
            StorageSettings previous = dbSettings.getStorageSettings();
            if (previous != null && previous.getCloneDatafileSettings() != null)
            {
                settings.setCloneDatafileSettings(previous.getCloneDatafileSettings());
                settings.setCloneTempfileSettings(previous.getCloneTempfileSettings());
            }
        }
        // Read again after the possible copy above; when previous was set this is the same bean.
        StorageSettings current = dbSettings.getStorageSettings();
        if (current != null)
        {
            // Read into the settings' own storage bean, which the flow holds too.
            current.setControlfileSettings(settings.getControlfileSettings());
            current.setTablespaceSettings(settings.getTablespaceSettings());
            current.setRedologGroupSettings(settings.getRedologGroupSettings());
            current.setStructOnlyDatafileSettings(settings.getStructOnlyDatafileSettings());
            current.setCloneDatafileSettings(settings.getCloneDatafileSettings());
            current.setCloneTempfileSettings(settings.getCloneTempfileSettings());
            // From here settings names the existing bean, so the backup copy below is taken of the
            // merged values that the flow also holds.
            settings = current;
        }
        else
        {
            // With no storage bean yet, the freshly read one becomes the settings' storage.
            dbSettings.setStorageSettings(settings);
        }
        try
        {
            // The copy is made after the merge, so it holds the template's values before any
            // argument changes them. A clone failure only loses this copy; the storage itself is
            // already in place.
            db.getConfigPreferenceSettings().setStorageSettingsBackup((StorageSettings) settings.clone());
        }
        catch (CloneNotSupportedException e)
        {
            logger.log(Level.WARNING, "Cannot keep a copy of the template's storage", e);
        }
        TemplateSettings selected = db.getTemplateConfigSettings().getSelectedTemplateSettings();
        // Only the first template read is recorded as the loaded one; later template stores leave
        // the recorded one as it is.
        if (selected != null && db.getConfigPreferenceSettings().getLoadedTemplate() == null)
        {
            db.getConfigPreferenceSettings().setLoadedTemplate(selected);
        }
        logger.info("Storage of the template read from " + store.getBeanStoreName());
    }

    /**
     * The storage of a template: a structure template's files are created empty
     * (StructOnlyDatafileSettings), a clone template's come from its backup (CloneDatafileSettings
     * with the backup file, CloneTempfileSettings). Datafiles and tempfiles are numbered by their
     * id, else in their order.
     */
    static StorageSettings readStorage(Element storage, Element backup)
    {
        StorageSettings settings = new StorageSettings();
        // The presence of a Backup element alone decides the kind: with it every file becomes a
        // StorageDataFile in the clone lists, without it a StructOnlyDatafileSettings.
        boolean clone = backup != null;
        List<TablespaceSettings> tablespaces = new ArrayList<TablespaceSettings>();
        List<StructOnlyDatafileSettings> structFiles = new ArrayList<StructOnlyDatafileSettings>();
        List<StorageDataFile> cloneFiles = new ArrayList<StorageDataFile>();
        List<StorageDataFile> cloneTempfiles = new ArrayList<StorageDataFile>();
        List<ControlfileSettings.Image> images = new ArrayList<ControlfileSettings.Image>();
        List<RedologGroupSettings> groups = new ArrayList<RedologGroupSettings>();
        // Running counters for files without an id. They are shared across all tablespaces, and
        // datafiles and tempfiles are counted separately.
        int datafileNo = 0;
        int tempfileNo = 0;
        // Only Controlfile, Tablespace and RedoLogGroup children are read and any other child
        // element is passed over. A null storage element gives empty lists.
        for (Element e : children(storage))
        {
            if (e.getTagName().equals("Controlfile"))
            {
                ControlfileSettings.Image image = new ControlfileSettings.Image();
                image.setName(e.getAttribute("name"));
                image.setLocation(e.getAttribute("location"));
                images.add(image);
            }
            else if (e.getTagName().equals("Tablespace"))
            {
                TablespaceSettings t = new TablespaceSettings();
                t.setId(e.getAttribute("name"));
                // conId defaults to 1 when the attribute is absent or blank; other text must be an
                // integer.
                t.setConID(intAttr(e, "conId", 1));
                String type = e.getAttribute("type");
                // The type is matched ignoring case; any type other than UNDO or TEMPORARY leaves
                // both flags false.
                t.setUndo("UNDO".equalsIgnoreCase(type));
                t.setTemporary("TEMPORARY".equalsIgnoreCase(type));
                // Tablespaces are locally managed unless the template says otherwise.
                t.setLocal(!"DICTIONARY".equalsIgnoreCase(e.getAttribute("extentManagement")));
                List<StorageFile> files = new ArrayList<StorageFile>();
                // Every child element of a Tablespace is taken as a file: the tag Tempfile marks a
                // tempfile, and all other tags count as datafiles.
                for (Element f : children(e))
                {
                    boolean temp = f.getTagName().equals("Tempfile");
                    // A file without an id takes the next counter value; one with an id keeps it
                    // and still advances its counter. Datafiles with ids absent, 7 and absent get
                    // 1, 7 and 3, because the second advances datafileNo to 2.
                    String id = f.getAttribute("id").isEmpty() ? String.valueOf(temp ? ++tempfileNo : ++datafileNo) : f.getAttribute("id");
                    if (!temp && !f.getAttribute("id").isEmpty())
                    {
                        datafileNo++;
                    }
                    else if (temp && !f.getAttribute("id").isEmpty())
                    {
                        tempfileNo++;
                    }
                    StorageFile file;
                    if (clone)
                    {
                        StorageDataFile d = new StorageDataFile();
                        d.setAutoExtend(Boolean.parseBoolean(f.getAttribute("autoextend")));
                        // Tempfiles are TEMPORARY, files of an undo tablespace UNDO and all others
                        // PERMANENT. A missing autoextend attribute parses as false.
                        d.setStorageFileContentType(temp ? StorageContentType.TEMPORARY
                            : t.isUndo() ? StorageContentType.UNDO : StorageContentType.PERMANENT);
                        if (!f.getAttribute("blockSize").isEmpty())
                        {
                            // blockSize is a plain count of bytes; non-numeric text throws
                            // NumberFormatException, which update logs.
                            d.setBlockSize(new Size(Long.parseLong(f.getAttribute("blockSize")), SizeUnitType.BYTES));
                        }
                        (temp ? cloneTempfiles : cloneFiles).add(d);
                        file = d;
                    }
                    else
                    {
                        StructOnlyDatafileSettings s = new StructOnlyDatafileSettings();
                        s.setTemporary(temp);
                        structFiles.add(s);
                        file = s;
                    }
                    file.setId(id);
                    file.setName(f.getAttribute("name"));
                    file.setLocation(f.getAttribute("location"));
                    // Every file takes the container id and the tablespace name of its tablespace.
                    file.setConID(t.getConID());
                    file.setTablespace(t.getId());
                    file.setSize(size(f));
                    // Only clone files get a full path, made of the location and the name joined
                    // by the platform separator; with an empty location the path starts with the
                    // separator.
                    if (file instanceof StorageDataFile)
                    {
                        ((StorageDataFile) file).setFile(f.getAttribute("location") + File.separator + f.getAttribute("name"));
                    }
                    files.add(file);
                }
                t.setDatafiles(files);
                tablespaces.add(t);
            }
            else if (e.getTagName().equals("RedoLogGroup"))
            {
                RedologGroupSettings g = new RedologGroupSettings();
                g.setId(e.getAttribute("id"));
                // A redo group defaults to thread 1. Each child element is a member, numbered from
                // 0 in document order.
                g.setThread(intAttr(e, "thread", 1));
                g.setFileSize(size(e));
                List<RedologGroupSettings.Member> members = new ArrayList<RedologGroupSettings.Member>();
                int ordinal = 0;
                for (Element m : children(e))
                {
                    RedologGroupSettings.Member member = new RedologGroupSettings.Member();
                    member.setName(m.getAttribute("name"));
                    member.setLocation(m.getAttribute("location"));
                    member.setOrdinal(ordinal++);
                    members.add(member);
                }
                g.setMembers(members);
                groups.add(g);
            }
        }
        // Control files, tablespaces and redo groups are set for both kinds of template, as empty
        // lists when the template has none.
        ControlfileSettings controlfiles = new ControlfileSettings();
        controlfiles.setImages(images);
        settings.setControlfileSettings(controlfiles);
        settings.setTablespaceSettings(tablespaces);
        settings.setRedologGroupSettings(groups);
        if (clone)
        {
            CloneDatafileSettings datafiles = new CloneDatafileSettings();
            datafiles.setDatafiles(cloneFiles);
            // The backup path is jarFile alone when location is empty, otherwise location,
            // separator and jarFile.
            String location = backup.getAttribute("location");
            datafiles.setJarFile(location.isEmpty() ? backup.getAttribute("jarFile") : location + File.separator + backup.getAttribute("jarFile"));
            settings.setCloneDatafileSettings(datafiles);
            CloneTempfileSettings tempfiles = new CloneTempfileSettings();
            tempfiles.setTempfiles(cloneTempfiles);
            settings.setCloneTempfileSettings(tempfiles);
        }
        else
        {
            // A structure template gets only the empty-file list; its clone beans stay unset,
            // which templateRead relies on to tell the two kinds apart.
            settings.setStructOnlyDatafileSettings(structFiles);
        }
        return settings;
    }

    /**
     * The size attribute of an element in the unit chosen by the unit's first letter, ignoring
     * case: K, G, T or M, else bytes. Size 200 with unit mb gives 200 MB; with no unit it gives
     * 200 bytes. Null when there is no size attribute.
     */
    private static Size size(Element e)
    {
        if (e.getAttribute("size").isEmpty())
        {
            return null;
        }
        String unit = e.getAttribute("unit").toUpperCase();
        SizeUnitType type = unit.startsWith("K") ? SizeUnitType.KB : unit.startsWith("G") ? SizeUnitType.GB
            : unit.startsWith("T") ? SizeUnitType.TB : unit.startsWith("M") ? SizeUnitType.MB : SizeUnitType.BYTES;
        return new Size(Long.parseLong(e.getAttribute("size").trim()), type);
    }

    // ------------------------------------------------------------------ arguments

    private void argumentsRead(BeanStore store)
    {
        DBConfigSettings db = m_settings.getDbConfigSettings();
        DBSettings dbSettings = db.getDbSettings();
        DBOperationType operation = m_settings.getDBOperationType();
        // While the operation type is unknown the store is only remembered: the first is kept as
        // is, and each later one is laid over those before it. The values below are still applied
        // from this store alone.
        if (operation == null)
        {
            m_earlierStore = m_earlierStore == null ? store : over(store, m_earlierStore);
        }
        else if (m_earlierStore != null)
        {
            // once the operation is known the earlier stores' values count for it too; this store's win
            store = over(store, m_earlierStore);
            // Cleared so that the merged earlier values are applied only once, together with the
            // store that first follows the operation type.
            m_earlierStore = null;
        }

        // Each password is set only when its argument has a non-empty value, so a later store
        // without it keeps the earlier one.
        password(store, dbSettings, "sysPassword", PasswordType.SYS_PASSWORD);
        password(store, dbSettings, "systemPassword", PasswordType.SYSTEM_PASSWORD);
        password(store, dbSettings, "dbsnmpPassword", PasswordType.DBSNMP_PASSWORD);
        password(store, dbSettings, "pdbAdminPassword", PasswordType.PDB_ADMIN_PASSWORD);
        password(store, dbSettings, "sysDBAPassword", PasswordType.SYS_DBA_USER_PASSWORD);
        password(store, dbSettings, "asmsnmpPassword", PasswordType.ASMSNMP_PASSWORD);
        password(store, dbSettings, "emPassword", PasswordType.EM_PASSWORD);
        password(store, dbSettings, "walletPassword", PasswordType.WALLET_PASSWORD);
        password(store, dbSettings, "dirServicePassword", PasswordType.USERDN_PASSWORD);
        password(store, dbSettings, "dbCredentialsWalletPassword", PasswordType.DB_CREDENTIALS_WALLET_PASSWORD);
        password(store, dbSettings, "oracleHomeUserPassword", PasswordType.ORACLE_HOME_USER_PASSWORD);
        // Both names set the same password type; when both are given, this later line decides the
        // value.
        password(store, dbSettings, "winServiceUserPassword", PasswordType.ORACLE_HOME_USER_PASSWORD);

        // The management database of the cluster stack: its fixed SID, or the database worked on.
        if (isTrue(store, "MGMTDB") && operation != null)
        {
            // For creation the fixed SID is used only when no SID was given; for any other
            // operation it names the source database, again only when none is set. With no
            // operation known the flag has no effect.
            if (operation == DBOperationType.CREATE_DB && empty(dbSettings.getSid()))
            {
                dbSettings.setSid("-MGMTDB");
            }
            else if (operation != DBOperationType.CREATE_DB && empty(dbSettings.getSourceDB()))
            {
                dbSettings.setSourceDB("-MGMTDB");
            }
        }

        // These parts run for every operation; the operation-specific parts follow further down.
        clusterSettings(store, dbSettings);
        storageSettings(store, db, dbSettings);
        memorySettings(store, dbSettings);
        optionSettings(store, dbSettings);
        managementSettings(store, dbSettings);

        // A non-empty customScripts value replaces the whole script list. Execution is on only
        // when the split list holds at least one path, so a value of only commas turns it off.
        String scripts = value(store, "customScripts");
        if (scripts != null)
        {
            List<CustomScriptSettings> list = new ArrayList<CustomScriptSettings>();
            for (String path : split(scripts))
            {
                CustomScriptSettings s = new CustomScriptSettings();
                s.setPath(path);
                list.add(s);
            }
            m_settings.getCustomScriptCollection().setCustomScripts(list);
            m_settings.getCustomScriptCollection().setExecute(!list.isEmpty());
        }

        String createListener = value(store, "createListener");
        // The value must be name:port and the port is parsed from everything after the first
        // colon: LISTENER:1521 gives name LISTENER and port 1521. Without a colon the argument is
        // ignored; a non-numeric port throws.
        if (createListener != null && createListener.contains(":"))
        {
            ListenerSettings listener = m_settings.getCreateListenerSettings();
            listener.setListenerName(createListener.substring(0, createListener.indexOf(':')).trim());
            listener.setListenerPort(Integer.parseInt(createListener.substring(createListener.indexOf(':') + 1).trim()));
            // The listener home comes from the ORACLE_HOME system property, falling back to the
            // environment variable of the same name.
            listener.setListenerHome(System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME")));
            m_settings.setCreateListener(true);
        }
        String listeners = value(store, "listeners");
        if (listeners != null)
        {
            // Only names are set for the listeners to register, and the new list replaces any
            // earlier one.
            List<ListenerSettings> list = new ArrayList<ListenerSettings>();
            for (String name : split(listeners))
            {
                ListenerSettings l = new ListenerSettings();
                l.setListenerName(name);
                list.add(l);
            }
            m_settings.setListenersToRegister(list);
        }

        // (a response file without operationType is read before the command line names the operation)
        if (operation == DBOperationType.CREATE_DB || operation == null)
        {
            // The default script location keeps its braces placeholders as text; it is set only
            // when script generation is on and no location was given.
            if (db.isGenerateScript() && empty(db.getGenarateScriptLocation()))
            {
                db.setGenarateScriptLocation("{ORACLE_BASE}" + File.separator + "admin" + File.separator
                    + "{DB_UNIQUE_NAME}" + File.separator + "scripts");
            }
            String pdbs = value(store, "numberOfPDBs");
            // Only a plain digit string counts. Any number above zero turns PDB creation on and 0
            // turns it off; other text leaves the flag as it was.
            if (pdbs != null && pdbs.trim().matches("\\d+"))
            {
                db.getPDBConfigSettings().setCreatePDB(Integer.parseInt(pdbs.trim()) > 0);
            }
        }
        else if (operation == DBOperationType.MANAGE_PDB)
        {
            pdbSettings(store, db, dbSettings);
        }
        else if (operation == DBOperationType.MANAGE_INSTANCE)
        {
            InstanceMgmtSettings instance = db.getInstanceMgmtSettings();
            // Without addInstance, even when no flag is given at all, the operation is taken as
            // deleting an instance.
            instance.setInstanceMgmtType(isTrue(store, "addInstance") ? InstanceMgmtType.ADD_INSTANCE : InstanceMgmtType.DELETE_INSTANCE);
            if (value(store, "instanceName") != null)
            {
                instance.setInstanceName(value(store, "instanceName"));
            }
            // nodeName wins over nodelist, and only the first name of the split list is used.
            String node = value(store, "nodeName") != null ? value(store, "nodeName") : value(store, "nodelist");
            if (node != null)
            {
                instance.setNodeName(split(node).get(0));
            }
            // Applied only when no source database is set: the part before the first dot of the
            // global name, so orcl.dom gives orcl.
            if (empty(dbSettings.getSourceDB()) && !empty(dbSettings.getGdbName()))
            {
                // the database of the global name <db name>.<domain>
                dbSettings.setSourceDB(dbSettings.getGdbName().replaceFirst("\\..*", ""));
            }
        }
        else if (operation == DBOperationType.MANAGE_TEMPLATE)
        {
            templateSettings(store, db);
        }
        else if (operation == DBOperationType.DUPLICATE_DB && !empty(dbSettings.getGdbName()))
        {
            // the new database's names, which the primary's parameters read later do not replace
            String gdb = dbSettings.getGdbName();
            // db_name is the part before the first dot and db_domain everything after it:
            // orcl.dom.local gives orcl and dom.local. A name without a dot sets no domain.
            dbSettings.getInitParamCollection().setInitParam("db_name", gdb.split("\\.")[0]);
            if (gdb.indexOf('.') > 0)
            {
                dbSettings.getInitParamCollection().setInitParam("db_domain", gdb.substring(gdb.indexOf('.') + 1));
            }
            // db_unique_name is set when a unique name is given, or for a copy that is not created
            // as a standby, from db_name. A standby without a unique name leaves the parameter
            // untouched.
            if (!empty(dbSettings.getDBUniqueName()) || !isTrue(store, "createAsStandby"))
            {
                // a copy is its own database; a standby has its primary's name and a unique name of its own
                dbSettings.getInitParamCollection().setInitParam("db_unique_name",
                    !empty(dbSettings.getDBUniqueName()) ? dbSettings.getDBUniqueName() : gdb.split("\\.")[0]);
            }
        }
    }

    private void clusterSettings(BeanStore store, DBSettings dbSettings)
    {
        String configType = value(store, "databaseConfigType");
        if (configType != null)
        {
            String t = configType.trim().toUpperCase();
            // SINGLE or SI give a single instance, any value starting with RACONE gives RAC One
            // Node, and every other value gives RAC.
            dbSettings.setDbConfigType(t.equals("SINGLE") || t.equals("SI") ? DBConfigType.SI
                : t.startsWith("RACONE") ? DBConfigType.RACONENODE : DBConfigType.RAC);
        }
        // Checked after databaseConfigType, so this flag overrides it.
        if (isTrue(store, "RACOneNode"))
        {
            dbSettings.setDbConfigType(DBConfigType.RACONENODE);
        }
        String nodes = value(store, "nodelist");
        // For instance management nodelist names the instance's node, which argumentsRead reads
        // there, so it is not taken as the cluster node list here.
        if (nodes != null && m_settings.getDBOperationType() != DBOperationType.MANAGE_INSTANCE)
        {
            dbSettings.getRacDBSettings().setRacNodesList(split(nodes));
            // A node list without any configuration type means RAC.
            if (dbSettings.getDbConfigType() == null)
            {
                dbSettings.setDbConfigType(DBConfigType.RAC);
            }
        }
        // policyManaged wins; otherwise adminManaged, or a node list while no deployment type is
        // set yet, gives admin-managed.
        if (isTrue(store, "policyManaged"))
        {
            dbSettings.setDbDeploymentType(DBDeploymentType.POLICY_MANAGED);
        }
        else if (isTrue(store, "adminManaged") || (nodes != null && dbSettings.getDbDeploymentType() == null))
        {
            dbSettings.setDbDeploymentType(DBDeploymentType.ADMIN_MANAGED);
        }
        String pool = value(store, "serverPoolName");
        if (pool != null)
        {
            boolean create = isTrue(store, "createServerPool");
            List<ServerPoolSettings> pools = new ArrayList<ServerPoolSettings>();
            for (String name : split(pool))
            {
                ServerPoolSettings p = new ServerPoolSettings();
                p.setName(name);
                // The one cardinality applies to every pool named; a non-numeric value throws,
                // which update logs.
                if (value(store, "cardinality") != null)
                {
                    p.setCardinality(Integer.parseInt(value(store, "cardinality").trim()));
                }
                pools.add(p);
            }
            // The pools go to the new or to the existing list depending on createServerPool; the
            // other list is left as it was.
            dbSettings.getServerPoolConfigSettings().setSpOption(create ? ServerPoolOption.CREATE : ServerPoolOption.USE_EXISTING);
            if (create)
            {
                dbSettings.getServerPoolConfigSettings().setNewSPSettings(pools);
            }
            else
            {
                dbSettings.getServerPoolConfigSettings().setExistingSPSettings(pools);
            }
        }
    }

    private void storageSettings(BeanStore store, DBConfigSettings db, DBSettings dbSettings)
    {
        String diskGroup = value(store, "diskGroupName");
        if (diskGroup != null)
        {
            // A disk group makes the files ASM and, unless a destination is given, sets the
            // location to the group with a leading plus added: DATA gives +DATA.
            dbSettings.setDbFileStorageType(StorageType.ASM);
            if (value(store, "datafileDestination") == null)
            {
                dbSettings.setDbFileLocation(diskGroup.startsWith("+") ? diskGroup : "+" + diskGroup);
            }
        }
        if (value(store, "datafileDestination") != null || diskGroup != null)
        {
            // The files go to the given location; -storageType alone keeps the template's.
            db.setDbFileLocationType(DBFileLocationType.DB_FILES_CUSTOM_LOCATION);
        }
        // Any of the three arguments without a storage type set means file system; an ASM type set
        // just above stays.
        if (value(store, "datafileDestination") != null || value(store, "storageType") != null || diskGroup != null)
        {
            if (dbSettings.getDbFileStorageType() == null)
            {
                dbSettings.setDbFileStorageType(StorageType.FS);
            }
        }
        String recoveryGroup = value(store, "recoveryGroupName");
        String fra = value(store, "recoveryAreaDestination");
        // A recovery group is used only when no recovery destination is given, again with a
        // leading plus added.
        if (recoveryGroup != null && fra == null)
        {
            fra = recoveryGroup.startsWith("+") ? recoveryGroup : "+" + recoveryGroup;
            dbSettings.setFraStorageType(StorageType.ASM);
        }
        if (fra != null)
        {
            // NONE, in any case, turns the recovery area off and leaves its location untouched.
            // Otherwise an unset storage type follows the leading plus: +RECO gives ASM.
            boolean none = fra.trim().equalsIgnoreCase("NONE");
            dbSettings.setConfigFRA(!none);
            if (!none)
            {
                dbSettings.setFraLocation(fra);
                if (dbSettings.getFraStorageType() == null)
                {
                    dbSettings.setFraStorageType(fra.startsWith("+") ? StorageType.ASM : StorageType.FS);
                }
            }
        }
        String fraSize = value(store, "recoveryAreaSize");
        // These sizes are taken only as plain digit strings and read as megabytes; any other text
        // is ignored.
        if (fraSize != null && fraSize.trim().matches("\\d+"))
        {
            dbSettings.setFRAFileSize(new Size(Long.parseLong(fraSize.trim()), SizeUnitType.MB));
        }
        String redoSize = value(store, "redoLogFileSize");
        if (redoSize != null && redoSize.trim().matches("\\d+"))
        {
            db.getConfigPreferenceSettings().setRedoLogFileSize(new Size(Long.parseLong(redoSize.trim()), SizeUnitType.MB));
        }
        String backupSetSize = value(store, "maxBackupSetSizeInMB");
        if (backupSetSize != null && backupSetSize.trim().matches("\\d+"))
        {
            db.getConfigPreferenceSettings().setMaxBackUpSetSizeInMB(new Size(Long.parseLong(backupSetSize.trim()), SizeUnitType.MB));
        }
        String jar = value(store, "datafileJarLocation");
        StorageSettings storage = dbSettings.getStorageSettings();
        // Applied only for creation and only once a clone template's backup has been read;
        // otherwise the argument has no effect here.
        if (jar != null && m_settings.getDBOperationType() == DBOperationType.CREATE_DB && storage != null
            && storage.getCloneDatafileSettings() != null)
        {
            // The template's backup is read from the folder given, under its own file name.
            String current = storage.getCloneDatafileSettings().getJarFile();
            String name = current == null ? "" : new File(current).getName();
            // A value ending in .dfb is taken as the full backup path; any other value is a folder
            // to which the current backup's file name is appended, so folder F with backup X.dfb
            // gives F/X.dfb.
            storage.getCloneDatafileSettings().setJarFile(jar.endsWith(".dfb") ? jar : jar + File.separator + name);
        }
    }

    /** -memoryPercentage or -totalMemory: the memory of the database by the way it is managed. */
    private void memorySettings(BeanStore store, DBSettings dbSettings)
    {
        String type = value(store, "memoryMgmtType");
        // Checked after memoryMgmtType, so this flag overrides it.
        if (isTrue(store, "automaticMemoryManagement"))
        {
            type = "AUTO";
        }
        if (type != null)
        {
            String t = type.trim().toUpperCase();
            // AUTO gives AMM, CUSTOM_SGA gives MSMM, and any other value ASMM.
            dbSettings.getMemorySettings().setMemoryMgmtType(t.equals("AUTO") ? MemoryMgmtType.AMM
                : t.equals("CUSTOM_SGA") ? MemoryMgmtType.MSMM : MemoryMgmtType.ASMM);
        }
        long totalMB = -1;
        String percentage = value(store, "memoryPercentage");
        String total = value(store, "totalMemory");
        // totalMemory wins over memoryPercentage. Both must be plain digits, read as megabytes and
        // as percent.
        if (total != null && total.trim().matches("\\d+"))
        {
            totalMB = Long.parseLong(total.trim());
        }
        else if (percentage != null && percentage.trim().matches("\\d+"))
        {
            // 16384 MB of physical memory at 40 percent gives 6553 MB, as the long division drops
            // the fraction.
            long physicalMB = physicalMemoryMB();
            totalMB = physicalMB * Integer.parseInt(percentage.trim()) / 100;
        }
        // A total of zero, a negative one or no usable argument leaves the parameters as they are.
        if (totalMB <= 0)
        {
            return;
        }
        InitParamCollection params = dbSettings.getInitParamCollection();
        // With no type argument ASMM is assumed, whatever type the settings already hold.
        MemoryMgmtType mgmt = type == null ? MemoryMgmtType.ASMM : dbSettings.getMemorySettings().getMemoryMgmtType();
        if (mgmt == MemoryMgmtType.AMM)
        {
            params.setInitParam("memory_target", totalMB + "M");
            // The parameters of the other scheme are kept in the collection but marked not to be
            // included.
            exclude(params, "sga_target");
            exclude(params, "pga_aggregate_target");
        }
        else
        {
            // The system global area gets three quarters, the program global area the rest.
            params.setInitParam("sga_target", (totalMB * 3 / 4) + "M");
            // 6553 MB gives sga_target 4914M and pga_aggregate_target 1639M; the PGA takes the
            // remainder, so the two always add up to the total.
            params.setInitParam("pga_aggregate_target", (totalMB - totalMB * 3 / 4) + "M");
            exclude(params, "memory_target");
        }
    }

    /**
     * Does nothing when the collection has no parameter of that name.
     */
    private static void exclude(InitParamCollection params, String name)
    {
        if (params.getInitParam(name) != null)
        {
            params.getInitParam(name).setInclude(false);
        }
    }

    /**
     * Total physical memory in MB from the com.sun.management bean when the platform provides it,
     * otherwise the JVM's maximum heap size.
     */
    private static long physicalMemoryMB()
    {
        java.lang.management.OperatingSystemMXBean os = java.lang.management.ManagementFactory.getOperatingSystemMXBean();
        if (os instanceof com.sun.management.OperatingSystemMXBean)
        {
            return ((com.sun.management.OperatingSystemMXBean) os).getTotalMemorySize() / (1024 * 1024);
        }
        return Runtime.getRuntime().maxMemory() / (1024 * 1024);
    }

    private void optionSettings(BeanStore store, DBSettings dbSettings)
    {
        Map<DBOptionType, DBOptionSettings> options = dbSettings.getDbOptionMap();
        if (options == null)
        {
            options = new EnumMap<DBOptionType, DBOptionSettings>(DBOptionType.class);
        }
        // Each of these applies only when its argument has a value. dbOptions is applied last and
        // so decides an option named twice.
        option(options, DBOptionType.SAMPLE_SCHEMA, value(store, "sampleSchema"));
        option(options, DBOptionType.DV, value(store, "dvConfiguration"));
        option(options, DBOptionType.OMS, value(store, "olsConfiguration"));
        options(options, value(store, "dbOptions"));
        if (!options.isEmpty())
        {
            dbSettings.setDbOptionMap(options);
        }
    }

    /** The options of a list of name:value pairs (JSERVER:true,DV:false; a name alone: true). */
    private static void options(Map<DBOptionType, DBOptionSettings> options, String list)
    {
        if (list == null)
        {
            return;
        }
        for (String pair : split(list))
        {
            // Names match the enum constants ignoring case, and unknown names are skipped:
            // DV:false,SAMPLE_SCHEMA gives DV off and SAMPLE_SCHEMA on.
            String[] nv = pair.split(":");
            for (DBOptionType t : DBOptionType.values())
            {
                if (t.name().equalsIgnoreCase(nv[0].trim()))
                {
                    option(options, t, nv.length > 1 ? nv[1] : "true");
                }
            }
        }
    }

    private static void option(Map<DBOptionType, DBOptionSettings> options, DBOptionType type, String value)
    {
        if (value == null)
        {
            return;
        }
        // A missing entry is made through the options helper. The value is true only for true in
        // any case, so yes or 1 disable the option.
        DBOptionSettings s = options.get(type);
        if (s == null)
        {
            s = oracle.assistants.dbca.util.DBOptionsHelper.getInstance().createDBOptionSettings(type);
            options.put(type, s);
        }
        s.setEnableOption(Boolean.parseBoolean(value.trim()));
    }

    private void managementSettings(BeanStore store, DBSettings dbSettings)
    {
        EMConfigSettings em = m_settings.getEmConfigSettings();
        String emConfiguration = value(store, "emConfiguration");
        if (emConfiguration != null)
        {
            // DBEXPRESS, CENTRAL or BOTH choose the two kinds of management; any other value turns
            // both off.
            String t = emConfiguration.trim().toUpperCase();
            em.setConfigureEMDBExpress(t.equals("DBEXPRESS") || t.equals("BOTH"));
            em.setRegisterEMCloudControl(t.equals("CENTRAL") || t.equals("BOTH"));
        }
        String runCvu = value(store, "runCVUChecks");
        if (runCvu != null)
        {
            m_settings.setRunCvuCheckPeriodically(Boolean.parseBoolean(runCvu.trim()));
        }
        DSRegistrationSettings ds = dbSettings.getDSRegistrationSettings();
        if (value(store, "registerWithDirService") != null)
        {
            ds.setRegisterWithDS(Boolean.parseBoolean(value(store, "registerWithDirService").trim()));
        }
        if (value(store, "unregisterWithDirService") != null)
        {
            ds.setUnregisterWithDS(Boolean.parseBoolean(value(store, "unregisterWithDirService").trim()));
        }
        // Runs whenever registration is on and no name is set, also when registration was turned
        // on by an earlier store.
        if (ds.isRegisterWithDS() && empty(ds.getDBConnectionString()))
        {
            // the database's common name in the directory when none is given, as the network page takes it
            try
            {
                // The unique name is preferred, falling back to the source database.
                ds.setDBConnectionString(DBConfigDriverHelper.getDatabaseCNForDB(m_settings.getDBOperationType(),
                    !empty(dbSettings.getDBUniqueName()) ? dbSettings.getDBUniqueName() : dbSettings.getSourceDB()));
            }
            catch (oracle.assistants.common.base.exception.AssistantException e)
            {
                logger.log(Level.WARNING, "Cannot name the database in the directory", e);
            }
        }
        if (value(store, "dirServiceUserName") != null)
        {
            ds.setUserDN(value(store, "dirServiceUserName"));
        }
        // The service user name is read only on Windows.
        if (PlatformInfo.getInstance().isWindows() && value(store, "oracleHomeUserName") != null)
        {
            dbSettings.setWindowsServiceUserName(value(store, "oracleHomeUserName"));
        }
    }

    /** The pluggable database an operation works on, and where a new one comes from. */
    private void pdbSettings(BeanStore store, DBConfigSettings db, DBSettings dbSettings)
    {
        PDBConfigSettings pdbConfig = db.getPDBConfigSettings();
        // The first flag present in the order create, unplug, delete decides; none of them means
        // configure.
        pdbConfig.setPdbMgmtType(isTrue(store, "createPluggableDatabase") ? PDBMgmtType.CREATE_PDB
            : isTrue(store, "unplugDatabase") ? PDBMgmtType.UNPLUG_PDB
            : isTrue(store, "deletePluggableDatabase") ? PDBMgmtType.DELETE_PDB : PDBMgmtType.CONFIGURE_PDB);
        String name = value(store, "pdbName");
        if (name != null)
        {
            // A pdbName replaces the PDB list with this single entry.
            PDBSettings pdb = new PDBSettings();
            pdb.setPdbName(name);
            if (value(store, "pdbDatafileDestination") != null)
            {
                pdb.setDatafileLocation(value(store, "pdbDatafileDestination"));
            }
            if (value(store, "pdbOptions") != null)
            {
                Map<DBOptionType, DBOptionSettings> options = new EnumMap<DBOptionType, DBOptionSettings>(DBOptionType.class);
                options(options, value(store, "pdbOptions"));
                // Each option's configure flag copies its enable flag, so a disabled option is
                // neither enabled nor configured.
                for (DBOptionSettings option : options.values())
                {
                    // an option enabled in the pluggable database is one to configure there
                    option.setConfigureOption(option.isEnableOption());
                }
                pdb.setPdbOptionMap(options);
            }
            List<PDBSettings> list = new ArrayList<PDBSettings>();
            list.add(pdb);
            dbSettings.setPdbSettings(list);
        }
        String from = value(store, "createPDBFrom");
        if (pdbConfig.getPdbMgmtType() == PDBMgmtType.CREATE_PDB)
        {
            // FILEARCHIVE, RMANBACKUP and USINGXML choose their sources; any other value, or no
            // argument, means the seed, which also asks for a new admin user.
            String f = from == null ? "DEFAULT" : from.trim().toUpperCase();
            pdbConfig.setPdbSourceType(f.equals("FILEARCHIVE") ? PDBSourceType.CREATE_PDB_FROM_ARCHIVE
                : f.equals("RMANBACKUP") ? PDBSourceType.CREATE_PDB_FROM_FILESET
                : f.equals("USINGXML") ? PDBSourceType.CREATE_PDB_FROM_XML : PDBSourceType.CREATE_PDB_FROM_SEED);
            pdbConfig.setCreatePDB(true);
            if (pdbConfig.getPdbSourceType() == PDBSourceType.CREATE_PDB_FROM_SEED)
            {
                pdbConfig.setCreateNewPDBAdminUser(true);
            }
            // String.valueOf turns a missing value into the text null, which parses as false.
            boolean useMetadataLocation = Boolean.parseBoolean(String.valueOf(value(store, "useMetaDataFileLocation")).trim());
            // The metadata file location wins, then OMF when the settings use it, else the common
            // location.
            pdbConfig.setPdbFileLocationType(useMetadataLocation ? PDBFileLocationType.METADATA_FILE_LOCATION
                : dbSettings.isUseOMF() ? PDBFileLocationType.OMF_LOCATION : PDBFileLocationType.COMMON_LOCATION);
        }
        String archiveType = value(store, "archiveType");
        if (pdbConfig.getPdbMgmtType() == PDBMgmtType.UNPLUG_PDB)
        {
            // Without archiveType the unplug goes to an archive when an archive location is set
            // and to XML otherwise; TAR and RMAN choose archive and file set, any other value XML.
            String a = archiveType == null ? (pdbConfig.getPdbArchiveLoc() != null ? "TAR" : "NONE") : archiveType.trim().toUpperCase();
            pdbConfig.setPdbUnplugDestType(a.equals("TAR") ? PDBUnplugDestType.ARCHIVE_PDB
                : a.equals("RMAN") ? PDBUnplugDestType.FILE_SET_PDB : PDBUnplugDestType.XML_PDB);
        }
    }

    /** The template a template operation makes, and how. */
    private void templateSettings(BeanStore store, DBConfigSettings db)
    {
        TemplateConfigSettings templates = db.getTemplateConfigSettings();
        // Always a creation. copySeed wins over createCloneTemplate and makes the template from
        // another template, yet both count as clone for the extension and backup path.
        templates.setTemplateMgmtType(TemplateMgmtType.CREATE_TEMPLATE);
        boolean clone = isTrue(store, "createCloneTemplate") || isTrue(store, "copySeed");
        templates.setTemplateCreationType(isTrue(store, "copySeed") ? TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE
            : clone ? TemplateCreationType.CREATE_CLONE_TEMPLATE_FROM_DB : TemplateCreationType.CREATE_STRUCT_ONLY_TEMPLATE_FROM_DB);
        String name = value(store, "templateName");
        // No path is worked out without a name or when copying the seed.
        if (name == null || isTrue(store, "copySeed"))
        {
            return;
        }
        String extension = clone ? TemplateUtil.CLONE_TEMPLATE_EXTENTION : TemplateUtil.STRUCT_ONLY_TEMPALTE_EXTENTION;
        TemplateSettings template = new TemplateSettings();
        String path;
        // A name holding the separator is a path: its extension is set and the template name is
        // the file name without its last extension.
        if (name.contains(File.separator))
        {
            path = TemplateUtil.getInstance().updateTemplateExtension(name, extension);
            template.setName(new File(path).getName().replaceAll("\\.[^.]*$", ""));
        }
        else
        {
            // A bare name is placed in templateLocation, else in the default creation folder under
            // the Oracle home.
            template.setName(name);
            path = TemplateUtil.getInstance().updateTemplateExtension(
                TemplateUtil.getInstance().updateTemplateFileName(value(store, "templateLocation") != null ? value(store, "templateLocation")
                    : TemplateUtil.getInstance().getTemplateCreationDefaultDir(System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"))), name),
                extension);
        }
        template.setPath(path);
        template.setClone(clone);
        // The description is the name exactly as given, a path included.
        template.setDescription(name);
        templates.setTemplateCreationSettings(template);
        if (clone)
        {
            String jar = value(store, "datafileJarLocation");
            // The backup goes next to the template unless datafileJarLocation names a folder,
            // under the template's base name with the backup extension.
            String folder = jar != null ? jar : new File(path).getParent();
            templates.setJarFilePath(folder + File.separator + new File(path).getName().replaceAll("\\.[^.]*$", "")
                + "." + TemplateUtil.DATAFILE_BACKUP_EXTENSION);
        }
    }

    /** The variables of the database's names, for the locations that name them (also after a page names them). */
    public void updateNameVariables()
    {
        DBSettings dbSettings = m_settings.getDbConfigSettings().getDbSettings();
        // The global name, else the source database, drives every name; with neither set nothing
        // changes.
        String gdb = dbSettings.getGdbName() != null ? dbSettings.getGdbName() : dbSettings.getSourceDB();
        if (gdb == null)
        {
            return;
        }
        // The part before the first dot: orcl.dom gives DB_NAME orcl.
        String dbName = gdb.split("\\.")[0];
        // Only for creation and duplication, and only when a global name is set, not a source
        // database alone.
        if (dbSettings.getDBUniqueName() == null && dbSettings.getGdbName() != null
            && (m_settings.getDBOperationType() == DBOperationType.CREATE_DB
                || m_settings.getDBOperationType() == DBOperationType.DUPLICATE_DB))
        {
            // A new database's unique name is its name unless one is given.
            dbSettings.setDBUniqueName(dbName);
        }
        // Other operations without a unique name use the database name for the variable but leave
        // the setting empty.
        String unique = dbSettings.getDBUniqueName() != null ? dbSettings.getDBUniqueName() : dbName;
        variable("GDB_NAME", gdb);
        variable("DB_NAME", dbName);
        variable("DB_UNIQUE_NAME", unique);
        // SID is set only when the settings have one; otherwise an earlier SID variable keeps its
        // value.
        if (dbSettings.getSid() != null)
        {
            variable("SID", dbSettings.getSid());
        }
    }

    /**
     * Updates the variable in place when one of that name exists, else adds a new one.
     */
    private void variable(String name, String value)
    {
        VariableCollection variables = m_settings.getVariableCollection();
        VariableSettings v = variables.getVariable(name);
        if (v == null)
        {
            v = new VariableSettings();
            v.setName(name);
            variables.addVariable(v);
        }
        v.setValue(value);
    }

    // ------------------------------------------------------------------ helpers

    private static void password(BeanStore store, DBSettings dbSettings, String name, PasswordType type)
    {
        String v = value(store, name);
        if (v != null)
        {
            dbSettings.setPassword(type, v);
        }
    }

    /** The values of the first store, else of the second. */
    private static BeanStore over(final BeanStore first, final BeanStore second)
    {
        // The combined store keeps the first store's name; bean reads go to the first store only,
        // while values fall back to the second store.
        return new BeanStore(first.getBeanStoreName())
        {
            @Override
            public void read(Object bean) throws oracle.install.commons.bean.BeanStoreException
            {
                first.read(bean);
            }

            @Override
            public String getValue(String propertyId)
            {
                // An empty string in the first store counts as absent here, so the second store's
                // value is used instead.
                return value(first, propertyId) != null ? first.getValue(propertyId) : second.getValue(propertyId);
            }
        };
    }

    /**
     * Treats an empty string like a missing value, so callers see null for both.
     */
    private static String value(BeanStore store, String name)
    {
        String v = store.getValue(name);
        return v == null || v.isEmpty() ? null : v;
    }

    /**
     * Any non-empty value except false, in any case, counts as true: yes, 1 and even no all read
     * as true.
     */
    private static boolean isTrue(BeanStore store, String name)
    {
        String v = value(store, name);
        return v != null && !v.trim().equalsIgnoreCase("false");
    }

    private static boolean empty(String s)
    {
        return s == null || s.isEmpty();
    }

    /**
     * Splits on commas, trims each item and drops blank ones: a, ,b gives the two items a and b.
     */
    private static List<String> split(String list)
    {
        List<String> out = new ArrayList<String>();
        for (String s : list.split(","))
        {
            if (!s.trim().isEmpty())
            {
                out.add(s.trim());
            }
        }
        return out;
    }

    /**
     * An absent or blank attribute gives the default; other text must be an integer, else
     * NumberFormatException is thrown.
     */
    private static int intAttr(Element e, String name, int dflt)
    {
        String v = e.getAttribute(name).trim();
        return v.isEmpty() ? dflt : Integer.parseInt(v);
    }

    /**
     * The first direct child element with the tag, or null; a null parent also gives null.
     */
    private static Element child(Element parent, String tag)
    {
        if (parent == null)
        {
            return null;
        }
        for (Element e : children(parent))
        {
            if (e.getTagName().equals(tag))
            {
                return e;
            }
        }
        return null;
    }

    /**
     * Direct child elements only, in document order; text and comment nodes are left out.
     */
    private static List<Element> children(Element parent)
    {
        List<Element> list = new ArrayList<Element>();
        if (parent == null)
        {
            return list;
        }
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++)
        {
            Node n = nodes.item(i);
            if (n instanceof Element)
            {
                list.add((Element) n);
            }
        }
        return list;
    }

    /** The raw property element of an XML bean store; null for other stores or when it has none. */
    private static Element property(BeanStore store, String id)
    {
        // The lookup itself is done by BeanStoreUtils.findProperty on the store's raw element.
        return store instanceof XmlBeanStore ? BeanStoreUtils.findProperty(((XmlBeanStore) store).getRawElement(), id) : null;
    }
}
