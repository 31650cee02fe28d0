package oracle.sysman.assistants.util.sqlEngine;

/** Stand-in for the assistant backend library's plain SQL session: runs text, returns its output. */
public interface SQLInterface
{
   /** Runs sql (a statement, a PL/SQL block or SQL tool commands); returns its output lines. */
   String[] executeQuery(String sql) throws SQLFatalErrorException, InterruptedException;
}
