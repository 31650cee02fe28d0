/*
 * Signals a bad path through an exception that carries only a message.
 */
package oracle.ops.mgmt.cluster;

public class InvalidPathException extends Exception
{
  public InvalidPathException(String message) {
    super(message);
  }
}
