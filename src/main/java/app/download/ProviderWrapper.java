/*
 * Provider that forwards to another provider and adapts the result by kind: kind 0 returns it cast
 * to ViewModelStoreOwner, and any other kind returns it as a List, falling back to an empty list
 * when the producer throws SSLPeerUnverifiedException.
 */
package app.download;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.collections.EmptyList;

import function.Provider;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.internal.Lambda;

public final class ProviderWrapper extends Lambda implements Provider {
    public final int kind;
    public final Provider producer;

    public ProviderWrapper(Provider provider, int kind) {
        super(0);
        this.kind = kind;
        this.producer = provider;
    }

    @Override
    public final Object get() {
        List emptyList;
        Provider delegate = this.producer;
        switch (this.kind) {
            case 0:
                // A value that is not a ViewModelStoreOwner throws ClassCastException here.
                return (ViewModelStoreOwner) delegate.get();
            default:
                try {
                    // the producer can throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    emptyList = (List) delegate.get();
                } catch (SSLPeerUnverifiedException unused) {
                    emptyList = EmptyList.INSTANCE;
                }
                return emptyList;
        }
    }
}
