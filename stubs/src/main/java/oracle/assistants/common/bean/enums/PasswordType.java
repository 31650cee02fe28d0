package oracle.assistants.common.bean.enums;

/**
 * Stand-in for the assistant library's PasswordType: the passwords a database operation keeps, by
 * whose they are.
 */
public enum PasswordType
{
   SYS_PASSWORD, SYSTEM_PASSWORD, SYS_DBA_USER_PASSWORD, PDB_ADMIN_PASSWORD, DBSNMP_PASSWORD, ASMSNMP_PASSWORD,
   EM_PASSWORD, USERDN_PASSWORD, WALLET_PASSWORD, DB_CREDENTIALS_WALLET_PASSWORD, ORACLE_HOME_USER_PASSWORD
}
