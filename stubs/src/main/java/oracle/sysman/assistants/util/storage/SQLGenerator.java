package oracle.sysman.assistants.util.storage;

import java.io.File;
import java.util.Map;

import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * Stand-in for the assistant backend library's maker of the CREATE PLUGGABLE DATABASE statement of
 * a pluggable database: from the seed (admin user, file name conversion from the seed's files to
 * the database's, default user tablespace) or from a description file (USING, source file name
 * conversion to the files restored or unpacked from an archive, NOCOPY; the files copied to the
 * database's folder; or the conversions and copy choice given).
 */
public class SQLGenerator
{
   private final String m_text;
   private final String m_error;

   SQLGenerator(PluggableDatabaseBean pdb, StepContext context, String sourceConvert, String convert, boolean copy)
   {
      String text = null;
      String error = null;
      try
      {
         text = generate(pdb, context.getCommonAttributes(), sourceConvert, convert, copy);
      }
      catch (VariableNotFoundException | VariableFormatException | IllegalStateException e)
      {
         error = e.getMessage();
      }
      m_text = text;
      m_error = error;
   }

   private static String generate(PluggableDatabaseBean pdb, CommonAttributes attrs, String sourceConvert,
                                  String convert, boolean copy)
      throws VariableNotFoundException, VariableFormatException
   {
      StringBuilder sql = new StringBuilder("CREATE PLUGGABLE DATABASE " + pdb.m_pdbDBName);
      int type = pdb.getCreatePDBType();
      if (type == 1 || type == 5)
      {
         String user = pdb.getAdminUserName() != null ? pdb.getAdminUserName() : "PDBADMIN";
         String password = pdb.getAdminUserPassword() != null ? pdb.getAdminUserPassword()
            : attrs.getPassword(CommonAttributes.SYSDBA_USER_NAME);
         if (password == null)
            throw new IllegalStateException("No password for the admin user " + user + " of " + pdb.m_pdbDBName);
         sql.append(" ADMIN USER ").append(user).append(" IDENTIFIED BY \"").append(password).append("\"");
         if (!pdb.useOMFLocation())
            sql.append(convert("FILE_NAME_CONVERT", pdb.getDatafileToSourceFileMap(), false));
         if (pdb.isCreateUserTableSpace())
         {
            sql.append(" DEFAULT TABLESPACE USERS DATAFILE");
            if (!pdb.useOMFLocation())
               sql.append(" '").append(attrs.replaceVariables(pdb.getPdbDatafileFolder())).append(File.separator)
                  .append("users01.dbf'");
            sql.append(" SIZE 5M REUSE AUTOEXTEND ON MAXSIZE UNLIMITED");
         }
         return sql.toString();
      }
      String xml = pdb.getMetaDataFile();
      if (xml == null)
         throw new IllegalStateException("No description file for the pluggable database " + pdb.m_pdbDBName);
      if (pdb.isCreateAsClone())
         sql.append(" AS CLONE");
      sql.append(" USING '").append(attrs.replaceVariables(xml)).append("'");
      if (sourceConvert != null || convert != null)
      {
         if (sourceConvert != null && !sourceConvert.isEmpty())
            sql.append(" SOURCE_FILE_NAME_CONVERT=(").append(sourceConvert).append(")");
         sql.append(copy ? " COPY" : " NOCOPY");
         if (copy && convert != null && !convert.isEmpty())
            sql.append(" FILE_NAME_CONVERT=(").append(convert).append(")");
      }
      else if (type == 4 && !pdb.getDatafileToSourceFileMap().isEmpty())
         // from a description file alone (nothing restored): the files are copied to where the
         // database's go, or used where they are
         sql.append(copy ? " COPY" + convert("FILE_NAME_CONVERT", pdb.getDatafileToSourceFileMap(), false) : " NOCOPY");
      else if (type == 2 && !pdb.getDatafiles().isEmpty())
         // from an archive: its files were unpacked where the database's files go
         sql.append(convert("SOURCE_FILE_NAME_CONVERT", unpacked(pdb, attrs), true)).append(" NOCOPY");
      else if (!pdb.getDatafileToSourceFileMap().isEmpty())
         sql.append(convert("SOURCE_FILE_NAME_CONVERT", pdb.getDatafileToSourceFileMap(), true)).append(" NOCOPY");
      else
         sql.append(" NOCOPY");
      return sql.append(" TEMPFILE REUSE").toString();
   }

   /** Each file of an archive where it was unpacked to the path the description file gives it. */
   private static Map<String, String> unpacked(PluggableDatabaseBean pdb, CommonAttributes attrs)
      throws VariableNotFoundException, VariableFormatException
   {
      Map<String, String> files = new java.util.LinkedHashMap<>();
      for (CloneDataFileAttributes f : pdb.getDatafiles())
         files.put(attrs.replaceVariables(f.getName()), ("TEMPORARY".equals(f.m_tblSpaceContents)
            ? pdb.getTempfileIDNameMapFromMDFile() : pdb.getDatafileIDNameMapFromMDFile()).get(f.m_ID));
      return files;
   }

   /** CLAUSE=('from', 'to', ...) of the map destination to source (the source first). */
   private static String convert(String clause, Map<String, String> destToSource, boolean skipSame)
   {
      StringBuilder pairs = new StringBuilder();
      for (Map.Entry<String, String> e : destToSource.entrySet())
      {
         if (e.getValue() == null || (skipSame && e.getValue().equals(e.getKey())))
            continue;
         pairs.append(pairs.length() == 0 ? "" : ", ").append("'").append(e.getValue()).append("', '")
            .append(e.getKey()).append("'");
      }
      return pairs.length() == 0 ? "" : " " + clause + "=(" + pairs + ")";
   }

   /** The statement, or null when it cannot be made (getErrorMessage says why). */
   public String getDefinitionText()
   {
      return m_text;
   }

   public String getErrorMessage()
   {
      return m_error;
   }
}
