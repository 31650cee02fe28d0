/*
 * Supplies the mgmtca tool's message catalogue as a Java resource bundle, pairing each numeric
 * message key with a three-part text: the message itself, a cause line and an action line. The
 * standard ResourceBundle machinery asks for the table through getContents the first time a key is
 * looked up, then answers later lookups from its own map. The table is built once, when the class
 * loads, and is shared by every bundle instance. Some messages carry java.text.MessageFormat
 * placeholders such as {0} and {1}, which the caller fills in. The MgtcaMsgID interface is named
 * as implemented, but its members are not shown here.
 */
package oracle.cluster.mgmtca.resources;

import java.util.ListResourceBundle;

/**
 * Because the class name has no locale suffix, ResourceBundle.getBundle treats it as the base
 * bundle for this name, the one used when no locale-specific variant is found. Each value is a
 * String array rather than a String, so it must be read with getStringArray or getObject; plain
 * getString would fail with a ClassCastException. A key that is not in the table, and is not
 * supplied by any parent bundle, makes the lookup throw MissingResourceException. The keys skip
 * numbers, so a lookup must use the exact key listed.
 */
public class MgtcaMsg extends ListResourceBundle implements MgtcaMsgID
{                                                                              
  /**
   * ListResourceBundle calls this to fill its internal key-to-value map, usually once per bundle
   * instance on the first lookup or key enumeration. While filling the map, a null key or value in
   * any row throws NullPointerException. If a key appears twice, the later row silently replaces
   * the earlier one. Each row must have exactly two cells, the String key first and the value
   * second.
   */
  public Object[][] getContents(){                                             
    // Returns the single static array itself, not a copy. Any change a caller makes to it, or to
    // the String arrays inside it, is seen by every later call and by any bundle instance that
    // builds its map afterwards.
    return contents;                                                           
  }                                                                            
  /**
   * Each row is {key, new String[] {message, cause, action}}. The cause and action strings start
   * with "*Cause:" and "*Action:", except in the final "99999" row, whose last two strings are
   * plain "Cause" and "Action". Being static final, the array is filled during class
   * initialisation, so it is ready before getContents can run even though it is declared after
   * that method. When a message goes through MessageFormat, a doubled apostrophe prints as one
   * literal apostrophe and {n} takes the n-th argument. For example, key "1149" formatted with the
   * argument c1 gives "member cluster 'c1' already exists." Key "1179" takes two arguments, the
   * member cluster name and the manifest file, in that order. Entries such as "1005" and "1187"
   * place {0} after an embedded "\n", so the detail text is printed on its own line below the
   * summary.
   */
  private static final Object[][] contents = {                                 
        {  "1001",           
            new String[] {
                                   "clusterware stack did not respond", 
                                   "*Cause: A wallet operation was requested when the Oracle Clusterware stack was down.", 
                                   "*Action: Contact Oracle Support Services."
                         }
        },
        {  "1002", 
            new String[] {
                                   "clusterware stack did not respond to wallet operation", 
                                   "*Cause: User attributes could not be read because the Grid Infrastructure Management Repository wallet location was not accessible.",
                                   "*Action: Contact Oracle Support Services."
                         }
        },
        {  "1003",           
          new String[] {
                                   "wallet access denied", 
                                   "*Cause: An attempt to access the wallet was denied because the user does not have the required permissions.",
                                   "*Action: Contact Oracle Support Services."
                       }
        },
        {  "1004",       
           new String[] {
                                   "clusterware wallet internal error", 
                                   "*Cause: An invalid wallet operation was performed or Oracle Cluster Registry storage for wallet was" +
                                            " not present.",
                                   "*Action: Contact Oracle Support Services."
                       }
        },
        {  "1005",              
          new String[] {
                                   "SQL operation on Grid Infrastructure Management Repository failed.\n{0}",
                                   "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure Management" +
                                          " Repository (GMIR) failed because a connection could not be established to the" +
                                          " repository. Additional failure information is provided by the accompanying" +
                                          " messages.",
                                   "*Action: Contact Oracle Support Services."
                       }
        },                   
        {  "1006",              
                   new String[] {
                                  "could not change user credentials for Grid Infrastructure Management Repository",
                                  "*Cause: SQL execute query failed.",
                                  "*Action: Contact Oracle Support Services."
                                }
        },
        {  "1007",
                   new String[] {
                                  "Grid Infrastructure Management Repository is not running on this node", 
                                  "*Cause: During the execution of 'mgmtca', no running instance of the Grid Infrastructure Management Repository" +
                                           " was found on the node.", 
                                  "*Action: Run 'mgmtca' on the node having Grid Infrastructure Management Repository."
                                }
        },
        {  "1008",
                   new String[] {
                                  "An internal error occurred while querying for the node running Grid Infrastructure Management Repository",
                                  "*Cause: During the execution of 'mgmtca', an internal error occurred while querying for the node running " +
                                            " Grid Infrastructure Management Repository.",
                                  "*Action: Contact Oracle Support Services."
                                }
        },
        {  "1100",
                   new String[] {
                                       "This utility is used to configure the Grid Infrastructure Management Repository.\n" +
                                       "Usage: mgmtca [<verb> <options>]\n" +
                                       "Following are the supported verbs on the Domain Services Cluster:\n" +
                                       "    createRepos - creates a repository and credentials for the local cluster or a member cluster.\n" +
                                       "    removeRepos - removes the repository and credentials for a member cluster.\n" +
                                       "    queryRepos - lists the member clusters that are currently serviced by the Domain Services Cluster.\n" +
                                       "    configRepos - configures the repository for the local cluster or a member cluster.\n" +
                                       "    setpasswd - sets the password for a set of users in the local cluster.\n" +
                                       "Following are the supported verbs on the member cluster:\n" +
                                       "    createRepos - creates a schema in the repository for the member cluster.\n" +
                                       "    configRepos - configures the repository for the member cluster. " +
                                       "Type 'mgmtca <verb> -h' to get help on a specific mgmtca verb.",
                                       "*Cause: None",
                                       "*Action: None"
                                }
        },
         {  "1101",
          new String[] {                               
                          "failure in Oracle Grid Infrastructure Management Repository operation",                             
                         "*Cause: A SQL request to the Oracle Grid Infrastructure Management Repository encountered an error.",
                         "*Action: Contact Oracle Support Services"
                       }
        },
        {  "1102",                       
          new String[] {                               
                         "failure in performing database operation to retrieve the name of the Pluggable Database in the Oracle Grid Infrastructure Management Repository",
                         "*Cause: An attempt to retrieve the name of the Pluggable Database in Oracle Grid Infrastructure Management Repository failed.",
                         "*Action: Contact Oracle Support Services"
                       }
        },
        {  "1103",                       
          new String[] {                               
                         "failure in performing database operation to unlock the user of Oracle Grid Infrastructue Management Database",
                         "*Cause: The user account to be unlocked did not exist.",
                         "*Action: Contact Oracle Support Services"
                       }
        },
        {  "1104",                    
          new String[] {                            
                        "An internal error occurred during the remote execution of 'mgmtca' on the node running the Grid Infrastructure Management Repository.",                                        
                        "*Cause: During the execution of 'mgmtca', an internal error occurred while remotely executing the operation of the node running the Grid Infrastructure Management Repository.",
                        "*Action: Contact Oracle Support Services."                          
                       }                                                       
        },                                                                     
        {  "1105",                    
          new String[] {                            
                        "Grid Infrastructure Management Repository is not running in the cluster.",                                        
                        "*Cause: The execution of 'mgmtca' could not complete because the Grid Infrastructure Management Repository was not running in the cluster.",
                        "*Action: Contact Oracle Support Services."                          
                       }                                                       
        },                                                                     
        {  "1106",                      
          new String[] {                            
                        "An internal error occurred while querying the state of the Grid Infrastructure Management Repository.",                                        
                        "*Cause: During the execution of 'mgmtca', an internal error occurred while querying the state of the Grid Infrastructure Management Repository.",
                        "*Action: Contact Oracle Support Services."                          
                       }                                                       
        },                                                                     
        {  "1107",                         
          new String[] {                            
                        "The resource for the Grid Infrastructure Management Repository does not exist.",                                        
                        "*Cause: The execution of 'mgmtca' could not complete because the resource for the Grid Infrastructure Management Repository did not exist.",
                        "*Action: Contact Oracle Support Services."                          
                       }                                                       
        },                                                                     
        {  "1108",                                                        
          new String[] {                                                       
                        "failed to determine CRS Home location",                                        
                        "*Cause: Execution of 'mgmtca' to retrieve the CRS Home location failed.  This is an internal error.", 
                        "*Action: Contact Oracle Support Services."                         
                       }                                                       
        },                                                                     
        {  "1109",                                                     
          new String[] {                                                       
                        "failed to determine Oracle Base location",                                        
                        "*Cause: Execution of 'mgmtca' to retrieve the Oracle Base location failed.  This is an internal error.",
                        "*Action: Contact Oracle Support Services."                          
                       }                                                       
        },                                                                     
        {  "1110",                      
          new String[] {                                                       
                        "An internal error occurred while querying the state of the Grid Infrastructure Management Repository during reconfiguration.",   
                        "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while querying the state of the Grid Infrastructure Management Repository during reconfiguration.",
                        "*Action: Contact Oracle Support Services."                                      
                       }                                                                                 
        },                                                                                               
        {  "1111",                      
          new String[] {                                                       
                        "An internal error occurred while stopping the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",   
                        "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while stopping the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",
                        "*Action: Contact Oracle Support Services."                                      
                       }                                                                                 
        },                                                                                               
        {  "1112",                      
          new String[] {                                                       
                        "An internal error occurred while removing the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",   
                        "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while removing the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",
                        "*Action: Contact Oracle Support Services."                                      
                       }                                                                                 
        },                                                                                               
        {  "1113",                      
          new String[] {                                                       
                        "The reconfigure operation for the Grid Infrastructure Management Repository could not complete because there was already an instance running on the cluster.",   
                        "*Cause: The reconfigure operation for the Grid Infrastructure Management Repository could not complete because there was already an instance running on the cluster.",
                        "*Action: Contact Oracle Support Services."                                      
                       }                                                                                 
        },                                                                                               
        {  "1114",                      
          new String[] {                                                       
                        "An internal error occurred while creating the Grid Infrastructure Management Repository during reconfiguration.",   
                        "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while creating the Grid Infrastructure Management Repository during reconfiguration.",
                        "*Action: Contact Oracle Support Services."                                      
                       }                                                                                 
        },                                                                                               
        {  "1115",                      
          new String[] {                                                       
                        "An internal error occurred while starting the resource for the Grid Infrastructure Management Repository during reconfiguration.",   
                        "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while starting the resource for the Grid Infrastructure Management Repository during reconfiguration.",
                        "*Action: Contact Oracle Support Services."                                      
                       }                                                                                 
        },                                                                                               
        {  "1116",                      
          new String[] {                    
                        "The syntax of the 'mgmtca' command is incorrect.",                                        
                        "*Cause: The 'mgmtca' command was rejected because the syntax as entered was incorrect.",                   
                        "*Action: Reenter the 'mgmtca' command with the correct syntax.  Enter 'mgmtca -h' to display usage."
                       }                                                       
        },                                                                                               
        {  "1117",                      
          new String[] {                            
                        "The user name specififed in the 'mgmtca' command is invalid.",                                        
                        "*Cause: The 'mgmtca' command was rejected because the user name specified in the command had invalid content.",
                        "*Action: Provide a valid user name for the 'mgmtca' command."                          
                       }                                                       
        },                                                                     
        {  "1118",                      
          new String[] {                            
                        "A credential store operation failed.",                                        
                      "*Cause: The 'mgmtca' command did not complete because a credential store operation failed.",
                      "*Action: Contact Oracle Support Services."                          
                       }                                                       
        },                                                                     
        {  "1119",                      
          new String[] {                            
                        "Trace file configuration failed.",                                        
                        "*Cause: The 'mgmtca' command did not complete because trace file configuration failed.",
                        "*Action: Contact Oracle Support Services."                          
                       }                                                       
        },                                                                     
        {    "1120",                      
          new String[] {                            
                        "command not supported on a member cluster",                                        
                        "*Cause: An attempt to execute the command 'mgmtca' was rejected because it was not supported on a member cluster.",
                        "*Action: Run the command on the Domain Services Cluster where the Grid Infrastructure Management Repository is hosted." +
                                 " Export the credentials from the Domain Services Cluster and import them on the member cluster."
                       }                                                       
        },                                                                     
        {  "1121",                      
          new String[] {                            
                        "failed to determine cluster name",                                        
                        "*Cause: Execution of 'mgmtca' to retrieve cluster name failed.  This is an internal error.", 
                        "*Action: Contact Oracle Support Services."                         
                       }                                                       
        },                                                                     
        {  "1122",                      
          new String[] {                            
                        "The credential store operation to retrieve the Grid Infrastructure Management Repository domain failed.",                                        
                        "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the Grid Infrastructure Management Repository domain failed.", 
                        "*Action: Contact Oracle Support Services."                         
                       }                                                       
        },                                                                     
        {  "1123",                      
          new String[] {             
                       "A credential store operation failed while initializing the connection to the credential store.", 
                       "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while initializing the connection to the credential store.", 
                       "*Action: Contact Oracle Support Services."                         
                      }                                                       
        },                                                                     
        {  "1124",                      
          new String[] {             
                        "A credential store operation failed while terminating the connection to the credential store.", 
                        "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while terminating the connection to the credential store.", 
                        "*Action: Contact Oracle Support Services."                         
                       }                                                       
        },                                                                     
        {  "1125",                      
          new String[] {                                                       
                        "A credential store operation failed while importing the Cluster Manifest File.",                                        
                        "*Cause: An attempt to execute the command 'mgmtca' failed while importing the Cluster Manifest File because credentials could not be stored.",
                        "*Action: Contact Oracle Support Services."                          
                       }                                                       
        },                                                                     
        {  "1126",                      
          new String[] {                                                       
                        "A credential store operation failed while exporting the Cluster Manifest File.",                                        
                        "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while exporting the Cluster Manifest File.",
                        "*Action: Contact Oracle Support Services."                          
                       }                                                       
        },                                                                     
        {  "1127",                      
          new String[] {                            
                        "The credential store operation to retrieve a user domain failed.",                                        
                        "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the user domain failed.",
                        "*Action: Contact Oracle Support Services."                          
                       }                                                       
        },                                                                     
        {  "1128",                      
          new String[] {                            
                        "The credential store operation to retrieve the credential set for a user failed.",                                        
                        "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the credential set for a user failed.",
                        "*Action: Contact Oracle Support Services."                          
                       }                                                       
        },                                                                     
        {  "1129",                      
          new String[] {                            
                        "The credential store operation to retrieve the domain representing the member cluster failed.",                                        
                        "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the member cluster failed.",
                        "*Action: Contact Oracle Support Services."                          
                       }                                             
        },                                                                     
        {  "1130",                      
          new String[] {                            
                        "The credential store operation to retrieve the domain representing the Domain Services Cluster failed.",                                        
                        "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the Domain Services Cluster failed.",
                        "*Action: Contact Oracle Support Services."                          
                       }                                                        
        },                                                                      
        {  "1131",                      
          new String[] {                            
                        "Cluster Manifest File specified in the command did not exist at the specified location.",                                        
                        "*Cause: Execution of 'mgmtca' failed because the Cluster Manifest File specified in the command did not exist at the specified location.", 
                        "*Action: Re-execute the command with the correct path to the Cluster Manifest File."                         
                       }                                                      
        },                                                                     
        {  "1132",                      
          new String[] {                            
                        "failed to retrieve SCAN information for the cluster",                                        
                        "*Cause: Execution of 'mgmtca' to retrieve the SCAN information failed.  This is an internal error.",
                        "*Action: Contact Oracle Support Services."                          
                       }                                                       
        },                                                                     
        {  "1133",                      
          new String[] {                            
                        "failed to initialize connection to the credential store",                                        
                        "*Cause: Execution of 'mgmtca' failed because the connection to the credential store could not be initialized.", 
                        "*Action: Contact Oracle Support Services."                         
                       }                                                       
        },                                                                     
        {  "1135",                      
          new String[] {                            
                        "failed to determine type of cluster",                                        
                        "*Cause: Execution of 'mgmtca' to retrieve the type of cluster failed.  This is an internal error.", 
                        "*Action: Contact Oracle Support Services."                         
                       }                                                       
        },                                                                     
        {  "1136",                      
          new String[] {                            
                        "failed to create a repository for the member cluster",                                        
                        "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.", 
                        "*Action: Contact Oracle Support Services."                         
                       }                                                       
        },                                                                     
        {  "1137",                      
          new String[] {                            
                        "failed to remove the repository for the member cluster",                                        
                        "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.", 
                        "*Action: Contact Oracle Support Services."                         
                       }                                                       
        },                                                                     
        {  "1138",                      
          new String[] {                            
                        "failed to plug in the repository for the member cluster",                                        
                        "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.", 
                        "*Action: Contact Oracle Support Services."                         
                       }                                                       
        },                                                                     
       {  "1139",                      
          new String[] {                            
                        "failed to unplug the repository for the member cluster",                                        
                        "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.", 
                        "*Action: Contact Oracle Support Services."                         
                       }                                                       
        },                                                                     
        {  "1140",                      
          new String[] {                            
                        "failed to migrate the Rapid Home Provisioning schema",                                        
                        "*Cause: Execution of 'mgmtca' to migrate the Rapid Home Provisioning schema failed.", 
                        "*Action: Contact Oracle Support Services."                         
                       }                                                       
        },                                                                     
        {  "1141",                      
          new String[] {                            
                        "cannot run command as root",                                        
                        "*Cause: An attempt to run 'mgmtca' as the OS root user was rejected.", 
                        "*Action: Run the command 'mgmtca' as the Grid Infrastructure user." 
                       }                                                      
        },                                                                     
        {  "1142",                      
          new String[] {                            
                                       "When run on the Domain Services Cluster, this command creates a repository and credentials for the local cluster or a member cluster.\n" +
                                       "Usage: mgmtca createRepos [-manifest <manifest_file_location> -member <member_cluster_name> -version <member_cluster_version>]\n" +
                                       "    -manifest <manifest_file_location> - absolute file path of the Cluster Manifest File where the credentials are to be exported.\n" +
                                       "    -member <member_cluster_name> - name of the member cluster for which the repository is to be created.\n" +
                                       "    -version <member_cluster_version> - version of the member cluster for which the repository is to be created.",
                                       "*Cause: None", 
                                       "*Action: None"                                
                       }                                                       
        },                                                                                               
        {  "1143",                      
          new String[] {                            
                                       "When run on the Domain Services Cluster, this command removes the repository and credentials for a member cluster.\n" +
                                       "Usage: mgmtca removeRepos -member <member_cluster_name>\n" +
                                       "    -member <member_cluster_name> - name of the member cluster whose repository and credentials are to be removed.\n" +
                                       "This command is not supported on a member cluster.",
                                       "*Cause: None", 
                                       "*Action: None"                           
                       }                                                       
        },                                                                                               
        {  "1144",                      
          new String[] {                            
                                       "When run on the Domain Services Cluster, this command plugs in a repository for a member cluster.\n" +
                                        "Usage: mgmtca plugRepos -manifest <manifest_file_location> -member <member_cluster_name> -pdbBackupFile <backup_file_location> " +
                                        "-pdbMetadataFile <metadata_file_location>\n" +
                                        "    -manifest <manifest_file_location> - absolute file path of the Cluster Manifest File where the credentials are to be exported.\n" +
                                        "    -member <member_cluster_name> - name of the member cluster whose repository is to be plugged in.\n" +
                                        "    -pdbBackupFile <backup_file_location> - absolute file path for the backup file for the repository that is to be plugged in.\n" +
                                        "    -pdbMetadataFile <metadata_file_location> - absolute file path of the metadata file for the repository that is to plugged in.\n" +
                                        "This command is not supported on a member cluster.",
                                       "*Cause: None", 
                                       "*Action: None"                                
                       }                                                       
        },                                                                     
        {  "1145",                      
          new String[] {                            
                                       "When run on the Domain Services Cluster, this command unplugs the repository for a member cluster.\n" +
                                       "Usage:mgmtca unplugRepos -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n" +
                                       "    -member <member_cluster_name> - name of the member cluster whose repository is to be unplugged.\n" +
                                       "    -pdbBackupFile <backup_file_location> - absolute file path for the backup file for the repository that is to be unplugged.\n" +
                                       "    -pdbMetadataFile <metadata_file_location> - absolute file path of the metadata file for the repository that is to be unplugged.\n" +
                                       "This command is not supported on a member cluster.",
                                       "*Cause: None", 
                                       "*Action: None"                                
                             }                                                       
        },                                                                                               
        {  "1146",                      
          new String[] {                            
                                       "When run on the Domain Services Cluster, this command configures the repository for the local cluster or a member cluster.\n" +
                                       "Usage: mgmtca configRepos [exportCred -manifest <manifest_file_location> -member <member_cluster_name> | " +
                                         "setpasswd -member <member_cluster_name> -user <user_ID>[,...] | -allusers]]\n" +
                                       "    exportCred - exports the credentials for all the users to the Cluster Manifest File for the local cluster or a member cluster.\n" +
                                       "    -manifest <manifest_file_location> - absolute file path of the Cluster Manifest File where the credentials are to be exported.\n" +
                                       "    -member <member_cluster_name> - name of the member cluster whose credentials is to be exported.\n" +
                                       "    setpasswd - automatically generates and sets the password for a set of users for the local cluster or a member cluster.\n" +
                                       "    -member <member_cluster_name> - name of the member cluster whose credentials are to be exported.\n" +
                                       "     -user <userID> [,...] - comma-separated list of user IDs (CHMOS, CHA, CALOG, QOS, GRIDHOME)" +
                                           " whose password is to automatically generated and set.\n" +
                                       "    -allusers - automatically generate and set password for all users.\n" +
                                       "When run on a member cluster, this command configures the repository for the member cluster.\n" +
                                       "Usage: mgmtca configRepos importCred -manifest <manifest_file_location>\n" +
                                       "    importCred - imports credentials for all the users from the Cluster Manifest File for a member cluster.\n" +
                                       "    -manifest <manifest_file_location> absolute file path of the Cluster Manifest File from where credentials are to be imported.",
                                       "*Cause: None", 
                                       "*Action: None"                                
                       }                                                       
        },                                                                     
        {  "1147",                      
          new String[] {                            
                                       "When run on the Domain Services Cluster, this command sets the password for a set of users in the local cluster.\n" +
                                       "Usage: mgmtca setpasswd -user <user_IDs>[,...] | -allusers]\n" +
                                       "     -user  <user_ID>[,...] - comma-separated list of user IDs (CHMOS, CHA, CALOG, QOS, GRIDHOME) whose password is to automatically generated and set.\n" +
                                       "    -allusers - automatically generate and set passwords for all users.\n" +
                                       "This command is not supported on a member cluster.",
                                       "*Cause: None", 
                                       "*Action: None"                                
                       }                                                       
        },                                                                     
        {  "1148",                      
          new String[] {                            
                        "member cluster name specified in the Cluster Manifest File is invalid.",                                        
                        "*Cause: An attempt to import the Cluster Manifest File for the member cluster failed because the cluster name in the Cluster Manifest File"   +
                                 " did not match the name of the member cluster on which the mgmtca command was issued.",                                                        
                        "*Action: Run 'mgmtca createRepos -manifest <manifest_file_location> -member <member_cluster_name>' on the Domain Services Cluster"       +
                                " with a valid member cluster name."                                                                                                           
                       }                                                                                                                                                       
        },                                                                                                                                                                     
        {  "1149",                      
          new String[] {                            
                        "member cluster ''{0}'' already exists.",                                        
                        "*Cause: An attempt to add a member cluster was rejected because the specified member cluster is already a member of this Cluster Domain.", 
                        "*Action: Specify a unique member cluster name that is not already a member of this Domain Services Cluster."                 
                       }                                                       
        },                                                                     
        {  "1150",                      
          new String[] {                            
                        "member cluster ''{0}'' does not exist.",                                        
                        "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster is not a member of this Domain Services Cluster.", 
                        "*Action: Specify a valid member cluster name that is a member of this Domain Services Cluster."                 
                       }                                                       
        },                                                                     
        {  "1151",  
          new String[] {                            
                        "There are no members for the Domain Services Cluster",                                        
                        "*Cause: Status Message", 
                        "*Action: None"
                       }                                                      
        },
        {  "1152",                      
          new String[] {                            
                        "member cluster ''{0}'' cannot be removed.",                                        
                        "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster was the Domain Services Cluster.",  
                        "*Action: Specify a valid member cluster name that is a member of this Cluster Domain."                 
                       }                                                       
        },                                                                     
        {  "1153",                      
          new String[] {                            
                        "member cluster ''{0}'' cannot be removed.",                                        
                        "*Cause: An attempt to remove the member cluster was rejected because there were active sessions " +
                                  "connected to the repository for the specified member cluster.\"",
                        "*Action: Shut down and deconfigure the member cluster."                 
                       }                                                       
        },                                                                     
        {  "1154",                      
          new String[] {                            
                                       "When run on the Domain Services Cluster, this command lists the member clusters that are serviced by the Domain Services Cluster.\n" +
                                       "Usage: mgmtca queryRepos [-member <member_cluster_name>]\n" +
                                       "     -member <member_cluster_name> - name of the member cluster which needs to be queried. If this parameter is not specified the query" +
                                       " returns all the members serviced by the Domain Services Cluster.\n" +
                                       "This command is not supported on a member cluster.",                                                                                                    
                                       "*Cause: None", 
                                       "*Action: None" 
                        }                                                       
        },                                                                   
        {  "1155",                      
          new String[] {                            
                        "Unable to retrieve the Domain Services Cluster for member cluster {0}",                                        
                        "*Cause: An attempt to identify the Domain Services Cluster for the indicated member cluster failed.", 
                        "*Action: Re-export the credentials on the Domain Services Cluster using the command ''mgmtca configRepos exportCred -member <member_cluster_name> -manifest <manifest_file_location>'' and import them on the member cluster."
                            }                                                       
        },                                                                     
        {  "1156",                      
          new String[] {                            
                        "command not supported on a Domain Services Cluster",                                        
                        "*Cause: Execution of 'mgmtca' failed because the command was not supported on a Domain Services Cluster.", 
                        "*Action: Run the command on a member cluster."                                                                                                                 
                            }                                                         
        },                                                                                                                                                                                    
        {  "1157",                      
          new String[] {                                                                                                                                                       
                        "failed to retrieve the member cluster Globally Unique Identifier (GUID) from the Cluster Manifest File",                                        
                        "*Cause: An attempt to retrieve the member cluster Globally Unique Identifier (GUID) from the Cluster Manifest File failed or" +
                                 " an incorrect Cluster Manifest File was supplied.",                                                                                                                           
                        "*Action:  Recreate the Cluster Manifest File on the Domain Services Cluster, copy the Cluster Manifest File to the member cluster" +
                                 " or specify the correct Cluster Manifest File and retry the operation." 
                       }                                                       
        },                
        {  "1158",                      
          new String[] {                                                                                                                                                       
                        "failed to generate a Globally Unique Identifier (GUID) for the member cluster",                                        
                        "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the" +
                                 " 'createRepos' command failed because of a failure to generate a Globally Unique Identifier (GUID).",                                                                                                                           
                        "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
                       }                                                       
        },                
        {  "1159",                      
          new String[] {                                                                                                                                                       
                        "failed to add the member cluster Globally Unique Identifier (GUID) to the Cluster Manifest File",                                        
                        "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the" +
                                 " 'createRepos' command failed because of a failure to add the Globally Unique Identifier (GUID) to" +
                                 " the credentials file.",                                                                                                                           
                        "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
                       }                                                       
        },         
        {  "1160",                      
          new String[] {                                                                                                                                                       
                        "failed to retrieve the name of the Grid Infrastructure Management Repository Server",                                        
                        "*Cause: Execution of 'mgmtca' to retrieve the name of the Grid Infrastructure Management Repository Server failed.", 
                        "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
                       }                                                       
        },                
        {  "1161",                      
          new String[] {                                                                                                                                                       
                        "failed to validate the provided Cluster Manifest File",                                        
                        "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The accompanying messages" +
                                 " provide detailed failure information.", 
                        "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
                       }                                                       
        },                                  
        {  "1162",                      
           new String[] {                                                                                                                                                       
                        "failed to add a property to the provided Cluster Manifest File",                                        
                        "*Cause: Execution of 'mgmtca' to add a property to the provided Cluster Manifest File failed. The accompanying messages provide detailed failure information.", 
                        "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
                       }                                                       
        },             
        {  "1163",                      
           new String[] {                                                                                                                                                       
            "The Globally Unique Identifier (GUID) present in the credential file is {0}.",                                        
                          "*Cause: None",
                          "*Action: None"
                        }                                                       
        },                                      
        {  "1164", 
           new String[] {                                                                                                                                                       
                         "Credential file does not contain a Globally Unique Identifier (GUID).",                                        
                         "*Cause: None", 
                         "*Action: None"
                        }                                                       
        },                
        {  "1165",                    
          new String[] {                            
                        "An error occurred during the remote execution of 'mgmtca' on the node running the Grid Infrastructure Management Repository.",                                        
                        "*Cause: During the execution of 'mgmtca', an error occurred while remotely executing the operation of the node running the Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information.",
                        "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible."                          
                       }                                                       
        },                
        {  "1166",
           new String[] {
                          "An error occurred while querying for the node running Grid Infrastructure Management Repository.", 
                          "*Cause: During the execution of 'mgmtca', an error occurred while querying for the node running Grid" +
                                   " Infrastructure Management Repository. Accompanying error messages provide detailed failure information.", 
                          "*Action: Examine the accompanying error messages for details and retry after addressing the issues" +
                                    " reported if possible. Make sure that the Grid Infrastructure Management Repository has"    +
                                    " been configured and running."
                        }
        },                  
        {  "1167",                    
          new String[] {                            
                       "The Grid Infrastructure Management Repository is in an invalid state",                                        
                       "*Cause: The execution of the createRepos operation failed because the repository for the Domain Services Cluster was not present. This is an internal error.",
                       "*Action: Contact Oracle Support Services."                          
                       }                                                       
        },                                    
        {  "1168",                    
          new String[] {                            
                       "failed to create a Repository as an additional {0} MB of space is required in the Disk Group",                                        
                       "*Cause: The execution of the createRepos operation failed because the Disk\n" + 
                       "         Group did not contain the space required to create a repository.",
                       "*Action: Add disks to the disk group that is used by the Grid Infrastructure"                         
                       }                                                       
        },                          
        {  "1169",                      
          new String[] {                            
                         "Cluster Manifest File is valid", 
                         "*Cause: Status Message.", 
                         "*Action: None"
                       }                                                                                                                                                               
        },                                                                     
        {  "1170",                      
          new String[] {                            
                        "Cluster Manifest File is invalid",                                        
                        "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The structure of the" +
                                  " provided Cluster Manifest File is invalid. The accompanying messages provide detailed failure information.", 
                        "*Action: Examine the accompanying messages and follow the action recommended there."                 
                       }                                                       
        },                     
        {  "1171",                      
          new String[] {                            
                      "Cluster Manifest File is invalid",                                        
                      "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The connection endpoints" +
                               " specified in the Cluster Manifest File are invalid. The accompanying messages provide detailed failure information.", 
                      "*Action: Examine the accompanying messages and follow the action recommended there."                 
                       }                                                       
        },                     
        {  "1172",                      
          new String[] {                            
                        "failed to get CHA instance for the cluster",                                        
                        "*Cause: Execution of 'mgmtca' failed to get CHA instance.  This is an internal error.", 
                        "*Action: Contact Oracle Support Services."                                             
                       }                                                       
        },                                                                     
        {  "1173",                      
          new String[] {                            
                        "failed to deploy CHA models for the cluster with error \n{0}",                                        
                        "*Cause: Execution of ''mgmtca'' to deploy CHA models failed. This is an internal error.", 
                        "*Action: Contact Oracle Support Services."                                      
                       }                                                       
        },    
        {  "1174",                      
         new String[] {                            
                        "failed to start CHA resource \n{0}",                                        
                        "*Cause: An attempt to start the CHA resource failed.  This may be a transient error.", 
                        "*Action: Retry ''srvctl start cha'' to see whether the CHA resource starts. If it continues to fail, contact Oracle Support Services."                                 
                       }                                                       
        },               
        {  "1175",                      
         new String[] {                            
                      "failed to create CHA resource \n{0}",                                        
                      "*Cause: Execution of ''mgmtca'' failed to create CHA resource.  This is an internal error.", 
                      "*Action: Contact Oracle Support Services."                           
                       }                                                       
        },                         
        {  "1176",                      
          new String[] {                            
                        "An error occurred while marking the Cluster Manifest File as expired.",                                        
                        "*Cause: During the execution of 'mgmtca', an error occurred while marking the Cluster Manifest File as expired. Accompanying error messages provide detailed failure information.",
                        "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."                            
                       }                                                       
        },                                                                         
        {  "1177",                      
          new String[] {                            
                        "An error occurred while checking the expiration status of the Cluster Manifest File.",                                        
                        "*Cause: During the execution of 'mgmtca', an error occurred while checking the expiration status of the Cluster Manifest File. Accompanying error messages provide detailed failure information.",
                        "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."                            
                       }                                                       
        },                                                                         
        {  "1178",
           new String [] {
                         "The cluster name of the Domain Services Cluster is the same as the member cluster specified in the command.",
                         "*Cause: An attempt to add a member cluster was rejected because the specified member cluster name is the same as that of the Domain Services Cluster.",
                         "*Action: Specify a unique member cluster name that is not the name of the Domain Services Cluster."
       }
        },                                                                              
        {  "1179",
           new String [] {
            "failed to create the cluster repository for the member cluster ''{0}'' because the Cluster Manifest File ''{1}'' has already been used", 
             "*Cause: An attempt to add a member cluster was rejected because the Cluster Manifest File had already been used.", 
             "*Action: Create a repository for the member cluster using a Cluster Manifest that has not expired."        
       }
        },  
        {  "1180",
           new String [] {
            "cannot create a repository for a member cluster on a Standalone cluster", 
            "*Cause: An attempt to add a member cluster was rejected because the command was issued on a Standalone cluster.", 
            "*Action: The command 'mgmtca createRepos' is not supported on a Standalone Cluster."        
       }
        },    
                        
        {  "1181",
           new String [] {
            "command cannot be executed by current user", 
            "*Cause:  An attempt to run 'mgmtca' was rejected because the current user was not the Grid Infrastructure user.", 
            "*Action: Run the command 'mgmtca' as the Grid Infrastructure user." 
       }
        },                                                                     
        {  "1182",
           new String [] {
            "failed to retrieve cluster classification for current cluster", 
            "*Cause:  An attempt to run 'mgmtca' was rejected because of a failure to retrieve the cluster classification.", 
            "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." 
       }
        },          
        {  "1183",
           new String [] {
            "incorrect arguments passed to the Cluster Manifest File validation API",
            "*Cause:  An attempt validate the Cluster Manifest File was rejected because an incorrect number of arguments were passed.",
            "*Action: Reissue the command passing the location to the Cluster Manifest File and name of the member cluster to be validated."
       }
        },
        {  "1184",
           new String [] {
            "The credential store operation to retrieve the password from a credset failed.",
            "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the password from a credset failed. This is an internal error.",
            "*Action: Contact Oracle Support Services."
       }
        },
        {  "1185",
           new String [] {
            "The execution of the 'mgmtca' command completed successfully.",
             "*Cause: None", 
             "*Action: None"
        }
        },
        {  "1186",
           new String [] {
            "Not used",
             "*Cause: None", 
             "*Action: None"
        }
        },
        {  "1187",
         new String [] {
                            "An error occurred while locking the PCMRADMIN account.\n{0}", 
                            "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure Management Repository (GMIR)" +
                                       " failed. Additional failure information is provided by the accompanying messages. This may be an" +
                                       " internal error.",
                            "*Action: Examine the accompanying messages and if the resolution is not clear, contact Oracle Support Services."
       }
        },
        {  "1188",
         new String [] {
                            "An error occurred while unlocking the PCMRADMIN account.\n{0}", 
                            "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure Management Repository (GMIR)" +
                                       " failed. Additional failure information is provided by the accompanying messages. This may be an" +
                                       " internal error.",
                            "*Action: Examine the accompanying messages and if the resolution is not clear, contact Oracle Support Services."
       }
        },
        {  "1189",
         new String [] {
                            "An error occurred while applying the patch.\n{0}", 
                            "*Cause: An attempt to apply a patch failed. Additional failure information is provided by the accompanying" +
                                       " messages. This may be an internal error.",
                            "*Action: Examine the accompanying messages and if the resolution is not clear, contact Oracle Support Services."
       }
        },
        {  "1190",
         new String [] {
                            "The cluster name specified in the 'mgmtca' command is invalid.", 
                            "*Cause: An attempt to create a Grid Infrastructure Management Repository\n" +
                                       "         (GIMR) for a cluster was rejected because the cluster name specified\n" +
                                       "         was invalid.",
                            "*Action: Retry the operation providing a valid cluster name."
       }
        },
		{  "1191",
         new String [] {
                            "The operation to create a repository for the member cluster failed.", 
                            "*Cause: An attempt to create a repository for the member cluster failed\n" +
                                       "         because of insufficient disk space in the ASM disk groups configured\n" +
                                       "         for the Grid Infrastructure Management Repository (GIMR).",
                            "*Action: Retry the operation after adding disks to the ASM disk groups\n" +
                                       "         configured for the GIMR."
       }
        },
		{  "1192",
         new String [] {
                            "The operation to create a repository for the member cluster failed.", 
                            "*Cause: An attempt to create a repository for the member cluster failed\n" +
                                       "         because the query to estimate the size required for creating the\n" +
                                       "         repository failed.",
                            "*Action: Examine the accompanying messages and if the resolution is not\n" +
                                      "         clear, contact Oracle Support Services."
       }
        },
		{  "1193",
         new String [] {
                            "The operation to create a repository for the member cluster failed.", 
                            "*Cause: An attempt to create a repository for the member cluster failed\n" +
                                       "         because the operation to resize the Grid Infrastructure Management\n" +
                                       "         repository failed.",
                            "*Action: Examine the accompanying messages and if the resolution is not\n" +
                                       "         clear, contact Oracle Support Services."
       }
        },
		{  "1194",
         new String [] {
                            "The operation to create a repository for the member cluster failed.", 
                            "*Cause: An attempt to create a repository for the member cluster failed\n" +
                                       "         because the operation to restart the Grid Infrastructure Management\n" +
                                       "         repository failed.",
                            "*Action: Examine the accompanying messages and if the resolution is not\n" +
                                       "         clear, contact Oracle Support Services."
       }
        },
        {  "1195",
         new String [] {
                            "An error occurred while querying the value of the initialization parameter" +
                                 " in the Grid Infrastructure Management Repository.", 
                            "*Cause: An attempt to query the value of the initialization parameter in the\n" +
                                   "         Grid Infrastructure Management Repository failed. Additional failure\n" +
                                   "         information is provided by the accompanying messages.",
                            "*Action: Examine the accompanying messages and if the resolution is not\n" +
                                      "         clear, contact Oracle Support Services."
       }
        },
        {  "1196",
         new String [] {
                            "An error occurred while setting the value of the initialization parameter" +
                            " in the Grid Infrastructure Management Repository.", 
                            "*Cause: An attempt to set the value of the initialization parameter in the\n" +
                                       "         Grid Infrastructure Management Repository failed. Additional failure\n" +
                                       "         information is provided by the accompanying messages.",
                            "*Action: Examine the accompanying messages and if the resolution is not\n" +
                                       "         clear, contact Oracle Support Services."
       }
        },
        {  "1197",
         new String [] {
                            "An error occurred while querying the classification of the cluster.", 
                            "*Cause: An attempt to query the classification of the cluster failed.\n" +
                                       "         Additional failure information is provided by the accompanying\n" +
                                       "         messages.",
                            "*Action: Examine the accompanying messages and if the resolution is not\n" +
                                       "         clear, contact Oracle Support Services."
        }
        },
        {  "1198",
         new String [] {
                            "The cluster version specified in the 'mgmtca' command is invalid.", 
                            "*Cause: An attempt to run the 'mgmtca' command was rejected because the\n" +
                                       "         cluster version specified in the command was invalid.",
                            "*Action: Retry the 'mgmtca' command, providing a valid cluster version."
        }
        },{ "99999",
           new String [] {
            "Dummy message",
            "Cause",
            "Action"
       }
        }                                                                                                                                                                     
  };                                                                           
}
