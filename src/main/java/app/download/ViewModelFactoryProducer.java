package app.download;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import function.Provider;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProducer extends Lambda implements Provider {
    public final int kind;
    public final Object owner;
    public final Lazy lazyOwner;

    public ViewModelFactoryProducer(Object obj, Lazy lazyOwner, int i) {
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
        Lazy lazyOwner = this.lazyOwner;
        Object obj = this.owner;
        switch (kind) {
            case 0:
                Provider provider = (Provider) obj;
                if (provider != null && (extras = (CreationExtras) provider.get()) != null) {
                    return extras;
                }
                ViewModelStoreOwner viewModelStore = (ViewModelStoreOwner) lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = viewModelStore instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStore : null;
                return (factoryOwner == null || (defaultExtras = factoryOwner.getDefaultViewModelCreationExtras()) == null) ? CreationExtras.Empty.INSTANCE : defaultExtras;
            default:
                ViewModelStoreOwner viewModelStore2 = (ViewModelStoreOwner) lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = viewModelStore2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStore2 : null;
                ViewModelProvider.Factory j2 = factoryOwner2 != null ? factoryOwner2.getDefaultViewModelProviderFactory() : null;
                if (j2 == null) {
                    j2 = ((androidx.fragment.app.Fragment) obj).getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(j2, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return j2;
        }
    }
}
