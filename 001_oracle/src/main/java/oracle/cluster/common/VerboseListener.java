package oracle.cluster.common;

import java.io.PrintStream;

/**
 * Writes messages quietly to a progress listener, or to standard output
 * when no listener is given.
 */

public class VerboseListener {

  /**
   * Static and shared by all instances, so the fallback always goes to the System.out present when
   * the class loaded.
   */
  private static PrintStream m_ps = System.out;
  private ProgressListener   m_plsnr = null;

  /**
   * Constructor.
   */
  public VerboseListener() {
  }

  /**
   * Constructor
   * @param plsnr - progress listener
   */
  public VerboseListener(ProgressListener plsnr) {
    m_plsnr = plsnr;
  }

  /**
   * Writes a non-blank message to the progress listener or standard output.
   * 
   * @param msgStr - message string
   */
  public void write(String msgStr) {
      // Null or whitespace-only messages are dropped silently.
      if (msgStr != null && msgStr.trim().length() > 0) {
          if (m_plsnr != null) {
              // Listener output is always quiet, in keeping with the class's purpose.
              m_plsnr.write(msgStr, true);
          }
          else {
              m_ps.println(msgStr);
              m_ps.flush();
          }
      }
  }
}
