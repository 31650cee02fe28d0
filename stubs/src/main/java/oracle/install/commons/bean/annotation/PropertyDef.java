package oracle.install.commons.bean.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the installer framework's bean property annotation, on the getter: the property
 * id bean stores use ({@code value}), whether a saved response file holds it ({@code persist})
 * and whether it is a secret (never written out, {@code secure}).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PropertyDef
{
   String value();

   boolean persist() default true;

   boolean secure() default false;
}
