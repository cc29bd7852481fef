package app.download;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.s0_2;

import kotlin.jvm.internal.Intrinsics;

import state.StateLiveData;

public final class LinkViewModel extends s0_2 {
    public final k0_2 savedStateHandle;
    public final StateLiveData titleData;
    public final StateLiveData urlData;
    public final StateLiveData sourceData;

    public LinkViewModel(k0_2 savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
        this.titleData = savedStateHandle.b("Title");
        this.urlData = savedStateHandle.b("Url");
        this.sourceData = savedStateHandle.b("Source");
    }
}
