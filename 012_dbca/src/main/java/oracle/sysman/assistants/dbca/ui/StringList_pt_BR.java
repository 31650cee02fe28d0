/*
 * Supplies the Brazilian Portuguese (pt_BR) text for the database configuration assistant's
 * screens, buttons, dialogs, validation messages and summaries. The text is kept as key/value
 * pairs in one static table. java.util.ResourceBundle.getBundle can select this class by its
 * _pt_BR name suffix when the requested locale is pt_BR. The inherited ListResourceBundle
 * machinery then calls getContents, builds a key lookup from the table and answers getString calls
 * from it. No state is kept here apart from the table, and no call order is needed beyond what
 * ResourceBundle itself does.
 */
package oracle.sysman.assistants.dbca.ui;

import java.util.ListResourceBundle;

/**
 * Adds no lookup logic of its own: handleGetObject, getKeys and the parent-chain fallback all come
 * from ListResourceBundle and the ResourceBundle base class. A key missing here is looked up in
 * the parent bundle that getBundle attached, if any. If no bundle in the chain has the key,
 * getString throws MissingResourceException. Callers are therefore tied to these exact key
 * strings, such as "DBCA_TITLE" or "OPS_SID_LABEL". Renaming a key on one side only breaks the
 * lookup at run time, not at compile time.
 */
