package oracle.cluster.crs;

/**
 * Class that represents the result of a request action 
 * on a resource.
 */
public interface ActionStatus
{
  /** 
   *
   * @return the error message that was received after the action on the specified resource failed
   *
   * @sa clsreqaction(7CLUST)
   */ 
  public String getErrorMessage();

  /** 
   * 
   * @return the warnings that were received after the action was requested on the specified resource
   *
   * @sa clsreqaction(7CLUST)
   */ 
  public String getWarningMessage();

  /** 
   *
   *  @param valueName specifies valueName
   *
   *  @return the value of given valueName
   *
   *  @sa clsreqaction(7CLUST)
   */ 
  public String getActionValue(String valueName);

  /** 
   *
   * @return if action resulting in the error message
   */ 
  public boolean isError();

  /**
   *
   * @return if action resulting in the warning
   */ 
  public boolean isWarning();
}
