package state;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/** One saved-state value of a view model; its value reads "" until one is saved. */
public final class StateLiveData extends LiveData<String> {
    public final MutableLiveData<String> source;

    public StateLiveData(MutableLiveData<String> source) {
        this.source = source;
    }

    @NonNull
    @Override
    public String getValue() {
        String value = source.getValue();
        // The source is null until a value is saved. Mapping null to "" keeps the @NonNull promise
        // of this getter.
        return value == null ? "" : value;
    }
}
