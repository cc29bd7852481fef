package com.appbrain.a;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ActionListener;
import app.ads.ActionTask;
import app.ads.DispatchRunnable;
import app.ads.LookupResult;
import app.ads.TaskRunnable;
import app.ads.api.AdId;
import app.bundle.MediaInfoBuilder;
import model.PackageBundle;

/**
 * The object an HTML banner's page reaches as "appbrain" (the AppBrain SDK's JavaScript bridge).
 * The page's calls are posted to the main thread: start/complete/cancel go to the action listener
 * (ActionTask), setRank raises the page's rank in the media info (DispatchRunnable kind 1), and
 * checkInstalled answers which of the given apps are installed (TaskRunnable kind 1).
 */
public final class JsBridge {
    /**
     * JavaScript interface methods run on a WebView background thread, so every page call is
     * posted here.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Object host;
    public final boolean interstitial;
    public final Object listener;
    public final AdId adId;
    /** What the page did (rank, label, enabled): a MediaInfo builder. */
    public final MediaInfoBuilder info = new MediaInfoBuilder();
    public LookupResult lookupResult;

    public JsBridge(Object host, boolean interstitial, Object listener, AdId adId) {
        this.host = host;
        this.interstitial = interstitial;
        this.listener = listener;
        this.adId = adId;
    }

    public static MediaInfoBuilder infoOf(JsBridge bridge) {
        return bridge.info;
    }

    public static ActionListener listenerOf(JsBridge bridge) {
        return (ActionListener) bridge.listener;
    }

    /** Publishes a lookup's answer; the caller holds the LookupResult class lock and wakes the waiting page call. */
    public static void setLookupResult(JsBridge bridge, LookupResult result) {
        bridge.lookupResult = result;
    }

    /** Reads the page's question {"label": ..., "packages": [...], "urls": [...]}; null when it is not one. */
    public static PackageBundle parseQuestion(String json) {
        try {
            JSONObject object = new JSONObject(json);
            JSONArray packages = object.getJSONArray("packages");
            JSONArray urls = object.getJSONArray("urls");
            // The two lists pair up by index. Different lengths reject the whole question.
            if (packages.length() != urls.length()) {
                return null;
            }
            PackageBundle bundle = new PackageBundle();
            // A missing label becomes an empty string. Missing or non-array lists, or non-string
            // entries, end in null through the catch.
            bundle.description = object.optString("label", "");
            for (int i = 0; i < packages.length(); i++) {
                bundle.tags.add(packages.getString(i));
                bundle.urls.add(urls.getString(i));
            }
            return bundle;
        } catch (JSONException | RuntimeException e) {
            return null;
        }
    }

    /** The page started its action. */
    public final void notifyStart() {
        ActionListener actionListener = listenerOf(this);
        // With no listener, the start is ignored.
        if (actionListener != null) {
            actionListener.onStart();
        }
    }

    @JavascriptInterface
    public void start() {
        MAIN.post(new ActionTask(this, 0));
    }

    @JavascriptInterface
    public void complete() {
        MAIN.post(new ActionTask(this, 1));
    }

    @JavascriptInterface
    public void cancel() {
        MAIN.post(new ActionTask(this, 2));
    }

    @JavascriptInterface
    public void setRank(int rank) {
        MAIN.post(new DispatchRunnable(rank, 1, this));
    }

    /** Answers {"success":..., "installed": n, "missing": [...], "urls": [...]} for the page's question. */
    @JavascriptInterface
    public String checkInstalled(String json) throws InterruptedException {
        LookupResult result;
        // The lock is class-wide and is released while waiting. A wake-up that leaves lookupResult
        // null waits again, so notifications meant for other bridges do no harm.
        synchronized (LookupResult.class) {
            // Cleared before posting, so an earlier answer is not mistaken for this one.
            lookupResult = null;
            // Posted while the lock is held. The publisher needs the same lock, so it can only
            // answer once this thread is waiting.
            MAIN.post(new TaskRunnable(this, json, 0L, 1));
            while (lookupResult == null) {
                // Blocks the page's JavaScript thread until the main thread answers, with no
                // timeout. An interrupt propagates to the caller.
                LookupResult.class.wait();
            }
            result = lookupResult;
        }
        try {
            JSONObject answer = new JSONObject();
            answer.put("success", result.success);
            answer.put("installed", result.count);
            answer.put("missing", new JSONArray(result.missingPackages));
            answer.put("urls", new JSONArray(result.missingUrls));
            return answer.toString();
        } catch (JSONException e) {
            // Any JSON error reduces the answer to a bare failure.
            return "{\"success\":false}";
        }
    }
}
