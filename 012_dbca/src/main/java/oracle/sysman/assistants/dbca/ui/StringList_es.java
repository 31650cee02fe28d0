/*
 * Supplies the Spanish text for the assistant's screens, dialogs, summaries and messages as a Java
 * ListResourceBundle. The standard ResourceBundle.getBundle lookup picks this class for a Spanish
 * locale because its name ends in the _es suffix. Keys it does not hold are then sought in the
 * parent bundle for the same base name, if one is found. The class holds no logic of its own: the
 * one static table of key and text pairs is handed to the ListResourceBundle machinery through
 * getContents. That machinery turns the pairs into a key-to-text map the first time a string is
 * requested.
 */
package oracle.sysman.assistants.dbca.ui;

import java.util.ListResourceBundle;

/**
 * Contains all of DBCA's I18N-able static text Strings, in the Spanish language.<br>
 **/
public class StringList_es extends ListResourceBundle
{

    /**
     * The ListResourceBundle superclass declares this as protected; widening it to public lets any
     * caller read the raw pair table. The superclass calls it when it builds its lookup map,
     * usually once per bundle instance on the first getString, getObject or getKeys call. It walks
     * every row in array order and stores key then value. Because later rows overwrite earlier
     * ones, a key listed twice resolves to its last text. For example, DV_CREDS_PAGE_DESC appears
     * twice and a lookup returns the shorter second description. Both items of every row must be
     * non-null, or building the map fails.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static array itself, with no copy, so every bundle instance and
        // any public caller see the same rows. The lookup map holds what the array contained when
        // the map was built. A row changed later in place is seen by anyone reading the array
        // directly, but not by lookups through a bundle whose map already exists.
        return contents;
    }

    /**
     * Each inner array is one pair: a String key in the first slot and its Spanish String text in
     * the second. Lookup goes by key, so row order only matters when a key repeats, and then the
     * last row wins. Texts with {0} or {1} hold placeholders that the bundle returns as written;
     * filling them is left to the code that reads the string. Embedded \n sequences give line
     * breaks inside longer descriptions. Keys are matched exactly, including case, so a key
     * spelled differently here than by its caller is not found in this bundle, and the search goes
     * on to the parent bundle.
     */
    static final Object[][] contents = { // I18N-able static text strings.

            // Titles
            {"DBCA_TITLE"                                          , "Asistente de Configuración de Bases de Datos"},

            {"OLTP"                                                , "Procesamiento de Transacciones en Línea (OLTP)"},
            {"MULTIPURPOSE"                                        , "Multiuso"},
            {"DATA_WAREHOUSE"                                      , "Almacenamiento de Datos"},

            // Welcome Panel : Oracle Parallel Server
            {"WELCOME_OPS_PAGE_TITLE"                              , "Bienvenido"},
            {"WELCOME_OPS_PAGE_DESC"                               , "Bienvenido al Asistente de Configuración de Bases de Datos para Oracle Real Application Clusters.\n\nEste asistente permite crear, configurar o suprimir una base de datos de cluster y gestionar plantillas de base de datos. También permite agregar y suprimir instancias de una base de datos de cluster.\n\nSeleccione el tipo de base de datos que desea crear o administrar:"},
            {"OPS_RADIO"                                           , "Base de Datos Oracle Real Application Clusters (RAC)"},
            {"RAC_ONE_RADIO"                                       , "Base de datos de Oracle RAC One Node"},
            {"NON_OPS_RADIO"                                       , "Base de datos de instancia única Oracle"},
            {"DB_INSTANCE_MGMT_OPERATION"                          , "Gestión de Instancias"},

            // Instance management : Oracle Parallel Server
            {"INSTANCE_MGMT_PAGE_TITLE"                            , "Gestión de Instancias"},
            {"INSTANCE_MGMT_PAGE_DESC"                             , "Seleccione la operación de gestión de instancias que desea realizar:"},
            {"INSTANCE_CREATE_OPERATION"                           , "Agregar Instancia"},
            {"INSTANCE_DELETE_OPERATION"                           , "Suprimir Instancia"},
            {"ACTIVE"                                              , "activa"},
            {"INACTIVE"                                            , "inactiva"},
            {"DATABASE_LIST_PAGE_TITLE"                            , "Lista de bases de datos de cluster"},

            {"SECURE_CONFIG_PAGE_TITLE"                            , "Configuración de Seguridad"},
            {"INSTANCE_LIST_PAGE_TITLE"                            , "Lista de instancias de base de datos de cluster"},
            {"OPS_INSTANCE_LIST_DELETE_PAGE_DESC"                  , "Seleccione la instancia que desea suprimir de la lista de instancias de la base de datos de cluster \"{0}\""},
            {"OPS_INSTANCE_LIST_ADD_PAGE_DESC"                     , "Haga clic en Siguiente para agregar una nueva instancia. En la siguiente lista se muestra el nombre de las instancias existentes para la base de datos de cluster \"{0}\"."},
            {"DELETE_OPS_DATABASE_PAGE_DESC"                       , "Seleccione una base de datos de cluster activa para suprimir una instancia. Especifique también las credenciales SYSDBA que se podrían utilizar para conectarse a la base de datos. Si está activada la autenticación del sistema operativo, estas credenciales se ignorarán."},

            {"OPS_INSTANCE_ADD_PAGE_TITLE"                         , "Nomenclatura de Instancias y Selección de Nodos"},
            {"OPS_INSTANCE_ADD_PAGE_DESC_DEFAULT"                  , "El nombre de instancia por defecto es \"{0}\". Edite el nombre de instancia si es necesario, seleccione el nodo al que desea agregarla y haga clic en Siguiente."},
            {"OPS_INSTANCE_ADD_INSTANCE_NAME"                      , "Nombre de la Instancia:"},
            {"ADD_INSTANCE_NODE_NAME"                              , "Nombre del Nodo:"},
            {"OPS_INSTANCE_ADD_PAGE_DESC"                          , "Introduzca el nombre de la instancia, seleccione el nodo al que desea agregarla y haga clic en Siguiente."},
            {"ADD_OPS_DATABASE_PAGE_DESC"                          , "Seleccione una base de datos de cluster activa para agregar una instancia. Especifique también las credenciales SYSDBA que se podrían utilizar para conectarse a la base de datos. Si está activada la autenticación del sistema operativo, estas credenciales se ignorarán."},
            {"OPS_USER_PASSWD_DESC"                                , "Especifique las credenciales SYSDBA que se podrían utilizar para conectarse a la base de datos."},

            // Node List : Oracle Parallel Server
            {"OPS_NODE_LIST_PAGE_TITLE"                            , "Selección de Nodos"},
            {"OPS_NODE_LIST_PAGE_DESC"                             , "Seleccione los nodos en los que desea crear la base de datos de cluster. El nodo local \"{0}\" se utilizará siempre, esté o no seleccionado."},
            {"OPS_NODE_LIST_PAGE_DESC_NEW"                         , "Seleccione los nodos en los que desea crear la base de datos de cluster. El nodo local \"{0}\" debe estar seleccionado siempre."},
            {"RAC_ONE_NODE_LIST_PAGE_DESC"                         , "Seleccione los nodos candidatos en los que desea crear la base de datos de RAC One Node. El nodo local \"{0}\" se utilizará siempre, esté o no seleccionado."},
            {"RAC_ONE_NODE_LIST_PAGE_DESC_NEW"                     , "Seleccione los nodos candidatos en los que desea crear la base de datos de RAC One Node. El nodo local \"{0}\" debe estar seleccionado siempre."},
            {"OPS_NODE_LIST_PAGE_NOTE"                             , "DBCA no puede recuperar la lista de nodos del directorio raíz de Oracle \"{0}\" del inventario. Seleccione sólo los nodos en los que está instalado este directorio raíz. "},
            {"ASM_DG_NODE_LIST_PAGE_DESC"                          , "Seleccione los nodos en los que desea gestionar grupos de discos de ASM. El nodo local \"{0}\" se utilizará siempre, esté o no seleccionado."},

            // Instance Naming Parameters : Oracle Parallel Server
            {"OPS_SID_LABEL"                                       , "Prefijo SID:"},
            {"OPS_SID_DESC"                                        , "Una instancia de Oracle de cada nodo de la base de datos de cluster hace referencia a una base de datos. Especifique un prefijo para nombrar las instancias de base de datos de cluster."},
                        
            {"SERV_LABEL"                                          , "Nombre del Servicio:"},
            {"SERV_DESC_LABEL"                                     , "El nombre de servicio de la base de datos lo utilizan las aplicaciones para conectar con la base de datos de RAC One Node."},

            // Management Options : Oracle Parallel Server
            {"INIT_PARAMS_INSTANCE_LABEL"                          , "Instancia"},
            {"INSTANCE_MGMT_OPTION_TITLE"                          , "Opciones de Gestión de Instancias"},
            {"INSTANCE_MGMT_OPTION_PAGE_DESC"                      , "Seleccione las siguientes opciones de gestión de instancias:"},
            {"GENERATE_ADD_INSTANCE_SCRIPTS"                       , "Generar Archivos de Comandos de Adición de Instancias"},
            {"GENERATE_DELETE_INSTANCE_SCRIPTS"                    , "Generar Archivos de Comandos de Supresión de Instancias"},

            {"OPS_SUMMARY_DESC"                                    , "Se creará una base de datos de cluster con los siguientes parámetros."},
            {"ADD_INSTANCE_SUMMARY_DESC"                           , "Se realizará la siguiente operación de adición de instancia."},
            {"DELETE_DATABASE_SUMMARY_DESC"                        , "Se realizará la siguiente operación de supresión de base de datos."},
            {"DELETE_INSTANCE_SUMMARY_DESC"                        , "Se realizará la siguiente operación de supresión de instancia."},
            {"OPS_SUMMARY_TITLE"                                   , "Asistente de Configuración de Bases de Datos: Resumen"},
            {"OPS_DETAILS_TITLE"                                   , "Asistente de Configuración de Bases de Datos: Detalles de la Plantilla"},
            {"OPS_SUMMARY_TITLE_ON_PAGE"                           , "Resumen"},
            {"SELECT_ALL_NODES"                                    , "Seleccionar Todo"},
            {"DESELECT_ALL_NODES"                                  , "Anular la Selección de Todo"},
            {"OPS_DELETE_DATABASE_DESC_STRING"                     , "Seleccione la base de datos de cluster que desea suprimir. Todas las instancias de la base de datos seleccionada se suprimirán."},
            {"INSTANCE_NUMBER"                                     , "Número de Instancia"},
            {"DELETE_INST_SUMMARY"                                 , "Suprimir Resumen de Instancia"},
            {"PREREQ_CHECK"                                        , "Comprobaciones de Requisitos"},
            {"DATABASE_SELECTION"                                  , "Seleccionar"},
            {"DATABASE_NAME_LABEL"                                 , "Nombre de la Base de Datos"},
            {"DATABASE_TYPE_LABEL"                                 , "Estado"},
            {"DATABASE_CONF_TYPE"                                  , "Tipo"},
            {"LOCAL_INST_STATUS"                                   , "Estado de la Instancia"},
            {"RUNNING"                                             , "En Ejecución"},
            {"NOT_RUNNING"                                         , "No en Ejecución"},

            // Welcome Panel
            {"WELCOME_PAGE_TITLE"                                  , "Bienvenido"},
            {"WELCOME_PAGE_DESC"                                   , "Bienvenido al Asistente de Configuración de Bases de Datos.\n\nEste asistente permite crear una base de datos, configurar opciones de base de datos en una base de datos existente, suprimir una base de datos y gestionar plantillas de base de datos."},

            {"WARNING_FAILURE"                                     , "Hay advertencias o errores como parte de las comprobaciones de requisitos para la creación de la base de datos. Para continuar, deberán corregirse."},
            {"CLUSTER_VERIFICATION"                                , "Comprobaciones de Validación de Cluster"},
            {"STORAGE_VERIFICATION"                                , "Comprobaciones de Almacenamiento"},
            {"DB_VERIFICATION"                                     , "Comprobaciones de Validación de Base de Datos"},

            {"IGNORE_ALL"                                          , "Ignorar Todo"},
            {"SHOW_TYPE_WARNING_AND_FAILURE"                       , "Advertencia y Fallo"},

            {"SHOW_TYPE_ALL"                                       , "Todo"},
            {"SHOW_TYPE_WARNING_AND_FAILURE"                       , "Advertencia y Fallo"},
            {"SHOW_TYPE_FAILURE_ONLY"                              , "Solo Fallo"},

            {"ACTION_FIX"                                          , "Corregir"},
            {"ACTION_IGNORE"                                       , "Ignorar"},
            {"ACTION_REVALIDATE"                                   , "Volver a Validar"},

            {"LABEL_SHOW"                                          , "Mostrar"},
            {"LABEL_SET_ACTION"                                    , "Definir Acción"},
            {"LABEL_VALIDATION"                                    , "Validación"},
            {"LABEL_STATUS"                                        , "Gravedad"},
            {"LABEL_FIXABLE"                                       , "Solución"},
            {"LABEL_ACTION"                                        , "Acción"},
            {"LABEL_VALIDATION_RESULT"                             , "Resultados de Validación"},
            {"LABEL_VALIDATION_DETAIL"                             , "Detalles de la Validación"},
            {"LABEL_CHECK_AGAIN"                                   , "Volver a Comprobar"},

            {"LABEL_FIX_CHECK"                                     , "Aplicar Acción"},

            {"STATUS_SUCCESS"                                      , "Correcto"},
            {"STATUS_WARNING"                                      , "Advertencia"},
            {"STATUS_FAILURE"                                      , "Fallo"},
            {"STATUS_ALERT"                                        , "Alerta"},

            {"FIXABLE_YES"                                         , "Sí"},
            {"FIXABLE_NO"                                          , "No"},

            // DB Operations
            {"DB_OPERATIONS_PAGE_TITLE"                            , "Operaciones"},
            {"DB_OPERATIONS_PAGE_DESC"                             , "Seleccione la operación que desea realizar."},

            {"DB_CREATE_OPERATION"                                 , "Crear Base de Datos"},
            {"DB_CONFIGURE_OPERATION"                              , "Configurar Opciones de Base de Datos"},
            {"DB_DELETE_OPERATION"                                 , "Suprimir Base de Datos"},
            {"DB_TEMPLATE_MGMT_OPERATION"                          , "Gestionar Plantillas"},
            {"ASM_DG_CONFIG_OPERATION"                             , "Configurar Gestión Automática de Almacenamiento"},

            // Template Selection
            {"TEMPLATE_PAGE_TITLE"                                 , "Plantillas de Base de Datos"},
            {"TEMPLATE_PAGE_DESC"                                  , "Las plantillas que incluyen archivos de datos contienen bases de datos creadas previamente. Permiten crear una nueva base de datos en minutos, y no en una hora o más. Utilice las plantillas sin archivos de datos sólo cuando sea necesario, por ejemplo, cuando necesite cambiar atributos, como tamaño del bloque, que no se pueden modificar después de la creación de la base de datos.\n\nSeleccione una plantilla para la base de datos."},
            {"TEMPLATE_CREATE_PAGE_DESC"                           , "Seleccione una plantilla de origen para crear la nueva plantilla:"},
            {"TEMPLATE_DELETE_PAGE_DESC"                           , "Seleccione la plantilla que desea eliminar de la siguiente lista:"},
            {"SELECT_A_TEMPLATE_MSG"                               , "Seleccione una plantilla de la lista de plantillas disponibles."},

            {"TEMPLATE_SELECTION"                                  , "Seleccionar"},
            {"TEMPLATE_TYPE_LABEL"                                 , "Incluye Archivos de Datos"},
            {"TEMPLATE_NAME_LABEL"                                 , "Plantilla"},

            // GDB Name and SID
            {"SHOW_DETAILS_BUTTON"                                 , "Mostrar Detalles..."},
            {"PRE_DEFINED"                                         , "(predefinido)"},
            {"DB_NAME_PAGE_TITLE"                                  , "Indique la información de identificador necesaria para acceder a la base de datos de forma única. Una base de datos de Oracle se identifica de forma única por un nombre de base de datos global, normalmente con el formato \"nombre.dominio\". Además, al menos una instancia de Oracle identificada de forma única desde cualquier otra instancia de este sistema mediante un identificador del sistema Oracle (SID) hace referencia a una base de datos."},
            {"DB_NAME_PAGE_DESC"                                   , "Especifique la siguiente información de la base de datos."},
            {"GDB_NAME_DESC"                                       , "Proporcione la información de identificador necesaria para acceder a la base de datos de manera única. Una base de datos Oracle se identifica de forma única mediante el nombre de la base de datos global, normalmente con el formato \"nombre.dominio\"."},
            {"GDB_NAME_LABEL"                                      , "Nombre de la Base de Datos Global:"},
            {"DB_NAME"                                             , "Nombre de la Base de Datos:"},
            {"DB_DOMAIN"                                           , "Dominio de la Base de Datos:"},
            {"SID_DESC"                                            , "Al menos una instancia de Oracle identificada de forma única desde cualquier otra instancia de este sistema mediante un identificador del sistema Oracle (SID) hace referencia a una base de datos."},

            // Database Connection Panel
            {"DATABASE_INFO_GROUP"                                 , "Información sobre la Base de Datos"},
            {"DATABASE_CREDENTIAL_GROUP"                           , "Credenciales de Base de Datos"},
            {"USER_PASSWORD_LABEL"                                 , "Contraseña de {0}:"},
            {"CONFIRM_PASSWORD_LABEL"                              , "Confirmar Contraseña de {0}:"},

            // Database Content Panel
            {"DB_OPTION_PAGE_TITLE"                                , "Contenido de la Base de Datos"},
            {"DB_OPTION_TAB_TITLE"                                 , "Componentes de la Base de Datos"},
            {"CUSTOM_SCRIPT_TAB_TITLE"                             , "Scripts Personalizados"},
            {"PLUGIN_TBS_TAB_TITLE"                                , "Esquemas de Ejemplo"},
            {"SAMPLE_SCHEMA_CUSTOMS_CRIPT_TAB_TITLE"          	   , "Esquemas de Ejemplo"},
            {"DB_OPTION_TAB_DESC"                                  , "Seleccione los componentes que desea configurar para utilizarlos en la base de datos. Proporcione el tablespace en el que desea que resida el componente."},
            {"DB_OPTION_TAB_CLONE_DB_DESC"                         , "Los esquemas de ejemplo ilustran el uso de un acercamiento de niveles ante la complejidad. Algunos programas de demostración utilizan estos esquemas de ejemplo. Su instalación proporciona los siguientes esquemas en la base de datos: Human Resources, Order Entry, Online Catalog, Product Media, Information Exchange, Sales History. También se crea un tablespace denominado {0}. El tablespace tiene un tamaño de {1} MB.\n\nEspecifique si desea agregar los esquemas de ejemplo a la base de datos."},
            {"CUSTOM_SCRIPT_TAB_DESC"                              , "Especifique los archivos de comandos SQL que desea ejecutar después de crear la base de datos. Los archivos de comandos se ejecutan en el orden en que se muestran a continuación."},
            {"NO_CUSTOM_SCRIPT"                                    , "No hay ningún script para ejecutar"},
            {"RUN_CUSTOM_SCRIPT"                                   , "Ejecutar los siguientes archivos de comandos"},
            {"CUSTOM_SCRIPT_NAME"                                  , "Nombre del Script"},
            {"ADD_SCRIPT"                                          , "Agregar..."},
            {"SCRIPT_SELECT_LABEL"                                 , "Seleccionar un Script:"},
            {"ADD_SCRIPT_DLG_TITLE"                                , "Seleccionar un script SQL"},


            {"CREATE_NEW_TABLESPACE"                               , "<Crear Nuevo>"},

            // System User Password
            {"SYSTEM_USER_PWD"                                     , "Contraseña de Usuario del Sistema:"},
            {"SYS_USER_PWD"                                        , "Contraseña de Usuario del Sistema:"},

            // Create Database Connection Mode Panel
            {"DB_CONN_PAGE_TITLE"                                  , "Modo de Conexión"},
            {"CONF_MTS_PARAMETERS"                                 , "Editar Parámetros de Servidor Compartido..."},
            {"SHARED_SERVER_DLG_TITLE"                             , "Editar Parámetros de Servidor Compartido"},
            {"DB_CONN_DESC"                                        , "Seleccione el modo en el que desea que funcione la base de datos por defecto:"},
            {"DEDICATED_CONN_RADIO"                                , "Modo Servidor Dedicado"},
            {"SHARED_CONN_RADIO"                                   , "Modo Servidor Compartido"},

            {"DEDICATED_CONN_DESC"                                 , "Para cada conexión cliente, la base de datos asignará un recurso dedicado exclusivo para ese cliente. Utilice este modo cuando el número total previsto de conexiones cliente sea pequeño o cuando los clientes realicen solicitudes reiteradas y de larga duración a la base de datos."},
            {"SHARED_CONN_DESC"                                    , "Varias conexiones cliente comparten un pool de recursos asignado a la base de datos. Utilice este modo cuando el número de usuarios que deban conectarse simultáneamente a la base de datos sea considerable a la vez que se utilizan eficazmente los recursos del sistema. Se activará la función del servidor compartido Oracle."},
            {"SHARED_SERVER_DESC"                                  , "Especifique el número de servidores compartidos, que será el número de procesos que se crearán al iniciar la instancia."},
            {"SHARED_SERVER_LABEL"                                 , "Servidores Compartidos:"},
            {"DEFAULT_STRING"                                      , "<Valor por Defecto>"},
            {"DEFAULT_LABEL"                                       , "Valor por Defecto"},
            {"SPECIFY_VALUE_LABEL"                                 , "Especificar Valor"},
            {"ENABLE_LABEL"                                        , "Activar Pool de Conexiones"},
            {"DISABLE_LABEL"                                       , "Desactivar"},
            {"OVERRIDE_DEFAULT_LABEL"                              , "Sustituir Valor por Defecto:"},
            {"SHARED_MODE_CONFIG_DLG_TITLE"                        , "Configuración del Servidor Compartido"},

            // Secure Configuration
            {"SECURE_CONF_LABEL"                                   , "Oracle recomienda utilizar los valores de seguridad mejorados por defecto."},

            {"DISABLE_OPTIONS_VALIDATION_MSG"                      , "Seleccione al menos una categoría."},
            {"KEEP_SECURE_COFIG_ENABLED"                           , "Mantener Valores de Seguridad Mejorados por Defecto de 11g (Recomendado)"},
            {"REVERT_TO_PRE11G_DEFAULT"                            , "Revertir a Valores de Seguridad por Defecto Anteriores a 11g"},

            {"REVERT_AUDIT_PRE11G_DEFAULT"                         , "Revertir a Valores de Auditoría por Defecto Anteriores a 11g"},
            {"REVERT_PASSWORD_PRE11G_DEFAULT"                      , "Revertir a Valores de Perfil de Contraseña por Defecto Anteriores a 11g"},

            {"APPLY_ENHANCED_SETTINGS"                             , "Aplicar Valores de Seguridad Mejorados por Defecto de 11g (Recomendado)"},
            {"KEEP_PRE11G_DEFAULTS"                                , "Mantener Valores Actuales de Perfil de Contraseña por Defecto y Auditoría"},
            {"APPLY_LABEL"                                         , "Estos valores incluyen la activación de la auditoría y un nuevo perfil de contraseña por defecto."},
            {"REVERT_LABEL"                                        , "Para desactivar una categoría concreta de los valores mejorados con fines de compatibilidad, seleccione una de las siguientes opciones."},
            {"KEEP_LABEL"                                          , "Parece que los valores actuales de auditoría y perfil de contraseña por defecto se han personalizado o son valores por defecto anteriores a 11g."},

            // Shared Mode Configuration
            {"MTS_BASIC_CONF_TAB_TITLE"                            , "General"},
            {"PROTOCOL_LABEL"                                      , "Protocolo:"},
            {"NUM_DISPATCHER_LABEL"                                , "Número de Distribuidores"},
            {"MAX_CONN_PER_DISP_LABEL"                             , "Máximo de Conexiones por Distribuidor"},
            {"MAX_DISPATCHERS_LABEL"                               , "Máximo de Distribuidores"},
            {"NUM_SERVER_PROCESSES_LABEL"                          , "Número de Procesos del Servidor"},
            {"MAX_NUM_SERVER_PROCESSES_LABEL"                      , "Máximo de Servidores Compartidos"},

            // Database Vault Credentials Panel
            {"DV_CREDS_PAGE_TITLE"                                 , "Credenciales de Oracle Database Vault"},
            {"DV_CREDS_PAGE_DESC"                                  , "Especifique el propietario y la contraseña de Database Vault. También puede crear un gestor de cuentas de Database Vault independiente para separar las tareas de gestión de cuentas y gestión de políticas de seguridad."},
            {"CLONE_DV_PAGE_DESC"                                  , "Las credenciales de Database Vault no son necesarias para clonar una base de datos en la que Database Vault ya está configurado."},
            {"DV_CREDS_PAGE_DESC"                                  , "Especifique la contraseña y el propietario de Database Vault."},
            {"DV_CREDS_OWNER"                                      , "Propietario de Database Vault:"},
            {"DV_CREDS_OWNER_PASSWORD"                             , "Contraseña de Propietario de Database Vault:"},
            {"DV_CREDS_ACT_MANAGER"                                , "Gestor de Cuentas:"},
            {"DV_CREDS_ACT_PASS"                                   , "Contraseña de Gestor de Cuentas de Database Vault:"},
            {"DV_CREDS_CREATE_ACT"                                 , "Crear Gestor de Cuentas Independiente"},

            // MTS Advanced Config Dialog
            {"LBACSYS_PWD_STRING"                                  , "Contraseña LBACSYS:"},
            {"MTS_ADV_CONF_TAB_TITLE"                              , "Distribuidor"},
            {"MULTIPLEXING_LABEL"                                  , "Multiplexación:"},
            {"CONNECTION_POOL_LABEL"                               , "Pool de Conexiones"},
            {"TICKS_IN_SECS_LABEL"                                 , "Tamaño de Tic (segundos):"},
            {"IN_CONN_TIMEOUT_IN_TICKS_LABEL"                      , "Timeout para Conexiones Entrantes (tics):"},
            {"OUT_CONN_TIMEOUT_IN_TICKS_LABEL"                     , "Timeout para Conexiones Salientes (tics):"},
            {"MAX_NET_SESSIONS_LABEL"                              , "Máximo de Sesiones de Red"},
            {"SERVICE_NAME"                                        , "Nombre del Servicio"},
            {"LISTENERS"                                           , "Listeners con los que se registrarán los distribuidores"},

            {"ADV_OPTIONS"                                         , "Opciones Avanzadas..."},
            {"ADVANCED_DISPATCHER_CONFIG"                          , "Configuración de Distribuidor Avanzada"},
            {"CONN_POOL_OFF_LABEL"                                 , "Desactivado para Todas las Conexiones"},
            {"CONN_POOL_ON_LABEL"                                  , "Activado para Todas las Conexiones"},
            {"CONN_POOL_IN_CONN_LABEL"                             , "Activado sólo para Conexiones Entrantes"},
            {"CONN_POOL_OUT_CONN_LABEL"                            , "Activado sólo para Conexiones Salientes"},

            // Init Parameters TabPanel
            {"INIT_PARAMS_PAGE_TITLE"                              , "Parámetros de Inicialización"},
            {"ALL_INIT_PARAMS_DLG_TITLE"                           , "Todos los Parámetros de Inicialización"},
            {"ALL_INIT_PARAMS_LABEL"                               , "Todos los Parámetros de Inicialización..."},
            {"SHOW_DESCRIPTION_BUTTON"                             , "Mostrar Descripción"},
            {"HIDE_DESCRIPTION_BUTTON"                             , "Ocultar Descripción"},
            {"DESCRIPTION_LABEL"                                   , "Descripción"},
            {"SHOW_ADVANCE_PARAMS_BUTTON"                          , "Mostrar Parámetros Avanzados"},
            {"HIDE_ADVANCE_PARAMS_BUTTON"                          , "Ocultar Parámetros Avanzados"},
            {"INIT_PARAMS_NAME_LABEL"                              , "Nombre"},
            {"INIT_PARAMS_VALUE_LABEL"                             , "Valor"},
            {"INIT_PARAMS_INCLUDED_YN_LABEL"                       , "Sustituir Valor por Defecto"},
            {"INIT_PARAMS_ISBASIC_LABEL"                           , "Básica"},
            {"INIT_PARAMS_CATEGORY_LABEL"                          , "Categoría"},

            // Memory SubTab
            {"MEMORY_TAB_TITLE"                                    , "Memoria"},
            {"ARCHIVE_TAB_TITLE"                                   , "Archivo"},
            {"UNIFIED_MEM_MGMT"                                    , "Unificado"},
            {"OPTIONS_TAB_TITLE"                                   , "Tamaño de la Base de Datos y Juegos de Caracteres"},
            {"DB_SIZING_TITLE"                                     , "Tamaño"},
            {"CHAR_SET_TITLE"                                      , "Juegos de Caracteres"},
            {"FILE_LOCATIONS_TAB_TITLE"                            , "Archivo de Parámetros"},
            {"DATABASE_CHAR_SET"                                   , "Juego de Caracteres de la Base de Datos"},
            {"NATIONAL_CHAR_SET"                                   , "Juego de Caracteres Nacional"},
            {"USE_DEFAULT_CHAR_SET"                                , "Usar Valor por Defecto"},
            {"DB_CHARSET_DESC"                                     , "Especifique el juego de caracteres de la base de datos. "},
            {"NATIONAL_CHARSET_DESC"                               , "Especifique los valores de los caracteres del cliente. "},
            {"DEFAULT_CHAR_SET_NOTE"                               , "El juego de caracteres por defecto para esta BD se basa en el valor de idioma del sistema operativo: {0}."},
            {"DEFAULT_NATIONAL_SET_NOTE"                           , "El juego de caracteres nacional por defecto para esta base de datos es {0}."},
            {"USE_UNICODE_CHAR_SET"                                , "Usar Unicode ({0})"},
            {"UNICODE_CHAR_SET_NOTE"                               , "Si define el juego de caracteres como Unicode ({0}) podrá almacenar varios grupos de idiomas."},
            {"COMMON_CHAR_SET"                                     , "Seleccione uno de los juegos de caracteres comunes"},
            {"CHAR_SET_LIST"                                       , "Seleccionar de Lista de Juegos de Caracteres"},
            {"SHOW_RECOMMENDED_CHARSET_ONLY"                       , "Mostrar Sólo Juegos de Caracteres Recomendados"},

            // Storage Page : Single instance
            {"DB_STORAGE_PAGE_TITLE"                               , "Almacenamiento en la Base de Datos"},
            {"STORAGE_TYPE"                                        , "Tipo de Almacenamiento:"},
            {"DBFILES_STORAGE_TYPE"                                , "Tipo de Almacenamiento de Archivos de Base de Datos:"},
            {"FRA_STORAGE_TYPE"                                    , "Tipo de Almacenamiento de Archivos de Recuperación:"},

            // Instance Storage Page
            {"INSTANCE_STORAGE_PAGE_TITLE"                         , "Almacenamiento de Instancias"},

            // Message used by Cancel Dialog when aborting the execution of an operation.
            {"CANCEL_MESSAGE"                                      , "¿Seguro que desea salir de esta aplicación?"},

            {"DBCA_MESSAGE_TITLE"                                  , "Asistente de Configuración de Bases de Datos"},
            {"DBCA_ERROR_MESSAGE_TITLE"                            , "Asistente de Configuración de Bases de Datos: ERROR"},
            {"DETAILS_TITLE"                                       , "Detalles de Plantilla"},

            // Summary Dialog
            {"SUMMARY_TITLE"                                       , "Confirmación"},
            {"SUMMARY_TITLE_ON_PAGE"                               , "Resumen"},
            {"SUMMARY_DESC"                                        , "Detalles de la Base de Datos:"},
            {"SAVE_SUMMARY"                                        , "Guardar como Archivo HTML..."},
            {"DB_RESTART_WARNING"                                  , "Se reiniciará la base de datos durante la creación de la plantilla."},
            {"CLONE_TEMPLATE_OFA_FILE_LOCATION"                    , "Las ubicaciones de archivos de plantilla utilizan la estructura OFA"},

            // Summary
            {"TEMPLATE_NAME_SUMMARY_DESC"                          , "Nombre de Plantilla"},
            {"CREATEDB_TEMPLATE_NAME_SUMMARY"                      , "Nombre de Plantilla:"},
            {"TEMPLATE_DESCRIPTION_SUMMARY_DESC"                   , "Descripción de Plantilla"},
            {"SOURCE_DATABASE"                                     , "Base de Datos Origen"},

            // Commonly used Labels
            {"OK_BUTTON"                                           , "Aceptar"},
            {"CANCEL_BUTTON"                                       , "Cancelar"},
            {"STOP_BUTTON"                                         , "Parar"},
            {"DONE_BUTTON"                                         , "Listo"},
            {"DISMISS_BUTTON"                                      , "Cerrar"},
            {"HELP_BUTTON"                                         , "Ayuda"},
            {"BROWSE_BTN"                                          , "Examinar..."},
            {"ADD_LABEL"                                           , "Agregar"},
            {"REMOVE_LABEL"                                        , "Eliminar"},
            {"YES_LABEL"                                           , "Sí"},
            {"NO_LABEL"                                            , "No"},
            {"CREATE_LABEL"                                        , "Crear"},
            {"DELETE_LABEL"                                        , "Suprimir "},

            // System Parameters File Name selection
            {"PARAMETERS_FILENAME"                                 , "Nombre del Archivo de Parámetros"},
            {"USE_INIT_FILE"                                       , "Crear Archivo de Parámetros de Inicialización (IFILE)"},
            {"INIT_FILE_NAME"                                      , "Nombre del Archivo de Parámetros de Inicialización:"},
            {"USE_SPFILE"                                          , "Crear Archivo de Parámetros del Servidor (SPFILE)"},
            {"SP_FILE_DESC"                                        , "El comportamiento de los parámetros almacenados de forma persistente es muy parecido al de los parámetros RDBMS tradicionales definidos en el archivo init.ora o mediante ALTER SYSTEM o ALTER SESSION. Estos parámetros se almacenan en el servidor de la base de datos, en formato binario, eliminando la necesidad del archivo init.ora local al iniciar la base de datos."},
            {"SP_FILE_NAME"                                        , "Nombre del Archivo de Parámetros del Servidor:"},

            // File Location Tab

            // Trace File Directories
            {"TRACE_FILE_DIR_GROUP"                                , "Directorios de Archivos de Rastreo"},
            {"USER_PROCESSES"                                      , "Para Procesos del Usuario:"},
            {"BACKGROUND_PROCESSES"                                , "Para Procesos en Segundo Plano:"},
            {"CORE_DUMPS"                                          , "Para Volcados de Memoria:"},

            // Typical tab (Memory)
            {"TYPICAL_GROUP"                                       , "Configuración Típica"},
            {"MAX_CONN_USERS"                                      , "Número máximo de usuarios conectados simultáneamente:"},
            {"PERCENT_SGA"                                         , "Porcentaje:"},
            {"PERCENT_SIGN"                                        , "%"},
            {"DATABASE_TYPE"                                       , "Tipo de Base de Datos:"},
            {"SGA_DISTRIBUTION_BTN"                                , "Mostrar Distribución de Memoria..."},
            {"CUSTOM_GROUP"                                        , "Configuración Personalizada"},
            {"SHARED_POOL"                                         , "Tamaño de Pool Compartido:"},
            {"BUFFER_CACHE"                                        , "Tamaño de Caché de Buffers:"},
            {"JAVA_POOL"                                           , "Tamaño del Pool Java:"},
            {"LARGE_POOL"                                          , "Tamaño de Pool Grande:"},
            {"PGA"                                                 , "Tamaño de PGA:"},

            // Unified Memory Management
            {"TOTAL_MEM"                                           , "Memoria Total para Oracle:"},
            {"SGA_MANAGEMENT"                                      , "Gestión de Memoria Compartida:"},
            {"SGA"                                                 , "Tamaño de SGA:"},
            {"AUTOMATIC"                                           , "Automático"},
            {"MANUAL"                                              , "Manual"},
            {"MEMORY_TARGET"                                       , "Tamaño de Memoria (SGA y PGA):"},
            {"MEMORY_MANAGEMENT"                                   , "Gestión de Memoria"},
            {"AUTOMATIC_MEMORY_MANAGEMENT"                         , "Gestión Automática de Memoria"},
            {"AUTOMATIC_SHARED_MEMORY_MANAGEMENT"                  , "Gestión Automática de Memoria Compartida"},
            {"MANUAL_SHARED_MEMORY_MANAGEMENT"                     , "Gestión Manual de Memoria Compartida"},
            {"USE_AUTOMATIC_MEMORY_MANAGEMENT"                     , "Usar Gestión Automática de Memoria"},

            // Creation Options Page
            {"OPTIONS_PAGE_DESC"                                   , "Revise los siguientes parámetros importantes relacionados con el tamaño del bloque de base de datos/área de ordenación y con los juegos de caracteres:"},
            {"DBSIZING_PAGE_DESC"                                  , "Revise los siguientes parámetros importantes relacionados con el tamaño del bloque de base de datos / área de ordenación:"},
            {"BLOCK_SIZE_DESC"                                     , "Un bloque es la unidad más pequeña de almacenamiento para asignación y E/S. Una vez creada la base de datos, no se podrá cambiar."},
            {"BLOCK_SIZE"                                          , "Tamaño del Bloque:"},
            {"SORT_AREA_SIZE_DESC"                                 , "Especifique la cantidad máxima de memoria que se puede utilizar durante las operaciones de ordenación. Los valores mayores mejoran la eficacia de grandes ordenaciones."},
            {"SORT_AREA_SIZE"                                      , "Tamaño del Área de Ordenación:"},
            {"CHARACTER_SET_GRP"                                   , "Juegos de Caracteres"},
            {"CHARCTER_SET"                                        , "Juego de Caracteres de la Base de Datos:"},
            {"NATIONAL_CHARCTER_SET"                               , "Juego de Caracteres Nacional:"},

            // Archive Tab Panel
            {"ARCHIVE_PAGE_DESC"                                   , "Especifique si desea ejecutar la base de datos en modo Archive log."},

            {"SGA_DIST_DLG_TITLE"                                  , "Distribución de Memoria"},
            {"CLOSE_BUTTON"                                        , "Cerrar"},

            // Controlfile options tab
            {"CTL_OPTION_TAB_TITLE"                                , "Opciones"},
            {"MAX_DATAFILES"                                       , "Máximo de Archivos de Datos:"},
            {"MAX_LOGFILES"                                        , "Máximo de Archivos Redo Log:"},
            {"MAX_LOGMEMBERS"                                      , "Máximo de Miembros Log:"},
            {"MAX_LOGHISTORY"                                      , "Máximo de Historial de Log:"},
            {"MAX_INSTANCES"                                       , "Máximo de Instancias:"},

            {"MAXINSTANCES_LLIMIT"                                 , "El número máximo de instancias no puede ser menor que \"{0}\" para una base de datos de cluster"},
            {"MAXLOGMEMBERS_LLIMIT"                                , "El número máximo de miembros log no puede ser menor que \"{0}\" para una base de datos de cluster"},
            {"MAXLOGFILES_LLIMIT"                                  , "El número máximo de archivos redo log no puede ser menor que \"{0}\" para la configuración del archivo de control actual"},
            {"MAXDATAFILES_LLIMIT"                                 , "El número máximo de archivos de datos no puede ser menor que \"{0}\" para una base de datos de cluster"},

            {"MAXLOGFILES_ULIMIT"                                  , "El número máximo de archivos redo log no puede ser menor que \"{0}\""},
            {"MAXINSTANCES_ULIMIT"                                 , "El número máximo de instancias no puede ser mayor que \"{0}\" en esta plataforma"},
            {"MAXLOGMEMBERS_ULIMIT"                                , "El número máximo de miembros log no puede ser mayor que \"{0}\" en esta plataforma"},
            {"MAXLOGFILES_ULIMIT"                                  , "El número máximo de archivos redo log no puede ser mayor que \"{0}\" en esta plataforma"},
            {"MAXDATAFILES_ULIMIT"                                 , "El número máximo de archivos de datos no puede ser mayor que \"{0}\" en esta plataforma"},
            {"MAXLOGHISTORY_ULIMIT"                                , "El máximo de historial de log no puede ser mayor que \"{0}\" en esta plataforma"},

            // Creation Options Panel

            // The following String will display only in Create DB Mode
            {"CREATION_OPTION_TITLE"                               , "Opciones de Creación"},
            {"CLONE_DATAFILES_TITLE"                               , "Ubicación del Archivo de Datos de Plantilla"},
            {"CREATION_OPTION_PAGE_DESC"                           , "Seleccione las opciones de creación de la base de datos."},

            {"CREATE_DATABASE"                                     , "Creación de Bases de Datos"},
            {"SAVE_AS_TEMPLATE"                                    , "Guardar como Plantilla de Base de Datos"},
            {"INSTALL_SAMPLE_SCHEMAS"                              , "Instalar Esquemas de Ejemplo"},

            {"TEMPLATE_NAME"                                       , "Nombre:"},
            {"TEMPLATE_DESC"                                       , "Descripción:"},

            // Generate Creation Scripts
            {"GENERATE_SCRIPTS"                                    , "Generar Archivos de Comandos de Creación de Bases de Datos"},
            {"SCRIPTS_DEST_DLG_TITLE"                              , "Directorio de Destino de Archivos de Comandos"},
            {"SCRIPTS_DEST_DLG_DESC"                               , "Seleccione el directorio en el que se guardarán los archivos de comandos de creación de base de datos:"},
            {"SCRIPTS_DESTINATION"                                 , "Directorio de Destino:"},

            {"TEMPLATE_FILE_DIALOG_HEADER"                         , "Seleccionar Archivo de Datos de Plantilla"},

            // Network Configuration Panel
            {"NET_CONF_PAGE_TITLE"                                 , "Configuración de Red"},
            {"LISTENER_TAB_TITLE"                                  , "Listeners"},
            {"LISTENER_CONF_DESC"                                  , "Seleccione los listeners para los que desea registrar esta base de datos:"},
            {"REG_ALL_LISTENERS"                                   , "Registrar esta base de datos con todos los listeners"},
            {"CONF_SELECTED_LISTENERS"                             , "Registrar esta base de datos sólo con los listeners seleccionados"},

            {"AVAIL_LISTENERS"                                     , "Listeners Disponibles"},
            {"SELECTED_LISTENERS"                                  , "Listeners Seleccionados"},
            {"DS_TAB_TITLE"                                        , "Servicio de Directorios"},
            {"DS_REG_QUESTION"                                     , "¿Desea registrar esta base de datos con el servicio de directorios?"},
            {"DS_UN_REG_QUESTION"                                  , "La base de datos está registrada con el servicio de directorios. ¿Desea anular el registro de la base de datos?"},
            {"DS_REG_CREDENTIALS_QUESTION"                         , "Proporcione un DN (nombre distintivo) de usuario y una contraseña para registrar la base de datos con el servicio de directorios."},
            {"DS_UN_REG_CREDENTIALS_QUESTION"                      , "Proporcione un DN (nombre distintivo) de usuario y una contraseña para anular el registro de la base de datos con el servicio de directorios."},
            {"DS_NO_REG_RADIO"                                     , "No, no registrar la base de datos"},
            {"DS_YES_REG_RADIO"                                    , "Sí, registrar la base de datos"},
            {"DS_KEEP_REG_RADIO"                                   , "No, mantener la base de datos registrada"},
            {"DS_UN_REG_RADIO"                                     , "Sí, anular el registro de la base de datos"},
            {"DS_USER_NAME"                                        , "DN de Usuario: "},
            {"DS_PASSWORD_NAME"                                    , "Contraseña:"},
            {"DS_REG_DB_DESC"                                      , "Esto permitirá a las máquinas cliente conectarse a esta base de datos sin necesidad de ningún archivo de nomenclatura local (tnsnames.ora) y también podrán utilizar la función Seguridad de Usuario de Empresa que forma parte de ASO."},
            {"DS_UN_REG_DB_DESC"                                   , "En este caso, los clientes deberán disponer de un archivo de nomenclatura local (tnsnames.ora) para conectarse a esta base de datos."},

            // Variables to be used for relative file locations
            {"VARIABLES_BUTTON"                                    , "Variables de Ubicación de Archivos..."},
            {"VARIABLES_DLG_TITLE"                                 , "Variables de Ubicación de Archivos"},
            {"VARIABLES_DLG_DESC"                                  , "Las variables se utilizan para especificar las ubicaciones de archivos con parámetros para los archivos de datos, archivos de control, redo logs y cualquier otro tipo de archivo que utilice la base de datos. \n\nPor ejemplo, un archivo de control se puede especificar como\n    {ORACLE_BASE}/oradata/{DB_NAME}/control01.ctl"},
            {"VARIABLE_COL_HEADER"                                 , "Variable"},
            {"VALUE_COL_HEADER"                                    , "Valor"},
            {"BROWSE_COL_HEADER"                                   , "Examinar"},

            // Template Management
            {"TEMPLATE_MGMT_PAGE_TITLE"                            , "Gestión de Plantillas"},
            {"TEMPLATE_MGMT_PAGE_DESC"                             , "Seleccione la operación de gestión de plantillas que desea realizar:"},

            {"CREATE_TEMPLATE"                                     , "Crear una plantilla de base de datos"},
            {"FROM_TEMPLATE"                                       , "De una plantilla existente"},
            {"FROM_DB"                                             , "De una base de datos existente (sólo estructura)"},
            {"FROM_DB_DESC"                                        , "La plantilla contendrá información estructural sobre la base de datos origen, incluidas las opciones de la base de datos, los tablespaces, los archivos de datos y los parámetros de inicialización especificados en la base de datos origen. Los esquemas definidos por el usuario y sus datos no formarán parte de la plantilla creada."},
            {"FOR_CLONE_TEMPLATE"                                  , "De una base de datos existente (estructura y datos)"},
            {"FOR_CLONE_TEMPLATE_DESC"                             , "La plantilla contendrá la información estructural y los archivos de datos físicos especificados en la base de datos origen. Las bases de datos creadas con dicha plantilla serán idénticas a la base de datos origen. Los esquemas definidos por el usuario y sus datos no formarán parte de la plantilla."},
            {"DELETE_TEMPLATE"                                     , "Suprimir una plantilla de base de datos"},

            {"TEPLATE_PROPERTIES_PAGE_TITLE"                       , "Propiedades de la Plantilla"},
            {"TEMPLATE_PROPERTIES_STRUCTURE_PAGE_DESC"             , "Especifique el nombre y la descripción de la plantilla de solo estructura que se va a crear:"},
            {"TEMPLATE_PROPERTIES_DATA_PAGE_DESC"                  , "Especifique el nombre, la descripción y la ubicación de la copia de seguridad del archivo de datos comprimido de la plantilla de datos y estructura que se va a crear:"},
            {"DATAFILE_DESC"                                       , "Especifique un nombre para el archivo que contendrá los archivos de datos utilizados en la plantilla en formato comprimido:"},
            {"CLONE_DATAFILE_DESC"                                 , "El archivo de datos de plantilla \"{0}\" especificado en la plantilla no existe. Especifique una nueva ubicación del archivo de datos de plantilla:"},
            {"DATAFILE_DESC_LABEL"                                 , "Copia de Seguridad de Archivo de Datos:"},
            {"SOURCE_DB_PAGE_TITLE"                                , "Base de Datos Origen"},
            {"CLONE_SOURCE_DB_DESC"                                , "Seleccione la base de datos de la que desee crear la plantilla. La base de datos debe estar en esta máquina.\nNota: La base de datos origen se cerrará durante la creación de la plantilla.\n\n"},
            {"SOURCE_DB_DESC"                                      , "Seleccione la base de datos de la que desee crear la plantilla. La base de datos debe estar en esta máquina.\n\n"},
            {"FROM_DB_TMPLT_SOURCE_DB_DESC"                        , "Seleccione la base de datos de la que desee crear la plantilla. La base de datos puede ser local o residir en una máquina remota.\n\nEspecifique un usuario con el rol de DBA"},
            {"FROM_DB_TMPLT_SOURCE_DB_NOTE"                        , "Consejo: Si el servicio de red de Oracle no está configurado para este directorio raíz de Oracle, se puede especificar el servicio con el formato <host>:<puerto>:<sid>. Por ejemplo: orange:1521:orcl"},
            {"SOURCE_DB_USER"                                      , "Usuario:"},
            {"SOURCE_DB_PASSWORD"                                  , "Contraseña:"},
            {"CLONE_SOURCE_INSTANCE_LABEL"                         , "Instancia de Base de Datos:"},
            {"FROM_DB_TMPLT_INSTANCE_LABEL"                        , "Servicio:"},

            // Cancel Operation Message
            {"CANCEL_OPERATION_PROGRESS"                           , "¿Seguro que desea parar el progreso de la operación \"{0}\"?"},

            {"DATABASE_SERVICE_ABSENT_ERROR"                       , "El servicio de base de datos no está seleccionado."},

            // Database Selection page messages
            {"DATABASES_PAGE_TITLE"                                , "Base de Datos"},
            {"AVAILABLE_INSTANCES"                                 , "Base de Datos:"},
            {"DELETE_DATABASE_DESC_STRING_WITHOUT_PSWD"            , "Seleccione la base de datos que desea suprimir. Se suprimirán todos los archivos de la base de datos. Especifique también las credenciales SYSDBA que se podrían utilizar para conectarse a la base de datos. Si está activada la autenticación del sistema operativo, estas credenciales se ignorarán."},
            {"DELETE_DATABASE_DESC_STRING"                         , "Seleccione la base de datos que desea suprimir y especifique un usuario con el privilegio del sistema SYSDBA. Se suprimirán todos los archivos de base de datos."},
            {"DELETE_DATABASE_DESC_STRING_OPS"                     , "Seleccione la instancia de la base de datos que desea suprimir y especifique un usuario con el privilegio de sistema SYSDBA. Se suprimirán todos los archivos de base de datos."},
            {"DATAFILE_LOC"                                        , "Archivos de Datos"},

            // Configure database page messages
            {"CONFIGURE_DESC_STRING_WITHOUT_PSWD"                  , "Seleccione la base de datos que desea configurar. Especifique también las credenciales SYSDBA que se podrían utilizar para conectarse a la base de datos. Si está activada la autenticación del sistema operativo, estas credenciales se ignorarán."},
            {"CONFIGURE_DESC_STRING"                               , "Seleccione la base de datos para la que desea configurar opciones y especifique un usuario con el rol DBA:"},
            {"FILE_LOCATOR_DESC"                                   , "Las operaciones seleccionadas necesitan que se reinicie la base de datos. Para iniciar la base de datos, Oracle necesita el archivo de parámetros de inicialización (pfile). Acepte el archivo recomendado o examine los directorios."},
            {"SPFILE_LOCATOR_DESC"                                 , "Las operaciones seleccionadas necesitan que se reinicie la base de datos."},
            {"RESTART_QUERY"                                       , "¿Desea que el Asistente de Configuración de Bases de Datos reinicie la base de datos? Puede seleccionar 'No' si desea reiniciar más adelante y de forma manual la base de datos."},

            {"INIT_FILE_NAME_LABEL"                                , "Nombre de Archivo"},

            {"FILE_NOT_EXIST_ERROR"                                , "El archivo especificado no existe. Busque un archivo válido."},
            {"FILE_LOCATOR_TITLE"                                  , "Encontrar Archivo de Inicialización"},
            {"RESTART_TITLE"                                       , "Reiniciar Base de Datos"},
            {"DETECT_OPTION"                                       , "Recuperando información de la base de datos..."},
            {"DETECT_WAIT_TITLE"                                   , "Recuperando información"},
            {"SUMMARY_TEMPLATE_DESC"                               , "Detalles de la plantilla para las operaciones:"},

            {"FILE_DESTINATIONS_TITLE"                             , "Ubicación de los archivos relacionados con la base de datos"},
            {"FILE_DESTINATIONS_DESC"                              , "Especifique si desea convertir todas las ubicaciones de archivos relacionados con la base de datos a Oracle Flexible Architecture (OFA) o mantener las ubicaciones de los archivos en la plantilla."},

            {"CONVERT_TO_OFA_FILE_DESTINATIONS"                    , "Convertir las ubicaciones de archivos para utilizar la estructura OFA"},
            {"OFA_FILE_DESTINATIONS_DESC"                          , "La ubicación de los archivos en la plantilla se convertirá a OFA. Se recomienda convertir las ubicaciones de los archivos a OFA si la máquina en la que desea crear una base de datos con esta plantilla no tiene la misma estructura de directorios."},
            {"DO_NOT_CONVERT_FILE_DESTINATIONS"                    , "Mantener las ubicaciones de los archivos"},
            {"DO_NOT_CONVERT_FILE_DESTINATIONS_DESC"               , "La ubicación de los archivos en la plantilla será idéntica a la ubicación de los archivos utilizados en la base de datos origen.\nPodrá utilizar esta plantilla para la creación de una base de datos en una máquina con una estructura de directorios similar a la de la máquina origen. Si la estructura de directorios es diferente, tendrá que cambiar las ubicaciones de los archivos en la plantilla."},

            {"PASSWORDS_CONFIG_BUTTON"                             , "Configurar Contraseñas..."},
            {"PASSWORDS_DIALOG_TITLE"                              , "Configuración de Contraseñas"},
            {"PASSWORDS_DIALOG_DESC"                               , "Todas las cuentas de usuario de la base de datos se han bloqueado. Para desbloquear las cuentas de usuario, conéctese como SYSDBA. Asegúrese de restablecer la contraseña por defecto después de desbloquear la cuenta de usuario para eliminar cualquier riesgo para la seguridad."},
            {"USER_NAME_LABEL"                                     , "Usuario"},
            {"PASSWORD_LABEL"                                      , "Contraseña:"},
            {"PASSWORD_CONFIRM_LABEL"                              , "Confirmar Contraseña:"},
            {"LOCK_LABEL"                                          , "Bloquear"},
            {"EXPIRE_LABEL"                                        , "Caducar"},

            // Error and Information Dialogs
            {"ALERT_TITLE"                                         , "Alerta del Asistente de Configuración de Bases de Datos"},
            {"INSUFFICIENT_LARGE_POOL"                             , "Se requiere un tamaño mínimo de pool grande de {0} KB."},
            {"INSUFFICIENT_REPLI_SHARED_POOL"                      , "Se requiere un tamaño mínimo de pool compartido de {0} MB para el soporte de Replicación Avanzada."},
            {"INSUFFICIENT_SPATIAL_SHARED_POOL"                    , "Se requiere un tamaño mínimo de pool compartido de {0} MB para el soporte de Oracle Spatial."},
            {"INSUFFICIENT_IM_SHARED_POOL"                         , "Se requiere un tamaño mínimo de pool compartido de {0} MB para el soporte de Oracle Multimedia."},
            {"INSUFFICIENT_JSERVER_SHARED_POOL"                    , "Se requiere un tamaño mínimo de pool compartido de {0} MB para que Java utilice esta configuración de base de datos."},
            {"INSUFFICIENT_DISK_SPACE"                             , "No hay suficiente espacio libre en disco para crear la base de datos. Necesita al menos {1} KB en {0}. ¿Desea continuar?"},
            // Database name, SID validation
            {"INVALID_DBNAME_1"                                    , "El nombre de la base de datos debe tener entre 1 y 8 caracteres."},
            {"INVALID_DBNAME_2"                                    , "Nombre de base de datos no válido. El nombre de la base de datos debe empezar por un carácter alfabético."},
            {"INVALID_DBNAME_3"                                    , "Nombre de base de datos no válido. El nombre de la base de datos sólo puede incluir caracteres alfabéticos, números o los caracteres '_', '#' o '$'."},

            {"INVALID_DBDOMAIN_1"                                  , "El nombre de dominio de la base de datos debe tener entre 0 y 128 caracteres."},
            {"INVALID_DBDOMAIN_2"                                  , "Nombre de dominio de base de datos no válido. El nombre de dominio de la base de datos debe empezar por un carácter alfabético."},
            {"INVALID_DBDOMAIN_3"                                  , "Nombre de dominio de base de datos no válido. El nombre de dominio de la base de datos sólo puede incluir caracteres alfabéticos, números o los caracteres '.', '_', '#' o '$."},

            {"INVALID_SID_1"                                       , "El nombre del SID debe tener una longitud de 1 a {0} caracteres alfanuméricos."},
            {"INVALID_SID_2"                                       , "El nombre del SID sólo puede tener caracteres alfanuméricos y debe empezar con un carácter alfabético."},

            {"DATAFILE_EXISTS"                                     , "El archivo de datos {0} ya existe. Debe especificar otro nombre de archivo."},
            {"INVALID_DIR"                                         , "Directorio no válido: {0}."},
            {"NO_WRITE_PERMISSION"                                 , "No se ha podido escribir en los siguientes archivos. Compruebe los permisos asociados."},
            {"SID_EXISTS"                                          , "Puede que ya exista un servicio de Oracle con el identificador del sistema. Debe suprimir la base de datos y los archivos actuales o asignar un nuevo nombre al identificador del sistema para la base de datos que desea crear."},

            {"DB_EXPRESS_INFO"                                     , "URL de EM Database Express:"},
            {"PASS_CHANGE_NOTE"                                    , "Nota: Todas las cuentas de base de datos, excepto SYS, SYSTEM y DBSNMP, están bloqueadas. Haga clic en el botón Gestión de Contraseñas para ver una lista completa de las cuentas bloqueadas o para gestionar las cuentas de base de datos (excepto DBSNMP). Desde la ventana Gestión de Contraseñas, desbloquee solo las cuentas que utilizará. Oracle recomienda que se cambien las contraseñas por defecto inmediatamente después de desbloquear la cuenta."},
            {"PASS_CHANGE_NOTE_EM_GC"                              , "Nota: Todas las cuentas de base de datos, excepto SYS, SYSTEM, DBSNMP, SYSMAN y MGMT_VIEW están bloqueadas. Haga clic en el botón Gestión de Contraseñas para ver una lista completa de cuentas bloqueadas o para gestionar las cuentas de base de datos (excepto DBSNMP, SYSMAN y MGMT_VIEW). Desde la ventana Gestión de Contraseñas, desbloquee sólo las cuentas que desea utilizar. Oracle recomienda que se cambien las contraseñas por defecto inmediatamente después de desbloquear la cuenta."},
            {"PASS_CHANGE_NOTE_NO_EM"                              , "Nota: Todas las cuentas de base de datos, excepto SYS y SYSTEM, están bloqueadas. Haga clic en el botón Gestión de Contraseñas para ver una lista completa de cuentas bloqueadas o para gestionar las cuentas de base de datos. Desde la ventana Gestión de Contraseñas, desbloquee solo las cuentas que desea utilizar. Oracle recomienda que se cambien las contraseñas por defecto inmediatamente después de desbloquear la cuenta."},

            {"CHANGE_PASS_BTN"                                     , "Gestión de Contraseñas..."},
            {"EXIT_BUTTON"                                         , "Salir"},
            {"TEMPLATE_LOAD_MSG"                                   , "Cargando plantilla de la base de datos. Espere..."},

            {"ADDTNL_DB_CONFIG_BTN"                                , "Componentes de Base de Datos Estándar..."},
            {"DATABASE_CONTENT_NOTE"                               , "Los componentes que aparecen desactivados no están instalados o dependen de componentes que no están seleccionados."},

            {"ADDTNL_DB_CONFIG_DLG_TITLE"                          , "Componentes de Base de Datos Estándar"},
            {"ADDTNL_DB_CONFIG_DLG_DESC"                           , "Seleccione los componentes de base de datos estándar que desea configurar para utilizarlos en la base de datos. Oracle recomienda que siempre instale estos componentes en la base de datos. Si anula la selección de estos componentes, puede que ya no pueda seleccionar algunos componentes de la página anterior."},

            {"REQD_USERS_PSWD_DLG_TITLE"                           , "Especificar Contraseñas"},
            {"REQD_USERS_PSWD_DLG_DESC"                            , "Introduzca las contraseñas para los siguientes usuarios de la base de datos:"},

            {"EDIT_DATA_FILE_DLG_TITLE"                            , "Editar Archivo de Datos"},
            {"ADD_DATA_FILE_DLG_TITLE"                             , "Agregar Archivo de Datos"},
            {"CREATE_TABLESPCE_DLG_TITLE"                          , "Crear Tablespace"},
            {"CREATE_DATAFILE_DLG_TITLE"                           , "Crear Archivo de Datos"},
            {"CREATE_ROLLBACK_SEGMENT_DLG_TITLE"                   , "Crear Segmento de Rollback"},
            {"CREATE_REDO_LOG_GROUP_DLG_TITLE"                     , "Crear Grupo de Redo Logs"},

            {"TOTAL_MEMORY_NOTE"                                   , "El tamaño total de la memoria incluye {0} MB de tamaño del proceso de Oracle y los valores por defecto para los parámetros vacíos, si los hay."},
            {"ORACLE_PROCESS_SIZE"                                 , "Tamaño del Proceso de Oracle:"},
            {"CUSTOMIZE_OPTION"                                    , "Personalizar..."},
            {"CUSTOMIZE_DIALOG_TITLE"                              , "Personalizar {0}"},

            {"SECURITY_INFO"                                       , "Por motivos de seguridad, debe especificar contraseñas para las siguientes cuentas de usuario en la nueva base de datos."},
            {"CHANGE_PWDS"                                         , "Cambiar Contraseñas"},

            {"NLS_LANGUAGE_LABEL"                                  , "Idioma por Defecto:"},
            {"NLS_TERRITORY_LABEL"                                 , "Territorio por Defecto:"},

            // Star transformation
            {"STAR_TRANSFORMATION_NOTE"                            , "La opción Transformación Estrella Activada determina si se aplicará una transformación de consulta basada en costos a las consultas estrella."},
            {"STAR_TRANSFORMATION_LABEL"                           , "Transformación Estrella Activada:"},

            {"OPEN_CURSORS_DESC"                                   , "Especifique el número máximo de cursores abiertos (en áreas SQL privadas) que una sesión puede tener al mismo tiempo."},
            {"OPEN_CURSORS_LABEL"                                  , "Cursores Abiertos:"},
            {"SESSIONS_DESC"                                       , "Especifique el número máximo de sesiones que se pueden crear en el sistema."},
            {"SESSIONS_LABEL"                                      , "Sesiones:"},
            {"PROCESSES_DESC"                                      , "Especifique el número máximo de procesos de usuario del sistema operativo que se pueden conectar a esta base de datos de forma simultánea. El valor de este parámetro incluye los procesos de usuario y los procesos en segundo plano de Oracle."},
            {"PROCESSES_LABEL"                                     , "Procesos:"},

            // Oracle Managed Files
            {"FILE_LOCATIONS_TAB_DESC"                             , "Al utilizar las ubicaciones de Oracle Managed Files se simplificará en gran medida la administración de la base de datos. Oracle creará y suprimirá automáticamente los archivos de base de datos según sea necesario para las áreas de recuperación rápida y bases de datos especificadas."},
            {"DB_RECOVERY_FILE_DEST_LABEL"                         , "Área de Recuperación Rápida"},
            {"DB_RECOVERY_FILE_SIZE_NOTE"                          , "El parámetro de tamaño del archivo de recuperación de la base de datos determina la cantidad de espacio asignado al área de recuperación."},
            {"DB_RECOVERY_FILE_SIZE_LABEL"                         , "Tamaño del Área de Recuperación Rápida"},
            {"DB_CREATE_FILE_DEST_LABEL"                           , "Área de Base de Datos"},
            {"DB_CREATE_ONLINE_LOG_DEST_NOTE"                      , "Se recomienda que los archivos redo log en línea y los archivos de control se escriban en varias ubicaciones situadas en diferentes discos para proporcionar una mayor tolerancia ante fallos."},
            {"DB_CREATE_ONLINE_LOG_DEST_LABEL"                     , "Destinos de Archivos Redo Log y Archivos de Control"},

            // Storage options
            {"STORAGE_OPTIONS_TITLE"                                   , "Opciones de Almacenamiento"},
            {"STORAGE_OPTIONS_DESC"                                    , "Especifique el tipo de almacenamiento y las ubicaciones para los archivos de base de datos."},
            {"FILE_SYSTEM"                                             , "Sistema de Archivos"},
            {"FILE_SYSTEM_DESC"                                        , "Utilice el sistema de archivos para el almacenamiento en la base de datos."},
            {"ORACLE_STORAGE_MANAGER"                                  , "Gestión de Almacenamiento Automatizada (ASM)"},
            {"ASM_OP_USING_USMCA"                                      , "Las operaciones de configuración de ASM deben realizarse mediante el Asistente de Configuración de Gestión de Almacenamiento Automático (ASMCA) desde el directorio raíz de grid de Oracle."},
            {"ORACLE_STORAGE_MANAGER_DESC"                             , "La gestión automática de almacenamiento simplifica la administración de almacenamiento de la base de datos y optimiza el diseño de la misma para el rendimiento de E/S. Para utilizar esta opción, debe proporcionar un juego de discos para crear un grupo de discos de ASM o especificar un grupo de discos de ASM existente."},
            {"RAW_DEVICES"                                             , "Dispositivos Raw"},
            {"RAW_DEVICES_DESC"                                        , "Las particiones o volúmenes raw pueden proporcionar el almacenamiento compartido necesario para las bases de datos Real Application Clusters (RAC) si no utiliza la Gestión Automática de Almacenamiento y si no está disponible un sistema de archivos de cluster. Debe haber creado un dispositivo raw para cada archivo de datos, archivo de control y archivo log si desea realizar una creación en la base de datos."},
            {"STORAGE_MECHANISM"                                       , "Tipo de Almacenamiento: "},
            {"STORAGE_LOCATIONS"                                       , "Ubicaciones de Almacenamiento:"},

            // Strings related to OSMCL
            {"ASM_TEMPLATE_NAME"                                   , "Nombre"},
            {"ASM_TEMPLATE_REDUNDANCY"                             , "Redundancia"},
            {"ASM_TEMPLATE_STRIPE"                                 , "Segmento"},
            {"ASM_TEMPLATE_INTERNAL"                               , "Interno"},
            {"OSM_CONFIG_TITLE"                                    , "Grupos de Discos de ASM"},
            {"OSM_WARNING_TITLE"                                   , "Advertencia de ASM"},
            {"OSM_CREATE_TITLE"                                    , "Crear Instancia de ASM"},
            {"OSM_MODIFY_TITLE"                                    , "Modificar Instancia de ASM"},
            {"OSM_MOUNTED_ON"                                      , "Montado en: {0}"},
            {"OSM_CREATE_INFO"                                     , "Para utilizar la gestión automática de almacenamiento (ASM), necesita tener una instancia de ASM en ejecución en la máquina. No hay ninguna instancia de ASM ejecutándose en esta máquina. Utilice esta página para especificar los parámetros para una nueva instancia de ASM que se creará cuando haga clic en Siguiente."},
            {"OSM_CREATE_INFO_2"                                   , "Los valores por defecto para crear una instancia de ASM funcionan para la mayoría de las instalaciones. Si desea realizar cambios en los valores por defecto, utilice el botón Parámetros de ASM."},
            {"OSM_DOWN_INFO"                                       , "DBCA ha detectado una instancia de ASM configurada en esta máquina, pero no está activa ni en ejecución. Para utilizar ASM como opción de almacenamiento, necesita una instancia de ASM activa y en ejecución. Haga clic en el botón 'Iniciar' para iniciar la instancia de ASM."},
            {"OSM_CONFIG_DESC"                                     , "Utilizando la página Grupos de Discos de ASM puede ver y gestionar los grupos de discos existentes. Puede seleccionar crear un nuevo grupo de discos o agregar discos a un grupo de discos existente."},
            {"OSM_CONFIG_DESC_RAC"                                 , "Utilizando la página Grupos de Discos de ASM puede ver y gestionar los grupos de discos existentes. Puede seleccionar crear un nuevo grupo de discos o agregar discos a un grupo de discos existente. Todas las operaciones se realizarán en el juego de nodos seleccionado en la página anterior."},
            {"OSM_DG_SELECTION_DESC"                               , "Seleccione uno o más grupos de discos para utilizarlos como almacenamiento para la base de datos. Puede seleccionar crear un nuevo grupo de discos o agregar discos a un grupo de discos existente."},
            {"OSM_CREATE_LABEL"                                    , "Crear"},
            {"OSM_PARAMETERS"                                      , "Parámetros de ASM"},
            {"OSM_PROPERTIES"                                      , "Propiedades de Gestión Automática de Almacenamiento: "},
            {"OSM_CREDENTIALS"                                     , "Credenciales de ASM"},
            {"OSM_CREDENTIALS_DESC"                                , "La nueva instancia de ASM tiene su propio usuario SYS para la gestión remota. Especifique la contraseña para ese usuario."},
            {"OSM_PARAMETERS_DESC"                                 , "Seleccione el tipo de archivo de parámetros que desea utilizar para la nueva instancia de ASM."},
            {"OSM_USEDB_CREDENTIALS"                               , "Usar Contraseña SYS Especificada para la Base de Datos"},
            {"OSM_SPECIFIC_CREDENTIALS"                            , "Especificar Contraseña SYS Específica de ASM"},
            {"ASMSNMP_SPECIFIC_CREDENTIALS"                        , "Especificar Contraseña ASMSNMP Específica de ASM"},
            {"ALL_OSM_PARAMS_LABEL"                                , "Parámetros de ASM..."},
            {"CREATE_OSM_LABEL"                                    , "Crear ASM..."},
            {"OSM_CREATE_CONFIRMATION"                             , "DBCA creará e iniciará la instancia de ASM. Después de iniciarla, podrá crear grupos de discos que se utilizarán como almacenamiento para la base de datos."},
            {"STARTUP_OSM_LABEL"                                   , "Iniciar ASM"},
            {"OSM_STATUS_LABEL"                                    , "Estado de Instancia de ASM:"},
            {"OSM_STARTED"                                         , "Iniciado"},
            {"OSM_SHUTDOWN"                                        , "Cerrar"},
            {"OSM_ORACLE_HOME"                                     , "Directorio Raíz de Oracle de ASM:"},
            {"OSM_DISKSTRING_DESC"                                 , "La ruta de acceso de detección de disco es un parámetro que especifica el juego de discos que están en el grupo de discos o que se puede agregar al grupo de discos. Si deja este valor en blanco, se considerarán todos los discos de una ubicación de puerto específica con los permisos adecuados."},
            {"OSM_MODIFY_LABEL"                                    , "Aplicar"},
            {"OSM_DISKSTRING_LABEL"                                , "Ruta de Acceso de Detección de Disco:"},
            {"AVAILABLE_DG"                                        , "Grupos de Discos Disponibles"},
            {"DG_ADD_DISK"                                         , "Agregar Discos"},
            {"DG_NEW"                                              , "Crear Nuevo"},
            {"MOUNT"                                               , "Montar"},
            {"MOUNTALL"                                            , "Montar Todo"},
            {"MANAGE_TEMPLATES"                                    , "Gestionar Plantillas de ASM"},
            {"MANAGE_TEMPLATE_NOTE"                                , "Nota: El atributo de redundancia de la plantilla sólo se puede modificar para grupos de discos con redundancia NORMAL."},
            {"DG_NAME"                                             , "Nombre del Grupo de Discos"},
            {"DG_SIZE"                                             , "Tamaño (MB)"},
            {"DG_FREE"                                             , "Libre (MB)"},
            {"DG_SIZE_UNIT"                                        , "Unidad"},
            {"DG_REDUNDANCY"                                       , "Redundancia"},
            {"DG_NORMAL_STRING"                                    , "Normal"},
            {"DG_HIGH_STRING"                                      , "Alto"},
            {"DG_EXTERNAL_STRING"                                  , "Externo"},
            {"DG_HEADER_UNKNOWN"                                   , "Desconocido"},
            {"DG_HEADER_CANDIDATE"                                 , "Candidato"},
            {"DG_HEADER_INCOMPATIBLE"                              , "Incompatible"},
            {"DG_HEADER_PROVISIONED"                               , "Aprovisionado"},
            {"DG_HEADER_MEMBER"                                    , "Miembro"},
            {"DG_HEADER_FORMER"                                    , "Antiguo"},
            {"DG_HEADER_CONFLICT"                                  , "Conflicto"},
            {"DG_HEADER_FOREIGN"                                   , "Ajeno"},
            {"DG_STATE_CONNECTED"                                  , "Conectado"},
            {"DG_STATE_BROKEN"                                     , "Interrumpido"},
            {"DG_STATE_DISMOUNTED"                                 , "Desmontado"},
            {"DG_STATE_MOUNTED"                                    , "Montado"},
            {"DG_STATE_UNKNOWN"                                    , "Desconocido"},
            {"DG_TEMPLATE_UNPROTECTED"                             , "No Protegido"},
            {"DG_TEMPLATE_MIRROR"                                  , "Duplicado"},
            {"DG_TEMPLATE_COARSE"                                  , "Generalizado"},
            {"DG_TEMPLATE_FINE"                                    , "Detallado"},
            {"DG_STATE"                                            , "Estado"},
            {"SIZE_GB"                                             , "Tamaño (GB)"},
            {"FREEMB_NOTE"                                         , "Nota: La opción Libre (MB) refleja el espacio libre utilizable disponible teniendo en cuenta la redundancia."},

            // Create DG
            {"DISK_GROUP_TITTLE"                                   , "Crear Grupo de Discos"},
            {"DG_ADD_DISK_TITTLE"                                  , "Agregar Discos"},
            {"DG_NAME_LABEL"                                       , "Nombre del Grupo de Discos:"},
            {"DG_HIGH"                                             , "Alto"},
            {"DG_NORMAL"                                           , "Normal"},
            {"DG_EXTERNAL"                                         , "Externo"},
            {"DG_MEMBER_DISKS"                                     , "Seleccionar Discos Miembros"},
            {"DG_SHOW_CANDIDATES"                                  , "Mostrar Candidatos"},
            {"DG_SHOW_ALL"                                         , "Mostrar Todo"},
            {"DG_SHOW_MEMBERS"                                     , "Mostrar Miembros"},
            {"DG_DISK_PATH"                                        , "Ruta de Acceso de Disco "},
            {"DG_HEADER_STATUS"                                    , "Estado de la Cabecera"},
            {"DG_OSM_DISK_NAME"                                    , "Nombre de ASM"},
            {"DG_FAILURE_GROUP"                                    , "Grupo de Fallos"},
            {"DG_FORCE"                                            , "Forzar"},
            {"DISK_STRING_NOTE"                                    , "Nota: Si no visualiza los discos que cree que deben estar disponibles, puede que necesite comprobar los permisos de los discos o cambiar la ruta de acceso de detección de disco."},
            {"CHANGE_DISKSTRING_LABEL"                             , "Cambiar Ruta de Acceso de Detección de Disco..."},
            {"CHANGE_DISKSTRING_TITLE"                             , "Cambiar Ruta de Acceso de Detección de Disco"},
            {"CHANGE_DISKSTRING_NOTE"                              , "Si cambia la ruta de acceso de detección de disco, se verán afectados TODOS los grupos de discos."},

            {"OSM_CREATION_WAIT"                                   , "Creación de Instancia de ASM...\n\n"},
            {"OSM_CREATION_WAIT_TITTLE"                            , "Creación de ASM"},
            {"DG_CREATION_WAIT"                                    , "Creación de Grupo de Discos de ASM...\n\n"},
            {"DG_ADD_DISK_WAIT"                                    , "Agregando discos al grupo de discos...\n\n"},
            {"DG_CREATE_ALTER_WAIT_TITTLE"                         , "Grupo de Discos de ASM"},

            // Messages from Management Options
            {"SELECT_FROM_DISKGROUPS"                              , "Seleccionar Grupo de Discos"},
            // Messages from ASM Management Panel
            {"STAMP_DISKS_LABEL"                                   , "Registro de Hora de Discos..."},
            {"DG_MOUNT_WAIT"                                       , "Montando Grupos de Discos...\n\n"},

            {"SHARED_SERVER_DESC"                                  , "La opción Servidores Compartidos especifica el número de procesos de servidor que desea crear al iniciar una instancia."},
            {"SHARED_SERVER_LABEL"                                 , "Servidor Compartido:"},

            // Recovery Options Panel
            {"DATABASE_AREA_TITLE"                                 , "Ubicación de Archivo:"},
            {"DATABASE_RECOVERY_AREA_TITLE"                        , "Configuración de Recuperación"},
            {"FILE_LOCATIONS_DESC"                                 , "Especifique las ubicaciones en las que desea crear los archivos de base de datos:"},
            {"RECOVERY_PAGE_DESC"                                  , "Seleccione las opciones de recuperación para la base de datos."},
            {"TEMPALTE_LOCATIONS_OPTION"                           , "Usar Ubicaciones de Archivos de Base de Datos de Plantilla"},
            {"VIEW_DETAILS_LABEL"                                  , "Ver Detalles..."},
            {"VIEW_DETAILS_TITLE"                                  , "Ver Detalles"},
            {"DATABASE_AREA_OPTION"                                , "Usar Ubicación Común para Todos los Archivos de Base de Datos"},
            {"USE_OMF"                                             , "Usar Oracle Managed Files"},
            {"RECOVERY_AREA_OPTION"                                , "Especificar Área de Recuperación Rápida"},
            {"DATABASE_AREA"                                       , "Área de Base de Datos:"},
            {"DATABASE_FILE_LOCATION"                              , "Ubicación de Archivos de Base de Datos:"},
            {"DATABASE_DEST_LABEL"                                 , "Ubicación de Archivos de Base de Datos"},
            {"DATABASE_REDO_CONTROL_FILES_LABEL"                   , "Ubicación de Archivos de Control y Redo Logs de Base de Datos"},
            {"RECOVERY_AREA"                                       , "Área de Recuperación Rápida:"},
            {"RECOVERY_AREA_SIZE"                                  , "Tamaño del Área de Recuperación Rápida:"},
            {"DATABASE_AREA_DESC"                                  , "Si desea especificar ubicaciones diferentes para los archivos de base de datos, seleccione una de las opciones anteriores, excepto Usar Oracle Managed Files, y utilice posteriormente la página Almacenamiento para personalizar cada ubicación de archivo. Si utiliza Oracle Managed Files, Oracle genera automáticamente los nombres de los archivos de base de datos, que no se pueden cambiar en la página Almacenamiento."},
            {"RECOVERY_AREA_DESC"                                  , "Se utiliza como valor por defecto para todas las operaciones de copia de seguridad y recuperación basadas en discos y también es necesario para la copia de seguridad automática basada en discos con Enterprise Manager. Oracle recomienda que los archivos de base de datos y de recuperación se ubiquen en discos físicamente diferentes para obtener mayor rendimiento y protección de los datos."},
            {"MULTIPLEX_REDO"                                      , "Multiplexar Archivos Redo Log y Archivos de Control..."},
            {"MULTIPLEX_REDO_TITLE"                                , "Multiplexar Archivos Redo Log y Archivos de Control"},
            {"ENABLE_BACKUP"                                       , "Activar Copia de Seguridad Diaria"},
            {"ENABLE_BACKUP_DESC"                                  , "Especifique la planificación de copia de seguridad y las credenciales del host."},
            {"START_TIME"                                          , "Hora de Inicio de Copia de Seguridad:"},
            {"ENABLE_ARCHIVE_MODE"                                 , "Activar Archivado"},
            {"EDIT_ARCHIVE_PARAMETERS"                             , "Editar Parámetros de Modo de Archivado..."},
            {"EDIT_ARCHIVE_PARAMS_TITLE"                           , "Editar Parámetros de Modo de Archivado"},
            {"AUTOMATIC_ARCHIVAL"                                  , "Archivado Automático"},
            {"ARCHIVE_LOG_FORMAT"                                  , "Formato de Archivo Archive Log"},
            {"ARCHIVE_LOG_DEST_LABEL"                              , "Destinos de Archive Log"},

            {"ARCHIVE_LOG_DESC"                                    , "Si ha especificado un área de recuperación rápida, los archive log se colocarán en dicha área. Si especifica destinos adicionales, éstos también se utilizarán, junto con el área de recuperación rápida. Se recomienda escribir los archivos archive log en varias ubicaciones de los distintos discos."},

            {"AM_LABEL"                                            , "a.m."},
            {"PM_LABEL"                                            , "p.m."},

            {"DBTYPE_DESC"                                         , "La configuración de la base de datos de cluster se puede gestionar por políticas o por administración. Una base de datos gestionada por políticas es dinámica con instancias gestionadas automáticamente según los pools de servidores para el uso eficaz de los recursos. La base de datos gestionada por administración da como resultado instancias ligadas a servidores específicos.\n"},
            {"RAC_ONE_DBTYPE_DESC"                                 , "La base de datos de RAC One Node puede ser gestionada por administración o gestionada por políticas. Una base de datos de RAC One Node gestionada por políticas selecciona un servidor candidato de failover del pool de servidores asociado. RAC One Node gestionado por administración necesita servidores candidatos específicos configurados para el failover.\n"},
            {"SERVER_POOL_DESC"                                    , "El pool de servidores es un grupo de servidores que funcionan colectivamente para alojar la carga de trabajo de la base de datos.\nSeleccione el pool de servidores en la lista existente o especifique los datos del nuevo pool de servidores que va a utilizar la base de datos."},
            {"SELECT_DB_TYPE"                                      , "Tipo de Configuración: "},
            {"DB_CENTRIC_DATABASE"                                 , "Gestionada por Administrador"},
            {"SERVICE_CENTRIC_DATABASE"                            , "Gestionada por Políticas"},
            {"CREATE_NEW_SERVER_POOL"                              , "Crear Nuevo Pool de Servidores para esta Base de Datos"},
            {"SERVER_POOL_NAME"                                    , "Nombre del Pool de Servidores:"},
            {"PQ_SERVER_POOL_NAME"                                 , "Nombre del Pool de Servidores de PQ:"},
            {"CARDINALITY"                                         , "Cardinalidad:"},
            {"EXISTING_SERVER_POOL"                                , "Usar el Pool de Servidores Existente para esta Base de Datos"},
            {"SELECT_SERVER_POOL"                                  , "Seleccionar Pool de Servidores [Cardinalidad]:"},
            {"NO_SERVER_POOL_FOUND"                                , "No se ha encontrado ningún pool de servidores"},
            {"SERVER_POOLS"                                        , "Pools de Servidores"},
            {"DELETE_SP_ERROR"                                     , "No se puede suprimir el pool de servidores existente"},
            {"EDIT_SP_ERROR"                                       , "No se puede editar el pool de servidores existente"},
            {"OPERATION_ERROR"                                     , "Error"},
            {"SERVERPOOL_DETAIL"                                   , "Introducir Detalles del Pool de Servidores"},
            {"TEMPLATE_LOADING"                                    , "Cargando Plantilla"},
            {"ASM_DEFAULT_LOADING"                                 , "Cargando Grupos de Discos"},
            {"FS_DEFAULT_LOADING"                                  , "Cargando Sistemas de Archivos de Cluster"},
            {"SUMMARY_LOADING"                                     , "Generando Resumen"},
            {"DATABASE_LOADING"                                    , "Cargando Información de la Base de Datos"},
            {"SPECIFY_SP_DETAIL"                                   , "Especifique los detalles del pool de servidores:"},
            {"NEW_SP_NAME"                                         , "Nuevo Nombre del Pool de Servidores:"},
            {"NEW_SP_CARDINALITY"                                  , "Cardinalidad del Pool de Servidores:"},
            {"NEW_SP_CATEGORY"                                     , "Categoría:"},
            {"SELECT_NODES"                                        , "Seleccionar Nodos"},

            // Management Options Panel
            {"MANAGEMENT_OPTIONS_TITLE"                            , "Opciones de Gestión"},
            {"EM_OPTIONS_TITLE"                                    , "Enterprise Manager"},
            {"MANAGEMENT_AGENT_HOME"                               , "Directorio Raíz del Agente de Gestión"},
            {"SWITCH_TO_GRID_LABEL"                                , "Cambiar a Grid Control para Gestionar la Base de Datos"},
            {"KEEP_DBCONTROL_LABEL"                                , "Mantener la Base de Datos Configurada con Database Control"},
            {"REMOVE_DBCONTROL_LABEL"                              , "Eliminar Database Control"},
            {"EM_INFO"                                             , "Cada base de datos Oracle se puede gestionar de forma central con Oracle Enterprise Manager Grid Control o localmente con Oracle Enterprise Manager Database Control. Seleccione la opción de gestión que desea utilizar para esta base de datos."},
            {"DB_CREDENTIALS_PASSWORD"                             , "Contraseña Administrativa"},
            {"EM_SWITCH_INFO"                                      , "La base de datos ya está configurada con Database Control. Puede cambiar a Grid Control para gestionar la base de datos. Esta operación cerrará y eliminará Database Control. También puede mantener la configuración de Database Control junto con Grid Control. "},
            {"EM_CONFIGURE_OPTION"                                 , "Configurar Base de Datos con Enterprise Manager"},
            {"CENTRAL_MODE"                                        , "Usar Grid Control para Gestión de Base de Datos"},
            {"CENTRAL_MODE_ASM"                                    , "Usar Grid Control para Gestionar ASM"},
            {"SELECT_OMS"                                          , "Servicio de Gestión"},
            {"NO_AGENTS_FOUND"                                     , "No se han encontrado agentes          "},
            {"LOCAL_MODE"                                          , "Usar Database Control para Gestión de Base de Datos"},
            {"ENABLE_EMAIL"                                        , "Activar Notificaciones de Correo Electrónico"},
            {"SMTP_SERVER"                                         , "Servidor de Correo Saliente (SMTP):"},
            {"EMAIL_ADDRESS"                                       , "Dirección de Correo:"},
            {"EM_WARNING"                                          , "No está disponible la gestión a través de Enterprise Manager porque no hay ningún agente central en esta máquina y la plantilla seleccionada no incluye un repositorio de Enterprise Manager."},
            {"SAME_PASSWORDS"                                      , "Usar la Misma Contraseña Administrativa para Todas las Cuentas"},
            {"DIFFERENT_PASSWORDS"                                 , "Usar Contraseñas Administrativas Diferentes"},
            // Progress Bar
            {"DB_START_WAIT_TITLE"                                 , "Iniciar Base de Datos de Cluster"},
            {"DB_START_WAIT"                                       , "Inicio de base de datos de cluster \"{0}\" en curso...\n\n"},
            {"DB_AND_SVCS_START_WAIT_TITLE"                        , "Iniciar Base de Datos de Cluster y Servicios de HA"},
            {"DB_AND_SVCS_START_WAIT"                              , "Iniciando instancias de la base de datos de cluster \"{0}\" y servicios de HA \"{1}\" en curso...\n\n"},
            // Template not found message errors.
            {"NO_TEMPLATES_WARNING"                                , "DBCA no puede crear una base de datos porque no hay ninguna plantilla en \"{0}\".\n"},
            // Summary text strings.
            {"NODE_LIST"                                           , "Lista de Nodos: "},
            {"SID_LIST"                                            , "Lista de SID: "},
            {"MEM_CONF_TYPE"                                       , "Tipo de Configuración de Memoria: "},
            {"DB_CONF_TYPE"                                        , "Tipo de Configuración de Base de Datos: "},
            // Summary heading used in template summary
            {"DB_CONF_SUMMARY"                                     , "Resumen de Configuración de Base de Datos"},
            {"CREATE_DB_SUMMARY"                                   , "Crear Base de Datos: Resumen"},
            {"CREATE_TEMPLATE_SUMMARY"                             , "Crear Plantilla: Resumen"},
            {"RESTART_ENABLED"                                     , "Oracle Restart Activado "},
            {"MGMT_OPTION_TYPE"                                    , "Tipo de Opción de Gestión: "},
            {"GRID_CONTROL"                                        , "Grid Control"},
            {"DB_CONTROL"                                          , "Database Control"},
            {"NONE"                                                , "Ninguno"},
            {"CLUSTER"                                             , " Base de Datos de Cluster"},
            {"SINGLE_INSTANCE"                                     , "Instancia Única"},
            {"USE_EXISTING_SP"                                     , "Usar Pool de Servidores: "},
            {"CREATE_SP"                                           , "Crear Pool de Servidores: "},
            {"CREATE_SP_PQ"                                        , "Crear Pool de Servidores de PQ: "},
            {"DB_CONF_DETAIL"                                      , "Detalles de Configuración de Base de Datos"},
            {"DELETE_DATABASE"                                     , "Suprimir Base de Datos"},
            {"MANAGE_PLUGGABLE_DB"                                 , "Gestionar Bases de Datos de Conexión"},
            // Create Database Options Panel
            {"DB_WITH_DEFAULT_CONFIG"                              , "Cree una base de datos con la configuración por defecto"},
            {"DB_WITH_ADVANCE_CONFIG"                              , "Permite personalizar las ubicaciones de almacenamiento, los parámetros de inicialización, las opciones de gestión, las opciones de la base de datos y diferentes contraseñas para las cuentas de usuario del administrador."},
            {"ADMIN_PASSWORD"                                      , "Contraseña Administrativa :"},
            {"ASM_PASSWORD"                                        , "Contraseña ASMSNMP :"},
            {"ENABLE_DB_CONSOLIDATION"                             , "Crear como Base de Datos de Contenedor"},
            {"PDB_NUMBER_SUMMARY"                                  , "Número de Bases de Datos de Conexión:"},
            {"ADD_PDB_LBL"                                         , "Número de PDB:"},
            {"SELECT_DATABASE_TYPE"                                , "Seleccione el tipo de base de datos que desea configurar."},
            {"SELECT_TEMPLATE"                                     , "Seleccionar Plantilla"},
            {"ENABLE_LARGE_CLUSTER"                                , "Tipo de Configuración:"},
            {"DB_CONSOLIDATION_DESC"                               , "Crea un contenedor de base de datos para consolidar varias bases de datos en una sola y permite la virtualización de bases de datos. Un contenedor de base de datos (CDB) puede tener cero o más bases de datos de conexión (PDB)."},
            {"DB_CONSOLIDATION"                                    , "Consolidación de Base de Datos"},
            
            // Oracle Container DB
            {"NODE_NAME"                                           , "Nombre del Nodo"},
            {"NODE_REACHABILITY"                                   , "Accesibilidad de Nodos"},
            {"SRVPOOL_NAME"                                        , "Nombre del Pool de Servidores"},
            {"CARDINALITY"                                         , "Cardinalidad"},
            {"ASSGN_NODES"                                         , "Nodos Asignados"},            
            {"DO_NOT_CREATE_PDB_LBL"                               , "Crear Base de Datos de Contenedor Vacía"},
            {"CREATE_PDB_LBL"                                      , "Crear una Base de Datos del Contenedor con Una o Más PDB"},
            {"CREATE_PDB_LBL_SE"                                   , "Crear una Base de Datos de Contenedor con una PDB"},
            {"PDB_NAMKE_PREFIX"                                    , "Prefijo de Nombre de PDB:"},
            {"PDB_NAME_LBL"                                        , "Nombre de PDB:"},
            {"DATABASE_FILES"                                      , "Seleccione el tipo de almacenamiento y la opción de ubicación de los archivos para los archivos de base de datos."},
            {"RECOVERY_RELATED_FILES"                              , "Seleccione el tipo de almacenamiento para los archivos de recuperación y especifique la ubicación de la recuperación rápida."},
            {"CUSTOMIZE_STORAGE"                                   , "Personalizar Ubicaciones de Almacenamiento..."},            
            {"BYTES"                                               , "Bytes"},
            {"K_BYTES"                                             , "KB"},
            {"M_BYTES"                                             , "MB"},
            {"G_BYTES"                                             , "GB"},
            {"T_BYTES"                                             , "TB"},
            {"SELECT_DB_AREA"                                      , "Seleccionar Área de Base de Datos"},
            {"SELECT_FRA_AREA"                                     , "Seleccionar Área de Recuperación Rápida"},
            
                            
            // Security
            {"ASNMP_PWD_PROMPT"                                    , "Proporcionar Contraseña ASMSNMP"},
            {"ASNMP_PWD_DIALOG_TITLE"                              , "Contraseña ASMSNMP:"},
            
            // Operations - PDB
            {"PDB_OP_PAGE_DESC"                                    , "Seleccione la operación que desea realizar en una base de datos de contenedor:"},
            {"CREATE_PDB_OPTION"                                   , "Crear Base de Datos de Conexión"},
            {"DELETE_PDB_OPTION"                                   , "Suprimir Base de Datos de Conexión"},
            {"UNPLUG_PDB_OPTION"                                   , "Desconectar Base de Datos de Conexión"},
            {"CONF_PDB_OPTION"                                     , "Configurar una Base de Datos de Conexión"},
            {"CONF_OID_PDB_OPTION"                                 , "Registrar PDB con Servicio de Directorios"},
            {"PDB_NAME"                                            , "Nombre de Base de Datos de Conexión:"},
            {"PDB_NAME_PREFIX"                                     , "Prefijo de Base de Datos de Conexión:"},
            {"CREATE_DEFAULT_PDB"                                  , "Crear Nueva Base de Datos de Conexión"},
            {"USE_PDB_ARCHIVE"                                     , "Crear Base de Datos de Conexión desde Archivo PDB"},
            {"USE_PDB_BACKUP"                                      , "Crear Base de Datos de Conexión Mediante Juego de Archivos PDB"},
            {"PDB_ARCHIVE_LOCATION"                                , "Archivo de Base de Datos de Conexión:"},
            {"PDB_ARCHIVE_LOCATION_DIALOG_HEADER"                  , "Seleccionar Archivo de Base de Datos"},
            {"PDB_METADATA_FILE"                                   , "Archivo de Metadatos de Base de Datos de Conexión:"},
            {"PDB_BACKUP_FILE"                                     , "Copia de Seguridad del Archivo de Datos de la Base de Datos de Conexión:"},
            {"PDB_BACKUP_FILE_STR"                                 , "Copia de Seguridad del Archivo de Datos de la Base de Datos de Conexión"},
            {"PDB_CREATE_AS_CLONE"                                 , "Crear como Clon"},
            {"PDB_STORAGE_OPTION"                                  , "Almacenamiento de PDB"},
            {"PDB_ADMINISTRATOR"                                   , "Usuario de PDB"},
            {"PDB_FILE_LOC"                                        , "Ubicación de Base de Datos:"},
            {"PDB_WORK_AREA"                                       , "Área de Trabajo:"},
            {"PDB_ADMIN_USER"                                      , "Nombre de Usuario del Administrador:"},
            {"PDB_ADMIN_PWD"                                       , "Contraseña del Administrador:"},
            {"PDB_ADMIN_CNF_PWD"                                   , "Confirmar Contraseña del Administrador:"},
            {"PDB_WORK_AREA_FILE_DIALOG"                           , "Seleccionar Área de Trabajo"},
            {"LOCK_USERS"                                          , "Bloquear Todos los Usuarios de PDB Existentes"},
            {"ADD_NEW_ADMIN_USER"                                  , "Crear Nuevo Administrador"},    
            {"PDB_DETAIL_TITLE"                                    , "Identificación"},        
            {"PDB_WITH_OMF"                                        , "Usar Oracle Managed Files"},
            {"PDB_WITH_METADATA_FILE"                              , "Utilizar Ubicación desde Archivo de Metadatos PDB"},
            {"PDB_COMMON_AREA"                                     , "Especificar Ubicación Común"},            
            {"PDB_CREATE_USER_TS"                                  , "Crear Tablespace de Usuario por Defecto"},
            {"SELECT_PDB"                                          , "Seleccionar Base de Datos de Conexión:"},
            {"CREATE_PDB_ARCHIVE"                                  , "Generar Archivo de Base de Datos de Conexión"},
            {"CREATE_PDB_BACKUP"                                   , "Generar Juego de Archivos de Base de Datos de Conexión"},
            {"CREATE_PDB_ARCHIVE_LOCATION"                         , "Ubicación de Archivo de Base de Datos de Conexión:"},
            {"SELECT_PDB_ARCHIVE_LOCATION"                         , "Ubicación de Archivo de Base de Datos de Conexión"},
            {"SELECT_METADATA_FILE_LOCATION"                       , "Ubicación de Archivo de Metadatos"},
            {"SELECT_PDB_BACKUP_LOCATION"                          , "Ubicación de Copia de Seguridad de Base de Datos de Conexión"},
            {"CONFIRM_PASSWORD"                                    , "Confirmar Contraseña:"},
            {"WALLET_PASSWORD"                                     , "Contraseña de Cartera:"},
            {"WALLET_DESC"                                         , "Como parte del registro de la base de datos, se creará una cartera de Oracle con credenciales adecuadas para la autenticación de contraseña entre esta base de datos y el servicio de directorios. Proporcione una contraseña para la nueva cartera de base de datos."},
            {"CUSTOM_DB_NAME"                                      , "Nombre de la Base de Datos Personalizada:"},
            {"ORACLE_TEST"                                         , "Oracle Text"},
            {"ORACLE_OLAP"                                         , "Oracle OLAP"},
            {"ORACLE_SPATIAL"                                      , "Oracle Spatial"},
            {"ORACLE_LABEL_SECURITY"                               , "Oracle Label Security"},
            {"SAMPLE_SCHEMA"                                       , "Esquema de Ejemplo"},
            {"EM_REPOSITORY"                                       , "Repositorio de Enterprise Manager"},
            {"ORACLE_WAREHOUSE_BUILDER"                            , "Oracle Warehouse Builder"},
            {"ORACLE_DV"                                           , "Database Vault y Label Security"},
            {"EM_EXPRESS"                                          , "Enterprise Manager Database Express"},
            
            // Database Vault
            {"DV_CONF_LABEL"                   	                   , "Configuración de Database Vault:"},
            {"ENFORCE_DV"		                                   , "Forzar Database Vault"},
            {"CONFIGURE_DV"		                                   , "Configurar Database Vault"},
            {"CONFIGURE_DV_ON_CDB"                                 , "La configuración de Label Security con OID y Database Vault en una base de datos de conexión requiere que estos también se configuren en la base de datos del contenedor."},
            {"NONE_DV"			                                   , "Ninguno"},
            {"ENFORCE_DV_DESC"	                                   , "Configurar usuarios de Database Vault y forzar Database Vault"},
            {"CONFIGURE_DV_DESC"                          	       , "Configurar usuarios de Database Vault"},
            {"NONE_DV_DESC"                               	       , "No configurar usuarios de Database Vault"},
            {"DV_LABEL"                                	           , "Database Vault"},
            {"ACC_MGR_DETAILS"                                     , "Detalles de Gestor de Cuentas"},

            // Label Security
            {"OLS_LABEL"                   	                       , "Seleccione las opciones de configuración de Label Security."},
            {"ENFORCE_OLS"		                                   , "Forzar Label Security"},
            {"CONFIGURE_OLS"		                               , "Configurar Label Security"},
            {"CONFIGURE_OLS_OID"		                           , "Configurar con OID"},
            {"UNREGISTER_FROM_OID"                          	   , "Anular Registro de la Base de Datos de OID"},
            {"ORACLE_LABEL_SECURITY_LABEL"                         , "Oracle Label Security:"},
            
            // Typical And Advanced Options
            {"TYPICAL_MODE"                                        , "Modo Típico"},
            {"ADVANCED_MODE"                                       , "Modo Avanzado"},
            {"DEFAULT_PATH_LOAD_TIMEOUT"                           , "No se han podido cargar las ubicaciones de almacenamiento por defecto"},
            
            // Single DB Operations 
            {"SINGLE_INSTANCE_DB"                                  , "Instancia Única"},
            {"DATABASE_LABEL"                                      , "Base de Datos"},
            {"LOCAL_INSTANCE_LABEL"                                , "Instancia Local"},
            {"STATUS"                                              , "Estado"},
            {"INSTANCE_NAME"                                       , "Nombre de la Instancia"},
            {"NODE_NAME"                                           , "Nombre del Nodo"},
            
            // Windows service user
            {"WIN_USER_SECURITY_INFO"                              , "El directorio raíz de la base de datos Oracle está instalado con un usuario de directorio raíz de Oracle \"{0}\". El servicio de Windows para la base de datos se configurará para que se ejecute en la cuenta de usuario del directorio raíz de Oracle."},
            {"WINDOWS_USER_PASSWORD_LABEL"                         , "Contraseña de Usuario del Directorio Raíz de Oracle"},
            {"WINDOWS_USER_PASSWORD_WITH_USER_LABEL"               , "Contraseña de {0}"},
            {"WINDOWS_USER_PASSWORD_LABEL"                         , "Contraseña de Usuario del Directorio Raíz de Oracle"},
            
            // Unplug Operations
            {"UNPLUG_DATABASE_DESC_STRING"                         , "Seleccione una base de datos de contenedor de la que se debe desconectar la base de datos de conexión. Especifique también las credenciales SYSDBA que se podrían utilizar para conectarse a la base de datos. Si está activada la autenticación del sistema operativo, estas credenciales se ignorarán."},
            
            // Plug Operations
            {"PLUG_DATABASE_DESC_STRING"                           , "Seleccione una base de datos de contenedor en la que se pueda crear la base de datos de conexión. Especifique también las credenciales SYSDBA que se podrían utilizar para conectarse a la base de datos. Si está activada la autenticación del sistema operativo, estas credenciales se ignorarán."},
            
            // Delete Pluggable Database Operations
            {"DELETE_PLUGGABLE_DATABASE_DESC_STRING"               , "Seleccione la base de datos desde la que se debe suprimir la base de datos de conexión. Especifique también las credenciales SYSDBA que se podrían utilizar para conectarse a la base de datos. Si está activada la autenticación del sistema operativo, estas credenciales se ignorarán."},
            
            // PDB Database Creation Summary Page strings
            {"PDB_SUMMARY"                                         , "Crear Base de Datos de Conexión"},
            {"PDB_CONF_SUMMARY"                                    , "Configurar Base de Datos de Conexión"},
            {"CDB_NAME_STRING"                                     , "Base de Datos del Contenedor"},
            {"PDB_NAME_STR"                                        , "Base de Datos de Conexión"},
            {"PDB_SOURCE_STR"                                      , "Origen de Base de Datos de Conexión"},
            {"PDB_DATAFILE_LOC"                                    , "Ubicación de Archivo de Datos"},
            {"PDB_METADATA_FILE_SUMMARY_STR"                       , "Archivo de Metadatos de la Base de Datos de Conexión"},
            {"PDB_BKUP_FILE_STR"                                   , "Archivo de Base de Datos de Conexión"},
            {"PDB_DEF_TYPE_SUMMARY"                                , "Valor por Defecto"},
            {"PDB_Archive_TYPE_SUMMARY"                            , "Archivo"},
            {"PDB_FILE_SET_TYPE_SUMMARY"                           , "Juego de Archivos de PDB"},
            {"UNPLUG_PDB"                                          , "Desconectar Base de Datos de Conexión"},
            {"DELETE_PDB"                                          , "Suprimir Base de Datos de Conexión"},
            
            // Database delete
            {"DELETE_DB_SUMMARY"                                   , "Suprimir Base de Datos: Resumen"},
            {"DATAFILE_TO_DELETE"                                  , "Se suprimirán los siguientes archivos de datos:"},
            {"CONTROLFILE_TO_DELETE"                               , "Se suprimirán los siguientes archivos de control:"},
            
            // PDB
            {"OPTION_NOT_SUPPORTED"                                , "Esta opción todavía no está soportada"},
            {"VERIFYING_ARCHIVE_FILE"                              , "Verificando archivo de almacenamiento"},
            {"MANAGEMENT_OPTIONS_DESC"                             , "Especifique las opciones de gestión para la base de datos:"},
            {"CONFIGURE_EM_EXPRESS"                                , "Configurar Enterprise Manager (EM) Database Express"},        
            {"REGISTER_GRID_CONTROL"                               , "Registrar en Enterprise Manager (EM) Cloud Control"},
            {"DEREGISTER_GRID_CONTROL"                             , "Anular Registro en Enterprise Manager (EM) Cloud Control"},
            {"OMS_HOST"                                            , "Host de OMS:"},
            {"OMS_PORT"                                            , "Puerto de OMS:"},
            {"EM_ADMIN_PASSWORD"                                   , "Contraseña de Administrador de EM:"},
            {"EM_ADMIN_USERNAME"                                   , "Usuario Administrador de EM:"},
            
            
            // PDB using template file
            {"CLONED_TEMPLATE_DESC"                                , "Esta es una plantilla creada a partir de una plantilla existente - {0}."},
            {"CREATE_PDB_USING_METAXML"                            , "Crear Base de Datos de Conexión Mediante XML de Metadatos PDB"},
            {"GENERATLE_PDB_METAXML"                               , "Generar XML de Metadatos de PDB"},
            {"CUSTOMIZED_LOCATIONS"                                , "Ubicaciones de Archivo Personalizadas"},
            {"MAP_DATAFILES"                                       , "Asignar Archivos de Datos"},
            {"MAP_DATAFILES_DESC"                                  , "Especifique las ubicaciones de los archivos de la base de datos origen si son distintas de las que se han especificado en el archivo XML de metadatos PDB."},
            {"COPY_DATAFILES"                                      , "Copiar Archivos de Datos"},
            {"COPY_DATAFILES_DESC"                                 , "Especifique las ubicaciones en las que desea copiar los archivos de base de datos de PDB como parte de la operación de conexión."},
            {"SOURCE_LOC_1"                                        , "Archivo de Datos de XML de Metadatos"},
            {"SOURCE_LOC_2"                                        , "Ubicación de Archivo de Datos Actual"},
            {"DEST_LOC_1"                                          , "Ubicación de Archivo de Datos de Origen"},
            {"DEST_LOC_2"                                          , "Ubicación de Archivo de Datos de Destino"},
            
            
            // Sample schema desc
            {"SAMPLE_SCHEMA_PDB"                                     , "PDB de Esquema de Ejemplo:"}

    };

} // end class StringList_es
