/*
 * Picks the log directory and file name prefix for configuration runs, then opens the `.log` file
 * and routes stderr and stdout to matching `.err` and `.out` files. Location is resolved lazily in
 * a static init that runs when the log file name is first requested. Setup-wizard or grid-config
 * mode, read once from system properties, selects a per-run directory under the inventory or a
 * temp directory. Other runs use the inventory's logs directory. The nested formatter writes one
 * line per record and sends non-validation stack traces to stderr, so they land in the `.err` file
 * under an ID.
 */
package oracle.install.ivw.crs.driver;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import oracle.install.commons.base.logging.BasicLogHandler;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.LogManager;
import oracle.install.commons.util.PrintStreamRedirector;
import oracle.install.driver.oui.OUILogHandler;
import oracle.install.driver.oui.OUITimeLogHandler;
import oracle.install.ivw.crs.validator.ConfigWizardValidationHelper;
import oracle.install.library.util.InventoryInfo;

public class CRSConfigLogHandler extends BasicLogHandler {
  public static String invLogLocation = null;
  /**
   * This value is computed once at class load, so every file name in a run shares the same
   * timestamp.
   */
  public static String timeStamp = ConfigWizardValidationHelper.getTimeStamp();
  private static String logFileNamePrefix = null;
  private static final boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");
  private static final boolean isGridConfig = Boolean.getBoolean("oracle.installer.gridConfig");
  
  public CRSConfigLogHandler() throws IOException, SecurityException {
    // Calling getLogFileName inside the super call runs init first. That sets logFileNamePrefix
    // before the `.err` and `.out` names are requested below.
    super(getLogFileName(), new CRSConfigLogFormater());
    setLevel(Level.FINEST);

    PrintStreamRedirector.setErrFile(CRSConfigLogHandler.getErrFileName());
    PrintStreamRedirector.setOutFile(CRSConfigLogHandler.getOutFileName(),
                                     true);
    LogManager.getInstance().setDefaultLogFile(new File(getLogFileName()));
    if (Application.isCommandLineSwitchEnabled("-printtime")) {
      final OUITimeLogHandler oUITimeLogHandler =
          OUITimeLogHandler.getInstanse();
      oUITimeLogHandler.setLogLocation(invLogLocation);
    }
    // The safety-checker listener is added only in setup-wizard or grid-config mode.
    if (isSetupWizard || isGridConfig) {
      Application.getInstance().addApplicationListener(new CRSImageLogSafetyChecker());
    }
  }

  public static String getLogFileName() {
    init();
    return logFileNamePrefix + ".log";
  }
  
  /**
   * The null check on invLogLocation makes later calls reuse the first result.
   */
  private static void init() {
    if (CRSConfigLogHandler.invLogLocation == null) {
      // Plain config mode logs to `<inventory>/logs/configActions<timestamp>` and creates no
      // directory.
      if (!isSetupWizard && !isGridConfig) {
        CRSConfigLogHandler.invLogLocation =
            InventoryInfo.getInstance().getDefaultInventoryLoc() +
            File.separator + "logs";
        logFileNamePrefix = invLogLocation + 
                            File.separator +
                            "configActions" + timeStamp;
      } else {
          // Setup or grid mode uses a per-run directory
          // `<inventory>/logs/GridSetupActions<timestamp>`. On non-Windows hosts, this requires
          // the inventory's Unix group to be among the user's OS groups. If that check fails, or
          // no inventory exists, the temp log directory property is used instead.
          final InventoryInfo invInfo = InventoryInfo.getInstance();
          if (invInfo.isInventoryExist()) {
            boolean isNonWindowsAndUserNonMemberOfInvGroup = false;
            if (!PlatformInfo.getInstance().isWindows()) {
                final String invGroup = invInfo.getUnixGroupName();
                if (!Arrays.asList(invInfo.getOSGroups()).contains(invGroup)) {
                    isNonWindowsAndUserNonMemberOfInvGroup = true;
                    //Log to temp dir in this case
                    invLogLocation = System.getProperty("oracle.installer.tempLogDir");
                }
            }
            if (!isNonWindowsAndUserNonMemberOfInvGroup) {
              CRSConfigLogHandler.invLogLocation =
                  invInfo.getDefaultInventoryLoc() +
                  File.separator + "logs" + File.separator + "GridSetupActions" + timeStamp;
            }
          }
          else {
            //Log to temp dir in this case
            invLogLocation = System.getProperty("oracle.installer.tempLogDir");
          }
          
          // The chosen directory is created before file names are built from it. For example, the
          // log becomes `.../GridSetupActions<ts>/gridSetupActions<ts>.log`.
          new File(invLogLocation).mkdirs();
          logFileNamePrefix = invLogLocation + 
                              File.separator +
                              "gridSetupActions" + timeStamp;
          //pass the log location on to the OUI log handler
          OUILogHandler.setLogLocation(invLogLocation);
      }
    }
  }

