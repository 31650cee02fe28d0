<?xml version="1.0" encoding="UTF-8"?>
<!--
  A template file in the raw form of the bean stores: its initialization parameters under
  initParams (name=value, a comma or backslash inside a value escaped with a backslash), its
  character sets, whether the database runs on a server parameter file (unless useSPFile="false")
  and where (spfile, default {ORACLE_HOME}/dbs/spfile{SID}.ora), and its storage and datafile backup as they stand in the template (the
  assistant's bean store listener reads them into the storage settings).
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" indent="no"/>

  <xsl:template match="/">
    <xsl:apply-templates select="descendant-or-self::DatabaseTemplate[1]"/>
  </xsl:template>

  <xsl:template match="DatabaseTemplate">
    <beanstore>
      <property id="initParams">
        <xsl:for-each select="InitParams/initParam">
          <xsl:if test="position() &gt; 1">,</xsl:if>
          <xsl:if test="@instance != ''"><xsl:value-of select="concat(@instance, '.')"/></xsl:if>
          <xsl:value-of select="@name"/>
          <xsl:text>=</xsl:text>
          <xsl:call-template name="escape">
            <xsl:with-param name="text" select="@value"/>
          </xsl:call-template>
        </xsl:for-each>
      </property>
      <property id="initParamsEscapeChar">\</property>
      <xsl:if test="@characterSet != ''">
        <property id="oracle_assistants_dbca_charSetInTemplate"><xsl:value-of select="@characterSet"/></property>
        <property id="oracle_assistants_common_charactersetsettings_characterSet"><xsl:value-of select="@characterSet"/></property>
      </xsl:if>
      <xsl:if test="@nationalCharacterSet != ''">
        <property id="oracle_assistants_common_charactersetsettings_nationalCharacterSet"><xsl:value-of select="@nationalCharacterSet"/></property>
      </xsl:if>
      <property id="oracle_assistants_common_spfilesettings_useSPFile"><xsl:value-of select="not(@useSPFile = 'false')"/></property>
      <property id="oracle_assistants_common_spfilesettings_spFileLocation">
        <xsl:choose>
          <xsl:when test="@spfile != ''"><xsl:value-of select="@spfile"/></xsl:when>
          <xsl:otherwise>{ORACLE_HOME}/dbs/spfile{SID}.ora</xsl:otherwise>
        </xsl:choose>
      </property>
      <property id="oracle_assistants_dbca_template_cdb"><xsl:value-of select="@cdb = 'true'"/></property>
      <property id="oracle_assistants_dbca_template_storage"><xsl:copy-of select="Storage"/></property>
      <xsl:if test="Backup">
        <property id="oracle_assistants_dbca_template_backup"><xsl:copy-of select="Backup"/></property>
      </xsl:if>
    </beanstore>
  </xsl:template>

  <!-- The text with each comma and backslash preceded by a backslash. -->
  <xsl:template name="escape">
    <xsl:param name="text"/>
    <xsl:choose>
      <xsl:when test="contains($text, ',') or contains($text, '\')">
        <xsl:variable name="c" select="substring(translate($text, translate($text, ',\', ''), ''), 1, 1)"/>
        <xsl:value-of select="substring-before($text, $c)"/>
        <xsl:value-of select="concat('\', $c)"/>
        <xsl:call-template name="escape">
          <xsl:with-param name="text" select="substring-after($text, $c)"/>
        </xsl:call-template>
      </xsl:when>
      <xsl:otherwise>
        <xsl:value-of select="$text"/>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>
