package oracle.sysman.assistants.util.step;

import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;

/**
 * Stand-in for the assistant backend library's step context: what a running step reads from the
 * assistant that runs it (its attributes, SQL engine, error handler, log folder).
 */
public interface StepContext
{
   CommonAttributes getCommonAttributes();

   InitParamAttributes getInitParamAttributes();

   DatabaseStorageAttributes getDBStorageAtributes();

   StepSQLInterface getStepSQLInterface();

   StepErrorHandler getStepErrorHandler();

   /** The folder of the step logs. */
   String getLoggingFolder();

   /** The context's script runner over the home's perl (made on the first call, then the same). */
   PerlEngine createPerlEngine();

   /** The operation the steps run for (for example 3, 6: an operation inside another). */
   int getContextOperation();

   boolean isConfigureOLSOID();

   void setConfigureOLSOID(boolean configure);

   boolean isDSRegistered();

   boolean isDSRegistrationSelected();

   void setDatabaseCN(String cn);

   /** The password of the database's wallet (a directory registration keeps it there); none by default. */
   default String getWalletPassword()
   {
      return null;
   }

   /** Whether the home is shared by the cluster's nodes. */
   boolean validateShared();
}
