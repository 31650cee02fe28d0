/*
 * Maps each message facility to the Java package holding its resource bundles, with the enum
 * constant name itself serving as the facility name. MessageBundle joins the two into a bundle
 * base name of package + "." + name + "Msg", so a constant's name must match its bundle exactly,
 * case included; Prkn resolves to oracle.ops.mgmt.resources.PrknMsg. Several facilities share one
 * package, and the static helpers expose the name and package outside this package.
 */
package oracle.ops.mgmt.nls;

/**
 * Message Bundle Enum List
 */

public class MessageBundleList
{
   // the default package name for resources
   private static final String DEFAULT_PACKAGE_NAME = "oracle.ops.mgmt.resources";
   /**
    * Shared package constants, each referenced by several facilities below.
    */
   private static final String DEFAULT_CLUSTER_RESOURCES_PKGNAME =  "oracle.cluster.resources";
   private static final String DEFAULT_GIMR_RESOURCES_PKGNAME =  "oracle.cluster.gimr.resources";
   private static final String DEFAULT_SUPERCLUSTER_RESOURCES_PKGNAME =  "oracle.supercluster.resources";
   /**
    * Package-private, and the same string MessageBundle compares against to load these facilities
    * through the thread's context class loader.
    */
   final static String DEFAULT_GRIDHOME_RESOURCES_PKGNAME =  "oracle.gridhome.resources";

   /**
    * Upper-cased, the constant name also forms the error code prefix, e.g. PrCa yields codes like
    * PRCA-1001; lookups by string go through valueOf, which is case-sensitive.
    */
   public static enum FacilityList
   {
      Prkn(MessageBundleList.DEFAULT_PACKAGE_NAME), 
      Prka(MessageBundleList.DEFAULT_PACKAGE_NAME),
      Prkd(MessageBundleList.DEFAULT_PACKAGE_NAME), 
      Prkr(MessageBundleList.DEFAULT_PACKAGE_NAME), 
      Prkc(MessageBundleList.DEFAULT_PACKAGE_NAME), 
      Prke(MessageBundleList.DEFAULT_PACKAGE_NAME), 
      Prkp(MessageBundleList.DEFAULT_PACKAGE_NAME), 
      /**
       * Uses its own package, so its bundle is oracle.ops.mgmt.asm.resource.PrksMsg.
       */
      Prks("oracle.ops.mgmt.asm.resource"),                     
      Prkf("oracle.ops.opsctl.resources"),                     // opsctl
      Prko("oracle.ops.opsctl.resources"),                     // opsctl exceptions
      Prkz("oracle.ops.opsctl.resources"),                     // opsctl main   
      Prkh("oracle.ops.mgmt.has.resource"),                    // has
      Prki("oracle.ops.clusterpreinstall.resources"),          // cluvfy
      /**
       * These facilities share one package and differ only in bundle name, e.g. PrveMsg versus
       * PrvgMsg.
       */
      Prve("oracle.ops.verification.resources"),               // cluvfy
      Prvp("oracle.ops.verification.resources"),               // cluvfy
      Prvf("oracle.ops.verification.resources"),               // cluvfy
      Prvd("oracle.ops.verification.resources"),               // cluvfy
      Prvr("oracle.ops.verification.resources"),               // cluvfy
      Prvw("oracle.ops.verification.resources"),               // cluvfy
      Prvn("oracle.ops.verification.resources"),               // cluvfy
      Prvg("oracle.ops.verification.resources"),               // cluvfy
      Prku("oracle.ops.util.resource"),                        // crsutil
      Prkv("oracle.ops.vipca.resource"),                       // vipca

      Prkw("oracle.ops.wizardext.resource"),                   // system

