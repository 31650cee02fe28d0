package oracle.cluster.impl.whatif;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSAttributeNotFoundException;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.CRSNative;
import oracle.cluster.impl.crs.cops.Stat3;
import oracle.cluster.impl.crs.cops.WhatIf;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.whatif.WhatIfActivePolicyEvent;
import oracle.cluster.whatif.WhatIfEvent;
import oracle.cluster.whatif.WhatIfException;
import oracle.cluster.whatif.WhatIfResourceEvent;
import oracle.cluster.whatif.WhatIfResourceFailedEvent;
import oracle.cluster.whatif.WhatIfResult;
import oracle.cluster.whatif.WhatIfServerEvent;
import oracle.cluster.whatif.WhatIfServerPoolEvent;
import oracle.ops.mgmt.trace.Trace;

public class WhatIfFactoryImpl {
    private static WhatIfFactoryImpl s_instance;


   /**
    * Gets the instance of WhatIfFactoryImpl
    *   @return the shared WhatIfFactoryImpl object
    */
    public static WhatIfFactoryImpl getInstance() throws WhatIfException{
       // The instance is created lazily on the first call, and later calls return the same object.
       if (null == s_instance) {
           s_instance = new WhatIfFactoryImpl();
       }

       return s_instance;
   }


    /**
     * Evaluate the impact of this WhatIf event.
     * @param event a WhatIf event
     * @return A WhatIfResult
     * @throws WhatIfException
     */
    public WhatIfResult evaluate(WhatIfEvent event) throws WhatIfException, NotExistsException {

        WhatIfResultImpl Result = new WhatIfResultImpl();
        Stat3 stat3 = new Stat3();
        // RES_ADD is the default, used when no branch below matches, for example an operation
        // value hit by a default case.
        WhatIf.Operation op = WhatIf.Operation.RES_ADD; 

        if(event instanceof WhatIfResourceEvent) {
            switch ((WhatIfResourceEvent.WhatIfResourceOperation)event.getOperation()) {
            case Add:
                op = WhatIf.Operation.RES_ADD;
                break;
            case Modify:
                op = WhatIf.Operation.RES_MOD;
                break;
            case Start:
                op = WhatIf.Operation.RES_START;
                break;
            case Stop:
                op = WhatIf.Operation.RES_STOP;
                break;
            case Relocate:
                op = WhatIf.Operation.RES_RELOCATE;
                break;
            default:
                break;
            }
        }
        if(event instanceof WhatIfServerPoolEvent) {
            switch ((WhatIfServerPoolEvent.WhatIfServerPoolOperation)event.getOperation()) {
            case Add:
                op = WhatIf.Operation.SRVPOOL_ADD;
                break;
            case Modify:
                op = WhatIf.Operation.SRVPOOL_MOD;
                Trace.out("Operation is ServerPool Modify");
                break;
            case Remove:
                op = WhatIf.Operation.SRVPOOL_REMOVE;
                break;
            default:
                break;
            }
        }
        if(event instanceof WhatIfServerEvent) {
            switch ((WhatIfServerEvent.WhatIfServerOperation)event.getOperation()) {
            case Add:
                op = WhatIf.Operation.SRVR_ADD;
                break;
            case Relocate:
                op = WhatIf.Operation.SRVR_RELOCATE;
                break;
            case Remove:
                op = WhatIf.Operation.SRVR_REMOVE;
                break;
            default:
                break;
            }
        }

        // The failed-resource and active-policy checks come after the other event types, so they
        // override any op chosen above if an event type matches more than one of them.
        if(event instanceof WhatIfResourceFailedEvent)
        {
            op = WhatIf.Operation.RES_FAIL;
        }
        
        if(event instanceof WhatIfActivePolicyEvent)
        {
            op = WhatIf.Operation.ACTPOLICY_SET;
        }

        //Filter out NAME and the dependency attributes from the attributes of a modify.
        List<ResourceAttribute> attributes = event.getAttributeList();
        List<ResourceAttribute> rattributes = new ArrayList<ResourceAttribute>();
        // This applies only to modify operations. NAME, START_DEPENDENCIES and STOP_DEPENDENCIES
        // are collected first and removed from the event's own attribute list afterwards. That
        // avoids modifying the list while iterating over it, and it means the event's list is
        // changed in place.
        if(op == WhatIf.Operation.SRVPOOL_MOD || op == WhatIf.Operation.RES_MOD) {
            boolean isName = false;
            for(ResourceAttribute attr : attributes) {
                // Attributes other than these three names are kept. Only the listed names are
                // gathered for removal.
                if(!attr.getName().equals("NAME")&&!attr.getName().equals("STOP_DEPENDENCIES")&&!attr.getName().equals("START_DEPENDENCIES"))
                    continue;
                rattributes.add(attr);
            }
            for(ResourceAttribute attr : rattributes) {
                attributes.remove(attr);
            }
        }
        // The result object is filled in by the native call through this WhatIf, which is why
        // Result is validated only after performWhatIf returns.
        WhatIf whatif = new WhatIf(event.getFirstEntityName(), op, event.getSecondEntityName(), true, attributes, Result,event.getOverAttributeList());

        try {
            CRSNative.performWhatIf(whatif, stat3);
        }
        catch (CRSException e) {
            // The error arguments name the first entity, followed by ", second" when a second
            // entity is present.
            StringBuilder args = new StringBuilder();
            args.append(event.getFirstEntityName());
            if(event.getSecondEntityName()!=null)
                args.append(", "+event.getSecondEntityName());
            throw new WhatIfException(PrCrMsgID.WHATIF_FAILED, e, new Object[]{args.toString()});
        }
        // Validation runs only after a successful native call. A CRS failure has already been
        // wrapped in a WhatIfException above.
        Result.validate();
        return Result;
    }


