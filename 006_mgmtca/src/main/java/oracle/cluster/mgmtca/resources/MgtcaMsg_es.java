/*
 * Supplies the Spanish text for the mgmtca messages as a java.util.ListResourceBundle. Each row
 * pairs a numeric message key with a three-string array: the localized message first, then a
 * "*Cause:" line and an "*Action:" line that are left in English. Under ResourceBundle's naming
 * rules, the "_es" suffix makes this class the candidate when a bundle with base name
 * oracle.cluster.mgmtca.resources.MgtcaMsg is requested for a Spanish locale. The only state is
 * one static table, and getContents hands that table to the base class. The base class reads it on
 * first lookup to build its key map.
 */
package oracle.cluster.mgmtca.resources;

import java.util.ListResourceBundle;

/**
 * Implements MgtcaMsgID, whose members are not used anywhere in this class body. Lookups go
 * through the inherited ResourceBundle methods. Because every value here is a String[] rather than
 * a String, callers must use getStringArray or getObject. Calling getString on one of these keys
 * fails with a ClassCastException, since getString casts the stored object to String. A key that
 * is not in the table is looked for in the parent bundle chain; if none has it, a
 * MissingResourceException is thrown.
 */
public class MgtcaMsg_es extends ListResourceBundle implements MgtcaMsgID
{
    /**
     * ListResourceBundle calls this lazily, on the first key lookup. It turns the returned rows
     * into a hash map and does not call it again for that bundle instance. A row whose key or
     * value is null makes that load fail with a NullPointerException. If two rows shared a key,
     * the later row would replace the earlier one in the map.
     */
    @Override
    public Object[][]  getContents()
    {
        // Returns the shared static array itself rather than a copy. Every call, and every bundle
        // instance of this class, therefore sees the same rows.
        return contents;
    }

