/*
 * Always fails: it builds a NOT_EXISTS MgmtuaException, whose constructor prints its message, then
 * exits with Integer.MAX_VALUE.
 */
package oracle.cluster.mgmtua;

import oracle.cluster.mgmtua.resources.MgtuaMsgID;

public class Mgmtua
{
  public static void main(String[] args)
  {
   
    try{
        throw new MgmtuaException(MgtuaMsgID.NOT_EXISTS);
       }
      catch (MgmtuaException ce)
      {
        System.exit(Integer.MAX_VALUE);
      } 
    }
  }
