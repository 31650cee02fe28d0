package oracle.install.commons.flow;

import java.net.URL;

/** Stand-in for the installer framework's flow data source: the response file the flow's beans are filled from. */
public class FlowDataSource
{
   private final URL m_source;

   public FlowDataSource(URL source)
   {
      m_source = source;
   }

   public URL getSourceURL()
   {
      return m_source;
   }
}
