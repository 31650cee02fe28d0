/*
 * Declares static native bindings that have no Java bodies, so each call goes straight to native
 * code and throws UnsatisfiedLinkError if no loaded library supplies it. The class has no fields,
 * so the calls share no Java-side state. Results come back in one of two ways: some methods return
 * a String, int or boolean directly, while others take a NativeResult that the caller must create
 * beforehand and read afterwards. The registry calls are keyed by a node name plus a key path, and
 * some of them also take a RegistryKeyData object; one service call takes a ServiceData object.
 */
package oracle.ops.mgmt.nativesystem;

import oracle.ops.mgmt.command.registry.RegistryKeyData;
import oracle.ops.mgmt.command.service.ServiceData;

public class WindowsNative
{

  /**
   * Takes no arguments, and the returned String comes entirely from native code; nothing in this
   * class inspects it.
   */
  public static native String initializeClusterThread();

  /**
   * The source and destination are passed as plain strings, and the String result is produced by
   * native code.
   */
  public static native String copyFileCluster(String in, String out);

  public static native String removeFileCluster(String in);

  /**
   * Takes a NativeResult as its first argument and also returns a String, so it uses both result
   * styles the class offers; force is passed to native code unchanged.
   */
  public static native String removeDirCluster(NativeResult nativeResult, String in, boolean force);

  public static native String moveFileCluster(String in, String out);

  /**
   * Because it returns void, the only output is what native code writes into freeSpace.
   */
  public static native void getFreeSpace(String path, NativeResult freeSpace);

  /**
   * Takes a node name and returns a String rather than a boolean.
   */
  public static native String isNodeAccessible(String node);

  /**
   * Reports through an int return instead of a NativeResult; the two trailing strings go to native
   * code unchanged.
   */
  public static native int RegCopyKey(String nodeName,
                                      String source,
                                      String dest,
                                      String privDomain,
                                      String domainUser);

  /**
   * RegCreateKey and RegDeleteKey share one shape: node name, key path, a NativeResult, then a
   * user string. Both return void, so the NativeResult is their only result channel.
   */
  public static native void RegCreateKey(String nodeName,
                                         String keypath,
                                         NativeResult nativeResult,
                                         String admDomainUser);

  public static native void RegDeleteKey(String nodeName,
                                         String keypath,
                                         NativeResult nativeResult,
                                         String admDomainUser);

  /**
   * Like RegCopyKey, it returns an int and takes no NativeResult.
   */
  public static native int RegDeleteEmptyKey(String nodeName, 
                                             String keypath,
                                             String privDomainUser);


  /**
   * RegSetValueDataObject and RegGetDataObject take identical arguments. Since both return void,
   * the caller-supplied RegistryKeyData and NativeResult objects are the only way data moves back
   * to Java.
   */
  public static native void RegSetValueDataObject(String nodeName,
                                                  String keypath,
                                                  String valueName,
                                                  RegistryKeyData regObj,
                                                  NativeResult nativeResult,
                                                  String privilegedDomainUser);

  public static native void RegGetDataObject(String nodeName,
                                             String keypath,
                                             String valueName,
                                             RegistryKeyData regObj,
                                             NativeResult nativeResult,
                                             String privilegedDomainUser);

  /**
   * Has the same shape as the value calls, except that it ends in a boolean isComputerNode instead
   * of a user string.
   */
  public static native void RegGetSubKey(String nodename,
                                         String keypath,
                                         String valuename,
                                         RegistryKeyData regObj,
                                         NativeResult stat,
                                         boolean isComputerNode);

  /**
   * values is passed as a single String, and with a void return the outcome is only in
   * nativeResult.
   */
  public static native void RegDeleteValue(String nodeName,
                                           String keyPath,
                                           String values,
                                           NativeResult nativeResult,
                                           String privilegedDomainUser);

  public static native int RegQueryKey(String nodeName,
                                       String keyPath,
                                       String privilegedDomainUser);

  /**
   * Returns a boolean and also takes a NativeResult, so a caller has both a direct return and a
   * result object to check.
   */
  public static native boolean RegKeyExists(String nodeName,
                                            String keyPath,
                                            NativeResult nativeResult,
                                            String privilegedDomainUser);

  /************************************************
  **
  **NT Service Utilties
  **
  *************************************************/


  public static native String ntCreateService(String name,
                                              String desc,
                                              String path);