  /**
   * This does not call init, so it relies on getLogFileName having run first. Before that, the
   * prefix is null and the result is "null.err".
   */
  public static String getErrFileName() {
    return logFileNamePrefix + ".err";
  }

  public static String getOutFileName() {
    return logFileNamePrefix + ".out";
  }
  
  public static String getLogLocation() {
    return invLogLocation;
  }
  
  //Formatter used by this log handler
  static class CRSConfigLogFormater extends Formatter {
    /**
     * Timestamps are printed if either printtime property is true or the `-printtime` switch is
     * on.
     */
    private boolean PRINT_TIME = 
            Boolean.getBoolean("oracle.installer.printtime") || Boolean.getBoolean("oracle.installer.printtimeverbose") ||
            (Application.getInstance().isCommandLineSwitchEnabled("-printtime") ? true : false);
     MessageFormat formater;
     Date dat;
     
     CRSConfigLogFormater(){
           formater = new MessageFormat("{0,date} {0,time}");
           dat = new Date();
     }
     
     /**
        * 
        * @param logRecord
        * @return a string representation of the log record
        */

      @Override
          public String format(LogRecord logRecord) {
              Level level = logRecord.getLevel();
              String message = formatMessage(logRecord);

              // print the stack trace to stderr and reference it from
              // the message.
              Throwable throwable = logRecord.getThrown();
              // Validation exceptions are left out of the stack-trace dump and keep only their
              // message.
              if (throwable != null
                      && !(throwable instanceof ValidationException)
                      && !(throwable instanceof UncheckedValidationException)) {
                  try {
                      StringWriter buffer = new StringWriter();
                      PrintWriter out = new PrintWriter(buffer);
                      throwable.printStackTrace(out);
                      out.close();
                      // The ID is the logger name and the record's sequence number. For example,
                      // logger "a.b" and sequence 42 give "a.b:42", which the message then refers
                      // to.
                      String stacktraceId =
                          String.format("%s:%s", logRecord.getLoggerName(),
                                        logRecord.getSequenceNumber());
                      System.err.
                          printf("---# Begin Stacktrace #---------------------------\n"
                                 + "ID: %s\n" + "%s\n"
                                 + "---# End Stacktrace #-----------------------------\n",
                                 stacktraceId, buffer.toString());
                      message =
                              String.format("%s.\nRefer associated stacktrace #%s",
                                            message, stacktraceId);
                  } catch (Exception e) {
                      // just ignore.
                  }
                }

             StringBuffer buffer = new StringBuffer();
             dat.setTime(logRecord.getMillis());
             // A null message leaves the body empty, apart from any timestamp.
             if (message!=null){
                buffer.append(message);
                // Matching by name prefix covers FINE, FINER and FINEST, since each starts with
                // "FINE". Those records get "loggerName:" in front.
                if ((level.getName()).startsWith(Level.FINE.getName())){
                     buffer.insert(0, ':');
                     buffer.insert(0,logRecord.getLoggerName());
                }
             }
             if (PRINT_TIME) {
                  StringBuffer text = new StringBuffer();
                  formater.format(new Object[] { dat }, text, null);
                  // The timestamp is inserted ahead of any logger prefix, giving " [date time]
                  // logger:message".
                  buffer.insert(0, " [" + text + "] ");
             }

             // For example, a FINE record comes out as "FINE:  [date time] logger:message"
             // followed by a newline.
             return String.format("%s: %s\n", level.getName(), buffer.toString());
          }
    }
}
