package oracle.sysman.assistants.util.step;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.assistants.util.attributes.CommonAttributes;

import stub.State;

/**
 * Stand-in for the assistant backend library's directory service steps. The directory is the
 * directory stand-in's state (<state>/directory): the databases registered (file databases, lines
 * "<unique name>=<global name>") and those whose Label Security policies it keeps (file ols, a
 * name a line). DIR_SERVICE registers the context's database when registration is chosen and it
 * is not registered, and removes it when it is registered and registration is not chosen; the
 * database's wallet (<base>/admin/<unique name>/wallet/ewallet.p12, opened by the context's wallet
 * password) is made with its registration and removed with it, and the context's parameter
 * ldap_directory_access becomes PASSWORD (NONE without it) for the caller to apply;
 * OLS_OID_CONFIG puts the database's Label Security into the directory when asked
 * (isConfigureOLSOID), else takes it out.
 */
public class DirServiceStep extends Step
{
   public DirServiceStep(StepID id)
   {
      super(id, id == StepID.OLS_OID_CONFIG ? "Label Security directory configuration" : "Directory service registration", 100);
   }

   protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
   {
      CommonAttributes attrs = context.getCommonAttributes();
      String db = attrs.getDBUniqueName();
      try
      {
         if (getID() == StepID.OLS_OID_CONFIG)
            update("ols", db, db, context.isConfigureOLSOID());
         else if (context.isDSRegistrationSelected() != context.isDSRegistered())
         {
            update("databases", db, db + "=" + attrs.getGDBName(), context.isDSRegistrationSelected());
            context.getInitParamAttributes().getDBParameter("ldap_directory_access")
               .setValue(context.isDSRegistrationSelected() ? "PASSWORD" : "NONE");
            wallet(new File(attrs.getOracleBase() + File.separator + "admin" + File.separator + db + File.separator + "wallet"),
                   context.isDSRegistrationSelected() ? context.getWalletPassword() : null);
         }
      }
      catch (IOException e)
      {
         throw new StepExecutionException("The directory could not be updated: " + e.getMessage());
      }
   }

   /** Makes the wallet of the folder, opened by password; removes it when password is null. */
   private static void wallet(File folder, String password) throws IOException
   {
      File wallet = new File(folder, "ewallet.p12");
      if (password == null)
      {
         wallet.delete();
         return;
      }
      folder.mkdirs();
      try (java.io.OutputStream out = new java.io.FileOutputStream(wallet))
      {
         java.security.KeyStore ks = java.security.KeyStore.getInstance("PKCS12");
         ks.load(null, null);
         ks.store(out, password.toCharArray());
      }
      catch (java.security.GeneralSecurityException e)
      {
         throw new IOException(e);
      }
   }

   /** Adds (add) or removes the line of key in the directory's file. */
   private static synchronized void update(String file, String key, String line, boolean add) throws IOException
   {
      File f = State.file("directory", file);
      f.getParentFile().mkdirs();
      List<String> lines = f.isFile() ? new ArrayList<>(Files.readAllLines(f.toPath())) : new ArrayList<>();
      lines.removeIf(l -> l.equalsIgnoreCase(key) || l.toLowerCase().startsWith(key.toLowerCase() + "="));
      if (add)
         lines.add(line);
      Files.write(f.toPath(), lines);
   }

   public String getStepLogFileName()
   {
      return getID() == StepID.OLS_OID_CONFIG ? "olsOidConfig.log" : "dirService.log";
   }
}
