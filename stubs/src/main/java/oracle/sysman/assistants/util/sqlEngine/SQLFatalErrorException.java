package oracle.sysman.assistants.util.sqlEngine;

/** Stand-in for the assistant backend library's error of a SQL engine that stops the work. */
public class SQLFatalErrorException extends Exception
{
   public SQLFatalErrorException(String message)
   {
      super(message);
   }
}