      //CRS
      PrCa(MessageBundleList.DEFAULT_CLUSTER_RESOURCES_PKGNAME), // crs crsd
      PrCb(MessageBundleList.DEFAULT_CLUSTER_RESOURCES_PKGNAME), // crs crsctl
      PrCc(MessageBundleList.DEFAULT_CLUSTER_RESOURCES_PKGNAME), // crs cssd
      PrCd(MessageBundleList.DEFAULT_CLUSTER_RESOURCES_PKGNAME), // crs cemd
      PrCi(MessageBundleList.DEFAULT_CLUSTER_RESOURCES_PKGNAME), // crs cemd
      PrCf(MessageBundleList.DEFAULT_CLUSTER_RESOURCES_PKGNAME), // crs ocssd
      PrCg(MessageBundleList.DEFAULT_CLUSTER_RESOURCES_PKGNAME), // crs OSD generic
      PrCp(MessageBundleList.DEFAULT_CLUSTER_RESOURCES_PKGNAME), // crs Accessor
      PrCn(MessageBundleList.DEFAULT_CLUSTER_RESOURCES_PKGNAME), // crs RSM
      PrCr(MessageBundleList.DEFAULT_CLUSTER_RESOURCES_PKGNAME), // crs CPI
      PrCs(MessageBundleList.DEFAULT_CLUSTER_RESOURCES_PKGNAME), // crs INS
      PrCt(MessageBundleList.DEFAULT_CLUSTER_RESOURCES_PKGNAME), // crs TXPMGR
      PrCh(MessageBundleList.DEFAULT_CLUSTER_RESOURCES_PKGNAME),  // CHM resource
      PrCq(MessageBundleList.DEFAULT_CLUSTER_RESOURCES_PKGNAME),  // CRS-26XX
      PrCz(MessageBundleList.DEFAULT_CLUSTER_RESOURCES_PKGNAME),  // Common messages
      PrCe(MessageBundleList.DEFAULT_CLUSTER_RESOURCES_PKGNAME),  // CRS-24XX
      PrCl(MessageBundleList.DEFAULT_CLUSTER_RESOURCES_PKGNAME),   // CRS-212X
      PrCv(MessageBundleList.DEFAULT_CLUSTER_RESOURCES_PKGNAME),   // CRS-19XX Voting
  
      // general grid
      PrGs(MessageBundleList.DEFAULT_GRIDHOME_RESOURCES_PKGNAME),

      // SUPERCLUSTER
      Sclc(MessageBundleList.DEFAULT_SUPERCLUSTER_RESOURCES_PKGNAME), // Supercluster common messages
      Scls(MessageBundleList.DEFAULT_SUPERCLUSTER_RESOURCES_PKGNAME), // Supercluster server messages

      // gridhome
      PrGh(MessageBundleList.DEFAULT_GRIDHOME_RESOURCES_PKGNAME),     // gridhome broadcast
      PrGo(MessageBundleList.DEFAULT_GRIDHOME_RESOURCES_PKGNAME),     // messages used by GPnPTools
      PrGr(MessageBundleList.DEFAULT_GRIDHOME_RESOURCES_PKGNAME),

      // wlm
      Wlmf(  "oracle.cluster.wlm.container.resources"),
      Wlmd(  "oracle.cluster.wlm.dbwlm.resources"),
      Wlmu(  "oracle.cluster.wlm.util.resources"),

      // wallet
      PrCw(  "oracle.cluster.wallet.resources"),

      // mgtca
      Mgtca("oracle.cluster.mgmtca.resources"),
      
      // mgtua
      Mgtua("oracle.cluster.mgmtua.resources"),

      // GIMR
      Gimr(MessageBundleList.DEFAULT_GIMR_RESOURCES_PKGNAME), 
     
      // Resource Discovery Journal
      Rdj("oracle.resourcediscovery.resource"),
   
      // CLSCH
      CLSCH("oracle.cha.resources"),

      // NodeKillCA
      NK("oracle.nodeKillCA.resources"),
   
      // CrsJagent (Java side)
      CrJa("oracle.jagent.resources");

      /**
       * Set once by the constructor and never changed.
       */
      private String m_package;
        
      FacilityList(String pkg)
      {
         m_package = pkg;   
      }
   
      /**
       * Returns the constant name unchanged, e.g. "PrCa", not the upper-cased code.
       */
      String getFacility()
      {
         return name();
      }
     
      String getPackage()
      {
         return m_package;   
      }
   }

   /**
    * Public wrappers around the package-private accessors.
    */
   static public String getFacilityName(FacilityList facility)
   {
      return facility.getFacility();
   }
 
   static public String getPackageName(FacilityList facility)
   {
      return facility.getPackage();
   }
 
   /**
    * Throws IllegalArgumentException for any string that is not an exact constant name.
    */
   static public String getPackageName(String facility)
   {
      return FacilityList.valueOf(facility).getPackage();
   }
}
