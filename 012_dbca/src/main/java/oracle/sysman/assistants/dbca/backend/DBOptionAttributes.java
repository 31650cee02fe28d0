package oracle.sysman.assistants.dbca.backend;

import java.util.Hashtable;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.dboption.DatabaseOption;

/**
 * Tracks per-option state for a database creation run; the selected state lives in the
 * CommonAttributes option maps, while the cfg and configured states live in local tables keyed by
 * StepID.
 */
public class DBOptionAttributes {
   // Hashtable with key = StepID of option, value = isSelected
  private Hashtable m_cfgOptions;

  /**
   * Key = StepID of option, value = whether the option's instance values are configured.
   */
  private Hashtable m_configuredOptions;

  // Flag that lets you know whether options were changed
  // and need to be saved
  private boolean m_isModified = false;

  // Custom Scripts - Vector of (String - Directory)
  private Vector m_customScripts = new Vector(0);

  // Run custom scripts
  private boolean m_bCustScripts;

  // ignorable Errors - Hashtable of Vector (String Errors)
  private Hashtable m_ignorableErrors = new Hashtable(5);


  // Names of Tablespaces that user wants to create with Starter db
  private String[] m_tbsNames;

  // Reference to DBCA Common Attributes
  private CommonAttributes m_commonAttributes;

  /**
   *  Initialize Selected State for all available DatabaseOption Steps.
   *  @param allOptions array of all available DatabaseOption objects
   */
  public void initOptions(DatabaseOption[] allOptions)
  {
      // With no CommonAttributes, methods that read the shared option maps will fail with a
      // NullPointerException until one is supplied.
      initOptions(allOptions, null);
  }

  /**
   * Every option starts unselected and unconfigured; calling this again discards all earlier cfg
   * and configured state.
   */
  public void initOptions(DatabaseOption[] allOptions, CommonAttributes commonAttributes)
  {

    // Instantiate one hashtable for all the options
    // Key = ID, Value = Boolean value saying whether OPTION is selected or not

    m_cfgOptions = new Hashtable( allOptions.length + 2, 1.0f);

    // Instantiate another hashtable for all the options
    // Key = ID, Value = Boolean value saying whether OPTION is in configured state

    m_configuredOptions = new Hashtable( allOptions.length + 2, 1.0f);

    // Initialize the Hashtables

    for (int i=0; i < allOptions.length; i++)
    {
        m_cfgOptions.put( allOptions[i].getID(), new Boolean( false ) );
        m_configuredOptions.put( allOptions[i].getID(), new Boolean( false ) );
    }

    m_commonAttributes = commonAttributes;

    if(m_commonAttributes != null)
    {
      // Selection maps are owned by CommonAttributes, so isOptionSelected and setOptionSelected
      // depend on this call having happened.
      m_commonAttributes.setDBOptions(allOptions);
    }
  }

  /**
   * @return array of only selected option ids
   */
  public StepID[] getSelectedOptionIds()
  {
      // Result keeps the order returned by StepManager.getAllOptionIDs, not the order options were
      // selected.
      Vector selOptions = new Vector();
      // Get all option IDs from StepManager
      StepID[] options = StepManager.getAllOptionIDs();

      // Build arrays of only selected option StepIDs
      for (int i=0; i< options.length; i++)
      {
          StepID id = options[i];
          
          // With DB consolidation on, an option counts as selected if it is selected either in the
          // database or in a PDB.
          if(!m_commonAttributes.isEnableDBConsolidation())
          {
        	  if ( isOptionSelected( id )  )
		      { 
		          selOptions.addElement( id );
		      }
          }
          else
          {
	          if ( isOptionSelected( id ) ||  isOptionSelectedInPDB( id ) )
		      { 
		          selOptions.addElement( id );
		      }
          }
      }

      // Convert to array
      StepID[] ids = new StepID[selOptions.size()];
      for (int i=0; i< ids.length; i++)
      {
        ids[i] = (StepID) selOptions.elementAt(i);
      }
      return ids;
  }

  /**
   *  @param id StepID of Implementation step
   *  @return boolean state - True if Option is marked for Selected
   */
  public boolean isOptionSelected( StepID id )
  {
     // A null map or a missing entry for id yields false.
     Map<StepID, Boolean> dbOptions = m_commonAttributes.getDBOptions();
     if(dbOptions != null)
         return Boolean.TRUE.equals(dbOptions.get(id));
     else
         return false;
  }
  
   /**
   *  @param id StepID of Implementation step
   *  @return boolean state - True if Option is marked for Selected
   */
  public boolean isOptionSelectedInPDB( StepID id )
  {
     // Same rule as isOptionSelected: a null PDB map or a missing id yields false.
     Map<StepID, Boolean> pdbOptions = m_commonAttributes.getPDBOptions();
     if(pdbOptions != null)
         return Boolean.TRUE.equals(pdbOptions.get(id));
     else
         return false;
  }

  /**
   *  @param id StepID of Implementation step
   *  @return boolean selected state of id step,
   *            false if id is not found,
   */
  public boolean isCfgOptionSelected( StepID id )
  {
     // Unknown ids read as false.
     Boolean sel =(Boolean) m_cfgOptions.get(id);
     if (sel != null)
     {
       return sel.booleanValue();
     }
     else
      return false;
  }

  /**
   *  @param id StepID of Implementation step
   *  @return boolean selected state of id step,
   *            false if id is not found,
   */
  public boolean isOptionConfigured( StepID id )
  {
     Boolean sel =(Boolean) m_configuredOptions.get(id);
     if (sel != null)
     {
       return sel.booleanValue();
     }
     else
      return false;
  }

