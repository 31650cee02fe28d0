package oracle.cluster.logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;

import oracle.cluster.resources.PrCrMsgID;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * File Handler implementation.
 * 
 * The FileOutput class uses java.util.logging FileHandler, which 
 * writes formatted logging records to file. 
 * 
 * If the log file is specified with a '%g' pattern, we generate
 * a set of output files in sequence. The '%g' pattern should be 
 * substituted with a number.
 * 
 * File ownership and locking: 
 * A given FileHandler uses the filename pattern  to create ONE file, 
 * when the '%g' pattern is not used. Hence, one needs to be sure that 
 * two separate processes do not try to include the same output file in their pattern
 */
public class FileOutput extends PrintStream implements Output {
    /**
     * Constructor.
     * 
     * The file handler is associated with fileName.
     * @param fileName - the file associated to the handler.
     */
    public FileOutput(String fileName) {
        this(fileName, false, false);
    }
    
    /**
     * Constructor.
     * 
     * The file handler is associated with fileName. 
     * @param fileName - the file associated to the output.
     * @param append - true = append the log info to the file;
     * 				   false = do NOT append the log info to the file.
     */
    public FileOutput(String fileName, boolean append) {
    	this(fileName, append, false);
    }
    /**
     * Constructor.
     * 
     * The file handler is associated with fileName. 
     * Thr Previous file is saved to <filename>_<timestamp>
     * 
     * @param fileName - the file associated to the output.
     * @param append - true = append the log info to the file;
     * 				   false = do NOT append the log info to the file.
     * @param bSavePrevious - true = preserve previous file;
     *                        false = do NOT preserve previous file
     */
    public FileOutput(String fileName, boolean append, boolean bSavePrevious) {
    	this(fileName,append,bSavePrevious,null);    
    	
    }
    
    /**
     * Another Constructor.
     * This constructor is to ensure proper permission on the file, if it is created as a part of 
     * this constructor. The caller should pass the permission bit set. 
     * e.g. 775 user and group has rwx permission, and world has r-x permission.
     *             
     * 
     * @param fileName - the file associated to the output.
     * @param append - true = append the log info to the file;
     * 				   false = do NOT append the log info to the file.
     * @param bSavePrevious - true = preserve previous file;
     *                        false = do NOT preserve previous file
     * @param filePerm - desired file permission if it does not exist yet. 
     * 
     */
    public FileOutput(String fileName, boolean append, boolean bSavePrevious, 
    		          String filePerm) {
    	// The PrintStream base wraps System.out only to satisfy the superclass; output goes
    	// through the handler, and all print paths used here are overridden.
    	super(System.out, false);
 
    	try {
    		boolean toSetFilePerm=false;
    		if (filePerm != null) {
    			// The existence test runs before updateOldFiles and the handler create the file,
    			// so permissions are set only on a file this constructor creates.
    			toSetFilePerm = !(new File(fileName)).exists() && (filePerm != null);
    		}
        	
        	m_fileName = fileName;
            if (!append)  {
            	// Without append, old copies are renamed or deleted first so the handler starts
            	// from a fresh file.
            	updateOldFiles(fileName, bSavePrevious);
            }
        	
            // An empty pattern makes FileHandler throw an IllegalArgumentException.
		    handler= new FileHandler(fileName, append); 
		    // Handler write errors go to the shared error manager, which reports only the first
		    // one.
		    handler.setErrorManager(sErrMngr);
		
		    handler.setFormatter(new Formatter() {
			    public String format(LogRecord record) {
			        // We write the message without any other elements.
				    return   record.getMessage() + "\n";
				}
		    });
		    if (toSetFilePerm) {
		    	modifyFilePerm(fileName, filePerm);
		    }
    	} catch (IOException io) {
		    // Creation errors are printed, not thrown; handler stays null and isValidOutput then
		    // turns every print and close into a no-op.
		    System.out.println(
                msgBndl.getMessage(PrCrMsgID.FILEOUTPUT_CREATION_FAILED_IOERROR, true, 
                                   fileName) +  
		    		           io.getMessage());
		  
		} catch (SecurityException so) {
			System.out.println(
				msgBndl.getMessage(PrCrMsgID.FILEOUTPUT_CREATION_FAILED_SECURITYERROR, true, 
			                       fileName));
		} catch (IllegalArgumentException iae) {
			System.out.println(msgBndl.getMessage(PrCrMsgID.FILENAME_EMPTY, true));
		} 
	}

