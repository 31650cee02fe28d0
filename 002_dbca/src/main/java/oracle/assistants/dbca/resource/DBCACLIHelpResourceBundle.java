/*
 * Supplies the English help text for DBCA command-line operations and options as a
 * ListResourceBundle, with keys of the form application.commandline.cmdhelp followed by the option
 * name. A caller gets a text by passing the full key to getString or getObject on this bundle, and
 * ListResourceBundle takes the pairs from getContents when it builds its lookup table. Operation
 * and flag entries mostly start with "- ", while most parameter entries give a placeholder or the
 * allowed values in angle brackets, such as <true | false>. Multi-line texts are joined from
 * string literals with +, so every value is a compile-time constant String. Because the class name
 * carries no locale suffix, ResourceBundle uses it as the base bundle for any locale without a
 * more specific one.
 */
package oracle.assistants.dbca.resource;

import java.util.ListResourceBundle;

/**
 * Each row of mesgKey is a two-element array holding a String key and then its help text. The
 * table is static, so every instance of the bundle shares it.
 */
public class DBCACLIHelpResourceBundle extends ListResourceBundle
{
    // Help messages for corresponding DBCA command-line operation options
    static final Object[][] mesgKey =
        {
            {
                "application.commandline.cmdhelp.silent",
                "- This flag allows you to carry on configuration in silent mode."
            },
            {
                "application.commandline.cmdhelp.responseFile",
                "- <Fully qualified path for a response file>"
            },
            {
                "application.commandline.cmdhelp.deinstall",
                "- Deconfigure a database."
            },
            {
                "application.commandline.cmdhelp.ignorePreReqs",
                "- Ignore prerequisite checks for current operation."
            },
            {
                "application.commandline.cmdhelp.jreLoc",
                "- Path where Java Runtime Environment is installed.."
            },
            {
                "application.commandline.cmdhelp.executePrereqs",
                "- Command to execute prerequisite checks."
            },
            {
                "application.commandline.cmdhelp.createDatabase",
                "- Command to Create a database."
            },
            {
                "application.commandline.cmdhelp.createPluggableDatabase",
                "- Command to Create a pluggable database."
            },
            {
                "application.commandline.cmdhelp.addInstance",
                "- Command to Add an instance to an admin managed cluster database."
            },
            {
                "application.commandline.cmdhelp.unplugDatabase",
                "- Command to Unplug a pluggable database."
            },
            {
                "application.commandline.cmdhelp.configureDatabase",
                "- Command to Configure a database."
            },
            {
                "application.commandline.cmdhelp.generateScripts",
                "- Command to Generate scripts which can be used to create database."
            },
            {
                "application.commandline.cmdhelp.createTemplateFromDB",
                "- Command to Create a template from an existing database."
            },
            {
                "application.commandline.cmdhelp.createCloneTemplate",
                "- Command to Create a clone template from an existing database."
            },
            {
                "application.commandline.cmdhelp.configurePluggableDatabase",
                "- Command to Configure a pluggable database."
            },
            {
                "application.commandline.cmdhelp.deleteInstance",
                "- Command to Delete an instance from an admin managed cluster database."
            },
            {
                "application.commandline.cmdhelp.deletePluggableDatabase",
                "- Command to Delete a pluggable database."
            },
            {
                "application.commandline.cmdhelp.deleteDatabase",
                "- Command to Delete a database."
            },
            {
                "application.commandline.cmdhelp.createDuplicateDB",
                "- Command to Duplicate a database."
            },
            {
                "application.commandline.cmdhelp.templateName",
                "<Name of an existing template in default location or the complete template path>"
            },
            {
                "application.commandline.cmdhelp.cloneTemplate",
                "This is to indicate that the " + "template is of type clone."
            },
            {
                "application.commandline.cmdhelp.gdbName",
                "<Global database name>"
            },
            {
                "application.commandline.cmdhelp.sid",
                "<Database system identifier>"
            },
            {
                "application.commandline.cmdhelp.createAsContainerDatabase",
                "<true | false>"
            },
            {
                "application.commandline.cmdhelp.numberOfPDBs",
                "<Number of pluggable databases to be created, default is 0>"
            },
            {
                "application.commandline.cmdhelp.pdbName",
                "<Pluggable database name>"
            },
            {
                "application.commandline.cmdhelp.sysPassword",
                "<SYS user password>"
            },
            {
                "application.commandline.cmdhelp.systemPassword",
                "<SYSTEM user password>"
            },
            {
                "application.commandline.cmdhelp.emConfiguration",
                "<DBEXPRESS | CENTRAL | BOTH | NONE>"
            },
            {
                "application.commandline.cmdhelp.dbsnmpPassword",
                "<DBSNMP user password>"
            },
            {
                "application.commandline.cmdhelp.omsHost",
                "<EM management server host name>"
            },
            {
                "application.commandline.cmdhelp.omsPort",
                "<EM management server port number>"
            },
            {
                "application.commandline.cmdhelp.emUser",
                "<EM Admin username to add or modify targets>"
            },
            {
                "application.commandline.cmdhelp.emPassword",
                "<EM Admin user password>"
            },
            {
                "application.commandline.cmdhelp.dvConfiguration",
                "<true | false> Specify true to configure and enable database vault."
            },
            {
                "application.commandline.cmdhelp.dvUserName",
                "<Specify database vault owner user name>"
            },
            {
                "application.commandline.cmdhelp.dvUserPassword",
                "<Specify database vault owner password>"
            },
            {
                "application.commandline.cmdhelp.dvAccountManagerName",
                "<Specify separate database vault account manager>"
            },
            {
                "application.commandline.cmdhelp.dvAccountManagerPassword",
                "<Specify database vault account manager password>"
            },
            {
                "application.commandline.cmdhelp.olsConfiguration",
                "<true | false> Specify true to configure and enable Oracle Label Security."
            },
            {
                "application.commandline.cmdhelp.configureWithOID",
                "This flag configures Oracle Label Security with OID."
            },
            {
                "application.commandline.cmdhelp.datafileDestination",
                "<Destination directory for all database files>"
            },
            {
                "application.commandline.cmdhelp.redoLogFileDestination",
                "<Destination directory for redo log files>"
            },
            {
                "application.commandline.cmdhelp.datafileNames",
                "<A text file containing database objects such as controlfiles, " +
                "tablespaces, redo log files and spfile to their corresponding " +
                "raw device file names mappings in name=value format>"
            },
            {
                "application.commandline.cmdhelp.redoLogFileSize",
                "<Size of each redo log file in MB>"
            },
            {
                "application.commandline.cmdhelp.recoveryAreaDestination",
                "<Destination directory for all recovery files. Specify " +
                "\"NONE\" for disabling Fast Recovery Area>"
            },
            {
                "application.commandline.cmdhelp.recoveryAreaSize",
                "<Fast Recovery Area Size in MB>"
            },
            {
                "application.commandline.cmdhelp.datafileJarLocation ",
                "<Location of the data file jar, used only for clone database creation>"
            },
            {
                "application.commandline.cmdhelp.storageType",
                "< FS | ASM >"
            },
            {
                "application.commandline.cmdhelp.asmsnmpPassword",
                "<ASMSNMP password for ASM monitoring>"
            },
            {
                "application.commandline.cmdhelp.diskGroupName",
                "<Database area disk group name>"
            },
            {
                "application.commandline.cmdhelp.recoveryGroupName",
                "<Recovery area disk group name>"
            },
            {
                "application.commandline.cmdhelp.characterSet",
                "<Character set for the database>"
            },
            {
                "application.commandline.cmdhelp.nationalCharacterSet",
                "<National character set for the database>"
            },
            {
                "application.commandline.cmdhelp.registerWithDirService",
                "<true | false>"
            },
            {
                "application.commandline.cmdhelp.dirServiceUserName",
                "<User name for directory service>"
            },
            {
                "application.commandline.cmdhelp.dirServicePassword",
                "<Password for directory service>"
            },
            {
                "application.commandline.cmdhelp.walletPassword",
                "<Password for database wallet>"
            },
            {
                "application.commandline.cmdhelp.databaseCN",
                "<Database common name>"
            },
            {
                "application.commandline.cmdhelp.listeners",
                "<A comma separated list of listeners that the database can " +
                "be configured with>"
            },
            {
                "application.commandline.cmdhelp.variablesFile",
                "<File name of the variable-value pair for variables in the template>"
            },
            {
                "application.commandline.cmdhelp.variables",
                "<Comma separated list of name=value pairs>"
            },
            {
                "application.commandline.cmdhelp.initParams",
                "<Comma separated list of name=value pairs>"
            },
            {
                "application.commandline.cmdhelp.initParamsEscapeChar",
                "<Specify escape character for comma when a specific " +
                "initParam has multiple values.If the escape character is not " +
                "specified backslash is the default escape character>"
            },
            {
                "application.commandline.cmdhelp.sampleSchema",
                "<true | false>"
            },
            {
                "application.commandline.cmdhelp.memoryPercentage",
                "<Percentage of physical memory for oracle database>"
            },
            {
                "application.commandline.cmdhelp.automaticMemoryManagement",
                "<true | false>"
            },
            {
                "application.commandline.cmdhelp.totalMemory",
                "<Memory allocated for Oracle in MB>"
            },
            {
                "application.commandline.cmdhelp.databaseType",
                "<MULTIPURPOSE | DATA_WAREHOUSING | OLTP>"
            },
            {
                "application.commandline.cmdhelp.enableArchive",
                "<true | false> Specify true to enable archive>"
            },
            {
                "application.commandline.cmdhelp.archiveLogMode",
                "<AUTO|MANUAL , the default is Automatic archiving>"
            },
            {
                "application.commandline.cmdhelp.archiveLogDest",
                "<Specify archive log destinations separated by comma. If " +
                "archive log destination is not specified, fast recovery area " +
                "location will be used for archive log files.>"
            },
            {
                "application.commandline.cmdhelp.databaseConfigType",
                "<SINGLE | RAC | RACONENODE>"
            },
            {
                "application.commandline.cmdhelp.customScripts",
                "<A comma separated list of SQL scripts which needs to be " +
                "run post db creation.The scripts are run in order they are listed>"
            },
            {
                "application.commandline.cmdhelp.RACOneNodeServiceName",
                "<Service name for the service to be created for RAC One " +
                "Node database. This option is mandatory when the " +
                "databaseConfigType is RACONENODE>"
            },
            {
                "application.commandline.cmdhelp.policyManaged",
                "<Policy managed database, default option is Admin managed " +
                "database>"
            },
            {
                "application.commandline.cmdhelp.adminManaged",
                "<Admin managed database, this is default option>"
            },
            {
                "application.commandline.cmdhelp.createServerPool",
                "<Create a new server pool, which will be used by the database>"
            },
            {
                "application.commandline.cmdhelp.force",
                "<To create server pool by force when adequate free " +
                "servers are not available. This may affect the database " +
                "which is already in running mode>"
            },
            {
                "application.commandline.cmdhelp.serverPoolName",
                "<Specify the single server pool name in case of create server " +
                "pool or comma separated list in case of existing server pools>"
            },
            {
                "application.commandline.cmdhelp.cardinality",
                "<Specify the cardinality of the new server pool that is to be " +
                "created, default is the number of qualified nodes>"
            },
            {
                "application.commandline.cmdhelp.runCVUChecks",
                "<Specify \"true\" in order to run Cluster Verification " +
                "Utility checks periodically for RAC databases.>"
            },
            {
                "application.commandline.cmdhelp.pdbAdminPassword",
                "<PDB Administrator user Password, required only " +
                "while creating new PDB>"
            },
            {
                "application.commandline.cmdhelp.emExpressPort",
                "<EM database express port number. Generally used " +
                "during createDatabase>"
            },
            {
                "application.commandline.cmdhelp.nodelist",
                "<Node names separated by comma for the database>"
            },
            {
                "application.commandline.cmdhelp.nodeName",
                "<Node name of the new instance that has to be added " +
                "or existing instance that has to be removed>"
            },
            {
                "application.commandline.cmdhelp.sourceDB",
                "<Database unique name for RAC database or SID " +
                "for Single Instance database>"
            },
            {
                "application.commandline.cmdhelp.forceArchiveLogDeletion",
                "<To delete archive logs of a database>"
            },
            {
                "application.commandline.cmdhelp.instanceName",
                "<Name of an Instance to add or delete>"
            },
            {
                "application.commandline.cmdhelp.sysDBAUserName",
                "<User name  with SYSDBA privileges>"
            },
            {
                "application.commandline.cmdhelp.sysDBAPassword",
                "<Password for sysDBAUserName user name>"
            },
            {
                "application.commandline.cmdhelp.updateDirService",
                "<true | false>"
            },
            {
                "application.commandline.cmdhelp.pdbArchiveFile",
                "<Absolute file path and name for PDB Archive file. Optional field during " +
                "CreatePluggableDatabase/UnplugDatabase>"
            },
            {
                "application.commandline.cmdhelp.pdbBackUpfile",
                "<Absolute file path and name for PDB backup file, required when " +
                "archive type is RMAN (specify comma separated paths if there " +
                "are multiple backups when creating PDB).>"
            },
            {
                "application.commandline.cmdhelp.pdbMetadataFile",
                "<Absolute file path and name for PDB metadata file, required " +
                "when archive type is RMAN or NONE. Optional field during " +
                "CreatePluggableDatabase/UnplugDatabase>"
            },
            {
                "application.commandline.cmdhelp.workArea",
                "<Specify a location which can be used to unzip PDB archive " +
                "files (required when createPDBFrom is FILEARCHIVE)>"
            },
            {
                "application.commandline.cmdhelp.archiveType",
                "<TAR | RMAN | NONE> Optional field during UnplugDatabase."
            },
            {
                "application.commandline.cmdhelp.unregisterWithDirService",
                "<true | false>"
            },
            {
                "application.commandline.cmdhelp.regenerateDBPassword",
                "<true | false>"
            },
            {
                "application.commandline.cmdhelp.addDBOption",
                "<Specify any of the following DB Options as a comma separated " +
                "list: JSERVER | ORACLE_TEXT | IMEDIA | CWMLITE | SPATIAL | " +
                "OMS | APEX | DV>"
            },
            {
                "application.commandline.cmdhelp.scriptDest",
                "<Destination for all the scriptfiles>"
            },
            {
                "application.commandline.cmdhelp.maintainFileLocations",
                "<true | false>"
            },
            {
                "application.commandline.cmdhelp.connectionString",
                "<EZCONNECT string to connect to remote database for example " +
                "\"host:port/servicename\">"
            },
            {
                "application.commandline.cmdhelp.sourceSID",
                "<Database unique name for RAC database and SID for Single Instance database>"
            },
            {
                "application.commandline.cmdhelp.maxBackupSetSizeInMB",
                "<Maximum backup set size in MB>"
            },
            {
                "application.commandline.cmdhelp.rmanParallelism",
                "<Parallelism value>"
            },
            {
                "application.commandline.cmdhelp.datafileJarLocation",
                "<Directory to place the datafiles in compressed format>"
            },
            {
                "application.commandline.cmdhelp.createAsClone",
                "<true | false> Create PDB as clone. When \"true\" is passed a new " +
                "PDB GUID is generated for the plugged PDB"
            },
            {
                "application.commandline.cmdhelp.createPDBFrom",
                "<DEFAULT | FILEARCHIVE | RMANBACKUP | USINGXML>"
            },
            {
                "application.commandline.cmdhelp.pdbAdminUserName",
                "<PDB Administrator user name, required only while creating new PDB>"
            },
            {
                "application.commandline.cmdhelp.createNewPDBAdminUser",
                "<Specify this argument if a new PDB Administrator user needs to be created " +
                "after plugging in PDB from Archive or File Set>"
            },
            {
                "application.commandline.cmdhelp.sourceFileNameConvert",
                "<This clause specifies how to locate files listed in PDB XML metadata file>"
            },
            {
                "application.commandline.cmdhelp.fileNameConvert",
                "<This clause specifies how to generate names of files>"
            },
            {
                "application.commandline.cmdhelp.copyPDBFiles",
                "<true | false>  Specify true if PDB datafiles need to be copied"
            },
            {
                "application.commandline.cmdhelp.pdbDatafileDestination",
                "<PDB datafile area>"
            },
            {
                "application.commandline.cmdhelp.useMetaDataFileLocation",
                "<true | false>  Specify true if datafile path defined in metadata file within " +
                "PDB archive file is to be used while extracting datafiles."
            },
            {
                "application.commandline.cmdhelp.lbacsysPassword",
                "<LBACSYS user Password is required for configuring OLS with directory service>"
            },
            {
                "application.commandline.cmdhelp.createUserTableSpace",
                "<true | false>  Specify true if a default user tablespace need to be created in new PDB."
            },
            {
                "application.commandline.cmdhelp.primaryDBConnectionString",
                "<EZCONNECT string to connect to primary database for example " +
                "\"host:port/servicename\">"
            },
            {
                "application.commandline.cmdhelp.createAsStandby",
                "<Option to create a standby database>"
            },
            {
                "application.commandline.cmdhelp.dbUniqueName",
                "<db_unique_name for standby db>"
            },
            {
                "application.commandline.cmdhelp.createListener",
                "<Create a new listener to register your database. Specify in format, LISTENER_NAME:PORT>"
            },
            {
                "application.commandline.cmdhelp.useOMF",
                "<true | false> Specify true to use Oracle-Managed Files."
            },
            {
                "application.commandline.cmdhelp.dbOptions",
                "<A comma separated list of name:value pairs with database options to enable/disable. " +
                "For example JSERVER:true,DV:false>"
            },
            {
                "application.commandline.cmdhelp.pdbOptions",
                "<A comma separated list of name:value pairs with database options to enable/disable. " +
                "For example JSERVER:true,DV:false>"
            },
            {
                "application.commandline.cmdhelp.oracleHomeUserName",
                "<Specify Oracle Home User Name>"
            },
            {
                "application.commandline.cmdhelp.oracleHomeUserPassword",
                "<Specify Oracle Home User Password>"
            },
            {
                "application.commandline.cmdhelp.useWalletForDBCredentials",
                "<true | false> Specify true to load database credentials from wallet"
            },
            {
                "application.commandline.cmdhelp.dbCredentialsWalletLocation",
                "<Path of the directory containing the wallet files>"
            },
            {
                "application.commandline.cmdhelp.dbCredentialsWalletPassword",
                "<Password to open wallet with auto login disabled>"
            },
            {
                "application.commandline.cmdhelp.memoryMgmtType",
                "<AUTO|AUTO_SGA|CUSTOM_SGA>"
            },
            {
                "application.commandline.cmdhelp.ignorePrereqFailure",
                " - Ignore all prerequisites failures."
            },
            {
                "application.commandline.cmdhelp.promptForWalletPassword",
                " - Prompt for wallet password."
            },

            {
                "application.commandline.cmdhelp.useLocalUndoForPDBs",
                "<true | false>  Specify false to disable local undo tablespace for PDBs."
            }
    };

    /**
     * Returns the shared static array itself rather than a copy, so every call and every instance
     * see the same rows. ListResourceBundle reads it to fill its key-to-text map, and lookups go
     * through that map.
     */
    public Object[][] getContents()
    {
        return mesgKey;
    }
}
