/*
 * Gathers device and app facts once, at construction, into fields: package name, manifest
 * meta-data and target SDK, locale language, Android ID, installer package, telephony country and
 * operator codes, this package's version code, total RAM and GL ES version. A failed lookup never
 * aborts construction; it falls back to an empty string, 0, -1 or null instead. The constructor
 * needs AppContext to already hold a Context. Its last step hands this finished object to Storage
 * as an SdkRunnable. getInstance reads a static field that the constructor does not set.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.List;

public final class AppProperties {

  /**
   * Reads the field packageName, so it must run after that field is assigned. On any failure it
   * logs the error, returns null and leaves targetSdk at -1.
   */
  private Bundle loadManifestMetaData(Context context) {
    try {
      // GET_META_DATA is needed for appinfo.metaData to be filled in.
      ApplicationInfo appinfo =
          StoreLookup.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
      targetSdk = appinfo.targetSdkVersion;
      return appinfo.metaData;
    } catch (Exception ex) {
      app.util.SdkLog.error("initManifestData", ex);
      return null;
    }
  }

  /**
   * Holds the network country ISO, SIM country ISO and SIM operator code, each an empty string
   * when unavailable.
   */
  public final androidx.activity.result.c_2 networkInfo;



  public volatile String packageName;
  /**
   * Stays -1 unless loadManifestMetaData succeeds.
   */
  public int targetSdk = -1;
  /**
   * Null when the package lookup fails, so readers must check it first.
   */
  public final Bundle metaData;

  public final String language;

  /**
   * Empty string when Settings returns null.
   */
  public final String androidId;

  /**
   * Empty string when no installer is recorded or the lookup throws.
   */
  public final String installer;

  /**
   * Set from PackageVersions.getVersionCode, so it is -1 when the lookup fails.
   */
  public final int storeVersion;

  /**
   * reqGlEsVersion puts the major version in the upper 16 bits and the minor in the lower 16, so
   * 0x00030002 means 3.2. The value is 0 when there is no ActivityManager.
   */
  public final int glEsVersion;

  /**
   * Total device memory in MiB, or 0 when it can't be read.
   */
  public final int memoryMb;

  public final LazyValue installTracker;

  public volatile static AppProperties instance;

  public AppProperties() {
    Context context = AppContext.getAppContext();
    // Must come before loadManifestMetaData, which looks up this field.
    packageName = context.getPackageName();
    metaData = loadManifestMetaData(context);
    AppContext appContext = AppContext.getInstance();
    // Queried only when the static cache is empty, so the check runs once per process.
    if (AppContext.instantApp == null)
      AppContext.instantApp = appContext.isInstantApp(context);

    // Unboxing forces a NullPointerException here if isInstantApp returned null.
    AppContext.instantApp.booleanValue();

    String packageName2 = this.packageName;
    List<String> unprefixedPackages = PackageVersions.excludedPrefixes;

    String packageTrimmed;
    for (String string : unprefixedPackages) {
      if (packageName2.startsWith(string)) {
        packageTrimmed = packageName2.substring(string.length());
        break;
      }
    }
    // Two-letter language code of the configured locale, such as "en".
    language = context.getResources().getConfiguration().locale.getLanguage();
    String androidIdTmp = Settings.Secure.getString(AppContext.getAppContext().getContentResolver(), "android_id");
    if (androidIdTmp == null)
      androidIdTmp = "";
    androidId = androidIdTmp;


    String installerStr;
    try {
      installerStr = StoreLookup.getPackageManager()
          .getInstallerPackageName(packageName);
      if (installerStr == null)
        installerStr = "";
    } catch (Exception ex) {
      installerStr = "";
    }
    installer = installerStr;

    if (this.metaData != null) {
        this.metaData.getString("flavor");
    }
    String networkCountry = "";
    String simCountry = "";
    String simOperator = "";
    // An exception jumps past the rest of the block. Values read before it are kept and the others
    // stay "". If getSystemService returns null, all three stay "".
    label1:
    {
      TelephonyManager manager;
      try {
        manager = (TelephonyManager)AppContext.getAppContext().getSystemService("phone");
        networkCountry = manager.getNetworkCountryIso();
        if (networkCountry == null)
          networkCountry = "";
        simCountry = "";
        simCountry = manager.getSimCountryIso();
        if (simCountry == null)
          simCountry = "";
        simOperator = manager.getSimOperator();
        if (simOperator == null)
          simOperator = "";
      } catch (Exception ex) {
        break label1;
      }
    }
    networkInfo =
        new androidx.activity.result.c_2(networkCountry,
            simCountry, simOperator, 11, 0);

    storeVersion = PackageVersions.getVersionCode(packageName);
    ActivityManager activitymanager = (ActivityManager) context.getSystemService("activity");
    int totalMb;
    if (activitymanager != null) {
      try {
        ActivityManager.MemoryInfo memoryinfo = new ActivityManager.MemoryInfo();
        activitymanager.getMemoryInfo(memoryinfo);
        // Bytes to MiB. For example, 4,294,967,296 bytes gives 4096.
        totalMb = (int)(memoryinfo.totalMem / 1024L / 1024L);
      } catch (Throwable throwable1) {
        totalMb = 0;
      }
    } else {
      totalMb = 0;
    }
    memoryMb = totalMb;
    glEsVersion = activitymanager != null ? activitymanager.getDeviceConfigurationInfo().reqGlEsVersion : 0;
    // Install time is not read here; InstallTimeProducer runs only when the lazy value is first
    // asked for.
    installTracker = new LazyValue(new InstallTimeProducer());
    // Comes last, so the runnable receives an object whose final fields are all assigned.
    Storage.instance.runLater(new app.tasks.SdkRunnable(this, 22));
  }

  /**
   * Throws IllegalStateException while the static instance field is still null.
   */
  public static AppProperties getInstance() {
    if (instance == null) throw new IllegalStateException("AppProperties.get() called before init()");
    return instance;
  }

}
