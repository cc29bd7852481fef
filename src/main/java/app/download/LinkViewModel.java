/*
 * ViewModel that exposes the title, URL and source as StateLiveData, each wrapping the
 * SavedStateHandle live data under the keys "Title", "Url" and "Source", so the values are kept in
 * the handle's saved state.
 */
package app.download;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import state.StateLiveData;

public final class LinkViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;
    public final StateLiveData titleData;
    public final StateLiveData urlData;
    public final StateLiveData sourceData;

    public LinkViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
        this.titleData = new StateLiveData(savedStateHandle.getLiveData("Title"));
        this.urlData = new StateLiveData(savedStateHandle.getLiveData("Url"));
        this.sourceData = new StateLiveData(savedStateHandle.getLiveData("Source"));
    }
}
