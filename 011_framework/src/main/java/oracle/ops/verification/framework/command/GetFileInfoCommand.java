/*
 * Runs a remote command that collects owner, group and permission data for a file, optionally
 * recursing, and turns its output into FileInfo entries. The constructor builds the argument list
 * that the base command sends to the node. execute first runs the base command and reads the
 * status it sets. On success it treats the returned value as a path to an output file on the node,
 * copies that file locally, reads it and parses each FILE tag. The result info then holds a
 * Hashtable of FileInfo keyed by file name.
 */
package oracle.ops.verification.framework.command;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.FileInfo;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.GenericUtil;
import oracle.ops.verification.util.ParsingException;

/**
 * Command to get the owner, group and permissions of the given file
 * at the remote node
*/

public class GetFileInfoCommand extends VerificationCommand
{

    /**
     * The "Prvf" bundle supplies message 5002, which is formatted with the node name for every
     * copy or read failure below.
     */
    protected static MessageBundle s_msgBundle 
            = VerificationUtil.getMessageBundle("Prvf");
    private static String m_arg1 = "-getfileinfo";
    private static String m_arg2 = "-recurse";
    private String m_configFile;
    private static final String TAG_FILE = "FILE";

    /**
     * The constructor to invoke the exectask command
     * @param nodeName The node on which the file is checked
     * @param fname The file to get the information for
     */
    public GetFileInfoCommand( String nodeName, String fname )
    {
        // Delegates with recurse set to false, so the argument array has two entries.
        this( nodeName, fname, false );
    }

    public GetFileInfoCommand( String nodeName, String fname, boolean recurse )
    {
        super( nodeName, null, null );
        m_configFile = fname;
        // The array gets a third slot only when recursing, so "-recurse" always comes after the
        // file name; for example, recurse=true gives {"-getfileinfo", fname, "-recurse"}.
        String args[] = null;
        if( recurse )
            args = new String[3];
        else
            args = new String[2];
        args[0] = m_arg1;
        args[1] = m_configFile;
        if( recurse )
            args[2] = m_arg2;
        super.setArgs( args );
    }//end constructor

