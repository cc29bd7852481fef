package com.bumptech.glide;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

/** Not Glide: fragment-ktx's viewModels() helper, the ViewModelStoreOwner a lazy owner producer gives. */
public final class e_2 {
    private e_2() {
    }

    public static ViewModelStoreOwner e(Lazy owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }
}
