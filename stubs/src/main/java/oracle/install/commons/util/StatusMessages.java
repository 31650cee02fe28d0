package oracle.install.commons.util;

import java.util.ArrayList;

import oracle.install.commons.util.exception.ErrorMessage;

/** Stand-in for the installer framework's message list: the warnings and errors a check produced. */
public class StatusMessages<T extends ErrorMessage> extends ArrayList<T>
{
   public StatusMessages()
   {
   }
}
