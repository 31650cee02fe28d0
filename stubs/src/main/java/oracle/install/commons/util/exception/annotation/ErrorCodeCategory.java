package oracle.install.commons.util.exception.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the installer framework's error-code enum annotation: the message prefix (type,
 * e.g. "INS"), the bundle class holding the texts, and help and hint ids.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ErrorCodeCategory
{
   String type();

   String resourceBundle();

   String helpId() default "";

   String hintId() default "";
}
