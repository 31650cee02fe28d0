package oracle.cluster.mgmtca.resources;

import java.util.ListResourceBundle;

/**
 * An ListResourceBundle with messages for locale: it
 */
public class MgtcaMsg_it extends ListResourceBundle implements MgtcaMsgID
{
    /**
     * Returns the shared static table itself, not a copy. ListResourceBundle reads it once into
     * its own lookup map when the first key is requested. Any caller that changes an entry of this
     * array would change what later bundles built from the same class see, so treat the table as
     * read-only. A key missing from this table falls through to the parent bundle chain, if the
     * standard lookup has one.
     */
    @Override
    public Object[][] getContents()
    { return myContents; }

    private static final Object[][] myContents =
        {
          // Error Messages : [MGMTCA-1000, MGMTCA-1199]
	     /**
	      * @errly_cause During the execution of 'mgmtca', the Oracle Clusterware stack failed to respond to a wallet operation request.
	      * @errly_action Contact Oracle Support Services.
          */
          {"1001", // 1001
           new String[]{"lo stack del clusterware non ha risposto",
           "*Cause: A wallet operation was requested when the Oracle Clusterware stack was down.",
           "*Action: Contact Oracle Support Services."
          }},

	     /**
	      * @errly_cause During the execution of 'mgmtca', a user attribute request could not be processed because the wallet location information in the repository was not accessible.
	      * @errly_action Contact Oracle Support Services.
          */
          {"1002", // 1002
           new String[]{"lo stack del clusterware non ha risposto all'operazione wallet",
           "*Cause: User attributes could not be read because the Grid Infrastructure Management Repository wallet location was not accessible.",
           "*Action: Contact Oracle Support Services."
          }},

	     /**
	      * @errly_cause During the execution of 'mgmtca', an operation seeking wallet access was denied because the user lacked adequate permissions.
	      * @errly_action Contact Oracle Support Services.
          */
          {"1003", // 1003
           new String[]{"accesso al wallet negato",
           "*Cause: An attempt to access the wallet was denied because the user does not have the required permissions.",
           "*Action: Contact Oracle Support Services."
          }},

	     /**
	      * @errly_cause During the execution of 'mgmtca', an operation failed because Oracle Clusterware wallet encountered an internal error.
	      * @errly_action Contact Oracle Support Services.
          */
          {"1004", // 1004
           new String[]{"errore interno del wallet clusterware",
           "*Cause: An invalid wallet operation was performed or Oracle Cluster Registry storage for wallet was not present.",
           "*Action: Contact Oracle Support Services."
          }},

	     /**
	      * @errly_cause During the execution of 'mgmtca', an attempt to perform a SQL operation against the Grid Infrastructure Management Repository failed because a connection could not be established to the repository.
	      * @errly_action Contact Oracle Support Services.
          */
          {"1005", // 1005
           new String[]{"Operazione SQL sul repository di gestione di Grid Infrastructure non riuscita.\n{0}",
           "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure Management Repository (GMIR) failed because a connection could not be established to the repository. Additional failure information is provided by the accompanying messages.",
           "*Action: Contact Oracle Support Services."
          }},

	     /**
	      * @errly_cause During the execution of 'mgmtca', an attempt to perform a SQL operation against the Grid Infrastructure Management Repository failed because SQL execute query failed.
	      * @errly_action Contact Oracle Support Services.
          */
          {"1006", // 1006
           new String[]{"impossibile modificare le credenziali utente per il repository di gestione di Grid Infrastructure",
           "*Cause: SQL execute query failed.",
           "*Action: Contact Oracle Support Services."
          }},

          {"1007", // 1007
           new String[]{"Il repository di gestione Grid Infrastructure non è in esecuzione in questo nodo",
           "*Cause: During the execution of 'mgmtca', no running instance of the Grid Infrastructure Management Repository was found on the node.",
           "*Action: Run 'mgmtca' on the node having Grid Infrastructure Management Repository."
          }},

          {"1008", // 1008
           new String[]{"Si è verificato un errore interno durante l'esecuzione della query per determinare il nodo su cui è in esecuzione il repository di gestione Grid Infrastructure",
           "*Cause: During the execution of 'mgmtca', an internal error occurred while querying for the node running  Grid Infrastructure Management Repository.",
           "*Action: Contact Oracle Support Services."
          }},


          /**
           * @errly_cause Status Messages
           * @errly_action None
           */
          {"1100", // 1100
           new String[]{"Questa utility consente di configurare il repository di gestione di Grid Infrastructure.\n" +
                   "Uso: mgmtca [<verbo> <opzioni>]\n" +
                   "Di seguito sono elencati i verbi supportati nel cluster di servizi di dominio.\n" +
                   "    createRepos: crea un repository e le credenziali per il cluster locale o per un cluster membro.\n" +
                   "    removeRepos: rimuove il repository e le credenziali per un cluster membro.\n" +
                   "    queryRepos: elenca i cluster membri attualmente serviti dal cluster di servizi di dominio.\n" +
                   "    configRepos: configura il repository per il cluster locale o per un cluster membro.\n" +
                   "    setpasswd: imposta la password per un set di utenti nel cluster locale.\n" +
                   "Di seguito sono elencati i verbi supportati nel cluster membro.\n" +
                   "    createRepos: crea uno schema nel repository per il cluster membro.\n" +
                   "    configRepos: configura il repository per il cluster membro. " +
                   "Digitare 'mgmtca <verbo> -h' per visualizzare la Guida corrispondente a un verbo mgmtca specifico.",
           "*Cause: None",
           "*Action: None"
          }},

    	  /**
    	   * @errly_cause During the execution of 'mgmtca', a SQL request performed by the MGTCA program encountered an error.
    	   * @errly_action Contact Oracle Support Services
    	   */
    	  {"1101", // 1101
    	   new String[]{"errore in un'operazione del repository di gestione di Oracle Grid Infrastructure",
    	   "*Cause: A SQL request to the Oracle Grid Infrastructure Management Repository encountered an error.",
    	   "*Action: Contact Oracle Support Services"
    	  }},

    	  /**
    	   * @errly_cause An attempt to retrieve the name of the Pluggable Database in Oracle Grid Infrastructure Management Repository failed.
    	   * @errly_action Contact Oracle Support Services
    	   */
    	  {"1102", // 1102
    	   new String[]{"errore durante l'esecuzione dell'operazione di database per recuperare il nome del database collegabile nel repository di gestione di Oracle Grid Infrastructure",
    	   "*Cause: An attempt to retrieve the name of the Pluggable Database in Oracle Grid Infrastructure Management Repository failed.",
    	   "*Action: Contact Oracle Support Services"
    	  }},

    	  /**
    	   * @errly_cause An attempt to unlock a user account in the Oracle Grid Infrastructure Management Database failed because the account did not exist in the database.
    	   * @errly_action Contact Oracle Support Services
    	   */
    	  {"1103", // 1103
    	   new String[]{"errore durante l'esecuzione dell'operazione di database per sbloccare l'utente del database di gestione di Oracle Grid Infrastructure",
    	   "*Cause: The user account to be unlocked did not exist.",
    	   "*Action: Contact Oracle Support Services"
    	  }},

          {"1104", // 1104
           new String[]{"Si è verificato un errore interno durante l'esecuzione remota di 'mgmtca' sul nodo in cui è in esecuzione il repository di gestione di Grid Infrastructure.",
           "*Cause: During the execution of 'mgmtca', an internal error occurred while remotely executing the operation of the node running the Grid Infrastructure Management Repository.",
           "*Action: Contact Oracle Support Services."
          }},

         {"1105", // 1105
          new String[]{"Il repository di gestione di Grid Infrastructure non è in esecuzione nel cluster.",
          "*Cause: The execution of 'mgmtca' could not complete because the Grid Infrastructure Management Repository was not running in the cluster.",
          "*Action: Contact Oracle Support Services."
         }},

        {"1106", // 1106
         new String[]{"Si è verificato un errore interno durante l'esecuzione della query sullo stato del repository di gestione di Grid Infrastructure.",
         "*Cause: During the execution of 'mgmtca', an internal error occurred while querying the state of the Grid Infrastructure Management Repository.",
         "*Action: Contact Oracle Support Services."
        }},

       {"1107", // 1107
        new String[]{"La risorsa per il repository di gestione di Grid Infrastructure non esiste.",
        "*Cause: The execution of 'mgmtca' could not complete because the resource for the Grid Infrastructure Management Repository did not exist.",
        "*Action: Contact Oracle Support Services."
       }},

      {"1108", // 1108
       new String[]{"tentativo di determinare la posizione della home CRS non riuscito",
       "*Cause: Execution of 'mgmtca' to retrieve the CRS Home location failed.  This is an internal error.",
       "*Action: Contact Oracle Support Services."
      }},

     {"1109", // 1109
      new String[]{"tentativo di determinare la posizione della Oracle Base non riuscito",
      "*Cause: Execution of 'mgmtca' to retrieve the Oracle Base location failed.  This is an internal error.",
      "*Action: Contact Oracle Support Services."
     }},

    {"1110", // 1110
     new String[]{"Si è verificato un errore interno durante l'esecuzione della query sullo stato del repository di gestione di Grid Infrastructure nel corso della riconfigurazione.",
     "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while querying the state of the Grid Infrastructure Management Repository during reconfiguration.",
     "*Action: Contact Oracle Support Services."
    }},

   {"1111", // 1111
    new String[]{"Si è verificato un errore interno durante l'arresto dell'istanza esistente del repository di gestione di Grid Infrastructure nel corso della riconfigurazione.",
    "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while stopping the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",
    "*Action: Contact Oracle Support Services."
   }},

  {"1112", // 1112
   new String[]{"Si è verificato un errore interno durante la rimozione dell'istanza esistente del repository di gestione di Grid Infrastructure nel corso della riconfigurazione.",
   "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while removing the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",
   "*Action: Contact Oracle Support Services."
  }},

 {"1113", // 1113
  new String[]{"Non è stato possibile completare l'operazione di riconfigurazione per il repository di gestione di Grid Infrastructure poiché vi era già un'istanza in esecuzione nel cluster.",
  "*Cause: The reconfigure operation for the Grid Infrastructure Management Repository could not complete because there was already an instance running on the cluster.",
  "*Action: Contact Oracle Support Services."
 }},

{"1114", // 1114
 new String[]{"Si è verificato un errore interno durante la creazione del repository di gestione di Grid Infrastructure nel corso della riconfigurazione.",
 "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while creating the Grid Infrastructure Management Repository during reconfiguration.",
 "*Action: Contact Oracle Support Services."
}},

{"1115", // 1115
 new String[]{"Si è verificato un errore interno durante l'avvio della risorsa per il repository di gestione di Grid Infrastructure nel corso della riconfigurazione.",
 "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while starting the resource for the Grid Infrastructure Management Repository during reconfiguration.",
 "*Action: Contact Oracle Support Services."
}},

/**
 * @errly_cause The 'mgmtca' command was rejected because the syntax as entered was incorrect.
 * @errly_action Reenter the 'mgmtca' command with the correct syntax.  Enter 'mgmtca -h' to display usage.
*/
{"1116", // 1116
 new String[]{"La sintassi del comando 'mgmtca' è errata.",
 "*Cause: The 'mgmtca' command was rejected because the syntax as entered was incorrect.",
 "*Action: Reenter the 'mgmtca' command with the correct syntax.  Enter 'mgmtca -h' to display usage."
}},

/**
 * @errly_cause The 'mgmtca' command was rejected because the user name specified in the command had invalid content.
 * @errly_action Provide a valid user name for the 'mgmtca' command.
*/
{"1117", // 1117
 new String[]{"Il nome utente specificato nel comando 'mgmtca' non è valido.",
 "*Cause: The 'mgmtca' command was rejected because the user name specified in the command had invalid content.",
 "*Action: Provide a valid user name for the 'mgmtca' command."
}},

/**
 * @errly_cause The 'mgmtca' command did not complete because a credential store operation failed.
 * @errly_action Contact Oracle Support Services.
*/
{"1118", // 1118
 new String[]{"Operazione di memorizzazione delle credenziali non riuscita.",
 "*Cause: The 'mgmtca' command did not complete because a credential store operation failed.",
 "*Action: Contact Oracle Support Services."
}},

/**
 * @errly_cause The 'mgmtca' command did not complete because trace file configuration failed.
 * @errly_action Contact Oracle Support Services.
*/
{"1119", // 1119
 new String[]{"Configurazione del file di trace non riuscita.",
 "*Cause: The 'mgmtca' command did not complete because trace file configuration failed.",
 "*Action: Contact Oracle Support Services."
}},

/**
 * @errly_cause An attempt to execute the command 'mgmtca' was rejected because it was not supported on a member cluster.
 * @errly_action Run the command on the Domain Services Cluster where the Grid Infrastructure Management Repository is hosted.  Export the credentials from the Domain Services Cluster and import them on the member cluster.
*/
{"1120", // 1120
 new String[]{"comando non supportato in un cluster membro",
 "*Cause: An attempt to execute the command 'mgmtca' was rejected because it was not supported on a member cluster.",
 "*Action: Run the command on the Domain Services Cluster where the Grid Infrastructure Management Repository is hosted. " +
           "Export the credentials from the Domain Services Cluster and import them on the member cluster."
}},

{"1121", // 1121
new String[]{"tentativo di determinare il nome del cluster non riuscito",
"*Cause: Execution of 'mgmtca' to retrieve cluster name failed.  This is an internal error.",
"*Action: Contact Oracle Support Services."
}},

{"1122", // 1122
 new String[]{"Operazione di memorizzazione delle credenziali per recuperare il dominio del repository di gestione di Grid Infrastructure non riuscita.",
 "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the Grid Infrastructure Management Repository domain failed.",
 "*Action: Contact Oracle Support Services."
}},

{"1123", // 1123
 new String[]{"Operazione di memorizzazione delle credenziali non riuscita durante l'inizializzazione della connessione all'area di memorizzazione delle credenziali.",
 "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while initializing the connection to the credential store.",
 "*Action: Contact Oracle Support Services."
}},

{"1124", // 1124
 new String[]{"Operazione di memorizzazione delle credenziali non riuscita durante il termine della connessione all'area di memorizzazione delle credenziali.",
 "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while terminating the connection to the credential store.",
 "*Action: Contact Oracle Support Services."
}},

/**
 * @errly_cause An attempt to execute the command 'mgmtca' failed while importing the Cluster Manifest File because credentials could not be stored.
 * @errly_action Contact Oracle Support Services.
*/
{"1125", // 1125
 new String[]{"Operazione di memorizzazione delle credenziali non riuscita durante l'importazione del file Manifest del cluster.",
 "*Cause: An attempt to execute the command 'mgmtca' failed while importing the Cluster Manifest File because credentials could not be stored.",
 "*Action: Contact Oracle Support Services."
}},

{"1126", // 1126
 new String[]{"Operazione di memorizzazione delle credenziali non riuscita durante l'esportazione del file Manifest del cluster.",
 "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while exporting the Cluster Manifest File.",
 "*Action: Contact Oracle Support Services."
}},

{"1127", // 1127
 new String[]{"Operazione di memorizzazione delle credenziali per recuperare un dominio utente non riuscita.",
 "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the user domain failed.",
 "*Action: Contact Oracle Support Services."
}},

{"1128", // 1128
 new String[]{"Operazione di memorizzazione delle credenziali per recuperare il set di credenziali per un utente non riuscita.",
 "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the credential set for a user failed.",
 "*Action: Contact Oracle Support Services."
}},

{"1129", // 1129
 new String[]{"Operazione di memorizzazione delle credenziali per recuperare il dominio che rappresenta il cluster membro non riuscita.",
 "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the member cluster failed.",
 "*Action: Contact Oracle Support Services."
}},

{"1130", // 1130
 new String[]{"Operazione di memorizzazione delle credenziali per recuperare il dominio che rappresenta il cluster di servizi di dominio non riuscita.",
 "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the Domain Services Cluster failed.",
 "*Action: Contact Oracle Support Services."
}},

/**
 * @errly_cause Execution of 'mgmtca' failed because the Cluster Manifest File specified in the command did not exist at the specified location.
 * @errly_action Re-execute the command with the correct path to the Cluster Manifest File.
*/
{"1131", // 1131
 new String[]{"Il file Manifest del cluster specificato nel comando non esiste nella posizione specificata.",
 "*Cause: Execution of 'mgmtca' failed because the Cluster Manifest File specified in the command did not exist at the specified location.",
 "*Action: Re-execute the command with the correct path to the Cluster Manifest File."
}},

{"1132", // 1132
 new String[]{"recupero delle informazioni SCAN per il cluster non riuscito",
 "*Cause: Execution of 'mgmtca' to retrieve the SCAN information failed.  This is an internal error.",
 "*Action: Contact Oracle Support Services."
}},

/**
 * @errly_cause Execution of 'mgmtca' failed because the connection to the credential store could not be initialized.
 * @errly_action Contact Oracle Support Services.
*/
{"1133", // 1133
 new String[]{"inizializzazione della connessione all'area di memorizzazione delle credenziali non riuscita",
 "*Cause: Execution of 'mgmtca' failed because the connection to the credential store could not be initialized.",
 "*Action: Contact Oracle Support Services."
}},

{"1135", // 1135
 new String[]{"tentativo di determinare il tipo di cluster non riuscito",
 "*Cause: Execution of 'mgmtca' to retrieve the type of cluster failed.  This is an internal error.",
 "*Action: Contact Oracle Support Services."
}},

/**
 * @errly_cause An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.
 * @errly_action Contact Oracle Support Services.
*/
{"1136", // 1136
 new String[]{"creazione di un repository per il cluster membro non riuscita",
 "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
 "*Action: Contact Oracle Support Services."
}},

/**
 * @errly_cause An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.
 * @errly_action Contact Oracle Support Services.
*/
{"1137", // 1137
 new String[]{"rimozione del repository per il cluster membro non riuscita",
 "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
 "*Action: Contact Oracle Support Services."
}},

/**
 * @errly_cause An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.
 * @errly_action Contact Oracle Support Services.
*/
{"1138", // 1138
 new String[]{"collegamento del repository per il cluster membro non riuscito",
 "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
 "*Action: Contact Oracle Support Services."
}},

/**
 * @errly_cause An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.
 * @errly_action Contact Oracle Support Services.
*/
{"1139", // 1139
 new String[]{"scollegamento del repository per il cluster membro non riuscito",
 "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
 "*Action: Contact Oracle Support Services."
}},

/**
 * @errly_cause Execution of 'mgmtca' to migrate the Rapid Home Provisioning schema failed.
 * @errly_action Contact Oracle Support Services.
*/
{"1140", // 1140
 new String[]{"migrazione allo schema Rapid Home Provisioning non riuscita",
 "*Cause: Execution of 'mgmtca' to migrate the Rapid Home Provisioning schema failed.",
 "*Action: Contact Oracle Support Services."
}},

/**
 * @errly_cause An attempt to run 'mgmtca' as the OS root user was rejected.
 * @errly_action Run the command 'mgmtca' as the Grid Infrastructure user.
 */
{"1141", // 1141
   new String[]{"impossibile eseguire il comando come utente root",
   "*Cause: An attempt to run 'mgmtca' as the OS root user was rejected.",
   "*Action: Run the command 'mgmtca' as the Grid Infrastructure user."
}},

/**
 * @errly_cause Status Messages
 * @errly_action None
 */
{"1142", // 1142
    new String[]{"Quando viene eseguito nel cluster di servizi di dominio, questo comando crea un repository e le credenziali per il cluster locale o per un cluster membro.\n" +
                "Uso: mgmtca createRepos [-manifest <manifest_file_location> -member <member_cluster_name>]\n" +
                "    -manifest <manifest_file_location>: il percorso assoluto del file Manifest del cluster in cui devono essere esportate le credenziali.\n" +
                "    -member <member_cluster_name>: il nome del cluster membro per il quale deve essere creato il repository.",
    "*Cause: None",
    "*Action: None"
    }},

/**
 * @errly_cause Status Messages
 * @errly_action None
 */
{"1143", // 1143
    new String[]{"Quando viene eseguito nel cluster di servizi di dominio, questo comando rimuove il repository e le credenziali per un cluster membro.\n" +
                "Uso: mgmtca removeRepos -member <member_cluster_name>\n" +
                "    -member <member_cluster_name>: il nome del cluster membro di cui devono essere rimossi il repository e le credenziali.\n" +
                "Questo comando non è supportato in un cluster membro.",
    "*Cause: None",
    "*Action: None"
    }},

/**
 * @errly_cause Status Messages
 * @errly_action None
 */
{"1144", // 1144
    new String[]{"Quando viene eseguito nel cluster di servizi di dominio, questo comando collega un repository per un cluster membro.\n" +
                "Uso: mgmtca plugRepos -manifest <manifest_file_location> -member <member_cluster_name> -pdbBackupFile <backup_file_location> " +
                "-pdbMetadataFile " +
                "<metadata_file_location>\n" +
                "    -manifest <manifest_file_location>: il percorso assoluto del file Manifest del cluster in cui devono essere esportate le credenziali.\n" +
                "    -member <member_cluster_name>: il nome del cluster membro il cui repository deve essere collegato.\n" +
                "    -pdbBackupFile <backup_file_location>: il percorso assoluto del file di backup per il repository da collegare.\n" +
                "    -pdbMetadataFile <metadata_file_location>: il percorso assoluto del file dei metadati per il repository da collegare.\n" +
                "Questo comando non è supportato in un cluster membro.",
    "*Cause: None",
    "*Action: None"
    }},

/**
 * @errly_cause Status Messages
 * @errly_action None
 */
{"1145", // 1145
    new String[]{"Quando viene eseguito nel cluster di servizi di dominio, questo comando scollega il repository per un cluster membro.\n" +
                "Uso: mgmtca unplugRepos -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile " +
                "<metadata_file_location>\n" +
                "    -member <member_cluster_name>: il nome del cluster membro il cui repository deve essere collegato.\n" +
                "    -pdbBackupFile <backup_file_location>: il percorso assoluto del file di backup per il repository da scollegare.\n" +
                "    -pdbMetadataFile <metadata_file_location>: il percorso assoluto del file dei metadati per il repository da scollegare.\n" +
                "Questo comando non è supportato in un cluster membro.",
    "*Cause: None",
    "*Action: None"
    }},

/**
 * @errly_cause Status Messages
 * @errly_action None
 */
{"1146", // 1146
    new String[]{"Quando viene eseguito nel cluster di servizi di dominio, questo comando configura il repository per il cluster locale o per " +
               "un cluster membro.\n" +
                "Uso: mgmtca configRepos [exportCred -manifest <manifest_file_location> -member <member_cluster_name> | setpasswd " +
                "-member " +
                "<member_cluster_name> -user <user_ID>[,...] | -allusers]]\n" +
                "    exportCred: esporta le credenziali per tutti gli utenti nel file Manifest del cluster per il cluster locale o per un " +
                "cluster membro.\n" +
                "    -manifest <manifest_file_location>: il percorso assoluto del file Manifest del cluster in cui devono essere esportate " +
                "le credenziali.\n" +
                "    -member <member_cluster_name>: il nome del cluster membro le cui credenziali devono essere esportate.\n" +
                "    setpasswd: genera e imposta in modo automatico la password per un set di utenti per il cluster locale o per un cluster " +
                "membro.\n" +
                "    -member <member_cluster_name>: il nome del cluster membro le cui credenziali devono essere esportate.\n" +
                "     -user <userID> [,...]: lista separata da virgole di ID utente (CHMOS, CHA, CALOG, QOS, GRIDHOME) per i quali la " +
                "password viene generata e impostata in modo automatico.\n" +
                "    -allusers: genera e imposta in modo automatico la password per tutti gli utenti.\n" +
                "Quando viene eseguito in un cluster membro, questo comando configura il repository per il cluster membro.\n" +
                "Uso: mgmtca configRepos importCred -manifest <manifest_file_location>\n" +
                "    importCred: importa le credenziali per tutti gli utenti dal file Manifest del cluster per un cluster membro.\n" +
                "    -manifest <manifest_file_location>: il percorso assoluto del file Manifest del cluster da cui devono essere importate " +
                "le credenziali.",
    "*Cause: None",
    "*Action: None"
    }},

/**
 * @errly_cause Status Messages
 * @errly_action None
 */
{"1147", // 1147
    new String[]{"Quando viene eseguito nel cluster di servizi di dominio, questo comando imposta la password per un set di utenti nel cluster " +
               "locale.\n" +
                "Uso: mgmtca setpasswd -user <user_IDs>[,...] | -allusers]\n" +
                "     -user  <user_ID>[,...]: lista separata da virgole di ID utente (CHMOS, CHA, CALOG, QOS, GRIDHOME) per i quali la " +
                "password deve essere generata e impostata in modo automatico.\n" +
                "    -allusers: genera e imposta in modo automatico le password per tutti gli utenti.\n" +
                "Questo comando non è supportato in un cluster membro.",
    "*Cause: None",
    "*Action: None"
    }},

/**
 * @errly_cause An attempt to import the Cluster Manifest File for the member cluster failed because the cluster name in the Cluster Manifest File did not match the name of the member cluster on which the mgmtca command was issued.
 * @errly_action Run 'mgmtca createRepos -manifest <manifest_file_location> -member <member_cluster_name>' on the Domain Services Cluster with a valid member cluster name.
 */
{"1148", // 1148
    new String[]{"il nome del cluster membro specificato nel file Manifest del cluster non è valido.",
    "*Cause: An attempt to import the Cluster Manifest File for the member cluster failed because the cluster name in the Cluster Manifest File did not match the name of the member cluster on which the mgmtca command was issued.",
    "*Action: Run 'mgmtca createRepos -manifest <manifest_file_location> -member <member_cluster_name>' on the Domain Services Cluster with a valid member cluster name."
    }},

/**
 * @errly_cause An attempt to add a member cluster was rejected because the specified member cluster is already a member of this Cluster Domain.
 * @errly_action Specify a unique member cluster name that is not already a member of this Domain Services Cluster.
 */
{"1149", // 1149
    new String[]{"il cluster membro ''{0}'' esiste già.",
    "*Cause: An attempt to add a member cluster was rejected because the specified member cluster is already a member of this Cluster Domain.",
    "*Action: Specify a unique member cluster name that is not already a member of this Domain Services Cluster."
    }},

/**
 * @errly_cause An attempt to remove the member cluster was rejected because the specified member cluster is not a member of this Domain Services Cluster.
 * @errly_action Specify a valid member cluster name that is a member of this Domain Services Cluster.
 */
{"1150", // 1150
    new String[]{"il cluster membro ''{0}'' non esiste.",
    "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster is not a member of this Domain Services Cluster.",
    "*Action: Specify a valid member cluster name that is a member of this Domain Services Cluster."
    }},

/**
 * @errly_cause Status Message
 * @errly_action None
 */
{"1151", // 1151
    new String[]{"Non esistono membri per il cluster di servizi di dominio",
    "*Cause: Status Message",
    "*Action: None"
    }},

/**
 * @errly_cause An attempt to remove the member cluster was rejected because the specified member cluster was the Domain Services Cluster.
 * @errly_action  Specify a valid member cluster name that is a member of this Cluster Domain.
 */
{"1152", // 1152
    new String[]{"impossibile rimuovere il cluster membro ''{0}''.",
    "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster was the Domain Services Cluster.",
    "*Action: Specify a valid member cluster name that is a member of this Cluster Domain."
    }},

/**
 * @errly_cause An attempt to remove the member cluster was rejected because there were active sessions connected to the repository for the specified member cluster.
 * @errly_action Shut down and deconfigure the member cluster.
 */
{"1153", // 1153
    new String[]{"impossibile rimuovere il cluster membro ''{0}''.",
    "*Cause: An attempt to remove the member cluster was rejected because there were active sessions connected to the repository for the " +
                "specified member cluster.\"",
    "*Action: Shut down and deconfigure the member cluster."
    }},

/**
 * @errly_cause Status Messages
 * @errly_action None
 */
{"1154", // 1154
    new String[]{"Quando viene eseguito nel cluster di servizi di dominio, questo comando elenca i cluster membro serviti dal cluster di " +
               "servizi di dominio.\n" +
                "Uso: mgmtca queryRepos [-member <member_cluster_name>]\n" +
                "     -member <member_cluster_name>: il nome del cluster membro su cui è necessario eseguire la query. Se questo parametro " +
                "non viene specificato, la query restituirà tutti i membri serviti dal cluster di servizi di dominio.\n" +
                "Questo comando non è supportato in un cluster membro.",
    "*Cause: None",
    "*Action: None"
    }},

/**
 * @errly_cause An attempt to identify the Domain Services Cluster for the indicated member cluster failed.
 * @errly_action Re-export the credentials on the Domain Services Cluster using the command ''mgmtca configRepos exportCred -member <member_cluster_name> -manifest <manifest_file_location>'' and import them on the member cluster.
 */
{"1155", // 1155
    new String[]{"Impossibile recuperare il cluster di servizi di domini per il cluster membro {0}",
    "*Cause: An attempt to identify the Domain Services Cluster for the indicated member cluster failed.",
    "*Action: Re-export the credentials on the Domain Services Cluster using the command ''mgmtca configRepos exportCred -member " +
                "<member_cluster_name> -manifest <manifest_file_location>'' and import them on the member cluster."
    }},

/**
 * @errly_cause Execution of 'mgmtca' failed because the command was not supported on a Domain Services Cluster.
 * @errly_action Run the command on a member cluster.
 */
{"1156", // 1156
    new String[]{"comando non supportato in un cluster di servizi di dominio",
    "*Cause: Execution of 'mgmtca' failed because the command was not supported on a Domain Services Cluster.",
    "*Action: Run the command on a member cluster."
    }},

{"1157", // 1157
    new String[]{"recupero del GUID (Globally Unique Identifier) del cluster membro dal file Manifest del cluster non riuscito",
    "*Cause: An attempt to retrieve the member cluster Globally Unique Identifier (GUID) from the Cluster Manifest File failed or an incorrect Cluster Manifest File was supplied.",
    "*Action:  Recreate the Cluster Manifest File on the Domain Services Cluster, copy the Cluster Manifest File to the member cluster or specify the correct Cluster Manifest File and retry the operation."
    }},

{"1158", // 1158
    new String[]{"generazione del GUID (Globally Unique Identifier) per il cluster membro non riuscita",
    "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to generate a Globally Unique Identifier (GUID).",
    "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
    }},

{"1159", // 1159
    new String[]{"aggiunta del GUID (Globally Unique Identifier) del cluster membro al file Manifest del cluster non riuscita",
    "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to add the Globally Unique Identifier (GUID) to the credentials file.",
    "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
    }},

{"1160", // 1160
    new String[]{"recupero del nome del server repository di Grid Infrastructure Management non riuscito",
    "*Cause: Execution of 'mgmtca' to retrieve the name of the Grid Infrastructure Management Repository Server failed.",
    "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
    }},

{"1161", // 1161
    new String[]{"convalida del file Manifest del cluster fornito non riuscita",
    "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The accompanying messages provide detailed " +
                "failure information.",
    "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
    }},

{"1162", // 1162
    new String[]{"aggiunta di una proprietà al file Manifest del cluster fornito non riuscita",
    "*Cause: Execution of 'mgmtca' to add a property to the provided Cluster Manifest File failed. The accompanying messages provide " +
                "detailed failure information.",
    "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
    }},

/**
 * @errly_cause Status Message
 * @errly_action None
 */
{"1163", // 1163
    new String[]{"Il GUID (identificativo univoco globale) presente nel file delle credenziali è {0}.",
    "*Cause: None",
    "*Action: None"
    }},

    /**
     * @errly_cause Status Message
     * @errly_action None
     */
{"1164", // 1164
        new String[]{"Il file delle credenziali non contiene un GUID (identificativo univoco globale).",
        "*Cause: None",
        "*Action: None"
        }},

    /**
     * @errly_cause During the execution of 'mgmtca', an error occurred while remotely executing the operation of the node running the Grid Infrastructure Management Repository.   Accompanying error messages provide detailed failure information.
     * @errly_action Examine the accompanying error messages for details and retry after addressing the issues reported if possible.
     */
    {"1165", // 1165
            new String[]{"Si è verificato un errore durante l'esecuzione remota di 'mgmtca' sul nodo in cui è in esecuzione il repository di gestione di Grid Infrastructure.",
            "*Cause: During the execution of 'mgmtca', an error occurred while remotely executing the operation of the node running the " +
                        "Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information.",
            "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible."
            }},

    /**
     * @errly_cause During the execution of 'mgmtca', an error occurred while querying for the node running Grid Infrastructure Management Repository.  Accompanying error messages provide detailed failure information.
     * @errly_action Examine the accompanying error messages for details and retry after addressing the issues reported if possible.  Make sure that the Grid Infrastructure Management Repository has been configured and running.
     */
    {"1166", // 1166
        new String[]{"Si è verificato un errore durante l'esecuzione della query per determinare il nodo su cui è in esecuzione il repository di gestione Grid Infrastructure",
        "*Cause: During the execution of 'mgmtca', an error occurred while querying for the node running Grid Infrastructure Management " +
                    "Repository. Accompanying error messages provide detailed failure information.",
        "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible. Make sure that the Grid Infrastructure Management Repository has been configured and running."
      }},

    /**
     * @errly_cause The execution of the createRepos operation failed because the repository for the Domain Services Cluster was not present.  This is an internal error.
     * @errly_action Contact Oracle Support Services.
     */
    {"1167", // 1167
        new String[]{"Lo stato del repository di gestione di Grid Infrastructure non è valido",
        "*Cause: The execution of the createRepos operation failed because the repository for the Domain Services Cluster was not present. This is an internal error.",
        "*Action: Contact Oracle Support Services."
        }},

    /**
     * @errly_cause The execution of the createRepos operation failed because the Disk Group did not contain the space required to create a repository.
     * @errly_action Add disks to the disk group that is used by the Grid Infrastructure Management Repository.
     */
    {"1168", // 1168
        new String[]{"creazione del repository non riuscita poiché il gruppo di dischi non dispone di {0} MB di spazio",
        "*Cause: The execution of the createRepos operation failed because the Disk Group did not contain the space required to create a " +
                    "repository.",
        "*Action: Add disks to the disk group that is used by the Grid Infrastructure Management Repository."
        }},

    /**
     * @errly_cause Status Message.
     * @errly_action None
     */
    {"1169", // 1169
        new String[]{"Il file Manifest del cluster è valido",
            "*Cause: Status Message.",
            "*Action: None"
        }},

    /**
     * @errly_cause Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The structure of the provided Cluster Manifest File is invalid. The accompanying messages provide detailed failure information.
     * @errly_action Examine the accompanying messages and follow the action recommended there.
     */
    {"1170", // 1170
        new String[]{"Il file Manifest del cluster non è valido",
            "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The structure of the provided Cluster " +
                        "Manifest File is invalid. The accompanying messages provide detailed failure information.",
            "*Action: Examine the accompanying messages and follow the action recommended there."
        }},

    /**
     * @errly_cause Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The connection endpoints specified in the Cluster Manifest File are invalid. The accompanying messages provide detailed failure information.
     * @errly_action Examine the accompanying messages and follow the action recommended there.
     */
    {"1171", // 1171
        new String[]{"Il file Manifest del cluster non è valido",
            "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The connection endpoints specified in the " +
                        "Cluster Manifest File are invalid. The accompanying messages provide detailed failure information.",
            "*Action: Examine the accompanying messages and follow the action recommended there."
        }},

    /**
      * @errly_cause Execution of 'mgmtca' failed to get CHA instance.  This is an internal error.
      * @errly_action Contact Oracle Support Services.
     */
        {"1172", // 1172
            new String[]{"recupero dell'istanza CHA per il cluster non riuscito",
                "*Cause: Execution of 'mgmtca' failed to get CHA instance.  This is an internal error.",
                "*Action: Contact Oracle Support Services."
            }},

    /**
      * @errly_cause Execution of ''mgmtca'' to deploy CHA models failed. This is an internal error.
      * @errly_action Contact Oracle Support Services.
     */
         {"1173", // 1173
          new String[]{"distribuzione dei modelli CHA per il cluster non riuscita con l''errore \n{0}",
          "*Cause: Execution of ''mgmtca'' to deploy CHA models failed. This is an internal error.",
          "*Action: Contact Oracle Support Services."
         }},

    /**
      * @errly_cause An attempt to start the CHA resource failed.  This may be a transient error.
      * @errly_action Retry ''srvctl start cha'' to see whether the CHA resource starts. If it continues to fail, contact Oracle Support Services.
     */
         {"1174", // 1174
          new String[]{"avvio non riuscito della risorsa CHA \n{0}",
          "*Cause: An attempt to start the CHA resource failed.  This may be a transient error.",
          "*Action: Retry ''srvctl start cha'' to see whether the CHA resource starts. If it continues to fail, contact Oracle Support " +
                      "Services."
         }},

    /**
      * @errly_cause Execution of ''mgmtca'' failed to create CHA resource.  This is an internal error.
      * @errly_action Contact Oracle Support Services.
     */
          {"1175", // 1175
            new String[]{"creazione non riuscita della risorsa CHA \n{0}",
            "*Cause: Execution of ''mgmtca'' failed to create CHA resource.  This is an internal error.",
            "*Action: Contact Oracle Support Services."
            }},

      {"1176", // 1176
          new String[]{"Si è verificato un errore durante il tentativo di contrassegnare come scaduto il file Manifest del cluster.",
          "*Cause: During the execution of 'mgmtca', an error occurred while marking the Cluster Manifest File as expired. " +
                      "Accompanying error messages provide detailed failure information.",
          "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
      }},

      {"1177", // 1177
          new String[]{"Si è verificato un errore durante il controllo dello stato di scadenza del file Manifest del cluster.",
          "*Cause: During the execution of 'mgmtca', an error occurred while checking the expiration status of the Cluster Manifest " +
                      "File. Accompanying error messages provide detailed failure information.",
          "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
      }},

      /**
       * @errly_cause An attempt to add a member cluster was rejected because the specified member cluster name is the same as that of the Domain Services Cluster.
       * @errly_action Specify a unique member cluster name that is not the name of the Domain Services Cluster.
      */
      {"1178", // 1178
          new String[]{"Il nome cluster del cluster di servizi di domino è uguale a quello del cluster membro specificato nel comando.",
          "*Cause: An attempt to add a member cluster was rejected because the specified member cluster name is the same as that of the " +
                      "Domain Services Cluster.",
          "*Action: Specify a unique member cluster name that is not the name of the Domain Services Cluster."
      }},

      /**
       * @errly_cause An attempt to add a member cluster was rejected because the Cluster Manifest File had already been used.
       * @errly_action Create a repository for the member cluster and using a Cluster Manifest that has not expired.
      */
      {"1179", // 1179
          new String[]{"creazione del repository non riuscita per il cluster membro ''{0}'' poiché il file Manifest del cluster ''{1}'' " +
                      "è stato già usato",
          "*Cause: An attempt to add a member cluster was rejected because the Cluster Manifest File had already been used.",
          "*Action: Create a repository for the member cluster and using a Cluster Manifest that has not expired."
      }},

      /**
       * @errly_cause An attempt to add a member cluster was rejected because the command was issued on a Standalone cluster.
       * @errly_action The command 'mgmtca createRepos' is not supported on a Standalone Cluster.
      */
      {"1180", // 1180
          new String[]{"impossibile creare un repository per un cluster membro in un cluster standalone",
          "*Cause: An attempt to add a member cluster was rejected because the command was issued on a Standalone cluster.",
          "*Action: The command 'mgmtca createRepos' is not supported on a Standalone Cluster."
      }},

      /**
        * @errly_cause  An attempt to run 'mgmtca' was rejected because the current user was not the Grid Infrastructure user.
        * @errly_action Run the command 'mgmtca' as the Grid Infrastructure user.
       */
      {"1181", // 1181
        new String[]{"il comando non può essere eseguito dall'utente corrente",
         "*Cause:  An attempt to run 'mgmtca' was rejected because the current user was not the Grid Infrastructure user.",
         "*Action: Run the command 'mgmtca' as the Grid Infrastructure user."
      }},

      /**
        * @errly_cause  An attempt to run 'mgmtca' was rejected because of a failure to retrieve the cluster classification.
        * @errly_action Examine the accompanying error messages for details and retry after addressing the issues reported.
       */
      {"1182", // 1182
        new String[]{"recupero della classificazione cluster per l'utente corrente non riuscito",
        "*Cause:  An attempt to run 'mgmtca' was rejected because of a failure to retrieve the cluster classification.",
        "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
      }},

      /**
        * @errly_cause  An attempt validate the Cluster Manifest File was rejected because an incorrect number of arguments were passed.
        * @errly_action Reissue the command passing the location to the Cluster Manifest File and name of the member cluster to be validated.
       */
      {"1183", // 1183
        new String[]{"sono stati passati argomenti errati all'interfaccia API di convalida del file Manifest del cluster",
        "*Cause:  An attempt validate the Cluster Manifest File was rejected because an incorrect number of arguments were passed.",
        "*Action: Reissue the command passing the location to the Cluster Manifest File and name of the member cluster to be validated."
      }},

      /**
       * @errly_cause Execution of 'mgmtca' failed because the credential store operation to retrieve the password from a credset failed. This is an internal error.
       * @errly_action Contact Oracle Support Services.
       */
       {"1184", // 1184
       new String[]{"Operazione di memorizzazione delle credenziali per recuperare la password da un set di credenziali non riuscita.",
       "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the password from a credset failed. This is an internal error.",
       "*Action: Contact Oracle Support Services."
      }},

      /**
        * @errly_cause  None
        * @errly_action None
       */
      {"1185", // 1185
        new String[]{"Esecuzione del comando 'mgmtca' completata e riuscita.",
        "*Cause: None",
        "*Action: None"
      }},

      /**
        * @errly_cause  None
        * @errly_action None
       */
      {"1186", // 1186
        new String[]{"Non utilizzato",
        "*Cause: None",
        "*Action: None"
      }},

      {"99999",
        new String[]{"Messaggio fittizio",
          "Causa",
          "Azione"
        }}
    };
}
