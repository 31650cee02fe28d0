<?xml version="1.0" encoding="UTF-8"?>
<!--
  The initialization parameters of the command line (initParams, initParamsEscapeChar) and the
  database's unique name (dbUniqueName) in the raw form of the bean stores: the parameters under
  initParams and initParamsEscapeChar (the parameter collection takes them from there), the unique
  name also under its property's id.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" indent="no"/>

  <xsl:template match="/">
    <xsl:apply-templates select="descendant-or-self::properties[1]"/>
  </xsl:template>

  <xsl:template match="properties">
    <beanstore>
      <xsl:for-each select="property">
        <property id="{@name}"><xsl:value-of select="."/></property>
        <xsl:if test="@name = 'dbUniqueName'">
          <property id="oracle_assistants_common_dbsettings_DBUniqueName"><xsl:value-of select="."/></property>
        </xsl:if>
      </xsl:for-each>
    </beanstore>
  </xsl:template>
</xsl:stylesheet>
