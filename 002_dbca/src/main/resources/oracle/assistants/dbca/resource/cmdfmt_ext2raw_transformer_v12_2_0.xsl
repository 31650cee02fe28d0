<?xml version="1.0" encoding="UTF-8"?>
<!--
  The command line and the response file (name=value, names as the command line's arguments,
  matched without regard to case) in the raw form of the bean stores: every value under its
  argument's name (the assistant's bean store listener reads the values that take more than one
  property from there), the values the settings beans hold directly also under their properties'
  ids, and the operation the command names (or the response file's operationType).
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:m="urn:oracle-assistants-dbca-arguments" exclude-result-prefixes="m">
  <xsl:output method="xml" indent="no"/>
  <xsl:variable name="up" select="'ABCDEFGHIJKLMNOPQRSTUVWXYZ'"/>
  <xsl:variable name="low" select="'abcdefghijklmnopqrstuvwxyz'"/>

  <!-- The arguments: their names, and the property each one sets directly. -->
  <m:arguments>
    <m:arg name="silent"/>
    <m:arg name="responseFile"/>
    <m:arg name="logDir"/>
    <m:arg name="jreLoc"/>
    <m:arg name="ignorePreReqs"/>
    <m:arg name="ignorePrereqFailure"/>
    <m:arg name="exitWithWarningStatus"/>
    <m:arg name="MGMTDB"/>
    <m:arg name="skipUserTemplateCheck"/>
    <m:arg name="internalSkipGIHomeCheck" id="oracle_assistants_dbca_skipGIHomeCheck"/>
    <m:arg name="skipPasswordComplexityCheck"/>
    <m:arg name="noOratabEntry" id="oracle_assistants_dbca_noOratabEntry"/>
    <m:arg name="skipSIDExistenceCheck" id="oracle_assistants_dbca_skipSIDExistenceCheck"/>
    <m:arg name="skipDBExistenceCheck" id="oracle_assistants_dbca_skipDBExistenceCheck"/>
    <m:arg name="autoGeneratePasswords"/>
    <m:arg name="promptForWalletPassword"/>
    <m:arg name="useWalletForDBCredentials" id="oracle_assistants_dbca_useWalletForDBCredentials"/>
    <m:arg name="dbCredentialsWalletLocation" id="oracle_assistants_dbca_dbCredentialsWalletLocation"/>
    <m:arg name="dbCredentialsWalletPassword"/>
    <m:arg name="variables"/>
    <m:arg name="variablesFile"/>
    <m:arg name="createDatabase"/>
    <m:arg name="templateName"/>
    <m:arg name="templateLocation"/>
    <m:arg name="gdbName" id="oracle_assistants_common_dbsettings_gdbName"/>
    <m:arg name="sid" id="oracle_assistants_common_dbsettings_sid"/>
    <m:arg name="databaseConfigType"/>
    <m:arg name="RACOneNodeServiceName"/>
    <m:arg name="policyManaged"/>
    <m:arg name="adminManaged"/>
    <m:arg name="createServerPool"/>
    <m:arg name="force"/>
    <m:arg name="serverPoolName"/>
    <m:arg name="cardinality"/>
    <m:arg name="pqPoolName"/>
    <m:arg name="pqCardinality"/>
    <m:arg name="nodelist"/>
    <m:arg name="createAsContainerDatabase" id="oracle_assistants_dbca_isCreateCDB"/>
    <m:arg name="numberOfPDBs" id="oracle_assistants_dbca_pdbCount"/>
    <m:arg name="pdbName" id="oracle_assistants_dbca_pdbName"/>
    <m:arg name="useLocalUndoForPDBs" id="oracle_assistants_dbca_useLocalUndoForPDBs"/>
    <m:arg name="pdbAdminUserName" id="oracle_assistants_dbca_pdbAdminUserName"/>
    <m:arg name="pdbAdminPassword"/>
    <m:arg name="sysPassword"/>
    <m:arg name="systemPassword"/>
    <m:arg name="serviceUserPassword"/>
    <m:arg name="emConfiguration"/>
    <m:arg name="dbsnmpPassword"/>
    <m:arg name="omsHost" id="oracle_assistants_common_emconfigsettings_omsHost"/>
    <m:arg name="omsPort" id="oracle_assistants_common_emconfigsettings_omsPort"/>
    <m:arg name="emUser" id="oracle_assistants_common_emconfigsettings_emAdminUserName"/>
    <m:arg name="emPassword"/>
    <m:arg name="emExpressPort" id="oracle_assistants_common_emconfigsettings_EMDBExpressPort"/>
    <m:arg name="runCVUChecks"/>
    <m:arg name="dvConfiguration"/>
    <m:arg name="dvUserName"/>
    <m:arg name="dvUserPassword"/>
    <m:arg name="dvAccountManagerName"/>
    <m:arg name="dvAccountManagerPassword"/>
    <m:arg name="olsConfiguration"/>
    <m:arg name="configureWithOID"/>
    <m:arg name="lbacsysPassword"/>
    <m:arg name="datafileDestination" id="oracle_assistants_common_dbsettings_dbFileLocation"/>
    <m:arg name="redoLogFileDestination" id="oracle_assistants_common_dbsettings_redoLogFileLocation"/>
    <m:arg name="datafileNames"/>
    <m:arg name="redoLogFileSize"/>
    <m:arg name="recoveryAreaDestination"/>
    <m:arg name="recoveryAreaSize"/>
    <m:arg name="datafileJarLocation"/>
    <m:arg name="storageType" id="oracle_assistants_common_dbsettings_dbFileStorageType"/>
    <m:arg name="asmsnmpPassword"/>
    <m:arg name="diskGroupName"/>
    <m:arg name="recoveryGroupName"/>
    <m:arg name="characterSet" id="oracle_assistants_common_charactersetsettings_characterSet"/>
    <m:arg name="nationalCharacterSet" id="oracle_assistants_common_charactersetsettings_nationalCharacterSet"/>
    <m:arg name="registerWithDirService"/>
    <m:arg name="dirServiceUserName"/>
    <m:arg name="dirServicePassword"/>
    <m:arg name="walletPassword"/>
    <m:arg name="databaseCN" id="oracle_assistants_common_dsregistrationsettings_DBConnectionString"/>
    <m:arg name="listeners"/>
    <m:arg name="initParams"/>
    <m:arg name="initParamsEscapeChar"/>
    <m:arg name="sampleSchema"/>
    <m:arg name="memoryPercentage"/>
    <m:arg name="automaticMemoryManagement"/>
    <m:arg name="totalMemory"/>
    <m:arg name="memoryMgmtType"/>
    <m:arg name="databaseType" id="oracle_assistants_common_dbsettings_dbType"/>
    <m:arg name="enableArchive" id="oracle_assistants_common_dbsettings_enableArchive"/>
    <m:arg name="archiveLogMode"/>
    <m:arg name="archiveLogDest"/>
    <m:arg name="customScripts"/>
    <m:arg name="useOMF" id="oracle_assistants_common_dbsettings_useOMF"/>
    <m:arg name="dbOptions"/>
    <m:arg name="oracleHomeUserName"/>
    <m:arg name="oracleHomeUserPassword"/>
    <m:arg name="createListener"/>
    <m:arg name="dbUniqueName" id="oracle_assistants_common_dbsettings_DBUniqueName"/>
    <m:arg name="honorControlFileInitParam"/>
    <m:arg name="winServiceUserPassword"/>
    <m:arg name="lockUsers" id="oracle_assistants_dbca_lockUsers"/>
    <m:arg name="oldGridHome"/>
    <m:arg name="generateScripts" id="oracle_assistants_dbca_isGenarateScript"/>
    <m:arg name="scriptDest" id="oracle_assistants_dbca_genarateScriptLocation"/>
    <m:arg name="configureDatabase"/>
    <m:arg name="sourceDB" id="oracle_assistants_common_dbsettings_sourceDB"/>
    <m:arg name="sysDBAUserName" id="oracle_assistants_common_dbsettings_sysDBAUserName"/>
    <m:arg name="sysDBAPassword"/>
    <m:arg name="unregisterWithDirService"/>
    <m:arg name="updateDirService"/>
    <m:arg name="addDBOption"/>
    <m:arg name="deleteDatabase"/>
    <m:arg name="forceArchiveLogDeletion" id="oracle_assistants_dbca_forceArchiveLogDeletion"/>
    <m:arg name="createTemplateFromDB"/>
    <m:arg name="sourceSID"/>
    <m:arg name="maintainFileLocations" id="oracle_assistants_dbca_isCreateTemplateWithOFA"/>
    <m:arg name="connectionString"/>
    <m:arg name="createCloneTemplate"/>
    <m:arg name="maxBackupSetSizeInMB"/>
    <m:arg name="rmanParallelism" id="oracle_assistants_dbca_rmanParallelism"/>
    <m:arg name="copySeed" id="oracle_assistants_dbca_copySeed"/>
    <m:arg name="sourceSeed"/>
    <m:arg name="sourceTemplate"/>
    <m:arg name="createPluggableDatabase"/>
    <m:arg name="createPDBFrom"/>
    <m:arg name="pdbArchiveFile" id="oracle_assistants_dbca_pdbArchiveFile"/>
    <m:arg name="pdbBackUpfile" id="oracle_assistants_dbca_pdbBackUpFile"/>
    <m:arg name="pdbMetadataFile" id="oracle_assistants_dbca_pdbMetadataFile"/>
    <m:arg name="createNewPDBAdminUser" id="oracle_assistants_dbca_createNewPDBAdminUser"/>
    <m:arg name="sourceFileNameConvert"/>
    <m:arg name="fileNameConvert"/>
    <m:arg name="copyPDBFiles"/>
    <m:arg name="pdbDatafileDestination"/>
    <m:arg name="useMetaDataFileLocation"/>
    <m:arg name="createUserTableSpace" id="oracle_assistants_dbca_createUserTableSpace"/>
    <m:arg name="createAsClone" id="oracle_assistants_dbca_createAsClone"/>
    <m:arg name="workArea" id="oracle_assistants_dbca_workArea"/>
    <m:arg name="pdbOptions"/>
    <m:arg name="unplugDatabase"/>
    <m:arg name="archiveType"/>
    <m:arg name="deletePluggableDatabase"/>
    <m:arg name="configurePluggableDatabase"/>
    <m:arg name="addInstance"/>
    <m:arg name="nodeName"/>
    <m:arg name="instanceName"/>
    <m:arg name="undoTablespaceName"/>
    <m:arg name="deleteInstance"/>
    <m:arg name="createDuplicateDB"/>
    <m:arg name="primaryDBConnectionString" id="oracle_assistants_dbca_primaryDBConnectionString"/>
    <m:arg name="createAsStandby" id="oracle_assistants_dbca_createAsStandby"/>
    <m:arg name="executePrereqs"/>
    <m:arg name="deinstall"/>
    <m:arg name="operationType"/>
  </m:arguments>
  <!-- The commands and the operation each one names. -->
  <m:operations>
    <m:op name="createDatabase" type="CREATE_DB"/>
    <m:op name="configureDatabase" type="CONFIGURE_DATABASE"/>
    <m:op name="deleteDatabase" type="DELETE_DATABASE"/>
    <m:op name="createTemplateFromDB" type="MANAGE_TEMPLATE"/>
    <m:op name="createCloneTemplate" type="MANAGE_TEMPLATE"/>
    <m:op name="copySeed" type="MANAGE_TEMPLATE"/>
    <m:op name="createPluggableDatabase" type="MANAGE_PDB"/>
    <m:op name="unplugDatabase" type="MANAGE_PDB"/>
    <m:op name="deletePluggableDatabase" type="MANAGE_PDB"/>
    <m:op name="configurePluggableDatabase" type="MANAGE_PDB"/>
    <m:op name="addInstance" type="MANAGE_INSTANCE"/>
    <m:op name="deleteInstance" type="MANAGE_INSTANCE"/>
    <m:op name="createDuplicateDB" type="DUPLICATE_DB"/>
  </m:operations>

  <xsl:variable name="args" select="document('')/xsl:stylesheet/m:arguments/m:arg"/>
  <xsl:variable name="ops" select="document('')/xsl:stylesheet/m:operations/m:op"/>

  <xsl:template match="/">
    <xsl:apply-templates select="descendant-or-self::properties[1]"/>
  </xsl:template>

  <xsl:template match="properties">
    <xsl:variable name="props" select="property"/>
    <beanstore>
      <xsl:for-each select="property">
        <xsl:variable name="n" select="translate(@name, $up, $low)"/>
        <xsl:variable name="arg" select="$args[translate(@name, $up, $low) = $n]"/>
        <xsl:choose>
          <xsl:when test="$arg">
            <property id="{$arg/@name}"><xsl:value-of select="."/></property>
            <xsl:if test="$arg/@id">
              <property id="{$arg/@id}"><xsl:value-of select="."/></property>
            </xsl:if>
          </xsl:when>
          <xsl:otherwise>
            <property id="{@name}"><xsl:value-of select="."/></property>
          </xsl:otherwise>
        </xsl:choose>
      </xsl:for-each>

      <!-- The operation: the command given (a switch, or the response file's operationType). -->
      <xsl:variable name="opType" select="translate($props[translate(@name, $up, $low) = 'operationtype'][1], $up, $low)"/>
      <xsl:variable name="given">
        <xsl:for-each select="$ops">
          <xsl:variable name="c" select="translate(@name, $up, $low)"/>
          <xsl:if test="$props[translate(@name, $up, $low) = $c and translate(., $up, $low) != 'false'] or $c = $opType">
            <xsl:value-of select="concat(@name, ' ')"/>
          </xsl:if>
        </xsl:for-each>
      </xsl:variable>
      <xsl:variable name="op" select="$ops[@name = substring-before($given, ' ')]"/>
      <xsl:if test="$op">
        <property id="oracle_assistants_dbca_dbOperationType"><xsl:value-of select="$op/@type"/></property>
      </xsl:if>

      <!-- Creating a database: it is created unless only its scripts are asked for. -->
      <xsl:if test="$op/@name = 'createDatabase'">
        <property id="oracle_assistants_dbca_isCreateDB">
          <xsl:value-of select="not($props[translate(@name, $up, $low) = 'generatescripts' and translate(., $up, $low) != 'false'])"/>
        </property>
      </xsl:if>

      <!-- Passwords are checked for complexity unless that is skipped. -->
      <xsl:if test="not($props[translate(@name, $up, $low) = 'skippasswordcomplexitycheck'])">
        <property id="oracle_assistants_dbca_skipEnforcePasswordComplexityCheck">false</property>
      </xsl:if>
      <xsl:for-each select="$props[translate(@name, $up, $low) = 'skippasswordcomplexitycheck']">
        <property id="oracle_assistants_dbca_skipEnforcePasswordComplexityCheck"><xsl:value-of select="translate(., $up, $low) != 'false'"/></property>
      </xsl:for-each>
    </beanstore>
  </xsl:template>
</xsl:stylesheet>
