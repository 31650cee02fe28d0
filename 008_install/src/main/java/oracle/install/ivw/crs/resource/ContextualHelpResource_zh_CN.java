/*
 * Supplies Simplified Chinese help text for installer screen controls as a Java resource bundle,
 * keyed by screen name, control name and help kind. The code is one static table of key/value
 * pairs, plus the single override that hands that table to ListResourceBundle. When
 * ResourceBundle.getBundle is asked for this bundle family with the zh_CN locale, it finds this
 * class by its name suffix. On the first lookup, ListResourceBundle calls getContents once and
 * indexes every pair into a map. Later getString or getObject calls read from that map, and keys
 * missing here fall back to any parent bundle that getBundle linked in.
 */
package oracle.install.ivw.crs.resource;

import java.util.ListResourceBundle;

/**
 * Holds only data: there is no state besides the static table, and no logic besides returning it.
 * ListResourceBundle does the work of loading and looking up keys, so adding a help string means
 * adding a pair to the table, not adding code. Keys are matched exactly and case-sensitively. A
 * control whose key is absent here, and absent from every parent bundle, makes getString throw
 * MissingResourceException rather than return an empty string.
 */
public class ContextualHelpResource_zh_CN extends ListResourceBundle {

	/**
	 * Each inner array is a pair: a String key at index 0 and its display text at index 1. Most
	 * keys follow the form Screen.control.conciseHelpText or Screen.control.extendedHelpText, one
	 * short and one longer text per control. For example, OCRStorageUI.txtExternalOCRLoc has both
	 * forms. The ManagementOptionsUI entries instead use bare Screen.control keys with no
	 * help-kind suffix, so a caller must ask for exactly those names. When ListResourceBundle
	 * indexes the pairs into its map, a key that appears twice keeps the later value, and a null
	 * key or value throws NullPointerException on first use. Escaped quotes and leading or
	 * trailing spaces inside a value are returned exactly as written.
	 */
	private static final Object[][] contents = {
			{ "InstallLocationPane.cbxOracleBases.conciseHelpText",
					"指定 Oracle 基目录位置" },
			{ "InstallLocationPane.cbxOracleBases.extendedHelpText",
					"指定 Oracle 基目录位置以存储所有 Oracle 软件以及与配置相关的文件。" },
			{ "InstallLocationPane.cbxSoftwareLoc.conciseHelpText",
					"指定 Oracle Grid Infrastructure 主目录位置" },
			{ "InstallLocationPane.cbxSoftwareLoc.extendedHelpText",
					"指定 Oracle Grid Infrastructure 的软件二进制文件的位置" },
			{ "CRSInstallLocationUI.cbxOracleBases.conciseHelpText",
					"指定 Oracle 基目录位置" },
			{
					"CRSInstallLocationUI.cbxOracleBases.extendedHelpText",
					"指定用于存储与配置相关的文件的 Oracle 基目录位置。" },
			{ "CRSInstallLocationUI.cbxSoftwareLoc.conciseHelpText",
					"指定 Oracle Grid Infrastructure 主目录位置" },
			{
					"CRSInstallLocationUI.cbxSoftwareLoc.extendedHelpText",
					"指定用于放置 Oracle Grid Infrastructure 二进制文件的位置, 该位置不在网格 Oracle 基目录下。" },
			{ "InstallOptionsUI.rdoCreateCRSType.conciseHelpText",
					"安装和配置 Oracle Grid Infrastructure。" },
			{
					"InstallOptionsUI.rdoCreateCRSType.extendedHelpText",
					"选择此选项可以在一组节点上安装和配置 Oracle Grid Infrastructure。" },
			{ "InstallOptionsUI.rdoCreateHAType.conciseHelpText",
					"创建数据库监视器" },
			{
					"InstallOptionsUI.rdoCreateHAType.extendedHelpText",
					"选择此选项可以为独立 (非集群) 服务器安装和配置 Oracle Grid Infrastructure。" },
			{ "InstallOptionsUI.rdoUpgradeCRSType.conciseHelpText",
					"升级 Oracle Grid Infrastructure" },
			{
					"InstallOptionsUI.rdoUpgradeCRSType.extendedHelpText",
					"选择此选项可升级 Oracle Grid Infrastructure。请查看发行说明, 了解支持的升级版本。" },
			{ "InstallOptionsUI.rdoCreateCRSSoftwareType.conciseHelpText",
					"选择此选项可以安装软件二进制文件" },
			{
					"InstallOptionsUI.rdoCreateCRSSoftwareType.extendedHelpText",
					"选择此项可以安装 Oracle Grid Infrastructure 软件二进制文件并在以后进行配置。" },
			{ "InstallTypeUI.rdoTypicalInstall.conciseHelpText",
					"选择此选项可以开始基本安装。" },
			{
					"InstallTypeUI.rdoTypicalInstall.extendedHelpText",
					"此选项提供为此安装选择的默认值集。" },
			{ "InstallTypeUI.rdoAdvancedInstall.conciseHelpText",
					"选择此选项可以指定配置详细资料。" },
			{
					"InstallTypeUI.rdoAdvancedInstall.extendedHelpText",
					"用户使用此选项可以选择特定配置值。" },
			{ "GridPlugPlayInfo.cbxConfigureGNS.conciseHelpText",
					"选择此项将配置 GNS" },
			{
					"GridPlugPlayInfo.cbxConfigureGNS.extendedHelpText",
					"网格命名服务 (GNS) 允许虚拟 IP 地址具有由 DHCP 动态分配的名称, 这些名称在集群外部也可见。" },
			{ "GridPlugPlayInfo.txtGNSSubDomain.conciseHelpText",
					"指定 GNS 子域名" },
			{
					"GridPlugPlayInfo.txtGNSSubDomain.extendedHelpText",
					"指定分配给 DNS 中的集群的子域 (例如, grid.example.com)。" },
			{ "GridPlugPlayInfo.txtGNSVIPAddress.conciseHelpText",
					"指定 GNS VIP 地址" },
			{
					"GridPlugPlayInfo.txtGNSVIPAddress.extendedHelpText",
					"指定 GNS 服务器的主机名或虚拟 IP 地址。此地址应尚未使用。" },
			{ "GridPlugPlayInfo.txtClusterName.conciseHelpText",
					"指定集群名" },
			{ "GridPlugPlayInfo.txtClusterName.extendedHelpText",
					"集群名在企业中必须唯一。" },
			{ "GridPlugPlayInfo.txtSCANName.conciseHelpText",
					"指定 SCAN 名称" },
			{
					"GridPlugPlayInfo.txtSCANName.extendedHelpText",
					"通过 SCAN 名称, 客户机可以使用一个主机名访问集群。" },
			{ "GridPlugPlayInfoUI.txtSCANPort.conciseHelpText",
					"指定 SCAN 端口" },
			{
					"GridPlugPlayInfoUI.txtSCANPort.extendedHelpText",
					"SCAN 监听程序在指定的端口号监听所有 SCAN 名称的地址, 以便将客户机连接路由到节点 VIP。" },
			{ "GridPlugPlayInfoUI.cbxUseDHCP.conciseHelpText",
					"配置 DHCP VIP" },
			{ "GridPlugPlayInfoUI.cbxUseDHCP.extendedHelpText",
					"由 DHCP 分配节点 VIP" },
			{ "GridPlugPlayInfoUI.rbNewGNS.conciseHelpText",
					"配置新 GNS" },
			{ "GridPlugPlayInfoUI.rbNewGNS.extendedHelpText",
					"在集群中配置新 GNS 服务器" },
			{ "GridPlugPlayInfoUI.rbSharedGNS.conciseHelpText",
					"配置共享 GNS" },
			{
					"GridPlugPlayInfoUI.rbSharedGNS.extendedHelpText",
					"将集群配置为服务器 GNS 的客户机" },
			{ "GridPlugPlayInfoUI.txtGNSCredFile.conciseHelpText",
					"GNS 客户机数据文件" },
			{ "GridPlugPlayInfoUI.txtGNSCredFile.extendedHelpText",
					"指定服务器 GNS 的客户机数据文件" },
			{ "StorageOptionUI.rdoLocalASM.conciseHelpText",
					"传统自动存储管理 (ASM)" },
			{
					"StorageOptionUI.rdoLocalASM.extendedHelpText",
					"选择此选项可以在此集群上配置的 ASM 存储上配置 OCR 和表决磁盘。将在所有集群节点上配置 ASM。" },
			{ "StorageOptionUI.rdoNearASM.conciseHelpText",
					"自动存储管理 (ASM)" },
			{
					"StorageOptionUI.rdoNearASM.extendedHelpText",
					"选择此选项可以在此集群上配置的 ASM 存储上配置 OCR 和表决磁盘。将在少量集群节点上配置 ASM。" },
			{ "StorageOptionUI.rdoClientASM.conciseHelpText",
					"配置客户机自动存储管理 (ASM)" },
			{
					"StorageOptionUI.rdoClientASM.extendedHelpText",
					"选择此选项可以在远程网格的 ASM 存储上配置 OCR 和表决磁盘。" },
			{ "StorageOptionUI.txtAsmClientData.conciseHelpText",
					"客户机 ASM 身份证明文件" },
			{
					"StorageOptionUI.txtAsmClientData.extendedHelpText",
					"指定身份证明数据文件以配置客户机 ASM。" },
			{ "StorageOptionUI.rdoSharedFileSystem.conciseHelpText",
					"共享文件系统" },
			{
					"StorageOptionUI.rdoSharedFileSystem.extendedHelpText",
					"选择此选项可以在现有共享文件系统上配置 OCR 和表决磁盘。" },
			{ "StorageOptionUI.chbxConfigureBackupASMDG.conciseHelpText",
					"配置备份 ASM 磁盘组" },
			{
					"StorageOptionUI.chbxConfigureBackupASMDG.extendedHelpText",
					"选择此选项以配置 ASM 磁盘组来备份 OCR/VDSK 数据" },
			{ "FailureIsolationUI.rdoUseIPMI.conciseHelpText",
					"使用 IPMI" },
			{
					"FailureIsolationUI.rdoUseIPMI.extendedHelpText",
					"如果每个节点都具有带有 IPMI 1.5 或更高版本的 BMC, 则可以使用配置的 IPMI。" },
			{ "FailureIsolationUI.rdoNotUseIPMI.conciseHelpText",
					"不使用 IPMI" },
			{ "FailureIsolationUI.rdoNotUseIPMI.extendedHelpText",
					"不使用智能平台管理接口 (IPMI)。" },
			{ "FailureIsolationUI.txtIPMIUsername.conciseHelpText",
					"用户名" },
			{
					"FailureIsolationUI.txtIPMIUsername.extendedHelpText",
					"可以使用 BMC 用户通过 IPMI 来远程管理此节点。" },
			{ "FailureIsolationUI.txtIPMIPassword.conciseHelpText",
					"口令" },
			{
					"FailureIsolationUI.txtIPMIPassword.extendedHelpText",
					"可以使用 BMC 口令通过 IPMI 远程管理此节点。" },
			{ "OCRStorageUI.rdoNormalRedundancy.conciseHelpText",
					"普通冗余" },
			{ "OCRStorageUI.rdoNormalRedundancy.extendedHelpText",
					"指定三个用于存储 Oracle 集群注册表 (OCR) 的位置。" },
			{ "OCRStorageUI.txtNormalOCRLoc1.conciseHelpText",
					"OCR 位置 1" },
			{
					"OCRStorageUI.txtNormalOCRLoc1.extendedHelpText",
					"指定在所有集群节点上具有相同路径的共享集群文件系统位置。" },
			{ "OCRStorageUI.txtNormalOCRLoc2.conciseHelpText",
					"OCR 位置 2" },
			{
					"OCRStorageUI.txtNormalOCRLoc2.extendedHelpText",
					"指定在所有集群节点上具有相同路径的共享集群文件系统位置。" },
			{ "OCRStorageUI.txtNormalOCRLoc3.conciseHelpText",
					"OCR 位置 3" },
			{
					"OCRStorageUI.txtNormalOCRLoc3.extendedHelpText",
					"指定在所有集群节点上具有相同路径的共享集群文件系统位置。" },
			{ "OCRStorageUI.rdoExternalRedundancy.conciseHelpText",
					"外部冗余" },
			{ "OCRStorageUI.rdoExternalRedundancy.extendedHelpText",
					"指定一个用于存储 Oracle 集群注册表 (OCR) 的位置。" },
			{ "OCRStorageUI.txtExternalOCRLoc.conciseHelpText",
					"OCR 位置" },
			{
					"OCRStorageUI.txtExternalOCRLoc.extendedHelpText",
					"指定在所有集群节点上具有相同路径的共享集群文件系统位置。" },
			{ "WinStorageOCR.rdoNormalRedundancy.conciseHelpText",
					"普通冗余" },
			{ "WinStorageOCR.rdoNormalRedundancy.extendedHelpText",
					"指定三个用于存储 Oracle 集群注册表 (OCR) 的位置。" },
			{ "WinStorageOCR.txtNormalMountPoint1.conciseHelpText",
					"OCR 位置 1" },
			{
					"WinStorageOCR.txtNormalMountPoint1.extendedHelpText",
					"指定所有集群节点可见的共享分区上的位置。" },
			{ "WinStorageOCR.txtNormalMountPoint2.conciseHelpText",
					"OCR 位置 2" },
			{
					"WinStorageOCR.txtNormalMountPoint2.extendedHelpText",
					"指定所有集群节点可见的共享分区上的位置。" },
			{ "WinStorageOCR.txtNormalMountPoint3.conciseHelpText",
					"OCR 位置 3" },
			{
					"WinStorageOCR.txtNormalMountPoint3.extendedHelpText",
					"指定所有集群节点可见的共享分区上的位置。" },
			{ "WinStorageOCR.rdoExternalRedundancy.conciseHelpText",
					"外部冗余" },
			{ "WinStorageOCR.rdoExternalRedundancy.extendedHelpText",
					"指定一个用于存储 Oracle 集群注册表 (OCR) 的位置。" },
			{ "WinStorageOCR.txtExternalMountPoint.conciseHelpText",
					"OCR 位置" },
			{
					"WinStorageOCR.txtExternalMountPoint.extendedHelpText",
					"指定所有集群节点可见的共享分区上的位置。" },
			{ "WinStorageOCR.cbxNormalPartitionInfo1.conciseHelpText",
					"OCR 分区 1" },
			{
					"WinStorageOCR.cbxNormalPartitionInfo1.extendedHelpText",
					"指定所有集群节点可见的共享分区上的位置。" },
			{ "WinStorageOCR.cbxNormalPartitionInfo2.conciseHelpText",
					"OCR 分区 2" },
			{
					"WinStorageOCR.cbxNormalPartitionInfo2.extendedHelpText",
					"指定所有集群节点可见的共享分区上的位置。" },
			{ "WinStorageOCR.cbxNormalPartitionInfo3.conciseHelpText",
					"OCR 分区 3" },
			{
					"WinStorageOCR.cbxNormalPartitionInfo3.extendedHelpText",
					"指定所有集群节点可见的共享分区上的位置。" },
			{ "WinStorageOCR.cbxExternalPartitionInfo.conciseHelpText",
					"OCR 分区" },
			{ "WinStorageOCR.cbxExternalPartitionInfo.extendedHelpText",
					"指定所有集群节点可见的共享分区上的位置。" },
			{ "VDSKStorageUI.rdoNormalRedundancy.conciseHelpText",
					"普通冗余" },
			{ "VDSKStorageUI.rdoNormalRedundancy.extendedHelpText",
					"指定三个单独的表决磁盘的位置。" },
			{ "VDSKStorageUI.txtNormalVDSKLoc1.conciseHelpText",
					"VDSK 位置 1" },
			{
					"VDSKStorageUI.txtNormalVDSKLoc1.extendedHelpText",
					"指定在所有集群节点上具有相同路径的共享集群文件系统位置。" },
			{ "VDSKStorageUI.txtNormalVDSKLoc2.conciseHelpText",
					"VDSK 位置 2" },
			{
					"VDSKStorageUI.txtNormalVDSKLoc2.extendedHelpText",
					"指定在所有集群节点上具有相同路径的共享集群文件系统位置。" },
			{ "VDSKStorageUI.txtNormalVDSKLoc3.conciseHelpText",
					"VDSK 位置 3" },
			{
					"VDSKStorageUI.txtNormalVDSKLoc3.extendedHelpText",
					"指定在所有集群节点上具有相同路径的共享集群文件系统位置。" },
			{ "VDSKStorageUI.rdoExternalRedundancy.conciseHelpText",
					"外部冗余" },
			{
					"VDSKStorageUI.rdoExternalRedundancy.extendedHelpText",
					"对于外部冗余, 必须为表决磁盘指定位置。" },
			{ "VDSKStorageUI.txtExternalVDSKLoc.conciseHelpText",
					"VDSK 位置" },
			{
					"VDSKStorageUI.txtExternalVDSKLoc.extendedHelpText",
					"指定在所有集群节点上具有相同路径的共享集群文件系统位置。" },
			{ "WinStorageVDSK.rdoNormalRedundancy.conciseHelpText",
					"普通冗余" },
			{
					"WinStorageVDSK.rdoNormalRedundancy.extendedHelpText",
					"指定三个单独的表决磁盘的位置。" },
			{ "WinStorageVDSK.txtNormalMountPoint1.conciseHelpText",
					"VDSK 位置 1" },
			{
					"WinStorageVDSK.txtNormalMountPoint1.extendedHelpText",
					"指定所有集群节点可见的共享分区上的位置。" },
			{ "WinStorageVDSK.txtNormalMountPoint2.conciseHelpText",
					"VDSK 位置 2" },
			{
					"WinStorageVDSK.txtNormalMountPoint2.extendedHelpText",
					"指定所有集群节点可见的共享分区上的位置。" },
			{ "WinStorageVDSK.txtNormalMountPoint3.conciseHelpText",
					"VDSK 位置 3" },
			{
					"WinStorageVDSK.txtNormalMountPoint3.extendedHelpText",
					"指定所有集群节点可见的共享分区上的位置。" },
			{ "WinStorageVDSK.rdoExternalRedundancy.conciseHelpText",
					"外部冗余" },
			{
					"WinStorageVDSK.rdoExternalRedundancy.extendedHelpText",
					"对于外部冗余, 必须为表决磁盘指定位置。" },
			{ "WinStorageVDSK.txtExternalMountPoint.conciseHelpText",
					"VDSK 位置" },
			{
					"WinStorageVDSK.txtExternalMountPoint.extendedHelpText",
					"指定所有集群节点可见的共享分区上的位置。" },
			{ "WinStorageVDSK.cbxNormalPartitionInfo1.conciseHelpText",
					"VDSK 分区 1" },
			{
					"WinStorageVDSK.cbxNormalPartitionInfo1.extendedHelpText",
					"指定所有集群节点可见的共享分区上的位置。" },
			{ "WinStorageVDSK.cbxNormalPartitionInfo2.conciseHelpText",
					"VDSK 分区 2" },
			{
					"WinStorageVDSK.cbxNormalPartitionInfo2.extendedHelpText",
					"指定所有集群节点可见的共享分区上的位置。" },
			{ "WinStorageVDSK.cbxNormalPartitionInfo3.conciseHelpText",
					"VDSK 分区 3" },
			{
					"WinStorageVDSK.cbxNormalPartitionInfo3.extendedHelpText",
					"指定所有集群节点可见的共享分区上的位置。" },
			{ "WinStorageVDSK.cbxExternalPartitionInfo.conciseHelpText",
					"VDSK 分区" },
			{ "WinStorageVDSK.cbxExternalPartitionInfo.extendedHelpText",
					"指定所有集群节点可见的共享分区上的位置。" },
			{ "InventoryUI.textInventoryDir.conciseHelpText",
					"存放主产品清单文件的目录" },
			{
					"InventoryUI.textInventoryDir.extendedHelpText",
					"产品清单 (oraInventory) 位置由服务器上安装的所有 Oracle 产品公用。" },
			{ "InventoryUI.comboGroupName.conciseHelpText",
					"指定 oraInventory 组。" },
			{
					"InventoryUI.comboGroupName.extendedHelpText",
					"oraInventory 组成员可以写入 Oracle 软件的主产品清单。" },
			{ "SYSASMPasswordUI.txtSpecifyPassword.conciseHelpText",
					"具有 SYSASM 权限的 SYS 用户的口令。" },
			{ "SYSASMPasswordUI.txtSpecifyPassword.extendedHelpText",
					"指定 ASM 管理员的口令。" },
			{
					"PrivilegedOSGroupsUI.OSDBA.conciseHelpText",
					"授予此组的成员 ASM 访问权限" },
			{
					"PrivilegedOSGroupsUI.OSDBA.extendedHelpText",
					"创建操作系统组, 其成员被授予了 ASM 的 SYSDBA 权限以访问 ASM 存储。" },
			{
					"PrivilegedOSGroupsUI.OSOPER.conciseHelpText",
					"向此组授予 ASM 操作者权限" },
			{
					"PrivilegedOSGroupsUI.OSOPER.extendedHelpText",
					"创建其成员具有启动和停止 Oracle ASM 的操作者权限的操作系统组。" },
			{ "PrivilegedOSGroupsUI.OSASM.conciseHelpText",
					"将 SYSASM 权限授予此组的成员。" },
			{
					"PrivilegedOSGroupsUI.OSASM.extendedHelpText",
					"创建操作系统组, 其成员被授予了 SYSASM 权限以管理 ASM。" },
			{ "PrivilegedOSGroupsPane.txtListenerName.conciseHelpText",
					"请输入节点监听程序的用户名。" },
			{ "PrivilegedOSGroupsPane.txtListenerName.extendedHelpText",
					"请输入将拥有该节点监听程序的用户名。" },
			{ "NodeListenerUI.txtListenerName.conciseHelpText",
					"请输入节点监听程序的用户名。" },
			{ "NodeListenerUI.txtListenerName.extendedHelpText",
					"请输入将拥有该节点监听程序的用户名。" },
			{ "SYSASMPasswordUI.txtMonitorPassword.conciseHelpText",
					"ASMSNMP 用户的口令" },
			{ "SYSASMPasswordUI.txtMonitorPassword.extendedHelpText",
					"此口令将供 ASMSNMP 用户使用。" },
			{ "SYSASMPasswordUI.rdoDifferentPasswords.conciseHelpText",
					"指定不同的口令" },
			{
					"SYSASMPasswordUI.rdoDifferentPasswords.extendedHelpText",
					"选择此选项可以为表中列出的各个帐户输入不同的口令。" },
			{ "SYSASMPasswordUI.rdoSamePasswords.conciseHelpText",
					"指定相同的口令" },
			{
					"SYSASMPasswordUI.rdoSamePasswords.extendedHelpText",
					"选择此选项可为表中列出的所有帐户输入相同的口令。" },
			{ "SYSASMPasswordUI.txtPassword.conciseHelpText",
					"输入口令" },
			{ "SYSASMPasswordUI.txtPassword.extendedHelpText",
					"输入表中列出的所有帐户的口令。" },
			{ "CRSNodeSelectionUI.cbxUpgradeASM.conciseHelpText",
					"升级 ASM" },
			{
					"CRSNodeSelectionUI.cbxUpgradeASM.extendedHelpText",
					" 只有选中表中所有集群成员节点时才能在集群中升级 Oracle ASM。" },
			{
					"CRSNodeSelectionUI.cbxIgnoreUnreachableNodes.conciseHelpText",
					"在不可访问的节点上跳过升级" },
			{
					"CRSNodeSelectionUI.cbxIgnoreUnreachableNodes.extendedHelpText",
					"选择此选项可以在网格基础结构升级期间忽略不可访问的节点。" },
			{ "QuickInstallUI.txtGetListenerName.conciseHelpText",
					"请输入节点监听程序的用户名" },
			{ "QuickInstallUI.txtGetListenerName.extendedHelpText",
					"请输入将拥有该节点监听程序的用户名。" },
			{ "QuickInstallUI.cbxOracleBase.conciseHelpText",
					"指定 Oracle 基目录位置" },
			{
					"QuickInstallUI.cbxOracleBase.extendedHelpText",
					"每个安装所有者都有其自己的 Oracle 基目录。网格主目录不应位于 Oracle 基目录下。" },
			{ "QuickInstallUI.cbxOracleHome.conciseHelpText",
					"指定网格基础结构主目录位置" },
			{
					"QuickInstallUI.cbxOracleHome.extendedHelpText",
					"指定用于存储 Oracle Grid Infrastructure 的软件二进制文件的位置。" },
			{ "QuickInstallUI.cbxOCRStorageType.conciseHelpText",
					"指定 OCR 存储类型" },
			{ "QuickInstallUI.cbxOCRStorageType.extendedHelpText",
					"指定 Oracle 集群注册表 (OCR) 的存储类型。" },
			{ "QuickInstallUI.pwdSYSASMPassword.conciseHelpText",
					"ASM 系统管理员口令" },
			{ "QuickInstallUI.pwdSYSASMPassword.extendedHelpText",
					"指定 Oracle ASM 的系统管理员口令。" },
			{ "QuickInstallUI.pwdSYSASMConfirm.conciseHelpText",
					"ASM 系统管理员确认口令" },
			{
					"QuickInstallUI.pwdSYSASMConfirm.extendedHelpText",
					"确认 Oracle ASM 的系统管理员口令。" },
			{
					"QuickInstallUI.txtSharedLocation.conciseHelpText",
					"存储集群注册表文件的位置。" },
			{
					"QuickInstallUI.txtSharedLocation.extendedHelpText",
					"指定在集群的所有节点上都可见且名称一致的共享集群文件系统, 其空间至少为 300 MB。" },
			{
					"QuickInstallUI.OSASM.conciseHelpText",
					"将 SYSDBA, SYSASM, SYSOPER 权限授予操作系统组 (OSASM)" },
			{
					"QuickInstallUI.OSASM.extendedHelpText",
					"选择其成员被授予了 SYSDBA, SYSOPER 和 SYSASM 权限来管理 Oracle ASM 的组。" },
			{ "QuickInstallUI.chkMgmtConfigOption.conciseHelpText",
					"配置管理数据库选项" },
			{
					"QuickInstallUI.chkMgmtConfigOption.extendedHelpText",
					"选择此项可以配置将用于管理此网格基础结构实例的特殊类型的数据库。" },
			{
					"ClusterConfigPane2.txtGNSSubDomain.conciseHelpText",
					"标识分配到集群的子域" },
			{
					"ClusterConfigPane2.txtGNSSubDomain.extendedHelpText",
					"使用多点传送名称解析将此子域中的地址自动分配给集群中的节点。" },
			{ "ClusterConfigPane2.txtGNSvip.conciseHelpText",
					"标识要由 GNS 使用的虚拟 IP 地址或名称" },
			{
					"ClusterConfigPane2.txtGNSvip.extendedHelpText",
					"发生节点故障时, 虚拟 IP 地址会向其他节点进行故障转移。" },
			{ "DiskGroupCreationPane.txtGroupName.conciseHelpText",
					"请为新磁盘组指定名称" },
			{ "DiskGroupCreationPane.txtGroupName.extendedHelpText",
					"必须创建新的 Oracle ASM 磁盘组并向其添加磁盘设备。" },
			{ "DiskGroupCreationPane.rdoExtendedRedundancy.conciseHelpText",
					"在站点出现故障期间提供数据保护功能。" },
			{ "DiskGroupCreationPane.rdoExtendedRedundancy.extendedHelpText",
					"这类似于弹性冗余, 用来扩展 Oracle ASM 数据保护以应对站点故障。" },
			{ "DiskGroupCreationPane.rdoFlexRedundancy.conciseHelpText",
					"磁盘组内容是三向镜像的" },
			{ "DiskGroupCreationPane.rdoFlexRedundancy.extendedHelpText",
					"要创建带有弹性冗余的磁盘组, 必须至少指定 3 个故障组 (3 个设备)。" },
			{ "DiskGroupCreationPane.rdoHighRedundancy.conciseHelpText",
					"磁盘组内容是三向镜像的" },
			{ "DiskGroupCreationPane.rdoHighRedundancy.extendedHelpText",
					"要创建具有高冗余的磁盘组, 必须至少指定 3 个故障组 (3 个设备)。" },
			{ "DiskGroupCreationPane.rdoNormalRedundancy.conciseHelpText",
					"磁盘组内容是双向镜像的" },
			{
					"DiskGroupCreationPane.rdoNormalRedundancy.extendedHelpText",
					"要创建具有普通冗余的磁盘组, 必须至少指定 2 个故障组 (2 个设备)。" },
			{ "DiskGroupCreationPane.rdoExternalRedundancy.conciseHelpText",
					"磁盘组内容不由 ASM 进行镜像" },
			{
					"DiskGroupCreationPane.rdoExternalRedundancy.extendedHelpText",
					"要创建具有外部冗余的磁盘组, 只需指定 1 个故障组 (1 个设备)。" },
			{ "DiskGroupCreationPane.dropdownAU_Size.conciseHelpText",
					"分配单元大小" },
			{
					"DiskGroupCreationPane.dropdownAU_Size.extendedHelpText",
					"分配单元大小。默认值设置为 1MB。不得超过 64MB" },
			{ "DiskGroupCreationPane.rdoCandidateDisks.conciseHelpText",
					"仅显示候选磁盘" },
			{
					"DiskGroupCreationPane.rdoCandidateDisks.extendedHelpText",
					"请选择要添加到磁盘组的候选磁盘。Oracle 建议仅选择整个磁盘。" },
			{ "DiskGroupCreationPane.rdoAllDisks.conciseHelpText",
					"同时显示候选磁盘和成员磁盘" },
			{
					"DiskGroupCreationPane.rdoAllDisks.extendedHelpText",
					"请选择要添加到磁盘组的磁盘。Oracle 建议仅选择整个磁盘。" },
			{ "DiskGroupCreationPane.btnStampDisk.conciseHelpText",
					"为 Oracle ASM 启用磁盘" },
			{
					"DiskGroupCreationPane.btnStampDisk.extendedHelpText",
					"在 Microsoft Windows 系统上, 使用 asmtoolg 向导来标记磁盘以供 Oracle ASM 使用。" },
			{ "DiskGroupCreationPane.btnDiscoveryPath.conciseHelpText",
					"请指定新的磁盘搜索路径 " },
			{
					"DiskGroupCreationPane.btnDiscoveryPath.extendedHelpText",
					"要指定磁盘搜索路径, 请输入用于标识磁盘设备名的一个或多个磁盘搜索字符串。" },
			{ "DiskGroupCreationPane.btnFailureGroups.conciseHelpText",
					"指定 ASM 的故障组" },
			{
					"DiskGroupCreationPane.btnFailureGroups.extendedHelpText",
					"要为 ASM 配置故障组, 请输入一个或多个可用于标识磁盘的故障组。" },
			{ "SCANInformationUI.txtSCANName.conciseHelpText",
					"输入单客户机访问名 (SCAN)。" },
			{ "SCANInformationUI.txtSCANName.extendedHelpText",
					"输入为集群配置的 SCAN 的名称。" },
			{ "SCANInformationUI.numTxtFieldSCANPort.conciseHelpText",
					"输入 SCAN 监听程序的端口号。" },
			{ "SCANInformationUI.numTxtFieldSCANPort.extendedHelpText",
					"输入 SCAN 监听程序的端口号。" },
			{ "ASMDiskGroupOptionUI.rbUseDG.conciseHelpText",
					"选择磁盘组。" },
			{ "ASMDiskGroupOptionUI.rbUseDG.extendedHelpText",
					"选择用于放置 OCR 和表决磁盘的磁盘组。" },
			{ "ASMDiskGroupOptionUI.rbCreateDG.conciseHelpText",
					"创建新磁盘组。" },
			{ "ASMDiskGroupOptionUI.rbCreateDG.extendedHelpText",
					"创建用于放置 OCR 和表决磁盘的新磁盘组。" },
			{ "ASMDiskGroupOptionUI.btnChangeDiskstring.conciseHelpText",
					"更改搜索字符串。" },
			{ "ASMDiskGroupOptionUI.btnChangeDiskstring.extendedHelpText",
					"更改搜索字符串以查找其他磁盘组。" },
			{ "AutoUpdatesOptionsPane.rdoMyOracleSupport.conciseHelpText",
					"选择此选项可以下载更新。" },
			{ "AutoUpdatesOptionsPane.rdoMyOracleSupport.extendedHelpText",
					"选择此选项可以下载更新。" },
			{ "AutoUpdatesOptionsPane.rdoOffline.conciseHelpText",
					"选择此选项可以使用下载的更新。" },
			{ "AutoUpdatesOptionsPane.rdoOffline.extendedHelpText",
					"选择此选项可以使用下载的更新。" },
			{ "AutoUpdatesOptionsPane.rdoSkipUpdates.conciseHelpText",
					"选择此选项可以跳过更新。" },
			{ "AutoUpdatesOptionsPane.rdoSkipUpdates.extendedHelpText",
					"选择此选项可以跳过更新。" },
			{ "AutoUpdatesOptionsPane.txtMOSUserName.conciseHelpText",
					"提供 My Oracle Support 用户名。" },
			{ "AutoUpdatesOptionsPane.txtMOSUserName.extendedHelpText",
					"提供 My Oracle Support 用户名。" },
			{ "AutoUpdatesOptionsPane.txtMOSPassword.conciseHelpText",
					"提供 My Oracle Support 口令。" },
			{ "AutoUpdatesOptionsPane.txtMOSPassword.extendedHelpText",
					"提供 My Oracle Support 口令。" },
			{ "AutoUpdatesOptionsPane.txtDownloadLocation.conciseHelpText",
					"提供已下载更新的位置。" },
			{
					"AutoUpdatesOptionsPane.txtDownloadLocation.extendedHelpText",
					"提供已下载更新的位置。" },
			{ "UpdatesListPane.chxApplyUpdates.conciseHelpText",
					"选择此项可以应用所有更新。" },
			{ "UpdatesListPane.chxApplyUpdates.extendedHelpText",
					"选择此项可以应用所有更新。" },
			{ "UpdatesListPane.txtDownloadLocation.conciseHelpText",
					"提供用于下载更新的位置。" },
			{ "UpdatesListPane.txtDownloadLocation.extendedHelpText",
					"提供用于下载更新的位置。" },
			{ "RootConfigurationMethodPane.rdoUseRoot.conciseHelpText",
					"使用 \"root\" 用户身份证明。" },
			{
					"RootConfigurationMethodPane.rdoUseRoot.extendedHelpText",
					"选择此选项可以使用 \"root\" 用户身份证明自动运行 root 脚本。" },
			{ "RootConfigurationMethodPane.rootPassword.conciseHelpText",
					"Root 用户口令。" },
			{ "RootConfigurationMethodPane.rootPassword.extendedHelpText",
					"提供 root 用户口令。" },
			{ "RootConfigurationMethodPane.rdoUseSudo.conciseHelpText",
					"使用 Sudo 程序" },
			{
					"RootConfigurationMethodPane.rdoUseSudo.extendedHelpText",
					"选择此选项可以使用 sudo 程序自动运行 root 脚本。" },
			{ "RootConfigurationMethodPane.txtSudoPath.conciseHelpText",
					"Sudo 程序路径。" },
			{ "RootConfigurationMethodPane.txtSudoPath.extendedHelpText",
					"提供系统上配置的 sudo 程序的位置。" },
			{ "RootConfigurationMethodPane.btnBrowseSudoPath.conciseHelpText",
					"“浏览”按钮" },
			{
					"RootConfigurationMethodPane.btnBrowseSudoPath.extendedHelpText",
					"单击该按钮可以使用 FileChooser 选择 sudo 程序位置" },
			{ "RootConfigurationMethodPane.sudoPassword.conciseHelpText",
					"Sudo 用户口令" },
			{
					"RootConfigurationMethodPane.sudoPassword.extendedHelpText",
					"提供可用于在 sudo 程序中运行 root 脚本的口令。" },
			{ "RootConfigurationMethodPane.rdoUsePB.conciseHelpText",
					"使用 Power 中介。" },
			{
					"RootConfigurationMethodPane.rdoUsePB.extendedHelpText",
					"选择此选项可以使用 Power 中介程序自动运行 root 脚本。" },
			{ "RootConfigurationMethodPane.txtPBPath.conciseHelpText",
					"Power 中介程序路径。" },
			{ "RootConfigurationMethodPane.txtPBPath.extendedHelpText",
					"提供系统上配置的 Power 中介程序的位置。" },
			{ "RootConfigurationMethodPane.btnBrowsePBPath.conciseHelpText",
					"“浏览”按钮" },
			{
					"RootConfigurationMethodPane.btnBrowsePBPath.extendedHelpText",
					"单击该按钮可以使用 FileChooser 选择 Power 中介程序位置" },
			{ "RootConfigurationMethodPane.pbPassword.conciseHelpText",
					"Power 中介的口令。" },
			{
					"RootConfigurationMethodPane.pbPassword.extendedHelpText",
					"提供可用于在 Power 中介程序中运行 root 脚本的口令。" },
			{ "RootConfigurationMethodPane.cbxRunConfigScripts.conciseHelpText",
					"自动运行配置脚本。" },
			{
					"RootConfigurationMethodPane.cbxRunConfigScripts.extendedHelpText",
					"选择此选项可以让安装程序自动执行 \"root\" 用户相关操作。" },
			{ "RootConfigurationMethodPane.txtSudoUser.conciseHelpText",
					"Sudo 用户名。" },
			{
					"RootConfigurationMethodPane.txtSudoUser.extendedHelpText",
					"指定有权使用 sudo 程序运行 root 脚本的用户。" },
			{ "RootConfigurationMethodPane.txtPBUser.conciseHelpText",
					"Power 中介用户名。" },
			{
					"RootConfigurationMethodPane.txtPBUser.extendedHelpText",
					"指定有权使用 Power 中介程序运行 root 脚本的用户。" },
			{ "MgmtDBGUI.btnYes.conciseHelpText",
					"选择管理数据库选项。" },
			{ "MgmtDBGUI.btnYes.extendedHelpText",
					"选择此项可以配置管理数据库。" },
			{ "MgmtDBGUI.btnNo.conciseHelpText",
					"拒绝管理数据库选项。" },
			{ "MgmtDBGUI.btnNo.extendedHelpText",
					"选择此选项将拒绝配置管理数据库。" },
			{ "WindowsSecureOptionPane.jRadioBtnExistingUser.conciseHelpText",
					"使用现有的用户身份证明。" },
			{
					"WindowsSecureOptionPane.jRadioBtnExistingUser.extendedHelpText",
					"选择此选项可以使用 Oracle 主目录用户的现有用户身份证明。" },
			{ "WindowsSecureOptionPane.jRadioBtnNewUser.conciseHelpText",
					"创建新用户。" },
			{
					"WindowsSecureOptionPane.jRadioBtnNewUser.extendedHelpText",
					"选择此选项可以创建新的 Windows 本地用户以用作 Oracle 主目录用户。" },
			{ "WindowsSecureOptionPane.jRadioBtnBuiltInUser.conciseHelpText",
					"使用内置帐户。" },
			{
					"WindowsSecureOptionPane.jRadioBtnBuiltInUser.extendedHelpText",
					"选择此选项可将 Windows 内置帐户用作 Oracle 主目录用户。" },
			{
					"WindowsSecureOptionPane.jTxtFldExistingUserName.conciseHelpText",
					"提供现有的用户名。" },
			{
					"WindowsSecureOptionPane.jTxtFldExistingUserName.extendedHelpText",
					"提供现有的用户名。" },
			{
					"WindowsSecureOptionPane.txtExistingUserPassword.conciseHelpText",
					"提供现有的用户口令。" },
			{
					"WindowsSecureOptionPane.txtExistingUserPassword.extendedHelpText",
					"提供现有的用户口令。" },
			{ "WindowsSecureOptionPane.jTxtFldNewUserName.conciseHelpText",
					"提供新的用户名。" },
			{ "WindowsSecureOptionPane.jTxtFldNewUserName.extendedHelpText",
					"提供新的用户名。" },
			{ "WindowsSecureOptionPane.txtNewUserPassword.conciseHelpText",
					"提供新的用户口令。" },
			{ "WindowsSecureOptionPane.txtNewUserPassword.extendedHelpText",
					"提供新的用户口令。" },
			{ "WindowsSecureOptionPane.txtConfirmPassword.conciseHelpText",
					"确认新的用户口令。" },
			{ "WindowsSecureOptionPane.txtConfirmPassword.extendedHelpText",
					"确认新的用户口令。" },
			{ "ClusterConfigPane.spinHubSize.conciseHelpText",
					"目标中心服务器节点大小" },
			{
					"ClusterConfigPane.spinHubSize.extendedHelpText",
					"目标中心服务器节点大小是将作为集群中的中心服务器节点运行的自动节点总数" },
			{ "ManagementOptionsUI.chxCloudControl",
					"注册到 EM Cloud Control" },
			{ "ManagementOptionsUI.txtAdminPasswd",
					"EM Cloud Control 用户的口令" },
			{ "ManagementOptionsUI.txtAdminUser",
					"EM Cloud Control 用户的用户名" },
			{ "ManagementOptionsUI.txtOMSHost",
					"EM Cloud Control 的主机名" },
			{ "ManagementOptionsUI.txtOMSPort",
					"EM Cloud Control 的端口号" },
			{ "SwInstallOptionUI.rdoCreateCRSSoftwareType.conciseHelpText",
					"选择此选项可为集群安装软件二进制文件" },
			{
					"SwInstallOptionUI.rdoCreateCRSSoftwareType.extendedHelpText",
					"选择此选项可为集群安装 Oracle Grid Infrastructure 软件二进制文件并在以后进行配置。" },
			{ "SwInstallOptionUI.rdoCreateHASoftwareType.conciseHelpText",
					"选择此选项可为独立服务器安装软件二进制文件" },
			{
					"SwInstallOptionUI.rdoCreateHASoftwareType.extendedHelpText",
					"选择此选项可为独立服务器安装 Oracle Grid Infrastructure 软件二进制文件并在以后进行配置。" },
			{ "ApplicationVIPGUI.txtClusterName.conciseHelpText",
					"指定集群名" },
			{ "ApplicationVIPGUI.txtClusterName.extendedHelpText",
					"集群名在企业中必须唯一。" },
			{ "ApplicationVIPGUI.txtVIPAddress.conciseHelpText",
					"应用程序的虚拟主机名" },
			{
					"ApplicationVIPGUI.txtVIPAddress.extendedHelpText",
					"标识要为您的应用程序配置的虚拟主机名。" },
			{ "ApplicationStorageUI.chbxConfigureAppStorage.conciseHelpText",
					"为应用程序配置存储" },
			{
					"ApplicationStorageUI.chbxConfigureAppStorage.extendedHelpText",
					"选择此选项可为您的应用程序配置存储选项。" },
			{ "ApplicationStorageUI.rdoACFS.conciseHelpText",
					"ASM 集群文件系统 (ACFS)" },
			{
					"ApplicationStorageUI.rdoACFS.extendedHelpText",
					"如果您希望在此集群中配置的 ACFS 存储上配置应用程序, 请选择此选项。" },
			{ "ApplicationStorageUI.rdoSharedStorage.conciseHelpText",
					"共享存储" },
			{
					"ApplicationStorageUI.rdoSharedStorage.extendedHelpText",
					"如果您希望在现有共享文件系统上配置应用程序存储, 请选择此选项。" },
			{ "ApplicationStorageUI.txtACFSMountPoint.conciseHelpText",
					"ACFS 装载点" },
			{
					"ApplicationStorageUI.txtACFSMountPoint.extendedHelpText",
					"指定 ACFS 装载点以便为您的应用程序配置 ACFS 存储。" },
			{ "ApplicationStorageUI.spinACFSMountSize.conciseHelpText",
					"ACFS 装载大小" },
			{
					"ApplicationStorageUI.spinACFSMountSize.extendedHelpText",
					"指定 ACFS 装载大小 (以 GB 为单位) 以便为您的应用程序配置 ACFS 存储。" },
			{ "ApplicationStorageUI.btnBrowseACFSMountPoint.conciseHelpText",
					"“浏览”按钮" },
			{
					"ApplicationStorageUI.btnBrowseACFSMountPoint.extendedHelpText",
					"单击该按钮可以使用 FileChooser 选择 ACFS 装载点。" },
			{ "ApplicationStorageUI.txtSharedPath.conciseHelpText",
					"共享存储位置" },
			{
					"ApplicationStorageUI.txtSharedPath.extendedHelpText",
					"指定共享位置以便为您的应用程序配置共享存储。" },
			{ "ApplicationStorageUI.btnBrowseSharedPath.conciseHelpText",
					"“浏览”按钮" },
			{
					"ApplicationStorageUI.btnBrowseSharedPath.extendedHelpText",
					"单击该按钮可以使用 FileChooser 选择共享位置。" },
			{ "GIMROptionUI.rdoLocalGIMR.conciseHelpText", "本地 GIMR" },
			{ "GIMROptionUI.rdoLocalGIMR.extendedHelpText",
					"如果您希望在本地为此集群配置网格基础结构管理资料档案库 (GIMR), 请选择此选项。" },
			{ "GIMROptionUI.rdoRemoteGIMR.conciseHelpText", "远程 GIMR" },
			{ "GIMROptionUI.rdoRemoteGIMR.extendedHelpText",
					"如果您希望在服务器集群上为此集群远程配置网格基础结构管理资料档案库 (GIMR), 请选择此选项。" },
			{ "GIMROptionUI.txtRemoteGIMRData.conciseHelpText",
					"远程 GIMR 客户机数据文件" },
			{ "GIMROptionUI.txtRemoteGIMRData.extendedHelpText",
					"指定 GIMR 身份证明数据文件以配置远程 GIMR。" },
			{
					"GIMROptionUI.chbxConfigureGIMRDataDG.conciseHelpText",
					"将 GIMR 数据与集群件数据分开" },
			{
					"GIMROptionUI.chbxConfigureGIMRDataDG.extendedHelpText",
					"如果希望 GIMR 数据位于单独的磁盘组中, 请选择此选项" },
			{
					"DiskGroupCreationPane.chbxConfigureAFD.conciseHelpText",
					"配置 Oracle ASM 过滤器驱动程序" },
			{
					"DiskGroupCreationPane.chbxConfigureAFD.extendedHelpText",
					"如果要配置 Oracle ASM 过滤器驱动程序, 请选择此选项" },
			{
					"GIMRDataDGCreationUI.chbxConfigureRHPS.conciseHelpText",
					"配置 Oracle Rapid Home Provisioning (RHP) 服务器" },
			{
					"GIMRDataDGCreationUI.chbxConfigureRHPS.extendedHelpText",
					"如果要配置并启动 Oracle Rapid Home Provisioning (RHP) 服务器, 则选择此选项" },
			{ "ASMStorageTypeUI.rdoASMOnNAS.conciseHelpText",
					"在 NFS 上配置 ASM" },
			{
					"ASMStorageTypeUI.rdoASMOnNAS.extendedHelpText",
					"选择此选项可以在 NFS 位置上自动为 ASM 磁盘组设置磁盘" },
			{ "ASMStorageTypeUI.rdoASM.conciseHelpText",
					"在块设备上配置 ASM" },
			{
					"ASMStorageTypeUI.rdoASM.extendedHelpText",
					"选择此选项可在块设备上配置 ASM。" },
			{ "ASMOnNASStorageDetailsUI.txtOCRMountPoint.conciseHelpText",
					"存储 OCR/VDSK 的 NAS 位置" },
			{
					"ASMOnNASStorageDetailsUI.txtOCRMountPoint.extendedHelpText",
					"指定将创建磁盘用于存储 OCR/VDSK 文件的 NAS 位置。" },
			{ "ASMOnNASStorageDetailsUI.txtGIMRMountPoint.conciseHelpText",
					"存储 GIMR 数据的 NAS 位置" },
			{
					"ASMOnNASStorageDetailsUI.txtGIMRMountPoint.extendedHelpText",
					"指定将创建磁盘用于存储 GIMR 数据的 NAS 位置。" },
			{ "ASMOnNASStorageDetailsUI.chbxConfigureGIMRDG.conciseHelpText",
					"在单独的磁盘组中存储 GIMR 数据" },
			{
					"ASMOnNASStorageDetailsUI.chbxConfigureGIMRDG.extendedHelpText",
					"选择此选项可将 GIMR 数据存储到 OCR/VDSK 磁盘组之外的单独磁盘组中。" },
			{
					"DiskGroupCreationPane.chbxConfigureRHPS.conciseHelpText",
					"配置 Oracle Rapid Home Provisioning (RHP) 服务器" },
			{
					"DiskGroupCreationPane.chbxConfigureRHPS.extendedHelpText",
					"如果要配置并启动 Oracle Rapid Home Provisioning (RHP) 服务器, 则选择此选项" },
			{ "DiskGroupCreationPane.cbxSelectDisks.conciseHelpText",
					"显示磁盘" },
			{
					"DiskGroupCreationPane.cbxSelectDisks.extendedHelpText",
					"显示搜索到的候选/预配磁盘或包括成员磁盘的所有磁盘" }

	};

	/**
	 * Overrides ListResourceBundle's abstract hook, which the superclass calls lazily the first
	 * time a key is looked up on this instance, to build its lookup map. The superclass caches
	 * that map, so this method's result is read once per bundle instance, not on every getString
	 * call.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy, so every instance of this bundle
		// reads the same pairs, and this call allocates nothing.
		return contents;
	}

}