  /**
   *  Method called to change state of id step
   *  @param bsel Flag which lets you know that Option's selected
   *  @param id StepID of Implementation step
   */
  public void setOptionSelected( boolean bsel, StepID id )
  {
     Map<StepID, Boolean> dbOptions = m_commonAttributes.getDBOptions();
     // Writes straight into the shared map; throws NullPointerException if CommonAttributes has no
     // DB option map.
     dbOptions.put( id, new Boolean( bsel ) );
  }

  /*
   *  Method called to change state of id step and to make any other options that are dependents/dependees selected too
   *  @param bsel Flag which lets you know that Option's selected
   *  @param id StepID of Implementation step
   *  @param host Host class
   */
  public void setOptionSelectedWithDependents(boolean bsel, StepID id, Host host)
  {
     // Selecting cascades to dependents and deselecting cascades to dependees, depth first, before
     // the option itself is set. A dependency cycle recurses until the stack overflows.
     DatabaseOption option = host.getStepManager().getOption( id );
     StepID[] stepIds = (bsel) ? option.getDependents() : option.getDependees();

     Trace.out(" setting option " + option.getName() + " " + bsel);
     for (StepID depStepId : stepIds)
     {
        setOptionSelectedWithDependents(bsel, depStepId, host);
     }
     setOptionSelected( bsel, id );
  }

   /**
   *  Method called to change state of id step
   *  @param bsel Flag which lets you know that Option's selected
   *  @param id StepID of Implementation step
   */
  public void setCfgOptionSelected( boolean bsel, StepID id )
  {
     m_cfgOptions.put( id, new Boolean( bsel ) );

  }

  /**
   *  Method called to change state of id step
   *  @param bsel Flag which lets you know that Option's instance values are configured
   *  @param id StepID of Implementation step
   */
  public void setOptionConfigured( boolean bsel, StepID id )
  {
     m_configuredOptions.put( id, new Boolean( bsel ) );
  }

  /**
   *  @return boolean setting of flag that tells whether attributes have been changed
   */
  public boolean isModified()
  {
    return m_isModified;
  }

  /**
   *  @param isModified boolean setting of flag that tells whether attributes have been changed
   */
  public void setModified(boolean isModified)
  {
    m_isModified = isModified;
  }

  /**
   * @return boolean Flag to specify whether custom scripts should be run
   */
  public boolean runCustomScripts()
  {
    return m_bCustScripts;
  }

  /**
   * @param bRun boolean Flag to specify whether custom scripts should be run
   */
  public void setRunCustomScripts(boolean bRun)
  {
    m_bCustScripts = bRun;
  }

  /**
   *  @return Vector - of names of directories containing Custom Scripts
   */
  public Vector getCustomScripts()
  {
    return m_customScripts;
  }

/**
 * @param script name of directory containing Custom Scripts
 */
  public void addCustomScript( String script )
  {
     m_customScripts.addElement( script );
  }

  /**
   *  @param id StepID of Implementation step
   *  @param errors Vector - of names of ignorable Errors
   */
  public void setIgnorableErrors( String id, Vector errors)
  {
     // Replaces any earlier list for this id; the vector is stored as given.
     m_ignorableErrors.put( id, errors );
  }

  /**
   *  @param id StepID of Implementation step
   *  @return Vector - of names of ignorable Errors
   */
  public Vector getIgnorableErrors( String id )
  {
     Vector retVec = null;

     // An unknown id returns a new empty vector, never null, so callers can iterate without a
     // check; writes to that empty vector are not stored.
     if(m_ignorableErrors.get( id ) != null)
      retVec = (Vector)m_ignorableErrors.get( id );
      else
      retVec = new Vector(0);

     return retVec;
  }

/**
 *  Utility method to convert comma separated string into a vector
 */
  public static Vector tokenizeErrorString ( String errorStr )
  {
        // Empty tokens are dropped, so "A,,B" gives two entries; each token is trimmed, so "A , B"
        // gives "A" and "B". A null string throws NullPointerException.
        StringTokenizer st = new StringTokenizer(errorStr, ",");
        Vector errors = new Vector(st.countTokens());
        int i=0;
        while ( st.hasMoreTokens() )
        {
            errors.addElement( (st.nextToken()).trim() );
            // The counter i is never read.
            i++;
        }
        return errors;
  }

  // Utility method to convert vector into a comma separated string
  // with each comma preceded by \n

  public static String deTokenizeErrors( Vector errors )
  {
      // ["A","B"] becomes "A\n,B"; an empty vector gives "". Entries must be Strings or the cast
      // fails.
      StringBuffer errBuf = new StringBuffer() ;
      for (int i = 0; i < errors.size(); i++)
      {
        if ( i == 0 )
            errBuf.append((String)errors.elementAt(i));
        else
            errBuf.append("\n," + (String)errors.elementAt(i));
      }
      return errBuf.toString();
  }

  /**
   * @param tbsNames String[] array of Tablespace names
   */
  public void setTablespaceNames(String[] tbsNames)
  {
    m_tbsNames = tbsNames;
  }

  /**
   * @return m_tbsNames array of Tablespace names
   */
  public String[] getTablespaceNames()
  {
    return m_tbsNames;
  }

  /**
   * clear out existing options
   */
  public void clear()
  {
      // Clears only the shared selection map; cfg, configured, scripts and error tables are
      // untouched.
      m_commonAttributes.getDBOptions().clear();
  }
}
