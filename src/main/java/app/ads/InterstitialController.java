/*
 * Decides when interstitials appear for configured events and when such events are logged.
 * loadEventConfigs rebuilds the event list on each call from a Base64 preference, then removes or
 * adds the user comeback entry according to a stored setting. showInterstitial tries entries of
 * the requested kind that pass a filter, fills the request and media specs from each entry or from
 * global settings, and stops at the first one that shows. recordEvent and showInterstitial share
 * lastShownTime under the instance lock, so a new event window also blocks showing for two
 * seconds, and a show delays the next logging window by thirty seconds.
 */
package app.ads;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Base64;

import adloader.AdRequest;
import app.api.ScreenType;
import app.bundle.DelayConfig;
import app.bundle.DelayConfigBuilder;
import app.bundle.InterstitialEventConfigBuilder;
import app.bundle.AdType;
import app.bundle.InterstitialEventConfig;
import app.bundle.InterstitialEventConfigList;
import app.bundle.MediaSpec;
import app.core.PrefsStore;
import app.core.Scheduler;
import app.core.Storage;
import app.core.TaskQueue;
import app.support.FrequencySettings;
import app.util.SdkLog;
import com.google.protobuf.InvalidProtocolBufferException;
import enums.StateMapper;
import labels.EnumNames;
import naming.EventTypeNames;
import protobuf.GeneratedMessageLite.Builder;
import protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Keeps track of interstitial events and shows interstitials when appropriate.
 */
public final class InterstitialController {

  /**
   * Elapsed-realtime milliseconds of the last event window or shown interstitial. Long.MIN_VALUE
   * lets the first event and the first show pass both time checks.
   */
  public long lastShownTime = Long.MIN_VALUE;
  /**
   * Two separate instances, each with its own lastShownTime and its own lock.
   */
  public static final InterstitialController defaultInstance =
      new InterstitialController();
  public static final InterstitialController offerwallInstance =
      new InterstitialController();

