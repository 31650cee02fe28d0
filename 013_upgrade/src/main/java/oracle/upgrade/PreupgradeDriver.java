package oracle.upgrade;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.URL;
import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class PreupgradeDriver {

   /**
    * Replaced by a fresh decoder for the platform default charset on each call to grep(File,
    * String), so it holds no state between files.
    */
   private static CharsetDecoder decoder;
   /**
    * Matches one line together with its LF or CRLF terminator, because "." does not cross a
    * newline; grep walks the buffer line by line with it, so a last line without a terminator is
    * not matched.
    */
   private static Pattern linePattern = Pattern.compile(".*\r?\n");
   /**
    * Case-insensitive error pattern set by compile(); grep reads it, so compile must run first, as
    * fileGrep does.
    */
   private static Pattern pattern;
   /**
    * This default, together with defaultOutputDir and defaultOutputDest, is applied at the start
    * of runPreupgrade before any argument is read, so arguments override them; a null directory
    * makes getPreupgradeLogDirectory derive one from the database.
    */
   public final String defaultOutputType = "TEXT";
   public final String defaultOutputDir = null;
   public final String defaultOutputDest = "FILE";
   /**
    * Quote character used around space-separated PDB lists for catcon's -c argument and in the
    * help text: a double quote on Windows, a single quote elsewhere. It reads the static OS field,
    * which is set before any instance exists.
    */
   String delim = OS.contains("win") ? "\"" : "'";
   /**
    * Trimmed open_mode of v$database, set in runPreupgrade. Later steps test whether it contains
    * "READ WRITE" or "READ ONLY" to decide whether to create the directory object, reopen the
    * seed, run catcon's directory step, and print or throw on log errors.
    */
   String dbStatus = null ;
   private String finalOutputDir = null;
   /**
    * Set by -loadonly and cleared by -exec, so the last of the two on the command line wins. It is
    * passed to the driver script as LOAD or EXEC, suppresses the final file listing, and in
    * exec12dbs causes the merged report to be deleted.
    */
   private boolean loadOnly = false;
   private boolean logStdByResult = false;
   private String user = null;
   private String password = null;
   String oraVer = "";
   public final String PREUPGRADE_PACKAGE_NAME = "preupgrade_package.sql";
   public final String PREUPGRADE_SQL_FILE_NAME = "preupgrade_driver.sql";
   /**
    * Prefix of the per-container fixup scripts, <prefix>_<container>.sql, and of the combined
    * <prefix>.sql written by emit_cdb_master_fixups; the next constant plays the same role for
    * post-upgrade fixups.
    */
   public final String PREUPGRADE_CDB_PRE_FIXUPS_FILENAME = "preupgrade_fixups";
   public final String PREUPGRADE_CDB_POST_FIXUPS_FILENAME = "postupgrade_fixups";
   public final String PREUPGRADE_LOGFILE_NAME_PREFIX = "preupgrade";
   public final String PREUPGRADE_XMLFILE_NAME_PREFIX = "upgrade";
   /**
    * Output directory chosen by runPreupgrade; static because the static methods fileGrep and
    * message_t_to_text read it, so both depend on runPreupgrade having set it first.
    */
   public static String preupgradeLogDirectory;
   // Message file support.
   public static final String PREUPGRADE_MESSAGES_PROPERTIES_NAME = "preupgrade_messages.properties";
   /**
    * Loaded lazily from the extracted messages file on the first message_t_to_text call; the flag
    * below records that the load succeeded, so later calls skip it.
    */
   public static Properties preupgradeMessages = new Properties();
   public static boolean preupgradeMessagesFileLoaded = false;
   /**
    * Marks numbered placeholders in message texts, for example %%1%% for the first substitution
    * value.
    */
   public static final String C_SUBSTITUTION_DELIMITER = "%%";
   /**
    * Lower-cased os.name; platform tests match substrings of it such as "win", "windows", "linux",
    * "sunos" and "aix".
    */
   public static String OS = System.getProperty("os.name").toLowerCase();
   /**
    * Password from -p or the console prompt; it goes into the sqlplus connect string and is
    * written to catcon's standard input by doCommand when a user is set.
    */
   protected String passwd = "";
   private String oracle_SID;
   String oracle_base = null;
   private String oracle_home = null;
   Runtime runtime = null;
   String usage = "Parameters to this program are:\n"
      + "[TERMINAL|FILE] [TEXT|XML] [DIR <dirname> | -DIR <dirname>]\n"
      + "[-c <whitelistOfPdbs>] [-C <blacklistOfPdbs]\n"
      + "[-u <username>] [-p <password>]\n"
      + "[-exec|-loadonly]\n"
      + "[-oh <oracle_home>] [-sid <oracle_sid>] [-help]";
   String sqlplusErrorStreamDelimiter = "ERROR:";
   private String outputType;
   private String outputDir;
   private String outputDest;
   private String version;
   private String preupgrade_dir;
   /**
    * Full paths of per-container log or XML files in processing order; exec12dbs and
    * exec12DbsNonCatCon append to it and mergeFiles concatenates the files in that order.
    */
   static List<String> fileList = new ArrayList<String>();

   /**
    * Turned on by the DEBUG argument (any case); when set, debug() echoes trace lines, including
    * subprocess output as it is read.
    */
   boolean debug = false ;
      public void debug (String outputString) {
      if (debug)
         System.out.println(outputString);
   }
    public String getFinalOutputDir() {
       return finalOutputDir ;
    }

   public void setFinalOutputDir(String finalOutputDir) {
     this.finalOutputDir = finalOutputDir ;

    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
   public String getOracle_home() {
      return oracle_home;
   }

   public void setOracle_home(String oracle_home) {
      this.oracle_home = oracle_home;
   }

   public String getPreupgrade_dir() {
      return preupgrade_dir;
   }

   public void setPreupgrade_dir(String preupgrade_dir) {
      this.preupgrade_dir = preupgrade_dir;
   }

   public String getOracle_SID() {
      return oracle_SID;
   }

   public void setOracle_SID(String oracle_SID) {
      this.oracle_SID = oracle_SID;
   }

   public String getOutputType() {
      return outputType;
   }

   public void setOutputType(String outputType) {
      this.outputType = outputType;
   }

   public String getOutputDir() {
      return outputDir;
   }

   public void setOutputDir(String outputDir) {
      this.outputDir = outputDir;
   }

   public String getOutputDest() {
      return outputDest;
   }

   public void setOutputDest(String outputDest) {
      this.outputDest = outputDest;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }
   /**
    * Thread that reads a subprocess stream line by line into a shared StringBuffer, appending '\n'
    * after each line, so CRLF and LF output both come out LF-terminated. Draining stdout and
    * stderr on separate threads keeps the child from blocking on a full pipe. It is an inner class
    * so run() can call the enclosing debug().
    */
   class InputStreamConsumer extends Thread {
      InputStream inputStream;
      StringBuffer outputBuffer;

      InputStreamConsumer (InputStream inputStream, StringBuffer outputBuffer) {
         this.inputStream = inputStream;
         this.outputBuffer = outputBuffer;
      }

      @Override
      public void run () {
         try {
            String line = null;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            while ((line = bufferedReader.readLine()) != null) {
               this.outputBuffer.append(line).append('\n');
               debug(line.toString());
            }
         } catch (IOException ex) {
            throw new RuntimeException("ERROR", ex);
         }
      }
      /* Starts a consumer for the stream on a fresh buffer and
         returns this consumer's buffer.                          */
      public StringBuffer synchronousRead (InputStream inputStream)
         throws InterruptedException {
         InputStreamConsumer inputStreamConsumer =
         new InputStreamConsumer(inputStream, new StringBuffer());
         inputStreamConsumer.start();
         return outputBuffer;
      }

      /* Handles a subprocess's outputs (stdout, stderr)
         asynchronously as they are produced.
         */

      public Thread asynchronousRead (InputStream inputStream, StringBuffer outputBuffer)
         throws InterruptedException {
         InputStreamConsumer inputStreamConsumer=
            new InputStreamConsumer(inputStream, outputBuffer);
         /* Start thread to consume the input stream asynchronously
             as it is generated.
          */
         inputStreamConsumer.start();
         /* Return the thread so that the calling program may await
            completion of the thread if it wants.
         */
         return inputStreamConsumer;
      }
   }

   /**
    * Masks console input: the constructor prints the prompt, and run() repeatedly prints a
    * backspace followed by '*' so typed characters are overwritten until stopMasking is called.
    */
   static class EraserThread implements Runnable {
      private boolean stop;

      public EraserThread(String prompt) {
         System.out.print(prompt);
      }

      @Override
      public void run () {
         // stop is cleared when run starts, so a stopMasking call made before the thread begins
         // running is overridden.
         stop = false;
         while (!stop) {
            System.out.print("\b*");
            try {
               // Sleeps one millisecond per backspace-and-star, so the echo is overwritten about a
               // thousand times a second while a line is typed.
               Thread.currentThread().sleep(1);
            } catch(InterruptedException ie) {
               throw new RuntimeException("ERROR - " + ie.getMessage());
            }
         }
      }
   
      public void stopMasking() {
         this.stop = true;
      }
   }

   /**
    * Starts the masking thread, reads one line from standard input, then stops masking. readLine
    * yields null at end of input; in runPreupgrade the following trim then fails, and the
    * surrounding catch reports "Could not set password".
    */
   public static String readPassword(String prompt) throws PreupException {
      EraserThread et = new EraserThread(prompt);
      Thread mask = new Thread(et);
      mask.start();
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      String password = "";
      try {
         password = in.readLine();
      } catch (IOException ioe) {
           throw new PreupException("ERROR - " + ioe.getMessage());
      }
      // stop masking
      et.stopMasking();
      return password;
   }

   /**
    * Checked exception whose message is user-facing; main prints it to standard error and exits
    * with status 1.
    */
   static class PreupException extends Exception {
      public PreupException(String msg) {
         super (msg) ;
      }
   }
   
   /* Simple static convenience method for testing for null or zero length.
    */
   static boolean hasChars(String x) { 
      // For example null gives false, "" gives false, and " " gives true, because the value is not
      // trimmed.
      return (x != null && !x.equals("")) ; 
   }
   
   /* Extracts the content of the given jar file into the given directory.
   */
   public void extractJar (String jarFileName, String rootOutputDirectoryString) throws PreupException {
      // The target directory must already exist; getPreupgradeLogDirectory creates it before
      // runPreupgrade calls here.
      if (!new File(rootOutputDirectoryString).exists())
         throw new PreupException("ERROR - Target directory for jar file extraction " + rootOutputDirectoryString +
         " does not exist.");
      JarInputStream jarInputStream = null;
      InputStreamReader inputStreamReader = null;
      BufferedReader bufferedReader = null;
      PrintWriter outputFileWriter = null;
      File jarFileAsFile = new File(jarFileName);
      try {
         FileInputStream fileInputStream = new FileInputStream(jarFileAsFile);
         jarInputStream = new JarInputStream(fileInputStream);
      } catch (FileNotFoundException e) {
            throw new PreupException("ERROR - Cannot find jar file containing preupgrade files at " +
                                      jarFileName);
        } catch (IOException e) {
            throw new PreupException("ERROR - Cannot read from jar file " + 
                                      jarFileName);
        }
      try {
         JarEntry thisJarEntry;
         // getNextJarEntry positions the stream at the next entry, and reads then return only that
         // entry's bytes until it ends, which is what stops the inner readLine loop at the entry
         // boundary.
         while ((thisJarEntry = jarInputStream.getNextJarEntry()) != null) {
            String jarEntryName = thisJarEntry.getName();
            // Skip any jar control files, including:
            //   META-INF content.
            //   Preupgrade.java
            //   Preupgrade.class
            if (jarEntryName.startsWith("META-INF") ||
                jarEntryName.endsWith("Preupgrade.java") ||
               jarEntryName.endsWith("Preupgrade.class"))
               continue;
            // Entry names use '/', appended after the platform separator; java.io.File accepts
            // both on Windows.
            String fullOutputFilePath =rootOutputDirectoryString + File.separator +
            jarEntryName;
            if (thisJarEntry.isDirectory()) {
               File dirToCreate = new File (fullOutputFilePath);
               // mkdirs returns false when the directory already exists, so isDirectory is checked
               // as well and an existing directory counts as success.
               boolean createdDir = dirToCreate.mkdirs() || dirToCreate.isDirectory();
               if (!createdDir)
                  throw new PreupException(
                     "ERROR - Unable to create directory " + dirToCreate.toString() +
                     " while extracting from jarfile " + jarFileName);
               continue; // Go back to tail of while loop for another iteration.
            }
            // Did I create its directory yet?  If not, create it.
            debug ("Extracting from " + jarFileAsFile.getName() + " creating " + fullOutputFilePath);
            // A file entry may come before, or without, its directory entry, so any missing parent
            // directories are created here.
            File thisJarEntrysParentDir = new File (fullOutputFilePath).getParentFile();
            if (thisJarEntrysParentDir != null && !thisJarEntrysParentDir.exists()) {
               boolean createdDir = thisJarEntrysParentDir.mkdirs();
               if (!createdDir) throw new PreupException(
                  "ERROR - Unable to create directory " + thisJarEntrysParentDir.toString() +
                  " while extracting from jarfile " + jarFileName);
            }
            try {
               outputFileWriter = new PrintWriter(new FileOutputStream(fullOutputFilePath));
            } catch (IOException e) {
                  throw new PreupException("ERROR - Unable to open output file " +
                  fullOutputFilePath + " while extracting from jarfile " + jarFileName);
               }
            // Jar content is read as ISO-8859-1.
             inputStreamReader = new InputStreamReader(jarInputStream, "ISO-8859-1");
            bufferedReader = new BufferedReader(inputStreamReader);
            try {
               String line;
               while ((line = bufferedReader.readLine()) != null) {
                  outputFileWriter.println(line);
               }
            } catch (IOException e) {
                  throw new PreupException("ERROR - Unable to read from jarfile " +
                     jarFileName + " while processing file " + jarEntryName + " that lives in that jarfile.");
               }
            // The writer is closed and nulled after each entry so the finally block closes only a
            // writer left open by a failure.
            outputFileWriter.close();
            outputFileWriter = null;
         }
      } catch (IOException e) {
            throw new PreupException("ERROR - IOException while in the middle of reading " +
               jarFileName);
         } finally {
        // Runs on both success and failure; a close failure on the readers is ignored so it cannot
        // mask the exception already being thrown.
        if (outputFileWriter != null) {
           outputFileWriter.close();
        }
        if (inputStreamReader != null) {
            try {                    inputStreamReader.close();
            } catch (IOException e) {
                      // ignored on close
            }
        }
        if (bufferedReader != null) {
            try {
                    bufferedReader.close();
            } catch (IOException e) {
                // ignored on close
            }
          }
        }
   }

      /**
       * Finds where this class was loaded from and requires it to be an existing regular file
       * reached through a file: URL, so the scripts later extracted from it come from the same jar
       * as the running code.
       */
      public String getJarContainingThisClass() throws PreupException {
      // My own class:
      CodeSource src = PreupgradeDriver.class.getProtectionDomain().getCodeSource();
      if (src == null)
         throw new PreupException("ERROR - The preupgrade utility must be run from within its "+
         "JAR file which must be accessible to the file system.");
      URL myJar = src.getLocation();
      if (myJar == null)
         throw new PreupException("ERROR - The preupgrade utility must be run from within its "+
         "JAR file which must be accessible to the file system.");
      // A jar loaded over another protocol, such as http, cannot be opened as a File, so it is
      // rejected here.
      if (!myJar.getProtocol().equals("file"))
         throw new PreupException("ERROR - Cannot access " + myJar.toString() +
         " via file system.  The preupgrade utility must be run from within its "+
         "JAR file which must be accessible to the file system.");
      String classpathEntryForThisClass = myJar.getPath();
      File classpathFile = new File(classpathEntryForThisClass);
      if (!classpathFile.exists())
         throw new PreupException("ERROR - Cannot access the preupgrade's containing jar file: " +
         classpathEntryForThisClass);
      // A directory location means the class runs from unpacked classes rather than a jar, so
      // there is nothing to extract from.
      if (classpathFile.isDirectory())
         throw new PreupException("ERROR - The preupgrade utility's main driver class, " +
         PreupgradeDriver.class.getName() + ", must execute from within its containing JAR file.  "+
         "Doing so, enables it to assure the use of the proper versions of all of its associated "+
         "files contained therein.");
      return classpathEntryForThisClass;
   }

   // Returns the actual output directory.
   public String getPreupgradeLogDirectory(
      String commandLineOutputDir,
      String connString)
      throws PreupException, IOException {
      // Preupgrade workfiles:
      String preupgradeWorkfilesDirectory = null;
      String queryResult = sqlplusCommand("select value from v$parameter where name='db_unique_name';",
                           null,
                           connString,
                           false);
      // If the output starts with the query's own text, sqlplus echoed the statement instead of a
      // value, so that text is raised as the error.
      if (queryResult.startsWith("select value from"))
         throw new PreupException(queryResult);
      // Headings and paging are off in sqlplusCommand, so the first output line is the bare
      // parameter value.
      String dbUniqueName = queryResult.split("\n")[0];
      String cfgtoolsDir = File.separator + "cfgtoollogs" + File.separator +
         dbUniqueName + File.separator + "preupgrade";
      try {
         if (commandLineOutputDir == null  || "".equals(commandLineOutputDir)) {
            String oraDir ="";
            // we first look for ORACLE_BASE, because if  not defined or blank
            // look at ORACLE_HOME
                oraDir = sqlplusCommand(
                "var oracle_BASE varchar2(4000);\n" +
                "exec dbms_system.get_env('ORACLE_BASE', :oracle_BASE);\n"+
                "select trim(:oracle_BASE) from dual;",
                connString);
            // A blank ORACLE_BASE (only whitespace or a newline in the output) falls back to
            // ORACLE_HOME.
            if (oraDir.trim().length() == 0)
                oraDir = sqlplusCommand(
                "var oracle_home varchar2(4000);\n" +
                "exec dbms_system.get_env('ORACLE_HOME', :oracle_home);\n"+
                "select trim(:oracle_home) from dual;",
                connString);
            // The query output still ends with a newline here; the next step removes it along with
            // any other CR or LF.
            commandLineOutputDir = oraDir + cfgtoolsDir;
         }
         /* Strip line breaks from the directory name.
         */
         commandLineOutputDir = commandLineOutputDir.replaceAll("\\n","").replaceAll("\\r","").trim() ;
         preupgradeWorkfilesDirectory = commandLineOutputDir ;
      }  catch (NullPointerException nllPtr) {
          throw new PreupException("ERROR - Could not determine the path " + nllPtr.getMessage());
      }  
      // Regardless of whether I got a user specified output directory or a default one,
      File extractDirectoryFile = new File(preupgradeWorkfilesDirectory).getCanonicalFile();
      // I now have that full directory name:
      preupgradeWorkfilesDirectory = extractDirectoryFile.getCanonicalPath();
      debug ("Sending this path:" + preupgradeWorkfilesDirectory);
      // mkdirs' result is not used directly; isDirectory afterwards decides success, which also
      // covers a directory created concurrently.
      if (!extractDirectoryFile.exists()) {
         extractDirectoryFile.mkdirs();
         if (!extractDirectoryFile.isDirectory())
            throw new PreupException(
                "ERROR - Unable to create directory " + preupgradeWorkfilesDirectory +
                 " for preupgrade workfiles.");
      }
      debug("preupgradeWorkfilesDirectory=" + preupgradeWorkfilesDirectory);
      return preupgradeWorkfilesDirectory;
   }

   /**
    * Shorthand for running in the default container, with the general error test rather than the
    * terminal report rule.
    */
   String sqlplusCommand(String query, String connectionString) throws PreupException{
		return sqlplusCommand(query, null, connectionString, false);
   }

   /**
    * Starts sqlplus with /nolog, writes the connect, session settings, optional container switch
    * and query to its standard input, then closes it so sqlplus reads to the end and exits. It
    * drains both output streams, waits for the process, and returns stdout without the connect
    * confirmation line. Any exception inside, including the error check's own PreupException, is
    * rethrown as "Unable to run sqlplus due to:" followed by the stdout collected so far.
    */
   String sqlplusCommand(String query, String container,
           String connectionString, boolean toTerminal)
         throws PreupException {


      String path = System.getenv("PATH");
      
      String oh = getOracle_home();
      String sid = getOracle_SID() ;
      
      Process process = null;
      StringBuffer result = new StringBuffer();
      String sqlplus = "";
      // With a home set, the binary is <home>/bin/sqlplus; otherwise the name is resolved through
      // PATH.
      if (hasChars(oh)) {
            sqlplus = oh + File.separator + "bin" + File.separator + "sqlplus";
            debug("The sqlplus is " + sqlplus); 
      } else {
          sqlplus = "sqlplus";
      }
      
      // The check ignores case, so " AS SYSDBA" is not added twice; for example "scott/pw" becomes
      // "scott/pw as sysdba".
      if(!connectionString.toLowerCase().contains("as sysdba")){
          connectionString += " as sysdba" ;
      }
      
      BufferedReader queryReader = null ;
         try {
			if (hasChars(oh)) {
             sqlplus = oh + File.separator + "bin" + File.separator + "sqlplus";
			} else {
				sqlplus = "sqlplus";
			}        
            
           List<String> command = new ArrayList<String>();
           command.add (sqlplus);
           // -l limits sqlplus to one logon attempt, so a failed connect ends the session instead
           // of prompting again; -s suppresses the banner and prompts so only query output
           // remains.
           command.add ("-l");
           command.add ("-s");
           // The connect string is sent on stdin below, so it does not show in the process list.
           command.add("/nolog");

          // The child gets ORACLE_SID, ORACLE_HOME, PATH and library paths set from these values
          // by executeProcessBuilder.
          process = executeProcessBuilder(sid, oh, command);
           
            
            OutputStream outputStream = process.getOutputStream();
            PrintWriter sqlplusCommandPrintWriter =
               new PrintWriter(outputStream);
            sqlplusCommandPrintWriter.println("connect " + connectionString);
            sqlplusCommandPrintWriter.println("set feedback off");
			// The container switch comes after the connect and before the query, so the query runs
			// inside the named PDB; null keeps the session's default container.
			if (container != null)
			{
				sqlplusCommandPrintWriter.println("alter session set container=" + container + ";");
			}
            // No headings, no pagination and a 255-character line keep each value on its own bare
            // line, which callers rely on when they take the first line or split the output on
            // "\n".
            sqlplusCommandPrintWriter.println("set heading off");
            sqlplusCommandPrintWriter.println("set pagesize 0");
            sqlplusCommandPrintWriter.println("set linesize 255");
            sqlplusCommandPrintWriter.println("set markup html off");
            sqlplusCommandPrintWriter.println("set timing off");
            sqlplusCommandPrintWriter.println(query);
            // Closing standard input ends the script; without it sqlplus would wait for more input
            // and the join below would never return.
            sqlplusCommandPrintWriter.close();
             debug("Reading sqlplus command result for command:" + query);
            // Handle anything that might show up on the subprocess's
            // standard error or standard output to preclude subprocess hang.
            StringBuffer stdout = new StringBuffer();
            StringBuffer stderr = new StringBuffer();
            InputStreamConsumer ic = new InputStreamConsumer(process.getErrorStream(), stderr);
            InputStreamConsumer ic2 = new InputStreamConsumer(process.getInputStream(),stdout);
           
            Thread stderrThread =
               ic.asynchronousRead(process.getErrorStream(), stderr);
            Thread stdoutThread =
               ic2.asynchronousRead(process.getInputStream(),stdout);
		// Both consumer threads end only when the child closes its pipes, so joining them before
		// waitFor guarantees the buffers are complete.
		stdoutThread.join();
		stderrThread.join();
		process.waitFor();
		// The connect sent first answers with a line of its own, which is not part of the result.
		result.append(stdout.toString().replaceFirst("^Connected\\.\\R", ""));
                debug(" result: " + result);
                 // Errors may also show up on standard output. In report text sent to the terminal
                 // only the lines that start with an error code count.
                 boolean hasErrors = toTerminal && "TERMINAL".equals(getOutputDest())
                         ? Pattern.compile("(?m)^(ORA|SP2)-\\d+").matcher(result).find()
                         : result.toString().toLowerCase().contains("error") 
                         || result.toString().toLowerCase().contains("ora-");
          // The standard error test is case-sensitive. The exception carries stderr when it has
          // text, otherwise stdout.
          if (stderr.toString().contains("unexpected") || stderr.toString().contains("error")||  hasErrors){
            throw new PreupException (""+(stderr.toString().equals("") ? result.toString() : stderr));
          }
         } catch (Exception ex) {
             throw new PreupException("ERROR - Unable to run sqlplus due to: \n" + result);
        }
      // The returned text keeps the '\n' the consumer appended after each line, so callers trim or
      // split it.
      return result.toString();
   }

   /**
    * Prints the usage line and option descriptions; the PDB list examples are wrapped in the
    * platform quote held in delim.
    */
   public void printHelp () {
      System.out.println(usage);
      System.out.println("    The preupgrade tool identifies issues with your database to help");
      System.out.println("    with upgrade.  Some of the kinds of issues it will identify,");
      System.out.println("    once resolved, will prevent errors during upgrade.  Others");
      System.out.println("    may be focused on things like improving upgrade performance to");
      System.out.println("    limit database downtime.  The following command line options");
      System.out.println("    are available:");
      System.out.println("");
      System.out.println("    + DIR <dir> or -DIR <dir>");
      System.out.println("      Allows the user to specify an output directory where all of the");
      System.out.println("      preupgrade output should be sent.  The output includes:");
      System.out.println("");
      System.out.println("          * preupgrade logfile (preupgrade.log) containing");
      System.out.println("            all of the user actions identified by the tool.");
      System.out.println("");
      System.out.println("          * Automatic fixup scripts generated by the tool");
      System.out.println("            to automatically take the corrective actions");
      System.out.println("            identified by the tool when the script is");
      System.out.println("            manually invoked.");
      System.out.println("");
      System.out.println("          * Miscellaneous preupgrade work files.  These may");
      System.out.println("            be especially helpful when working in a large CDB");
      System.out.println("            environment where the information you want");
      System.out.println("            is on a per-PDB basis.  These workfilenames are");
      System.out.println("            suffixed with _<containerName>.");
      System.out.println("");
      System.out.println("      If DIR is not specified, and ORACLE_BASE is defined,");
      System.out.println("      the default output directory is");
      System.out.println("      ORACLE_BASE/cfgtoollogs/<db_unique_name>/preupgrade.");
      System.out.println("      Otherwise, the default output directory is");
      System.out.println("      ORACLE_HOME/cfgtoollogs/<db_unique_name>/preupgrade.");
      System.out.println("");
      System.out.println("    + TERMINAL");
      System.out.println("      Send the output log information to your terminal");
      System.out.println("      instead of a file.  Fixup scripts are still generated in");
      System.out.println("      the preupgrade output directory mentioned above.");
      System.out.println("");
      System.out.println("    + FILE");
      System.out.println("      Send the output logfile to the default output");
      System.out.println("      ORACLE_BASE/cfgtoollogs/<db_unique_name>/preupgrade/preupgrade.log");
      System.out.println("");
      System.out.println("    + TEXT");
      System.out.println("      Indicates the user wants the output in plain text");
      System.out.println("      format, as opposed to XML.  This is the default behavior.");
      System.out.println("");
      System.out.println("    + XML");
      System.out.println("      Indicates the user wants output formatted in XML.");
      System.out.println("      This option is used by the Oracle DBUA, and is not");
      System.out.println("      likely to be used by anyone else, though DBAs who");
      System.out.println("      write scripts to process preupgrade output may find");
      System.out.println("      this format easier to work with.");
      System.out.println("");
      System.out.println("    + -c " + delim + "<pdb1> <pdb2> <pdb3>"  + delim);
      System.out.println("      Allows the user to specify a specific list of");
      System.out.println("      containers inside a CDB to INCLUDE in processing.");
      System.out.println("      (whitelist)");
      System.out.println("");
      System.out.println("    + -C " + delim + "<pdb1> <pdb2> <pdb3>"  + delim);
      System.out.println("      Allows the user to specify a specific list of");
      System.out.println("      containers inside a CDB to EXCLUDE from processing.");
      System.out.println("      (blacklist)");
      System.out.println("");
      System.out.println("    + -p <passwd>");
      System.out.println("      If OS authentication is not used to connect to the database,");
      System.out.println("      this switch allows the user to specify a password on the");
      System.out.println("      command line."); 
      System.out.println(""); 
      System.out.println("    + -u <username>");
      System.out.println("      If OS authentication is not used to connect to the database,");
      System.out.println("      this switch allows the user to specify a username.");
      System.out.println("");
      System.out.println("    + -oh <oracle_home>");
      System.out.println("      Use this switch to specify an ORACLE_HOME.  Defaults to the");
      System.out.println("      value of ORACLE_HOME in your environment.");
      System.out.println("");
      System.out.println("    + -loadonly");
      System.out.println("      Instructs the preupgrade to extract the contents  ");
      System.out.println("      of preupgrade.jar to the output directory and load");
      System.out.println("      the dbms_preup package into the database, but NOT ");
      System.out.println("      to execute any other part of the preupgrade.      ");
      System.out.println("      This command option is not needed for normal      ");
      System.out.println("      operation of the preupgrade, but may be helpful   ");
      System.out.println("      for DBAs who wish to write automated scripts that ");
      System.out.println("      interact with dbms_preup, especially the fixup    ");
      System.out.println("      routines.  Only one of -exec or -loadonly should  ");
      System.out.println("      be specified.");
      System.out.println("");
      System.out.println("    + -exec");
      System.out.println("      Explicitly instructs the preupgrade to execute all     ");
      System.out.println("      of its normal operations. This is the default behavior.");
      System.out.println("      Only one of -exec or -loadonly should be specified.    ");
	  System.out.println("");
      System.out.println("    + -sid <SID>");
      System.out.println("      Use this switch to specify an ORACLE_SID.  Defaults to the");
      System.out.println("      value of ORACLE_SID in your environment.");
      System.out.println("");      
      System.out.println("    + -help");
      System.out.println("      Prints this help text.");
      System.out.println("");
   }

   
   /**
    * Parses the arguments, builds the connect string (prompting for a password when -u is given
    * without -p), and requires an open database. It then sets up and populates the output
    * directory and dispatches on version and CDB status. Unless -loadonly was given, it ends by
    * listing the generated files.
    */
   public void runPreupgrade(String[] argv) throws PreupException {   
      
      String whiteListOfPDBs = null ;
      String blackListOfPDBs = null ;
      runtime = Runtime.getRuntime(); 
      // Placeholder only; it is always replaced by either "user/password as sysdba" or "/ as
      // sysdba" below.
      String connStr = "/";
	
	// Initialize default command line processing variables.
      setOutputType(defaultOutputType);
      setOutputDir(defaultOutputDir);
      setOutputDest(defaultOutputDest);
      int commandLineIndex = 0;
      // Loop for handling all of the command line parameters to this command:
      do {
         // The do-while(true) loop ends only through this break, an exception, or System.exit for
         // -help.
         if (commandLineIndex >= argv.length) break;
         String nextArg = argv[commandLineIndex++];
         // TERMINAL, FILE, TEXT, XML, DIR, -DIR, -LOADONLY, -EXEC and DEBUG are matched in any
         // case through nextArgUpper. The dash options -c, -C, -u, -p, -oh, -sid and -help must
         // match exactly, which is what keeps -c and -C apart.
         String nextArgUpper = nextArg.toUpperCase();
         if (nextArgUpper.equals("TERMINAL") || nextArgUpper.equals("FILE")) {
            setOutputDest(nextArgUpper);
            continue;
         } 
         if (nextArgUpper.equals("TEXT") || nextArgUpper.equals("XML")) {
            setOutputType(nextArgUpper);
            continue;
         }
         // The option consumes the following argument as its value; a DIR at the very end of the
         // command line is an error.
         if (nextArgUpper.equals("DIR") || nextArgUpper.equals("-DIR")) {
            if (commandLineIndex < argv.length)
               setOutputDir(argv[commandLineIndex++]);
            else 
               throw new PreupException("ERROR - Incomplete command line.\n" + usage);
            continue;
         }
         // The whitelist is a single argument holding space-separated PDB names, for example "pdb1
         // pdb2", quoted on the shell command line.
         if (nextArg.equals("-c")) {
               if (commandLineIndex < argv.length) {
                  whiteListOfPDBs = argv[commandLineIndex++].trim();
               }
            else
               throw new PreupException("ERROR - Incomplete command line.\n" + usage);
            continue;
         }
         if (nextArg.equals("-C")) {
               if (commandLineIndex < argv.length) {
                  blackListOfPDBs = argv[commandLineIndex++].trim();
               }
            else
               throw new PreupException("ERROR - Incomplete command line.\n" + usage);
            continue;
         }
         if (nextArg.equals("-u")) {
               if (commandLineIndex < argv.length) {
                  setUser(argv[commandLineIndex++].trim());
               }
            else
               throw new PreupException("ERROR - Incomplete command line.\n" + usage);
            continue;
         }
          if (nextArg.equals("-p")) {
               if (commandLineIndex < argv.length) {
                  passwd = argv[commandLineIndex++].trim();
               }
            else
               throw new PreupException("ERROR - Incomplete command line.\n" + usage);
            continue;
         }
		 if (nextArg.equals("-oh")) {
			if (commandLineIndex < argv.length) {
				setOracle_home(argv[commandLineIndex++].trim());
			} else {
				throw new PreupException("ERROR - Incomplete command line.\nPlease provide valid Oracle Home");
			}
            continue;
         }
         if (nextArg.equals("-sid")) {
			if (commandLineIndex < argv.length) {
				setOracle_SID(argv[commandLineIndex++].trim());
			} else {
				throw new PreupException("ERROR - Incomplete command line.\nPlease provide valid SID");
			}
            continue;
         }
          
         // If the user wants help, just print it and exit.
         if (nextArg.equals("-help")) {
            // Help exits the process with status 0, so the continue after it is never reached.
            printHelp();
            System.exit(0);
	     continue;
         }
         if (nextArgUpper.equals("-LOADONLY")) {
             loadOnly = true ;
             continue ;
         }
		 if (nextArgUpper.equals("-EXEC")) {
			 loadOnly = false ;
			 continue ;
		 }
         if (nextArgUpper.equals("DEBUG")) {
				 debug = true;
				 continue ;
         }
        // Fell through to here: the parameter is not recognized.
        throw new PreupException(
            "ERROR - Unrecognized command line argument \"" + nextArg + "\"" +
             '\n' + usage);
      } while (true);
      
      debug ("outputType=" + outputType);
      debug ("outputDest=" + outputDest);
      
      try {
        // With -u, the password is taken from -p or, if empty, prompted for on the console.
        // Without -u, OS authentication "/ as sysdba" is used and any -p value plays no part in
        // the connect.
        if  (hasChars(getUser())) {
           if (!hasChars(passwd)) {
                System.out.println("\nYou have not supplied " +
                        "any password.\n");
                passwd = readPassword("Enter password: ");
                passwd = passwd.trim();               
             }
           connStr = user + "/" + passwd + " as sysdba" ;
        } else {
             connStr ="/ as sysdba" ;
        }

      } catch (Exception e) {
          throw new PreupException("ERROR - Could not set password");
      }
     // open_mode values such as "READ WRITE" and "READ ONLY" pass; "MOUNTED" contains no "READ"
     // and stops the run.
     dbStatus = sqlplusCommand("select trim(open_mode) from v$database;",null,connStr,false);
	 if (!dbStatus.contains("READ")){
		throw new PreupException("ERROR - Cannot access the database\nPlease check if Oracle home, SID are correct and database status.");
	 }
      try {
          // An IOException from canonicalising the path keeps only its message.
          preupgradeLogDirectory = getPreupgradeLogDirectory(
             getOutputDir(),
             connStr);
      } catch (IOException ex) {
          throw new PreupException(ex.getMessage());
      }
      String jarClasspathFile = getJarContainingThisClass();
      // The final directory is recorded before the jar is extracted into it, so the driver scripts
      // and message file sit next to the reports.
      setFinalOutputDir(preupgradeLogDirectory);
      debug ("jarClasspathFile=" + jarClasspathFile);
      debug ("extract jarfile content to dir = " + preupgradeLogDirectory);
      //Extract this jar file into the preupgrade workfiles directory:
      extractJar (jarClasspathFile, preupgradeLogDirectory  );
      // Get the directory where I extracted it:
      File preupgradeLogDirRootFile ;
      // getPreupgradeLogDirectory has already created this directory, so the mkdir below only
      // matters if it was removed in between; mkdir creates just the last path level.
      try {            
            preupgradeLogDirRootFile =
            new File(preupgradeLogDirectory).getCanonicalFile();
      } catch (IOException ex) {
          throw new PreupException("ERROR - Could not set Preupgrade log  root directory: " + ex.getMessage());
      }
      if (!preupgradeLogDirRootFile.exists()) {
         boolean createdIt = preupgradeLogDirRootFile.mkdir();
         if (!createdIt)
            throw new PreupException(
              "ERROR - Could not create preupgrade output subdirectory \"" +
                preupgradeLogDirRootFile.getName());
      }
      debug("Preup dir  " + preupgradeLogDirectory);
      // Determine the major version of the database I'm connecting to.
       try {
        // A failure reading the version replaces the sqlplus details with a short message about
        // database status.
        setVersion(sqlplusCommand("select trim(version) from v$instance;",
      	    null,
            connStr,
            false));
       } catch (PreupException e) {
          throw new PreupException("Could not get db version please check database status.");
       }
      oraVer  = getVersion().substring(0,8);
      int oraVersion = Integer.parseInt(getVersion().substring(0,2));
      if (hasChars(oraVer)) {
         if (oraVersion == 11 && (oraVer.equals("11.2.0.3") || oraVer.equals("11.2.0.4")) ) {        
            exec11Dbs(preupgradeLogDirectory,connStr);
         } else if (oraVersion < 12) {
             throw new PreupException(
             "ERROR - Database version is not supported, please upgrade to a valid version first.");
         } else {
            // v$database.cdb is YES or NO; a NO answer is treated like an 11.2 database and runs
            // the driver once through sqlplus.
            String isCdb =
                    sqlplusCommand("select cdb from v$database;",null,connStr,false);
            if (isCdb.contains("NO")){
               // Non-CDB
               exec11Dbs(preupgradeLogDirectory,connStr);
            } else {
                try {
                      // The branches throw PreupException again to keep only the message, and turn
                      // IOException into a PreupException.
                      if  (oraVer.equals("12.1.0.1")) {
					// 12.1.0.1 runs the driver through sqlplus in each container instead of catcon.
                              exec12DbsNonCatCon(preupgradeLogDirectory, preupgradeLogDirRootFile, outputDir, whiteListOfPDBs, blackListOfPDBs
                                      , outputDest, outputType,connStr,isCdb);
                        } else {
                              exec12dbs(preupgradeLogDirectory, preupgradeLogDirRootFile, outputDir, whiteListOfPDBs, blackListOfPDBs
                                      , outputDest, outputType,getUser(), passwd, getOracle_home(),getOracle_SID(), connStr,isCdb);   
                        }
                } catch (PreupException e){
                    throw new PreupException(e.getMessage());
                } catch (IOException e){
                    throw new PreupException("ERROR - Unable to run the preupgrade tool due to:"+e.getMessage());
                } 
            }
        } 
      }
      // With -loadonly no reports are produced, so the list of generated files is not printed.
      if (!loadOnly)
      {
        preUpLogsLocation();
      }
      
   } //runPreupgrade

    
    /**
     * Appends a whole file to the stream in one write, reading it into a byte array sized to the
     * file's length. The asserts checking that the full length was read run only when assertions
     * are enabled.
     */
    public void appendFileToOutputStream (File file, FileOutputStream fos) throws FileNotFoundException, IOException {
        int bytesRead = 0;
        // A missing file is reported with its path before any stream is opened.
        if (!file.exists()) throw new FileNotFoundException(file.getPath());
        FileInputStream fis = new FileInputStream(file);
        byte[] fileBytes = new byte[(int)file.length()];
        bytesRead = fis.read(fileBytes, 0, (int)file.length());
        assert bytesRead == fileBytes.length;
        assert bytesRead == (int) file.length();
        fos.write(fileBytes);
        fos.flush();
        fileBytes = null;
        fis.close();
        fis = null;
    }
    
    /**
     * Builds a v$containers query filtered by the white or black list and returns the names to
     * process. A container is kept if it is PDB$SEED or its open mode contains READ. For example
     * the whitelist "pdb1 pdb2" gives the clause where upper(name) in ('PDB1', 'PDB2').
     */
    private ArrayList<String> pdbsToExecute(String whiteListOfPDBs,String blackListOfPDBs,String connStr) throws PreupException{
        String pdbExpression = "";
        if (whiteListOfPDBs != null){
           // A double space is first reduced to one, then each space becomes "', '", turning the
           // names into a quoted SQL IN list.
           pdbExpression ="where upper(name) in ('"+
                        whiteListOfPDBs.replace("  ", " ").replace(" ", "', '").toUpperCase()+"')";
           debug("Whitelist sent: "+ whiteListOfPDBs.replace("  ", " ").replace(" ", "', '").toUpperCase());
        }
      
        // If both lists were given, this clause replaces the whitelist clause, so only the
        // blacklist filters the query.
        if (blackListOfPDBs != null){
           pdbExpression ="where upper(name) not in ('"+
                   blackListOfPDBs.replace("  ", " ").replace(" ", "', '").toUpperCase()+"')";
           debug("Blacklist sent: "+ blackListOfPDBs.replace("  ", " ").replace(" ", "', '").toUpperCase());
        } 
        // Each row comes back as NAME@OPEN_MODE, for example PDB1@READ WRITE or PDB$SEED@READ
        // ONLY.
        String pdbQuery = "select upper(name)||'@'||OPEN_MODE from v$containers "+pdbExpression;
        String [] pdbQueryResult = {};
        try {
            // Empty output splits into one empty string, which the loop below reports as an empty
            // PDB list.
            pdbQueryResult = sqlplusCommand(pdbQuery+";",connStr).split("\n");
            debug("pdbs or dbs returned "+pdbQueryResult);
        } catch (PreupException ex) {
            debug("Could not execute: "+pdbQuery);
            throw new PreupException("Error - Could not obtain the list of PDBS, failed query: " +pdbQuery);
        }
        String processed = "";
        ArrayList<String> pdbs = new ArrayList<String>();
        debug("list of pdbs to be processed and its status: \n");
        for (String pdb:pdbQueryResult){
            String[] pdbStatus = pdb.split("@");
            // An empty name can only come from a blank output line, meaning the filter matched no
            // container.
            if (pdbStatus[0].equals("")){
              throw new PreupException("ERROR - The list of PDBs to process"+
                      " is empty,\n\nPlease check the pluggable databases" +
                      " name is correct or do not exclude all containers"+
                      "\nList of pdbs sent: -->  "
                      +(whiteListOfPDBs != null ? whiteListOfPDBs :" ")+
                      " "+(blackListOfPDBs != null ? blackListOfPDBs:" ")+
                      " <-- \n");
            }
            // The seed is kept whatever its mode, because callers reopen or process it specially;
            // other containers need a mode containing READ, so MOUNTED ones are skipped and only
            // logged.
            if (pdbStatus[0].contains("PDB$SEED") || pdbStatus[1].contains("READ")){
             processed = " and it will be processed.";
             pdbs.add(pdbStatus[0]);
            } else {
             processed = " and it will not be processed.";
             debug("Container:"+pdbStatus[0]+ " is in: "  + pdbStatus[1] + " status" + processed);
            }
             processed ="";
            debug(pdbStatus[0] + " " + pdbStatus[1]);
        }
        // A list left empty after filtering by open mode is an error.
        if (pdbs.size() == 0){
            throw new PreupException("ERROR - There are no databases or PDBs to process.");
        }
        return pdbs;
    }
    
    private void exec12DbsNonCatCon (String preupgradeLogDirectory, File preupgradeLogDirRootFile, String outputDir, String whiteListOfPDBs, String blackListOfPDBs, 
                   String outputDest, String outputType, String connStr, String isCdb) throws PreupException{
      String concatFileName = null;
      // Prefix of a statement that creates the PREUPGRADE_DIR directory object; the path is
      // appended and closed with two quotes, so "/x" gives exec EXECUTE IMMEDIATE 'CREATE OR
      // REPLACE DIRECTORY PREUPGRADE_DIR AS ''/x''';, in which the doubled quotes become single
      // quotes inside the dynamic SQL.
      String dir = "exec EXECUTE IMMEDIATE 'CREATE OR REPLACE DIRECTORY PREUPGRADE_DIR AS ''";
      ArrayList <String> pdbs1 = new ArrayList <String>();
      String pdbString = "";
      // Upper-casing here changes nothing for the filter, since pdbsToExecute upper-cases both
      // lists itself.
      if (whiteListOfPDBs != null && blackListOfPDBs !=null){
                whiteListOfPDBs = whiteListOfPDBs.toUpperCase();
                blackListOfPDBs = blackListOfPDBs.toUpperCase();
      }
     List<String> pluggable=pdbsToExecute(whiteListOfPDBs, blackListOfPDBs, connStr);
     debug("List of pdbs to be processed: "+ pdbString);
     String [] pdbs = new String[pluggable.size()];
     pdbs = pluggable.toArray(pdbs); 
     // For a non-CDB the container list is discarded and the driver runs once with the chosen
     // destination and type.
     if (isCdb.contains("NO")){
           pdbs = new String[0];  
         // Creating the directory object is a write, so it is attempted only when the database is
         // open READ WRITE.
         if (dbStatus.contains("READ WRITE")){
            try {
                String preupgrade_dir = sqlplusCommand(dir + preupgradeLogDirectory + "''';", connStr);
                debug("preupgrade_dir returned the following -->"+preupgrade_dir+"<--");
               } catch (Exception e) {
                //Added to catch any errors during sqlplus command call
                    throw new PreupException("ERROR - Unable to run the following command:\n"+
                             dir+"\nif you are executing preupgrade tool from a standby database\n"+
                        "make sure the preupgrade tool has been executed in the primary database"+
                        "If you are executing the tool from Windows, please make sure you have"+
                        "\ngiven permissions to the Oracle binaries.");
               }
         }
          // because it is a non CDB, PDBS would return an empty string array []
           // on this case. 
           String execPreupgradePackage = new StringBuilder().append("@").
                        append(preupgradeLogDirectory).append(File.separator).
                        append(PREUPGRADE_SQL_FILE_NAME).append(" ").
                        append(outputDest).append(" ").append(outputType).toString();
            debug(execPreupgradePackage);
           try{
              sqlplusCommand(execPreupgradePackage,null,connStr,false);
           } catch (PreupException ex) {
              throw new PreupException("Error - Could not execute preupgrade, please see the trace :"
                    +execPreupgradePackage+"error returned: "+ex.getMessage());
           }
     } else {
            File concatFile = null;
            // The actual content of the appended log files:
            PrintWriter concatFileWriter = null ;
            // Argument parsing only ever sets FILE or TERMINAL, so this block always runs and
            // picks preupgrade.log or upgrade.xml as the merged file.
            if (outputDest.equals("FILE") || outputDest.equals("TERMINAL")) {
                  try {
                     if (outputType.equals("XML")){
                         concatFileName = preupgradeLogDirRootFile + File.separator + PREUPGRADE_XMLFILE_NAME_PREFIX + ".xml";
                     } else {
                         concatFileName = preupgradeLogDirRootFile + File.separator + PREUPGRADE_LOGFILE_NAME_PREFIX + ".log";
                     }
                     concatFile = new File(concatFileName);
                     // Any previous merged file is removed so the append-mode writer opened next
                     // starts from an empty file.
                     if (concatFile.exists()){
                         concatFile.delete();
                     }
                     concatFileWriter = new PrintWriter(
                     new FileOutputStream(concatFile, true));

                  } catch (Exception e) {
                     throw new PreupException("ERROR - Cannot open/write "
                        + "concatenated preupgrade logfile " + concatFileName);
                  }
                   for (int i = 0; i < pdbs.length; i++) {
                        String thisPdb = pdbs[i];
                        debug("thisPdb[" + i + "] = \"" + thisPdb + "\"");
                        debug("Processing: "+thisPdb+"...");
			// In a read-write database the seed is reopened before its run, and the directory
			// object is created in each container, since the driver writes through PREUPGRADE_DIR.
			if (dbStatus.contains("READ WRITE")){
                        if (thisPdb.equals("PDB$SEED")){
                            openSeed(connStr);
	    	             }
                          try {
                              sqlplusCommand(dir + preupgradeLogDirectory + "''';",thisPdb,connStr,false);
                         } catch (Exception e) {
                            //Added to catch any errors during sqlplus command call
                            throw new PreupException("ERROR - Unable to run the following command:\n"+
                            dir+"\nif you are executing preupgrade tool from a standby database\n"+
                            " make sure the preupgrade tool has been executed in the primary database"); 
                          }
			}
                       debug("preupgrade_dir returned the following -->"+this.preupgrade_dir+"<--");
                          // The driver always gets FILE here so each container writes its own
                          // report; TERMINAL output comes later from the merged file.
                          String execPreupgradePackage = new StringBuilder().append("@").
                        append(preupgradeLogDirectory).append(File.separator).
                        append(PREUPGRADE_SQL_FILE_NAME).append(" FILE ").
                        append(outputType).toString();
                        sqlplusCommand(execPreupgradePackage, thisPdb, connStr,false);
                        String logfileName;
                        // A '$' in a container name becomes '_', so PDB$SEED's report is
                        // preupgrade_PDB_SEED.log or upgrade_PDB_SEED.xml.
                        if (outputType.equals("XML")) 
                            logfileName = PREUPGRADE_XMLFILE_NAME_PREFIX + "_" + 
                                    thisPdb.replace('$', '_') + ".xml";
                        else
                            logfileName = PREUPGRADE_LOGFILE_NAME_PREFIX + "_" + 
                                thisPdb.replace('$', '_') + ".log";
                        File thisLogFile = new File(preupgradeLogDirRootFile, logfileName);
                        fileList.add(preupgradeLogDirectory + File.separator + logfileName);
                        // After its report is generated, the seed is shut down and opened read
                        // only again.
                        if (thisPdb.equals("PDB$SEED")){
                        //after generating the preupgrade reports for the seed
                        //we will set it back to read only mode
                            readOnlySeed(connStr);
                          }
                       }
                  // Combines the per-container fixup scripts into preupgrade_fixups.sql and
                  // postupgrade_fixups.sql.
                  emit_cdb_master_fixups(preupgradeLogDirRootFile, pdbs, PREUPGRADE_CDB_PRE_FIXUPS_FILENAME);
                  emit_cdb_master_fixups(preupgradeLogDirRootFile, pdbs, PREUPGRADE_CDB_POST_FIXUPS_FILENAME);
            }
            int bytesRead = 0;
            boolean isXmlCdb = false;
                //This flag is to keep track of whether the CDB contains the XML format
                try {
                   
                    if (outputType.equals("XML")){
                        isXmlCdb = true;
                    }
                    // Scans the catcon log files in the output directory; in a READ WRITE database
                    // a match aborts the run here, before the reports are merged.
                    fileGrep(dbStatus);
                    // Opening a PrintStream on the merged file truncates it, and mergeFiles then
                    // writes the per-container reports into it in fileList order.
                    PrintStream outputPrintStream = new PrintStream(concatFile); 
                    mergeFiles(fileList,outputPrintStream,isXmlCdb);
                    // For TERMINAL, the merged file is still written and is then copied line by
                    // line to standard output.
                    if (outputDest.equals("TERMINAL")) {
                        copyFile(concatFile.getAbsolutePath(), System.out);
                  
                        debug(concatFile.getAbsolutePath());
                    }
                }    catch (Exception exception) {
                   throw new PreupException("ERROR - Unable to run the preupgrade due to:"+exception.getMessage());
                }

               if (outputDest.equals("FILE"))  {
                   concatFileWriter.close();
               }

   
     }
    }
    
    private void exec12dbs (String preupgradeLogDirectory, File preupgradeLogDirRootFile, String outputDir, String whiteListOfPDBs, String blackListOfPDBs, 
                   String outputDest, String outputType, String user, String password,String oh,String sid, String connStr, String isCdb) 
                            throws PreupException, IOException{
      boolean concatLoad = false ;
      String logfileName = "";
      //List of pdbs to process
      String pdbString ="";
       if (whiteListOfPDBs != null && blackListOfPDBs !=null){
                whiteListOfPDBs = whiteListOfPDBs.toUpperCase();
                blackListOfPDBs = blackListOfPDBs.toUpperCase();
      }
     List<String> pluggable=pdbsToExecute(whiteListOfPDBs, blackListOfPDBs, connStr);
     // The list prints as for example "[PDB$SEED, PDB1]".
     pdbString = pluggable.toString();
     debug("List of pdbs to be processed: "+ pdbString);
      String [] pdbs = new String[pluggable.size()];
      pdbs = pluggable.toArray(pdbs);
      debug ("List of pdbs to be processed: " +pluggable.size());
      String concatFileName = null;
      //Variable to keep track of the final merged log file
      File concatFile = null;
      // The actual content of the appended log files:
      PrintWriter concatFileWriter = null ;
      if (outputDest.equals("FILE") || outputDest.equals("TERMINAL")) {
            try {
               if (outputType.equals("XML")){
                   concatFileName = preupgradeLogDirRootFile + File.separator + PREUPGRADE_XMLFILE_NAME_PREFIX + ".xml";
               } else {
                  concatFileName = preupgradeLogDirRootFile + File.separator + PREUPGRADE_LOGFILE_NAME_PREFIX + ".log";
               }
               concatFile = new File(concatFileName);
               if (concatFile.exists()){
                 concatFile.delete();
               }
               concatFileWriter = new PrintWriter(
                  new FileOutputStream(concatFile, true));
            } catch (Exception e) {
               throw new PreupException("ERROR - Cannot open/write "
                  + "concatenated preupgrade logfile " + concatFileName);
            }
      }
         for (int i = 0; i < pdbs.length; i++) {
            String thisPdb = pdbs[i];
            debug("thisPdb[" + i + "] = \"" + thisPdb + "\"");
            debug("Processing: "+thisPdb+"...");
            // Report names follow the same '$'-to-'_' rule as in exec12DbsNonCatCon, so PDB1's
            // report is preupgrade_PDB1.log or upgrade_PDB1.xml.
            if (outputDest.equals("FILE") || outputDest.equals("TERMINAL")) {
                if (outputType.equals("XML")){
                    logfileName = PREUPGRADE_XMLFILE_NAME_PREFIX + "_" + 
                            thisPdb.replace('$', '_') + ".xml";
                }
                else {
                    logfileName = PREUPGRADE_LOGFILE_NAME_PREFIX + "_" + 
                            thisPdb.replace('$', '_') + ".log";
               }
               File thisLogFile = new File(preupgradeLogDirRootFile, logfileName);
               fileList.add(preupgradeLogDirectory + File.separator + logfileName);
            }     
            
            /* For a read only seed, the driver is run directly through sqlplus
             * and the seed is left out of the catcon list.*/
            if (thisPdb.contains("PDB$SEED") && dbStatus.contains("READ ONLY")){
                String execPreupgradePackage = new StringBuilder().append("@").
                        append(preupgradeLogDirectory).append(File.separator).
                        append(PREUPGRADE_SQL_FILE_NAME).append(" FILE ").
                        append(outputType).toString();
                // toTerminal is true only when the destination is TERMINAL, which makes
                // sqlplusCommand apply the line-start error rule to this run's output.
                sqlplusCommand(execPreupgradePackage, thisPdb, connStr,
				outputDest.contains("TERMINAL"));

                 // we want to remove seed from catcon list of pdbs
                 pluggable.remove(i);
            }
       }


           // The output directory is stored as preupgrade_dir so execCatCon can create the
           // PREUPGRADE_DIR directory object pointing at it.
           setPreupgrade_dir(preupgradeLogDirectory);
            debug("preupgrade_dir returned the following -->"+preupgrade_dir+"<--");
        try {
           // Runs catcon.pl for the remaining containers; InterruptedException from waiting on the
           // subprocess is turned into a PreupException.
           execCatCon (preupgradeLogDirectory, getPreupgrade_dir(), oh, sid, connStr, logfileName,pluggable);
           int bytesRead = 0;
        } catch (PreupException e) {
           throw new PreupException("ERROR - Unable to run the preupgrade due to: " +e.getMessage());
        }catch (InterruptedException iex){
           throw new PreupException("ERROR - The call has returned the following error: "+iex.getMessage());
        }
        boolean isXmlCdb = false;
            //This flag is to keep track of whether the CDB contains the XML format
            try {
               
                // XML reports from several containers are merged under one Upgrade root element,
                // so the merged file holds a single root.
                if (outputType.equals("XML")){
                    isXmlCdb = true;
                }
                fileGrep(dbStatus);
                PrintStream outputPrintStream = new PrintStream(concatFile); 
                mergeFiles(fileList,outputPrintStream,isXmlCdb);
                if (outputDest.equals("TERMINAL")) {
                  copyFile(concatFile.getAbsolutePath(), System.out);   
                }
            }    catch (Exception exception) {
               throw new PreupException("ERROR - Unable to run the preupgrade due to:"+exception.getMessage());
            }
      // The writer opened on the merged file is closed for FILE output.
      if (outputDest.equals("FILE"))  {
          //Close the appended preupgrade log file stream.
          concatFileWriter.close();
      }     
    // Under -loadonly the driver only loads its package, so the merged report file is deleted.
    concatLoad = concatFile.exists() && loadOnly;
         if (concatLoad) {
          concatFile.delete();
        } 
         //Combine all reports into one module file named 'preupgrade_fixups.sql'
         //There is a preupgrade_fixups module file for each PDB, we need to combine into one report.
        emit_cdb_master_fixups(preupgradeLogDirRootFile, pdbs, PREUPGRADE_CDB_PRE_FIXUPS_FILENAME);
        //Combine all reports into one module file named 'postupgrade_fixups.sql'
        //There is a postupgrade_fixups module file for each PDB, we need to combine into one report.
        emit_cdb_master_fixups(preupgradeLogDirRootFile, pdbs, PREUPGRADE_CDB_POST_FIXUPS_FILENAME);
   } 
    /* Copies the given files into one stream, wrapped in an Upgrade element
     * when the output is XML.
     */
     void mergeFiles(List<String> files, PrintStream file, boolean isXmlCdb)  throws PreupException {
        List<String> pbList = new ArrayList<String>();
        pbList.addAll(files);
        try {
            PrintStream combinedFile = file;
            OutputStream osCombinedFile = new PrintStream(combinedFile);
            // The element has no XML declaration before it; blank lines separate it from the first
            // report.
            String combFileOpeningTag = "<Upgrade xmlns=\"http://www.oracle.com/Upgrade\">\n\n";
            String combFileClosingTag = "</Upgrade>";
            if (isXmlCdb)
                osCombinedFile.write(combFileOpeningTag.getBytes());
            for (String f : files) {
               // write the contents of this file to the combined file
               copyFile(f, combinedFile);
               }
            if (isXmlCdb)
                osCombinedFile.write(combFileClosingTag.getBytes());
            
        } catch (IOException e) {
            throw new PreupException ("ERROR - Could not process log files: "+e.getMessage());
        }
    }
    //Runs the preupgrade driver through sqlplus for 11.2 and non-CDB databases.
    public void exec11Dbs(String preUpLog, String connStr) throws PreupException{
        debug("preupgrade_dir returned the following -->"+preupgrade_dir+"<--");
        String execPreupgradePackage =  new StringBuilder().append("@").append(preUpLog).append(File.separator).
                     append(PREUPGRADE_SQL_FILE_NAME).append(" ").
                     append(getOutputDest()).append(" ").append(getOutputType()).append(" ").
		    append(loadOnly ? "LOAD" : "EXEC").toString();
        try {
            if (dbStatus.contains("READ WRITE")){
                    //this should only run on normal db, not when it is mounted
                   sqlplusCommand("exec EXECUTE IMMEDIATE 'CREATE OR REPLACE DIRECTORY PREUPGRADE_DIR AS ''"+preUpLog+"''';",
                        connStr);                          
            }
            // Passing toTerminal lets report text that only mentions an error code pass the error
            // check when the destination is TERMINAL.
            String preupgradeResult = sqlplusCommand(execPreupgradePackage,null,connStr,true);
            // For TERMINAL the report arrives on sqlplus's standard output and is printed here.
            if (outputDest.contains("TERMINAL"))
            System.out.println(preupgradeResult); 
          
        } catch (PreupException e) {
            //Added to catch any errors during sqlplus command call
            throw new PreupException("ERROR - \n"+e.getMessage()+"\n"+
            "if you are executing the preupgrade tool from a standby database\n"+
            "make sure the preupgrade tool has been executed in the primary database\n"+
            "If you are executing the tool from Windows, please make sure you have\n" +
            "given the appropriate permissions to the Oracle binaries owner.");  
        }

    }   
   /* Combines the per-PDB fixup scripts <prefix>_<pdb>.sql into one script <prefix>.sql.
    * The setup code before the first "-- Starting PDB " line is copied only once,
    * followed by the PDB-specific section of each script up to "Done PDB.".
   */
    public void emit_cdb_master_fixups(File preupgradeLogDirRootFile,
            String[] pdbs, String inputOutputFilenamePrefix) 
            throws PreupException {
    	
    	
    	
        // For example, the prefix preupgrade_fixups gives preupgrade_fixups.sql in the output
        // directory.
        File outputFile = new File(preupgradeLogDirRootFile,
                inputOutputFilenamePrefix + ".sql");
        
        BufferedReader reader;
        PrintWriter outputFileWriter = null;
        boolean yetCopiedOnePDBsSetupCode = false;
        //Fixup file of the current pdb.
        File singlePDBFixupFile;
        // Start clean:        
    	if (outputFile.exists()){        
    		// The old combined file is removed first, so if no container has a fixup file, no
    		// combined file is left behind.
    		outputFile.delete();
    	}
        for (String thisPdb : pdbs) {
            // '$' becomes '_' to match the per-container file names, so PDB$SEED reads
            // preupgrade_fixups_PDB_SEED.sql.
            thisPdb = thisPdb.replace('$', '_');
            singlePDBFixupFile = new File(preupgradeLogDirRootFile,
                    inputOutputFilenamePrefix + "_" + thisPdb + ".sql");
            // skip if this one doesn't have any modules identified 
            //for this pdb
            if (!singlePDBFixupFile.exists()) continue;
            //Lazily open only when needed.
            if (outputFileWriter  == null) {
                try {
                    outputFileWriter = new PrintWriter(outputFile);
                    yetCopiedOnePDBsSetupCode = false;
                } catch (FileNotFoundException e) {
                     throw new PreupException("ERROR - cannot write " + 
                         outputFile.getPath());
                }
            }
            boolean readingPDBspecificCode;
            String line;
            try {
            	
            	reader = new BufferedReader( 
            			new InputStreamReader(
            					new FileInputStream(singlePDBFixupFile)));
                
                readingPDBspecificCode = false;
            } catch (Exception e) {
                throw new PreupException("ERROR - cannot read from "
                        + singlePDBFixupFile.getPath());
            }
            try {
                // For the first file, every line up to and including the first "-- Starting PDB "
                // line is copied, then the rest of the section. For each later file, lines before
                // that marker are skipped, and the marker is copied after a blank line and a "
                // --" line, followed by its section. Each file stops at its "Done PDB." line.
                while ((line = reader.readLine()) != null) {
                    // The "Done PDB." line and anything after it are left out of every file, so
                    // the block is closed once at the end instead of once per container.
                    if (line.endsWith("Done PDB.")) break;
                    if (readingPDBspecificCode ||
                        !yetCopiedOnePDBsSetupCode) {
                        outputFileWriter.println(line);
                    }
                    if (line.contains("-- Starting PDB ")) {
                        readingPDBspecificCode = true;
                        if (!yetCopiedOnePDBsSetupCode) {
                            yetCopiedOnePDBsSetupCode = true;
                            continue;
                        }
                        outputFileWriter.println("");
                        outputFileWriter.println("  --");
                        outputFileWriter.println(line);
                    }                
                }
                reader.close();
            } catch (IOException e) {
                throw new PreupException("ERROR - could not read from "
                        + singlePDBFixupFile.getPath());
            }
            outputFileWriter.flush();
        }
        // Now, if I constructed a multi-pdb outputFile of any sort, close 
        //those modules.
        if (outputFileWriter != null) {
            // These closing lines end the block and reset the _oracle_script session setting once,
            // after the last container's section.
            outputFileWriter.println("END;");
	    outputFileWriter.println("/");
            outputFileWriter.println("ALTER SESSION SET \"_oracle_script\" = FALSE;");
            outputFileWriter.close();
        }
    }
    
    /**
     * Copies a text file line by line into the stream with println, so lines end with the platform
     * separator; the file is read in the platform default charset.
     */
    private static void copyFile(String filename, PrintStream destination) throws IOException
      {         
         BufferedReader buff = null;
         FileReader fReader = null;
                         
         StringBuilder result = new StringBuilder();
         
         try
         {   
            fReader = new FileReader(filename);  
            
            buff =  new BufferedReader(fReader);
         
            String nextLine = "";
            while((nextLine = buff.readLine()) != null)
            {
               destination.println(nextLine);
            }
         
           
         }
         catch(IOException ioe)
         {
           ioe.getMessage();
         }
       
         finally
         {
            if (buff != null )
            {
               buff.close();
            }   
            if (fReader != null)
            {
               fReader.close();
            }      
         } 
         
      }
    
    /* Method to convert a message ID into a message text read from the properties file.
    */
   public static String message_t_to_text (String messageId, String[] messageValues)
      throws PreupException {
      if (!preupgradeMessagesFileLoaded) { 
         // Relies on the static output directory set by runPreupgrade and on extractJar having
         // placed the messages file there.
         String propertiesFilename = preupgradeLogDirectory+File.separator+PREUPGRADE_MESSAGES_PROPERTIES_NAME;
         FileInputStream preupgradeMessagesFileInputStream;
         try {          
            preupgradeMessagesFileInputStream =  new FileInputStream(propertiesFilename); 
            preupgradeMessages.load(preupgradeMessagesFileInputStream);
            preupgradeMessagesFileLoaded = true;
         } catch(FileNotFoundException e) {
            throw new PreupException("ERROR - Cannot find preupgrade messages file "+
               propertiesFilename);
         } catch(SecurityException e) {
            throw new PreupException("ERROR - Security exception trying to access preupgrade messages file "+
               propertiesFilename);
         } catch(IOException e) {
            throw new PreupException("ERROR - Unable to load properties from preupgrade messages file "+
               propertiesFilename);
         } catch(IllegalArgumentException e) {
            throw new PreupException("ERROR - IllegalArgumentException accessing preupgrade messages file "+
               propertiesFilename);
         }
      }
      String messageText = preupgradeMessages.getProperty(messageId);
      // An unknown message id is an error rather than an empty text.
      if (messageText == null) {
         throw new PreupException("ERROR - MessageId \"" + messageId + "\" not found in preupgrade messages file");
      }
   
      // Placeholders are numbered from 1, so value index i fills %%i+1%%; placeholders without a
      // value stay in the text.
      for (int i=0; i < messageValues.length; i++) {
         messageText = messageText.replace(C_SUBSTITUTION_DELIMITER + (i + 1) + C_SUBSTITUTION_DELIMITER,
            messageValues[i]);
      }
      messageText = messageText.replace("<br>", "\n");
      return messageText;
   }
   
   /**
    * Returns the catcon process count: half of cpu_count, capped by the number of containers. For
    * example, with cpu_count 8 and 3 containers, 3 >= 4 is false so 3 is returned; with 5
    * containers, 5 >= 4 so 4 is returned.
    */
   public int getParallelProcessesNumber(String connStr,int nPdbs) throws PreupException {
      int cpus = 1;   
          try {
            // Half of cpu_count, but no more than the number of PDBs.
             cpus = Integer.valueOf(sqlplusCommand(
             "SELECT value FROM sys.v$parameter WHERE name ='cpu_count';", null,
             connStr,false).trim());
             // A cpu_count of 0 is treated as 1.
             if (cpus == 0) cpus = 1;	
          } catch (PreupException e){
              throw new PreupException(e.getMessage());
          }	
             return   (nPdbs >= (cpus/2)? (cpus/2):nPdbs);
 
   }
   
    /**
     * Runs the preupgrade in the given containers with catcon.pl. It resolves the SID and home,
     * taking them from the server environment when not supplied, and builds two command lines. The
     * first creates PREUPGRADE_DIR in the containers and runs only in a READ WRITE database; the
     * second runs the driver script with FILE, the output type and LOAD or EXEC as parameters.
     * Both run through doCommand, which supplies the password on standard input when a user is
     * set.
     */
    public void execCatCon(String preupgradeLogDirRootFile, String preupgrade_dir, String oh,String sid, String connStr, String log, List <String> pdbs) throws
   PreupException, InterruptedException { 
      // Run the preupgrade driver in the given containers through catcon.pl.
      String oracleHome = null;
      String oracleSid = null;
      String conStr = null;
      // The load flag is the driver script's third parameter, LOAD for -loadonly and EXEC
      // otherwise.
      String load = loadOnly ? "LOAD" : "EXEC";
      // " as sysdba" is stripped from the connect string unless it is the bare OS-authenticated
      // "/ as sysdba"; catcon then gets only the user with -u and reads the password from its
      // standard input (doCommand), so it is not on catcon's command line.
      if (!connStr.equals("/ as sysdba"))
           connStr = connStr.replace(" as sysdba",""); //the sqlplus calls below add "as sysdba" back
           try {
               // A blank SID is read from the server's environment and stored, so later calls
               // reuse it.
               if (hasChars(sid))
               {
                    oracleSid = sid;
               } else {
               //if SID has been left empty, obtaining sid from the database and passing it to catcon
                  setOracle_SID(obtainOracleSid(connStr));
                  oracleSid = getOracle_SID();
               }
           }
           catch (PreupException e) {
                  throw new PreupException("ERROR - Could not find Oracle SID\"");
          }
            //if Oracle Home has been left empty, obtaining Oracle Home from the database and passing it to catcon
            try {
               // A blank home is read from the server's environment; an empty answer is an error,
               // reported together with the SID message.
               if (hasChars(oh))
               {
                oracleHome = oh;
               } else {
                setOracle_home(obtainOracleHome(connStr));
                oracleHome = getOracle_home();
                if (getOracle_home() == null  || getOracle_home().equals(""))
                    throw new PreupException(
                    "ERROR - Could not find Oracle Home");
               }
           }
           catch (PreupException e) {
                  throw new PreupException("ERROR - Could not find Oracle Home and/or Oracle SID");
          }
      List<String> catConString = new ArrayList<String>();
      List<String> execPreUp = new ArrayList<String>();
      // The commands use the home's own perl at <home>/perl/bin/perl, with <home>/perl/lib and
      // <home>/rdbms/admin on the module path, to run <home>/rdbms/admin/catcon.pl.
      StringBuilder perlLib = new StringBuilder(oracleHome.concat(File.separator).concat("perl").concat(File.separator).concat("lib"));
      StringBuilder ohPerlSB = new StringBuilder();
      StringBuilder rdbmsAdminCommand = new StringBuilder();
      StringBuilder catConSB = new StringBuilder();
      StringBuilder catConResultStringBuilder = new StringBuilder();
      StringBuilder stmt=  new StringBuilder();
      ohPerlSB.append(oracleHome).append(File.separator).append("perl").
              append(File.separator).append("bin").append(File.separator).append("perl");
      /* catcon.pl and its perl modules are under ${ORACLE_HOME}/rdbms/admin
      */
      rdbmsAdminCommand.append(oracleHome).append(File.separator).append("rdbms").
              append(File.separator).append("admin");
      catConSB.append(rdbmsAdminCommand).append(File.separator) .append("catcon.pl");
      // A trailing separator is added so the directory object's path ends with one.
      preupgrade_dir = preupgrade_dir + File.separator;
      if (pdbs.size() != 0 && oraVer.compareTo("12.2.0.0") >= 0){
          stmt.append("--xexecute execute immediate 'create or replace directory PREUPGRADE_DIR  sharing=metadata as ");
      } else {
          stmt.append("--xexecute execute immediate 'create or replace directory PREUPGRADE_DIR as ");
      }
      // For example, a directory /out gives --xexecute execute immediate 'create or replace
      // directory PREUPGRADE_DIR as ''/out/''';, with the doubled quotes becoming single quotes
      // inside the dynamic SQL.
      stmt.append("''").append(preupgrade_dir.trim()).append("''';");
      String comm  = PREUPGRADE_SQL_FILE_NAME;
      // On Windows the command is run through cmd.exe /C start /b, which starts it without opening
      // a new console window.
      if (OS.contains("win")) {
            catConString.add("cmd.exe") ;
            catConString.add("/C") ;
            catConString.add("start") ;
            catConString.add("/b");
      }
            catConString.add(ohPerlSB.toString());
            catConString.add("-I"+perlLib.toString());
            catConString.add("-I"+rdbmsAdminCommand.toString());
            catConString.add(catConSB.toString());
            // With a named user, only -u and the user name go on the command line; doCommand
            // writes the password to catcon's standard input.
            if (!connStr.equals("/ as sysdba")){
                         catConString.add("-u");
                         catConString.add(getUser());
                  }  
            // -l sets catcon's log directory and -b the base name of its log files; fileGrep
            // selects logs whose names contain dir_preupgrade_catcon or execpreupgrade_catcon,
            // matching these base names in lower case.
            catConString.add("-l");
            catConString.add(preupgradeLogDirRootFile);
            catConString.add("-n");
            catConString.add(String.valueOf(getParallelProcessesNumber(connStr, pdbs.size())));
            catConString.add("-b");
            catConString.add("dir_preUpgrade_catCon");
            catConString.add("-f");
            catConString.add("--");
            catConString.add(stmt.toString());
      if (OS.contains("win")) {
      execPreUp.add("cmd.exe") ;
      execPreUp.add("/C") ;
	  // On Windows the whole catcon call after cmd.exe /C is passed as one string, with the same
	  // options as the list built in the other branch.
	  execPreUp.add("start  /b "+ohPerlSB.toString()+" -I"+perlLib.toString()+" -I"+ rdbmsAdminCommand.toString()+" "+
              catConSB.toString()+(!connStr.equals("/ as sysdba") ? " -u "+ getUser() : "")+" -l "+
              preupgradeLogDirRootFile+" -c "+delim+pdbs.toString().replaceAll("\\[|\\]","").replaceAll(", "," ")+delim+
              " -n "+getParallelProcessesNumber(connStr, pdbs.size())
             +" -e -g -b execPreUpgrade_catCon -f "+preupgradeLogDirRootFile+File.separator+comm+" --pFILE "
              +" --p"+getOutputType()+" --p"+load+"\"") ;
      } else {
          execPreUp.add(ohPerlSB.toString());
          execPreUp.add("-I"+perlLib.toString());
          execPreUp.add("-I"+rdbmsAdminCommand.toString());
          execPreUp.add(catConSB.toString());
          if (!connStr.equals("/ as sysdba")){
            execPreUp.add("-u");
            execPreUp.add(getUser());
          }
          execPreUp.add("-l");
          execPreUp.add(preupgradeLogDirRootFile);
          execPreUp.add("-c");
		  // The list's brackets and comma separators are removed and the result is wrapped in
		  // delim; for example [PDB1, PDB2] becomes 'PDB1 PDB2' outside Windows.
		  execPreUp.add(delim+pdbs.toString().replaceAll("\\[|\\]","").replaceAll(", "," ")+delim);
          execPreUp.add("-n");
          // This calls getParallelProcessesNumber again, which runs another sqlplus query for
          // cpu_count.
          execPreUp.add(String.valueOf(getParallelProcessesNumber(connStr, pdbs.size())));
          execPreUp.add("-e");
          execPreUp.add("-g");
          execPreUp.add("-b");
          execPreUp.add("execPreUpgrade_catCon");
          execPreUp.add("-f");
          // -f runs the extracted driver script, and each --p value is passed to it in order:
          // FILE, the output type, then LOAD or EXEC.
          execPreUp.add(preupgradeLogDirRootFile+File.separator+comm);
          execPreUp.add("--pFILE");
          execPreUp.add("--p"+getOutputType()+"");
          execPreUp.add("--p"+load+"");
      }  
      // Creating the directory object needs a writable database, so the first command is skipped
      // otherwise; the driver command always runs.
      if (dbStatus.contains("READ WRITE")){
          try {
              doCommand(catConString,oracleHome,oracleSid);
          } catch (Exception e) {
              //something happened during catcon
	           
              throw new PreupException(
                     "ERROR - Unable to run the following command:\n"+catConString+e.getMessage());
          }
      }
          try{
              doCommand(execPreUp,oracleHome,oracleSid);
          }catch(Exception e){  
              throw new PreupException(
                      "ERROR - Unable to run the following command:\n"
                      +execPreUp+" "+ e.getMessage()+"\n"+
                      "if you are executing preupgrade tool from a standby database, make sure the preupgrade tool\n"+
                      "  has been executed in the primary database");
          }
         
   }
    
    /**
     * Prints the command for debugging with the user name masked, starts it, and writes the
     * password on its standard input when a user is set. It then drains both output streams, waits
     * for the process, and fails if standard error contains "unexpected" or "error". For example
     * [perl, -u, sys, -l, /out] is printed as "perl -u *** -l /out ".
     */
    public void doCommand (List<String> command, String oh, String sid) throws IOException, PreupException, InterruptedException {
        
            String s = null;
            String sa = "";
            String line = "";
            StringBuilder catPreupBuilder = new StringBuilder();
            // The user after -u is not shown.
            boolean maskNext = false;
            for (String ss : command) {
                // Builds the command text for the debug line; the element right after "-u" names
                // the user catcon connects as, and it is printed as "***".
                sa=sa+(maskNext ? "***" : ss)+" ";
                // The flag marks the element after "-u", so only the user name is replaced by
                // "***".
                maskNext = ss.equals("-u");
            }
            debug ("Command being executed " + sa);
           String currentPath = System.getenv("PATH");
           String path = "";
           debug("OH: "+oh + " , SID: "+sid);
           Process process = executeProcessBuilder(sid, oh, command);
           // catcon asks for the password of the -u user on its standard input.
           if (hasChars(getUser())) {
               PrintWriter passwordWriter = new PrintWriter(process.getOutputStream());
               passwordWriter.println(passwd);
               passwordWriter.close();
           }
            // Handle anything that might show up on the subprocess's
            // standard error or standard output to preclude subprocess hang.
           
            StringBuffer stdout = new StringBuffer();
            StringBuffer stderr = new StringBuffer();
            InputStreamConsumer ic = new InputStreamConsumer(process.getErrorStream(), stderr);
            InputStreamConsumer ic2 = new InputStreamConsumer(process.getInputStream(),stdout);
           
            // Both streams are drained concurrently so the child cannot block on a full pipe while
            // catcon runs.
            Thread stdoutThread =
               ic2.asynchronousRead(process.getInputStream(), stdout);
            Thread stderrThread =
               ic.asynchronousRead(process.getErrorStream(),stderr);
            /* Await the completion of the stdout and stderr stream
             * consumers, then of the subprocess.
            */
            stdoutThread.join();
            stderrThread.join();
            process.waitFor();
            // Only standard error is examined here; errors recorded in catcon's own log files are
            // found later by fileGrep.
            if (stderr.toString().contains("unexpected") || stderr.toString().contains("error")){
                throw new PreupException("ERROR - Catcon has errors "+stderr);
            }
    }
    
    /**
     * Builds the child environment from a copy of this process's environment. It sets ORACLE_SID
     * if given and empties PERL5LIB. With a home, it puts <home>/bin in front of PATH and adds the
     * home's lib directory to the platform's library path variable. For example, home /u01/db on
     * Linux with PATH /usr/bin gives PATH /u01/db/bin:/usr/bin and LD_LIBRARY_PATH /u01/db/lib.
     */
    Process executeProcessBuilder (String sid,String oh, List<String> command) throws PreupException{
            String currentPath = System.getenv("PATH");
          // A null home falls back to this process's ORACLE_HOME variable, which may also be
          // unset.
          if (oh == null) {       
           oh = System.getenv("ORACLE_HOME");
          }
           String path = "";
           ProcessBuilder processBuilder = new ProcessBuilder(command); 
           Map<String, String> env = processBuilder.environment();
                try{
                    // Without a SID argument the child keeps the inherited ORACLE_SID.
                    if (sid != null)
                       env.put("ORACLE_SID",sid);
                    else
                       sid = System.getenv("ORACLE_SID");
                    debug("\n\nperl5lib from os " + env.get("PERL5LIB") + "\n\n");
                    env.put("PERL5LIB","");
                    //adding blank ORACLE_HOME on Windows
                    if (OS.contains("windows")){
                        env.put("ORACLE_HOME","");
                    }
                    if (hasChars(oh)) {
                            path = oh + File.separator + "bin" + File.pathSeparator + currentPath;
                         if (!(OS.contains("windows"))){
                            env.put("ORACLE_HOME", oh);
                         }
                        debug ("\nPATH: "+path +"\n");
                     env.put("PATH", path);
                     debug ("\n\nOH : "+env.get("ORACLE_HOME")+"\n\n");
			            String auxLibPth = "";
                     // On Linux the home's lib directory is prepended to any inherited
                     // LD_LIBRARY_PATH, or used alone when none is set.
                     if (OS.contains("linux")) {
                         if(System.getenv("LD_LIBRARY_PATH") != null){
                             auxLibPth = oh+File.separator+"lib"+File.pathSeparator+System.getenv("LD_LIBRARY_PATH");
                         } else{
                             auxLibPth = oh+File.separator+"lib";
                         }
                         debug("auxLibPth: "+auxLibPth);
                         env.put("LD_LIBRARY_PATH",auxLibPth);
                     } else if (OS.contains("sunos")) {
                         // On Solaris LD_LIBRARY_PATH_64 is updated as well, if set
                         if(System.getenv("LD_LIBRARY_PATH_64")!= null){
                             env.put("LD_LIBRARY_PATH_64",oh+File.separator+"lib"+File.pathSeparator+System.getenv("LD_LIBRARY_PATH_64"));
                         }          
                         if(System.getenv("LD_LIBRARY_PATH") != null){
                             env.put("LD_LIBRARY_PATH",oh+File.separator+"lib"+File.pathSeparator+System.getenv("LD_LIBRARY_PATH"));
                         }else{
                             env.put("LD_LIBRARY_PATH",oh+File.separator+"lib");
                         }
                     } else if (OS.contains("aix")) {
                          if(System.getenv("LIBPATH") != null){
                             env.put("LIBPATH",oh+File.separator+"lib"+File.pathSeparator+System.getenv("LIBPATH"));
                         }else{
                             env.put("LIBPATH",oh+File.separator+"lib");
                         }
                     } else {
                        // On any other platform, an existing lib32 directory is put in front of
                        // the inherited LD_LIBRARY_PATH; otherwise LD_LIBRARY_PATH is set to
                        // <home>/lib alone.
                        String libPth32 = oh+File.separator+"lib32";
                        File file =  new File(libPth32);
                        if(file.exists())
                            env.put("LD_LIBRARY_PATH",libPth32+File.pathSeparator+System.getenv("LD_LIBRARY_PATH"));
                        else
                            env.put("LD_LIBRARY_PATH",oh+File.separator+"lib");
                     }  
                 }
               }catch (NullPointerException np) {
                 throw new PreupException("Error - Could not execute preupgrade process, please review the logs. "+          
                         "\nAlso review that provided Oracle HOME and/or ORACLE SID are correct");
               }

               Process process = null;
          try {
                  // start fails with IOException when the executable cannot be run, for example a
                  // wrong home, and that is turned into a PreupException.
                  process = processBuilder.command(command).start();
                  return process;
                }  catch (IOException ex) {
                  throw new PreupException("ERROR - the following error has been found: "+ex.getMessage());
               }
           
   }
    
    //Reads ORACLE_HOME from the environment of the database server.
    public String obtainOracleHome(String connString) throws PreupException{
        String oh = "";
         try {                
        String commandLineOutputDir = sqlplusCommand(
                "var oracle_HOME varchar2(4000);\n" +
                "exec dbms_system.get_env('ORACLE_HOME', :oracle_home);\n"+
                "select trim(:oracle_home) from dual;",
                connString);
        oh = commandLineOutputDir.replaceAll("\\n","").replaceAll("\\r","").trim();
         return oh;
         } catch (NullPointerException nllPtr) {
          throw new PreupException("Error - Unable to obtain Oracle Home.");
         }
    }
    //Reads ORACLE_SID from the environment of the database server.
    public String obtainOracleSid(String connString) throws PreupException{
        String sid = null ;
         try {                
        String commandLineOutputDir = sqlplusCommand(
                "var oracle_SID varchar2(4000);\n" +
                "exec dbms_system.get_env('ORACLE_SID', :oracle_sid);\n"+
                "select trim(:oracle_sid) from dual;",
                connString);
        sid = commandLineOutputDir.replaceAll("\\n","").replaceAll("\\r","").trim();
         return sid;
         } catch (NullPointerException nllPtr) {
          throw new PreupException("Error - Unable to obtain Oracle SID.");
         }
    }
    //Closes and restarts PDB$SEED before it is processed.
    public void openSeed(String connString) throws PreupException{    
        String sqlplusCommand = "select  to_char(value) from v$parameter where name='cluster_database'";
        sqlplusCommand(sqlplusCommand,"PDB$SEED",connString,false);
        String isDown = null;
        // _oracle_script is set first in the same session because the following statements run
        // against the seed.
        String shutdownSeed = "alter session set \"_oracle_script\"=true;\n" +
                              "alter pluggable database  close  instances=all;\n" +
                              "startup;";
        isDown = sqlplusCommand(shutdownSeed,"PDB$SEED",connString,false);
    }
    //Invoked once we are done preupgrading the pdb$seed: shuts the seed down
    //and opens it read only again.
    public void readOnlySeed(String connString) throws PreupException{    
        String sqlplusCommandt = "alter session set \"_oracle_script\"=true;\n" +
                              "shutdown immediate;\n"+
                              "alter pluggable database open read only instances=all;\n" +
                              "select open_mode from v$database;";
        sqlplusCommand(sqlplusCommandt,"PDB$SEED",connString,false);
    }
    //method created to compile pattern for grep for errors purpose
    static void compile(String pat) throws PreupException {
		try {
			pattern = Pattern.compile(pat, Pattern.CASE_INSENSITIVE);
		} catch (PatternSyntaxException x) {
                   throw new PreupException("ERROR -" + x.getMessage());
		}
    }
    //methods created for finding errors in preupgrade files
    static String grep(File f, CharBuffer cb, String dbStatus) {
		Matcher lm = linePattern.matcher(cb); // Line matcher
		Matcher pm = null; // Pattern matcher
		String errorFound = "";
		int lines = 0;
		while (lm.find()) {
                        lines++;
			CharSequence cs = lm.group(); // The current line
			// One matcher is created for the first line and reset for each later line instead of
			// being rebuilt.
			if (pm == null) {
				pm = pattern.matcher(cs);
			} else {
				pm.reset(cs);
			}
			if(pm.find()){
				errorFound = ("File: " + f.getName() + " \tLine: " + lines + " --> error: " +cs.toString());
				if (dbStatus.contains("READ WRITE")){
                                    System.out.println(errorFound);
				}
	
			}
			// Stops once a match reaches the end of the buffer, so the scan ends at the last
			// complete line.
			if (lm.end() == cb.limit())
				break;
		 }
                return errorFound;
			
	}
     /**
      * Memory-maps the whole file read-only, decodes it in the default charset and reports whether
      * any line matched. The returned match text always has more than one character after
      * trimming, since it starts with "File:".
      */
     static boolean grep(File f, String dbStatus) throws IOException {
                FileInputStream fis = new FileInputStream(f);
		FileChannel fc = fis.getChannel();
		int sz = (int) fc.size();
		MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, sz);
		Charset charset = Charset.defaultCharset();
		decoder = charset.newDecoder();
		CharBuffer cb = decoder.decode(bb);
                boolean errFnd = grep(f, cb,dbStatus).trim().length() > 1;
                fc.close();
                return errFnd;      
    }
     /**
      * Scans catcon log files in the output directory for "> error" or "ora-" in any case. A match
      * throws in a READ WRITE database; in a READ ONLY one it only prints a notice, because the
      * error lines themselves were not printed.
      */
     static void fileGrep(String dbStatus) throws PreupException {
                compile("> error|ora\\-");
                File folder = null  ;
                boolean isError = false;
                FilenameFilter textFilter = new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    String lowercaseName = name.toLowerCase();
                    //only the catcon logs of the preupgrade run and of the directory creation
                    return (lowercaseName.contains("execpreupgrade_catcon") ||  lowercaseName.contains("dir_preupgrade_catcon"))&& lowercaseName.endsWith(".log"); 
                }
                };
                try {
                    // new File(null) throws NullPointerException, so this catches a missing output
                    // directory.
                    folder = new File(preupgradeLogDirectory);
                } catch (NullPointerException ex){
                    throw new PreupException("ERROR - Cannot open logs to report errors.");
                }
        
                File[] listOfFiles = folder.listFiles(textFilter);

                // Subdirectories whose names pass the filter are skipped; only regular files are
                // scanned.
                for (File file : listOfFiles) {
                    if (file.isFile()) {
                       try{
                         if(grep(file,dbStatus)){
                           isError = true;
                          
                         }
                       } 
                       catch (IOException x)
                       {
                            throw new PreupException("ERROR - Could not read log files: "+x.getMessage());
                       }      
                    }
                }
                 // The matching lines were already printed by grep, so the exception only points
                 // to the logs.
                 if (isError && dbStatus.contains("READ WRITE")){
                    throw new PreupException(" please see the log files for further information.");
                 }   
                 if(isError && dbStatus.contains("READ ONLY")){
                    System.out.println("Please review the preupgrade logs (*.log and/or *.lst files).\n"+
                            "Some diagnostic messages are being suppressed due to the fact the database is READ ONLY.");
                 }
 
    }
   
   /**
    * Entry point: a normal return ends with status 0, any exception message goes to standard error
    * with status 1, and -help exits with 0 inside runPreupgrade.
    */
   public static void main(String[] argv) {
      PreupgradeDriver preupgradeDriver = new PreupgradeDriver();
      
      try {
            preupgradeDriver.runPreupgrade(argv);
      } catch (PreupException e) {
         System.err.println(e.getMessage());
         System.exit(1);
      }
      catch (Exception e){
          System.err.println(e.getMessage());
        System.exit(1);
      }
   }
   
   /**
    * Prints the generated files' paths. The text log is listed only for FILE with TEXT, and the
    * XML report whenever the type is XML. The two combined fixup scripts are listed without
    * checking that they exist.
    */
   public void preUpLogsLocation(){
	   String path= preupgradeLogDirectory + File.separator;
           String prefixups = PREUPGRADE_CDB_PRE_FIXUPS_FILENAME+".sql";
           String postfixups= PREUPGRADE_CDB_POST_FIXUPS_FILENAME+".sql";
           String preuplog = PREUPGRADE_LOGFILE_NAME_PREFIX+".log";
           String xmlfile= PREUPGRADE_XMLFILE_NAME_PREFIX+".xml";
           String indentation = "    ";
	   System.out.println("Preupgrade generated files:");
           if (!outputDest.equals("TERMINAL") && !outputType.equals("XML"))
                System.out.println(indentation+path+preuplog);
           if(outputType.equals("XML")){
					 System.out.println(indentation+path+xmlfile);
	   }
           System.out.println(indentation+path+prefixups);
           System.out.println(indentation+path+postfixups);	
   }
 
   
} //PreupgradeDriver
