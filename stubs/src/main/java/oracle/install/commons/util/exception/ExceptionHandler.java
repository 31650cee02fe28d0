package oracle.install.commons.util.exception;

/**
 * Stand-in for the installer framework's exception handler: registered with
 * {@link ExceptionManager#addExceptionHandler} for an exception class, it takes the exceptions of
 * that class that {@link ExceptionManager#handle} receives.
 */
public abstract class ExceptionHandler<T extends Throwable>
{
   public abstract void handleException(T exception);
}
