/*
 * Supplies the Brazilian Portuguese (pt_BR) text that a cluster installer wizard shows: page names
 * and tags, radio-button and field labels, prompts, progress messages, summary captions and help
 * text, each under a lookup key. ResourceBundle.getBundle finds this class by the "_pt_BR" suffix
 * on the bundle's base name and builds it through the public no-argument constructor. The first
 * key lookup makes ListResourceBundle call getContents and copy the key/value table into its own
 * map. A key not found here falls back to the parent bundle that getBundle links in for the less
 * specific locale. Most keys are string literals, but a few are computed at class initialization
 * from enum constants through ResourceKey.value.
 */
package oracle.install.ivw.crs.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.DiskDrive;
import oracle.install.ivw.crs.driver.CRSSetupDriver;

/**
 * Holds only data; every lookup, caching and fallback behavior comes from ListResourceBundle, so
 * this subclass just has to hand back a well-formed key/value table.
 */
public class CRSDialogLabelResID_pt_BR extends ListResourceBundle
{
  /**
   * Each inner array is one pair: element 0 is the key and element 1 is the value, here always a
   * String. ListResourceBundle casts each key to String and throws NullPointerException for a null
   * key or value, so any ResourceKey.value(...) entry must produce a non-null String. Those calls
   * run during static initialization; a failure there surfaces as ExceptionInInitializerError when
   * the class is first used. Lookup is by key, so the order of the pairs does not matter, except
   * that a repeated key would overwrite the earlier pair when the table is copied. Ampersands and
   * {n} placeholders such as "{0}" are stored as plain text and returned unchanged; only the code
   * that reads a value decides what they mean. Under java.text.MessageFormat, "Necessário {0}
   * disponível {1}" with the arguments "2 GB" and "10 GB" becomes "Necessário 2 GB disponível 10
   * GB", and a doubled '' turns into one apostrophe.
   */
  static final Object[][] mesgKey =
  {
    { "application.name",
      "Instalador do Oracle Grid Infrastructure 12c Release 2" },
    { "application.logo",
      "/oracle/install/ivw/crs/resource/image/logo.png" },
    { "application.splash",
      "/oracle/install/ivw/crs/resource/image/splash.png" },
    { "AutoUpdatesOptionsUI.name",
      "Fazer Download de Atualizações do Software" },
    { "AutoUpdatesOptionsUI.tag",
      "Atualizações de Software" },
    { "UpdatesListUI.name",
      "Aplicar Atualizações de Software" },
    { "InstallOptionsUI.name",
      "Selecione a Opção de Instalação" },
    { "InstallOptionsUI.tag",
      "Opção de Instalação" },
    { "SwInstallOptionUI.name",
      "Selecionar Tipo de Instalação" },
    { "SwInstallOptionUI.tag",
      "Tipo de Instalação" },
    { "SwInstallOptionUIForConfig.name",
      "Selecionar Tipo de Configuração" },
    { "SwInstallOptionUIForConfig.tag",
      "Tipo de Configuração" },
    { "ClusterTypeUI.name",
      "Selecionar Configuração do Cluster" },
    { "ClusterTypeUI.tag",
      "Configuração do Cluster" },
    { "InstallOptionsUIForConfig.name",
      "Selecionar Opção de Configuração" },
    { "InstallOptionsUIForConfig.tag",
      "Opção de Configuração" },
    { "ChecklistUI.name",
      "Lista de Verificação de Pré-Instalação" },
    { "InstallTypeUI.name",
      "Selecionar Tipo de Instalação" },
    { "InstallTypeUI.tag",
      "Tipo de Instalação" },
    { "ClusterInfoUI.name",
      "Especificar Configuração do Cluster" },
    { "ClusterInfoUI.tag",
      "Configuração do Cluster" },
    { "NodeListenerUI.name",
      "Especificar Nome do Listener do Nó" },
    { "NodeListenerUI.tag",
      "Listener do Nó" },
    { "QuickInstallUI.name",
      "Especifique Locais de Instalação" },
    { "QuickInstallUI.tag",
      "Locais da Instalação" },
    { "productLanguage.name",
      "Selecionar Idiomas do Produto" },
    { "productLanguage.tag",
      "Idiomas do Produto" },
    { "inventory.name",
      "Criar Inventário" },
    { "InstallLocationUI.name",
      "Especificar a Localização da Instalação" },
    { "InstallLocationUI.tag",
      "Local de Instalação" },
    { "CRSInstallLocationUI.name",
      "Especificar a Localização da Instalação" },
    { "CRSInstallLocationUI.tag",
      "Local de Instalação" },
    { "GridPlugPlayInfoUI.name",
      "Informações sobre a Grade Plug and Play" },
    { "GridPlugPlayInfoUI.tag",
      "Grade Plug e Play" },
    { "CRSNodeInformationUI.name",
      "Informações do Nó do Cluster" },
    { "NetworkInterfaceUI.name",
      "Especifique o Uso de Interface de Rede" },
    { "NetworkInterfaceUI.tag",
      "Uso de Interface de Rede" },
    { "StorageOptionUI.name",
      "Informações da Opção de Armazenamento" },
    { "StorageOptionUI.tag",
      "Opção de Armazenamento" },
    { "ClientASMStorageUI.name",
      "Opção de Armazenamento Cliente ASM" },
    { "ClientASMStorageUI.tag",
      "Opção de Armazenamento Cliente ASM" },
    { "CreateASMDiskGroupQI.name",
      "Criar um Grupo de Discos do ASM" },
    { "CreateASMDiskGroupQI.tag",
      "Grupo de Discos ASM" },
    { "ASMInstanceCredentialsGUI.name",
      "Especifique a Senha para o ASM" },
    { "ASMInstanceCredentialsGUI.tag",
      "Senha do ASM" },
    { "OCRStorageUI.name",
      "Opção de Armazenamento OCR" },
    { "OCRStorageUI.tag",
      "Armazenamento do OCR " },
    { "VDSKStorageUI.name",
      "Opção de Armazenamento do Voting Disk" },
    { "VDSKStorageUI.tag",
      "Armazenamento do Voting Disk" },
    { "WinOCRStorageUI.name", "Opção de Armazenamento OCR" },
    { "WinOCRStorageUI.tag", "Armazenamento do OCR " },
    { "WinVDSKStorageUI.name", "Opção de Armazenamento do Voting Disk" },
    { "WinVDSKStorageUI.tag", "Armazenamento do Voting Disk" },
    { "getWindowsSecureOptionDetails.name",
      "Especificar Usuário do Oracle Home" },
    { "getWindowsSecureOptionDetails.tag",
      "Seleção de Usuário do Oracle Home" },
    { "FailureIsolationUI.name",
      "Suporte a Isolamento de Falha" },
    { "FailureIsolationUI.tag",
      "Isolamento da Falha" },
    { "ASMDiskGroupOption.name", "Especificar Grupo de Discos do ASM" },
    { "ASMDiskGroupOption.tag", "Grupo de Discos ASM" },
    { "ASMInstanceInfoGUI.name", "Informações da Instância do ASM" },
    { "ASMInstanceInfoGUI.tag", "Informações de ASM " },
    { "CreateASMDiskGroup.name", "Criar um Grupo de Discos do ASM" },
    { "CRSNodeSelectionUI.name",
      "Seleção de Nó da Infraestrutura de Grade" },
    { "CRSNodeSelectionUI.tag", "Seleção de Nó" },
    { "SCANInformationUI.name",
      "Informações de SCAN da Infraestrutura de Grade" },
    { "SCANInformationUI.tag", "Informações de SCAN" },
    { "DiskManagerGUI.name", "Informações da Partição" },
    { "performChecks.name", "Executar Verificações de Pré-Requisitos" },
    { "performChecks.tag", "Verificações de Pré-requisitos" },
    { "continuePerformChecks.name", "Executar Verificações de Pré-Requisitos" },
    { "continuePerformChecks.tag", "Verificações de Pré-requisitos" },
    { "recordingFinished.name", "Final da Gravação"  },
    { "getPrivilegedOSGroups.name",
      "Grupos de Sistemas Operacionais com Privilégios" },
    { "getPrivilegedOSGroups.tag", "Grupos do Sistema Operacional" },
    { "showSummary.name", "Resumo" },
    { "setup.name", "Instalar Produto " },
    { "finish.name", "Finalizar" },
    { "finishupdates.name", "Finalizar Atualizações" },
    { "wizard.titleBar.wizardName",
      "Instalador do Oracle Grid Infrastructure 12c Release 2" },
    { "ServicesCredFileUI.name", "Serviços de Domínio de Cluster" },
    { "ServicesCredFileUI.tag", "Serviços de Domínio de Cluster" },
    { "crsSetupJob.description",
      "Instalar Infraestrutura de Grade para um Cluster" },
    { "wizardSetupJob.description", "Gerar arquivo de configuração" },
    { "wizardRootScriptJob.description", "Executar Script-Raiz"},
    { "crsConfigJob.description",
      "Configurar o Oracle Grid Infrastructure para um Cluster" },
    { "haSetupJob.description",
      "Instalar o Oracle Grid Infrastructure e o Gerenciamento Automatizado " +
      "de Armazenamento para um Servidor Standalone " },
    { "haConfigJob.description",
      "Instalar e Configurar o Oracle Grid Infrastructure para um Servidor " +
      "Stand-alone (Oracle Restart)" },
    { "gridsetupwizard.haConfigJob.description",
      "Configurar o Oracle Grid Infrastructure para um Servidor Stand-alone " +
      "(Oracle Restart)" },
    { "updateCRSFlagJob.text" ,
      "Atualizando o flag CRS para o Oracle home" },
    {"DiskManagerPane.lblDescription",
     "Marque os discos que precisam ser formatados/que precisam ser " +
     "usados para o OCR ou VDSK" },
    { "getASMSNMPPassword.name",
      "Especifique uma Senha do Monitor do ASM" },
    { "getASMSNMPPassword.tag", "Senha do Monitor do ASM" },
    { "RootConfigurationMethodUI.name",
      "Configuração de execução de script raiz" },
    { "RootConfigurationMethodUI.tag", "Execução de script raiz" },
    { "CRSNodesBatchSelectionUI.name", "Selecionar batches para nós" },
    { "CRSNodesBatchSelectionUI.tag", "Seleção de Batch" },
    { "MgmtDBDecider.name",
      "Criar Opção do Grid Infrastructure Management Repository" },
    { "MgmtDBDecider.tag",
      "Criar o Grid Infrastructure Management Repository" },
    { "MgmtDBGUI.name",
      "Opção do Repositório de Gerenciamento do Grid Infrastructure" },
    { "MgmtDBGUI.tag", "Repositório de Gerenciamento do Grid Infrastructure" },
    { "CRSNodeScalerDetails.name",
      "Informações de Adição do Nó do Cluster" },
    { "CRSNodeScalerDetails.tag",
      "Informações de Adição do Nó do Cluster" },
    { "CRSNodeScalerFinishUI.name",
      "Finalizar" },
    { "ManagementOptions.name",
      "Especificar Opções de Gerenciamento" },
    { "ManagementOptions.tag",
      "Opções de Gerenciamento" },
    { "ApplicationVIPUI.name",
      "Configurar Acesso Virtual" },
    { "ApplicationVIPUI.tag",
      "Acesso Virtual" },
    { "ApplicationStorageUI.name",
      "Informações de Armazenamento da Aplicação" },
    { "ApplicationStorageUI.tag",
      "Armazenamento da Aplicação" },
    { "CreateGIMRDataDiskGroup.name",
      "Criar Grupo de Discos de Dados GIMR" },
    { "CreateGIMRDataDiskGroup.tag",
      "Grupo de Discos de Dados do GIMR" },
    { "IGNORE", "Ignorar" },
    { "RETRY", "Repetir" },
    { "S_TEST_MSG0", "CRS_DLG." },
    { "S_TEST_MSG1", "\n\nA ferramenta detectou " +
      "que o Oracle home {0} foi removido.\n\n" },
    { "INSTCRS_DLG_LABEL_SOFTWARE_LOCATION", "Localização do Software" },
    { "INSTCRS_DLG_LABEL_NAME", "Nome" },
    { "INSTCRS_DLG_LABEL_ORAHOME_DESC",
      "Especifique uma localização base para o armazenamento dos arquivos do " +
      "Oracle Grid Infrastructure e do Oracle ASM separada dos arquivos do " +
      "Oracle Database no diretório do Oracle base. Este diretório de " +
      "software é o diretório do home do Oracle Grid Infrastructure. Altere " +
      "a localização default exibida no campo a seguir para especificar uma " +
      "localização alternativa ou para selecionar um home do Oracle Grid " +
      "Infrastructure existente. Os arquivos de log e outros arquivos de " +
      "configuração estão armazenados no Oracle base do proprietário da " +
      "infraestrutura de grade." },
    { "INSTCRS_DLG_LABEL_ORACLE_BASE", "Oracle base:" },
    { "INSTCRS_DLG_LABEL_ORABASE_DESC",
      "Especifique um Oracle base para o proprietário da instalação do " +
      "Grid Infrastructure. Crie um Oracle base para cada proprietário da " +
      "instalação do Oracle. Por default, em um Oracle base do proprietário da " +
      "instalação do Oracle Database, os arquivos de software e configuração " +
      "são instalados pelo nome de versão do banco de dados no diretório do " +
      "Oracle base." },
    { "INSTCRS_DLG_LABEL_INSTALL_LOCATION", "Localização da Instalação" },
    { "INSTCRS_DLG_LABEL_BROWSE", "Procurar..." },
    { "INSTCRS_DLG_LABEL_OFS_DESC", "Colocar software no Oracle Automatic "
      + "Storage Management Cluster File System" },
    { "INSTCRS_DLG_LABEL_SELECT_PATH", "Selecionar Caminho" },
    { "INSTCRS_DLG_LABEL_SELECT", "Selecionar" }     ,

    /* CRS InstOptionsPane labels */
    { "CRS_INSTOPT_OPT1_HEADING",
      "Instalar e Configurar o Oracle Grid Infrastructure para um &Cluster" },
    { "CRS_INSTOPT_OPT1_CONFIG_HEADING",
      "&Configurar Oracle Grid Infrastructure para um Novo Cluster" },
    { "CRS_INSTOPT_OPT2_HEADING",
      "Instalar e Configurar o Oracle Grid Infrastructure para um Servidor "
      + "Stand-alone (Oracle &Restart)" },
    { "CRS_INSTOPT_OPT2_CONFIG_HEADING",
      "Configurar o Oracle Grid Infrastructure para um Servidor Stand-alone "
      + "(Oracle &Restart)" },
    { "CRS_INSTOPT_OPT3_HEADING", "Faça &Upgrade do Oracle Grid Infrastructure" },
    { "CRS_INSTOPT_OPT4_HEADING",
      "Instalar Somente o Software Oracle &Grid Infrastructure " },
    { "CRS_INSTOPT_OPT5_HEADING",
      "Instalar o Software Oracle Grid Infrastructure para um Servidor Stand-alone "
      +"(Oracle &Restart)" }    ,
    { "CRS_INSTOPT_OPT6_HEADING", "Adicione mais nós ao cluster" }  ,

    //added for setup wizard
    { "CRS_SETUP_WIZARD_CONFIG_PROMPT_MSG", "Selecione uma opção para " +
      "configurar o software. O assistente registrará o home " +
      "no inventário central e depois efetuará a configuração " +
      "selecionada." },
    { "CRS_SETUP_WIZARD_INSTOPT_OPT1_HEADING",
      "Configurar Oracle Grid Infrastructure para um Novo &Cluster" },
    { "CRS_SETUP_WIZARD_INSTOPT_OPT2_HEADING",
      "Configurar o Oracle Grid Infrastructure para um "
      + "Servidor Stand-alone (Oracle &Restart)" },
    { "CRS_SETUP_WIZARD_INSTOPT_OPT3_HEADING",
      "Faça &Upgrade do Oracle Grid Infrastructure" },
    {"CRS_SETUP_WIZARD_INSTOPT_OPT4_HEADING", "Configurar &Software Somente"},
    /* CRS Software Installaton type labels - start */
    { "CRS_SWINSTOPT_OPT2_HEADING",
      "Instalar o Software Oracle Grid Infrastructure em um &Cluster" },
    { "CRS_SWINSTOPT_OPT1_HEADING",
      "Instalar o Software Oracle Grid Infrastructure em um Servidor "
      + "&Stand-alone" },
    { "CRS_SWINSTOPT_OPT2_HEADING_GRID_SETUP",
      "Software do Oracle Grid Infrastructure para um &Cluster" },
    { "CRS_SWINSTOPT_OPT1_HEADING_GRID_SETUP",
      "Software do Oracle Grid Infrastructure para um Servidor &Stand-alone" },
    /* CRS Software Installaton type labels -  end */
    { "CRS_INSTOPT_CRS_STACK_UP", "Validando para a pilha do Oracle Clusterware..." },
    { "CRS_INSTOPT_CRS_UPGRADE_FEASIBILITY",
      "Validando a viabilidade de upgrade do Oracle Clusterware..." },

    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION",
      "Localização do software:" },
    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_NAME", "Nome" },
    { "INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC",
      "Especificar a localização para os arquivos de software Oracle " +
      "separados pelos arquivos de configuração no diretório do Oracle base. " +
      "Este diretório de software é o diretório do home do Oracle Grid " +
      "Infrastructure." },

