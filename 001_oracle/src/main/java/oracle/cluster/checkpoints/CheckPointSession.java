package oracle.cluster.checkpoints;

import java.util.HashMap;
import java.util.List;

/**
 * This class represents a check point session.
 */

public interface CheckPointSession
{
  /**
   *    This is called by the caller to persist any meta data associated with a checkpointsession
   */
  void  saveCheckPointSession() throws CheckPointException;
  
  /**
   *    This is called by the Checkpoint Library at the end of a session, 
   *      it will persist the information about all the checkpoint in the session. 
   *      The caller can also call this if the saved checkpoint data is to 
   *      be preserved for later analysis.
   */
  void closeCheckPointSession() throws CheckPointException;
  
  /**
   *    This is called by a client to find out information about a particular 
   *      checkpoint in the session. 
   */
  CheckPoint getCheckPoint(String cpName);

  /**
   *    Adds a checkpoint to the session.
   */
  void addCheckPoint(CheckPoint cp);

  /**
   *    Returns all checkpoints of the session.
   */
  List getAllCheckPoints();
  
  /** 
   *    Returns all failed checkpoints of the session.
   */
  List getAllFailedCheckPoints(); 
  
  /**
   *    Returns the last failed checkpoint of the session.
   */
  CheckPoint getLastFailedCheckPoint();
  
  /**
   *    Returns the nodes of the session.
   */
  String[] getNodeList();
  
  /**
   * Registers a fault to be injected.
   */
  void registerFault(String string, int i);
  
  /**
   * Specify here the name of the file that
   * contains a list of faults that have to be injected 
   * in all the modules that use this library
   * @param path - input
   */
  void registerFaultInjectionFile(String path) throws CheckPointException;

  /**
   * Used internally to facilitate fault injection.
   * @return the registered faults
   */
  HashMap getFaultMap();

}