    /**
     * Constructor.
     * 
     * The file handler is associated with fileName. 
     * 
     * @param filePath - the string containing the path of the file(s)
     * associated to the output. 
     * If the string pattern '%g' is used, then more than
     * one output file can be created.
     * @param limit  - the maximum number of bytes that can be written to a file. 
     * 				    limit should be equal or smaller than 2GB (limit <= Integer.MAX_VALUE).
     * @param count  - the number of files to use. 
     */
    public FileOutput(String filePath, int limit, int count) {
    	this(filePath, limit, count, false,false);
    }
    
    /**
     * Constructor.
     * 
     * The file handler is associated with fileName.  
     * 
     * @param filePath - the string containing the path of the file(s)
     * associated to the output. 
     * If the string pattern '%g' is used, then more than
     * one output file can be created.
     * @param limit  - the maximum number of bytes that can be written to a file. 
     * 				   limit should be equal or smaller than 2GB (limit <= Integer.MAX_VALUE).
     * @param count  - the number of files to use. 
     * @param append - true = append the log info to the file.
     * 				   false = the destination file is set to 0 length.
     */
    public FileOutput(String filePath, int limit, int count, boolean append) {
    	this(filePath, limit, count, append, false);
    }
    
    public FileOutput(String filePath, int limit, int count, boolean append, boolean bSavePrevious) {
    	this(filePath, limit, count, append, bSavePrevious, null);
    }
    
    /**
     * Constructor.
     * 
     * The file handler is associated with fileName.  
     * 
     * @param filePath - the string containing the path of the file(s)
     * associated to the output. 
     * If the string pattern '%g' is used, then more than
     * one output file can be created.
     * @param limit  - the maximum number of bytes that can be written to a file. 
     * 				   limit should be equal or smaller than 2GB (limit <= Integer.MAX_VALUE).
     * @param count  - the number of files to use. 
     * @param append - true = append the log info to the file.
     * 				   false = the destination file is set to 0 length.
     * @param bSavePrevious - true = preserve previous files;
     *                        false = do NOT preserve previous files
     * @param filePerm - desired file permission if it does not exist yet. 
     */
    public FileOutput(String filePath, int limit, int count, boolean append, boolean bSavePrevious,
    		          String filePerm) {
    	// Same setup as the single-file constructor but with rotation by size limit and file
    	// count.
    	super(System.out, false);
    	 
    	try {
    		boolean toSetFilePerm=false;
    		if (filePerm != null) {
    			toSetFilePerm = !(new File(filePath)).exists() && (filePerm != null);
    		}
    	   
    		m_fileName = filePath;
           
            if (!append) {
            	updateOldFiles(filePath, bSavePrevious);
            }
            
		    // An empty pattern makes FileHandler throw an IllegalArgumentException.
		    handler= new FileHandler(filePath, limit, count, append); 
		    handler.setErrorManager(sErrMngr);
		
		    handler.setFormatter(new Formatter() {
		        /*
		         * A customized formatter. Message body is printed 
		         * out standalone. 
		         * @return String - the log message
		         */
			    public String format(LogRecord record) {
				    return   record.getMessage() + "\n";
				}
		    });
		    if (toSetFilePerm) {
		    	// with several files the handler writes the first one as <file>.0
		    	String file = filePath;
		    	// With count 1 the handler writes the plain path; with count 3 and path trace.log
		    	// the first file is trace.log.0.
		    	if (count > 1) {
		    		file += ".0";
		    	}
		    	modifyFilePerm(file, filePerm);
		    }
		} catch (IOException io) {
	    
				System.out.println(
                    msgBndl.getMessage(PrCrMsgID.FILEOUTPUT_CREATION_FAILED_IOERROR, true, 
                                       filePath) +
					           io.getMessage());
	 
		} catch (SecurityException so) {
			System.out.println(
				msgBndl.getMessage(PrCrMsgID.FILEOUTPUT_CREATION_FAILED_SECURITYERROR, true, 
                                   filePath));
		} catch (IllegalArgumentException iae) {
		    // An empty path gets its own message; other illegal arguments, such as a bad limit or
		    // count, get the generic one.
		    if (filePath.equals("")) {
				System.out.println(msgBndl.getMessage(PrCrMsgID.FILENAME_EMPTY, true));
			} else {
				System.out.println(msgBndl.getMessage(PrCrMsgID.FILEOUTPUT_CREATION_FAILED_ILLEGALARGUMENT,
						                              true, filePath));
			}	  
		} 
	}
	
