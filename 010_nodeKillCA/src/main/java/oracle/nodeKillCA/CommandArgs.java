/*
 * Reads the ndfnceca command line into fields that NdFnceCA.main then uses. getCmdArgs scans the
 * arguments and records the operation, the IPMI user and the comma-separated node list. For the
 * credentials operation it then prompts for the password through getPassword. getPassword reads
 * one line from a stream while a MaskingThread keeps erasing the echoed characters, and it stops
 * and joins that thread before returning. An empty argument list or -help prints usageString and
 * exits the process; every other problem is raised as InvalidCmdLineArgException.
 */
package oracle.nodeKillCA;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.Arrays;

import oracle.nodeKillCA.resources.NKMsgID;

/** Parses and validates command line arguments for ndfnceca command.
 */
class CommandArgs
{
  /**
   * These are the values stored in m_operation; 0 means that neither operation option was seen.
   */
  static final int SetCred  = 1;
  static final int ChkBMC   = 2;

  static final String HELP       = "-help";
  static final String CRED_ARG   = "-ipmiCredentials";
  static final String CHECK_ARG  = "-ipmiCheckBMC";
  static final String NODELIST   = "-nodeList";

  /** text listing valid parameter forms.           */
  static final String SYNTAX = "" +
  "Usage:\n"                                           +
  "    ndfnceca -help\n"                               +
  "    ndfnceca -ipmiCredentials <IPMIuser> -nodeList <n1>,<n2>...\n"  +
  "    ndfnceca -ipmiCheckBMC               -nodeList <n1>,<n2>...";

  /**
   * Stays 0 when -nodeList is the only option, which getCmdArgs accepts; NdFnceCA.main runs the
   * BMC query for any value other than SetCred.
   */
  int     m_operation = 0;        /* Set/Check                           */
  /**
   * Defaults to the BMC-check text, so the failure message in NdFnceCA.main has an operation name
   * even when no operation option was parsed.
   */
  String  m_opString  = NdFnceCA.getMsgString(NKMsgID.OP_CHECK); /* Simple version of operation string. */
  String  m_nodeList  = null;     /* nodes on which to run               */
  String  m_userid    = null;     /* IPMI userid                         */
  String  m_password  = null;     /* IPMI password                       */

  /** obtain full usage string
   * @return complete command usage text
   */
  String usageString () {
    StringBuffer syntax = new StringBuffer(NdFnceCA.getMsgString(NKMsgID.USAGE_HEAD));
    syntax.append("\n");
    syntax.append(SYNTAX).append("\n\n");
    syntax.append("\t" + CRED_ARG + "   - "
                  + NdFnceCA.getMsgString(NKMsgID.USAGE_CREDENTIALS) + "\n");
    syntax.append("\t" + CHECK_ARG + "   - "
                  + NdFnceCA.getMsgString(NKMsgID.USAGE_CHECKBMC) + "\n");
    syntax.append("\t" + NODELIST  + "   - "
                  + NdFnceCA.getMsgString(NKMsgID.USAGE_NODELIST) + "\n");
    syntax.append("\t" + HELP      + "   - "
                  + NdFnceCA.getMsgString(NKMsgID.USAGE_HELP) + "\n");
    return syntax.toString();
  }  /* end usageString() */


  //
  // method to return a char array read from the console without echoing.
  // The masking thread handles the echo suppression.
  //
  char[] getPassword (InputStream in) throws IOException {
    MaskingThread mThread = new MaskingThread();
    // Top priority helps the erase loop run between keystrokes, so each typed character stays on
    // screen as briefly as possible.
    mThread.setPriority(Thread.MAX_PRIORITY);
    mThread.start();

    char[]  lineBuffer;
    char[]  buf;

    buf = lineBuffer = new char[128];

    int room = buf.length;
    int offset = 0;
    int c;

  loop:
    while (true) {
      switch (c = in.read()) {
        case -1:
        case '\n':
          break loop;

        // A CR followed by LF or by end of stream ends the line. Any other following byte is
        // pushed back to be read next, and the CR itself is dropped. The local stream is wrapped
        // in a PushbackInputStream only once, which is what lets unread work.
        case '\r':
          int c2 = in.read();
          if ((c2 != '\n') && (c2 != -1)) {
            if (!(in instanceof PushbackInputStream)) {
              in = new PushbackInputStream(in);
            }
            ((PushbackInputStream)in).unread(c2);
          } else {
            break loop;
          }
          break;

        default:
          // Grows the buffer by 128 when it is full. With offset 128, room drops to -1, a 256-char
          // array is made and room becomes 256-128-1 = 127; the -1 counts the character stored
          // just below. The old array is blanked so the partial password does not linger in it.
          if (--room < 0) {
            buf = new char[offset + 128];
            room = buf.length - offset - 1;
            System.arraycopy(lineBuffer, 0, buf, 0, offset);
            Arrays.fill(lineBuffer, ' ');
            lineBuffer = buf;
          }
          buf[offset++] = (char) c;
          break;
      }
    }

    NdFnceCA.Trace.out("stopping the masking thread");
    // stopMasking clears the loop's run condition and interrupt wakes the thread from sleep. join
    // waits for it, so no backspaces are printed after this method returns.
    if (null != mThread) {
      mThread.stopMasking();
      mThread.interrupt();

      try {
        NdFnceCA.Trace.out("Waiting for masking thread to complete");
        mThread.join();
        NdFnceCA.Trace.out("Masking thread completed");
      } catch (InterruptedException e) {
        NdFnceCA.Trace.out("Exception while joining masking thread");
      }
    }
    
    // The result is sized to exactly the characters read, so an empty line gives a zero-length
    // array; the working buffer is then blanked.
    char[] ret = new char[offset];
    System.arraycopy(lineBuffer, 0, ret, 0, offset);
    Arrays.fill(lineBuffer, ' ');
    
    return ret;

  } /*  getPassword()           */


