package oracle.bali.ewt.validate;

import java.awt.Component;
import java.util.List;

/** Stand-in for the UI toolkit's validator: checks a component's data and returns the problems found. */
public interface Validator
{
   /** The problems found in the data; empty when it is valid. */
   List<String> validate(Component component, Object data);
}
