<?xml version="1.0" encoding="UTF-8"?>
<!--
  The raw form of the bean stores back to response file properties: each property the command line
  sets directly is written under its argument's name (the table of cmdfmt_ext2raw_transformer),
  the operation as operationType; other properties are left out.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:m="urn:oracle-assistants-dbca-arguments" exclude-result-prefixes="m">
  <xsl:output method="xml" indent="no"/>
  <xsl:variable name="args" select="document('cmdfmt_ext2raw_transformer_v12_2_0.xsl')/xsl:stylesheet/m:arguments/m:arg[@id]"/>
  <xsl:variable name="ops" select="document('cmdfmt_ext2raw_transformer_v12_2_0.xsl')/xsl:stylesheet/m:operations/m:op"/>

  <xsl:template match="/">
    <xsl:apply-templates select="descendant-or-self::beanstore[1]"/>
  </xsl:template>

  <xsl:template match="beanstore">
    <properties>
      <xsl:for-each select="property">
        <xsl:variable name="id" select="@id"/>
        <xsl:variable name="arg" select="$args[@id = $id][1]"/>
        <xsl:if test="$arg">
          <property name="{$arg/@name}"><xsl:value-of select="."/></property>
        </xsl:if>
        <xsl:if test="$id = 'oracle_assistants_dbca_dbOperationType'">
          <property name="operationType"><xsl:value-of select="$ops[@type = current()][1]/@name"/></property>
        </xsl:if>
      </xsl:for-each>
    </properties>
  </xsl:template>
</xsl:stylesheet>
