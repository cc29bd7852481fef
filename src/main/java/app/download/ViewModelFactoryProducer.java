package app.download;

import androidx.lifecycle.v0_2;
import androidx.lifecycle.z0_2;

import extras.CreationExtras;
import extras.EmptyCreationExtras;

import function.Provider;

import lambda.Lambda;

import lazy.LazyValue;
import lazy.SyncLazyValue;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProducer extends Lambda implements Provider {
    public final int kind;
    public final Object owner;
    public final LazyValue lazyOwner;

    public ViewModelFactoryProducer(Object obj, SyncLazyValue lazyOwner, int i) {
        super(0);
        kind = i;
        this.owner = obj;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object get() {
        CreationExtras extras;
        Object defaultExtras;
        int kind = this.kind;
        LazyValue lazyOwner = this.lazyOwner;
        Object obj = this.owner;
        switch (kind) {
            case 0:
                Provider provider = (Provider) obj;
                if (provider != null && (extras = (CreationExtras) provider.get()) != null) {
                    return extras;
                }
                z0_2 viewModelStore = com.bumptech.glide.e_2.e(lazyOwner);
                androidx.lifecycle.i_2 factoryOwner = viewModelStore instanceof androidx.lifecycle.i_2 ? (androidx.lifecycle.i_2) viewModelStore : null;
                return (factoryOwner == null || (defaultExtras = factoryOwner.a()) == null) ? EmptyCreationExtras.INSTANCE : defaultExtras;
            default:
                z0_2 viewModelStore2 = com.bumptech.glide.e_2.e(lazyOwner);
                androidx.lifecycle.i_2 factoryOwner2 = viewModelStore2 instanceof androidx.lifecycle.i_2 ? (androidx.lifecycle.i_2) viewModelStore2 : null;
                v0_2 j2 = factoryOwner2 != null ? factoryOwner2.j() : null;
                if (j2 == null) {
                    j2 = ((androidx.fragment.app.v_2) obj).j();
                }
                Intrinsics.checkNotNullExpressionValue(j2, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return j2;
        }
    }
}
