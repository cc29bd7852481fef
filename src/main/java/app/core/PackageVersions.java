/*
 * Returns a package's version code, or -1 when the lookup fails. For com.android.vending it also
 * hashes each signing certificate and returns the code negated when none matches one fixed Base64
 * value.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import crypto.Digests;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class PackageVersions {

  public static int getVersionCode(String packageName) {
    PackageInfo packageinfo;
    try {
      Signature signatures[];
      boolean isPlayStore = packageName.equals("com.android.vending");
      int i = 0;
      int j;
      if (isPlayStore) {
        // 0x8000000 is PackageManager.GET_SIGNING_CERTIFICATES, which fills signingInfo on API 28
        // and up; 0x40 is GET_SIGNATURES, which fills the older signatures array.
        if (Build.VERSION.SDK_INT >= 28)
          j = 0x8000000;
        else
          j = 0x40;
      } else {
        j = 0;
      }
      packageinfo = StoreLookup.getPackageManager().getPackageInfo(packageName, j);
      if (isPlayStore) {
        // On API 28 and up, multi-signer packages are checked against their current APK signers;
        // single-signer packages are checked against their whole rotation history.
        if (Build.VERSION.SDK_INT >= 28)
          if (packageinfo.signingInfo.hasMultipleSigners())
            signatures = packageinfo.signingInfo.getApkContentsSigners();
          else
            signatures = packageinfo.signingInfo.getSigningCertificateHistory();
        else
          signatures = packageinfo.signatures;
        j = signatures.length;
        boolean matched = false;
        // Stops at the first certificate whose encoded digest matches.
        while (i < j)
          if (!"zen2II1nK1Sx2swLcCn16w".equals(Base64.encodeToString(Digests.digest(signatures[i].toByteArray()), 11)))
            i++;
          else {
            matched = true;
            break;
          }
        // For example, versionCode 83 with no match returns -83. A version code of 0 gives 0
        // either way.
        i = packageinfo.versionCode;
        if (!matched)
          i = -i;
        return i;
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
      packageinfo = null;
    }
    if (packageinfo == null)
      return -1;
    return packageinfo.versionCode;
  }

  /**
   * Package name prefixes, each ending in ".". AppProperties checks its own package name against
   * them.
   */
  public static final List excludedPrefixes;

  static {
    excludedPrefixes = Collections.unmodifiableList(Arrays.asList(new String[] {
            "com.appspot.swisscodemonkeys.", "com.apptornado.", "com.appbrain.", "com.swiss_codemonkeys."
    }));
  }

}
