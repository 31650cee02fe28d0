/*
 * French help text for the upgrade assistant's command-line options, supplied through a
 * ListResourceBundle that ResourceBundle.getBundle selects for a French locale from the _fr
 * suffix. The rows use the same keys, in the same order, as the Spanish bundle in this package, so
 * both languages answer the same option names and only the wording differs. getContents hands over
 * the static array, from which ListResourceBundle builds its lookup a single time. After that,
 * getString("application.commandline.cmdhelp.dbName") yields "- <Indiquez un nom de base de
 * données>".
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

/**
 * The class adds no behaviour beyond supplying its table. Because it mirrors the Spanish bundle
 * key for key, a key added to or renamed in one needs the same change here. Otherwise a
 * French-locale lookup for it falls through to the parent chain, and getString throws
 * MissingResourceException when no bundle in that chain has the key.
 */
public class CLIHelpResourceBundle_fr extends ListResourceBundle
{
  /**
   * Rows are {key, text} pairs of Strings. A null in either position makes ListResourceBundle
   * throw NullPointerException when it builds its map, and a non-String key fails the cast to
   * String. The key application.commandline.cmdhelp.silent appears twice, and the later row
   * overwrites the earlier one in the map, so only that row's text is ever returned. The
   * pdbsWithPriority value is three literals joined at compile time, and the trailing space in
   * "<priorité " is what yields "<priorité mise à niveau>". The texts hold no {n} placeholders,
   * and getString returns them as written, apostrophes included.
   */
  static final Object[][] mesgKey = new Object[][]
                                                {
      // Command line help strings 
      { "application.commandline.cmdhelp.silent", "- Cet indicateur vous permet de poursuivre la configuration en mode automatique."}, 
      { "application.commandline.cmdhelp.sid", "- <Indiquez l'identificateur système>"}, 
      { "application.commandline.cmdhelp.oracleHome", 
       "- <Indiquez le chemin d'accès du répertoire de base Oracle de la base de données>"}, 
      { "application.commandline.cmdhelp.dbName", "- <Indiquez un nom de base de données>"}, 
      { "application.commandline.cmdhelp.diagnosticDest", 
       "- <Indiquez la destination de diagnostic de la base de données>"}, 
      { "application.commandline.cmdhelp.auditFileDest",
       "- <Indiquez la destination de fichier d'audit de la base de données>"}, 
      { "application.commandline.cmdhelp.sysDBAUserName", 
       "- <Nom utilisateur avec des privilèges SYSDBA>"},
      { "application.commandline.cmdhelp.sysDBAPassword", 
       "- <Mot de passe pour le nom utilisateur sysDBAUserName>" }, 
            
      // Upgrade command line help strings 
      { "application.commandline.cmdhelp.silent", "- Cet indicateur vous permet de poursuivre la configuration en mode automatique."}, 
      { "application.commandline.cmdhelp.newGlobalDbName", 
       "- <Indiquez le nouveau nom global de base de données. Cette option ne peut être utilisée que pour la mise à niveau Oracle Express Edition>"}, 
      { "application.commandline.cmdhelp.newSid", 
       "- <Indiquez le nouvel identificateur système. Cette option ne peut être utilisée que pour les mises à niveau Oracle Express Edition>"}, 
      { "application.commandline.cmdhelp.disableUpgradeScriptLogging", 
       "- <true | false> Cette commande désactive la génération du journal détaillé des scripts SQL exécutés pendant la mise à niveau. La génération du journal est activée par défaut. N'indiquez pas cette commande si vous souhaitez que la génération du journal soit activée."}, 
      { "application.commandline.cmdhelp.backupLocation", 
       "- <Indiquez le répertoire de sauvegarde de votre base de données avant de lancer la mise à niveau>"},
      { "application.commandline.cmdhelp.preUpgradeScripts", 
       "- <Indiquez la liste des scripts SQL séparés par une virgule avec leur chemin d'accès complet. Ces scripts seront exécutés avant la mise à niveau>"}, 
      { "application.commandline.cmdhelp.postUpgradeScripts", 
       "- <Indiquez la liste des scripts SQL séparés par une virgule avec leur chemin d'accès complet. Ces scripts seront exécutés au terme de la mise à niveau>"}, 
      { "application.commandline.cmdhelp.ignoreScriptErrors", 
      "- <true | false> Spécifiez cet indicateur pour ne pas prendre en compte les erreurs ORA lors des scripts personnalisés."}, 
      { "application.commandline.cmdhelp.initParam", 
       "- <Indiquez la liste des valeurs de paramètre d'initialisation séparées par une virgule, au format name=value,name=value>" },
      { "application.commandline.cmdhelp.initParamsEscapeChar",
       "- <Indiquez le caractère d'échappement pour la virgule lorsqu'un paramètre initParam spécifique a plusieurs valeurs. Si le caractère d'échappement n'est pas indiqué, la barre oblique inverse est le caractère d'échappement par défaut>"},
      { "application.commandline.cmdhelp.excludeInitParams",
       "- <Indiquez une liste de paramètres d'initialisation à exclure, séparés par des virgules.>"},
      { "application.commandline.cmdhelp.newInitParam", 
      "- <Indiquez la liste des valeurs de paramètre d'initialisation séparées par une virgule, au format name=value,name=value. Utilisez cette option pour spécifier des paramètres autorisés uniquement dans le répertoire de base Oracle cible.>" },
      { "application.commandline.cmdhelp.changeUserTablespacesReadOnly", 
       "- <true | false> Modifiez le statut En lecture seule des tablespaces utilisateur pour la durée de la mise à niveau."},
      { "application.commandline.cmdhelp.gatheringStatistics", 
      "- <true | false> Collecte de statistiques avant la mise à niveau de la base de données."},
      { "application.commandline.cmdhelp.upgrade_parallelism", 
      "- <Indiquez le nombre d'UC à utiliser pour la mise à niveau parallèle>"},
      { "application.commandline.cmdhelp.recompile_invalid_objects", 
      "- <true | false> Recompilez des objets non valides dans le cadre de la mise à niveau."},
      { "application.commandline.cmdhelp.upgradeTimezone", 
      "- <true | false> Mettez à niveau les fichiers de fuseaux horaires de la base de données."},
      { "application.commandline.cmdhelp.keepHiddenParams",
        "- <true | false> Permet de conserver les paramètres masqués lors de la mise à niveau de la base de données."},
      { "application.commandline.cmdhelp.localListenerWithoutAlias", 
      "- Permet de définir LOCAL_LISTENER sans alias TNS."},
      { "application.commandline.cmdhelp.keepDeprecatedParams", 
      "- <true | false> Permet de conserver les paramètres en phase d'abandon lors de la mise à niveau de la base de données."},
      { "application.commandline.cmdhelp.recoveryAreaDestination", 
      "- <Indiquez le répertoire de destination pour tous les fichiers de récupération>"}, 
      { "application.commandline.cmdhelp.localRacSid", 
      "- <Indiquez le SID local de la base de données de cluster si celle-ci n'est pas inscrite dans OCR>"},
      { "application.commandline.cmdhelp.emConfiguration", "- <DBEXPRESS | CENTRAL | BOTH | NONE>"}, 
      { "application.commandline.cmdhelp.dbsnmpPassword", "- <Indiquez un mot de passe utilisateur DBSNMP>"}, 
      { "application.commandline.cmdhelp.asmsnmpPassword", "- <Indiquez un mot de passe utilisateur ASMSNMP>"}, 
      { "application.commandline.cmdhelp.omsHost", 
      "- <Indiquez le nom d'hôte du serveur EM Management Server>"}, 
      { "application.commandline.cmdhelp.omsPort", 
      "- <Indiquez le numéro de port du serveur EM Management Server>"},
      { "application.commandline.cmdhelp.emUser", 
      "- <Indiquez un nom utilisateur de l'administrateur EM permettant d'ajouter ou de modifier des cibles>"}, 
      { "application.commandline.cmdhelp.emPassword", 
      "- <Indiquez le mot de passe utilisateur de l'administrateur EM>"}, 
      { "application.commandline.cmdhelp.emExpressPort", 
      "- <Indiquez le port sur lequel EM Express sera configuré>"}, 
      { "application.commandline.cmdhelp.createGRP", 
      "- <true | false> Permet de créer un point de restauration garanti lorsque la base de données est en mode ARCHIVELOG ou Flashback."}, 
      { "application.commandline.cmdhelp.useGRP", 
      "- <true | false> Permet de restaurer la base de données à l'aide du point de restauration garanti indiqué."},
      { "application.commandline.cmdhelp.useExistingBackup", 
      "- <true | false> Permet de restaurer la base de données à l'aide de la sauvegarde RMAN existante."}, 
      { "application.commandline.cmdhelp.listeners", 
      "- <Pour inscrire la base de données auprès des processus d'écoute existants, indiquez les processus d'écoute au format listenerName:Oracle Home, en les séparant par une virgule. Les processus d'écoute provenant d'un répertoire de base Oracle de version inférieure sont migrés vers un répertoire de base Oracle plus récent. Si vous indiquez -listeners lsnrName1,lsnrName2 ou -listeners lsnrName1:<chemin du répertoire de base Oracle>,-listeners lsnrName2:<chemin du répertoire de base Oracle>, l'assistant DBUA recherche les processus d'écoute indiqués dans le répertoire de base Oracle Grid Infrastructure (s'il est configuré), ainsi que dans les répertoires de base Oracle cible et source>"}, 
      { "application.commandline.cmdhelp.createListener", 
      "- <true | false> Permet de créer un processus d'écoute dans un répertoire de base Oracle d'une version plus récente, indiquez listenrName:lsnrPort."}, 
      { "application.commandline.cmdhelp.help", "- Affiche l'aide relative à la syntaxe."}, 
      { "application.commandline.cmdhelp.logDir", 
      "- <Indiquez le chemin d'accès à un répertoire de journalisation personnalisé>"}, 
      { "application.commandline.cmdhelp.ignorePreReqs", 
      "- <true | false> Ignorez les conditions d'erreur lors des vérifications à effectuer avant la mise à niveau."},
      { "application.commandline.cmdhelp.executePreReqs", 
      "- Indicateur permettant d'exécuter seulement les vérifications à effectuer avant la mise à niveau pour la base de données indiquée."}, 
      { "application.commandline.cmdhelp.oracleHomeUserPassword", 
      "- <Indiquez le mot de passe utilisateur du répertoire de base Oracle>"}, 
      { "application.commandline.cmdhelp.performFixUp", 
      "- <true | false> Activez ou désactivez les corrections pour le mode de mise à niveau sans invite."},
      { "application.commandline.cmdhelp.disableParallelUpgrade", 
      "- Indicateur permettant de désactiver l'exécution parallèle de la mise à niveau de la base de données."},
      { "application.commandline.cmdhelp.jreLoc", 
      "- <Indiquez le répertoire d'installation de l'environnement JRE>"},
      // cmdhelp strings for PDBs for upgrade CLI
      { "application.commandline.cmdhelp.pdbs",
       "- <Indiquez la liste des noms des bases de données pluggables (PDB), séparés par des virgules, qui seront mises " +
       "à niveau. Indiquez ALL pour sélectionner toutes les bases de données pluggables ou NONE pour n'en sélectionner aucune pour la mise à niveau>" },
      { "application.commandline.cmdhelp.pdbsWithPriority",
       "- <Indiquez la liste des bases de données pluggables (PDB), séparées par des virgules, à mettre à niveau, " +
       "ainsi que le niveau de priorité correspondant (1 étant le niveau le plus élevé) au format <nom pdb>:<priorité " +
       "mise à niveau>,<nom pdb>:<priorité mise à niveau>. >" },
      { "application.commandline.cmdhelp.enablePasswordProfile",
        "- <true | false> Activez le profil de mot de passe pour les administrateurs dans le cadre de la mise à niveau de la base de données." } 
  };

  /**
   * Hands ListResourceBundle the mesgKey array itself. It reads the rows once, on the first
   * getString, getObject or getKeys call against this instance, and then answers every lookup from
   * its own hash map. For that reason the row order and the grouping comments above do not decide
   * which text a key returns, and getKeys does not list keys in this order.
   */
  @Override
  public Object[][] getContents()
  {
    // Example: with a French locale, getString("application.commandline.cmdhelp.useGRP") is
    // answered from the map built out of this array and returns "- <true | false> Permet de
    // restaurer la base de données à l'aide du point de restauration garanti indiqué."
    return mesgKey;
  }
}
