package oracle.install.ivw.common.bean;

/** Stand-in for the installer framework's kinds of home, as recorded for the installer variables. */
public enum OracleHomeType
{
   GridInfraStructure
}
