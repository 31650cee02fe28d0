/*
 * Checks GNS and ASM wrap files by asking WrapfileUtil to parse them, turning any InstallException
 * from parsing into a ValidationException that carries the same error info. The ASM checks can
 * also compare the client cluster name stored in the file with an expected name, ignoring case.
 * The instance methods are reached through a lazily created single instance; the static ones need
 * no instance.
 */
package oracle.install.ivw.crs.validator;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.WrapfileUtil;

/**
 * This class implements the validation of the GNS and ASM wrap files.
 *
 */
public class WrapfileValidationHelper {
   
   /**
    * Created on the first getInstance call and reused after that.
    */
   private static  WrapfileValidationHelper instance = null; //Singleton
   
   private WrapfileValidationHelper()   {
   }
   
   public static WrapfileValidationHelper getInstance()   {
     if ( instance == null ) 
         instance = new WrapfileValidationHelper();
      
      return instance;
   }
   
        public void validateGNSWrapfile(String sGNSWrapFile) throws ValidationException {

            try {
                // Success just means the file parsed; the returned object is discarded.
                WrapfileUtil.getInstance().getGNSWrapfileObj(sGNSWrapFile);
            } catch (InstallException ie) {
                throw new ValidationException(ie.getErrorInfo());
            }
        }

        public void validateASMSWrapFile(String sASMWrapFile, ASMSettings asmBean, String clusterName) throws ValidationException {

            WrapfileUtil.ASMWrapfile asmWrapFile = null;
            try {
                asmWrapFile = WrapfileUtil.getInstance().getASMWrapfileObj(sASMWrapFile);
            } catch (InstallException ie) {
                throw new ValidationException(ie.getErrorInfo());
            }
            // The name comparison is skipped when the parsed object or its stored cluster name is
            // null.
            if (asmWrapFile != null) {
                String sClientClusterName = null;
                try {
                    sClientClusterName = asmWrapFile.getASMClientClusterName();
                } catch (InstallException ie) {
                    // Errors while reading the stored name keep the cause and error code but pass
                    // no message arguments.
                    throw new ValidationException(ie, ie.getErrorCode(), new Object[] {});
                }
                // equalsIgnoreCase means "ClusterA" in the file matches a cluster named
                // "clustera".
                if (sClientClusterName != null && !sClientClusterName.equalsIgnoreCase(clusterName)) {
                    throw new ValidationException(CRSErrorCode.INSTALL_CRS_CLIENT_ASM_CLUSTERNAME_MISMATCH, 
                                                  sClientClusterName, clusterName);
                }
            }

        }
        
        /**
         * Only checks that the ASM wrap file parses, without any cluster name comparison.
         */
        public static void validateASMSWrapFile(String sASMWrapFile) throws ValidationException {

            try {
                WrapfileUtil.getInstance().getASMWrapfileObj(sASMWrapFile);
            } catch (InstallException ie) {
                throw new ValidationException(ie.getErrorInfo());
            }
        }
        
        public static void validateClusterName(String clusterName, String wrapFile) throws ValidationException {

            WrapfileUtil.ASMWrapfile asmWrapFile = null;
            try {
                asmWrapFile = WrapfileUtil.getInstance().getASMWrapfileObj(wrapFile);
            } catch (InstallException ie) {
                throw new ValidationException(ie.getErrorInfo());
            }
            if (asmWrapFile != null) {
                String sClientClusterName = null;
                try {
                    sClientClusterName = asmWrapFile.getASMClientClusterName();
                } catch (InstallException ie) {
                    throw new ValidationException(ie, ie.getErrorCode(), new Object[] {});
                }
                if (sClientClusterName != null && !sClientClusterName.equalsIgnoreCase(clusterName)) {
                    // Same comparison as validateASMSWrapFile but with a member-cluster error
                    // code, and the arguments are in the other order: the given name first, then
                    // the name from the file.
                    throw new ValidationException(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_CLUSTERNAME_MISMATCH, 
                                                  clusterName, sClientClusterName);
                }
            }
        }
        
}
