package oracle.cluster.credentials;

/**
 * Type identification for the supported credentials sets.
 * @ingroup Credentials
 */
public enum CredentialsType {

  USERPASS(1),
  KEYPAIR(2),
  SHAREDKEY(3),
  WALLET(4);
  
  private int value;
  
  /**
   * The numeric value is what getValue hands out, so each constant's number must stay stable when
   * constants are added or reordered.
   */
  CredentialsType(int value) {
    this.value = value;
  }
  
  public int getValue() {
    return this.value;
  }  
          
}
