package oracle.install.commons.swing;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;

/** Stand-in for the installer framework's multi-line label: word-wrapped read-only text. */
public class MultilineLabel extends MultiLineLabel
{
   public MultilineLabel()
   {
      super(WordWrapper.getTextWrapper(), "");
   }
}
