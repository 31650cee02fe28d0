package oracle.cluster.crs;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.resources.PrCcMsgID;

/**
 * The access control list of a resource: its owner, primary group and the permissions of the
 * owner, the group and others, in the raw form "owner:<user>:rwx,pgrp:<group>:r-x,other::r--".
 * Further "user:" and "group:" entries are kept as they are.
 */
public class ResourcePermissions
{
  private static final String OWNER = "owner";
  private static final String PGRP = "pgrp";
  private static final String OTHER = "other";

  private String m_owner;
  private String m_group;
  private String m_ownerPerm = "rwx";
  private String m_groupPerm = "r-x";
  private String m_otherPerm = "r--";
  /**
   * Holds the entries other than owner, pgrp and other, trimmed and in input order, for toString.
   */
  private List<String> m_extra = new ArrayList<String>();

  public ResourcePermissions(String owner, String group, String ownerPerm,
    String groupPerm, String otherPerm) throws CRSException
  {
    m_owner = owner;
    m_group = group;
    m_ownerPerm = checkPerm(ownerPerm);
    m_groupPerm = checkPerm(groupPerm);
    m_otherPerm = checkPerm(otherPerm);
  }

  /**
   * Parses the raw ACL string; an entry that is not "kind:name:perm" with perm of the form
   * [r-][w-][x-] is refused.
   */
  public ResourcePermissions(String permissionsStr) throws CRSException
  {
    if (permissionsStr == null)
      throw new CRSException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "permissionsStr");
    for (String entry : permissionsStr.split(","))
    {
      // The limit -1 keeps empty fields, so "other::r--" splits into three parts with an empty
      // name.
      String[] f = entry.trim().split(":", -1);
      // An entry such as "owner:u" or "a:b:c:d" is refused.
      if (f.length != 3)
        throw new CRSException(PrCcMsgID.INVALID_PARAM_VALUE, "permissionsStr", permissionsStr);
      String perm = checkPerm(f[2]);
      // A repeated kind overwrites the earlier entry. A missing owner or pgrp entry leaves the
      // name null and the default permission.
      if (OWNER.equals(f[0]))
      {
        m_owner = f[1];
        m_ownerPerm = perm;
      }
      else if (PGRP.equals(f[0]))
      {
        m_group = f[1];
        m_groupPerm = perm;
      }
      else if (OTHER.equals(f[0]))
        m_otherPerm = perm;
      else if ("user".equals(f[0]) || "group".equals(f[0]))
        m_extra.add(entry.trim());
      else
        throw new CRSException(PrCcMsgID.INVALID_PARAM_VALUE, "permissionsStr", permissionsStr);
    }
  }

  private static String checkPerm(String perm) throws CRSException
  {
    // The permission must be exactly three characters: "rw-" and "r-x" pass, while "RWX", "rw" and
    // "rwxr" do not.
    if (perm == null || !perm.matches("[r-][w-][x-]"))
      throw new CRSException(PrCcMsgID.INVALID_PARAM_VALUE, "permission", perm);
    return perm;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public String getOwnerPermissions()
  {
    return m_ownerPerm;
  }

  /**
   * @return the raw ACL string, as the resource keeps it in its ACL attribute
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    // A null owner or group is written as an empty field, and the extra entries follow in input
    // order.
    sb.append(OWNER).append(':').append(m_owner == null ? "" : m_owner).append(':').append(m_ownerPerm);
    sb.append(',').append(PGRP).append(':').append(m_group == null ? "" : m_group).append(':').append(m_groupPerm);
    sb.append(',').append(OTHER).append("::").append(m_otherPerm);
    for (String e : m_extra)
      sb.append(',').append(e);
    return sb.toString();
  }
}
