/*
 * Supplies Brazilian Portuguese text for a wizard: the titles of its pages, the help text for its
 * controls, and the classpath paths of a splash image and a logo. The data is one static table of
 * key/value pairs, and the only method hands that table to the standard ListResourceBundle
 * machinery. Callers do not create this class themselves. ResourceBundle.getBundle finds it by the
 * "_pt_BR" suffix on the base name when the locale is pt_BR. It then resolves each getString or
 * getObject call against the table. Any key missing here falls back along the parent chain, first
 * to a "_pt" bundle and then to the base bundle, if those exist.
 */
package oracle.sysman.assistants.dbca.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Only the class name and the contents array matter here. ResourceBundle.getBundle matches the
 * "_pt_BR" suffix against the requested locale. ListResourceBundle turns getContents into its key
 * lookup, so this class needs no lookup code of its own. Renaming the class, or its package, stops
 * it from being found for that locale, and lookups then fall back to less specific bundles.
 */
public class WizardTrainResourceBundle_pt_BR extends ListResourceBundle
{

    private final static Object[][] contents =
            {
                    {"application.splash", "/oracle/sysman/assistants/util/wizard/images/splash.png"},
                    {"application.logo", "/oracle/sysman/assistants/util/wizard/images/logo.png"},


                    {"application.name", "Assistente de Configura\u00E7\u00E3o de Bancos de Dados"},
                    {"databaseOperationPage.name", "Opera\u00E7\u00E3o de Banco de Dados"},
                    {"databaseOperationPage.tag", "Opera\u00E7\u00E3o de Banco de Dados"},
                    {"racPlacement.name", "Posicionamento do Banco de Dados"},
                    {"racPlacement.tag", "Posicionamento do Banco de Dados"},
                    {"templateManagementPage.name", "Gerenciamento de Modelos"},
                    {"templateManagementPage.tag", "Gerenciamento de Modelos"},
                    {"databaseTemplatePage.name", "Modelo de Banco de Dados"},
                    {"databaseTemplatePage.tag", "Modelo de Banco de Dados"},
                    {"sourceDatabaseTemplatePage.name", "Modelo do Banco de Dados de Origem"},
                    {"sourceDatabaseTemplatePage.tag", "Modelo do Banco de Dados de Origem"},
                    {"templatePropertiesPage.name", "Propriedades do Modelo"},
                    {"templatePropertiesPage.tag", "Propriedades do Modelo"},
                    {"databaseFilesLocationPage.name", "Localiza\u00E7\u00E3o de Arquivos de Banco de Dados"},
                    {"databaseFilesLocationPage.tag", "Localiza\u00E7\u00E3o de Arquivos de Banco de Dados"},
                    {"sourceDatabasePage.name", "Banco de Dados de Origem"},
                    {"sourceDatabasePage.tag", "Banco de Dados de Origem"},
                    {"templateDataProperitesPage.name", "Propriedades do Modelo"},
                    {"templateDataPropertiesPage.tag", "Propriedades do Modelo"},
                    {"deleteDatabasePage.name", "Excluir Banco de Dados"},
                    {"deleteDatabasePage.tag", "Excluir Banco de Dados"},
                    {"selectModePage.name", "Modo de Cria\u00E7\u00E3o"},
                    {"selectModePage.tag", "Modo de Cria\u00E7\u00E3o"},
                    {"dataVaultCredentialsPage.name", "Database Vault e Label Security"},
                    {"dataVaultCredentialsPage.tag", "Database Vault e OLS"},
                    {"instanceOperationPage.name", "Opera\u00E7\u00E3o da Inst\u00E2ncia"},
                    {"instanceOperationPage.tag", "Opera\u00E7\u00E3o da Inst\u00E2ncia"},
                    {"databasePasswordPage.tag", "Lista de Bancos de Dados"},
                    {"databasePasswordPage.name", "Lista de Bancos de Dados"},
                    {"databaseListPage.name", "Lista de Bancos de Dados"},
                    {"databaseListPage.tag", "Lista de Bancos de Dados"},
                    {"listInstancePage.name", "Listar Inst\u00E2ncia"},
                    {"listInstancePage.tag", "Listar Inst\u00E2ncia"},
                    {"addInstancePage.name", "Adicionar Inst\u00E2ncia"},
                    {"addInstancePage.tag", "Adicionar Inst\u00E2ncia"},
                    {"databaseTypePage.name", "Modelo de Banco de Dados"},
                    {"databaseTypePage.tag", "Modelo de Banco de Dados"},
                    {"databaseIdentificationPage.name", "Identifica\u00E7\u00E3o de Banco de Dados"},
                    {"databaseIdentificationPage.tag", "Identifica\u00E7\u00E3o de Banco de Dados"},
                    {"racDatabaseIdentificationPage.name", "Identifica\u00E7\u00E3o de Banco de Dados"},
                    {"racDatabaseIdentificationPage.tag", "Identifica\u00E7\u00E3o de Banco de Dados"},
                    {"networkConfigurationPage.name", "Configura\u00E7\u00E3o de Rede"},
                    {"networkConfigurationPage.tag", "Configura\u00E7\u00E3o de Rede"},
                    {"dbDVConfigPage.name", "Op\u00E7\u00F5es de Banco de Dados"},
                    {"dbDVConfigPage.tag", "Op\u00E7\u00F5es de Banco de Dados"},
                    {"connectionModePage.name", "Modo de Conex\u00E3o"},
                    {"connectionModePage.tag", "Modo de Conex\u00E3o"},
                    {"dataVaultCredentials.name", "Credenciais do Database Vault"},
                    {"dataVaultCredentials.tag", "Credenciais do Database Vault"},
                    {"databaseCredentialsPage.name", "Credenciais do Banco de Dados"},
                    {"databaseCredentialsPage.tag", "Credenciais do Banco de Dados"},
                    {"storageLocationsPage.name", "Locais de Armazenamento"},
                    {"storageLocationsPage.tag", "Locais de Armazenamento"},
                    {"databaseOptionsPage.name", "Op\u00E7\u00F5es de Banco de Dados"},
                    {"databaseOptionsPage.tag", "Op\u00E7\u00F5es de Banco de Dados"},
                    {"initParamsPage.name", "Par\u00E2metros de Inicializa\u00E7\u00E3o"},
                    {"initParamsPage.tag", "Par\u00E2metros de Inicializa\u00E7\u00E3o"},
                    {"creationOptionsPage.name", "Op\u00E7\u00F5es de Cria\u00E7\u00E3o"},
                    {"creationOptionsPage.tag", "Op\u00E7\u00F5es de Cria\u00E7\u00E3o"},
                    {"progressPage.name", "P\u00E1gina de Andamento"},
                    {"progressPage.tag", "P\u00E1gina de Andamento"},
                    {"managePluggableDatabasesPage.name", "Gerenciar Bancos de Dados Plug\u00E1veis"},
                    {"managePluggableDatabasesPage.tag", "Gerenciar Bancos de Dados Plug\u00E1veis"},
                    {"createPluggableDatabasePage.name", "Criar Banco de Dados Plug\u00E1vel"},
                    {"createPluggableDatabasePage.tag", "Criar Banco de Dados Plug\u00E1vel"},
                    {"pdbDBOption.name", "Op\u00E7\u00F5es do Banco de Dados Plug\u00E1vel"},
                    {"pdbDBOption.tag", "Op\u00E7\u00F5es do Banco de Dados Plug\u00E1vel"},
                    {"unplugDatabasePage.name", "Desplugar Banco de Dados Plug\u00E1vel"},
                    {"unplugDatabasePage.tag", "Desplugar Banco de Dados Plug\u00E1vel"},
                    {"deletePDB.name", "Excluir Banco de Dados Plug\u00E1vel"},
                    {"deletePDB.tag", "Excluir Banco de Dados Plug\u00E1vel"},
                    {"PDBList.name", "Lista do Banco de Dados Plug\u00E1vel"},
                    {"PDBList.tag", "Lista do Banco de Dados Plug\u00E1vel"},
                    {"ConfigurePluggableDB.name", "Op\u00E7\u00F5es do Banco de Dados Plug\u00E1vel"},
                    {"ConfigurePluggableDB.tag", "Op\u00E7\u00F5es do Banco de Dados Plug\u00E1vel"},
                    {"summaryPage.name", "Resumo"},
                    {"summryPage.tag", "Resumo"},
                    {"validation.tag", "Verifica\u00E7\u00F5es de Pr\u00E9-requisitos"},
                    {"validation.name", "Verifica\u00E7\u00F5es de Pr\u00E9-requisitos"},
                    {"dataVaultExistingUsers.tag", "Credenciais do Database Vault"},
                    {"dataVaultExistingUsers.name", "Credenciais do Database Vault"},
                    {"managementOptionPage.tag", "Op\u00E7\u00F5es de Gerenciamento"},
                    {"managementOptionPage.name", "Op\u00E7\u00F5es de Gerenciamento"},
                    {"customizePDBFilesPage.tag", "Locais de Arquivos de Dados do PDB"},
                    {"customizePDBFilesPage.name", "Locais de Arquivos de Dados do PDB"},
                    {"completionPage.name", "Finalizar"},
                    {"completionPage.tag", "Finalizar"},

                    {"DatabaseOperationsPage.createDBrb.conciseHelpText",
                            "Criar um novo banco de dados"
                    },
                    {"DatabaseOperationsPage.createDBrb.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para criar um novo banco de dados"
                    },
                    {"DatabaseOperationsPage.configureDBrb.conciseHelpText",
                            "Configure um banco de dados existente"
                    },
                    {"DatabaseOperationsPage.configureDBrb.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para configurar um banco de dados existente"
                    },
                    {"DatabaseOperationsPage.deletedbrb.conciseHelpText",
                            "Exclua um banco de dados existente"
                    },
                    {"DatabaseOperationsPage.deletedbrb.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para excluir um banco de dados existente e todos seus arquivos associados"
                    },
                    {"DatabaseOperationsPage.instmgmtrb.conciseHelpText",
                            "Gerencie a Inst\u00E2ncia do Banco de Dados"
                    },
                    {"DatabaseOperationsPage.instmgmtrb.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para adicionar ou excluir de um banco de dados do Oracle Real Application Clusters gerenciado pelo administrador existente."
                    },
                    {"DatabaseOperationsPage.templaterb.conciseHelpText",
                            "Gerencie modelos do Banco de Dados"
                    },
                    {"DatabaseOperationsPage.templaterb.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para criar e gerenciar um modelo do banco de dados"
                    },
                    {"DatabaseOperationsPage.pdbrb.conciseHelpText",
                            "Gerenciar Bancos de Dado Plug\u00E1vel"
                    },
                    {"DatabaseOperationsPage.pdbrb.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para criar, excluir ou desplugar um novo Banco de Dados Plug\u00E1vel"
                    },

                    {"TypicalDatabaseConfPage.cdbCheckBox.conciseHelpText",
                            "Ativar Consolida\u00E7\u00E3o de Bancos de Dados"
                    },
                    {"TypicalDatabaseConfPage.cdbCheckBox.extendedHelpText",
                            "Cria um cont\u00EAiner de bancos de dados para consolidar v\u00E1rios bancos de dados em um s\u00F3 banco de dados."
                    },
                    {"TypicalDatabaseConfPage.txtGDBName.conciseHelpText",
                            "Nome do Banco de Dados Global"
                    },
                    {"TypicalDatabaseConfPage.txtGDBName.extendedHelpText",
                            "Um banco de dados Oracle \u00E9 identificado exclusivamente por um Nome do Banco de Dados Global, normalmente com a forma \"nome.dom\u00EDnio\"."
                    },
                    {"TypicalDatabaseConfPage.cbxStorageType.conciseHelpText"
                            , "Tipo de Armazenamento"
                    },
                    {"TypicalDatabaseConfPage.cbxStorageType.extendedHelpText",
                            "Selecionar tipo de armazenamento para arquivos de Banco de Dados e Arquivos Compactados"
                    },
                    {"TypicalDatabaseConfPage.txtStorageLoc.conciseHelpText",
                            "Localiza\u00E7\u00E3o de Arquivos de Banco de Dados"
                    },
                    {"TypicalDatabaseConfPage.txtStorageLoc.extendedHelpText",
                            "Especifique a localiza\u00E7\u00E3o dos arquivos de bancos de dados."
                    },
                    {"TypicalDatabaseConfPage.txtRecoveryLoc.conciseHelpText",
                            "\u00C1rea de Recupera\u00E7\u00E3o R\u00E1pida"
                    },
                    {"TypicalDatabaseConfPage.txtRecoveryLoc.extendedHelpText",
                            "Localiza\u00E7\u00E3o padr\u00E3o para logs e backups do arquivo compactado."
                    },
                    {"TypicalDatabaseConfPage.pwdAdminPassword.conciseHelpText",
                            "Senha Administrativa"
                    },
                    {"TypicalDatabaseConfPage.pwdAdminPassword.extendedHelpText",
                            "Esta senha ser\u00E1 definida para todos os usu\u00E1rios do banco de dados que forem deixados desbloqueados."
                    },
                    {"TypicalDatabaseConfPage.m_pdbName.conciseHelpText",
                            "Informe o Nome do Banco de Dados Plug\u00E1vel"
                    },
                    {"TypicalDatabaseConfPage.m_pdbName.extendedHelpText",
                            "O nome do PDB \u00E9 usado como nome do servi\u00E7o, recomenda-se que seja exclusivo em todos os bancos de dados em um host ou cluster."
                    },
                    {"UIModeSelection.typicalrb.conciseHelpText",
                            "Configura\u00E7\u00E3o t\u00EDpica"
                    },
                    {"UIModeSelection.typicalrb.extendedHelpText",
                            "Permite configura\u00E7\u00E3o t\u00EDpica do banco de dados."
                    },
                    {"UIModeSelection.advancerb.conciseHelpText",
                            "Personaliza\u00E7\u00E3o avan\u00E7ada"
                    },
                    {"UIModeSelection.advancerb.extendedHelpText",
                            "Permite a personaliza\u00E7\u00E3o de v\u00E1rios par\u00E2metros de banco de dados e senhas diferentes para contas do usu\u00E1rio Administrador."
                    },
                    {"DatabaseNamePage.txtSID.conciseHelpText",
                            "Informe o Identificador do Sistema da Oracle"
                    },
                    {"DatabaseNamePage.txtSID.extendedHelpText",
                            "O Identificador do Sistema (SID) define o nome de uma inst\u00E2ncia do Oracle Database."
                    },
                    {"DatabaseNamePage.m_cdbCheckBox.conciseHelpText",
                            "Selecione para Criar Banco de Dados do Cont\u00EAiner."
                    },
                    {"DatabaseNamePage.m_cdbCheckBox.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para criar o banco de dados como Banco de Dados do Cont\u00EAiner"
                    },
                    {"DatabaseNamePage.m_noOfPDB.conciseHelpText"
                            , "Informe o N\u00FAmero do Banco de Dados Plug\u00E1vel"
                    },
                    {"DatabaseNamePage.m_noOfPDB.extendedHelpText",
                            "Ao criar mais de um PDB, um nome exclusivo do PDB \u00E9 gerado para cada PDB, anexando o n\u00FAmero da sequ\u00EAncia."
                    },
                    {"DatabaseNamePageRAC.txtSrvName.conciseHelpText",
                            "Informe o nome do Servi\u00E7o para o Oracle RAC One Node"
                    },
                    {"DatabaseNamePageRAC.txtSrvName.extendedHelpText",
                            "O nome do servi\u00E7o a ser utilizado pelos aplicativos para estabelecer conex\u00E3o com o banco de dados RAC One Node e para facilitar a realoca\u00E7\u00E3o on-line."
                    },
                    {"DatabaseNamePage.m_createPDBs.conciseHelpText",
                            "Criar um CDB com um ou mais PDBs"
                    },
                    {"DatabaseNamePage.m_createPDBs.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para criar um CDB com um ou mais PDBs"
                    },
                    {"DatabaseNamePage.m_createPDBs_SE.conciseHelpText",
                            "Criar um CDB com um PDB"
                    },
                    {"DatabaseNamePage.m_createPDBs_SE.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para criar um CDB com um PDB."
                    },
                    {"DatabaseNamePage.m_doNotCreatePDB.conciseHelpText",
                            "Criar um CDB vazio"
                    },
                    {"DatabaseNamePage.m_doNotCreatePDB.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para criar um CDB vazio sem qualquer PDB nele."
                    },
                    {"DatabaseNamePage.m_pdbPrefix.conciseHelpText",
                            "Informe o Prefixo de Nome do PDB"
                    },
                    {"DatabaseNamePage.m_pdbPrefix.extendedHelpText",
                            "Prefixo utilizado para gerar nomes de PDB ao criar mais de um PDB."
                    },

                    {"PasswordPage.rbDiffPwd.conciseHelpText",
                            "Especifique uma senha diferente"
                    },
                    {"PasswordPage.rbDiffPwd.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para inserir diferentes senhas para cada usu\u00E1rio listado na tabela."
                    },
                    {"PasswordPage.rbSamePwd.conciseHelpText",
                            "Especificar a mesma senha"
                    },
                    {"PasswordPage.rbSamePwd.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para inserir a mesma senha para todas as contas de usu\u00E1rio."
                    },
                    {"PasswordPage.password.conciseHelpText"
                            , "Informar Senha"
                    },
                    {"PasswordPage.password.extendedHelpText",
                            "Informe a senha de todas as contas."
                    },
                    {"PasswordPage.cnfrmPwd.conciseHelpText",
                            "Confirmar Senha"
                    },
                    {"PasswordPage.cnfrmPwd.extendedHelpText",
                            "Informe a mesma senha para todas as contas novamente."
                    },
                    {"PasswordPage.winUserPassword.conciseHelpText",
                            "Senha de Usu\u00E1rio do Oracle Home"
                    },
                    {"PasswordPage.winUserPassword.extendedHelpText",
                            "Informe a Senha de Usu\u00E1rio do Oracle Home."
                    },
                    {"PasswordPage.winUserPasswordDisable.conciseHelpText",
                            "Senha de Usu\u00E1rio do Oracle Home"
                    },
                    {"PasswordPage.winUserPasswordDisable.extendedHelpText",
                            "A Senha de Usu\u00E1rio do Oracle Home foi recuperada da secure wallet."
                    },

                    {"DatabaseAreaPage.cbxStorageType.conciseHelpText",
                            "Selecione a Op\u00E7\u00E3o de Armazenamento"
                    },
                    {"DatabaseAreaPage.cbxStorageType.extendedHelpText",
                            "Selecione a op\u00E7\u00E3o de armazenamento para os arquivos de banco do dados."
                    },
                    {"DatabaseAreaPage.cbxFRAStorageType.conciseHelpText",
                            "Selecionar \u00C1rea de Recupera\u00E7\u00E3o R\u00E1pida"
                    },
                    {"DatabaseAreaPage.cbxFRAStorageType.extendedHelpText",
                            "Selecione a op\u00E7\u00E3o de armazenamento para a \u00C1rea de Recupera\u00E7\u00E3o R\u00E1pida."
                    },
                    {"DatabaseAreaPage.m_templateLocationsChkBox.conciseHelpText",
                            "Use Localiza\u00E7\u00F5es do Modelo"
                    },
                    {"DatabaseAreaPage.m_templateLocationsChkBox.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para usar as localiza\u00E7\u00F5es do arquivo conforme definido no modelo do DBCA."
                    },
                    {"DatabaseAreaPage.m_databaseDestChkBox.conciseHelpText",
                            "Use localiza\u00E7\u00F5es comuns"
                    },
                    {"DatabaseAreaPage.m_databaseDestChkBox.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para usar uma localiza\u00E7\u00E3o comum para todos os arquivos de banco de dados."
                    },
                    {"DatabaseAreaPage.m_dbCreateFileDestEdit.conciseHelpText",
                            "Informe a \u00C1rea de localiza\u00E7\u00E3o do banco de dados"
                    },
                    {"DatabaseAreaPage.m_dbCreateFileDestEdit.extendedHelpText",
                            "Informe uma localiza\u00E7\u00E3o comum para todos os arquivos de banco de dados."
                    },
                    {"DatabaseAreaPage.m_omfChkBox.conciseHelpText",
                            "Usar Oracle Managed Files"
                    },
                    {"DatabaseAreaPage.m_omfChkBox.extendedHelpText",
                            "Usar Oracle Managed Files simplifica o gerenciamento do banco de dados./"
                    },
                    {"DatabaseAreaPage.m_recoveryAreaChkBox.conciseHelpText",
                            "Selecionar a op\u00E7\u00E3o \u00C1rea de Recupera\u00E7\u00E3o R\u00E1pida"
                    },
                    {"DatabaseAreaPage.m_recoveryAreaChkBox.extendedHelpText",
                            "Usar o campo Fast Recovery Area para especificar a localiza\u00E7\u00E3o e o tamanho da sua \u00E1rea de recupera\u00E7\u00E3o r\u00E1pida."
                    },
                    {"DatabaseAreaPage.m_dbRecoveryFileDestEdit.conciseHelpText",
                            "Informar a Localiza\u00E7\u00E3o da \u00C1rea de Recupera\u00E7\u00E3o R\u00E1pida"
                    },
                    {"DatabaseAreaPage.m_dbRecoveryFileDestEdit.extendedHelpText",
                            "Informar a localiza\u00E7\u00E3o da \u00C1rea de Recupera\u00E7\u00E3o R\u00E1pida que apresenta a localiza\u00E7\u00E3o do disco centralizado para arquivos de backup e recupera\u00E7\u00E3o."
                    },
                    {"DatabaseAreaPage.m_dbRecoveryFileSizeEdit.conciseHelpText",
                            "Informar o Tamanho da \u00C1rea de Recupera\u00E7\u00E3o R\u00E1pida"
                    },
                    {"DatabaseAreaPage.m_dbRecoveryFileSizeEdit.extendedHelpText",
                            "Informe o tamanho da \u00C1rea de Recupera\u00E7\u00E3o R\u00E1pida (FRA). Recomenda-se que o tamanho da FRA seja 2 vezes o tamanho dos arquivos do banco de dados."
                    },
                    {"DatabaseAreaPage.m_enableArchiveChkBox.conciseHelpText",
                            "Selecionar ativar o Arquivamento"
                    },
                    {"DatabaseAreaPage.m_enableArchiveChkBox.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para ativar o banco de dados para arquivar os logs de redo."
                    },

                    {"RacPlacementPage.newSPrb.conciseHelpText",
                            "Criar Novo Pool do Servidores"
                    },
                    {"RacPlacementPage.newSPrb.extendedHelpText",
                            "Especificar nome do pool de servidores e cardinalidade.",
                    },
                    {"RacPlacementPage.newSPrbBC.conciseHelpText",
                            "Criar Novo Pool do Servidores"
                    },
                    {"RacPlacementPage.newSPrbBC.extendedHelpText",
                            "Especifique o nome do pool do servidor e a cardinalidade. Para criar banco de dados de Consulta Paralela (PQ), especifique o nome do pool do servidor e cardinalidade de PQ."
                    },
                    {"RacPlacementPage.existingSPrb.conciseHelpText",
                            "Usar Pool do Servidor Existente"
                    },
                    {"RacPlacementPage.existingSPrb.extendedHelpText",
                            "Usar o Pool do Servidor Existente para criar o banco de dados gerenciado por pol\u00EDticas.",
                    },
                    {"RacPlacementPage.existingSPrbBC.conciseHelpText",
                            "Usar Pool do Servidor Existente"
                    },
                    {"RacPlacementPage.existingSPrbBC.extendedHelpText",
                            "Para criar um banco de dados da Consulta Paralela (PQ), escolha o pool do servidor com categoria \"rim\"."
                    },
                    {"RacPlacementPage.txtSPName.conciseHelpText",
                            "Nome do Pool de Servidores."
                    },
                    {"RacPlacementPage.txtSPName.extendedHelpText",
                            "O novo pool de servidores consiste em n\u00F3s \"hub\"."
                    },
                    {"RacPlacementPage.txtSPNameNoBC.conciseHelpText",
                            "Nome do Pool de Servidores."
                    },
                    {"RacPlacementPage.txtSPNameNoBC.extendedHelpText",
                            "Especifique o nome do pool de servidores."
                    },
                    {"RacPlacementPage.txtSPNameOpt.conciseHelpText",
                            "Nome do Pool de Servidores da Consulta Paralela."
                    },
                    {"RacPlacementPage.txtSPNameOpt.extendedHelpText",
                            "O novo pool de servidores da Consulta Paralela consistir\u00E1 em n\u00F3s \"leaf\"."
                    },

                    {"DirectoryServiceConfigPage.registerDB.conciseHelpText"
                            , "Registrar o Banco de Dados"
                    },
                    {"DirectoryServiceConfigPage.registerDB.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para registrar o banco de dados com o Servidor do Diret\u00F3rio."
                    },
                    {"DirectoryServiceConfigPage.dontRegisterDB.conciseHelpText",
                            "N\u00E3o registre o Banco de Dados"
                    },
                    {"DirectoryServiceConfigPage.dontRegisterDB.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para ignorar o registro do banco de dados com o Servidor do Diret\u00F3rio."
                    },
                    {"DirectoryServiceConfigPage.keepRegnDB.conciseHelpText",
                            "Manter o Banco de Dados Registrado"
                    },
                    {"DirectoryServiceConfigPage.keepRegnDB.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para manter o banco de dados registrado com o Servidor do Diret\u00F3rio."
                    },
                    {"DirectoryServiceConfigPage.unRegisterDB.conciseHelpText",
                            "Cancelar Registro do Banco de Dados"
                    },
                    {"DirectoryServiceConfigPage.unRegisterDB.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para cancelar o registro do banco de dados do Servidor do Diret\u00F3rio."
                    },
                    {"DirectoryServiceConfigPage.m_customDBEdit.conciseHelpText",
                            "Nome Comum do Banco de Dados (CN)"
                    },
                    {"DirectoryServiceConfigPage.m_customDBEdit.extendedHelpText",
                            "Especifique um nome comum de banco de dados. O nome comum ser\u00E1 usado para registrar o banco de dados do Servidor de Diret\u00F3rio."
                    },
                    {"DirectoryServiceConfigPage.m_userDNEdit.conciseHelpText",
                            "Informar Usu\u00E1rio DN"
                    },
                    {"DirectoryServiceConfigPage.m_userDNEdit.extendedHelpText",
                            "Especifique o nome distinto (DN), que identifica um usu\u00E1rio exclusivo no Servidor do Diret\u00F3rio."
                    },
                    {"DirectoryServiceConfigPage.m_userpasswordEdit.conciseHelpText",
                            "Informar Senha"
                    },
                    {"DirectoryServiceConfigPage.m_userpasswordEdit.extendedHelpText",
                            "Especificar a Senha do Servidor do Diret\u00F3rio."
                    },
                    {"DirectoryServiceConfigPage.m_walletPassEdit.conciseHelpText",
                            "Informe a Senha do Oracle Wallet"
                    },
                    {"DirectoryServiceConfigPage.m_walletPassEdit.extendedHelpText",
                            "Especifique uma senha do Oracle Wallet."
                    },
                    {"DirectoryServiceConfigPage.m_walletPassConfirmEdit.conciseHelpText",
                            "Confirmar Senha da Wallet"
                    },
                    {"DirectoryServiceConfigPage.m_walletPassConfirmEdit.extendedHelpText",
                            "Informe novamente a senha do wallet para confirma\u00E7\u00E3o."
                    },

                    {"VaultCredentialsPage.m_configDV.conciseHelpText",
                            "Ativar Database Vault"
                    },
                    {"VaultCredentialsPage.m_configDV.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para ativar o Database Vault. Isso tamb\u00E9m ir\u00E1 ativar o Oracle Label Security se j\u00E1 n\u00E3o estiver ativado."
                    },
                    {"VaultCredentialsPage.m_ownerNameEdit.conciseHelpText",
                            "Informe o nome de usu\u00E1rio do Propriet\u00E1rio do Database Vault"
                    },
                    {"VaultCredentialsPage.m_ownerNameEdit.extendedHelpText",
                            "O usu\u00E1rio do Propriet\u00E1rio do Database vault pode gerar relat\u00F3rios do Oracle Database Vault e monitorar o Oracle Database Vault."
                    },
                    {"VaultCredentialsPage.m_ownerConfirmEdit.conciseHelpText",
                            "Informar Senha"
                    },
                    {"VaultCredentialsPage.m_ownerConfirmEdit.extendedHelpText",
                            "Informe a senha do propriet\u00E1rio do Database Vault."
                    },
                    {"VaultCredentialsPage.m_ownerNameConfirmEdit.conciseHelpText",
                            "Confirmar Senha"
                    },
                    {"VaultCredentialsPage.m_ownerNameConfirmEdit.extendedHelpText",
                            "Informe a mesma senha para o propriet\u00E1rio do Database Vault."
                    },
                    {"VaultCredentialsPage.m_managerChkbox.conciseHelpText",
                            "Selecione para criar um gerenciador de conta separado"
                    },
                    {"VaultCredentialsPage.m_managerChkbox.extendedHelpText",
                            "Usu\u00E1rios a quem esta fun\u00E7\u00E3o \u00E9 concedida podem criar e manter contas e perfis do banco de dados."
                    },
                    {"VaultCredentialsPage.m_accountEdit.conciseHelpText",
                            "Informe o nome da conta do gerenciador do Database Vault"
                    },
                    {"VaultCredentialsPage.m_accountEdit.extendedHelpText",
                            "Usu\u00E1rios do gerenciador do Database Vault podem criar e manter contas e perfis do banco de dados."
                    },
                    {"VaultCredentialsPage.m_managerEdit.conciseHelpText",
                            "Informar Senha"
                    },
                    {"VaultCredentialsPage.m_managerEdit.extendedHelpText",
                            "Informe a senha do gerenciador do Database Vault."
                    },
                    {"VaultCredentialsPage.m_managerConfirmEdit.conciseHelpText",
                            "Confirmar Senha"
                    },
                    {"VaultCredentialsPage.m_managerConfirmEdit.extendedHelpText",
                            "Informe a mesma senha para o gerenciador do Database Vault."
                    },
                    {"VaultCredentialsPage.m_configOLS.conciseHelpText",
                            "Ativar o Oracle Label Security"
                    },
                    {"VaultCredentialsPage.m_configOLS.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para ativar o Oracle Label Security."
                    },
                    {"VaultCredentialsPage.m_olsOIDCheckBox.conciseHelpText",
                            "Configure o Oracle Label Security com o Oracle Internet Directory"
                    },
                    {"VaultCredentialsPage.m_olsOIDCheckBox.extendedHelpText",
                            "Se o Oracle Internet Directory estiver configurado, selecione esta op\u00E7\u00E3o para registrar o banco de dados com o servi\u00E7o do Diret\u00F3rio."
                    },

                    {"VaultExistingUserPanel.m_ownerNameEdit.conciseHelpText",
                            "Informe o nome de usu\u00E1rio do Propriet\u00E1rio do Database Vault"
                    },
                    {"VaultExistingUserPanel.m_ownerNameEdit.extendedHelpText",
                            "Informe um novo usu\u00E1rio do Propriet\u00E1rio do Vault para criar ou selecionar um dos usu\u00E1rios existentes."
                    },
                    {"VaultExistingUserPanel.m_accountEdit.conciseHelpText",
                            "Informe o nome da conta do gerenciador do Database Vault"
                    },
                    {"VaultExistingUserPanel.m_accountEdit.extendedHelpText",
                            "Informe um novo usu\u00E1rio do gerenciador do Vault para criar ou selecionar um dos usu\u00E1rios existentes."
                    },
                    {"VaultExistingUserPanel.m_lbacsysPassword.conciseHelpText",
                            "Informe a Senha do usu\u00E1rio LBACSYS"
                    },
                    {"VaultExistingUserPanel.m_lbacsysPassword.extendedHelpText",
                            "As credenciais LBACSYS s\u00E3o obrigat\u00F3rias para configurar o OLS com OID"
                    },
                    {"VaultExistingUserPanel.m_userDN.conciseHelpText",
                            "Informar Usu\u00E1rio DN"
                    },
                    {"VaultExistingUserPanel.m_userDN.extendedHelpText",
                            "Especifique o nome distinto (DN), que identifica um usu\u00E1rio exclusivo no Servidor do Diret\u00F3rio."
                    },
                    {"VaultExistingUserPanel.m_userDNPassword.conciseHelpText",
                            "Informar Senha"
                    },
                    {"VaultExistingUserPanel.m_userDNPassword.extendedHelpText",
                            "Especificar a Senha do Servidor do Diret\u00F3rio."
                    },

                    {"SampleSchemaPage.specifySchema.conciseHelpText",
                            "Exemplo de Esquema"
                    },
                    {"SampleSchemaPage.specifySchema.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para adicionar uma amostra de esquema."
                    },
                    {"SampleSchemaPage.specifySchemaPDB.conciseHelpText",
                            "Exemplo de Esquema no PDB"
                    },
                    {"SampleSchemaPage.specifySchemaPDB.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para criar o PDB com o exemplo de esquema."
                    },
                    {"SampleSchemaPage.m_txtScriptPath.conciseHelpText",
                            "Insira o script personalizado"
                    },
                    {"SampleSchemaPage.m_txtScriptPath.extendedHelpText",
                            "Especifique um script personalizado que precisa ser executado no final da opera\u00E7\u00E3o do Banco de Dados."
                    },

                    {"MemoryTabPage.m_typicalChkbox.conciseHelpText",
                            "Selecione a Op\u00E7\u00E3o T\u00EDpica"
                    },
                    {"MemoryTabPage.m_typicalChkbox.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para criar um banco de dados com configura\u00E7\u00E3o de mem\u00F3ria m\u00EDnima."
                    },
                    {"MemoryTabPage.m_customChkbox.conciseHelpText",
                            "Selecione a Op\u00E7\u00E3o Personalizada"
                    },
                    {"MemoryTabPage.m_customChkbox.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para personalizar o gerenciamento da mem\u00F3ria."
                    },
                    {"MemoryTabPage.m_memoryTargetTextField.conciseHelpText",
                            "Informe o Tamanho do SGA e do PGA"
                    },
                    {"MemoryTabPage.m_memoryTargetTextField.extendedHelpText",
                            "Informe o tamanho total do SGA e do PGA de mem\u00F3ria f\u00EDsica para alocar."
                    },
                    {"MemoryTabPage.m_memorySlider.conciseHelpText",
                            "Especifique o Tamanho do SGA e do PGA"
                    },
                    {"MemoryTabPage.m_memorySlider.extendedHelpText",
                            "Especifique o tamanho total do SGA e do PGA de mem\u00F3ria f\u00EDsica para alocar."
                    },
                    {"MemoryTabPage.m_memoryTargetChkbox.conciseHelpText",
                            "Ativar gerenciamento autom\u00E1tico da mem\u00F3ria"
                    },
                    {"MemoryTabPage.m_memoryTargetChkbox.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para ativar o gerenciamento autom\u00E1tico da mem\u00F3ria."
                    },
                    {"MemoryTabPage.m_autoMemChoice.conciseHelpText",
                            "Personalizar a distribui\u00E7\u00E3o da mem\u00F3ria"
                    },
                    {"MemoryTabPage.m_autoMemChoice.extendedHelpText",
                            "Selecione a op\u00E7\u00E3o para personalizar como a mem\u00F3ria deve ser distribu\u00EDda entre SGA e PGA."
                    },
                    {"MemoryTabPage.m_SGASpinEdit.conciseHelpText",
                            "Informar tamanho de SGA"
                    },
                    {"MemoryTabPage.m_SGASpinEdit.extendedHelpText",
                            "Informar o tamanho total de SGA a ser alocado."
                    },
                    {"MemoryTabPage.m_PGASpinEdit.conciseHelpText",
                            "Informar tamanho de PGA"
                    },
                    {"MemoryTabPage.m_PGASpinEdit.extendedHelpText",
                            "Informar o tamanho total de PGA a ser alocado."
                    },
                    {"MemoryTabPage.m_sharedPoolSpinEdit.conciseHelpText",
                            "Informar o tamanho do Shared Pool"
                    },
                    {"MemoryTabPage.m_sharedPoolSpinEdit.extendedHelpText",
                            "Informar o tamanho total do pool compartilhado a ser alocado."
                    },
                    {"MemoryTabPage.m_bufferCacheSpinEdit.conciseHelpText",
                            "Informe o tamanho do Buffer Cache"
                    },
                    {"MemoryTabPage.m_bufferCacheSpinEdit.extendedHelpText",
                            "Informar o tamanho total do cache do buffer a ser alocado."
                    },
                    {"MemoryTabPage.m_javaPoolSpinEdit.conciseHelpText",
                            "Informe o tamanho do pool do java"
                    },
                    {"MemoryTabPage.m_javaPoolSpinEdit.extendedHelpText",
                            "Informar o pool do java total a ser alocado."
                    },
                    {"MemoryTabPage.m_largePoolSpinEdit.conciseHelpText",
                            "Informe o tamanho do Large Pool"
                    },
                    {"MemoryTabPage.m_largePoolSpinEdit.extendedHelpText",
                            "Informar o tamanho total do pool grande a ser alocado."
                    },

                    {"InitParamsCharacterSetPage.m_defaultRadio.conciseHelpText",
                            "Selecione o conjunto de caracteres padr\u00E3o"
                    },
                    {"InitParamsCharacterSetPage.m_defaultRadio.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o se os aplicativos de banco de dados precisarem dar suporte somente ao idioma que \u00E9 utilizado pelo sistema operacional no momento."
                    },
                    {"InitParamsCharacterSetPage.m_UTFRadio.conciseHelpText",
                            "Selecionar usar o Unicode"
                    },
                    {"InitParamsCharacterSetPage.m_UTFRadio.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o se for necess\u00E1rio dar suporte a v\u00E1rios idiomas para usu\u00E1rios do banco de dados e aplicativos do banco de dados."
                    },
                    {"InitParamsCharacterSetPage.m_charSetListRadio.conciseHelpText"
                            , "Conjuntos de caracteres selecionados"
                    },
                    {"InitParamsCharacterSetPage.m_charSetListRadio.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o se voc\u00EA desejar utilizar um conjunto de caracteres diferente do conjunto de caracteres padr\u00E3o usado pelo sistema operacional"
                    },
                    {"InitParamsCharacterSetPage.m_charSetChoice.conciseHelpText",
                            "Selecione o conjunto de Caracteres do Banco de Dados."
                    },
                    {"InitParamsCharacterSetPage.m_charSetChoice.extendedHelpText",
                            "Selecione o conjunto de caracteres a ser definido como o conjunto de caracteres do Banco de Dados."
                    },
                    {"InitParamsCharacterSetPage.m_recommendedCheck.conciseHelpText",
                            "Mostrar o conjunto de Caracteres Recomendados"
                    },
                    {"InitParamsCharacterSetPage.m_recommendedCheck.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o se voc\u00EA desejar que a lista eliminada do conjunto de caracteres seja mostrada somente nos conjuntos de caracteres recomendados da Oracle."
                    },
                    {"InitParamsCharacterSetPage.m_nationalCharSetChoice.conciseHelpText",
                            "Selecione o Conjunto de Caracteres Nacionais"
                    },
                    {"InitParamsCharacterSetPage.m_nationalCharSetChoice.extendedHelpText",
                            "Selecione um conjunto de caracteres alternativo que permita armazenar caracteres Unicode em um banco de dados que n\u00E3o tem um conjunto de caracteres do banco de dados Unicode"
                    },
                    {"InitParamsCharacterSetPage.m_nlsLangChoice.conciseHelpText",
                            "Selecione o idioma padr\u00E3o"
                    },
                    {"InitParamsCharacterSetPage.m_nlsLangChoice.extendedHelpText",
                            "A defini\u00E7\u00E3o do idioma padr\u00E3o determina como o banco de dados suporta as informa\u00E7\u00F5es sens\u00EDveis \u00E0 configura\u00E7\u00E3o regional."
                    },
                    {"InitParamsCharacterSetPage.m_nlsTerritoryChoice.conciseHelpText",
                            "Selecionar o Territ\u00F3rio Padr\u00E3o do Banco de Dados"
                    },
                    {"InitParamsCharacterSetPage.m_nlsTerritoryChoice.extendedHelpText",
                            "Selecione o territ\u00F3rio na lista drop-down."
                    },

                    {"ConnectionModePage.m_dedicatedConnChkBox.conciseHelpText",
                            "Selecione o Modo de Servidor Dedicado"
                    },
                    {"ConnectionModePage.m_dedicatedConnChkBox.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o quando um processo do servidor dedicado for necess\u00E1rio para cada processo do usu\u00E1rio."
                    },
                    {"ConnectionModePage.m_sharedConnChkBox.conciseHelpText",
                            "Selecione o Modo de Servidor Compartilhado"
                    },
                    {"ConnectionModePage.m_sharedConnChkBox.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para permitir v\u00E1rios processos de usu\u00E1rio para compartilhar poucos processos do servidor."
                    },
                    {"ConnectionModePage.m_SharedServerSpinEdit.conciseHelpText",
                            "Especifique o N\u00FAmero de Servidores Compartilhados"
                    },
                    {"ConnectionModePage.m_SharedServerSpinEdit.extendedHelpText",
                            "Especifique o n\u00FAmero de servidores compartilhados a serem iniciados."
                    },

                    {"ConsolidatedDBDetail.createPDB.conciseHelpText"
                            , "Criar um Banco de Dados Plug\u00E1vel"
                    },
                    {"ConsolidatedDBDetail.createPDB.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para criar um novo PDB ou conecte ou desconecte um PDB."
                    },
                    {"ConsolidatedDBDetail.unplugPDB.conciseHelpText",
                            "Desplugar um Banco de Dados Plug\u00E1vel"
                    },
                    {"ConsolidatedDBDetail.unplugPDB.extendedHelpText",
                            "Selecione o esta op\u00E7\u00E3o para desconectar um PDB existente. Como parte da opera\u00E7\u00E3o de desconex\u00E3o, o PDB selecionado ser\u00E1 fechado e eliminado ap\u00F3s a gera\u00E7\u00E3o do arquivo compactado do PDB ou do conjunto de arquivos. \n"
                    },
                    {"ConsolidatedDBDetail.deletePDB.conciseHelpText",
                            "Excluir um Banco de Dados Plug\u00E1vel"
                    },
                    {"ConsolidatedDBDetail.deletePDB.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para excluir um PDB e todos seus arquivos associados."
                    },

                    {"PDBDatabaseArea.m_cbxStorageType.conciseHelpText",
                            "Selecionar tipo de Armazenamento"
                    },
                    {"PDBDatabaseArea.m_cbxStorageType.extendedHelpText",
                            "Selecionar tipo de armazenamento para PDB."
                    },
                    {"PDBDatabaseArea.m_pdbDBAreaEdit.conciseHelpText",
                            "Informe o Local de Arquivos do Banco de Dados Plug\u00E1vel"
                    },
                    {"PDBDatabaseArea.m_pdbDBAreaEdit.extendedHelpText",
                            "Especifique a localiza\u00E7\u00E3o dos arquivos de dados de PDB."
                    },
                    {"PDBDatabaseArea.m_workAreaEdit.conciseHelpText",
                            "Informe uma \u00C1rea de Trabalho Tempor\u00E1ria"
                    },
                    {"PDBDatabaseArea.m_workAreaEdit.extendedHelpText",
                            "A localiza\u00E7\u00E3o do arquivo tempor\u00E1rio de onde o Arquivo Compactado do PDB foi extra\u00EDdo antes de copiar os arquivos no destino."
                    },
                    {"PDBDatabaseArea.m_OMFWorkAreaEdit.conciseHelpText",
                            "Informe uma \u00C1rea de Trabalho Tempor\u00E1ria"
                    },
                    {"PDBDatabaseArea.m_OMFWorkAreaEdit.extendedHelpText",
                            "A localiza\u00E7\u00E3o do arquivo tempor\u00E1rio de onde o Arquivo Compactado do PDB foi extra\u00EDdo antes de copiar os arquivos no destino."
                    },
                    {"PDBDatabaseArea.m_pdbAdminEdit.conciseHelpText",
                            "Informe o Usu\u00E1rio Administrador do PDB"
                    },
                    {"PDBDatabaseArea.m_pdbAdminEdit.extendedHelpText",
                            "Especifique o nome de um usu\u00E1rio que ser\u00E1 criado como usu\u00E1rio local no PDB com a atribui\u00E7\u00E3o PDB_ADMIN."
                    },
                    {"PDBDatabaseArea.m_pdbAdminPwdEdit.conciseHelpText",
                            "Informar Senha"
                    },
                    {"PDBDatabaseArea.m_pdbAdminPwdEdit.extendedHelpText",
                            "Especifique a senha para o usu\u00E1rio administrador do PDB."
                    },
                    {"PDBDatabaseArea.m_pdbAdminConfPwdEdit.conciseHelpText",
                            "Confirmar Senha"
                    },
                    {"PDBDatabaseArea.m_pdbAdminConfPwdEdit.extendedHelpText",
                            "Especifique a senha para o usu\u00E1rio administrador do PDB novamente."
                    },
                    {"PDBDatabaseArea.m_rbomf.conciseHelpText",
                            "Selecione a op\u00E7\u00E3o do arquivo gerenciado"
                    },
                    {"PDBDatabaseArea.m_rbomf.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para criar Arquivos Gerenciados pelo Oracle de seus arquivos de dados do PDB."
                    },
                    {"PDBDatabaseArea.m_rbmetaDataFile.conciseHelpText",
                            "Selecione a Op\u00E7\u00E3o do Meta arquivo"
                    },
                    {"PDBDatabaseArea.m_rbmetaDataFile.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para usar as localiza\u00E7\u00F5es do arquivo conforme especificado no arquivo de metadados XML do PDM."
                    },
                    {"PDBDatabaseArea.m_rbcommonArea.conciseHelpText",
                            "Especificar Localiza\u00E7\u00E3o Comum"
                    },
                    {"PDBDatabaseArea.m_rbcommonArea.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para usar uma localiza\u00E7\u00E3o comum para todos os arquivos de dados de PDB."
                    },
                    {"PDBDatabaseArea.m_createUserTableSpace.conciseHelpText",
                            "Criar Tablespace do Usu\u00E1rio Padr\u00E3o"
                    },
                    {"PDBDatabaseArea.m_createUserTableSpace.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para criar um tablespace do usu\u00E1rio padr\u00E3o no PDB."
                    },
                    {"PDBDatabaseArea.m_lockUsers.conciseHelpText",
                            "Bloquear todos os usu\u00E1rios PDB existentes"
                    },
                    {"PDBDatabaseArea.m_lockUsers.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para bloquear todos os usu\u00E1rios PDB existentes ap\u00F3s plugar-se ao PDB."
                    },
                    {"PDBDatabaseArea.m_createNewPDBAdmin.conciseHelpText",
                            "Criar um novo administrador do PDB"
                    },
                    {"PDBDatabaseArea.m_createNewPDBAdmin.extendedHelpText",
                            "Selecione esta op\u00E7\u00E3o para criar um novo usu\u00E1rio local no PDB com a atribui\u00E7\u00E3o PDB_ADMIN."
                    },
                    {"PDBDatabaseArea.m_createasClone.conciseHelpText",
                            "Criar PDB Como Clone"
                    },
                    {"PDBDatabaseArea.m_createasClone.extendedHelpText",
                            "Se for selecionado, o PDB plugado obter\u00E1 um novo PDB GUID."
                    },

                    {"PDBIdentificaion.defaultPDB.conciseHelpText",
                            "Novo Banco de Dados Plug\u00E1vel"
                    },
                    {"PDBIdentificaion.defaultPDB.extendedHelpText",
                            "Cria um PDB em um CDB usando o seed do PDB."
                    },
                    {"PDBIdentificaion.useArchive.conciseHelpText"
                            , "Usar Arquivo Compactado do PDB"
                    },
                    {"PDBIdentificaion.useArchive.extendedHelpText",
                            "Use esta op\u00E7\u00E3o para conectar um Arquivo Compactado desconectado do PDB."
                    },
                    {"PDBIdentificaion.useBackUp.conciseHelpText",
                            "Usar Conjunto de Arquivos do PDB"
                    },
                    {"PDBIdentificaion.useBackUp.extendedHelpText",
                            "Use esta op\u00E7\u00E3o para conectar um PDB usando um conjunto de arquivos do PDB (arquivo de backup RMAN e de metadados XML do PDB)."
                    },
                    {"PDBIdentificaion.txtTemplateLoc.conciseHelpText"
                            , "Arquivo Compactado do PDB"
                    },
                    {"PDBIdentificaion.txtTemplateLoc.extendedHelpText",
                            "O Arquivo Compactado de PDB \u00E9 um arquivo TAR compactado que cont\u00E9m arquivos de dados do PDB e arquivo de metadados XML do PDB gerado durante a opera\u00E7\u00E3o de desconex\u00E3o do PDB."
                    },
                    {"PDBIdentificaion.txtMetadafile.conciseHelpText",
                            "Arquivo de Metadados do PDB"
                    },
                    {"PDBIdentificaion.txtMetadafile.extendedHelpText",
                            "O Arquivo de Metadados XML do PDB descreve a lista de arquivos de dados e outros atributos de um PDB desconectado."
                    },
                    {"PDBIdentificaion.txtBackUpLoc.conciseHelpText",
                            "Back-up do Arquivo de Dados do PDB"
                    },
                    {"PDBIdentificaion.txtBackUpLoc.extendedHelpText",
                            "Backup RMAN comprimido de todos os arquivos de dados de um PDB desconectado"
                    },
                    {"PDBIdentificaion.useMetadataFile.conciseHelpText",
                            "Utilizar PDB Metadata XML"
                    },
                    {"PDBIdentificaion.useMetadataFile.extendedHelpText",
                            "Cria um PDB utilizando o arquivo de Metadados XML do PDB e os arquivos de dados existentes."
                    },

                    {"UnplugDatabase.createArchive.conciseHelpText",
                            "Criar Arquivo Compactado do PDB"
                    },
                    {"UnplugDatabase.createArchive.extendedHelpText",
                            "Op\u00E7\u00E3o recomendada para transportar o PDB quando os CDBs de origem e destino est\u00E3o usando o sistema de arquivos para armazenamento. N\u00E3o suportado para PDB que usa ASM como armazenamento."
                    },
                    {"UnplugDatabase.createBackUp.conciseHelpText",
                            "Criar um Conjunto de Arquivos do PDB"
                    },
                    {"UnplugDatabase.createBackUp.extendedHelpText",
                            "Op\u00E7\u00E3o recomendada para transportar o PDB quando o CDB de origem ou destino est\u00E1 usando o ASM para armazenamento."
                    },
                    {"UnplugDatabase.txtTemplateLoc.conciseHelpText",
                            "Especifique um Nome de Arquivo Compactado"
                    },
                    {"UnplugDatabase.txtTemplateLoc.extendedHelpText",
                            "Informe o caminho e o nome do Arquivo Compactado do PDB. O Arquivo Compactado do PDB \u00E9 um arquivo TAR compactado que cont\u00E9m arquivos de dados do PDB e arquivo de metadados XML do PDB gerado durante a opera\u00E7\u00E3o de desconex\u00E3o do PDB."
                    },
                    {"UnplugDatabase.txtMetadafile.conciseHelpText",
                            "Especifique um Nome de Arquivo de Metadados"
                    },
                    {"UnplugDatabase.txtMetadafile.extendedHelpText",
                            "Informe o caminho e o nome do arquivo de metadados XML do PDB. O Arquivo de Metadados de XML do PDB descreve a lista de arquivos de dados e outros atributos de um PDB desconectado."
                    },
                    {"UnplugDatabase.txtBackUpLoc.conciseHelpText",
                            "Especifique o nome do Backup do Arquivo de Dados"
                    },
                    {"UnplugDatabase.txtBackUpLoc.extendedHelpText",
                            "Informe o caminho e o nome do backup RMAN comprimido de todos os arquivos de dados de um PDB desconectado."
                    },
                    {"UnplugDatabase.generateMetadataFile.conciseHelpText",
                            "Gerar PDB Metadata XML"
                    },
                    {"UnplugDatabase.generateMetadataFile.extendedHelpText",
                            "Op\u00E7\u00E3o recomendada para PDBs grandes em que o empacotamento de arquivos como Backup de TAR ou RMAN n\u00E3o \u00E9 vi\u00E1vel. Os arquivos de dados desplugados do PDB precisam ser copiados manualmente."
                    },

                    {"ManagementOptionPage.cbxConfEmExpress.conciseHelpText",
                            "Configurar EM (Enterprise Manager) Database Express"
                    },
                    {"ManagementOptionPage.txtEmExpressPort.conciseHelpText",
                            "N\u00FAmero da porta do EM Database Express"
                    },
                    {"ManagementOptionPage.txtWalletPwd.conciseHelpText",
                            "Senha da Wallet"
                    },
                    {"ManagementOptionPage.txtConfirmPwd.conciseHelpText",
                            "Confirmar Senha"
                    },
                    {"ManagementOptionPage.cbxRegisterGridControl.conciseHelpText",
                            "Registrar no EM (Enterprise Manager) Cloud Control"
                    },
                    {"ManagementOptionPage.txtOmsHost.conciseHelpText",
                            "Host do OMS"
                    },
                    {"ManagementOptionPage.txtOmsPort.conciseHelpText",
                            "Porta de OMS"
                    },
                    {"ManagementOptionPage.txtAdminUsername.conciseHelpText",
                            "Nome de Usu\u00E1rio Administrativo do EM"
                    },
                    {"ManagementOptionPage.txtAdminPwd.conciseHelpText",
                            "Senha Administrativa do EM"
                    },
                    {"ManagementOptionPage.cbxConfCVU.conciseHelpText",
                            "Configurar o Banco de Dados para Verifica\u00E7\u00F5es do CVU"
                    },
                    {"ManagementOptionPage.cbxConfEmExpress.extendedHelpText",
                            "EM Database Express \u00E9 um produto de gerenciamento de banco de dados baseado na web incorporado no banco de dados Oracle."
                    },
                    {"ManagementOptionPage.txtEmExpressPort.extendedHelpText",
                            "Especifique a porta a ser usada pela aplica\u00E7\u00E3o EM Database Express."
                    },
                    {"ManagementOptionPage.txtWalletPwd.extendedHelpText"
                            , "Senha da Wallet"
                    },
                    {"ManagementOptionPage.txtConfirmPwd.extendedHelpText",
                            "Confirmar Senha"
                    },
                    {"ManagementOptionPage.cbxRegisterGridControl.extendedHelpText",
                            "Adiciona o banco de dados e suas entidades relacionadas como Listener, ASM e Clusterware como destinos gerenciados no EM Cloud Control"
                    },
                    {"ManagementOptionPage.txtOmsHost.extendedHelpText",
                            "Nome do host do servidor de gerenciamento EM"
                    },
                    {"ManagementOptionPage.txtOmsPort.extendedHelpText",
                            "N\u00FAmero da porta do servidor de gerenciamento do EM"
                    },
                    {"ManagementOptionPage.txtAdminUsername.extendedHelpText",
                            "Nome do usu\u00E1rio Administrador do EM com privil\u00E9gios para adicionar destinos no EM Cloud Control."
                    },
                    {"ManagementOptionPage.txtAdminPwd.extendedHelpText",
                            "Senha do usu\u00E1rio Administrador do EM com privil\u00E9gios para adicionar destinos no EM Cloud Control."
                    },
                    {"ManagementOptionPage.cbxConfCVU.extendedHelpText",
                            "A senha DBSNMP ser\u00E1 armazenada em uma wallet do CVUDB para que o CVU conecte-se ao banco de dados para executar as verifica\u00E7\u00F5es de configura\u00E7\u00E3o de banco de dados em um intervalo peri\u00F3dico."
                    },

                    {"TemplateProperties.m_templateName.conciseHelpText",
                            "Nome do Modelo"
                    },
                    {"TemplateProperties.m_templateDesc.conciseHelpText",
                            "Descri\u00E7\u00E3o do Modelo"
                    },
                    {"TemplateProperties.m_datafile.conciseHelpText",
                            "Backup do Arquivo de Dados"
                    },
                    {"TemplateProperties.m_templateName.extendedHelpText",
                            "Utilizado como nome do arquivo de modelo. O modelo criado \u00E9 armazenado no diret\u00F3rio ORACLE_HOME/assistants/dbca/template."
                    },
                    {"TemplateProperties.m_templateDesc.extendedHelpText",
                            "Informe um texto descritivo opcional para o modelo"
                    },
                    {"TemplateProperties.m_datafile.extendedHelpText",
                            "Local do backup RMAN compactado que consiste em todos os arquivos de dados do modelo do banco de dados"
                    },

                    {"SampleSchemaForConfig.m_systemPwd.conciseHelpText",
                            "Informe a Senha do usu\u00E1rio SYSTEM"
                    },
                    {"SampleSchemaForConfig.m_systemPwd.extendedHelpText",
                            "As credenciais de SYSTEM s\u00E3o obrigat\u00F3rias para adicionar o Esquema de Amostra"
                    }
            };


    /**
     * ListResourceBundle calls this when it builds its key table on the first lookup. For example,
     * getString("summaryPage.name") on the pt_BR bundle finds the pair {"summaryPage.name",
     * "Resumo"} and returns "Resumo". A key that is absent here, and absent from every parent
     * bundle, causes getString to throw MissingResourceException. getString also casts the value
     * to String, and every value in this table is a String.
     */
    public Object[][] getContents()
    {
        // The same static array object is returned on every call and from every instance. Entries
        // are shared rather than copied, so any change a caller makes to the array is seen by all
        // later readers of it.
        return contents;
    }
}
