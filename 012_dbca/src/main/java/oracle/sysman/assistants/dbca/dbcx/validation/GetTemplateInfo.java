/*
 * Lists the database templates known to the source home as an XML fragment: a Description element
 * followed by one Template element per template, with no enclosing root element.
 */
package oracle.sysman.assistants.dbca.dbcx.validation;

import java.util.ArrayList;

import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.common.validationfwk.InformationTask;
import oracle.sysman.assistants.dbca.backend.CommandLineArguments;
import oracle.sysman.assistants.dbca.backend.SilentHost;
import oracle.sysman.assistants.dbca.backend.Template;

public class GetTemplateInfo extends InformationTask
{
	@Override
	public String extractInformation(ConfigContext context)
	{
		// An empty argument array gives the host no command-line options; it is used here only for
		// its template manager.
		SilentHost host = new SilentHost(context.getSourceHome(), new CommandLineArguments(new String[] {}));
		ArrayList<Template> templates = host.getTemplateManager().getTemplates();
		StringBuffer buffer = new StringBuffer("");
		buffer.append("<Description>" + getInfoDescription() + "</Description>");
		// Each element carries the template's name, file name, display name and clone flag, in
		// list order.
		for (int i = 0; i < templates.size(); i++)
		{
			Template template = templates.get(i);
			buffer.append("<Template name=\"" + template.getName() + "\" fileName=\"" + template.getFileName()
					+ "\" displayName=\"" + template.getDisplayName() + "\" isClone=\"" + template.isClone() + "\"/>");
		}
		return buffer.toString();
	}

	@Override
	public String getInfoDescription()
	{
		return "List of database templates";
	}
}
