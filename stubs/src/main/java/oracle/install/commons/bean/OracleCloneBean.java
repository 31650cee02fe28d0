package oracle.install.commons.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.util.Bean;

/** Stand-in for the installer framework's clone setup bean: the data model of a home clone. */
@BeanDef("OracleCloneBean")
public class OracleCloneBean extends Bean
{
}
