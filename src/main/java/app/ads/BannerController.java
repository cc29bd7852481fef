/*
 * Serves one of two roles, depending on which constructor builds it. Built with a holder, view
 * state and view, it drives a mediated banner: measuring falls back to the last known size,
 * attaching or becoming visible starts one BannerLoader lazily and keeps it in runningCalls, and a
 * holder found detached gets it destroyed. Built with no arguments or a DispatcherBuilder, the
 * same fields hold call queues: readyCalls waits, runningCalls executes, desiredWidth and
 * desiredHeight cap total and per-host concurrency, and target lazily becomes the thread pool.
 * finish and finishCall free a slot, promote waiting calls and run owner as an idle callback once
 * nothing is in flight.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.a0_2;

import app.ads.api.AdId;
import adtypes.BannerHolder;
import okhttp3.internal.Util;
import app.concurrent.NamedThreadFactory;
import app.mediation.AdNetwork;
import callbacks.TaskCallback;
import okhttp3.internal.connection.RealCall.AsyncCall;
import okhttp3.internal.connection.RealCall;
import com.appbrain.AppBrainBanner;
import com.appbrain.mediation.AppBrainBannerAdapter;
import kotlin.jvm.internal.Intrinsics;
import dispatch.DispatcherBuilder;
import okhttp3.Dispatcher;
import mediation.MediationStats;
import mediation.BannerLoader;
import mediation.ConfigCache;
import mediation.LoadCallback;

import java.io.InterruptedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Performs the loading and lifecycle of a banner view, and dispatches queued
 * asynchronous calls to an executor.
 */
public final class BannerController implements BannerLifecycle {
  /**
   * For a banner, the last measured width, reused as an exact size when a later pass measures 0;
   * for queued calls, the most calls allowed in runningCalls at once (64 by default).
   */
  public int desiredWidth;
  /**
   * For a banner, the last measured height with the same fallback role; for queued calls, the most
   * running calls allowed per host (5 by default).
   */
  public int desiredHeight;
  public final Object readyCalls;
  /**
   * For a banner, the current BannerLoader, null before the first load and after destroyBanner;
   * for queued calls, the deque of executing calls.
   */
  public Object runningCalls;
  public final Object syncCalls;
  /**
   * The BannerHolder for a banner; for queued calls it is read under the lock as the Runnable to
   * run when no calls remain.
   */
  public Object owner;
  public Object target;

  public BannerController(BannerHolder owner, AdViewState adWrapper, BannerHolder view) {
    this.syncCalls = new TaskCallback(this, 28);
    this.owner = owner;
    this.target = adWrapper;
    this.readyCalls = view;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    BannerHolder bannerView = (BannerHolder) owner;
    AppBrainBanner.measureAsFrame(bannerView.view, widthMeasureSpec, heightMeasureSpec);

    // A dimension that measures 0 after an earlier positive size is measured again as EXACTLY that
    // size. For example, width 0 after an earlier 320 gives a second pass with an exact 320 width
    // spec and the parent's height spec unchanged.
    boolean widthUnspecified = bannerView.view.getMeasuredWidth() == 0 && desiredWidth > 0;
    boolean heightUnspecified = bannerView.view.getMeasuredHeight() == 0 && desiredHeight > 0;
    if (widthUnspecified || heightUnspecified) {
      int w = widthUnspecified
          ? View.MeasureSpec.makeMeasureSpec(desiredWidth, View.MeasureSpec.EXACTLY)
          : widthMeasureSpec;
      int h = heightUnspecified
          ? View.MeasureSpec.makeMeasureSpec(desiredHeight, View.MeasureSpec.EXACTLY)
          : heightMeasureSpec;
      AppBrainBanner.measureAsFrame(bannerView.view, w, h);
    }

    // Stores the final size for the next pass; a pass that still measures 0 stores 0, which turns
    // the fallback off.
    desiredWidth = bannerView.view.getMeasuredWidth();
    desiredHeight = bannerView.view.getMeasuredHeight();
  }