public class StringList_pt_BR extends ListResourceBundle {
    /**
     * Hook that ListResourceBundle uses to get the raw pairs. The base class reads the array when
     * it builds its key lookup, which it does lazily on the first key access. It then answers
     * later lookups from that lookup rather than from the array. The base class puts each row's
     * first element as the key and its second as the value. Building that lookup throws
     * NullPointerException if any key or value in the table is null.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static array itself, not a copy. Any code that changes an element
        // of the returned array changes the one table that every instance of this bundle reads.
        return contents;
    }

    static final Object[][] contents = {
            { "DBCA_TITLE", "Assistente de Configuração de Bancos de Dados" },
            { "OLTP", "OLTP (Online Transaction Processing)" },
            { "MULTIPURPOSE", "Multifinalidade" },
            { "DATA_WAREHOUSE", "Data Warehouse" },
            { "WELCOME_OPS_PAGE_TITLE", "Bem-vindo" },
            { "WELCOME_OPS_PAGE_DESC",
                    "Bem-vindo ao Assistente de Configuração de Bancos de Dados "
                            + "para o Oracle Real Application Clusters.\n\n"
                            + "O Assistente de Configuração de Bancos de Dados permite criar, "
                            + "configurar ou excluir um banco de dados do cluster "
                            + "e gerenciar modelos de banco de dados. Ele também permite adicionar "
                            + "e excluir instâncias de um banco de dados de cluster.\n\n"
                            + "Selecione o tipo de banco de dados que você deseja criar ou "
                            + "administrar:" },

            { "OPS_RADIO", "Banco de dados do Oracle Real Application Clusters (RAC)" },
            { "RAC_ONE_RADIO", "Banco de Dados do Oracle RAC One Node" },
            { "NON_OPS_RADIO", "Banco de dados Oracle de uma única instância" },

            { "DB_INSTANCE_MGMT_OPERATION", "Gerenciamento de Instâncias" },
            { "INSTANCE_MGMT_PAGE_TITLE", "Gerenciamento de Instâncias" },
            { "INSTANCE_MGMT_PAGE_DESC", "Selecione a operação de gerenciamento de instâncias que deseja executar:" },
            { "INSTANCE_CREATE_OPERATION", "Adicionar uma instância" },
            { "INSTANCE_DELETE_OPERATION", "Excluir uma instância" },
            { "ACTIVE", "ativo" },
            { "INACTIVE", "inativo" },
            { "DATABASE_LIST_PAGE_TITLE", "Lista de bancos de dados de cluster" },
            { "SECURE_CONFIG_PAGE_TITLE", "Definições de Segurança" },
            { "INSTANCE_LIST_PAGE_TITLE", "Lista de instâncias de banco de dados" },

            { "OPS_INSTANCE_LIST_DELETE_PAGE_DESC",
                    "Selecione a instância a ser excluída da lista de instâncias do banco de dados do cluster \"{0}\"" },
            { "OPS_INSTANCE_LIST_ADD_PAGE_DESC",
                    "Clique em Próximo para adicionar uma nova instância. A lista a seguir mostra o nome das instâncias existentes para o banco de dados do cluster \"{0}\"." },
            { "DELETE_OPS_DATABASE_PAGE_DESC",
                    "Selecione um banco de dados de cluster ativo para excluir uma instância. Além disso, " +
                    "especifique as credenciais SYSDBA que poderiam ser usadas para conexão ao banco de dados. Se a "
                            + "autenticação do Sistema Operacional estiver ativada, essas credenciais serão ignoradas." },
            { "OPS_INSTANCE_ADD_PAGE_TITLE", "Nomeação da instância e seleção do nó" },
            { "OPS_INSTANCE_ADD_PAGE_DESC_DEFAULT",
                    "O nome da instância padrão é \"{0}\". Edite o nome da instância, se necessário, selecione o nó no qual será adicionada a instância e clique em Próximo." },
            { "OPS_INSTANCE_ADD_INSTANCE_NAME", "Nome da Instância:" },
            { "ADD_INSTANCE_NODE_NAME", "Nome do Nó:" },
            { "OPS_INSTANCE_ADD_PAGE_DESC",
                    "Informe o nome da instância, selecione o nó no qual será adicionada a instância e clique em Próximo." },
            { "ADD_OPS_DATABASE_PAGE_DESC",
                    "Selecione um banco de dados de cluster ativo para adicionar uma instância. Além disso, " +
                    "especifique as credenciais SYSDBA que poderiam ser usadas para conexão ao banco de dados. Se a "
                    + "autenticação do Sistema Operacional estiver ativada, essas credenciais serão ignoradas." },
            { "OPS_USER_PASSWD_DESC",
                    "Especifique as credenciais SYSDBA que poderiam ser usadas para conexão ao banco de dados." },
            { "OPS_NODE_LIST_PAGE_TITLE", "Seleção de Nó" },
            { "OPS_NODE_LIST_PAGE_DESC",
                    "Selecione os nós em que deseja criar o banco de dados de cluster. O "
                            + "nó local \"{0}\" sempre será usado, independentemente de você tê-lo "
                            + "selecionado ou não." },
            { "OPS_NODE_LIST_PAGE_DESC_NEW",
                    "Selecione os nós em que deseja criar o banco de dados de cluster. O "
                            + "nó local \"{0}\" sempre deverá ser selecionado." },
            { "RAC_ONE_NODE_LIST_PAGE_DESC",
                    "Selecione os nós candidatos no qual você deseja criar o banco de dados do RAC One Node. O "
                            + "nó local \"{0}\" sempre será usado, independentemente de você tê-lo "
                            + "selecionado ou não." },
            { "RAC_ONE_NODE_LIST_PAGE_DESC_NEW",
                    "Selecione os nós candidatos em que você deseja criar o banco de dados do RAC One Node. "
            + "O nó local \"{0}\" sempre deverá ser selecionado." },
            { "OPS_NODE_LIST_PAGE_NOTE",
                    "O DBCA não pode recuperar a lista de nós para o Oracle home "
                            + "\"{0}\" do inventário. Selecione apenas os nós "
                            + "onde este home está instalado." + " "},
            { "ASM_DG_NODE_LIST_PAGE_DESC",
                    "Selecione os nós para os quais deseja gerenciar grupos de discos ASM. O "
                            + "nó local \"{0}\" sempre será usado, independentemente de você"
                            + " tê-lo selecionado ou não." },
            { "OPS_SID_LABEL", "Prefixo do SID:" },
            { "OPS_SID_DESC",
                    "Um banco de dados foi mencionado por uma instância Oracle em "
                            + "cada nó do banco de dados do cluster. Especifique um prefixo a ser usado para nomear as "
                            + "instâncias do banco de dados do cluster." },
            { "SERV_LABEL", "Nome do Serviço:" },
            { "SERV_DESC_LABEL",
                    "O nome do Serviço de Banco de Dados é usado pelas aplicações para estabelecer conexão ao"
                            + " banco de dados do RAC One Node." },
            { "INIT_PARAMS_INSTANCE_LABEL", "Instância" },
            { "INSTANCE_MGMT_OPTION_TITLE", "Opções de Gerenciamento de Instância" },
            { "INSTANCE_MGMT_OPTION_PAGE_DESC", "Selecione as seguintes opções de gerenciamento de instâncias:" },
            { "GENERATE_ADD_INSTANCE_SCRIPTS", "Gerar Scripts de Adição de Instância" },
            { "GENERATE_DELETE_INSTANCE_SCRIPTS", "Gerar Scripts de Exclusão de Instância" },
            { "OPS_SUMMARY_DESC", "Um banco de dados de cluster será criado com os seguintes parâmetros:" },
            { "ADD_INSTANCE_SUMMARY_DESC", "A seguinte operação de adição de instância será executada:" },
            { "DELETE_DATABASE_SUMMARY_DESC", "A seguinte operação de exclusão de instância será executada:" },
            { "DELETE_INSTANCE_SUMMARY_DESC", "A seguinte operação de exclusão de instância será executada:" },
            { "OPS_SUMMARY_TITLE", "Assistente de Configuração de Bancos de Dados: Resumo" },
            { "OPS_DETAILS_TITLE", "Assistente de Configuração de Bancos de Dados: Detalhes do Modelo" },
            { "OPS_SUMMARY_TITLE_ON_PAGE", "Resumo" },
            { "SELECT_ALL_NODES", "Selecionar Tudo" },
            { "DESELECT_ALL_NODES", "Cancelar a Seleção de Tudo" },
            { "OPS_DELETE_DATABASE_DESC_STRING",
                    "Selecione o banco de dados de cluster que deseja excluir. Todas as instâncias "
                            + "do banco de dados selecionado serão excluídas." },
            { "INSTANCE_NUMBER", "Número da Instância" },
            { "DELETE_INST_SUMMARY", "Excluir Resumo da Instância" },
            { "PREREQ_CHECK", "Verificações de Pré-requisitos" },
            { "DATABASE_SELECTION", "Selecionar" },
            { "DATABASE_NAME_LABEL", "Nome do Banco de Dados" },
            { "DATABASE_TYPE_LABEL", "Status" },
            { "DATABASE_CONF_TYPE", "Tipo" },
            { "LOCAL_INST_STATUS", "Status da Instância" },
            { "RUNNING", "Em Execução" },
            { "NOT_RUNNING", "Não Está em Execução" },

            { "WELCOME_PAGE_TITLE", "Bem-vindo" },
            { "WELCOME_PAGE_DESC",
                    "Bem-vindo ao Assistente de Configuração de Bancos de Dados para banco de "
                            + "dados Oracle.\n\n"
                            + "O Assistente de Configuração de Bancos de Dados permite criar um banco de dados, "
                            + "configurar opções de banco de dados em um banco de dados existente, excluir um "
                            + "banco de dados e gerenciar modelos de bancos de dados." },

            { "WARNING_FAILURE",
                    "Existem advertências ou erros como parte das verificações de pré-requisito " +
                    "para criação do banco de dados. Essas advertências e erros devem " +
                    "ser afixadas para continuarem," },
            { "CLUSTER_VERIFICATION", "Verificações de Validação do Cluster" },
            { "STORAGE_VERIFICATION", "Verificações de Armazenamento" },
            { "DB_VERIFICATION", "Verificações de Validação do Banco de Dados" },

            { "IGNORE_ALL", "Ignorar Tudo" },

            { "SHOW_TYPE_WARNING_AND_FAILURE", "Advertência e Falha" },

            { "SHOW_TYPE_ALL", "Todos" },
            { "SHOW_TYPE_WARNING_AND_FAILURE", "Advertência e Falha" },
            { "SHOW_TYPE_FAILURE_ONLY", "Somente com falha" },

            { "ACTION_FIX", "Corrigir" },
            { "ACTION_IGNORE", "Ignorar" },
            { "ACTION_REVALIDATE", "Revalidar" },

            { "LABEL_SHOW", "Mostrar" },
            { "LABEL_SET_ACTION", "Definir Ação" },
            { "LABEL_VALIDATION", "Validação" },
            { "LABEL_STATUS", "Gravidade" },
            { "LABEL_FIXABLE", "Corrigível" },
            { "LABEL_ACTION", "Ação" },
            { "LABEL_VALIDATION_RESULT", "Resultados da Validação" },
            { "LABEL_VALIDATION_DETAIL", "Detalhes da Validação" },
            { "LABEL_CHECK_AGAIN", "Verificar Novamente" },
            { "LABEL_FIX_CHECK", "Aplicar Ação" },

            { "STATUS_SUCCESS", "Êxito" },
            { "STATUS_WARNING", "Advertência" },
            { "STATUS_FAILURE", "Falha" },
            { "STATUS_ALERT", "Alerta" },

            { "FIXABLE_YES", "Sim" },
            { "FIXABLE_NO", "Não" },

            { "DB_OPERATIONS_PAGE_TITLE", "Operações" },
            { "DB_OPERATIONS_PAGE_DESC", "Selecione a operação que você deseja executar." },
            { "DB_CREATE_OPERATION", "Criar um Banco de Dados" },
            { "DB_CONFIGURE_OPERATION", "Configurar Opções de Banco de Dados" },
            { "DB_DELETE_OPERATION", "Excluir um Banco de Dados" },
            { "DB_TEMPLATE_MGMT_OPERATION", "Gerenciar Modelos" },
            { "ASM_DG_CONFIG_OPERATION", "Configurar Gerenciamento de Armazenamento Automático" },

            { "TEMPLATE_PAGE_TITLE", "Modelos de Banco de Dados" },
            { "TEMPLATE_PAGE_DESC",
                    "Os modelos que incluem arquivos de dados contêm bancos de dados pré-criados. Eles permitem "
                            + "criar um novo banco de dados em minutos, e não em uma hora ou mais. Use modelos sem "
                            + "arquivos de dados somente quando for necessário, como quando você precisa alterar atributos "
                            + "como tamanho do bloco, que não pode ser alterado após a criação do banco de dados.\n\n"
                            + "Selecione um modelo para seu banco de dados." },
            { "TEMPLATE_CREATE_PAGE_DESC",
                    "Selecione um modelo de origem para criar o novo modelo:" },
            { "TEMPLATE_DELETE_PAGE_DESC",
                    "Selecione um modelo na seguinte lista a ser removida:" },
            { "SELECT_A_TEMPLATE_MSG", "Selecione um modelo na lista de modelos disponíveis." },
            { "TEMPLATE_SELECTION", "Selecionar" },
            { "TEMPLATE_TYPE_LABEL", "Inclui Arquivos de Dados" },
            { "TEMPLATE_NAME_LABEL", "Modelo" },
            { "SHOW_DETAILS_BUTTON", "Mostrar Detalhes..." },
            { "PRE_DEFINED", "(predefinido)" },

            { "DB_NAME_PAGE_TITLE",
                    "Forneça as informações do identificador necessárias para acessar o " +
                    "banco de dados de forma exclusiva. Um banco de dados Oracle é identificado de forma " +
                    "exclusiva por um nome de banco de dados Global, em geral no formato \"nome.domínio\". " +
                    "Além disso, um banco de dados é referenciado por pelo menos uma " +
                    "instância Oracle que é identificada de forma exclusiva em relação a " +
                    "qualquer outra instância desse sistema por um SID (identificador de sistema) " +
                    "Oracle." },
            { "DB_NAME_PAGE_DESC", "Especifique as seguintes informações de banco de dados:" },
            { "GDB_NAME_DESC",
                    "Forneça as informações do identificador necessárias para acessar o " +
                    "banco de dados de forma exclusiva. Um banco de dados Oracle é identificado de forma " +
                    "exclusiva por um Nome de Banco de Dados Global, em geral no formato \"nome.domínio\"." },
            { "GDB_NAME_LABEL", "Nome do Banco de Dados Global:" },
            { "DB_NAME", "Nome do Banco de Dados:" },
            { "DB_DOMAIN", "Domínio do Banco de Dados:" },
            { "SID_DESC",
                    "Um banco de dados é referenciado por pelo menos uma instância Oracle identificada de " +
                    "forma exclusiva em relação a qualquer outra instância nesse sistema por um SID (Identificador " +
                    "de Sistema) Oracle." },
            { "DATABASE_INFO_GROUP", "Informações sobre o Banco de Dados" },
            { "DATABASE_CREDENTIAL_GROUP", "Credenciais do Banco de Dados" },
            { "USER_PASSWORD_LABEL", "senha de {0}:" },
            { "CONFIRM_PASSWORD_LABEL", "Confirmar a senha para {0}:" },

            { "DB_OPTION_PAGE_TITLE", "Conteúdo do Banco de Dados" },
            { "DB_OPTION_TAB_TITLE", "Componentes do Banco de Dados" },
            { "CUSTOM_SCRIPT_TAB_TITLE", "Scripts Personalizados" },
            { "PLUGIN_TBS_TAB_TITLE", "Exemplos de Esquemas" },
            { "SAMPLE_SCHEMA_CUSTOMS_CRIPT_TAB_TITLE", "Exemplos de Esquemas" },
            { "DB_OPTION_TAB_DESC",
                    "Selecione os componentes que deseja configurar para uso no seu banco de dados. "
                            + "Forneça o tablespace em que deseja que o componente resida." },
            { "DB_OPTION_TAB_CLONE_DB_DESC",
                    "Os Exemplos de Esquema ilustram o uso de uma estratégia em níveis "
                            + "no que se refere a complexidade e são usados por alguns programas de demonstração. "
                            + "Essa instalação fornecerá os seguintes esquemas no seu banco de dados: "
                            + "Human Resources, Order Entry, Online Catalog , Product Media, Information "
                            + "Exchange, Sales History. Ela também criará um tablespace chamado {0}. O "
                            + "tablespace terá cerca de {1} MB.\n\n"
                            + "Especifique se deseja adicionar ou não os Exemplos de Esquema ao seu banco de dados." },
            { "CUSTOM_SCRIPT_TAB_DESC",
                    "Especifique os scripts SQL que deseja executar após o banco de dados ser criado. "
                            + "Os scripts são executados na ordem listada abaixo." },
            { "NO_CUSTOM_SCRIPT", "Não há scripts para execução" },
            { "RUN_CUSTOM_SCRIPT", "Executar os seguintes scripts" },
            { "CUSTOM_SCRIPT_NAME", "Nome do Script" },
            { "ADD_SCRIPT", "Adicionar..." },
            { "SCRIPT_SELECT_LABEL", "Selecione um script:" },
            { "ADD_SCRIPT_DLG_TITLE", "Selecione um script SQL" },

            { "CREATE_NEW_TABLESPACE", "<Criar Novo>" },
            { "SYSTEM_USER_PWD", "Senha do Usuário do Sistema:" },
            { "SYS_USER_PWD", "Senha do Usuário SYS:" },

            { "DB_CONN_PAGE_TITLE", "Modo de Conexão" },

            { "CONF_MTS_PARAMETERS", "Editar Parâmetros de Servidor Compartilhado..." },
            { "SHARED_SERVER_DLG_TITLE", "Editar Parâmetros de Servidor Compartilhado" },

            { "DB_CONN_DESC",
                    "Selecione o modo como você deseja que seu banco de dados opere por padrão:" },
            { "DEDICATED_CONN_RADIO", "Modo de Servidor Dedicado" },
            { "SHARED_CONN_RADIO", "Modo de Servidor Compartilhado" },
            { "DEDICATED_CONN_DESC",
                    "Para cada conexão cliente, o banco de dados alocará um recurso dedicado que dever\u00E1 servir " +
                    "apenas esse cliente. Use esse modo quando o número total de conexões clientes " +
                    "for pequeno ou quando os clientes fizerem solicitações persistentes de longa duração ao banco de dados." },
            { "SHARED_CONN_DESC",
                    "Várias conexões clientes compartilham um pool de recursos alocado em banco de dados. "
                            + "Use este modo quando um grande número de usuários precisar conectar-se simultaneamente "
                            + "ao banco de dados utilizando com eficiência recursos do sistema.  "
                            + "O recurso de servidor compartilhado Oracle será ativado." },
            { "SHARED_SERVER_DESC",
                    "Especifique o número de Servidores Compartilhados, que será o número de processos "
                            + "que serão criados quando a instância for iniciada." },
            { "SHARED_SERVER_LABEL", "Servidores Compartilhados:" },

            { "DEFAULT_STRING", "<Padrão>" },

            { "DEFAULT_LABEL", "Padrão" },
            { "SPECIFY_VALUE_LABEL", "Especificar Valor" },
            { "ENABLE_LABEL", "Ativar Pool de Conexões" },
            { "DISABLE_LABEL", "Desativar" },
            { "OVERRIDE_DEFAULT_LABEL", "Sobrepor Valor Padrão:" },

            { "SHARED_MODE_CONFIG_DLG_TITLE", "Configuração de Servidor Compartilhado" },

            { "SECURE_CONF_LABEL",
                    "A Oracle recomenda o uso das definições de segurança padrão aperfeiçoadas." },

            {"DISABLE_OPTIONS_VALIDATION_MSG", "Selecione pelo menos uma categoria." },

            { "KEEP_SECURE_COFIG_ENABLED",
                    "Manter as definições de segurança padrão 11g aperfeiçoadas (recomendado)" },
            { "REVERT_TO_PRE11G_DEFAULT",
                    "Reverter para definições de segurança padrão anteriores a 11g" },
            { "REVERT_AUDIT_PRE11G_DEFAULT",
                    "Reverter as definições de auditoria para padrões anteriores a 11g" },
            { "REVERT_PASSWORD_PRE11G_DEFAULT",
                    "Reverter as definições do perfil de senha para padrões anteriores a 11g" },
            { "APPLY_ENHANCED_SETTINGS",
                    "Aplicar as definições de segurança padrão aperfeiçoadas 11g (recomendado)" },
            { "KEEP_PRE11G_DEFAULTS",
                    "Manter as definições do perfil de senha padrão e de auditoria atuais" },
            { "APPLY_LABEL",
                    "Estas definições incluem a ativação de auditoria e um novo perfil de senha padrão." },
            { "REVERT_LABEL",
                    "Para desativar uma categoria específica de definições aperfeiçoadas para fins de compatibilidade, escolha o seguinte." },
            { "KEEP_LABEL", "As definições do perfil de senha padrão e de auditoria atuais parecem"
                            + " estar personalizadas ou são defaults anteriores a 11g." },

            { "MTS_BASIC_CONF_TAB_TITLE", "Geral" },
            { "PROTOCOL_LABEL", "Protocolo:" },
            { "NUM_DISPATCHER_LABEL", "Número de Dispatchers" },
            { "MAX_CONN_PER_DISP_LABEL", "Máximo de Conexões por Dispatcher" },
            { "MAX_DISPATCHERS_LABEL", "Máximo de Dispatchers" },
            { "NUM_SERVER_PROCESSES_LABEL", "Número de processos de servidor" },
            { "MAX_NUM_SERVER_PROCESSES_LABEL", "Máximo de Servidores Compartilhados" },

            { "DV_CREDS_PAGE_TITLE", "Credenciais do Oracle Database Vault" },
            { "DV_CREDS_PAGE_DESC",
                    "Especifique o Proprietário e a Senha do Database Vault. Você pode criar outro Gerenciador de "
                            + "Contas do Database Vault para distinguir as tarefas de gerenciamento de contas e gerenciamento de políticas de segurança." },
            { "CLONE_DV_PAGE_DESC",
                    "As credenciais do Database Vault não são obrigatórias ao clonar um banco de dados "
                            +
                            "no qual o Database Vault já está configurado." },
            { "DV_CREDS_PAGE_DESC",
                    "Especifique o Proprietário e a Senha do Database Vault." },
            { "DV_CREDS_OWNER", "Proprietário do Database Vault:" },
            { "DV_CREDS_OWNER_PASSWORD", "Senha do Proprietário do Database Vault:" },
            { "DV_CREDS_ACT_MANAGER", "Gerenciador de Contas:" },
            { "DV_CREDS_ACT_PASS", "Senha do Gerenciador de Contas do Database Vault:" },
            { "DV_CREDS_CREATE_ACT", "Crie um Gerenciador de Contas Separado" },
            { "LBACSYS_PWD_STRING", "Senha de LBACSYS:" },

            { "MTS_ADV_CONF_TAB_TITLE", "Dispatcher" },
            { "MULTIPLEXING_LABEL", "Multiplexação:" },
            { "CONNECTION_POOL_LABEL", "Criação de Pool de Conexões" },
            { "TICKS_IN_SECS_LABEL", "Tamanho do Pulso (segundos):" },
            { "IN_CONN_TIMEOUT_IN_TICKS_LABEL", "Timeout para Conexões de Entrada (pulsos):" },
            { "OUT_CONN_TIMEOUT_IN_TICKS_LABEL", "Timeout para Conexões de Saída (pulsos):" },
            { "MAX_NET_SESSIONS_LABEL", "Máximo de Sessões de Rede" },

            { "SERVICE_NAME", "Nome do Serviço" },
            { "LISTENERS", "Os listeners com que os dispatchers serão registrados" },
            { "ADV_OPTIONS", "Opções Avançadas..." },
            { "ADVANCED_DISPATCHER_CONFIG", "Configuração Avançada de Dispatcher" },

            { "CONN_POOL_OFF_LABEL", "Desativado para Todas as Conexões" },
            { "CONN_POOL_ON_LABEL", "Ativado para Todas as Conexões" },
            { "CONN_POOL_IN_CONN_LABEL", "Ativado para Conexões de Entrada Somente" },
            { "CONN_POOL_OUT_CONN_LABEL", "Ativado para Conexões de Saída Somente" },

            { "INIT_PARAMS_PAGE_TITLE", "Parâmetros de Inicialização" },
            { "ALL_INIT_PARAMS_DLG_TITLE", "Todos os Parâmetros de Inicialização" },
            { "ALL_INIT_PARAMS_LABEL", "Todos os Parâmetros de Inicialização..." },
            { "SHOW_DESCRIPTION_BUTTON", "Mostrar Descrição" },
            { "HIDE_DESCRIPTION_BUTTON", "Ocultar Descrição" },
            { "DESCRIPTION_LABEL", "Descrição" },
            { "SHOW_ADVANCE_PARAMS_BUTTON", "Mostrar Parâmetros Avançados" },
            { "HIDE_ADVANCE_PARAMS_BUTTON", "Ocultar Parâmetros Avançados" },
            { "INIT_PARAMS_NAME_LABEL", "Nome" },
            { "INIT_PARAMS_VALUE_LABEL", "Valor" },
            { "INIT_PARAMS_INCLUDED_YN_LABEL", "Sobrepor Padrão" },
            { "INIT_PARAMS_ISBASIC_LABEL", "Básico" },
            { "INIT_PARAMS_CATEGORY_LABEL", "Categoria" },

            { "MEMORY_TAB_TITLE", "Memória" },
            { "ARCHIVE_TAB_TITLE", "Arquivo Compactado" },
            { "UNIFIED_MEM_MGMT", "Unificado" },
            { "OPTIONS_TAB_TITLE", "Dimensionamento de BD e Conjuntos de Caracteres" },
            { "DB_SIZING_TITLE", "Dimensionamento" },
            { "CHAR_SET_TITLE", "Conjuntos de Caracteres" },
            { "FILE_LOCATIONS_TAB_TITLE", "Arquivo de Parâmetros" },

            { "DATABASE_CHAR_SET", "Conjunto de Caracteres de Banco de Dados" },
            { "NATIONAL_CHAR_SET", "Conjunto de Caracteres Nacionais" },
            { "USE_DEFAULT_CHAR_SET", "Utilizar o default" },
            { "DB_CHARSET_DESC", "Especifica o conjunto de caracteres do banco de dados. " },
            { "NATIONAL_CHARSET_DESC", "Especifica as definições de caracteres do cliente. " },
            { "DEFAULT_CHAR_SET_NOTE",
                    "O conjunto de caracteres default deste BD se baseia na definição "
                            + "de idioma do sistema operacional: {0}." },
            { "DEFAULT_NATIONAL_SET_NOTE",
                    "O conjunto de caracteres nacionais padrão para este banco de dados é {0}." },
            { "USE_UNICODE_CHAR_SET", "Usar Unicode ({0})" },
            { "UNICODE_CHAR_SET_NOTE",
                    "Definir o conjunto de caracteres como Unicode ({0}) permite armazenar diversos grupos de idiomas." },
            { "COMMON_CHAR_SET", "Escolha um dos conjuntos de caracteres comuns" },
            { "CHAR_SET_LIST", "Escolher na lista de conjuntos de caracteres" },
            { "SHOW_RECOMMENDED_CHARSET_ONLY",
                    "Mostrar apenas conjuntos de caracteres recomendados" },

            { "DB_STORAGE_PAGE_TITLE", "Armazenamento do Banco de Dados" },
            { "STORAGE_TYPE", "Tipo de Armazenamento:" },
            { "DBFILES_STORAGE_TYPE", "Tipo de Armazenamento de arquivos de banco de dados:" },
            { "FRA_STORAGE_TYPE", "Tipo de Armazenamento de arquivos de recuperação:" },
            { "INSTANCE_STORAGE_PAGE_TITLE", "Armazenamento de Instâncias" },

            { "CANCEL_MESSAGE", "Realmente deseja sair deste aplicativo?" },
            { "DBCA_MESSAGE_TITLE", "Assistente de Configuração de Bancos de Dados" },
            { "DBCA_ERROR_MESSAGE_TITLE", "Assistente de Configuração de Bancos de Dados: ERRO" },
            { "DETAILS_TITLE", "Detalhes do Modelo" },
            { "SUMMARY_TITLE", "Confirmação" },
            { "SUMMARY_TITLE_ON_PAGE", "Resumo" },
            { "SUMMARY_DESC", "Detalhes do Banco de Dados:" },
            { "SAVE_SUMMARY", "Salvar como arquivo HTML..." },
            { "DB_RESTART_WARNING", "A criação do modelo irá reiniciar o banco de dados." },
            { "CLONE_TEMPLATE_OFA_FILE_LOCATION",
                    "As localizações de Arquivos de Modelo usar a estrutura OFA" },
            { "TEMPLATE_NAME_SUMMARY_DESC", "Nome do Modelo" },
            { "CREATEDB_TEMPLATE_NAME_SUMMARY", "Nome do Modelo:" },
            { "TEMPLATE_DESCRIPTION_SUMMARY_DESC", "Descrição do Modelo" },
            { "SOURCE_DATABASE", "Banco de Dados de Origem" },

            { "OK_BUTTON", "OK " },
            { "CANCEL_BUTTON", "Cancelar" },
            { "STOP_BUTTON", "Interromper" },
            { "DONE_BUTTON", "Concluído" },
            { "DISMISS_BUTTON", "Fechar" },
            { "HELP_BUTTON", "Ajuda" },
            { "BROWSE_BTN", "Procurar..." },
            { "ADD_LABEL", "Adicionar" },
            { "REMOVE_LABEL", "Remover" },
            { "YES_LABEL", "Sim" },
            { "NO_LABEL", "Não" },
            { "CREATE_LABEL", "Criar" },
            { "DELETE_LABEL", "Excluir" },

            { "PARAMETERS_FILENAME", "Nome do Arquivo de Parâmetros" },
            { "USE_INIT_FILE", "Criar arquivo de parâmetros de inicialização (IFILE)" },
            { "INIT_FILE_NAME", "Nome do Arquivo de Parâmetros de Inicialização:" },
            { "USE_SPFILE", "Criar arquivo de parâmetros do servidor (SPFILE)" },
            { "SP_FILE_DESC",
                    "Os parâmetros armazenados de forma persistente se comportam de forma muito semelhante aos "
                            + "parâmetros de RDBMS tradicionais definidos no arquivo init.ora ou através de ALTER SYSTEM ou ALTER SESSION. "
                            + "Esses parâmetros são armazenados no servidor de banco de dados, em formato binário, eliminando a necessidade de "
                            + "um init.ora local durante a inicialização de um banco de dados." },
            { "SP_FILE_NAME", "Nome do Arquivo de Parâmetros do Servidor:" },
            { "TRACE_FILE_DIR_GROUP", "Diretórios de Arquivos de Rastreamento" },
            { "USER_PROCESSES", "Para Processos do Usuário:" },
            { "BACKGROUND_PROCESSES", "Para Processos de Segundo Plano:" },
            { "CORE_DUMPS", "Para Dumps de Memória:" },
            { "TYPICAL_GROUP", "Definições Típicas" },
            { "MAX_CONN_USERS", "Número máximo de usuários conectados simultaneamente:" },
            { "PERCENT_SGA", "Percentual:" },
            { "PERCENT_SIGN", "%" },
            { "DATABASE_TYPE", "Tipo de Banco de Dados:" },
            { "SGA_DISTRIBUTION_BTN", "Mostrar Distribuição de Memória..." },
            { "CUSTOM_GROUP", "Definições Personalizadas" },
            { "SHARED_POOL", "Tamanho do Shared Pool:" },
            { "BUFFER_CACHE", "Tamanho do Buffer Cache:" },
            { "JAVA_POOL", "Tamanho do Java do Pool:" },
            { "LARGE_POOL", "Tamanho do Large Pool:" },
            { "PGA", "Tamanho da PGA:" },
            { "TOTAL_MEM", "Memória Total para o Oracle:" },
            { "SGA_MANAGEMENT", "Gerenciamento da Memória Compartilhada:" },
            { "SGA", "Tamanho da SGA:" },
            { "AUTOMATIC", "Automático" },
            { "MANUAL", "Manual" },
            { "MEMORY_TARGET", "Tamanho da Memória (SGA e PGA):" },
            { "MEMORY_MANAGEMENT", "Gerenciamento de Memória" },
            { "AUTOMATIC_MEMORY_MANAGEMENT", "Gerenciamento Automático da Memória" },
            { "AUTOMATIC_SHARED_MEMORY_MANAGEMENT",
                    "Gerenciamento Automático da Memória Compartilhada" },
            { "MANUAL_SHARED_MEMORY_MANAGEMENT", "Gerenciamento Manual da Memória Compartilhada" },
            { "USE_AUTOMATIC_MEMORY_MANAGEMENT", "Usar Gerenciamento Automático de Memória" },
            { "OPTIONS_PAGE_DESC",
                    "Revise os seguintes parâmetros importantes relacionados ao tamanho do bloco de "
                            + "banco de dados / área de classificação e conjuntos de caracteres:" },
            { "DBSIZING_PAGE_DESC",
                    "Verifique os parâmetros importantes a seguir relacionados ao tamanho do bloco de "
                            + "banco de dados/área de classificação." },
            { "BLOCK_SIZE_DESC",
                    "Um bloco é a menor unidade de armazenamento para alocação e para E/S. Ele não "
                            + "pode ser alterado até que o banco de dados seja criado." },
            { "BLOCK_SIZE", "Tamanho do Bloco:" },
            { "SORT_AREA_SIZE_DESC",
                    "Especifique o volume máximo de memória que pode ser utilizado durante "
                            + "operações de armazenamento. Um valor maior aumentará a eficiência "
                            + "das classificações de grandes volumes." },
            { "SORT_AREA_SIZE", "Tamanho da Área de Classificação:" },
            { "CHARACTER_SET_GRP", "Conjuntos de Caracteres" },
            { "CHARCTER_SET", "Conjunto de Caracteres de Banco de Dados" },
            { "NATIONAL_CHARCTER_SET", "Conjunto de Caracteres Nacional:" },

            { "ARCHIVE_PAGE_DESC",
                    "Especifique se deseja executar o banco de dados no modo de log de arquivamento." },

            { "SGA_DIST_DLG_TITLE", "Distribuição de Memória" },
            { "CLOSE_BUTTON", "Fechar" },

            { "CTL_OPTION_TAB_TITLE", "Opções" },
            { "MAX_DATAFILES", "Máximo de Arquivos de Dados:" },
            { "MAX_LOGFILES", "Máximo de Arquivos de Redo Log:" },
            { "MAX_LOGMEMBERS", "Máximo de Membros de Log:" },
            { "MAX_LOGHISTORY", "Máximo de Históricos de Log:" },
            { "MAX_INSTANCES", "Máximo de Instâncias:" },
            { "MAXINSTANCES_LLIMIT",
                    "Número máximo de instâncias não pode ser menor que \"{0}\" para um banco de dados do cluster" },
            { "MAXLOGMEMBERS_LLIMIT",
                    "Número máximo de membros de log não pode ser menor que \"{0}\" para um " +
                    "banco de dados do cluster" },
            { "MAXLOGFILES_LLIMIT",
                    "Número máximo de arquivos de redo log não pode ser menor que \"{0}\" para configuração " +
                    "atual do arquivo de controle" },
            { "MAXDATAFILES_LLIMIT",
                    "Número máximo de arquivos de dados não pode ser menor que \"{0}\" para um banco de " +
                    "dados do cluster" },

            { "MAXLOGFILES_ULIMIT", "Número máximo de arquivos de redo logo não pode ser maior "
                    + "que \"{0}\"" },
            { "MAXINSTANCES_ULIMIT", "Número máximo de instâncias não pode ser maior "
                    + "que \"{0}\" nesta plataforma" },
            { "MAXLOGMEMBERS_ULIMIT", "Número máximo de membros de log não pode ser maior "
                    + "que \"{0}\" nesta plataforma" },
            { "MAXLOGFILES_ULIMIT", "Número máximo de arquivos de redo log não pode ser maior "
                    + "que \"{0}\" nesta plataforma" },
            { "MAXDATAFILES_ULIMIT", "Número máximo de arquivos de dados não pode ser maior "
                    + "que \"{0}\" nesta plataforma" },
            { "MAXLOGHISTORY_ULIMIT", "Histórico de log máximo não pode ser maior "
                    + "que \"{0}\" nesta plataforma" },

            { "CREATION_OPTION_TITLE", "Opções de Criação" },
            { "CLONE_DATAFILES_TITLE", "Localização do Arquivo de Dados do Modelo" },
            { "CREATION_OPTION_PAGE_DESC", "Selecione as opções de criação de banco de dados." },
            { "CREATE_DATABASE", "Criar Banco de Dados" },
            { "SAVE_AS_TEMPLATE", "Salvar como Modelo de Banco de Dados" },
            { "INSTALL_SAMPLE_SCHEMAS", "Instalar Exemplos de Esquemas" },
            { "TEMPLATE_NAME", "Nome:" },
            { "TEMPLATE_DESC", "Descrição:" },
            { "GENERATE_SCRIPTS", "Gerar Scripts de Criação de Banco de Dados" },
            { "SCRIPTS_DEST_DLG_TITLE", "Diretório de Destino de Scripts" },
            { "SCRIPTS_DEST_DLG_DESC",
                    "Selecione um diretório em que os scripts de criação de banco de dados serão salvos:" },
            { "SCRIPTS_DESTINATION", "Diretório de Destino:" },
            { "TEMPLATE_FILE_DIALOG_HEADER", "Selecionar Arquivo de Dados do Modelo" },

            { "NET_CONF_PAGE_TITLE", "Configuração de Rede" },
            { "LISTENER_TAB_TITLE", "Listeners" },
            { "LISTENER_CONF_DESC",
                    "Selecione os listeners para os quais você deseja registrar este banco de dados:" },
            { "REG_ALL_LISTENERS", "Registre este banco de dados com todos os listeners" },
            { "CONF_SELECTED_LISTENERS",
                    "Registre este banco de dados apenas com os listeners selecionados" },
            { "AVAIL_LISTENERS", "Listeners Disponíveis" },
            { "SELECTED_LISTENERS", "Listeners Selecionados" },

            { "DS_TAB_TITLE", "Serviço de Diretório" },
            { "DS_REG_QUESTION", "Gostaria de registrar este banco de dados com o serviço de diretório?" },
            { "DS_UN_REG_QUESTION",
              "O banco de dados está registrado com o serviço de diretório. Gostaria de cancelar o registro do banco de dados?" },
            { "DS_REG_CREDENTIALS_QUESTION",
              "Forneça um DN de usuário (nome distinto) e uma senha para registrar o banco de dados com o serviço de diretório." },
            { "DS_UN_REG_CREDENTIALS_QUESTION",
              "Forneça um DN de usuário (nome distinto) e uma senha para cancelar o registro do banco de dados com o serviço de diretório." },
            { "DS_NO_REG_RADIO", "Não, não registre o banco de dados" },
            { "DS_YES_REG_RADIO", "Sim, registre o banco de dados" },
            { "DS_KEEP_REG_RADIO", "Não, mantenha o banco de dados registrado" },
            { "DS_UN_REG_RADIO", "Sim, cancele o registro do banco de dados" },
            { "DS_USER_NAME", "DN do Usuário: " },
            { "DS_PASSWORD_NAME", "Senha:" },
            { "DS_REG_DB_DESC",
                    "Isto permitirá que as máquinas cliente sejam conectadas a este banco de dados"
                            + " sem a necessidade de um arquivo de nomeação local (tnsnames.ora) e também que "
                            + "elas usem o recurso Segurança do Usuário Enterprise que faz parte do ASO." },
            { "DS_UN_REG_DB_DESC",
                    "Os clientes deverão ter um arquivo de nomeação local (tnsnames.ora) para estabelecer conexão com este banco de dados." },

            { "VARIABLES_BUTTON", "Variáveis de Localização de Arquivo..." },
            { "VARIABLES_DLG_TITLE", "Variáveis de Localização de Arquivo" },
            { "VARIABLES_DLG_DESC",
                    "As variáveis são usadas para especificar localizações de arquivo parametrizadas para "
                            + "arquivos de dados, arquivos de controle, redo logs e quaisquer outros arquivos "
                            + "usados pelo banco de dados. \n\nPor exemplo, um arquivo de controle pode ser "
                            + "especificado como\n" +
                    "    {ORACLE_BASE}/oradata/{DB_NAME}/control01.ctl" },
            { "VARIABLE_COL_HEADER", "Variável" },
            { "VALUE_COL_HEADER", "Valor" },
            { "BROWSE_COL_HEADER", "Procurar" },

            { "TEMPLATE_MGMT_PAGE_TITLE", "Gerenciamento de Modelos" },
            { "TEMPLATE_MGMT_PAGE_DESC",
                    "Selecione a operação de gerenciamento de modelos que deseja executar:" },
            { "CREATE_TEMPLATE", "Crie um modelo de banco de dados" },
            { "FROM_TEMPLATE", "A partir de um modelo existente" },
            { "FROM_DB", "A partir de um banco de dados existente (estrutura apenas)" },
            { "FROM_DB_DESC",
                    "O modelo conterá informações estruturais sobre o banco de dados de origem, "
                            + "incluindo opções de banco de dados, tablespaces, arquivos de dados e parâmetros "
                            + "de inicialização especificados no banco de dados de origem. Esquemas definidos pelo "
                            + "usuário e seus dados não farão parte do modelo criado." },
            { "FOR_CLONE_TEMPLATE", "A partir de um banco de dados existente (estruturas e dados)" },
            { "FOR_CLONE_TEMPLATE_DESC",
                    "O modelo conterá as informações estruturais e os arquivos de dados físicos "
                            + "especificados no banco de dados de origem. Os bancos de dados criados com esse "
                            + "modelo serão idênticos ao banco de dados de origem. Os esquemas definidos "
                            + "pelo usuário e seus dados farão parte do modelo." },
            { "DELETE_TEMPLATE", "Excluir um modelo de banco de dados" },

            { "TEPLATE_PROPERTIES_PAGE_TITLE", "Propriedades do Modelo" },
            { "TEMPLATE_PROPERTIES_STRUCTURE_PAGE_DESC",
                    "Especifique o nome e a descrição do modelo somente de estrutura a ser criado:" },
            { "TEMPLATE_PROPERTIES_DATA_PAGE_DESC",
                    "Especifique o nome, a descrição e o local do backup do arquivo de dados "
                            + "compactado para o modelo de estrutura e de dados a ser criado:" },
            { "DATAFILE_DESC",
                    "Especifique um nome de arquivo que conterá arquivos de dados utilizados "
                            + "no modelo em um formato compactado:" },
            { "CLONE_DATAFILE_DESC",
                    "O arquivo de dados \"{0}\" especificado no modelo não existe. "
                            + "Especifique uma nova localização para o arquivo de dados do modelo." },
            { "DATAFILE_DESC_LABEL", "Backup do Arquivo de Dados:" },

            { "SOURCE_DB_PAGE_TITLE", "Banco de dados de origem" },
            { "CLONE_SOURCE_DB_DESC",
                    "Escolha um banco de dados de onde você deseja criar o modelo. "
                            + "O banco de dados deve estar nesta máquina.\n"
                            + "Observação: O banco de dados de origem será desativado durante a criação do modelo.\n\n" },
            { "SOURCE_DB_DESC",
                    "Escolha um banco de dados que você deseja usar para criar o modelo. "
                            + "O banco de dados deve estar nesta máquina.\n\n" },
            { "FROM_DB_TMPLT_SOURCE_DB_DESC",
                    "Escolha um banco de dados a partir do qual deseja criar o modelo. "
                            + "O banco de dados pode ser local ou residir em uma máquina remota.\n\n"
                            + "Especifique um usuário com atribuição de DBA" },
            { "FROM_DB_TMPLT_SOURCE_DB_NOTE",
                    "Dica: Se o seu serviço Oracle Net não estiver configurado para este Oracle home, o serviço "
                            + "poderá ser especificado no formato <host>:<porta>:<sid>. "
                            + "Por exemplo: orange:1521:orcl" },
            { "SOURCE_DB_USER", "Nome do Usuário:" },
            { "SOURCE_DB_PASSWORD", "Senha:" },
            { "CLONE_SOURCE_INSTANCE_LABEL", "Instância de banco de dados:" },
            { "FROM_DB_TMPLT_INSTANCE_LABEL", "Serviço:" },

            { "CANCEL_OPERATION_PROGRESS",
                    "Realmente deseja interromper o andamento da operação \"{0}\"?" },

            { "DATABASE_SERVICE_ABSENT_ERROR", "O serviço do banco de dados não está selecionado." },

            { "DATABASES_PAGE_TITLE", "Banco de Dados" },
            { "AVAILABLE_INSTANCES", "Banco de Dados:" },
            { "DELETE_DATABASE_DESC_STRING_WITHOUT_PSWD",
                    "Selecione o banco de dados que você deseja excluir. Todos os arquivos de banco de "
                            + "dados serão excluídos. Além disso, " +
                    "especifique as credenciais SYSDBA que poderiam ser usadas para conexão ao "
                    + "banco de dados. Se a autenticação do Sistema Operacional estiver ativada, essas credenciais "
                    + "serão ignoradas." },
            { "DELETE_DATABASE_DESC_STRING",
                    "Selecione o banco de dados que você deseja excluir e especifique um usuário com "
                            + "privilégios de sistema SYSDBA. Todos os arquivos do banco de dados serão excluídos." },
            { "DELETE_DATABASE_DESC_STRING_OPS",
                    "Selecione a instância do banco de dados que você deseja excluir e especifique "
                            + "um usuário com privilégios de sistema SYSDBA. Todos os arquivos do banco de dados serão excluídos." },
            { "DATAFILE_LOC", "Arquivos de Dados" },
            { "CONFIGURE_DESC_STRING_WITHOUT_PSWD",
                    "Selecione o banco de dados que você deseja configurar. Além disso, especifique as credenciais "
                        + "SYSDBA que poderiam ser usadas para conexão ao banco de dados. "
                        + "Se a autenticação do Sistema Operacional estiver ativada, essas credenciais serão ignoradas." },
            { "CONFIGURE_DESC_STRING",
                    "Selecione o banco de dados para o qual você deseja configurar opções e "
                            + "especifique um usuário com funções de DBA:" },

            { "FILE_LOCATOR_DESC",
                    "As operações escolhidas exigem que o banco de dados seja reiniciado. Para iniciar "
                            + "o banco de dados, a Oracle precisa do arquivo de parâmetros de inicialização (pfile). Aceite o arquivo "
                            + "recomendado ou procure os diretórios." },
            { "SPFILE_LOCATOR_DESC",
                    "As operações escolhidas exigem que o banco de dados seja reiniciado." },
            { "RESTART_QUERY",
                    "Deseja que o Assistente de Configuração de Bancos de Dados reinicie o banco de dados? " +
                    "Você poderá escolher 'Não' se quiser reiniciar o banco de dados manualmente mais tarde." },
            { "INIT_FILE_NAME_LABEL", "Nome do Arquivo" },
            { "FILE_NOT_EXIST_ERROR",
                    "O arquivo especificado não existe. Localize um arquivo válido." },
            { "FILE_LOCATOR_TITLE", "Localizar Arquivo de Inicialização" },
            { "RESTART_TITLE", "Reiniciar banco de dados" },

            { "DETECT_OPTION", "Recuperando informações do banco de dados..." },
            { "DETECT_WAIT_TITLE", "Recuperando informações" },

            { "SUMMARY_TEMPLATE_DESC", "Os detalhes do modelo para as operações:" },

            { "FILE_DESTINATIONS_TITLE", "Localização dos arquivos relacionados dos bancos de dados" },
            { "FILE_DESTINATIONS_DESC",
                    "Especifique se deseja converter todas as localizações de arquivos de bancos "
                            + "de dados relacionados para a OFA (Oracle Flexible Architecture) ou se "
                            + "deseja manter as localizações de arquivo no modelo." },
            { "CONVERT_TO_OFA_FILE_DESTINATIONS",
                    "Converter as localizações de arquivos para usar a estrutura OFA" },
            { "OFA_FILE_DESTINATIONS_DESC",
                    "A localização dos arquivos no modelo será convertida para a OFA. "
                            + "A conversão das localizações de arquivos é recomendada se a máquina em "
                            + "que você criará um banco de dados usando este modelo não tiver a mesma estrutura de diretórios." },
            { "DO_NOT_CONVERT_FILE_DESTINATIONS", "Mantenha a localização dos arquivos" },
            { "DO_NOT_CONVERT_FILE_DESTINATIONS_DESC",
                    "A localização dos arquivos no modelo será idêntica à localização dos arquivos no banco de dados de origem.\n"
                            + "Você poderá usar este modelo para a criação de bancos de dados em uma máquina que tenha uma "
                            + "estrutura de diretórios semelhante à da máquina do banco de dados de origem. Se a estrutura de "
                            + "diretórios for diferente, você terá de alterar a localização dos arquivos no modelo." },

            { "PASSWORDS_CONFIG_BUTTON", "Configurar Senhas..." },
            { "PASSWORDS_DIALOG_TITLE", "Configuração de Senhas" },
            { "PASSWORDS_DIALOG_DESC",
                    "Todas as contas do usuário de banco de dados foram bloqueadas. "
                        + "Desbloqueie as contas do usuário estabelecendo conexão como SYSDBA. Certifique-se de redefinir a senha padrão após desbloquear a conta do usuário para eliminar qualquer ameaça à segurança." },
            { "USER_NAME_LABEL", "Nome do Usuário" },
            { "PASSWORD_LABEL", "Senha:" },
            { "PASSWORD_CONFIRM_LABEL", "Confirme a Senha:" },
            { "LOCK_LABEL", "Bloquear" },
            { "EXPIRE_LABEL", "Expirar" },

            { "ALERT_TITLE", "Alerta do Assistente de Configuração de Bancos de Dados" },
            { "INSUFFICIENT_LARGE_POOL",
                    "É necessário um tamanho de large pool de pelo menos {0}KB." },
            { "INSUFFICIENT_REPLI_SHARED_POOL",
                    "É necessário um tamanho de shared pool de pelo menos {0}MB para suporte à Replicação Avançada." },
            { "INSUFFICIENT_SPATIAL_SHARED_POOL",
                    "É necessário um tamanho de shared pool de pelo menos {0}MB para suporte ao Oracle Spatial." },
            { "INSUFFICIENT_IM_SHARED_POOL",
                    "É necessário um tamanho de shared pool de pelo menos {0} MB para suporte ao Oracle Multimedia." },

            { "INSUFFICIENT_JSERVER_SHARED_POOL",
                    "Com esta configuração de banco de dados, é necessário um tamanho de shared pool de pelo menos {0}MB para Java." },

            {                  "INSUFFICIENT_DISK_SPACE", "Não há espaço livre em disco suficiente para criar o banco de dados. "
                            + "Você precisa de pelo menos {1} KB em {0}. Deseja continuar?" },
            { "INVALID_DBNAME_1", "O nome do banco de dados deve ter entre 1 e 8 caracteres." },
            { "INVALID_DBNAME_2",
                    "Nome do banco de dados inválido. O nome do banco de dados deve começar com um caractere alfabético." },
            {                  "INVALID_DBNAME_3", "Nome do banco de dados inválido. O nome do banco de dados deve incluir somente "
                            + "caracteres alfabéticos, números ou os caracteres '_', '#' ou '$'." },
            { "INVALID_DBDOMAIN_1",
                    "O nome do domínio de banco de dados deve ter entre 0 e 128 caracteres." },
            {                  "INVALID_DBDOMAIN_2", "O nome do domínio de banco de dados é inválido. O nome do domínio de banco de dados "
                            + "deve começar com um caractere alfabético." },
            {                  "INVALID_DBDOMAIN_3", "O nome do domínio de banco de dados é inválido. O nome do domínio de banco de dados "
                            + "deve incluir caracteres alfabéticos, números ou os caracteres '.', '_', '#' ou '$'." },
            { "INVALID_SID_1", "O nome do SID deve ter entre 1 e {0} caracteres alfanuméricos." },
            {                  "INVALID_SID_2", "O nome do SID só pode conter caracteres alfanuméricos e deve começar com uma letra." },
            { "DATAFILE_EXISTS",
                    "O arquivo de dados {0} já existe. Especifique outro nome de arquivo." },
            { "INVALID_DIR", "Diretório inválido: {0}." },
            { "NO_WRITE_PERMISSION",
                    "Não foi possível gravar os arquivos a seguir.  Verifique as permissões associadas." },
            { "SID_EXISTS",
                    "Talvez exista um serviço Oracle com esse identificador de sistema. Você deverá "
                            + "excluir o banco de dados atual e os arquivos, ou renomear o identificador de "
                            + "sistema para o banco de dados que deseja criar." },
            { "DB_EXPRESS_INFO", "URL do EM Database Express:" },
            { "PASS_CHANGE_NOTE",
                    "Observação: todas as contas do banco de dados estão bloqueadas, exceto SYS, SYSTEM "
                            + "e DBSNMP. Selecione o botão Gerenciamento de Senha para exibir uma lista completa de contas bloqueadas ou para gerenciar as contas "
                            + "de banco de dados (exceto DBSNMP). Na janela Gerenciamento de "
                            + "Senha, desbloqueie somente as contas que serão usadas. "
                            + "A Oracle recomenda a alteração de senhas padrão imediatamente após "
                            + "o desbloqueio da conta." },
            { "PASS_CHANGE_NOTE_EM_GC",
                    "Observação: todas as contas do banco de dados estão bloqueadas, exceto SYS, SYSTEM, DBSNMP, SYSMAN e MGMT_VIEW. Selecione o botão Gerenciamento de "
                            + "Senhas para exibir uma lista completa de contas bloqueadas ou para gerenciar as "
                            + "contas de banco de dados (exceto DBSNMP, SYSMAN e MGMT_VIEW). Na janela Gerenciamento "
                            + "de Senhas, desbloqueie somente as contas que serão usadas. "
                            + "A Oracle recomenda a alteração de senhas padrão imediatamente após "
                            + "o desbloqueio da conta." },
            { "PASS_CHANGE_NOTE_NO_EM",
                    "Observação: todas as contas de banco de dados, exceto SYS e SYSTEM, estão "
                            + "bloqueadas. Selecione o botão Gerenciamento de Senha para exibir "
                            + "uma lista completa de contas bloqueadas ou para gerenciar as "
                            + "contas de banco de dados. Na janela Gerenciamento de Senha, desbloqueie somente as contas que serão usadas. A Oracle "
                            + "recomenda a alteração de senhas padrão imediatamente após o desbloqueio da conta." },

            { "CHANGE_PASS_BTN", "Gerenciamento de Senhas..." },

            { "EXIT_BUTTON", "Sair" },
            { "TEMPLATE_LOAD_MSG", "Carregando modelo de banco de dados. Aguarde..." },
            { "ADDTNL_DB_CONFIG_BTN", "Componentes do Banco de Dados Padrão..." },
            { "DATABASE_CONTENT_NOTE",
                    "Os componentes que parecem desativados não estão instalados ou dependem "
                            + "de componentes não selecionados." },
            { "ADDTNL_DB_CONFIG_DLG_TITLE", "Componentes do Banco de Dados Padrão" },
            { "ADDTNL_DB_CONFIG_DLG_DESC",
                    "Selecione os componentes de banco de dados padrão que deseja configurar para "
                            + "uso no seu banco de dados. A Oracle recomenda que você sempre instale "
                            + "esses componentes no seu banco de dados. A desseleção desses componentes "
                            + "pode fazer com que você não possa mais escolher alguns componentes da página anterior." },
            { "REQD_USERS_PSWD_DLG_TITLE", "Especificar Senhas" },
            { "REQD_USERS_PSWD_DLG_DESC",
                    "Informe as senhas dos seguintes usuários do banco de dados:" },

            { "EDIT_DATA_FILE_DLG_TITLE", "Editar Arquivo de Dados" },

            { "ADD_DATA_FILE_DLG_TITLE", "Adicionar Arquivo de Dados" },
            { "CREATE_TABLESPCE_DLG_TITLE", "Criar Tablespace" },
            { "CREATE_DATAFILE_DLG_TITLE", "Criar Arquivo de Dados" },
            { "CREATE_ROLLBACK_SEGMENT_DLG_TITLE", "Criar Segmento de Rollback" },
            { "CREATE_REDO_LOG_GROUP_DLG_TITLE", "Criar Grupo de Redo Logs" },

            { "TOTAL_MEMORY_NOTE",
                    "A memória total inclui {0}MB de Tamanho do Processo Oracle e os padrões dos parâmetros em branco, se houver." },
            { "ORACLE_PROCESS_SIZE", "Tamanho do Processo Oracle:" },

            { "CUSTOMIZE_OPTION", "Personalizar..." },
            { "CUSTOMIZE_DIALOG_TITLE", "Personalizar {0}" },

            { "SECURITY_INFO",
                    "Por motivos de segurança, você deve especificar senhas para as "
                        + "seguintes contas de usuário no novo banco de dados." },
            { "CHANGE_PWDS", "Alterar Senhas" },
            { "NLS_LANGUAGE_LABEL", "Idioma Padrão:" },
            { "NLS_TERRITORY_LABEL", "Território Padrão:" },
            { "STAR_TRANSFORMATION_NOTE",
                    "A transformação em estrela ativada determina se uma transformação de consulta "
                        + "baseada em custo será aplicada a consultas em estrela." },
            { "STAR_TRANSFORMATION_LABEL", "Transformação em Estrela Ativada:" },
            { "OPEN_CURSORS_DESC",
                    "Especifique o número máximo de cursores abertos (handles para áreas SQL "
                            + "privadas) que uma sessão pode ter ao mesmo tempo." },
            { "OPEN_CURSORS_LABEL", "Cursores Abertos:" },
            { "SESSIONS_DESC",
                    "Especifique o número máximo de sessões que podem ser criadas no sistema." },
            { "SESSIONS_LABEL", "Sessões:" },
            { "PROCESSES_DESC",
                    "Especifique o número máximo de processos do usuário do sistema operacional "
                            + "que podem ser conectados simultaneamente a este banco de dados. O valor desse "
                            + "parâmetro inclui os processos do usuário e o processo de segundo plano da Oracle." },
            { "PROCESSES_LABEL", "Processos:" },

            { "FILE_LOCATIONS_TAB_DESC",
                    "Utilizando locais no Oracle Managed Files, você simplificará sensivelmente "
                            + "a administração do banco de dados. O Oracle criará e excluirá "
                            + "automaticamente arquivos do banco de dados, conforme necessário, "
                            + "sob as áreas especificadas para Banco de Dados e Recuperação Rápida." },
            { "DB_RECOVERY_FILE_DEST_LABEL", "Área de Recuperação Rápida" },
            { "DB_RECOVERY_FILE_SIZE_NOTE",
                    "O parâmetro de tamanho do arquivo de recuperação do banco de dados determina o "
                        + "espaço alocado para a área de recuperação." },
            { "DB_RECOVERY_FILE_SIZE_LABEL", "Tamanho da Área de Recuperação Rápida" },
            { "DB_CREATE_FILE_DEST_LABEL", "Área do Banco de Dados" },
            { "DB_CREATE_ONLINE_LOG_DEST_NOTE",
                    "Recomendamos que os redo logs e arquivos de controle on-line sejam gravados "
                            + "em vários locais espalhados nos diferentes discos para proporcionar maior "
                            + "tolerância a falhas." },
            { "DB_CREATE_ONLINE_LOG_DEST_LABEL", "Destinos de Redo Logs e de Arquivos de Controle" },
            { "STORAGE_OPTIONS_TITLE", "Opções de Armazenamento" },
            { "STORAGE_OPTIONS_DESC",
                    "Especifique o tipo e as localizações de armazenamento para arquivos "
                            + "do banco de dados." },
            { "FILE_SYSTEM", "Sistema de Arquivos" },
            { "FILE_SYSTEM_DESC", "Usa o Sistema de Arquivos para o armazenamento do Banco de Dados" },
            { "ORACLE_STORAGE_MANAGER", "Gerenciamento de Armazenamento Automático (ASM)" },
            {                  "ASM_OP_USING_USMCA", "As operações de configuração do ASM devem ser executadas usando "
                            + "o Automatic Storage Management Configuration Assistant (ASMCA) do home do Oracle Grid Infrastructure." },
            { "ORACLE_STORAGE_MANAGER_DESC",
                    "O Gerenciamento Automatizado de Armazenamento simplifica a administração "
                            + "do armazenamento de bancos de dados e otimiza o layout do banco de dados para oferecer melhor desempenho de E/S. Para usar esta opção, você deverá fornecer um conjunto "
                            + "de discos para criar um Grupo de Discos ASM ou especificar um Grupo de Discos ASM existente." },
            { "RAW_DEVICES", "Dispositivos Brutos" },
            { "RAW_DEVICES_DESC",
                    "Partições ou volumes brutos poderão oferecer a área de armazenamento "
                            + "compartilhada necessária para bancos de dados RAC (Real Application Clusters) se você "
                            + "não usar o Gerenciamento Automatizado de Armazenamento e um Sistema de Arquivos de "
                            + "Cluster não estiver disponível. Você deverá criar um novo dispositivo bruto para cada "
                            + "arquivo de dados, arquivo de controle e arquivo de log que pretende criar no banco de dados." },
            { "STORAGE_MECHANISM", "Tipo de Armazenamento: " },
            { "STORAGE_LOCATIONS", "Locais de Armazenamento:" },
            { "ASM_TEMPLATE_NAME", "Nome" },
            { "ASM_TEMPLATE_REDUNDANCY", "Redundância" },
            { "ASM_TEMPLATE_STRIPE", "Segmento" },
            { "ASM_TEMPLATE_INTERNAL", "Interno" },
            { "OSM_CONFIG_TITLE", "Grupos de Discos do ASM" },
            { "OSM_WARNING_TITLE", "Advertência do ASM" },
            { "OSM_CREATE_TITLE", "Criar Instância do ASM" },
            { "OSM_MODIFY_TITLE", "Modificar Instância do ASM" },
            { "OSM_MOUNTED_ON", "Montado em: {0}" },
            { "OSM_CREATE_INFO",
                    "Para usar o Gerenciamento Automatizado de Armazenamento (ASM), você precisa "
                    + "ter uma instância ASM em execução em sua máquina. Não há instâncias ASM em execução nesta máquina. "
                    + "Use esta página para especificar parâmetros para uma nova instância ASM que será criada quando você clicar "
                    + "em Próximo." },
            { "OSM_CREATE_INFO_2",
                    "As definições padrão para a criação de uma instância do ASM funcionam para "
                            + "a maioria das instalações. Se você quiser alterar os defaults, use o botão "
                            + "Parâmetros do ASM." },
            { "OSM_DOWN_INFO",
                    "O DBCA detectou uma instância do ASM configurada nesta máquina. No entanto, "
                            + "ela não está ativa e em execução. Para usar o ASM como opção de armazenamento, você precisa "
                            + "de uma instância do ASM ativa e em execução. Clique no botão 'Inicializar' para inicializar "
                            + "a instância do ASM." },
            { "OSM_CONFIG_DESC",
                    "Usando a página Grupos de Discos do ASM, você pode exibir e gerenciar grupos de "
                            + "discos existentes. Você pode optar por criar um novo grupo de discos ou adicionar discos a um "
                            + "grupo existente." },
            { "OSM_CONFIG_DESC_RAC",
                    "Usando a página Grupos de Discos do ASM, você pode exibir e gerenciar grupos "
                            + "de discos existentes. Você pode optar por criar um novo grupo de discos ou adicionar discos a um "
                            + "grupo existente. Todas as operações serão executadas no conjunto de nós selecionados na página anterior." },
            { "OSM_DG_SELECTION_DESC",
                    "Selecione um ou mais grupos de discos a serem usados como área de "
                            + "armazenamento para o banco de dados. Você pode optar por criar um novo grupo de discos ou adicionar discos a um grupo "
                            + "existente." },
            { "OSM_CREATE_LABEL", "Criar" },
            { "OSM_PARAMETERS", "Parâmetros do ASM" },
            { "OSM_PROPERTIES", "Propriedades do Gerenciamento Automatizado de Armazenamento: " },
            { "OSM_CREDENTIALS",  "Credenciais de ASM" },
            { "OSM_CREDENTIALS_DESC", "A nova instância do ASM tem seu próprio nome SYS para gerenciamento remoto. Especifique a senha para esse usuário." },
            { "OSM_PARAMETERS_DESC", "Escolha o arquivo de parâmetros que você deseja usar para a nova "
                    + "instância do ASM." },
            { "OSM_USEDB_CREDENTIALS", "Usar a senha SYS especificada para o banco de dados" },
            { "OSM_SPECIFIC_CREDENTIALS", "Especifique a senha para SYS referente ao ASM" },
            { "ASMSNMP_SPECIFIC_CREDENTIALS", "Especifique a senha de ASMSNMP referente ao ASM" },
            { "ALL_OSM_PARAMS_LABEL", "Parâmetros do ASM..." },
            { "CREATE_OSM_LABEL", "Criar ASM..." },
            { "OSM_CREATE_CONFIRMATION",
                    "Agora o DBCA criará e inicializará a instância do ASM. Assim que o ASM for configurado, "
                            + "você poderá criar grupos de discos a serem usados como área de armazenamento para o seu banco de dados." },
            { "STARTUP_OSM_LABEL", "Inicializar ASM" },
            { "OSM_STATUS_LABEL", "Status da Instância ASM:" },
            { "OSM_STARTED", "Iniciado" },
            { "OSM_SHUTDOWN", "Shutdown Concluído" },
            { "OSM_ORACLE_HOME", "Oracle Home do ASM:" },
            { "OSM_DISKSTRING_DESC",
                    "O caminho de descoberta de disco é um parâmetro que especifica o conjunto de discos "
                            + "que estão nos grupos de discos ou que podem ser adicionados a grupos de discos. Se você deixar este valor em branco, "
                            + "todos os discos de uma localização específica de porta com permissões apropriadas serão considerados." },
            { "OSM_MODIFY_LABEL", "Aplicar" },
            { "OSM_DISKSTRING_LABEL", "Caminho de Descoberta de Disco:" },
            { "AVAILABLE_DG", "Grupos de Discos Disponíveis" },
            { "DG_ADD_DISK", "Adicionar Discos" },
            { "DG_NEW", "Criar Novo" },
            { "MOUNT", "Montar" },
            { "MOUNTALL", "Montar Tudo" },
            { "MANAGE_TEMPLATES", "Gerenciar Modelos ASM" },
            { "MANAGE_TEMPLATE_NOTE",
                    "Observação: O atributo de redundância do modelo somente pode ser modificado "
                            + "para grupos de discos com redundância NORMAL." },
            { "DG_NAME", "Nome do Grupo de Discos" },
            { "DG_SIZE", "Tamanho (MB)" },
            { "DG_FREE", "Livre (MB)" },
            { "DG_SIZE_UNIT", "Unidade" },
            { "DG_REDUNDANCY", "Redundância" },
            { "DG_NORMAL_STRING", "Normal" },
            { "DG_HIGH_STRING", "Alto" },
            { "DG_EXTERNAL_STRING", "Externo" },

            { "DG_HEADER_UNKNOWN", "Desconhecido" },
            { "DG_HEADER_CANDIDATE", "Candidato" },
            { "DG_HEADER_INCOMPATIBLE", "Incompatível" },
            { "DG_HEADER_PROVISIONED", "Provisionado" },
            { "DG_HEADER_MEMBER", "Membro" },
            { "DG_HEADER_FORMER", "Antigo" },
            { "DG_HEADER_CONFLICT", "Conflito" },
            { "DG_HEADER_FOREIGN", "Estrangeiro" },

            { "DG_STATE_CONNECTED", "Conectado" },
            { "DG_STATE_BROKEN", "Interrompido" },
            { "DG_STATE_DISMOUNTED", "Desmontado" },
            { "DG_STATE_MOUNTED", "Montado" },
            { "DG_STATE_UNKNOWN", "Desconhecido" },

            { "DG_TEMPLATE_UNPROTECTED", "Não Protegido" },
            { "DG_TEMPLATE_MIRROR", "Espelho" },
            { "DG_TEMPLATE_COARSE", "Comum" },
            { "DG_TEMPLATE_FINE", "Refinado" },

            { "DG_STATE", "Estado" },
            { "SIZE_GB", "Tamanho (GB)" },
            { "FREEMB_NOTE",
                    "Observação: Livre (MB) reflete o espaço livre disponível levando a "
                            + "redundância em consideração." },
            { "DISK_GROUP_TITTLE", "Criar Grupo de Discos" },
            { "DG_ADD_DISK_TITTLE", "Adicionar Discos" },
            { "DG_NAME_LABEL", "Nome do Grupo de Discos:" },
            { "DG_HIGH", "Alto" },
            { "DG_NORMAL", "Normal" },
            { "DG_EXTERNAL", "Externo" },
            { "DG_MEMBER_DISKS", "Selecione Discos de Membros" },
            { "DG_SHOW_CANDIDATES", "Mostrar Candidatos" },
            { "DG_SHOW_ALL", "Mostrar Tudo" },
            { "DG_SHOW_MEMBERS", "Mostrar Membros" },
            { "DG_DISK_PATH", "Caminho do Disco " },
            { "DG_HEADER_STATUS", "Status do Cabeçalho" },
            { "DG_OSM_DISK_NAME", "Nome do ASM" },
            { "DG_FAILURE_GROUP", "Grupo com Falha" },
            { "DG_FORCE", "Forçar" },
            { "DISK_STRING_NOTE",
                    "Observação: Se você não vir discos que deveriam estar disponíveis, talvez precise " +
                    "verificar as permissões do disco ou alterar o caminho de descoberta de disco." },
            { "CHANGE_DISKSTRING_LABEL", "Alterar Caminho de Descoberta de Disco..." },
            { "CHANGE_DISKSTRING_TITLE", "Alterar o Caminho de Descoberta do Disco" },
            {                 "CHANGE_DISKSTRING_NOTE", "A alteração do caminho de descoberta de disco afetará TODOS os "
                            + "grupos de discos." },
            {                  "OSM_CREATION_WAIT", "Criação de Instância do ASM...\n"
                                    + "\n" },
            {                  "OSM_CREATION_WAIT_TITTLE", "Criação do ASM" },
            { "DG_CREATION_WAIT", "Criação de Grupo de Discos ASM...\n" + "\n" },
            { "DG_ADD_DISK_WAIT", "Adicionando discos ao Grupo de Discos...\n" + "\n" },
            { "DG_CREATE_ALTER_WAIT_TITTLE", "Grupo de Discos ASM" },
            {               "SELECT_FROM_DISKGROUPS", "Selecionar Grupo de Discos" },
            { "STAMP_DISKS_LABEL", "Marcar Discos..." },
            { "DG_MOUNT_WAIT", "Montando Grupos de Discos...\n" + "\n" },

            { "SHARED_SERVER_DESC",
                    "A opção Servidores Compartilhados especifica o número de processos de servidor "
                            + "que você deseja criar quando uma instância for iniciada." },
            { "SHARED_SERVER_LABEL", "Servidor Compartilhado:" },

            { "DATABASE_AREA_TITLE", "Localização do Arquivo:" },
            { "DATABASE_RECOVERY_AREA_TITLE", "Configuração de Recuperação" },
            { "FILE_LOCATIONS_DESC",
                    "Especifique localizações para os arquivos de Banco de Dados a serem criados:" },
            { "RECOVERY_PAGE_DESC",
                    "Escolha as opções de recuperação do banco de dados." },
            { "TEMPALTE_LOCATIONS_OPTION",
                    "Usar Localizações dos Arquivos do Banco de Dados do Modelo" },
            { "VIEW_DETAILS_LABEL", "Exibir Detalhes..." },
            { "VIEW_DETAILS_TITLE", "Exibir Detalhes" },
            { "DATABASE_AREA_OPTION",
                    "Usar Localização Comum para Todos os Arquivos de Banco de Dados" },
            { "USE_OMF", "Usar Arquivos Gerenciados pela Oracle" },
            { "RECOVERY_AREA_OPTION", "Especificar Área de Recuperação Rápida" },
            { "DATABASE_AREA", "Área de Banco de Dados:" },
            { "DATABASE_FILE_LOCATION", "Localização de Arquivos de Banco de Dados:" },
            { "DATABASE_DEST_LABEL", "Localização de Arquivos de Banco de Dados" },
            { "DATABASE_REDO_CONTROL_FILES_LABEL",
                    "Localização de Arquivos de Controle e de Redo Logs de Banco de Dados" },
            { "RECOVERY_AREA", "Área de Recuperação Rápida:" },
            { "RECOVERY_AREA_SIZE", "Tamanho da Área de Recuperação Rápida:" },
            { "DATABASE_AREA_DESC",
                    "Se você quiser especificar diferentes localizações para quaisquer arquivos de "
                            + "bancos de dados, selecione uma das opções acima, exceto Arquivos Gerenciados pela Oracle e use a página "
                            + "Armazenamento posteriormente para personalizar cada localização de arquivo. Se você usar Arquivos Gerenciados "
                            + "pela Oracle, a Oracle automaticamente gera os nomes dos arquivos do banco de dados, que não pode ser alterado "
                            + "na página Armazenamento." },
            { "RECOVERY_AREA_DESC",
                    "Isto é usado como padrão para todas as operações de backup baseado em disco e de "
                            + "recuperação e também é necessário para o backup baseado em disco automatizado com o uso do Enterprise Manager. "
                            + "A Oracle recomenda que os arquivos de banco de dados e de recuperação sejam "
                            + "localizados em discos fisicamente diferentes, por motivos de proteção de dados "
                            + "e de desempenho." },

            { "MULTIPLEX_REDO", "Multiplexar Redo Logs e Arquivos de Controle..." },
            { "MULTIPLEX_REDO_TITLE", "Multiplexar Redo Logs e Arquivos de Controle" },
            { "ENABLE_BACKUP", "Ativar Backup Diário" },
            { "ENABLE_BACKUP_DESC",
                    "Especifica a programação de backup e as credenciais de host." },
            { "START_TIME", "Horário de Início do Backup:" },
            { "ENABLE_ARCHIVE_MODE", "Ativar Arquivamento" },
            { "EDIT_ARCHIVE_PARAMETERS", "Editar Parâmetros do Modo de Arquivamento..." },
            { "EDIT_ARCHIVE_PARAMS_TITLE", "Editar Parâmetros do Modo de Arquivamento" },
            { "AUTOMATIC_ARCHIVAL", "Arquivamento Automático" },
            { "ARCHIVE_LOG_FORMAT", "Arquivar Formato de Arquivo de Log" },
            { "ARCHIVE_LOG_DEST_LABEL", "Arquivar Destinos de Log" },
            { "ARCHIVE_LOG_DESC",
                    "Se você especificar Área de Recuperação Rápida, logs de arquivamento "
                            + "irão para lá. Se você especificar destinos adicionais, eles serão usados juntamente com a Área "
                            + "de Recuperação Rápida. É recomendável que os arquivos de log de arquivamento "
                            + "sejam gravados em vários locais, em diferentes discos." },
            { "AM_LABEL", "AM" },
            { "PM_LABEL", "PM" },

            { "DBTYPE_DESC",
                    "A configuração do banco de dados de cluster pode ser Gerenciado por Política ou "
                            + "Gerenciado por Administrador. Um banco de dados Gerenciado por Política é dinâmico "
                            + "com instâncias gerenciadas automaticamente com base nos pools dos servidores "
                            + "para a utilização efetiva de recursos. O banco de dados gerenciado por "
                            + "Administrador resulta em instâncias vinculadas a servidores específicos.\n" },
            { "RAC_ONE_DBTYPE_DESC",
                    "O banco de dados do RAC One Node pode ser Gerenciado pelo Administrador ou "
                            + "pela Política. Um banco de dados do RAC One Node Gerenciado pela Política seleciona o "
                            + "servidor candidato de failover do pool de servidores associado. O RAC One Node Gerenciado "
                            + "pelo Administrador precisa de servidores candidatos específicos configurados para failover.\n" },
            { "SERVER_POOL_DESC",
                    "O pool de servidores é um grupo de servidores que trabalha junto coletivamente "
                            + "para hospedar a carga de trabalho do banco de dados.\n"
                            + "Selecione o pool de servidores na lista existente ou "
                            + "especifique o detalhe do novo pool de servidores a ser usado pelo banco de dados." },
            { "SELECT_DB_TYPE", "Tipo de Configuração: " },
            { "DB_CENTRIC_DATABASE", "Gerenciado por Administrador" },
            { "SERVICE_CENTRIC_DATABASE", "Gerenciado por Política" },
            { "CREATE_NEW_SERVER_POOL",
                    "Criar Novo pool de Servidores para este banco de dados" },
            { "SERVER_POOL_NAME", "Nome do pool de servidores:" },
            { "PQ_SERVER_POOL_NAME", "Nome do pool de servidores PQ:" },
            { "CARDINALITY", "Cardinalidade:" },
            { "EXISTING_SERVER_POOL",
                    "Usar o pool de Servidores Existente para este banco de dados" },
            { "SELECT_SERVER_POOL", "Selecione o pool de Servidores [cardinalidade]:" },
            { "NO_SERVER_POOL_FOUND", "Nenhum pool de Servidores Encontrado" },
            { "SERVER_POOLS", "Pools de Servidores" },
            { "DELETE_SP_ERROR", "Não é possível excluir o pool de Servidores existente" },
            { "EDIT_SP_ERROR", "Não é possível editar o pool de Servidores existente" },
            { "OPERATION_ERROR", "Erro" },
            { "SERVERPOOL_DETAIL", "Informar Detalhes do pool de Servidores" },

            { "TEMPLATE_LOADING", "Carregando Modelo" },
            { "ASM_DEFAULT_LOADING", "Carregando Grupos de Discos" },
            { "FS_DEFAULT_LOADING", "Carregando Sistema de Arquivos do Cluster" },
            { "SUMMARY_LOADING", "Gerando Resumo" },
            { "DATABASE_LOADING", "Carregando Informações sobre o Banco de Dados" },
            { "SPECIFY_SP_DETAIL", "Especifique os detalhes do pool de servidores:" },
            { "NEW_SP_NAME", "Nome do Novo pool de Servidores:" },
            { "NEW_SP_CARDINALITY", "Cardinalidade do Pool de Servidores:" },
            { "NEW_SP_CATEGORY", "Categoria:" },
            { "SELECT_NODES", "Selecionar Nós" },
            { "MANAGEMENT_OPTIONS_TITLE", "Opções de Gerenciamento" },
            { "EM_OPTIONS_TITLE", "Enterprise Manager" },
            { "MANAGEMENT_AGENT_HOME", "Home do Agente de Gerenciamento" },
            { "SWITCH_TO_GRID_LABEL",
                    "Alternar para Grid Control para gerenciar o banco de dados" },
            { "KEEP_DBCONTROL_LABEL",
                    "Manter o banco de dados configurado com o Database Control" },
            { "REMOVE_DBCONTROL_LABEL", "Remover o Database Control" },
            { "EM_INFO",
                    "Cada banco de dados Oracle pode ser gerenciado centralmente através do Oracle "
                            + "Enterprise Manager Grid Control ou localmente através do Oracle Enterprise Manager Database "
                            + "Control. Escolha a opção de gerenciamento a ser usada para gerenciar esse banco de dados." },
            { "DB_CREDENTIALS_PASSWORD", "Senha Administrativa" },
            { "EM_SWITCH_INFO",
                    "O banco de dados já está configurado com o Database Control. Você pode optar por "
                            + "alternar para o Grid Control para gerenciar o banco de dados. Esta operação fará "
                            + "shutdown e removerá o Database Control. Você pode optar por manter a "
                            + "configuração do Database Control com o Grid Control. " },
            { "EM_CONFIGURE_OPTION", "Configure o Banco de Dados com o Enterprise Manager" },
            { "CENTRAL_MODE", "Usar o Controle de Grade para Gerenciamento de Bancos de Dados" },
            { "CENTRAL_MODE_ASM", "Usar Controle de Grade para Gerenciar o ASM" },
            { "SELECT_OMS", "Serviço de Gerenciamento" },
            { "NO_AGENTS_FOUND", "Não Foram Encontrados Agentes          " },
            { "LOCAL_MODE", "Usar o Controle de Banco de Dados para Gerenciamento de Bancos de Dados" },
            { "ENABLE_EMAIL", "Ativar Notificações por E-mail" },
            { "SMTP_SERVER", "Servidor de Saída de E-mails (SMTP):" },
            { "EMAIL_ADDRESS", "Endereço de E-mail:" },
            { "EM_WARNING",
                    "O gerenciamento do Enterprise Manager não está disponível porque não há agentes "
                            + "centrais nesta máquina e o modelo selecionado não inclui um "
                            + "Repositório do Enterprise Manager." },
            { "SAME_PASSWORDS", "Usar a Mesma Senha Administrativa para Todas as Contas" },
            { "DIFFERENT_PASSWORDS", "Usar Senhas Administrativas Diferentes" },

            {
                        "DB_START_WAIT_TITLE", "Iniciar Banco de Dados do Cluster"
            },
            {
                        "DB_START_WAIT", "Inicialização do banco de dados do cluster \"{0}\" em andamento..."
                        + "\n" + "\n"
            },
            { "DB_AND_SVCS_START_WAIT_TITLE", "Iniciar Banco de Dados do Cluster e Serviços HA"},
            { "DB_AND_SVCS_START_WAIT", "Inicialização de instâncias do banco de dados do cluster \"{0}\" e serviços HA \"{1}\" em andamento..."
                              + "\n" + "\n"},
            {                  "NO_TEMPLATES_WARNING", "O DBCA não pode criar um banco de dados pois não há modelos em "
                            + "\"{0}\".\n" },
            { "NODE_LIST", "Lista de Nós: " },
            { "SID_LIST", "Lista de SIDs: " },
            { "MEM_CONF_TYPE", "Tipo de Configuração da Memória: " },
            { "DB_CONF_TYPE", "Tipo de Configuração do Banco de Dados: " },
            { "DB_CONF_SUMMARY", "Resumo da Configuração do Banco de Dados" },
            { "CREATE_DB_SUMMARY", "Cria Banco de Dados - Resumo" },
            { "CREATE_TEMPLATE_SUMMARY", "Criar Modelo - Resumo" },
            { "RESTART_ENABLED", "Oracle Restart Ativado " },
            { "MGMT_OPTION_TYPE", "Tipo de Opção de Gerenciamento: " },
            { "GRID_CONTROL", "Grid Control" },
            { "DB_CONTROL", "Database Control" },
            { "NONE", "Nenhum" },
            { "CLUSTER", " Banco de Dados de Cluster" },
            { "SINGLE_INSTANCE", "Instância Única" },
            {"USE_EXISTING_SP", "Usar Pool do Servidor: " }, {"CREATE_SP", "Criar Pool do Servidor: " }, {"CREATE_SP_PQ", "Criar Pool de Servidores PQ: "},
            { "DB_CONF_DETAIL", "Detalhes de Configuração do Banco de Dados" },
            { "DELETE_DATABASE", "Excluir Banco de Dados" },

            {"MANAGE_PLUGGABLE_DB", "Gerenciar Bancos de Dados Plugáveis" },
            { "DB_WITH_DEFAULT_CONFIG", "Criar um banco de dados com a configuração padrão" },
            { "DB_WITH_ADVANCE_CONFIG",
                    "Permite personalizar locais de armazenamento, parâmetros de inicialização, opções de gerenciamento, "
                            + "opções de banco de dados e diferentes senhas para contas de usuários Administradores." },
            { "ADMIN_PASSWORD", "Senha Administrativa :" },
            { "ASM_PASSWORD", "Senha de ASMSNMP :" },
            { "ENABLE_DB_CONSOLIDATION", "Criar como Banco de Dados Contêiner" },
            { "PDB_NUMBER_SUMMARY", "Número de Bancos de Dados Plugáveis:" },
            { "ADD_PDB_LBL", "Número de PDBs:" } ,
            {"SELECT_DATABASE_TYPE", "Selecione o tipo de banco de dados que você deseja configurar."},
            {"SELECT_TEMPLATE", "Selecionar Modelo"},
            {"ENABLE_LARGE_CLUSTER", "Tipo de Configuração:"},
            {"DB_CONSOLIDATION_DESC", "Cria um contêiner de bancos de dados para consolidar vários bancos "
                    + "de dados em um só banco de dados e ativa a virtualização do banco de dados. "
                    + "Um banco de dados do contêiner (CDB) pode ter zero ou mais bancos de dados plugáveis (PDB)."},
            {"DB_CONSOLIDATION", "Consolidação do Banco de Dados"},
            { "NODE_NAME", "Nome do Nó" },
            { "NODE_REACHABILITY", "Nível de Alcance de Nó" },
            {"SRVPOOL_NAME", "Nome do Pool de Servidores"},
            {"CARDINALITY","Cardinalidade"},
            {"ASSGN_NODES", "Nós Designados"},
            {"DO_NOT_CREATE_PDB_LBL", "Criar um Banco de Dados do Contêiner Vazio"},
            {"CREATE_PDB_LBL", "Criar um Banco de Dados Contêiner com um ou mais PDBs"},
            {"CREATE_PDB_LBL_SE", "Criar um Banco de Dados Contêiner com um PDB"},
            {"PDB_NAMKE_PREFIX", "Prefixo de Nome do PDB:"},
            {"PDB_NAME_LBL", "Nome do PDB:"},
            {"DATABASE_FILES", "Selecione o tipo de Armazenamento e a opção de local dos Arquivos do Banco de Dados."},
            {"RECOVERY_RELATED_FILES", "Selecione o tipo de Armazenamento para arquivos de Recuperação e especifique o local da Recuperação Rápida."},
            {"CUSTOMIZE_STORAGE", "Personalizar Locais de Armazenamento..."},
            {"BYTES", "Bytes"},
            {"K_BYTES", "KBytes"},
            {"M_BYTES", "M Bytes"},
            {"G_BYTES", "GBytes"},
            {"T_BYTES", "TBytes"},
            {"SELECT_DB_AREA", "Selecionar Área do Banco de Dados"},
            {"SELECT_FRA_AREA", "Selecionar Área de Recuperação Rápida"},
            {"ASNMP_PWD_PROMPT", "Informe a Senha de ASMSNMP"},
            {"ASNMP_PWD_DIALOG_TITLE", "Senha de ASMSNMP:"},
            { "PDB_OP_PAGE_DESC", "Selecione uma operação que você deseja executar no banco de dados contêiner:" },
            { "CREATE_PDB_OPTION", "Criar um Banco de Dados Plugável" },
            { "DELETE_PDB_OPTION", "Excluir um Banco de Dados Plugável" },
            { "UNPLUG_PDB_OPTION", "Desplugar um Banco de Dados Plugável" },
            { "CONF_PDB_OPTION", "Configurar o Banco de Dados Plugável" },
            { "CONF_OID_PDB_OPTION", "Registrar este PDB com o Serviço de Diretório" },
            { "PDB_NAME", "Nome do Banco de Dados Plugável:" },
            { "PDB_NAME_PREFIX", "Prefixo do Banco de Dados Plugável:" },
            { "CREATE_DEFAULT_PDB", "Criar um novo Banco de Dados Plugável" },
            { "USE_PDB_ARCHIVE", "Criar um Banco de Dados Plugável do Arquivo Compactado do PDB" },
            { "USE_PDB_BACKUP", "Criar um Banco de Dados Plugável usando o Conjunto de Arquivos do PDB" },
            {"PDB_ARCHIVE_LOCATION", "Arquivo Compactado do Banco de Dados Plugável:" },
            {"PDB_ARCHIVE_LOCATION_DIALOG_HEADER", "Selecionar Arquivo Compactado do Banco de Dados"},
            {"PDB_METADATA_FILE", "Localização do Arquivo de Metadados do Banco de Dados Plugável" },
            {"PDB_BACKUP_FILE", "Back-up do Arquivo de Dados do Banco de Dados Plugável:" },
            {"PDB_BACKUP_FILE_STR", "Backup do Arquivo de Dados do Banco de Dados Plugável" },
            {"PDB_CREATE_AS_CLONE", "Criar Como Clone"},
            {"PDB_STORAGE_OPTION", "Armazenamento do PDB" },
            { "PDB_ADMINISTRATOR", "Usuário do PDB" },
            { "PDB_FILE_LOC", "Localização do Banco de Dados:"},
            { "PDB_WORK_AREA", "Área de Trabalho:"} ,
            { "PDB_ADMIN_USER", "Nome do Usuário Administrador:"},
            { "PDB_ADMIN_PWD", "Senha do Administrador:"},
            { "PDB_ADMIN_CNF_PWD", "Confirmar Senha do Administrador:" },
            { "PDB_WORK_AREA_FILE_DIALOG", "Selecionar Área de Trabalho"},
            { "LOCK_USERS", "Bloquear Todos os Usuários PDB Existentes"},
            { "ADD_NEW_ADMIN_USER", "Criar um Novo Administrador"},
            { "PDB_DETAIL_TITLE", "Identificação" },
            { "PDB_WITH_OMF", "Usar Oracle Managed Files" },
            { "PDB_WITH_METADATA_FILE", "Usar Localização do arquivo de Metadados do PDB" },
            { "PDB_COMMON_AREA", "Especificar Localização Comum" },
            { "PDB_CREATE_USER_TS", "Criar Tablespace do Usuário Padrão" },
            { "SELECT_PDB", "Selecione o banco de dados Plugável:" },
            { "CREATE_PDB_ARCHIVE", "Gerar Arquivo Compactado do Banco de Dados Plugável" },
            { "CREATE_PDB_BACKUP", "Gerar Conjunto de Arquivos do Banco de Dados Plugável" },
            {"CREATE_PDB_ARCHIVE_LOCATION", "Localização do Arquivo Compactado do Banco de Dados Plugável:" },
            { "SELECT_PDB_ARCHIVE_LOCATION", "Localização do Arquivo Compactado do Banco de Dados Plugável"},
            { "SELECT_METADATA_FILE_LOCATION", "Localização do Arquivo de Metadados"},
            { "SELECT_PDB_BACKUP_LOCATION", "Localização do Backup do Banco de Dados Plugável"},
            { "CONFIRM_PASSWORD", "Confirmar Senha:"},
            { "WALLET_PASSWORD", "Senha do Wallet:" },
            { "WALLET_DESC", "Como parte do registro do banco de dados, será criada um Oracle wallet com "
                    + "credenciais adequadas à autenticação de senha entre este banco de dados e o "
                    + "serviço de diretório. Forneça uma senha para o novo wallet do banco de dados."},
            {"CUSTOM_DB_NAME", "Personalize o Nome do Banco de Dados:"},
            {"ORACLE_TEST", "Oracle Text"},
            {"ORACLE_OLAP", "Oracle OLAP"},
            {"ORACLE_SPATIAL", "Oracle Spatial"},
            {"ORACLE_LABEL_SECURITY", "Segurança de Label Oracle"},
            {"SAMPLE_SCHEMA", "Exemplo de Esquema"},
            {"EM_REPOSITORY", "Repositório do Enterprise Manager"},
            {"ORACLE_WAREHOUSE_BUILDER", "Oracle Warehouse Builder"},
            {"ORACLE_DV", "Database Vault e Label Security"},
            {"EM_EXPRESS", "Enterprise Manager Database Express"},
            {"DV_CONF_LABEL", "Configuração do Database Vault:" },
            {"ENFORCE_DV", "Impor o Database Vault" },
            {"CONFIGURE_DV", "Configurar o Database Vault" },
            {"CONFIGURE_DV_ON_CDB", "A configuração do Label Security com o OID e o Database Vault em um "
                    + "Banco de Dados Plugável exige que o mesmo seja configurado no Banco de Dados de Contêiner."},
            {"NONE_DV", "Nenhum" },
            {"ENFORCE_DV_DESC", "Configurar usuários do Database Vault e impor o Database Vault"},
            {"CONFIGURE_DV_DESC", "Configurar usuários do Database Vault"},
            {"NONE_DV_DESC", "Não configurar usuários do Database Vault"},
            {"DV_LABEL", "Database Vault" },
            {"ACC_MGR_DETAILS", "Detalhes do Gerenciador de Contas" },
            {"OLS_LABEL", "Selecione as opções de configuração do Label Security." },
            {"ENFORCE_OLS", "Impor o Label Security" },
            {"CONFIGURE_OLS", "Configurar o Label Security" },
            {"CONFIGURE_OLS_OID", "Configurar com OID" },
            {"UNREGISTER_FROM_OID", "Cancelar o registro do banco de dados do OID" },
            {"ORACLE_LABEL_SECURITY_LABEL", "Oracle Label Security:" },
            {"TYPICAL_MODE", "Modo Típico"},
            {"ADVANCED_MODE", "Modo Avançado"},
            {"DEFAULT_PATH_LOAD_TIMEOUT", "Não foi possível carregar os locais de armazenamento padrão"},
            {"SINGLE_INSTANCE_DB", "Instância Única"},
            {"DATABASE_LABEL","Banco de Dados"},
            {"LOCAL_INSTANCE_LABEL","Instância Local"},
            {"STATUS","Status"},
            {"INSTANCE_NAME","Nome da Instância"},
            {"NODE_NAME","Nome do Nó"},
            {"WIN_USER_SECURITY_INFO",  "O Oracle Home do banco de dados está instalado com um Usuário \"{0}\" "
                                            + "do Oracle Home. O serviço do Windows do banco de dados será configurado "
                                            + "para ser executado como uma conta de Usuário do Oracle Home."},
            {"WINDOWS_USER_PASSWORD_LABEL", "Senha de Usuário do Oracle Home"},
            {"WINDOWS_USER_PASSWORD_WITH_USER_LABEL", "Senha de {0}"},
            {"WINDOWS_USER_PASSWORD_LABEL", "Senha de Usuário do Oracle Home"},
            {"UNPLUG_DATABASE_DESC_STRING",
                     "Selecione um banco de dados de contêiner do qual o banco de dados plugável "
                                     + "precisa ser desconectado."+" Além disso, "
                                     + "especifique as credenciais SYSDBA que poderiam ser usadas para "
                                     + "conexão ao banco de dados. Se a autenticação do Sistema Operacional "
                                     + "estiver ativada, essas credenciais serão ignoradas."},
            {"PLUG_DATABASE_DESC_STRING",
                                      "Selecione um banco de dados de contêiner no qual o banco de dados plugável "
                                                      + "possa ser criado."+" Além disso, "
                             + "especifique as credenciais SYSDBA que poderiam ser usadas para "
                                                      + "conexão ao banco de dados. Se a autenticação do Sistema Operacional "
                                                      + "estiver ativada, essas credenciais serão ignoradas."},
            {"DELETE_PLUGGABLE_DATABASE_DESC_STRING",
                                    "Selecione o banco de dados do qual o banco de dados plugável "
                                    + "precisa ser excluído."+" Além disso, "
                                       + "especifique as credenciais SYSDBA que poderiam ser usadas para "
                                      + "conexão ao banco de dados. Se a autenticação do Sistema Operacional "
                                      + "estiver ativada, essas credenciais serão ignoradas."},
            {"PDB_SUMMARY", "Criar Banco de Dados Plugável"},
            {"PDB_CONF_SUMMARY", "Configurar o Banco de Dados Plugável"},
            {"CDB_NAME_STRING", "Banco de Dados Contêiner"},
            {"PDB_NAME_STR", "Banco de Dados Plugável"},
            {"PDB_SOURCE_STR", "Origem do banco de dados Plugável"},
            {"PDB_DATAFILE_LOC", "Localização do arquivo de dados"},
            {"PDB_METADATA_FILE_SUMMARY_STR", "Arquivo de metadados do banco de dados Plugável"},
            {"PDB_BKUP_FILE_STR", "Arquivo compactado do banco de dados plugável"},
            {"PDB_DEF_TYPE_SUMMARY", "Padrão"},
            {"PDB_Archive_TYPE_SUMMARY", "Arquivo Compactado"},
            {"PDB_FILE_SET_TYPE_SUMMARY", "Conjunto de Arquivos PDB"},
            {"UNPLUG_PDB", "Desplugar Banco de Dados Plugável"},
            {"DELETE_PDB", "Excluir Banco de Dados Plugável"},
            {"DELETE_DB_SUMMARY", "Excluir Banco de Dados - Resumo"},
            {"DATAFILE_TO_DELETE", "Os arquivos de dados a seguir serão excluídos:"},
            {"CONTROLFILE_TO_DELETE", "Os arquivos de controle a seguir serão excluídos:"},
            {"OPTION_NOT_SUPPORTED", "Esta opção ainda não é suportada"},
            {"VERIFYING_ARCHIVE_FILE", "Verificando Arquivo Compactado"},
            { "MANAGEMENT_OPTIONS_DESC", "Especifique as opções de gerenciamento do banco de dados:" },
            { "CONFIGURE_EM_EXPRESS", "Configurar EM (Enterprise Manager) Database Express" },
            { "REGISTER_GRID_CONTROL", "Registrar no EM (Enterprise Manager) Cloud Control"},
            { "DEREGISTER_GRID_CONTROL", "Cancelar Registro no EM (Enterprise Manager) Cloud Control" },
            { "OMS_HOST", "Host OMS:"},
            { "OMS_PORT", "Porta OMS:"},
            { "EM_ADMIN_PASSWORD", "Senha Administrativa do EM:"},
            { "EM_ADMIN_USERNAME", "Nome de Usuário Administrativo do EM:"},
            {"CLONED_TEMPLATE_DESC",  "Este é um modelo criado a partir de um modelo existente - {0}."},
            {"CREATE_PDB_USING_METAXML", "Criar um Banco de Dados Plugável usando o PDB Metadata XML"},
            {"GENERATLE_PDB_METAXML", "Gerar PDB Metadata XML"},
            {"CUSTOMIZED_LOCATIONS", "Localização dos Arquivos Personalizados"},
            {"MAP_DATAFILES", "Mapear Arquivo de Dados"},
            {"MAP_DATAFILES_DESC",
                                    "Especifique as localizações dos arquivos do banco de dados de origem se elas "
                                    + "forem diferentes das especificadas no arquivo de metadados XML do PDB."},
            {"COPY_DATAFILES", "Copiar Arquivos de Dados"},
            {"COPY_DATAFILES_DESC",
                                    "Especifique as localizações dos arquivos do banco de dados do PDB a serem "
                                    + "copiadas como parte da operação de desconexão."},
            {"SOURCE_LOC_1", "Arquivo de Dados do Metadata XML"},
                                         {"SOURCE_LOC_2", "Local Atual do Arquivo de Dados"},
                                         { "DEST_LOC_1", "Local de Origem do Arquivo de Dados" },
            {"DEST_LOC_2", "Local de Destino do Arquivo de Dados"},
                                         { "SAMPLE_SCHEMA_PDB", "PDB do Exemplo de Esquema:" }};

           }