    /**
     * Returns the file name contained in the Output object 
     * @return the string containing the file name.
     */
	public String getFileName() {
		return m_fileName;
	}
	
    /**
     * Close the stream.
     */
    public void close() {
    	try {
    		// A handler that was never created is left alone, so closing after a failed
    		// construction does nothing.
    		if (isValidOutput()) {
    			handler.close();
    		}
		} catch (SecurityException se) {
			System.out.println(
                    msgBndl.getMessage(PrCrMsgID.FILEOUTPUT_CLOSE_FAILED, true, m_fileName));
	    }   
    }

    /**
     * Prints the message into the file.
     * @param logrecord - the log LogRecord to print.
     */
    public synchronized void  print(LogRecord logrecord) {
    	 // Synchronized so records from several threads are published one at a time.
    	 if (isValidOutput()) {
             handler.publish(logrecord);
    	 }
    }
    
    public void println(Object obj) {
    	String  msg = String.valueOf(obj);
        print(msg);
    }
    
    public void println(String msg) {
    	print(msg);
    }

    public void print(String msg) {
    	LogRecord lr = new LogRecord(SRVLevel.ALL, msg);
        print(lr);
    }
    
    /**
     * Check if the OutputDestination is the same as this current object
     * @param out -  the OutputDestination to compare
     * @return boolean- true if the objects are the same, false otherwise
     */
    public boolean equals(Output out) {
    	// The cast throws ClassCastException for an Output that is not a FileOutput.
    	FileOutput fo = (FileOutput) out;
    	
    	if (m_fileName.equals(fo.m_fileName)) {
    		return true;
    	}
    	return false;
    }
    
    public boolean isValidOutput() {
    	return (handler != null);
    }

    /**
     * Renames or deletes the file and its numbered rotations in the same directory; files in other
     * directories are never touched.
     */
    private static void updateOldFiles(String filePath, boolean bSave) {
	
		int idx   = 0;

		File f = new File(filePath);
		String name = f.getName();
		String path = f.getParent();
		if (path == null) {
			path = ".";
		}
	
	
		File dir = new File(path);
		// list returns null when the directory is missing or unreadable, which ends the method
		// after a message.
		String[] list = dir.list();
	
		File newFile;
		File oldFile;
		String separator = System.getProperty("file.separator");
		
		String strTimeStamp = getTimeStamp();
	
		if (list == null) {
			System.out.println(msgBndl.getMessage(PrCrMsgID.DIRECTORY_NOT_EXIST, true, dir));
			return;
		}
	
		// loop over the list of files in the directory, saving or deleting
		// the old file <name> and its numbered versions (<name>.X)
		for (idx = 0; idx < list.length; idx++)  {
			if (list[idx].equals(name)) {
				oldFile = new File(path + separator + list[idx]);
				if (bSave)  {
					newFile = new File(path + separator +
					list[idx] + "_" +strTimeStamp);
					if (oldFile.exists())
						oldFile.renameTo(newFile);
				}
				else if (oldFile.isFile())
					oldFile.delete();
		    } else if (list[idx].startsWith(name) &&
		               list[idx].length() > name.length() &&
		               list[idx].charAt(name.length()) == '.')  {
		    	// Only delete files with extensions that are numbers, as would have been generated
		    	// by this stream class
		    	String strTmp = list[idx].substring(name.length() + 1);
		    	// A suffix holding an underscore is a file saved earlier, so it is skipped and
		    	// older saves survive; for trace.log.2_20240101120000 nothing happens.
		    	if (strTmp != null && strTmp.length() > 0 && strTmp.indexOf('_') == (-1))  {
		    		boolean bValid = true;
		    		// Only purely numeric suffixes count as rotations; trace.log.bak is left in
		    		// place.
		    		try {
		    			// Try converting the remaing portion to the number
						new Integer(strTmp).intValue();
					} catch (NumberFormatException nfe)  {
						bValid = false;
					} catch (Exception e)  {
						bValid = false;
					}
					if (bValid) {
						oldFile = new File(path + separator + list[idx]);
					
						if (bSave)  {
							newFile = new File(path + separator +
						    list[idx] + "_" +strTimeStamp);
							if (oldFile.exists())
								oldFile.renameTo(newFile);
						} else if (oldFile.isFile())
							oldFile.delete();
					}
		    	}		    	
		    }
		}
	}
	
