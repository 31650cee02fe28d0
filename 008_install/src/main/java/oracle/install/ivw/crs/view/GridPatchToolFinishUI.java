package oracle.install.ivw.crs.view;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.UIPropertyDef;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.ivw.common.view.AbstractFinishUI;
import oracle.install.ivw.common.view.FinishPane;

/**
 * GridPatchToolFinishUI. A panel to display the finish page after success of gridpatchTool operation.
 */

@ViewDef(id = "GridPatchToolFinishUI")
@UIPropertyDef(showValidationStatusPanel = false)
public class GridPatchToolFinishUI extends AbstractFinishUI
{
   //Name of the resource file
   private static final String resourceName = "oracle.install.ivw.crs.resource.CRSDialogLabelResID";

   /**
     * Returns the product description
     * @return String
     * @param flowContext flowContext
     */
   public String getProductDescription(FlowContext flowContext)
   {
      Application application = Application.getInstance();

      // The text is looked up in the CRS label bundle named by resourceName under
      // INSTALL_CRS_FINISH_DLG_DESC; flowContext is not consulted.
      String finishDialogDesc = application.getProperty(ResourceURL.resURL(resourceName, "INSTALL_CRS_FINISH_DLG_DESC"));

      return finishDialogDesc;
   }

   /**
     * Returns session identifier
     * @return String
     * @param flowContext flowContext
     */
    public String getSessionIdentifier(FlowContext flowContext)
    {
       // The patch tool finish page reports the install session type and has no identifier of its
       // own.
       return FinishPane.TYPE_INSTALL;
    }

}
