/*
 * Runs one of several unrelated jobs, chosen by kind, with each constructor storing its arguments
 * in the shared untyped context, data and flag fields that run() casts back. Kind 2 may first
 * queue a ping once the ping interval has passed. It then loads the stored alert for a suitable
 * activity, filters it by discarded IDs and a discard cooldown, and sends it on as a posted
 * runnable, a delayed kind-1 AlertRunnable, a notification or an idle-time dialog. Kind 1 builds
 * the bottom slider bar. Kind 0 registers an activity and may show an interstitial, and any other
 * kind steps a swipe-dismiss settle frame by frame.
 */
package app.ads;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appbrain.AppBrainActivity;
import com.appbrain.AppBrainService;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import app.bundle.AppAlert;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import app.core.AppContext;
import app.core.AppProperties;
import app.core.PlatformCompatDefault;
import app.core.PrefsEditor;
import app.core.PrefsStore;
import app.core.Scheduler;
import app.core.Storage;
import app.core.StoreLookup;
import app.core.TaskQueue;
import app.event.ClickDispatcher;
import app.display.DisplayUnits;
import com.google.android.material.behavior.BehaviorFields;
import com.google.protobuf.InvalidProtocolBufferException;
import enums.StateMapper;
import protobuf.GeneratedMessageLite;

public final class AlertRunnable implements Runnable {
    /**
     * The activity constructor fixes this at 1 and the SdkState constructor at 2; the
     * four-argument constructor takes it from the caller, and every value other than 0, 1 and 2
     * selects the swipe-settle branch.
     */
    public final int kind;
    /**
     * Holds an Activity, a Context or a View depending on kind; run() casts it without checks, so
     * a mismatched kind throws ClassCastException.
     */
    public final Object context;
    public final Object data;
    /**
     * Meaning depends on kind: true skips the interstitial for 0, animates the slider for 1, runs
     * the ping check for 2, and reports dismissal after settling in the default branch.
     */
    public final boolean flag;

    public AlertRunnable(SdkState alertState, boolean isShutdown, Context context) {
        this.kind = 2;
        this.data = alertState;
        this.flag = isShutdown;
        this.context = context;
    }

    /**
     * The second argument is typed KeyEvent.Callback but is stored as context, and the default
     * branch casts it to View, so callers for that branch must pass the dragged view.
     */
    public AlertRunnable(Object target, KeyEvent.Callback viewDragHelper, boolean isCapturedViewUnder, int kind) {
        this.kind = kind;
        this.data = target;
        this.context = viewDragHelper;
        this.flag = isCapturedViewUnder;
    }