  // This method obtains the passed command line arguments and
  // validates that we have a complete and valid set.
  /** Obtains and validates command-line arguments.
   * If invalid args are present or required args are missing, it throws
   * an InvalidCmdLineArgException.
   * 
   * @param args array of command line arguments
   * @throws InvalidCmdLineArgException when command is invalid
   */
  public void getCmdArgs (String[] args) throws InvalidCmdLineArgException {

    boolean found_credential = false;
    boolean found_check      = false;
    boolean found_nodes      = false;

    String[] theargs  = null;
    theargs = args;

    // if no args provided, simply display usage and exit
    if (args.length == 0) {
      System.out.println(usageString());
      System.exit(0);
    }

    // scan arguments, looking for valid arguments
    for (int i=0; i < theargs.length; i++) {
      // Options match case-insensitively. A later operation option overwrites m_operation and
      // m_opString, but each found flag stays set.
      if (theargs[i].equalsIgnoreCase(CRED_ARG)) {
        m_operation = SetCred;
        m_opString  = NdFnceCA.getMsgString(NKMsgID.OP_SETCRED);
        found_credential = true;
        if (theargs.length <= i+1)
          throw new InvalidCmdLineArgException
            (NdFnceCA.getErrString(NKMsgID.MISSING_USER));
        // The pre-increment takes the next argument as the user id, whatever it holds, so the loop
        // skips over it.
        m_userid = theargs[++i];
      } else if (theargs[i].equalsIgnoreCase(CHECK_ARG)) {
        m_operation = ChkBMC;
        m_opString  = NdFnceCA.getMsgString(NKMsgID.OP_CHECK);
        found_check = true;
      } else if (theargs[i].equalsIgnoreCase(NODELIST)) {
        if (theargs.length <= i+1)
          throw new InvalidCmdLineArgException
            (NdFnceCA.getErrString(NKMsgID.MISSING_NODES));
        found_nodes = true;
        m_nodeList  = theargs[++i];
      } else if (theargs[i].equalsIgnoreCase(HELP)) {
        System.out.println(usageString());
        System.exit(0);
      } else {
        throw new InvalidCmdLineArgException
          (NdFnceCA.getErrString(NKMsgID.BAD_OP,theargs[i]));
      }
    }

    // The prompt comes only after the whole scan, so a bad option fails before the user is asked
    // for a password.
    if (found_credential)
      try {
        System.out.println("BMC Password:");
        m_password = String.valueOf(getPassword(System.in));
        // A password made only of whitespace is rejected just like an empty one.
        if ((m_password == null) || (m_password.trim().length() == 0))
          throw new InvalidCmdLineArgException
            (NdFnceCA.getErrString(NKMsgID.NO_PASSWD));
      } catch (IOException e) {
         System.err.println(NdFnceCA.getErrString
                            (NKMsgID.IOEXCEPTION, e));
         throw new InvalidCmdLineArgException(e.getMessage());
      }

    // The node list is demanded only once an operation has been named; -nodeList on its own also
    // passes this check.
    if (found_check || found_credential)
      if (found_nodes == false)
        throw new InvalidCmdLineArgException
          (NdFnceCA.getErrString(NKMsgID.MISSING_NODES));

  }  /* end getCmdArgs() */


  /**
   * Erases the terminal's last echoed character every 10 ms by printing backspace, space,
   * backspace.
   */
  class MaskingThread extends Thread {
    /**
     * Volatile, so the write made by the reading thread is seen by this loop.
     */
    private volatile boolean m_stopMasking = false;

    public void run() {
      // After stopMasking and interrupt, the loop ends through the InterruptedException from
      // sleep. If the interrupt lands outside sleep, the set flag makes the next sleep throw at
      // once.
      while ( (isInterrupted()) || (m_stopMasking == false) ) {
        System.out.print("\b \b");
        System.out.flush();
        try {
          Thread.sleep(10);
        }
        catch(InterruptedException e) {
          break;
        }
      }
    }

    public void stopMasking() {
      this.m_stopMasking = true;
    }
  }

}