  @Override
  public void onAttached() {
    // The resume below acts only when a loader exists and already has a current adapter.
    loadBannerIfNeeded();
    BannerLoader bannerLoader = (BannerLoader) runningCalls;
    if (bannerLoader != null) {
      a0_2 adapter = bannerLoader.currentAdapter;
      if (adapter != null) {
        try {
          ((AppBrainBannerAdapter) adapter.b).onResume();
        } catch (Throwable e) {
          // Adapter failures are logged and never propagate.
          Log.println(Log.INFO, "AppBrain",
              "Error resuming banner: " + (AdNetwork) adapter.c + ", " + e);
        }
      }
    }
  }

  @Override
  public void onDetached() {
    // The loader stays in runningCalls here, so a later attach finds the same one instead of
    // creating another.
    BannerLoader bannerLoader = (BannerLoader) runningCalls;
    if (bannerLoader != null) {
      a0_2 adapter = bannerLoader.currentAdapter;
      if (adapter != null) {
        adapter.p();
      }
    }
  }

  /**
   * Notifies the listener of ad state, if necessary.
   */
  @Override
  public void onVisible() {
    // A load started by this call notifies nothing. Otherwise no loader (detached holder or edit
    // mode) reports false, a loader with an adapter reports true, and a loader still without an
    // adapter stays silent.
    if (!loadBannerIfNeeded()) {
      BannerLoader bannerLoader = (BannerLoader) runningCalls;
      if (bannerLoader == null) {
        ((AdViewState) target).notifyResult(false);
        return;
      }
      if (bannerLoader.currentAdapter != null) {
        ((AdViewState) target).notifyResult(true);
      }
    }
  }

  public boolean loadBannerIfNeeded() {
    BannerHolder owner = (BannerHolder) this.owner;
    // A holder that is not attached has its banner destroyed, so a later check starts a fresh
    // loader.
    if (!owner.isAttached()) {
      destroyBanner();
      return false;
    }
    // At most one loader exists at a time: runningCalls stays set until destroyBanner, and nothing
    // loads while the view is in edit mode.
    if (runningCalls == null && !owner.view.inEditMode) {
      Context activityContext = owner.getContext();
      AdId adId = ((AdViewState) target).adId;
      TaskCallback callback = (TaskCallback) syncCalls;
      int loaderCount = BannerLoader.ZERO;
      BannerLoader bannerLoader = new BannerLoader(activityContext, adId,
          MediationStats.getInstance().getPlacement(adId, 2), callback);
      // The config cache is one lazily created static instance shared by every controller.
      if (ConfigCache.instance == null) {
        ConfigCache.instance = new ConfigCache();
      }
      ConfigCache.instance.load(
          bannerLoader.adUnit, 2, new LoadCallback(bannerLoader, 0));
      // True only when this call started a new load.
      runningCalls = bannerLoader;
      return true;
    }

    return false;
  }

  /**
   * Destroys this banner ad. It will no longer do anything, and the ad network
   * adapter may no longer be used.
   */
  public void destroyBanner() {
    BannerLoader bannerLoader = (BannerLoader) runningCalls;
    if (bannerLoader != null) {
      a0_2 adapter = bannerLoader.currentAdapter;
      // The placement is released only when an adapter was in place; clearing slots, setting
      // destroyed and clearing runningCalls happen for any loader.
      if (adapter != null) {
        adapter.r();
        MediationStats.getInstance().release(bannerLoader.placement);
      }
      bannerLoader.clearSlots();
      bannerLoader.destroyed = true;
      runningCalls = null;
      ((BannerHolder) owner).view.removeAllViews();
    }
  }

  public AsyncCall findExistingCallWithHost(String host) {
    // Running calls are searched before ready ones; the first with an equal host is returned, or
    // null if neither deque has one.
    for (AsyncCall existingCall : (ArrayDeque<AsyncCall>) runningCalls) {
      if (Intrinsics.areEqual(
          existingCall.getHost(), host)) {
        return existingCall;
      }
    }
    for (AsyncCall existingCall : (ArrayDeque<AsyncCall>) readyCalls) {
      if (Intrinsics.areEqual(
          existingCall.getHost(), host)) {
        return existingCall;
      }
    }
    return null;
  }

  public void finish(ArrayDeque calls, Object call) {
    Runnable idleCallback;
    synchronized (this) {
      // A call missing from the deque breaks the in-flight bookkeeping and is reported as an
      // AssertionError.
      if (!calls.remove(call)) throw new AssertionError("Call wasn't in-flight!");
      idleCallback = (Runnable) owner;
    }
    // Promotion runs after the lock is released. The idle callback runs only when no async or
    // synchronous calls remain.
    boolean isRunning = promoteAndExecute();

    if (!isRunning && idleCallback != null) {
      idleCallback.run();
    }
  }