    public AlertRunnable(Activity activity, AppAlert alert, boolean withAnimation) {
        this.kind = 1;
        this.context = activity;
        this.data = alert;
        this.flag = withAnimation;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object context = this.context;
        Object data = this.data;

        switch (kind) {
            case 0:
                androidx.appcompat.widget.a0_2 notificationManager = (androidx.appcompat.widget.a0_2) data;
                Activity activity = (Activity) context;
                PreferenceStats prefs = SettingsHolder.prefs;
                PrefsStore settings = Storage.instance.prefs();
                // A stored timestamp of 0 means none was recorded, so the elapsed time becomes 0
                // rather than the full epoch time; a value stored 1500 ms ago gives 1500.
                long lastLoadedMs = settings.getLong("usrcmbtr_timestamp", 0);
                long offlineMs = lastLoadedMs == 0 ? 0L : System.currentTimeMillis() - lastLoadedMs;
                ((Set) notificationManager.c).add(activity);
                androidx.appcompat.widget.a0_2.o();
                // The activity has already been added above, so flag true only skips the
                // interstitial.
                if (!this.flag) {
                    InterstitialController.defaultInstance.showInterstitial(activity, 1, new BitTrie(2, offlineMs, notificationManager));
                }
                break;
            case 1:
                Activity activity2 = (Activity) context;
                // A finishing activity gets no slider; the outer break then ends the case.
                if (!activity2.isFinishing()) {
                    AppAlert alert = (AppAlert) data;
                    Handler sliderHandler = SliderManager.handler;
                    Handler mainHandler = Scheduler.mainHandler;

                    FrameLayout container = null;
                    // Nothing is shown when the content view is missing or is not a FrameLayout,
                    // because the slider is added with FrameLayout parameters.
                    View decorView = activity2.findViewById(android.R.id.content);
                    if (decorView instanceof FrameLayout) {
                        container = (FrameLayout) decorView;
                    }

                    if (container == null) {
                        return;
                    }

                    // only one slider per content view
                    boolean alreadyActive = false;
                    for (int i = 0; i < container.getChildCount(); i++) {
                        Object tag = container.getChildAt(i).getTag();
                        if (tag != null && tag.equals("appbrain.internal.AppAlertSliderManager")) {
                            alreadyActive = true;
                            break;
                        }
                    }
                    if (alreadyActive) {
                        return;
                    }

                    int bgColor;
                    int labelColor;
                    int closeBtnPressedColor;
                    int priority = alert.priority_;
                    // Priorities 0 and 1 pick two fixed sets of background, label and
                    // pressed-close colors; any other priority leaves all three at 0.
                    if (priority == 0) {
                        bgColor = -872415232;
                        closeBtnPressedColor = -867941308;
                        labelColor = -1;
                    } else if (priority != 1) {
                        bgColor = 0;
                        labelColor = 0;
                        closeBtnPressedColor = 0;
                    } else {
                        labelColor = -16777216;
                        bgColor = -855638017;
                        closeBtnPressedColor = -860111941;
                    }

                    // 50 dp in pixels, used both as the bar's minimum height and as the close
                    // button's width.
                    int height = DisplayUnits.toPixels(50.0F);

                    TextView labelView = new TextView(activity2);
                    labelView.setPadding(DisplayUnits.toPixels(16.0F), DisplayUnits.toPixels(4.0F), DisplayUnits.toPixels(16.0F), DisplayUnits.toPixels(4.0F));
                    labelView.setText(alert.title_);
                    labelView.setTextColor(labelColor);

                    TextView closeBtn = new TextView(activity2);
                    closeBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28.0F);
                    closeBtn.setTextColor(labelColor);
                    AppContext compat = AppContext.getInstance();
                    StateListDrawable closeBtnBackground = SliderManager.createBackground(0, closeBtnPressedColor);
                    ((PlatformCompatDefault) compat).getClass();
                    closeBtn.setBackground(closeBtnBackground);
                    closeBtn.setGravity(Gravity.CENTER);
                    closeBtn.setText("×");
                    closeBtn.setOnClickListener(new ClickDispatcher(alert, 4));

                    LinearLayout slider = new LinearLayout(activity2);
                    // The scan above matches this exact tag string, so the two must stay equal or
                    // duplicate sliders appear.
                    slider.setTag("appbrain.internal.AppAlertSliderManager");
                    slider.setOrientation(LinearLayout.HORIZONTAL);
                    AppContext compat1 = AppContext.getInstance();
                    StateListDrawable sliderBackground = SliderManager.createBackground(bgColor, closeBtnPressedColor);
                    ((PlatformCompatDefault) compat1).getClass();
                    slider.setBackground(sliderBackground);
                    slider.setBaselineAligned(false);
                    slider.setGravity(Gravity.CENTER_VERTICAL);
                    slider.setMinimumHeight(height);
                    // Zero width with weight 1 gives the label all the space left after the
                    // fixed-width close button.
                    slider.addView(labelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
                    slider.addView(closeBtn, new LinearLayout.LayoutParams(height, ViewGroup.LayoutParams.MATCH_PARENT));

                    // The bar itself only reacts to clicks when the alert has a category, while
                    // the close button always has its listener.
                    if (alert.hasCategory()) {
                        slider.setOnClickListener(new app.listeners.AdClickListener(alert, activity2, 4));
                    }
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The slider sits at the bottom of the content view.
                    layoutParams.gravity = Gravity.BOTTOM;
                    container.addView(slider, layoutParams);

                    // The list is created lazily and holds weak references, so it does not keep
                    // removed sliders or their activity reachable.
                    if (SliderManager.sliders == null) {
                        SliderManager.sliders = new ArrayList<>();
                    }
                    SliderManager.sliders.add(new WeakReference(slider));

                    if (this.flag) {
                        // Slides in from one full own height below, using relative-to-self units.
                        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F);
                        // 200 ms, the same delay used when an animated slider is scheduled from
                        // kind 2.
                        slide.setDuration(200L);
                        slide.setAnimationListener(new AnimationResetListener());
                        slider.startAnimation(slide);
                    }
                    break;
                }
                break;
            case 2:
                // The ping check runs only when flag is true; alert handling below runs either
                // way.
                if (this.flag) {
                    PreferenceStats prefs1 = SettingsHolder.prefs;
                    PreferenceStats.incrementCounter("init_called2");
                    SdkState alertState = (SdkState) data;
                    SdkState sdkState = SdkState.instance;
                    String intervalKey;
                    int defaultInterval;
                    if (alertState.isTestMode()) {
                        intervalKey = "test_ping_interval";
                        defaultInterval = 30;
                    } else {
                        intervalKey = "ping_interval";
                        defaultInterval = 86400;
                    }
                    // A stored setting overrides the default of 30 s in test mode or 86400 s
                    // otherwise.
                    int intervalSec = PreferenceStats.getInt(intervalKey, defaultInterval);
                    long nowMs = System.currentTimeMillis();
                    Storage storage = Storage.instance;
                    long lastPingMs = storage.prefs().getLong("last_check_ping", 0);
                    // Without the reset, a future timestamp would hold back every ping until the
                    // clock passed it.
                    if (lastPingMs > nowMs) {
                        // stored time lies in the future, reset it
                        PrefsStore settings1 = storage.prefs();
                        settings1.getClass();
                        PrefsEditor edit = new PrefsEditor(settings1);
                        edit.putLong("last_check_ping", 0L);
                        Storage.apply(edit);
                    } else if (lastPingMs < nowMs - intervalSec * 1000L) {
                        // The ping is only queued here, and the timestamp is written at once
                        // rather than after the ping succeeds.
                        PingSender sender = PingSender.getInstance();
                        ((TaskQueue) sender.queue).enqueue(new PingTask(sender));
                        PrefsStore settings2 = storage.prefs();
                        settings2.getClass();
                        PrefsEditor edit2 = new PrefsEditor(settings2);
                        edit2.putLong("last_check_ping", nowMs);
                        Storage.apply(edit2);
                    }
                }
                // Handling needs an activity that is not an AppBrainActivity and is not closing,
                // and the SDK must be enabled.
                Activity activity1 = Scheduler.findActivity((Context) context);
                if (activity1 != null && !(activity1 instanceof AppBrainActivity) && !Scheduler.isClosing(activity1) && SdkState.instance.isEnabled()) {
                    // An alert already held in AppContext.currentAlert is reused; the stored copy
                    // is decoded only when none is set.
                    if (AppContext.currentAlert == null) {
                        PreferenceStats prefs2 = SettingsHolder.prefs;
                        String encodedAlert = PreferenceStats.getString("app_alert", null);
                        AppAlert parsedAlert = null;
                        if (encodedAlert != null) {
                            try {
                                // The alert is kept as Base64 of its protobuf bytes; bad Base64 or
                                // bad bytes leave parsedAlert null, so nothing is shown.
                                parsedAlert = (AppAlert) GeneratedMessageLite.parseFrom(AppAlert.defaultInstance, Base64.decode(encodedAlert, Base64.DEFAULT));
                            } catch (InvalidProtocolBufferException | IllegalArgumentException ignored) {
                            }
                        }
                        if (parsedAlert != null) {
                            // Discarded IDs are loaded before the check; the alert's version acts
                            // as its ID here and as the notification ID and request code below.
                            AppContext.loadDiscardedAlertIds();
                            if (!AppContext.discardedAlertIds.contains(parsedAlert.version)) {
                                boolean eligible = true;
                                // Bit 256 turns on a cooldown where rank_ is the number of seconds
                                // after the last discard during which the alert stays hidden; with
                                // rank_ 3600 and a discard 1800 s ago, 1800 <= 3600 makes it
                                // ineligible.
                                if ((parsedAlert.bitField & 256) == 256) {
                                    PreferenceStats prefs3 = SettingsHolder.prefs;
                                    long discardedMs = Storage.instance.prefs().getLong("last_app_alert_discard", 0);
                                    if ((int) ((System.currentTimeMillis() - discardedMs) / 1000L) <= parsedAlert.rank_) {
                                        eligible = false;
                                    }
                                }
                                if (eligible) {
                                    AppContext.currentAlert = parsedAlert;
                                }
                            }
                        }
                    }
                    AppAlert alert1 = AppContext.currentAlert;
                    if (alert1 == null) {
                        break;
                    }
                    if (alert1.archived_) {
                        // only show from the launcher activity
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.setPackage(activity1.getPackageName());
                        // Each activity that resolves for the launcher intent in this package is
                        // compared by class name with the current activity; no match ends
                        // handling.
                        Iterator<ResolveInfo> it = StoreLookup.getPackageManager().queryIntentActivities(intent, 0).iterator();
                        boolean isLauncher = false;
                        while (true) {
                            if (it.hasNext()) {
                                ActivityInfo activityInfo = it.next().activityInfo;
                                if (activityInfo != null) {
                                    String activityName = activityInfo.name;
                                    if (activityName != null && activityName.equals(activity1.getClass().getName())) {
                                        isLauncher = true;
                                        break;
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                        if (!isLauncher) {
                            break;
                        }
                    }
                    // Statuses 0, 1, 3 and 4 map to types 1 to 4; status 2 and any other value map
                    // to 0, which the lookup below treats as 1.
                    int status = alert1.status_;
                    int alertType;
                    if (status == 0) {
                        alertType = 1;
                    } else if (status == 1) {
                        alertType = 2;
                    } else if (status == 3) {
                        alertType = 3;
                    } else if (status == 4) {
                        alertType = 4;
                    } else {
                        alertType = 0;
                    }
                    // The type is translated through StateMapper and AlertTypes.ordinalMap, and
                    // the result picks one of four display routes; an unmatched result does
                    // nothing.
                    switch (AlertTypes.ordinalMap[StateMapper.ordinal(alertType == 0 ? 1 : alertType)]) {
                        case 1:
                            Scheduler.post(new androidx.appcompat.widget.j_2(activity1, alert1, 14));
                            break;
                        case 2:
                            boolean animate = SliderManager.animate;
                            // Schedules a kind-1 AlertRunnable on the slider handler, waiting 200
                            // ms first only when the slider will animate.
                            SliderManager.handler.postDelayed(new AlertRunnable(activity1, alert1, animate), animate ? 200L : 0L);
                            break;
                        case 3:
                            PendingIntent service;
                            // Without a category the notification is posted with a null
                            // PendingIntent.
                            if (alert1.hasCategory()) {
                                Intent intent2 = new Intent(activity1, AppBrainService.class);
                                intent2.setAction("appalert");
                                intent2.putExtra("appbrain.internal.AppAlertNotificationManager.Alert", alert1.toByteArray());
                                // The version is the request code, so each alert gets its own
                                // PendingIntent.
                                service = PendingIntent.getService(activity1, alert1.version, intent2, PendingIntent.FLAG_IMMUTABLE);
                            } else {
                                service = null;
                            }
                            // A non-empty summary is used for both ticker and title; otherwise the
                            // ticker falls back to title_ and the title to the app label.
                            String ticker = !TextUtils.isEmpty(alert1.summary_) ? alert1.summary_ : alert1.title_;
                            String title = !TextUtils.isEmpty(alert1.summary_) ? alert1.summary_ : StoreLookup.getPackageManager().getApplicationLabel(activity1.getApplicationInfo()).toString();
                            String language = AppProperties.getInstance().language;
                            // The channel is created before every notification, with name and
                            // description taken from localized strings 32 and 33.
                            AppContext.getInstance().createNotificationChannel(activity1, LocalizedStrings.get(language, 32), LocalizedStrings.get(language, 33));
                            Notification notification = AppContext.getInstance().createNotification(activity1, title, alert1.title_, service);
                            // A null notification posts nothing, but the alert is still discarded
                            // below.
                            if (notification != null) {
                                notification.tickerText = ticker;
                                notification.icon = activity1.getApplicationInfo().icon;
                                // Tapping removes the notification.
                                notification.flags = Notification.FLAG_AUTO_CANCEL;
                                // Masks out DEFAULT_VIBRATE and keeps every other default.
                                notification.defaults = notification.defaults & ~Notification.DEFAULT_VIBRATE;
                                ((NotificationManager) activity1.getSystemService(Context.NOTIFICATION_SERVICE)).notify("appbrain.internal.AppAlertNotificationManager", alert1.version, notification);
                            }
                            // Discarding happens after every notification attempt, whether or not
                            // one was posted.
                            AppContext.discardAlert(alert1, false);
                            break;
                        case 4:
                            // The dialog factory is created lazily on first use and then shared.
                            if (AppContext.dialogFactory == null) {
                                AppContext.dialogFactory = new AlertProvider();
                            }
                            AlertProvider dialogCreator = AppContext.dialogFactory;
                            HashMap hashMap = AlertRegistry.providers;
                            // Showing waits until the current thread's message queue goes idle.
                            Looper.myQueue().addIdleHandler(new AlertIdleHandler(activity1, alert1, dialogCreator));
                            break;
                    }
                }
                break;
            default:
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) data;
                ViewDragHelper helper = BehaviorFields.viewDragHelper(behavior);
                // While settling continues the runnable reposts itself for the view's next
                // animation frame; once it stops, flag true tells the dismiss listener.
                if (helper != null && helper.continueSettling(true)) {
                    View view = (View) context;
                    ViewCompat.postOnAnimation(view, this);
                } else if (this.flag) {
                    SwipeDismissBehavior.OnDismissListener listener = BehaviorFields.listener(behavior);
                    if (listener != null) {
                        listener.onDismiss((View) context);
                    }
                }
                break;
        }
    }
}
