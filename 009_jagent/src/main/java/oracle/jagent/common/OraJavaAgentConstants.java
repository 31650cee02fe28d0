/*
 * Attribute names and values, plus the platform's file, path and line separators and a Windows
 * flag, all read once from system properties when the interface is initialized.
 */
package oracle.jagent.common;

public interface OraJavaAgentConstants {
  public static final String ATTR_CRS_HOME = "CRS_HOME";
  public static final String ATTR_CRS_ORIGINAL_REASON = "CRS_ORIGINAL_REASON";
  public static final String ATTRVAL_CRS_ORIGINAL_REASON_SYSTEM = "system";
  public static final String ATTRVAL_CRS_ORIGINAL_REASON_USER = "user";  

  public static final String FSEP = System.getProperty("file.separator");
  public static final String PSEP = System.getProperty("path.separator");
  public static final String LSEP = System.getProperty("line.separator");
  /**
   * The check is case-insensitive and matches "win" anywhere in os.name.
   */
  public static final boolean IS_WIN =
         System.getProperty("os.name").toLowerCase().indexOf("win") >= 0;
}
