/*
 * Runs one of many unrelated short jobs, picked by the integer kind, on the object held as target.
 * The jobs include UI steps such as overflow menus, label fades, showing the soft keyboard and
 * bottom-sheet settling, and frames of an auto-scroll animation. Others look up an advertising id,
 * check the app's setup at start, set up storage and experiment bits, drain pending callback
 * lists, and run a loop that sends queued requests in batches. Each case casts target to the type
 * it needs, so the object and id given together must match. Some cases create or repost runnables:
 * kind 4 reposts itself on each animation frame, and kind 21 posts a kind 20 that wraps itself so
 * that kind 20 can reach the same Storage. Kind 24 and the default case run long loops on whatever
 * thread calls run().
 */
package app.tasks;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.j_2;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.a0_2;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ListViewCompat;

import app.ui.DropDownListView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import app.ads.ActiveTimeTracker;
import app.ads.AdvertisingIdProvider;
import ads.AdvertisingInfo;
import ads.BannerController;
import ads.BannerHolder;
import app.ads.BannerView;
import app.ads.BitTrie;
import ads.ConfigLoader;
import ads.DeviceUtils;
import ads.EventSender;
import ads.FadeListener;
import ads.ItemHolder;
import ads.LazyView;
import ads.LocaleUtils;
import app.ads.PreferenceStats;
import app.ads.ResultCallback;
import ads.SdkInitializer;
import app.ads.SettingsHolder;
import ads.SheetHelper;
import ads.TaskHandle;

import autoscroll.FlingRunner;
import autoscroll.ScrollState;

import batching.Batch;
import batching.BatchQueue;
import batching.BatchWorker;
import batching.Request;
import batching.RequestSender;
import batching.SendConfig;
import batching.Throttle;

import binding.Binding;

import callbacks.BindingCallback;

import cleanup.Cleaner;

import common.ActiveResources;
import common.ResourceWeakReference;
import common.Keys;

import app.bundle.AppAlert;
import app.bundle.OptionItem;

import drag.DragHelper;

import feature.FeatureHost;

import flags.Flag;

import graphics.ProgressDrawable;

import hashing.Digests;

import host.Host;

import identity.Resolver;

import logging.Logger;

import loggers.LoggerFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import query.Builder;

import app.core.AppContext;
import app.core.AppProperties;
import app.core.BackgroundTask;
import app.core.CachedValue;
import sdk.ExpBits;
import app.core.HttpClient;
import app.core.PrefsEditor;
import app.core.PrefsStore;
import sdk.Registrar;
import app.core.Scheduler;
import app.core.Storage;
import app.core.StoreLookup;
import app.core.TaskQueue;
import app.core.WriteTask;

import views.ViewRegistry;



/**
 * Single Runnable that dispatches on kind; target is the object it works on, and its expected type
 * depends on kind. A mismatched pair fails with ClassCastException when run, not at construction.
 */
public final class SdkRunnable implements Runnable {
    /**
     * Picks the case in run(); it is final, so an instance always does the same job each time it
     * runs.
     */
    public final int kind;

    /**
     * The object the chosen case works on; for kind 20 it is another SdkRunnable rather than the
     * object being worked on.
     */
    public final Object target;

    /**
     * id picks the case in run(), and obj must be of the type that case casts target to. Ids with no
     * case of their own, such as 6, fall through to the default batch worker loop.
     */
    public SdkRunnable(Object obj, int id) {
        // Arguments come as (target, kind), the reverse of the field order; for example new
        // SdkRunnable(this, 20) in kind 21 builds a kind 20 whose target is the kind 21 runnable.
        kind = id;
        target = obj;
    }

