/*
 * Supplies Italian-language contextual help strings to the standard Java resource-bundle lookup.
 * Each key is a screen or panel name, a widget name and, for most entries, a suffix that picks
 * either a short tooltip-style text (conciseHelpText) or a longer explanation (extendedHelpText).
 * The class keeps no state beyond one static table, and the table's only exit is getContents,
 * which ListResourceBundle calls to build its key lookup.
 */
package oracle.install.ivw.crs.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by name when the requested locale is Italian, because
 * the _it suffix follows the bundle naming convention for the same base name in this package. A
 * key missing here is then looked up in the parent bundles along the locale chain. If no bundle in
 * the chain has it, getString throws MissingResourceException.
 */
public class ContextualHelpResource_it extends ListResourceBundle {
    /**
    * Overridden method from ListResourceBundle
    * Returns the mapping between the keys and the corresponding values
    * @return The mapping between the keys and the corresponding values
    */    
    public Object[][] getContents() {
        // Hands back the static table itself rather than a copy. ListResourceBundle reads it once,
        // the first time a key is looked up, and copies each row into its own hashed map. Changes
        // made to the array after that first lookup do not reach lookups on a bundle that is
        // already loaded.
        return contents;
    }
        
    /**
     * Each inner array must hold exactly two elements, a String key followed by its String value,
     * and neither may be null, because ListResourceBundle rejects null keys and values while
     * building its lookup. Rows are grouped by screen only for readability, and lookup is hashed,
     * so their order has no effect. If a key appeared twice, the later row would silently replace
     * the earlier one. The ManagementOptionsUI rows use bare widget keys with no concise or
     * extended suffix, so code reading them must ask for those exact keys. Escaped quotes such as
     * \"root\" become plain double quotes in the returned text.
     */
    private static final Object[][] contents = 
    { 
        {"InstallLocationPane.cbxOracleBases.conciseHelpText" , "Specificare la posizione della Oracle Base"},
        {"InstallLocationPane.cbxOracleBases.extendedHelpText" , "Specificare una posizione della Oracle Base per la memorizzazione di tutti i file per il software Oracle e relativi alla configurazione."},
        {"InstallLocationPane.cbxSoftwareLoc.conciseHelpText" , "Specificare la posizione della home di Oracle Grid Infrastructure."},
        {"InstallLocationPane.cbxSoftwareLoc.extendedHelpText" , "Specificare la posizione dei file binari del software per Oracle Grid Infrastructure."},

        {"CRSInstallLocationUI.cbxOracleBases.conciseHelpText" , "Specificare la posizione della Oracle Base"},
        {"CRSInstallLocationUI.cbxOracleBases.extendedHelpText" , "Specificare una posizione della Oracle Base in cui memorizzare i file relativi alla configurazione."},
        {"CRSInstallLocationUI.cbxSoftwareLoc.conciseHelpText" , "Specificare la posizione della home di Oracle Grid Infrastructure."},
        {"CRSInstallLocationUI.cbxSoftwareLoc.extendedHelpText" , "Specificare la posizione in cui inserire i file binari di Oracle Grid Infrastructure. Tale posizione non deve essere sottostante Oracle Base di Grid Infrastructure."},

        {"InstallOptionsUI.rdoCreateCRSType.conciseHelpText" , "Installare e configurare Oracle Grid Infrastructure."},
        {"InstallOptionsUI.rdoCreateCRSType.extendedHelpText" , "Selezionare questa opzione per installare e configurare Oracle Grid Infrastructure in un set di nodi."},
        {"InstallOptionsUI.rdoCreateHAType.conciseHelpText" , "Creare un controllo del database"},
        {"InstallOptionsUI.rdoCreateHAType.extendedHelpText" , "Selezionare questa opzione per installare e configurare Oracle Grid Infrastructure per un server standalone (non in cluster)."},
        {"InstallOptionsUI.rdoUpgradeCRSType.conciseHelpText" , "Aggiorna Oracle Grid Infrastructure"},
        {"InstallOptionsUI.rdoUpgradeCRSType.extendedHelpText" , "Scegliere questa opzione per aggiornare Oracle Grid Infrastructure. Per informazioni sulle versione di aggiornamento supportate, vedere le note di rilascio."},
        {"InstallOptionsUI.rdoCreateCRSSoftwareType.conciseHelpText" , "Selezionare questa opzione per installare i file binari del software"},
        {"InstallOptionsUI.rdoCreateCRSSoftwareType.extendedHelpText" , "Selezionare questa opzione per installare i file binari del software Oracle Grid Infrastructure e posticipare la configurazione in un secondo momento."},

        {"InstallTypeUI.rdoTypicalInstall.conciseHelpText" , "Selezionare questa opzione per avviare un'installazione di base."},
        {"InstallTypeUI.rdoTypicalInstall.extendedHelpText" , "Questa opzione dispone di un set predefinito di valori selezionati per l'installazione."},
        {"InstallTypeUI.rdoAdvancedInstall.conciseHelpText" , "Selezionare questa opzione per specificare i dettagli di configurazione."},
        {"InstallTypeUI.rdoAdvancedInstall.extendedHelpText" , "Questa opzione consente di selezionare valori di configurazione specifici."},

        {"GridPlugPlayInfo.cbxConfigureGNS.conciseHelpText" , "Selezionare per configurare GNS"},
        {"GridPlugPlayInfo.cbxConfigureGNS.extendedHelpText" , "Il servizio GNS (Grid Naming Service) consente l'assegnazione dinamica da parte di DHCP di nomi visibili all'esterno del cluster per gli indirizzi IP."},
        {"GridPlugPlayInfo.txtGNSSubDomain.conciseHelpText" , "Specificare il nome dominio secondario GNS"},
        {"GridPlugPlayInfo.txtGNSSubDomain.extendedHelpText" , "Specificare il dominio secondario assegnato al cluster nel DNS (ad esempio grid.example.com)."},
        {"GridPlugPlayInfo.txtGNSVIPAddress.conciseHelpText" , "Specificare l'indirizzo VIP GNS"},
        {"GridPlugPlayInfo.txtGNSVIPAddress.extendedHelpText" , "Specificare il nome host o l'indirizzo IP virtuale per il server GNS. L'indirizzo non deve essere già in uso."},
        {"GridPlugPlayInfo.txtClusterName.conciseHelpText" , "Specificare il nome cluster"},
        {"GridPlugPlayInfo.txtClusterName.extendedHelpText" , "Il nome cluster deve essere univoco nell'enterprise."},
        {"GridPlugPlayInfo.txtSCANName.conciseHelpText" , "Specificare il nome SCAN"},
        {"GridPlugPlayInfo.txtSCANName.extendedHelpText" , "Il nome SCAN consente ai client di accedere al cluster utilizzando un solo nome host."},
        {"GridPlugPlayInfoUI.txtSCANPort.conciseHelpText" , "Specificare la porta SCAN"},
        {"GridPlugPlayInfoUI.txtSCANPort.extendedHelpText" , "Il listener SCAN rimane in ascolto in tutti gli indirizzi del nome SCAN in corrispondenza del numero di porta specificato per instradare le connessioni client ai VIP dei nodi."},

        {"GridPlugPlayInfoUI.cbxUseDHCP.conciseHelpText" , "Configura VIP DHCP"},        
        {"GridPlugPlayInfoUI.cbxUseDHCP.extendedHelpText" , "I VIP dei nodi sono assegnati da DHCP"},        
        
        {"GridPlugPlayInfoUI.rbNewGNS.conciseHelpText" , "Configura nuovo GNS"},        
        {"GridPlugPlayInfoUI.rbNewGNS.extendedHelpText" , "Configura un nuovo server GNS nel cluster"},

        {"GridPlugPlayInfoUI.rbSharedGNS.conciseHelpText" , "Configura GNS condiviso"},        
        {"GridPlugPlayInfoUI.rbSharedGNS.extendedHelpText" , "Configura un cluster come client per un server GNS"},
        
        {"GridPlugPlayInfoUI.txtGNSCredFile.conciseHelpText" , "File di dati client GNS"},        
        {"GridPlugPlayInfoUI.txtGNSCredFile.extendedHelpText" , "Specificare il file di dati del client del GNS server"},        

        {"StorageOptionUI.rdoLocalASM.conciseHelpText" , "Automatic Storage Management (ASM) tradizionale"},        
        {"StorageOptionUI.rdoLocalASM.extendedHelpText" , "Selezionare questa opzione per configurare OCR e i dischi di voting sulla memoria di ASM configurata sul cluster. L'istanza ASM verrà configurata su un tutti i nodi del cluster."},        

        {"StorageOptionUI.rdoNearASM.conciseHelpText" , "ASM (Automatic Storage Management)"},        
        {"StorageOptionUI.rdoNearASM.extendedHelpText" , "Selezionare questa opzione per configurare OCR e i dischi di voting sulla memoria di ASM configurata sul cluster. L'istanza ASM verrà configurata su un numero limitato di nodi del cluster."},        

        {"StorageOptionUI.rdoClientASM.conciseHelpText" , "Configura Automatic Storage Management (ASM) client"},        
        {"StorageOptionUI.rdoClientASM.extendedHelpText" , "Selezionare questa opzione per configurare OCR e i dischi di voting sulla memoria ASM in un'istanza Grid Infrastructure remota."},        

        {"StorageOptionUI.txtAsmClientData.conciseHelpText" , "File credenziali ASM client"},        
        {"StorageOptionUI.txtAsmClientData.extendedHelpText" , "Specificare il file di dati delle credenziali per configurare ASM client."},        
 
        {"StorageOptionUI.rdoSharedFileSystem.conciseHelpText" , "File system condiviso"},        
        {"StorageOptionUI.rdoSharedFileSystem.extendedHelpText" , "Selezionare questa opzione per configurare OCR e dischi di voting su un file system condiviso esistente."},        

        {"StorageOptionUI.chbxConfigureBackupASMDG.conciseHelpText" , "Configura gruppo di dischi ASM di backup"},        
        {"StorageOptionUI.chbxConfigureBackupASMDG.extendedHelpText" , "Selezionare questa opzione per configurare un gruppo di dischi ASM per eseguire il backup dei dati OCR/VDSK"},        

        {"FailureIsolationUI.rdoUseIPMI.conciseHelpText" , "Usa IPMI"},        
        {"FailureIsolationUI.rdoUseIPMI.extendedHelpText" , "È possibile utilizzare il dispositivo IPMI configurato se ogni nodo dispone di un BMC con IPMI 1.5 o versione successiva."},
        {"FailureIsolationUI.rdoNotUseIPMI.conciseHelpText" , "Non utilizzare IPMI"},        
        {"FailureIsolationUI.rdoNotUseIPMI.extendedHelpText" , "Non usare Intelligent Platform Management Interface (IPMI)"},        
        {"FailureIsolationUI.txtIPMIUsername.conciseHelpText" , "Nome utente"},
        {"FailureIsolationUI.txtIPMIUsername.extendedHelpText" , "Utilizzare l'utente BMC per gestire il nodo in remoto mediante IPMI."},        
        {"FailureIsolationUI.txtIPMIPassword.conciseHelpText" , "Password"},
        {"FailureIsolationUI.txtIPMIPassword.extendedHelpText" , "Usare la password BMC per gestire in remoto questo nodo mediante IPMI."},        

        {"OCRStorageUI.rdoNormalRedundancy.conciseHelpText" , "Ridondanza normale"},
        {"OCRStorageUI.rdoNormalRedundancy.extendedHelpText" , "Specificare tre posizioni in cui memorizzare gli OCR (Oracle Cluster Registry)."},        
        {"OCRStorageUI.txtNormalOCRLoc1.conciseHelpText" , "Posizione OCR 1"},
        {"OCRStorageUI.txtNormalOCRLoc1.extendedHelpText" , "Specificare una posizione di file system cluster condiviso con lo stesso percorso su tutti i nodi del cluster."},        
        {"OCRStorageUI.txtNormalOCRLoc2.conciseHelpText" , "Posizione OCR 2"},
        {"OCRStorageUI.txtNormalOCRLoc2.extendedHelpText" , "Specificare una posizione di file system cluster condiviso con lo stesso percorso su tutti i nodi del cluster."},        
        {"OCRStorageUI.txtNormalOCRLoc3.conciseHelpText" , "Posizione OCR 3"},
        {"OCRStorageUI.txtNormalOCRLoc3.extendedHelpText" , "Specificare una posizione di file system cluster condiviso con lo stesso percorso su tutti i nodi del cluster."},        
        {"OCRStorageUI.rdoExternalRedundancy.conciseHelpText" , "Ridondanza esterna"},
        {"OCRStorageUI.rdoExternalRedundancy.extendedHelpText" , "Specificare una posizione in cui memorizzare l'OCR (Oracle Cluster Registry)."},        
        {"OCRStorageUI.txtExternalOCRLoc.conciseHelpText" , "Posizione OCR"},
        {"OCRStorageUI.txtExternalOCRLoc.extendedHelpText" , "Specificare una posizione di file system cluster condiviso con lo stesso percorso su tutti i nodi del cluster."},

        {"WinStorageOCR.rdoNormalRedundancy.conciseHelpText" , "Ridondanza normale"},
        {"WinStorageOCR.rdoNormalRedundancy.extendedHelpText" , "Specificare tre posizioni in cui memorizzare gli OCR (Oracle Cluster Registry)."},        
        {"WinStorageOCR.txtNormalMountPoint1.conciseHelpText" , "Posizione OCR 1"},
        {"WinStorageOCR.txtNormalMountPoint1.extendedHelpText" , "Specificare una posizione nella partizione condivisa che sia visibile su tutti i nodi del cluster."},        
        {"WinStorageOCR.txtNormalMountPoint2.conciseHelpText" , "Posizione OCR 2"},
        {"WinStorageOCR.txtNormalMountPoint2.extendedHelpText" , "Specificare una posizione nella partizione condivisa che sia visibile su tutti i nodi del cluster."},        
        {"WinStorageOCR.txtNormalMountPoint3.conciseHelpText" , "Posizione OCR 3"},
        {"WinStorageOCR.txtNormalMountPoint3.extendedHelpText" , "Specificare una posizione nella partizione condivisa che sia visibile su tutti i nodi del cluster."},        
        {"WinStorageOCR.rdoExternalRedundancy.conciseHelpText" , "Ridondanza esterna"},
        {"WinStorageOCR.rdoExternalRedundancy.extendedHelpText" , "Specificare una posizione in cui memorizzare l'OCR (Oracle Cluster Registry)."},        
        {"WinStorageOCR.txtExternalMountPoint.conciseHelpText" , "Posizione OCR"},
        {"WinStorageOCR.txtExternalMountPoint.extendedHelpText" , "Specificare una posizione nella partizione condivisa che sia visibile su tutti i nodi del cluster."},        

        {"WinStorageOCR.cbxNormalPartitionInfo1.conciseHelpText" , "Partizione OCR 1"},
        {"WinStorageOCR.cbxNormalPartitionInfo1.extendedHelpText" , "Specificare una posizione nella partizione condivisa che sia visibile su tutti i nodi del cluster."},        
        {"WinStorageOCR.cbxNormalPartitionInfo2.conciseHelpText" , "Partizione OCR 2"},
        {"WinStorageOCR.cbxNormalPartitionInfo2.extendedHelpText" , "Specificare una posizione nella partizione condivisa che sia visibile su tutti i nodi del cluster."},        
        {"WinStorageOCR.cbxNormalPartitionInfo3.conciseHelpText" , "Partizione OCR 3"},
        {"WinStorageOCR.cbxNormalPartitionInfo3.extendedHelpText" , "Specificare una posizione nella partizione condivisa che sia visibile su tutti i nodi del cluster."},        
        {"WinStorageOCR.cbxExternalPartitionInfo.conciseHelpText" , "Partizione OCR"},
        {"WinStorageOCR.cbxExternalPartitionInfo.extendedHelpText" , "Specificare una posizione nella partizione condivisa che sia visibile su tutti i nodi del cluster."},        
        
        {"VDSKStorageUI.rdoNormalRedundancy.conciseHelpText" , "Ridondanza normale"},
        {"VDSKStorageUI.rdoNormalRedundancy.extendedHelpText" , "Specificare le posizioni per tre dischi di voting diversi."},        
        {"VDSKStorageUI.txtNormalVDSKLoc1.conciseHelpText" , "Posizione VDSK 1"},
        {"VDSKStorageUI.txtNormalVDSKLoc1.extendedHelpText" , "Specificare una posizione di file system cluster condiviso con lo stesso percorso su tutti i nodi del cluster."},        
        {"VDSKStorageUI.txtNormalVDSKLoc2.conciseHelpText" , "Posizione VDSK 2"},
        {"VDSKStorageUI.txtNormalVDSKLoc2.extendedHelpText" , "Specificare una posizione di file system cluster condiviso con lo stesso percorso su tutti i nodi del cluster."},        
        {"VDSKStorageUI.txtNormalVDSKLoc3.conciseHelpText" , "Posizione VDSK 3"},
        {"VDSKStorageUI.txtNormalVDSKLoc3.extendedHelpText" , "Specificare una posizione di file system cluster condiviso con lo stesso percorso su tutti i nodi del cluster."},        
        {"VDSKStorageUI.rdoExternalRedundancy.conciseHelpText" , "Ridondanza esterna"},
        {"VDSKStorageUI.rdoExternalRedundancy.extendedHelpText" , "Per la ridondanza esterna occorre specificare una posizione per i dischi di voting."},        
        {"VDSKStorageUI.txtExternalVDSKLoc.conciseHelpText" , "Posizione VDSK"},
        {"VDSKStorageUI.txtExternalVDSKLoc.extendedHelpText" , "Specificare una posizione di file system cluster condiviso con lo stesso percorso su tutti i nodi del cluster."},
        
        {"WinStorageVDSK.rdoNormalRedundancy.conciseHelpText" , "Ridondanza normale"},
        {"WinStorageVDSK.rdoNormalRedundancy.extendedHelpText" , "Specificare le posizioni per tre dischi di voting diversi."},        
        {"WinStorageVDSK.txtNormalMountPoint1.conciseHelpText" , "Posizione VDSK 1"},
        {"WinStorageVDSK.txtNormalMountPoint1.extendedHelpText" , "Specificare una posizione nella partizione condivisa che sia visibile su tutti i nodi del cluster."},        
        {"WinStorageVDSK.txtNormalMountPoint2.conciseHelpText" , "Posizione VDSK 2"},
        {"WinStorageVDSK.txtNormalMountPoint2.extendedHelpText" , "Specificare una posizione nella partizione condivisa che sia visibile su tutti i nodi del cluster."},        
        {"WinStorageVDSK.txtNormalMountPoint3.conciseHelpText" , "Posizione VDSK 3"},
        {"WinStorageVDSK.txtNormalMountPoint3.extendedHelpText" , "Specificare una posizione nella partizione condivisa che sia visibile su tutti i nodi del cluster."},        
        {"WinStorageVDSK.rdoExternalRedundancy.conciseHelpText" , "Ridondanza esterna"},
        {"WinStorageVDSK.rdoExternalRedundancy.extendedHelpText" , "Per la ridondanza esterna occorre specificare una posizione per i dischi di voting."},        
        {"WinStorageVDSK.txtExternalMountPoint.conciseHelpText" , "Posizione VDSK"},
        {"WinStorageVDSK.txtExternalMountPoint.extendedHelpText" , "Specificare una posizione nella partizione condivisa che sia visibile su tutti i nodi del cluster."},        

        {"WinStorageVDSK.cbxNormalPartitionInfo1.conciseHelpText" , "Partizione VDSK 1"},
        {"WinStorageVDSK.cbxNormalPartitionInfo1.extendedHelpText" , "Specificare una posizione nella partizione condivisa che sia visibile su tutti i nodi del cluster."},        
        {"WinStorageVDSK.cbxNormalPartitionInfo2.conciseHelpText" , "Partizione VDSK 2"},
        {"WinStorageVDSK.cbxNormalPartitionInfo2.extendedHelpText" , "Specificare una posizione nella partizione condivisa che sia visibile su tutti i nodi del cluster."},        
        {"WinStorageVDSK.cbxNormalPartitionInfo3.conciseHelpText" , "Partizione VDSK 3"},
        {"WinStorageVDSK.cbxNormalPartitionInfo3.extendedHelpText" , "Specificare una posizione nella partizione condivisa che sia visibile su tutti i nodi del cluster."},        
        {"WinStorageVDSK.cbxExternalPartitionInfo.conciseHelpText" , "Partizione VDSK"},
        {"WinStorageVDSK.cbxExternalPartitionInfo.extendedHelpText" , "Specificare una posizione nella partizione condivisa che sia visibile su tutti i nodi del cluster."},        

        {"InventoryUI.textInventoryDir.conciseHelpText" , "La directory che contiene i file dell'inventario centrale"},
        {"InventoryUI.textInventoryDir.extendedHelpText" , "La posizione di inventario (oraInventory) comune a tutti i prodotti Oracle installati sul server."},
        {"InventoryUI.comboGroupName.conciseHelpText" , "Specificare il gruppo oraInventory."},
        {"InventoryUI.comboGroupName.extendedHelpText" , "I membri del gruppo oraInventory possono scrivere nell'inventario centrale per il software Oracle."},

        {"SYSASMPasswordUI.txtSpecifyPassword.conciseHelpText" , "Password per l'utente SYS con privilegio SYSASM."},        
        {"SYSASMPasswordUI.txtSpecifyPassword.extendedHelpText" , "Specificare la password per l'amministratore ASM."},        

        {"PrivilegedOSGroupsUI.OSDBA.conciseHelpText" , "Concedi accesso ad ASM per i membri di questo gruppo"},        
        {"PrivilegedOSGroupsUI.OSDBA.extendedHelpText" , "Creare un gruppo di sistema operativo i cui membri dispongano dei privilegi SYSDBA per accedere alla memoria ASM."},        
        {"PrivilegedOSGroupsUI.OSOPER.conciseHelpText" , "Concedi i privilegi di operatore ASM a questo gruppo"},        
        {"PrivilegedOSGroupsUI.OSOPER.extendedHelpText" , "Creare un gruppo di sistemi operativi u cui membri dispongono di privilegi di operatore per avviare e arrestare Oracle ASM."},        
        {"PrivilegedOSGroupsUI.OSASM.conciseHelpText" , "Concedere i privilegi SYSASM ai membri di questo gruppo."},        
        {"PrivilegedOSGroupsUI.OSASM.extendedHelpText" , "Creare un gruppo di sistema operativo i cui membri dispongano dei privilegi SYSDBA per amministrare ASM."},        
        
        {"PrivilegedOSGroupsPane.txtListenerName.conciseHelpText" , "Immettere il nome utente del listener del nodo."},        
        {"PrivilegedOSGroupsPane.txtListenerName.extendedHelpText" , "Immettere il nome utente del futuro proprietario del listener del nodo."},        

        {"NodeListenerUI.txtListenerName.conciseHelpText" , "Immettere il nome utente del listener del nodo."},        
        {"NodeListenerUI.txtListenerName.extendedHelpText" , "Immettere il nome utente del futuro proprietario del listener del nodo."},        

        {"SYSASMPasswordUI.txtMonitorPassword.conciseHelpText" , "Password per l'utente ASMSNMP"},        
        {"SYSASMPasswordUI.txtMonitorPassword.extendedHelpText" , "Questa password verrà utilizzata per l'utente ASMSNMP."},        

        {"SYSASMPasswordUI.rdoDifferentPasswords.conciseHelpText" , "Specificare password diverse"},        
        {"SYSASMPasswordUI.rdoDifferentPasswords.extendedHelpText" , "Selezionare questa opzione per immettere una password diversa per ogni account elencato nella tabella."},        
        {"SYSASMPasswordUI.rdoSamePasswords.conciseHelpText" , "Specificare la stessa password"},        
        {"SYSASMPasswordUI.rdoSamePasswords.extendedHelpText" , "Selezionare questa opzione per immettere la stessa password per tutti gli account elencati nella tabella."},        
        {"SYSASMPasswordUI.txtPassword.conciseHelpText" , "Immettere la password"},        
        {"SYSASMPasswordUI.txtPassword.extendedHelpText" , "Immettere una password per tutti gli account elencati nella tabella."},        

        {"CRSNodeSelectionUI.cbxUpgradeASM.conciseHelpText" , "Aggiorna ASM"},        
        {"CRSNodeSelectionUI.cbxUpgradeASM.extendedHelpText" , " È possibile aggiornare Oracle ASM in un cluster solo se tutti i nodi membri del cluster sono selezionati nella tabella."},

        {"CRSNodeSelectionUI.cbxIgnoreUnreachableNodes.conciseHelpText" , "Salta aggiornamento sui nodi non raggiungibili"},        
        {"CRSNodeSelectionUI.cbxIgnoreUnreachableNodes.extendedHelpText" , "Selezionare questa opzione per ignorare i nodi non raggiungibili per l'aggiornamento di Grid Infrastructure."},        

        {"QuickInstallUI.txtGetListenerName.conciseHelpText" , "Immettere il nome utente del listener del nodo"},        
        {"QuickInstallUI.txtGetListenerName.extendedHelpText" , "Immettere il nome utente del futuro proprietario del listener del nodo."},
        {"QuickInstallUI.cbxOracleBase.conciseHelpText" , "Specificare la posizione della Oracle Base"},        
        {"QuickInstallUI.cbxOracleBase.extendedHelpText" , "Ogni proprietario dell'installazione ha la propria Oracle Base. La home Grid non deve trovarsi in una Oracle Base."},
        {"QuickInstallUI.cbxOracleHome.conciseHelpText" , "Specificare la posizione della home di Grid Infrastructure"},        
        {"QuickInstallUI.cbxOracleHome.extendedHelpText" , "Specificare la posizione in cui memorizzare i file binari del software per Oracle Grid Infrastructure."},
        {"QuickInstallUI.cbxOCRStorageType.conciseHelpText" , "Specifica tipo di memorizzazione OCR"},        
        {"QuickInstallUI.cbxOCRStorageType.extendedHelpText" , "Specificare il tipo di memorizzazione per Oracle Cluster Registry (OCR)."},
        {"QuickInstallUI.pwdSYSASMPassword.conciseHelpText" , "Password per l'amministratore di sistema ASM"},        
        {"QuickInstallUI.pwdSYSASMPassword.extendedHelpText" , "Specificare la password dell'amministratore di sistema per Oracle ASM."},        
        {"QuickInstallUI.pwdSYSASMConfirm.conciseHelpText" , "Conferma password dell'amministratore di sistema ASM"},        
        {"QuickInstallUI.pwdSYSASMConfirm.extendedHelpText" , "Confermare la password dell'amministratore di sistema per Oracle ASM."},
        {"QuickInstallUI.txtSharedLocation.conciseHelpText" , "Posizione in cui salvare i file di Cluster Registry"},        
        {"QuickInstallUI.txtSharedLocation.extendedHelpText" , "Specificare un file system cluster condiviso, visibile con lo stesso nome su tutti i nodi del cluster e con almeno 300 MB di spazio libero."},        
        {"QuickInstallUI.OSASM.conciseHelpText" , "Concedere privilegi SYSDBA, SYSASM e SYSOPER a un gruppo di sistema operativo (OSASM)"},        
        {"QuickInstallUI.OSASM.extendedHelpText" , "Selezionare un gruppo ai cui membri vengono concessi i privilegi SYSDBA,SYSOPER e SYSASM per amministrare Oracle ASM."},       
 
        {"QuickInstallUI.chkMgmtConfigOption.conciseHelpText" , "Configura opzione del database di gestione"},        
        {"QuickInstallUI.chkMgmtConfigOption.extendedHelpText" , "Selezionare per configurare un tipo speciale di database che verrà utilizzato per gestire questa istanza di Grid Infrastructure."},        

        {"ClusterConfigPane2.txtGNSSubDomain.conciseHelpText" , "Identificare un dominio secondario allocato al cluster"},        
        {"ClusterConfigPane2.txtGNSSubDomain.extendedHelpText" , "Gli indirizzi in questo dominio secondario vengono assegnati automaticamente ai nodi del cluster mediante la risoluzione dei nomi Multicast."},
        {"ClusterConfigPane2.txtGNSvip.conciseHelpText" , "Definire un indirizzo IP o nome virtuale che verrà utilizzato da GNS."},        
        {"ClusterConfigPane2.txtGNSvip.extendedHelpText" , "In caso di errore di un nodo, gli indirizzi IP virtuali eseguono il failover su altri nodi."},
        
        {"DiskGroupCreationPane.txtGroupName.conciseHelpText" , "Specificare un nome per il nuovo gruppo di dischi"},        
        {"DiskGroupCreationPane.txtGroupName.extendedHelpText" , "Creare un nuovo gruppo di dischi Oracle ASM e aggiungervi i dispositivi disco."},

        {"DiskGroupCreationPane.rdoExtendedRedundancy.conciseHelpText" , "Garantisce la protezione dei dati durante gli errori dei siti."},        
        {"DiskGroupCreationPane.rdoExtendedRedundancy.extendedHelpText" , "Simile alla ridondanza Flex, estende la protezione dei dati di Oracle ASM per ovviare agli errori dei siti."},        

        {"DiskGroupCreationPane.rdoFlexRedundancy.conciseHelpText" , "I contenuti del gruppo di dischi sono sincronizzati a tre vie"},        
        {"DiskGroupCreationPane.rdoFlexRedundancy.extendedHelpText" , "Per creare un gruppo di dischi con ridondanza Flex, è necessario specificare almeno 3 gruppi di errori (3 dispositivi)."},        

        {"DiskGroupCreationPane.rdoHighRedundancy.conciseHelpText" , "I contenuti del gruppo di dischi sono sincronizzati a tre vie"},        
        {"DiskGroupCreationPane.rdoHighRedundancy.extendedHelpText" , "Per creare un gruppo di dischi con ridondanza HIGH, specificare almeno tre gruppi di errori (tre dispositivi)."},        

        {"DiskGroupCreationPane.rdoNormalRedundancy.conciseHelpText" , "I contenuti del gruppo di dischi sono sincronizzati a due vie"},        
        {"DiskGroupCreationPane.rdoNormalRedundancy.extendedHelpText" , "Per creare un gruppo di dischi con ridondanza NORMAL, specificare almeno due gruppi di errori (due dispositivi)."},        

        {"DiskGroupCreationPane.rdoExternalRedundancy.conciseHelpText" , "I contenuti del gruppo di dischi non sono sincronizzati da ASM"},        
        {"DiskGroupCreationPane.rdoExternalRedundancy.extendedHelpText" , "Per creare un gruppo di dischi con ridondanza esterna, specificare solo un gruppo di errori (un dispositivo)."},        

        {"DiskGroupCreationPane.dropdownAU_Size.conciseHelpText" , "Dimensioni unità di allocazione"},        
        {"DiskGroupCreationPane.dropdownAU_Size.extendedHelpText" , "Dimensione unità di allocazione. Il valore predefinito è impostato su 1 MB. Non superare 64 MB."},

        {"DiskGroupCreationPane.rdoCandidateDisks.conciseHelpText" , "Visualizza solo dischi candidati"},        
        {"DiskGroupCreationPane.rdoCandidateDisks.extendedHelpText" , "Selezionare i dischi candidati da aggiungere al gruppi di dischi. Oracle consiglia di selezionare solo dischi interi."},        

        {"DiskGroupCreationPane.rdoAllDisks.conciseHelpText" , "Visualizza dischi candidati e membri"},        
        {"DiskGroupCreationPane.rdoAllDisks.extendedHelpText" , "Selezionare i dischi da aggiungere al gruppi di dischi. Oracle consiglia di selezionare solo dischi interi."},        

        {"DiskGroupCreationPane.btnStampDisk.conciseHelpText" , "Abilitare i dischi per Oracle ASM"},        
        {"DiskGroupCreationPane.btnStampDisk.extendedHelpText" , "Sui sistemi Microsoft Windows, utilizzare la procedura guidata asmtoolg per applicare l'indicatore di data/ora ai dischi utilizzati da Oracle ASM."},        

        {"DiskGroupCreationPane.btnDiscoveryPath.conciseHelpText" , "Specificare un nuovo percorso di ricerca automatica del disco "},        
        {"DiskGroupCreationPane.btnDiscoveryPath.extendedHelpText" , "Per specificare un percorso di ricerca automatica del disco, immettere una o più stringhe di ricerca automatica che identificano i nomi dei dispositivi disco."},        

        {"DiskGroupCreationPane.btnFailureGroups.conciseHelpText" , "Specificare i gruppi di errori per ASM"},        
        {"DiskGroupCreationPane.btnFailureGroups.extendedHelpText" , "Per configurare i gruppi di errori per ASM, immettere uno o più gruppi di errori che possono essere utilizzati per identificare i dischi."},        

        {"SCANInformationUI.txtSCANName.conciseHelpText" , "Immettere il nome SCAN (Single Client Access Name)."},        
        {"SCANInformationUI.txtSCANName.extendedHelpText" , "Immettere il nome del dispositivo SCAN configurato per il cluster."},        

        {"SCANInformationUI.numTxtFieldSCANPort.conciseHelpText" , "Immettere il numero di porta per il listener SCAN."},        
        {"SCANInformationUI.numTxtFieldSCANPort.extendedHelpText" , "Immettere il numero di porta per il listener SCAN."},        

        {"ASMDiskGroupOptionUI.rbUseDG.conciseHelpText" , "Selezionare un gruppo di dischi."},        
        {"ASMDiskGroupOptionUI.rbUseDG.extendedHelpText" , "Selezionare un gruppo di dischi in cui posizionare OCR e disco di voting."},

        {"ASMDiskGroupOptionUI.rbCreateDG.conciseHelpText" , "Creare un nuovo gruppo di dischi."},        
        {"ASMDiskGroupOptionUI.rbCreateDG.extendedHelpText" , "Creare un nuovo gruppo di dischi in cui posizionare OCR e disco di voting."},        

        {"ASMDiskGroupOptionUI.btnChangeDiskstring.conciseHelpText" , "Modificare la stringa di ricerca automatica."},        
        {"ASMDiskGroupOptionUI.btnChangeDiskstring.extendedHelpText" , "Modificare la stringa di ricerca automatica per trovare altri gruppi di dischi."},        

        {"AutoUpdatesOptionsPane.rdoMyOracleSupport.conciseHelpText" , "Selezionare questa opzione per scaricare gli aggiornamenti."},        
        {"AutoUpdatesOptionsPane.rdoMyOracleSupport.extendedHelpText" , "Selezionare questa opzione per scaricare gli aggiornamenti."},

        {"AutoUpdatesOptionsPane.rdoOffline.conciseHelpText" , "Selezionare questa opzione per utilizzare gli aggiornamenti scaricati."},        
        {"AutoUpdatesOptionsPane.rdoOffline.extendedHelpText" , "Selezionare questa opzione per utilizzare gli aggiornamenti scaricati."},        

        {"AutoUpdatesOptionsPane.rdoSkipUpdates.conciseHelpText" , "Selezionare questa opzione per saltare gli aggiornamenti."},        
        {"AutoUpdatesOptionsPane.rdoSkipUpdates.extendedHelpText" , "Selezionare questa opzione per saltare gli aggiornamenti."},        

        {"AutoUpdatesOptionsPane.txtMOSUserName.conciseHelpText" , "Specificare il nome utente di My Oracle Support."},
        {"AutoUpdatesOptionsPane.txtMOSUserName.extendedHelpText" , "Specificare il nome utente di My Oracle Support."},        

        {"AutoUpdatesOptionsPane.txtMOSPassword.conciseHelpText" , "Specificare la password di My Oracle Support."},        
        {"AutoUpdatesOptionsPane.txtMOSPassword.extendedHelpText" , "Specificare la password di My Oracle Support."},        

        {"AutoUpdatesOptionsPane.txtDownloadLocation.conciseHelpText" , "Specificare la posizione degli aggiornamenti scaricati."},        
        {"AutoUpdatesOptionsPane.txtDownloadLocation.extendedHelpText" , "Specificare la posizione degli aggiornamenti scaricati."},        
        
        {"UpdatesListPane.chxApplyUpdates.conciseHelpText" , "Selezionare questa opzione per applicare tutti gli aggiornamenti."},
        {"UpdatesListPane.chxApplyUpdates.extendedHelpText" , "Selezionare questa opzione per applicare tutti gli aggiornamenti."},        

        {"UpdatesListPane.txtDownloadLocation.conciseHelpText" , "Specificare una posizione in cui scaricare gli aggiornamenti."},        
        {"UpdatesListPane.txtDownloadLocation.extendedHelpText" , "Specificare una posizione in cui scaricare gli aggiornamenti."},        

        {"RootConfigurationMethodPane.rdoUseRoot.conciseHelpText" , "Usa credenziale utente \"root\"."},        
        {"RootConfigurationMethodPane.rdoUseRoot.extendedHelpText" , "Selezionare questa opzione per utilizzare la credenziale utente \"root\" per eseguire automaticamente gli script root."},        
        {"RootConfigurationMethodPane.rootPassword.conciseHelpText" , "Password utente root."},        
        {"RootConfigurationMethodPane.rootPassword.extendedHelpText" , "Specificare la password dell'utente root."},        

        {"RootConfigurationMethodPane.rdoUseSudo.conciseHelpText" , "Usa programma sudo"},        
        {"RootConfigurationMethodPane.rdoUseSudo.extendedHelpText" , "Selezionare questa opzione per utilizzare il programma sudo per eseguire automaticamente gli script root."},        
        {"RootConfigurationMethodPane.txtSudoPath.conciseHelpText" , "Percorso del programma sudo."},        
        {"RootConfigurationMethodPane.txtSudoPath.extendedHelpText" , "Specificare la posizione del programma sudo configurato sul sistema."},        

        {"RootConfigurationMethodPane.btnBrowseSudoPath.conciseHelpText" , "Pulsante Sfoglia"},        
        {"RootConfigurationMethodPane.btnBrowseSudoPath.extendedHelpText" , "Fare clic sul pulsante per selezionare la posizione del programma sudo mediante FileChooser"},        
        
        {"RootConfigurationMethodPane.sudoPassword.conciseHelpText" , "Password utente sudo"},        
        {"RootConfigurationMethodPane.sudoPassword.extendedHelpText" , "Specificare una password da utilizzare per eseguire lo script root mediante il programma sudo."},        

        {"RootConfigurationMethodPane.rdoUsePB.conciseHelpText" , "Usa powerbroker"},        
        {"RootConfigurationMethodPane.rdoUsePB.extendedHelpText" , "Selezionare questa opzione per utilizzare il programma powerbroker per eseguire automaticamente gli script root."},        
        {"RootConfigurationMethodPane.txtPBPath.conciseHelpText" , "Percorso del programma powerbroker."},        
        {"RootConfigurationMethodPane.txtPBPath.extendedHelpText" , "Specificare la posizione del programma powerbroker configurato sul sistema."},        

        {"RootConfigurationMethodPane.btnBrowsePBPath.conciseHelpText" , "Pulsante Sfoglia"},        
        {"RootConfigurationMethodPane.btnBrowsePBPath.extendedHelpText" , "Fare clic sul pulsante per selezionare la posizione del programma powerbroker mediante FileChooser"},        

        {"RootConfigurationMethodPane.pbPassword.conciseHelpText" , "Password per powerbroker."},        
        {"RootConfigurationMethodPane.pbPassword.extendedHelpText" , "Specificare una password da utilizzare per eseguire lo script root mediante il programma powerbroker."},        

        {"RootConfigurationMethodPane.cbxRunConfigScripts.conciseHelpText" , "Esegui automaticamente script di configurazione."},        
        {"RootConfigurationMethodPane.cbxRunConfigScripts.extendedHelpText" , "Selezionare questa opzione per consentire all'Installer di eseguire automaticamente le operazioni relative all'utente \"root\"."},        
        
        {"RootConfigurationMethodPane.txtSudoUser.conciseHelpText" , "Nome utente sudo."},        
        {"RootConfigurationMethodPane.txtSudoUser.extendedHelpText" , "Specificare l'utente che dispone del privilegio di esecuzione degli script root con il programma sudo."},        
        
        {"RootConfigurationMethodPane.txtPBUser.conciseHelpText" , "Nome utente powerbroker."},        
        {"RootConfigurationMethodPane.txtPBUser.extendedHelpText" , "Specificare l'utente che dispone del privilegio di esecuzione degli script root con il programma powerbroker."},        
        
        {"MgmtDBGUI.btnYes.conciseHelpText" , "Seleziona opzione del database di gestione"},        
        {"MgmtDBGUI.btnYes.extendedHelpText" , "Selezionare per configurare il database di gestione."},        

        {"MgmtDBGUI.btnNo.conciseHelpText" , "Non utilizzare opzione del database di gestione"},        
        {"MgmtDBGUI.btnNo.extendedHelpText" , "Selezionare questa opzione per non configurare il database di gestione."},

        {"WindowsSecureOptionPane.jRadioBtnExistingUser.conciseHelpText" , "Usa credenziale utente esistente."},
        {"WindowsSecureOptionPane.jRadioBtnExistingUser.extendedHelpText" , "Selezionare questa opzione per utilizzare una credenziale utente esistente per l'utente della Oracle home."},        

        {"WindowsSecureOptionPane.jRadioBtnNewUser.conciseHelpText" , "Crea nuovo utente."},
        {"WindowsSecureOptionPane.jRadioBtnNewUser.extendedHelpText" , "Selezionare questa opzione per creare un nuovo utente Windows locale da utilizzare come utente della Oracle home."},        

        {"WindowsSecureOptionPane.jRadioBtnBuiltInUser.conciseHelpText" , "Usa account built-in"},
        {"WindowsSecureOptionPane.jRadioBtnBuiltInUser.extendedHelpText" , "Selezionare questa opzione per utilizzare l'account Windows built-in per l'utente della Oracle home."},        

        {"WindowsSecureOptionPane.jTxtFldExistingUserName.conciseHelpText" , "Specificare un nome utente esistente."},
        {"WindowsSecureOptionPane.jTxtFldExistingUserName.extendedHelpText" , "Specificare un nome utente esistente."},        

        {"WindowsSecureOptionPane.txtExistingUserPassword.conciseHelpText" , "Specificare una password utente esistente."},
        {"WindowsSecureOptionPane.txtExistingUserPassword.extendedHelpText" , "Specificare una password utente esistente."},        

        {"WindowsSecureOptionPane.jTxtFldNewUserName.conciseHelpText" , "Specificare un nuovo nome utente."},
        {"WindowsSecureOptionPane.jTxtFldNewUserName.extendedHelpText" , "Specificare un nuovo nome utente."},        

        {"WindowsSecureOptionPane.txtNewUserPassword.conciseHelpText" , "Specificare una nuova password utente."},
        {"WindowsSecureOptionPane.txtNewUserPassword.extendedHelpText" , "Specificare una nuova password utente."},        
        
        {"WindowsSecureOptionPane.txtConfirmPassword.conciseHelpText" , "Confermare la nuova password utente."},        
        {"WindowsSecureOptionPane.txtConfirmPassword.extendedHelpText" , "Confermare la nuova password utente."},        

        {"ClusterConfigPane.spinHubSize.conciseHelpText" , "Dimensione nodo Hub di destinazione"},        
        {"ClusterConfigPane.spinHubSize.extendedHelpText" , "La dimensione del nodo Hub di destinazione corrisponde al numero totale di nodi AUTO che funzioneranno come nodi Hub nel cluster"},        

        {"ManagementOptionsUI.chxCloudControl" , "Registra con EM Cloud Control"},        
        {"ManagementOptionsUI.txtAdminPasswd" , "Password per l'utente EM Cloud Control"},        
        {"ManagementOptionsUI.txtAdminUser" , "Nome utente per l'utente EM Cloud Control"},        
        {"ManagementOptionsUI.txtOMSHost" , "Nome host per EM Cloud Control"},        
        {"ManagementOptionsUI.txtOMSPort" , "Numero porta per EM Cloud Control"},        
        
        {"SwInstallOptionUI.rdoCreateCRSSoftwareType.conciseHelpText", "Selezionare questa opzione per installare i file binari del software per un cluster"},
        {"SwInstallOptionUI.rdoCreateCRSSoftwareType.extendedHelpText", "Selezionare per installare i file binari del software Oracle Grid Infrastructure per un cluster e per rimandare la configurazione in un secondo momento."},
        {"SwInstallOptionUI.rdoCreateHASoftwareType.conciseHelpText", "Selezionare questa opzione per installare i file binari del software per un server standalone"},
        {"SwInstallOptionUI.rdoCreateHASoftwareType.extendedHelpText", "Selezionare per installare i file binari del software Oracle Grid Infrastructure per un server standalone e per rimandare la configurazione in un secondo momento."},     

        {"ApplicationVIPGUI.txtClusterName.conciseHelpText" , "Specificare il nome cluster"},
        {"ApplicationVIPGUI.txtClusterName.extendedHelpText" , "Il nome cluster deve essere univoco nell'enterprise."},        
        {"ApplicationVIPGUI.txtVIPAddress.conciseHelpText" , "Nome host virtuale per l'applicazione"},
        {"ApplicationVIPGUI.txtVIPAddress.extendedHelpText" , "Identificare il nome host virtuale da configurare per l'applicazione."},

        {"ApplicationStorageUI.chbxConfigureAppStorage.conciseHelpText" , "Configurare la memoria per l'applicazione"},
        {"ApplicationStorageUI.chbxConfigureAppStorage.extendedHelpText" , "Selezionare questa opzione per configurare le opzioni di memorizzazione per l'applicazione."},
        {"ApplicationStorageUI.rdoACFS.conciseHelpText" , "File system cluster ASM (ACFS)"},
        {"ApplicationStorageUI.rdoACFS.extendedHelpText" , "Selezionare questa opzione se si desidera configurare l'applicazione nell'area di memorizzazione ACFS configurata in questo cluster."},
        {"ApplicationStorageUI.rdoSharedStorage.conciseHelpText" , "Memoria condivisa"},
        {"ApplicationStorageUI.rdoSharedStorage.extendedHelpText" , "Selezionare questa opzione se si desidera configurare i dettagli di memorizzazione dell'applicazione in un file system condiviso esistente."},
        {"ApplicationStorageUI.txtACFSMountPoint.conciseHelpText" , "Punto di accesso ACFS"},
        {"ApplicationStorageUI.txtACFSMountPoint.extendedHelpText" , "Specificare il punto di accesso ACFS per la configurazione della memorizzazione ACFS per l'applicazione."},
        {"ApplicationStorageUI.spinACFSMountSize.conciseHelpText" , "Dimensione punto di accesso ACFS"},
        {"ApplicationStorageUI.spinACFSMountSize.extendedHelpText" , "Specificare la dimensione del punto di accesso ACFS (in GB) per configurare la memorizzazione ACFS per l'applicazione."},
        {"ApplicationStorageUI.btnBrowseACFSMountPoint.conciseHelpText" , "Pulsante Sfoglia"},
        {"ApplicationStorageUI.btnBrowseACFSMountPoint.extendedHelpText" , "Fare clic sul pulsante per selezionare la posizione del punto di accesso ACFS mediante FileChooser."},
        {"ApplicationStorageUI.txtSharedPath.conciseHelpText" , "Posizione memoria condivisa"},
        {"ApplicationStorageUI.txtSharedPath.extendedHelpText" , "Specificare la posizione condivisa per la configurazione della memoria condivisa per l'applicazione."},
        {"ApplicationStorageUI.btnBrowseSharedPath.conciseHelpText" , "Pulsante Sfoglia"},
        {"ApplicationStorageUI.btnBrowseSharedPath.extendedHelpText" , "Fare clic sul pulsante per selezionare la posizione condivisa mediante FileChooser."},

        {"GIMROptionUI.rdoLocalGIMR.conciseHelpText" , "GIMR locale"},
        {"GIMROptionUI.rdoLocalGIMR.extendedHelpText" , "Selezionare questa opzione se si desidera configurare il repository di gestione di Grid Infrastructure (GIMR) per questo cluster in locale."},
        {"GIMROptionUI.rdoRemoteGIMR.conciseHelpText" , "GIMR remoto"},
        {"GIMROptionUI.rdoRemoteGIMR.extendedHelpText" , "Selezionare questa opzione se si desidera configurare il repository di gestione di Grid Infrastructure (GIMR) per questo cluster in remoto su un cluster server."},
        {"GIMROptionUI.txtRemoteGIMRData.conciseHelpText" , "File di dati client GIMR remoto"},
        {"GIMROptionUI.txtRemoteGIMRData.extendedHelpText" , "Specificare il file di dati delle credenziali GIMR per configurare il repository di gestione di Grid Infrastructure remoto."},
        {"GIMROptionUI.chbxConfigureGIMRDataDG.conciseHelpText" , "Separa dati GIMR da dati Clusterware"},
        {"GIMROptionUI.chbxConfigureGIMRDataDG.extendedHelpText" , "Selezionare questa opzione se si desidera che i dati GIMR siano inseriti in un gruppo di dischi separato"},

        {"DiskGroupCreationPane.chbxConfigureAFD.conciseHelpText" , "Configura driver di filtro Oracle ASM"},        
        {"DiskGroupCreationPane.chbxConfigureAFD.extendedHelpText" , "Selezionare questa opzione se si desidera configurare il driver di filtro Oracle ASM"},        

        {"GIMRDataDGCreationUI.chbxConfigureRHPS.conciseHelpText" , "Configura server RHP (Rapid Home Provisioning) Oracle"},        
        {"GIMRDataDGCreationUI.chbxConfigureRHPS.extendedHelpText" , "Selezionare questa opzione se si desidera configurare e avviare il server RHP (Rapid Home Provisioning) Oracle."},      
        
        {"ASMStorageTypeUI.rdoASMOnNAS.conciseHelpText" , "Configura ASM in NFS"},        
        {"ASMStorageTypeUI.rdoASMOnNAS.extendedHelpText" , "Scegliere questa opzione per impostare in modo automatico i dischi in una posizione NFS per i gruppi di dischi ASM."},        
        {"ASMStorageTypeUI.rdoASM.conciseHelpText" , "Configura ASM nei dispositivi a blocchi"},        
        {"ASMStorageTypeUI.rdoASM.extendedHelpText" , "Scegliere questa opzione per configurare ASM nei dispositivi a blocchi."},      
        {"ASMOnNASStorageDetailsUI.txtOCRMountPoint.conciseHelpText" , "Posizione NAS per memorizzare OCR/VDSK"},        
        {"ASMOnNASStorageDetailsUI.txtOCRMountPoint.extendedHelpText" , "Specificare la posizione NAS in cui verranno creati i dischi per la memorizzazione dei file OCR/VDSK."},        
        {"ASMOnNASStorageDetailsUI.txtGIMRMountPoint.conciseHelpText" , "Posizione NAS per memorizzare i dati GIMR"},        
        {"ASMOnNASStorageDetailsUI.txtGIMRMountPoint.extendedHelpText" , "Specificare la posizione NAS in cui verranno creati i dischi per la memorizzazione dei dati GIMR."},        
        {"ASMOnNASStorageDetailsUI.chbxConfigureGIMRDG.conciseHelpText" , "Memorizza i dati GIMR in un gruppo di dischi distinto"},        
        {"ASMOnNASStorageDetailsUI.chbxConfigureGIMRDG.extendedHelpText" , "Scegliere questa opzione per memorizzare i dati GIMR in un gruppo di dischi distinto, diverso da quello usato per i dati OCR/VDSK."},        
        
        {"DiskGroupCreationPane.chbxConfigureRHPS.conciseHelpText" , "Configura server RHP (Rapid Home Provisioning) Oracle"},        
        {"DiskGroupCreationPane.chbxConfigureRHPS.extendedHelpText" , "Selezionare questa opzione se si desidera configurare e avviare il server RHP (Rapid Home Provisioning) Oracle."},      
        {"DiskGroupCreationPane.cbxSelectDisks.conciseHelpText" , "Visualizza dischi"},        
        {"DiskGroupCreationPane.cbxSelectDisks.extendedHelpText" , "Visualizza i dischi candidati/di cui è stato eseguito il provisioning trovati o tutti i dischi che contengono i dischi membro "}      
        
    };
}
