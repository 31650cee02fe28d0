package oracle.dbtools.raptor.newscriptrunner;

/**
 * Stand-in for the SQL script runner: one statement of a script (ScriptParser), as written there.
 */
public interface ISQLCommand
{
   String getSql();
}
