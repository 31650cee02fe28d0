package oracle.sysman.assistants.dbca.backend;

/** Class indicates the use of invalid arguments on the assistant's command line.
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
    // Passes s on as the detail message, which getMessage returns to whoever reports the bad
    // argument.
    super(s);
  }
}
