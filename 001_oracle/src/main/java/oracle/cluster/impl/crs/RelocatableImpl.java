package oracle.cluster.impl.crs;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.Relocatable;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * Relocatable is the base class for all the relocatable resources.
 * 
 * From a relocatable resource object, relocate API can be directly
 * invoked for respective resource.
 * 
 */
public class RelocatableImpl extends CRSResourceImpl implements Relocatable {
    /** Creates an instance of RelocatableImpl
     * 
     * @param attr attributes
     * @throws CRSException
     */
    RelocatableImpl(ResourceAttribute attr) throws CRSException {
        // Delegates fully to CRSResourceImpl with the given attributes.
        super(attr);        
    }

    /**
     * Constructor
     * 
     * @param sibling sibling entity
     * @param attr resource attribute
     * @throws CRSException
     */
    RelocatableImpl(CRSEntity sibling, ResourceAttribute attr) throws CRSException {
        // The sibling form always passes a newly constructed Version to the parent.
        super(sibling, attr, new Version());
    }
    
    /**
     * Relocate resource from one node to another node
     * 
     * @throws NotRunningException 
     * @throws RelocateException 
     * 
     * @see oracle.cluster.crs.Relocatable#relocate()
     */
    @Override
    public void relocate() throws NotRunningException, RelocateException {
        // No source, no target and no options means the target is left for CRS to choose, and
        // force defaults to true through relocateMe.
        relocateMe(null, null, (ServiceArgs.RelocateOption[]) null);
    }

    /**
     * Relocates resource
     * 
     * @param force whether to force the relocation
     * 
     * @throws RelocateException
     * @throws NotRunningException
     */
    public void relocate(boolean force) throws NotRunningException, RelocateException {
        relocateMe(null, null, force, (ServiceArgs.RelocateOption[]) null);
    }
    
    /**
     * Relocate resource with options
     * 
     * @param options the relocate options
     * @throws NotRunningException 
     * @throws RelocateException 
     */
    public void relocate(ServiceArgs.RelocateOption... options) throws NotRunningException, RelocateException {
        relocateMe(null, null, options);
    }

