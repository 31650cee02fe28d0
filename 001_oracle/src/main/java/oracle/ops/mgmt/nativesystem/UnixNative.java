/*
 * Declares static native entry points with no Java bodies. startDaemon returns a String; every
 * other method returns void and reports only through a NativeResult that the caller supplies.
 */
package oracle.ops.mgmt.nativesystem;

public class UnixNative {

    public static native String startDaemon(String path, String cmd, String logpathname) ;


    public static native void validateRawDevice(String devName,
                                                NativeResult nativeResult);

    public static native void validateDevice(String devName,
                                             NativeResult nativeResult);

    
    public static native void isACFS(String devName, NativeResult isThisACFS);

    public static native void isAclSupported(String devName, NativeResult isAclSupported);

    public static native void isAclSet(String[] paths, NativeResult isAclSet);

    /**
     * These three are package-private, so only classes in this package can call them.
     */
    static native void getOracleGroup (NativeResult result);
    static native void getASMAdminGroup (NativeResult result);
    static native void getEffectiveGroup (NativeResult result);
    
    public static native void execCmdLocalPseduoTerm(String[] cmd,
	    									  String input,
	    									  String workingDir,
	    									  NativeResult nativeResult);
        
}
