package oracle.nodeKillCA;

/** Class indicates the use of invalid arguments to ndfnceca.
 */
public class InvalidCmdLineArgException extends Exception
{

  /**
   * SVUId
   */
  public static final long serialVersionUID = 1L;

  /** constructor (dummy)
   */
  public InvalidCmdLineArgException() {
    // Used when no message text is available.
    super();
  }

  /** constructor (message)
   * @param s error message string
   */
  public InvalidCmdLineArgException(String s) {
    super(s);
  }
}
