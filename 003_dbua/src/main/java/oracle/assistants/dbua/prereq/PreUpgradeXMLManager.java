package oracle.assistants.dbua.prereq;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import oracle.assistants.dbua.prereq.xmlbean.FixAtStageType;
import oracle.sysman.assistants.dbma.backend.RenameParameter;
import oracle.sysman.assistants.dbma.backend.UpdateParameter;

/**
 * Reads the report the pre-upgrade tool writes (upgrade.xml, namespace
 * http://www.oracle.com/Upgrade): one Container element per container checked (the database
 * itself when it is not a container database), each with
 *
 * <pre>
 * &lt;Container name="PDB1"&gt;
 *   &lt;Database name="CDB1" version="19.0.0.0.0" compatible="19.0.0" openMode="READ WRITE" cdb="YES"/&gt;
 *   &lt;PreUpgradeChecks&gt;
 *     &lt;Check id="PROCESSES" status="REQUIRED|RECOMMENDED|INFO" fixAtStage="VALIDATION|PRE|POST"
 *            fixable="YES|NO" value="..." description="..."/&gt;
 *   &lt;/PreUpgradeChecks&gt;
 *   &lt;InitParams&gt;
 *     &lt;Update name="processes" value="300"/&gt; &lt;Rename name="a" newName="b"/&gt;
 *     &lt;Remove name="c"/&gt; &lt;Review name="d"/&gt;
 *   &lt;/InitParams&gt;
 * &lt;/Container&gt;
 * </pre>
 *
 * The findings of a check in several containers become one result listing those containers.
 */
public enum PreUpgradeXMLManager
{
    INSTANCE;

    private static final Logger logger = Logger.getLogger(PreUpgradeXMLManager.class.getName());

    private Document document;
    private final List<UpdateParameter> updatedParameters = new ArrayList<UpdateParameter>();
    private final List<RenameParameter> renamedParameters = new ArrayList<RenameParameter>();
    private final List<String> removedParameters = new ArrayList<String>();
    private final List<String> nonHandledParameters = new ArrayList<String>();
    private final Map<String, Map<String, String>> databases = new LinkedHashMap<String, Map<String, String>>();

    /**
     * Parses the report; what was loaded from an earlier report is forgotten. A report that cannot
     * be parsed leaves nothing loaded and throws.
     */
    public synchronized void loadXML(File upgradeXML) throws Exception
    {
        // Cleared before parsing, so a parse that throws leaves isXMLLoaded() false and every
        // later load finds no containers.
        document = null;
        updatedParameters.clear();
        renamedParameters.clear();
        removedParameters.clear();
        nonHandledParameters.clear();
        databases.clear();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required: children() matches on getLocalName(), which a parser
        // that is not namespace aware leaves null, so no element would ever match.
        factory.setNamespaceAware(true);
        document = factory.newDocumentBuilder().parse(upgradeXML);
    }

    public synchronized boolean isXMLLoaded()
    {
        return document != null;
    }

    /**
     * Reads the parameter changes the report asks for (InitParams of every container).
     */
    public synchronized void loadInitParams()
    {
        // Replaces what an earlier call read, so loading twice does not list a parameter twice.
        updatedParameters.clear();
        renamedParameters.clear();
        removedParameters.clear();
        nonHandledParameters.clear();
        for (Element container : containers())
        {
            for (Element params : children(container, "InitParams"))
            {
                // A null name takes every element child; kinds other than the four below are
                // logged and skipped.
                for (Element p : children(params, null))
                {
                    String name = p.getAttribute("name");
                    switch (p.getLocalName())
                    {
                    case "Update":
                        updatedParameters.add(new UpdateParameter(name, p.getAttribute("value")));
                        break;
                    case "Rename":
                        renamedParameters.add(new RenameParameter(name, p.getAttribute("newName")));
                        break;
                    case "Remove":
                        removedParameters.add(name);
                        break;
                    case "Review":
                        nonHandledParameters.add(name);
                        break;
                    default:
                        logger.warning("Unknown parameter change " + p.getLocalName() + " in upgrade.xml");
                    }
                }
            }
        }
    }

    /**
     * Adds the report's findings to results and its containers to containers. A finding of a check
     * already in results (one kept from an earlier run, for example one whose fix-up ran) is not
     * added again; the containers it was found in are added to it. Returns whether a finding can
     * be fixed while validating (fixable YES at the VALIDATION stage).
     */
    public synchronized boolean loadPreUpgradeResults(List<PrereqResult> results, List<String> containers)
    {
        boolean fixable = false;
        // Results from earlier runs are indexed by id so a check found again is merged, not
        // duplicated; results without an id (group heads) are never matched.
        Map<String, PrereqResult> byId = new LinkedHashMap<String, PrereqResult>();
        for (PrereqResult r : results)
        {
            if (r.getID() != null)
            {
                byId.put(r.getID(), r);
            }
        }
        for (Element container : containers())
        {
            String containerName = container.getAttribute("name");
            // Containers are listed once, in the order they first appear in the report.
            if (!containers.contains(containerName))
            {
                containers.add(containerName);
            }
            for (Element checks : children(container, "PreUpgradeChecks"))
            {
                for (Element check : children(checks, "Check"))
                {
                    String id = check.getAttribute("id");
                    PrereqResult result = byId.get(id);
                    if (result == null)
                    {
                        result = toResult(check);
                        byId.put(id, result);
                        results.add(result);
                    }
                    // The containers of a result form a set, so a container reported twice for one
                    // check is kept once.
                    result.getContainers().add(containerName);
                    // Judged on the result kept, which may come from an earlier run: one now
                    // FIXED, or fixable at PRE or POST, does not count. Only YES at VALIDATION
                    // makes this true.
                    fixable |= result.getFixable() == PrereqResult.Fixable.YES
                               && FixAtStageType.VALIDATION.name().equals(result.getFixupStage());
                }
            }
        }
        return fixable;
    }

