/*
 * Reads a template's XML file and renders it as an HTML page: a heading, the description and four
 * tables (initialization parameters, tablespace files, control files and redo log groups).
 * getTemplateInHtmlFormat builds the page as a string from the root element that readTemplate
 * returns, passing every value through text. getTemplateDocInHtmlFormat parses that same string
 * back into a DOM document, so the page has to be well-formed XML. The context set decides only
 * whether parameters bound to one instance are listed.
 */
package oracle.assistants.dbca.util.template;

import java.io.File;
import java.util.EnumSet;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.resource.DBCAUtilErrorCode;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StringUtils;

/**
 * The details of a template for the user to read: its name and description, its initialization
 * parameters, tablespaces with their files, control files and redo log groups, as an HTML page.
 * For a database on several nodes the instance-specific parameters are shown with their instance.
 */
public class TemplateDetailsConstructor {

    /** For whom the details are shown: a single-instance database or one on several nodes. */
    public enum TemplateConversionContext {
        /**
         * A set holding only this constant renders the same page as a null set: instance
         * parameters are left out.
         */
        SINGLE_INSTANCE,
        /**
         * Only this constant changes the output, by adding the instance-specific parameters.
         */
        MULTI_NODE
    }

    /** The details of the template as an HTML text. */
    public String getTemplateInHtmlFormat(TemplateSettings template,
                                          EnumSet<TemplateConversionContext> contextSet) throws AssistantException {
        Element root = readTemplate(template);
        Resource res = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
        // A null set counts as single-instance.
        boolean multiNode = contextSet != null && contextSet.contains(TemplateConversionContext.MULTI_NODE);
        StringBuilder html = new StringBuilder("<html><body>");
        html.append("<h2>").append(text(template.getName())).append("</h2>");
        html.append("<p>").append(text(template.getDescription())).append("</p>");
        html.append("<h3>").append(res.getString("TEMPLATE_HTML_INIT_PARAMS", "Initialization Parameters")).append("</h3><table>");
        NodeList params = root.getElementsByTagName("initParam");
        for (int i = 0; i < params.getLength(); i++) {
            Element p = (Element) params.item(i);
            String name = p.getAttribute("name");
            // getAttribute returns an empty string for a missing attribute, so a parameter without
            // an instance attribute is always listed.
            String instance = p.getAttribute("instance");
            if (!instance.isEmpty() && !multiNode) {
                continue;
            }
            // An instance parameter is shown as instance.name: instance orcl1 and name
            // instance_number give orcl1.instance_number.
            html.append("<tr><td>").append(text(instance.isEmpty() ? name : instance + "." + name))
                .append("</td><td>").append(text(p.getAttribute("value"))).append("</td></tr>");
        }
        html.append("</table><h3>").append(res.getString("TEMPLATE_HTML_TABLESPACES", "Tablespaces")).append("</h3><table>");
        NodeList spaces = root.getElementsByTagName("Tablespace");
        for (int i = 0; i < spaces.getLength(); i++) {
            Element t = (Element) spaces.item(i);
            // The wildcard matches every descendant element, so each data or temp file becomes one
            // row with the tablespace name repeated; a tablespace with no child element adds no
            // row.
            NodeList files = t.getElementsByTagName("*");
            for (int j = 0; j < files.getLength(); j++) {
                Element f = (Element) files.item(j);
                // Location and name are joined with the platform separator, and size with its
                // unit: 700 and M give 700M. A missing location leaves the name behind a bare
                // separator.
                html.append("<tr><td>").append(text(t.getAttribute("name"))).append("</td><td>")
                    .append(text(f.getAttribute("location") + File.separator + f.getAttribute("name"))).append("</td><td>")
                    .append(text(f.getAttribute("size") + f.getAttribute("unit"))).append("</td></tr>");
            }
        }
        html.append("</table><h3>").append(res.getString("TEMPLATE_HTML_CONTROLFILES", "Control Files")).append("</h3><table>");
        NodeList controls = root.getElementsByTagName("Controlfile");
        for (int i = 0; i < controls.getLength(); i++) {
            Element c = (Element) controls.item(i);
            html.append("<tr><td>").append(text(c.getAttribute("location") + File.separator + c.getAttribute("name"))).append("</td></tr>");
        }
        html.append("</table><h3>").append(res.getString("TEMPLATE_HTML_REDO_LOG_GROUPS", "Redo Log Groups")).append("</h3><table>");
        NodeList groups = root.getElementsByTagName("RedoLogGroup");
        for (int i = 0; i < groups.getLength(); i++) {
            Element g = (Element) groups.item(i);
            // Only the group's id and size are listed, not its members.
            html.append("<tr><td>").append(text(g.getAttribute("id"))).append("</td><td>")
                .append(text(g.getAttribute("size") + g.getAttribute("unit"))).append("</td></tr>");
        }
        // Sections with no matching elements still get their heading and an empty table.
        html.append("</table></body></html>");
        return html.toString();
    }

    /** The details as an HTML document. */
    public Document getTemplateDocInHtmlFormat(TemplateSettings template,
                                               EnumSet<TemplateConversionContext> contextSet) throws AssistantException {
        String html = getTemplateInHtmlFormat(template, contextSet);
        try {
            // Any markup that is not well-formed fails here and is reported as
            // INVALID_TEMPLATE_FORMAT_ERR, with the template path as stored, not substituted.
            return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new org.xml.sax.InputSource(new java.io.StringReader(html)));
        } catch (Exception e) {
            throw new AssistantException(e, DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR, template.getPath());
        }
    }

    private static Element readTemplate(TemplateSettings template) throws AssistantException {
        // Variables are replaced first, so both the file read and the path named in an error are
        // the substituted ones.
        String path = VariableCollectionUtil.getInstance().replaceVariables(template.getPath());
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // With this feature, a template carrying a DOCTYPE fails to parse and is reported as
            // INVALID_TEMPLATE_FILE_ERR. A parser that does not support the feature throws here
            // and is reported the same way.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            return factory.newDocumentBuilder().parse(new File(path)).getDocumentElement();
        } catch (Exception e) {
            throw new AssistantException(e, DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR, path);
        }
    }

    private static String text(String s) {
        // Null becomes empty text, and any <br> from the conversion is written as <br/> so that
        // the page still parses as XML.
        return s == null ? "" : StringUtils.textToHtml(s).replace("<br>", "<br/>");
    }
}
