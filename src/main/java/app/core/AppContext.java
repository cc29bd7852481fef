/*
 * Holds process-wide state alongside independent static helpers. init stores the application
 * context, and getAppContext throws until that has happened. getInstance lazily picks one platform
 * subclass by SDK level, and that subclass supplies the abstract notification, handler, web view
 * and window hooks. The discarded-alert id set is filled from preferences by
 * loadDiscardedAlertIds, then updated and persisted by discardAlert. The remaining helpers stand
 * alone: image header probing across parser lists, URL splitting and relative resolution
 * (parseUrlIndices feeds resolveUrl, which feeds normalizePath), colour and theme lookups, motion
 * easing parsing, provider font queries checked against signing certificates, and a codec config
 * list built from a header.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.core.provider.FontRequest;

import app.ads.AlertProvider;
import app.ads.SettingsHolder;
import app.ads.PreferenceStats;
import app.bundle.AppAlert;

import androidx.core.content.ContentResolverCompat;
import androidx.core.provider.FontsContractCompat.FontInfo;
import app.font.SignatureComparator;
import com.bumptech.glide.load.ImageHeaderParser;
import app.image.OrientationReader;
import com.google.android.exoplayer2.ParserException;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import androidx.core.provider.FontsContractCompat.FontFamilyResult;
import app.tasks.TaskExecutor;

/**
 * getInstance hands out one subclass per process; the static fields and helpers below do not
 * depend on it.
 */
public abstract class AppContext {
    /**
     * Starts true and is cleared the first time suppressLayout hits NoSuchMethodError below API
     * 29, after which that path is skipped for the rest of the process.
     */
    public static boolean suppressLayoutSupported = true;
    /**
     * Created once by getInstance under its class lock; null until then.
     */
    public static PlatformCompatDefault instance;
    /**
     * Null until loadDiscardedAlertIds runs; the LinkedHashSet keeps insertion order, which
     * discardAlert relies on to persist only the newest ids.
     */
    public static LinkedHashSet discardedAlertIds;
    /**
     * Cleared by discardAlert when the discarded alert has the same version.
     */
    public static AppAlert currentAlert;
    /**
     * Volatile so getAppContext on any thread sees the value written by the synchronized init.
     */
    public static volatile Context appContext;
    public static AlertProvider dialogFactory;
    /**
     * Orders signature byte arrays in fetchFontFamily so the provider's list and each requested
     * list can be compared position by position.
     */
    public static final SignatureComparator signatureComparator;
    public static final TaskExecutor backgroundExecutor;
    public static final TaskExecutor mainExecutor;
    public static volatile Boolean instantApp;
    public static final int[] channelCounts = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
    public static final int[] sampleRates = {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000,
            48000, -1, -1};
    public static final int[] bitrates = {64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280,
            1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};

    static {
        signatureComparator = new SignatureComparator(0);
        backgroundExecutor = new TaskExecutor(1);
        mainExecutor = new TaskExecutor(2);
    }

    public AppContext() {
        new AtomicInteger(1);
    }

    /**
     * Throws IllegalStateException instead of returning null, so callers fail at once when init
     * has not run.
     */
    public static Context getAppContext() {
        Context context = appContext;
        if (context != null) {
            return context;
        }
        throw new IllegalStateException("AppContext.get() called before init()");
    }

