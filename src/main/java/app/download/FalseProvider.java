/*
 * Provider whose get always returns Boolean.FALSE; ConstantKey compares and hashes its INSTANCE.
 */
package app.download;

import function.Provider;

import kotlin.jvm.internal.Lambda;

public final class FalseProvider extends Lambda implements Provider {
    public static final FalseProvider INSTANCE = new FalseProvider();

    public FalseProvider() {
        super(0);
    }

    @Override
    public final Object get() {
        return Boolean.FALSE;
    }
}
