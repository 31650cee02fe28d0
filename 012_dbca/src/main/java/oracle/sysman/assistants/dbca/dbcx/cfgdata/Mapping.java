package oracle.sysman.assistants.dbca.dbcx.cfgdata;

/**
 * One file of a datafile mapping: where it is (from) and where it goes (to).
 */
public class Mapping
{
  /**
   * Either side is null when its attribute was absent.
   */
  private String from;
  private String to;

  public Mapping()
  {
  }

  public String getFrom()
  {
    return from;
  }

  public void setFrom(String from)
  {
    this.from = from;
  }

  public String getTo()
  {
    return to;
  }

  public void setTo(String to)
  {
    this.to = to;
  }
}
