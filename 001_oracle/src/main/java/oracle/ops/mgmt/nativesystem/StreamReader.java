/*
 * A thread that reads an InputStream until end of stream, traces each line prefixed with the
 * stream-type tag, and collects the lines into a String array. Callers start it, join it, then
 * call getBuffer.
 */
package oracle.ops.mgmt.nativesystem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;

public class StreamReader extends Thread
{
    InputStream m_is;
    String[] m_buffer;
    String m_streamType;
    
    public StreamReader(InputStream is, String streamType)
    {
        m_is = is;
        m_streamType = streamType;
    }
    
    public String[] getBuffer() {
     return m_buffer;   
    }

    @Override
    public void run()
    {
        try
        {
            // Use a growable buffer since we have no idea how big the output will be
            InputStreamReader isr = new InputStreamReader(m_is);
            BufferedReader br = new BufferedReader(isr);
            String line=null;
            int i=0;
            Trace.out("In StreamReader.run ");
            Vector localBuf = new Vector();
            while ( (line = br.readLine()) != null)
            {
                Trace.out( m_streamType + ">" +  line);    
                localBuf.addElement(line);
            }
            // The array is built only after readLine returns null, so getBuffer gives null before
            // run ends or when an IOException stops the read.
            m_buffer = new String[localBuf.size()];
            localBuf.copyInto(m_buffer);
        } catch (IOException ioe)
          {
            ioe.printStackTrace();  
          }
    }
}