	/**
	 * Second resolution, so two saves within the same second produce the same target name.
	 */
	private static String getTimeStamp() {
		String strTimeStamp = null;
	 
		SimpleDateFormat sdf =
		new SimpleDateFormat("yyyyMMddHHmmss");
     
		strTimeStamp = sdf.format(new Date());
		
		return strTimeStamp;
	}
	
	/**
	 * Runs chmod with the given mode; a failure is written into this log, not thrown.
	 */
	private void modifyFilePerm(String fileName, String filePerm) {
	   // Handle unix system only. 
	   if (!(new SystemFactory()).CreateSystem().isUnixSystem()) {
   		   return;
	   }
	   
	   if ((fileName == null) || (fileName.length() == 0) || (filePerm == null)) {
		   return;
	   }
	   String[] cmdToRun = { "/usr/bin/chmod", filePerm, fileName };

	   StringBuilder errMsg = new StringBuilder();
	   boolean toReportPermFailure = false;
	   try {
	     Runtime rt = Runtime.getRuntime();
	     Process proc = rt.exec(cmdToRun);
	     // Waiting first means the exit value is read only after the process has ended.
	     proc.waitFor();
	     if (proc.exitValue() != 0) {
	    	 // Handle failure 	  
	    	 toReportPermFailure = true;
   	     
		     String s = null;
		     BufferedReader stdInput = new BufferedReader(new InputStreamReader(proc.getInputStream()));
	  
            // Read the output from the command
		    while ((s = stdInput.readLine()) != null) {
		    	errMsg.append(s);
		    }
	  
            // Read any errors from the attempted command
		    BufferedReader stdErr = new BufferedReader(new InputStreamReader(proc.getErrorStream()));
	  
		    while ((s = stdErr.readLine()) != null) {
		    	errMsg.append(s);
		    }         
		}
	  } catch (IOException e) {
		  toReportPermFailure = true;
		  errMsg.append(e.getMessage());
      } catch (InterruptedException e) {
    	  toReportPermFailure = true;
    	  errMsg.append(e.getMessage());
      }
	  // The failure report goes through print, so it lands in the log file itself.
	  if (toReportPermFailure) {
		  print("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX" 
				+ LSEP + "Trace(ERROR): Failure in setting the permissions for this file." 
				+ LSEP + errMsg.toString() + LSEP + "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
	  }
	} // End of routing modifyFilePerm

    private StreamHandler handler = null;

    private String m_fileName = null;

    private static MessageBundle msgBndl;
    static {
        msgBndl = MessageBundle.getMessageBundle(PrCrMsgID.facility);
        msgBndl.setPackage("oracle.cluster.resources");
    }
    
    private SRVErrorManager sErrMngr =  new SRVErrorManager();
   
    static  int i = 0; 
    static final String LSEP = System.getProperty("line.separator");
}