    /**
     * Reads the report's description of each container's database as it was checked (the
     * Database element: name, version, compatible, openMode, cdb).
     */
    public synchronized void loadLegacyDOs()
    {
        // Replaces an earlier read; keyed by container name, so a second Database element in a
        // container, or a repeated container name, overwrites the first.
        databases.clear();
        for (Element container : containers())
        {
            for (Element db : children(container, "Database"))
            {
                Map<String, String> facts = new LinkedHashMap<String, String>();
                for (int i = 0; i < db.getAttributes().getLength(); i++)
                {
                    Node a = db.getAttributes().item(i);
                    facts.put(a.getNodeName(), a.getNodeValue());
                }
                databases.put(container.getAttribute("name"), facts);
                logger.info("Container " + container.getAttribute("name") + " as checked: " + facts);
            }
        }
    }

    /**
     * The report's description of the databases, by container.
     */
    public synchronized Map<String, Map<String, String>> getDatabases()
    {
        // A read-only view, not a copy: a later loadLegacyDOs changes what the holder sees,
        // outside this lock.
        return Collections.unmodifiableMap(databases);
    }

    public synchronized List<UpdateParameter> getUpdatedParameters()
    {
        // Copies, so callers cannot change the loaded lists and a later load does not change what
        // they hold.
        return new ArrayList<UpdateParameter>(updatedParameters);
    }

    public synchronized List<RenameParameter> getRenamedParameters()
    {
        return new ArrayList<RenameParameter>(renamedParameters);
    }

    public synchronized List<String> getRemovedParameters()
    {
        return new ArrayList<String>(removedParameters);
    }

    public synchronized List<String> getNonHandledParameters()
    {
        return new ArrayList<String>(nonHandledParameters);
    }

    private static PrereqResult toResult(Element check)
    {
        PrereqResult result = new PrereqResult(check.getAttribute("id"));
        result.setType(PrereqResult.Type.PREUPGRADE);
        // Upper-cased so the match ignores case; ERROR and WARNING are taken as synonyms. A
        // missing or unknown status counts as passed.
        String status = check.getAttribute("status").toUpperCase();
        switch (status)
        {
        case "REQUIRED":
        case "ERROR":
            result.setStatus(PrereqResult.Status.ERROR);
            result.setResultType(PrereqResult.ResultType.FAILED_CHECKS_USER_ACTION_REQUIRED);
            break;
        case "RECOMMENDED":
        case "WARNING":
            result.setStatus(PrereqResult.Status.WARNING);
            result.setResultType(PrereqResult.ResultType.FAILED_CHECKS_USER_ACTION_RECOMMENDED);
            break;
        case "INFO":
            result.setStatus(PrereqResult.Status.INFO);
            result.setResultType(PrereqResult.ResultType.INFORMATION);
            break;
        default:
            result.setStatus(PrereqResult.Status.SUCCESS);
            result.setResultType(PrereqResult.ResultType.PASSED_CHECKS);
        }
        String stage = check.getAttribute("fixAtStage");
        if (!stage.isEmpty())
        {
            // Kept as the constant's name so it compares with FixAtStageType.VALIDATION.name() in
            // loadPreUpgradeResults.
            result.setFixupStage(FixAtStageType.fromValue(stage.toUpperCase()).name());
        }
        if ("YES".equalsIgnoreCase(check.getAttribute("fixable")))
        {
            result.setFixable(PrereqResult.Fixable.YES);
        }
        else
        {
            // Not fixable by the tool: an error is left to the user (MANUAL), anything milder is
            // NO.
            result.setFixable(result.getStatus() == PrereqResult.Status.ERROR
                              ? PrereqResult.Fixable.MANUAL : PrereqResult.Fixable.NO);
        }
        String value = check.getAttribute("value");
        // For example description "Too few processes" with value "150" gives "Too few processes
        // (now 150)"; an empty value adds nothing.
        result.setDescription(check.getAttribute("description") + (value.isEmpty() ? "" : " (now " + value + ")"));
        return result;
    }

    private List<Element> containers()
    {
        if (document == null)
        {
            return new ArrayList<Element>();
        }
        return children(document.getDocumentElement(), "Container");
    }

    /**
     * The element children of parent with the local name (any name when null).
     */
    private static List<Element> children(Element parent, String name)
    {
        List<Element> list = new ArrayList<Element>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++)
        {
            Node n = nodes.item(i);
            // Direct children only; text and whitespace nodes between elements are skipped.
            if (n instanceof Element && (name == null || name.equals(n.getLocalName())))
            {
                list.add((Element) n);
            }
        }
        return list;
    }
}
