package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Glide's two fixed executors: kind 1 runs the command at once (direct), kind 2 posts it to the main thread. */
public final class TaskExecutor implements Executor {
    public final int kind;
    private final Handler handler;

    /**
     * Any kind other than 2 runs the command directly on the caller's thread.
     */
    public TaskExecutor(int kind) {
        this.kind = kind;
        // The handler exists only for kind 2 and is null otherwise. Only the kind 2 branch uses
        // it.
        this.handler = kind == 2 ? new Handler(Looper.getMainLooper()) : null;
    }

    @Override
    public void execute(Runnable command) {
        if (kind == 2) {
            handler.post(command);
        } else {
            command.run();
        }
    }
}
