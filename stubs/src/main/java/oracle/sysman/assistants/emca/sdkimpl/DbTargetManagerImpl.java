package oracle.sysman.assistants.emca.sdkimpl;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.sysman.assistants.emca.exception.OMSValidationException;

/**
 * Stand-in for the management configuration assistant's target manager: checks the inputs of the
 * management server a host registers with (its host name resolves, its port is a port number,
 * the administrator's name and password are given).
 */
public class DbTargetManagerImpl
{
   public void validateOMSInputs(String omsHost, String omsPort, String adminUser, String adminPassword, String localHost)
      throws OMSValidationException
   {
      if (omsHost == null || omsHost.trim().isEmpty())
         throw new OMSValidationException("No management server host given");
      try
      {
         InetAddress.getByName(omsHost.trim());
      }
      catch (UnknownHostException e)
      {
         throw new OMSValidationException("The management server host " + omsHost + " is not known");
      }
      int port;
      try
      {
         port = Integer.parseInt(omsPort.trim());
      }
      catch (NullPointerException | NumberFormatException e)
      {
         throw new OMSValidationException("The management server port " + omsPort + " is not a number");
      }
      if (port < 1 || port > 65535)
         throw new OMSValidationException("The management server port " + port + " is out of range");
      if (adminUser == null || adminUser.trim().isEmpty() || adminPassword == null || adminPassword.isEmpty())
         throw new OMSValidationException("The management server administrator of " + localHost + " needs a name and a password");
   }
}
