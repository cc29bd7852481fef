package app.download;

import function.Provider;

import lambda.Lambda;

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
