/*
 * Turns a fetched BannerResult into a renderer and passes the outcome, possibly null, to callback.
 * A reply with bit 4 of bitField set is shown as HTML in a WebView with a JavaScript bridge and a
 * click URL built from summary_. Otherwise one offer is drawn at random, weighted by counts_, from
 * those that are neither the cache's last shown package nor installed, and it is drawn in a style
 * chosen from the view settings.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.ads.api.AdId;
import app.bundle.BannerResponse;
import app.bundle.OfferApp;
import app.bundle.RecordBuilder;
import app.bundle.RecordMessage;
import app.core.AppContext;
import app.core.Listener;
import app.core.RandomUtil;
import app.core.Scheduler;
import app.core.StoreLookup;
import app.params.ParamBuilder;
import protobuf.IntArrayList;

/**
 * Receives the BannerResult, or null, for one banner's context and view settings.
 */
public final class BannerRendererLoader implements Listener {
    public final Listener callback;
    public final Context context;
    public final AdViewState settings;

    public BannerRendererLoader(ContextThemeWrapper context, AdViewState settings, ResultCallback callback) {
        this.callback = callback;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final void onResult(Object value) {
        Context ctx = this.context;
        BannerResult result = (BannerResult) value;
        AdViewFactoryBase renderer = null;
        if (result != null) {
            BannerResponse response = result.response;
            int responseFormat = response.bitField;
            if ((responseFormat & 4) == 4) {
                // WebViewFactory.create may return null, in which case no renderer is built.
                WebView webView = WebViewFactory.create(ctx);
                if (webView != null) {
                    WebViewFactory.setUp(webView);
                    webView.loadData(response.description_, "text/html", "UTF-8");
                    com.appbrain.a.JsBridge container = new com.appbrain.a.JsBridge(
                            Scheduler.findActivity(ctx), false, new com.bumptech.glide.manager.s_2(ctx, this.settings),
                            this.settings.adId);
                    // The page's JavaScript reaches the JsBridge under the name "appbrain".
                    webView.addJavascriptInterface(container, "appbrain");
                    ParamBuilder bannerParameters = new ParamBuilder(26);
                    AdId adId = this.settings.adId;
                    if (adId != null) {
                        // The id and tag parameters are added only when an ad id is set, and tag
                        // only when toTag returns non-null; "&html=1" is always appended after
                        // them.
                        bannerParameters.add("id", String.valueOf(adId.id));
                        String tag = AdHelper.toTag(this.settings.text);
                        if (tag != null) {
                            bannerParameters.add("tag", tag);
                        }
                    }
                    String url = response.summary_ + bannerParameters.toString() + "&html=1";
                    renderer = new HtmlBannerRenderer(webView, url);
                }
            } else {
                // Collect the candidates that are not the last shown package and are not installed
                List<Integer> rendererIndexes = new ArrayList<>();
                for (int c = 0; c < response.records_.size(); c++) {
                    String pkg = ((OfferApp) response.records_.get(c)).name_;
                    // Skipping lastPackage keeps the same package from being chosen twice in a row
                    // from one cache.
                    if (!pkg.equals(result.cache.lastPackage)) {
                        List packages = StoreLookup.items;
                        PackageInfo packageInfo;
                        try {
                            // Only packages whose lookup yields no PackageInfo become candidates.
                            // Any other Throwable also counts as not installed and, when
                            // lifecycleRef is set, is reported as a record carrying its message.
                            packageInfo = AppContext.getAppContext().getPackageManager().getPackageInfo(pkg, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            packageInfo = null;
                        } catch (Throwable e) {
                            if (StoreLookup.lifecycleRef != null) {
                                BatchStore reporter = BatchStore.instance();
                                RecordBuilder event = BatchStore.newRecord(4);
                                String message = e.getMessage();
                                event.copyOnWrite();
                                RecordMessage error = (RecordMessage) event.instance;
                                // getClass on the message throws NullPointerException when the
                                // Throwable has no message, before the record is enqueued.
                                message.getClass();
                                error.bitField |= 0x10;
                                error.description = message;
                                reporter.enqueueRecord(event);
                            }
                            packageInfo = null;
                        }
                        if (packageInfo == null) {
                            rendererIndexes.add(Integer.valueOf(c));
                        }
                    }
                }
                // Pick one of the candidates at random, weighted by the response's weights
                int rendererIndex = -1;
                if (!rendererIndexes.isEmpty()) {
                    int weight = 0;
                    for (Integer index : rendererIndexes) {
                        weight += ((IntArrayList) response.counts_).getInt(index);
                    }
                    // Example: candidate counts 2 and 5 give a weight of 7; a target of 4 drops to
                    // 2 after the first candidate and to -3 after the second, so the second offer
                    // is chosen.
                    int target = RandomUtil.randomInt(weight);
                    Iterator<Integer> ia = rendererIndexes.iterator();
                    while (ia.hasNext()) {
                        int index = ia.next();
                        target -= ((IntArrayList) response.counts_).getInt(index);
                        if (target < 0) {
                            // The package recorded here is what the lastPackage filter above reads
                            // on the next result.
                            result.cache.lastPackage = ((OfferApp) response.records_.get(index)).name_;
                            rendererIndex = index;
                            break;
                        }
                    }
                }
                AdItem parsed;
                if (rendererIndex >= 0) {
                    parsed = new AdItem(response, rendererIndex);
                } else {
                    parsed = null;
                }
                if (parsed != null) {
                    AdViewState settings = this.settings;
                    // Arrays.binarySearch expects textStyles to be sorted; wallCapable means the
                    // configured design is one of the text styles, and those need a non-empty
                    // subtitle.
                    boolean hasWallAd = !TextUtils.isEmpty(parsed.subtitle);
                    boolean wallCapable = Arrays.binarySearch(BannerStyles.textStyles, settings.singleAppDesign) >= 0;
                    int style = settings.singleAppDesign;
                    // The configured style is kept only if it is in range and, for a text style,
                    // the offer has secondary text.
                    if (style >= 0 && style < 4 && (hasWallAd || !wallCapable)) {
                    } else {
                        // Example: a configured style of 5 is out of range, so a random style from
                        // 0 to 3 is used instead; with an empty subtitle, every style in
                        // textStyles is left out of the draw.
                        List<Integer> walls = new ArrayList<>();
                        for (style = 0; style < 4; ++style) {
                            if (hasWallAd || Arrays.binarySearch(BannerStyles.textStyles, style) < 0) {
                                walls.add(Integer.valueOf(style));
                            }
                        }
                        style = walls.get(RandomUtil.randomInt(walls.size()));
                    }
                    AdStyle type;
                    switch (style) {
                        case 0:
                            type = new AdStyle(1, 0);
                            break;
                        case 1:
                            type = new AdStyle(0, 0);
                            break;
                        case 2:
                            type = new AdStyle(3, null);
                            break;
                        case 3:
                            type = new AdStyle(2, 0);
                            break;
                        default:
                            throw new IllegalStateException("Invalid index for SingleAppBannerRenderer: " + style);
                    }
                    // Colors from settings are passed only when the chosen AdStyle uses them;
                    // otherwise 0 is passed.
                    int i = ((type.hasColors) ? settings.colors : 0);
                    renderer = new SingleAppBannerRenderer(ctx, style, i, type, settings, parsed);
                }
            }
        }
        // A null result, a missing WebView and the lack of a candidate offer all reach here with
        // renderer null.
        this.callback.onResult(renderer);
    }
}
