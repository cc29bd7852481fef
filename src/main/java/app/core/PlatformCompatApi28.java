package app.core;

import android.os.Handler;
import android.os.Looper;

/** API 28+: the SDK's handler may be an async one (messages not held back by sync barriers). */
public class PlatformCompatApi28 extends PlatformCompatApi26 {

    @Override
    public Handler createHandler(Looper looper) {
        // Handler.createAsync exists only from API 28, hence this level.
        return Handler.createAsync(looper);
    }

    @Override
    public int getMinSdk() {
        return 28;
    }
}