    /**
     * The SDK checks run only on the first call; later calls return the same object, so the choice
     * is fixed for the process. Example: on API 27 the result is PlatformCompatApi26.
     */
    public static synchronized AppContext getInstance() {
        if (instance == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                instance = new PlatformCompatApi28();
            } else if (Build.VERSION.SDK_INT >= 26) {
                instance = new PlatformCompatApi26();
            } else {
                instance = new PlatformCompatDefault();
            }
        }
        return instance;
    }

    public void onNotificationShown(Activity activity, String title, String text) {
    }

    public abstract Notification createNotification(Activity activity, String title, String text, PendingIntent pendingIntent);

    /**
     * Builds a WebSettings through its hidden (Context, WebView) constructor to read the default
     * user agent without creating a WebView. Accessibility is reset in finally, and any Throwable,
     * including a missing constructor, falls back to the http.agent system property, which may be
     * null.
     */
    public String getUserAgent(Context context) {
        try {
            Constructor<WebSettings> declaredConstructor = WebSettings.class.getDeclaredConstructor(android.content.Context.class, android.webkit.WebView.class);
            declaredConstructor.setAccessible(true);
            try {
                return declaredConstructor.newInstance(context, null).getUserAgentString();
            } finally {
                declaredConstructor.setAccessible(false);
            }
        } catch (Throwable e) {
            return System.getProperty("http.agent");
        }
    }

    /**
     * Decides instant-app mode solely by whether the instant apps runtime class can be loaded
     * through the context's class loader.
     */
    public boolean isInstantApp(Context context) {
        try {
            context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public abstract int getRequiredFlags();

    /**
     * Returns 2 when the screen is on, 1 when it is off, and 0 when getting or calling the power
     * service throws, in which case the error is logged.
     */
    public int getScreenFlags(Context context) {
        boolean isScreenOn;
        try {
            isScreenOn = ((PowerManager) context.getSystemService("power")).isScreenOn();
        } catch (Throwable error) {
            app.util.SdkLog.error("Problem getting screenflags from pm", error);
            return 0;
        }
        return isScreenOn ? 2 : 1;
    }

    public abstract Handler createHandler(Looper looper);

    public abstract int getMinSdk();

    public abstract void pauseWebView(WebView webView);

    public abstract void resumeWebView(WebView webView);

    public abstract void setSoftwareLayer(View view);

    public abstract void setWindowFlag(Activity activity);

    public static com.google.android.material.shape.EdgeTreatment createDefaultStrategy() {
        return new com.google.android.material.shape.EdgeTreatment();
    }

    public Notification.Builder createNotificationBuilder(Activity activity) {
        return new Notification.Builder(activity);
    }

    /**
     * Throws a malformed-container ParserException carrying the message when condition is false;
     * does nothing otherwise.
     */
    public static void checkState(String message, boolean condition) throws ParserException {
        if (!condition) {
            throw ParserException.createForMalformedContainer(message, null);
        }
    }

    /**
     * Returns -1 for a null stream. A stream without mark support is wrapped in a pooled buffered
     * stream, then marked with a read limit of 5242880 bytes (5 × 1024 × 1024) so parsers can go
     * back to the start.
     */
    public static int getOrientation(ArrayPool byteArrayPool, InputStream inputStream, List parsers) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        inputStream.mark(5242880);
        return getOrientationFromParsers(parsers, new app.image.StreamOrientationReader(inputStream, 12, byteArrayPool));
    }

    /**
     * Tries the parsers in list order and returns the first orientation other than -1; -1 means no
     * parser recognised the data or the list was empty.
     */
    public static int getOrientationFromParsers(List parsers, OrientationReader orientationReader) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            int orientation = orientationReader.read((ImageHeaderParser) parsers.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Uses the same null check, wrapping and mark as getOrientation, but asks each parser directly
     * for the type; the first type other than UNKNOWN wins.
     */
    public static ImageType getImageType(ArrayPool byteArrayPool, InputStream inputStream, List parsers) throws IOException {
        if (inputStream == null) {
            return ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        inputStream.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) parsers.get(i);
            try {
                ImageType type = imageHeaderParser.getType(inputStream);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Runs even when a parser throws or returns a type, so every parser, and the
                // caller, continues from the marked position.
                inputStream.reset();
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * Buffer counterpart of getImageType; a null buffer gives UNKNOWN.
     */
    public static ImageType getImageTypeFromBuffer(List parsers, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        }
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) parsers.get(i);
            try {
                ImageType type = imageHeaderParser.getType(byteBuffer);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Rewinding after each attempt gives the next parser the buffer from its start.
                com.bumptech.glide.util.ByteBufferUtil.rewind(byteBuffer);
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * Returns the scheme colon index (-1 if none), path start, query start and fragment start of the URL.
     */
    public static int[] parseUrlIndices(String url) {
        // For a null or empty url only the scheme slot is set, to -1; the other three stay 0.
        int[] indices = new int[4];
        if (TextUtils.isEmpty(url)) {
            indices[0] = -1;
            return indices;
        }
        int length = url.length();
        // Character 35 is '#'; without one, the fragment starts at the end of the string.
        int fragmentIndex = url.indexOf(35);
        if (fragmentIndex == -1) {
            fragmentIndex = length;
        }
        int queryIndex = url.indexOf(63);
        // A '?' inside the fragment does not count, so the query start is clamped to the fragment
        // start.
        if (queryIndex == -1 || queryIndex > fragmentIndex) {
            queryIndex = fragmentIndex;
        }
        int slashIndex = url.indexOf(47);
        if (slashIndex == -1 || slashIndex > queryIndex) {
            slashIndex = queryIndex;
        }
        // A ':' after the first '/' (or after the query start) belongs to the path rather than a
        // scheme, so it is dropped; "a/b:c" has no scheme.
        int schemeColon = url.indexOf(58);
        if (schemeColon > slashIndex) {
            schemeColon = -1;
        }
        // An authority exists when "//" directly follows the scheme colon, or starts the string
        // when there is no scheme (colon -1, so positions 0 and 1 are checked).
        int i = schemeColon + 2;
        boolean hasAuthority = false;
        if (i < queryIndex && url.charAt(schemeColon + 1) == '/' && url.charAt(i) == '/') {
            hasAuthority = true;
        }
        int pathStart;
        if (hasAuthority) {
            pathStart = url.indexOf(47, schemeColon + 3);
            if (pathStart == -1 || pathStart > queryIndex) {
                pathStart = queryIndex;
            }
        } else {
            // Without an authority the path begins right after the colon, or at 0 when there is no
            // scheme; "a/b" yields {-1, 0, 3, 3}.
            pathStart = schemeColon + 1;
        }
        indices[0] = schemeColon;
        indices[1] = pathStart;
        indices[2] = queryIndex;
        indices[3] = fragmentIndex;
        return indices;
    }

    /**
     * Returns false for the value 0 only; any other colour, whatever its alpha, is judged by its
     * RGB.
     */
    public static boolean isColorLight(int color) {
        if (color != 0) {
            // Reuses a per-thread array for the XYZ result instead of allocating one per call.
            ThreadLocal threadLocal = app.graphics.ColorUtils.xyzTemp;
            double[] xyz = (double[]) threadLocal.get();
            if (xyz == null) {
                xyz = new double[3];
                threadLocal.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // Each channel is linearised with the sRGB transfer curve and mixed into XYZ, and only
            // Y (luminance, 0 to 100) decides the result. Example: mid grey 0x808080 gives about
            // 21.6, so it is not light; white gives 100.
            double redValue = red / 255.0d;
            double linearRed = redValue < 0.04045d ? redValue / 12.92d : Math.pow((redValue + 0.055d) / 1.055d, 2.4d);
            double greenValue = green / 255.0d;
            double linearGreen = greenValue < 0.04045d ? greenValue / 12.92d : Math.pow((greenValue + 0.055d) / 1.055d, 2.4d);
            double blueValue = blue / 255.0d;
            double linearBlue = blueValue < 0.04045d ? blueValue / 12.92d : Math.pow((blueValue + 0.055d) / 1.055d, 2.4d);
            xyz[0] = ((linearBlue * 0.1805d) + ((linearGreen * 0.3576d) + (linearRed * 0.4124d))) * 100.0d;
            xyz[1] = ((linearBlue * 0.0722d) + ((linearGreen * 0.7152d) + (linearRed * 0.2126d))) * 100.0d;
            xyz[2] = ((linearBlue * 0.9505d) + ((linearGreen * 0.1192d) + (linearRed * 0.0193d))) * 100.0d;
            return xyz[1] / 100.0d > 0.5d;
        }
        return false;
    }

    /**
     * True only when value starts with function plus "(" and ends with ")"; "path(M0,0)" matches
     * "path".
     */
    public static boolean isCssFunction(String value, String function) {
        return value.startsWith(function.concat("(")) && value.endsWith(")");
    }

    /**
     * Scales the foreground's alpha by factor, rounded, and composites the result over background.
     * Example: an opaque foreground with factor 0.5 gets alpha round(127.5) = 128.
     */
    public static int withAlphaFactor(float factor, int background, int foreground) {
        return androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(foreground, Math.round(Color.alpha(foreground) * factor)), background);
    }

    /**
     * Adds to the caller's list, at index 0, a 0-to-0 ValueAnimator whose duration is the latest
     * end (start delay plus duration) among the animators, so the set lasts at least that long.
     * Example: (delay 100, duration 200) and (0, 250) give 300. An empty list yields a 0 ms
     * filler.
     */
    public static void playAllAnimators(AnimatorSet animatorSet, ArrayList animators) {
        int size = animators.size();
        long totalDuration = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) animators.get(i);
            totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
        }
        Animator ofInt = ValueAnimator.ofInt(0, 0);
        ofInt.setDuration(totalDuration);
        animators.add(0, ofInt);
        animatorSet.playTogether(animators);
    }

    /**
     * Removes "." and ".." segments from the path between offset and limit.
     */
    public static String normalizePath(StringBuilder sb, int offset, int limit) {
        // Edits sb in place and returns the whole builder's text, not just the range; nothing
        // changes when offset is not below limit.
        if (offset >= limit) {
            return sb.toString();
        }
        // A leading '/' is kept and scanning starts after it, so ".." can never remove it.
        if (sb.charAt(offset) == '/') {
            offset++;
        }
        int pos = offset;
        int segmentStart = pos;
        while (pos <= limit) {
            int nextSegmentStart;
            // limit itself ends the last segment, which has no trailing '/'.
            if (pos == limit) {
                nextSegmentStart = pos;
            } else {
                if (sb.charAt(pos) != '/') {
                    pos++;
                    continue;
                }
                nextSegmentStart = pos + 1;
            }
            int afterSegmentStart = segmentStart + 1;
            // A "." segment is deleted together with its following '/', and limit shrinks by the
            // removed length.
            if (pos == afterSegmentStart && sb.charAt(segmentStart) == '.') {
                sb.delete(segmentStart, nextSegmentStart);
                limit -= nextSegmentStart - segmentStart;
            } else {
                // For "..", the previous segment and the ".." are deleted, but never from before
                // offset, so ".." at the range start just drops itself. segmentStart -= 2 lands on
                // the last character of the previous segment, so lastIndexOf finds the '/' before
                // that segment.
                if (pos == segmentStart + 2 && sb.charAt(segmentStart) == '.' && sb.charAt(afterSegmentStart) == '.') {
                    segmentStart -= 2;
                    pos = sb.lastIndexOf("/", segmentStart) + 1;
                    int removeFrom;
                    if (pos > offset) {
                        removeFrom = pos;
                    } else {
                        removeFrom = offset;
                    }
                    sb.delete(removeFrom, nextSegmentStart);
                    limit -= nextSegmentStart - removeFrom;
                } else {
                    // Ordinary segment: step past its '/' so the next segment starts there.
                    pos++;
                }
                segmentStart = pos;
            }
            pos = segmentStart;
        }
        return sb.toString();
    }

    public static String resolveUrl(String baseUrl, String referenceUrl) {
        StringBuilder sb = new StringBuilder();
        if (baseUrl == null) {
            baseUrl = "";
        }
        if (referenceUrl == null) {
            referenceUrl = "";
        }
        int[] referenceIndices = parseUrlIndices(referenceUrl);
        // A reference with a scheme stands on its own; only its own path range is normalised.
        if (referenceIndices[0] != -1) {
            sb.append(referenceUrl);
            normalizePath(sb, referenceIndices[1], referenceIndices[2]);
            return sb.toString();
        }
        int[] baseIndices = parseUrlIndices(baseUrl);
        // A reference starting with '#' replaces only the base's fragment; one starting with '?'
        // (next check) replaces its query and fragment.
        if (referenceIndices[3] == 0) {
            return sb.append(baseUrl, 0, baseIndices[3]).append(referenceUrl).toString();
        }
        if (referenceIndices[2] == 0) {
            return sb.append(baseUrl, 0, baseIndices[2]).append(referenceUrl).toString();
        }
        int referencePathStart = referenceIndices[1];
        // A nonzero path start with no scheme means the reference begins with "//": it keeps the
        // base's scheme and colon and brings its own authority, and the normalised range is
        // shifted by that prepended length.
        if (referencePathStart != 0) {
            int baseLimit = baseIndices[0] + 1;
            return normalizePath(sb.append(baseUrl, 0, baseLimit).append(referenceUrl), referenceIndices[1] + baseLimit, baseLimit + referenceIndices[2]);
        } else if (referenceUrl.charAt(referencePathStart) == '/') {
            return normalizePath(sb.append(baseUrl, 0, baseIndices[1]).append(referenceUrl), baseIndices[1], referenceIndices[2] + baseIndices[1]);
        } else if (baseIndices[0] + 2 < baseIndices[1] && baseIndices[1] == baseIndices[2]) {
            return normalizePath(sb.append(baseUrl, 0, baseIndices[1]).append('/').append(referenceUrl), baseIndices[1], referenceIndices[2] + baseIndices[1] + 1);
        } else {
            // Otherwise the reference replaces the base's last path segment; a base with no '/'
            // before its query keeps only the text up to its path start.
            int lastSlash = baseUrl.lastIndexOf(47, baseIndices[2] - 1);
            int baseLimit;
            if (lastSlash == -1) {
                baseLimit = baseIndices[1];
            } else {
                baseLimit = lastSlash + 1;
            }
            return normalizePath(sb.append(baseUrl, 0, baseLimit).append(referenceUrl), baseIndices[1], baseLimit + referenceIndices[2]);
        }
    }

    /**
     * Returns the attribute's data only when it resolves to a decimal integer
     * (TypedValue.TYPE_INT_DEC, 16); a missing attribute or any other type gives defaultValue.
     */
    public static int getThemeInt(Context context, int attr, int defaultValue) {
        TypedValue resolveAttribute = com.google.android.material.resources.MaterialAttributes.resolve(context, attr);
        return (resolveAttribute == null || resolveAttribute.type != 16) ? defaultValue : resolveAttribute.data;
    }

    /**
     * Does nothing unless the overlay params exist and are enabled. Otherwise it sums the
     * elevation of every View ancestor and stores the sum, invalidating the overlay only when the
     * sum changed so an unchanged hierarchy causes no redraw.
     */
    public static void updateAccumulatedOffset(View view, app.shape.ElevationDelegate delegate) {
        boolean enabled;
        app.ui.overlay.ElevationOverlayParams elevationOverlayParams = delegate.state.params;
        if (elevationOverlayParams != null && elevationOverlayParams.enabled) {
            enabled = true;
        } else {
            enabled = false;
        }
        if (enabled) {
            float offset = 0.0f;
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                WeakHashMap weakHashMap = app.view.ViewStates.states;
                offset += androidx.core.view.ViewCompat.getElevation(parentView);
            }
            app.shape.ElevationState elevationState = delegate.state;
            if (elevationState.accumulatedOffset != offset) {
                elevationState.accumulatedOffset = offset;
                delegate.invalidateOverlay();
            }
        }
    }

    /**
     * On API 29 and up the call is made directly. Below that the same method is tried, and if it
     * is absent the static flag turns off, so the error is caught once and later calls do nothing.
     */
    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(suppress);
        } else if (suppressLayoutSupported) {
            try {
                viewGroup.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                suppressLayoutSupported = false;
            }
        }
    }

    /**
     * Resolves the requested provider authority, checks its package name and signatures, then
     * queries it for fonts. A missing provider or wrong package throws NameNotFoundException; a
     * signature mismatch returns status 1 with no fonts; otherwise the status is 0 with one
     * FontInfo per row, possibly none.
     */
    public static FontFamilyResult fetchFontFamily(Context context, FontRequest fontRequest) throws PackageManager.NameNotFoundException {
        Cursor cursor = null;
        PackageManager packageManager = context.getPackageManager();
        Resources resources = context.getResources();
        String authority = (String) fontRequest.getProviderAuthority();
        ProviderInfo providerInfo = packageManager.resolveContentProvider(authority, 0);
        if (providerInfo == null) {
            throw new PackageManager.NameNotFoundException("No package found for authority: " + authority);
        }
        String packageName = (String) fontRequest.getProviderPackage();
        if (!providerInfo.packageName.equals(packageName)) {
            throw new PackageManager.NameNotFoundException("Found content provider " + authority + ", but package was not " + packageName);
        }
        // Flag 64 is PackageManager.GET_SIGNATURES. Both the provider's signatures and each
        // requested set are sorted with the same comparator, so order within a set does not
        // matter.
        Signature[] signatures = packageManager.getPackageInfo(providerInfo.packageName, 64).signatures;
        ArrayList signatureBytes = new ArrayList();
        for (Signature signature : signatures) {
            signatureBytes.add(signature.toByteArray());
        }
        SignatureComparator comparator = signatureComparator;
        Collections.sort(signatureBytes, comparator);
        List certificates = (List) fontRequest.getCertificates();
        // Certificates come from the request's list or, when that is null, from the array resource
        // it names.
        if (certificates == null) {
            certificates = androidx.core.content.res.FontResourcesParserCompat.readCerts(resources, fontRequest.getCertificatesArrayResId());
        }
        // Keep the provider only if its signatures match one of the requested certificate sets
        int i = 0;
        while (true) {
            if (i >= certificates.size()) {
                // Running out of sets nulls providerInfo, which the check after the loop turns
                // into status 1.
                providerInfo = null;
                break;
            }
            ArrayList expected = new ArrayList((Collection) certificates.get(i));
            Collections.sort(expected, comparator);
            boolean matches = false;
            // A set matches only when it has the same number of signatures and byte-equal arrays
            // at every sorted position.
            if (signatureBytes.size() == expected.size()) {
                int j = 0;
                while (true) {
                    if (j >= signatureBytes.size()) {
                        matches = true;
                        break;
                    } else if (!Arrays.equals((byte[]) signatureBytes.get(j), (byte[]) expected.get(j))) {
                        break;
                    } else {
                        j++;
                    }
                }
            }
            if (matches) {
                break;
            }
            i++;
        }
        if (providerInfo == null) {
            return new FontFamilyResult(1, null);
        }
        String providerAuthority = providerInfo.authority;
        ArrayList fonts = new ArrayList();
        Uri uri = new Uri.Builder().scheme("content").authority(providerAuthority).build();
        // Rows with a file_id column are addressed under the "file" path; without that column each
        // row's _id is appended to the base URI.
        Uri fileUri = new Uri.Builder().scheme("content").authority(providerAuthority).appendPath("file").build();
        try {
            String[] projection = {"_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight", "font_italic", "result_code"};
            String query = (String) fontRequest.getQuery();
            // Selects rows whose query column equals the request's query string.
            cursor = ContentResolverCompat.query(context.getContentResolver(), uri, projection, "query = ?", new String[]{query}, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                int resultCodeColumn = cursor.getColumnIndex("result_code");
                fonts = new ArrayList();
                int idColumn = cursor.getColumnIndex("_id");
                int fileIdColumn = cursor.getColumnIndex("file_id");
                int ttcIndexColumn = cursor.getColumnIndex("font_ttc_index");
                int weightColumn = cursor.getColumnIndex("font_weight");
                int italicColumn = cursor.getColumnIndex("font_italic");
                while (cursor.moveToNext()) {
                    // Absent columns fall back to result code 0, TTC index 0, weight 400 and
                    // non-italic; italic is true only for the value 1.
                    int resultCode = resultCodeColumn != -1 ? cursor.getInt(resultCodeColumn) : 0;
                    int ttcIndex = ttcIndexColumn != -1 ? cursor.getInt(ttcIndexColumn) : 0;
                    Uri fontUri;
                    if (fileIdColumn == -1) {
                        fontUri = ContentUris.withAppendedId(uri, cursor.getLong(idColumn));
                    } else {
                        fontUri = ContentUris.withAppendedId(fileUri, cursor.getLong(fileIdColumn));
                    }
                    int weight = weightColumn != -1 ? cursor.getInt(weightColumn) : 400;
                    fonts.add(new FontInfo(fontUri, ttcIndex, weight, italicColumn != -1 && cursor.getInt(italicColumn) == 1, resultCode));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        FontInfo[] fontInfos = (FontInfo[]) fonts.toArray(new FontInfo[0]);
        return new FontFamilyResult(0, fontInfos);
    }

    /**
     * Accepts only 0 to 1 inclusive; Float.parseFloat ignores surrounding whitespace, so " 0.4"
     * passes, while a non-number throws NumberFormatException.
     */
    public static float parseControlPoint(String[] values, int index) {
        float parseFloat = Float.parseFloat(values[index]);
        if (parseFloat < 0.0f || parseFloat > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + parseFloat);
        }
        return parseFloat;
    }

    /**
     * Returns the given interpolator unchanged when the attribute does not resolve. A string value
     * of the form "cubic-bezier(x1,y1,x2,y2)" or "path(...)" is parsed; any other string is loaded
     * as an interpolator resource by its resourceId; any non-string type throws.
     */
    public static TimeInterpolator resolveMotionEasing(Context context, int attr, Interpolator interpolator) {
        Interpolator resolved;
        PathInterpolator created;
        TypedValue typedValue = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(attr, typedValue, true);
        Interpolator fallback = interpolator;
        if (found) {
            // Type 3 is TypedValue.TYPE_STRING; with reference resolution on, an @interpolator
            // reference also arrives as a string that carries its resourceId.
            if (typedValue.type == 3) {
                String value = String.valueOf(typedValue.string);
                boolean isFunction = false;
                if (isCssFunction(value, "cubic-bezier") || isCssFunction(value, "path")) {
                    isFunction = true;
                }
                if (isFunction) {
                    if (isCssFunction(value, "cubic-bezier")) {
                        // 13 is the length of "cubic-bezier(", and the trailing ")" is dropped
                        // too. Example: "cubic-bezier(0.2,0,0,1)" gives control points 0.2, 0, 0
                        // and 1.
                        String[] split = value.substring(13, value.length() - 1).split(",");
                        if (split.length == 4) {
                            created = new PathInterpolator(parseControlPoint(split, 0), parseControlPoint(split, 1), parseControlPoint(split, 2), parseControlPoint(split, 3));
                        } else {
                            throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + split.length);
                        }
                    } else if (isCssFunction(value, "path")) {
                        // 5 is the length of "path("; the rest, minus ")", is parsed as SVG path
                        // data.
                        created = new PathInterpolator(androidx.core.graphics.PathParser.createPathFromPathData(value.substring(5, value.length() - 1)));
                    } else {
                        throw new IllegalArgumentException("Invalid motion easing type: ".concat(value));
                    }
                    resolved = created;
                    return resolved;
                } else {
                    resolved = AnimationUtils.loadInterpolator(context, typedValue.resourceId);
                    return resolved;
                }
            } else {
                throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
            }
        }
        return fallback;
    }

    /**
     * Resolves the attribute or throws with the view's class name in the message. A colour
     * resource reference is loaded through ContextCompat.getColor; an inline colour is returned
     * from data.
     */
    public static int getViewThemeColor(View view, int attr) {
        Context context = view.getContext();
        TypedValue resolveAttributeOrThrow = com.google.android.material.resources.MaterialAttributes.resolveTypedValueOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
        int resourceId = resolveAttributeOrThrow.resourceId;
        if (resourceId != 0) {
            Object obj = app.res.ResourcesHolder.lock;
            return androidx.core.content.ContextCompat.getColor(context, resourceId);
        }
        return resolveAttributeOrThrow.data;
    }

    /**
     * Same lookup as getViewThemeColor, but returns defaultColor instead of throwing when the
     * attribute does not resolve.
     */
    public static int getThemeColor(Context context, int attr, int defaultColor) {
        int color;
        TypedValue resolveAttribute = com.google.android.material.resources.MaterialAttributes.resolve(context, attr);
        int fallback = defaultColor;
        if (resolveAttribute != null) {
            int resourceId = resolveAttribute.resourceId;
            if (resourceId != 0) {
                Object obj = app.res.ResourcesHolder.lock;
                color = androidx.core.content.ContextCompat.getColor(context, resourceId);
            } else {
                color = resolveAttribute.data;
            }
            return color;
        }
        return fallback;
    }

    public static String buildPattern(String pattern) {
        return app.textutil.StringBuilders.concat(app.textutil.StringBuilders.addLength(pattern, app.textutil.StringBuilders.addLength(pattern, 5)), ".", pattern, ",.", pattern).append(" *").toString();
    }

    /**
     * Family 1 gives a cut corner; 0 and every other value give a rounded one.
     */
    public static com.google.android.material.shape.CornerTreatment createStrategy(int family) {
        if (family != 0) {
            if (family != 1) {
                return new com.google.android.material.shape.RoundedCornerTreatment();
            }
            return new com.google.android.material.shape.CutCornerTreatment();
        }
        return new com.google.android.material.shape.RoundedCornerTreatment();
    }

    /**
     * Alpha becomes a fraction with three decimals. Example: 0x80FF0000 gives
     * "rgba(255,0,0,0.502)", since 128 / 255 ≈ 0.50196.
     */
    public static String colorToRgbaString(int color) {
        return com.google.android.exoplayer2.util.Util.formatInvariant("rgba(%d,%d,%d,%.3f)", Integer.valueOf(Color.red(color)), Integer.valueOf(Color.green(color)), Integer.valueOf(Color.blue(color)), Double.valueOf(Color.alpha(color) / 255.0));
    }

    /**
     * Storage is untouched when the id is already discarded. Otherwise the discard time is always
     * written. The id is recorded only when bit 256 of bitField is clear, or when force is set and
     * the alert is published.
     */
    public static void discardAlert(AppAlert alert, boolean force) {
        // Loads the persisted set first so the duplicate check also sees ids from earlier runs.
        loadDiscardedAlertIds();
        if (!discardedAlertIds.contains(Integer.valueOf(alert.version))) {
            PreferenceStats settings = SettingsHolder.prefs;
            PrefsEditor edit = new PrefsEditor(Storage.instance.prefs());
            if ((alert.bitField & 256) != 256 || (force && alert.published_)) {
                int id = alert.version;
                loadDiscardedAlertIds();
                discardedAlertIds.add(Integer.valueOf(id));
                // Only the last 100 discarded ids are persisted
                StringBuilder sb = new StringBuilder();
                // Example: with 105 ids, firstKept is 5, so entries 5 to 104 in insertion order
                // are written and the five oldest stay out of storage while the in-memory set
                // keeps them. With 100 or fewer, firstKept is zero or negative and every id is
                // written.
                int firstKept = discardedAlertIds.size() - 100;
                int index = 0;
                for (Integer alertId : (LinkedHashSet<Integer>) discardedAlertIds) {
                    if (index >= firstKept) {
                        if (sb.length() > 0) {
                            sb.append(',');
                        }
                        sb.append(alertId);
                    }
                    index++;
                }
                edit.putString("discarded_app_alert_ids", sb.toString());
            }
            edit.putLong("last_app_alert_discard", System.currentTimeMillis());
            Storage.apply(edit);
        }
        // Runs whether or not the id was already discarded, so the current alert is cleared either
        // way when the versions match.
        AppAlert lastAlert = currentAlert;
        if (lastAlert != null && lastAlert.version == alert.version) {
            currentAlert = null;
        }
    }

    /**
     * Fills the set once per process from the comma-separated preference, skipping entries that
     * are not integers; later calls return at once without rereading storage.
     */
    public static void loadDiscardedAlertIds() {
        if (discardedAlertIds == null) {
            discardedAlertIds = new LinkedHashSet();
            PreferenceStats settings = SettingsHolder.prefs;
            for (String id : Storage.instance.prefs().getString("discarded_app_alert_ids", "").split(",")) {
                try {
                    discardedAlertIds.add(Integer.parseInt(id));
                } catch (NumberFormatException e) {
                }
            }
        }
    }

    /**
     * Reads a 16-bit little-endian value from header bytes 10 and 11 and multiplies it by
     * 1,000,000,000 before dividing by 48000. Example: bytes 0x38, 0x01 give 312, hence 6,500,000.
     * The list holds the header itself, then that value and the constant 80000000, each as an
     * 8-byte array in native byte order. A header shorter than 12 bytes throws
     * ArrayIndexOutOfBoundsException.
     */
    public static ArrayList createOpusCodecConfig(byte[] header) {
        long preSkip = 0;
        for (int i = 0; i < 2; i++) {
            preSkip |= (header[i + 10] & 255) << (i * 8);
        }
        long preSkipNanos = (preSkip * 1000000000) / 48000;
        ArrayList config = new ArrayList(3);
        config.add(header);
        config.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array());
        config.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return config;
    }
    /**
     * Starts the ad SDK's process-wide state with the app's context: this class's context and the
     * storage singleton (Storage.init). Later calls keep the first context.
     */
    public static synchronized void init(Context context) {
        // The application context is preferred so no Activity is held; if getApplicationContext
        // returns null, the given context is stored itself.
        if (appContext == null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
        // Runs on every call, always with the first stored context.
        Storage.init(appContext);
    }

    /** The notification channel app alerts are posted to (API 26+; there are no channels below). */
    public void createNotificationChannel(Context context, String name, String description) {
    }

    /**
     * The app's total active (foreground) time so far in ms, as ActiveTimeTracker persists it
     * ("sest_totta"), capped to an int. Reads the store: call it off the main thread (SampleDecider,
     * which needs 5000, the same floor as BitTrie's active-time condition).
     */
    public int getActiveTimeMs() {
        long ms = Storage.instance.prefs().getLong("sest_totta", 0L);
        // Example: a stored 3,000,000,000 becomes 2,147,483,647; smaller values pass through
        // unchanged.
        return (int) Math.min(Integer.MAX_VALUE, ms);
    }
}