    /**
     * Relocate resource from one node to another node
     * 
     * @param srcNode src node from which resource to be relocated
     * @throws NotRunningException 
     * @throws RelocateException
     * 
     * @see oracle.cluster.crs.Relocatable#relocate()
     */
    @Override
    public void relocate(Node srcNode) throws NotRunningException, RelocateException {
        if (srcNode == null) {
            throw new RelocateException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "srcNode");
        }
        try {
            relocateMe(srcNode.getName(), null, (ServiceArgs.RelocateOption[]) null);
        } catch (NodeException e) {
            throw new RelocateException(PrCrMsgID.RES_RELOCATE_FAILED, e, new Object[] { m_nameAttr.getValue() });
        }
    }

    /**
     * Relocate resource to the given node with force option
     * 
     * @param tgtNode node to which resource is to be relocated
     * @throws NotRunningException 
     * @throws RelocateException
     * 
     * @see oracle.cluster.crs.Relocatable#relocate()
     */
    @Override
    public void relocateTo(Node tgtNode) throws NotRunningException, RelocateException {
        // Relocation to a named node is forced by default.
        relocateTo(tgtNode, true);
    }
    
    /**
     * Relocate resource to the given node
     * 
     * @param tgtNode node to which resource is to be relocated
     * @param force whether to force the relocation
     * 
     * @throws NotRunningException
     * @throws RelocateException
     * 
     * @see Relocatable#relocate()
     */
    public void relocateTo(Node tgtNode, boolean force) throws NotRunningException, RelocateException {
      if (tgtNode == null) {
            throw new RelocateException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "tgtNode");
      } 
        try {
            relocateMe(null, tgtNode.getName(), force, (ServiceArgs.RelocateOption[]) null);
        } catch (NodeException e) {
            throw new RelocateException(PrCrMsgID.RES_RELOCATE_FAILED, e, new Object[] { m_nameAttr.getValue() });
        }
    }
    
    /**
     * Relocate resource from one node with options
     * 
     * @param srcNode src node from which resource to be relocated
     * @param options the relocate options
     * @throws NotRunningException 
     * @throws RelocateException
     * 
     * @see oracle.cluster.crs.Relocatable#relocate()
     */
    public void relocate(Node srcNode, ServiceArgs.RelocateOption... options) throws NotRunningException, RelocateException {
        if (srcNode == null) {
            throw new RelocateException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "srcNode");
        }
        try {
            relocateMe(srcNode.getName(), null, options);
        } catch (NodeException e) {
            throw new RelocateException(PrCrMsgID.RES_RELOCATE_FAILED, e, new Object[] { m_nameAttr.getValue() });
        }
    }

    /**
     * Relocate resource to destination node with options
     * 
     * @param tgtNode destination node
     * @param options the relocate options
     * @throws NotRunningException 
     * @throws RelocateException
     * 
     * @see oracle.cluster.crs.Relocatable#relocate()
     */
    public void relocateTo(Node tgtNode, ServiceArgs.RelocateOption... options) throws NotRunningException, RelocateException {
        if (tgtNode == null) {
          throw new RelocateException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "tgtNode");
      }
        try {
            relocateMe(null, tgtNode.getName(), options);
        } catch (NodeException e) {
            throw new RelocateException(PrCrMsgID.RES_RELOCATE_FAILED, e, new Object[] { m_nameAttr.getValue() });
        }
    }

    /**
     * Relocate resource from the cluster node to destination node
     * 
     * @param srcNode src node from which resource is to be relocated (the running node)
     * @param tgtNode destination node
     * 
     * @throws NotRunningException 
     * @throws RelocateException 
     * 
     * @see oracle.cluster.crs.Relocatable#relocate()
     */
    @Override
    public void relocate(Node srcNode, Node tgtNode) throws NotRunningException, RelocateException {
        relocate(srcNode, tgtNode, (ServiceArgs.RelocateOption[]) null);
    }

    /**
     * Relocate resource from the cluster node to destination node
     * 
     * @param srcNode src node from which resource is to be relocated (the running node)
     * @param tgtNode destination node
     * @param options the relocate options
     * @throws NotRunningException 
     * @throws RelocateException 
     * 
     * @see oracle.cluster.crs.Relocatable#relocate()
     */
    public void relocate(Node srcNode, Node tgtNode, ServiceArgs.RelocateOption... options) throws NotRunningException, RelocateException {
        if (srcNode == null) {
            throw new RelocateException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "srcNode");
        }
        if (tgtNode == null) {
            throw new RelocateException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "tgtNode");
        }
       // Each option is checked here for null, so a null entry is reported as a parameter error
       // instead of a NullPointerException from the switch in relocateMe.
       if (options != null) {
          for (ServiceArgs.RelocateOption opt : options) {
              if (opt == null) {
                  throw new RelocateException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "opt");
              }
          }
      }        
        try {
            relocateMe(srcNode.getName(), tgtNode.getName(), options);
        } catch (NodeException e) {
            throw new RelocateException(PrCrMsgID.RES_RELOCATE_FAILED, e, new Object[] { m_nameAttr.getValue() });
        }        
    }    

    /**
     * Relocate resource from one node to another node.
     * 
     * @param srcNode
     *            src node from which resource is to be relocated (can be null)
     * @param tgtNode
     *            destination node (can be null)
     * @param relocOptions
     *            the relocate options
     * @throws NotRunningException 
     * @throws RelocateException
     */
    private void relocateMe(String srcNode, String tgtNode, ServiceArgs.RelocateOption[] relocOptions) throws NotRunningException, RelocateException {
        relocateMe(srcNode, tgtNode, true, relocOptions);
    }
    
    /**
     * A null srcNode or tgtNode means "not specified"; which of the two is null decides the error
     * message used on failure.
     */
    private void relocateMe(String srcNode, String tgtNode, boolean force, ServiceArgs.RelocateOption[] relocOptions) throws NotRunningException, RelocateException {
        try {
            // convert options to cops attributes
            ResourceAttribute[] options = null;
            if (relocOptions != null) {
                // The array is sized to the number of options; since every case either fills a
                // slot or throws, no slot is left null when the loop completes.
                options = new ResourceAttribute[relocOptions.length];
                boolean disconnect = false;
                boolean noreplay = false;
                CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
                int i = 0;
                for (ServiceArgs.RelocateOption opt : relocOptions) {
                    // A null option reaching this switch throws NullPointerException; only the
                    // two-node overload checks for null options first.
                    switch (opt) {
                    case DISCONNECT:
                        disconnect = true;
                        options[i++] = cf
                                .create(ResourceType.Service.USR_ORA_DISCONNECT.name(), Boolean.toString(true));
                        break;
                    case NOREPLAY:
                        noreplay = true;
                        options[i++] = cf
                                .create(ResourceType.Service.SESSION_NOREPLAY.name(), Boolean.toString(true));
                        break;
                    default:
                        throw new RelocateException(PrCrMsgID.UNSUPPORTED_RELOCATE_OPTION, opt.toString());
                    }
                }
                // NOREPLAY is accepted only together with DISCONNECT; the check runs after the
                // loop so the options may come in any order.
                if (!disconnect && noreplay) {
                    throw new RelocateException(PrCdMsgID.NOREPLAY_NOT_ALLOWED);
                }
            }
            getOperations().relocate(this, srcNode, tgtNode, force, options);
        } catch (CRSException e) {
            // The thrown message depends on which nodes were given, so the caller gets the
            // resource name plus whichever of the source and target is known.
            if (srcNode == null && tgtNode == null) {
                throw new RelocateException(PrCrMsgID.RES_RELOCATE_FAILED, e, new Object[] { m_nameAttr.getValue() });
            }
            if (tgtNode == null) {
                throw new RelocateException(PrCrMsgID.RES_RELOCATE_FAILED_FROM_NODE, e, new Object[] {
                        m_nameAttr.getValue(), srcNode });
            }
            if (srcNode == null) {
                throw new RelocateException(PrCrMsgID.RES_RELOCATE_FAILED_NODE, e, new Object[] { m_nameAttr.getValue(),
                        tgtNode });
            }
            // reach here only both srcNode and tgtNode are not null
            throw new RelocateException(PrCrMsgID.RES_RELOCATE_FAILED_NODE_NODE, e, new Object[] { m_nameAttr.getValue(),
                    srcNode, tgtNode });
        }
    }
}