    @Override
    public final void run() {
        // Any kind with no case label, including negative values and values above 28, reaches the
        // default branch and casts target to BatchWorker.
        switch (kind) {
            case 0:
                try {
                    j_2.k((j_2) target);
                    return;
                } catch (IllegalStateException e) {
                    // Only an IllegalStateException with exactly this message is swallowed, which
                    // drops the job without effect; any other message is rethrown, and other
                    // exception types are never caught here.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                }
            case 1:
                ProgressDrawable progressDrawable = (ProgressDrawable) target;
                // The animation is started before invalidateSelf so that the redraw it requests
                // already sees the running state.
                progressDrawable.animate(true);
                progressDrawable.invalidateSelf();
                return;
            case 2:
                DropDownListView widget = (DropDownListView) target;
                // The widget's reference to its pending hover runnable is cleared before its
                // drawable state is refreshed.
                widget.resolveHoverRunnable = null;
                widget.drawableStateChanged();
                return;
            case 3:
                // Either the menu view or its presenter may be null before the toolbar menu is set
                // up; in that case nothing happens.
                // The menu view and its presenter are private in the jar; Toolbar.showOverflowMenu()
                // makes the same null checks.
                ((Toolbar) target).showOverflowMenu();
                return;
            case 4:
                FlingRunner flingRunner = (FlingRunner) target;
                // Runs one frame and then reposts itself for as long as animating is true; once
                // animating is false the next frame returns here without reposting, which ends the
                // chain.
                if (flingRunner.animating) {
                    // A reset restarts timing: start and delta times become now, a stopTime of -1
                    // means no stop has been recorded yet, and stopValue is set to 0.5.
                    if (flingRunner.needsReset) {
                        flingRunner.needsReset = false;
                        ScrollState scrollState = flingRunner.scroller;
                        scrollState.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scrollState.stopTime = -1L;
                        scrollState.deltaTime = scrollState.startTime;
                        scrollState.stopValue = 0.5f;
                    }
                    ScrollState scrollState2 = flingRunner.scroller;
                    // Counts as finished only once a stop time exists (stopTime > 0) and the
                    // ramp-down after it has also passed; for example stopTime 1000 and rampDown
                    // 500 finish once the clock passes 1500.
                    boolean finished = scrollState2.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollState2.stopTime + scrollState2.rampDown;
                    if (finished || !flingRunner.shouldAnimate()) {
                        flingRunner.animating = false;
                        return;
                    }
                    // A single cancel event (action 3 is ACTION_CANCEL) at coordinates 0,0 is sent
                    // to the target view once, and the event is recycled after it is delivered.
                    if (flingRunner.needsCancel) {
                        flingRunner.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        flingRunner.target.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    // A deltaTime of zero means timing was never started; the reset branch above
                    // sets it to the current time.
                    if (scrollState2.deltaTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    // The step is elapsed × (4v − 4v²) × velocity, where the middle factor is a
                    // parabola that is 0 at v=0 and v=1 and 1 at v=0.5; for example v 0.5, 16 ms
                    // elapsed and velocity 2 give 16 × 1 × 2 = 32 pixels, truncated to int.
                    float value = scrollState2.valueAt(currentAnimationTimeMillis);
                    long elapsed = currentAnimationTimeMillis - scrollState2.deltaTime;
                    // deltaTime moves to now so the next frame measures only its own elapsed time.
                    scrollState2.deltaTime = currentAnimationTimeMillis;
                    ListViewCompat.scrollListBy(flingRunner.listView, (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scrollState2.velocity));
                    View view = flingRunner.target;
                    WeakHashMap weakHashMap = ViewRegistry.views;
                    // Reposting this same runnable for the next animation frame keeps the loop
                    // going.
                    ViewCompat.postOnAnimation(view, this);
                    return;
                }
                return;
            case 5:
                ((DragHelper) target).setDragState(0);
                return;
            case 7:
                BannerView bannerView = (BannerView) target;
                adtypes.BannerHolder viewWrapper = bannerView.container;
                int measuredWidth = viewWrapper.view.getMeasuredWidth();
                int measuredHeight = viewWrapper.view.getMeasuredHeight();
                // The banner is laid out again only when its measured size differs from the stored
                // one; for example stored and measured 320×50 skip updateBannerView, while 320×100
                // measured stores the new size and updates. A sample is reported in both cases.
                if (!(bannerView.width == measuredWidth && bannerView.height == measuredHeight)) {
                    bannerView.width = measuredWidth;
                    bannerView.height = measuredHeight;
                    bannerView.updateBannerView();
                }
                bannerView.reportSample();
                return;
            case 8:
                TextView textView = (TextView) ((ItemHolder) target).label.view;
                // The listener gets this runnable; the label fades from fully opaque to
                // transparent over 200 ms, starting now.
                FadeListener fadeListener = new FadeListener(this);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(200);
                alphaAnimation.startNow();
                alphaAnimation.setAnimationListener(fadeListener);
                textView.startAnimation(alphaAnimation);
                return;
            case 9:
                // Nothing happens when the "pdn" setting is missing.
                String storedName = Storage.instance.settings().getString("pdn", null);
                if (storedName != null) {
                    BitTrie bitTrie = (BitTrie) target;
                    // refresh when the value changed or after eight minutes
                    if (!storedName.equals((String) bitTrie.next) || SystemClock.elapsedRealtime() > bitTrie.bits + 480000L) {
                        // The value and the timestamp are stored before the job is posted, so
                        // another run within eight minutes that finds the same value does nothing.
                        bitTrie.next = storedName;
                        bitTrie.bits = SystemClock.elapsedRealtime();
                        // The work runs on the background pool, not on the thread that calls
                        // run().
                        BackgroundTask.runOnPool(new androidx.appcompat.widget.j_2(this, 8, storedName));
                        return;
                    }
                    return;
                }
                return;
            case 10:
                HttpClient httpClient = (HttpClient) target;
                // A query is built from the default option item with "ow", and a new ConfigLoader
                // replaces any earlier one on the client and is loaded at once.
                String query = BannerController.toQuery(new Builder().with(OptionItem.DEFAULT_INSTANCE, "ow"));
                httpClient.config = new ConfigLoader(query);
                httpClient.config.load();
                return;
            case 11:
                BannerController bannerController = ((BannerHolder) target).controller;
                Flag flag = BannerController.defaultFlag;
                // The banner is hidden (8 is View.GONE) only when it should not show and is not
                // already gone; this case never makes it visible.
                if (!bannerController.shouldShow() && bannerController.view.getVisibility() != 8) {
                    bannerController.view.setVisibility(8);
                    return;
                }
                return;
            case 12:
                ((LazyView) target).prepare();
                ((LazyView) target).ready = true;
                if (!DeviceUtils.isRestricted()) {
                    ((LazyView) target).view.setVisibility(0);
                    return;
                }
                return;
            case 13:
                PreferenceStats stats = SettingsHolder.prefs;
                PrefsStore prefsStore = Storage.instance.prefs();
                // getClass() throws NullPointerException if the store is null, before any editor
                // is created.
                prefsStore.getClass();
                PrefsEditor prefsEditor = new PrefsEditor(prefsStore);
                // The tracker's accumulated milliseconds are saved under "sest_totta" through an
                // editor that Storage.apply commits.
                prefsEditor.putLong("sest_totta", ((ActiveTimeTracker) target).persistedMs);
                Storage.apply(prefsEditor);
                return;
            case 14:
                AdvertisingIdProvider advertisingIdProvider = (AdvertisingIdProvider) target;
                AdvertisingInfo info = null;
                // With a debugger attached the resolver is skipped and the fallback below is used
                // right away.
                if (!Debug.isDebuggerConnected()) {
                    int attempt = 0;
                    // Up to three attempts. A non-I/O exception is rethrown into the outer
                    // Throwable handler, which ends the loop and leaves info null. An interrupt
                    // during the sleep ends the loop the same way.
                    while (attempt < 3) {
                        try {
                            try {
                                info = Resolver.resolve(AppContext.getAppContext());
                                break;
                            } catch (Exception e) {
                                if (!(e instanceof IOException)) {
                                    throw e;
                                }
                                // I/O failures are retried after a short pause
                                Thread.sleep(500);
                                attempt++;
                            }
                        } catch (Throwable th) {
                            break;
                        }
                    }
                }
                // The provider's own fetch is the fallback; its exceptions are ignored, so info
                // can still end up null.
                if (info == null) {
                    try {
                        info = advertisingIdProvider.fetchAdvertisingInfo();
                    } catch (Exception ignored) {
                    }
                }
                // The result, which may be null, is stored before the latch is counted down, so
                // threads waiting on the latch see this value.
                advertisingIdProvider.cachedValue = info;
                ((CountDownLatch) advertisingIdProvider.source).countDown();
                return;
            case 15:
                AppAlert article = (AppAlert) target;
                // The alert is discarded first. Status then maps to a level: 0→1, 1→2, 3→3, 4→4,
                // and any other status gives 0, which the send turns into 1. So statuses 0, 2 and,
                // say, 7 all send level 1.
                AppContext.discardAlert(article, true);
                String category = article.category_;
                int status = article.status_;
                int level;
                if (status == 0) {
                    level = 1;
                } else if (status == 1) {
                    level = 2;
                } else if (status == 3) {
                    level = 3;
                } else if (status == 4) {
                    level = 4;
                } else {
                    level = 0;
                }
                EventSender.send(null, category, level != 0 ? level : 1);
                return;
            case 16:
                ((TaskHandle) target).cancel();
                return;
            case 17:
                ((SdkInitializer) target).tracker.start();
                // The tracker is started and the locale applied before the manifest checks, so
                // both happen even when a check below throws.
                LocaleUtils.apply("en", 0);
                // The whole setup check is skipped when the recorded installer is the platform
                // store package or the device brand contains the given name; in that case the job
                // ends after the two steps above.
                if (!("com.android.vending".equals(AppProperties.getInstance().installer) || Build.BRAND.contains("GeneralMobile"))) {
                    Context context = AppContext.getAppContext();
                    PackageManager packageManager = StoreLookup.getPackageManager();
                    // Required components are looked up in order: an activity, then a service,
                    // then a job service. The first one missing throws an IllegalStateException
                    // that names it, and later lookups are not made.
                    try {
                        try {
                            packageManager.getActivityInfo(new ComponentName(context, "com.appbrain.AppBrainActivity"), 0);
                            try {
                                packageManager.getServiceInfo(new ComponentName(context, "com.appbrain.AppBrainService"), 0);
                                try {
                                    packageManager.getServiceInfo(new ComponentName(context, "com.appbrain.AppBrainJobService"), 0);
                                    // After the components, the INTERNET permission must be
                                    // granted (0 is PERMISSION_GRANTED), or another
                                    // IllegalStateException is thrown.
                                    if (context.checkCallingOrSelfPermission("android.permission.INTERNET") != 0) {
                                        throw new IllegalStateException("Add the INTERNET permission to your Android manifest!");
                                    }
                                    ((SdkInitializer) target).configValid = SdkInitializer.isReady();
                                    // configValid keeps the readiness result; when it is false an
                                    // error is logged and a follow-up task holding the context is
                                    // posted to the scheduler.
                                    if (!((SdkInitializer) target).configValid) {
                                        Log.println(6, "AppBrain", "The AppBrain SDK requires changes to your ProGuard config! Please check https://bit.ly/2LjzK2N for the correct AppBrain SDK setup.");
                                        Scheduler.post(new androidx.appcompat.widget.j_2(this, 15, context));
                                        return;
                                    }
                                    return;
                                } catch (PackageManager.NameNotFoundException missingJobService) {
                                    throw new IllegalStateException("No AppBrainJobService defined in the manifest!");
                                }
                            } catch (PackageManager.NameNotFoundException missingService) {
                                throw new IllegalStateException("No AppBrainService defined in the manifest!");
                            }
                        } catch (PackageManager.NameNotFoundException missingActivity) {
                            throw new IllegalStateException("No AppBrainActivity defined in the manifest!");
                        }
                    } catch (RuntimeException e2) {
                        // Any RuntimeException from the checks, including the ones thrown above,
                        // is logged once more and rethrown to the caller of run(); no path in this
                        // case falls through to case 18.
                        Log.println(6, "AppBrain", "Please check https://bit.ly/2LjzK2N for the correct AppBrain SDK setup.");
                        throw e2;
                    }
                } else {
                    return;
                }
            case 18:
                ((TaskQueue) target).runNext();
                return;
            case 19:
                CachedValue deferredSetup = (CachedValue) target;
                // The whole check runs under the object's lock, so readValue runs at most once and
                // the stale flag is set at most once.
                synchronized (deferredSetup) {
                    boolean fresh = false;
                    // initialized is set before readValue is called, so if readValue throws the
                    // object still counts as initialized and the read is not tried again.
                    if (!deferredSetup.initialized) {
                        deferredSetup.initialized = true;
                        deferredSetup.value = deferredSetup.readValue(Storage.instance.prefs());
                    }
                    if (!deferredSetup.stale) {
                        // The saved time under key is fresh when it is not in the future and no
                        // older than ttl; for example with ttl 60000 and now 100000, a saved 50000
                        // is fresh but 30000 or 120000 is not. A missing key reads as 0, which is
                        // stale unless ttl is at least now.
                        long savedAt = Storage.instance.prefs().getLong(deferredSetup.key, 0L);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (savedAt <= currentTimeMillis && savedAt >= currentTimeMillis - deferredSetup.ttl) {
                            fresh = true;
                        }
                        if (!fresh) {
                            // stale is set before loadAsync starts, so later runs skip the
                            // freshness check for as long as it stays true.
                            deferredSetup.stale = true;
                            deferredSetup.loadAsync(new ResultCallback(deferredSetup, 2));
                        }
                    }
                }
                return;
            case 20:
                // Here target is another SdkRunnable whose own target is the Storage.
                a0_2 callbacks = ((Storage) ((SdkRunnable) target).target).callbacks;
                ArrayList pendingRunnables;
                // The list in the holder's b field is copied and cleared under its lock, and the
                // copies run outside the lock, so other threads can add entries meanwhile. Entries
                // added during this pass wait for a later drain. If one runnable throws, the rest
                // of the copy do not run.
                synchronized (callbacks) {
                    pendingRunnables = new ArrayList((List) callbacks.b);
                    ((List) callbacks.b).clear();
                }
                Iterator it = pendingRunnables.iterator();
                while (it.hasNext()) {
                    ((Runnable) it.next()).run();
                }
                return;
            case 21:
                // Start-up order matters here: the flush task is registered first, because its
                // file is the store the experiment seed is read from and written to just below.
                Registrar.register(((Storage) target).flushTask);
                PrefsStore expStore = ((Storage) target).flushTask.file;
                String packageName = AppContext.getAppContext().getPackageName();
                CountDownLatch countDownLatch = ExpBits.latch;
                boolean hasSeed;
                // The seed counts as present if "expbits" is stored either as a string or as a
                // long; the check holds the store's lock.
                synchronized (expStore) {
                    hasSeed = expStore.strings.containsKey("expbits") || expStore.longs.containsKey("expbits");
                }
                if (!hasSeed) {
                    // A new seed is the hash of the package-name prefix followed by a random
                    // 64-bit value in hex.
                    long seed = Digests.hash(Keys.prefix(packageName).append(Long.toHexString(new SecureRandom().nextLong())).toString());
                    ExpBits.seed = seed;
                    synchronized (expStore) {
                        expStore.longs.put("expbits", seed);
                    }
                    // The write counter is raised after the map is updated. A delayed write is
                    // scheduled for 100 ms later only when saving flips from false to true, so
                    // several changes in a row schedule one write.
                    expStore.writeCounter.incrementAndGet();
                    if (expStore.saving.compareAndSet(false, true)) {
                        Scheduler.postDelayed(new WriteTask(expStore, 1), 100L);
                    }
                } else {
                    ExpBits.seed = expStore.getLong("expbits", -1L);
                }
                // There is one slot per key. Slots of disabled keys stay 0; an enabled slot gets
                // the hash of the prefix built from the seed's hex text (for example "ff" for seed
                // 255) followed by the index as text, such as "3".
                ExpBits.bits = new long[Keys._values().length];
                String hexString = Long.toHexString(ExpBits.seed);
                for (int index = 0; index < ExpBits.bits.length; index++) {
                    if (Keys.isEnabled(Keys._values()[index])) {
                        ExpBits.bits[index] = Digests.hash(Keys.prefix(hexString).append(Integer.toString(index)).toString());
                    }
                }
                // The latch is released only after every slot is filled, so readers waiting on it
                // see complete bits. bits[7] is read afterwards, so fewer than eight keys would
                // throw ArrayIndexOutOfBoundsException.
                ExpBits.latch.countDown();
                long bit7 = ExpBits.bits[7];
                // parity of the value with the sign bit cleared
                if ((int) ((bit7 < 0L ? bit7 ^ 0x8000000000000000L : bit7) % 2L) == 1) {
                    // For example a bits[7] of -1 becomes Long.MAX_VALUE, which is odd, so the
                    // scheduler's handler is replaced by one made for the main looper; a disabled
                    // key 7 leaves 0, which is even, and the handler is kept.
                    Scheduler.handler = AppContext.getInstance().createHandler(Looper.getMainLooper());
                }
                Registrar.register(((Storage) target).valueCache);
                Registrar.register(((Storage) target).flushQueue);
                ((Storage) target).state = 3;
                Scheduler.post(new SdkRunnable(this, 20));
                a0_2 callbacks2 = ((Storage) target).startupCallbacks;
                ArrayList readyRunnables;
                synchronized (callbacks2) {
                    readyRunnables = new ArrayList((List) callbacks2.b);
                    ((List) callbacks2.b).clear();
                }
                Iterator it2 = readyRunnables.iterator();
                while (it2.hasNext()) {
                    ((Runnable) it2.next()).run();
                }
                return;
            case 22:
                ((AppProperties) target).installTracker.start();
                return;
            case 23:
                com.bumptech.glide.p_2 glideItem = (com.bumptech.glide.p_2) target;
                // The item adds itself as a listener to its own lifecycle.
                glideItem.lifecycle.addListener(glideItem);
                return;
            case 24:
                ActiveResources activeResources = (ActiveResources) target;
                activeResources.getClass();
                // Blocks forever taking collected references. An interrupt is recorded again and the
                // loop goes on, so this runnable never returns.
                while (true) {
                    try {
                        while (true) {
                            // remove() blocks until a reference is enqueued, and each one is
                            // handed to cleanupActiveReference.
                            activeResources.cleanupActiveReference((ResourceWeakReference) activeResources.queue.remove());
                        }
                    } catch (InterruptedException interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 25:
                ((Cleaner) target).clean();
                return;
            case 26:
                SheetHelper sheetHelper = (SheetHelper) target;
                // scheduled is cleared first, whether or not settling goes on.
                sheetHelper.scheduled = false;
                DragHelper dragHelper = sheetHelper.dragHelper;
                // While the drag helper keeps settling, the sheet is scheduled again with the same
                // target state. Once settling ends, or there is no helper, a behavior still in
                // state 2 (STATE_SETTLING) is set to the target state, and any other state is left
                // alone.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetHelper.behavior;
                    if (bottomSheetBehavior.getState() == 2) {
                        bottomSheetBehavior.setState(sheetHelper.state);
                        return;
                    }
                    return;
                }
                sheetHelper.schedule(sheetHelper.state);
                return;
            case 27:
                // The input method service is looked up through the view's own context; flag 1 is
                // SHOW_IMPLICIT.
                View inputView = (View) target;
                ((InputMethodManager) inputView.getContext().getSystemService("input_method")).showSoftInput(inputView, 1);
                return;
            case 28:
                // The binding's host is cast to Host and given a callback built from the binding.
                Binding binding = ((FeatureHost) target).binding;
                ((Host) binding.host).submit(new BindingCallback(binding));
                return;
            default:
                ((BatchWorker) target).backoff = 0;
                // backoff starts at 0 on entry. Each pass waits, then drains and sends, then
                // decides under the worker's lock whether to keep running.
                while (((BatchWorker) target).running) {
                    try {
                        // The wait is intervalMs, plus an extra of backoff × intervalMs capped at
                        // five intervals, added only once backoff is above 1. With interval 1000,
                        // backoff 0 or 1 waits 1000, backoff 3 waits 4000 and backoff 9 waits
                        // 6000. tryAcquire can return before the full wait.
                        long waitMs = ((BatchWorker) target).intervalMs;
                        if (((BatchWorker) target).backoff > 1) {
                            waitMs += Math.min(((BatchWorker) target).backoff * ((BatchWorker) target).intervalMs, ((BatchWorker) target).intervalMs * 5L);
                        }
                        ((BatchWorker) target).permits.tryAcquire(waitMs, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException interrupted) {
                        // An interrupt is only logged, and the pass goes on to the send step.
                        LoggerFactory.get(BatchWorker.TAG).getClass();
                        Logger.reset();
                    }
                    // Draining happens only when setReady returns true, and then every queued
                    // request is taken at once.
                    if (((BatchWorker) target).queue.setReady(BatchWorker.hasPending((BatchWorker) target))) {
                        ArrayList requests = new ArrayList();
                        ((BatchWorker) target).queue.items.drainTo(requests);
                        LoggerFactory.get(BatchWorker.TAG).getClass();
                        Logger.info(new Object[]{requests.size()});
                        RequestSender sender = ((BatchWorker) target).sender;
                        sender.getClass();
                        List<Batch> batches;
                        // No requests give no batches; one request goes through toBatch alone,
                        // where null means nothing to send; more than one is cut into chunks.
                        if (requests.isEmpty()) {
                            batches = Collections.<Batch>emptyList();
                        } else if (requests.size() == 1) {
                            Batch single = sender.toBatch((Request) requests.get(0));
                            if (single == null) {
                                batches = Collections.<Batch>emptyList();
                            } else {
                                batches = Collections.singletonList(single);
                            }
                        } else {
                            // requests are sent in groups of at most 20
                            ArrayList<Batch> grouped = new ArrayList<>((int) Math.ceil((((double) requests.size()) * 1.0d) / 20.0d));
                            for (int start = 0; start < requests.size(); start += 20) {
                                List<Request> chunk = requests.subList(start, Math.min(start + 20, requests.size()));
                                Batch batch;
                                // A chunk of one goes through toBatch like a single request.
                                // Larger chunks become {"requests":[bodies]} with the chunk size
                                // as the batch count, and a JSON failure logs the chunk and leaves
                                // it out of the list.
                                if (chunk.size() == 1) {
                                    batch = sender.toBatch(chunk.get(0));
                                } else if (chunk.isEmpty()) {
                                    batch = null;
                                } else {
                                    try {
                                        JSONObject jSONObject = new JSONObject();
                                        JSONArray jSONArray = new JSONArray();
                                        for (Request request : chunk) {
                                            jSONArray.put(request.body);
                                        }
                                        jSONObject.put("requests", jSONArray);
                                        batch = new Batch(sender.url, jSONObject, chunk.size());
                                    } catch (JSONException e3) {
                                        LoggerFactory.get(RequestSender.SENDER_TAG).getClass();
                                        Logger.error(new Object[]{TextUtils.join(", ", chunk)});
                                        batch = null;
                                    }
                                }
                                if (batch != null) {
                                    grouped.add(batch);
                                }
                            }
                            batches = grouped;
                        }
                        int sentCount = 0;
                        for (Batch batch2 : batches) {
                            ((BatchWorker) target).getClass();
                            SendConfig sendConfig = (SendConfig) ((BatchWorker) target).config;
                            sendConfig.getClass();
                            String tag = SendConfig.TAG;
                            boolean sent;
                            HttpURLConnection httpURLConnection = null;
                            try {
                                // Each batch is sent to its own URL, with connect and read
                                // timeouts both taken from the config's timeoutMs.
                                httpURLConnection = (HttpURLConnection) new URL(batch2.url).openConnection();
                                LoggerFactory.get(tag).getClass();
                                Logger.debug(new Object[]{httpURLConnection.getURL().toExternalForm()});
                                LoggerFactory.get(tag).getClass();
                                Logger.debug(new Object[]{batch2});
                                httpURLConnection.setConnectTimeout((int) sendConfig.timeoutMs);
                                httpURLConnection.setReadTimeout((int) sendConfig.timeoutMs);
                                JSONObject body = batch2.body;
                                // With a body, the request carries JSON in UTF-8, compressed in
                                // memory first when gzip is set; without a body, no output is
                                // written.
                                if (body != null) {
                                    httpURLConnection.setDoOutput(true);
                                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                                    httpURLConnection.setRequestProperty("charset", "utf-8");
                                    String payload = body.toString();
                                    if (sendConfig.gzip) {
                                        httpURLConnection.addRequestProperty("Content-Encoding", "gzip");
                                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                        GZIPOutputStream gzipStream = null;
                                        try {
                                            gzipStream = new GZIPOutputStream(byteArrayOutputStream);
                                            gzipStream.write(payload.getBytes(Charset.forName("UTF8")));
                                        } finally {
                                            if (gzipStream != null) {
                                                gzipStream.close();
                                            }
                                        }
                                        // The compressed bytes are taken only after the gzip
                                        // stream was closed above, because closing writes the gzip
                                        // trailer.
                                        OutputStream outputStream = null;
                                        try {
                                            outputStream = httpURLConnection.getOutputStream();
                                            outputStream.write(byteArrayOutputStream.toByteArray());
                                        } finally {
                                            if (outputStream != null) {
                                                try {
                                                    outputStream.close();
                                                } catch (IOException closeError) {
                                                    LoggerFactory.get(tag).getClass();
                                                    Logger.warn(new Object[0]);
                                                }
                                            }
                                        }
                                    } else {
                                        BufferedWriter bufferedWriter = null;
                                        try {
                                            bufferedWriter = new BufferedWriter(new OutputStreamWriter(httpURLConnection.getOutputStream(), "UTF-8"));
                                            bufferedWriter.write(payload);
                                        } finally {
                                            if (bufferedWriter != null) {
                                                try {
                                                    bufferedWriter.close();
                                                } catch (IOException closeError) {
                                                    LoggerFactory.get(tag).getClass();
                                                    Logger.warn(new Object[0]);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    httpURLConnection.setDoOutput(false);
                                }
                                int responseCode = httpURLConnection.getResponseCode();
                                LoggerFactory.get(tag).getClass();
                                Logger.debug(new Object[]{responseCode});
                                // Only 200 and 204 count as sent; any other code, or any exception
                                // along the way, counts as a failure.
                                sent = responseCode == 204 || responseCode == 200;
                                if (sent) {
                                    // On success the response stream is closed without being read.
                                    InputStream inputStream = httpURLConnection.getInputStream();
                                    if (inputStream != null) {
                                        try {
                                            inputStream.close();
                                        } catch (IOException closeError) {
                                            LoggerFactory.get(tag).getClass();
                                            Logger.warn(new Object[0]);
                                        }
                                    }
                                } else {
                                    // On failure the error stream is read line by line, joined
                                    // without separators and logged with the code. A null error
                                    // stream makes the reader throw, and the catch below then
                                    // records a failure.
                                    StringBuilder sb = new StringBuilder();
                                    BufferedReader bufferedReader = null;
                                    try {
                                        bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getErrorStream()));
                                        while (true) {
                                            String readLine = bufferedReader.readLine();
                                            if (readLine == null) {
                                                break;
                                            }
                                            sb.append(readLine);
                                        }
                                    } finally {
                                        if (bufferedReader != null) {
                                            try {
                                                bufferedReader.close();
                                            } catch (IOException closeError) {
                                                LoggerFactory.get(tag).getClass();
                                                Logger.warn(new Object[0]);
                                            }
                                        }
                                    }
                                    LoggerFactory.get(tag).getClass();
                                    Logger.verbose(new Object[]{responseCode, sb.toString()});
                                }
                            } catch (Exception e4) {
                                LoggerFactory.get(tag).getClass();
                                Logger.trace(new Object[0]);
                                sent = false;
                            } finally {
                                // Once a connection was opened, it is disconnected on every path.
                                if (httpURLConnection != null) {
                                    httpURLConnection.disconnect();
                                }
                            }
                            // A failed batch raises backoff and ends this pass without trying
                            // later batches. A sent batch adds its count and resets backoff, and
                            // sending also stops early once nothing more is pending.
                            if (!sent) {
                                LoggerFactory.get(BatchWorker.TAG).getClass();
                                Logger.info(new Object[0]);
                                ((BatchWorker) target).backoff++;
                                break;
                            }
                            sentCount += batch2.count;
                            ((BatchWorker) target).backoff = 0;
                            if (!BatchWorker.hasPending((BatchWorker) target)) {
                                LoggerFactory.get(BatchWorker.TAG).getClass();
                                Logger.info(new Object[0]);
                                break;
                            }
                        }
                        LoggerFactory.get(BatchWorker.TAG).getClass();
                        Logger.info(new Object[]{sentCount});
                        // Requests after the first sentCount are put back; for example with 45
                        // requests and only the first chunk sent, sentCount is 20 and 25 are put
                        // back.
                        if (sentCount < requests.size()) {
                            LoggerFactory.get(BatchWorker.TAG).getClass();
                            Logger.info(new Object[]{requests.size() - sentCount});
                            BatchQueue batchQueue = ((BatchWorker) target).queue;
                            List<Request> unsent = requests.subList(sentCount, requests.size());
                            batchQueue.getClass();
                            // put the unsent requests back at the head of the queue
                            for (int u = unsent.size() - 1; u >= 0; u--) {
                                // Offering from last to first with offerFirst keeps their original
                                // order, ahead of anything queued since the drain.
                                batchQueue.items.offerFirst(unsent.get(u));
                            }
                            ((BatchWorker) target).queue.setReady(BatchWorker.hasPending((BatchWorker) target));
                        }
                    }
                    // The loop ends when the queue is empty and the throttle has no entries, or
                    // when intervalMs is negative; in every other case it goes on to the next
                    // pass.
                    synchronized (((BatchWorker) target).lock) {
                        ((BatchWorker) target).getClass();
                        BatchQueue pendingQueue = ((BatchWorker) target).queue;
                        boolean idle = false;
                        if (pendingQueue.items.isEmpty()) {
                            Throttle throttle = pendingQueue.throttle;
                            boolean empty;
                            synchronized (throttle) {
                                // The throttle loads its entries on the first check only, under
                                // its own lock.
                                if (!throttle.loaded) {
                                    throttle.load();
                                    throttle.loaded = true;
                                }
                                empty = throttle.entries.isEmpty();
                            }
                            idle = empty;
                        }
                        if (!idle && ((BatchWorker) target).intervalMs >= 0) {
                            continue;
                        }
                        ((BatchWorker) target).running = false;
                    }
                    // running was cleared inside the lock before the loop is left.
                    break;
                }
                return;
        }
    }
}