    /**
     * Each row has the form {key, new String[]{message, cause, action}}. The key is the message
     * number as a decimal string, such as "1149". Trailing commas inside the String[] initializers
     * are legal Java and add no element, so each array still holds exactly three strings. The '+'
     * joins between literals are folded at compile time into single constant strings. Texts
     * containing {0} or {1} expect arguments when formatted. For example, if
     * java.text.MessageFormat formats row "1149" with the argument "c1", the doubled apostrophes
     * in ''{0}'' each become one literal quote, giving: el cluster miembro 'c1' ya existe. Row
     * "1179" takes two arguments: the member cluster name, then the manifest file. Rows "1005" and
     * "1173" put their argument on a new line after "\n". The help texts, such as "1100" and
     * "1142" to "1147", use embedded "\n" to split the usage lines. These help rows carry "None"
     * as their cause and action.
     */
    private static final Object[][]  contents  =
    {

        {   "1001",
            new String[]
            {
                "la pila de clusterware no respondía",
                "*Cause: A wallet operation was requested when the Oracle Clusterware stack was down.",
                "*Action: Contact Oracle Support Services."
            }
        },
        {   "1002",
            new String[]
            {
                "la pila de clusterware no respondía a la operación de cartera",
                "*Cause: User attributes could not be read because the Grid Infrastructure Management Repository "
                    +  "wallet location was not accessible.",
                "*Action: Contact Oracle Support Services."
            }
        },
        {   "1003",
            new String[]
            {
                "acceso a la cartera denegado",
                "*Cause: An attempt to access the wallet was denied because the user does not have the "
                    + "required permissions.",
                "*Action: Contact Oracle Support Services."
            }
        },
        {   "1004",
            new String[]
            {
                "error interno de cartera de clusterware",
                "*Cause: An invalid wallet operation was performed or Oracle Cluster Registry storage for wallet was not present.",
                "*Action: Contact Oracle Support Services."
            }
        },
        {   "1005",
            new String[]
            {
                "Fallo en la operación SQL en el Repositorio de Gestión de Infraestructura de Grid.\n{0}",
                "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure Management Repository (GMIR) failed because a connection could not be established to the repository. Additional failure information is provided by the accompanying messages.",
                "*Action: Contact Oracle Support Services.",
            }
        },
        {   "1006",
            new String[]
            {
                "no se han podido cambiar las credenciales de usuario para el repositorio de gestión de infraestructura de grid",
                "*Cause: SQL execute query failed.",
                "*Action: Contact Oracle Support Services.",
            }
        },
        {   "1007",
            new String[]
            {
                "El repositorio de gestión de infraestructura de grid no se está ejecutando en este nodo",
                "*Cause: During the execution of 'mgmtca', no running instance of the Grid Infrastructure Management Repository was found on the node.",
                "*Action: Run 'mgmtca' on the node having Grid Infrastructure Management Repository.",
            }
        },
        {   "1008",
            new String[]
            {
                "Se ha producido un error interno al consultar el nodo que ejecuta el repositorio de gestión de infraestructura de grid",
                "*Cause: During the execution of 'mgmtca', an internal error occurred while querying for the node running  Grid Infrastructure Management Repository.",
                "*Action: Contact Oracle Support Services.",
            }
        },
        {   "1100",
            new String[]
            {
                "Esta utilidad se usa para configurar el repositorio de gestión de infraestructura de grid.\n"
                + "Sintaxis: mgmtca [<verbo> <opciones>]\n"
                + "A continuación se muestran los verbos que se admiten en el cluster de servicios de dominio:\n"
                + "    createRepos: Crea un repositorio y credenciales para el cluster local o un cluster miembro.\n"
                + "    removeRepos: Elimina el repositorio y las credenciales de un cluster miembro.\n"
                + "    queryRepos: Muestra los clusters de cliente a los que sirve actualmente el cluster de servicios de dominio.\n"
                + "    configRepos: Configura el repositorio para el cluster local o un cluster miembro.\n"
                + "    setpasswd: Define la contraseña para un juego de usuarios en el cluster local.\n"
                + "A continuación se muestran los verbos que se soportan en el cluster miembro:\n"
                + "    createRepos: Crea un esquema en el repositorio para el cluster miembro.\n"
                + "    configRepos: Configura el repositorio para el cluster miembro. "
                + "Escriba 'mgmtca <verbo> -h' para obtener ayuda sobre un verbo de mgmtca específico.",
                "*Cause: None",
                "*Action: None"
            }
        },
        {   "1101",
            new String[]
            {
                "fallo en la operación del repositorio de gestión de infraestructura de grid de Oracle",
                "*Cause: A SQL request to the Oracle Grid Infrastructure Management Repository encountered an error.",
                "*Action: Contact Oracle Support Services"
            }

        },

        {
            "1102",
            new String[]
            {
                "fallo al realizar la operación de base de datos para recuperar el nombre de "
                    + "la base de datos de conexión en el repositorio de gestión de infraestructura de grid de Oracle",
                "*Cause: An attempt to retrieve the name of the Pluggable Database in Oracle Grid Infrastructure Management Repository failed.",
                "*Action: Contact Oracle Support Services"
            }

        },
        {
            "1103",
            new String[]
            {
                "fallo al realizar la operación de base de datos para desbloquear el usuario de la base de datos de gestión de infraestructura de Grid de Oracle",
                "*Cause: The user account to be unlocked did not exist.",
                "*Action: Contact Oracle Support Services"
            }

        },

        {   "1104",
            new String[]
            {
                "Se ha producido un error interno durante la ejecución remota de 'mgmtca' en "
                    + "el nodo que ejecuta el repositorio de gestión de infraestructura de grid.",
                "*Cause: During the execution of 'mgmtca', an internal error occurred while remotely executing the operation of "
                        + "the node running the Grid Infrastructure Management Repository.",
                "*Action: Contact Oracle Support Services.",
            }
         },
        {   "1105",
            new String[]
            {
                "El repositorio de gestión de infraestructura de grid no se está ejecutando en el cluster.",
                "*Cause: The execution of 'mgmtca' could not complete because the Grid Infrastructure Management "
                        + "Repository was not running in the cluster.",
                "*Action: Contact Oracle Support Services.",
            }
         },
        {   "1106",
            new String[]
            {
                "Se ha producido un error interno al consultar el estado del repositorio de gestión de infraestructura de grid.",
                "*Cause: During the execution of 'mgmtca', an internal error occurred while querying the state of the "
                        + "Grid Infrastructure Management Repository.",
                "*Action: Contact Oracle Support Services.",
            }
         },
        {   "1107",
            new String[]
            {
                "El recurso para el repositorio de gestión de infraestructura de grid no existe.",
                "*Cause: The execution of 'mgmtca' could not complete because the resource for the Grid Infrastructure Management "
                        + "Repository did not exist.",
                "*Action: Contact Oracle Support Services.",
            }
         },
         {
            "1108",
            new String[]
            {
                "fallo al determinar la ubicación del directorio raíz de CRS",
                "*Cause: Execution of 'mgmtca' to retrieve the CRS Home location failed.  This is an internal error.",
                "*Action: Contact Oracle Support Services."
            }
         },
          {
             "1109",
             new String[]
             {
                 "fallo al determinar la ubicación del directorio base de Oracle",
                 "*Cause: Execution of 'mgmtca' to retrieve the Oracle Base location failed.  This is an internal error.",
                 "*Action: Contact Oracle Support Services."
             }
          },
          {   "1110",
              new String[]
              {
                  "Se ha producido un error interno al consultar el estado del repositorio de gestión de infraestructura de grid durante la reconfiguración.",
                  "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while querying the state of the "
                          + "Grid Infrastructure Management Repository during reconfiguration.",
                  "*Action: Contact Oracle Support Services.",
              }
           },
           {
               "1111",
               new String[]
               {
                   "Se ha producido un error interno al parar la instancia existente del repositorio de gestión de infraestructura de Grid durante la reconfiguración.",
                   "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while stopping the existing instance of the "
                           + "Grid Infrastructure Management Repository during reconfiguration.",
                   "*Action: Contact Oracle Support Services.",
               }
            },
           {
              "1112",
              new String[]
              {
                  "Se ha producido un error interno al eliminar la instancia existente del repositorio de gestión de infraestructura de grid durante la reconfiguración.",
                  "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while removing the existing instance of the "
                          + "Grid Infrastructure Management Repository during reconfiguration.",
                  "*Action: Contact Oracle Support Services.",
              }
           },
           {
              "1113",
              new String[]
              {
                  "La operación de reconfiguración para el repositorio de gestión de infraestructura de grid no se ha podido realizar porque ya hay una instancia en ejecución en el cluster.",
                  "*Cause: The reconfigure operation for the Grid Infrastructure Management Repository could not complete because there was already an "
                          + "instance running on the cluster.",
                  "*Action: Contact Oracle Support Services.",
              }
           },
           {
               "1114",
               new String[]
               {
                   "Se ha producido un error interno al crear el repositorio de gestión de infraestructura de grid durante la reconfiguración.",
                   "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while "
                        + "creating the Grid Infrastructure Management Repository during reconfiguration.",
                   "*Action: Contact Oracle Support Services.",
               }
            },
            {
                "1115",
                new String[]
                {
                    "Se ha producido un error interno al iniciar el recurso para el repositorio de gestión de infraestructura de grid durante la reconfiguración.",
                    "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while starting " +
                        "the resource for the Grid Infrastructure Management Repository during reconfiguration.",
                    "*Action: Contact Oracle Support Services.",
                }
             }, {
                   "1116",
                   new String[]
                   {
                       "La sintaxis del comando 'mgmtca' no es correcta.",
                       "*Cause: The 'mgmtca' command was rejected because the syntax as entered was incorrect.",
                       "*Action: Reenter the 'mgmtca' command with the correct syntax.  Enter 'mgmtca -h' to display usage.",
                   }
             }, {
                    "1117",
                    new String[]
                    {
                        "El nombre de usuario especificado en el comando 'mgmtca' no es válido.",
                        "*Cause: The 'mgmtca' command was rejected because the user name specified in the command had invalid content.",
                        "*Action: Provide a valid user name for the 'mgmtca' command.",
                    }
              }, {
                      "1118",
                      new String[]
                      {
                          "Fallo en la operación de almacenamiento de credenciales.",
                          "*Cause: The 'mgmtca' command did not complete because a credential store operation failed.",
                          "*Action: Contact Oracle Support Services.",
                      }
               }, {
                       "1119",
                       new String[]
                       {
                           "Fallo en la configuración del archivo de rastreo.",
                           "*Cause: The 'mgmtca' command did not complete because trace file configuration failed.",
                           "*Action: Contact Oracle Support Services.",
                       }
                }, {
                         "1120",
                         new String[]
                         {
                             "el comando no se admite en un cluster miembro",
                             "*Cause: An attempt to execute the command 'mgmtca' was rejected because it was not supported on a member cluster.",
                             "*Action: Run the command on the Domain Services Cluster where the Grid Infrastructure Management Repository is hosted. "+
                                  "Export the credentials from the Domain Services Cluster and import them on the member cluster.",
                         }
                 }, {
                           "1121",
                           new String[]
                           {
                               "fallo al determinar el nombre del cluster",
                               "*Cause: Execution of 'mgmtca' to retrieve cluster name failed.  This is an internal error.",
                               "*Action: Contact Oracle Support Services.",
                           }
                   }, {
                           "1122",
                           new String[]
                           {
                               "Fallo en la operación de almacén de credenciales al recuperar el dominio del repositorio de gestión de infraestructura de grid.",
                               "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the Grid Infrastructure Management Repository domain failed.",
                               "*Action: Contact Oracle Support Services.",
                           }
               }, {
                           "1123",
                           new String[]
                           {
                               "Fallo de la operación de almacenamiento de credenciales al inicializar la conexión al almacén de credenciales.",
                               "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while initializing the connection to the credential store.",
                               "*Action: Contact Oracle Support Services.",
                           }
               }, {
                           "1124",
                           new String[]
                           {
                               "Fallo de la operación de almacenamiento de credenciales al terminar la conexión al almacén de credenciales.",
                               "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while terminating the connection to the credential store.",
                               "*Action: Contact Oracle Support Services.",
                           }

               }, {
                           "1125",
                           new String[]
                           {
                               "Fallo de la operación de almacenamiento de credenciales al importar el archivo de manifiesto del cluster.",
                               "*Cause: An attempt to execute the command 'mgmtca' failed while importing the Cluster Manifest File because credentials could not be stored.",
                               "*Action: Contact Oracle Support Services.",
                           }
               }, {
                           "1126",
                           new String[]
                           {
                               "Fallo de la operación de almacenamiento de credenciales al exportar el archivo de manifiesto del cluster.",
                               "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while exporting the Cluster Manifest File.",
                               "*Action: Contact Oracle Support Services.",
                           }

               }, {
                           "1127",
                           new String[]
                           {
                               "Fallo en la operación de almacenamiento de credenciales al recuperar un dominio de usuario.",
                               "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the user domain failed.",
                               "*Action: Contact Oracle Support Services.",
                           }

               }, {
                           "1128",
                           new String[]
                           {
                               "Fallo en la operación de almacenamiento de credenciales al recuperar la credencial definida para un usuario.",
                               "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the credential set for a user failed.",
                               "*Action: Contact Oracle Support Services.",
                           }
               }, {
                           "1129",
                           new String[]
                           {
                               "Fallo en la operación de almacenamiento de credenciales al recuperar el dominio que representa el cluster miembro.",
                               "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain "
                                        +"representing the member cluster failed.",
                               "*Action: Contact Oracle Support Services.",
                           }
                }, {
                           "1130",
                           new String[]
                           {
                               "Fallo en la operación de almacenamiento de credenciales al recuperar el dominio que representa el cluster de servicios de dominio.",
                               "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the Domain Services Cluster failed.",
                               "*Action: Contact Oracle Support Services.",
                           }
              }, {
                           "1131",
                           new String[]
                           {
                               "El archivo de manifiesto del cluster especificado en el comando no existe en la ubicación especificada.",
                               "*Cause: Execution of 'mgmtca' failed because the Cluster Manifest File specified in the command "
                                        + "did not exist at the specified location.",
                               "*Action: Re-execute the command with the correct path to the Cluster Manifest File.",
                           }
                    },{
                           "1132",
                           new String[]
                           {
                               "fallo al recuperar la información de SCAN para el cluster",
                               "*Cause: Execution of 'mgmtca' to retrieve the SCAN information failed.  This is an internal error.",
                               "*Action: Contact Oracle Support Services.",
                           }
                    }, {
                           "1133",
                           new String[]
                           {
                               "fallo al inicializar la conexión al almacén de credenciales",
                               "*Cause: Execution of 'mgmtca' failed because the connection to the credential store could not be initialized.",
                               "*Action: Contact Oracle Support Services.",
                           }
                }, {
                           "1135",
                           new String[]
                           {
                               "fallo al determinar el tipo de cluster",
                               "*Cause: Execution of 'mgmtca' to retrieve the type of cluster failed.  This is an internal error.",
                               "*Action: Contact Oracle Support Services.",
                           }
                }, {
                           "1136",
                           new String[]
                           {
                               "fallo al crear un repositorio para el cluster miembro",
                               "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
                               "*Action: Contact Oracle Support Services.",
                           }
                }, {
                           "1137",
                           new String[]
                           {
                               "fallo al eliminar el repositorio para el cluster miembro",
                               "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
                               "*Action: Contact Oracle Support Services.",
                           }
                }, {
                            "1138",
                            new String[]
                            {
                                "fallo al conectar el repositorio para el cluster miembro",
                                "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
                                "*Action: Contact Oracle Support Services.",
                            }

               }, {
                           "1139",
                           new String[]
                           {
                               "fallo al desconectar el repositorio para el cluster miembro",
                               "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
                               "*Action: Contact Oracle Support Services.",
                           }

              }, {
                           "1140",
                           new String[]
                           {
                               "fallo al migrar el esquema de aprovisionamiento de directorio raíz de Rapid",
                               "*Cause: Execution of 'mgmtca' to migrate the Rapid Home Provisioning schema failed.",
                               "*Action: Contact Oracle Support Services.",
                           }

               }, {
                          "1141",
                          new String[]
                          {
                              "no se puede ejecutar el comando como raíz",
                              "*Cause: An attempt to run 'mgmtca' as the OS root user was rejected.",
                              "*Action: Run the command 'mgmtca' as the Grid Infrastructure user.",
                          }
                },{
                           "1142",
                           new String[]
                           {
                               "Este comando, cuando se ejecuta en el cluster de servicios de dominio, crea un repositorio y credenciales para el cluster local o un cluster miembro.\n"
                               + "Sintaxis: mgmtca createRepos [-manifest <ubicación_archivo_manifiesto>:-member <nombre_cluster_miembro>]\n"
                               + "    -manifest <ubicación_archivo_manifiesto>: ruta de acceso absoluta del archivo de manifiesto del cluster al que se van a exportar las credenciales.\n"
                               + "    -member <nombre_cluster_miembro>: nombre del cluster miembro para el que se va a crear el repositorio.",
                               "*Cause: None",
                               "*Action: None"
                           }
                   },{
                              "1143",
                              new String[]
                              {
                                  "Este comando, cuando se ejecuta en el cluster de servicios de dominio, elimina el repositorio y las credenciales de un cluster miembro.\n"
                                  + "Sintaxis: mgmtca removeRepos -member <nombre_cluster_miembro>\n"
                                  + "    -member <nombre_cluster_miembro>: nombre del cluster miembro cuyo repositorio y credenciales se van a eliminar.\n"
                                  + "Este comando no se admite en un cluster miembro.",
                                  "*Cause: None",
                                  "*Action: None"
                              }
                       }, {
                              "1144",
                              new String[]
                              {
                                  "Este comando, cuando se ejecuta en el cluster de servicios de dominio, conecta un repositorio para un cluster miembro.\n"
                                  + "Sintaxis: mgmtca plugRepos -manifest <ubicación_archivo_manifiesto> -member <nombre_cluster_miembro> -pdbBackupFile <ubicación_archivo_copia_seguridad> -pdbMetadataFile <ubicación_archivo_metadatos>\n"
                                  + "    -manifest <ubicación_archivo_manifiesto>: Ruta de acceso absoluta del archivo de manifiesto del cluster al que se van a exportar las credenciales.\n"
                                  + "    --member <nombre_cluster_miembro>: Nombre del cluster miembro cuyo repositorio se va a conectar.\n"
                                  + "    -pdbBackupFile <ubicación_archivo_copia_seguridad>: Ruta de acceso absoluta del archivo de copia de seguridad para el repositorio que se va a conectar.\n"
                                  + "    -pdbMetadataFile <ubicación_archivo_metadatos>: Ruta de acceso absoluta del archivo de metadatos para el repositorio que se va a conectar.\n"
                                  + "Este comando no se admite en un cluster miembro.",
                                  "*Cause: None",
                                  "*Action: None"
                              }
                       },{
                              "1145",
                              new String[]
                              {
                                  "Este comando, cuando se ejecuta en el cluster de servicios de dominio, desconecta el repositorio para un cluster miembro.\n"
                                  + "Sintaxis: mgmtca unplugRepos -member <nombre_cluster_miembro> -pdbBackupFile <ubicación_archivo_copia_seguridad> -pdbMetadataFile <ubicación_archivo_metadatos>\n"
                                  + "    --member <nombre_cluster_miembro>: Nombre del cluster miembro cuyo repositorio se va a desconectar.\n"
                                  + "    -pdbBackupFile <ubicación_archivo_copia_seguridad>: Ruta de acceso absoluta del archivo de copia de seguridad para el repositorio que se va a desconectar.\n"
                                  + "    -pdbMetadataFile <ubicación_archivo_metadatos>: Ruta de acceso absoluta del archivo de metadatos para el repositorio que se va a desconectar.\n"
                                  + "Este comando no se admite en un cluster miembro.",
                                  "*Cause: None",
                                  "*Action: None"
                              }
                   },{
                                 "1146",
                                 new String[]
                                 {
                                     "Este comando, cuando se ejecuta en el cluster de servicios de dominio, configura el repositorio para el cluster local o un cluster miembro.\n"
                                     + "Sintaxis: mgmtca configRepos [exportCred -manifest <ubicación_archivo_manifiesto> -member <nombre_cluster_miembro> | setpasswd -member <nombre_cluster_miembro> -user <ID_usuario>[,...] | -allusers]]\n"
                                     + "    exportCred: Exporta las credenciales para todos los usuarios al archivo de manifiesto del cluster para el cluster local o un cluster miembro.\n"
                                     + "    -manifest <ubicación_archivo_manifiesto>: Ruta de acceso absoluta del archivo de manifiesto del cluster al que se van a exportar las credenciales.\n"
                                     + "    -member <nombre_cluster_miembro>: Nombre del cluster miembro cuyas credenciales se van a exportar.\n"

                                     + "    setpasswd: Genera y define automáticamente la contraseña para un juego de usuarios para el cluster local o un cluster miembro.\n"
                                     + "    -member <nombre_cluster_miembro>: Nombre del cluster miembro cuyas credenciales se van a exportar.\n"
                                     + "     -user <ID_usuario> [,...]: Lista separada por comas de ID de usuarios (CHMOS, CHA, CALOG, QOS, GRIDHOME) cuya contraseña se va a generar y definir automáticamente.\n"
                                     + "    -allusers: Genera y define automáticamente la contraseña para todos los usuarios.\n"

                                     + "Este comando, cuando se ejecuta en un cluster miembro, configura el repositorio para el cluster miembro.\n"
                                     + "Sintaxis: mgmtca configRepos importCred -manifest <ubicación_archivo_manifiesto>\n"
                                     + "    importCred: Importa credenciales para todos los usuarios del archivo de manifiesto del cluster para un cluster miembro.\n"
                                     + "    -manifest <ubicación_archivo_manifiesto>: Ruta de acceso absoluta del archivo de manifiesto del cluster desde el que se van a importar las credenciales.",
                                     "*Cause: None",
                                     "*Action: None"
                                 }

                         },   {
                                    "1147",
                                    new String[]
                                    {
                                        "Este comando, cuando se ejecuta en el cluster de servicios de dominio, define la contraseña para un juego de usuarios en el cluster local.\n"
                                        + "Sintaxis: mgmtca setpasswd -user <ID_usuario>[,...] | -allusers]\n"
                                        + "     -user  <ID_usuario>[,...]: Lista separada por comas de ID de usuario (CHMOS, CHA, CALOG, QOS, GRIDHOME) cuya contraseña se va a generar y definir automáticamente.\n"
                                        + "    -allusers: Genera y define automáticamente la contraseña para todos los usuarios.\n"
                                        + "Este comando no se soporta en un cluster miembro.",
                                        "*Cause: None",
                                        "*Action: None"
                                    }
                       }, {
                                   "1148",
                                   new String[]
                                   {
                                       "el nombre del cluster miembro especificado en el archivo de manifiesto del cluster no es válido.",
                                       "*Cause: An attempt to import the Cluster Manifest File for the member cluster failed because the cluster name in the Cluster Manifest File did not match the name of the member cluster on which the mgmtca command was issued.",
                                       "*Action: Run 'mgmtca createRepos -manifest <manifest_file_location> -member <member_cluster_name>' on the Domain Services Cluster with a valid member cluster name.",
                                   }

                      },{
                                   "1149",
                                   new String[]
                                   {
                                       "el cluster miembro ''{0}'' ya existe.",
                                       "*Cause: An attempt to add a member cluster was rejected because the specified member cluster is already a member of this Cluster Domain.",
                                       "*Action: Specify a unique member cluster name that is not already a member of this Domain Services Cluster.",
                                   }
                       },
                       {
                                      "1150",
                                      new String[]
                                      {
                                          "el cluster miembro ''{0}'' no existe.",
                                          "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster is not a member of this Domain Services Cluster.",
                                          "*Action: Specify a valid member cluster name that is a member of this Domain Services Cluster.",
                                      }
                          }, {
                                  "1151",
                                  new String[]
                                  {
                                      "No hay miembros en el cluster de servicios de dominio",
                                      "*Cause: Status Message",
                                      "*Action: None"
                                  }
                          }, {
                                     "1152",
                                     new String[]
                                     {
                                         "el cluster miembro ''{0}'' no se puede eliminar.",
                                         "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster was the Domain Services Cluster.",
                                         "*Action: Specify a valid member cluster name that is a member of this Cluster Domain.",
                                     }
                            },{
                                        "1153",
                                        new String[]
                                        {
                                            "el cluster miembro ''{0}'' no se puede eliminar.",
                                            "*Cause: An attempt to remove the member cluster was rejected because there were active sessions connected to the repository for the specified member cluster."+"\"",
                                            "*Action: Shut down and deconfigure the member cluster.",
                                        }

                                 },  {
                                        "1154",
                                        new String[]
                                        {
                                            "Este comando, cuando se ejecuta en el cluster de servicios de dominio, muestra los clusters miembro a los que sirve el cluster de servicios de dominio.\n"
                                            + "Sintaxis: mgmtca queryRepos [-member <nombre_cluster_miembro>]\n"
                                            + "     -member <nombre_cluster_miembro>: Nombre del cluster miembro que se debe consultar. Si no se especifica este parámetro, la consulta devuelve todos los clientes que sirve el cluster de servicios de dominio.\n"
                                            + "Este comando no se admite en un cluster miembro.",
                                            "*Cause: None",
                                            "*Action: None",
                                        }
                             }, {
                                        "1155",
                                        new String[]
                                        {
                                            "No se ha podido recuperar el cluster de servicios de dominio para el cluster miembro {0}.",
                                            "*Cause: An attempt to identify the Domain Services Cluster for the indicated member cluster failed.",
                                            "*Action: Re-export the credentials on the Domain Services Cluster using the command ''mgmtca configRepos exportCred -member <member_cluster_name> -manifest <manifest_file_location>'' and import them on the member cluster.",
                                        }
                             }, {
                                        "1156",
                                        new String[]
                                        {
                                            "el comando no se admite en un cluster de servicios de dominio",
                                            "*Cause: Execution of 'mgmtca' failed because the command was not supported on a Domain Services Cluster.",
                                            "*Action: Run the command on a member cluster.",
                                        }
                          }, {
                                     "1157",
                                     new String[]
                                     {
                                         "fallo al recuperar el identificador único global (GUID) del cluster miembro desde el archivo de manifiesto del cluster",
                                         "*Cause: An attempt to retrieve the member cluster Globally Unique Identifier (GUID) from the Cluster Manifest File failed or an incorrect Cluster Manifest File was supplied.",
                                         "*Action:  Recreate the Cluster Manifest File on the Domain Services Cluster, copy the Cluster Manifest File to the member cluster or specify the correct Cluster Manifest File and retry the operation.",

                                     }
                          }, {
                                       "1158",
                                       new String[]
                                       {
                                           "fallo al generar un identificador único global (GUID) para el cluster miembro",
                                           "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to generate a Globally Unique Identifier (GUID).",
                                           "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported.",
                                       }
                        }, {
                                     "1159",
                                     new String[]
                                     {
                                         "fallo al agregar el identificador único global (GUID) del cluster miembro al archivo de manifiesto del cluster",
                                         "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to add the Globally Unique Identifier (GUID) to the credentials file.",
                                         "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported.",
                                     }
                      }, {
                                     "1160",
                                     new String[]
                                     {
                                         "fallo al recuperar el nombre del servidor del repositorio de gestión de infraestructura de grid",
                                         "*Cause: Execution of 'mgmtca' to retrieve the name of the Grid Infrastructure Management Repository Server failed.",
                                         "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported.",
                                     }
                        }, {
                                     "1161",
                                     new String[]
                                     {
                                         "fallo al validar el archivo de manifiesto del cluster proporcionado",
                                         "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed."
                                                   + " The accompanying messages provide detailed failure information.",
                                         "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported.",
                                     }
                        }, {
                                     "1162",
                                     new String[]
                                     {
                                         "fallo al agregar una propiedad al archivo de manifiesto del cluster proporcionado",
                                         "*Cause: Execution of 'mgmtca' to add a property to the provided Cluster Manifest File failed."
                                                 +" The accompanying messages provide detailed failure information.",
                                         "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported.",
                                     }
                        }, {
                                 "1163",
                                 new String[]
                                 {
                                     "El identificador único global (GUID) presente en el archivo de credenciales es {0}.",
                                     "*Cause: None",
                                     "*Action: None",
                                 }
                    }, {
                                 "1164",
                                 new String[]
                                 {
                                     "El archivo de credenciales no contiene un identificador único global (GUID).",
                                     "*Cause: None",
                                     "*Action: None",
                                 }
                   },{
                                "1165",
                                new String[]
                                {
                                    "Se ha producido un error durante la ejecución remota de 'mgmtca' en el nodo que ejecuta el repositorio de gestión de infraestructura de grid.",
                                    "*Cause: During the execution of 'mgmtca', an error occurred while remotely executing the operation of "
                                            + "the node running the Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information.",
                                    "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible.",
                                }
                         },
                         {   "1166",
                             new String[]
                             {
                                 "Se ha producido un error al consultar el nodo que ejecuta el repositorio de gestión de infraestructura de grid.",
                                 "*Cause: During the execution of 'mgmtca', an error occurred while querying for the node running "
                                   + "Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information.",
                                 "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible. "
                                     + "Make sure that the Grid Infrastructure Management Repository has been configured and running.",
                             }
                          },  {
                                              "1167",
                                              new String[]
                                              {
                                                  "El repositorio de gestión de infraestructura de grid está en un estado no válido",
                                                  "*Cause: The execution of the createRepos operation failed because the "
                                                          + "repository for the Domain Services Cluster was not present. This is an internal error.",
                                                  "*Action: Contact Oracle Support Services.",
                                              }
                          }, {
                                             "1168",
                                             new String[]
                                             {
                                                  "fallo al crear el repositorio, ya que el grupo de discos no contiene {0} MB de espacio",
                                                  "*Cause: The execution of the createRepos operation failed because the Disk Group did not contain "
                                                          + "the space required to create a repository.",
                                                  "*Action: Add disks to the disk group that is used by the Grid Infrastructure Management Repository.",
                                             }
                  },{
                                "1169",
                                new String[]
                                {
                                    "El archivo de manifiesto de cluster es válido",
                                    "*Cause: Status Message.",
                                    "*Action: None",
                                }
                         },{
                                                "1170",
                                                new String[]
                                                {
                                                    "El archivo de manifiesto de cluster no es válido",
                                                    "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed."
                                                              + " The structure of the provided Cluster Manifest File is invalid. The accompanying messages provide detailed failure information.",
                                                    "*Action: Examine the accompanying messages and follow the action recommended there.",
                                                }
                                  }, {
                                                "1171",
                                                new String[]
                                                {
                                                    "El archivo de manifiesto de cluster no es válido",
                                                    "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed."
                                                            +" The connection endpoints specified in the Cluster Manifest File are invalid. The accompanying"
                                                            +" messages provide detailed failure information.",
                                                    "*Action: Examine the accompanying messages and follow the action recommended there.",
                                                }
                         }, {
                                               "1172",
                                               new String[]
                                               {
                                                  "fallo al obtener la instancia de CHA para el cluster",
                                                  "*Cause: Execution of 'mgmtca' failed to get CHA instance.  This is an internal error.",
                                                  "*Action: Contact Oracle Support Services.",
                                               }
                                },{
                                               "1173",
                                               new String[]
                                               {
                                                   "fallo al desplegar los modelos de CHA para el cluster con el error \n{0}",
                                                   "*Cause: Execution of ''mgmtca'' to deploy CHA models failed. This is an internal error.",
                                                   "*Action: Contact Oracle Support Services.",
                                               }
                                },{
                                                "1174",
                                                new String[]
                                                    {
                                                    "fallo al iniciar el recurso de CHA \n{0}",
                                                    "*Cause: An attempt to start the CHA resource failed.  This may be a transient error.",
                                                    "*Action: Retry ''srvctl start cha'' to see whether the CHA resource starts. If it continues to fail, contact "
                                                            + "Oracle Support Services.",
                                                    }
                                },{
                                               "1175",
                                                new String[]
                                                {
                                                    "fallo al crear el recurso de CHA \n{0}",
                                                    "*Cause: Execution of ''mgmtca'' failed to create CHA resource.  This is an internal error.",
                                                    "*Action: Contact Oracle Support Services.",
                                                }
                                 },{
                                               "1176",
                                                new String[]
                                                {
                                                    "Se ha producido un error al marcar el archivo de manifiesto del cluster como caducado.",
                                                    "*Cause: During the execution of 'mgmtca', an error occurred while marking the Cluster Manifest File as expired. "
                                                             + "Accompanying error messages provide detailed failure information.",
                                                    "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported.",
                                                }

                                 },{
                                               "1177",
                                               new String[]
                                               {
                                                   "Se ha producido un error al comprobar el estado de caducidad del archivo de manifiesto del cluster.",
                                                   "*Cause: During the execution of 'mgmtca', an error occurred while checking the expiration status of the Cluster Manifest File."+
                                                            " Accompanying error messages provide detailed failure information.",
                                                   "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported.",
                                               }
                          },{
                                              "1178",
                                              new String[]
                                              {
                                                  "El nombre del cluster de servicios de dominio es el mismo que el del cluster miembro especificado en el comando.",
                                                  "*Cause: An attempt to add a member cluster was rejected because the specified member cluster name is the same as that of the Domain Services Cluster.",
                                                  "*Action: Specify a unique member cluster name that is not the name of the Domain Services Cluster.",
                                              }
                           }, {
                                               "1179",
                                               new String[]
                                               {
                                                   "fallo al crear el repositorio del cluster para el cluster miembro ''{0}'' porque el archivo de manifiesto del cluster ''{1}'' ya se ha utilizado",
                                                   "*Cause: An attempt to add a member cluster was rejected because the Cluster Manifest File had already been used.",
                                                   "*Action: Create a repository for the member cluster and using a Cluster Manifest "
                                                           + "that has not expired.",
                                               }
                         }, {
                                               "1180",
                                               new String[]
                                               {
                                                   "no se puede crear un repositorio para un cluster miembro en un cluster autónomo",
                                                   "*Cause: An attempt to add a member cluster was rejected because the command was issued on a Standalone cluster.",
                                                   "*Action: The command 'mgmtca createRepos' is not supported on a Standalone Cluster.",
                                               }

                         },{
                                              "1181",
                                              new String[]
                                              {
                                                  "el usuario actual no puede ejecutar el comando",
                                                  "*Cause:  An attempt to run 'mgmtca' was rejected because the current user was not the Grid Infrastructure user.",
                                                  "*Action: Run the command 'mgmtca' as the Grid Infrastructure user.",
                                              }
                         },{
                                             "1182",
                                             new String[]
                                             {
                                                 "fallo al recuperar la clasificación del cluster actual",
                                                 "*Cause:  An attempt to run 'mgmtca' was rejected because of a failure to retrieve the cluster classification.",
                                                 "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported.",
                                             }
                         },{
                                             "1183",
                                             new String[]
                                             {
                                                 "se han pasado argumentos incorrectos a la API de validación del archivo de manifiesto del cluster",
                                                 "*Cause:  An attempt validate the Cluster Manifest File was rejected because an incorrect number of arguments were passed.",
                                                 "*Action: Reissue the command passing the location to the Cluster Manifest File and name of the member cluster to be validated.",
                                             }
                         },{
                                             "1184",
                                             new String[]
                                             {
                                                 "Fallo en la operación de almacenamiento de credenciales al recuperar la contraseña de un juego de credenciales.",
                                                 "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the password from a credset failed. This is an internal error.",
                                                 "*Action: Contact Oracle Support Services.",
                                             }
                         },{
                                             "1185",
                                             new String[]
                                             {
                                                 "La ejecución del comando 'mgmtca' se ha realizado correctamente.",
                                                 "*Cause: None",
                                                 "*Action: None",
                                             }
                         },{
                                             "1186",
                                             new String[]
                                             {
                                                 "No se usa",
                                                 "*Cause: None",
                                                 "*Action: None",
                                             }

                     },{
                                        "99999",
                                        new String[]
                                        {
                                            "Mensaje ficticio",
                                            "Causa",
                                            "Acción",
                                        }
                       }
    };
}
