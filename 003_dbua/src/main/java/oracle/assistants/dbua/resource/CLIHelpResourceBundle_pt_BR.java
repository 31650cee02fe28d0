/*
 * Supplies Brazilian Portuguese help text for the upgrade assistant's command-line options as
 * key/value pairs read through the standard ResourceBundle machinery. When asked for the base name
 * ending in CLIHelpResourceBundle, ResourceBundle.getBundle matches the _pt_BR suffix to a locale
 * with language pt and country BR. The static table is created once at class initialization and
 * returned as is by getContents. ListResourceBundle converts it into a lookup map on the first key
 * request. Help-printing code asks for a key, such as the one for the backupLocation option, and
 * prints the string it gets back unchanged.
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

/**
 * For a pt_BR request, getBundle tries candidate names in order: this class, then a bundle with
 * only the pt suffix, then the base name. It links whichever of the later ones exist as parents. A
 * key missing from this table is therefore looked up along that parent chain, and getString throws
 * MissingResourceException only when no bundle in the chain holds it. The class keeps no state.
 * getString, getObject and getKeys are inherited, and getString casts the value to String, so each
 * value here is a String literal; any other type would make getString throw ClassCastException for
 * that key.
 */
public class CLIHelpResourceBundle_pt_BR extends ListResourceBundle
{
   /**
    * Each inner array pairs a key (element 0), formed as the common prefix plus an option name,
    * with its help text (element 1). ListResourceBundle rejects a null key or value with
    * NullPointerException on the first lookup. Literals joined with + become one constant with
    * nothing inserted between them, so a word split across fragments joins cleanly: "gerenci" +
    * "amento do EM>" yields one unbroken word. Fragments meant to stay apart carry their own
    * space. The silent key appears twice with identical text; the later pair replaces the earlier
    * in the map, leaving lookups unchanged.
    */
   static final Object[][] mesgKey = {
      
         {"application.commandline.cmdhelp.silent", 
                 "- Este flag permite que voc\u00ea continue a " +
                         "configura\u00e7\u00e3o no modo silencioso."},
         {"application.commandline.cmdhelp.sid",
                 "- <Especifique o Identificador do Sistema>"},
         {"application.commandline.cmdhelp.oracleHome",
                 "- <Especifique o caminho do Oracle home do banco de dados>"},
         {"application.commandline.cmdhelp.dbName",
                 "- <Especifique o Nome do Banco de Dados>"},
         {"application.commandline.cmdhelp.diagnosticDest",
                 "- <Especifique o Destino de Diagn\u00f3stico do Banco de " +
                         "Dados>"},
         {"application.commandline.cmdhelp.auditFileDest",
                 "- <Especifique o Destino do Arquivo de Auditoria do Banco " +
                         "de Dados>"},
         {"application.commandline.cmdhelp.sysDBAUserName",
                 "- <Nome do usu\u00e1rio com privil\u00e9gios de SYSDBA>"},
         {"application.commandline.cmdhelp.sysDBAPassword",
                 "- <Senha do nome de usu\u00e1rio sysDBAUserName>"},
         {"application.commandline.cmdhelp.silent", 
                 "- Este flag permite que voc\u00ea continue a " +
                         "configura\u00e7\u00e3o no modo silencioso."},
         {"application.commandline.cmdhelp.newGlobalDbName",
                 "- <Especifique o Nome do Novo Banco de Dados Global. Essa " +
                         "op\u00e7\u00e3o s\u00f3 pode ser usada para upgrade" +
                         " do Oracle Express Edition>"},
         {"application.commandline.cmdhelp.newSid", 
                 "- <Especifique o Novo Identificador do Sistema. Essa " +
                         "op\u00e7\u00e3o s\u00f3 pode ser usada para upgrades " +
                         "do Oracle Express Edition>"},
         {"application.commandline.cmdhelp.disableUpgradeScriptLogging", 
                 "- <true | false> Este comando desativa a gera\u00e7\u00e3o de" +
                         " log detalhado para a execu\u00e7\u00e3o de scripts " +
                         "SQL durante o processo de upgrade. Por padr\u00e3o, a " +
                         "gera\u00e7\u00e3o fica ativada. Para ativar a " +
                         "gera\u00e7\u00e3o de log, n\u00e3o especifique esse" +
                         " comando."},
         {"application.commandline.cmdhelp.backupLocation", 
                 "- <Especifique o diret\u00f3rio para fazer backup do seu " +
                         "banco de dados antes de iniciar o upgrade>"},
         {"application.commandline.cmdhelp.preUpgradeScripts", 
                 "- <Especifique uma lista de scripts SQL separados por " +
                         "v\u00edrgulas com caminhos completos. Esses scripts " +
                         "ser\u00e3o executados antes do upgrade>"},
         {"application.commandline.cmdhelp.postUpgradeScripts", 
                 "- <Especifique uma lista de scripts SQL separados por " +
                         "v\u00edrgulas com caminhos completos. Os scripts " +
                         "ser\u00e3o executados ao final do upgrade>"},
         {"application.commandline.cmdhelp.ignoreScriptErrors", 
                 "- <true | false> Especifique este flag para ignorar os " +
                         "erros ORA durante scripts personalizados."},
         {"application.commandline.cmdhelp.initParam",
                 "- <Especifique uma lista de valores de par\u00e2metros de " +
                         "inicializa\u00e7\u00e3o separados por v\u00edrgulas" +
                         " no formato nome=valor,nome=valor>"},
         {"application.commandline.cmdhelp.initParamsEscapeChar", 
                 "- <Especifique o caractere de escape como v\u00edrgula " +
                         "quando um initParam espec\u00edfico tiver diversos valores. " +
                         "Se o caractere de escape n\u00e3o for especificado, " +
                         "a barra invertida ser\u00e1 o caractere de escape " +
                         "padr\u00e3o>"},
         {"application.commandline.cmdhelp.excludeInitParams", 
                 "- <Especifique uma lista separada por v\u00edrgulas dos " +
                         "par\u00e2metros de inicializa\u00e7\u00e3o a serem " +
                         "exclu\u00eddos.>"},
         {"application.commandline.cmdhelp.newInitParam", 
                 "- <Especifique uma lista de valores de par\u00e2metros de " +
                         "inicializa\u00e7\u00e3o separados por v\u00edrgulas no " +
                         "formato nome=valor,nome=valor. Use essa op\u00e7\u00e3o" +
                         " para especificar par\u00e2metros que sejam permitidos " +
                         "somente no Oracle home de destino>"},
         {"application.commandline.cmdhelp.changeUserTablespacesReadOnly", 
                 "- <true | false> Altere tablespaces de usu\u00e1rio somente " +
                         "para leitura durante o upgrade."},
         {"application.commandline.cmdhelp.gatheringStatistics", 
                 "- <true | false> Reunindo estat\u00edsticas antes do " +
                         "upgrade do banco de dados."},
         {"application.commandline.cmdhelp.upgrade_parallelism", 
                 "- <Especifique o n\u00famero de CPUs a serem usadas para " +
                         "upgrade paralelo>"},
         {"application.commandline.cmdhelp.recompile_invalid_objects",
                 "- <true | false> Recompile objetos inv\u00e1lidos como " +
                         "parte do upgrade."},
         {"application.commandline.cmdhelp.upgradeTimezone",
                 "- <true | false> Fa\u00e7a upgrade dos arquivos de fuso " +
                         "hor\u00e1rio do banco de dados."},
         {"application.commandline.cmdhelp.keepHiddenParams",
                 "- <true | false> Para manter par\u00e2metros ocultos " +
                         "durante o upgrade do banco de dados."},
         {"application.commandline.cmdhelp.localListenerWithoutAlias",
                 "-  Para definir LOCAL_LISTENER sem o Alias do TNS."},
         {"application.commandline.cmdhelp.keepDeprecatedParams",
                 "- <true | false> Para manter par\u00e2metros obsoletos " +
                         "durante o upgrade do banco de dados."},
         {"application.commandline.cmdhelp.recoveryAreaDestination",
                 "- <Especifique o diret\u00f3rio de destino de todos os " +
                         "arquivos de recupera\u00e7\u00e3o>"},
         {"application.commandline.cmdhelp.localRacSid",
                 "- <Especifique o Identificador do Sistema local do banco de" +
                         " dados de cluster se o banco de dados de cluster n\u00e3o " +
                         "estiver registrado no OCR>"},
         {"application.commandline.cmdhelp.emConfiguration", "- <DBEXPRESS | " +
                         "CENTRAL | BOTH | NONE>"},
         {"application.commandline.cmdhelp.dbsnmpPassword",
                 "- <Especifique a senha do usu\u00e1rio DBSNMP>"},
         {"application.commandline.cmdhelp.asmsnmpPassword",
                 "- <Especifique a senha do usu\u00e1rio ASMSNMP>"},
         {"application.commandline.cmdhelp.omsHost",
                 "- <Especifique o nome do host do servidor de gerenciamento" +
                         " do EM>"},
         {"application.commandline.cmdhelp.omsPort",
                 "- <Especifique o n\u00famero da porta do servidor de gerenci" +
                         "amento do EM>"},
         {"application.commandline.cmdhelp.emUser",
                 "<Especifique o nome do usu\u00e1rio administrador do EM " +
                         "para adicionar ou modificar destinos>"},
         {"application.commandline.cmdhelp.emPassword",
                 "- <Especifique a senha do usu\u00e1rio administrador do EM>"},
         {"application.commandline.cmdhelp.emExpressPort", 
                 "- <Especifique a porta na qual o EM Express ser\u00e1 configurado>"},
         {"application.commandline.cmdhelp.createGRP", 
                 "- <true | false> Para criar um ponto de restaura\u00e7\u00e3o garantido" +
                         " quando o banco de dados estiver no modo de log de arquivamento e flashback."},
         {"application.commandline.cmdhelp.useGRP", 
                 "- <true | false> Para restaurar o banco de dados usando o" +
                         " ponto de restaura\u00e7\u00e3o garantido especificado."},
         {"application.commandline.cmdhelp.useExistingBackup", 
                 "- <true | false> Para restaurar o banco de dados usando backup" +
                         " de RMAN existente."},
         {"application.commandline.cmdhelp.listeners",
                 "- <Para registrar o banco de dados nos listeners existentes, especifique os" +
                         " listeners por listenerName:Oracle Home separados por v\u00edrgulas. Os listeners" +
                         " do home de releases inferiores s\u00e3o migrados para um home de release" +
                         " mais recente. A especifica\u00e7\u00e3o de lsnrName1:<caminho do Oracle hom" +
                         "e>,-listeners lsnrName2:<caminho do Oracle home>, DBUA pesquisa listeners es" +
                         "pecificados do home de GI (se estiver configurado), home de destino e home d" +
                         "e origem>"},
         {"application.commandline.cmdhelp.createListener",
                 "- <true | false> Para criar um listener em uma release mais " +
                         "recente do Oracle home, especifique listenrName:lsnrPort."},
         {"application.commandline.cmdhelp.help", 
                 "- Mostra a ajuda sobre este uso."},
         {"application.commandline.cmdhelp.logDir", 
                     "- <Especifique o caminho para um diret\u00f3rio de log " +
                             "personalizado>"},
             {"application.commandline.cmdhelp.ignorePreReqs",
                     "- <true | false> Ignore as condi\u00e7\u00f5es de erro em " +
                             "verifica\u00e7\u00f5es pr\u00e9-upgrade."},
                    {"application.commandline.cmdhelp.executePreReqs",
                            "- Flag para executar somente as verifica\u00e7\u00f5es pr\u00e9-upgrade " +
                            "do banco de dados especificado."},
                    {"application.commandline.cmdhelp.oracleHomeUserPassword",
                            "- <Especifique a senha do usu\u00e1rio do Oracle Home>"},
                    {"application.commandline.cmdhelp.performFixUp",
                            "- <true | false> Ative ou desative corre\u00e7\u00f5es " +
                            		"no modo de upgrade silencioso."},
         {"application.commandline.cmdhelp.disableParallelUpgrade",
                 "- Flag para desativar a execu\u00e7\u00e3o paralela do upgrade do banco de dados."},
         {"application.commandline.cmdhelp.jreLoc",
                        "- <Especifique o caminho no qual o Java Runtime Environment est\u00e1 " +
                                        "instalado>"},
                {"application.commandline.cmdhelp.pdbs",
                        "- <Especifique uma lista separada por v\u00edrgulas com os nomes dos " +
                                        "bancos de dados plug\u00e1veis (PDB) "
                                        + "que ser\u00e3o submetidos a upgrade. Especifique " +
                                        "TODOS para selecionar todos ou NENHUM para n\u00e3o selecionar " +
                                        "qualquer banco de dados plug\u00e1vel para upgrade>"},
                {"application.commandline.cmdhelp.pdbsWithPriority",
                        "- <Especifique uma lista separada por v\u00edrgulas de bancos de dados " +
                                        "plug\u00e1veis (PDB) que ser\u00e3o submetidos a upgrade com suas prioridades "
                                        + "correspondentes (sendo 1 a prioridade m\u00e1xima) no formato <nome do " +
                                        "pdb>:<prioridade de upgrade>,<nome do pdb>:<prioridade do upgrade> >"},
                {"application.commandline.cmdhelp.enablePasswordProfile",
                                "- <verdadeiro | falso> Ative o perfil de senha para " +
                                "usu\u00e1rios administrativos como parte do upgrade " + 
                    			"do banco de dados."}
             };

     /**
      * Hands ListResourceBundle the table it converts into its lookup map. The superclass calls
      * this on the first lookup of each instance, so callers normally use getString instead. No
      * copy is made: every call and every instance of this class receives the same static array,
      * so the contents are shared rather than held per bundle. Unicode escape sequences in the
      * values are resolved when the class is compiled, so the array already holds the accented
      * letters. The leading dash and angle brackets are part of each value, and the bundle adds no
      * formatting of its own.
      */
     @Override
     public Object[][] getContents()
     {
       // For example, getString with the useGRP key makes ListResourceBundle walk these pairs once
       // and store each under its key. It then returns element 1 of the useGRP pair, the sentence
       // about restoring the database from the specified guaranteed restore point. Later lookups
       // on the same instance read the cached map without calling this method again. If a key is
       // absent from this table, the lookup moves on to the parent bundle rather than back here.
       return mesgKey;
     }

}