  /**
   * Returns a list containing the configurations for all available interstitial
   * events (both user comeback and activity started).
   */
  public static ArrayList<InterstitialEventConfig> loadEventConfigs() {
    ArrayList<InterstitialEventConfig> list = new ArrayList<InterstitialEventConfig>();

    PreferenceStats config = SettingsHolder.prefs;
    // The value is URL-safe Base64 of a serialized InterstitialEventConfigList. A missing key skips parsing.
    String b64 = PreferenceStats.getString("actintevts", null);
    if (b64 != null) {
      try {
        // Bad Base64 throws IllegalArgumentException and a bad message throws InvalidProtocolBufferException.
        // Both leave the list empty instead of failing the caller.
        byte[] configBytes = Base64.decode(b64, Base64.URL_SAFE);
        InterstitialEventConfigList configList = (InterstitialEventConfigList) GeneratedMessageLite.parseFrom(
            InterstitialEventConfigList.DEFAULT_INSTANCE, configBytes);
        list.addAll(configList.items);
      } catch (InvalidProtocolBufferException ignored) {
        // Ignore.
      } catch (IllegalArgumentException ignored) {
        // Ignore.
      }
    }
    PreferenceStats configAgain = SettingsHolder.prefs;
    PrefsStore prefs = Storage.instance.prefs();
    // The stored int indexes the array StateMapper.values(3) returns, and the value found there
    // picks the case; with nothing stored, index 0 is used.
    int[] confValues = StateMapper.values(3);
    int comebackConf = confValues[prefs.getInt("usrcmbtr_conf", 0)];
    // Case 2 removes every kind-1 entry. Case 3 adds a default kind-1 entry only when none exists.
    // Case 1 keeps the parsed list, and any other value is logged and also keeps it.
    switch (comebackConf) {
      case 2: {
        // Remove user comeback interstitial events.
        Iterator<InterstitialEventConfig> iter = list.iterator();
        while (iter.hasNext()) {
          InterstitialEventConfig e = iter.next();
          if (e.getKind() == 1) {
            iter.remove();
          }
        }
        break;
      }
      case 3: {
        boolean hasUserComebackDefined = false;
        for (InterstitialEventConfig e : list) {
          if (e.getKind() == 1) {
            hasUserComebackDefined = true;
            break;
          }
        }
        if (!hasUserComebackDefined) {
          // Add a default user comeback config.
          Builder eventConfigBuilder =
              (InterstitialEventConfigBuilder) InterstitialEventConfig.BUILDER.create();
          Builder delayConfigBuilder =
              (DelayConfigBuilder) DelayConfig.DEFAULT_BUILDER.create();
          delayConfigBuilder.copyOnWrite();
          DelayConfig delayConfig = (DelayConfig) delayConfigBuilder.instance;
          delayConfig.bits |= 1;
          delayConfig.durationMs = 5 * 60 * 1000L;
          eventConfigBuilder.copyOnWrite();
          InterstitialEventConfig entry = (InterstitialEventConfig) eventConfigBuilder.instance;
          entry.delay = delayConfigBuilder.build();
          entry.delayCase = 2;
          eventConfigBuilder.copyOnWrite();
          entry = (InterstitialEventConfig) eventConfigBuilder.instance;
          entry.bits |= 1;
          entry.kind = 1;
          eventConfigBuilder.copyOnWrite();
          entry = (InterstitialEventConfig) eventConfigBuilder.instance;
          entry.bits |= 0x10;
          entry.eventName = "event_user_comeback";
          eventConfigBuilder.copyOnWrite();
          entry = (InterstitialEventConfig) eventConfigBuilder.instance;
          // Bit 8 makes showInterstitial use this skip of 1.0 instead of the iskip preference.
          // Bits 2 and 4 stay clear, so both media specs fall back to the global settings.
          entry.bits = 8 | entry.bits;
          entry.skip = 1.0;
          list.add((InterstitialEventConfig) eventConfigBuilder.build());
        }
        break;
      }
      case 1: {
        // Use default config.
        break;
      }
      default: {
        SdkLog.error("Unhandled config: ".concat(EnumNames.nameOf(comebackConf)));
        break;
      }
    }
    return list;
  }

  /**
   * Records an interstitial event. At most once every 30 seconds, the event is
   * logged with a probability of 1 / 2^n, where n is read from the given config key.
   */
  public synchronized void recordEvent(String eventName, String logProbKey) {
    long now = SystemClock.elapsedRealtime();

    // The window restarts once more than 30000 ms have passed, whether or not this event ends up
    // logged. Elapsed realtime keeps wall-clock changes out of it.
    if (lastShownTime < now - 30000L) {
      lastShownTime = now;

      PreferenceStats config = SettingsHolder.prefs;
      int logProb = PreferenceStats.getInt(logProbKey, 3);
      // Each step of logProb halves the chance: the default 3 gives 1/8, and 0 always logs.
      if (Math.random() < 1.0 / (1 << logProb)) {
        BatchStore runtime = BatchStore.instance();
        ((TaskQueue) runtime.taskQueue).enqueue(new EventLogTask(runtime, eventName, logProb));
      }
    }
  }

