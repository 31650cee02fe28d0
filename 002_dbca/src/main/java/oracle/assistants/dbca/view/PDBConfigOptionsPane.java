package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.assistants.common.view.ManagementOptionsPane;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * PDB options pane.
 * Contains panes under tabs:
 * storage options, DV/OLS options and management options tabs.
 */
public class PDBConfigOptionsPane extends JPanel {
    /**
     * Each pane is created once and kept across tab add and remove calls, so its input survives
     * while its tab is hidden.
     */
    private PDBStorageOptionsPane pdbStorageOptionsPane;
    private DVOLSConfigPane dvOLSConfigPane;
    private ManagementOptionsPane mgmtOptionsPane;

    private String pdbStorageOptionsTabTitle;
    private String dvOLSConfigTabTitle;
    private String mgmtOptionsTabTitle;

    private JTabbedPane tbPDBOptionsPane;

    /**
     * Tabs are not added here. Callers add them as needed, and the titles are only cached for the
     * getters below.
     */
    public PDBConfigOptionsPane() {
        setLayout(new GridLayout());

        tbPDBOptionsPane = new JTabbedPane();
        LayoutUtils.addComponent(tbPDBOptionsPane, this, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0);

         pdbStorageOptionsPane = new PDBStorageOptionsPane();
         dvOLSConfigPane = new DVOLSConfigPane();
         mgmtOptionsPane = new ManagementOptionsPane();
         // In the PDB context, cloud control, the CVU checks option and the description are hidden
         // from the management pane.
         mgmtOptionsPane.showCloudControlPane(false);
         mgmtOptionsPane.showCVUChecksOption(false);
         mgmtOptionsPane.showDescription(false);

        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        pdbStorageOptionsTabTitle = resource.getString("PDBOptionsPane.pdbStorageOptions.txt", "PDB Storage &Options*", new Object[0]);
        dvOLSConfigTabTitle = resource.getString("PDBOptionsPane.dataVaultAndOLS.txt", "Database &Vault and Label Security*", new Object[0]);
        mgmtOptionsTabTitle = resource.getString("PDBOptionsPane.mgmtOptionsPane.txt", "&Enterprise Manager Database Express*", new Object[0]);

     }

    /**
     * Get DV OLS options pane
     * @return DVOLSConfigPane
     */
    public DVOLSConfigPane getDVOLSOptionsPane() {
        return dvOLSConfigPane;
    }

    /**
     * Get PDB storage options pane
     * @return PDBStorageOptionsPane
     */
    public PDBStorageOptionsPane getPDBStorageOptionsPane() {
        return pdbStorageOptionsPane;
    }

    /**
     * Get PDB mgmt options panel
     * @return ManagementOptionsPane
     */
    public ManagementOptionsPane getMgmtOptionsPane() {
        return mgmtOptionsPane;
    }

    /**
     * Add DV/OLS tab
     */
    public void addDVOLSOptionsTab(){
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        String title = resource.getString("PDBOptionsPane.dataVaultAndOLS.txt", "Database &Vault and Label Security*", new Object[0]);
        // setComponentAt on the last index rebinds the tab to the pane. This assumes addTab
        // appended it at the end.
        SwingUtils.addTab(tbPDBOptionsPane, title, dvOLSConfigPane);
        tbPDBOptionsPane.setComponentAt(tbPDBOptionsPane.getTabCount()-1, dvOLSConfigPane);
    }

    /**
     * remove DV/OLS options tab
     */
    public void removeDVOLSOptionsTab(){
        // remove(Component) does nothing if the pane is not a tab, so calling it twice is
        // harmless.
        tbPDBOptionsPane.remove(dvOLSConfigPane);
    }

    /**
     * Add PDB storage options tab
     */
    public void addPDBStorageOptionsTab(){
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        String title = resource.getString("PDBOptionsPane.pdbStorageOptions.txt", "PDB Storage &Options*", new Object[0]);
        SwingUtils.addTab(tbPDBOptionsPane, title, pdbStorageOptionsPane);
        // Unlike the other add methods, this rebinds index 0. It assumes the storage tab is added
        // first, while the tab pane is empty.
        tbPDBOptionsPane.setComponentAt(0, pdbStorageOptionsPane);
    }

    /**
     * Remove PDB storage options tab
     */
    public void removePDBStorageOptionsTab(){
        tbPDBOptionsPane.remove(pdbStorageOptionsPane);
    }

    /**
     * Add Management options pane.
     */
    public void addMgmtOptionsTab() {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        String title = resource.getString("PDBOptionsPane.mgmtOptionsPane.txt", "&Enterprise Manager Database Express*", new Object[0]);
        SwingUtils.addTab(tbPDBOptionsPane, title, mgmtOptionsPane);
        tbPDBOptionsPane.setComponentAt(tbPDBOptionsPane.getTabCount() - 1, mgmtOptionsPane);
    }

    /**
     * Remove management options pane.
     */
    public void removeMgmtOptionsTab() {
        tbPDBOptionsPane.remove(mgmtOptionsPane);
    }

    /**
     * Check if PDB storage options tab is shown or not
     * @return true if pdb options tab is added.
     */
    public boolean isPDBStorageOptionsTabShown(){
        int tabCount  = tbPDBOptionsPane.getTabCount();
        boolean pdbIdTab = false;
        for(int i=0; i < tabCount; i++){
            if (pdbStorageOptionsPane == tbPDBOptionsPane.getComponent(i)) {
                pdbIdTab = true;
            }
        }

        return pdbIdTab;
    }

    /**
     * return true if mgmt options panel is added to tbPDBOptionsPane
     * @return isMgmtOptionsTabShown
     */
    public boolean isMgmtOptionsTabShown() {
        int tabCount = tbPDBOptionsPane.getTabCount();
        boolean mgmtOptionsTab = false;
        for (int i=0; i<tabCount; i++) {
            if (mgmtOptionsPane == tbPDBOptionsPane.getComponent(i)) {
                mgmtOptionsTab = true;
            }
        }
        return mgmtOptionsTab;
    }

    /**
     * Check if DV/OLS options tab is shown or not.
     * @return true if DV/OLS options tab is added.
     */
    public boolean isDVOLSTabShown(){
        int tabCount  = tbPDBOptionsPane.getTabCount();
        boolean isDvOlsTabShown = false;
        for(int i=0; i < tabCount; i++){
            if (dvOLSConfigPane == tbPDBOptionsPane.getComponent(i)) {
                isDvOlsTabShown = true;
            }
        }

        return isDvOlsTabShown;
    }

    /**
     * Localize contained panes.
     */
    public void localize(){
        pdbStorageOptionsPane.localize();
        dvOLSConfigPane.localize();
        mgmtOptionsPane.localize();
    }

    /**
     * Get Tabbed pane
     * @return tabbed pane holding the option tabs
     */
    protected JTabbedPane getTbPDBOptionsPane() {
        return tbPDBOptionsPane;
    }

    /**
     * Get tab title for PDB storage options tab.
     * @return tab title
     */
    protected String getPDBStorageOptionsTabTitle() {
        return pdbStorageOptionsTabTitle;
    }

    /**
     * Get tab title for DV/OLS options tab.
     * @return tab title
     */
    protected String getDVOLSConfigTabTitle() {
        return dvOLSConfigTabTitle;
    }

    /**
     * Get the title for the mgmt options tab
     * @return tab title
     */
    protected String getMgmtOptionsTabTitle() {
        return mgmtOptionsTabTitle;
    }

}