    /**
     * Create a WhatIfResourceEvent.
     * @param resource the resource
     * @param op the operation
     * @return a WhatIfResourceEvent
     * @throws WhatIfException
     */
    public WhatIfResourceEvent resourceEvent(SoftwareModule resource, WhatIfResourceEvent.WhatIfResourceOperation op) throws WhatIfException {
    	// This delegates with no node, no force and no local resource.
    	return resourceEvent(resource,op,null,false,null);
    }
    
    /**
     * Create a WhatIfResourceEvent.
     * @param resource the resource
     * @param op the operation
     * @param nodename the node name
     * @param force true if adding with the force option
     * @param local_res local resource
     * @return a WhatIfResourceEvent
     * @throws WhatIfException
     */
    public WhatIfResourceEvent resourceEvent(SoftwareModule resource, WhatIfResourceEvent.WhatIfResourceOperation op,String nodename,boolean force,SoftwareModule local_res) throws WhatIfException {
        // Every checked failure from building the event is wrapped in a WhatIfException, so
        // callers deal with a single exception type.
        try {
            WhatIfResourceEvent resevent = new WhatIfResourceEventImpl(resource, op, nodename,force,local_res);
            return resevent;
        } catch (NotExistsException e) {
            throw new WhatIfException(e);
        } catch (CRSAttributeNotFoundException e) {
            throw new WhatIfException(e);
        } catch (CRSException e) {
            throw new WhatIfException(e);
        } catch (SoftwareModuleException e) {
            throw new WhatIfException(e);
        }
    }

    /**
     * Create a WhatIfServerEvent
     * @param server the server
     * @param op the operation
     * @return the WhatIfServerEvent
     * @throws WhatIfException
     */
    public WhatIfServerEvent serverEvent(Server server, WhatIfServerEvent.WhatIfServerOperation op) throws WhatIfException {
        return new WhatIfServerEventImpl(server, op);
    }
    
    /**
     * Create a WhatIfServerEvent
     * @param server the server
     * @param op the operation
     * @param poolname the server pool name
     * @return the WhatIfServerEvent
     * @throws WhatIfException
     */
    public WhatIfServerEvent serverEvent(Server server, WhatIfServerEvent.WhatIfServerOperation op,String poolname) throws WhatIfException {
        return new WhatIfServerEventImpl(server, op, poolname);
    }


