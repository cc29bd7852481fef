package app.tasks;

import app.ads.ResultCallback;
import app.core.AppContext;

/**
 * R8-merged runnable of the cached user agent (app.core.CachedUserAgent): kind 20 reads the
 * WebView user agent and hands it to its next task (arg); kind 19 gives that value to the
 * ResultCallback (arg), which stores it.
 */
public final class CallbackTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;
    public Object value;

    public CallbackTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20:
                // arg must be a kind-19 task. It receives the user agent in value and is run on
                // this same thread.
                CallbackTask next = (CallbackTask) arg;
                next.value = AppContext.getInstance().getUserAgent(AppContext.getAppContext());
                next.run();
                return;
            default:
                ((ResultCallback) arg).onResult(value);
                return;
        }
    }
}