    /**
     * Execute the command and check for the execution result
     * @return false if the command execution failed, true otherwise
     */
    @Override
    public boolean execute()
    {
        // create NativeSystem to store output to a local file
        NativeSystem nativeSys = 
                (new SystemFactory()).CreateSystem();

        Trace.out( "GetFileVerCommand::Inside execute() " +
                           Thread.currentThread().getName() );

        boolean bResult = super.execute();
        Result result = getResult();
        // Only a failure of the base execute returns false; every later failure returns true with
        // status 2, so callers must check the status and not just the return value.
        if( !bResult )
        {
            String trcTxt = "super.execute() failed for GetFileVerCommand...";
            Trace.out( trcTxt );
            result.addTraceInfo( trcTxt );
            result.addErrorInfo("checking file version failed");
            result.setStatus(2);
            return false;
        }

        // super.execute() success
        int status = result.getStatus(); // status set by super.execute()

        // Status 1 here was set by super.execute() and marks a successful run on the node.
        if( status == 1 ) // verification was successful
        {
            String resultString[] = getCommandResult().getResultString();
            // The value taken from the joined output is used as the remote path of a file that
            // holds the real listing, not as the listing itself.
            String output = VerificationUtil.fetchVerificationValue(
                                    VerificationUtil.strArr2String(resultString));
            Hashtable<String, FileInfo> fileList = new Hashtable<String, FileInfo>();

            // we have anticipated that the existence of this file has been verified
            // so we will pick up the actual file contents from remote node.
            String outputFileName = output.trim();
            // The local name is built as destLoc + node + "." + base name. For example, node "n1"
            // and remote "/tmp/a/out.txt" give destLoc + "n1.out.txt", which keeps copies from
            // different nodes apart.
            String shortFileName = 
                    outputFileName.substring(outputFileName.lastIndexOf(File.separator) + 1);
            String destinationFileName = VerificationUtil.getDestLoc() + m_node + "." + shortFileName;
            
            // copy from remote system to local node
            nativeSys.copyFile(m_node, outputFileName, "localnode", destinationFileName);
            // copyFile's outcome is not checked, so the presence of the local copy is the only
            // sign that the copy worked.
            File destinationFile = new File(destinationFileName);
            if( !destinationFile.exists() )
            {
                // nothing copied so copyFile might be failed
                result.setStatus(2);
                
                ErrorDescription errorDesc
                                 = new ErrorDescription(
                                           s_msgBundle.getMessage(
                                                "5002",
                                                false,
                                                new String[] {m_node}));
                result.addErrorDescription(errorDesc);
                
                // Returns true even though the check failed; status 2 and the error description
                // carry the failure.
                return true;
            }

            // read from the destination file
            StringBuffer outputBuffer = new StringBuffer();
            try 
            {
                // create a reader
                BufferedReader destinationFileBR = 
                        new BufferedReader(new FileReader(destinationFile));
                String line;
                // readLine drops line terminators, so the lines are joined with no separator
                // between them.
                while (null != (line = destinationFileBR.readLine())) 
                    outputBuffer.append(line);
                destinationFileBR.close();
                output = outputBuffer.toString();
                Trace.out(output);
            } 
            catch (FileNotFoundException e) 
            {
                result.setStatus(2);
                
                ErrorDescription errorDesc
                                 = new ErrorDescription(
                                           s_msgBundle.getMessage(
                                                "5002",
                                                false,
                                                new String[] {m_node}));
                result.addErrorDescription(errorDesc);
                
                return true;
            } 
            catch (IOException e) 
            {
                result.setStatus(2);
                
                ErrorDescription errorDesc
                                 = new ErrorDescription(
                                           s_msgBundle.getMessage(
                                                "5002",
                                                false,
                                                new String[] {m_node}));
                result.addErrorDescription(errorDesc);
                
                return true;
            }
            finally
            {
                // Because this is a finally block, both the remote and local copies are removed
                // even when a catch block returns early.
                nativeSys.removeFile(m_node, outputFileName);
                nativeSys.removeFile("localnode", destinationFileName);
            }

            Vector infStrs = null;
            try
            {
                output = output.replaceAll("\n", "");
                infStrs = GenericUtil.getAllStrByTags( output, TAG_FILE );

                // getAllStrByTags returns a raw Vector, so each element is cast to String before
                // key lookup.
                for( Object fmtdObj : infStrs )
                {
                    String fmtdStr = (String)fmtdObj;
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.setStatus( GenericUtil.getValueByKey(fmtdStr, "STATUS") );
                    fileInfo.setErrorString( GenericUtil.getValueByKey(fmtdStr, "ERROR") );
                    fileInfo.setFileName( GenericUtil.getValueByKey(fmtdStr, "NAME") );
                    fileInfo.setFileOwner( GenericUtil.getValueByKey(fmtdStr, "USER") );
                    fileInfo.setFileGroup( GenericUtil.getValueByKey(fmtdStr, "GROUP") );
                    fileInfo.setFilePermissions( 
                            GenericUtil.getValueByKey(fmtdStr, "PERMISSIONS") );

                    // Entries are keyed by the NAME value, so a later FILE block with the same
                    // name replaces the earlier one.
                    fileList.put( fileInfo.getFileName(), fileInfo );
                }
            }
            catch(ParsingException p)
            {
                Trace.out(p);
                result.setStatus( 2 );
                result.addTraceInfo("Parsing of the output failed");
                result.addErrorInfo("GetFileInfoCommand failed");
            }
            
            result.addResultInfo( fileList );

            return true;
        }
        else
        {
            // Any status other than 1 from the base run is reported as status 2, and the method
            // still returns true.
            result.setStatus(2);
            return true;
        }//if status success

    }//end func execute()
}//end class GetFileInfoCommand