    /**
     * Creates a WhatIfServerPoolEvent
     * @param pool the ServerPool
     * @param op the operation
     * @return The WhatIfServerPoolEvent
     * @throws WhatIfException
     */
    public WhatIfServerPoolEvent serverPoolEvent(ServerPool pool, WhatIfServerPoolEvent.WhatIfServerPoolOperation op) throws WhatIfException {
    	// This delegates with isForced false and no local pool.
    	return serverPoolEvent(pool,op,false,null);
    }
    
    /**
     * Creates a WhatIfServerPoolEvent
     * @param pool the ServerPool
     * @param op the operation
     * @param isForced true if the add is forced
     * @param local_sp the ServerPool
     * @return The WhatIfServerPoolEvent
     * @throws WhatIfException
     */
    public WhatIfServerPoolEvent serverPoolEvent(ServerPool pool, WhatIfServerPoolEvent.WhatIfServerPoolOperation op,boolean isForced,ServerPool local_sp) throws WhatIfException {
        // As with resource events, each construction failure is rethrown as a WhatIfException.
        try {
            WhatIfServerPoolEvent spevent = new WhatIfServerPoolEventImpl(pool, op,isForced,local_sp);
            return spevent;
        } catch (NotExistsException e) {
            throw new WhatIfException(e);
        } catch (CRSAttributeNotFoundException e) {
            throw new WhatIfException(e);
        } catch (CRSException e) {
            throw new WhatIfException(e);
        } catch (SoftwareModuleException e) {
            throw new WhatIfException(e);
        } catch (ServerGroupException e) {
            throw new WhatIfException(e);
        }
    }

    /**
     * Create a WhatIfActivePolicyEvent.
     * @param policyName new active policy name.
     * @param op operation type.
     * @return a WhatIfActivePolicyEvent
     * @throws WhatIfException
     */
    public WhatIfActivePolicyEvent activePolicyEvent(String policyName, WhatIfActivePolicyEvent.WhatIfServerOperation op) throws WhatIfException {
    	// The force flag defaults to false.
    	return activePolicyEvent(policyName, op, false);
    }
    
    /**
     * Create a WhatIfActivePolicyEvent.
     * @param policyName new active policy name.
     * @param op operation type.
     * @param forceFlag specifies whether -f was specified for policy set.
     * @return a WhatIfActivePolicyEvent
     * @throws WhatIfException
     */
    public WhatIfActivePolicyEvent activePolicyEvent(String policyName, WhatIfActivePolicyEvent.WhatIfServerOperation op, boolean forceFlag) throws WhatIfException {
    	return new WhatIfActivePolicyEventImpl(policyName, op, forceFlag);
    }
    
    /**
     * Create a WhatIfResourceFailedEvent.
     * @param resource the resource
     * @param op the failure reason
     * @return a WhatIfResourceFailedEvent
     * @throws WhatIfException
     */
    public WhatIfResourceFailedEvent resourceFailedEvent(SoftwareModule resource,WhatIfResourceFailedEvent.WhatIfResourceFailedReason op) throws WhatIfException{
      // A null server name is passed through unchanged.
      return resourceFailedEvent(resource,op,null);
    }
    
    /**
     * Create a WhatIfResourceFailedEvent.
     * @param resource the resource
     * @param op the failure reason
     * @param serverName name of the server
     * @return a WhatIfResourceFailedEvent
     * @throws WhatIfException
     */
    public WhatIfResourceFailedEvent resourceFailedEvent(SoftwareModule resource,WhatIfResourceFailedEvent.WhatIfResourceFailedReason op,String serverName) throws WhatIfException{
        //Add the attributes to set on the resource specified with the event.
        //By default set the restart attempt to 0
        if(serverName != null) {
            // The server name is reduced to its lowercase short form, dropping the domain, before
            // the event is built.
            serverName = Utils.convertToCSSNodeName(serverName);
        }
        // The simulated failure always carries RESTART_ATTEMPTS set to "0" as an attribute on the
        // resource.
        return new WhatIfResourceFailedEventImpl(resource,op,serverName,Arrays.asList(new ResourceAttribute(ResourceType.ClusterResource.RESTART_ATTEMPTS.name(), "0")));
    }
}
