package app.core;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public abstract class StoreLookup {

  public static List items;
  public static long lastUpdate;
  public static androidx.lifecycle.l0_2 lifecycleRef;

  public static PackageManager getPackageManager() {
    return AppContext.getAppContext().getPackageManager();
  }

  // Resolves the Play Store activity handling market links; the result is cached for up to freshForMillis.
  public static String findStorePackage(long freshForMillis) {
    String activityName;
    AtomicReference ref = cachedStore;
    CacheEntry cached = (CacheEntry) ref.get();
    // A cache hit needs an entry, a positive freshForMillis, and an entry younger than that
    // window. For example, an entry created at 10,000 ms with a window of 5,000 is reused at
    // 14,000 ms, since 10,000 > 9,000, but re-queried at 16,000 ms. A window of 0 or less always
    // re-queries.
    if (cached != null && freshForMillis > 0L && cached.createdAt > SystemClock.elapsedRealtime() - freshForMillis) {
      return cached.value;
    }
    CacheEntry entry = new CacheEntry();
    // Stamped before the query runs.
    entry.createdAt = SystemClock.elapsedRealtime();
    Uri uri = Uri.parse("market://details?id=com.google.android.gm");
    Intent intent = new Intent("android.intent.action.VIEW");
    intent.setData(uri);
    // With MATCH_DEFAULT_ONLY only activities that accept the default category are listed.
    Iterator iterator = AppContext.getAppContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).iterator();
    do {
      if (!iterator.hasNext()) {
        activityName = null;
        break;
      }
      ResolveInfo resolveinfo = (ResolveInfo)iterator.next();
      ActivityInfo activityinfo = resolveinfo.activityInfo;
      // Matches on the owning package but returns the activity's class name, not the package name.
      if ("com.android.vending".equals(activityinfo == null ? null : activityinfo.packageName)) {
        activityName = resolveinfo.activityInfo.name;
        break;
      }
    } while (true);
    // A null result, when no such activity exists, is cached too.
    entry.value = activityName;
    ref.set(entry);
    return entry.value;
  }

  public static final AtomicReference cachedStore = new AtomicReference();
}
