/*
 * Checks the cluster wallet through CLSW. A secret set in one initialize/terminate session is read
 * back in the next and is not stored as plain text. Missing wallets, existing wallets and missing
 * aliases each raise their own exception. A wallet is named by two strings, and deleteWallet with
 * an empty alias removes the whole wallet, while a named alias removes only that entry.
 */
package oracle.cluster.wallet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import stub.State;

/**
 * A secret stored in and read from the cluster wallet.
 */
class CLSWTest
{
   @Test
   void secretStoredAndRead() throws Exception
   {
      CLSW w = CLSW.getInstance();
      w.initializeCLSW();
      if (w.isWalletExists("CLSWTEST", "stored"))
         w.deleteWallet("CLSWTEST", "stored", "");
      w.openWallet("CLSWTEST", "stored");
      w.setSecret("CLSWTEST", "stored", "pcmradmin", "s3cret");
      w.terminateCLSW();
      // the wallet file keeps the secret encrypted
      assertFalse(Files.readString(State.file("wallet", "CLSWTEST_stored.wlt").toPath()).contains("s3cret"));

      w.initializeCLSW();
      // A new session reads back the secret stored in the previous one.
      assertEquals("s3cret", w.getSecret("CLSWTEST", "stored", "pcmradmin"));
      w.terminateCLSW();
   }

   @Test
   void missingWalletsAndAliases() throws Exception
   {
      CLSW w = CLSW.getInstance();
      w.initializeCLSW();
      assertFalse(w.isWalletExists("CLSWTEST", "none"));
      assertThrows(CLSWNotExistException.class, () -> w.getSecret("CLSWTEST", "none", "u"));
      assertThrows(CLSWNotExistException.class, () -> w.setSecret("CLSWTEST", "none", "u", "p"));
      if (!w.isWalletExists("CLSWTEST", "rules"))
         w.openWallet("CLSWTEST", "rules");
      assertThrows(CLSWAlreadyExistException.class, () -> w.openWallet("CLSWTEST", "rules"));
      assertThrows(CLSWAliasNotExistException.class, () -> w.getSecret("CLSWTEST", "rules", "nobody"));
      w.setSecret("CLSWTEST", "rules", "u", "p");
      // Only alias "u" goes; the wallet remains until the empty-alias delete below.
      w.deleteWallet("CLSWTEST", "rules", "u");
      assertThrows(CLSWAliasNotExistException.class, () -> w.getSecret("CLSWTEST", "rules", "u"));
      w.deleteWallet("CLSWTEST", "rules", "");
      assertFalse(w.isWalletExists("CLSWTEST", "rules"));
      w.terminateCLSW();
      // terminating a context that is not initialized is refused
      assertThrows(CLSWException.class, w::terminateCLSW);
   }
}
