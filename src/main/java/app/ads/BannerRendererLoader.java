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

import app.banner.AdId;
import app.core.AppContext;
import app.core.Callback;
import app.core.Index;
import app.core.PackageLookup;
import app.core.RandomUtil;
import app.net.QueryBuilder;
import app.proto.BannerResponse;
import app.proto.ErrorEvent;
import app.proto.ErrorEventBuilder;
import app.protobase.IntArrayList;

/**
 * Turns a cached banner result into a renderer and always passes it to the callback, null when
 * nothing could be built.
 */
public final class BannerRendererLoader implements Callback {
    public final Callback callback;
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
        BannerRenderer renderer = null;
        if (result != null) {
            BannerResponse response = result.response;
            int responseFormat = response.presenceBits;
            // Presence bit 4 marks an HTML banner; any other response is treated as a list of app
            // offers.
            if ((responseFormat & 4) == 4) {
                WebView webView = WebViewFactory.create(ctx);
                if (webView != null) {
                    WebViewFactory.setUp(webView);
                    webView.loadData(response.html, "text/html", "UTF-8");
                    com.appbrain.a.c_2 container = new com.appbrain.a.c_2(
                            Index.of(ctx), false, new com.bumptech.glide.manager.s_2(ctx, this.settings),
                            this.settings.adId);
                    // The page reaches the container through the "appbrain" name.
                    webView.addJavascriptInterface(container, "appbrain");
                    QueryBuilder bannerParameters = new QueryBuilder(26);
                    AdId adId = this.settings.adId;
                    if (adId != null) {
                        bannerParameters.put("id", String.valueOf(adId.id));
                        String tag = TagFormatter.format(this.settings.adTag);
                        if (tag != null) {
                            bannerParameters.put("tag", tag);
                        }
                    }
                    // The query string always ends with html=1; id and tag are added only when an
                    // ad id is set.
                    String url = response.clickUrl + bannerParameters.toString() + "&html=1";
                    renderer = new HtmlBannerRenderer(webView, url);
                }
            } else {
                // Collect the candidates that are not the last shown package and are not installed
                List<Integer> rendererIndexes = new ArrayList<>();
                for (int c = 0; c < response.packageNames.size(); c++) {
                    String pkg = (String) response.packageNames.get(c);
                    // The package shown last time is skipped so the same app is not offered twice
                    // in a row.
                    if (!pkg.equals(result.request.lastPackage)) {
                        List packages = PackageLookup.packages;
                        PackageInfo packageInfo;
                        try {
                            packageInfo = AppContext.get().getPackageManager().getPackageInfo(pkg, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            packageInfo = null;
                        } catch (Throwable e) {
                            if (PackageLookup.reporter != null) {
                                ErrorReporter reporter = ErrorReporter.get();
                                ErrorEventBuilder event = ErrorReporter.newEvent(4);
                                String message = e.getMessage();
                                event.copyOnWrite();
                                ErrorEvent error = (ErrorEvent) event.instance;
                                message.getClass();
                                error.presenceBits |= 0x10;
                                error.message = message;
                                reporter.send(event);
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
                        weight += ((IntArrayList) response.weights).getInt(index);
                    }
                    // Weighted pick. For weights 2 and 3, a target from 0 to 4 selects the first
                    // candidate for 0 and 1 and the second for 2 to 4. Total weight must be
                    // positive for nextInt.
                    int target = RandomUtil.nextInt(weight);
                    Iterator<Integer> ia = rendererIndexes.iterator();
                    while (ia.hasNext()) {
                        int index = ia.next();
                        target -= ((IntArrayList) response.weights).getInt(index);
                        if (target < 0) {
                            // Storing the pick in the cache makes the next load skip this package.
                            result.request.lastPackage = (String) response.packageNames.get(index);
                            rendererIndex = index;
                            break;
                        }
                    }
                }
                AppOffer parsed;
                if (rendererIndex >= 0) {
                    parsed = new AppOffer(response, rendererIndex);
                } else {
                    parsed = null;
                }
                if (parsed != null) {
                    AdViewState settings = this.settings;
                    boolean hasWallAd = !TextUtils.isEmpty(parsed.secondaryText);
                    // The binary search needs BannerStyles.textStyles to be sorted.
                    boolean wallCapable = Arrays.binarySearch(BannerStyles.textStyles, settings.style) >= 0;
                    int style = settings.style;
                    // The configured style is kept only if it is in range and fits whether the
                    // offer has secondary text.
                    if (style >= 0 && style < 4 && hasWallAd == wallCapable) {
                    } else {
                        List<Integer> walls = new ArrayList<>();
                        for (style = 0; style < 4; ++style) {
                            // Without secondary text, text styles are excluded. With it, all four
                            // styles are candidates.
                            if (hasWallAd || Arrays.binarySearch(BannerStyles.textStyles, style) < 0) {
                                walls.add(Integer.valueOf(style));
                            }
                        }
                        style = walls.get(RandomUtil.nextInt(walls.size()));
                    }
                    RendererStyle type;
                    switch (style) {
                        case 0:
                            type = new RendererStyle(1, 0);
                            break;
                        case 1:
                            type = new RendererStyle(0, 0);
                            break;
                        case 2:
                            type = new RendererStyle(3, null);
                            break;
                        case 3:
                            type = new RendererStyle(2, 0);
                            break;
                        default:
                            throw new IllegalStateException("Invalid index for SingleAppBannerRenderer: " + style);
                    }
                    // Custom colors apply only to styles that support them; otherwise 0 is passed.
                    int i = ((type.hasColors) ? settings.colors : 0);
                    renderer = new SingleAppBannerRenderer(ctx, style, i, type, settings, parsed);
                }
            }
        }
        this.callback.onResult(renderer);
    }
}