  public void finishCall(AsyncCall call) {
    // The host counter drops before finish, so promotion can already use the freed per-host slot.
    call.getCallsPerHost().decrementAndGet();
    finish((ArrayDeque) runningCalls, call);
  }

  public boolean promoteAndExecute() {
    byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
    ArrayList executableCalls = new ArrayList();

    boolean isRunning;
    synchronized (this) {
      // Ready calls are walked in order. With the defaults 64 and 5, the walk stops once 64 calls
      // run. A call whose host already has 5 running is skipped but stays queued, so calls to
      // other hosts behind it can still start.
      Iterator<AsyncCall> i = ((ArrayDeque) readyCalls).iterator();
      while (i.hasNext()) {
        AsyncCall asyncCall = i.next();

        if (((ArrayDeque) runningCalls).size() >= desiredWidth)
          break; // Max capacity.
        if (asyncCall.getCallsPerHost().get() >= desiredHeight)
          continue; // Host max capacity.

        i.remove();
        asyncCall.getCallsPerHost().incrementAndGet();
        executableCalls.add(asyncCall);
        ((ArrayDeque) runningCalls).add(asyncCall);
      }
      synchronized (this) {
        // The count covers async and synchronous calls and is taken before any promoted call
        // starts.
        isRunning = ((ArrayDeque) runningCalls).size() + ((ArrayDeque) syncCalls).size() > 0;
      }
    }

    // Promoted calls reach the executor only after the lock is released; executableCalls carries
    // them out of the synchronized block.
    for (int i = 0, size = executableCalls.size(); i < size; i++) {
      AsyncCall asyncCall = (AsyncCall) executableCalls.get(i);
      Executor executor;
      synchronized (this) {
        // The pool is created on first use with no core threads, no upper bound and a 60-second
        // idle keep-alive. Its SynchronousQueue hands each task straight to a thread, creating one
        // when none is idle.
        if (target == null) {
          String name = Intrinsics.stringPlus(Util.okHttpName, " Dispatcher");
          target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
              new SynchronousQueue<Runnable>(), new NamedThreadFactory(name, false));
        }
        executor = (ExecutorService) target;
        Intrinsics.checkNotNull(executor);
      }
      RealCall realCall = asyncCall.getCall();
      Dispatcher dispatcher = realCall.getClient().dispatcher();
      emptyBytes = Util.EMPTY_BYTE_ARRAY;

      // If executeOn throws, the finally block reports the call finished to its client's
      // dispatcher before the exception leaves this method.
      boolean success = false;
      try {
        asyncCall.executeOn((ExecutorService) executor);
        success = true;
      } catch (RejectedExecutionException e) {
        // A rejection fails the call's exchanges with an InterruptedIOException that keeps the
        // rejection as its cause, then surfaces as IllegalStateException.
        InterruptedIOException e2 = new InterruptedIOException("executor rejected");
        e2.initCause(e);
        realCall.noMoreExchanges$okhttp(e2);
        throw new IllegalStateException("executeOn fails a rejected call and tells its callback itself", e2);
      } finally {
        if (!success) {
          dispatcher.finished$okhttp(asyncCall);
        }
      }
    }

    return isRunning;
  }

  /**
   * Defaults give 64 running calls in all and 5 per host. owner and target start null, so no idle
   * callback runs and the pool is built lazily.
   */
  public BannerController() {
    desiredWidth = 64;
    desiredHeight = 5;
    this.readyCalls = new ArrayDeque<Object>();
    this.runningCalls = new ArrayDeque();
    this.syncCalls = new ArrayDeque();
  }

  public BannerController(DispatcherBuilder builder) {
    this.owner = builder.owner;
    this.target = builder.target;
    this.readyCalls = builder.readyCalls;
    this.desiredWidth = builder.desiredWidth;
    this.desiredHeight = builder.desiredHeight;
    this.runningCalls = builder.runningCalls;
    this.syncCalls = builder.syncCalls;
  }

  /**
   * Loads the banner, if necessary.
   */
  @Override
  public void loadAd() {
    loadBannerIfNeeded();
  }
}
