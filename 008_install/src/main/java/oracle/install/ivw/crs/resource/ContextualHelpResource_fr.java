/*
 * Supplies French help text for the controls of a set of setup screens through the standard
 * ResourceBundle lookup. A static table pairs each key with a French string. The public
 * constructor lets ResourceBundle.getBundle create the class by reflection when the requested
 * locale resolves to French. getContents then hands that table to ListResourceBundle, which
 * indexes it for getString and getObject calls. Most keys take the form
 * screen.control.conciseHelpText or screen.control.extendedHelpText, so one control can carry a
 * short and a long text under two keys that differ only in suffix. The shown code never writes to
 * the table, so the one static array is the only shared data.
 */
package oracle.install.ivw.crs.resource;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be supplied, while key lookup, key
 * enumeration and fallback to a parent bundle come from ResourceBundle. The _fr suffix on the
 * class name is what getBundle matches. For example, a request for Locale fr_CA tries the base
 * name with _fr_CA first and then with _fr, so this class answers both fr and fr_CA when no more
 * specific bundle exists. A key missing here is looked up in any parent bundle that getBundle
 * links. If no bundle in the chain has the key, getString throws MissingResourceException.
 */
public class ContextualHelpResource_fr extends ListResourceBundle {
  /**
   * Each row must be a two-element pair of a String key and its value. ListResourceBundle casts
   * the first element to String and throws NullPointerException on a null key or value while it
   * builds its lookup map. Row order does not affect lookup; the // headers only group rows by
   * screen for reading. Keys are case-sensitive and must match the caller's string exactly, so
   * renaming a control's key here without renaming it at the caller makes that lookup miss. A
   * backslash-quote inside a value puts a literal quote mark into the displayed text. In the
   * standard implementation, a later row with the same key replaces an earlier one.
   */
  private static final Object[][] contents = {
    //InstallLocationPane
    { "InstallLocationPane.cbxOracleBases.conciseHelpText", "Indiquer un emplacement de répertoire de base Oracle Base"},
    { "InstallLocationPane.cbxOracleBases.extendedHelpText", "Indiquer l'emplacement du répertoire de base Oracle Base pour stocker tous les fichiers de logiciel Oracle et les fichiers de configuration."},
    { "InstallLocationPane.cbxSoftwareLoc.conciseHelpText", "Indiquer l'emplacement du répertoire d'origine Oracle Home Grid Infrastructure"},
    { "InstallLocationPane.cbxSoftwareLoc.extendedHelpText", "Indiquer l'emplacement des fichiers binaires logiciels pour Oracle Grid Infrastructure"},
    //(Concise/Extended) Help Text for CRSLocationPage
    {"CRSInstallLocationUI.cbxOracleBases.conciseHelpText",  "Indiquer un emplacement de répertoire de base Oracle Base"},
    {"CRSInstallLocationUI.cbxOracleBases.extendedHelpText", "Indiquez un emplacement de répertoire Oracle Base pour stocker les fichiers associés à la configuration."},
    {"CRSInstallLocationUI.cbxSoftwareLoc.conciseHelpText",  "Indiquer l'emplacement du répertoire d'origine Oracle Home Grid Infrastructure"},
    {"CRSInstallLocationUI.cbxSoftwareLoc.extendedHelpText", "Indiquez l'emplacement où placer les fichiers binaires d'Oracle Grid Infrastructure, qui ne soit pas sous le répertoire de base Oracle Base Grid."},
    //(Concise/Extended) Help Text for InstallOptionsPage
    {"InstallOptionsUI.rdoCreateCRSType.conciseHelpText",      "Installez et configurez Oracle Grid Infrastructure."},
    {"InstallOptionsUI.rdoCreateCRSType.extendedHelpText",     "Sélectionnez cette option pour installer et configurer Oracle Grid Infrastructure sur un ensemble de noeuds."},
    {"InstallOptionsUI.rdoCreateHAType.conciseHelpText",       "Créer un moniteur de base de données"},
    {"InstallOptionsUI.rdoCreateHAType.extendedHelpText",      "Sélectionnez cette option pour installer et configurer Oracle Grid Infrastructure pour un serveur (non inclus dans un cluster) autonome."},
    {"InstallOptionsUI.rdoUpgradeCRSType.conciseHelpText",     "Mettre à niveau Oracle Grid Infrastructure"},
    {"InstallOptionsUI.rdoUpgradeCRSType.extendedHelpText",    "Sélectionnez cette option pour mettre à niveau Oracle Grid Infrastructure. Pour connaître les versions de mise à niveau prises en charge, reportez-vous aux notes de version."},
    {"InstallOptionsUI.rdoCreateCRSSoftwareType.conciseHelpText",      "Sélectionner cette option pour installer les fichiers binaires logiciels"},
    {"InstallOptionsUI.rdoCreateCRSSoftwareType.extendedHelpText",     "Sélectionnez cette option pour installer les fichiers binaires logiciels Oracle Grid Infrastructure et effectuer la configuration ultérieurement."},
    //(Concise/Extended) Help Text for InstallTypePage
    {"InstallTypeUI.rdoTypicalInstall.conciseHelpText",      "Sélectionnez cette option pour démarrer une installation de base."},
    {"InstallTypeUI.rdoTypicalInstall.extendedHelpText",     "Cette option comporte un ensemble de valeurs par défaut sélectionnées en vue de l'installation."},
    {"InstallTypeUI.rdoAdvancedInstall.conciseHelpText",     "Sélectionnez cette option pour indiquer les détails de configuration."},
    {"InstallTypeUI.rdoAdvancedInstall.extendedHelpText",    "Cette option permet à l'utilisateur de sélectionner des valeurs de configuration spécifiques."},
    //(Concise/Extended) Help Text for GridPlugPlayInfoPage/UI
    {"GridPlugPlayInfo.cbxConfigureGNS.conciseHelpText",       "Sélectionner cette option pour configurer GNS"},
    {"GridPlugPlayInfo.cbxConfigureGNS.extendedHelpText",      "GNS permet aux adresses IP virtuelles de disposer de noms affectés dynamiquement par DHCP, visibles en dehors du cluster."},
    {"GridPlugPlayInfo.txtGNSSubDomain.conciseHelpText",       "Indiquer le nom de sous-domaine GNS"},
    {"GridPlugPlayInfo.txtGNSSubDomain.extendedHelpText",      "Indiquez le sous-domaine affecté au cluster dans l'espace de noms DNS (par exemple, grid.example.com)."},
    {"GridPlugPlayInfo.txtGNSVIPAddress.conciseHelpText",      "Indiquer l'adresse IP virtuelle GNS"},
    {"GridPlugPlayInfo.txtGNSVIPAddress.extendedHelpText",     "Indiquez le nom d'hôte ou l'adresse IP virtuelle pour le serveur GNS. L'adresse ne doit pas être déjà en cours d'utilisation."},
    {"GridPlugPlayInfo.txtClusterName.conciseHelpText",        "Indiquer le nom de cluster"},
    {"GridPlugPlayInfo.txtClusterName.extendedHelpText",       "Le nom de cluster doit être unique au sein de l'installation Enterprise."},
    {"GridPlugPlayInfo.txtSCANName.conciseHelpText",           "Indiquer le nom SCAN"},
    {"GridPlugPlayInfo.txtSCANName.extendedHelpText",          "Le nom SCAN permet aux clients d'accéder au cluster à l'aide d'un nom d'hôte."},
    {"GridPlugPlayInfoUI.txtSCANPort.conciseHelpText",         "Indiquer le port SCAN"},
    {"GridPlugPlayInfoUI.txtSCANPort.extendedHelpText",        "Le processus d'écoute SCAN écoute sur toutes les adresses du nom SCAN au numéro de port indiqué, pour acheminer les connexions client vers les adresses IP virtuelles de noeud."},
    {"GridPlugPlayInfoUI.cbxUseDHCP.conciseHelpText",          "Configurer des adresses IP virtuelles DHCP"},
    {"GridPlugPlayInfoUI.cbxUseDHCP.extendedHelpText",         "Les adresses IP virtuelles de noeud sont affectées par DHCP"},
    {"GridPlugPlayInfoUI.rbNewGNS.conciseHelpText",            "Configurer un nouveau GNS"},
    {"GridPlugPlayInfoUI.rbNewGNS.extendedHelpText",           "Configurer un nouveau serveur GNS dans le cluster"},
    {"GridPlugPlayInfoUI.rbSharedGNS.conciseHelpText",         "Configurer un GNS partagé"},
    {"GridPlugPlayInfoUI.rbSharedGNS.extendedHelpText",        "Configurer le cluster en tant que client pour un serveur GNS"},
    {"GridPlugPlayInfoUI.txtGNSCredFile.conciseHelpText",      "Fichier de données client GNS"},
    {"GridPlugPlayInfoUI.txtGNSCredFile.extendedHelpText",     "Indiquer le fichier de données client du GNS de serveur"},
    //(Concise/Extended) Help Text for StorageOptionsPage/UI
    {"StorageOptionUI.rdoLocalASM.conciseHelpText",            "Automatic Storage Management (ASM) classique"},
    {"StorageOptionUI.rdoLocalASM.extendedHelpText",           "Sélectionnez cette option pour configurer le registre OCR et les disques votants à l'emplacement de stockage ASM configuré sur ce cluster. L'instance ASM sera configurée sur tous les noeuds du cluster."},
    {"StorageOptionUI.rdoNearASM.conciseHelpText",             "Automatic Storage Management (ASM)"},
    {"StorageOptionUI.rdoNearASM.extendedHelpText",            "Sélectionnez cette option pour configurer le registre OCR et les disques votants à l'emplacement de stockage ASM configuré dans ce cluster. L'instance ASM sera configurée sur un nombre réduit de noeuds du cluster."},
    {"StorageOptionUI.rdoClientASM.conciseHelpText",           "Configurer Automatic Storage Management (ASM) Client"},
    {"StorageOptionUI.rdoClientASM.extendedHelpText",          "Sélectionnez cette option pour configurer le registre OCR et les disques votants à l'emplacement de stockage ASM d'une grille distante."},
    {"StorageOptionUI.txtAsmClientData.conciseHelpText",       "Fichier d'informations d'identification et de connexion ASM client"},
    {"StorageOptionUI.txtAsmClientData.extendedHelpText",      "Indiquez le fichier de données contenant les informations d'identification et de connexion pour la configuration de l'instance ASM client."},
    {"StorageOptionUI.rdoSharedFileSystem.conciseHelpText",    "Système de fichiers partagé"},
    {"StorageOptionUI.rdoSharedFileSystem.extendedHelpText",   "Sélectionnez cette option pour configurer OCR et les disques \"votants\" sur un système de fichiers partagé existant."},
    {"StorageOptionUI.chbxConfigureBackupASMDG.conciseHelpText",       "Configurer un groupe de disques ASM de sauvegarde"},
    {"StorageOptionUI.chbxConfigureBackupASMDG.extendedHelpText",      "Sélectionnez cette option pour configurer un groupe de disques ASM afin de sauvegarder des données OCR/VDSK"},
    //(Concise/Extended) Help Text for FailureIsolationUI/Page
    {"FailureIsolationUI.rdoUseIPMI.conciseHelpText",          "Utiliser IPMI"},
    {"FailureIsolationUI.rdoUseIPMI.extendedHelpText",         "Vous pouvez utiliser le composant IPMI configuré si chaque noeud dispose de BMC et d'IPMI 1.5 ou supérieur."},
    {"FailureIsolationUI.rdoNotUseIPMI.conciseHelpText",       "Ne pas utiliser IPMI"},
    {"FailureIsolationUI.rdoNotUseIPMI.extendedHelpText",      "Ne pas utiliser Intelligent Platform Management Interface (IPMI)"},
    {"FailureIsolationUI.txtIPMIUsername.conciseHelpText",     "Nom utilisateur"},
    {"FailureIsolationUI.txtIPMIUsername.extendedHelpText",    "Vous pouvez faire appel à l'utilisateur BMC pour gérer ce noeud à distance via IPMI."},
    {"FailureIsolationUI.txtIPMIPassword.conciseHelpText",     "Mot de passe"},
    {"FailureIsolationUI.txtIPMIPassword.extendedHelpText",    "Vous pouvez utiliser le mot de passe BMC pour gérer ce noeud à distance via IPMI."},
    //OCR Storage Page
    {"OCRStorageUI.rdoNormalRedundancy.conciseHelpText",       "Redondance normale"},
    {"OCRStorageUI.rdoNormalRedundancy.extendedHelpText",      "Indiquez trois emplacements dans lesquels stocker les registres OCR (Oracle Cluster Registry)."},
    {"OCRStorageUI.txtNormalOCRLoc1.conciseHelpText",          "Emplacement OCR 1"},
    {"OCRStorageUI.txtNormalOCRLoc1.extendedHelpText",         "Indiquez un emplacement de système de fichiers de cluster partagé présentant le même chemin sur tous les noeuds du cluster."},
    {"OCRStorageUI.txtNormalOCRLoc2.conciseHelpText",          "Emplacement OCR 2"},
    {"OCRStorageUI.txtNormalOCRLoc2.extendedHelpText",         "Indiquez un emplacement de système de fichiers de cluster partagé présentant le même chemin sur tous les noeuds du cluster."},
    {"OCRStorageUI.txtNormalOCRLoc3.conciseHelpText",          "Emplacement OCR 3"},
    {"OCRStorageUI.txtNormalOCRLoc3.extendedHelpText",         "Indiquez un emplacement de système de fichiers de cluster partagé présentant le même chemin sur tous les noeuds du cluster."},
    {"OCRStorageUI.rdoExternalRedundancy.conciseHelpText",     "Redondance externe"},
    {"OCRStorageUI.rdoExternalRedundancy.extendedHelpText",    "Indiquez un emplacement dans lequel stocker le registre OCR (Oracle Cluster Registry)."},
    {"OCRStorageUI.txtExternalOCRLoc.conciseHelpText",         "Emplacement OCR"},
    {"OCRStorageUI.txtExternalOCRLoc.extendedHelpText",        "Indiquez un emplacement de système de fichiers de cluster partagé présentant le même chemin sur tous les noeuds du cluster."},
    //Windows OCR Storage Page
    {"WinStorageOCR.rdoNormalRedundancy.conciseHelpText",      "Redondance normale"},
    {"WinStorageOCR.rdoNormalRedundancy.extendedHelpText",     "Indiquez trois emplacements dans lesquels stocker les registres OCR (Oracle Cluster Registry)."},
    {"WinStorageOCR.txtNormalMountPoint1.conciseHelpText",     "Emplacement OCR 1"},
    {"WinStorageOCR.txtNormalMountPoint1.extendedHelpText",    "Indiquez un emplacement sur une partition partagée visible sur tous les noeuds du cluster."},
    {"WinStorageOCR.txtNormalMountPoint2.conciseHelpText",     "Emplacement OCR 2"},
    {"WinStorageOCR.txtNormalMountPoint2.extendedHelpText",    "Indiquez un emplacement sur une partition partagée visible sur tous les noeuds du cluster."},
    {"WinStorageOCR.txtNormalMountPoint3.conciseHelpText",     "Emplacement OCR 3"},
    {"WinStorageOCR.txtNormalMountPoint3.extendedHelpText",    "Indiquez un emplacement sur une partition partagée visible sur tous les noeuds du cluster."},
    {"WinStorageOCR.rdoExternalRedundancy.conciseHelpText",    "Redondance externe"},
    {"WinStorageOCR.rdoExternalRedundancy.extendedHelpText",   "Indiquez un emplacement dans lequel stocker le registre OCR (Oracle Cluster Registry)."},
    {"WinStorageOCR.txtExternalMountPoint.conciseHelpText",    "Emplacement OCR"},
    {"WinStorageOCR.txtExternalMountPoint.extendedHelpText",   "Indiquez un emplacement sur une partition partagée visible sur tous les noeuds du cluster."},
    {"WinStorageOCR.cbxNormalPartitionInfo1.conciseHelpText",  "Partition OCR 1"},
    {"WinStorageOCR.cbxNormalPartitionInfo1.extendedHelpText", "Indiquez un emplacement sur une partition partagée visible sur tous les noeuds du cluster."},
    {"WinStorageOCR.cbxNormalPartitionInfo2.conciseHelpText",  "Partition OCR 2"},
    {"WinStorageOCR.cbxNormalPartitionInfo2.extendedHelpText", "Indiquez un emplacement sur une partition partagée visible sur tous les noeuds du cluster."},
    {"WinStorageOCR.cbxNormalPartitionInfo3.conciseHelpText",  "Partition OCR 3"},
    {"WinStorageOCR.cbxNormalPartitionInfo3.extendedHelpText", "Indiquez un emplacement sur une partition partagée visible sur tous les noeuds du cluster."},
    {"WinStorageOCR.cbxExternalPartitionInfo.conciseHelpText", "Partition OCR"},
    {"WinStorageOCR.cbxExternalPartitionInfo.extendedHelpText","Indiquez un emplacement sur une partition partagée visible sur tous les noeuds du cluster."},
    //VDSK Storage Page
    {"VDSKStorageUI.rdoNormalRedundancy.conciseHelpText",      "Redondance normale"},
    {"VDSKStorageUI.rdoNormalRedundancy.extendedHelpText",     "Indiquez les emplacements de trois disques \"votants\" distincts."},
    {"VDSKStorageUI.txtNormalVDSKLoc1.conciseHelpText",        "Emplacement VDSK 1"},
    {"VDSKStorageUI.txtNormalVDSKLoc1.extendedHelpText",       "Indiquez un emplacement de système de fichiers de cluster partagé présentant le même chemin sur tous les noeuds du cluster."},
    {"VDSKStorageUI.txtNormalVDSKLoc2.conciseHelpText",        "Emplacement VDSK 2"},
    {"VDSKStorageUI.txtNormalVDSKLoc2.extendedHelpText",       "Indiquez un emplacement de système de fichiers de cluster partagé présentant le même chemin sur tous les noeuds du cluster."},
    {"VDSKStorageUI.txtNormalVDSKLoc3.conciseHelpText",        "Emplacement VDSK 3"},
    {"VDSKStorageUI.txtNormalVDSKLoc3.extendedHelpText",       "Indiquez un emplacement de système de fichiers de cluster partagé présentant le même chemin sur tous les noeuds du cluster."},
    {"VDSKStorageUI.rdoExternalRedundancy.conciseHelpText",    "Redondance externe"},
    {"VDSKStorageUI.rdoExternalRedundancy.extendedHelpText",   "Pour la redondance externe, vous devez indiquer un emplacement pour les disques \"votants\"."},
    {"VDSKStorageUI.txtExternalVDSKLoc.conciseHelpText",       "Emplacement VDSK"},
    {"VDSKStorageUI.txtExternalVDSKLoc.extendedHelpText",      "Indiquez un emplacement de système de fichiers de cluster partagé présentant le même chemin sur tous les noeuds du cluster."},
    //Windows VDSK Storage Page
    {"WinStorageVDSK.rdoNormalRedundancy.conciseHelpText",     "Redondance normale"},
    {"WinStorageVDSK.rdoNormalRedundancy.extendedHelpText",    "Indiquez les emplacements de trois disques \"votants\" distincts."},
    {"WinStorageVDSK.txtNormalMountPoint1.conciseHelpText",    "Emplacement VDSK 1"},
    {"WinStorageVDSK.txtNormalMountPoint1.extendedHelpText",   "Indiquez un emplacement sur une partition partagée visible sur tous les noeuds du cluster."},
    {"WinStorageVDSK.txtNormalMountPoint2.conciseHelpText",    "Emplacement VDSK 2"},
    {"WinStorageVDSK.txtNormalMountPoint2.extendedHelpText",   "Indiquez un emplacement sur une partition partagée visible sur tous les noeuds du cluster."},
    {"WinStorageVDSK.txtNormalMountPoint3.conciseHelpText",    "Emplacement VDSK 3"},
    {"WinStorageVDSK.txtNormalMountPoint3.extendedHelpText",   "Indiquez un emplacement sur une partition partagée visible sur tous les noeuds du cluster."},
    {"WinStorageVDSK.rdoExternalRedundancy.conciseHelpText",   "Redondance externe"},
    {"WinStorageVDSK.rdoExternalRedundancy.extendedHelpText",  "Pour la redondance externe, vous devez indiquer un emplacement pour les disques \"votants\"."},
    {"WinStorageVDSK.txtExternalMountPoint.conciseHelpText",       "Emplacement VDSK"},
    {"WinStorageVDSK.txtExternalMountPoint.extendedHelpText",      "Indiquez un emplacement sur une partition partagée visible sur tous les noeuds du cluster."},
    {"WinStorageVDSK.cbxNormalPartitionInfo1.conciseHelpText",     "Partition VDSK 1"},
    {"WinStorageVDSK.cbxNormalPartitionInfo1.extendedHelpText",    "Indiquez un emplacement sur une partition partagée visible sur tous les noeuds du cluster."},
    {"WinStorageVDSK.cbxNormalPartitionInfo2.conciseHelpText",     "Partition VDSK 2"},
    {"WinStorageVDSK.cbxNormalPartitionInfo2.extendedHelpText",    "Indiquez un emplacement sur une partition partagée visible sur tous les noeuds du cluster."},
    {"WinStorageVDSK.cbxNormalPartitionInfo3.conciseHelpText",     "Partition VDSK 3"},
    {"WinStorageVDSK.cbxNormalPartitionInfo3.extendedHelpText",    "Indiquez un emplacement sur une partition partagée visible sur tous les noeuds du cluster."},
    {"WinStorageVDSK.cbxExternalPartitionInfo.conciseHelpText",    "Partition VDSK"},
    {"WinStorageVDSK.cbxExternalPartitionInfo.extendedHelpText",   "Indiquez un emplacement sur une partition partagée visible sur tous les noeuds du cluster."},
    //(Concise/Extended) Help Text for Inventory Page
    {"InventoryUI.textInventoryDir.conciseHelpText",           "Répertoire contenant les fichiers de l'inventaire central"},
    {"InventoryUI.textInventoryDir.extendedHelpText",          "Emplacement d'inventaire (oraInventory) commun à tous les produits Oracle installés sur le serveur."},
    {"InventoryUI.comboGroupName.conciseHelpText",             "Indiquez le groupe oraInventory."},
    {"InventoryUI.comboGroupName.extendedHelpText",            "Les membres du groupe oraInventory peuvent écrire dans l'inventaire central pour les logiciels Oracle."},
    //(Concise/Extended) Help Text for SYSASM Password Page
    {"SYSASMPasswordUI.txtSpecifyPassword.conciseHelpText",    "Mot de passe de l'utilisateur SYS disposant du privilège SYSASM."},
    {"SYSASMPasswordUI.txtSpecifyPassword.extendedHelpText",   "Indiquez le mot de passe de l'administrateur ASM."},
    //(Concise/Extended) Help Text for Privileged OS Groups
    {"PrivilegedOSGroupsUI.OSDBA.conciseHelpText",             "Octroyer l'accès à ASM aux membres de ce groupe"},
    {"PrivilegedOSGroupsUI.OSDBA.extendedHelpText",            "Créez un groupe du système d'exploitation dont les membres reçoivent les privilèges SYSDBA pour ASM, pour accéder au stockage ASM."},
    {"PrivilegedOSGroupsUI.OSOPER.conciseHelpText",            "Accorder des privilèges d'opérateur ASM à ce groupe"},
    {"PrivilegedOSGroupsUI.OSOPER.extendedHelpText",           "Créez un groupe OS dont les membres disposent de privilèges d'opérateur pour démarrer et arrêter Oracle ASM."},
    {"PrivilegedOSGroupsUI.OSASM.conciseHelpText",             "Accordez les privilèges SYSASM aux membres de ce groupe."},
    {"PrivilegedOSGroupsUI.OSASM.extendedHelpText",            "Créez un groupe du système d'exploitation dont les membres reçoivent des privilèges SYSASM pour administrer ASM."},
    //(Concise/Extended) Help Text for Privileged OS Groups Page
    {"PrivilegedOSGroupsPane.txtListenerName.conciseHelpText",   "Entrez le nom utilisateur de processus d'écoute de noeud."},
    {"PrivilegedOSGroupsPane.txtListenerName.extendedHelpText",   "Entrez le nom utilisateur propriétaire du processus d'écoute de noeud."},
    //(Concise/Extended) Help Text for Node Listener
    {"NodeListenerUI.txtListenerName.conciseHelpText",   "Entrez le nom utilisateur de processus d'écoute de noeud."},
    {"NodeListenerUI.txtListenerName.extendedHelpText",   "Entrez le nom utilisateur propriétaire du processus d'écoute de noeud."},
    //(Concise/Extended) Help Text for SYSASM Password Page
    {"SYSASMPasswordUI.txtMonitorPassword.conciseHelpText",    "Mot de passe de l'utilisateur ASMSNMP"},
    {"SYSASMPasswordUI.txtMonitorPassword.extendedHelpText",   "Ce mot de passe sera utilisé pour l'utilisateur ASMSNMP."},
    {"SYSASMPasswordUI.rdoDifferentPasswords.conciseHelpText", "Indiquer des mots de passe différents"},
    {"SYSASMPasswordUI.rdoDifferentPasswords.extendedHelpText","Sélectionnez cette option pour entrer un mot de passe différent pour chaque compte répertorié dans la table."},
    {"SYSASMPasswordUI.rdoSamePasswords.conciseHelpText",      "Indiquer le même mot de passe"},
    {"SYSASMPasswordUI.rdoSamePasswords.extendedHelpText",     "Sélectionnez cette option pour entrer le même mot de passe pour tous les comptes répertoriés dans la table."},
    {"SYSASMPasswordUI.txtPassword.conciseHelpText",           "Saisir le mot de passe"},
    {"SYSASMPasswordUI.txtPassword.extendedHelpText",          "Saisissez un mot de passe pour tous les comptes répertoriés dans la table."},
    //(Concise/Extended) Help Text for Node Selection Page
    {"CRSNodeSelectionUI.cbxUpgradeASM.conciseHelpText",           "Mettre à niveau ASM"},
    {"CRSNodeSelectionUI.cbxUpgradeASM.extendedHelpText",          " Vous pouvez mettre à niveau Oracle ASM dans un cluster seulement si tous les noeuds membres sont sélectionnés dans la table."},
    {"CRSNodeSelectionUI.cbxIgnoreUnreachableNodes.conciseHelpText",    "Ignorer la mise à niveau sur les noeuds inaccessibles"},
    {"CRSNodeSelectionUI.cbxIgnoreUnreachableNodes.extendedHelpText",   "Sélectionnez cette option pour que les noeuds inaccessibles ne soient pas pris en compte pendant la mise à niveau de Grid Infrastructure."},
    //(Concise/Extended) Help Text for QuickInstallPage
    {"QuickInstallUI.txtGetListenerName.conciseHelpText",                    "Entrer le nom utilisateur de processus d'écoute de noeud"},
    {"QuickInstallUI.txtGetListenerName.extendedHelpText",                   "Entrez le nom utilisateur propriétaire du processus d'écoute de noeud."},
    {"QuickInstallUI.cbxOracleBase.conciseHelpText",                         "Indiquer un emplacement de répertoire de base Oracle Base"},
    {"QuickInstallUI.cbxOracleBase.extendedHelpText",                        "Chaque propriétaire d'installation dispose de son propre répertoire de base Oracle Base. Le répertoire d'origine de grille ne doit pas figurer sous un répertoire de base Oracle Base."},
    {"QuickInstallUI.cbxOracleHome.conciseHelpText",                         "Indiquer l'emplacement du répertoire d'origine Grid Infrastructure"},
    {"QuickInstallUI.cbxOracleHome.extendedHelpText",                        "Indiquez l'emplacement de stockage des fichiers binaires logiciels pour Oracle Grid Infrastructure."},
    {"QuickInstallUI.cbxOCRStorageType.conciseHelpText",                     "Indiquer un type de stockage OCR"},
    {"QuickInstallUI.cbxOCRStorageType.extendedHelpText",                    "Indiquez le type de stockage pour Oracle Cluster Registry (OCR)."},
    {"QuickInstallUI.pwdSYSASMPassword.conciseHelpText",                     "Mot de passe de l'administrateur système ASM"},
    {"QuickInstallUI.pwdSYSASMPassword.extendedHelpText",                    "Indiquez le mot de passe de l'administrateur système pour Oracle ASM."},
    {"QuickInstallUI.pwdSYSASMConfirm.conciseHelpText",                      "Confirmer le mot de passe de l'administrateur système ASM"},
    {"QuickInstallUI.pwdSYSASMConfirm.extendedHelpText",                     "Confirmez le mot de passe de l'administrateur système pour Oracle ASM."},
    {"QuickInstallUI.txtSharedLocation.conciseHelpText",                     "Emplacement de stockage des fichiers Cluster Registry."},
    {"QuickInstallUI.txtSharedLocation.extendedHelpText",                    "Indiquez un fichier du système de fichiers de cluster partagé visible sous le même nom sur tous les noeuds du cluster, avec au moins 300 Mo d'espace."},
    {"QuickInstallUI.OSASM.conciseHelpText",                                 "Accorder des privilèges SYSDBA, SYSASM et SYSOPER à un groupe du système d'exploitation (OSASM)"},
    {"QuickInstallUI.OSASM.extendedHelpText",                                "Sélectionnez un groupe dont les membres disposent de privilèges SYSDBA, SYSOPER et SYSASM pour administrer Oracle ASM."},
    {"QuickInstallUI.chkMgmtConfigOption.conciseHelpText",                   "Configurer l'option de base de données de gestion"},
    {"QuickInstallUI.chkMgmtConfigOption.extendedHelpText",                  "Sélectionnez un type spécial de base de données à configurer, qui sera utilisé pour la gestion de l'instance de Grid Infrastructure."},
    //(Concise/Extended) Help Text for Plug-n-Play Information Pane
    {"ClusterConfigPane2.txtGNSSubDomain.conciseHelpText",                   "Identifier un sous-domaine alloué au cluster"},
    {"ClusterConfigPane2.txtGNSSubDomain.extendedHelpText",                  "Les adresses de ce sous-domaine sont affectées automatiquement aux noeuds du cluster via la résolution de nom de multidiffusion."},
    {"ClusterConfigPane2.txtGNSvip.conciseHelpText",                         "Indiquer une adresse IP virtuelle ou un nom que GNS peut utiliser"},
    {"ClusterConfigPane2.txtGNSvip.extendedHelpText",                        "En cas d'échec d'un noeud, les adresses IP virtuelles basculent sur d'autres noeuds."},
    //DiskGroupCreation Page
    {"DiskGroupCreationPane.txtGroupName.conciseHelpText",                   "Indiquez le nom du nouveau groupe de disques"},
    {"DiskGroupCreationPane.txtGroupName.extendedHelpText",                  "Vous devez créer un groupe de disques Oracle ASM et y ajouter des unités de disque."},
    {"DiskGroupCreationPane.rdoExtendedRedundancy.conciseHelpText",          "Protège les données lors d'échecs du site."},
    {"DiskGroupCreationPane.rdoExtendedRedundancy.extendedHelpText",         "Cette action est semblable à une redondance Flex et étend la protection des données Oracle ASM pour couvrir l'échec de sites."},
    {"DiskGroupCreationPane.rdoFlexRedundancy.conciseHelpText",              "Le contenu du groupe de disques est mis en miroir de manière tridirectionnelle"},
    {"DiskGroupCreationPane.rdoFlexRedundancy.extendedHelpText",             "Pour créer un groupe de disques à redondance Flex, vous devez indiquer au moins trois groupes en échec (trois périphériques)."},
    {"DiskGroupCreationPane.rdoHighRedundancy.conciseHelpText",              "Le contenu du groupe de disques est mis en miroir de manière tridirectionnelle"},
    {"DiskGroupCreationPane.rdoHighRedundancy.extendedHelpText",             "Pour créer un groupe de disques à redondance élevée, vous devez indiquer au moins 3 groupes d'échecs (3 unités)."},
    {"DiskGroupCreationPane.rdoNormalRedundancy.conciseHelpText",            "Le contenu du groupe de disques est mis en miroir de manière bidirectionnelle"},
    {"DiskGroupCreationPane.rdoNormalRedundancy.extendedHelpText",           "Pour créer un groupe de disques à redondance normale, vous devez indiquer au moins 2 groupes d'échecs (2 unités)."},
    {"DiskGroupCreationPane.rdoExternalRedundancy.conciseHelpText",          "ASM ne met pas en miroir le contenu du groupe de disques"},
    {"DiskGroupCreationPane.rdoExternalRedundancy.extendedHelpText",         "Pour créer un groupe de disques à redondance externe, vous ne devez indiquer qu'1 groupe d'échecs (1 unité)."},
    {"DiskGroupCreationPane.dropdownAU_Size.conciseHelpText",                "Taille d'unité d'allocation"},
    {"DiskGroupCreationPane.dropdownAU_Size.extendedHelpText",               "Taille d'unité d'allocation. La valeur par défaut est définie sur 1 Mo. Ne dépassez pas 64 Mo"},
    {"DiskGroupCreationPane.rdoCandidateDisks.conciseHelpText",              "Afficher les disques candidats uniquement"},
    {"DiskGroupCreationPane.rdoCandidateDisks.extendedHelpText",              "Sélectionnez les disques candidats à ajouter au groupe de disques. Oracle recommande de sélectionner des disques complets uniquement."},
    {"DiskGroupCreationPane.rdoAllDisks.conciseHelpText",                    "Afficher les disques candidats et les disques membres"},
    {"DiskGroupCreationPane.rdoAllDisks.extendedHelpText",                   "Sélectionnez les disques à ajouter au groupe de disques. Oracle recommande de sélectionner des disques complets uniquement."},
    {"DiskGroupCreationPane.btnStampDisk.conciseHelpText",                   "Activer les disques pour Oracle ASM"},
    {"DiskGroupCreationPane.btnStampDisk.extendedHelpText",                  "Sous Microsoft Windows, utilisez l'assistant asmtoolg pour horodater les disques afin qu'Oracle ASM puisse s'en servir."},
    {"DiskGroupCreationPane.btnDiscoveryPath.conciseHelpText",               "Indiquer un nouveau chemin de repérage de disque "},
    {"DiskGroupCreationPane.btnDiscoveryPath.extendedHelpText",              "Pour indiquer un chemin de repérage de disque, entrez des chaînes de repérage de disque identifiant les noms d'unité de disque."},
    {"DiskGroupCreationPane.btnFailureGroups.conciseHelpText",               "Indiquer des groupes d'échec pour ASM"},
    {"DiskGroupCreationPane.btnFailureGroups.extendedHelpText",              "Pour configurer des groupes d'échec pour ASM, entrez au moins un groupe d'échec permettant d'identifier les disques."},
    {"SCANInformationUI.txtSCANName.conciseHelpText",                        "Entrez le nom d'accès du client unique (SCAN, Single Client Access Name)."},
    {"SCANInformationUI.txtSCANName.extendedHelpText",                       "Entrez le nom SCAN configuré pour le cluster."},
    {"SCANInformationUI.numTxtFieldSCANPort.conciseHelpText",                "Entrez le numéro de port du processus d'écoute SCAN."},
    {"SCANInformationUI.numTxtFieldSCANPort.extendedHelpText",               "Entrez le numéro de port du processus d'écoute SCAN."},
    //ASM Diskgroup Option Page
    {"ASMDiskGroupOptionUI.rbUseDG.conciseHelpText",                         "Sélectionnez un groupe de disques."},
    {"ASMDiskGroupOptionUI.rbUseDG.extendedHelpText",                        "Sélectionnez un groupe de disques où placer OCR et le disque \"votant\"."},
    {"ASMDiskGroupOptionUI.rbCreateDG.conciseHelpText",                      "Créez un groupe de disques."},
    {"ASMDiskGroupOptionUI.rbCreateDG.extendedHelpText",                     "Créez un groupe de disques où placer OCR et le disque \"votant\"."},
    {"ASMDiskGroupOptionUI.btnChangeDiskstring.conciseHelpText",             "Modifiez la chaîne de repérage."},
    {"ASMDiskGroupOptionUI.btnChangeDiskstring.extendedHelpText",            "Modifiez la chaîne de repérage pour rechercher d'autres groupes de disques."},
    //(Concise/Extended) Help Text for Auto Updates Options Page
    {"AutoUpdatesOptionsPane.rdoMyOracleSupport.conciseHelpText",            "Sélectionnez cette option pour télécharger les mises à jour."},
    {"AutoUpdatesOptionsPane.rdoMyOracleSupport.extendedHelpText",           "Sélectionnez cette option pour télécharger les mises à jour."},
    {"AutoUpdatesOptionsPane.rdoOffline.conciseHelpText",                    "Sélectionnez cette option pour utiliser les mises à jour téléchargées."},
    {"AutoUpdatesOptionsPane.rdoOffline.extendedHelpText",                   "Sélectionnez cette option pour utiliser les mises à jour téléchargées."},
    {"AutoUpdatesOptionsPane.rdoSkipUpdates.conciseHelpText",                "Sélectionnez cette option pour ignorer les mises à jour."},
    {"AutoUpdatesOptionsPane.rdoSkipUpdates.extendedHelpText",               "Sélectionnez cette option pour ignorer les mises à jour."},
    {"AutoUpdatesOptionsPane.txtMOSUserName.conciseHelpText",                "Entrez le nom utilisateur My Oracle Support."},
    {"AutoUpdatesOptionsPane.txtMOSUserName.extendedHelpText",               "Entrez le nom utilisateur My Oracle Support."},
    {"AutoUpdatesOptionsPane.txtMOSPassword.conciseHelpText",                "Entrez le mot de passe My Oracle Support."},
    {"AutoUpdatesOptionsPane.txtMOSPassword.extendedHelpText",               "Entrez le mot de passe My Oracle Support."},
    {"AutoUpdatesOptionsPane.txtDownloadLocation.conciseHelpText",           "Indiquez l'emplacement des mises à jour téléchargées."},
    {"AutoUpdatesOptionsPane.txtDownloadLocation.extendedHelpText",          "Indiquez l'emplacement des mises à jour téléchargées."},
    //(Concise/Extended) Help Text for Auto Update List Page
    {"UpdatesListPane.chxApplyUpdates.conciseHelpText",                      "Sélectionnez cette option pour appliquer toutes les mises à jour."},
    {"UpdatesListPane.chxApplyUpdates.extendedHelpText",                     "Sélectionnez cette option pour appliquer toutes les mises à jour."},
    {"UpdatesListPane.txtDownloadLocation.conciseHelpText",                  "Indiquez l'emplacement de téléchargement des mises à jour."},
    {"UpdatesListPane.txtDownloadLocation.extendedHelpText",                 "Indiquez l'emplacement de téléchargement des mises à jour."},
    //(Concise/Extended) Help Text for Root Configuration Method Page
    {"RootConfigurationMethodPane.rdoUseRoot.conciseHelpText",               "Utilisez les informations d'identification et de connexion de l'utilisateur root."},
    {"RootConfigurationMethodPane.rdoUseRoot.extendedHelpText",              "Sélectionnez cette option afin d'utiliser les informations d'identification et de connexion de l'utilisateur \"root\" pour exécuter automatiquement les scripts root."},
    {"RootConfigurationMethodPane.rootPassword.conciseHelpText",             "Mot de passe de l'utilisateur root."},
    {"RootConfigurationMethodPane.rootPassword.extendedHelpText",            "Saisissez le mot de passe de l'utilisateur root."},
    {"RootConfigurationMethodPane.rdoUseSudo.conciseHelpText",               "Utiliser le programme Sudo"},
    {"RootConfigurationMethodPane.rdoUseSudo.extendedHelpText",              "Sélectionnez cette option afin d'utiliser le programme Sudo pour l'exécution automatique des scripts racine."},
    {"RootConfigurationMethodPane.txtSudoPath.conciseHelpText",              "Chemin du programme Sudo."},
    {"RootConfigurationMethodPane.txtSudoPath.extendedHelpText",             "Indiquez l'emplacement du programme Sudo configuré sur le système."},
    {"RootConfigurationMethodPane.btnBrowseSudoPath.conciseHelpText",        "Bouton Parcourir"},
    {"RootConfigurationMethodPane.btnBrowseSudoPath.extendedHelpText",       "Cliquer sur ce bouton pour sélectionner l'emplacement du programme Sudo à l'aide de FileChooser"},
    {"RootConfigurationMethodPane.sudoPassword.conciseHelpText",             "Mot de passe utilisateur Sudo"},
    {"RootConfigurationMethodPane.sudoPassword.extendedHelpText",            "Indiquez le mot de passe à utiliser pour exécuter le script racine à l'aide du programme Sudo."},
    {"RootConfigurationMethodPane.rdoUsePB.conciseHelpText",                 "Utilisez Power Broker."},
    {"RootConfigurationMethodPane.rdoUsePB.extendedHelpText",                "Sélectionnez cette option afin d'utiliser le programme Power Broker pour l'exécution automatique des scripts racine."},
    {"RootConfigurationMethodPane.txtPBPath.conciseHelpText",                "Chemin du programme Power Broker."},
    {"RootConfigurationMethodPane.txtPBPath.extendedHelpText",               "Indiquez l'emplacement du programme Power Broker configuré sur le système."},
    {"RootConfigurationMethodPane.btnBrowsePBPath.conciseHelpText",          "Bouton Parcourir"},
    {"RootConfigurationMethodPane.btnBrowsePBPath.extendedHelpText",         "Cliquer sur ce bouton pour sélectionner l'emplacement du programme Power Broker à l'aide de FileChooser"},
    {"RootConfigurationMethodPane.pbPassword.conciseHelpText",               "Mot de passe pour Power Broker."},
    {"RootConfigurationMethodPane.pbPassword.extendedHelpText",              "Indiquez le mot de passe à utiliser pour exécuter le script racine à l'aide du programme Power Broker."},
    {"RootConfigurationMethodPane.cbxRunConfigScripts.conciseHelpText",      "Exécutez automatiquement les scripts de configuration."},
    {"RootConfigurationMethodPane.cbxRunConfigScripts.extendedHelpText",     "Sélectionnez cette option pour permettre au programme d'installation d'exécuter automatiquement les opérations liées à l'utilisateur root."},
    {"RootConfigurationMethodPane.txtSudoUser.conciseHelpText",              "Nom utilisateur Sudo."},
    {"RootConfigurationMethodPane.txtSudoUser.extendedHelpText",             "Indiquez l'utilisateur disposant du privilège nécessaire pour exécuter les scripts racine à l'aide du programme Sudo."},
    {"RootConfigurationMethodPane.txtPBUser.conciseHelpText",                "Nom utilisateur Power Broker."},
    {"RootConfigurationMethodPane.txtPBUser.extendedHelpText",               "Indiquez l'utilisateur disposant du privilège nécessaire pour exécuter les scripts racine à l'aide du programme Power Broker."},
    //(Concise/Extended) Help Text for MgmtDBG
    {"MgmtDBGUI.btnYes.conciseHelpText",                                     "Sélectionnez l'option de base de données de gestion."},
    {"MgmtDBGUI.btnYes.extendedHelpText",                                    "Sélectionnez la base de données de gestion à configurer."},
    {"MgmtDBGUI.btnNo.conciseHelpText",                                      "Refusez l'option de base de données de gestion."},
    {"MgmtDBGUI.btnNo.extendedHelpText",                                     "Sélectionnez cette option pour refuser la configuration de la base de données de gestion."},
    //(Concise/Extended) Help Text for Windows Secure option Page
    {"WindowsSecureOptionPane.jRadioBtnExistingUser.conciseHelpText",        "Utiliser les informations d'identification et de connexion utilisateur existantes."},
    {"WindowsSecureOptionPane.jRadioBtnExistingUser.extendedHelpText",       "Sélectionnez cette option pour utiliser les informations d'identification et de connexion existantes de l'utilisateur du répertoire d'origine Oracle Home."},
    {"WindowsSecureOptionPane.jRadioBtnNewUser.conciseHelpText",             "Créer un utilisateur."},
    {"WindowsSecureOptionPane.jRadioBtnNewUser.extendedHelpText",            "Sélectionnez cette option pour créer un utilisateur local Windows à utiliser en tant qu'utilisateur du répertoire d'origine Oracle Home."},
    {"WindowsSecureOptionPane.jRadioBtnBuiltInUser.conciseHelpText",         "Utiliser un compte intégré."},
    {"WindowsSecureOptionPane.jRadioBtnBuiltInUser.extendedHelpText",        "Sélectionnez cette option pour utiliser le compte intégré Windows de l'utilisateur du répertoire d'origine Oracle Home."},
    {"WindowsSecureOptionPane.jTxtFldExistingUserName.conciseHelpText",      "Indiquez un nom utilisateur existant."},
    {"WindowsSecureOptionPane.jTxtFldExistingUserName.extendedHelpText",     "Indiquez un nom utilisateur existant."},
    {"WindowsSecureOptionPane.txtExistingUserPassword.conciseHelpText",      "Indiquez un mot de passe utilisateur existant."},
    {"WindowsSecureOptionPane.txtExistingUserPassword.extendedHelpText",     "Indiquez un mot de passe utilisateur existant."},
    {"WindowsSecureOptionPane.jTxtFldNewUserName.conciseHelpText",           "Indiquez un nouveau nom utilisateur."},
    {"WindowsSecureOptionPane.jTxtFldNewUserName.extendedHelpText",          "Indiquez un nouveau nom utilisateur."},
    {"WindowsSecureOptionPane.txtNewUserPassword.conciseHelpText",           "Indiquez un nouveau mot de passe utilisateur."},
    {"WindowsSecureOptionPane.txtNewUserPassword.extendedHelpText",          "Indiquez un nouveau mot de passe utilisateur."},
    {"WindowsSecureOptionPane.txtConfirmPassword.conciseHelpText",           "Confirmez le nouveau mot de passe utilisateur."},
    {"WindowsSecureOptionPane.txtConfirmPassword.extendedHelpText",          "Confirmez le nouveau mot de passe utilisateur."},
    //(Concise/Extended) Help Text for Node role Page
    {"ClusterConfigPane.spinHubSize.conciseHelpText",                        "Taille de noeud hub cible"},
    {"ClusterConfigPane.spinHubSize.extendedHelpText",                       "La taille de noeud hub cible est le nombre total de noeuds automatiques qui seront opérationnels en tant que noeuds hub dans le cluster"},
    
    //(Concise/Extended) Help Text for MgmtOptionsPage
    {"ManagementOptionsUI.chxCloudControl", "Inscrire auprès d'EM Cloud Control"},
    {"ManagementOptionsUI.txtAdminPasswd", "Mot de passe pour l'utilisateur EM Cloud Control"},
    {"ManagementOptionsUI.txtAdminUser", "Nom utilisateur pour l'utilisateur EM Cloud Control"},
    {"ManagementOptionsUI.txtOMSHost", "Nom d'hôte pour EM Cloud Control"},
    {"ManagementOptionsUI.txtOMSPort", "Numéro de port pour EM Cloud Control"},
    
    
    
    //(Concise/Extended) Help Text for Software Installation Page
    {"SwInstallOptionUI.rdoCreateCRSSoftwareType.conciseHelpText", "Sélectionnez cette option afin d'installer les fichiers binaires logiciels pour un cluster."},
    {"SwInstallOptionUI.rdoCreateCRSSoftwareType.extendedHelpText", "Sélectionnez cette option afin d'installer les fichiers binaires logiciels Oracle Grid Infrastructure pour un cluster et remettre la configuration à plus tard."},
    {"SwInstallOptionUI.rdoCreateHASoftwareType.conciseHelpText", "Sélectionnez cette option afin d'installer les fichiers binaires logiciels pour un serveur autonome."},
    {"SwInstallOptionUI.rdoCreateHASoftwareType.extendedHelpText", "Sélectionnez cette option afin d'installer les fichiers binaires logiciels Oracle Grid Infrastructure pour un serveur autonome et remettre la configuration à plus tard."},
    //(Concise/Extended) Help Text for ApplicationVIP
    {"ApplicationVIPGUI.txtClusterName.conciseHelpText",                     "Indiquer le nom de cluster"},
    {"ApplicationVIPGUI.txtClusterName.extendedHelpText",                    "Le nom de cluster doit être unique au sein de l'installation Enterprise."},
    {"ApplicationVIPGUI.txtVIPAddress.conciseHelpText",                      "Nom d'hôte virtuel pour votre application"},
    {"ApplicationVIPGUI.txtVIPAddress.extendedHelpText",                     "Identifiez un nom d'hôte virtuel à configurer pour votre application."},
    
    //(Concise/Extended) Help Text for ApplicationStorage
    {"ApplicationStorageUI.chbxConfigureAppStorage.conciseHelpText",         "Configurer le stockage pour votre application"},
    {"ApplicationStorageUI.chbxConfigureAppStorage.extendedHelpText",        "Sélectionnez cette option pour configurer les options de stockage pour votre application."},
    {"ApplicationStorageUI.rdoACFS.conciseHelpText",                         "Système de fichiers de cluster ASM (ACFS)"},
    {"ApplicationStorageUI.rdoACFS.extendedHelpText",                        "Sélectionnez cette option si vous souhaitez configurer votre application sur un stockage ACFS configuré sur ce cluster."},
    {"ApplicationStorageUI.rdoSharedStorage.conciseHelpText",                "Stockage partagé"},
    {"ApplicationStorageUI.rdoSharedStorage.extendedHelpText",               "Sélectionnez cette option si vous souhaitez configurer le stockage de votre application sur un système de fichiers partagé existant."},
    {"ApplicationStorageUI.txtACFSMountPoint.conciseHelpText",               "Point de montage ACFS"},
    {"ApplicationStorageUI.txtACFSMountPoint.extendedHelpText",              "Indiquez le point de montage ACFS pour la configuration du stockage ACFS pour votre application."},
    {"ApplicationStorageUI.spinACFSMountSize.conciseHelpText",               "Taille de montage ACFS"},
    {"ApplicationStorageUI.spinACFSMountSize.extendedHelpText",              "Indiquez la taille de montage ACFS (en Go) pour la configuration du stockage ACFS pour votre application."},
    {"ApplicationStorageUI.btnBrowseACFSMountPoint.conciseHelpText",         "Bouton Parcourir"},
    {"ApplicationStorageUI.btnBrowseACFSMountPoint.extendedHelpText",        "Cliquez sur ce bouton pour sélectionner l'emplacement du point de montage ACFS à l'aide de FileChooser."},
    {"ApplicationStorageUI.txtSharedPath.conciseHelpText",                   "Emplacement de stockage partagé"},
    {"ApplicationStorageUI.txtSharedPath.extendedHelpText",                  "Indiquez l'emplacement partagé pour la configuration du stockage partagé pour votre application."},
    {"ApplicationStorageUI.btnBrowseSharedPath.conciseHelpText",             "Bouton Parcourir"},
    {"ApplicationStorageUI.btnBrowseSharedPath.extendedHelpText",            "Cliquez sur ce bouton pour sélectionner l'emplacement partagé à l'aide de FileChooser."},
    
    //(Concise/Extended) Help Text for GIMROptionUI
    {"GIMROptionUI.rdoLocalGIMR.conciseHelpText",                            "GIMR local"},
    {"GIMROptionUI.rdoLocalGIMR.extendedHelpText",                           "Sélectionnez cette option si vous voulez configurer le référentiel de gestion Grid Infrastructure (GIMR) pour ce cluster localement."},
    {"GIMROptionUI.rdoRemoteGIMR.conciseHelpText",                           "GIMR distant"},
    {"GIMROptionUI.rdoRemoteGIMR.extendedHelpText",                          "Sélectionnez cette option si vous voulez configurer le référentiel de gestion Grid Infrastructure (GIMR) pour ce cluster à distance sur un cluster de serveurs."},
    {"GIMROptionUI.txtRemoteGIMRData.conciseHelpText",                       "Fichier de données client du GIMR distant"},
    {"GIMROptionUI.txtRemoteGIMRData.extendedHelpText",                      "Indiquez le fichier de données contenant les informations d'identification GIMR pour la configuration du GIMR distant."},
    {"GIMROptionUI.chbxConfigureGIMRDataDG.conciseHelpText",                 "Séparer les données GIMR des données Clusterware"},
    {"GIMROptionUI.chbxConfigureGIMRDataDG.extendedHelpText",                "Sélectionnez cette option si vous souhaitez que les données GIMR soient stockées dans un groupe de disques distinct."},
    
    //(Concise/Extended) Help Text for GIMRDataDGUI
    {"DiskGroupCreationPane.chbxConfigureAFD.conciseHelpText",               "Configurer le pilote de filtre Oracle ASM"},
    {"DiskGroupCreationPane.chbxConfigureAFD.extendedHelpText",              "Sélectionnez cette option pour configurer le pilote de filtre Oracle ASM"},
    {"GIMRDataDGCreationUI.chbxConfigureRHPS.conciseHelpText",               "Configurer le serveur Oracle Rapid Home Provisioning (RHP)"},
    {"GIMRDataDGCreationUI.chbxConfigureRHPS.extendedHelpText",              "Sélectionnez cette option pour configurer et démarrer le serveur Oracle Rapid Home Provisioning (RHP)"},
    
    //(Concise/Extended) Help Text for ASMStorageTypeUI
    {"ASMStorageTypeUI.rdoASMOnNAS.conciseHelpText",                         "Configurer ASM sur NFS"},
    {"ASMStorageTypeUI.rdoASMOnNAS.extendedHelpText",                        "Choisissez cette option pour configurer des disques automatiquement dans un emplacement NFS pour des groupes de disques ASM"},
    {"ASMStorageTypeUI.rdoASM.conciseHelpText",                              "Configurer ASM sur des unités de blocs"},
    {"ASMStorageTypeUI.rdoASM.extendedHelpText",                             "Choisissez cette option pour configurer ASM sur des unités de blocs."},
    //(Concise/Extended) Help Text for ASMOnNASStorageDetailsUI
    {"ASMOnNASStorageDetailsUI.txtOCRMountPoint.conciseHelpText",            "Emplacement NAS pour stocker OCR/VDSK"},
    {"ASMOnNASStorageDetailsUI.txtOCRMountPoint.extendedHelpText",           "Indiquez l'emplacement NAS où des disques seront créés pour stocker les fichiers OCR/VDSK."},
    {"ASMOnNASStorageDetailsUI.txtGIMRMountPoint.conciseHelpText",           "Emplacement NAS pour stocker les données GIMR"},
    {"ASMOnNASStorageDetailsUI.txtGIMRMountPoint.extendedHelpText",          "Indiquez l'emplacement NAS où des disques seront créés pour stocker les données GIMR."},
    {"ASMOnNASStorageDetailsUI.chbxConfigureGIMRDG.conciseHelpText",         "Stocker les données GIMR dans un groupe de disques distinct"},
    {"ASMOnNASStorageDetailsUI.chbxConfigureGIMRDG.extendedHelpText",        "Choisissez cette option pour stocker les données GIMR dans un groupe de disques distinct, autre que celui où sont stockées les données OCR/VDSK."},
    
    //(Concise/Extended) Help Text for DiskGroupCreationPane
    {"DiskGroupCreationPane.chbxConfigureRHPS.conciseHelpText",              "Configurer le serveur Oracle Rapid Home Provisioning (RHP)"},
    {"DiskGroupCreationPane.chbxConfigureRHPS.extendedHelpText",             "Sélectionnez cette option pour configurer et démarrer le serveur Oracle Rapid Home Provisioning (RHP)"},
    {"DiskGroupCreationPane.cbxSelectDisks.conciseHelpText",                 "Afficher les disques"},
    {"DiskGroupCreationPane.cbxSelectDisks.extendedHelpText",                "Afficher les disques repérés candidats/dont les infos de paramétrage ont été fournies, ou tous les disques comportant des disques membres "},
    
  };
  /**
   * ResourceBundle.getBundle creates this class by reflection and needs a public constructor with
   * no parameters. Making it non-public or giving it parameters would stop getBundle from creating
   * the bundle, and lookups would then fall back or fail with MissingResourceException. The body
   * is empty because the only data is the static table, which is set up when the class loads.
   */
  public ContextualHelpResource_fr() {
  }
  /**
   * Returns the contents of this ListResourceBundle.
   *
   * @return the contents of this ListResourceBundle.
   */
  public Object[][] getContents() {
    // Returns the same static array on every call, not a copy, so every instance shares one table.
    // The standard ListResourceBundle reads this array when it first builds its lookup map and
    // answers later getString calls from that map. For example,
    // getString("InstallTypeUI.rdoTypicalInstall.conciseHelpText") on this bundle yields the
    // French sentence stored in that row.
    return contents;
  }
}
