package oracle.install.ivw.crs.driver.job;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.ivw.common.driver.job.CreateGoldImageJob;
import oracle.install.library.util.MachineInfo;

public class CRSCreateGoldImageJob extends CreateGoldImageJob {
    private static final Logger logger = Logger.getLogger(CRSCreateGoldImageJob.class.getName());
    // This is to store the host name
    private static final String hostname = MachineInfo.getInstance().getLocalMachineName();

    /**  
     * A relative path from <crs-home>
     * It should be used to make a sub folder exclusion.
     * If the subfolder is excluded, any file inside the folder is excluded.
     * Only the entries that exist under the source home are excluded.
     */
    private String[] giExcludedFiles =
       new String[] { "install" + sep + "readme.txt", "cfgtoollogs", "JRE",
                      "crs" + sep + "install" + sep + "crsconfig_params",
                      "oraInst.loc", "bin" + sep + "oracle.key",
                      "oc4j" + sep + "cfgtoollogs", "inventory" + sep + "backup",
                      "rdbms" + sep + "lib" + sep + "config.o", "tfa", "gpnp" + sep + hostname,
                      "install" + sep + "oratab", "bin" + sep + "clsecho" };
    /** 
     * This is to skip a files based on the content of the file.
     * Each line is a file pattern (glob) relative to the home; a folder skips all inside it.
     * For ex, to skip all xml files in a folder install,
     * "install/*.xml" -> install/install.xml (skipped)
     */
    private String[] regexListFiles =
        new String[] { "crs" + sep + "install" + sep + "install.excl" };


    public CRSCreateGoldImageJob(String sourceHome, String destinationLocation, String cmdLineExclFiles,
                                 ProgressUI<Void> progressUI) {
        super(sourceHome, destinationLocation, cmdLineExclFiles, progressUI);

        // Assigned after super() runs, so the base constructor sees neither this name nor this
        // exclusion list.
        goldImageName ="grid_home";
        // Field initializers have run by this point, so giExcludedFiles and regexListFiles are
        // populated when getExcludedFiles runs here.
        excludedFiles = getExcludedFiles(sourceHome);
    }

    /**
     * Goes over a list of files as well as file content based exclusion.
     * Returns the list of files which need to excluded from the gold image.
     * @return List
     */
    @Override
    protected List<String> getExcludedFiles(String sourceHome) {
        
        // A set drops paths listed by more than one rule, e.g. files under gpnp/<host> also caught
        // by the whole-gpnp pass below.
        Set<String> files = new HashSet<String>();

        files.addAll(super.getExcludedFiles(sourceHome));

        if (giExcludedFiles != null && giExcludedFiles.length > 0) {
            
            for (String excludedFile : giExcludedFiles) {
                
                File excluded = null;

                try {
                    excluded = new File(sourceHome + sep +excludedFile);
                } catch(Exception e) {
                    logger.log(Level.INFO, "Could not create file object from: " + sourceHome + sep + excludedFile, e);
                }
                
                // Entries missing from the source home are skipped, so the list holds only paths
                // that exist.
                if (excluded != null && excluded.exists()) {
                    
                    Set<File> subFiles = getAllFilesRecursively(excluded);
                    
                    if (subFiles != null && !subFiles.isEmpty()) {
                        
                        for (File subFile : subFiles) {
                            // Strips "<sourceHome>/" to make the path relative, e.g.
                            // "/u01/grid/tfa/a.log" with home "/u01/grid" gives "tfa/a.log"; this
                            // assumes sourceHome has no trailing separator and matches the
                            // absolute path form.
                            files.add(subFile.getAbsolutePath().substring(sourceHome.length() + 1));
                        }
                    }
                }
            }
        }

        // Handling the regex list of files
        if (regexListFiles != null && regexListFiles.length > 0) {

            for (String regexListFile : regexListFiles) {
                // Adding the resolved items to the original set
                files.addAll(getExistentFilesFromRegexListFile(sourceHome, regexListFile));
            }
        }

        // Handling "GPnP" folder: find the files inside <crs-home>/gpnp
        // and add them to the excluded files
        Set<File> gpnpFiles = getAllFilesRecursively(new File(sourceHome, "gpnp"));
        if (gpnpFiles != null && !gpnpFiles.isEmpty()) {
                                             
            for (File gpnpFile : gpnpFiles) {
                // only add files, skip dirs
                if (gpnpFile != null && !gpnpFile.isDirectory()) {
                    files.add(gpnpFile.getAbsolutePath().substring(sourceHome.length() + 1));
                }
            }
        }

        // The set gives no order, so the returned list order is unspecified.
        List<String> filesList = new ArrayList<String>(files);
        return filesList;
    }

}
