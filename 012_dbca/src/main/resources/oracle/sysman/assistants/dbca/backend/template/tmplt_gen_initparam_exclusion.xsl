<?xml version="1.0" encoding="UTF-8"?>
<!-- The init parameter interpretations (tmplt_gen_initparam_exclusion.xml) in the bean store's raw
     form of TemplateGenInitParamInterpreter.InitParamInterpretationSettings: a map of the
     parameters' names to their details. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" indent="yes"/>
  <xsl:template match="/OracleDatabaseInitParamInterpretations">
    <beanstore>
      <property id="oracle_assistant_dbca_initparaminterpretor_InitParamDetails">
        <xsl:for-each select="InitParamDetails">
          <entry key="{normalize-space(initParamName)}">
            <bean>
              <property id="oracle_assistant_dbca_initparaminterpretor_initParamName"><xsl:value-of select="normalize-space(initParamName)"/></property>
              <xsl:if test="operationTypesToExclude">
                <property id="oracle_assistant_dbca_initparaminterpretor_operationTypesToExclude">
                  <xsl:for-each select="operationTypesToExclude"><item><xsl:value-of select="normalize-space(.)"/></item></xsl:for-each>
                </property>
              </xsl:if>
              <xsl:if test="dbConfigTypesToExclude">
                <property id="oracle_assistant_dbca_initparaminterpretor_dbConfigTypesToExclude">
                  <xsl:for-each select="dbConfigTypesToExclude"><item><xsl:value-of select="normalize-space(.)"/></item></xsl:for-each>
                </property>
              </xsl:if>
              <property id="oracle_assistant_dbca_initparaminterpretor_includeInstanceSpecific"><xsl:value-of select="normalize-space(includeInstanceSpecific) = 'true'"/></property>
              <property id="oracle_assistant_dbca_initparaminterpretor_includeWithDefaultValue"><xsl:value-of select="normalize-space(includeWithDefaultValue) = 'true'"/></property>
            </bean>
          </entry>
        </xsl:for-each>
      </property>
    </beanstore>
  </xsl:template>
</xsl:stylesheet>
