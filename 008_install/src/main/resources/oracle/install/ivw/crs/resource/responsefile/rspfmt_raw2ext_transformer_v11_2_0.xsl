<?xml version="1.0" encoding="UTF-8"?>
<!--
  Response file of the cluster installer, raw form to external form (the reverse of
  rspfmt_ext2raw_transformer_v11_2_0.xsl): each bean property the installer keeps becomes its
  response file key; items are joined with commas, a network interface <name>/<subnet>/<use> is
  written <name>:<subnet>:<use>, storage option and redundancy numbers as their names.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" indent="yes"/>

  <xsl:template match="/beanstore">
    <properties>
      <xsl:apply-templates select="property"/>
    </properties>
  </xsl:template>

  <xsl:template match="property[@id='oracle_install_crs_InstallOption']">
    <property name="oracle.install.option"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_OracleBase']">
    <property name="ORACLE_BASE"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_OracleHome']">
    <property name="ORACLE_HOME"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_InventoryLocation']">
    <property name="INVENTORY_LOCATION"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_UnixGroupName']">
    <property name="UNIX_GROUP_NAME"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='ORACLE_HOSTNAME']">
    <property name="ORACLE_HOSTNAME"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_Languages']">
    <property name="SELECTED_LANGUAGES"><xsl:call-template name="joined"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_asm_OSDBA']">
    <property name="oracle.install.asm.OSDBA"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_asm_OSOPER']">
    <property name="oracle.install.asm.OSOPER"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_asm_OSASM']">
    <property name="oracle.install.asm.OSASM"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_ClusterClass']">
    <property name="oracle.install.crs.config.clusterClass"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_ClusterNodeList']">
    <property name="oracle.install.crs.config.clusterNodes"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_ClusterType']">
    <property name="oracle.install.crs.config.clusterType"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_ClusterName']">
    <property name="oracle.install.crs.config.clusterName"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_SCANName']">
    <property name="oracle.install.crs.config.gpnp.scanName"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_SCANPortNumber']">
    <property name="oracle.install.crs.config.gpnp.scanPort"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_ConfigureGNS']">
    <property name="oracle.install.crs.config.gpnp.configureGNS"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_UseDHCP']">
    <property name="oracle.install.crs.config.autoConfigureClusterNodeVIP"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_GNSOption']">
    <property name="oracle.install.crs.config.gpnp.gnsOption"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_GNSClientDataFile']">
    <property name="oracle.install.crs.config.gpnp.gnsClientDataFile"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_GNSSubDomain']">
    <property name="oracle.install.crs.config.gpnp.gnsSubDomain"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_GNSVIPAddress']">
    <property name="oracle.install.crs.config.gpnp.gnsVIPAddress"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_Sites']">
    <property name="oracle.install.crs.config.sites"><xsl:call-template name="joined"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle.install.crs.interfaceList']">
    <property name="oracle.install.crs.config.networkInterfaceList"><xsl:variable name="j"><xsl:call-template name="joined"/></xsl:variable><xsl:value-of select="translate($j, '/', ':')"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_StorageOption']">
    <property name="oracle.install.crs.config.storageOption"><xsl:call-template name="storageName"><xsl:with-param name="n" select="normalize-space(.)"/></xsl:call-template></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_OCRRedundancy']">
    <property name="oracle.install.crs.config.sharedFileSystemStorage.ocrRedundancy"><xsl:call-template name="redundancyName"><xsl:with-param name="n" select="normalize-space(.)"/></xsl:call-template></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_OCRLocations']">
    <property name="oracle.install.crs.config.sharedFileSystemStorage.ocrLocations"><xsl:call-template name="joined"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_VotingDiskRedundancy']">
    <property name="oracle.install.crs.config.sharedFileSystemStorage.votingDiskRedundancy"><xsl:call-template name="redundancyName"><xsl:with-param name="n" select="normalize-space(.)"/></xsl:call-template></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_VotingDiskLocations']">
    <property name="oracle.install.crs.config.sharedFileSystemStorage.votingDiskLocations"><xsl:call-template name="joined"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_UseIPMI']">
    <property name="oracle.install.crs.config.useIPMI"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_BMCUsername']">
    <property name="oracle.install.crs.config.ipmi.bmcUsername"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_BMCPassword']">
    <property name="oracle.install.crs.config.ipmi.bmcPassword"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_ignoreUnreachableNodes']">
    <property name="oracle.install.crs.config.ignoreDownNodes"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_SelectedNodesForUpgrade']">
    <property name="oracle.install.crs.upgrade.clusterNodes"><xsl:call-template name="joined"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_selectedNodeAndBatchMap']">
    <property name="oracle.install.crs.rootconfig.nodeBatches"><xsl:for-each select="entry"><xsl:if test="position() &gt; 1">,</xsl:if><xsl:value-of select="@key"/>:<xsl:value-of select="normalize-space(.)"/></xsl:for-each></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_MemberClusterDataFile']">
    <property name="oracle.install.crs.config.memberClusterManifestFile"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_ConfigureMgmtDB']">
    <property name="oracle.install.crs.configureGIMR"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_ConfigureRHPS']">
    <property name="oracle.install.crs.configureRHPS"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_GIMROption']">
    <property name="oracle.install.crs.config.gimrOption"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_RemoteGIMRDataFile']">
    <property name="oracle.install.crs.gimr.RemoteDataFile"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_asm_SYSASMPassword']">
    <property name="oracle.install.asm.SYSASMPassword"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_asm_MonitorPassword']">
    <property name="oracle.install.asm.monitorPassword"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_asm_StorageOption']">
    <property name="oracle.install.asm.storageOption"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_asm_ClientDataFile']">
    <property name="oracle.install.asm.ClientDataFile"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_asm_DiskGroupName']">
    <property name="oracle.install.asm.diskGroup.name"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_asm_DiskGroupRedundancy']">
    <property name="oracle.install.asm.diskGroup.redundancy"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_asm_DiskGroupAUSize']">
    <property name="oracle.install.asm.diskGroup.AUSize"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_asm_Disks']">
    <property name="oracle.install.asm.diskGroup.disks"><xsl:call-template name="joined"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_asm_DiskDiscoveryString']">
    <property name="oracle.install.asm.diskGroup.diskDiscoveryString"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_asm_ConfigureAFD']">
    <property name="oracle.install.asm.configureAFD"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_asm_ConfigureGIMRDataDG']">
    <property name="oracle.install.asm.configureGIMRDataDG"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_asm_GIMRDataDGName']">
    <property name="oracle.install.asm.gimrDG.name"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_asm_GIMRDataDGRedundancy']">
    <property name="oracle.install.asm.gimrDG.redundancy"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_asm_GIMRDataDGAUSize']">
    <property name="oracle.install.asm.gimrDG.AUSize"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_asm_GIMRDataDGDisks']">
    <property name="oracle.install.asm.gimrDG.disks"><xsl:call-template name="joined"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_asmOnNAS_ocrLocation']">
    <property name="oracle.install.asmOnNAS.ocrLocation"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_asmOnNAS_configureGIMRDataDG']">
    <property name="oracle.install.asmOnNAS.configureGIMRDataDG"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_asmOnNAS_gimrLocation']">
    <property name="oracle.install.asmOnNAS.gimrLocation"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_rootconfig_executeRootScript']">
    <property name="oracle.install.crs.rootconfig.executeRootScript"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_rootconfig_configMethod']">
    <property name="oracle.install.crs.rootconfig.configMethod"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_rootconfig_rootPassword']">
    <property name="oracle.install.crs.rootconfig.rootPassword"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_rootconfig_sudoPath']">
    <property name="oracle.install.crs.rootconfig.sudoPath"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_rootconfig_sudoUserName']">
    <property name="oracle.install.crs.rootconfig.sudoUserName"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_crs_rootconfig_sudoPassword']">
    <property name="oracle.install.crs.rootconfig.sudoPassword"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_config_ManagementOption']">
    <property name="oracle.install.config.managementOption"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_config_OMSHost']">
    <property name="oracle.install.config.omsHost"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_config_OMSPort']">
    <property name="oracle.install.config.omsPort"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_config_EMAdminUser']">
    <property name="oracle.install.config.emAdminUser"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>
  <xsl:template match="property[@id='oracle_install_config_EMAdminPassword']">
    <property name="oracle.install.config.emAdminPassword"><xsl:value-of select="normalize-space(.)"/></property>
  </xsl:template>

  <!-- properties without a response file key -->
  <xsl:template match="property"/>

  <!-- the items of the current property joined with commas (its text when it has none) -->
  <xsl:template name="joined">
    <xsl:choose>
      <xsl:when test="item">
        <xsl:for-each select="item"><xsl:if test="position() &gt; 1">,</xsl:if><xsl:value-of select="normalize-space(.)"/></xsl:for-each>
      </xsl:when>
      <xsl:otherwise><xsl:value-of select="normalize-space(.)"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <xsl:template name="storageName">
    <xsl:param name="n"/>
    <xsl:choose>
      <xsl:when test="$n = '3'">CLIENT_ASM_STORAGE</xsl:when>
      <xsl:when test="$n = '2'">LOCAL_ASM_STORAGE</xsl:when>
      <xsl:when test="$n = '4'">FILE_SYSTEM_STORAGE</xsl:when>
      <xsl:when test="$n = '1'">ASM_STORAGE</xsl:when>
      <xsl:otherwise><xsl:value-of select="$n"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <xsl:template name="redundancyName">
    <xsl:param name="n"/>
    <xsl:choose>
      <xsl:when test="$n = '2'">NORMAL</xsl:when>
      <xsl:when test="$n = '1'">EXTERNAL</xsl:when>
      <xsl:otherwise><xsl:value-of select="$n"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>
