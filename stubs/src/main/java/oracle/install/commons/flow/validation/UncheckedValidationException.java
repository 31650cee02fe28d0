package oracle.install.commons.flow.validation;

/**
 * Stand-in for the installer framework's unchecked validation failure: a view's
 * {@code processInput} throws it to keep the page; it wraps the {@link ValidationException}.
 */
public class UncheckedValidationException extends RuntimeException
{
   public UncheckedValidationException(ValidationException cause)
   {
      super(cause.getMessage(), cause);
   }

   public ValidationException getValidationException()
   {
      return (ValidationException) getCause();
   }
}
