/*
 * Turns child elements of a ConfigureDatabase request into steps. Each recognized element name
 * creates a matching step, appends it to the inherited step list and makes it the current step,
 * which is returned to the parser. Most element kinds also read a "verify" attribute, and a value
 * of ONLY (any case, surrounding spaces ignored) switches that step to prerequisite-only mode.
 * CreatePDB also reads three optional boolean flags.
 */
package oracle.sysman.assistants.dbca.dbcx;

import oracle.sysman.assistants.rconfig.engine.Request;
import oracle.sysman.assistants.rconfig.engine.Step;
import oracle.sysman.assistants.rconfig.parser.ConfigElement;

import org.xml.sax.Attributes;

public class ConfigureDatabase extends Request implements ConfigElement {

  public ConfigureDatabase() {
    super("ConfigureDatabase");
  }

  @Override
  public ConfigElement startChild(String uri, String localName, String qName,
      Attributes attributes, String chData) {

    if (localName.equals("CreateDatabase")) {
      _step = new CreateDatabase(getName());
      _steps.add(_step);
      String verify = attributes.getValue("verify");
      if (verify != null && verify.trim().equalsIgnoreCase("ONLY")) {
        _step.setPrereqMode(Step.PREREQ_MODE_ONLY);
      }
    } else if (localName.equals("DeleteDatabase")) {
      _step = new DropDatabase(getName());
      _steps.add(_step);
      String verify = attributes.getValue("verify");
      if (verify != null && verify.trim().equalsIgnoreCase("ONLY")) {
        _step.setPrereqMode(Step.PREREQ_MODE_ONLY);
      }
    } else if (localName.equals("CreateTemplate")) {
      // CreateTemplate reads no verify attribute, so it cannot be put into prerequisite-only mode
      // here.
      _step = new CreateTemplate(getName());
      _steps.add(_step);
    } else if (localName.equals("CreatePDB")) {
      _step = new CreatePluggableDatabase(getName());
      _steps.add(_step);
      String verify = attributes.getValue("verify");
      if (verify != null && verify.trim().equalsIgnoreCase("ONLY")) {
        _step.setPrereqMode(Step.PREREQ_MODE_ONLY);
      }

      String createAsClone = attributes.getValue("createAsClone");
      // Boolean.valueOf gives true only for "true" in any case, so any other non-blank value, such
      // as "yes", sets the flag to false.
      if (createAsClone != null && !createAsClone.trim().equals("")) {
        ((CreatePluggableDatabase) _step)
            .setCreateAsClone(Boolean.valueOf(createAsClone.trim()));
      }

      String lockUsers = attributes.getValue("lockUsers");
      if (lockUsers != null && !lockUsers.trim().equals("")) {
        ((CreatePluggableDatabase) _step)
            .setLockUsers(Boolean.valueOf(lockUsers.trim()));
      }
      // An absent or blank value defaults to true here, while absent createAsClone and lockUsers
      // are left unset.
      String createUserTableSpace = attributes.getValue("createUserTableSpace");
      if (createUserTableSpace != null && !createUserTableSpace.trim()
          .equals("")) {
        ((CreatePluggableDatabase) _step)
            .setCreateUserTableSpace(Boolean.valueOf(createUserTableSpace.trim()));
      } else {
        ((CreatePluggableDatabase) _step).setCreateUserTableSpace(true);
      }
    } else if (localName.equals("DeletePDB")) {

      _step = new DropPluggableDatabase(getName());
      _steps.add(_step);
      String verify = attributes.getValue("verify");
      if (verify != null && verify.trim().equalsIgnoreCase("ONLY")) {
        _step.setPrereqMode(Step.PREREQ_MODE_ONLY);
      }
    } else if (localName.equals("UnplugPDB")) {
      // UnplugPDB is the only step that is handed the element's attributes directly.
      _step = new UnplugPluggableDatabase(getName(), attributes);
      _steps.add(_step);
      String verify = attributes.getValue("verify");
      if (verify != null && verify.trim().equalsIgnoreCase("ONLY")) {
        _step.setPrereqMode(Step.PREREQ_MODE_ONLY);
      }
    }

    // An unrecognized element adds no step and returns _step unchanged, so the step from an
    // earlier element is returned again.
    return _step;
  }

  @Override
  public void endChild(String uri, String localName, String name, String chData) {

  }

  @Override
  public String getVersion() {
    return "12.1.0.0.0_0";
  }

}
