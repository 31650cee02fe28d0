package oracle.install.library.util;

import oracle.cluster.credentials.ASMProperties;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.credentials.GNSProperties;
import oracle.install.library.resource.CommonErrorCode;

/**
 * Stand-in for the installer library's reader of credential ("wrap") files, the data files a
 * cluster exports for its clients: their ASM and GNS sections, read by the shared library's
 * credentials factory.
 */
public class WrapfileUtil
{
   private static final WrapfileUtil s_instance = new WrapfileUtil();

   public static WrapfileUtil getInstance()
   {
      return s_instance;
   }

   /** The ASM section of a client data file. */
   public static class ASMWrapfile
   {
      private final ASMProperties m_props;

      ASMWrapfile(ASMProperties props)
      {
         m_props = props;
      }

      /** The name of the cluster whose ASM serves the client. */
      public String getASMClusterName() throws InstallException
      {
         try
         {
            return m_props.getASMClusterName();
         }
         catch (CredentialsException e)
         {
            throw new InstallException(e, CommonErrorCode.INSTALL_COMMON_WRAPFILE_INVALID, e.getMessage());
         }
      }

      /** The name of the client cluster the file was made for. */
      public String getASMClientClusterName() throws InstallException
      {
         try
         {
            return m_props.getClientClusterNames();
         }
         catch (CredentialsException e)
         {
            throw new InstallException(e, CommonErrorCode.INSTALL_COMMON_WRAPFILE_INVALID, e.getMessage());
         }
      }
   }

   /** The GNS section of a client data file. */
   public static class GNSWrapfile
   {
      private final GNSProperties m_props;

      GNSWrapfile(GNSProperties props)
      {
         m_props = props;
      }

      /** The addresses at which the GNS server of the named cluster is found. */
      public String getGNSServerDiscoveryAddress(String clusterName) throws InstallException
      {
         try
         {
            return m_props.getGNSDiscoveryAddresses();
         }
         catch (CredentialsException e)
         {
            throw new InstallException(e, CommonErrorCode.INSTALL_COMMON_WRAPFILE_INVALID, e.getMessage());
         }
      }
   }

   public ASMWrapfile getASMWrapfileObj(String file) throws InstallException
   {
      try
      {
         return new ASMWrapfile(CredentialsFactory.getInstance().getASMProperties(file));
      }
      catch (CredentialsException e)
      {
         throw new InstallException(e, CommonErrorCode.INSTALL_COMMON_WRAPFILE_INVALID, file);
      }
   }

   public GNSWrapfile getGNSWrapfileObj(String file) throws InstallException
   {
      try
      {
         return new GNSWrapfile(CredentialsFactory.getInstance().getGNSProperties(file));
      }
      catch (CredentialsException e)
      {
         throw new InstallException(e, CommonErrorCode.INSTALL_COMMON_WRAPFILE_INVALID, file);
      }
   }
}
