/*
 * German-language message table for policy-set and server-pool errors, served through the standard
 * ListResourceBundle lookup. Each entry pairs a key from PrCpMsgID with a three-string array. The
 * array holds the localized message, then a "*Cause:" line and an "*Action:" line, which stay in
 * English. getContents hands the static table to the base class, which builds its key map from it
 * on first lookup, so nothing needs to be set up before use.
 */
package oracle.cluster.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle picks this class for a German locale when the bundle is requested under its base
 * name. Keys missing here are searched in the parent bundle, if one exists.
 */
public class PrCpMsg_de extends ListResourceBundle {

  /**
   * ListResourceBundle calls this to build its lookup map. Every key must be a non-null String and
   * every value non-null, or loading the bundle throws. The shared array is returned as is, not
   * copied.
   */
  public Object[][] getContents() {
    return contents;
  }

  private static final Object[][] contents =
  { { PrCpMsgID.DUPLICATE_SERVER_POOLS_FOUND_FOR_POLICYSET.ID, 

      new String[] { 
        "Serverpoolliste {0} f\u00fcr Policy-Set enth\u00e4lt eine doppelte Serverpooldefinition",      
         "*Cause: The supplied server pool list had duplicate entries.", 
        "*Action: Ensure that the server pool list provided for the policy set does not have any duplicate entries." 
      } 
    },

    { PrCpMsgID.DUPLICATE_SERVER_POOLS_FOUND_FOR_POLICY.ID, 

      new String[] { 
        "Die Konfigurations-Policy {0} hat eine Serverpoolliste {1}, die nicht mit der Serverpoolliste des Konfigurations-Policy-Sets \u00fcbereinstimmt",      
         "*Cause: The supplied server pool list had duplicate entries.", 
        "*Action: Ensure that the server pool list specified for the policy is exactly same to the server pool list of policy set." 
      } 
    },

    { PrCpMsgID.INVALID_SERVER_POOL_LIST.ID, 

      new String[] { 
        "Die Liste der f\u00fcr die Policy {1} angegebenen Serverpools {0} und die Serverpools f\u00fcr das Policy-Set stimmen nicht \u00fcberein.",      
         "*Cause: The supplied server pool list for the policy did not match the server pool list supplied for the policy set.", 
        "*Action: Make sure that the server pool list for the policy and the server pool list for the policy set must contain same server pools." 
      } 
    },

    { PrCpMsgID.DUPLICATE_POLICIES_FOUND.ID, 

      new String[] { 
        "Die Policy-Liste {0} enth\u00e4lt doppelte Policy-Definitionen",      
         "*Cause: The supplied policy list had duplicate entries.", 
        "*Action: Ensure sure that the policy list provided for the policy set does not contain duplicate entries." 
      } 
    },

    { PrCpMsgID.POLICYSET_INPUT_VALIDATION_FAILED.ID, 

      new String[] { 
        "Eingabevalidierung f\u00fcr Policy-Set aufgrund von Fehlern ({0}) nicht erfolgreich.",      
         "*Cause: One or more inputs supplied for the policy set was incorrect.", 
        "*Action: Examine the accompanying error message for details." 
      } 
    },

     { PrCpMsgID.INVALID_PARAMETER.ID, 

       new String[] { 
         "Wert von Parameter {0} ist nicht g\u00fcltig",      
         "*Cause: This is an internal error. The value for the specified parameter is null or empty string.", 
         "*Action: Contact Oracle Support Services." 
       } 
     },
      
      { PrCpMsgID.POLICYSET_RETRIEVAL_FAILED.ID, 

	 new String[] { 
	   "Policy-Set konnte nicht abgerufen werden, weil Clusterware-Stack nicht hochgefahren ist",      
	      "*Cause: An attempt to retrieve the policy set has failed as the clusterware stack was not up.", 
	     "*Action: Bring up clusterware stack and retry the operation." 
      } 
     },

    { PrCpMsgID.INCONSISTENT_POLICIES_EXIST.ID, 

      new String[] { 
        "Das Policy-Set enth\u00e4lt Policys, die nicht mit dem SRVM-Framework konsistent sind.",      
         "*Cause: An attempt to retrieve policies from a policy set failed because the policy set contained policies inconsistent with SRVM framework.", 
        "*Action: Contact Oracle Support Services." 
      } 
    },

    { PrCpMsgID.INVALID_RESOURCE_LIST.ID, 

      new String[] { 
        "Die Liste der Ressourcen {0}, die f\u00fcr Policy {1} angegeben wird, ist nicht identisch mit den anderen Policys dieser Policy-Gruppe.",      
         "*Cause: The resource list for the policy did not match the resource list supplied for other policies of this policy set.", 
        "*Action: Make sure that the resource list for all the policies of this policy set contains same resources." 
      } 
    },

    { PrCpMsgID.DUMMY.name(),

      new String[] { "Dummymeldung", "Ursache", "Ma\u00dfnahme" }
    },
  };
}
