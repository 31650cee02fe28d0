package stub.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import org.h2.tools.TriggerAdapter;

/**
 * Stand-in for the database server: the one container of a database that is not a container
 * database (V$CONTAINERS, CON_ID 0) is the database itself, so it follows a change of the open
 * mode in V$DATABASE, also one made by a plain UPDATE (a container database's containers keep
 * their own open modes). schema.sql makes it the trigger of V$DATABASE.
 */
public class OpenModeTrigger extends TriggerAdapter
{
   @Override
   public void fire(Connection c, ResultSet oldRow, ResultSet newRow) throws SQLException
   {
      String mode = newRow.getString("OPEN_MODE");
      if ("YES".equals(newRow.getString("CDB")) || Objects.equals(mode, oldRow.getString("OPEN_MODE")))
         return;
      try (PreparedStatement p = c.prepareStatement("UPDATE SYS.V$CONTAINERS SET OPEN_MODE = ? WHERE CON_ID = 0"))
      {
         p.setString(1, mode);
         p.executeUpdate();
      }
   }
}