  /**
   * Shows an interstitial for the first event config of the given type that matches
   * the filter, unless an interstitial event happened in the last two seconds.
   */
  public synchronized void showInterstitial(Activity activity, int type, RequestMatcher customFilter) {

    // A recent event window blocks a show just as a recent show does.
    if (lastShownTime > SystemClock.elapsedRealtime() - 2000) {
      return;
    }

    // Configs are parsed again from preferences on every call.
    ArrayList<InterstitialEventConfig> configs = InterstitialController.loadEventConfigs();
    // Check if there matches some event that we should show an interstitial for.
    for (InterstitialEventConfig eventConfig : configs) {
      if (eventConfig.getKind() != type) {
        continue;
      }
      if (!customFilter.matches(eventConfig)) {
        continue;
      }

      AdRequest r = new AdRequest();
      r.customAnalytics = eventConfig.eventName;
      // Bit 0x80 marks displayMode as set: 1 gives fullscreen, 2 gives dialog, and other values
      // keep the request's default.
      if ((eventConfig.bits & 0x80) != 0) {
        switch (eventConfig.displayMode) {
          case 1:
            r.screenType = ScreenType.FULLSCREEN;
            break;
          case 2:
            r.screenType = ScreenType.DIALOG;
            break;
          default:
            break;
        }
      }
      MediaSpec mediaSpec;
      // Bit 2 means the entry carries its own interstitial spec, with the default instance
      // standing in for null; otherwise the global setting is read.
      if ((eventConfig.bits & 2) != 0) {
        mediaSpec = eventConfig.interstitialSpec;
        if (mediaSpec == null) {
          mediaSpec = MediaSpec.DEFAULT_INSTANCE;
        }
      } else {
        FrequencySettings settings = AdConfig.instance;
        mediaSpec = FrequencySettings.getMediaSpec("intldint", 0, "intldsam");
      }

      MediaSpec offerwallMediaSpec;
      // Bit 4 does the same for the offerwall spec.
      if ((eventConfig.bits & 4) != 0) {
        offerwallMediaSpec = eventConfig.offerwallSpec;
        if (offerwallMediaSpec == null) {
          offerwallMediaSpec = MediaSpec.DEFAULT_INSTANCE;
        }
      } else {
        FrequencySettings settings = AdConfig.instance;
        offerwallMediaSpec = FrequencySettings.getMediaSpec("offerwall", 86400, "intshsam");
      }

      double skip;
      // Bit 8 marks skip as set; otherwise the iskip preference applies, with 0.0 when it is
      // absent.
      if ((eventConfig.bits & 8) != 0) {
        skip = eventConfig.skip;
      } else {
        PreferenceStats config = SettingsHolder.prefs;
        skip = PreferenceStats.getDouble("iskip", 0.0);
      }

      AdType interstitialSource;
      // The kind maps through StateMapper.indexOf and EventTypeMapping.sourceIndex; an unmapped
      // kind logs a warning and continues with a null source.
      switch (EventTypeMapping.sourceIndex[StateMapper.indexOf(eventConfig.getKind())]) {
        case 1: {
          interstitialSource = AdType.USER_COMEBACK_INTERSTITIAL_EVENT;
          break;
        }
        case 2: {
          interstitialSource = AdType.ACTIVITY_STARTED_INTERSTITIAL_EVENT;
          break;
        }
        default: {
          interstitialSource = null;
          SdkLog.warn(
              "Missing OfferWallSource for InterstitialEventType " +
                  EventTypeNames.nameOf(eventConfig.getKind()));
          break;
        }
      }
      InterstitialManager ibb = new InterstitialManager(new InterstitialOptions(r), mediaSpec,
          null, false);
      boolean interstitialShown;
      // The manager is bound to the unwrapped activity and preloaded under its own lock. A
      // different activity already bound is logged, not refused.
      synchronized (ibb) {
        Activity unwrapped = Scheduler.unwrap(activity);
        Activity currentActivity = ibb.activity;
        SdkLog.errorUnless("InterstitialBuilder used with multiple activities",
            currentActivity == null || currentActivity == unwrapped);
        ibb.activity = unwrapped;
        ibb.preload();
      }
      // show gets the activity as passed in. A successful show records the time and ends the loop;
      // a failed one moves on to the next matching entry.
      interstitialShown = ibb.show(activity, offerwallMediaSpec, skip, interstitialSource);
      if (interstitialShown) {
        lastShownTime = SystemClock.elapsedRealtime();
      }
      if (interstitialShown) {
        break;
      }
    }
  }
}
