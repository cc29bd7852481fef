/*
 * Lazy producer for what a ViewModel lookup needs besides the store: kind 0 yields CreationExtras,
 * and any other kind yields a ViewModelProvider.Factory. Both kinds read the store owner from
 * lazyOwner, so get forces that Lazy. For kind 0, owner is an optional Provider of extras; for the
 * other kind it is the Fragment used as a fallback.
 */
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

    public ViewModelFactoryProducer(Object owner, Lazy lazyOwner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object get() {
        CreationExtras extras;
        Object defaultExtras;
        Lazy lazyOwner = this.lazyOwner;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                Provider provider = (Provider) owner;
                // Extras from the caller's provider win; otherwise the store owner's default
                // extras are used, and CreationExtras.Empty when the owner has none.
                if (provider != null && (extras = (CreationExtras) provider.get()) != null) {
                    return extras;
                }
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return (factoryOwner == null || (defaultExtras = factoryOwner.getDefaultViewModelCreationExtras()) == null) ? CreationExtras.Empty.INSTANCE : defaultExtras;
            default:
                ViewModelStoreOwner storeOwner2 = (ViewModelStoreOwner) lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = storeOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner2 : null;
                ViewModelProvider.Factory factory = factoryOwner2 != null ? factoryOwner2.getDefaultViewModelProviderFactory() : null;
                // When the store owner offers no default factory, the fragment's own default
                // factory is used instead; the cast throws if owner is not a Fragment.
                if (factory == null) {
                    factory = ((androidx.fragment.app.Fragment) owner).getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return factory;
        }
    }
}
