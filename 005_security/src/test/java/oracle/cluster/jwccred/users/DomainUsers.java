/*
 * Test helper that walks the slash-separated domain path from the root, creating any missing
 * domain. It then puts in a user sub-domain holding one USERPASS set, which is what CRSCredManager
 * reads.
 */
package oracle.cluster.jwccred.users;

import oracle.clscred.CredDom;
import oracle.clscred.CredFlags;
import oracle.clscred.CredType;
import oracle.clscred.UserPass;
import oracle.clscred.impl.CredNative;

/** Puts a user into a credential domain the way the code's own credential calls do. */
public final class DomainUsers {

    public static void add(String domain, String user, String password) throws Exception {
        CredDom dom = new CredNative(CredFlags.NONE).getRootDom();
        for (String name : domain.split("/")) {
            CredDom sub = dom.findDom(CredFlags.NONE, name);
            dom = sub != null ? sub : dom.createDom(name, CredFlags.NONE);
        }
        // REPLACEEXISTING lets add be called again for the same user without failing.
        dom.createDom(user, CredFlags.REPLACEEXISTING).createCredSet(CredFlags.NONE, CredType.USERPASS)
           .addMemberUserPass(new UserPass.Builder(user, password).build());
    }
}
