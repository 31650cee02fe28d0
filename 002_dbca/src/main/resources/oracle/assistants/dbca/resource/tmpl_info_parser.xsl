<?xml version="1.0" encoding="UTF-8"?>
<!--
  What the assistant shows of a template before loading it (TemplateSettings): its name and
  description, whether it carries a datafile backup (a clone template: a Backup element or
  clone="true"), whether it is a container database's, and whether its backup was taken online.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" indent="no"/>

  <xsl:template match="/">
    <xsl:apply-templates select="descendant-or-self::DatabaseTemplate[1]"/>
  </xsl:template>

  <xsl:template match="DatabaseTemplate">
    <beanstore>
      <property id="oracle_assistants_dbca_template_name"><xsl:value-of select="@name"/></property>
      <property id="oracle_assistants_dbca_template_description"><xsl:value-of select="@description"/></property>
      <property id="oracle_assistants_dbca_template_isClone"><xsl:value-of select="boolean(Backup) or @clone = 'true'"/></property>
      <property id="oracle_assistants_dbca_template_isCDBTemplate"><xsl:value-of select="@cdb = 'true'"/></property>
      <property id="oracle_assistants_dbca_template_isOnlineBackupTemplate"><xsl:value-of select="Backup/@onlineBackup = 'true'"/></property>
    </beanstore>
  </xsl:template>
</xsl:stylesheet>
