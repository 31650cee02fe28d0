/*
 * Supplies Japanese-language contextual help texts for the controls on the installer's screens,
 * served through the standard ResourceBundle lookup. Most keys follow the pattern screen name,
 * control name, then conciseHelpText or extendedHelpText, so the short tooltip-style text and the
 * longer explanation for a control are fetched by swapping the last part, for example
 * "InstallTypeUI.rdoAdvancedInstall.conciseHelpText" against
 * "InstallTypeUI.rdoAdvancedInstall.extendedHelpText". The ManagementOptionsUI entries have no
 * such suffix and so can only be found by their bare screen-and-control key.
 * ResourceBundle.getBundle picks this class when the requested locale resolves to Japanese, via
 * the _ja suffix of the class name. A key missing here is then looked up in the parent bundle, and
 * if it is found nowhere getString throws MissingResourceException.
 */
package oracle.install.ivw.crs.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it has to stay public with a
 * public no-argument constructor, here the implicit one. ListResourceBundle supplies
 * handleGetObject and getKeys; the only thing this subclass adds is the key/value array.
 */
public class ContextualHelpResource_ja extends ListResourceBundle
{
    /* Concise and extended help texts, keyed by screen, control and kind of help */

    private static final Object[][] contents =
            { 
              { "InstallLocationPane.cbxOracleBases.conciseHelpText",                 "Oracleベースの場所の指定"},
              { "InstallLocationPane.cbxOracleBases.extendedHelpText",                "すべてのOracleソフトウェアおよび構成関連ファイルを格納するOracleベースの場所を指定します。"},
              { "InstallLocationPane.cbxSoftwareLoc.conciseHelpText",                 "Oracle Grid Infrastructureホームの場所を指定してください"},
              { "InstallLocationPane.cbxSoftwareLoc.extendedHelpText",                "Oracle Grid Infrastructureのソフトウェア・バイナリの場所を指定してください"},

              /* CRSInstallLocationUI */
                    { "CRSInstallLocationUI.cbxOracleBases.conciseHelpText",                 "Oracleベースの場所の指定"},
                    { "CRSInstallLocationUI.cbxOracleBases.extendedHelpText",                "構成関連ファイルを格納するOracleベースの場所を指定してください。"},
                    { "CRSInstallLocationUI.cbxSoftwareLoc.conciseHelpText",                 "Oracle Grid Infrastructureホームの場所を指定してください"},
                    { "CRSInstallLocationUI.cbxSoftwareLoc.extendedHelpText",                "Oracle Grid Infrastructureバイナリを配置する、Grid Oracleベースの下位ではない場所を指定してください。"},

              /* InstallOptionsUI */
              { "InstallOptionsUI.rdoCreateCRSType.conciseHelpText",                  "Oracle Grid Infrastructureをインストールして構成します。"},
              { "InstallOptionsUI.rdoCreateCRSType.extendedHelpText",                 "このオプションは、一連のノードにOracle Grid Infrastructureをインストールして構成する場合に選択します。"},
              { "InstallOptionsUI.rdoCreateHAType.conciseHelpText",                   "データベース監視の作成"},
              { "InstallOptionsUI.rdoCreateHAType.extendedHelpText",                  "このオプションは、スタンドアロン(クラスタ化されていない)サーバーにOracle Grid Infrastructureをインストールして構成する場合に選択します。"},
              { "InstallOptionsUI.rdoUpgradeCRSType.conciseHelpText",                 "Oracle Grid Infrastructureのアップグレード"},
              { "InstallOptionsUI.rdoUpgradeCRSType.extendedHelpText",                "Oracle Grid Infrastructureをアップグレードするには、このオプションを選択します。サポートされるアップグレード・バージョンは、リリース・ノートを参照してください。"},

              { "InstallOptionsUI.rdoCreateCRSSoftwareType.conciseHelpText",          "ソフトウェア・バイナリをインストールするには、このオプションを選択します"},
              { "InstallOptionsUI.rdoCreateCRSSoftwareType.extendedHelpText",         "Oracle Grid Infrastructureソフトウェア・バイナリのインストールと、後からの構成を選択してください。"},

              /* InstallTypeUI */
              { "InstallTypeUI.rdoTypicalInstall.conciseHelpText",                    "このオプションは、基本インストールを開始する場合に選択します。"},
              { "InstallTypeUI.rdoTypicalInstall.extendedHelpText",                   "このオプションは、インストールの際に選択する値のデフォルト設定です。"},
              { "InstallTypeUI.rdoAdvancedInstall.conciseHelpText",                   "構成の詳細を指定する場合は、このオプションを選択します。"},
              { "InstallTypeUI.rdoAdvancedInstall.extendedHelpText",                  "このオプションにより、ユーザーは特定の構成値を選択できます。"},

              /* GridPlugPlayInfo */
              { "GridPlugPlayInfo.cbxConfigureGNS.conciseHelpText",                   "GNSの構成を選択"},
              { "GridPlugPlayInfo.cbxConfigureGNS.extendedHelpText",                  "グリッド・ネーミング・サービス(GNS)では、仮想IPアドレスに、DHCPにより動的に割り当てられた、クラスタ外部で参照可能な名前を付けることができます。"},
              { "GridPlugPlayInfo.txtGNSSubDomain.conciseHelpText",                   "GNSサブドメイン名の指定"},
              { "GridPlugPlayInfo.txtGNSSubDomain.extendedHelpText",                  "DNSでクラスタに割り当てられるサブドメイン(たとえば、grid.example.com)を指定します"},
              { "GridPlugPlayInfo.txtGNSVIPAddress.conciseHelpText",                  "GNS VIPアドレスの指定"},
              { "GridPlugPlayInfo.txtGNSVIPAddress.extendedHelpText",                 "GNSサーバーにホスト名または仮想IPアドレスを指定してください。すでに使用されているアドレスは指定できません。"},
              { "GridPlugPlayInfo.txtClusterName.conciseHelpText",                    "クラスタ名の指定"},
              { "GridPlugPlayInfo.txtClusterName.extendedHelpText",                   "クラスタ名はエンタープライズ全体で一意である必要があります。"},
              { "GridPlugPlayInfo.txtSCANName.conciseHelpText",                       "SCAN名の指定"},
              { "GridPlugPlayInfo.txtSCANName.extendedHelpText",                      "SCAN名により、クライアントは1つのホスト名を使用してクラスタにアクセスできます。"},

              /* GridPlugPlayInfoUI */
              { "GridPlugPlayInfoUI.txtSCANPort.conciseHelpText",                     "SCANポートの指定"},
              { "GridPlugPlayInfoUI.txtSCANPort.extendedHelpText",                    "SCANリスナーは、指定されたポート番号のすべてのSCAN名のアドレスでリスニングし、クライアント接続をノードVIPにルーティングします。"},
              { "GridPlugPlayInfoUI.cbxUseDHCP.conciseHelpText",                      "DHCP VIPの構成"},
              { "GridPlugPlayInfoUI.cbxUseDHCP.extendedHelpText",                     "ノードVIPはDHCPによって割り当てられます"},
              { "GridPlugPlayInfoUI.rbNewGNS.conciseHelpText",                        "新規GNSの構成"},
              { "GridPlugPlayInfoUI.rbNewGNS.extendedHelpText",                       "クラスタに新規GNSサーバーを構成します"},
              { "GridPlugPlayInfoUI.rbSharedGNS.conciseHelpText",                     "共有GNSの構成"},
              { "GridPlugPlayInfoUI.rbSharedGNS.extendedHelpText",                    "クラスタをサーバーGNSのクライアントとして構成します"},
              { "GridPlugPlayInfoUI.txtGNSCredFile.conciseHelpText",                  "GNSクライアント・データ・ファイル"},
              { "GridPlugPlayInfoUI.txtGNSCredFile.extendedHelpText",                 "サーバーGNSのクライアント・データ・ファイルを指定します"},

              /* StorageOptionUI */
              { "StorageOptionUI.rdoLocalASM.conciseHelpText",                        "従来の自動ストレージ管理(ASM)"},
              { "StorageOptionUI.rdoLocalASM.extendedHelpText",                       "このオプションは、このクラスタに構成されているASM記憶域にOCRおよび投票ディスクを構成する場合に選択します。ASMは、クラスタのすべてのノードに構成されます。"},
              { "StorageOptionUI.rdoNearASM.conciseHelpText",                         "自動ストレージ管理(ASM)"},
              { "StorageOptionUI.rdoNearASM.extendedHelpText",                        "このオプションは、このクラスタに構成されているASM記憶域にOCRおよび投票ディスクを構成する場合に選択します。ASMは、クラスタの一部のノードに構成されます。"},
              { "StorageOptionUI.rdoClientASM.conciseHelpText",                       "クライアント自動ストレージ管理(ASM)の構成"},
              { "StorageOptionUI.rdoClientASM.extendedHelpText",                      "このオプションは、リモート・グリッドのASM記憶域にOCRおよび投票ディスクを構成する場合に選択します。"},
              { "StorageOptionUI.txtAsmClientData.conciseHelpText",                   "クライアントASM資格証明ファイル"},
              { "StorageOptionUI.txtAsmClientData.extendedHelpText",                  "クライアントASMを構成するための資格証明データ・ファイルを指定します。"},
              { "StorageOptionUI.rdoSharedFileSystem.conciseHelpText",                "共有ファイルシステム"},
              { "StorageOptionUI.rdoSharedFileSystem.extendedHelpText",               "既存の共有ファイルシステムに対してOCRおよび投票ディスクを構成するには、このオプションを選択します。"},
              { "StorageOptionUI.chbxConfigureBackupASMDG.conciseHelpText",           "バックアップASMディスク・グループの構成"},
              { "StorageOptionUI.chbxConfigureBackupASMDG.extendedHelpText",          "OCR/VDSKデータをバックアップするためのASMディスク・グループを構成する場合は、このオプションを選択します"},

              /* FailureIsolationUI */
              { "FailureIsolationUI.rdoUseIPMI.conciseHelpText",                      "IPMIを使用"},
              { "FailureIsolationUI.rdoUseIPMI.extendedHelpText",                     "各ノードにIPMI 1.5以上に準拠するBMCがある場合は、構成済のIPMIを使用できます。"},
              { "FailureIsolationUI.rdoNotUseIPMI.conciseHelpText",                   "IPMIを使用しない"},
              { "FailureIsolationUI.rdoNotUseIPMI.extendedHelpText",                  "Intelligent Platform Management Interface (IPMI)を使用しない"},
              { "FailureIsolationUI.txtIPMIUsername.conciseHelpText",                 "ユーザー名"},
              { "FailureIsolationUI.txtIPMIUsername.extendedHelpText",                "BMCユーザーを使用すると、IPMIを介してこのノードをリモートで管理できます。"},
              { "FailureIsolationUI.txtIPMIPassword.conciseHelpText",                 "パスワード"},
              { "FailureIsolationUI.txtIPMIPassword.extendedHelpText",                "BMCパスワードは、IPMIを使用したこのノードのリモート管理に使用できます。"},

              /* OCRStorageUI */
              { "OCRStorageUI.rdoNormalRedundancy.conciseHelpText",                   "通常の冗長性"},
              { "OCRStorageUI.rdoNormalRedundancy.extendedHelpText",                  "Oracle Cluster Registry (OCR)を格納する3つの場所を指定してください。"},
              { "OCRStorageUI.txtNormalOCRLoc1.conciseHelpText",                      "OCRの場所1"},
              { "OCRStorageUI.txtNormalOCRLoc1.extendedHelpText",                     "クラスタのすべてのノードで同じパスを持つ共有クラスタ・ファイルシステムの場所を指定してください。"},
              { "OCRStorageUI.txtNormalOCRLoc2.conciseHelpText",                      "OCRの場所2"},
              { "OCRStorageUI.txtNormalOCRLoc2.extendedHelpText",                     "クラスタのすべてのノードで同じパスを持つ共有クラスタ・ファイルシステムの場所を指定してください。"},
              { "OCRStorageUI.txtNormalOCRLoc3.conciseHelpText",                      "OCRの場所3"},
              { "OCRStorageUI.txtNormalOCRLoc3.extendedHelpText",                     "クラスタのすべてのノードで同じパスを持つ共有クラスタ・ファイルシステムの場所を指定してください。"},
              { "OCRStorageUI.rdoExternalRedundancy.conciseHelpText",                 "外部冗長性"},
              { "OCRStorageUI.rdoExternalRedundancy.extendedHelpText",                "Oracle Cluster Registry (OCR)を格納する場所を指定してください。"},
              { "OCRStorageUI.txtExternalOCRLoc.conciseHelpText",                     "OCRの場所"},
              { "OCRStorageUI.txtExternalOCRLoc.extendedHelpText",                    "クラスタのすべてのノードで同じパスを持つ共有クラスタ・ファイルシステムの場所を指定してください。"},

              /* WinStorageOCR */
              { "WinStorageOCR.rdoNormalRedundancy.conciseHelpText",                  "通常の冗長性"},
              { "WinStorageOCR.rdoNormalRedundancy.extendedHelpText",                 "Oracle Cluster Registry (OCR)を格納する3つの場所を指定してください。"},
              { "WinStorageOCR.txtNormalMountPoint1.conciseHelpText",                 "OCRの場所1"},
              { "WinStorageOCR.txtNormalMountPoint1.extendedHelpText",                "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
              { "WinStorageOCR.txtNormalMountPoint2.conciseHelpText",                 "OCRの場所2"},
              { "WinStorageOCR.txtNormalMountPoint2.extendedHelpText",                "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
              { "WinStorageOCR.txtNormalMountPoint3.conciseHelpText",                 "OCRの場所3"},
              { "WinStorageOCR.txtNormalMountPoint3.extendedHelpText",                "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
              { "WinStorageOCR.rdoExternalRedundancy.conciseHelpText",                "外部冗長性"},
              { "WinStorageOCR.rdoExternalRedundancy.extendedHelpText",               "Oracle Cluster Registry (OCR)を格納する場所を指定してください。"},
              { "WinStorageOCR.txtExternalMountPoint.conciseHelpText",                "OCRの場所"},
              { "WinStorageOCR.txtExternalMountPoint.extendedHelpText",               "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
              { "WinStorageOCR.cbxNormalPartitionInfo1.conciseHelpText",              "OCRパーティション1"},
              { "WinStorageOCR.cbxNormalPartitionInfo1.extendedHelpText",             "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
              { "WinStorageOCR.cbxNormalPartitionInfo2.conciseHelpText",              "OCRパーティション2"},
              { "WinStorageOCR.cbxNormalPartitionInfo2.extendedHelpText",             "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
              { "WinStorageOCR.cbxNormalPartitionInfo3.conciseHelpText",              "OCRパーティション3"},
              { "WinStorageOCR.cbxNormalPartitionInfo3.extendedHelpText",             "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
              { "WinStorageOCR.cbxExternalPartitionInfo.conciseHelpText",             "OCRパーティション"},
              { "WinStorageOCR.cbxExternalPartitionInfo.extendedHelpText",            "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},

              /* VDSKStorageUI */
              { "VDSKStorageUI.rdoNormalRedundancy.conciseHelpText",                  "通常の冗長性"},
              { "VDSKStorageUI.rdoNormalRedundancy.extendedHelpText",                 "3つの異なる投票ディスクの場所を指定します。"},
              { "VDSKStorageUI.txtNormalVDSKLoc1.conciseHelpText",                    "VDSKの場所1"},
              { "VDSKStorageUI.txtNormalVDSKLoc1.extendedHelpText",                   "クラスタのすべてのノードで同じパスを持つ共有クラスタ・ファイルシステムの場所を指定してください。"},
              { "VDSKStorageUI.txtNormalVDSKLoc2.conciseHelpText",                    "VDSKの場所2"},
              { "VDSKStorageUI.txtNormalVDSKLoc2.extendedHelpText",                   "クラスタのすべてのノードで同じパスを持つ共有クラスタ・ファイルシステムの場所を指定してください。"},
              { "VDSKStorageUI.txtNormalVDSKLoc3.conciseHelpText",                    "VDSKの場所3"},
              { "VDSKStorageUI.txtNormalVDSKLoc3.extendedHelpText",                   "クラスタのすべてのノードで同じパスを持つ共有クラスタ・ファイルシステムの場所を指定してください。"},
              { "VDSKStorageUI.rdoExternalRedundancy.conciseHelpText",                "外部冗長性"},
              { "VDSKStorageUI.rdoExternalRedundancy.extendedHelpText",               "外部冗長性の場合、投票ディスクの場所を指定する必要があります。"},
              { "VDSKStorageUI.txtExternalVDSKLoc.conciseHelpText",                   "VDSKの場所"},
              { "VDSKStorageUI.txtExternalVDSKLoc.extendedHelpText",                  "クラスタのすべてのノードで同じパスを持つ共有クラスタ・ファイルシステムの場所を指定してください。"},

              /* WinStorageVDSK */
              { "WinStorageVDSK.rdoNormalRedundancy.conciseHelpText",                 "通常の冗長性"},
              { "WinStorageVDSK.rdoNormalRedundancy.extendedHelpText",                "3つの異なる投票ディスクの場所を指定します。"},
              { "WinStorageVDSK.txtNormalMountPoint1.conciseHelpText",                "VDSKの場所1"},
              { "WinStorageVDSK.txtNormalMountPoint1.extendedHelpText",               "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
              { "WinStorageVDSK.txtNormalMountPoint2.conciseHelpText",                "VDSKの場所2"},
              { "WinStorageVDSK.txtNormalMountPoint2.extendedHelpText",               "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
              { "WinStorageVDSK.txtNormalMountPoint3.conciseHelpText",                "VDSKの場所3"},
              { "WinStorageVDSK.txtNormalMountPoint3.extendedHelpText",               "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
              { "WinStorageVDSK.rdoExternalRedundancy.conciseHelpText",               "外部冗長性"},
              { "WinStorageVDSK.rdoExternalRedundancy.extendedHelpText",              "外部冗長性の場合、投票ディスクの場所を指定する必要があります。"},
              { "WinStorageVDSK.txtExternalMountPoint.conciseHelpText",               "VDSKの場所"},
              { "WinStorageVDSK.txtExternalMountPoint.extendedHelpText",              "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
              { "WinStorageVDSK.cbxNormalPartitionInfo1.conciseHelpText",             "VDSKパーティション1"},
              { "WinStorageVDSK.cbxNormalPartitionInfo1.extendedHelpText",            "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
              { "WinStorageVDSK.cbxNormalPartitionInfo2.conciseHelpText",             "VDSKパーティション2"},
              { "WinStorageVDSK.cbxNormalPartitionInfo2.extendedHelpText",            "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
              { "WinStorageVDSK.cbxNormalPartitionInfo3.conciseHelpText",             "VDSKパーティション3"},
              { "WinStorageVDSK.cbxNormalPartitionInfo3.extendedHelpText",            "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
              { "WinStorageVDSK.cbxExternalPartitionInfo.conciseHelpText",            "VDSKパーティション"},
              { "WinStorageVDSK.cbxExternalPartitionInfo.extendedHelpText",           "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
              
              /* InventoryUI */
              { "InventoryUI.textInventoryDir.conciseHelpText",                       "中央インベントリ・ファイルを保持するディレクトリ"},
              { "InventoryUI.textInventoryDir.extendedHelpText",                      "インベントリ(oraInventory)の場所は、サーバーにインストールされているすべてのOracle製品で共通です。"},
              { "InventoryUI.comboGroupName.conciseHelpText",                         "oraInventoryグループを指定してください。"},
              { "InventoryUI.comboGroupName.extendedHelpText",                        "oraInventoryグループ・メンバーは、Oracleソフトウェアの中央インベントリに書き込みできます。"},

              /* SYSASMPasswordUI */
              { "SYSASMPasswordUI.txtSpecifyPassword.conciseHelpText",                "SYSASM権限を持つSYSユーザーのパスワードです。"},
              { "SYSASMPasswordUI.txtSpecifyPassword.extendedHelpText",               "ASM管理者のパスワードを指定します。"},

              /* PrivilegedOSGroupsUI */
              { "PrivilegedOSGroupsUI.OSDBA.conciseHelpText",                         "このグループのメンバーにASMのアクセス権を付与"},
              { "PrivilegedOSGroupsUI.OSDBA.extendedHelpText",                        "メンバーにASMのSYSDBA権限が付与されているOSグループを作成して、ASM記憶域にアクセスします。"},
              { "PrivilegedOSGroupsUI.OSOPER.conciseHelpText",                        "このグループにASMオペレータ権限を付与"},
              { "PrivilegedOSGroupsUI.OSOPER.extendedHelpText",                       "メンバーがOracle ASMを起動および停止するオペレータ権限を持つOSグループを作成します。"},
              { "PrivilegedOSGroupsUI.OSASM.conciseHelpText",                         "このグループのメンバーにSYSASM権限を付与します。"},
              { "PrivilegedOSGroupsUI.OSASM.extendedHelpText",                        "メンバーにSYSASM権限が付与されているOSグループを作成して、ASMを管理します。"},

              /* PrivilegedOSGroupsPane */
              { "PrivilegedOSGroupsPane.txtListenerName.conciseHelpText",             "ノード・リスナーのユーザー名を入力してください。"},
              { "PrivilegedOSGroupsPane.txtListenerName.extendedHelpText",            "ノード・リスナーを所有するユーザーの名前を入力してください。"},

              /* NodeListenerUI */
              { "NodeListenerUI.txtListenerName.conciseHelpText",                     "ノード・リスナーのユーザー名を入力してください。"},
              { "NodeListenerUI.txtListenerName.extendedHelpText",                    "ノード・リスナーを所有するユーザーの名前を入力してください。"},

              /* SYSASMPasswordUI */
              { "SYSASMPasswordUI.txtMonitorPassword.conciseHelpText",                "ASMSNMPユーザーのパスワード"},
              { "SYSASMPasswordUI.txtMonitorPassword.extendedHelpText",               "このパスワードはASMSNMPユーザーに使用されます。"},
              { "SYSASMPasswordUI.rdoDifferentPasswords.conciseHelpText",             "異なるパスワードを指定"},
              { "SYSASMPasswordUI.rdoDifferentPasswords.extendedHelpText",            "このオプションを選択すると、表にリストされたアカウントごとに異なるパスワードを入力できます。"},
              { "SYSASMPasswordUI.rdoSamePasswords.conciseHelpText",                  "同じパスワードを指定"},
              { "SYSASMPasswordUI.rdoSamePasswords.extendedHelpText",                 "表にリストされているすべてのアカウントに同じパスワードを入力する場合は、このオプションを選択します。"},
              { "SYSASMPasswordUI.txtPassword.conciseHelpText",                       "パスワードの入力"},
              { "SYSASMPasswordUI.txtPassword.extendedHelpText",                      "表にリストされたすべてのアカウントのパスワードを入力します。"},

              /* CRSNodeSelectionUI */
              { "CRSNodeSelectionUI.cbxUpgradeASM.conciseHelpText",                   "ASMのアップグレード"},
              { "CRSNodeSelectionUI.cbxUpgradeASM.extendedHelpText",                  "表ですべてのクラスタ・メンバー・ノードが選択されている場合にのみ、クラスタのOracle ASMをアップグレードできます。"},
              { "CRSNodeSelectionUI.cbxIgnoreUnreachableNodes.conciseHelpText",       "アクセスできないノードでアップグレードをスキップ"},
              { "CRSNodeSelectionUI.cbxIgnoreUnreachableNodes.extendedHelpText",      "このオプションは、Grid Infrastructureをアップグレードするためにアクセスできないノードを無視する場合に選択します。"},

              /* QuickInstallUI */
              { "QuickInstallUI.txtGetListenerName.conciseHelpText",                  "ノード・リスナーのユーザー名を入力してください"},
              { "QuickInstallUI.txtGetListenerName.extendedHelpText",                 "ノード・リスナーを所有するユーザーの名前を入力してください。"},
              { "QuickInstallUI.cbxOracleBase.conciseHelpText",                       "Oracleベースの場所の指定"},
              { "QuickInstallUI.cbxOracleBase.extendedHelpText",                      "インストール所有者にはそれぞれ個別のOracleベースがあります。グリッド・ホームをOracleベースの下に置くことはできません。"},
              { "QuickInstallUI.cbxOracleHome.conciseHelpText",                       "Grid Infrastructureホームの場所の指定"},
              { "QuickInstallUI.cbxOracleHome.extendedHelpText",                      "Oracle Grid Infrastructureのソフトウェア・バイナリを格納する場所を指定します。"},
              { "QuickInstallUI.cbxOCRStorageType.conciseHelpText",                   "OCRの記憶域のタイプの指定"},
              { "QuickInstallUI.cbxOCRStorageType.extendedHelpText",                  "Oracle Cluster Registry (OCR)の記憶域のタイプを指定してください。"},
              { "QuickInstallUI.pwdSYSASMPassword.conciseHelpText",                   "ASM SYS管理のパスワード"},
              { "QuickInstallUI.pwdSYSASMPassword.extendedHelpText",                  "Oracle ASMのシステム管理者パスワードを指定します。"},
              { "QuickInstallUI.pwdSYSASMConfirm.conciseHelpText",                    "ASM SYS管理のパスワードの確認"},
              { "QuickInstallUI.pwdSYSASMConfirm.extendedHelpText",                   "Oracle ASMのシステム管理者パスワードを確認します。"},
              { "QuickInstallUI.txtSharedLocation.conciseHelpText",                   "Cluster Registryファイルの格納場所です。"},
              { "QuickInstallUI.txtSharedLocation.extendedHelpText",                  "300MB以上のクラスタのすべてのノード上で同じ名前で参照可能な、共有クラスタ・ファイルシステムを指定してください。"},
              { "QuickInstallUI.OSASM.conciseHelpText",                               "オペレーティング・システム・グループ(OSASM)にSYSDBA、SYSASM、SYSOPER権限を付与します"},
              { "QuickInstallUI.OSASM.extendedHelpText",                              "メンバーにOracle ASMを管理するためのSYSDBA、SYSOPERおよびSYSASM権限が付与されているグループを選択します。"},
              { "QuickInstallUI.chkMgmtConfigOption.conciseHelpText",                 "管理データベースの構成オプション"},
              { "QuickInstallUI.chkMgmtConfigOption.extendedHelpText",                "グリッド・インフラストラクチャのこのインスタンスの管理に使用される特別なタイプのデータベースを構成するための選択を行います。"},

              /* ClusterConfigPane2 */
              { "ClusterConfigPane2.txtGNSSubDomain.conciseHelpText",                 "クラスタに割り当てられたサブドメインの識別"},
              { "ClusterConfigPane2.txtGNSSubDomain.extendedHelpText",                "このサブドメインのアドレスは、マルチキャスト名前解決を使用してクラスタ内のノードに自動的に割り当てられます。"},
              { "ClusterConfigPane2.txtGNSvip.conciseHelpText",                       "GNSにより使用される仮想IPアドレスまたは名前を識別します"},
              { "ClusterConfigPane2.txtGNSvip.extendedHelpText",                      "ノード障害の際、仮想IPアドレスは他のノードにフェイルオーバーされます。"},

              /* DiskGroupCreationPane */
              { "DiskGroupCreationPane.txtGroupName.conciseHelpText",                 "新しいディスク・グループ名を指定してください"},
              { "DiskGroupCreationPane.txtGroupName.extendedHelpText",                "新規のOracle ASMディスク・グループを作成し、そこにディスク・デバイスを追加する必要があります。"},
              { "DiskGroupCreationPane.rdoExtendedRedundancy.conciseHelpText",        "サイト障害中にデータ保護が提供されます。"},
              { "DiskGroupCreationPane.rdoExtendedRedundancy.extendedHelpText",       "これは、フレックス冗長性に類似しており、サイトの失敗に対応するOracle ASMデータ保護を拡張します。"},
              { "DiskGroupCreationPane.rdoFlexRedundancy.conciseHelpText",            "ディスク・グループのコンテンツは、3方向でミラー化されます"},
              { "DiskGroupCreationPane.rdoFlexRedundancy.extendedHelpText",           "フレックスの冗長性を使用してディスク・グループを作成するには、少なくとも3つの障害グループ(3つのデバイス)を指定する必要があります。"},
              { "DiskGroupCreationPane.rdoHighRedundancy.conciseHelpText",            "ディスク・グループのコンテンツは、3方向でミラー化されます"},
              { "DiskGroupCreationPane.rdoHighRedundancy.extendedHelpText",           "高冗長性のディスク・グループを作成するには、3つ以上の障害グループ(3つのデバイス)を指定する必要があります。"},
              { "DiskGroupCreationPane.rdoNormalRedundancy.conciseHelpText",          "ディスク・グループのコンテンツは、双方向でミラー化されます"},
              { "DiskGroupCreationPane.rdoNormalRedundancy.extendedHelpText",         "通常の冗長性のディスク・グループを作成するには、2つ以上の障害グループ(2つのデバイス)を指定する必要があります。"},
              { "DiskGroupCreationPane.rdoExternalRedundancy.conciseHelpText",        "ディスク・グループのコンテンツはASMによりミラー化されません"},
              { "DiskGroupCreationPane.rdoExternalRedundancy.extendedHelpText",       "外部冗長性のディスク・グループを作成するには、1つの障害グループ(1つのデバイス)のみを指定します。"},
              { "DiskGroupCreationPane.dropdownAU_Size.conciseHelpText",              "割当て単位サイズ"},
              { "DiskGroupCreationPane.dropdownAU_Size.extendedHelpText",             "割当て単位サイズ。デフォルト値は1MBに設定されています。64MB以下にしてください"},
              { "DiskGroupCreationPane.rdoCandidateDisks.conciseHelpText",            "候補ディスクのみを表示"},
              { "DiskGroupCreationPane.rdoCandidateDisks.extendedHelpText",           "ディスク・グループに追加する候補ディスクを選択します。ディスク全体のみを選択することをお薦めします。"},
              { "DiskGroupCreationPane.rdoAllDisks.conciseHelpText",                  "候補ディスクとメンバー・ディスクの両方を表示"},
              { "DiskGroupCreationPane.rdoAllDisks.extendedHelpText",                 "ディスク・グループに追加するディスクを選択します。ディスク全体のみを選択することをお薦めします。"},
              { "DiskGroupCreationPane.btnStampDisk.conciseHelpText",                 "Oracle ASMのディスクの有効化"},
              { "DiskGroupCreationPane.btnStampDisk.extendedHelpText",                "Microsoft Windowsシステムでは、asmtoolgウィザードを使用して、Oracle ASMで使用できるようにディスクを区分します。"},
              { "DiskGroupCreationPane.btnDiscoveryPath.conciseHelpText",             "新しいディスク検出パスの指定 "},
              { "DiskGroupCreationPane.btnDiscoveryPath.extendedHelpText",            "ディスク検出パスを指定するには、ディスク・デバイス名を識別する1つ以上のディスク検出文字列を入力します。"},
              { "DiskGroupCreationPane.btnFailureGroups.conciseHelpText",             "ASMの障害グループの指定"},
              { "DiskGroupCreationPane.btnFailureGroups.extendedHelpText",            "ASMの障害グループを構成するには、ディスクを識別するために使用可能な障害グループを1つ以上入力してください。"},

              /* SCANInformationUI */
              { "SCANInformationUI.txtSCANName.conciseHelpText",                      "単一クライアント・アクセス名(SCAN)を入力します。"},
              { "SCANInformationUI.txtSCANName.extendedHelpText",                     "クラスタ用に構成されたSCANの名前を入力します。"},
              { "SCANInformationUI.numTxtFieldSCANPort.conciseHelpText",              "SCANリスナーのポート番号を入力してください。"},
              { "SCANInformationUI.numTxtFieldSCANPort.extendedHelpText",             "SCANリスナーのポート番号を入力してください。"},

              /* ASMDiskGroupOptionUI */
              { "ASMDiskGroupOptionUI.rbUseDG.conciseHelpText",                       "ディスク・グループを選択します。"},
              { "ASMDiskGroupOptionUI.rbUseDG.extendedHelpText",                      "OCRと投票ディスクを格納するディスク・グループを選択します。"},
              { "ASMDiskGroupOptionUI.rbCreateDG.conciseHelpText",                    "新規ディスク・グループを作成します。"},
              { "ASMDiskGroupOptionUI.rbCreateDG.extendedHelpText",                   "OCRと投票ディスクを格納する新規ディスク・グループを作成します。"},
              { "ASMDiskGroupOptionUI.btnChangeDiskstring.conciseHelpText",           "検出文字列を変更します。"},
              { "ASMDiskGroupOptionUI.btnChangeDiskstring.extendedHelpText",          "他のディスク・グループを見つけるための検出文字列を変更します。"},

              /* AutoUpdatesOptionsPane */
              { "AutoUpdatesOptionsPane.rdoMyOracleSupport.conciseHelpText",          "更新をダウンロードするにはこのオプションを選択します。"},
              { "AutoUpdatesOptionsPane.rdoMyOracleSupport.extendedHelpText",         "更新をダウンロードするにはこのオプションを選択します。"},
              { "AutoUpdatesOptionsPane.rdoOffline.conciseHelpText",                  "ダウンロード済の更新を使用するには、このオプションを選択します。"},
              { "AutoUpdatesOptionsPane.rdoOffline.extendedHelpText",                 "ダウンロード済の更新を使用するには、このオプションを選択します。"},
              { "AutoUpdatesOptionsPane.rdoSkipUpdates.conciseHelpText",              "更新をスキップするには、このオプションを選択します。"},
              { "AutoUpdatesOptionsPane.rdoSkipUpdates.extendedHelpText",             "更新をスキップするには、このオプションを選択します。"},
              { "AutoUpdatesOptionsPane.txtMOSUserName.conciseHelpText",              "My Oracle Supportユーザー名を指定してください。"},
              { "AutoUpdatesOptionsPane.txtMOSUserName.extendedHelpText",             "My Oracle Supportユーザー名を指定してください。"},
              { "AutoUpdatesOptionsPane.txtMOSPassword.conciseHelpText",              "My Oracle Supportパスワードを指定してください。"},
              { "AutoUpdatesOptionsPane.txtMOSPassword.extendedHelpText",             "My Oracle Supportパスワードを指定してください。"},
              { "AutoUpdatesOptionsPane.txtDownloadLocation.conciseHelpText",         "ダウンロード済の更新の場所を指定します。"},
              { "AutoUpdatesOptionsPane.txtDownloadLocation.extendedHelpText",        "ダウンロード済の更新の場所を指定します。"},

              /* UpdatesListPane */
              { "UpdatesListPane.chxApplyUpdates.conciseHelpText",                    "すべての更新を適用するには、これを選択します。"},
              { "UpdatesListPane.chxApplyUpdates.extendedHelpText",                   "すべての更新を適用するには、これを選択します。"},
              { "UpdatesListPane.txtDownloadLocation.conciseHelpText",                "更新をダウンロードする場所を指定します。"},
              { "UpdatesListPane.txtDownloadLocation.extendedHelpText",               "更新をダウンロードする場所を指定します。"},

              /* RootConfigurationMethodPane */
              { "RootConfigurationMethodPane.rdoUseRoot.conciseHelpText",             "rootユーザーの資格証明を使用します。"},
              { "RootConfigurationMethodPane.rdoUseRoot.extendedHelpText",            "このオプションは、rootユーザーの資格証明を使用してrootスクリプトを自動的に実行する場合に選択します。"},
              { "RootConfigurationMethodPane.rootPassword.conciseHelpText",           "ルート・ユーザー・パスワード。"},
              { "RootConfigurationMethodPane.rootPassword.extendedHelpText",          "rootユーザーのパスワードを指定してください。"},
              { "RootConfigurationMethodPane.rdoUseSudo.conciseHelpText",             "sudoプログラムの使用"},
              { "RootConfigurationMethodPane.rdoUseSudo.extendedHelpText",            "このオプションは、rootスクリプトを自動的に実行するためにsudoプログラムを使用する場合に選択します。"},
              { "RootConfigurationMethodPane.txtSudoPath.conciseHelpText",            "sudoプログラムのパス。"},
              { "RootConfigurationMethodPane.txtSudoPath.extendedHelpText",           "システムに構成されているsudoプログラムの場所を指定してください。"},
              { "RootConfigurationMethodPane.btnBrowseSudoPath.conciseHelpText",      "「参照」ボタン"},
              { "RootConfigurationMethodPane.btnBrowseSudoPath.extendedHelpText",     "このボタンは、FileChooserを使用してsudoプログラムの場所を選択する場合にクリックします"},
              { "RootConfigurationMethodPane.sudoPassword.conciseHelpText",           "sudoユーザーのパスワード"},
              { "RootConfigurationMethodPane.sudoPassword.extendedHelpText",          "sudoプログラムを使用したrootスクリプトの実行に使用するパスワードを指定してください。"},
              { "RootConfigurationMethodPane.rdoUsePB.conciseHelpText",               "Power Brokerの使用。"},
              { "RootConfigurationMethodPane.rdoUsePB.extendedHelpText",              "このオプションは、Power Brokerプログラムを使用してrootスクリプトを自動的に実行する場合に選択します。"},
              { "RootConfigurationMethodPane.txtPBPath.conciseHelpText",              "Power Brokerプログラムのパス。"},
              { "RootConfigurationMethodPane.txtPBPath.extendedHelpText",             "システムに構成されているPower Brokerプログラムの場所を指定してください。"},
              { "RootConfigurationMethodPane.btnBrowsePBPath.conciseHelpText",        "「参照」ボタン"},
              { "RootConfigurationMethodPane.btnBrowsePBPath.extendedHelpText",       "このボタンは、FileChooserを使用してPower Brokerプログラムの場所を選択する場合にクリックします"},
              { "RootConfigurationMethodPane.pbPassword.conciseHelpText",             "Power Brokerのパスワード。"},
              { "RootConfigurationMethodPane.pbPassword.extendedHelpText",            "Power Brokerプログラムを使用したrootスクリプトの実行に使用するパスワードを指定してください。"},
              { "RootConfigurationMethodPane.cbxRunConfigScripts.conciseHelpText",    "構成スクリプトを自動的に実行します。"},
              { "RootConfigurationMethodPane.cbxRunConfigScripts.extendedHelpText",   "このオプションは、インストーラがrootユーザー関連の操作を自動的に実行できるようにする場合に選択します。"},
              { "RootConfigurationMethodPane.txtSudoUser.conciseHelpText",            "sudoユーザー名。"},
              { "RootConfigurationMethodPane.txtSudoUser.extendedHelpText",           "sudoプログラムを使用してrootスクリプトを実行する権限があるユーザーを指定してください。"},
              { "RootConfigurationMethodPane.txtPBUser.conciseHelpText",              "Power Brokerユーザー名。"},
              { "RootConfigurationMethodPane.txtPBUser.extendedHelpText",             "Power Brokerプログラムを使用してrootスクリプトを実行する権限があるユーザーを指定してください。"},

              /* MgmtDBGUI */
              { "MgmtDBGUI.btnYes.conciseHelpText",                                   "管理データベース・オプションを選択してください。"},
              { "MgmtDBGUI.btnYes.extendedHelpText",                                  "管理データベースを構成するための選択を行います。"},
              { "MgmtDBGUI.btnNo.conciseHelpText",                                    "管理データベース・オプションを却下します。"},
              { "MgmtDBGUI.btnNo.extendedHelpText",                                   "このオプションは、管理データベースの構成を却下する場合に選択します。"},

              /* WindowsSecureOptionPane */
              { "WindowsSecureOptionPane.jRadioBtnExistingUser.conciseHelpText",      "既存のユーザーの資格証明を使用します。"},
              { "WindowsSecureOptionPane.jRadioBtnExistingUser.extendedHelpText",     "このオプションは、Oracleホームのユーザーに、既存ユーザーの資格証明を使用する場合に選択します。"},
              { "WindowsSecureOptionPane.jRadioBtnNewUser.conciseHelpText",           "新規ユーザーを作成。"},
              { "WindowsSecureOptionPane.jRadioBtnNewUser.extendedHelpText",          "このオプションは、Oracleホームのユーザーとして使用する新規Windowsローカル・ユーザーを作成する場合に選択します。"},
              { "WindowsSecureOptionPane.jRadioBtnBuiltInUser.conciseHelpText",       "組込みアカウントを使用します。"},
              { "WindowsSecureOptionPane.jRadioBtnBuiltInUser.extendedHelpText",      "このオプションは、Oracleホームのユーザーに、Windows組込みアカウントを使用する場合に選択します。"},
              { "WindowsSecureOptionPane.jTxtFldExistingUserName.conciseHelpText",    "既存のユーザー名を指定してください。"},
              { "WindowsSecureOptionPane.jTxtFldExistingUserName.extendedHelpText",   "既存のユーザー名を指定してください。"},
              { "WindowsSecureOptionPane.txtExistingUserPassword.conciseHelpText",    "既存のユーザー・パスワードを指定してください。"},
              { "WindowsSecureOptionPane.txtExistingUserPassword.extendedHelpText",   "既存のユーザー・パスワードを指定してください。"},
              { "WindowsSecureOptionPane.jTxtFldNewUserName.conciseHelpText",         "新しいユーザー名を指定してください。"},
              { "WindowsSecureOptionPane.jTxtFldNewUserName.extendedHelpText",        "新しいユーザー名を指定してください。"},
              { "WindowsSecureOptionPane.txtNewUserPassword.conciseHelpText",         "新しいユーザー・パスワードを指定してください。"},
              { "WindowsSecureOptionPane.txtNewUserPassword.extendedHelpText",        "新しいユーザー・パスワードを指定してください。"},
              { "WindowsSecureOptionPane.txtConfirmPassword.conciseHelpText",         "新しいユーザー・パスワードを確認してください。"},
              { "WindowsSecureOptionPane.txtConfirmPassword.extendedHelpText",        "新しいユーザー・パスワードを確認してください。"},

              /* ClusterConfigPane */
              { "ClusterConfigPane.spinHubSize.conciseHelpText",                      "ターゲット・ハブ・ノード・サイズ"},
              { "ClusterConfigPane.spinHubSize.extendedHelpText",                     "ターゲット・ハブ・ノード・サイズは、クラスタでハブ・ノードとして機能する自動ノードの合計数です"},

              /* ManagementOptionsUI */
              { "ManagementOptionsUI.chxCloudControl",                                "EM Cloud Controlへの登録"},
              { "ManagementOptionsUI.txtAdminPasswd",                                 "EM Cloud Controlユーザーのパスワード"},
              { "ManagementOptionsUI.txtAdminUser",                                   "EM Cloud Controlユーザーのユーザー名"},
              { "ManagementOptionsUI.txtOMSHost",                                     "EM Cloud Controlのホスト名"},
              { "ManagementOptionsUI.txtOMSPort",                                     "EM Cloud Controlのポート番号"},

              /* SwInstallOptionUI */
              { "SwInstallOptionUI.rdoCreateCRSSoftwareType.conciseHelpText",         "このオプションは、クラスタにソフトウェア・バイナリをインストールする場合に選択します"},
              { "SwInstallOptionUI.rdoCreateCRSSoftwareType.extendedHelpText",        "Oracle Grid Infrastructureソフトウェア・バイナリをクラスタにインストールして、構成を後に延期する場合に選択します。"},
              { "SwInstallOptionUI.rdoCreateHASoftwareType.conciseHelpText",          "このオプションは、スタンドアロン・サーバーにソフトウェア・バイナリをインストールする場合に選択します"},
              { "SwInstallOptionUI.rdoCreateHASoftwareType.extendedHelpText",         "Oracle Grid Infrastructureソフトウェア・バイナリをスタンドアロン・サーバーにインストールして、構成を後に延期する場合に選択します。"},

              /* ApplicationVIPGUI */
              { "ApplicationVIPGUI.txtClusterName.conciseHelpText",                   "クラスタ名の指定"},
              { "ApplicationVIPGUI.txtClusterName.extendedHelpText",                  "クラスタ名はエンタープライズ全体で一意である必要があります。"},
              { "ApplicationVIPGUI.txtVIPAddress.conciseHelpText",                    "アプリケーションの仮想ホスト名"},
              { "ApplicationVIPGUI.txtVIPAddress.extendedHelpText",                   "アプリケーションに対して構成する仮想ホスト名を識別します。"},

              /* ApplicationStorageUI */
              { "ApplicationStorageUI.chbxConfigureAppStorage.conciseHelpText",       "アプリケーションの記憶域の構成"},
              { "ApplicationStorageUI.chbxConfigureAppStorage.extendedHelpText",      "このオプションを選択して、アプリケーションの記憶域オプションを構成します。"},
              { "ApplicationStorageUI.rdoACFS.conciseHelpText",                       "ASMクラスタ・ファイルシステム(ACFS)"},
              { "ApplicationStorageUI.rdoACFS.extendedHelpText",                      "このオプションは、このクラスタに構成されているACFS記憶域にアプリケーションを構成する場合に選択します。"},
              { "ApplicationStorageUI.rdoSharedStorage.conciseHelpText",              "共有記憶域"},
              { "ApplicationStorageUI.rdoSharedStorage.extendedHelpText",             "このオプションは、既存の共有ファイル・システムにアプリケーション記憶域を構成する場合に選択します。"},
              { "ApplicationStorageUI.txtACFSMountPoint.conciseHelpText",             "ACFSマウント・ポイント"},
              { "ApplicationStorageUI.txtACFSMountPoint.extendedHelpText",            "アプリケーションのACFS記憶域を構成するためのACFSマウント・ポイントを指定します。"},
              { "ApplicationStorageUI.spinACFSMountSize.conciseHelpText",             "ACFSマウント・サイズ"},
              { "ApplicationStorageUI.spinACFSMountSize.extendedHelpText",            "アプリケーションのACFS記憶域を構成するためのACFSマウント・サイズ(GB)を指定します。"},
              { "ApplicationStorageUI.btnBrowseACFSMountPoint.conciseHelpText",       "「参照」ボタン"},
              { "ApplicationStorageUI.btnBrowseACFSMountPoint.extendedHelpText",      "このボタンは、FileChooserを使用してACFSマウント・ポイントの場所を選択する場合にクリックします。"},
              { "ApplicationStorageUI.txtSharedPath.conciseHelpText",                 "共有記憶域の場所"},
              { "ApplicationStorageUI.txtSharedPath.extendedHelpText",                "アプリケーションの共有記憶域を構成するための共有場所を指定します。"},
              { "ApplicationStorageUI.btnBrowseSharedPath.conciseHelpText",           "「参照」ボタン"},
              { "ApplicationStorageUI.btnBrowseSharedPath.extendedHelpText",          "このボタンは、FileChooserを使用して共有場所を選択する場合にクリックします。"},

              /* GIMROptionUI */
              { "GIMROptionUI.rdoLocalGIMR.conciseHelpText",                          "ローカルGIMR"},
              { "GIMROptionUI.rdoLocalGIMR.extendedHelpText",                         "このクラスタのためにグリッド・インフラストラクチャ管理リポジトリ(GIMR)をローカルで構成するには、このオプションを選択します。"},
              { "GIMROptionUI.rdoRemoteGIMR.conciseHelpText",                         "リモートGIMR"},
              { "GIMROptionUI.rdoRemoteGIMR.extendedHelpText",                        "このクラスタに対してグリッド・インフラストラクチャ管理リポジトリ(GIMR)をサーバー・クラスタでリモートに構成するには、このオプションを選択します。"},
              { "GIMROptionUI.txtRemoteGIMRData.conciseHelpText",                     "リモートGIMRクライアント・データ・ファイル"},
              { "GIMROptionUI.txtRemoteGIMRData.extendedHelpText",                    "リモートGIMRを構成するためのGIMR資格証明データ・ファイルを指定します。"},
              { "GIMROptionUI.chbxConfigureGIMRDataDG.conciseHelpText",               "GIMRデータとクラスタウェア・データの区別"},
              { "GIMROptionUI.chbxConfigureGIMRDataDG.extendedHelpText",              "GIMRデータを別のディスク・グループに格納する場合は、このオプションを選択します"},

              { "DiskGroupCreationPane.chbxConfigureAFD.conciseHelpText",             "Oracle ASMフィルタ・ドライバの構成"},
              { "DiskGroupCreationPane.chbxConfigureAFD.extendedHelpText",            "Oracle ASMフィルタ・ドライバを構成する場合は、このオプションを選択します。"},

              /* GIMRDataDGCreationUI */
              { "GIMRDataDGCreationUI.chbxConfigureRHPS.conciseHelpText",             "Oracle Rapid Home Provisioning (RHP)サーバーの構成"},
              { "GIMRDataDGCreationUI.chbxConfigureRHPS.extendedHelpText",            "Oracle Rapid Home Provisioning (RHP)サーバーを構成して起動する場合、このオプションを選択します"},

              /* ASMStorageTypeUI */
              { "ASMStorageTypeUI.rdoASMOnNAS.conciseHelpText",                       "NFSでのASMの構成"},
              { "ASMStorageTypeUI.rdoASMOnNAS.extendedHelpText",                      "ASMディスク・グループのNFSの場所でディスクを自動的に設定するには、このオプションを選択します"},
              { "ASMStorageTypeUI.rdoASM.conciseHelpText",                            "ブロック・デバイスでのASMの構成"},
              { "ASMStorageTypeUI.rdoASM.extendedHelpText",                           "ブロック・デバイスでASMを構成するには、このオプションを選択します。"},

              /* ASMOnNASStorageDetailsUI */
              { "ASMOnNASStorageDetailsUI.txtOCRMountPoint.conciseHelpText",          "OCR/VDSKを格納するNASの場所"},
              { "ASMOnNASStorageDetailsUI.txtOCRMountPoint.extendedHelpText",         "OCR/VDSKファイルを格納するためにディスクを作成するNASの場所を指定してください。"},
              { "ASMOnNASStorageDetailsUI.txtGIMRMountPoint.conciseHelpText",         "GIMRデータを格納するNASの場所"},
              { "ASMOnNASStorageDetailsUI.txtGIMRMountPoint.extendedHelpText",        "GIMRデータを格納するためにディスクを作成するNASの場所を指定してください。"},
              { "ASMOnNASStorageDetailsUI.chbxConfigureGIMRDG.conciseHelpText",       "個別のディスク・グループへのGIMRデータの格納"},
              { "ASMOnNASStorageDetailsUI.chbxConfigureGIMRDG.extendedHelpText",      "OCR/VDSKのもの以外の個別のディスク・グループにGIMRデータを格納するには、このオプションを選択します。"},

              { "DiskGroupCreationPane.chbxConfigureRHPS.conciseHelpText",            "Oracle Rapid Home Provisioning (RHP)サーバーの構成"},
              { "DiskGroupCreationPane.chbxConfigureRHPS.extendedHelpText",           "Oracle Rapid Home Provisioning (RHP)サーバーを構成して起動する場合、このオプションを選択します"},
              { "DiskGroupCreationPane.cbxSelectDisks.conciseHelpText",               "ディスクの表示"},
              { "DiskGroupCreationPane.cbxSelectDisks.extendedHelpText",              "検出された候補/プロビジョニング済ディスクまたはメンバー・ディスクを含むすべてのディスクの表示 "}
    };

  // <editor-fold defaultstate="collapsed" desc="Public Methods">
    /**
     * Returns the key/value pairs of this bundle.
     */
    @Override
    public Object[][] getContents()
   {
        // ListResourceBundle calls this on its first lookup and copies every row into its own map,
        // taking element 0 of the row as the key and element 1 as the value. Each row must
        // therefore hold exactly a String key and a non-null value, because a null key or value
        // makes that loading step throw NullPointerException.
        return contents;
    }
  // </editor-fold>
  
}
