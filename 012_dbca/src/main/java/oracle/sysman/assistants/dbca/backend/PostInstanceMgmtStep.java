package oracle.sysman.assistants.dbca.backend;

import java.io.IOException;
import java.util.Arrays;
import java.util.Vector;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtilsOPS;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.em.EMConfiguration;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 *This class executes the post configure step for Instance Management
*/

public final class
PostInstanceMgmtStep extends Step
{

	// The upper limit of the progress % that this step gets control for
	protected static final int PROGRESS_UNIT = 50;

	private static final String LOG_FILE_NAME = "postInstanceMgmt.log";

	// Constructor
	public PostInstanceMgmtStep()
	{
		super(DBCAStepID.POST_INSTANCE_MGMT,
				DBCAStepID.getString("POST_INSTANCE_MGMT_DESC"),
				PROGRESS_UNIT);
	}

	/*
	 * Check whether the step is done or not
	 */
	public boolean done()
	{
		return false;
	}

	/**
	 * Execute post instance management tasks.
	 */
	protected void executeImpl(StepContext context)
	throws StepExecutionException, InterruptedException
	{
		try
		{
			Host host = (Host)context;

			CommonAttributes comnAtr = host.getCommonAttributes();
			CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();

			String dbUniqueName = comnAtr.getDBUniqueName();
			String[] nodeNames  = opsAttr.getNodeNames();
			String[] instanceNames = opsAttr.getInstanceNames();

			String newInstanceSid = opsAttr.getModifiedInstanceName();
			String newNode = opsAttr.getModifiedNodeName();

			StepSQLInterface engine = host.getStepSQLInterface();

			/* Setup the error listener */
			StepErrorHandler errHandler = host.getStepErrorHandler();
			engine.setSqlStepLogging(getStepLogFileName());
			errHandler.setErrorListener(this);
			engine.setSQLErrorHandler(errHandler);

			// find the remote_listerner parameter
			InitParamAttributes initParamAttributes = host.getInitParamAttributes();
			DBParameter  param
				= initParamAttributes.getDBParameter("remote_listener");

			// see if the current value of the parameter is equal to the SCAN
			// EZConnect string
			boolean upgradedDB = false;
			// The SCAN comparison is done only when remote_listener is included and non-empty;
			// otherwise upgradedDB stays false.
			if(param != null && param.isInclude()
					&& !param.getStringValue().equals(""))
			{
				// get the SCAN EZConnect string
				String scanEZConnect = null;
				try {
					scanEZConnect = HAUtils.getInstance().getScanEZConnectString();
				}
				catch(SoftwareModuleException sme)
				{
					Trace.out(sme);
					host.getMessageHandler().showMessage(sme.getMessage());
				}
				catch(NotExistsException nee)
				{
					Trace.out(nee);
					host.getMessageHandler().showMessage(nee.getMessage());
				}

				// If looking up the SCAN string failed it stays null, equalsIgnoreCase(null) is
				// false, and the database is treated as upgraded, so the net-files step runs.
				if (param.getStringValue().trim().equalsIgnoreCase(scanEZConnect))
					upgradedDB = false;
				else
					upgradedDB = true;

				if (upgradedDB)
				{
					BasicStep preStep = StepFactory
						.getBasicStep(StepID.UPDATE_NET_FILES_OPS);
					// Failures in the net-files step are shown to the user but do not stop the
					// instance work below.
					try {
						callStep(preStep, host, 10);
					} catch (InterruptedException e) {
						Trace.out(e);
						host.getMessageHandler().showMessage(e.getMessage());
					} catch (StepExecutionException e) {
						Trace.out(e);
						host.getMessageHandler().showMessage(e.getMessage());
					}
				}
			}

			// MODE_ADD_INSTANCE: propagate the net service entries and start the new instance
			if (host.isModeSet(Host.MODE_ADD_INSTANCE)) {
				//do nothing if upgradedDB flag is true because the net files
				//were already updated in the step above
				if (! upgradedDB)
				{
					try {
						NetworkUtilsOPS netConfig = new NetworkUtilsOPS(nodeNames,
								comnAtr.getOracleHome(),
								context.validateShared());

						String [] serviceNames = new String[1];
						serviceNames[0] = dbUniqueName;

						//copy sqlnet info required for the newly added instance to all 
						//the node, on which the database was running
						for (String nodeName : nodeNames)
						{
							netConfig.copyNetServiceEntries(serviceNames, nodeName,
								false);
                                                }
										
					} catch (NetAPIException ne) {
						Trace.out(ne);
					}

				}

				EMConfiguration emConfig = null;
				Thread emConfigThread = null;

				progressByPercentage(30);

				// emConfig is always null at this point, so this message is never shown.
				if (emConfig != null &&
					emConfig.getEMConfigError() != null)
					host.getMessageHandler().showMessage(emConfig.getEMConfigError(),
							1);

				//if the node is not accessible then do not start the instance.
				//just report an error
				boolean instStart = host.getClusterUtils().isNodeAccessible(newNode);
				// An unreachable node gets only a trace entry; no error is raised and the step
				// still succeeds.
				if ( instStart )
				{
					try {

						HADatabaseUtils haDBUtils = new HADatabaseUtils(dbUniqueName);
						Trace.out("PostInstanceMgmtStep: start newInstance next="+
								newInstanceSid);
						haDBUtils.startInstance(newInstanceSid);

						if(host.getCommonAttributes().isEnableDBConsolidation())
						{
							//open all PDBs on the newly added instance
							engine.connect(host.getCredUser(), host.getCredPw(), "SYSDBA");
							Trace.out("Connected to the database " + newInstanceSid);
							StringBuffer sbSQL = new StringBuffer("ALTER PLUGGABLE DATABASE ALL OPEN INSTANCES=('");
							sbSQL.append(newInstanceSid);
							sbSQL.append("')");
							Trace.out("Open PDB sql = "+ sbSQL.toString());
							engine.executeQuery(sbSQL.toString());							
							engine.done();
						}

						Trace.out("PostInstanceMgmtStep: started newInstance");
					} catch (SoftwareModuleException ie) {
						Trace.out(ie);
						host.getMessageHandler().showMessage(ie.getMessage());
					} catch (NotExistsException ie) {
						Trace.out(ie);
						host.getMessageHandler().showMessage(ie.getMessage());
					} catch (SQLFatalErrorException ie) {
						Trace.out(ie);
						host.getMessageHandler().showMessage(ie.getMessage());
					}
				}
				else
				{
					//output a message saying we are not going to start the instance
					Trace.out("Node was not accessible, not starting newly add instance on that node.");
				}
			}
			else{
				//remove the modified instance and its node from the
				//node and instance lists kept in opsAttr
				int nodesSize = nodeNames.length;
				if (nodeNames.length != instanceNames.length)
				{
					Trace.out("There is a mismatch in the number of nodes and the instance names");
					Trace.out("NodeNames:" + Arrays.toString(nodeNames));
					Trace.out("instanceNames:" + Arrays.toString(instanceNames));

					// When the array lengths differ, only the shorter count of pairs is scanned,
					// e.g. 3 nodes and 2 instances give 2 pairs, and the extra entries are
					// dropped.
					nodesSize = nodeNames.length > instanceNames.length ? instanceNames.length :
						nodeNames.length;
				}

				// The capacity is nodesSize-1 because one entry is expected to be removed. If
				// nodesSize is 0 this is -1, and the Vector constructor throws
				// IllegalArgumentException.
				Vector nodeVector = new Vector(nodesSize -1 );
				Vector instVector = new Vector(nodesSize -1 );

				for (int i =0; i < nodesSize ; i++)
				{
					if (!instanceNames[i].equalsIgnoreCase(
							newInstanceSid))
					{
						Trace.out("nodeName:" + nodeNames[i] +
								" instanceName:" + instanceNames[i]);

						nodeVector.addElement (nodeNames[i]);
						instVector.addElement (instanceNames[i]);
					}
				}
				String[] updatedNodeNames = new String[nodeVector.size()];
				String [] updatedInstanceNames = new String[instVector.size()];

				nodeVector.copyInto(updatedNodeNames);
				instVector.copyInto(updatedInstanceNames);

				opsAttr.setNodeNames(updatedNodeNames);
				opsAttr.setInstanceNames(updatedInstanceNames);
			}

		} catch (IOException ioe) {
			throw new StepExecutionException(ioe.getMessage());
		}
	}

	public void undo() throws StepExecutionException
	{
		System.out.println("PostInstanceMgmtStep.undo()...");
	}

	public void cancel(StepContext context) throws StepExecutionException
	{}


	public String getStepLogFileName()
	{
		return LOG_FILE_NAME;
	}
}
