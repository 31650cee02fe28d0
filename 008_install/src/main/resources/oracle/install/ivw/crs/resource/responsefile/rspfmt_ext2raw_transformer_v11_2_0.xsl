<?xml version="1.0" encoding="UTF-8"?>
<!--
  Response file of the cluster installer, external form to raw form: each key of the response
  file (a <property name=".."> of the properties document) becomes the bean property it sets
  (<property id="..">). Lists are comma separated and become items; a network interface list
  entry <name>:<subnet>:<use> becomes <name>/<subnet>/<use> (use: 1 public, 2 private, 3 do not
  use, 4 ASM, 5 ASM and private); a node batch list entry <node>:<batch> (the batch in which
  the root script runs on the node, on an upgrade or a switch of the home) becomes a map entry; the storage option and the redundancies of the
  shared file system storage are names that become the numbers the settings keep. Keys not
  listed are left out.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" indent="yes"/>

  <xsl:template match="/properties">
    <beanstore>
      <xsl:apply-templates select="property"/>
    </beanstore>
  </xsl:template>

  <xsl:template match="property[@name='oracle.install.option']">
    <property id="oracle_install_crs_InstallOption"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='ORACLE_BASE']">
    <property id="oracle_install_OracleBase"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='ORACLE_HOME']">
    <property id="oracle_install_OracleHome"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='INVENTORY_LOCATION']">
    <property id="oracle_install_InventoryLocation"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='UNIX_GROUP_NAME']">
    <property id="oracle_install_UnixGroupName"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='ORACLE_HOSTNAME']">
    <property id="ORACLE_HOSTNAME"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='SELECTED_LANGUAGES']">
    <property id="oracle_install_Languages"><xsl:call-template name="items"><xsl:with-param name="text" select="normalize-space(.)"/></xsl:call-template></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.asm.OSDBA']">
    <property id="oracle_install_asm_OSDBA"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.asm.OSOPER']">
    <property id="oracle_install_asm_OSOPER"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.asm.OSASM']">
    <property id="oracle_install_asm_OSASM"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.clusterClass']">
    <property id="oracle_install_crs_ClusterClass"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.clusterNodes']">
    <property id="oracle_install_crs_ClusterNodeList"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.clusterType']">
    <property id="oracle_install_crs_ClusterType"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.clusterName']">
    <property id="oracle_install_crs_ClusterName"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.gpnp.scanName']">
    <property id="oracle_install_crs_SCANName"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.gpnp.scanPort']">
    <property id="oracle_install_crs_SCANPortNumber"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.gpnp.configureGNS']">
    <property id="oracle_install_crs_ConfigureGNS"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.autoConfigureClusterNodeVIP']">
    <property id="oracle_install_crs_UseDHCP"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.gpnp.gnsOption']">
    <property id="oracle_install_crs_GNSOption"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.gpnp.gnsClientDataFile']">
    <property id="oracle_install_crs_GNSClientDataFile"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.gpnp.gnsSubDomain']">
    <property id="oracle_install_crs_GNSSubDomain"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.gpnp.gnsVIPAddress']">
    <property id="oracle_install_crs_GNSVIPAddress"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.sites']">
    <property id="oracle_install_crs_Sites"><xsl:call-template name="items"><xsl:with-param name="text" select="normalize-space(.)"/></xsl:call-template></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.networkInterfaceList']">
    <property id="oracle.install.crs.interfaceList"><xsl:call-template name="items"><xsl:with-param name="text" select="translate(normalize-space(.), ':', '/')"/></xsl:call-template></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.storageOption']">
    <property id="oracle_install_crs_StorageOption"><xsl:call-template name="number"><xsl:with-param name="name" select="normalize-space(.)"/></xsl:call-template></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.sharedFileSystemStorage.ocrRedundancy']">
    <property id="oracle_install_crs_OCRRedundancy"><xsl:call-template name="redundancy"><xsl:with-param name="name" select="normalize-space(.)"/></xsl:call-template></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.sharedFileSystemStorage.ocrLocations']">
    <property id="oracle_install_crs_OCRLocations"><xsl:call-template name="items"><xsl:with-param name="text" select="normalize-space(.)"/></xsl:call-template></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.sharedFileSystemStorage.votingDiskRedundancy']">
    <property id="oracle_install_crs_VotingDiskRedundancy"><xsl:call-template name="redundancy"><xsl:with-param name="name" select="normalize-space(.)"/></xsl:call-template></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.sharedFileSystemStorage.votingDiskLocations']">
    <property id="oracle_install_crs_VotingDiskLocations"><xsl:call-template name="items"><xsl:with-param name="text" select="normalize-space(.)"/></xsl:call-template></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.useIPMI']">
    <property id="oracle_install_crs_UseIPMI"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.ipmi.bmcUsername']">
    <property id="oracle_install_crs_BMCUsername"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.ipmi.bmcPassword']">
    <property id="oracle_install_crs_BMCPassword"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.ignoreDownNodes']">
    <property id="oracle_install_crs_ignoreUnreachableNodes"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.upgrade.clusterNodes']">
    <property id="oracle_install_crs_SelectedNodesForUpgrade"><xsl:call-template name="items"><xsl:with-param name="text" select="normalize-space(.)"/></xsl:call-template></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.rootconfig.nodeBatches']">
    <property id="oracle_install_crs_selectedNodeAndBatchMap"><xsl:call-template name="entries"><xsl:with-param name="text" select="normalize-space(.)"/></xsl:call-template></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.memberClusterManifestFile']">
    <property id="oracle_install_crs_MemberClusterDataFile"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.configureGIMR']">
    <property id="oracle_install_crs_ConfigureMgmtDB"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.configureRHPS']">
    <property id="oracle_install_crs_ConfigureRHPS"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.config.gimrOption']">
    <property id="oracle_install_crs_GIMROption"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.gimr.RemoteDataFile']">
    <property id="oracle_install_crs_RemoteGIMRDataFile"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.asm.SYSASMPassword']">
    <property id="oracle_install_asm_SYSASMPassword"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.asm.monitorPassword']">
    <property id="oracle_install_asm_MonitorPassword"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.asm.storageOption']">
    <property id="oracle_install_asm_StorageOption"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.asm.ClientDataFile']">
    <property id="oracle_install_asm_ClientDataFile"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.asm.diskGroup.name']">
    <property id="oracle_install_asm_DiskGroupName"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.asm.diskGroup.redundancy']">
    <property id="oracle_install_asm_DiskGroupRedundancy"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.asm.diskGroup.AUSize']">
    <property id="oracle_install_asm_DiskGroupAUSize"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.asm.diskGroup.disks']">
    <property id="oracle_install_asm_Disks"><xsl:call-template name="items"><xsl:with-param name="text" select="normalize-space(.)"/></xsl:call-template></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.asm.diskGroup.diskDiscoveryString']">
    <property id="oracle_install_asm_DiskDiscoveryString"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.asm.configureAFD']">
    <property id="oracle_install_asm_ConfigureAFD"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.asm.configureGIMRDataDG']">
    <property id="oracle_install_asm_ConfigureGIMRDataDG"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.asm.gimrDG.name']">
    <property id="oracle_install_asm_GIMRDataDGName"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.asm.gimrDG.redundancy']">
    <property id="oracle_install_asm_GIMRDataDGRedundancy"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.asm.gimrDG.AUSize']">
    <property id="oracle_install_asm_GIMRDataDGAUSize"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.asm.gimrDG.disks']">
    <property id="oracle_install_asm_GIMRDataDGDisks"><xsl:call-template name="items"><xsl:with-param name="text" select="normalize-space(.)"/></xsl:call-template></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.asmOnNAS.ocrLocation']">
    <property id="oracle_install_asmOnNAS_ocrLocation"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.asmOnNAS.configureGIMRDataDG']">
    <property id="oracle_install_asmOnNAS_configureGIMRDataDG"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.asmOnNAS.gimrLocation']">
    <property id="oracle_install_asmOnNAS_gimrLocation"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.rootconfig.executeRootScript']">
    <property id="oracle_install_crs_rootconfig_executeRootScript"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.rootconfig.configMethod']">
    <property id="oracle_install_crs_rootconfig_configMethod"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.rootconfig.rootPassword']">
    <property id="oracle_install_crs_rootconfig_rootPassword"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.rootconfig.sudoPath']">
    <property id="oracle_install_crs_rootconfig_sudoPath"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.rootconfig.sudoUserName']">
    <property id="oracle_install_crs_rootconfig_sudoUserName"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.crs.rootconfig.sudoPassword']">
    <property id="oracle_install_crs_rootconfig_sudoPassword"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.config.managementOption']">
    <property id="oracle_install_config_ManagementOption"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.config.omsHost']">
    <property id="oracle_install_config_OMSHost"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.config.omsPort']">
    <property id="oracle_install_config_OMSPort"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.config.emAdminUser']">
    <property id="oracle_install_config_EMAdminUser"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@name='oracle.install.config.emAdminPassword']">
    <property id="oracle_install_config_EMAdminPassword"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>

  <!-- keys the installer does not know -->
  <xsl:template match="property"/>

  <!-- "a,b,c" as <item>a</item><item>b</item><item>c</item> -->
  <xsl:template name="items">
    <xsl:param name="text"/>
    <xsl:choose>
      <xsl:when test="contains($text, ',')">
        <item><xsl:value-of select="normalize-space(substring-before($text, ','))"/></item>
        <xsl:call-template name="items"><xsl:with-param name="text" select="substring-after($text, ',')"/></xsl:call-template>
      </xsl:when>
      <xsl:when test="normalize-space($text) != ''">
        <item><xsl:value-of select="normalize-space($text)"/></item>
      </xsl:when>
    </xsl:choose>
  </xsl:template>

  <!-- "a:1,b:2" as <entry key="a">1</entry><entry key="b">2</entry> -->
  <xsl:template name="entries">
    <xsl:param name="text"/>
    <xsl:variable name="first" select="normalize-space(substring-before(concat($text, ','), ','))"/>
    <xsl:if test="$first != ''">
      <entry key="{normalize-space(substring-before($first, ':'))}"><xsl:value-of select="normalize-space(substring-after($first, ':'))"/></entry>
    </xsl:if>
    <xsl:if test="contains($text, ',')">
      <xsl:call-template name="entries"><xsl:with-param name="text" select="substring-after($text, ',')"/></xsl:call-template>
    </xsl:if>
  </xsl:template>

  <xsl:template name="number">
    <xsl:param name="name"/>
    <xsl:choose>
      <xsl:when test="$name = 'CLIENT_ASM_STORAGE'">3</xsl:when>
      <xsl:when test="$name = 'LOCAL_ASM_STORAGE'">2</xsl:when>
      <xsl:when test="$name = 'FILE_SYSTEM_STORAGE'">4</xsl:when>
      <xsl:when test="$name = 'ASM_STORAGE'">1</xsl:when>
      <xsl:otherwise><xsl:value-of select="$name"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <xsl:template name="redundancy">
    <xsl:param name="name"/>
    <xsl:choose>
      <xsl:when test="$name = 'NORMAL'">2</xsl:when>
      <xsl:when test="$name = 'EXTERNAL'">1</xsl:when>
      <xsl:otherwise><xsl:value-of select="$name"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>