  /**
   * The node name comes first; the numeric service settings are passed as ints and the account
   * password as a plain String, all unchanged.
   */
  public static native String ntCreateServiceAdvanced(String nodename,
                                                      String name,
                                                      int serviceType,
                                                      int startType,
                                                      int errorControl,
                                                      int tagId,
                                                      String binaryPath,
                                                      String loadOrderGroup,
                                                      String dependencies,
                                                      int serviceAccountType,
                                                      String serviceAccount,
                                                      String serviceAccountPassword);

  /**
   * ntCreateServiceDep and ntUpdateServiceDep share the same three-string signature and return a
   * String.
   */
  public static native String ntCreateServiceDep(String absolutePath,
                                                 String desc,
                                                 String append);


  public static native String ntUpdateServiceDep(String absolutePath,
                                                 String desc,
                                                 String append);

  public static native String ntQueryServiceDep(String pathName,
                                                String deps);

  /**
   * ntDeleteService2 is the ntDeleteService signature with one extra boolean flag; both return a
   * String from native code.
   */
  public static native String ntDeleteService(String name,
                                              String desc);

  public static native String ntDeleteService2(String name,
                                               String desc,
                                               boolean startintsafemode);

  public static native String ntMarkServiceDelete(String name,
                                                  String desc);

  public static native String ntStartService(String name,
                                             String desc,
                                             boolean first);

  /**
   * Takes the node name before the service name, unlike ntStartService, which takes no node name.
   */
  public static native String ntStopService(String nodename, String name);

  /**
   * Package-private, so only this package can call it; alongside its boolean return it takes
   * ServiceData and NativeResult objects that the caller supplies.
   */
  static native boolean ntCheckService(String name,
                                       String desc,
                                       ServiceData data,
                                       NativeResult nativeResult);

  public static native String ntStartDaemon(String path,
                                            String cmd,
                                            String logpathname,
                                            String firstUp);

  /**
   * isCFS and validateRawDevice both return void and report only through the NativeResult
   * argument.
   */
  public static native void isCFS(String devName, NativeResult isThisCFS);

  public static native void validateRawDevice(String devName,
                                              NativeResult nativeResult);

  /**
   * cmd, input and env have the same array types that RuntimeExec takes, plus exeLoc. With a void
   * return, the outcome arrives only in ret.
   */
  public static native void runRemoteExecCmd(String nodeName,
                                             String[] cmd,
                                             String[] input,
                                             String[] env,
                                             String exeLoc,
                                             NativeResult ret);
    
  /**
   * updateEnv, rebootNode and getCurrentUserName take only a NativeResult, so all of their output
   * comes back through ret.
   */
  public static native void updateEnv(NativeResult ret);
    
  public static native void registerOCX(String dllName,
                                        String location,
                                        String action, 
                                        NativeResult ret);


  public static native void rebootNode(NativeResult ret);

  public static native void getCurrentUserName(NativeResult ret);


  /****************************************************************************
   * Method: setACLs
   * @param location      directory on which the ACLs have to be applied
   * @param isRecursive   boolean variable to represent if the directory's
   *                      contents need to be modified recursively
   * @param nativeResult  NativeResult object that would be populated in the
   *                      native function. return status and error (if any)
   * This method sets ACLs for the given directory. If the directory's contents
   * need to be changed recursively then "true" is passed to the isRecursive
   * variable
   */
  static native void setACLs(String location,
                             boolean isRecursive,
                             NativeResult nativeResult);

  /****************************************************************************
   * Method: getLibraryVersion
   * @param  location     the location of the library whose version has to be 
   *                      determined
   * @param  version      NativeResult object to be filled in with the file
   *                      version of the library and error (if any)
   ***************************************************************************/

  static native void getLibraryVersion(String location, NativeResult version);

  /****************************************************************************
   * Method: setDestLocPermissions
   * @param location      location whose permissions need to be set
   * @param nativeResult  NativeResult object that would contain a return code
   *                      and error (if any)
   **************************************************************************/

  static native void setDestLocPermissions(String location,
                                           NativeResult nativeResult);


  /**
   * Package-private like setACLs and the helpers above it; it returns void, so nativeResult is its
   * only output.
   */
  static native void ntCheckRemExecServiceHandshake (String name,
                                                     NativeResult nativeResult);
}