    { "SETUP_WIZARD_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC",
      "Este diretório de software é o diretório home do Oracle Grid " +
      "Infrastructure." },

    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle base:" },
    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC",
      "Especifique o Oracle Grid Infrastructure para um Cluster Oracle base. " +
      "Por default, o Oracle Grid Infrastructure é instalado em um caminho " +
      "indicando a release do Oracle Grid Infrastructure e o proprietário " +
      "do software de infraestrutura de grade." },
    { "INSTHA_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC",
      "Especifique um local-base para armazenar todos os arquivos " +
      "relacionados à configuração e ao software da Oracle. Este local " +
      "é o diretório do Oracle Base. Crie um Oracle Base para cada usuário " +
      "do sistema operacional. Por default, os arquivos de software e " +
      "configuração são instalados por nome de banco de dados e versão " +
      "no diretório do Oracle Base." },
    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_INSTALL_LOCATION",
      "Localização da Instalação" },
    { "INSTCRS_INSTALL_LOCATION_DLG_ORACLE_BASE_BROWSE", "P&rocurar..." },
    { "INSTCRS_INSTALL_LOCATION_DLG_ORACLE_HOME_BROWSE", "Pro&curar..." },
    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_OFS_DESC",
      "Colocar software no OFS (\"oracle file system\", sistema de arquivos oracle)" },
    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_SELECT_PATH", "Selecionar Caminho" },
    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_SELECT", "Selecionar" },

    /* CRS StorageTypePane labels */
    { "INSTALL_CRS_STORAGETYPE_PROMPT1",
      "Você pode colocar os arquivos do Oracle Cluster Registry (OCR) e do "
      +"voting disk no armazenamento Oracle ASM. O Oracle ASM pode ser configurado neste cluster ou pode ser um ASM existente em um cluster do servidor de armazenamento." },
    { "INSTALL_CRS_STORAGETYPE_FS_SUPPORTED_PROMPT1",
      "Você pode colocar os arquivos do Oracle Cluster Registry (OCR) e dos "
      +"discos de votação no armazenamento ASM Oracle ou em um sistema de arquivos. O ASM Oracle pode ser configurado neste cluster ou pode ser um ASM existente em um cluster do servidor de armazenamento." },
    { "INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_PROMPT1",
      "Você pode colocar os arquivos do Oracle Cluster Registry (OCR) e do voting "
      +"disk no armazenamento do Oracle ASM." },
    { "INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_FS_SUPPORTED_PROMPT1",
      "Você pode colocar os arquivos do Oracle Cluster Registry (OCR) e os arquivos "
      +"do disco de votação no armazenamento do Oracle ASM ou no sistema de arquivos." },
    { "INSTALL_CRS_STORAGETYPE_OPTION1_HEADING",
      "Use o ASM &Padrão para armazenamento" },
    { "INSTALL_CRS_STORAGETYPE_OPTION1_DESC",
      "Escolha esta opção para configurar o ASM Local da Oracle neste cluster " +
      "e armazenar o OCR e os arquivo de discos de votação nele. A instância " +
      "ASM será configurada em todos os nós do cluster." },
    { "INSTALL_CRS_STORAGETYPE_OPTION2_HEADING",
      "&Utilizar Sistema de Arquivos Compartilhados" },
    { "INSTALL_CRS_STORAGETYPE_OPTION2_DESC",
      "Escolha esta opção para configurar o OCR e os voting disks em um " +
      "sistema de arquivos compartilhado existente." },
    { "INSTALL_CRS_STORAGETYPE_STATUS_MESSAGE_SHARED",
      "Extraindo Partições Compartilhadas" },
    { "INSTALL_CRS_STORAGETYPE_CLIENT_ASM_OPTION_NAME",
      "Configurar como Cluster &Cliente do ASM" },
    { "INSTALL_CRS_STORAGETYPE_CLIENT_ASM_OPTION_DESC",
      "Escolha esta opção para armazenar o OCR e os arquivos de disco de "
      + "votação no Oracle ASM Storage configurado em um cluster do servidor "
      + "de armazenamento." },
    { "INSTALL_CRS_STORAGETYPE_CLIENT_ASM_DATAFILE_LABEL",
      "&Dados do ASM Cliente:" },
    { "INSTALL_CRS_STORAGETYPE_CLIENT_ASM_DATAFILE_BROWSE", "Pro&curar..." },
    { "INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_NAME",
      "Use o Oracle &ASM com Flex para armazenamento" },
    { "INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_DESC",
      "Escolha esta opção para configurar o OCR e os discos de votação " +
      "no armazenamento ASM. A instância ASM será configurada em um número " +
      "reduzido de nós do cluster ." },
    { "INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_BACKUPDG",
      "&Provisionar grupo de discos adicional do ASM para backup de dados do Clusterware"},

    /* CRS FailureIsolation labels */
    { "INSTALL_CRS_FAILISOL_PROMPT1",
      "Escolha uma das seguintes opções de Suporte a Isolamento de Falhas." },
    { "INSTALL_CRS_FAILISOL_OPTION1_HEADING",
      "&Usar Intelligent Platform Management Interface (IPMI)" },
    { "INSTALL_CRS_FAILISOL_OPTION1_DESC",
      "Para garantir a instalação bem-sucedida com a IPMI ativada, " +
      "certifique-se de que os drivers da IPMI estejam instalados e " +
      "ativados corretamente." },
    { "INSTALL_CRS_FAILISOL_OPTION1_SUB_PROMPT1", "No&me do Usuário:" },
    { "INSTALL_CRS_FAILISOL_OPTION1_SUB_PROMPT2", "&Senha :" },
    { "INSTALL_CRS_FAILISOL_OPTION2_HEADING",
      "&Não usar Intelligent Platform Management Interface (IPMI)" },

    /* CRS GNS and SCAN labels */
    { "INSTALL_CRS_GNS_SCAN_INFO_PROMPT1",
      "O GNS (\"Grid Naming Service\", Serviço de Nomenclatura de Grade) " +
      "permite que os nomes de host virtuais tenham nomes designados " +
      "dinamicamente que sejam visíveis fora do cluster." },
    { "INSTALL_CRS_GNS_SCAN_INFO_PROMPT2",
      "O SCAN (Single Client Access Name) permite que os clientes usem um " +
      "nome em strings de conexão para estabelecer conexão com o cluster " +
      "como um todo. As solicitações de conexão do cliente para o nome do " +
      "SCAN podem ser manipuladas por qualquer nó do cluster." },
    { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_HEADING", "C&onfigurar GNS" },
    { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_DESC",
      "O GNS (\"Grid Naming Service\", Serviço de Nomenclatura de Grade) " +
      "permite que os nomes de host virtuais tenham nomes designados " +
      "dinamicamente que sejam visíveis fora do cluster." },
    { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT1", "Subdomínio &GNS:" },
    { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT2", "Endereço &VIP GNS:" },
    { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT2_EG",
      "Por exemplo: sales-vip.grid.example.com" },
    { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_MORE_DESC",
      "O Installer não confirma se as informações de Subdomínio do GNS e " +
      "endereço IP virtual estão corretas." },
    { "INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT1", "Nome do &Cluster:" },
    { "INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT2", "Nome do &SCAN:" },
    { "INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT3", "Porta do SC&AN:" },
    { "INSTALL_CRS_GNS_SCAN_CONFIGURE_DHCP",
      "Configurar &IPs Virtuais dos nós conforme designado pelas Redes Dinâmicas" },
    { "INSTALL_CRS_GNS_SCAN_INFO_CREATE_NEW_GNS", "Criar um n&ovo GNS" },
    { "INSTALL_CRS_GNS_SCAN_INFO_USE_SHARED_GNS", "&Usar GNS Compartilhado" },
    { "INSTALL_CRS_GNS_SCAN_INFO_GNS_CRED_FILE", "&Dados do GNS Cliente:" },
    { "INSTALL_CRS_GNS_SCAN_INFO_BROWSE", "P&rocurar..." },
    { "INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_GNS",
      "Validando Informações do GNS" },
    { "INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_CLUSTER",
      "Validando Nome do Cluster" },
    { "INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_SCAN",
      "Validando Informações do SCAN" },
    { "INSTALL_CRS_GNS_SCAN_INFO_GNS_MSG",
      "É obrigatória a configuração do GNS para continuar a configuração " +
      "do cluster com Flex. Não é possível desmarcar essa opção." },

    /* CRS NetworkInterface labels */
    { "INSTALL_CRS_NW_INTERFACE_PROMPT1",
      "As interfaces privadas são utilizadas pelo Oracle Grid Infrastructure " +
      "para tráfego de nó interno." },
    { "INSTALL_CRS_NW_INTERFACE_PROMPT2",
      "Se houver mais de uma sub-rede associada a uma interface, altere os " +
      "atributos da interface para associar o nome da interface às " +
      "sub-redes adicionais." },
    { "INSTALL_CRS_NW_INTERFACE_PROMPT3",
      "Observação: Durante a configuração de um Oracle Cluster Membro para " +
      "Bancos de Dados usando o GNS (Grid Naming Service), apenas redes que " +
      "tenham endereços designados com protocolo de configuração de host " +
      "dinâmico (DHCP) podem ser projetadas como 'Públicas'." },
    { "INSTALL_CRS_NW_INTERFACE_TABLE_COL1", "Nome da Interface" },
    { "INSTALL_CRS_NW_INTERFACE_TABLE_COL2", "Sub-rede" },
    { "INSTALL_CRS_NW_INTERFACE_TABLE_COL3", "Usar para" },
    { "INSTALL_CRS_NW_INTERFACE_TYPE_PUBLIC", "Pública" },
    { "INSTALL_CRS_NW_INTERFACE_TYPE_PRIVATE", "Privada" },
    { "INSTALL_CRS_NW_INTERFACE_TYPE_DONOTUSE", "Não Usar" },
    { "INSTALL_CRS_NW_INTERFACE_TYPE_ASM", "ASM" },
    { "INSTALL_CRS_NW_INTERFACE_TYPE_ASMPRIVATE", "ASM & Privada" },
    { "INSTALL_CRS_NW_INTERFACE_BUTTON1", "Editar..." },
    { "INSTALL_CRS_NW_INTERFACE", "Interface(s)" },

    /* CRS NodeInformation labels */
    { "INSTALL_CRS_NODEINFO_PROMPT1",
      "Selecione os nós que você deseja que o Oracle Grid Infrastructure " +
      "gerencie. Para cada nó, especifique o endereço IP público. Se quiser " +
      "configurar o nome do host virtual manualmente, forneça o endereço do " +
      "nome do host virtual quando for solicitado." },
    { "INSTALL_CRS_NODEINFO_PROMPT2",
      "Se houver muitos nós a serem configurados, você poderá selecionar " +
      "\"Usar Arquivo de Configuração de Cluster\" e fornecer um arquivo de " +
      "configuração de cluster para configurar os nós." },
    { "INSTALL_CRS_NODEINFO_PROMPT3",
      "Se você optar por configurar o GNS (\"Grid Naming Service\", Serviço " +
      "de Nomenclatura de Grade), e o DHCP estiver ativado, por default o " +
      "nome do host virtual será automaticamente configurado." },
    { "INSTALL_CRS_NODEINFO_OPTION1_HEADING",
      "Configuração automática do Nome do Host Virtual" },
    { "INSTALL_CRS_NODEINFO_OPTION1_DESC",
      "Este recurso só é ativado quando o GNS é selecionado para " +
      "configuração na página anterior e o DHCP está ativado." },
    { "INSTALL_CRS_NODEINFO_TABLE_COL1", "Nome do Host Público" },
    { "INSTALL_CRS_NODEINFO_TABLE_COL2", "Nome do Host Virtual" },
    { "INSTALL_CRS_NODEINFO_TABLE_COL3", "Oracle RAC Release 9.2 Presente" },
    { "INSTALL_CRS_NODEINFO_BUTTON1",
      "Usar Arquivo de Configuração do Cluster" },
    { "INSTALL_CRS_NODEINFO_BUTTON2", "Adicionar" },
    { "INSTALL_CRS_NODEINFO_BUTTON3", "Editar" },
    { "INSTALL_CRS_NODEINFO_BUTTON4", "Remover" },
    { "INSTALL_CRS_NODEINFO_FILECHOOSER_DIALOG_TITLE",
      "Arquivo de Configuração de Cluster" },
    { "INSTALL_CRS_NODEINFO_FILECHOOSER_DIALOG_FILENOTFOUND_MSG",
      "O arquivo especificado não foi encontrado. Especifique um arquivo " +
      "válido." },
    { "INSTALL_CRS_NODEINFO_FILECHOOSER_DIALOG_IOERROR_MSG",
      "Erro durante a leitura do Arquivo de Configuração de Cluster." },
    { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_TITLE",
      "Informações de Nó do Grid" },
    { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_PROMPT1",
      "Especifique o nome relativo ao endereço IP público. Se você quiser " +
      "configurar o nome do host virtual manualmente, em vez de permitir " +
      "que ele seja configurado automaticamente, você será solicitado a " +
      "especificar o endereço IP virtual." },
    { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_SUB_PROMPT1",
      "Nome do Host &Público:" },
    { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_SUB_PROMPT2",
      "Nome do Host &Virtual:" },
    { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_BUTTON1", "&OK" },
    { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_BUTTON2", "&Cancelar" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_GENERIC",
      "Executando Validações Genéricas" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_IPVALIDATION", "Validando IPs" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_LOCALNODE_SSH_VALIDATION",
      "Validando a configuração de SSH no nó local" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_DUPLICATES",
      "Validando para Duplicatas" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_LOCALNODEEXISTENCE",
      "Validando a existência de Nó Local" },
    { "INSTALL_CRS_LOCALNODE_NODETYPE_CHECK",
      "Validando a atribuição no nó local" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_SAMEDOMAIN",
      "Validando endereços IP" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODELIVELINESS",
      "Validando a prontidão do nó" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODES_SAMEDOMAIN",
      "Validando todos os nós que estão no mesmo domínio" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_PUBLICHOSTS",
      "Validar Hosts Públicos para a Equivalência do Usuário" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_BIGCLUSTER",
      "Validando atribuições de nó" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODE_VIPS",
      "Validando Interfaces Públicas e Privadas nos Nós do Cluster" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_INVENTORY_LOCATION",
      "Validando o Local do Inventário entre Nós do Cluster" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_REMOTE_LOCATIONS",
      "Validando Locais em Nós do Cluster" },

    /* CRS Finish labels */
    { "CREATE_CRS_GOLD_IMAGE_DESC", "Gold Image do Oracle Grid Infrastructure" },
    { "INSTALL_CRS_FINISH_DLG_DESC", "Oracle Grid Infrastructure para um Cluster" },
    { "INSTALL_CRS_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1",
      "A Instalação do Oracle Grid Infrastructure para um Cluster foi " +
      "bem-sucedida." },
    { "INSTALL_HA_FINISH_DLG_DESC",
      "Oracle Grid Infrastructure para um Servidor Standalone" },
    { "INSTALL_HA_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1",
      "A instalação do Oracle Grid Infrastructure para um Servidor " +
      "Standalone foi bem-sucedida." },
    { "INSTALL_HA_UPGRADE_FINISH_DLG_SUCCESS_PROMPT",
      "O upgrade para a Infraestrutura de Grade foi feito com sucesso para " +
      "um Servidor Standalone {0}." },
    { "INSTALL_CRS_UPGRADE_FINISH_DLG_SUCCESS_PROMPT",
      "Foi feito com sucesso o upgrade para a Infraestrutura de Grade para " +
      "um Cluster {0} nos nós {1}." },
    { "INSTALL_GI_SOFTWARE_ONLY_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1",
      "A Instalação do Oracle Grid Infrastructure foi bem-sucedida." },
    { "INSTALL_CRS_INSTALL_FINISH_DLG_NEXT_STEPS_PROMPT", "Próximas Etapas:" },
    { "INSTALL_CRS_INSTALL_FINISH_DLG_RELEASE_INFO_INSTRUCTION_PROMPT",
      "Clique no botão Informações da Release para exibir informações sobre " +
      "a release atual." },
    { "INSTALL_CRS_INSTALL_FINISH_DLG_RELEASE_INFO_LABEL",
      "Informações da Release..." },
    { "INSTALL_CRS_INSTALL_FINISH_DLG_OH_INFO_PROMPT",
      "As seguintes informações estão disponíveis em:\n{0}\n " +
      "------------------------------------------\n" },

    /* CRS Install Summary labels */
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_TITTLE",
      "Oracle Grid Infrastructure 12c Release 2" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_GLOBAL_SETTINGS_CATEGORY",
      "Definições Globais" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_SPACE", "Espaço em Disco" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_SPACE_REQUIRED",
      "Necessário {0} disponível {1}" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_INSTALL_OPTION", "Opção de Instalação" },
    { "INSTALL_CRS_WIZARD_SUMMARY_DLG_INSTALL_OPTION", "Opção de Config" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_BASE",
      "Oracle Base para Oracle Grid Infrastructure" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_HOME", "Home do grid" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_HOME_NAME",
      "Nome do home do Oracle Grid Infrastructure" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_SOURCE_LOC", "Localização de Origem" },
    { "INSTALL_CRS_INSTALL_SUMMARY_PRIVILEGED_GROUPS",
      "Grupos de Sistemas Operacionais com Privilégios" },
    { "INSTALL_CRS_INSTALL_SUMMARY_INVENTORY_CATEGORY",
      "Informações do inventário" },
    { "INSTALL_CRS_INSTALL_SUMMARY_INVENTORY_LOCATION",
      "Localização do inventário" },
    { "INSTALL_CRS_INSTALL_SUMMARY_OPER_GROUP",
      "Grupo de inventário central (oraInventory)" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ASM_DISKS", "Discos Selecionados" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_CLUSTER_INFO_CATEGORY",
      "Definições da Infraestrutura de Grade" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_CLUSTER_NAME", "Nome do Cluster" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_NODELIST", "Nós" },
    { "INSTALL_CRS_SUMMARY_BIGCLUSTER_DESC",
      "Atribuições designadas manualmente" },
    { "INSTALL_CRS_SUMMARY_AUTOBIGCLUSTER_DESC",
      "Atribuições designadas automaticamente" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_GROUP_NAME", "Grupo de Discos ASM" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_CLIENT", "Cliente ASM" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_CLIENT_DATA_FILE",
      "Arquivo de Dados do Cliente ASM" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_LOCAL_NODE", "Nó Local" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_REMOTE_NODES", "Nós Remotos" },
    { "INSTALL_CRS_INSTALL_SUMMARY_HUB_NODES", "Nós do hub" },
    { "INSTALL_CRS_INSTALL_SUMMARY_RIM_NODES", "Nós de folha" },
    { "INSTALL_CRS_INSTALL_SUMMARY_AUTO_NODES", "Nós Automáticos" },
    { "INSTALL_CRS_INSTALL_SUMMARY_TARGET_HUB_SIZE",
      "Tamanho do nó do Hub de Destino" },
    { "INSTALL_CRS_INSTALL_SUMMARY_CLUSTER_TYPE", "Configuração do Cluster" },
    { "INSTALL_CRS_INSTALL_SUMMARY_MEMBER_CLUSTER_DATA_FILE",
      "Arquivo de Manifesto do Cluster Membro" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_SUB_DOMAIN", "Subdomínio de GNS" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_SERVER_SUB_DOMAIN",
      "Subdomínio do GNS Server" },
    { "INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE", "Tipo de GNS" },
    { "INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE_SHARED", "GNS Compartilhado" },
    { "INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE_NEW", "Novo GNS" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_VIP_ADDRESS", "Endereço VIP GNS" },
    { "INSTALL_CRS_INSTALL_SUMMARY_GNS_CLIENT_DATA_FILE",
      "Arquivo de Dados Cliente GNS" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_SCAN_NAME",
      "SCAN (Single Client Access Name)" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_SCAN_PORT", "Porta do SCAN" },
    { "SCAN_NAME_VALIDATION_STATUS", "Validando nome de varredura" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_REDUNDANCY",
      "Redundância do Armazenamento" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_INFO_CATEGORY",
      "Informações de Armazenamento" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE", "Tipo de Armazenamento" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_ASM", "Oracle ASM" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_SHARED",
      "Arquivo Compartilhado" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_NORMAL_REDUNDANCY", "Redundância Normal" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_EXTERNAL_REDUNDANCY",
      "Redundância Externa" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_OCR_REDUNDANCY", "Redundância do OCR" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_OCR_LOCATION", "Localização do OCR" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_VDSK_REDUNDANCY",
      "Redundância do Voting Disk" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_VDSK_LOCATION",
      "Localização do Voting Disk" },
    { "INSTALL_CRS_MANAGEMENT_DB_SELECTED",
      "Configurar Repositório de Gerenciamento do Grid Infrastructure" },
    { "INSTALL_CRS_MIGRATE_MANAGEMENT_DB",
      "Migrar Repositório de Gerenciamento do Grid Infrastructure" },
    { "INSTALL_CRS_INSTALL_SUMMARY_VIRTUAL_HOSTNAME",
      "Nome do Host Virtual da Aplicação" },
    { "INSTALL_CRS_INSTALL_SUMMARY_CLUSTER_NAME",
      "Nome do Cluster de Aplicações" },
    { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_STORAGE_TYPE",
      "Tipo de Armazenamento da Aplicação" },
    { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_ACFS_MOUNT_POINT",
      "Ponto de Montagem de Armazenamento da Aplicação" },
    { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_ACFS_MOUNT_SIZE",
      "Tamanho da Montagem do Armazenamento de Aplicações" },
    { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_SHARED_STORAGE_PATH",
      "Caminho de Armazenamento da Aplicação" },
    { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_STORAGE_ACFS",
      "Armazenamento ACFS" },
    { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_STORAGE_SHARED",
      "Armazenamento Compartilhado" },
    { "INSTALL_CRS_INSTALL_SUMMARY_FAILURE_GROUPS", "Grupos com Falha" },
    { "INSTALL_CRS_INSTALL_SUMMARY_QUORUM_FAILURE_GROUPS",
      "Grupos de Falha do Quórum" },

    /* Partition dialog labels */
    { "PARTITION_DIALOG_COLUMN1", "Partição" },
    { "PARTITION_DIALOG_COLUMN2", "Tamanho da Partição (em MB)" },
    { "PARTITION_DIALOG_COLUMN3", "Opções de Formatação" },
    { "PARTITION_DIALOG_COLUMN4", "Ponto de Montagem" },
    { "MOUNT_POINT_NTFS_OPTION", "Designar Ponto de Montagem NTFS ..." },
    { "MOUNT_POINT_DEFAULT_OPTION", "Selecionar" },
    { "MOUNT_POINT_DISABLED_TEXT_BOX_OPTION", "Não Aplicável" },

    /* CRS OCRStorageOptionPane labels */
    { "INSTALL_CRS_OCRSTORAGE_PROMPT1",
      "Cluster de armazenamento de arquivos e informações de configuração do "
      +"banco de dados do Oracle Cluster Registry (OCR). Selecione "
      +"localizações do OCR nas partições do Cluster File System (CFS - "
      +"Sistema de Arquivos de Cluster) que tenham um caminho idêntico em "
      +"todos os nós do cluster com pelo menos {0} MB de espaço disponível." },
    { "INSTALL_CRS_OCRSTORAGE_INFO1",
      "As Partições Compartilhadas não são exibidas porque você está "
      + "executando uma instalação no nó local. Porém, a Oracle recomenda que "
      + "você forneça armazenamento compartilhado com outros nós que você "
      + "talvez queira adicionar ao cluster posteriormente." },
    { "INSTALL_CRS_OCRSTORAGE_PROMPT2", "Configuração do OCR" },
    { "INSTALL_CRS_OCRSTORAGE_OPTION1_HEADING", "Redundância N&ormal" },
    { "INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT1",
      "Localização do OCR 1 :" },
    { "INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT2",
      "Localização do OCR 2 :" },
    { "INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT3",
      "Localização do OCR 3 :" },
    { "INSTALL_CRS_OCRSTORAGE_OPTION2_HEADING", "Redundância &Externa" },
    { "INSTALL_CRS_OCRSTORAGE_OPTION2_SUB_PROMPT1",
      "Localização do OCR : " },
    { "INSTALL_CRS_OCRSTORAGE_SUB_PROMPT1",
      "Partição Compartilhada [Espaço Disponível]" },
    { "INSTALL_CRS_OCRSTORAGE_SUB_PROMPT2", "Localização do Arquivo O&CR" },

    /* CRS VDSKStorageOptionPane labels */
    { "INSTALL_CRS_VDSKSTORAGE_PROMPT1",
      "Os arquivos do voting disk do Oracle Grid Infrastructure contém "
      +"informações de associação do cluster. Se uma falha de rede ocorrer, "
      +"os discos de votação determinam a propriedade do cluster entre os "
      +"nós do cluster. Selecione as localizações do disco de votação em um "
      +"Cluster File System (CFS - Sistema de Arquivos de Cluster) que tenham "
      +"um caminho idêntico em todos os nós do cluster e com pelo menos {0} "
      +"MB de espaço disponível." },
    { "INSTALL_CRS_VDSKSTORAGE_INFO1",
      "As Partições Compartilhadas não são exibidas porque você está "
      + "executando uma instalação no nó local. Porém, a Oracle recomenda que "
      + "você forneça armazenamento compartilhado com outros nós que você "
      + "talvez queira adicionar ao cluster posteriormente." },
    { "INSTALL_CRS_VDSKSTORAGE_PROMPT2", "Configuração VDSK" },
    { "INSTALL_CRS_VDSKSTORAGE_OPTION1_HEADING", "Redundância N&ormal" },
    { "INSTALL_CRS_VDSKSTORAGE_OPTION1_SUB_PROMPT1",
      "Localização do VDSK 1 :" },
    { "INSTALL_CRS_VDSKSTORAGE_OPTION1_SUB_PROMPT2",
      "Localização do VDSK 2 :" },
    { "INSTALL_CRS_VDSKSTORAGE_OPTION1_SUB_PROMPT3",
      "Localização do VDSK 3 :" },
    { "INSTALL_CRS_VDSKSTORAGE_OPTION2_HEADING", "Redundância &Externa" },
    { "INSTALL_CRS_VDSKSTORAGE_OPTION2_SUB_PROMPT1", "Localização de VDSK :" },
    { "INSTALL_CRS_VDSKSTORAGE_SUB_PROMPT1",
      "Partição Compartilhada [Espaço Disponível]" },
    { "INSTALL_CRS_VDSKSTORAGE_SUB_PROMPT2",
      "Localização do Arquivo do &Voting Disk" },
    { "INSTALL_CRS_EXTERNAL_VDSKS_MESSAGE", "Use a redundância externa com "
      + "dispositivos de armazenamento como RAID ou outros dispositivos "
      + "similares que forneçam seus próprios mecanismos de proteção de "
      + "dados." },

    /* CRS NodeSelectionDialog labels */
    { "INSTALL_CRS_NODE_SELECTION_PROMPT1",
      "Selecione os nós do Cluster (além do nó local) no cluster de "
      + "hardware em que o Installer deverá fazer o upgrade da Infraestrutura "
      + "de Grade." },
    { "INSTALL_CRS_NODE_SELECTION_WIN_PROMPT1", "Em contraste com as releases "
      + "anteriores ao Oracle Clusterware 12c release 2, todos os upgrades "
      + "são upgrades incrementais. Todos os nós do Oracle Clusterware serão "
      + "submetidos a upgrade como parte desta sessão de instalação." },
      { "INSTALL_CRS_FLEX_ROLLING_UPGRADE_MSG",
      "Somente rolling upgrades (upgrade seguido de inicialização) do Oracle " +
      "Grid Infrastructure 12.2.0.1.0 são suportados ao fazer upgrade dos " +
      "clusters do Oracle Grid Infrastructure operados no modo Flex Cluster. " +
      "É recomendável que a pilha do Oracle Clusterware esteja ativa e em " +
      "funcionamento em todos os nós antes do upgrade." },
    { "INSTALL_CRS_NODE_SELECTION_TABLE_COL1", "Nome do Nó" },
    { "INSTALL_CRS_NODE_SELECTION_TABLE_COL2",
      "Home do Oracle Grid Infrastructure" },
    { "INSTALL_CRS_NODE_SELECTION_BUTTON1", "&Selecionar Tudo" },
    { "INSTALL_CRS_NODE_SELECTION_BUTTON2", "&Desselecionar Tudo" },

    /* CRS ScanInfoDialog labels */
    { "INSTALL_CRS_SCAN_INFO_PROMPT1", "Nome do Cluster:" },
    { "INSTALL_CRS_SCAN_INFO_PROMPT2", "&SCAN:" },
    { "INSTALL_CRS_SCAN_INFO_PROMPT2_DESC", "O SCAN (Single Client Access " +
      "Name - Nome de Acesso do Cliente Único) permite que os clientes " +
      "estabeleçam conexão com o cluster com um nome de host único em sua " +
      "string de conexão." },

    /* CRS UpgradeASMMigratePane labels */
    { "INSTALL_CRS_UPGRADE_ASM_OPTION1",
      "Fazer o &Upgrade do Cluster do Oracle Automatic Storage Management (Oracle ASM)" },
    { "INSTALL_CRS_UPGRADE_ASM_OPTION1_DESC", "Home do Oracle ASM: {0}" },

    /* CRS ASMInfoDialog labels */
    { "INSTALL_CRS_ASMINFO_DLG_PROMPT",
      "A nova instância do Oracle Automatic Storage Management (Oracle ASM) " +
      "exige seu próprio usuário SYS com privilégios SYSASM para a " +
      "administração. A Oracle recomenda que você crie um usuário ASMSNMP " +
      "menos privilegiado com privilégio de SYSDBA para monitorar a " +
      "instância do ASM. \n\nEspecifique a senha para estas contas de " +
      "usuário." },
    { "INSTALL_CRS_ASMINFO_DLG_PASSWORD_LABEL", "Es&pecificar Senha" },
    { "INSTALL_CRS_ASMINFO_DLG_CONFIRM_PASSWORD_LABEL", "&Confirmar Senha" },
    { "INSTALL_CRS_ASMINFO_DLG_DIFF_PASSWORD_LABEL",
      "Use senhas &diferentes para essas contas" },
    { "INSTALL_CRS_ASMINFO_DLG_SAME_PASSWORD_LABEL",
      "Use &senhas iguais para essas contas" },
    { "INSTALL_CRS_ASMINFO_DLG_PASSWORD_COLUMN", "Senha" },
    { "INSTALL_CRS_ASMINFO_DLG_SYSASM_PASSWORD", "S&YS" },
    { "INSTALL_CRS_ASMINFO_DLG_MONITOR_PASSWORD", "&ASMSNMP" },

    /* CRS ClusterType and ClusterClass values */
    { ResourceKey.value( CRSInstallSettings.ClusterType.BIG ), "Flex" } ,

    { ResourceKey.value( CRSInstallSettings.ClusterClass.STANDALONE ),
      "Cluster Stand-alone" } ,

    { ResourceKey.value( CRSInstallSettings.ClusterClass.DOMAIN ),
      "Cluster de Serviços de Domínio"} ,

    { "Member.type.MEMBERDB.description",
          "Cluster Membro para Bancos de Dados Oracle" } ,
    { "Member.type.MEMBERAPP.description",
          "Cluster Membro para Aplicativos" } ,

    { "PrivilegedOSGroupsUI.OSASM.title",
    "Grupo Administrador do Oracle &ASM (OSASM)"} ,

    { "PrivilegedOSGroupsUI.OSDBA.title",
    "Grupo &DBA do Oracle ASM (OSDBA for ASM)"} ,

    { "PrivilegedOSGroupsUI.OSOPER.title",
    "Grupo &Operador do Oracle ASM (OSOPER para ASM) (Opcional)"} ,

    { "PrivilegedOSGroupsUI.title",
    "Selecione o nome do grupo do sistema operacional que você deseja "
    + "utilizar para autenticação do sistema operacional no Oracle "
    + "Automatica Storage Management."},

    /* Install CRS NodeInformationPane labels */

    { "createClusterConfig.action.testSSHConnectivity.progress.text",
      "Verificando se é possível estabelecer conexões SSH entre os nós " +
      "selecionados sem necessidade de senha. Isso pode levar alguns minutos. " +
      "Aguarde..."},
    { "ClusterConfigPane.chkAutoConfigure.text",
          "Configuração &automática do Nome do Host Virtual" } ,
    { "ClusterConfigPane.lblDescription.text",
          "Forneça a lista de nós a serem gerenciados pelo Oracle Grid Infrastructure " +
          "com seus Nomes de Host Públicos e Virtuais." } ,
    { "ClusterConfigPane.lblAppDescription.text",
          "Forneça os nomes de host para os nós a serem gerenciados pelo Oracle " +
          "Grid Infrastructure." } ,
    { "ClusterConfigPane.lblGridSetupDescription.text",
          "Forneça os nomes de host para os nós nos quais este software Oracle " +
          "Grid Infrastructure será registrado." } ,
    { "ClusterConfigPane.btnUseClusterConfigFile.text",
          "&Usar Arquivo de Configuração de Cluster..." } ,
    { "ClusterConfigPane.btnAdd.text", "&Adicionar..." } ,
    { "ClusterConfigPane.btnEdit.text", "&Editar..." } ,
    { "ClusterConfigPane.btnRemove.text", "&Remover" } ,
    { "ClusterConfigPane.btnRestore.title", "Rest&aurar" } ,
    { "ClusterConfigPane.lblHubSize", "&Tamanho do nó do Hub de Destino" } ,
    { "ClusterConfigPane.lblFilter", "&Filtrar" } ,
    { "ClusterConfigPane.btnFilterClear", "&Limpar" } ,
    { "ClusterConfigPane.vendorClusterware.configUnmodifiable.text",
      "Clusterware de Fornecedor detectado. A configuração do cluster " +
      "não pode ser modificada." } ,
    { "ClusterConfigPane.ocm.configUnmodifiable.text",
      "Oracle 9i RAC detectado. A configuração do cluster " +
      "não pode ser modificada." } ,

    /* Install CRS NodeInformationDialog labels */
    { "ClusterConfigPane.clusterNodePane.btnOk.text",
          "OK " } ,
    { "ClusterConfigPane.clusterNodePane.btnCancel.text",
          "Cancelar" } ,
    { "ClusterConfigPane.clusterNodePane.lblDescription.text",
    "Especifique o nome para o nome de host público. Se você quiser configurar " +
    "o nome de host virtual manualmente, você deverá informar o endereço IP " +
    "virtual." } ,
    { "ClusterConfigPane.clusterNodePane.lblAppDescription.text",
    "Especifique o nome do host público." } ,
    { "ClusterConfigPane.clusterNodePane.lblDescMultiNode.text",
    "Especifique a expressão de intervalo de nós para os nós necessários. Você pode usar " +
    "os seguintes padrões para construir a expressão: strings constantes como \"myhostname\", " +
    "intervalos de caracteres únicos como \"[a-z]\" e sequências com vários caracteres, como \"[ab|cd|..]\"." } ,

    { "ClusterConfigPane.clusterNodePane.lblPublicHostname.text",
          "Nome do Host &Público:" } ,
    { "ClusterConfigPane.clusterNodePane.lblVirtualIPName.text",
         "Nome do Host &Virtual:" } ,

    { "ClusterConfigPane.clusterNodePane.editDialog.title",
          "Editar Detalhes do Nó do Cluster" } ,
    { "ClusterConfigPane.clusterNodePane.addDialog.title",
          "Adicionar Informações do Nó do Cluster" } ,
    { "ClusterConfigPane.clusterNodePane.fileFilter.description",
          "Oracle Cluster Configuration File (*.{0})" } ,
    { "ClusterConfigPane.clusterNodePane.lblNodeType.text",
          "At&ribuição de Nó:" } ,
    { "ClusterConfigPane.clusterNodePane.lblSites.text",
          "S&ite:" } ,

    { "ClusterConfigPane.nodeRemoval.unremovable",
          "O(s) nó(s) {0} não podem ser removidos. " } ,
    { "ClusterConfigPane.restore.configUnmodifiable.text",
          "Não é possível restaurar as informações do nó. Esta opção só é suportada " +
      	  "para o Clusterware do Fornecedor." } ,
    { "ClusterConfigPane.addNode.configUnmodifiable.text",
          "Clusterware do Fornecedor detectado. Não é possível adicionar o nó do cluster." } ,
    { "ClusterConfigPane.nodeRemoval.other",
          "Tem certeza de que deseja remover outros nós selecionados?" } ,
    { "ClusterConfigPane.nodeRemoval.selected",
          "Tem certeza de que deseja remover as informações de nó do cluster selecionadas?" } ,

    { "ClusterConfigPane.restore.selected",
      "Deseja restaurar a configuração do cluster?" },

    { "ClusterConfigPane.tblNodes.column.publicHostname",
          "Nome do Host Público" } ,
    { "ClusterConfigPane.tblNodes.column.virtualIPName",
          "Nome do Host Virtual" } ,
    { "ClusterConfigPane.tblNodes.column.type",
          "Atribuição" } ,
    { "ClusterConfigPane.tblNodes.column.site",
          "Site" } ,
    { "ClusterConfigPane.tblNodes.column.9iPresent",
          "Oracle 9i Presente" } ,

    { "ClusterConfigPane2.tblNodes.column.publicHostname",
          "Nome do Host" } ,
    { "ClusterConfigPane2.clusterNodePane.lblPublicHostname.text",
          "Nome do ho&st:" } ,
    { "ClusterConfigPane2.clusterNodePane.lblDescription.text",
          "Especifique um nó para fazer parte do cluster." } ,

    { "ClusterNodeInfoPane.ccfDialog.title",
          "Abrir Arquivo de Configuração de Cluster" } ,
    { "ClusterNodeInfoPane.config.status.message",
          "Verificar os detalhes da configuração do cluster" } ,
    { "INSTALL_CRS_INSTALLOPTIONS_STATUS_MESSAGE",
          "Detectando informações do sistema" } ,
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_UPGRADE_SELECTED_NODES",
          "Nós Selecionados" } ,
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_UPGRADE_MIGRATE_ASM",
          "Fazer upgrade do Oracle ASM" },

    /* Install Type GUI labels */
    { "InstallTypeGUI.rdoTypicalInstall.text",
          "&Instalação Comum" } ,
    { "InstallTypeGUI.lblTypicalInstallDesc.text",
          "Executa uma instalação completa da infraestrutura de grade com a configuração básica." } ,
    { "InstallTypeGUI.rdoAdvancedInstall.text",
          "&Instalação Avançada" } ,
    { "InstallTypeGUI.lblAdvancedInstallDesc.text",
          "Permite opções de configuração avançada como opções de armazenamento " +
          "alternativo, flexibilidade de rede adicional, integração com IPMI." },

    /* Install Type Validator labels */
    { "InstallTypeValidator.status", "Verificando o host..." },

    /* Quick Install Pane labels */
    { "QuickInstallPane.prompt.unix.text",
          "Especificar localizações para o Oracle base, onde instalar o software, "+
      	  "onde colocar o Oracle Cluster Registry (OCR) e a qual grupo do sistema "+
       	  "operacional devem ser concedidos os privilégios administrativos "+
      	  "(SYASM) para o Oracle Automatic Storage Management." },
    { "QuickInstallPane.prompt.windows.text",
          "Especifique locais para o Oracle base, onde instalar o software e forneça " +
          "as senhas ASM para colocar o Oracle Cluster Registry (OCR) no Gerenciamento Automático de Armazenamento (ASM)." },
    { "QuickInstallPane.lblGetListener.text",
                 "Nome do usuário do listen&er do nó:" } ,
    { "QuickInstallPane.lblOraBase.text",
          "Oracle Ba&se:" } ,
    { "QuickInstallPane.lblOraHome.text",
          "&Localização do Software:" } ,
    { "QuickInstallPane.lblSharedLoc.text",
          "Localização do Registro do &Cluster:" } ,
    { "QuickInstallPane.lblPrivGroup.text",
          "&Grupo OSASM:" } ,

    { "QuickInstallPane.btnBrowse1.text",
          "P&rocurar..." } ,
        { "QuickInstallPane.btnBrowse2.text",
          "Pr&ocurar..." } ,
        { "QuickInstallPane.btnBrowse3.text",
          "Pro&curar..." } ,
        { "QuickInstallPane.lblOCRStorageType.text",
          "&Tipo de Armazenamento do Registro de Cluster" },
        { "QuickInstallPane.cbxOCRStorageType.item0.text",
          "Sistema de Arquivos" },
        { "QuickInstallPane.cbxOCRStorageType.item1.text",
          "Oracle Automatic Storage Management" },
        { "QuickInstallPane.lblSYSASMPassword.text",
        "Senha do S&YSASM:" } ,
        { "QuickInstallPane.lblSYSASMConfirm.text",
        "Confirmar &Senha:" } ,
        { "QuickInstallPane.chkMgmtConfigOption.label",
          "&Configurar Repositório de Gerenciamento do Grid Infrastructure" },
        { "QuickInstallUi.statusControl.text",
          "Extraindo Localizações Compartilhadas..." },

        /* Checklist GUI labels */
        { "ChecklistGUI.title.text",
          "Escolher Arquivo de Configuração de Rede" } ,
        { "ChecklistGUI.btnBrowse.text",
                 "Procurar..." } ,
        { "ChecklistGUI.lblFileLoc.text",
                "Arquivo :" } ,

        /* ClusterInfoPane labels */
        { "ClusterInfoPane.lblPageDesc.text",
                 "Especifique informações de configuração básica para a infraestrutura " +
                 "de grade." } ,
        { "ClusterInfoPane.lblNetConfig.text",
          "Especifique um nome de domínio e um nome de host a serem usados pela " +
          "infraestrutura de grade para facilitar a nomeação de vários recursos " +
          "de rede dentro do cluster." } ,
        { "ClusterInfoPane.lblClusterName.text",
                 "Nome do &Cluster:" } ,
        { "ClusterInfoPane.lblGNSSubDomain.text",
                 "Domínio:" } ,
        { "ClusterInfoPane.lblGNSvip.text",
          "Nome do Host Virtual:" } ,
        { "ClusterInfoPane.btnInterface.text",
                 "I&dentificar interfaces de rede..." } ,
        { "ClusterInfoPane.clusterPane.text",
        "Configuração de cluster" } ,
        { "ClusterInfoPane.networkPane.text",
        "Configuração da rede" } ,

        /* NetworkInterfaceDialog labels */
        { "NetworkInterfaceDialog.title.text",
                 "Identificar Interfaces de Rede" } ,
        { "NetworkInterfaceDialog.btnOk.text",
        "&OK" } ,
        { "NetworkInterfaceDialog.btnCancel.text",
        "Cancelar" } ,

        /* SWWindowsSecureOptionDetails labels */
        { "SWWindowsSecureOptionPane.lblPageDesc.text",
                "Como parte da configuração do software Grid Infrastructure, você " +
                        "pode, opcionalmente, configurar o Repositório de " +
                        "Gerenciamento do Grid Infrastructure que ajudará nas " +
                        "operações de gerenciamento do Oracle Grid Infrastructure.\\n" +
                        "\\n" +
                        "Se você pretende usar o Repositório de Gerenciamento do Grid " +
                        "Infrastructure, é obrigatório que você especifique uma Conta " +
                        "do Usuário no Domínio do Windows (não uma conta de " +
                        "Administrador) para instalar e configurar o Oracle Home. A " +
                        "conta é usada para executar o Windows Services para o " +
                        "Repositório de Gerenciamento do Grid Infrastructure. Não " +
                        "efetue log-in usando esta conta para desempenhar tarefas " +
                        "administrativas." },

        /* WindowsSecureOptionDetails labels */
        { "WindowsSecureOptionPane.lblPageDesc.text",
            "A Oracle recomenda que você especifique uma Conta do Usuário no " +
            "Domínio do Windows padrão (não uma conta de Administrador) para " +
            "instalar e configurar o Oracle Home, a fim de obter mais " +
            "segurança. Essa conta é usada para executar o Windows Services " +
            "para o Oracle Home. Não efetue log-in usando esta conta para " +
            "desempenhar tarefas administrativas." } ,

        /* WIN OCRStorageOptionPane labels */
        { "WIN_OCRSTORAGE_PROMPT1",
            "Os arquivos do Oracle Cluster Registry (OCR) armazenam informações " +
            "de configuração de cluster e banco de dados. Especifique os " +
            "locais OCR em partições com pelo menos {0} MB  de espaço livre." } ,


        /* WIN VDSKStorageOptionPane labels */
        { "WIN_VDSKSTORAGE_PROMPT1",
            "Os arquivos de disco de votação da Oracle Grid Infrastructure " +
            "contêm informações de associação de cluster. Se uma falha de rede " +
            "ocorrer, os discos de votação determinam a propriedade dos nós de " +
            "cluster. Selecione locais de disco de votação em partições com " +
            "pelo menos {0} MB de espaço livre. \r\n\r\n" } ,

        { "WIN_PARTITIONINFO_CONTENT",
            "Disco {0}, Partição {1} - {2}: [{3}]" } ,

        //OCR and VDSK Mirror Options
        { "STORAGE_NORMAL_REDUNDANCY", "Redundância Normal" } ,
        { "STORAGE_EXTERNAL_REDUNDANCY", "Redundância Externa" } ,

        { "QuickInstallPane.ocrinfo.text",
                 "Informação de Partição do OCR " } ,

        { "INSTALL_CRS_ASMSNMPPASSWORDGUI_DLG_PROMPT",
                  "A instância atualizada do Oracle Automatic Storage Management "
                  + "(Oracle ASM) exige um usuário ASMSNMP menos privilegiado "
                  + "com privilégios do SYSDBA pelos quais ela será monitorada. "
                  + "\n\nEspecifique a senha para esta conta.\n"},

        { "INSTALL_CRS_INSTALL_FINISH_ROLLING_UPGRADE_HEADER_LINUX",
           "Os assistentes de configuração não foram executados pelo "
         + "installer, já que somente um subconjunto de nós foi selecionado "
         + "para o upgrade. Execute rootupgrade.sh no restante dos nós e depois "
         + "prossiga executando os assistentes de configuração como usuário \"{0}\" (usuário da instalação atual)."},

        { "INSTALL_CRS_INSTALL_FINISH_ROLLING_UPGRADE_HEADER_WINDOWS",
            "Os assistentes de configuração não foram executados pelo Installer, uma vez "
          + "que somente um subconjunto de nós foi selecionado para o upgrade."} ,

        { "INSTALL_CRS_INSTALL_FINISH_ROLLING_UPGRADE_MESSAGE",
            "O script \"{0}\" contém todos os comandos a serem executados pelos assistentes "
          + "de configuração necessários. Esse arquivo pode ser usado para "
          + "executar os assistentes de configuração fora do Installer. Observe que "
          + "talvez seja necessário atualizar um pequeno arquivo de propriedades "
          + "de senha para os assistentes de configuração que requeiram senhas "
          + "(consulte a documentação do guia de instalação).\n"} ,

        { "INSTALL_CRS_FINISH_ROLLING_UPGRADE_RUN_ASMCA_MESSAGE",
            "Após executar com sucesso o script configToolAllCommands, use o "
          + "assistente de configuração do ASM (ASMCA) para fazer upgrade do ASM.\n"},

        { "EXCEPTION_DETAILS", "Detalhes de Exceção:" },

        /* DiskDrive.UsageType resources */
        { ResourceKey.value( DiskDrive.UsageType.DATA ), "DATA" },
        { ResourceKey.value( DiskDrive.UsageType.SOFTWARE ), "SOFTWARE" },
        { ResourceKey.value( DiskDrive.UsageType.NONE ), "NONE" },

        /* ASMDiskGroupOptionUI resources */
        { "ASMDiskGroupOptionUI.prompt",
        "O OCR e o Voting Disk podem ser colocados em um Grupo de Discos existente, ou então um novo Grupo de Discos pode ser criado para acomodá-los." },
        { "ASMDiskGroupOptionUI.label",
        "&Selecionar Grupo de Discos:" },
        { "ASMDiskGroupOptionUI.button",
        "&Alterar Caminho de Descoberta..." },
        { "ASMDiskGroupOptionUI.radiobutton1",
        "Usar Grupo de Discos &existente" },
        { "ASMDiskGroupOptionUI.radiobutton2",
        "Criar novo Grupo de &Discos" },

        /* Driver validation status */
        { "INSTALL_CRS_OCR_VALIDATION_MSG",
        "Validando localizações de OCR." },
        { "INSTALL_CRS_VDSK_VALIDATION_MSG",
        "Validando localizações de Voting Disk" },

        { "ConfigWizardValidator.statusControl.text",
            "Validando o Oracle Home em nós remotos..." } ,

        /* ClusterTypeUI resources */
        { "ClusterTypeGUI.prompt",
         "Escolha a configuração de cluster necessária." },

        { "ClusterTypeGUI.rbTradCluster",
          "Configurar um cluster &Padrão" },

        { "ClusterTypeGUI.rbTradCluster.prompt",
         "Escolha esta opção para configurar um grupo de servidores em um único cluster." },

        { "ClusterTypeGUI.rbBigCluster",
          "Configurar um cluster com &Flex" },

        { "ClusterTypeGUI.rbBigCluster.prompt",
         "Clusters flex são clusters altamente escaláveis em que os servidores "
       + "podem ser designados a atribuições específicas para atender às "
       + "funções do banco de dados ou da aplicação." },

        { "ClusterTypeGUI.chkConfigure",
          "Configurar atribuições de nós &automaticamente" },

        { "ClusterTypeGUI.rbApplicationCluster",
         "Configurar um cluster de A&plicação" },

        { "ClusterTypeGUI.rbApplicationCluster.prompt",
         "Escolha esta opção para configurar um Cluster de Aplicação" },

        { "ClusterTypeGUI.rbExtCluster",
          "Configurar um cluster Es&tendido" },

        { "ClusterTypeGUI.rbExtCluster.prompt",
          "Clusters estendidos são clusters Flex de propósito especial que constituem nós que abrangem diversos locais separados geograficamente." },

        { "ClusterTypeGUI.txtSites",
        "Nomes dos s&ites:" },

        { "ClusterTypeGUI.rbStandaloneCluster",
          "Configurar um Oracle Cluster &Stand-alone"} ,

        { "ClusterTypeGUI.rbCDSCluster",
          "Configurar um Cluster de Serviços de Domínio &Oracle" },

        { "ClusterTypeGUI.rbMemberDatabaseCluster",
        "Configurar um Oracle Cluster Membro para Bancos de &Dados Oracle" },

        { "ClusterTypeGUI.rbMemberApplicationCluster",
        "Configurar um Oracle Cluster Membro para &Aplicativos" },

        { "ClusterTypeGUI.jcbConfigureAsExtendedCluster",
        "Configurar como cluster Oracle &Estendido" },

        { "ClusterTypeGUI.mlblExtClusterPrompt",
         "Os clusters Oracle Estendidos têm objetivos especiais e " +
         "constituem nós que abrangem diversos sites. Especifique no mínimo " +
         "3 nomes de site e no máximo 5 (por exemplo, siteA, siteB, siteC)." },

         /* ClientASMStorageGUI resources */
        { "ClientASMStorageGUI.tblcolumn.name.0", "Nome do Grupo de Discos"},
        { "ClientASMStorageGUI.tblcolumn.name.1", "Tamanho (em MB)"},
        { "ClientASMStorageGUI.tblcolumn.name.2", "Espaço Livre (em MB)"},
        { "ClientASMStorageGUI.tblcolumn.name.3", "Redundância"},
        { "ClientASMStorageGUI.clusterName.label", "Nome do &Cluster do Servidor ASM:" },
        { "ClientASMStorageGUI.btnRefresh.text", "Atualiza&r" },
        { "ClientASMStorageGUI.prompt",
        "Na tabela a seguir, selecione o grupo de discos para armazenar o OCR e o Disco de Votação deste cluster. O Nome do Cluster do ASM Remoto é extraído do arquivo de credenciais cliente e exibido a seguir." },
        { "ClientASMStorageGUI.tableprompt",
        "Grupo de Discos ASM:" },

        /* MgmtDB GUI resources */
        { "MgmtDBGUI.lblMgmtDb.prompt",
        "Como parte da configuração do software Grid Infrastructure, você pode "+
       	"configurar o Repositório de Gerenciamento do Grid Infrastructure, um tipo especial de banco "+
        "de dados que ajudará nas operações de gerenciamento do Oracle Grid Infrastructure." },
        { "MgmtDBGUI.lblConfigureMgmtDb.prompt",
        "Configurar Repositório de Gerenciamento do Grid Infrastructure" },
        { "MgmtDBGUI.btnYes.label",
        "&Sim" },
        { "MgmtDBGUI.btnNo.label",
        "&Não" },

        /* GIMROptionGUI resources */
        { "GIMROptionGUI.lblGIMROption.prompt",
         "Deseja criar um grupo de discos do ASM (Automatic Storage Management) " +
         "separado para os dados do GIMR (Grid Infrastructure Management Repository)?" },
        { "GIMROptionGUI.rbYes.label", "&Sim" },
        { "GIMROptionGUI.rbNo.label", "&Não" },

        /* ServicesCredFileGUI resources */
        { "ServicesCredFileGUI.lblPrompt.prompt",
         "O Oracle Cluster Membro pode depender do Cluster de Serviços de " +
         "Domínio para serviços como Armazenamento, Repositório de Gerenciamento " +
         "e Nomeação de Grade. Um arquivo de manifesto de cluster de membros, que " +
         "contém informações sobre esses serviços, deve ser gerado " +
         "no Cluster de Serviços de Domínio." },
        { "ServicesCredFileGUI.lblCredFile.prompt",
         "Arquivo de Manifesto do Cluster Membro:" },
        { "ServicesCredFileGUI.btnCredFileBrowse.label",
         "Pro&curar" },
        { "ServicesCredFileGUI.chxGIMRService.label",
         "Serviço de &Repositório de Gerenciamento" },
        { "ServicesCredFileGUI.chxGNSService.label",
         "&GNS (Grid Names Service)" },
        { "ServicesCredFileGUI.chxASMService.label",
         "Serviço de Armazenamento do &ASM" },
        { "ServicesCredFileGUI.chxIOService.label",
         "&Serviço de Armazenamento de Entrada/Saída" },

        /* GUI batch execution resources */
        { "INSTALL_CRS_NODE_BATCH_SELECTION_GRIDPATCH_PROMPT",
         "Ao alterar o Grid Home, você pode sequenciar a execução automática dos "+
         "scripts raiz associando os nós aos batches. "+
         "No máximo três batches podem ser especificados.\n\n"+
         "O instalador executará o script raiz em todos os nós de um batch antes "+
         "de continuar no próximo. Será solicitada a sua confirmação antes "+
         "do processamento de cada batch." },
        { "INSTALL_CRS_NODE_BATCH_SELECTION_GRIDPATCH_WIN_PROMPT",
         "Ao alterar o Grid Home, você pode sequenciar a execução automática "+
         "dos scripts de configuração associando os nós aos batches. "+
         "No máximo três batches podem ser especificados.\n\n"+
         "O instalador executará o script de configuração em todos os nós "+
         "de um batch antes de continuar no próximo. Será solicitada a sua "+
         "confirmação antes do processamento de cada batch." },
        { "INSTALL_CRS_NODE_BATCH_SELECTION_PROMPT",
        "Durante o upgrade, você pode sequenciar a execução automática "+
        "dos scripts root associando os nós aos batches. "+
        "No máximo três batches podem ser especificados.\n\n"+
        "O instalador executará os scripts root em todos os nós de um batch "+
        "antes de continuar no próximo. Será solicitada a sua confirmação "+
        "antes do processamento de cada batch." },
        { "INSTALL_CRS_NODE_BATCH_SELECTION_WIN_PROMPT",
        "Durante o upgrade, você pode sequenciar a execução automática dos "+
        "scripts de configuração fazendo pool dos nós nos batches. "+
        "Podem ser especificados, no máximo, três batches.\n\n"+
        "O instalador executará os scripts de configuração em todos os nós "+
        "de um batch antes de passar para o seguinte. Ele solicitará sua "+
        "confirmação antes de processar cada batch." },
        { "INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_NODE_ROLE", "Tipo" },
        { "INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_BATCH", "Batch" },
        { "INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_NODE_NAME", "Nome do Nó" },
        { "INSTALL_CRS_NODE_BATCH_SELECTION_NOTE",
          "Observação: a execução do script-raiz no nó local deve estar no Batch 1." },
        { "INSTALL_CRS_UPGRADE_IGNORE_UNREACHABLE_NODES",
          "&Ignorar upgrade de nós não acessíveis" },
        { "INSTALL_CRS_NODE_BATCH_SELECTION_BATCH1", "Batch 1" },
        { "INSTALL_CRS_NODE_BATCH_SELECTION_BATCH2", "Batch 2" },
        { "INSTALL_CRS_NODE_BATCH_SELECTION_BATCH3",
          "Batch 3" },
        { "UpgradeScriptExecutionJob.text",
          "Execute o script raiz nos nós do Batch {0}" },
        { "InstallScriptExecutionJob.hubNode.text",
          "Executar script raiz nos nós do Hub" },
        { "InstallScriptExecutionJob.rimNodeJob.text",
          "Executar script root em nós de Folha" },
        { "InstallScriptExecutionJob.autoNodeJob.text",
          "Executar script raiz nos nós Automáticos" },
        { "InstallScriptExecutionJob.allNodes.text",
          "Executar script raiz em todos os nós" },
        { "UpgradeScriptExecutionJob.confirmation.message",
          "A execução do script raiz no Batch {0} de nós foi concluída. "
        + "O Installer está aguardando sua entrada de dados para continuar "+
          "a execução do script no próximo batch. "+
          "Selecione a opção ''Executar Agora'' para executar o "+
          "script raiz no próximo batch agora; caso contrário, "+
          "selecione ''Executar Depois''. Se você decidir "+
          "executar depois, poderá clicar no botão ''Continuar'' na tela do "+
          "installer quando estiver pronto." },
        { "UpgradeScriptExecutionJob.waiting.status.text",
          "A execução do script root no Batch {0} de nós está concluída. O instalador está esperando sua confirmação para continuar o processamento do batch."},
        { "UpgradeScriptExecutionJob.confirmation.title",
          "Confirmação de execução do batch" },

         /* CRS AddNode Install Summary labels */
        { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_CLUSTER_INFO_CATEGORY",
          "Adicionar Definições do Nó" } ,
        { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_NODES",
          "Nomes de Host Público" } ,
        { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_VIPS",
          "Nomes de Host Virtual" } ,
        { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_ROLES",
          "Atribuições de Nó" },
        { "InstallScriptExecutionJob.tailText",
          "Execute o script no primeiro nó local. Após a conclusão com sucesso,"
        + " você poderá iniciar o script paralelamente em todos os outro nós.\n"},
        { "UpgradeScriptExecutionJob.tailText",
          "Execute o script no primeiro nó local. Após a conclusão com sucesso,"
        + " você poderá iniciar o script paralelamente em todos os outros nós, exceto "
        + "no nó que você deverá designar como sendo o último. Quando todos os nós, "
        + "exceto o último, forem concluídos com sucesso, execute o script no último nó.\n"},
        { "FlexClusterUpgradeScriptExecutionJob.tailText",
          "Execute o script no primeiro nó local. Após a conclusão com sucesso,"
        + " você poderá executar o script paralelamente em todos os outros nós, exceto "
        + "o último nó que deve ser um nó de HUB. Quando todos os nós, "
        + "exceto o último, forem concluídos com sucesso, execute o script no último nó.\n"},
        { "FlexClusterUpgradeScriptExecutionJobOneHubNode",
          "Para continuar o upgrade, faça shutdown da pilha do Oracle Clusterware em"
        + " todos os nós remotos. Em seguida, execute o script no primeiro nó local."
        + " Após a conclusão bem-sucedida, execute o script em paralelo, "
        + "em todos os nós remotos.\n"},
        { "ADDNODE.unix.helpText",
           "NOME\n\taddnode.sh - Adiciona um ou mais nós ao clusterware"
       + " ou ao banco de dados real application cluster.\n"
       + "SINOPSE\n\taddnode.sh CLUSTER_NEW_NODES={nomes de nós separados por vírgulas}\n"
       + "\t\t   [CLUSTER_NEW_VIRTUAL_HOSTNAMES={nomes de hosts virtuais separados por vírgula}]\n"
       + "\t\t   [CLUSTER_NEW_NODE_ROLES={atribuições separadas por vírgulas de nós especificados}]\n"
       + "                   [CLUSTER_NEW_NODE_SITES={nomes de sites separados por vírgulas}]\n"
       + "\nDESCRIÇÃO\n\tChamado do nó de origem onde o clusterware já está configurado.\n"
       + "\n\tCLUSTER_NEW_NODES={nós separados por vírgulas}\n"
       + "\t\tEstes são os nomes de hosts públicos separados por vírgulas a serem"
       + " adicionados ao clusterware ou real application cluster existente.\n"
       + "\tCLUSTER_NEW_VIRTUAL_HOSTNAMES={nomes de host virtual separados por vírgula}\n"
       + "\t\tEstes são os nomes de hosts virtuais separados por vírgulas dos nós"
       + " a serem adicionados ao clusterware existente.\n "
       + "\tCLUSTER_NEW_NODE_ROLES={atribuições separadas por vírgulas de nós especificados}\n"
       + "\t\tEstas são as atribuições separadas por vírgulas de nós a serem adicionados"
       + " ao clusterware existente. O parâmetro só será necessário se o clusterware existente for do tipo Flex cluster.\n"
       + "        CLUSTER_NEW_NODE_SITES={nomes de sites separados por vírgulas}\n"
       + "\t\tEsta é a lista de nomes de sites separados por vírgulas de nós a serem adicionados"
       + " ao clusterware existente. O parâmetro só será obrigatório se o clusterware existente for do tipo cluster Estendido.\n"},
        { "ADDNODE.windows.helpText",
          "NOME\n"
       + " addnode.bat - Adiciona um ou mais nós ao clusterware ou ao banco de dados real application cluster."
       + "\nSINOPSE\n"
       + "        addnode.bat CLUSTER_NEW_NODES={nomes de nós separados por vírgulas}"
       + "\n                [CLUSTER_NEW_VIRTUAL_HOSTNAMES={nomes de hosts virtuais separados por vírgula}]"
       + "\n                  [CLUSTER_NEW_NODE_ROLES={atribuições separadas por vírgulas de nós especificados}]"
       + "\n                  [CLUSTER_NEW_NODE_SITES={nomes de sites separados por vírgulas}]"
       + "\n\nDESCRIÇÃO\n"
       + "     Chamado do nó de origem onde o clusterware já está configurado.\n"
       + "\n       CLUSTER_NEW_NODES={nós separados por vírgulas}"
       + "\n             Estes são os nomes de hosts públicos separados por vírgula a ser"
       + " adicionados ao clusterware ou real application cluster existente.\n"
       + "        CLUSTER_NEW_VIRTUAL_HOSTNAMES={nomes de host virtual separados por vírgula}"
       + "\n            Estes são os nomes de hosts virtuais separados por vírgula dos"
       + " nós a serem adicionados ao clusterware existente."
       + "\n   CLUSTER_NEW_NODE_ROLES={atribuições separadas por vírgulas de nós especificados}"
       + "\n             Estas são as atribuições separadas por vírgulas de nós a serem"
       + " adicionados ao clusterware existente. O parâmetro só será necessário"
       + " se o clusterware existente for do tipo Flex cluster."
       + "\n        CLUSTER_NEW_NODE_SITES={nomes de sites separados por vírgulas}"
       + "\n             Esta é a lista de nomes de sites separados por vírgulas de nós"
       + " a serem adicionados ao clusterware existente. O parâmetro só será obrigatório"
       + " se o clusterware existente for do tipo cluster Estendido.\n"},
       { "CRS_ADDNODE_ROOTSCRIPT_EXECUTION_ORDER",
         "Os scripts podem ser executados em paralelo em todos os nós." } ,
       { "ORACLE_SERVICE_USER",
         "Usuário Oracle Home" },
       { "INSTALL_CRS_NODE_LISTENER_USER",
         "Usuário do Listener do Nó" },
       { "ClusterConfigPane.clusterNodePane.chkSingleNode.text",
         "Adicionar um nó &único" } ,
       { "ClusterConfigPane.clusterNodePane.chkRange.text",
         "Adicionar uma faixa de n&ós" } ,
       { "ClusterConfigPane.clusterNodePane.lblHostNameSuffix.text",
         "S&ufixo do Nome de Host:" } ,
       { "ClusterConfigPane.clusterNodePane.lblHostNamePrefix.text",
         "E&xpressão de Nome de Host Público:" } ,
       { "ClusterConfigPane.clusterNodePane.lblVirtualIPPrefix.text",
         "Sufixo de Nome de Host &Virtual:" } ,
       { "ClusterConfigPane.clusterNodePane.lblCalculatedNumberofNodes.text",
         "Nós a serem gerados:" } ,
       { "CRS_GI_INSTALL_ROOT_SCRIPT_MESSAGE",
            "Execute o script no primeiro nó local. Após a conclusão com sucesso,"
          + " você poderá iniciar o script paralelamente em todos os outro nós.\n"},

         { "CRS_GI_UPGRADE_ROOT_SCRIPT_MESSAGE",
            "Execute o script no primeiro nó local. Após a conclusão com sucesso,"
          + " você poderá iniciar o script paralelamente em todos os outros nós, exceto "
          + "no nó que você deverá designar como sendo o último. Quando todos os nós, "
          + "exceto o último, forem concluídos com sucesso, execute o script no último nó.\n"},
         { "CRS_GI_FLEX_INSTALL_ROOT_SCRIPT_MESSAGE",
            "Execute o script primeiro no nó local. Após a conclusão com sucesso,"
          + " você poderá executá-lo paralelamente em todos os outros nós. "
          + "A Oracle recomenda que o script seja executado em todos os nós HUB antes "
          + "de executá-lo em nós LEAF."},
         { "CRS_GI_FLEX_UPGRADE_ROOT_SCRIPT_MESSAGE",
            "Execute o script primeiro no nó local. Após a conclusão com sucesso,"
          + " você poderá executá-lo paralelamente em todos os outros nós, exceto "
          + "no último. A Oracle recomenda que o script seja executado em todos os nós HUB antes de "
          + "executá-lo em nós LEAF. Quando o upgrade de todos os nós, exceto o último, for concluído com sucesso, execute o script no último nó."},
         { "CRS_GI_FLEX_UPGRADE_ONE_HUB_NODE_ROOT_SCRIPT_MESSAGE",
            "Para continuar o upgrade, faça shutdown da pilha do Oracle Clusterware em"
          + " todos os nós remotos. Em seguida, execute o script no primeiro nó local."
          + " Após a conclusão bem-sucedida, execute o script em paralelo, "
          + "em todos os nós remotos." },

         { "CRS_PRE_GI_UPGRADE_ROOT_SCRIPT_MESSAGE",
         "Execute o script primeiro no nó local. Após a conclusão com sucesso, "
         + "você poderá iniciar o script sequencialmente em todos os outro nós." },
         { "CRS_SWONLY_OR_SIHA_ROOT_SCRIPT_MESSAGE",
         "Execute o script no nó local." },

        { "ClusterInfoUI.accessibleDescription",
          "Especifique informações de configuração básica para a infraestrutura de grade." } ,

        { "CRSNodeInformationUI.accessibleDescription",
         "Forneça a lista de nós a serem gerenciados pelo Oracle Grid Infrastructure " +
         "com seus Nomes de Host Públicos e Virtuais." } ,

        { "NetworkInterfaceUI.accessibleDescription",
          "As interfaces privadas são utilizadas pelo Oracle Grid Infrastructure para " +
       	  "tráfego de nó interno." } ,

        { "ManagementOptions.accessibleDescription",
          "Você pode fazer uma configuração para que esta instância do Oracle Grid Infrastructure e Oracle " +
          "Automatic Storage Management seja gerenciada pelo Enterprise Manager Cloud Control." +
          "Especifique os detalhes da configuração do Cloud Control para executar o registro." } ,

        { "QuickInstallUI.accessibleDescription",
          "Especifique locais para o Oracle base, onde instalar o software e forneça " +
          "as senhas ASM para colocar o Oracle Cluster Registry (OCR) no Gerenciamento Automático de Armazenamento (ASM)." } ,

        { "AutoUpdatesOptionsUI.accessibleDescription",
          "Faça download das atualizações do software dessa instalação. "+
          "As atualizações de software são atualizações recomendadas para as verificações de "+
          "requisitos do sistema do instalador, para Atualizações do Conjunto de Patches (PSUs) "+
          "e outros patches recomendados. \n\n Selecione uma das opções a seguir:" } ,
        { "productLanguage.accessibleDescription",
          "Selecione os idiomas nos quais seu produto será executado." },
        { "CreateASMDiskGroup.accessibleDescription",
          "Selecionar características do Grupo de Discos e discos" } ,
        { "ASMInstanceCredentialsGUI.accessibleDescription",
          "A nova instância do Oracle Automatic Storage Management "+
          "(Oracle ASM) exige seu próprio usuário SYS com privilégios SYSASM "+
          "para a administração. A Oracle recomenda que você crie um usuário ASMSNMP "+
          "menos privilegiado com privilégio de SYSDBA para monitorar a instância do ASM. \n\n"+
          "Especifique a senha para estas contas de usuário." },

        { "INSTALL_CRS_ASMINFO_DLG_CONFIRM_SYSASM_PASSWORD",
          "Confirmar SYS" } ,
        { "INSTALL_CRS_ASMINFO_DLG_CONFIRM_MONITOR_PASSWORD",
          "Confirmar ASMSNMP" } ,

        { ResourceKey.value(CRSSetupDriver.BatchExecConfirmationPromptOption.EXECUTENOW),
        "Executar &Agora" },
        { ResourceKey.value(CRSSetupDriver.BatchExecConfirmationPromptOption.EXECUTELATER),
        "Executar &Posteriormente" },
        { "INSTALL_CRS_MGMT_OPTIONS_DESCRIPTION",
               "Você pode efetuar uma configuração de modo que esta instância do Oracle Grid Infrastructure "
              + "e do Oracle Automatic Storage Management sejam gerenciadas pelo Enterprise Manager Cloud Control. "
              + "Especifique os detalhes da configuração do Cloud Control para efetuar o registro." } ,

        { "LBL_CLOUD_CONTROL", "Registrar no Enterprise Manager (EM) Cloud Con&trol" },
        { "LBL_OMS_HOST", "Host O&MS:" },
        { "LBL_OMS_PORT", "Porta OM&S:" },
        { "LBL_EM_ADMIN_USER", "Nome do Usuário A&dmin. do EM:" },
        { "LBL_EM_ADMIN_PASSWD", "Se&nha Administrativa do EM:" },

        { "SUMMARY_MANAGE_METHOD_CATEGORY", "Informações de gerenciamento" },
        { "SUMMARY_MANAGE_METHOD_LBL", "Método de gerenciamento" },
        { "SUMMARY_MANAGE_METHOD_CC_TEXT", "Cloud Control" },
        { "SUMMARY_MANAGE_METHOD_NONE_TEXT", "Nenhum" },
        { "SUMMARY_OMS_HOST", "Host OMS" },
        { "SUMMARY_OMS_PORT", "porta do OMS" },
        { "SUMMARY_EM_ADMIN_USER", "Nome do Usuário Admin. do EM" },

        /* ApplicationVIPGUI resources */
        { "ApplicationVIPGUI.mlblClusterName.text",
          "Especifique um nome para o Cluster. O nome do cluster é usado para identificar os nós "+
       	  "membro s do cluster. Recomendamos que o nome especificado seja exclusivo na sua empresa." },
        { "ApplicationVIPGUI.lblClusterName.text", "Nome do &Cluster:" },
        { "ApplicationVIPGUI.mlblVirtualHostname.text",
          "Especifique um nome de host de acesso virtual opcional para a sua aplicação. "+
       	  "Esse nome de host será usado para oferecer acesso aos clientes da sua aplicação." },
        { "ApplicationVIPGUI.lblVIPAddress.text", "Nome do Host Virtual (Opcional):" },

        /* ApplicationStorageUI resources */
        { "ApplicationStorageUI.chbxConfigureAppStorage.text",
          "&Configurar o Armazenamento para sua Aplicação" },
        { "ApplicationStorageUI.rdoACFS.text", "&ACFS" },
        { "ApplicationStorageUI.rdoSharedStorage.text", "Armazenamento &Compartilhado" },
        { "ApplicationStorageUI.lblACFSMountPoint.text", "Ponto de &Montagem" },
        { "ApplicationStorageUI.lblACFSMountSize.text", "Taman&ho (em GB)" },
        { "ApplicationStorageUI.lblSharedPath.text", "&Caminho" },
        { "ApplicationStorageUI.btnBrowseACFSMountPoint.text", "P&rocurar" },
        { "ApplicationStorageUI.btnBrowseSharedPath.text", "Pr&ocurar" },

        { "INSTALL_CRS_APP_STORAGE_ACFS_MOUNT_POINT_LABEL",
          "Ponto de montagem do ACFS" },
        { "INSTALL_CRS_APP_STORAGE_SHARED_PATH_LABEL",
          "Localização de armazenamento compartilhado" },
        { "INSTALL_CRS_APP_SHARED_FS_LOCATION_VALIDATION",
          "Validando o Local Compartilhado." },
        /*GIMROptionGUI resources */
        { "GIMROptionGUI.lblGIMRPrompt.text",
          "Como parte da configuração do software Grid Infrastructure, você pode configurar o "+
          "GIMR (Grid Infrastructure Management Repository) para este cluster, local ou remotamente.\n\n"+
          "Selecione uma das opções para configurar o GIMR." },
        { "GIMROptionGUI.rdoLocalGIMR.text", "&Local" },
        { "GIMROptionGUI.rdoRemoteGIMR.text", "&Remoto" },
        { "GIMROptionGUI.lblRemoteGIMRData.text", "Arquivo de &Dados GIMR Remoto:" },
        { "GIMROptionGUI.btnBrowse.text", "&Procurar..." },

        /* GI Software Only ROOTSCRIPT MSG PART1 String */
        { "ROOTSCRIPT_MSG_GI_SWONLY_1",
        "Para configurar o Grid Infrastructure para um Servidor Stand-Alone, "+
        "execute o seguinte comando como usuário root:\n" },
        /* WINDOWS: GI Software Only ROOTSCRIPT MSG PART1 String */
        { "ROOTSCRIPT_MSG_WIN_GI_SWONLY_1",
        "Para configurar o Grid Infrastructure para um Servidor Stand-Alone, "+
        "execute o seguinte comando como usuário Administrador:\n" },
        /* GI Software Only ROOTSCRIPT MSG PART2 User-Specific String */
        { "ROOTSCRIPT_MSG_GI_SWONLY_2_USER",
        "\n\nPara configurar o Grid Infrastructure para um Cluster, "+
        "execute o seguinte comando como usuário {0}:\n" },
        /* GI Software Only ROOTSCRIPT MSG PART2 Root-user-Specific String */
        { "ROOTSCRIPT_MSG_GI_SWONLY_2",
        "Para configurar o Grid Infrastructure de um Cluster, "+
        "execute o seguinte comando:\n" },
        /* GI or HA Software Only ROOTSCRIPT MSG PART1 User-Specific String */
        { "ROOTSCRIPT_MSG_GI_AND_HA_SWONLY_USER",
        "Para configurar o Grid Infrastructure de um Cluster ou de um Servidor "+
        "Stand-Alone, execute o seguinte comando como usuário {0}:\n" },
        /* GI or HA Software Only ROOTSCRIPT MSG PART1 Root-user-Specific String */
        { "ROOTSCRIPT_MSG_GI_AND_HA_SWONLY",
        "Para configurar o Grid Infrastructure de um Cluster ou de um Servidor Stand-Alone, "+
        "execute o seguinte comando:\n" },
        /* GI Software Only ROOTSCRIPT MSG PART3*/
        { "ROOTSCRIPT_MSG_GI_SWONLY_3",
        "\nEsse comando inicia o Assistente de Configuração do Grid Infrastructure. "+
        "O assistente também suporta a operação silenciosa, e os parâmetros "+
        "podem ser especificados por meio do arquivo de resposta que está "+
        "disponível na mídia de instalação.\n" },
        /* GI Gridsetupwizard Starting message */
        { "gridsetupwizard.starting.message", "Iniciando o Assistente de "+
          "Configuração do Oracle Grid Infrastructure...\n" },
        { "verify.goldimage.contents.text",
          "Verificando o conteúdo do Oracle Home..." },

        { "GIMRDataDGCreationGUI.lblPageDesc.text",
         "Com base na sua seleção anterior, os dados do GIMR e o backup dos dados "
         + "do Clusterware serão armazenados em um grupo de discos distinto. "
         + "Escolha as características desse grupo de discos." } ,

        { "GIMRDataDGCreationGUI.lblDSCFlowPageDesc.text",
         "O Cluster de Serviços de Domínio exige que os dados do TFA (Trace File Analyzer), "+
         "RHP (Rapid Home Provisioning), GIMR (Grid Infrastructure Management Repository) e de "+
         "backup do OCR sejam armazenados em um grupo de discos distinto. Selecione as características "+
         "desse grupo de discos." } ,
         { "GIMRDataDGCreationGUI.lblPageDesc.BackupDG.text",
         "Com base na sua seleção anterior, o backup dos dados do Clusterware serão " +
         "armazenados em um grupo de discos distinto. Escolha as características desse grupo de discos." } ,
         { "GIMRDataDGCreationGUI.lblPageDesc.GIMRDG.text",
         "Com base na sua seleção anterior, os dados do GIMR serão armazenados em um " +
         "grupo de discos distinto. Escolha as características desse grupo de discos." } ,
         { "GIMROptionGUI.chbxConfigureGIMRDataDG" ,
         "&Separar dados do GIMR de dados do Clusterware" },

        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_BACKUP_DISK_GROUP_NAME",
          "Fazer Backup OCR de Grupo de Discos ASM" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_BACKUP_DG_STORAGE_REDUNDANCY",
          "Fazer Backup OCR de Redundância de Armazenamento do Grupo de Discos ASM" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_BACKUP_DG_ASM_DISKS",
          "Backup OCR de Discos do Grupo de Discos ASM Selecionado" },
        { "INSTALL_CRS_SUMMARY_GIMR_TYPE",
          "Tipo de Repositório de Gerenciamento do Grid Infrastructure"},
        { "INSTALL_CRS_SUMMARY_GIMR_TYPE_LOCAL","Local" },
        { "INSTALL_CRS_SUMMARY_GIMR_TYPE_REMOTE", "Remoto" },
        { "INSTALL_CRS_SUMMARY_GIMR_TYPE_LOCAL_DATA_DG_SELECTED",
          "Grupo de Discos do ASM para Armazenamento do GIMR" },
        { "INSTALL_CRS_SUMMARY_GIMR_TYPE_LOCAL_STORAGE_REDUNDANCY",
          "Redundância de Armazenamento do Grupo de Discos de Dados do GIMR" },
        { "INSTALL_CRS_SUMMARY_GIMR_TYPE_LOCAL_ASM_DISKS",
          "Discos do Grupo de Discos de Dados do GIMR Selecionados" },
        {"INSTALL_CRS_SUMMARY_GIMR_TYPE_REMOTE_GIMR_DATA_FILE", "Arquivo de Dados do GIMR Remoto" },
        {"FORCE_UPGRADE_START_MESSAGE", "Upgrade do cluster iniciado."},
        {"FORCE_UPGRADE_PROGRESS_MESSAGE", "Upgrade do cluster em andamento..."},
        {"FORCE_UPGRADE_FINISH_MESSAGE", "Upgrade do cluster concluído."},
        {"FORCE_UPGRADE_FAILED_MESSAGE", "Falha no upgrade do cluster."},
        { "GI_LENIENT_INSTALL_SUMMARY_MESSAGE",
          "O Instalador excluiu os seguintes nós da configuração do Grid Infrastructure : \n"},
        {"INSTALL_CRS_STORAGETYPE_ASM_CONFIGURE_AFD","&Configurar Oracle ASM Filter Driver"},
        { "ClusterDomainService.GIMR", "Serviço de Repositório de Gerenciamento" },
        { "ClusterDomainService.GNS", "Serviço de Nomeação de Grade" },
        { "ClusterDomainService.ASM", "Serviço de Armazenamento do ASM" },
        { "ClusterDomainService.RHP", "Serviço Rapid Home Provisioning" },
        { "ClusterDomainService.TFA", "Serviço Trace File Analyzer" },
        { "ClusterDomainService.IO", "Serviço de Armazenamento de Entrada/Saída" },
        { "ClusterDomainServices.validate.status", "Validando o arquivo de Manifesto do Cluster Membro..."},
        { "ClusterDomainServices.action.status", "Processando o arquivo de Manifesto do Cluster Membro..."},
        { "ClusterDomainServices.chosenServices.text", "Com base nas "+
          "informações do arquivo de Manifesto do Cluster Membro fornecido, "+
          "o Cluster Membro dependerá do Cluster de Serviços de Domínio para os "+
          "seguintes serviços: {0}"},
        { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_SITES", "Novos Sites do Nó do Cluster" },
        { "INSTALL_CRS_AFD_STATUS_MESSAGE", "Validando a opção de Driver de Filtro do ASM" },
        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ASM_AFD_SELECTED", "Configurar Driver de Filtro do ASM" },
        { "CRSConfigToolsAction.rootScriptRequired.text",
         "A configuração que precisa ser executada como usuário privilegiado "+
         "não está concluída. As ferramentas de configuração só podem ser "+
         "executadas depois disso." },
        { "CRSConfigToolsDriver.configToolsSupressed.text",
        "Após a execução bem-sucedida do script raiz, prossiga para a reexecução do mesmo comando 'gridSetup.sh -executeConfigTools'." },

        { "INSTALL_CRS_INSTALL_SUMMARY_DLG_RHPS_SELECTED", "Configurar Servidor Rapid Home Provisioning" },

        { "ASMStorageType.name",
          "Informações da Opção de Armazenamento" },

        { "ASMStorageType.tag",
          "Opção de Armazenamento" },

        { "ASMOnNASStorageDetails.name",
          "Especifique os locais do NFS para grupos de discos do ASM" },

        { "ASMOnNASStorageDetails.tag",
          "ASM no NFS" },
        { "ASMStorageTypeGUI.lblPageDesc.txt",
          "Os arquivos do OCR (Oracle Cluster Registry), de voting disk e outros dados do clusterware "
        + "serão configurados com o Oracle ASM. Você tem a opção de configurar o Oracle ASM em dispositivos de bloco "
        + "ou em um local do NFS." },
        { "ASMStorageTypeGUI.rdoASMOnNAS", "Configurar o ASM no NF&S" },
        { "ASMStorageTypeGUI.rdoASM", "Configurar o &ASM usando dispositivos de bloco" },
        { "ASMOnNASStorageDetailsGUI.mlblPageDesc.text",
          "Especifique o local do NFS onde os discos do ASM devem ser configurados." },
        { "ASMOnNASStorageDetailsGUI.lblOCRDesc.text", "Para &OCR:" },
        { "ASMOnNASStorageDetailsGUI.lblGIMRDesc.text", "Para &GIMR:" },
        { "ASMOnNASStorageDetailsGUI.chbxConfigureGIMRDG",
          "&Deseja informar outro local do NFS para discos para configurar o grupo de discos do GIMR" },
        { "INSTALL_CRS_ASM_ON_NAS_OCR_MOUNT_POINT",
          "Grupo de discos do OCR" },
        { "INSTALL_CRS_ASM_ON_NAS_GIMR_MOUNT_POINT",
          "Grupo de discos do GIMR" },
        { "INSTALL_CRS_ASM_ON_NAS_OCR_LOC_STATUS_MESSAGE",
           "Validando o local do grupo de discos do OCR" },
        { "INSTALL_CRS_ASM_ON_NAS_GIMR_LOC_STATUS_MESSAGE",
           "Validando o local do grupo de discos do GIMR" },
        { "SUMMARY_CRS_ASM_CONFIG_TYPE", "Tipo de Configuração do ASM" },
        { "SUMMARY_CRS_ASM_CONFIG_TYPE_ASM_ON_NAS",
          "ASM no NFS" },
        { "SUMMARY_CRS_ASM_CONFIG_TYPE_ASM_ON_NAS_OCR", "Local do Grupo de Discos do OCR" },
        { "SUMMARY_CRS_ASM_CONFIG_TYPE_ASM_ON_NAS_GIMR", "Local do Grupo de Discos do GIMR" },
        { "ASMOnNASStorageDetailsGUI.btnBrowseGIMRLoc.text", "Proc&urar..." }
  };

    /**
     * ResourceBundle.getBundle creates the bundle by reflection, so the class needs this public
     * no-argument constructor. Removing it, or adding only constructors that take arguments, would
     * make the pt_BR bundle fail to load and leave lookups to the fallback bundles.
     */
    public CRSDialogLabelResID_pt_BR()
    {
    }
    /**
     * ListResourceBundle calls this the first time a key is looked up, not once per lookup. Its
     * result becomes the source of the bundle's key set and its getObject/getString answers.
     */
    @Override
    public Object[][]getContents()
    {
        // Returns the same static array on every call instead of building a new one. This is
        // enough because the base class reads the array only once to fill its lookup map.
        return mesgKey;
    }
}
