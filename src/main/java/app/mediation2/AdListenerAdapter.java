/*
 * Empty AdListener subclass, so every callback keeps the base behavior.
 */
package app.mediation2;

import com.google.android.gms.ads.AdListener;

public final class AdListenerAdapter extends AdListener {}
