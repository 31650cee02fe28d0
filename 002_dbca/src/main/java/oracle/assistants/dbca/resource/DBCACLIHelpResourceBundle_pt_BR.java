/*
 * Supplies the Brazilian Portuguese texts for command-line help, as fixed pairs of a lookup key
 * and a display string. The class extends the standard ListResourceBundle, so
 * ResourceBundle.getBundle selects it by its _pt_BR suffix when asked for that locale under the
 * base name oracle.assistants.dbca.resource.DBCACLIHelpResourceBundle. The inherited getString or
 * getObject methods call getContents to fill an internal map on the first lookup, then answer each
 * key from that map. A key not found here is passed on to any parent bundle; if none has it,
 * MissingResourceException is thrown.
 */
package oracle.assistants.dbca.resource;

import java.util.ListResourceBundle;

/**
 * The class adds no state or behaviour of its own beyond the table, and it keeps a public
 * no-argument constructor so ResourceBundle.getBundle can create it by reflection. Any key added
 * here must use exactly the same string as the key callers ask for. Case, spaces and punctuation
 * all count, and no normalisation is done before the lookup.
 */
public class DBCACLIHelpResourceBundle_pt_BR extends ListResourceBundle
{
  /**
   * Each row is a two-element array: index 0 is the key string and index 1 is the text shown for
   * it. The two entries whose values begin with "- " describe a command or flag. The entries in
   * angle brackets describe the value an option takes, such as "<verdadeiro | falso>" or a list of
   * allowed words like "<SINGLE | RAC | RACONENODE>". The key
   * "application.commandline.cmdhelp.datafileJarLocation " ends in a space, so it is a different
   * string from the later key without the space. A lookup of the name without the space therefore
   * gets "<Diretório para conter os arquivos de dados em um formato compactado>". If two rows did
   * share an exact key, the one placed later in the array would replace the earlier one when the
   * map is built. Escaped quotes, as in \"NONE\", form part of the shown text.
   */
  static final Object[][] mesgKey = { 
    { "application.commandline.cmdhelp.silent", "- Este flag permite que você continue a configuração no modo silencioso." }

    
    ,{ "application.commandline.cmdhelp.responseFile", "- <Caminho totalmente qualificado para um arquivo de resposta>" }

    
    ,{ "application.commandline.cmdhelp.deinstall", "- Desconfiguar um banco de dados." }

    
    ,{ "application.commandline.cmdhelp.ignorePreReqs", "- Ignorar verificações de pré-requisito para a operação atual." }

    
    ,{ "application.commandline.cmdhelp.jreLoc", "- Caminho no qual o Java Runtime Environment está instalado.." }

    
    ,{ "application.commandline.cmdhelp.executePrereqs", "- Comando para executar verificações de pré-requisito." }

    
    ,{ "application.commandline.cmdhelp.createDatabase", "- Comando para Criar um banco de dados" }
    
    ,{ "application.commandline.cmdhelp.createPluggableDatabase", "- Comando para Criar um banco de dados plugável." }

    
    ,{ "application.commandline.cmdhelp.addInstance", "- Comando para Adicionar uma instância a um banco de dados de cluster gerenciado pelo administrador." }

    
    ,{ "application.commandline.cmdhelp.unplugDatabase", "- Comando para Desplugar um banco de dados plugável." }

    
    ,{ "application.commandline.cmdhelp.configureDatabase", "- Comando para Configurar um banco de dados." }

    
    ,{ "application.commandline.cmdhelp.generateScripts", "- Comando para Gerar scripts que podem ser usados para criar um banco de dados." }

    
    ,{ "application.commandline.cmdhelp.createTemplateFromDB", "- Comando para Criar um modelo com base em um banco de dados existente." }

    
    ,{ "application.commandline.cmdhelp.createCloneTemplate", "- Comando para Criar um modelo de clone com base em um banco de dados existente." }

    
    ,{ "application.commandline.cmdhelp.configurePluggableDatabase", "- Comando para Configurar um banco de dados plugável." }

    
    ,{ "application.commandline.cmdhelp.deleteInstance", "- Comando para Excluir uma instância de um banco de dados de cluster gerenciado pelo administrador." }

    
    ,{ "application.commandline.cmdhelp.deletePluggableDatabase", "- Comando para Excluir um banco de dados plugável." }

    
    ,{ "application.commandline.cmdhelp.deleteDatabase", "- Comando para Excluir um banco de dados." }

    
    ,{ "application.commandline.cmdhelp.createDuplicateDB", "- Comando para Duplicar um banco de dados." }

    
    ,{ "application.commandline.cmdhelp.templateName", "<O nome de um modelo existente na localização padrão ou o caminho completo do modelo>" }

    
    ,{ "application.commandline.cmdhelp.cloneTemplate", "Indica que o modelo é do tipo clone." }

    
    ,{ "application.commandline.cmdhelp.gdbName", "<Nome do banco de dados global>" }

    
    ,{ "application.commandline.cmdhelp.sid", "<Identificador do sistema de banco de dados>" }

    
    ,{ "application.commandline.cmdhelp.createAsContainerDatabase", "<verdadeiro | falso>" }

    
    ,{ "application.commandline.cmdhelp.numberOfPDBs", "<O número de bancos de dados plugáveis a serem criados; o padrão é 0>" }

    
    ,{ "application.commandline.cmdhelp.pdbName", "<Nome do banco de dados plugável>" }

    
    ,{ "application.commandline.cmdhelp.sysPassword", "<Senha do usuário SYS>" }

    
    ,{ "application.commandline.cmdhelp.systemPassword", "<Senha do usuário SYSTEM>" }

    
    ,{ "application.commandline.cmdhelp.emConfiguration", "<DBEXPRESS | CENTRAL | BOTH | NONE>" }

    
    ,{ "application.commandline.cmdhelp.dbsnmpPassword", "<Senha do usuário DBSNMP>" }

    
    ,{ "application.commandline.cmdhelp.omsHost", "<Nome do host do servidor de gerenciamento EM>" }

    
    ,{ "application.commandline.cmdhelp.omsPort", "<Número da porta do servidor de gerenciamento do EM>" }

    
    ,{ "application.commandline.cmdhelp.emUser", "<Nome do usuário Administrador do EM para adicionar ou modificar alvos>" }

    
    ,{ "application.commandline.cmdhelp.emPassword", "<Senha do usuário Administrador do EM>" }

    
    ,{ "application.commandline.cmdhelp.dvConfiguration", "<verdadeiro | falso> Especifique verdadeiro para configurar e ativar o Database Vault." }

    
    ,{ "application.commandline.cmdhelp.dvUserName", "<Especifique o nome do usuário proprietário do Database Vault>" }

    
    ,{ "application.commandline.cmdhelp.dvUserPassword", "<Especifique a senha do proprietário do Database Vault>" }

    
    ,{ "application.commandline.cmdhelp.dvAccountManagerName", "<Especifique um gerenciador de contas do Database Vault>" }

    
    ,{ "application.commandline.cmdhelp.dvAccountManagerPassword", "<Especifique a senha do gerenciador de contas do Database Vault>" }

    
    ,{ "application.commandline.cmdhelp.olsConfiguration", "<verdadeiro | falso> Especifique verdadeiro para configurar e ativar o Oracle Label Security." }

    
    ,{ "application.commandline.cmdhelp.configureWithOID", "Este flag configura o Oracle Label Security com o OID." }

    
    ,{ "application.commandline.cmdhelp.datafileDestination", "<Diretório de destino para todos os arquivos de banco de dados>" }

    
    ,{ "application.commandline.cmdhelp.redoLogFileDestination", "<Diretório de destino para arquivos de redo log>" }

    
    ,{ "application.commandline.cmdhelp.datafileNames", "<Um arquivo de texto contendo objetos de banco de dados como arquivos de controle, tablespaces, arquivos de redo log e spfile para seus mapeamentos de nomes dos arquivos de dispositivo bruto no formato nome=valor>" }

    
    ,{ "application.commandline.cmdhelp.redoLogFileSize", "<Tamanho de cada arquivo de redo log em MB>" }

    
    ,{ "application.commandline.cmdhelp.recoveryAreaDestination", "<Diretório de destino para todos os arquivos de recuperação. Especifique \"NONE\" para desativar a Área de Recuperação Rápida>" }

    
    ,{ "application.commandline.cmdhelp.recoveryAreaSize", "<Tamanho da Área de Recuperação Rápida em MB>" }

    
    ,{ "application.commandline.cmdhelp.datafileJarLocation ", "<Localização do arquivo de dados jar; utilizada apenas para a criação de banco de dados clones>" }

    
    ,{ "application.commandline.cmdhelp.storageType", "< FS | ASM >" }

    
    ,{ "application.commandline.cmdhelp.asmsnmpPassword", "<Senha ASMSNMP para monitoramento de ASM>" }

    
    ,{ "application.commandline.cmdhelp.diskGroupName", "<Nome do grupo de discos da área do banco de dados>" }

    
    ,{ "application.commandline.cmdhelp.recoveryGroupName", "<Nome do grupo de discos da área de recuperação>" }

    
    ,{ "application.commandline.cmdhelp.characterSet", "<Conjunto de caracteres do banco de dados>" }

    
    ,{ "application.commandline.cmdhelp.nationalCharacterSet", "<Conjunto de caracteres nacionais do banco de dados>" }

    
    ,{ "application.commandline.cmdhelp.registerWithDirService", "<verdadeiro | falso>" }

    
    ,{ "application.commandline.cmdhelp.dirServiceUserName", "<Nome do usuário do serviço de diretório>" }

    
    ,{ "application.commandline.cmdhelp.dirServicePassword", "<Senha do serviço de diretório>" }

    
    ,{ "application.commandline.cmdhelp.walletPassword", "<Senha da wallet do banco de dados>" }

    
    ,{ "application.commandline.cmdhelp.databaseCN", "<Nome comum do banco de dados>" }

    
    ,{ "application.commandline.cmdhelp.listeners", "<Uma lista separada por vírgulas de listeners com que o banco de dados pode ser configurado>" }

    
    ,{ "application.commandline.cmdhelp.variablesFile", "<Nome do arquivo para o par variável/valor referente às variáveis do modelo>" }

    
    ,{ "application.commandline.cmdhelp.variables", "<Lista separada por vírgulas de pares nome=valor>" }

    
    ,{ "application.commandline.cmdhelp.initParams", "<Lista separada por vírgulas de pares nome=valor>" }

    
    ,{ "application.commandline.cmdhelp.initParamsEscapeChar", "<Especifique o caractere de escape como vírgula quando um initParam específico tiver diversos valores. Se o caractere de escape não for especificado, a barra invertida será o caractere de escape padrão>" }

    
    ,{ "application.commandline.cmdhelp.sampleSchema", "<verdadeiro | falso>" }

    
    ,{ "application.commandline.cmdhelp.memoryPercentage", "<Percentual de memória física do Oracle Database>" }

    
    ,{ "application.commandline.cmdhelp.automaticMemoryManagement", "<verdadeiro | falso>" }

    
    ,{ "application.commandline.cmdhelp.totalMemory", "<Memória alocada para o Oracle em MB>" }

    
    ,{ "application.commandline.cmdhelp.databaseType", "<MULTIPURPOSE | DATA_WAREHOUSING | OLTP>" }

    
    ,{ "application.commandline.cmdhelp.enableArchive", "<verdadeiro | falso> Especifique verdadeiro para ativar o arquivo compactado>" }

    
    ,{ "application.commandline.cmdhelp.archiveLogMode", "<AUTOMÁTICO|MANUAL; o padrão é o arquivamento Automático>" }

    
    ,{ "application.commandline.cmdhelp.archiveLogDest", "<Especifique os destinos dos logs de arquivamento separados por vírgulas. Se o destino do log de arquivamento não for especificado, o local da área de recuperação rápida será usado para os arquivos de log de arquivamento.>" }

    
    ,{ "application.commandline.cmdhelp.databaseConfigType", "<SINGLE | RAC | RACONENODE>" }

    
    ,{ "application.commandline.cmdhelp.customScripts", "<Uma lista de scripts SQL separados por vírgulas que precisam ser executados após a criação do bd. Os scripts são executados na ordem em que estão listados>" }

    
    ,{ "application.commandline.cmdhelp.RACOneNodeServiceName", "<O nome do serviço a ser criado para o banco de dados RAC One Node. Esta opção é obrigatória quando o databaseConfigType é RACONENODE>" }

    
    ,{ "application.commandline.cmdhelp.policyManaged", "<Banco de dados gerenciado por política; a opção padrão é banco de dados gerenciado pelo Administrador>" }

    
    ,{ "application.commandline.cmdhelp.adminManaged", "<Banco de dados gerenciado pelo administrador; esta é a opção padrão>" }

    
    ,{ "application.commandline.cmdhelp.createServerPool", "<Criar um novo pool de servidores que será usado pelo banco de dados>" }

    
    ,{ "application.commandline.cmdhelp.force", "<Para forçar a criação de um pool de servidores quando servidores livres adequados não estão disponíveis. Isso pode afetar o banco de dados que já está em modo de execução>" }

    
    ,{ "application.commandline.cmdhelp.serverPoolName", "<Especifique o nome do pool de servidores único, no caso da criação de um pool de servidores, ou uma lista separada por vírgulas, no caso de pools de servidores existentes>" }

    
    ,{ "application.commandline.cmdhelp.cardinality", "<Especifique a cardinalidade do novo pool de servidores a ser criado; o padrão é o número de nós qualificados>" }

    
    ,{ "application.commandline.cmdhelp.runCVUChecks", "<Especifique \"verdadeiro\" para executar as checagens do Utilitário de Verificação de Cluster periodicamente para bancos de dados RAC.>" }

    
    ,{ "application.commandline.cmdhelp.pdbAdminPassword", "<Senha de usuário Administrador do PDB; obrigatória durante a criação de um novo PDB>" }

    
    ,{ "application.commandline.cmdhelp.emExpressPort", "<Número da porta do EM Database Express. Geralmente usado durante createDatabase>" }

    
    ,{ "application.commandline.cmdhelp.nodelist", "<Nomes dos nós separados por vírgula para o banco de dados>" }

    
    ,{ "application.commandline.cmdhelp.nodeName", "<Nome do nó da nova instância que deverá ser adicionada ou de uma instância existente que deverá ser removida>" }

    
    ,{ "application.commandline.cmdhelp.sourceDB", "<Nome exclusivo do banco de dados RAC ou do SID para um banco de dados de Instância única>" }

    
    ,{ "application.commandline.cmdhelp.forceArchiveLogDeletion", "<Para excluir logs de arquivamento de um banco de dados>" }

    
    ,{ "application.commandline.cmdhelp.instanceName", "<Nome de uma Instância a ser adicionada ou excluída>" }

    
    ,{ "application.commandline.cmdhelp.sysDBAUserName", "<Nome do usuário com privilégios de SYSDBA>" }

    
    ,{ "application.commandline.cmdhelp.sysDBAPassword", "<Senha para o nome de usuário sysDBAUserName>" }

    
    ,{ "application.commandline.cmdhelp.updateDirService", "<verdadeiro | falso>" }

    
    ,{ "application.commandline.cmdhelp.pdbArchiveFile", "<Nome e caminho do arquivo absoluto para o arquivo Compactado do PDB. Campo opcional durante CreatePluggableDatabase/UnplugDatabase>" }

    
    ,{ "application.commandline.cmdhelp.pdbBackUpfile", "<Nome e caminho do arquivo absoluto do arquivo de backup do PDB, obrigatório quando o tipo de arquivo compactado é RMAN (especifique caminhos separados por vírgulas se houver vários backups durante a criação do PDB).>" }

    
    ,{ "application.commandline.cmdhelp.pdbMetadataFile", "<Nome e caminho do arquivo absoluto para o arquivo de metadados do PDB, obrigatório quando o tipo de arquivamento é RMAN ou NONE. Campo opcional durante CreatePluggableDatabase/UnplugDatabase>" }

    
    ,{ "application.commandline.cmdhelp.workArea", "<Especifique um local que possa ser usado para descompactar os arquivos compactados do PDB (obrigatório quando createPDBFrom for FILEARCHIVE)>" }

    
    ,{ "application.commandline.cmdhelp.archiveType", "<TAR | RMAN | NONE>. Campo opcional durante UnplugDatabase." }

    
    ,{ "application.commandline.cmdhelp.unregisterWithDirService", "<verdadeiro | falso>" }

    
    ,{ "application.commandline.cmdhelp.regenerateDBPassword", "<verdadeiro | falso>" }

    
    ,{ "application.commandline.cmdhelp.addDBOption", "<Especifique qualquer uma das seguintes opções do BD como uma lista separada por vírgulas: JSERVER | ORACLE_TEXT | IMEDIA | CWMLITE | SPATIAL | OMS | APEX | DV>" }

    
    ,{ "application.commandline.cmdhelp.scriptDest", "<Destino para todos os arquivos de script>" }

    
    ,{ "application.commandline.cmdhelp.maintainFileLocations", "<verdadeiro | falso>" }

    
    ,{ "application.commandline.cmdhelp.connectionString", "<String EZCONNECT para conexão com o banco de dados remoto; por exemplo, \"host:port/servicename\">" }

    
    ,{ "application.commandline.cmdhelp.sourceSID", "<Nome exclusivo do banco de dados RAC e do SID para banco de dados de uma Única Instância>" }

    
    ,{ "application.commandline.cmdhelp.maxBackupSetSizeInMB", "<Tamanho máximo do conjunto de backup em MB>" }

    
    ,{ "application.commandline.cmdhelp.rmanParallelism", "<Valor de paralelismo>" }

    
    ,{ "application.commandline.cmdhelp.datafileJarLocation", "<Diretório para conter os arquivos de dados em um formato compactado>" }

    
    ,{ "application.commandline.cmdhelp.createAsClone", "<verdadeiro | falso> Criar o PDB como clone. Quando \"verdadeiro\" é especificado, um novo PDB GUID é gerado para o PDB plugado" }

    
    ,{ "application.commandline.cmdhelp.createPDBFrom", "<DEFAULT | FILEARCHIVE | RMANBACKUP | USINGXML>" }

    
    ,{ "application.commandline.cmdhelp.pdbAdminUserName", "<Senha de usuário Administrador do PDB; obrigatória durante a criação de um novo PDB>" }

    
    ,{ "application.commandline.cmdhelp.createNewPDBAdminUser", "<Especifique esse argumento se um novo usuário Administrador de PDB precisar ser criado após plugar no PDB usando Arquivo Compactado ou Conjunto de Arquivos>" }

    
    ,{ "application.commandline.cmdhelp.sourceFileNameConvert", "<Esta cláusula especifica como localizar os arquivos listados no arquivo de metadados XML do PDB>" }

    
    ,{ "application.commandline.cmdhelp.fileNameConvert", "<Esta cláusula especifica como gerar nomes de arquivos>" }

    
    ,{ "application.commandline.cmdhelp.copyPDBFiles", "<verdadeiro | falso> Especifique verdadeiro se os arquivos de dados do PDB precisarem ser criados." }

    
    ,{ "application.commandline.cmdhelp.pdbDatafileDestination", "<Área do arquivo de dados do PDB>" }

    
    ,{ "application.commandline.cmdhelp.useMetaDataFileLocation", "<verdadeiro | falso> Especifique verdadeiro se o caminho do arquivo de dados definido no arquivo de metadados do arquivo compactado do PDB for usado durante a extração de arquivos de dados." }

    
    ,{ "application.commandline.cmdhelp.lbacsysPassword", "<A Senha do usuário LBACSYS é obrigatória para configurar o OLS com o serviço de diretório>" }

    
    ,{ "application.commandline.cmdhelp.createUserTableSpace", "<verdadeiro | falso> Especifique verdadeiro se um tablespace do usuário padrão precisar ser criado no novo PDB." }

    
    ,{ "application.commandline.cmdhelp.primaryDBConnectionString", "<String EZCONNECT para conexão com o banco de dados principal; por exemplo, \"host:port/servicename\">" }

    
    ,{ "application.commandline.cmdhelp.createAsStandby", "<Opção para criar um banco de dados stand-by>" }

    
    ,{ "application.commandline.cmdhelp.dbUniqueName", "<db_unique_name for standby db>" }

    
    ,{ "application.commandline.cmdhelp.createListener", "<Crie um novo listener para registrar seu banco de dados. Especifique no formato NOME_DO_LISTENER:PORTA>" }

    
    ,{ "application.commandline.cmdhelp.useOMF", "<verdadeiro | falso> Especifique verdadeiro para usar Oracle-Managed Files." }

    
    ,{ "application.commandline.cmdhelp.dbOptions", "<Uma lista separada por vírgulas de pares de nome:valor com opções de ativação/desativação do banco de dados. Por exemplo, JSERVER:true,DV:false>" }

    
    ,{ "application.commandline.cmdhelp.pdbOptions", "<Uma lista separada por vírgulas de pares de nome:valor com opções de ativação/desativação do banco de dados. Por exemplo, JSERVER:true,DV:false>" }

    
    ,{ "application.commandline.cmdhelp.oracleHomeUserName", "<Especifique o Nome do Usuário do Oracle Home>" }

    
    ,{ "application.commandline.cmdhelp.oracleHomeUserPassword", "<Especifique a Senha do Usuário do Oracle Home>" }

    
    ,{ "application.commandline.cmdhelp.useWalletForDBCredentials", "<true | false> Especifique true para carregar as credenciais de banco de dados da wallet" }

    
    ,{ "application.commandline.cmdhelp.dbCredentialsWalletLocation", "<Caminho do diretório que contém os arquivos da wallet>" }

    
    ,{ "application.commandline.cmdhelp.dbCredentialsWalletPassword", "<Senha para abrir a wallet com log-in automático desativado >" }

    
    ,{ "application.commandline.cmdhelp.memoryMgmtType", "<AUTO|AUTO_SGA|CUSTOM_SGA>" }

    
    ,{ "application.commandline.cmdhelp.ignorePrereqFailure", " - Ignore todas as falhas de pré-requisitos." }

    
    ,{ "application.commandline.cmdhelp.promptForWalletPassword", " - Prompt para a senha da wallet." }

    
    ,{ "application.commandline.cmdhelp.useLocalUndoForPDBs", "<verdadeiro | falso> Especifique falso para desativar o tablespace de undo local para PDBs." } };

  /**
   * ListResourceBundle calls this method once per bundle instance, on the first key lookup, to
   * build its map. The returned array must contain no null keys or values, or building the map
   * fails with a NullPointerException. The order of the rows only matters when two keys are the
   * same. It has no effect on how the help text is listed, because callers get strings one key at
   * a time.
   */
  public Object[][] getContents()
  {
    // Every instance returns the same static array, not a copy. An instance that has already built
    // its map keeps the values it read, even if the array elements are changed afterwards. A
    // bundle loaded later reads whatever the array holds at that time.
    return mesgKey;
  }
}
